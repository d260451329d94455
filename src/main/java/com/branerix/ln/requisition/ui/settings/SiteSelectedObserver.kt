/*
 * On a site-selected event, adds the site to the shared purchaseOfficeSitesList and passes it to
 * onSiteChange as the current site. It then shows a short toast.
 */
package com.branerix.ln.requisition.ui.settings

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.Observer
import com.branerix.ln.requisition.Event
import com.branerix.ln.requisition.data.models.Site
import com.branerix.ln.requisition.helpers.ApplicationProperties

class SiteSelectedObserver (private val application: Application, private val fragment : SettingsFragment) : Observer<Event<Site>> {

    override fun onChanged(it: Event<Site>) {
        val site = it.getContentIfNotHandled()
        // A null result skips all three steps, so nothing is added or changed.
        if (site != null) {
            // Each handled event adds one entry, so selecting the same site twice adds it twice if
            // the list is a plain list.
            ApplicationProperties.getInstance(application).purchaseOfficeSitesList.add(site)
            fragment.viewModel.onSiteChange(site!!)
            Toast.makeText(application, "clicked", Toast.LENGTH_SHORT).show(
            )
        }
    }
}
