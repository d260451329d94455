/*
 * Applies a purchase office picked on another screen: it removes the result stored under the
 * DEFAULT_PURCHASE_OFFICE key from the current back stack entry's saved state, then passes the
 * office to the view model.
 */
package com.branerix.ln.requisition.ui.settings

import androidx.navigation.NavController
import com.branerix.ln.requisition.data.models.PurchaseOffice
import kotlin.jvm.functions.Function1

class SettingsFragmentPurchaseOfficeResult(
    private val navController: NavController,
    private val fragment: SettingsFragment
) : Function1<PurchaseOffice, Unit> {
    override fun invoke(selectedPurchaseOffice: PurchaseOffice) {
        navController
                .currentBackStackEntry
                ?.savedStateHandle
                ?.remove(SettingsViewModel.SettingsScreens.DEFAULT_PURCHASE_OFFICE.name) as PurchaseOffice?
        fragment.viewModel.onPurchaseOfficeChange(selectedPurchaseOffice)
    }
}
