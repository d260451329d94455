/*
 * Applies an Item picked elsewhere by removing the "ITEMS" key from saved state and then calling
 * the view model's item change handler.
 */
package com.branerix.ln.requisition.ui.requisitionLineDetails

import androidx.navigation.NavController

import com.branerix.ln.requisition.data.models.Item

internal class ItemResultHandler(
    private val navController: NavController,
    private val fragment: RequisitionLineDetailsFragmant,
) : (Item?) -> Unit {
    override fun invoke(item: Item?) {
        navController.currentBackStackEntry?.savedStateHandle?.remove<Item>("ITEMS")
        // A null item is forwarded as it is.
        fragment.viewModel.onItemChanged(item)
    }
}
