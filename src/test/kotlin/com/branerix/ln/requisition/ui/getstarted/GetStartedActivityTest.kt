package com.branerix.ln.requisition.ui.getstarted

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.GridView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.branerix.android.commonui.pin.screen.CUIPINState
import com.branerix.android.commonui.pin.settings.CUIPINSettingsConfiguration
import com.branerix.ln.baseapplication.BaseApplication
import com.branerix.ln.baseapplication.data.models.BiometricHWAvailability
import com.branerix.ln.baseapplication.data.storage.IStorage
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.time.Duration

/** First sign-in: introduction, set PIN twice, additional settings, analytics consent, then the main screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class GetStartedActivityTest {

    private fun clickFirstButton(activity: Activity) {
        activity.findViewById<View>(com.branerix.android.commonui.frames.R.id.cui_frame_first_button)
            .findViewById<View>(com.branerix.android.commonui.progressbars.R.id.button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun onboardingRunsAllStepsIntoTheMainScreen() {
        val hasPIN = MutableLiveData(false)
        var pin: String? = null
        var analytics: Boolean? = null
        var configuration: CUIPINSettingsConfiguration? = null
        val storage = Proxy.newProxyInstance(IStorage::class.java.classLoader, arrayOf(IStorage::class.java)) { _, method, args ->
            when (method.name) {
                "getPINState" -> CUIPINState.Builder().build()
                "getPINConfiguration" -> CUIPINSettingsConfiguration.Builder().build()
                "setPINConfiguration" -> { configuration = args[0] as CUIPINSettingsConfiguration; null }
                "setCurrentPIN" -> { pin = String(args[0] as CharArray); hasPIN.value = true; null }
                "hasPINData" -> hasPIN
                "isAnalyticsEditable" -> MutableLiveData(true)
                "setAnalyticsEnabled" -> { analytics = args[0] as Boolean; null }
                "getBiometricHWAvailability" -> BiometricHWAvailability.NOT_AVAILABLE
                else -> when (method.returnType) {
                    java.lang.Boolean.TYPE -> false
                    Integer.TYPE -> 0
                    else -> null
                }
            }
        } as IStorage
        (RuntimeEnvironment.getApplication() as BaseApplication).storage = storage
        val activity = Robolectric.buildActivity(GetStartedActivity::class.java).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()

        // Introduction, with the app's header.
        assertEquals(activity.getString(R.string.LnRequisitionAppName), findText(activity, activity.getString(R.string.LnRequisitionAppName)))
        clickFirstButton(activity)
        // Data protection: "Set PIN".
        clickFirstButton(activity)
        val grid = activity.findViewById<GridView>(com.branerix.android.commonui.pin.R.id.numbers_grid)
        repeat(2) {
            for (position in intArrayOf(0, 1, 2, 3)) {
                grid.adapter.getView(position, null, grid).performClick()
            }
            looper.idleFor(Duration.ofMillis(500))
        }
        assertEquals("1234", pin)
        looper.idle()
        // Additional settings.
        clickFirstButton(activity)
        assertEquals(true, configuration?.isPINWipeoutEnabled)
        // Diagnostics and analytics.
        clickFirstButton(activity)
        assertEquals(true, analytics)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /** The text of the first TextView in the window that shows exactly [text], or null. */
    private fun findText(activity: Activity, text: String): String? {
        val found = ArrayList<View>()
        activity.window.decorView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        return (found.firstOrNull { (it as? TextView)?.text?.toString() == text } as? TextView)?.text?.toString()
    }
}
