/*
 * Routes buyer search-dialog callbacks to the fragment's view model: a query goes to
 * onBuyerSearchClick, and the "neg" button sets the buyer to an Employee of two empty strings.
 */
package com.branerix.ln.requisition.ui.settings

import com.branerix.ln.requisition.data.models.Employee
import com.branerix.ln.requisition.ui.SearchDialogFragment

class BuyerDialogListener(private val fragment: SettingsFragment) : SearchDialogFragment.AlertDialogClickListener {
    override fun onSearchClick(query: String) {
        fragment.viewModel.onBuyerSearchClick(query)
    }

    override fun onDialogButtonClick(whichButton: String) {
        // Button values other than "neg" do nothing.
        if (whichButton.equals("neg")) {
            fragment.viewModel.onBuyerChange(Employee("", ""))
        }
    }
}
