package com.branerix.ln.requisition.ui.main

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.GridView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.branerix.android.commonui.pin.settings.CUIPINDelay
import com.branerix.android.commonui.pin.settings.CUIPINSettingsConfiguration
import com.branerix.ln.baseapplication.BaseApplication
import com.branerix.ln.baseapplication.data.models.domain.UserData
import com.branerix.ln.baseapplication.data.sharedpreferences.SharedPrefs
import com.branerix.ln.baseapplication.data.storage.IStorage
import com.branerix.ln.baseapplication.ui.pin.PINScreenActivity
import com.branerix.ln.requisition.host.HostScreen
import com.branerix.ln.requisition.host.SignedInSession
import com.branerix.ln.requisition.ui.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * PIN protection in the app as it runs (RequisitionApplication, its storage, the PIN "1234" set as
 * onboarding sets it): the restart with remember-login, a wrong PIN, the return from the
 * background after the delay, and the wipe at the limit.
 */
@RunWith(RobolectricTestRunner::class)
class PINProtectionTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val storage: IStorage get() = (app as BaseApplication).storage
    private val looper get() = shadowOf(Looper.getMainLooper())

    @Before
    fun setUp() {
        SignedInSession.begin(app)
        // What the first sign-in and onboarding leave behind.
        SharedPrefs.getInstance(app).saveCurrentLoggedInUser(UserData().apply { id = "amorgan" })
        storage.setCurrentPIN("1234".toCharArray())
        storage.setRememberLoginChecked(true)
        storage.setPINConfiguration(CUIPINSettingsConfiguration.Builder().setPINDelay(CUIPINDelay.ONE).setPINWipeoutEnabled(true).build())
    }

    @After
    fun tearDown() {
        // SharedPrefs keeps the first application's preferences for every later test.
        SharedPrefs.getInstance(app).saveCurrentLoggedInUser(null)
        SignedInSession.end(app)
    }

    private fun enterPIN(activity: Activity, pin: String) {
        val grid = activity.findViewById<GridView>(com.branerix.android.commonui.pin.R.id.numbers_grid)
        for (digit in pin) {
            grid.adapter.getView(if (digit == '0') 10 else digit - '1', null, grid).performClick()
        }
        looper.idleFor(Duration.ofMillis(500))
    }

    /** The main screen started with the PIN request, as the splash starts it on a restart, and the PIN screen it opens. */
    private fun mainWithPINScreen(): Pair<MainActivity, PINScreenActivity> {
        val intent = Intent(app, MainActivity::class.java).putExtra("SHOW_PIN_SCREEN", true).putExtra("GET_USER_DETAILS", true)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val pinIntent = shadowOf(main).nextStartedActivity
        assertEquals(PINScreenActivity::class.java.name, pinIntent.component!!.className)
        return main to Robolectric.buildActivity(PINScreenActivity::class.java, pinIntent).setup().get()
    }

    @Test
    fun aRestartAsksForThePINRefusesAWrongOneAndAcceptsTheRightOne() {
        val splash = HostScreen.launch(app).get() as SplashActivity
        looper.idleFor(Duration.ofMillis(1900))
        assertNull(shadowOf(splash).nextStartedActivity)
        looper.idleFor(Duration.ofMillis(100))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("SHOW_PIN_SCREEN", false))

        val (_, pinScreen) = mainWithPINScreen()
        enterPIN(pinScreen, "1111")
        assertEquals(1, storage.getCurrentNumberOfUnsuccessfulPINAttempts())
        assertFalse(pinScreen.isFinishing)
        enterPIN(pinScreen, "1234")
        assertEquals(0, storage.getCurrentNumberOfUnsuccessfulPINAttempts())
        assertTrue(pinScreen.isFinishing)
    }

    @Test
    fun returningFromTheBackgroundAfterTheDelayAsksForThePIN() {
        val intent = Intent(app, MainActivity::class.java).putExtra("GET_USER_DETAILS", true)
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        val main = controller.get()
        assertNull(shadowOf(main).nextStartedActivity)

        // Half a minute away: less than the one-minute delay. (restart(), not start(): under
        // Robolectric start() alone leaves the activity marked stopped, and the next stop() is lost.)
        controller.pause().stop()
        looper.idleFor(Duration.ofSeconds(30))
        controller.restart().resume()
        assertNull(shadowOf(main).nextStartedActivity)

        controller.pause().stop()
        looper.idleFor(Duration.ofSeconds(61))
        controller.restart().resume()
        assertEquals(PINScreenActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
    }

    @Test
    fun theLastWrongPINWipesTheDataAndLogsOut() {
        storage.setCurrentNumberOfUnsuccessfulPINAttempts(9)
        val (main, pinScreen) = mainWithPINScreen()

        enterPIN(pinScreen, "1111")
        assertFalse(storage.hasPIN())
        looper.idle()
        assertEquals(false, storage.hasPINData().value)
        assertTrue(pinScreen.isFinishing)

        // MainActivity.clearData tells the user; OK logs out to the splash in private mode.
        val dialog = main.supportFragmentManager.findFragmentByTag("fragment_alert") as DialogFragment
        (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        looper.idle()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("is_private", false))
        assertTrue(main.isFinishing)
    }
}
