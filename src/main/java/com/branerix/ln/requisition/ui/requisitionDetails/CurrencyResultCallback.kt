/*
 * Removes the "CURRENCY" result from the current back stack entry's saved state and forwards the
 * non-null currency to the view model.
 */
package com.branerix.ln.requisition.ui.requisitionDetails

import androidx.navigation.NavController

import com.branerix.ln.requisition.data.models.Currency

class CurrencyResultCallback(
  private val navController: NavController,
  private val fragment: RequisitionDetailsFragment,
) : (Currency) -> Unit {
  override fun invoke(currency: Currency) {
    navController.currentBackStackEntry
      ?.savedStateHandle
      ?.remove<Currency>("CURRENCY")
  
    fragment.viewModel.apply {
      onCurrencyChange(currency)
    }
  }
}
