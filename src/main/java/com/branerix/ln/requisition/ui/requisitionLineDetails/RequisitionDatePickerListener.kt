/*
 * Passes a date chosen in the picker to the view model as year, month and day.
 */
package com.branerix.ln.requisition.ui.requisitionLineDetails

import com.branerix.ln.requisition.utils.DateUtils

internal class RequisitionDatePickerListener(private val fragment: RequisitionLineDetailsFragmant) : DateUtils.DatePickerClickListener{
    override fun onDateSelected(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // The month is shifted up by one before it is passed on, so a monthOfYear of 0 arrives as
        // 1.
        fragment.viewModel.requestedDateValue(year, monthOfYear + 1, dayOfMonth)
    }
}
