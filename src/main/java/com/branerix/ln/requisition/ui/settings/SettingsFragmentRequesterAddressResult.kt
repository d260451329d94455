/*
 * Applies a requester address picked on another screen: it clears the result stored under the
 * REQUESTER_ADDRESS key in the current back stack entry's saved state, then hands the address to
 * the view model.
 */
package com.branerix.ln.requisition.ui.settings

import androidx.navigation.NavController
import com.branerix.ln.requisition.data.models.Address
import kotlin.jvm.functions.Function1

class SettingsFragmentRequesterAddressResult(
    private val navController: NavController,
    private val fragment: SettingsFragment
) : Function1<Address, Unit> {
    override fun invoke(selectedAddress: Address) {
        navController
                .currentBackStackEntry
                ?.savedStateHandle
                ?.remove(SettingsViewModel.SettingsScreens.REQUESTER_ADDRESS.name) as Address?
        fragment.viewModel.onRequesterAddressChange(selectedAddress)
    }
}
