/*
 * Wraps a lambda so layouts can pass the tapped department to the fragment's click handler.
 */
package com.branerix.ln.requisition.ui.settings.approverdept

import com.branerix.ln.requisition.data.models.ApproverDepartment

class ApproverDeptListener(val clickListener: (approverDept: ApproverDepartment) -> Unit) {
    fun onClick(approverDept: ApproverDepartment) = clickListener(approverDept)
}
