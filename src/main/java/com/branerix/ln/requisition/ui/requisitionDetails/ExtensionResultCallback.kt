/*
 * Removes the "EXTENSION" saved-state result and hands the chosen extension to
 * onDefaultExtensionChange on the view model, even if no current entry exists.
 */
package com.branerix.ln.requisition.ui.requisitionDetails

import androidx.navigation.NavController

import com.branerix.ln.requisition.data.models.Extension

class ExtensionResultCallback(
  private val navController: NavController,
  private val fragment: RequisitionDetailsFragment,
) : (Extension) -> Unit {
  override fun invoke(extension: Extension) {
    navController.currentBackStackEntry
      ?.savedStateHandle
      ?.remove<Extension>("EXTENSION")
    
    fragment.viewModel.apply {
      onDefaultExtensionChange(extension)
    }
  }
}
