/*
 * Applies a picked GL code by clearing the "GL_CODE" entry from saved state and then calling the
 * view model's change handler.
 */
package com.branerix.ln.requisition.ui.requisitionLineDetails

import androidx.navigation.NavController

import com.branerix.ln.requisition.data.models.GLCode

internal class GLCodeResultHandler (
    private val navController: NavController,
    private val fragment: RequisitionLineDetailsFragmant) : (GLCode?) -> Unit {
    override fun invoke(glCode: GLCode?) {
        navController.currentBackStackEntry?.savedStateHandle?.remove<GLCode>("GL_CODE")
        // A null glCode is forwarded unchanged.
        fragment.viewModel.onGLCodeChange(glCode)
    }
}
