/*
 * Rows count as the same address when their codes match, and as unchanged when the Address objects
 * are equal.
 */
package com.branerix.ln.requisition.ui.address

import androidx.recyclerview.widget.DiffUtil
import com.branerix.ln.requisition.data.models.Address

class AddressDiffUtil : DiffUtil.ItemCallback<Address>() {
    override fun areItemsTheSame(oldItem: Address, newItem: Address) = oldItem.code == newItem.code
    override fun areContentsTheSame(oldItem: Address, newItem: Address) = oldItem == newItem
}
