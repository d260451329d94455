/*
 * Reacts to a one-shot event carrying the employee list by caching a mutable copy in the
 * ApplicationProperties instance and opening the settings details screen keyed by BUYER.
 */
package com.branerix.ln.requisition.ui.settings

import android.app.Application
import androidx.navigation.fragment.findNavController
import com.branerix.ln.requisition.Event
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.data.models.Employee
import com.branerix.ln.requisition.helpers.ApplicationProperties
import kotlin.jvm.functions.Function1

class SettingsFragmentEmployeesObserver(
    private val application: Application,
    private val fragment: SettingsFragment
) : Function1<Event<List<Employee>>, Unit> {
    override fun invoke(event: Event<List<Employee>>) {
        // A null result leaves the cached list unchanged and skips navigation.
        val employees = event.contentIfNotHandled
        employees?.let {
            ApplicationProperties.getInstance(application).employeesList = it.toMutableList()
            // The buyers title is read through the Application rather than the fragment, and the
            // view model's baseModel is passed along as a navigation argument.
            fragment.findNavController()
                    .navigate(
                            SettingsFragmentDirections.actionSettingsFragmentToSettingsDetailsFragment(
                                    SettingsViewModel.SettingsScreens.BUYER.name,
                                    application.getString(R.string.buyers),
                                    fragment.viewModel.baseModel
                            )
                    )
        }
    }
}
