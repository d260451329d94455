/*
 * Wraps a callback so that onClick passes the given Requisition straight to the supplied lambda.
 */
package com.branerix.ln.requisition.ui.requisitions

import com.branerix.ln.requisition.data.models.Requisition

class RequisitionListener(val clickListener: (requisition: Requisition) -> Unit) {
    fun onClick(requisition: Requisition) = clickListener(requisition)
}
