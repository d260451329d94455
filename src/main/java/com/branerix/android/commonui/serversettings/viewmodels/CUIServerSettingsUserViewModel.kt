/*
 * Tracks a sign-in and an account switch, both run through a delegate, and exposes each as
 * one-shot events plus a derived in-progress flag. Delegate callbacks post each asynchronous state
 * into a private event stream. Observers wired in init turn those events into signingIn and
 * switchingAccounts, and signingIn in turn chooses the second button label. Callers see only
 * read-only LiveData, so every change goes through the three methods.
 */
package com.branerix.android.commonui.serversettings.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.branerix.android.commonui.core.utilities.CUIAsynchronousData
import com.branerix.android.commonui.core.utilities.CUIAsynchronousResult
import com.branerix.android.commonui.core.utilities.CUIEvent
import com.branerix.android.commonui.serversettings.R
import com.branerix.android.commonui.serversettings.data.CUIIServerSettingsUserDelegate
import com.branerix.android.commonui.serversettings.data.CUIServerUserDataModel

class CUIServerSettingsUserViewModel(
    application: Application,
    val userData: LiveData<CUIServerUserDataModel?>
) : AndroidViewModel(application) {

    private val _signInProcess =
        MutableLiveData<CUIEvent<CUIAsynchronousData<Boolean>>>()
    val signInProcess: LiveData<CUIEvent<CUIAsynchronousData<Boolean>>> =
        _signInProcess

    private val _signingIn = MediatorLiveData<Boolean>()
    val signingIn: LiveData<Boolean> = _signingIn

    private val _switchAccountsProcess =
        MutableLiveData<CUIEvent<CUIAsynchronousData<Boolean>>>()
    val switchAccountsProcess: LiveData<CUIEvent<CUIAsynchronousData<Boolean>>> =
        _switchAccountsProcess

    private val _switchingAccounts = MediatorLiveData<Boolean>()
    val switchingAccounts: LiveData<Boolean> = _switchingAccounts

    private val _secondButtonText = MediatorLiveData<String>()
    val secondButtonText: LiveData<String> = _secondButtonText

    init {
        // The flag only updates while something observes signingIn, either directly or through
        // secondButtonText.
        _signingIn.addSource(signInProcess, SigningInObserver(_signingIn))
        _switchingAccounts.addSource(switchAccountsProcess, SwitchingAccountsObserver(_switchingAccounts))
        // Seeded before the source is added, so the label has a value before any sign-in event
        // arrives.
        _secondButtonText.value = application.getString(R.string.cui_servers_switch_accounts)
        _secondButtonText.addSource(_signingIn, SecondButtonTextObserver(_secondButtonText, this, application))
    }

    fun signInProcessStarted(delegate: CUIIServerSettingsUserDelegate) {
        delegate.performTaskWhenUserContinueClicked {
            // Uses postValue rather than setValue, so the delegate may call back from any thread;
            // the value is delivered on the main thread later.
            _signInProcess.postValue(CUIEvent(it))
        }
    }

    fun signInProcessCancelled() {
        // Set synchronously, so callers must be on the main thread, unlike the delegate callbacks
        // above.
        _signInProcess.value = CUIEvent(CUIAsynchronousData(CUIAsynchronousResult(false)))
    }

    fun switchAccounts(delegate: CUIIServerSettingsUserDelegate) {
        delegate.performTaskWhenSwitchAccountsClicked {
            _switchAccountsProcess.postValue(CUIEvent(it))
        }
    }
}
