/*
 * Handles a returned activity: clears the current back-stack entry's "ACTIVITY" saved state, then
 * forwards the value to the view model.
 */
package com.branerix.ln.requisition.ui.requisitionDetails

import androidx.navigation.NavController
import com.branerix.ln.requisition.data.models.Activity

internal class ActivityResultHandler(
    private val navController: NavController,
    private val fragment: RequisitionDetailsFragment
) : (Activity?) -> Unit {

    override fun invoke(activity: Activity?) {
        navController.currentBackStackEntry?.savedStateHandle?.remove<Activity>("ACTIVITY")
        // A null activity is not accepted here.
        fragment.viewModel.onActivityChange(activity!!)
    }
}
