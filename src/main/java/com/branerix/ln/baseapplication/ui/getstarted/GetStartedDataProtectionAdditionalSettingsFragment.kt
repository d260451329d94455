package com.branerix.ln.baseapplication.ui.getstarted

import android.content.Context
import com.branerix.android.commonui.getstarted.model.CUIGetStartedDataProtectionConfiguration
import com.branerix.android.commonui.getstarted.model.CUIGetStartedPINDelay
import com.branerix.android.commonui.getstarted.screens.CUIGetStartedDataProtectionAdditionalSettingsFragment
import com.branerix.android.commonui.pin.settings.CUIPINDelay
import com.branerix.android.commonui.pin.settings.CUIPINSettingsConfiguration
import com.branerix.ln.baseapplication.data.models.BiometricHWAvailability
import com.branerix.ln.baseapplication.data.storage.IStorage
import com.branerix.ln.baseapplication.utilities.CUIUtils
import com.branerix.ln.baseapplication.utilities.InjectorUtils

/**
 * Presents additional data protection settings for the application.
 */
class GetStartedDataProtectionAdditionalSettingsFragment : CUIGetStartedDataProtectionAdditionalSettingsFragment() {

    private lateinit var storage: IStorage

    /**
     * Storage is only set once the fragment is attached. Any member that reads it before onAttach
     * throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        storage = InjectorUtils.provideStorage(context)
    }

    /**
     * A stored override beats the hardware check. Only AUTOMATIC defers to the library's own
     * detection.
     */
    override fun isBiometricAuthenticationAvailable(): Boolean {
        return when (storage.getBiometricHWAvailability()) {
            BiometricHWAvailability.AUTOMATIC -> super.isBiometricAuthenticationAvailable()
            BiometricHWAvailability.AVAILABLE -> true
            BiometricHWAvailability.NOT_AVAILABLE -> false
        }
    }

    /**
     * Starting the builder from the stored config keeps every field not set below. The null check
     * treats a missing biometric choice as off.
     */
    override fun onDataProtectionConfigurationConfirmed(config: CUIGetStartedDataProtectionConfiguration) {
        val oldConfig = storage.getPINConfiguration()

        // Use builder to create new configuration from old configuration and set properties from new settings
        val newConfig = CUIPINSettingsConfiguration.Builder(oldConfig)
            .setPINWipeoutEnabled(config.extraProtectionEnabled)
            .setBiometricEnabledNoAPICheck(config.biometricAuthenticationEnabled == true)
            .setPINDelay(with(CUIUtils) { config.pinDelay.toCUIPINDelay() })
            .build()

        // Replaces the whole stored PIN configuration with the merged one.
        storage.setPINConfiguration(newConfig)
    }

    /**
     * One option per CUIPINDelay, in enum order, so an option's index matches the enum ordinal
     * used by defaultDelayOptionIndex.
     */
    override val PINDelayOptions: Array<CUIGetStartedPINDelay>
        get() {
            val values = CUIPINDelay.values()
            val options = ArrayList<CUIGetStartedPINDelay>(values.size)

            for (delay in values) {
                val cuiPinDelay = CUIGetStartedPINDelay(delay.delayMinutes, getString(delay.descriptionString), getString(delay.longDescriptionString))
                options.add(cuiPinDelay)
            }

            return options.toTypedArray()
        }

    /**
     * Method to get the default PIN delay option index. Returns 0 or 1, depending on the existence of the PIN delay "Immediate".
     *
     * @return the default delay option
     */
    override val defaultDelayOptionIndex: Int
        get() {
            // For example, if the delays start with 0 minutes and there are at least two, the
            // default is index 1. A single 0-minute delay still gives 0.
            val values = CUIPINDelay.values()
            return if (values.size > 1 && values[0].delayMinutes == 0) {
                // Use the second option as default, because the first one is "immediate"
                1
            } else {
                0
            }
        }
}
