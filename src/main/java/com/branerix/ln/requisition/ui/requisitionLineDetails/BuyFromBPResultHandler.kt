/*
 * Applies a buy-from business partner returned from a picker screen by clearing the "BUYFROMBP"
 * saved state entry first and then notifying the view model.
 */
package com.branerix.ln.requisition.ui.requisitionLineDetails

import androidx.navigation.NavController

import com.branerix.ln.requisition.data.models.BuyFromBP

internal class BuyFromBPResultHandler (
    private val navController: NavController,
    private val fragment: RequisitionLineDetailsFragmant) : (BuyFromBP?) -> Unit {
    override fun invoke(buyFromBP: BuyFromBP?) {
        navController.currentBackStackEntry?.savedStateHandle?.remove<BuyFromBP>("BUYFROMBP")
        // A null result is passed through as it is.
        fragment.viewModel.onBuyFromBPChanged(buyFromBP)
    }
}
