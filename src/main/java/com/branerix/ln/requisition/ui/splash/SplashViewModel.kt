/*
 * Supplies the splash screen with the selected server from the app database and a flag raised when
 * login finishes. The server query runs in viewModelScope on creation and again on each
 * getSelectedServerFromDb call, and each run emits a new value.
 */
package com.branerix.ln.requisition.ui.splash

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.branerix.android.commonui.serversettings.data.defaultdata.CUIDefaultServer
import com.branerix.ln.baseapplication.data.models.domain.LoginSession
import com.branerix.ln.baseapplication.data.sharedpreferences.SharedPrefs
import com.branerix.ln.requisition.data.database.AppDatabase
import com.branerix.ln.requisition.utils.InjectorUtils
import com.branerix.ln.requisition.utils.Utils
import kotlinx.coroutines.launch

class SplashViewModel(application: Application) : AndroidViewModel(application) {

    private val _selectedServer = MutableLiveData<CUIDefaultServer>()
    private val _authenticationCompleted = MutableLiveData<Boolean>()
    val prefs by lazy { SharedPrefs.getInstance(application) }
    private val database: AppDatabase by lazy { InjectorUtils.provideAppDatabase(application) }

    /**
     * Runs after the fields above are declared, so _selectedServer exists when the query result is
     * assigned.
     */
    init {
        Utils.trackLogThread("Splash view model called");
        getSelectedServerFromDb()
    }


    val selectedServer: LiveData<CUIDefaultServer>
        get() = _selectedServer

    val authenticationCompleted: LiveData<Boolean>
        get() = _authenticationCompleted

    fun getSelectedServerFromDb() {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so setting value directly here is
            // allowed.
            _selectedServer.value = database.serverDAO().getSelectedServer()
        }
    }

    fun onAuthenticationCompleted(accessToken: String, refreshToken: String, expiresIn: String) {
        val loginSession = LoginSession.getInstance()
        loginSession.setSessionTokens(accessToken, refreshToken, expiresIn)
        // The session is saved before the flag is set, so observers reacting to true run after the
        // save.
        prefs.saveLoginSession(loginSession)
        _authenticationCompleted.value = true
    }

}
