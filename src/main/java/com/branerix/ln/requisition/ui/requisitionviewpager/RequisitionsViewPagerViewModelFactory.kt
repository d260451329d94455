/*
 * Creates RequisitionViewPagerViewModel for a ViewModelProvider, passing along the application,
 * requisition, template and flag it was built with.
 */
package com.branerix.ln.requisition.ui.requisitionviewpager

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.branerix.ln.requisition.data.models.Requisition
import com.branerix.ln.requisition.data.models.RequisitionTemplate

class RequisitionsViewPagerViewModelFactory(private val application: Application, private val requisition: Requisition?, val template: RequisitionTemplate?, val  useTemplate: Boolean) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This check also accepts a request for a supertype such as ViewModel. Any other class
        // throws IllegalArgumentException, and the cast below is unchecked.
        if (modelClass.isAssignableFrom(RequisitionViewPagerViewModel::class.java)) {
            return RequisitionViewPagerViewModel(application, requisition, template, useTemplate) as T
        }
        throw IllegalArgumentException("UnKnown view model class")
    }
}
