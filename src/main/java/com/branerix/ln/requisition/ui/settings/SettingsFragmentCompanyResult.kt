/*
 * Handles a company picked on another screen: it clears that result from saved state, then passes
 * the id to the previous fragment only when the id is new.
 */
package com.branerix.ln.requisition.ui.settings

import androidx.navigation.NavController
import com.branerix.ln.requisition.data.models.Company
import kotlin.jvm.functions.Function1

class SettingsFragmentCompanyResult(
    private val navController: NavController,
    private val fragment: SettingsFragment
) : Function1<Company?, Unit> {
    override fun invoke(selectedCompany: Company?) {
        navController
                .currentBackStackEntry
                ?.savedStateHandle
                ?.remove(SettingsViewModel.SettingsScreens.COMPANY.name) as Company?
        if (selectedCompany?.id != null &&
            !selectedCompany.id.isNullOrEmpty() &&
            selectedCompany.id != fragment.sharedValues.company) {
            fragment.sendResultToPreviousFragment(selectedCompany.id!!)
        }
    }
}
