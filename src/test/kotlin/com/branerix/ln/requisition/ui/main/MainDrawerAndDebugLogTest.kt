package com.branerix.ln.requisition.ui.main

import android.content.Intent
import android.net.Uri
import android.util.Base64
import android.os.Looper
import android.view.View
import android.widget.Button
import com.branerix.analytics.InforAnalytics
import com.branerix.ln.baseapplication.utilities.InjectorUtils
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.helpers.ApplicationProperties
import com.branerix.ln.requisition.host.HostScreen
import com.branerix.ln.requisition.host.MainScreen
import com.branerix.ln.requisition.host.SignedInSession
import com.branerix.ln.requisition.ui.splash.SplashActivity
import com.google.android.material.navigation.NavigationView
import java.io.File
import java.io.FileOutputStream
import java.io.PrintStream
import java.nio.ByteBuffer
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/**
 * The main screen's drawer (Logout) and the debug-log bar that the main screen shows while debug
 * mode is on.
 */
@RunWith(RobolectricTestRunner::class)
class MainDrawerAndDebugLogTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = SignedInSession.begin(app)

    @After
    fun tearDown() {
        ShadowLog.stream = null
        SignedInSession.end(app)
    }

    @Test
    fun logoutFromTheDrawerEndsTheSessionAndReturnsToThePrivateSplash() {
        val activity = MainScreen.start(app)
        InforAnalytics.CALLS.clear()

        activity.findViewById<NavigationView>(R.id.navView).menu.performIdentifierAction(R.id.logout, 0)
        HostScreen.idleUntil { activity.isFinishing }

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("is_private", false))
        assertTrue(InforAnalytics.CALLS.toString(), InforAnalytics.CALLS.contains("endSession"))
        assertTrue(ApplicationProperties.getInstance(app).requisitionsList.isEmpty())
    }

    @Test
    fun stoppingDebugModeMailsTheEncryptedLogThroughTheFileProvider() {
        // The device's log, which stubs/bin/logcat (on the tests' PATH) dumps for "logcat -d".
        val buffer = File(System.getenv("LOGCAT_BUFFER") ?: error("LOGCAT_BUFFER is not set for the tests"))
        ShadowLog.stream = PrintStream(FileOutputStream(buffer), true)
        val activity = MainScreen.start(app)

        // A static a device's new process would not have: the snackbar queue of an earlier test.
        Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager")
            .apply { isAccessible = true }.set(null, null)
        // As the Settings switch turns it on; the main screen shows the bar with "Stop Debug".
        InjectorUtils.provideStorage(app).setDebugModeEnabled(true)
        // The bar is placed after a layout pass and slides in: the looper's clock is moved on for them.
        HostScreen.idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            activity.findViewById<View>(com.google.android.material.R.id.snackbar_action)?.isShown == true
        }
        val stop = activity.findViewById<Button>(com.google.android.material.R.id.snackbar_action)
        assertEquals("Stop Debug", stop.text.toString())
        stop.performClick()
        HostScreen.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        val uri = mail.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.branerix.ln.requisition.provider", uri.authority)
        assertEquals(false, InjectorUtils.provideStorage(app).isDebugModeEnabled.value)

        // The file the URI names holds the log encrypted: IV, RSA-wrapped AES key, AES-GCM text.
        val file = File(app.filesDir, uri.lastPathSegment!!)
        assertTrue(file.path, file.isFile)
        val bytes = ByteBuffer.wrap(Base64.decode(file.readText(), Base64.DEFAULT))
        assertEquals(12, bytes.get().toInt())
        bytes.position(bytes.position() + 12)
        val name = ByteArray(bytes.get().toInt()).also { bytes.get(it) }
        assertEquals("RSA/ECB/OAEPwithSHA-512andMGF1Padding", String(name))
        bytes.position(bytes.position() + bytes.getInt())
        assertTrue("the log is not empty", bytes.remaining() > 16 + "log file creation started".length)
    }
}
