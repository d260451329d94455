/*
 * Applies a picked cost component by removing the "COST_COMPONENT" key from the current back stack
 * entry's saved state and then handing the component to the view model.
 */
package com.branerix.ln.requisition.ui.requisitionLineDetails

import androidx.navigation.NavController

import com.branerix.ln.requisition.data.models.CostComponent

internal class CostComponentResultHandler (
    private val navController: NavController,
    private val fragment: RequisitionLineDetailsFragmant) : (CostComponent) -> Unit {
    override fun invoke(component: CostComponent) {
        navController.currentBackStackEntry?.savedStateHandle?.remove<CostComponent>("COST_COMPONENT")
        // The removal happens before this call, so the stored value is not left in saved state
        // afterwards.
        fragment.viewModel.onCostComponentChange(component)
    }
}
