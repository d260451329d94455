/*
 * Builds a RequisitionsLinesListViewModel from the application, requisition, template and
 * useTemplate held by the factory, passing them through unchanged; a request for any other
 * ViewModel class throws IllegalArgumentException.
 */
package com.branerix.ln.requisition.ui.requisitionLinesList

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.branerix.ln.requisition.data.models.Requisition
import com.branerix.ln.requisition.data.models.RequisitionTemplate

class RequisitionsLinesListViewModelFactory(
    private val application: Application,
    private val requisition: Requisition?,
    val template: RequisitionTemplate?,
    val useTemplate: Boolean
) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes when the requested class is the view model itself or one of its supertypes, which
        // makes the unchecked cast below hold.
        return if (modelClass.isAssignableFrom(RequisitionsLinesListViewModel::class.java)) {
            RequisitionsLinesListViewModel(application, requisition, template, useTemplate) as T
        } else throw IllegalArgumentException("UnKnown view model class")
    }
}
