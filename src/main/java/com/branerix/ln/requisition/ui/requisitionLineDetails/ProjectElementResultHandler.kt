/*
 * Applies a project element returned from another screen by removing the "ELEMENT" saved state key
 * and then passing the element to the view model.
 */
package com.branerix.ln.requisition.ui.requisitionLineDetails

import androidx.navigation.NavController

import com.branerix.ln.requisition.data.models.ProjectElement

internal class ProjectElementResultHandler (
    private val navController: NavController,
    private val fragment: RequisitionLineDetailsFragmant): (ProjectElement?) -> Unit {
    override fun invoke(element: ProjectElement?) {
        navController.currentBackStackEntry?.savedStateHandle?.remove<ProjectElement>("ELEMENT")
        // A null element is forwarded unchanged.
        fragment.viewModel.onElementChange(element)
    }
}
