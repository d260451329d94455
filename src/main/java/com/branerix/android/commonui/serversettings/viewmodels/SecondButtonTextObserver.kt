package com.branerix.android.commonui.serversettings.viewmodels

import android.app.Application

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import com.branerix.android.commonui.serversettings.R

internal class SecondButtonTextObserver(
    private val target: MediatorLiveData<String>,
    private val model: CUIServerSettingsUserViewModel,
    private val application: Application
): Observer<Boolean> {

    // While signing in, the second button offers to cancel instead of switching accounts
    override fun onChanged(t: Boolean) {
        // _signingIn only receives non-null values from SigningInObserver, so t is never null
        // here.
        target.value = application.getString(if (t!!) R.string.cui_core_general_cancel else R.string.cui_servers_switch_accounts)
    }

}
