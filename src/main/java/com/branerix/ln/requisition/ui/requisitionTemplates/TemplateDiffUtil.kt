package com.branerix.ln.requisition.ui.requisitionTemplates

import androidx.recyclerview.widget.DiffUtil
import com.branerix.ln.requisition.data.models.RequisitionTemplate

/**
 * Rows count as the same template when their ids match; their contents are compared with equals.
 */
class TemplateDiffUtil : DiffUtil.ItemCallback<RequisitionTemplate>() {
    override fun areItemsTheSame(oldItem: RequisitionTemplate, newItem: RequisitionTemplate) = oldItem.templateId == newItem.templateId
    override fun areContentsTheSame(oldItem: RequisitionTemplate, newItem: RequisitionTemplate) = oldItem == newItem
}
