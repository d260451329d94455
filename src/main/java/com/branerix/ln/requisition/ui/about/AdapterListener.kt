/*
 * Wraps a callback so data-bound list rows can pass a tapped Dependency back to their screen.
 */
package com.branerix.ln.requisition.ui.about

class AdapterListener(val clickListener: (clickItem: Dependency) -> Unit) {
    fun onClick(dependency: Dependency) {
        clickListener(dependency)
    }
}
