package com.branerix.ln.requisition.host

import android.widget.Button
import android.widget.CheckBox
import androidx.lifecycle.ViewModelProvider
import com.branerix.ln.baseapplication.R
import com.branerix.ln.requisition.ui.splash.SplashActivity
import com.branerix.ln.requisition.ui.splash.SplashViewModel
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * The app's start as the host does it: `mvn -q test -Dtest=StartApp`. It installs the device
 * parts from stubs/, launches the launcher activity named by the manifest's MAIN/LAUNCHER intent
 * in the app's own Application class, prints what the screen shows and, where Robolectric's
 * native graphics work on this machine, saves the screen as target/start.png.
 */
@RunWith(NativeGraphicsWhereAvailableRunner::class)
class StartApp {

    @Before
    fun installDevice() {
        HostScreen.installDevice()
    }

    @Test
    fun startsToTheSplashScreen() {
        val app = RuntimeEnvironment.getApplication()
        val activity = HostScreen.launch(app).get()
        // The splash asks its view model for the selected server; the screen is complete once
        // that answer has arrived.
        if (activity is SplashActivity) {
            val viewModel = ViewModelProvider(activity).get(SplashViewModel::class.java)
            HostScreen.idleUntil { viewModel.selectedServer.isInitialized }
        }

        val root = activity.window.decorView
        val lines = HostScreen.describe(root)
        println("Started ${app.javaClass.name} and its launcher activity ${activity.javaClass.name}; the screen shows:")
        lines.forEach { println("  $it") }

        val png = File("target/start.png")
        if (HostScreen.drawsNatively) {
            try {
                HostScreen.writePng(root, png)
                println("Picture of the screen: ${png.path} (${root.width}x${root.height})")
            } catch (e: Exception) {
                println("No picture: drawing the screen failed here: $e")
            }
        } else {
            png.delete()
            println("No picture: Robolectric's native graphics are not available here " +
                "(${NativeGraphicsWhereAvailableRunner.nativeRuntimePath} is not on the class path)")
        }

        assertEquals(SplashActivity::class.java, activity.javaClass)
        assertTrue(lines.toString(), lines.any { it == "[text] \"Requisition\"" })
        val login = activity.findViewById<Button>(R.id.splash_login_button)
        assertTrue(login.isShown)
        assertFalse("Login needs a selected server, and none is configured yet", login.isEnabled)
        assertTrue(activity.findViewById<CheckBox>(R.id.splash_remember_login_checkbox).isShown)
        assertTrue(activity.findViewById<android.view.View>(R.id.splash_settings_button).isShown)
    }
}
