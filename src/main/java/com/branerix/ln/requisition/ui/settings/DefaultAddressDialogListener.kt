/*
 * Routes default-address search-dialog callbacks. A query goes to onAddressSearchClicked, and
 * "neu" opens the new address screen with the DEFAULT_ADDRESS screen name. "neg" sets the default
 * address to an Address of two empty strings.
 */
package com.branerix.ln.requisition.ui.settings

import androidx.navigation.fragment.findNavController
import com.branerix.ln.requisition.data.models.Address
import com.branerix.ln.requisition.ui.SearchDialogFragment

class DefaultAddressDialogListener(private val fragment: SettingsFragment) :
    SearchDialogFragment.AlertDialogClickListener {
    override fun onSearchClick(query: String) {
        fragment.viewModel.onAddressSearchClicked(query)
    }

    override fun onDialogButtonClick(whichButton: String) {
        if (whichButton.equals("neu")) {
            // This screen name is the only difference from RequesterAddressDialogListener, which
            // uses the same action with REQUESTER_ADDRESS.
            fragment.findNavController().navigate(
                SettingsFragmentDirections.actionSettingsFragmentToNewAddressScreen(
                    SettingsViewModel.SettingsScreens.DEFAULT_ADDRESS.name
                )
            )
        } else if (whichButton.equals("neg")) {
            fragment.viewModel.onDefaultAddressChange(Address("", ""))
        }
    }
}
