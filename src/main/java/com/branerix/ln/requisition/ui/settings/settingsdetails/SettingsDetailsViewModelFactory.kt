/*
 * Supplies SettingsDetailsViewModel to a ViewModelProvider, built with the Application held by
 * this factory.
 */
package com.branerix.ln.requisition.ui.settings.settingsdetails

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SettingsDetailsViewModelFactory(private val application: Application) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(SettingsDetailsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return SettingsDetailsViewModel(application) as T
        }
        // Any requested class that SettingsDetailsViewModel cannot be assigned to ends here, so a
        // wrong class fails at once.
        throw IllegalArgumentException("UnKnown view model class")
    }
}
