/*
 * Builds RequisitionTemplatesViewModel for ViewModelProvider, passing the Application and the
 * useTemplate flag that its constructor requires.
 */
package com.branerix.ln.requisition.ui.requisitionTemplates

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class RequisitionTemplatesViewModelFactory(
    private val application: Application,
    val useTemplate : Boolean,
    ) :
    ViewModelProvider.Factory {
    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any class that cannot hold this view model is rejected.
        if (!modelClass.isAssignableFrom(RequisitionTemplatesViewModel::class.java)) {
            throw IllegalArgumentException("UnKnown view model class")
        }
        return RequisitionTemplatesViewModel(application, useTemplate ) as T
    }
}
