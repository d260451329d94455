/*
 * Tells the get-started data protection screen which fragments to show and whether PIN data
 * already exists. The PIN fragment is a GetStartedPINFragment, set up with a configuration for
 * entering a new PIN. The additional settings come from
 * GetStartedDataProtectionAdditionalSettingsFragment, and the PIN data check is answered from
 * storage built from the constructor's context.
 */
package com.branerix.ln.baseapplication.ui.getstarted

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.branerix.android.commonui.getstarted.screens.CUIGetStartedDataProtectionAdditionalSettingsFragment
import com.branerix.android.commonui.getstarted.screens.CUIGetStartedDataProtectionDelegate
import com.branerix.android.commonui.getstarted.screens.CUIGetStartedDataProtectionFragment
import com.branerix.android.commonui.pin.screen.CUIPINScreenConfiguration
import com.branerix.android.commonui.pin.screen.CUIPINScreenFragment
import com.branerix.android.commonui.pin.screen.CUIPINState
import com.branerix.ln.baseapplication.R
import com.branerix.ln.baseapplication.data.storage.IStorage
import com.branerix.ln.baseapplication.utilities.InjectorUtils

/**
 * Delegate for the data protection screen of the Get Started Activity.
 */
class GetStartedDataProtectionDelegate(context: Context) : CUIGetStartedDataProtectionDelegate {

    /**
     * Created on first use, so constructing the delegate does not touch storage.
     */
    private val storage: IStorage by lazy {
        InjectorUtils.provideStorage(context)
    }

    override fun providePINFragment(): Fragment {
        val fragment = GetStartedPINFragment()
        // The configuration is handed to the new fragment through setUpFragment before the
        // fragment is returned.
        CUIPINScreenFragment.setUpFragment(fragment, providePINSettings())
        return fragment
    }

    private fun providePINSettings(): CUIPINScreenConfiguration {

        // The starting state has PIN disabled, matching a request to set a new PIN rather than
        // check an existing one.
        val state = CUIPINState.Builder()
                .setPINEnabled(false)
                .build()

        // Cancel is allowed and a cancel button is shown, which GetStartedPINFragment turns into
        // the activity's back press. The screen does not close itself after a successful
        // verification.
        return CUIPINScreenConfiguration.Builder()
                .setPINState(state)
                .setRequestType(CUIPINScreenConfiguration.RequestType.SETTING_NEW)
                .setCancelable(true)
                .setShowCancelButton(true)
                .setAutoCloseAfterSuccessfulVerification(false)
                .setIconDrawable(R.mipmap.ic_pin_round)
                .build()
    }


    override fun provideDataProtectionFragment(): CUIGetStartedDataProtectionFragment {
        return super.provideDataProtectionFragment()
    }

    override fun provideDataProtectionAdditionalSettingsFragment(): CUIGetStartedDataProtectionAdditionalSettingsFragment {
        return GetStartedDataProtectionAdditionalSettingsFragment()
    }

    /**
     * Method to query, if there are previously stored PIN information on the device.
     *
     * @return the live data object to observe the result from
     */
    override fun hasPINData(): LiveData<Boolean> {
        // The value follows the stored PIN: true once a PIN is set.
        return storage.hasPINData()
    }

}
