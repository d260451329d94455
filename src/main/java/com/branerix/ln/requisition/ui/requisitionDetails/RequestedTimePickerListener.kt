/*
 * Saves a picked requested time in the view model and always publishes the updated value as a
 * "requestedTime" fragment result.
 */
package com.branerix.ln.requisition.ui.requisitionDetails

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

import com.branerix.ln.requisition.utils.DateUtils

class RequestedTimePickerListener(private val fragment: RequisitionDetailsFragment) : DateUtils.TimePickerClickListener{
  
  override fun onTimeSelected(time: String) {
    fragment.viewModel.updateRequestedTIme(time)
    fragment.setFragmentResult("requestedTime", bundleOf().apply {
      // Read after the update, so the result carries the time just stored.
      putString("requestedTime",fragment.viewModel.requestedTime.value.toString())
    })
  }
}
