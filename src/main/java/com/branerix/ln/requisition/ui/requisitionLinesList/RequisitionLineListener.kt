/*
 * Wraps three callbacks for requisition line rows, so a row's binding can pass taps, long presses
 * and checkbox changes to whoever built the listener.
 */
package com.branerix.ln.requisition.ui.requisitionLinesList

import com.branerix.ln.requisition.data.models.RequisitionLine

class RequisitionLineListener(
    val clickListener: (requisitionLine: RequisitionLine) -> Unit,
    val longClickListener: (requisitionLine: RequisitionLine) -> Unit,
    val checkBoxClickListener: (requisitionLine: RequisitionLine, checkBoxStatus: Boolean) -> Unit
) {
    fun onClick(requisitionLine: RequisitionLine) = clickListener(requisitionLine)
    fun onLongClick(requisitionLine: RequisitionLine) = longClickListener(requisitionLine)
    /**
     * Passes the checkbox's new checked state along with the line it belongs to.
     */
    fun onCheckboxClicked(requisitionLine: RequisitionLine, isChecked: Boolean) =
        checkBoxClickListener(requisitionLine, isChecked)
}
