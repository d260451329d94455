/*
 * Launches SplashActivity through HostScreen under Robolectric, with InjectorUtils in testing mode
 * so each test has its own app database, which tearDown closes. launchSplash idles until the view
 * model's selectedServer LiveData has a value, and only then does a test read the Login button.
 * With no server stored, Login starts disabled. After a pause and resume the test finds it
 * enabled, and one tap disables it. A server parsed from QR_CODE and added through the server DAO
 * becomes the selected server and enables Login.
 */
package com.branerix.ln.requisition.ui.splash

import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import com.branerix.android.commonui.serversettings.data.defaultdata.CUIDefaultServer
import com.branerix.ln.baseapplication.R
import com.branerix.ln.baseapplication.utilities.InjectorUtils as BaseInjectorUtils
import com.branerix.ln.requisition.host.HostScreen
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

/**
 * The splash screen enables Login only when the database holds a selected server.
 */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    /**
     * Read on every use, because each test has its own Robolectric application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        HostScreen.installDevice()
        // A fresh database for each test, built on the app's test executor.
        InjectorUtils.testing = true
    }

    @After
    fun tearDown() {
        // Closes the database that this test's InjectorUtils provided, before testing mode is
        // switched off.
        InjectorUtils.provideAppDatabase(app).close()
        InjectorUtils.testing = false
    }

    /**
     * Returns the activity only once the server lookup has delivered a value, so the button state
     * that the tests read is settled.
     */
    private fun launchSplash(): SplashActivity {
        val activity = HostScreen.launch(app).get() as SplashActivity
        val viewModel = ViewModelProvider(activity).get(SplashViewModel::class.java)
        // Waiting on isInitialized instead of a non-null value lets the no-server case finish too,
        // where the value set is null.
        HostScreen.idleUntil { viewModel.selectedServer.isInitialized }
        return activity
    }

    @Test
    fun loginIsDisabledWithoutAServer() {
        val activity = launchSplash()

        assertEquals(null, activity.selectedServer)
        assertFalse(activity.findViewById<Button>(R.id.splash_login_button).isEnabled)
    }

    @Test
    fun loginTappedWithoutAServerAfterAPauseStartsNoSignIn() {
        // The controller is kept so the activity can be paused and resumed below.
        val controller = HostScreen.launch(app)
        val activity = controller.get() as SplashActivity
        HostScreen.idleUntil { ViewModelProvider(activity).get(SplashViewModel::class.java).selectedServer.isInitialized }
        controller.pause().resume()

        val login = activity.findViewById<Button>(R.id.splash_login_button)
        assertTrue(login.isShown && login.isEnabled)
        login.performClick()
        // A single tap must leave Login disabled.
        assertFalse(login.isEnabled)
    }

    @Test
    fun loginIsEnabledWithASelectedServer() {
        val server = BaseInjectorUtils.provideQRCodeProcessor().createServerFromQRCode(
            QR_CODE, "Requisition", null, null, false, false, true, true, 0
        )
        // Fails the test early if the QR text is not turned into a server.
        assertNotNull(server)
        // The first server added through the app's DAO becomes the selected one.
        runBlocking { assertTrue(InjectorUtils.provideAppDatabase(app).serverDAO().addServer(server!!)) }

        val activity = launchSplash()

        // The expected name is the serverName value in QR_CODE.
        assertEquals("Test server", activity.selectedServer?.serverName)
        assertTrue(activity.findViewById<Button>(R.id.splash_login_button).isEnabled)
    }

    private companion object {
        /** A server QR code with every key the splash reads from it. */
        const val QR_CODE = """{"serverName":"Test server","ci":"client-id","cs":"client-secret",""" +
            """"iu":"https://127.0.0.1:8443/gateway/","pu":"https://127.0.0.1:8443/sso/","oa":"authorize",""" +
            """"ot":"token","or":"revoke","ru":"requisition://callback","ti":"TENANT","ev":"TEST",""" +
            """"v":"1.0","cn":"Requisition Android","sc":["openid","profile"]}"""
    }
}
