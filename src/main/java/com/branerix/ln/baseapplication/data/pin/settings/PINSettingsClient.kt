/*
 * Receives PIN configuration changes from the common PIN settings UI and saves the new
 * configuration through the injected storage. The old configuration is passed in but is not
 * written anywhere.
 */
package com.branerix.ln.baseapplication.data.pin.settings

import android.app.Activity
import com.branerix.android.commonui.pin.settings.CUIIPINSettingsClient
import com.branerix.android.commonui.pin.settings.CUIPINSettingsConfiguration
import com.branerix.ln.baseapplication.data.storage.IStorage
import java.lang.ref.WeakReference

//
//  PINSettingsClient.kt
//
//  Implementation of CUIIPINSettingsClient
//

class PINSettingsClient(private val mStorage: IStorage, activity: Activity) : CUIIPINSettingsClient {

    /**
     * Holds the activity through a weak reference, so this client does not keep it from being
     * garbage collected.
     */
    private val mActivityRef: WeakReference<Activity> = WeakReference(activity)

    override fun onPINConfigurationUpdated(newConfiguration: CUIPINSettingsConfiguration,
                                           oldConfiguration: CUIPINSettingsConfiguration) {
        mStorage.setPINConfiguration(newConfiguration)
    }
}
