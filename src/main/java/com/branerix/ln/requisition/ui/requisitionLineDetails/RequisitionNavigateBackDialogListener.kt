/*
 * Handles the confirm-leave dialog by popping the back stack and telling the view model the back
 * alert is done on "pos", then always resetting the fragment's dialog flag.
 */
package com.branerix.ln.requisition.ui.requisitionLineDetails

import androidx.navigation.fragment.findNavController

import com.branerix.ln.baseapplication.ui.base.BaseActivity

class RequisitionNavigateBackDialogListener(private val fragment: RequisitionLineDetailsFragmant) : BaseActivity.AlertDialogClickListener{
    override fun onDialogButtonClick(whichButton: String?) {
        // The screen is popped first, and the view model is notified afterwards.
        if (whichButton == "pos") {
            fragment.findNavController().popBackStack()
            fragment.viewModel.doneBackClickAlert()
        } else if (whichButton == "neg") {
            //do nothing
        }
        // This runs for every button, including null, so another dialog can be shown later.
        fragment.isDialogShown = false
    }
}
