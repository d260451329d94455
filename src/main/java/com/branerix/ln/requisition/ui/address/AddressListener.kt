/*
 * Wraps a lambda so a click forwards the chosen Address to it.
 */
package com.branerix.ln.requisition.ui.address

import com.branerix.ln.requisition.data.models.Address

class AddressListener(val clickListener: (address: Address) -> Unit) {
    fun onClick(address: Address) = clickListener(address)
}
