/*
 * Wraps the InforAnalytics client in one object that sets it up with a fixed app name and
 * endpoint, starts a session only for a logged-in user, and forwards page views and events with
 * empty attribute maps. initAnalyticsAndStartSession repeats the same setup as initAnalytics
 * before it opens the session and logs the launch event.
 */
package com.branerix.ln.requisition

import android.app.Application
import androidx.lifecycle.Lifecycle
import com.branerix.analytics.InforAnalytics
import com.branerix.analytics.models.ClientConfig
import com.branerix.analytics.models.SessionInfo
import com.branerix.ln.baseapplication.data.models.domain.LoginSession
import com.branerix.ln.baseapplication.data.sharedpreferences.SharedPrefs
import com.branerix.ln.requisition.ui.serversettings.ServerSettingsRepository

object AnalyticsService {
    /**
     * The name of the event logged on each session start; it is a var, so it can be reassigned
     * before initAnalyticsAndStartSession runs.
     */
    var APP_LAUNCH = "App Launch - Android"

    fun initAnalytics(application: Application) {
        InforAnalytics.initWith(
            application,
            ClientConfig(
                "LN Requisition",
                "https://analytics.example/",
                false
            )
        )
    }

    suspend fun initAnalyticsAndStartSession(application: Application) {
        InforAnalytics.initWith(
            application,
            ClientConfig(
                "LN Requisition",
                "https://analytics.example/",
                false
            )
        )
        // Both checks return after setup, so with an empty access token or an empty stored user id
        // no session starts and no launch event is sent.
        if (LoginSession.getInstance().accessToken.count() <= 0) return
        if (SharedPrefs.getInstance(application).currentLoggedInUser.id.count() <=0) return 
        // The !! operators throw NullPointerException when no server is selected or the server has
        // no tenant, and the launch event is then never sent.
        InforAnalytics.startSession(
            SessionInfo(
                SharedPrefs.getInstance(
                    application
                ).currentLoggedInUser.id,
                ServerSettingsRepository(application).getSelectedServer()!!.tenant!!
            )
        )
        InforAnalytics.trackEvent(
            APP_LAUNCH, hashMapOf(
                "user_guid" to SharedPrefs.getInstance(
                    application
                ).currentLoggedInUser.id,
            )
        )
    }

    fun trackPage(pageName: String, lifecycle: Lifecycle) {
        InforAnalytics.trackPage(pageName, lifecycle, hashMapOf())
    }

    fun trackPageEvent(eventName: String) {
        InforAnalytics.trackEvent(eventName, hashMapOf())
    }

    fun endCurrentSession() {
        InforAnalytics.endSession()
    }
}
