/*
 * Bundles three callbacks so item views can forward plain clicks, long clicks and checkbox changes
 * on a template; each method calls its matching lambda directly, with no state of its own.
 */
package com.branerix.ln.requisition.ui.requisitionTemplates

import com.branerix.ln.requisition.data.models.RequisitionTemplate

class RequisitionTemplateListener(
    val clickListener: (template: RequisitionTemplate) -> Unit,
    val longClickListener: (template: RequisitionTemplate) -> Unit,
    val checkBoxClickListener: (template: RequisitionTemplate, isChecked: Boolean) -> Unit) {
    fun onClick(template: RequisitionTemplate) = clickListener(template)

    fun onLongClick(template: RequisitionTemplate) = longClickListener(template)

    fun onCheckboxClicked(template: RequisitionTemplate, isChecked: Boolean) = checkBoxClickListener(template, isChecked)

}
