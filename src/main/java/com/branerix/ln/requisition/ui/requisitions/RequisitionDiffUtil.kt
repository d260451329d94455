package com.branerix.ln.requisition.ui.requisitions

import androidx.recyclerview.widget.DiffUtil
import com.branerix.ln.requisition.data.models.Requisition

/**
 * Rows count as the same requisition when their ids match; their contents are compared with equals.
 */
class RequisitionDiffUtil : DiffUtil.ItemCallback<Requisition>() {
    override fun areItemsTheSame(oldItem: Requisition, newItem: Requisition) = oldItem.requisitionID == newItem.requisitionID
    override fun areContentsTheSame(oldItem: Requisition, newItem: Requisition) = oldItem == newItem
}
