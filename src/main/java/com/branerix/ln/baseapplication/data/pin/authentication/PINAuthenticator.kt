package com.branerix.ln.baseapplication.data.pin.authentication

import android.app.Activity

import com.branerix.android.commonui.core.utilities.CUIAppInBackgroundDetector
import com.branerix.ln.baseapplication.BaseApplication
import com.branerix.ln.baseapplication.data.storage.IStorage
import com.branerix.ln.baseapplication.ui.base.BaseSplashActivity
import com.branerix.ln.baseapplication.ui.pin.PINScreenActivity
import com.branerix.ln.baseapplication.ui.pin.PasscodeSettingsActivity

/**
 * Class description start.
 * Class <code>PINAuthenticator</code> shows the PIN screen when the app returns to the foreground
 * after staying in the background longer than the configured PIN delay.
 *
 * Class description end
 */
class PINAuthenticator : CUIAppInBackgroundDetector.CUIIAppInBackgroundListener {


    override fun onAppInForeground(currentActivity: Activity, appInBackgroundMillis: Long) {
        // The PIN screen is never opened on top of the PIN, splash or passcode settings screens.
        if (currentActivity !is PINScreenActivity && currentActivity !is BaseSplashActivity && currentActivity !is PasscodeSettingsActivity) {
            val storage: IStorage = (currentActivity.application as BaseApplication).storage
            val isPINRequestEnabled = storage.shouldAskForPIN()
            if (isPINRequestEnabled && storage.hasPIN()) {
                // delay is configured in minutes, compared in milliseconds
                val enforceDelay = storage.getPINConfiguration()!!.pinDelay.delayMinutes * 60000
                // The comparison is strict, so returning after exactly the delay does not ask for
                // the PIN. For example, 5 minutes gives 300000 ms, and 300001 ms in the background
                // triggers the prompt.
                if (enforceDelay < appInBackgroundMillis) {
                    PINScreenGenerator.showPINScreen(currentActivity, storage)
                }
            }
        }
    }

    /**
     * Nothing happens here; the check runs on return, using the reported background time.
     */
    override fun onAppInBackground() {
    }
}
