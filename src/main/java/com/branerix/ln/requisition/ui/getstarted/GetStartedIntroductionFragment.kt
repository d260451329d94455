/*
 * Supplies the texts and screenshots for the introduction step of the get-started flow. The header
 * and description are the same for every device type, and only the screenshots vary. Each
 * screenshot is chosen by device form (phone or tablet) and by dark or light mode.
 */
package com.branerix.ln.requisition.ui.getstarted

import android.graphics.drawable.Drawable
import com.branerix.android.commonui.getstarted.screens.CUIGetStartedIntroductionFragment
import com.branerix.ln.requisition.R

class GetStartedIntroductionFragment : CUIGetStartedIntroductionFragment() {

    override fun getHeader(deviceType: DeviceType): String {
        return getString(R.string.LnRequisitionAppName)
    }

    override fun getDescription(deviceType: DeviceType): String {
       return getString(R.string.getStartedIntroduction)
    }

    override fun getPhoneScreenshot(screenshotType: ScreenshotType): Drawable? {
        // The `when` covers both ScreenshotType values, so a resource ID is always chosen; the
        // activity's theme is passed, or null when there is no activity.
        val phoneDrawableResourceId = when (screenshotType) {
            ScreenshotType.DARK -> R.drawable.requisition_dark_mode
            ScreenshotType.LIGHT -> R.drawable.requisition_light_mode
        }

        return resources.getDrawable(phoneDrawableResourceId, activity?.theme)
    }

    override fun getTabletScreenshot(screenshotType: ScreenshotType): Drawable? {
        val tabletDrawableResourceId = when (screenshotType) {
            ScreenshotType.DARK -> R.drawable.requisition_tab_dark_mode
            ScreenshotType.LIGHT -> R.drawable.requisition_tab_light_mode
        }

        return resources.getDrawable(tabletDrawableResourceId, activity?.theme)
    }

}
