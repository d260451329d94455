/*
 * Removes the "PURCHASE_OFFICE" result from the current entry's saved state, then sends the
 * selected purchase office to the view model.
 */
package com.branerix.ln.requisition.ui.requisitionDetails

import androidx.navigation.NavController

import com.branerix.ln.requisition.data.models.PurchaseOffice

class PurchaseOfficeResultCallback(
  private val navController: NavController,
  private val fragment: RequisitionDetailsFragment,
): (PurchaseOffice) -> Unit {
  override fun invoke(office: PurchaseOffice) {
    // With no current back stack entry nothing is removed, yet the office is still applied.
    navController.currentBackStackEntry
      ?.savedStateHandle
      ?.remove<PurchaseOffice>("PURCHASE_OFFICE")
  
    fragment.viewModel.apply {
      onPurchaseOfficeChange(office)
    }
  }
}
