/*
 * Groups the data-protection choices: extra protection, an optional biometric setting and a PIN
 * delay.
 */
package com.branerix.android.commonui.getstarted.model

class CUIGetStartedDataProtectionConfiguration(
    val extraProtectionEnabled: Boolean,
    val biometricAuthenticationEnabled: Boolean?,
    val pinDelay: CUIGetStartedPINDelay
)
