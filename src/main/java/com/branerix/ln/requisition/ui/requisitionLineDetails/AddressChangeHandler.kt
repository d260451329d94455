/*
 * Function object that clears the saved "ADDRESS" result, then hands the address, possibly null,
 * to the fragment's view model.
 */
package com.branerix.ln.requisition.ui.requisitionLineDetails

import androidx.navigation.NavController

import com.branerix.ln.requisition.data.models.Address

internal class AddressChangeHandler(
    private val navController: NavController, private val fragment: RequisitionLineDetailsFragmant
) : (Address?) -> Unit {
    override fun invoke(address: Address?) {
        // Afterwards this back stack entry's saved state no longer holds an "ADDRESS" value.
        navController.currentBackStackEntry?.savedStateHandle?.remove<Address>("ADDRESS")
        fragment.viewModel.onAddressChanged(address)
    }
}
