/*
 * Caches a freshly loaded approver department list and opens the settings details screen for it,
 * passing the DEFAULT_APPROVER_DEPT screen name, its title and the view model's baseModel.
 */
package com.branerix.ln.requisition.ui.settings

import android.app.Application

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.branerix.ln.requisition.Event
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.data.models.ApproverDepartment
import com.branerix.ln.requisition.helpers.ApplicationProperties

class ApproverDepartmentsLoadedHandler(
    private val application: Application,
    private val fragment: SettingsFragment
) : Observer<Event<List<ApproverDepartment>>> {


    override fun onChanged(it: Event<List<ApproverDepartment>>) {
        // Nothing happens when getContentIfNotHandled returns null. An empty list is still stored
        // and navigated to, and SettingsScreenEventHandler would then see the empty cache and ask
        // the view model again.
        it.getContentIfNotHandled()?.let { deptList ->
            ApplicationProperties.getInstance(application).approverDepartmentsList = deptList.toMutableList()
            fragment.findNavController().navigate(
                SettingsFragmentDirections.actionSettingsFragmentToSettingsDetailsFragment(
                    SettingsViewModel.SettingsScreens.DEFAULT_APPROVER_DEPT.name,
                    fragment.getString(R.string.approverDepartments),
                    fragment.viewModel.baseModel
                )
            )
        }

    }
}
