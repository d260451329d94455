/*
 * Base application class that holds app-wide state: lazily created storage, shared LiveData
 * signals that any component can observe or set, and an offline sync error flag. On creation it
 * registers a background detector, with a PIN authenticator as its listener, for every activity's
 * lifecycle.
 */
package com.branerix.ln.baseapplication

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.branerix.android.commonui.core.utilities.CUIAppInBackgroundDetector
import com.branerix.ln.baseapplication.data.models.appInit.AppInitTask
import com.branerix.ln.baseapplication.data.network.BDEResponse
import com.branerix.ln.baseapplication.data.pin.authentication.PINAuthenticator
import com.branerix.ln.baseapplication.data.storage.IStorage

open class BaseApplication : Application() {

    private var storageInternal: IStorage? = null


    val networkCallStarted = MutableLiveData<Boolean>()
    val debugModeEnabled = MutableLiveData<Boolean>()
    val networkErrorResponse = MutableLiveData<Event<BDEResponse?>>()
    val maxWrongAttempts = MutableLiveData<Event<Boolean>>()
    val offlineCallStarted = MutableLiveData<Boolean>()

    // Storage is created lazily on first access
    private fun getStorageInternal(): IStorage? {
        // The first read runs AppInitTask; a value assigned through storage beforehand skips it.
        if (storageInternal == null)
            storageInternal = AppInitTask(this).init().storage
        return storageInternal
    }

    var storage: IStorage
        get() {
            // Throws if initialization produced no storage.
            return getStorageInternal()!!
        }
        set(value) {
            storageInternal = value
        }

    var isOfflineSyncErrorOccured: Boolean = false

    fun setSyncErrorOccured(occured: Boolean) {
        isOfflineSyncErrorOccured = occured
    }


    override fun onCreate() {
        super.onCreate()

        val inBackgroundDetector = CUIAppInBackgroundDetector()
        inBackgroundDetector.registerListener(PINAuthenticator())
        // Because the detector is registered as activity lifecycle callbacks, it sees every
        // activity in this process from here on.
        registerActivityLifecycleCallbacks(inBackgroundDetector)
    }
}
