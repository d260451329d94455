/*
 * DiffUtil callback for Company lists: items match by id, and their contents count as unchanged
 * only when the two objects are equal.
 */
package com.branerix.ln.requisition.ui.settings.company

import androidx.recyclerview.widget.DiffUtil
import com.branerix.ln.requisition.data.models.Company

class CompanyListDiffUtil : DiffUtil.ItemCallback<Company>() {
    override fun areItemsTheSame(oldItem: Company, newItem: Company) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: Company, newItem: Company) = oldItem == newItem
}
