/*
 * Wraps a lambda so a data-bound row can pass its tapped Category back to the caller.
 */
package com.branerix.ln.requisition.ui.categories

import com.branerix.ln.requisition.data.models.Category

class CategoryListener(val clickListener: (category: Category) -> Unit) {
    fun onClick(category: Category) = clickListener(category)
}
