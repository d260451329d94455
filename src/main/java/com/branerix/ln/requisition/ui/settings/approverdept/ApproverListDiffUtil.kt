/*
 * Tells DiffUtil how to compare ApproverDepartment rows: an equal id means the same row, and the
 * row's content counts as changed when equals reports a difference.
 */
package com.branerix.ln.requisition.ui.settings.approverdept

import androidx.recyclerview.widget.DiffUtil
import com.branerix.ln.requisition.data.models.ApproverDepartment

class ApproverListDiffUtil : DiffUtil.ItemCallback<ApproverDepartment>() {
    override fun areItemsTheSame(oldItem: ApproverDepartment, newItem: ApproverDepartment) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: ApproverDepartment, newItem: ApproverDepartment) = oldItem == newItem
}
