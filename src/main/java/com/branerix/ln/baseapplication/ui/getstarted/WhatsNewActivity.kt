package com.branerix.ln.baseapplication.ui.getstarted

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import com.branerix.android.commonui.core.model.CUIAppName
import com.branerix.android.commonui.getstarted.model.CUIWhatsNewFragmentConfiguration
import com.branerix.android.commonui.getstarted.screens.CUIGetStartedDataProtectionDelegate
import com.branerix.android.commonui.getstarted.screens.CUIGetStartedDiagnosticsAndAnalyticsFragment
import com.branerix.android.commonui.getstarted.screens.CUIGetStartedIntroductionFragment
import com.branerix.android.commonui.getstarted.screens.CUIGetStartedServerSettingsFragment

/**
 * Get Started activity with the introduction, server settings, diagnostics, what's new and data protection screens disabled.
 */
class WhatsNewActivity : GetStartedBaseActivity() {

    /**
     * Extends GetStartedBaseActivity directly. It keeps the secure display setting, message
     * presenters and forced PIN check, but gets none of AbstractGetStartedActivity's providers. A
     * new styled name is built on every call.
     */
    override fun getAppName() = CUIAppName(createStyledAppName())

    /**
     * Wraps the fixed name in a spannable so that part of it can be drawn in bold.
     */
    fun createStyledAppName(): SpannableStringBuilder {
        val appName = "LN Base App"
        val styledAppNameSB = SpannableStringBuilder(appName)
        val styledAppNameTitle = StyleSpan(Typeface.BOLD)
        styledAppNameSB.setSpan(styledAppNameTitle, 6, appName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return styledAppNameSB
    }

    override fun provideIntroductionFragment(): CUIGetStartedIntroductionFragment? {
        // You need to return null here to disable the screen
        return null
    }

    override fun provideServerSettingsFragment(): CUIGetStartedServerSettingsFragment? {
        // You need to return null here to disable the screen
        return null
    }

    override fun provideDiagnosticsAndAnalyticsFragment(): CUIGetStartedDiagnosticsAndAnalyticsFragment? {
        // You need to return null here to disable the screen
        return null
    }

    override fun provideWhatsNewConfiguration(index: Int): CUIWhatsNewFragmentConfiguration? {
        // You need to return null here to disable the screen
        return null
    }

    /**
     * With no delegate, this activity never creates a GetStartedPINFragment.
     */
    override fun provideDataProtectionAdditionalSettingsDelegate(): CUIGetStartedDataProtectionDelegate? {
        // You need to return null here to disable the screen
        return null
    }
}
