/*
 * Function object that clears the saved "PROJECT" result, then passes the non-null project to the
 * fragment's view model.
 */
package com.branerix.ln.requisition.ui.requisitionLineDetails

import androidx.navigation.NavController

import com.branerix.ln.requisition.data.models.Project

internal class ProjectChangeHandler(
    private val navController: NavController, private val fragment: RequisitionLineDetailsFragmant
) : (Project) -> Unit {
    override fun invoke(project: Project) {
        // Afterwards this back stack entry's saved state no longer holds a "PROJECT" value.
        navController.currentBackStackEntry?.savedStateHandle?.remove<Project>("PROJECT")
        fragment.viewModel.onProjectChange(project)
    }
}
