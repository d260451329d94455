/*
 * Builds the introduction screen of the get-started flow. Subclasses supply the header,
 * description and screenshots. onCreateView detects tablet or phone and light or dark theme,
 * resolves the title through getAppName, and inflates one of three layouts: framed tablet, framed
 * phone, or frameless. Each layout gets a CUIFrameData holding the title, description, screenshot,
 * a shared MediatorLiveData for scale and offset, and two bottom buttons. Only the first button is
 * visible, and it advances the container. After inflation the header stub is filled with the
 * title's layout, and framed layouts forward their frame container's scale and offset values into
 * the shared MediatorLiveData.
 */
package com.branerix.android.commonui.getstarted.screens

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.branerix.android.commonui.core.model.CUIAppName
import com.branerix.android.commonui.core.model.CUIAppNameOrHeader
import com.branerix.android.commonui.core.model.CUIScaleAndOffset
import com.branerix.android.commonui.core.utilities.CUIUtils
import com.branerix.android.commonui.frames.model.CUIFrameBottomButtonData
import com.branerix.android.commonui.frames.model.CUIFrameData
import com.branerix.android.commonui.getstarted.R
import com.branerix.android.commonui.getstarted.databinding.CuiGetStartedIntroductionNoFrameFragmentBinding
import com.branerix.android.commonui.getstarted.databinding.CuiGetStartedIntroductionPhoneBinding
import com.branerix.android.commonui.getstarted.databinding.CuiGetStartedIntroductionTabletBinding

/**
 * Subclasses supply texts and screenshots through the abstract methods below, and the view is
 * built from the device type and theme detected when onCreateView runs.
 */
abstract class CUIGetStartedIntroductionFragment : CUIGetStartedFragment() {
    /**
     * Indicates whether the device frame layout should be used.
     */
    open fun showFrame(): Boolean = true

    /**
     * Returns the header shown instead of the container's app name, or null to use the app name.
     */
    abstract fun getHeader(deviceType: DeviceType): String?

    /**
     * Returns the description that will be shown on the screen.
     */
    abstract fun getDescription(deviceType: DeviceType): String

    /**
     * Returns a drawable that is a screenshot of the application.
     * This is used on phones.
     */
    abstract fun getPhoneScreenshot(screenshotType: ScreenshotType): Drawable?

    /**
     * Returns a drawable that is a screenshot of the application.
     * This is used on tablets.
     */
    abstract fun getTabletScreenshot(screenshotType: ScreenshotType): Drawable?

    enum class DeviceType {
        TABLET,
        PHONE
    }

    /**
     * Picked in onCreateView from CUIUtils.isDarkTheme: DARK for a dark theme, LIGHT otherwise.
     */
    enum class ScreenshotType {
        LIGHT,
        DARK
    }

    /**
     * A non-null header wins: a string from getHeader becomes a header model tied to the
     * cui_get_started_header layout, while null falls back to the container's app name. The
     * returned model's layout is later inflated into the header stub.
     */
    private fun getAppName(deviceType: DeviceType): CUIAppName {
        val header = getHeader(deviceType)
        return if (header != null) {
            CUIAppNameOrHeader.createHeader(header, R.layout.cui_get_started_header)
        } else {
            getStartedContainer.getAppName()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val context: Context = requireContext()
        // Computed once and used for the header, description and screenshot choice in the framed
        // layouts.
        val deviceType = if (CUIUtils.isTablet(context)) DeviceType.TABLET else DeviceType.PHONE

        val appName = getAppName(deviceType)

        // The first button shows the continue text and moves the container to its next screen. The
        // second has empty text, a no-op listener and INVISIBLE visibility, so it is hidden but
        // still takes up its layout space.
        val buttons = arrayOf(
                CUIFrameBottomButtonData(MutableLiveData(getString(R.string.cui_get_started_continue)),
                        View.OnClickListener {
                            getStartedContainer.nextScreen()
                        }),
                CUIFrameBottomButtonData(MutableLiveData(), View.OnClickListener { }, visibility = MutableLiveData(View.INVISIBLE)))

        val screenshotType = if (CUIUtils.isDarkTheme(context)) ScreenshotType.DARK else ScreenshotType.LIGHT

        // Created empty and handed to CUIFrameData before it has any source; it only receives
        // values once the frame container's data is added as a source below.
        val scaleAndOffsetData = MediatorLiveData<CUIScaleAndOffset>()

        val viewStub: ViewStub?
        var watchedViewScaleAndOffsetData: LiveData<CUIScaleAndOffset>? = null
        // Exactly one of three bindings is inflated: the tablet or phone framed layout when
        // showFrame() is true, otherwise the frameless layout. Only the framed branches set
        // watchedViewScaleAndOffsetData.
        val binding: ViewDataBinding =
                if (showFrame()) {
                    when (deviceType) {
                        DeviceType.TABLET -> {
                            val b = CuiGetStartedIntroductionTabletBinding.inflate(inflater, container, false)
                            b.setData(CUIFrameData(appName, getDescription(deviceType), getTabletScreenshot(screenshotType), scaleAndOffsetData, *buttons))
                            watchedViewScaleAndOffsetData = b.frameLayout.frameContainer.scaleAndOffsetData
                            viewStub = b.cuiGetStartedHeaderView.viewStub
                            b
                        }
                        DeviceType.PHONE -> {
                            val b = CuiGetStartedIntroductionPhoneBinding.inflate(inflater, container, false)
                            b.setData(CUIFrameData(appName, getDescription(deviceType), getPhoneScreenshot(screenshotType), scaleAndOffsetData, *buttons))
                            watchedViewScaleAndOffsetData = b.frameLayout.frameContainer.scaleAndOffsetData
                            viewStub = b.cuiGetStartedHeaderView.viewStub
                            b
                        }
                    }
                } else {
                    // The frameless branch picks tablet or phone content by calling
                    // CUIUtils.isTablet again rather than reading deviceType.
                    // watchedViewScaleAndOffsetData stays null here, so scaleAndOffsetData gets no
                    // source.
                    val b = CuiGetStartedIntroductionNoFrameFragmentBinding.inflate(inflater, container, false)
                    b.setData(if (CUIUtils.isTablet(context)) {
                        CUIFrameData(appName, getDescription(DeviceType.TABLET), getTabletScreenshot(screenshotType), scaleAndOffsetData, *buttons)
                    } else {
                        CUIFrameData(appName, getDescription(DeviceType.PHONE), getPhoneScreenshot(screenshotType), scaleAndOffsetData, *buttons)
                    })
                    viewStub = b.cuiGetStartedHeaderView.viewStub
                    b
                }

        // Lets the binding observe LiveData values such as button texts and visibility, updating
        // the views while the fragment's view is alive.
        binding.lifecycleOwner = viewLifecycleOwner

        // layoutResource must be set before inflate(), so the header stub becomes the layout
        // carried by appName, either the header layout or the app name's own. Nothing happens when
        // the stub is null.
        viewStub?.run {
            layoutResource = appName.layout
            inflate()
        }

        // Each new value from the frame container is copied into scaleAndOffsetData. As with any
        // MediatorLiveData, the source is only observed while scaleAndOffsetData itself has an
        // active observer.
        watchedViewScaleAndOffsetData?.let { data ->
            scaleAndOffsetData.addSource(data) { scaleAndOffsetData.value = it }
        }

        return binding.root
    }
}
