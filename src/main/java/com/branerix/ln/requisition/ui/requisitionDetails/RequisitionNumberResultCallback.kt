/*
 * Removes the "REQUISITION_SERIES" saved-state entry and passes the selected number, possibly
 * null, to onRequisitionNumberChanged on the view model.
 */
package com.branerix.ln.requisition.ui.requisitionDetails

import androidx.navigation.NavController

import com.branerix.ln.requisition.data.models.REQFFNumber

class RequisitionNumberResultCallback(
  private val navController: NavController,
  private val fragment: RequisitionDetailsFragment,
) : (REQFFNumber?) -> Unit {
  override fun invoke(number: REQFFNumber?) {
    navController.currentBackStackEntry
      ?.savedStateHandle
      ?.remove<REQFFNumber>("REQUISITION_SERIES")
    
    fragment.viewModel.apply {
      onRequisitionNumberChanged(number)
    }
  }
}
