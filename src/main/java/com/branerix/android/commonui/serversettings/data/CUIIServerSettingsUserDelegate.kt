/*
 * Declares the callbacks for the signed-in user part of server settings: exposing user data and
 * the app name, switching accounts, and continuing as the current user.
 */
package com.branerix.android.commonui.serversettings.data

import androidx.lifecycle.LiveData
import com.branerix.android.commonui.core.model.CUIAppName
import com.branerix.android.commonui.core.utilities.CUIAsynchronousData
import com.branerix.android.commonui.core.utilities.CUIAsynchronousResult

interface CUIIServerSettingsUserDelegate {

    fun getUserData(): LiveData<CUIServerUserDataModel?>

    val appName: CUIAppName

    fun switchAccounts()

    fun continueAsCurrentUser()

    /**
     * Both this default and the switch-accounts default call back at once with a successful true
     * result.
     */
    fun performTaskWhenUserContinueClicked(callback: (CUIAsynchronousData<Boolean>) -> Unit) {
        callback.invoke(CUIAsynchronousData(CUIAsynchronousResult(true)))
    }

    fun performTaskWhenSwitchAccountsClicked(callback: (CUIAsynchronousData<Boolean>) -> Unit) {
        callback.invoke(CUIAsynchronousData(CUIAsynchronousResult(true)))
    }

}
