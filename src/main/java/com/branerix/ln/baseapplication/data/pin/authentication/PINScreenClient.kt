/*
 * Connects the PIN screen fragment's callbacks to the app's storage and message display. Each
 * callback records PIN state in IStorage (the PIN, the count of failed attempts, the
 * remember-login flag), shows a short message, or both. Reaching the attempt limit wipes storage
 * and tells other components through a local broadcast. Checking an entered PIN is left to the
 * storage.
 */
package com.branerix.ln.baseapplication.data.pin.authentication

import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.branerix.android.commonui.pin.screen.CUIIPINScreenClient
import com.branerix.android.commonui.pin.screen.CUIPINScreenFragment
import com.branerix.ln.baseapplication.BaseApplication
import com.branerix.ln.baseapplication.Event
import com.branerix.ln.baseapplication.R
import com.branerix.ln.baseapplication.data.storage.IStorage
import com.branerix.ln.baseapplication.utilities.Duration
import com.branerix.ln.baseapplication.utilities.IMessagePresenter

/**
 * Class description start.
 * Class <code>PINScreenClient</code> handles the PIN screen callbacks and keeps the PIN data in the storage.
 *
 * Class description end
 */
open class PINScreenClient(private val storage: IStorage,
                           private val messagePresenter: IMessagePresenter) : CUIIPINScreenClient {


    companion object {
        /**
         * Action of the broadcast sent after a wipe; receivers must register with
         * LocalBroadcastManager for this exact string to hear it.
         */
        const val INTENT_WIPE_DATA = "Wipe data"
    }

    override fun onPINVerificationSucceeded(pinFragment: CUIPINScreenFragment) {
        showMessage(R.string.pin_verification_succeeded)
        // A correct PIN starts the failed-attempt count again from zero.
        storage.setCurrentNumberOfUnsuccessfulPINAttempts(0)
    }

    /**
     * Clears the stored PIN and the attempt count together.
     */
    override fun onPINTurnedOff(pinFragment: CUIPINScreenFragment) {
        storage.setCurrentPIN(null)
        storage.setCurrentNumberOfUnsuccessfulPINAttempts(0)
    }

    override fun onNewPINSet(pinFragment: CUIPINScreenFragment, pin: CharArray) {
        storage.setCurrentPIN(pin)
        storage.setRememberLoginChecked(true)
    }

    override fun onPINWrong(pinFragment: CUIPINScreenFragment, numberOfAttempts: Int?) {
        // A null count from the fragment leaves the stored count as it was.
        numberOfAttempts?.let {
            storage.setCurrentNumberOfUnsuccessfulPINAttempts(it)
        }
    }

    override fun onPINCancelled(pinFragment: CUIPINScreenFragment) {
        showMessage(R.string.pin_cancelled)
    }

    override fun eraseAppDataAfterReachingMaxNumberOfAttempts(pinFragment: CUIPINScreenFragment)   {
        showMessage(R.string.pin_erasing_data)
        // maxWrongAttempts is set to Event(true) before storage is wiped.
        with (pinFragment.activity?.application as BaseApplication){
            maxWrongAttempts.value = Event(true)
        }
        storage.wipeData()

        // notify receivers to wipe their storage and settings values
        val localBroadCastManager = LocalBroadcastManager.getInstance(pinFragment.requireContext())
        // Only receivers in this app process get this broadcast; pinFragment must still be
        // attached, since requireContext throws otherwise.
        localBroadCastManager.sendBroadcast(Intent(INTENT_WIPE_DATA))

        //close the PIN screen because no point of showing again.
        pinFragment.dismiss()
    }

    public override fun isPINCorrect(pinScreenFragment: CUIPINScreenFragment, pin: CharArray): Boolean {
        return storage.isPinCorrect(pin)
    }

    private fun showMessage(stringResourceId: Int) {
        messagePresenter.showMessage(stringResourceId, Duration.SHORT)
    }
}
