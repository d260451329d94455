/*
 * Takes a picked approver department, removes it from the current entry's saved state under
 * "APPROVER_DEPT", and forwards it, null included, to the view model.
 */
package com.branerix.ln.requisition.ui.requisitionDetails

import androidx.navigation.NavController

import com.branerix.ln.requisition.data.models.ApproverDepartment

class ApproverDepartmentResultCallback(
  private val navController: NavController,
  private val fragment: RequisitionDetailsFragment,
) : (ApproverDepartment?) -> Unit {
  override fun invoke(department: ApproverDepartment?) {
    // After removal, a later read of this key finds nothing.
    navController.currentBackStackEntry
      ?.savedStateHandle
      ?.remove<ApproverDepartment>("APPROVER_DEPT")
    fragment.viewModel.onApproverDeptChange(department)
  }
}
