/*
 * Forwards the time string chosen in the time picker to the view model's requested-time update.
 */
package com.branerix.ln.requisition.ui.requisitionLineDetails

import com.branerix.ln.requisition.utils.DateUtils

class RequisitionTimePickerListener(private val fragment: RequisitionLineDetailsFragmant):
    DateUtils.TimePickerClickListener{
    override fun onTimeSelected(time: String) {
        fragment.viewModel.updateRequestedTIme(time)
    }
}
