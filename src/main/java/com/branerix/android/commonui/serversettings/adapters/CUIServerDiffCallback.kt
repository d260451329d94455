package com.branerix.android.commonui.serversettings.adapters

import androidx.recyclerview.widget.DiffUtil
import com.branerix.android.commonui.serversettings.data.CUIIServer

/**
 * Servers are the same item when their IDs match, and unchanged when they are equal.
 */
class CUIServerDiffCallback : DiffUtil.ItemCallback<CUIIServer>() {
    override fun areItemsTheSame(oldItem: CUIIServer, newItem: CUIIServer): Boolean = oldItem.ID == newItem.ID

    override fun areContentsTheSame(oldItem: CUIIServer, newItem: CUIIServer): Boolean = oldItem == newItem
}
