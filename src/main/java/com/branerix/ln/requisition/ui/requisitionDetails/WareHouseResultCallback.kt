/*
 * Removes the "WAREHOUSE" result from the current entry's saved state and passes the chosen
 * warehouse to onWarehouseChange on the view model.
 */
package com.branerix.ln.requisition.ui.requisitionDetails

import androidx.navigation.NavController

import com.branerix.ln.requisition.data.models.WareHouse

class WareHouseResultCallback(
  private val navController: NavController,
  private val fragment: RequisitionDetailsFragment,
) : (WareHouse) -> Unit {
  override fun invoke(house: WareHouse) {
    navController.currentBackStackEntry
      ?.savedStateHandle
      ?.remove<WareHouse>("WAREHOUSE")
    
    fragment.viewModel.apply {
      onWarehouseChange(house)
    }
  }
}
