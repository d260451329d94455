/*
 * Clears the "BUYER" saved-state result and passes the picked employee, which may be null, to the
 * view model's buyer update.
 */
package com.branerix.ln.requisition.ui.requisitionDetails

import androidx.navigation.NavController

import com.branerix.ln.requisition.data.models.Employee

class BuyerResultCallback(
  private val navController: NavController,
  private val fragment: RequisitionDetailsFragment,
) : (Employee?) -> Unit {
  override fun invoke(buyer: Employee?) {
    navController.currentBackStackEntry
      ?.savedStateHandle
      ?.remove<Employee>("BUYER")
    
    fragment.viewModel.apply {
      onBuyerChanged(buyer)
    }
  }
}
