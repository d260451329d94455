/*
 * FakeStorage wraps a proxy IStorage whose attempt counter and wipe flag are plain fields the
 * tests read back. openPINScreen installs that storage on the application, lets PINScreenGenerator
 * start the PIN screen from a throwaway activity, and builds PINScreenActivity from the captured
 * intent. enterPIN taps digits on the keypad grid and then advances the main looper so the screen
 * handles the entry. The tests check that attempts are counted, that the data is wiped at the
 * limit, and that biometrics stay hidden when the hardware reports no support.
 */
package com.branerix.ln.baseapplication.data.pin.authentication

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.GridView
import androidx.appcompat.app.AppCompatActivity
import com.branerix.android.commonui.pin.R
import com.branerix.android.commonui.pin.screen.CUIPINState
import com.branerix.android.commonui.pin.settings.CUIPINSettingsConfiguration
import com.branerix.ln.baseapplication.BaseApplication
import com.branerix.ln.baseapplication.data.models.BiometricHWAvailability
import com.branerix.ln.baseapplication.data.storage.IStorage
import com.branerix.ln.baseapplication.ui.getstarted.GetStartedDataProtectionAdditionalSettingsFragment
import com.branerix.ln.baseapplication.ui.pin.PINScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import java.lang.reflect.Proxy
import java.time.Duration

/** Wrong PINs on the PIN screen are counted in the storage, and the limit wipes the data (PINScreenClient). */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class PINScreenClientTest {

    /** A storage holding PIN "1234" with wipe-out on (limit 10); it records what the PIN screen writes. */
    private class FakeStorage(var attempts: Int, private val biometric: Boolean = false) {
        /**
         * Becomes true only when the screen calls wipeData.
         */
        var wiped = false
        /**
         * isPinCorrect compares the entered chars with "1234". The setter writes back into
         * attempts, so the getter and the next getPINState report the new count.
         */
        val storage = Proxy.newProxyInstance(IStorage::class.java.classLoader, arrayOf(IStorage::class.java)) { _, method, args ->
            when (method.name) {
                "getPINState" -> CUIPINState.Builder().setPINEnabled(true).setCurrentNumberOfUnsuccessfulAttempts(attempts)
                    .setMaxNumberOfUnsuccessfulAttempts(10).setEnableBiometricAuthenticationNoAPICheck(biometric).build()
                "getPINConfiguration" -> CUIPINSettingsConfiguration.Builder().setPINWipeoutEnabled(true).build()
                "isPinCorrect" -> String(args[0] as CharArray) == "1234"
                "hasPIN", "shouldAskForPIN" -> true
                "getCurrentNumberOfUnsuccessfulPINAttempts" -> attempts
                "setCurrentNumberOfUnsuccessfulPINAttempts" -> { attempts = args[0] as Int; null }
                "wipeData" -> { wiped = true; null }
                "getBiometricHWAvailability" -> BiometricHWAvailability.AUTOMATIC
                else -> when (method.returnType) {
                    // Unlisted methods get false, 0 or null, because a primitive return cannot
                    // take null.
                    java.lang.Boolean.TYPE -> false
                    Integer.TYPE -> 0
                    else -> null
                }
            }
        } as IStorage
    }

    private fun openPINScreen(fake: FakeStorage): PINScreenActivity {
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        // Set before the screen is shown, so the screen reads this storage.
        app.storage = fake.storage
        val source = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The screen is not built here; the intent this call starts is captured on the next line.
        PINScreenGenerator.showPINScreen(source, fake.storage, null, null)
        val intent = shadowOf(source).nextStartedActivity
        // Built from that intent, so whatever the generator put in it reaches the PIN screen.
        return Robolectric.buildActivity(PINScreenActivity::class.java, intent).setup().get()
    }

    private fun enterPIN(activity: Activity, pin: String) {
        val grid = activity.findViewById<GridView>(R.id.numbers_grid)
        for (digit in pin) {
            // Keypad positions: digits 1 to 9 sit at 0 to 8 and '0' at 10, so '1' maps to 0, '9'
            // to 8 and '0' to 10.
            val position = if (digit == '0') 10 else digit - '1'
            grid.adapter.getView(position, null, grid).performClick()
        }
        // Advances the main looper by 500 ms so that work delayed after the last tap runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    @Test
    fun reachingTheLimitWipesTheDataAndClosesTheScreen() {
        // Starts two below the limit of 10.
        val fake = FakeStorage(attempts = 8)
        val activity = openPINScreen(fake)
        val app = RuntimeEnvironment.getApplication() as BaseApplication

        // A wrong PIN raises the count to 9, still short of the limit, so nothing is wiped.
        enterPIN(activity, "1111")
        assertEquals(9, fake.attempts)
        assertFalse(fake.wiped)

        // The tenth wrong attempt reaches the limit: the count is stored, the data is wiped,
        // maxWrongAttempts carries true and the screen finishes.
        enterPIN(activity, "2222")
        assertEquals(10, fake.attempts)
        assertTrue(fake.wiped)
        assertEquals(true, app.maxWrongAttempts.value?.peekContent())
        assertTrue(activity.isFinishing)
    }

    /** Robolectric reports biometric hardware unless told otherwise; without it both screens leave biometrics out. */
    @Test
    fun withoutBiometricHardwareNoScreenOffersBiometrics() {
        val app = RuntimeEnvironment.getApplication()
        // Makes the biometric manager report that it cannot authenticate.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(android.hardware.biometrics.BiometricManager::class.java)).setCanAuthenticate(false)
        // The PIN state itself enables biometrics, so only the hardware report can hide them.
        val fake = FakeStorage(attempts = 0, biometric = true)
        val activity = openPINScreen(fake)
        // The fingerprint indicator must be gone, not just invisible.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.finger_indicator).visibility)

        // Only created, so the fragment is attached without building its view.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        // The fragment's own availability check reads the same hardware report.
        val fragment = GetStartedDataProtectionAdditionalSettingsFragment()
        // commitNow attaches the fragment synchronously, so the check runs on an attached
        // fragment.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        assertFalse(fragment.isBiometricAuthenticationAvailable())
    }
}
