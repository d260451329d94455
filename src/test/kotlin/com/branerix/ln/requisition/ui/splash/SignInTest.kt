package com.branerix.ln.requisition.ui.splash

import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import com.branerix.ln.baseapplication.R
import com.branerix.ln.baseapplication.data.sharedpreferences.SharedPrefs
import com.branerix.ln.baseapplication.utilities.InjectorUtils as BaseInjectorUtils
import com.branerix.ln.requisition.host.HostScreen
import com.branerix.ln.requisition.ui.getstarted.GetStartedActivity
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
 * to onboarding, and the issued access token is stored.
 */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        HostScreen.installDevice()
        InjectorUtils.testing = true
    }

    @After
    fun tearDown() {
        InjectorUtils.provideAppDatabase(app).close()
        InjectorUtils.testing = false
    }

    @Test
    fun loginSignsInAndStartsOnboarding() {
        val server = BaseInjectorUtils.provideQRCodeProcessor().createServerFromQRCode(
            QR_CODE, "Requisition", null, null, false, false, true, true, 0
        )
        assertNotNull(server)
        runBlocking { assertTrue(InjectorUtils.provideAppDatabase(app).serverDAO().addServer(server!!)) }

        val activity = HostScreen.launch(app).get() as SplashActivity
        val viewModel = ViewModelProvider(activity).get(SplashViewModel::class.java)
        HostScreen.idleUntil { activity.selectedServer != null }

        activity.findViewById<Button>(R.id.splash_login_button).performClick()
        HostScreen.idleUntil { viewModel.authenticationCompleted.value == true }

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(GetStartedActivity::class.java.name, next?.component?.className)
        assertTrue(activity.isFinishing)
        assertFalse(SharedPrefs.getInstance(app).accessToken.isNullOrEmpty())
    }

    private companion object {
        const val QR_CODE = """{"serverName":"Test server","ci":"client-id","cs":"client-secret",""" +
            """"iu":"https://127.0.0.1:8443/gateway/","pu":"https://127.0.0.1:8443/sso/","oa":"authorize",""" +
            """"ot":"token","or":"revoke","ru":"requisition://callback","ti":"TENANT","ev":"TEST",""" +
            """"v":"1.0","cn":"Requisition Android","sc":["openid","profile"]}"""
    }
}
