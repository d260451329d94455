package com.branerix.ln.baseapplication.ui.pin

import android.os.Looper
import android.widget.GridView
import android.widget.Spinner
import com.branerix.android.commonui.pin.R
import com.branerix.android.commonui.pin.screen.CUIPINState
import com.branerix.android.commonui.pin.settings.CUIPINDelay
import com.branerix.android.commonui.pin.settings.CUIPINSettingsConfiguration
import com.branerix.ln.baseapplication.BaseApplication
import com.branerix.ln.baseapplication.data.models.BiometricHWAvailability
import com.branerix.ln.baseapplication.data.storage.IStorage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.time.Duration

/** Passcode settings ask for the PIN first and then save a changed delay. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class PasscodeSettingsActivityTest {

    @Test
    fun afterTheRightPINTheDelayCanBeChanged() {
        var saved: CUIPINSettingsConfiguration? = null
        val storage = Proxy.newProxyInstance(IStorage::class.java.classLoader, arrayOf(IStorage::class.java)) { _, method, args ->
            when (method.name) {
                "getPINState" -> CUIPINState.Builder().setPINEnabled(true).build()
                "getPINConfiguration" -> CUIPINSettingsConfiguration.Builder().setPINDelay(CUIPINDelay.ONE).build()
                "setPINConfiguration" -> { saved = args[0] as CUIPINSettingsConfiguration; null }
                "isPinCorrect" -> String(args[0] as CharArray) == "1234"
                "getBiometricHWAvailability" -> BiometricHWAvailability.AUTOMATIC
                else -> when (method.returnType) {
                    java.lang.Boolean.TYPE -> false
                    Integer.TYPE -> 0
                    else -> null
                }
            }
        } as IStorage
        (RuntimeEnvironment.getApplication() as BaseApplication).storage = storage
        val activity = Robolectric.buildActivity(PasscodeSettingsActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // The settings stay hidden until the PIN is entered.
        val dialogView = activity.supportFragmentManager.fragments.first().requireView()
        assertNull(dialogView.findViewById<Spinner>(R.id.pin_settings_delay))
        val grid = dialogView.findViewById<GridView>(R.id.numbers_grid)
        for (position in intArrayOf(0, 1, 2, 3)) {
            grid.adapter.getView(position, null, grid).performClick()
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        val delay = dialogView.findViewById<Spinner>(R.id.pin_settings_delay)
        assertEquals(CUIPINDelay.ONE.ordinal, delay.selectedItemPosition)
        delay.onItemSelectedListener!!.onItemSelected(delay, null, CUIPINDelay.FIFTEEN.ordinal, 0)
        assertEquals(CUIPINDelay.FIFTEEN, saved!!.pinDelay)
        assertFalse(activity.isFinishing)
    }
}
