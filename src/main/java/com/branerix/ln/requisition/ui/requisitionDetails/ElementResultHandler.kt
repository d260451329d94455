/*
 * Handles a returned project element: clears the current back-stack entry's "ELEMENT" saved state,
 * then forwards it to the view model.
 */
package com.branerix.ln.requisition.ui.requisitionDetails

import androidx.navigation.NavController
import com.branerix.ln.requisition.data.models.ProjectElement

internal class ElementResultHandler(
    private val navController: NavController,
    private val fragment: RequisitionDetailsFragment
) : (ProjectElement?) -> Unit {

    override fun invoke(element: ProjectElement?) {
        navController.currentBackStackEntry?.savedStateHandle?.remove<ProjectElement>("ELEMENT")
        // Null is passed through unchanged.
        fragment.viewModel.onElementChange(element)
    }
}
