/*
 * An Application subclass that sets up the analytics client at process start, after the base
 * setup.
 */
package com.branerix.ln.requisition

import com.branerix.ln.baseapplication.BaseApplication

class RequisitionApplication : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        AnalyticsService.initAnalytics(this)
    }
}
