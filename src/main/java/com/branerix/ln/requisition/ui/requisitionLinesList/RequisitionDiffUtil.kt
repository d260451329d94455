package com.branerix.ln.requisition.ui.requisitionLinesList

import androidx.recyclerview.widget.DiffUtil
import com.branerix.ln.requisition.data.models.RequisitionLine

/**
 * Rows count as the same line when their line numbers match; their contents are compared with
 * equals.
 */
class RequisitionDiffUtil : DiffUtil.ItemCallback<RequisitionLine>() {
    override fun areItemsTheSame(oldItem: RequisitionLine, newItem: RequisitionLine) =
        oldItem.lineNumber == newItem.lineNumber

    override fun areContentsTheSame(oldItem: RequisitionLine, newItem: RequisitionLine) =
        oldItem == newItem
}
