/*
 * Lets a ViewModelProvider build CompanyListViewModel with the Application held by this factory.
 */
package com.branerix.ln.requisition.ui.settings.company

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CompanyListViewModelFactory(private val application: Application) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // True for CompanyListViewModel or any of its supertypes, and every other class ends in
        // the exception below.
        if (modelClass.isAssignableFrom(CompanyListViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return CompanyListViewModel(application) as T
        }
        throw IllegalArgumentException("UnKnown view model class")
    }
}
