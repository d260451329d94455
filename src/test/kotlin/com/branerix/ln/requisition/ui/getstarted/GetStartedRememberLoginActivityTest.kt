/*
 * Runs GetStartedRememberLoginActivity, which opens at data protection without an introduction,
 * through setting and confirming a PIN and the additional settings page. Each button press is
 * followed by an explicit looper idle in the test itself. The test then checks the stored PIN, the
 * wipeout option and that MainActivity is started.
 */
package com.branerix.ln.requisition.ui.getstarted

import android.os.Looper
import android.widget.GridView
import com.branerix.ln.baseapplication.BaseApplication
import com.branerix.ln.requisition.host.HostScreen
import com.branerix.ln.requisition.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Remember-login without a PIN: the forced onboarding sets the PIN and the PIN options, then opens the main screen. */
@RunWith(RobolectricTestRunner::class)
class GetStartedRememberLoginActivityTest {

    /** The frame's first button; its inner button takes the clicks. */
    private fun clickFirstButton(activity: android.app.Activity) {
        // Unlike the first-sign-in test's helper, this one does not idle, so the test idles after
        // each press.
        activity.findViewById<android.view.View>(com.branerix.android.commonui.frames.R.id.cui_frame_first_button)
            .findViewById<android.view.View>(com.branerix.android.commonui.progressbars.R.id.button).performClick()
    }

    @Test
    fun forcedOnboardingSetsThePINAndItsOptions() {
        // Must run before the activity is built.
        HostScreen.installDevice()
        val storage = (RuntimeEnvironment.getApplication() as BaseApplication).storage
        val activity = Robolectric.buildActivity(GetStartedRememberLoginActivity::class.java).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()

        // Data protection: "Set PIN".
        clickFirstButton(activity)
        looper.idle()
        // The PIN, twice.
        val grid = activity.findViewById<GridView>(com.branerix.android.commonui.pin.R.id.numbers_grid)
        // Set and then confirm, with the same taps each round.
        repeat(2) {
            for (position in intArrayOf(0, 1, 2, 3)) {
                grid.adapter.getView(position, null, grid).performClick()
            }
            // Lets delayed work after the fourth digit run.
            looper.idleFor(Duration.ofMillis(500))
        }
        assertTrue(storage.isPinCorrect("1234".toCharArray()))
        looper.idle()
        // Additional settings: "Continue".
        clickFirstButton(activity)
        looper.idle()

        // The PIN options stored after "Continue" have wipeout enabled.
        assertTrue(storage.getPINConfiguration()!!.isPINWipeoutEnabled)
        // The last step starts MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
