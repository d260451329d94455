/*
 * Reacts to a one-shot event carrying purchase offices. It copies the list into the app-wide
 * ApplicationProperties instance and then navigates to the settings details screen. The navigation
 * passes the DEFAULT_PURCHASE_OFFICE screen name, the purchaseOffices title string and the view
 * model's baseModel. The list is not a navigation argument; it is left in that shared property.
 */
package com.branerix.ln.requisition.ui.settings

import android.app.Application
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.branerix.ln.requisition.Event
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.data.models.PurchaseOffice
import com.branerix.ln.requisition.helpers.ApplicationProperties

class PurchaseOfficesObserver(private val application: Application, private val fragment: SettingsFragment) :
        Observer<Event<List<PurchaseOffice>>> {
    override fun onChanged(it: Event<List<PurchaseOffice>>) {
        // A null result skips both the store and the navigation.
        val listItem = it.getContentIfNotHandled()
        if (listItem != null) {
            // toMutableList makes a new list, so the stored copy is separate from the emitted one.
            ApplicationProperties.getInstance(application).purchaseOfficeList = (listItem.toMutableList())
            fragment.findNavController().navigate(
                SettingsFragmentDirections.actionSettingsFragmentToSettingsDetailsFragment(
                    SettingsViewModel.SettingsScreens.DEFAULT_PURCHASE_OFFICE.name,
                    fragment.getString(R.string.purchaseOffices),
                    fragment.viewModel.baseModel
                )
            )
        }
    }
}
