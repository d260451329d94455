/*
 * Handles a returned project: clears the current back-stack entry's "PROJECT" saved state, then
 * forwards the value to the view model.
 */
package com.branerix.ln.requisition.ui.requisitionDetails

import androidx.navigation.NavController
import com.branerix.ln.requisition.data.models.Project

internal class ProjectResultHandler(
    private val navController: NavController,
    private val fragment: RequisitionDetailsFragment
) : (Project?) -> Unit {
    override fun invoke(project: Project?) {
        navController.currentBackStackEntry?.savedStateHandle?.remove<Project>("PROJECT")
        // A null project is not accepted here.
        fragment.viewModel.onProjectChange(project!!)
    }
}
