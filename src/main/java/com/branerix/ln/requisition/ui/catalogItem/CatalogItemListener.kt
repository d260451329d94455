/*
 * Wraps a lambda so that rows can report the tapped item and a button tag.
 */
package com.branerix.ln.requisition.ui.catalogItem

import com.branerix.ln.requisition.data.models.Item

class CatalogItemListener(val clickListener: (item: Item, which: String) -> Unit) {
    fun onClick(item: Item, whichButton: String) = clickListener(item, whichButton)
}
