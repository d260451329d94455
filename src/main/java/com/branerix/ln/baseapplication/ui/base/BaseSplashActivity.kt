/*
 * Runs a splash screen whose content and buttons come from a BaseSplashConfiguration that
 * subclasses supply, and drives a sign-on flow through AuthenticationManager. onCreate inflates
 * the data-binding layout, then reads the configuration to set visibility, listeners and fonts. A
 * login click reads the configuration again, checks for a selected server and a network, and
 * disables the button. It then configures the authentication manager from that server's fields and
 * starts authentication, with this activity as the listener. The sign-on response comes back
 * through onNewIntent, and the listener callbacks save tokens or re-enable the login button.
 */
package com.branerix.ln.baseapplication.ui.base

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.branerix.android.commonui.serversettings.data.defaultdata.CUIDefaultServer
import com.branerix.authentication.AuthenticationManager
import com.branerix.authentication.listeners.AuthenticationListener
import com.branerix.ln.baseapplication.BaseApplication
import com.branerix.ln.baseapplication.Event
import com.branerix.ln.baseapplication.R
import com.branerix.ln.baseapplication.data.models.appInit.ApplicationProperties
import com.branerix.ln.baseapplication.data.network.BDEResponse
import com.branerix.ln.baseapplication.data.sharedpreferences.SharedPrefs
import com.branerix.ln.baseapplication.data.storage.IStorage
import com.branerix.ln.baseapplication.databinding.ActivitySplashBinding
import com.branerix.ln.baseapplication.utilities.InjectorUtils
import com.branerix.ln.baseapplication.utilities.Utils

/**
 * Subclasses supply the configuration; it is fetched again on every login click and refresh, so a
 * changed server selection is picked up without recreating the activity.
 */
abstract class BaseSplashActivity : BaseActivity(), AuthenticationListener {

    abstract fun getSplashConfiguration(): BaseSplashConfiguration
    abstract fun getSelectedServerFromDb()

    /**
     * Created on first use, so the activity's context is ready by the time storage is touched.
     */
    private val storage: IStorage by lazy {
        InjectorUtils.provideStorage(this)
    }
    /**
     * Assigned in onCreate; touching it earlier throws because it is lateinit.
     */
    lateinit var binding: ActivitySplashBinding
    var selectedServer: CUIDefaultServer? = null
    /**
     * Replaced on each login click; openLoginPage reads the server from whatever value was stored
     * last.
     */
    private lateinit var baseSplashConfiguration: BaseSplashConfiguration


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setConfigurationData, which reads and writes its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        setConfigurationData()
    }

    /**
     * Lets a subclass refresh the button after the server selection changes: it is enabled only
     * when a server is present, and the multi-tenant flag is recomputed from that server's
     * authorization URL; with no server the flag keeps its old value.
     */
    fun getConfigurationAndUpdateButton() {
        with(getSplashConfiguration()) {
            baseSplashConfiguration = this
            binding.splashLoginButton.isEnabled = baseSplashConfiguration.selectedServer != null
            // Inside with(), this is the configuration, so the activity must be named explicitly.
            val authenticationManager = AuthenticationManager.getInstance(this@BaseSplashActivity)
            baseSplashConfiguration.selectedServer?.let {
                ApplicationProperties.isCloudSuiteMTEnv = authenticationManager.isCloudSuiteEditionMultiTenantEnvironment(
                    it.baseUrlAuthorization
                )
            }
        }
    }


    private fun setConfigurationData() {
        baseSplashConfiguration = getSplashConfiguration()

        // Show the data to the UI
        binding.baseSplashConfiguration = baseSplashConfiguration

        // Do operations based on other data
        if (baseSplashConfiguration.showRememberLogin) {
            binding.splashRememberLoginCheckbox.visibility = View.VISIBLE
        } else {
            binding.splashRememberLoginCheckbox.visibility = View.GONE
        }
        // When remember-login is enabled the whole button row is hidden; otherwise the checkbox's
        // current state is written to storage so storage matches the screen even if the user never
        // toggles it.
        if (baseSplashConfiguration.rememberLoginEnabled) {
            binding.splashButtonLayout.visibility = View.GONE
        } else {
            binding.splashButtonLayout.visibility = View.VISIBLE
            storage.setRememberLoginChecked(binding.splashRememberLoginCheckbox.isChecked)
        }
        // A listener from the configuration fully replaces the default onLoginButtonClick; the run
        // block is reached only when that listener is null.
        baseSplashConfiguration.loginClickListener?.let {
            binding.splashLoginButton.setOnClickListener(it)
        } ?: kotlin.run {
            binding.splashLoginButton.setOnClickListener {
                onLoginButtonClick()
            }
        }
        binding.splashRememberLoginCheckbox.setOnCheckedChangeListener { _, isChecked ->
            storage.setRememberLoginChecked(isChecked)
        }
        // A null settings listener leaves the settings button without a click action.
        binding.splashSettingsButton.setOnClickListener(baseSplashConfiguration.settingsClickListener)

        setTypeFaceForText()
    }


    /**
     * Open so subclasses can change login handling; it repeats the steps of
     * getConfigurationAndUpdateButton before deciding whether to start a session.
     */
    open fun onLoginButtonClick() {
        baseSplashConfiguration = getSplashConfiguration()
        binding.splashLoginButton.isEnabled = baseSplashConfiguration.selectedServer != null
        val authenticationManager = AuthenticationManager.getInstance(this@BaseSplashActivity)
        baseSplashConfiguration.selectedServer?.let {
            ApplicationProperties.isCloudSuiteMTEnv = authenticationManager.isCloudSuiteEditionMultiTenantEnvironment(
                it.baseUrlAuthorization
            )
        }
        // With no server, the method returns here and the button stays disabled from the step
        // above.
        if (baseSplashConfiguration.selectedServer == null) return
        if (Utils.isNetworkAvailable(this)) {
            // Disabled so a second session cannot start; onResume or an authentication callback
            // enables it again.
            binding.splashLoginButton.isEnabled = false
            startSession()
        } else {
            Toast.makeText(this, getString(R.string.networkConnectionError), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-enables login after returning from the login page, even if no callback fired.
        binding.splashLoginButton.isEnabled = true
    }


    //Set Typeface for TextViews
    private fun setTypeFaceForText() {
        // All three fonts load before any view is changed, so a missing asset or view is caught
        // and printed, and the screen keeps its default fonts.
        try {
            val typeInforLight = Typeface.createFromAsset(assets, "ProximaNova-Light.otf")
            val typeLnSemibold = Typeface.createFromAsset(assets, "ProximaNova-Semibold.otf")
            val typeLnRegular = Typeface.createFromAsset(assets, "ProximaNova-Regular.otf")
            val tvInfor = findViewById<View>(R.id.splash_app_name_infor) as TextView
            val tvLn = findViewById<View>(R.id.splash_app_name_ln) as TextView
            val tvSign = findViewById<View>(R.id.splash_app_name) as TextView
            val tvTm = findViewById<View>(R.id.splash_app_name_tm) as TextView
            tvInfor.typeface = typeInforLight
            tvLn.typeface = typeLnSemibold
            tvSign.typeface = typeLnRegular
            tvTm.typeface = typeLnRegular
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /************************************************   AUTHENTICATION   ************************************************/

    private fun startSession() {
        //Creating New AccessToken .
        initiateAuthentication()
    }

    /* Open the login page, in private mode if the launching intent asks for it
    * */
    private fun initiateAuthentication() {
        // The extra is read only when present; without it the login page opens in normal mode.
        if (intent.hasExtra("is_private")) {
            openLoginPage(intent.getBooleanExtra("is_private", false))
        } else {
            openLoginPage(false)
        }
    }


    /**
     * Reached only through onLoginButtonClick after its null check, so the !! reads of
     * selectedServer rely on that earlier return.
     */
    private fun openLoginPage(isPrivateModeAuthentication: Boolean) {
        val authenticationManager = AuthenticationManager.getInstance(this)

        val clientId: String = baseSplashConfiguration.selectedServer!!.clientId
        val clientSecret: String = baseSplashConfiguration.selectedServer!!.clientSecret
        val baseUrl: String = baseSplashConfiguration.selectedServer!!.baseUrlAuthorization
        val authorizationPath: String = baseSplashConfiguration.selectedServer!!.authorizationPath
        val tokenPath: String = baseSplashConfiguration.selectedServer!!.tokenPath
        val revokePath: String = baseSplashConfiguration.selectedServer!!.revokePath
        val callBackUrl: String = baseSplashConfiguration.selectedServer!!.callbackUrl
        val tenantId: String = baseSplashConfiguration.selectedServer!!.tenantId
        val qrAppAuthVersion: String = baseSplashConfiguration.selectedServer!!.qrAppAuthVersion
        // Scopes are split on single spaces, e.g. "openid profile" gives ["openid", "profile"]; an
        // empty string gives one empty entry.
        val scopes =
            baseSplashConfiguration.selectedServer!!.scopes.split(" ").toTypedArray()

        ApplicationProperties.isCloudSuiteMTEnv = authenticationManager.isCloudSuiteEditionMultiTenantEnvironment(
            baseSplashConfiguration.selectedServer!!.baseUrlAuthorization
        )
        // All settings are applied before initiateAuthentication, so the flow starts with this
        // server's endpoints, mode and toolbar color.
        authenticationManager.setDebuggable(false)
        authenticationManager.configureAuthenticationManager(
            this,
            baseUrl,
            clientId,
            callBackUrl,
            tenantId,
            scopes,
            clientSecret,
            qrAppAuthVersion
        )
        authenticationManager.setAuthorizationEndPoints(this, tokenPath, authorizationPath, revokePath)
        authenticationManager.setPrivateModeAuthentication(this, isPrivateModeAuthentication)
        authenticationManager.toolbarColor = ContextCompat.getColor(this, R.color.colorPrimary)
        // The activity is passed both as context and as listener, so results arrive through the
        // callbacks below.
        authenticationManager.initiateAuthentication(this, this)
    }


    /**
     * The sign-on response arrives as a new intent; its data string is handed to the manager,
     * which reports back through the listener methods, and any exception is only printed.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        try {
            AuthenticationManager.getInstance(this)
                .getAccessTokenFromSignOnResponse(this, intent.dataString, this)
            binding.splashLoginButton.isEnabled = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Tokens are stored as received, with expiresIn kept as a string.
     */
    override fun onAuthenticationCompletedSuccessfully(
        context: Context,
        accessToken: String,
        refreshToken: String,
        expiresIn: String
    ) {
        try {
            SharedPrefs.getInstance(this).saveToken(accessToken, refreshToken, expiresIn)
            binding.splashLoginButton.isEnabled = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onAuthenticationFailedWithError(context: Context, errorMessage: String) {
        try {
            Log.d(TAG, "onAuthenticationFailedWithError: $errorMessage")
            // In private mode a failed sign-on closes the splash screen instead of leaving the
            // user on it.
            if (AuthenticationManager.getInstance(this).isPrivateModeAuthentication(this)) {
                finish()
            }
            binding.splashLoginButton.isEnabled = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onAuthenticationCancelled(context: Context) {
        try {
            Log.d(TAG, "onAuthenticationCancelled: context")
            val isPrivateModeAuthentication = AuthenticationManager.getInstance(this).isPrivateModeAuthentication(this)
            binding.splashLoginButton.isEnabled = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Posts an Event wrapping an empty BDEResponse to the application's networkErrorResponse so
     * whatever observes it can react to this cancellation.
     */
    override fun onAuthenticationCancelled(context: Context, errorMessage: String) {
        try {
            Log.d(TAG, "onAuthenticationCancelled: $errorMessage")
            (this.application as BaseApplication).networkErrorResponse.value = Event(BDEResponse())
            val isPrivateModeAuthentication = AuthenticationManager.getInstance(this).isPrivateModeAuthentication(this)
            binding.splashLoginButton.isEnabled = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Maps the manager's progress state to BaseActivity's progress indicator.
     */
    override fun onProgress(status: Boolean) {

        if (status) {
            showProgress()
        } else {
            dismissProgress()
        }
    }

    companion object {
        private const val TAG = "SplashActivity"
    }
}
