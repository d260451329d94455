/*
 * Reacts to the attachment screen's result string after removing the "ATTACHMENT" entry from saved
 * state.
 */
package com.branerix.ln.requisition.ui.requisitionDetails

import android.widget.Toast

import androidx.navigation.NavController

import com.branerix.ln.requisition.data.models.RequisitionMode

class AttachmentResultCallback(
  private val navController: NavController,
  private val fragment: RequisitionDetailsFragment,
) : (String?) -> Unit {
  override fun invoke(s: String?) {
    navController.currentBackStackEntry
      ?.savedStateHandle
      ?.remove<String>("ATTACHMENT")
    
    // Any mode but CREATE_MODE shows a non-empty message as a toast, then downloads attachments
    // again; create mode only refreshes the attachment text.
    if (fragment.viewModel.mode.value != RequisitionMode.CREATE_MODE) {
      if (!s.isNullOrEmpty()) {
        Toast.makeText(
          fragment.application,
          s,
          Toast.LENGTH_SHORT
        ).show()
      }
      fragment.viewModel.downloadAttachments()
    } else {
      fragment.viewModel.updateAttachmentsText()
    }
  }
}
