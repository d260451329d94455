package com.branerix.ln.requisition.ui.ledgerAccounts

import androidx.recyclerview.widget.DiffUtil
import com.branerix.ln.requisition.data.models.Dimension

/**
 * Rows count as the same dimension when their types match; their contents are compared with
 * equals.
 */
class LedgerAccountDimensions : DiffUtil.ItemCallback<Dimension>() {
    override fun areItemsTheSame(oldItem: Dimension, newItem: Dimension) =
        oldItem.type == newItem.type

    override fun areContentsTheSame(oldItem: Dimension, newItem: Dimension) = oldItem == newItem
}
