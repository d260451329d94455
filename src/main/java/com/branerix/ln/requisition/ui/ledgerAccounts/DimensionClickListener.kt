package com.branerix.ln.requisition.ui.ledgerAccounts

import com.branerix.ln.requisition.data.models.Dimension

/**
 * This class represents a click listener for the dimensions
 *
 * @param clickListener the listener which will be called with a [Dimension] when an item is clicked.
 */
class DimensionClickListener(val clickListener: (dimension: Dimension) -> Unit) {

    /**
     * When an item is clicked perform [clickListener]the provided function.
     *
     * @param dimension [Dimension] the clicked Item.
     */
    fun onClick(dimension: Dimension) = clickListener(dimension)
}
