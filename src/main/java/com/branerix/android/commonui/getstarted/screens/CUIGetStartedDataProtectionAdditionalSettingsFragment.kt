package com.branerix.android.commonui.getstarted.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.biometric.BiometricManager
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider

import com.branerix.android.commonui.core.utilities.CUIBaseViewModelFactory
import com.branerix.android.commonui.core.utilities.CUIUtils
import com.branerix.android.commonui.frames.model.CUIFrameBottomButtonData
import com.branerix.android.commonui.frames.model.CUIFrameData
import com.branerix.android.commonui.getstarted.R
import com.branerix.android.commonui.getstarted.databinding.CuiGetStartedDataProtectionAdditionalSettingFragmentPhoneBinding
import com.branerix.android.commonui.getstarted.databinding.CuiGetStartedDataProtectionAdditionalSettingFragmentTabletBinding
import com.branerix.android.commonui.getstarted.model.CUIGetStartedDataProtectionConfiguration
import com.branerix.android.commonui.getstarted.model.CUIGetStartedPINDelay
import com.branerix.android.commonui.getstarted.utilities.CUIGetStartedInjectorUtils
import com.branerix.android.commonui.getstarted.viewmodels.CUIGetStartedDataProtectionAdditionalSettingsViewModel
import com.branerix.android.commonui.tooltip.CUIITooltip
import com.branerix.android.commonui.tooltip.CUITooltipConfig

/**
 * Abstract [CUIGetStartedFragment] that implements the UI and logic for the
 * Data Protection Additional settings screen,
 * which allows the user to enable/disable additional Data Protection options.
 * Please look at [CUIGetStartedDataProtectionAdditionalSettingsViewModel] to learn more about
 * the configuration options of Data Protection Additional settings screen
 */
abstract class CUIGetStartedDataProtectionAdditionalSettingsFragment : CUIGetStartedFragment() {

    /** The number of failed attempts for the `Extra Protection` setting */
    open val extraProtectionNumberOfFailedAttempts = 10

    /**  The available options for auto-lock delay */
    abstract val PINDelayOptions: Array<CUIGetStartedPINDelay>

    /** The default index for the selected auto-lock delay */
    abstract val defaultDelayOptionIndex: Int

    /** The default setting for Extra Protection, true by default */
    open val extraProtectionDefaultSetting = true

    /**  The default setting for Biometric Authentication, true by default */
    open val biometricAuthenticationDefaultSetting = true

    /**
     * Shared by both info icons, so opening one tooltip closes the other.
     */
    private var currentTooltip: CUIITooltip? = null

    /** Checks if biometric authentication is available on the user's device */
    open fun isBiometricAuthenticationAvailable(): Boolean {
        // Only missing or unavailable hardware counts as unavailable. Any other result from
        // canAuthenticate(), including none enrolled or success, makes this return true.
        return BiometricManager.from(requireContext()).canAuthenticate() !in listOf(BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE, BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE)
    }

    // View Model scoped to this fragment
    private val viewModel: CUIGetStartedDataProtectionAdditionalSettingsViewModel by lazy {
        // The factory runs only when this fragment's store has no view model yet, so the open
        // values above are read once, on first creation. It also runs lazily, on first access from
        // onCreateView, when requireContext() is valid.
        ViewModelProvider(this, CUIBaseViewModelFactory {
            CUIGetStartedDataProtectionAdditionalSettingsViewModel(
                    extraProtectionNumberOfFailedAttempts,
                    PINDelayOptions,
                    isBiometricAuthenticationAvailable(),
                    defaultDelayOptionIndex,
                    extraProtectionDefaultSetting,
                    biometricAuthenticationDefaultSetting
            )
        })[CUIGetStartedDataProtectionAdditionalSettingsViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val viewBinding: ViewDataBinding
        val context = requireContext()
        val data = CUIFrameData(
                header = getString(R.string.cui_get_started_data_protection_header),
                description = getString(R.string.cui_get_started_data_protection_additional_settings_description),
                bottomButtonDataArray = *arrayOf(
                        CUIFrameBottomButtonData(
                                MutableLiveData(getString(R.string.cui_get_started_continue)),
                                View.OnClickListener {
                                    // The configuration is built at click time, so the callback
                                    // gets the user's current choices before the container moves
                                    // to the next screen.
                                    onDataProtectionConfigurationConfirmed(viewModel.createDataProtectionConfiguration())
                                    getStartedContainer.nextScreen()
                                }
                        ),
                        CUIFrameBottomButtonData()
                )
        )

        // The tablet and phone layouts expose different inner views, so each branch passes its own
        // tooltip parent: cuiFrameInnerContainer or cuiFrameInnerWrapper.
        if (CUIUtils.isTablet(context)) {
            val dataBinding = CuiGetStartedDataProtectionAdditionalSettingFragmentTabletBinding.inflate(inflater, container, false)
            dataBinding.viewModel = this@CUIGetStartedDataProtectionAdditionalSettingsFragment.viewModel
            dataBinding.data = data
            // The description is formatted with the failed-attempt count, e.g. 10 with the default
            // value.
            dataBinding.frameLayout.extraProtectionInfoIcon.setOnClickListener(createInfoClickListener(dataBinding.frameLayout.extraProtectionInfoIcon, dataBinding.cuiFrameInnerContainer, getString(R.string.cui_get_started_extra_protection_description, extraProtectionNumberOfFailedAttempts)))
            dataBinding.frameLayout.biometricAuthenticationInfoIcon.setOnClickListener(createInfoClickListener(dataBinding.frameLayout.biometricAuthenticationInfoIcon, dataBinding.cuiFrameInnerContainer, getString(R.string.cui_get_started_biometric_authentication_description)))

            viewBinding = dataBinding
        } else {
            val dataBinding = CuiGetStartedDataProtectionAdditionalSettingFragmentPhoneBinding.inflate(inflater, container, false)
            dataBinding.viewModel = this@CUIGetStartedDataProtectionAdditionalSettingsFragment.viewModel
            dataBinding.data = data
            dataBinding.frameLayout.extraProtectionInfoIcon.setOnClickListener(createInfoClickListener(dataBinding.frameLayout.extraProtectionInfoIcon, dataBinding.cuiFrameInnerWrapper, getString(R.string.cui_get_started_extra_protection_description, extraProtectionNumberOfFailedAttempts)))
            dataBinding.frameLayout.biometricAuthenticationInfoIcon.setOnClickListener(createInfoClickListener(dataBinding.frameLayout.biometricAuthenticationInfoIcon, dataBinding.cuiFrameInnerWrapper, getString(R.string.cui_get_started_biometric_authentication_description)))

            viewBinding = dataBinding
        }

        // The view lifecycle owner lets bound LiveData update the layout, and stops observing when
        // the view is destroyed rather than the fragment.
        viewBinding.lifecycleOwner = this.viewLifecycleOwner

        return viewBinding.root
    }

    /** Creates the anchored tooltip which should appear once the information icon is clicked */
    private fun createInfoClickListener(tooltipAnchor: View, tooltipParent: ViewGroup, text: String): View.OnClickListener {

        // The controller and config are created once per listener, and each click reuses them.
        val tooltipController = CUIGetStartedInjectorUtils.provideTooltipController()
        val tooltipConfig = CUITooltipConfig.Builder()
                .setAnchor(tooltipAnchor)
                .setParent(tooltipParent)
                .setArrowDirection(CUITooltipConfig.Direction.SOUTH)
                .setType(CUITooltipConfig.Type.INFO)
                .setText(text)
                .setDuration(5000)
                .build()

        return View.OnClickListener {
            // Closing the previous tooltip first keeps at most one on screen when icons are tapped
            // repeatedly.
            currentTooltip?.dismiss()
            currentTooltip = tooltipController.createAndScheduleTooltip(tooltipConfig)
        }
    }

    /** Subscribe to the `DataProtectionAdditionSettingsFragment` for selection [CUIGetStartedDataProtectionConfiguration] callback */
    abstract fun onDataProtectionConfigurationConfirmed(config: CUIGetStartedDataProtectionConfiguration)
}
