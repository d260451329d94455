/*
 * Routes site search-dialog callbacks to the view model: a query goes to onSiteSearchClick, and
 * "neg" sets the site to a Site of two empty strings.
 */
package com.branerix.ln.requisition.ui.settings

import com.branerix.ln.requisition.data.models.Site
import com.branerix.ln.requisition.ui.SearchDialogFragment

class SiteDialogListener(private val fragment: SettingsFragment) : SearchDialogFragment.AlertDialogClickListener {
    override fun onSearchClick(query: String) {
        fragment.viewModel.onSiteSearchClick(query)
    }

    override fun onDialogButtonClick(whichButton: String) {
        // Other button values do nothing.
        if (whichButton.equals("neg")) {
            fragment.viewModel.onSiteChange(Site("", ""))
        }
    }
}
