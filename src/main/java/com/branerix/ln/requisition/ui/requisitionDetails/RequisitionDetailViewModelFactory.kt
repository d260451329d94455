/*
 * Hands RequisitionDetailViewModel the Application, the optional requisition and template, and the
 * useTemplate flag, each fixed when the factory is built. create passes all four on unchanged, in
 * that order.
 */
package com.branerix.ln.requisition.ui.requisitionDetails

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.branerix.ln.requisition.data.models.Requisition
import com.branerix.ln.requisition.data.models.RequisitionTemplate

class RequisitionDetailViewModelFactory(
    private val application: Application,
    private val requisition: Requisition?,
    val template: RequisitionTemplate?,
    val useTemplate: Boolean
) : ViewModelProvider.Factory {

    /**
     * Only RequisitionDetailViewModel is supported, and any other class throws
     * IllegalArgumentException. The unchecked cast holds after the isAssignableFrom test.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(RequisitionDetailViewModel::class.java)) {
            // Each call builds a new view model from the same four values; a ViewModelProvider
            // calls this only when its store holds none for the key.
            return RequisitionDetailViewModel(application, requisition, template, useTemplate) as T
        }
        throw IllegalArgumentException("UnKnown view model class")
    }
}
