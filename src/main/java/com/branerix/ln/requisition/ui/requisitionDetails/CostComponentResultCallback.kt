/*
 * Clears the "COST_COMPONENT" saved-state entry, then passes the chosen cost component to the view
 * model; unlike the address and buyer callbacks, this value is never null.
 */
package com.branerix.ln.requisition.ui.requisitionDetails

import androidx.navigation.NavController

import com.branerix.ln.requisition.data.models.CostComponent

class CostComponentResultCallback(
  private val navController: NavController,
  private val fragment: RequisitionDetailsFragment,
) : (CostComponent) -> Unit {
  override fun invoke(component: CostComponent) {
    navController.currentBackStackEntry
      ?.savedStateHandle
      ?.remove<CostComponent>("COST_COMPONENT")
    
    fragment.viewModel.apply {
      onCostComponentChange(component)
    }
  }
}
