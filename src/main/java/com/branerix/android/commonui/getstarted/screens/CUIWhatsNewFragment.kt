/*
 * Supplies a get-started introduction screen whose frame flag, headers, descriptions and
 * screenshots all come from one parcelable configuration. initFragment stores that configuration
 * in the fragment's arguments, and the lazy config property reads it back on first use, so
 * initFragment must run before any override is called. Each override then picks the phone or
 * tablet, dark or light field.
 */
package com.branerix.android.commonui.getstarted.screens

import android.graphics.drawable.Drawable
import android.os.Bundle

import com.branerix.android.commonui.getstarted.model.CUIWhatsNewFragmentConfiguration

class CUIWhatsNewFragment : CUIGetStartedIntroductionFragment() {

    /**
     * Read once and cached; requireArguments throws if no arguments were set, and the !! throws if
     * they lack the configuration.
     */
    private val config: CUIWhatsNewFragmentConfiguration by lazy {
        val arguments = requireArguments()
        arguments.getParcelable<CUIWhatsNewFragmentConfiguration>(CONFIGURATION_KEY)!!
    }

    override fun showFrame() = config.showFrame

    override fun getHeader(deviceType: DeviceType): String? = when (deviceType) {
        DeviceType.PHONE -> config.phoneHeader
        DeviceType.TABLET -> config.tabletHeader
    }

    override fun getDescription(deviceType: DeviceType): String = when (deviceType) {
        DeviceType.PHONE -> config.phoneDescription
        DeviceType.TABLET -> config.tabletDescription
    }

    /**
     * A null image field gives a null Drawable; otherwise the resource is loaded with the
     * context's theme, or no theme when detached.
     */
    override fun getPhoneScreenshot(screenshotType: ScreenshotType): Drawable? = when (screenshotType) {
        ScreenshotType.DARK -> config.phoneImageDark
        ScreenshotType.LIGHT -> config.phoneImageLight
    }?.let { resources.getDrawable(it, context?.theme) }

    override fun getTabletScreenshot(screenshotType: ScreenshotType): Drawable? = when (screenshotType) {
        ScreenshotType.DARK -> config.tabletImageDark
        ScreenshotType.LIGHT -> config.tabletImageLight
    }?.let { resources.getDrawable(it, context?.theme) }

    companion object {

        private const val CONFIGURATION_KEY = "config"

        fun initFragment(fragment: CUIWhatsNewFragment, config: CUIWhatsNewFragmentConfiguration): CUIWhatsNewFragment =
                fragment.apply {
                    // Reuses an existing arguments bundle so entries already placed there are
                    // kept.
                    val arguments: Bundle = this.arguments ?: Bundle()
                    arguments.putParcelable(CONFIGURATION_KEY, config)
                    this.arguments = arguments
                }
    }
}
