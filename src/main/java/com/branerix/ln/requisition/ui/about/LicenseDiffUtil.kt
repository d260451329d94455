package com.branerix.ln.requisition.ui.about

import androidx.recyclerview.widget.DiffUtil

/**
 * Rows count as the same library when their names match; their contents are compared with equals.
 */
class LicenseDiffUtil : DiffUtil.ItemCallback<Dependency>() {
    override fun areItemsTheSame(oldItem: Dependency, newItem: Dependency) = oldItem.libName == newItem.libName
    override fun areContentsTheSame(oldItem: Dependency, newItem: Dependency) = oldItem == newItem
}
