/*
 * Reacts to a return from the attachment screen by clearing the "ATTACHMENT" result from saved
 * state and then refreshing attachment data in the view model according to the line's mode.
 */
package com.branerix.ln.requisition.ui.requisitionLineDetails

import android.widget.Toast

import androidx.navigation.NavController

import com.branerix.ln.requisition.data.models.RequisitionLineMode

internal class AttachmentResultHandler(
    private val navController: NavController,
    private val fragment: RequisitionLineDetailsFragmant,
) : (String?) -> Unit {
    override fun invoke(url: String?) {
        navController.currentBackStackEntry?.savedStateHandle?.remove<String>("ATTACHMENT")
        // Outside create mode, attachments are downloaded again, after a toast shows any non-empty
        // returned string. In create mode, only the attachments text is updated.
        if (fragment.viewModel.mode.value != RequisitionLineMode.CREATE_MODE) {
            if (!url.isNullOrEmpty()) {
                Toast.makeText(fragment.application, url, Toast.LENGTH_SHORT)
                    .show()
            }
            fragment.viewModel.downloadAttachments()
        } else {
            fragment.viewModel.updateAttachmentsText()
        }
    }
}
