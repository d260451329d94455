/*
 * Clears the "ADDRESS" result from saved state, then passes the picked address, which may be null,
 * to the view model.
 */
package com.branerix.ln.requisition.ui.requisitionDetails

import androidx.navigation.NavController

import com.branerix.ln.requisition.data.models.Address

class AddressResultCallback(
  private val navController: NavController,
  private val fragment: RequisitionDetailsFragment,
) : (Address?) -> Unit {
  override fun invoke(address: Address?) {
    // Without a current back stack entry the removal is skipped, but the update below still runs.
    navController.currentBackStackEntry
      ?.savedStateHandle
      ?.remove<Address>("ADDRESS")
    
    fragment.viewModel.apply {
      onAddressChanged(address)
    }
  }
}
