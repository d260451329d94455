/*
 * Opens PINScreenActivity through the common UI library, with a configuration built from the PIN
 * state kept in IStorage. The three showPINScreen overloads differ in whether they start from any
 * Context or from an Activity with a request code and options, and in whether the caller chooses
 * if the screen can be cancelled. Each one also reads the secure-display flag from the same
 * storage.
 */
package com.branerix.ln.baseapplication.data.pin.authentication

import android.app.Activity
import android.content.Context
import android.os.Bundle

import com.branerix.android.commonui.pin.screen.CUIPINScreenActivity
import com.branerix.android.commonui.pin.screen.CUIPINScreenConfiguration
import com.branerix.ln.baseapplication.R
import com.branerix.ln.baseapplication.data.storage.IStorage
import com.branerix.ln.baseapplication.ui.pin.PINScreenActivity

/**
 * Class description start.
 * Class <code>PINScreenGenerator</code> builds the PIN screen configuration and opens the PIN screen.
 *
 * Class description end
 */
object PINScreenGenerator {

    /**
     * Uses the default cancelable value of false, so this screen cannot be cancelled.
     */
    fun showPINScreen(packageContext: Context, storage: IStorage) {
        CUIPINScreenActivity.showActivity(packageContext, PINScreenActivity::class.java, providePINSettings(storage), null, storage.isSecureDisplayEnabled)
    }

    fun showPINScreen(sourceActivity: Activity, storage: IStorage, requestCode: Int?, options: Bundle?) {
        CUIPINScreenActivity.showActivity(sourceActivity, PINScreenActivity::class.java, providePINSettings(storage), requestCode, options, storage.isSecureDisplayEnabled)
    }

    fun showPINScreen(sourceActivity: Activity, storage: IStorage, requestCode: Int?, options: Bundle?, cancelable: Boolean) {
        CUIPINScreenActivity.showActivity(sourceActivity, PINScreenActivity::class.java, providePINSettings(storage, cancelable), requestCode, options, storage.isSecureDisplayEnabled)
    }

    /**
     * cancelable defaults to false and every caller in this object passes a non-null value, so the
     * fallback below is reached only when null is passed explicitly.
     */
    private fun providePINSettings(storage: IStorage, cancelable: Boolean? = false): CUIPINScreenConfiguration {
        val pinState = storage.getPINState()
        // An enabled PIN gives a verification request; otherwise the user is asked to set a new
        // PIN. Example: PIN enabled and cancelable false gives VERIFICATION, not cancellable,
        // closing itself after a correct PIN.
        return CUIPINScreenConfiguration.Builder()
            .setPINState(pinState)
            .setRequestType(if (pinState.isPINEnabled)
                CUIPINScreenConfiguration.RequestType.VERIFICATION
            else
                CUIPINScreenConfiguration.RequestType.SETTING_NEW)
            .setCancelable(cancelable ?: !pinState.isPINEnabled)
            .setAutoCloseAfterSuccessfulVerification(true)
            .setIconDrawable(R.mipmap.ic_pin_round)
            .build()
    }
}
