/*
 * Forwards a picked requisition date to the view model, adding one to the month: picker month 0
 * arrives as 1.
 */
package com.branerix.ln.requisition.ui.requisitionDetails

import com.branerix.ln.requisition.utils.DateUtils

class RequisitionDatePickerListener(private val fragment: RequisitionDetailsFragment) : DateUtils.DatePickerClickListener {
  override fun onDateSelected(year: Int, month: Int, dayOfMonth: Int) {
    fragment.viewModel.requisitionDateValue(year, month+1, dayOfMonth)
  }
}
