package com.branerix.ln.requisition.ui.getstarted

import android.os.Looper
import android.widget.GridView
import androidx.lifecycle.MutableLiveData
import com.branerix.android.commonui.pin.screen.CUIPINState
import com.branerix.android.commonui.pin.settings.CUIPINSettingsConfiguration
import com.branerix.ln.baseapplication.BaseApplication
import com.branerix.ln.baseapplication.data.models.BiometricHWAvailability
import com.branerix.ln.baseapplication.data.storage.IStorage
import com.branerix.ln.requisition.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.time.Duration

/** Remember-login without a PIN: the forced onboarding sets the PIN and the PIN options, then opens the main screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class GetStartedRememberLoginActivityTest {

    /** The frame's first button; its inner button takes the clicks. */
    private fun clickFirstButton(activity: android.app.Activity) {
        activity.findViewById<android.view.View>(com.branerix.android.commonui.frames.R.id.cui_frame_first_button)
            .findViewById<android.view.View>(com.branerix.android.commonui.progressbars.R.id.button).performClick()
    }

    @Test
    fun forcedOnboardingSetsThePINAndItsOptions() {
        val hasPIN = MutableLiveData(false)
        var pin: String? = null
        var configuration: CUIPINSettingsConfiguration? = null
        val storage = Proxy.newProxyInstance(IStorage::class.java.classLoader, arrayOf(IStorage::class.java)) { _, method, args ->
            when (method.name) {
                "getPINState" -> CUIPINState.Builder().build()
                "getPINConfiguration" -> CUIPINSettingsConfiguration.Builder().build()
                "setPINConfiguration" -> { configuration = args[0] as CUIPINSettingsConfiguration; null }
                "setCurrentPIN" -> { pin = String(args[0] as CharArray); hasPIN.value = true; null }
                "hasPINData" -> hasPIN
                "getBiometricHWAvailability" -> BiometricHWAvailability.NOT_AVAILABLE
                else -> when (method.returnType) {
                    java.lang.Boolean.TYPE -> false
                    Integer.TYPE -> 0
                    else -> null
                }
            }
        } as IStorage
        (RuntimeEnvironment.getApplication() as BaseApplication).storage = storage
        val activity = Robolectric.buildActivity(GetStartedRememberLoginActivity::class.java).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()

        // Data protection: "Set PIN".
        clickFirstButton(activity)
        looper.idle()
        // The PIN, twice.
        val grid = activity.findViewById<GridView>(com.branerix.android.commonui.pin.R.id.numbers_grid)
        repeat(2) {
            for (position in intArrayOf(0, 1, 2, 3)) {
                grid.adapter.getView(position, null, grid).performClick()
            }
            looper.idleFor(Duration.ofMillis(500))
        }
        assertEquals("1234", pin)
        looper.idle()
        // Additional settings: "Continue".
        clickFirstButton(activity)
        looper.idle()

        assertNotNull(configuration)
        assertEquals(true, configuration!!.isPINWipeoutEnabled)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
