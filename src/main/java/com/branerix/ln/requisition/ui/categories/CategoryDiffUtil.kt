package com.branerix.ln.requisition.ui.categories

import androidx.recyclerview.widget.DiffUtil
import com.branerix.ln.requisition.data.models.Category

/**
 * Rows count as the same category when their ids match; their contents are compared with equals.
 */
class CategoryDiffUtil : DiffUtil.ItemCallback<Category>() {
    override fun areItemsTheSame(oldItem: Category, newItem: Category) = oldItem.categoryID == newItem.categoryID
    override fun areContentsTheSame(oldItem: Category, newItem: Category) = oldItem == newItem
}
