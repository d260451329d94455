/*
 * Holds the additional data-protection choices as LiveData, each seeded from a constructor
 * default, and folds them into one configuration. The UI writes the spinner index and the two
 * switches; createDataProtectionConfiguration reads their current values when called.
 */
package com.branerix.android.commonui.getstarted.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.branerix.android.commonui.getstarted.model.CUIGetStartedDataProtectionConfiguration
import com.branerix.android.commonui.getstarted.model.CUIGetStartedPINDelay

/**
 * ViewModel to store settings from the bottom sheet.
 */
class CUIGetStartedDataProtectionAdditionalSettingsViewModel(
    val extraProtectionNumberOfFailedAttempts: Int,
    val pinDelayOptions: Array<CUIGetStartedPINDelay>,
    val biometricAuthenticationAvailable: Boolean,
    defaultDelayOption: Int, extraProtectionDefaultSetting: Boolean,
    biometricAuthenticationDefaultSetting: Boolean
) : ViewModel() {

    /**
     * Holds an index into pinDelayOptions, not a delay value.
     */
    val spinnerSelectedValue: MutableLiveData<Int> = MutableLiveData(defaultDelayOption)

    val extraProtectionEnabled: MutableLiveData<Boolean> = MutableLiveData(extraProtectionDefaultSetting)
    val biometricAuthenticationEnabled: MutableLiveData<Boolean> = MutableLiveData(biometricAuthenticationDefaultSetting)

    /**
     * Creates a data protection configuration based on the settings stored in this [ViewModel].
     */
    fun createDataProtectionConfiguration(): CUIGetStartedDataProtectionConfiguration {
        // A null LiveData value counts as disabled.
        val extraProtectionEnabled: Boolean = this.extraProtectionEnabled.value == true
        // Null marks biometrics as unavailable, distinct from false, which means available but
        // switched off.
        val biometricAuthenticationEnabled: Boolean? =
            if (biometricAuthenticationAvailable) this.biometricAuthenticationEnabled.value == true else null

        // A null spinner value falls back to the first option; an index outside pinDelayOptions
        // throws.
        return CUIGetStartedDataProtectionConfiguration(
            extraProtectionEnabled,
            biometricAuthenticationEnabled,
            pinDelayOptions[spinnerSelectedValue.value ?: 0]
        )
    }
}
