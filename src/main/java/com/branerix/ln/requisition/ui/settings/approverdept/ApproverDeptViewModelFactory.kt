/*
 * Lets a ViewModelProvider build ApproverDeptViewModel, passing it the Application held by this
 * factory.
 */
package com.branerix.ln.requisition.ui.settings.approverdept

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ApproverDeptViewModelFactory(private val application: Application) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ApproverDeptViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ApproverDeptViewModel(application) as T
        }
        // Reached for any class other than ApproverDeptViewModel or one of its supertypes, because
        // no other view model is built here.
        throw IllegalArgumentException("UnKnown view model class")
    }
}
