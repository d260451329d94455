/*
 * Supplies the app's default get-started choices on top of GetStartedBaseActivity: a data
 * protection delegate bound to this activity, an app name from CUIUtils, and no server settings
 * screen or what's new configuration.
 */
package com.branerix.ln.baseapplication.ui.getstarted

import com.branerix.android.commonui.core.model.CUIAppName
import com.branerix.android.commonui.getstarted.model.CUIWhatsNewFragmentConfiguration
import com.branerix.android.commonui.getstarted.screens.CUIGetStartedDataProtectionDelegate
import com.branerix.android.commonui.getstarted.screens.CUIGetStartedServerSettingsFragment
import com.branerix.ln.baseapplication.utilities.CUIUtils

abstract class AbstractGetStartedActivity : GetStartedBaseActivity() {

    override fun provideDataProtectionAdditionalSettingsDelegate(): CUIGetStartedDataProtectionDelegate? {
        return GetStartedDataProtectionDelegate(this)
    }

    override fun getAppName(): CUIAppName {
       return CUIUtils.createAppName()
    }

    /**
     * Returning null means no server settings fragment is supplied.
     */
    override fun provideServerSettingsFragment(): CUIGetStartedServerSettingsFragment? {
        return null
    }

    /**
     * Null for every index, so no what's new page is configured.
     */
    override fun provideWhatsNewConfiguration(index: Int): CUIWhatsNewFragmentConfiguration? {
        return null
    }
}
