/*
 * Builds the server-settings step of the get-started flow, which offers to scan a QR code or skip
 * it. onCreateView colors the QR code phrase inside the description with the theme's
 * activeTextColor, tints a QR icon black or white to match the theme, and packs both with a title
 * and two buttons into a CUIFrameData. That data goes into a tablet or phone layout, and the frame
 * container's scale and offset values are then forwarded into a shared MediatorLiveData.
 * Subclasses start scanning in onScanQRCodeClicked and report the result through
 * qrCodeSuccessfullyScanned; a true value moves the container to the next screen.
 */
package com.branerix.android.commonui.getstarted.screens

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.branerix.android.commonui.core.model.CUIScaleAndOffset
import com.branerix.android.commonui.core.uicomponents.CUIOffsetImageView
import com.branerix.android.commonui.core.utilities.CUIUtils
import com.branerix.android.commonui.core.utilities.getColorBackwardCompatible
import com.branerix.android.commonui.core.utilities.getColorFromTheme
import com.branerix.android.commonui.frames.model.CUIFrameBottomButtonData
import com.branerix.android.commonui.frames.model.CUIFrameData
import com.branerix.android.commonui.getstarted.R
import com.branerix.android.commonui.getstarted.databinding.CuiGetStartedIconFragmentPhoneBinding
import com.branerix.android.commonui.getstarted.databinding.CuiGetStartedIconFragmentTabletBinding

abstract class CUIGetStartedServerSettingsFragment : CUIGetStartedFragment() {

    /**
     * Called by the first button with the container configuration's enableFlagSecure value.
     */
    abstract fun onScanQRCodeClicked(enableFlagSecure: Boolean)

    /**
     * Observed against the view lifecycle in subscribeUI; only a true value advances the flow.
     */
    abstract fun qrCodeSuccessfullyScanned(): LiveData<Boolean>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val context = requireContext()

        val qrCodeString = getString(R.string.cui_get_started_server_settings_qr_code)
        val description = getString(R.string.cui_get_started_server_settings_description, qrCodeString)
        // Finds the first occurrence of the inserted phrase. For example, a 7-character phrase
        // found at index 12 gets the color span over the range 12 until 19.
        val qrCodeIndex = description.indexOf(qrCodeString)
        val scaleAndOffsetData = MediatorLiveData<CUIScaleAndOffset>()
        val title = getString(R.string.cui_get_started_server_settings_header)

        // Highlight the QR code part of the description
        @Suppress("DEPRECATION")
        val descriptionSpan = SpannableStringBuilder(description).apply {
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the range from taking
            // on the color.
            setSpan(ForegroundColorSpan(context.getColorFromTheme(R.attr.activeTextColor)),
                    qrCodeIndex, qrCodeIndex + qrCodeString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // Tint the QR code icon to match the theme.
        @Suppress("DEPRECATION")
        val screenshot = resources.getDrawable(R.drawable.cui_get_started_qr_infor_com, context.theme).mutate().apply {
            // mutate() above gives this drawable its own state, so the tint set here does not
            // change other drawables loaded from the same resource. White is used on dark themes,
            // black otherwise.
            val iconColorId = if (CUIUtils.isDarkTheme(context))
                R.color.internal_white
            else
                R.color.internal_black
            setTint(resources.getColorBackwardCompatible(iconColorId, context.theme))
        }

        // Scan hands the flag-secure setting to the subclass; skip moves straight to the next
        // screen without scanning.
        val buttons = arrayOf(
                CUIFrameBottomButtonData(MutableLiveData(getString(R.string.cui_get_started_scan_qr_code_button)),
                        View.OnClickListener { onScanQRCodeClicked(getStartedContainer.configuration.enableFlagSecure) }),
                CUIFrameBottomButtonData(MutableLiveData(getString(R.string.cui_get_started_skip_this_step)),
                        View.OnClickListener {
                            getStartedContainer.nextScreen()
                        })
        )

        val data = CUIFrameData(title, descriptionSpan, screenshot, scaleAndOffsetData, *buttons)

        val binding: ViewDataBinding
        // Both layouts receive the same CUIFrameData; only the inflated binding class differs.
        if (CUIUtils.isTablet(context)) {
            val b = CuiGetStartedIconFragmentTabletBinding.inflate(inflater, container, false)
            b.setData(data)
            binding = b
        } else {
            val b = CuiGetStartedIconFragmentPhoneBinding.inflate(inflater, container, false)
            b.setData(data)
            binding = b
        }

        binding.lifecycleOwner = viewLifecycleOwner
        // The frame_container view is forwarded only when it exists and is a CUIOffsetImageView.
        // Otherwise the safe cast yields null and scaleAndOffsetData never gets a source.
        binding.root.findViewById<View>(R.id.frame_container)
                .let { it as? CUIOffsetImageView }
                ?.run {
                    scaleAndOffsetData.addSource(this.scaleAndOffsetData) { d -> scaleAndOffsetData.value = d }
                }

        // Runs after the binding is set up, so the scan-result observer is registered against this
        // view's lifecycle.
        subscribeUI()
        return binding.root
    }

    /**
     * The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed and is
     * registered again on each onCreateView. A false value is ignored, leaving the user on this
     * screen.
     */
    private fun subscribeUI() {
        qrCodeSuccessfullyScanned().observe(viewLifecycleOwner, { passed ->
            if (passed) {
                getStartedContainer.nextScreen()
            }
        })
    }
}
