/*
 * Applies an Extension returned by another screen by deleting its "EXTENSION" saved state entry
 * and then setting it as the default extension in the view model.
 */
package com.branerix.ln.requisition.ui.requisitionLineDetails

import androidx.navigation.NavController

import com.branerix.ln.requisition.data.models.Extension

internal class ExtensionResultHandler (
    private val navController: NavController,
    private val fragment: RequisitionLineDetailsFragmant) : (Extension) -> Unit {
    override fun invoke(extension: Extension) {
        navController.currentBackStackEntry?.savedStateHandle?.remove<Extension>("EXTENSION")
        // The result feeds the default extension, not a per-line value.
        fragment.viewModel.onDefaultExtensionChange(extension)
    }
}
