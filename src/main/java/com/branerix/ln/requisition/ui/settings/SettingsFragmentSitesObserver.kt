/*
 * Reacts to a one-shot event carrying the site list by caching a mutable copy in the
 * ApplicationProperties instance and opening the settings details screen keyed by SITES.
 */
package com.branerix.ln.requisition.ui.settings

import android.app.Application
import androidx.navigation.fragment.findNavController
import com.branerix.ln.requisition.Event
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.data.models.Site
import com.branerix.ln.requisition.helpers.ApplicationProperties
import kotlin.jvm.functions.Function1

class SettingsFragmentSitesObserver(
    private val application: Application,
    private val fragment: SettingsFragment
) : Function1<Event<List<Site>>, Unit> {
    override fun invoke(event: Event<List<Site>>) {
        // When the event yields null, the cached list and the navigation are both left untouched.
        val sites = event.contentIfNotHandled
        sites?.let {
            ApplicationProperties.getInstance(application).siteList = it.toMutableList()
            // The title comes from the fragment's resources, and the view model's baseModel is
            // passed along as a navigation argument.
            fragment.findNavController()
                    .navigate(
                            SettingsFragmentDirections.actionSettingsFragmentToSettingsDetailsFragment(
                                    SettingsViewModel.SettingsScreens.SITES.name,
                                    fragment.getString(R.string.title_sites),
                                    fragment.viewModel.baseModel
                            )
                    )
        }
    }
}
