/*
 * Compares BaseClass items for list diffing: an item keeps its identity while its id stays the
 * same, and it counts as changed when equals fails.
 */
package com.branerix.ln.requisition.ui.settings.settingsdetails

import androidx.recyclerview.widget.DiffUtil
import com.branerix.ln.requisition.data.models.BaseClass

class BaseClassListDiffUtil : DiffUtil.ItemCallback<BaseClass>() {
    override fun areItemsTheSame(oldItem: BaseClass, newItem: BaseClass) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: BaseClass, newItem: BaseClass) = oldItem == newItem
}
