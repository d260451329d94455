/*
 * Function object that clears the saved "UOM" result, then passes the Uom, possibly null, to the
 * fragment's view model.
 */
package com.branerix.ln.requisition.ui.requisitionLineDetails

import androidx.navigation.NavController

import com.branerix.ln.requisition.data.models.Uom

internal class UomChangeHandler(
    private val navController: NavController, private val fragment: RequisitionLineDetailsFragmant
) : (Uom?) -> Unit {
    override fun invoke(uom: Uom?) {
        // With no current back stack entry, nothing is removed.
        navController.currentBackStackEntry?.savedStateHandle?.remove<Uom>("UOM")
        fragment.viewModel.onUomChanged(uom)
    }
}
