/*
 * Wraps a row-click lambda so the adapter can pass a tapped BaseClass back to its owner.
 */
package com.branerix.ln.requisition.ui.settings.settingsdetails

import com.branerix.ln.requisition.data.models.BaseClass

class SettingsDetailsListener(val clickListener: (baseClass: BaseClass) -> Unit) {
    fun onClick(baseClass: BaseClass) = clickListener(baseClass)
}
