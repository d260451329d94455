/*
 * Applies a general project returned from a picker by clearing the "GENERAL_PROJECTS" saved state
 * entry and then forwarding the project to the view model.
 */
package com.branerix.ln.requisition.ui.requisitionLineDetails

import androidx.navigation.NavController

import com.branerix.ln.requisition.data.models.GeneralProject

internal class GeneralProjectResultHandler (
    private val navController: NavController,
    private val fragment: RequisitionLineDetailsFragmant) : (GeneralProject?) -> Unit {
    override fun invoke(project: GeneralProject?) {
        navController.currentBackStackEntry?.savedStateHandle?.remove<GeneralProject>("GENERAL_PROJECTS")
        // A null project is passed straight on to the view model.
        fragment.viewModel.onGeneralProjecChanged(project)
    }
}
