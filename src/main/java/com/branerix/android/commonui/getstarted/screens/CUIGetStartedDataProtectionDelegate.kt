package com.branerix.android.commonui.getstarted.screens

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

/**
 * Delegate that provides the Data Protection fragments: the [CUIGetStartedDataProtectionFragment],
 * one for PIN entry and another for additional settings
 */
interface CUIGetStartedDataProtectionDelegate {

    fun hasPINData(): LiveData<Boolean>

    fun providePINFragment(): Fragment

    /**
     * The default creates a new fragment on every call.
     */
    fun provideDataProtectionFragment(): CUIGetStartedDataProtectionFragment = CUIGetStartedDataProtectionFragment()

    /**
     * Implementers must return a concrete subclass, since the fragment is abstract.
     */
    fun provideDataProtectionAdditionalSettingsFragment(): CUIGetStartedDataProtectionAdditionalSettingsFragment
}
