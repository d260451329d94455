package com.branerix.ln.requisition.ui.splash

import android.widget.Button
import android.widget.CheckBox
import androidx.lifecycle.ViewModelProvider
import com.branerix.ln.baseapplication.R
import com.branerix.ln.baseapplication.data.models.domain.UserData
import com.branerix.ln.baseapplication.data.sharedpreferences.SharedPrefs
import com.branerix.ln.baseapplication.utilities.InjectorUtils as BaseInjectorUtils
import com.branerix.ln.requisition.host.HostScreen
import com.branerix.ln.requisition.ui.getstarted.GetStartedActivity
import com.branerix.ln.requisition.ui.getstarted.GetStartedRememberLoginActivity
import com.branerix.ln.requisition.utils.InjectorUtils
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Login on the splash signs in through the sign-in stand-in; with no stored user the app goes on
 * to onboarding, and the issued access token is stored; a known user with remember-login and no
 * PIN goes to the forced-PIN onboarding.
 */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        HostScreen.installDevice()
        InjectorUtils.testing = true
        // The stored preferences outlive a test's application (SharedPrefs keeps the first one).
        SharedPrefs.getInstance(app).saveCurrentLoggedInUser(null)
    }

    @After
    fun tearDown() {
        InjectorUtils.provideAppDatabase(app).close()
        InjectorUtils.testing = false
    }

    /** The splash with a selected server, after Login has signed in; [beforeLogin] acts on the splash first. */
    private fun signIn(beforeLogin: (SplashActivity) -> Unit = {}): SplashActivity {
        val server = BaseInjectorUtils.provideQRCodeProcessor().createServerFromQRCode(
            QR_CODE, "Requisition", null, null, false, false, true, true, 0
        )
        assertNotNull(server)
        runBlocking { assertTrue(InjectorUtils.provideAppDatabase(app).serverDAO().addServer(server!!)) }

        val activity = HostScreen.launch(app).get() as SplashActivity
        val viewModel = ViewModelProvider(activity).get(SplashViewModel::class.java)
        HostScreen.idleUntil { activity.selectedServer != null }
        beforeLogin(activity)

        activity.findViewById<Button>(R.id.splash_login_button).performClick()
        HostScreen.idleUntil { viewModel.authenticationCompleted.value == true }
        return activity
    }

    @Test
    fun loginSignsInAndStartsOnboarding() {
        val activity = signIn()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(GetStartedActivity::class.java.name, next?.component?.className)
        assertTrue(activity.isFinishing)
        assertFalse(SharedPrefs.getInstance(app).accessToken.isNullOrEmpty())
    }

    /** A known user who ticks remember-login and has no PIN yet is sent to set one. */
    @Test
    fun rememberLoginWithoutAPINStartsTheForcedPINOnboarding() {
        SharedPrefs.getInstance(app).saveCurrentLoggedInUser(UserData().apply { id = "amorgan" })
        val activity = signIn { it.findViewById<CheckBox>(R.id.splash_remember_login_checkbox).isChecked = true }

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(GetStartedRememberLoginActivity::class.java.name, next?.component?.className)
    }

    private companion object {
        const val QR_CODE = """{"serverName":"Test server","ci":"client-id","cs":"client-secret",""" +
            """"iu":"https://127.0.0.1:8443/gateway/","pu":"https://127.0.0.1:8443/sso/","oa":"authorize",""" +
            """"ot":"token","or":"revoke","ru":"requisition://callback","ti":"TENANT","ev":"TEST",""" +
            """"v":"1.0","cn":"Requisition Android","sc":["openid","profile"]}"""
    }
}
