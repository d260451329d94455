/*
 * Fills in the app-specific parts of the common PIN settings dialog: the PIN state, the settings
 * and PIN screen clients, biometric visibility and the icon. Each provider reads or wraps the
 * storage taken from the application in onAttach. That storage is a lateinit field, so a provider
 * called before the fragment is attached throws. PIN changes go to a PINSettingsClient that writes
 * them back to the same storage.
 */
package com.branerix.ln.baseapplication.data.pin.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.branerix.android.commonui.pin.screen.CUIIPINScreenClient
import com.branerix.android.commonui.pin.screen.CUIPINState
import com.branerix.android.commonui.pin.settings.CUIIPINSettingsClient
import com.branerix.android.commonui.pin.settings.CUIPINSettingsDialog
import com.branerix.ln.baseapplication.BaseApplication
import com.branerix.ln.baseapplication.R
import com.branerix.ln.baseapplication.data.models.BiometricHWAvailability
import com.branerix.ln.baseapplication.data.pin.authentication.PINScreenClient
import com.branerix.ln.baseapplication.data.storage.IStorage
import com.branerix.ln.baseapplication.ui.base.BaseInterface

//
//  PINSettingsDialog.kt
//
//  PIN Settings UI
//

class PINSettingsDialog : CUIPINSettingsDialog() {

    private lateinit var mStorage : IStorage

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws a ClassCastException unless the application class is a BaseApplication.
        mStorage = (context.applicationContext as BaseApplication).storage
    }

    override fun providePINState(): CUIPINState {
        return mStorage.getPINState()
    }

    override fun providePINSettingsClient(): CUIIPINSettingsClient {
        // requireActivity throws if the fragment has no activity at this point.
        return PINSettingsClient(mStorage, requireActivity())
    }

    override fun providePINScreenClient() : CUIIPINScreenClient {
        // The cast fails if there is no activity or it does not implement BaseInterface. The view
        // may still be null here and is passed on unchanged.
        val messagePresenter = (activity as BaseInterface).getMessagePresenter(view)
        return PINScreenClient(mStorage, messagePresenter)
    }

    override fun showBiometricAuthenticationSetting(): Boolean? {
        val biometricHWAvailability = mStorage.getBiometricHWAvailability()
        // Gives a three-way answer: null for AUTOMATIC, true for AVAILABLE and false for
        // NOT_AVAILABLE. Because the when is an exhaustive expression over the enum, adding a new
        // enum value breaks compilation until it is mapped here.
        return when (biometricHWAvailability) {
            BiometricHWAvailability.AUTOMATIC -> null
            BiometricHWAvailability.AVAILABLE -> true
            BiometricHWAvailability.NOT_AVAILABLE -> false
        }
    }

    override fun getIconDrawableId(): Int {
        return R.mipmap.ic_pin_round
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Must run before the base class adds content to the window, because Android rejects
        // window feature requests after that point.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    companion object {
        const val TAG = "PINSettingsDialog"
    }

}
