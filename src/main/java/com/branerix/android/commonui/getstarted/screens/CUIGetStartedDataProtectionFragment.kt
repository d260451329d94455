/*
 * Shows a get-started screen that asks the user to set a PIN and may offer a skip button.
 * onCreateView builds a CUIFrameData and binds it into a phone or tablet layout. The primary
 * button moves to the next screen. The secondary button either skips straight on or first asks for
 * confirmation. skipDialog holds the confirmation dialog while it is open, and onSaveInstanceState
 * and onCreate use it to reopen the dialog after the fragment is recreated.
 */
package com.branerix.android.commonui.getstarted.screens

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.branerix.android.commonui.core.model.CUIScaleAndOffset
import com.branerix.android.commonui.core.uicomponents.CUIOffsetImageView
import com.branerix.android.commonui.core.utilities.CUIUtils
import com.branerix.android.commonui.frames.model.CUIFrameBottomButtonData
import com.branerix.android.commonui.frames.model.CUIFrameData
import com.branerix.android.commonui.getstarted.R
import com.branerix.android.commonui.getstarted.databinding.CuiGetStartedIconFragmentPhoneBinding
import com.branerix.android.commonui.getstarted.databinding.CuiGetStartedIconFragmentTabletBinding

open class CUIGetStartedDataProtectionFragment : CUIGetStartedFragment() {

    /**
     * Non-null only while the skip confirmation is showing; hideDialog, the cancel listener and
     * onDestroy set it back to null.
     */
    private var skipDialog: Dialog? = null

    /**
     * When this is null, skipping needs no confirmation and goes straight to the next step;
     * subclasses override it to turn the dialog on.
     */
    open val skipDialogMessage: String? = null
    open val description: String by lazy { getString(R.string.cui_get_started_data_protection_description) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key reads as false, so a fresh start never opens the dialog; a restored
        // fragment reopens it only if a message is still available.
        if (savedInstanceState?.getBoolean(ARG_SHOWING_SKIP_DIALOG, false) == true) {
            skipDialogMessage?.let {
                showSkipConfirmDialog(it)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        // Created empty here so it can go into the frame data before the layout exists; it is fed
        // from the frame container further down.
        val overallBackgroundScaleAndOffset = MediatorLiveData<CUIScaleAndOffset>()

        val frameData = CUIFrameData(
            getString(R.string.cui_get_started_data_protection_header),
            description,
            resources.getDrawable(R.drawable.cui_get_started_unlocked_with_warning, context.theme),
            overallBackgroundScaleAndOffset,
            CUIFrameBottomButtonData(
                text = MutableLiveData(getString(R.string.cui_get_started_data_protection_set_pin)),
                listener = View.OnClickListener {
                    getStartedContainer.nextScreen()
                }
            ),
            if (getStartedContainer.isPINForced()) {
                CUIFrameBottomButtonData(
                    visibility = MutableLiveData(View.INVISIBLE)
                )
            } else {
                CUIFrameBottomButtonData(
                    text = MutableLiveData(getString(R.string.cui_get_started_skip_this_step)),
                    listener =
                    View.OnClickListener {
                        // Read once into a local so the null check and the call see the same
                        // value.
                        val message = skipDialogMessage
                        if (message != null) {
                            showSkipConfirmDialog(message)
                        } else {
                            getStartedContainer.nextStep()
                        }
                    }
                )
            }
        )
        val binding = if (CUIUtils.isTablet(context)) {
            CuiGetStartedIconFragmentTabletBinding.inflate(inflater, container, false).apply {
                data = frameData
            }
        } else {
            CuiGetStartedIconFragmentPhoneBinding.inflate(inflater, container, false).apply {
                data = frameData
            }
        }
        // Needed so the LiveData fields in the frame data update the bound views.
        binding.lifecycleOwner = viewLifecycleOwner
        val frameContainer = binding.root.findViewById<View>(R.id.frame_container)
        // If the frame container is any other view type, the mediator never receives a value.
        if (frameContainer is CUIOffsetImageView) {
            overallBackgroundScaleAndOffset.addSource(frameContainer.scaleAndOffsetData) {
                overallBackgroundScaleAndOffset.value = it
            }
        }
        return binding.root
    }

    override fun onDestroy() {
        // Dismissed here so the dialog does not outlive the fragment.
        skipDialog?.dismiss()
        skipDialog = null
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Records whether the dialog is open at this moment, and onCreate reads it back after
        // recreation.
        outState.putBoolean(ARG_SHOWING_SKIP_DIALOG, skipDialog != null)
        super.onSaveInstanceState(outState)
    }

    private fun showSkipConfirmDialog(message: String) {
        skipDialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.cui_get_started_data_protection_skip_set_pin_title)
            .setMessage(message)
            .setPositiveButton(
                R.string.cui_get_started_data_protection_skip_set_pin_button
            ) { _, _ ->
                hideDialog()
                getStartedContainer.nextStep()
            }
            .setNegativeButton(R.string.cui_core_general_cancel) { _, _ -> hideDialog() }
            .setIconAttribute(R.attr.statusWarningIcon)
            .setOnCancelListener { skipDialog = null }
            .show()
    }

    private fun hideDialog() {
        skipDialog?.dismiss()
        skipDialog = null
    }

    companion object {
        const val ARG_SHOWING_SKIP_DIALOG = "showing skip dialog"
    }
}
