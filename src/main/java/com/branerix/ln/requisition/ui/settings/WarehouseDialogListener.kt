/*
 * Routes warehouse search-dialog callbacks to the view model: a query goes to
 * onWarehouseSearchClick, and "neg" sets the warehouse to a WareHouse of two empty strings.
 */
package com.branerix.ln.requisition.ui.settings

import com.branerix.ln.requisition.data.models.Address
import com.branerix.ln.requisition.data.models.WareHouse
import com.branerix.ln.requisition.ui.SearchDialogFragment

class WarehouseDialogListener(private val fragment: SettingsFragment) : SearchDialogFragment.AlertDialogClickListener {
    override fun onSearchClick(query: String) {
        fragment.viewModel.onWarehouseSearchClick(query)
    }

    override fun onDialogButtonClick(whichButton: String) {
        if (whichButton.equals("neg")) {
            // The nested Address() takes its values from the constructor's defaults, unlike the
            // Address("", "") built by the address listeners.
            fragment.viewModel.onWarehouseChange(
                WareHouse(
                    "",
                    "",
                    Address()
                )
            )
        }
    }
}
