package com.branerix.android.commonui.getstarted.utilities

import com.branerix.android.commonui.tooltip.CUIITooltipController
import com.branerix.android.commonui.tooltip.CUISohoTooltipController

/**
 * Static methods used to inject classes needed for Get Started.
 */
object CUIGetStartedInjectorUtils {

    /**
     * Provides a tooltip controller.
     */
    fun provideTooltipController(): CUIITooltipController = CUISohoTooltipController()


}
