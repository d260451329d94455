/*
 * Supplies the server list to the settings screen by extending the common UI default repository
 * over the app database's server DAO. Whether adding servers is allowed comes from app storage. It
 * also implements AuthenticationListener with every callback left empty.
 */
package com.branerix.ln.requisition.ui.serversettings

import android.content.Context
import androidx.lifecycle.LiveData
import com.branerix.android.commonui.serversettings.data.defaultdata.CUIDefaultServerRepository
import com.branerix.authentication.listeners.AuthenticationListener
import com.branerix.ln.baseapplication.BaseApplication
import com.branerix.ln.baseapplication.data.storage.IStorage
import com.branerix.ln.requisition.utils.InjectorUtils

class ServerSettingsRepository(
    val context: Context
) : CUIDefaultServerRepository(InjectorUtils.provideAppDatabase(context).serverDAO()), AuthenticationListener {

    /**
     * Read once at construction; the cast throws unless context.applicationContext is a
     * BaseApplication.
     */
    private val storage: IStorage =
        (context.applicationContext as BaseApplication).storage

    override fun onAuthenticationCompletedSuccessfully(
        context: Context?,
        agsUserId: String?,
        oauthToken: String?,
        oauthTokenSecret: String?
    ) {
    }

    override fun onAuthenticationCancelled(context: Context?) {
    }

    override fun onAuthenticationCancelled(context: Context?, message: String?) {
    }

    override fun onAuthenticationFailedWithError(context: Context?, message: String?) {
    }

    override fun onProgress(setProgress: Boolean) {
    }

    /**
     * Passes storage's LiveData straight through, so observers see whatever value storage holds.
     */
    override fun isAddingServersAllowed(): LiveData<Boolean> = storage.isAddingServersAllowed()
}
