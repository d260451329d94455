package com.branerix.ln.requisition.ui.getstarted

import android.content.Intent
import com.branerix.android.commonui.getstarted.screens.CUIGetStartedDiagnosticsAndAnalyticsFragment
import com.branerix.android.commonui.getstarted.screens.CUIGetStartedIntroductionFragment
import com.branerix.ln.baseapplication.ui.getstarted.AbstractGetStartedActivity
import com.branerix.ln.requisition.ui.main.MainActivity

/**
 * Get started flow with a forced PIN.
 *
 * [provideIntroductionFragment] and [provideDiagnosticsAndAnalyticsFragment] are overridden to skip both the introduction
 * and the "sharing of diagnostic and usage data" screen.
 */
class GetStartedRememberLoginActivity : AbstractGetStartedActivity() {

    /**
     * Returning null skips the introduction screen.
     */
    override fun provideIntroductionFragment(): CUIGetStartedIntroductionFragment? {
        return null
    }

    /**
     * Returning null skips the analytics screen, so its setting is not changed here.
     */
    override fun provideDiagnosticsAndAnalyticsFragment(): CUIGetStartedDiagnosticsAndAnalyticsFragment? {
        return null
    }

    override fun onUserFinished() {

        startActivity(Intent(this, MainActivity::class.java))
        // Finishing keeps this flow off the back stack.
        finish()
    }

    /**
     * A PIN is always required in this flow.
     */
    override fun isPINForced(): Boolean {
        return true
    }
}
