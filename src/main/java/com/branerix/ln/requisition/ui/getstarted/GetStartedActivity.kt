/*
 * Sets up the shared get-started flow for this app. It always provides the introduction screen and
 * provides the analytics screen only when storage allows that setting to be edited. When the user
 * finishes, it opens MainActivity.
 */
package com.branerix.ln.requisition.ui.getstarted

import android.content.Intent
import com.branerix.android.commonui.getstarted.screens.CUIGetStartedDiagnosticsAndAnalyticsFragment
import com.branerix.android.commonui.getstarted.screens.CUIGetStartedIntroductionFragment
import com.branerix.ln.baseapplication.data.storage.IStorage
import com.branerix.ln.baseapplication.ui.getstarted.AbstractGetStartedActivity
import com.branerix.ln.baseapplication.utilities.InjectorUtils
import com.branerix.ln.requisition.ui.main.MainActivity

class GetStartedActivity : AbstractGetStartedActivity() {

    private val storage: IStorage by lazy {
        InjectorUtils.provideStorage(this)
    }

    override fun provideIntroductionFragment(): CUIGetStartedIntroductionFragment? {
        return GetStartedIntroductionFragment()
    }

    override fun provideDiagnosticsAndAnalyticsFragment(): CUIGetStartedDiagnosticsAndAnalyticsFragment? {
        // Only an explicit true shows the screen; a false or unset value returns null.
        return if (storage.isAnalyticsEditable().value == true) {
            GetStartedDiagnosticsAndAnalyticsFragment()
        } else {
            null
        }
    }

    override fun onUserFinished() {

        startActivity(Intent(this, MainActivity::class.java))
        // finish() removes this activity from the back stack, so pressing Back in MainActivity
        // does not return here.
        finish()
    }
}
