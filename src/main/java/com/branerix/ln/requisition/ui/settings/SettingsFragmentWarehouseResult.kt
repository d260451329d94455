/*
 * Applies a warehouse picked on another screen: it clears the result stored under the WAREHOUSE
 * key in the current back stack entry's saved state, then passes the warehouse to the view model.
 */
package com.branerix.ln.requisition.ui.settings

import androidx.navigation.NavController
import com.branerix.ln.requisition.data.models.WareHouse
import kotlin.jvm.functions.Function1

class SettingsFragmentWarehouseResult(
    private val navController: NavController,
    private val fragment: SettingsFragment
) : Function1<WareHouse, Unit> {
    override fun invoke(selectedWarehouse: WareHouse) {
        navController
                .currentBackStackEntry
                ?.savedStateHandle
                ?.remove(SettingsViewModel.SettingsScreens.WAREHOUSE.name) as WareHouse?

        fragment.viewModel.onWarehouseChange(selectedWarehouse)
    }
}
