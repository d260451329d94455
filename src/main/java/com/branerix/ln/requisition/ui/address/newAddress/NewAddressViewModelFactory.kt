/*
 * Supplies NewAddressViewModel to a ViewModelProvider and passes it the Application given here.
 * Asking for a class that is neither NewAddressViewModel nor one of its supertypes throws
 * IllegalArgumentException.
 */
package com.branerix.ln.requisition.ui.address.newAddress

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class NewAddressViewModelFactory(private val application: Application) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(NewAddressViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return NewAddressViewModel(application) as T
        }
        throw IllegalArgumentException("UnKnown view model class")
    }
}
