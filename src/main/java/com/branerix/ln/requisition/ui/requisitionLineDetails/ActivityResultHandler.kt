/*
 * Handles an Activity chosen on another screen by clearing the "ACTIVITY" result from the current
 * back stack entry's saved state and then passing it to the fragment's view model.
 */
package com.branerix.ln.requisition.ui.requisitionLineDetails

import androidx.navigation.NavController

import com.branerix.ln.requisition.data.models.Activity

internal class ActivityResultHandler(
    private val navController: NavController,
    private val fragment: RequisitionLineDetailsFragmant
) : (Activity) -> Unit {
    override fun invoke(activity: Activity) {
        // If there is no current entry, the removal is skipped but the view model is still
        // updated.
        navController.currentBackStackEntry?.savedStateHandle?.remove<Activity>("ACTIVITY")
        fragment.viewModel.onActivityChange(activity)
    }
}
