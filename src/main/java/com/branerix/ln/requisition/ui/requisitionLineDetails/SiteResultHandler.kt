/*
 * Applies a picked Site by clearing the "SITES" key from the current back stack entry's saved
 * state and then notifying the view model.
 */
package com.branerix.ln.requisition.ui.requisitionLineDetails

import androidx.navigation.NavController

import com.branerix.ln.requisition.data.models.Site

internal class SiteResultHandler(
    private val navController: NavController,
    private val fragment: RequisitionLineDetailsFragmant,
) : (Site) -> Unit {
    override fun invoke(site: Site) {
        navController.currentBackStackEntry?.savedStateHandle?.remove<Site>("SITES")
        // The site is non-null here, unlike several of the other result handlers.
        fragment.viewModel.onSiteChange(site)
    }
}
