/*
 * Supplies AddressListViewModel to a ViewModelProvider and passes it the Application given here.
 * Asking for a class that is neither AddressListViewModel nor one of its supertypes throws
 * IllegalArgumentException.
 */
package com.branerix.ln.requisition.ui.address

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class AddressListViewModelFactory(private val application: Application) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(AddressListViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return AddressListViewModel(application) as T
        }
        throw IllegalArgumentException("UnKnown view model class")
    }
}
