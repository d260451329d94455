/*
 * Applies a chosen warehouse by removing the "WAREHOUSE" saved state entry and then passing it to
 * the view model's warehouse change handler.
 */
package com.branerix.ln.requisition.ui.requisitionLineDetails

import androidx.navigation.NavController

import com.branerix.ln.requisition.data.models.WareHouse

internal class WareHouseResultHandler(
    private val navController: NavController,
    private val fragment: RequisitionLineDetailsFragmant,
) : (WareHouse) -> Unit {
    override fun invoke(warehouse: WareHouse) {
        navController.currentBackStackEntry?.savedStateHandle?.remove<WareHouse>("WAREHOUSE")
        // The warehouse is non-null, so no null case reaches this handler.
        fragment.viewModel.onWarehouseChange(warehouse)
    }
}
