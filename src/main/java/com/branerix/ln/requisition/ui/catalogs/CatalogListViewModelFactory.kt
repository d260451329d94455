/*
 * Supplies CatalogViewModel to a ViewModelProvider and passes it the Application given here.
 * Asking for a class that is neither CatalogViewModel nor one of its supertypes throws
 * IllegalArgumentException.
 */
package com.branerix.ln.requisition.ui.catalogs

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CatalogListViewModelFactory(private val application: Application) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(CatalogViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return CatalogViewModel(application) as T
        }
        throw IllegalArgumentException("UnKnown view model class")
    }
}
