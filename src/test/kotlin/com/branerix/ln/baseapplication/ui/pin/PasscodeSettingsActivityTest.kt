/*
 * Each test begins a signed-in session and afterwards clears the stored user and ends the session.
 * The test stores PIN 1234 and delay ONE in the application's real storage, opens MainActivity,
 * selects the settings item from the drawer and taps the passcode label. It builds
 * PasscodeSettingsActivity from the intent that the tap starts, enters the PIN on the keypad
 * dialog and changes the delay spinner. Finally it reads the saved configuration back from the
 * same storage.
 */
package com.branerix.ln.baseapplication.ui.pin

import android.content.Intent
import android.os.Looper
import android.widget.GridView
import android.widget.Spinner
import com.branerix.android.commonui.pin.R
import com.branerix.android.commonui.pin.settings.CUIPINDelay
import com.branerix.android.commonui.pin.settings.CUIPINSettingsConfiguration
import com.branerix.ln.baseapplication.BaseApplication
import com.branerix.ln.baseapplication.data.sharedpreferences.SharedPrefs
import com.branerix.ln.requisition.host.SignedInSession
import com.branerix.ln.requisition.ui.main.MainActivity
import com.google.android.material.navigation.NavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Passcode settings, opened from Settings in the drawer, ask for the PIN first and then save a changed delay. */
@RunWith(RobolectricTestRunner::class)
class PasscodeSettingsActivityTest {

    /**
     * A getter, so each use fetches the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = SignedInSession.begin(app)

    @After
    fun tearDown() {
        // The main screen stores the signed-in user; SharedPrefs keeps it for every later test.
        SharedPrefs.getInstance(app).saveCurrentLoggedInUser(null)
        SignedInSession.end(app)
    }

    @Test
    fun afterTheRightPINTheDelayCanBeChanged() {
        val storage = (app as BaseApplication).storage
        // The PIN and the delay are written before MainActivity opens, so the passcode screens
        // read them.
        storage.setCurrentPIN("1234".toCharArray())
        storage.setPINConfiguration(CUIPINSettingsConfiguration.Builder().setPINDelay(CUIPINDelay.ONE).build())
        val intent = Intent(app, MainActivity::class.java).putExtra("GET_USER_DETAILS", true)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val drawer = main.findViewById<NavigationView>(com.branerix.ln.requisition.R.id.navView)
        // Selects the menu item directly instead of opening the drawer.
        main.onNavigationItemSelected(drawer.menu.findItem(com.branerix.ln.requisition.R.id.settingsFragment))
        // Lets the settings screen appear before its label is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<android.view.View>(com.branerix.ln.requisition.R.id.tvLabelPassCodeSettings).performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(PasscodeSettingsActivity::class.java.name, next.component!!.className)

        val activity = Robolectric.buildActivity(PasscodeSettingsActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The settings stay hidden until the PIN is entered.
        val dialogView = activity.supportFragmentManager.fragments.first().requireView()
        assertNull(dialogView.findViewById<Spinner>(R.id.pin_settings_delay))
        val grid = dialogView.findViewById<GridView>(R.id.numbers_grid)
        // Positions 0 to 3 are the digits 1 to 4, so this enters 1234.
        for (position in intArrayOf(0, 1, 2, 3)) {
            grid.adapter.getView(position, null, grid).performClick()
        }
        // Gives the dialog 500 ms of looper time to check the PIN and show the settings.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        val delay = dialogView.findViewById<Spinner>(R.id.pin_settings_delay)
        // The spinner position equals the stored delay's ordinal.
        assertEquals(CUIPINDelay.ONE.ordinal, delay.selectedItemPosition)
        // Calls the listener directly with FIFTEEN's ordinal as the position; no item view is
        // needed.
        delay.onItemSelectedListener!!.onItemSelected(delay, null, CUIPINDelay.FIFTEEN.ordinal, 0)
        // The new delay is saved at once, without any confirm step.
        assertEquals(CUIPINDelay.FIFTEEN, storage.getPINConfiguration()!!.pinDelay)
        // Changing the delay leaves the settings screen open.
        assertFalse(activity.isFinishing)
    }
}
