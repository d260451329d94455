/*
 * Routes project search-dialog callbacks to the view model: a query goes to onProjectSearchClick,
 * and "neg" sets the default project to a Project of two empty strings.
 */
package com.branerix.ln.requisition.ui.settings

import com.branerix.ln.requisition.data.models.Project
import com.branerix.ln.requisition.ui.SearchDialogFragment

class ProjectDialogListener(private val fragment: SettingsFragment) : SearchDialogFragment.AlertDialogClickListener {
    override fun onSearchClick(query: String) {
        fragment.viewModel.onProjectSearchClick(query)
    }

    override fun onDialogButtonClick(whichButton: String) {
        // Other button values are ignored.
        if (whichButton.equals("neg")) {
            fragment.viewModel.onDefaultProjectChange(Project("", ""))
        }
    }
}
