/*
 * Drives GetStartedActivity through every onboarding page by pressing each page's first button and
 * the PIN pad, then checks what was stored. The device is installed before the activity is built,
 * and the main looper is idled after each step so page changes finish. The PIN is entered twice,
 * once to set it and once to confirm it, through views taken from the grid's adapter. The test
 * then checks the app storage, the Analytics flag in the general preferences and that the last
 * step starts MainActivity.
 */
package com.branerix.ln.requisition.ui.getstarted

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.GridView
import android.widget.TextView
import com.branerix.ln.baseapplication.BaseApplication
import com.branerix.ln.requisition.R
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

/** First sign-in: introduction, set PIN twice, additional settings, analytics consent, then the main screen. */
@RunWith(RobolectricTestRunner::class)
class GetStartedActivityTest {

    /**
     * The frame's first button wraps an inner button that takes the click; idling afterwards lets
     * the next page appear.
     */
    private fun clickFirstButton(activity: Activity) {
        activity.findViewById<View>(com.branerix.android.commonui.frames.R.id.cui_frame_first_button)
            .findViewById<View>(com.branerix.android.commonui.progressbars.R.id.button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun onboardingRunsAllStepsIntoTheMainScreen() {
        // Must run before the activity is built.
        HostScreen.installDevice()
        val storage = (RuntimeEnvironment.getApplication() as BaseApplication).storage
        // setup drives the activity through create, start and resume and makes it visible.
        val activity = Robolectric.buildActivity(GetStartedActivity::class.java).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()

        // Introduction, with the app's header.
        assertEquals(activity.getString(R.string.LnRequisitionAppName), findText(activity, activity.getString(R.string.LnRequisitionAppName)))
        clickFirstButton(activity)
        // Data protection: "Set PIN".
        clickFirstButton(activity)
        val grid = activity.findViewById<GridView>(com.branerix.android.commonui.pin.R.id.numbers_grid)
        // Two rounds: the first sets the PIN, the second confirms it.
        repeat(2) {
            // The taps at grid positions 0 to 3 give the PIN that the storage check below expects.
            for (position in intArrayOf(0, 1, 2, 3)) {
                grid.adapter.getView(position, null, grid).performClick()
            }
            // Half a second of looper time lets delayed work after the fourth digit run.
            looper.idleFor(Duration.ofMillis(500))
        }
        assertTrue(storage.isPinCorrect("1234".toCharArray()))
        looper.idle()
        // Additional settings.
        clickFirstButton(activity)
        // Passing additional settings with its first button leaves PIN wipeout enabled.
        assertTrue(storage.getPINConfiguration()!!.isPINWipeoutEnabled)
        // Diagnostics and analytics.
        clickFirstButton(activity)
        // Mode 0 is MODE_PRIVATE.
        val general = activity.getSharedPreferences(activity.getString(com.branerix.ln.baseapplication.R.string.preferences_general_key), 0)
        assertTrue(general.getBoolean("Analytics", false))
        // nextStartedActivity is the intent from the activity's last startActivity call.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /** The text of the first TextView in the window that shows exactly [text], or null. */
    private fun findText(activity: Activity, text: String): String? {
        val found = ArrayList<View>()
        // findViewsWithText also matches text that only contains the search string, in any letter
        // case, so the next line keeps only an exact TextView match.
        activity.window.decorView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        return (found.firstOrNull { (it as? TextView)?.text?.toString() == text } as? TextView)?.text?.toString()
    }
}
