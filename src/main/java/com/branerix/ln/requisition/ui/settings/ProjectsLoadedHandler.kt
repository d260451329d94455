/*
 * Caches a loaded project list as projectList in ApplicationProperties, then opens the settings
 * details screen for DEFAULT_PROJECT with the projects title and the view model's baseModel. The
 * stored value is a new list made by toMutableList, so later edits through ApplicationProperties
 * leave the event's list unchanged.
 */
package com.branerix.ln.requisition.ui.settings

import android.app.Application

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.branerix.ln.requisition.Event
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.data.models.Project
import com.branerix.ln.requisition.helpers.ApplicationProperties

class ProjectsLoadedHandler(
    private val application: Application,
    private val fragment: SettingsFragment
) : Observer<Event<List<Project>>> {

    override fun onChanged(t: Event<List<Project>>) {
        // A null from getContentIfNotHandled skips both the caching and the navigation.
        t.getContentIfNotHandled()?.let { projectList ->
            ApplicationProperties.getInstance(application).projectList = projectList.toMutableList()
            fragment.findNavController().navigate(
                SettingsFragmentDirections.actionSettingsFragmentToSettingsDetailsFragment(
                    SettingsViewModel.SettingsScreens.DEFAULT_PROJECT.name,
                    fragment.getString(R.string.projects),
                    fragment.viewModel.baseModel
                )
            )
        }
    }
}
