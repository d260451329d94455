/*
 * Hands the picked requisition time to the view model without publishing any fragment result.
 */
package com.branerix.ln.requisition.ui.requisitionDetails

import com.branerix.ln.requisition.utils.DateUtils

class RequisitionTimePickerListener(private val fragment: RequisitionDetailsFragment) : DateUtils.TimePickerClickListener {

  override fun onTimeSelected(time: String) {
    fragment.viewModel.updateRequisitionTime(time)
  }
}
