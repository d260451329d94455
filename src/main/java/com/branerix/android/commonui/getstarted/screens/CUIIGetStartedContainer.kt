package com.branerix.android.commonui.getstarted.screens

import com.branerix.android.commonui.core.model.CUIAppName
import com.branerix.android.commonui.getstarted.model.CUIGetStartedConfiguration

/**
 * Host of the get-started screens. These fragments advance only through nextScreen.
 */
interface CUIIGetStartedContainer {

    fun nextScreen()

    fun nextStep()

    /**
     * The app name shown on the screens.
     */
    fun getAppName(): CUIAppName

    /**
     * The get started configuration.
     */
    val configuration: CUIGetStartedConfiguration

    /**
     * Indicates whether a PIN is forced.
     */
    fun isPINForced(): Boolean
}
