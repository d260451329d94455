/*
 * Removes the "SITES" saved-state result, then passes the chosen, non-null site to the view
 * model's onSiteChange.
 */
package com.branerix.ln.requisition.ui.requisitionDetails

import androidx.navigation.NavController

import com.branerix.ln.requisition.data.models.Site

class SiteResultCallback(
  private val navController: NavController,
  private val fragment: RequisitionDetailsFragment,
) : (Site) -> Unit {
  override fun invoke(site: Site) {
    navController.currentBackStackEntry
      ?.savedStateHandle
      ?.remove<Site>("SITES")
    
    fragment.viewModel.apply {
      onSiteChange(site)
    }
  }
}
