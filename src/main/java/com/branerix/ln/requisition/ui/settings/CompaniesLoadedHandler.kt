/*
 * Caches a loaded company list in ApplicationProperties as a mutable copy, then opens the settings
 * details screen for COMPANY with the companies title and the view model's baseModel.
 * SettingsScreenEventHandler goes to this same screen directly once companiesList is non-empty, so
 * the list cached here is what lets later requests skip the load.
 */
package com.branerix.ln.requisition.ui.settings

import android.app.Application

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.branerix.ln.requisition.Event
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.data.models.Company
import com.branerix.ln.requisition.helpers.ApplicationProperties

class CompaniesLoadedHandler(
    private val application: Application,
    private val fragment: SettingsFragment
) : Observer<Event<List<Company>>> {

    override fun onChanged(t: Event<List<Company>>) {
        // Only a non-null result from getContentIfNotHandled leads to caching and navigation.
        t.getContentIfNotHandled()?.let { companyList ->
            ApplicationProperties.getInstance(application).companiesList = companyList.toMutableList()
            fragment.findNavController().navigate(
                SettingsFragmentDirections.actionSettingsFragmentToSettingsDetailsFragment(
                    SettingsViewModel.SettingsScreens.COMPANY.name,
                    fragment.getString(R.string.companies),
                    fragment.viewModel.baseModel
                )
            )
        }
    }
}
