/*
 * Stores a picked requested date in the view model and, only when args.useTemplate is set, also
 * publishes it as a "requestedDate" fragment result.
 */
package com.branerix.ln.requisition.ui.requisitionDetails

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

import com.branerix.ln.requisition.utils.DateUtils

class RequestedDatePickerListener(private val fragment: RequisitionDetailsFragment) : DateUtils.DatePickerClickListener {

  override fun onDateSelected(year: Int, month: Int, dayOfMonth: Int) {
     // The month is shifted by one, so a picker month of 0 is stored as 1.
     fragment.viewModel.requestedDateValue(year, month+1, dayOfMonth)
    if (fragment.args.useTemplate){
      fragment.setFragmentResult("requestedDate", bundleOf()
        .apply {
          // Read after the update, so it carries the date just set.
          putString("requestedDate",fragment.viewModel.requestedDate.value.toString())
        })
    }
  
  }
}
