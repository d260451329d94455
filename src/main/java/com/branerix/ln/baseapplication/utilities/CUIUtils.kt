package com.branerix.ln.baseapplication.utilities

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan

import com.branerix.android.commonui.core.model.CUIAppName
import com.branerix.android.commonui.getstarted.model.CUIGetStartedPINDelay
import com.branerix.android.commonui.pin.settings.CUIPINDelay

/**
 * @suppress
 */
object CUIUtils {
    /**
     * Creates a bold SpannableStringBuilder from the application name.
     *
     * @return a SpannableStringBuilder
     */
    fun createStyledAppName(): SpannableStringBuilder {
        val string = "Infor LN Base App"
        val builder = SpannableStringBuilder(string)
        builder.setSpan(StyleSpan(Typeface.BOLD), 0, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return builder
    }

    /**
     * Get an application name in the form of a object to be used anywhere in the Common Mobile User Interface.
     * @return a [CUIAppName] object
     */
    fun createAppName(): CUIAppName {
        // Each call builds a new CUIAppName around a fresh styled builder.
        return CUIAppName(createStyledAppName())
    }

    /**
     * Converts [CUIGetStartedPINDelay] to [CUIPINDelay]
     *
     * @return [CUIPINDelay]
     */
    fun CUIGetStartedPINDelay.toCUIPINDelay(): CUIPINDelay {
        // The !! throws NullPointerException when no CUIPINDelay matches delayInMinutes.
        return CUIPINDelay.findDelayForMinutes(delayInMinutes)!!
    }

}
