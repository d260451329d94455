/*
 * Splash screen that loads the selected server, runs login through the base splash flow and then
 * routes to the next screen. The view model's selectedServer LiveData refreshes the splash
 * configuration and, once after a successful return from server settings, starts login. Its
 * authenticationCompleted LiveData picks the next activity. Separately, a delayed check sends a
 * remembered, PIN-protected user straight to the main screen. The doLogin flag links
 * onActivityResult to the server observer, and the handler's pending callback is cleared in
 * onDestroy.
 */
package com.branerix.ln.requisition.ui.splash

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.branerix.authentication.AuthenticationManager
import com.branerix.ln.baseapplication.BaseApplication
import com.branerix.ln.baseapplication.data.sharedpreferences.SharedPrefs
import com.branerix.ln.baseapplication.data.storage.IStorage
import com.branerix.ln.baseapplication.ui.base.BaseSplashActivity
import com.branerix.ln.baseapplication.ui.base.BaseSplashConfiguration
import com.branerix.ln.baseapplication.utilities.InjectorUtils
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.data.domain.asDomainModel
import com.branerix.ln.requisition.helpers.ApplicationProperties
import com.branerix.ln.requisition.ui.getstarted.GetStartedActivity
import com.branerix.ln.requisition.ui.getstarted.GetStartedRememberLoginActivity
import com.branerix.ln.requisition.ui.main.MainActivity
import com.branerix.ln.requisition.ui.qrscan.SdkConfigurationActivity
import com.branerix.ln.requisition.ui.serversettings.ServerSettingsActivity
import com.branerix.ln.requisition.utils.AppConstants
import com.branerix.ln.requisition.utils.Utils

class SplashActivity : BaseSplashActivity() {

    private val prefs by lazy { SharedPrefs.getInstance(this) }
    private val storage: IStorage by lazy { InjectorUtils.provideStorage(this) }
    private lateinit var splashViewModel: SplashViewModel
    /**
     * Set only by a RESULT_OK return from server settings and cleared by the server observer, so
     * at most one login follows each return.
     */
    private var doLogin = false
    private val rememberLoginHandler = Handler(Looper.getMainLooper())

    companion object {
        private const val REQUEST_CODE_SERVER_SETTINGS = 100
    }

    override fun getSelectedServerFromDb() {
        splashViewModel.getSelectedServerFromDb()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.trackLogThread("Splash activity  onCreate method called")
        splashViewModel = ViewModelProvider(this).get(SplashViewModel::class.java)
        // Routing: with no logged-in user it goes to GetStarted; a user with remember-login on and
        // PIN off goes to the remember-login screen; any other user goes to the main screen. A
        // false value does nothing.
        splashViewModel.authenticationCompleted.observe(this, { authCompleted ->
            if (authCompleted) {
                if (prefs.currentLoggedInUser == null) {
                    startGetStartedActivity()
                } else {
                    if (storage.isRememberLoginChecked() && !storage.getPINState().isPINEnabled) {
                        startRememberLoginActivity()
                    } else {
                        startMainActivity()
                    }
                }
            }
        })
        splashViewModel.selectedServer.observe(this, Observer { selectedServer ->
            this.selectedServer = selectedServer
            // Runs after the assignment above so it works with the newly loaded server.
            getConfigurationAndUpdateButton()
            if (doLogin) {
                // Cleared before logging in so a later server emission cannot start a second
                // login; if no server was loaded, the flag is still cleared and no login starts.
                doLogin = false
                selectedServer?.let {
                    ApplicationProperties.getInstance(applicationContext)
                        .isCloudSuiteMTEnv = (
                            AuthenticationManager.getInstance(
                                applicationContext
                            ).isCloudSuiteEditionMultiTenantEnvironment(selectedServer.oAuthURL)
                        )
                    onLoginButtonClick()
                }
            }
        })

        checkRememberLogin()

        (application as BaseApplication).debugModeEnabled.observe(this, {
            if (it) {
                // Shows the log layout with an action that sends the log by email; turning debug
                // mode off hides it again.
                showLogLayout(
                    { sendEmail("2024.04.03", 6903, "com.branerix.ln.requisition") },
                    binding.root
                )
            } else {
                dismissLogLayout()
            }
        })
    }

    override fun onLoginButtonClick() {
        val applicationProperties = ApplicationProperties.getInstance(applicationContext)

        val authenticationManager = AuthenticationManager.getInstance(applicationContext)
        // Recomputed on every login from the current server's OAuth URL, which is null when no
        // server is selected.
        applicationProperties.isCloudSuiteMTEnv = (
            authenticationManager.isCloudSuiteEditionMultiTenantEnvironment(selectedServer?.oAuthURL)
        )
        super.onLoginButtonClick()
    }

    private fun checkRememberLogin() {
        // After AppConstants.SPLASH_DELAY, on the main thread, a logged-in user with both
        // remember-login and PIN enabled skips login and opens the main screen with the PIN screen
        // requested.
        rememberLoginHandler.postDelayed({
            val isRememberLoginEnabled = prefs.currentLoggedInUser != null && storage.isRememberLoginChecked() && storage.getPINState().isPINEnabled
            if (isRememberLoginEnabled) {
                startMainActivity(true)
            }
        }, AppConstants.SPLASH_DELAY)

    }

    override fun onDestroy() {
        // Drops the pending remember-login check so it cannot start MainActivity after this
        // activity is gone.
        rememberLoginHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun getSplashConfiguration(): BaseSplashConfiguration {

        // Reads selectedServer when it is built, so it reflects whatever the server observer last
        // stored; remember-login shows as enabled only under the same three conditions as the
        // delayed check.
        return BaseSplashConfiguration.Builder()
            .setAppNameText("Requisition")
            .setSelectedServer(selectedServer?.asDomainModel())
            .setSettingsClickListener { startServerSettingsActivity() }
            .setBaseSdkConfigurationIntent(Intent(this, SdkConfigurationActivity::class.java))
            .setAppLogoDrawable(ContextCompat.getDrawable(this, R.mipmap.ic_launcher_requisition))
            .setShowRememberLogin(true)
            .setRememberLoginEnabled(isRememberLoginEnabled())
            .build()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Utils.trackLogThread("onActivity Result called")
        // The server is reloaded after any return from server settings, even a cancelled one; only
        // RESULT_OK arms a login, which the selectedServer observer performs once the reload
        // emits.
        if (requestCode == REQUEST_CODE_SERVER_SETTINGS) {
            splashViewModel.getSelectedServerFromDb()
            if (resultCode == Activity.RESULT_OK) {
                doLogin = true
            }
        }
    }

    private fun startServerSettingsActivity() {
        startActivityForResult(
            Intent(this, ServerSettingsActivity::class.java),
            REQUEST_CODE_SERVER_SETTINGS
        )
    }

    private fun isRememberLoginEnabled():Boolean {
        return prefs.currentLoggedInUser != null && storage.isRememberLoginChecked() && storage.getPINState().isPINEnabled
    }

    override fun onAuthenticationCompletedSuccessfully(
        context: Context,
        accessToken: String,
        refreshToken: String,
        expiresIn: String
    ) {
        super.onAuthenticationCompletedSuccessfully(
            context,
            accessToken,
            refreshToken,
            expiresIn
        )
        // Stores the tokens and sets authenticationCompleted, which drives the routing observer in
        // onCreate.
        splashViewModel.onAuthenticationCompleted(accessToken, refreshToken, expiresIn)
    }

    private fun startGetStartedActivity() {
        val intent = Intent(this, GetStartedActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * SHOW_PIN_SCREEN is added only when true, while GET_USER_DETAILS is always sent; like the
     * other start methods, it finishes the splash so Back does not return to it.
     */
    private fun startMainActivity(showPinScreen: Boolean=false) {
        val intent = Intent(this, MainActivity::class.java)
        if (showPinScreen) {
            intent.putExtra("SHOW_PIN_SCREEN", showPinScreen)
        }
        intent.putExtra("GET_USER_DETAILS", true)
        startActivity(intent)

        finish()
    }

    private fun startRememberLoginActivity() {
        val intent = Intent(this, GetStartedRememberLoginActivity::class.java)
        startActivity(intent)
        finish()
    }

}
