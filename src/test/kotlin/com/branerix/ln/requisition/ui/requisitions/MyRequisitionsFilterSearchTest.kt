/*
 * Tests the status filter and the search of My requisitions on a signed-in MainActivity.
 * openFilter opens StatusDialog from the toolbar and returns its AlertDialog; the AlertDialog
 * extensions find a row by its label, tap it as a ListView item click, read its checked state, and
 * apply with the positive button. After apply, the rows shown are read through MainScreen.shownIds
 * and compared with requisition numbers. Each test starts its own activity, one through a
 * controller so it can be recreated with the dialog open.
 */
package com.branerix.ln.requisition.ui.requisitions

import android.content.DialogInterface
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.host.HostScreen
import com.branerix.ln.requisition.host.MainScreen
import com.branerix.ln.requisition.host.SignedInSession
import com.branerix.ln.requisition.ui.main.MainActivity
import com.branerix.ln.requisition.utils.DateUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The status filter (StatusDialog from the toolbar's filter item) and the search of My requisitions,
 * on the requisitions of the replacement back end: RQ1000001 created, RQ1000002 submitted,
 * RQ2000001 rejected.
 */
@RunWith(RobolectricTestRunner::class)
class MyRequisitionsFilterSearchTest {

    /**
     * A getter, so each access returns the application of the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Only the session is begun here; each test starts the screen itself, one of them through an
     * ActivityController.
     */
    @Before
    fun setUp() = SignedInSession.begin(app)

    @After
    fun tearDown() = SignedInSession.end(app)

    /** Opens the status dialog from the toolbar; its rows are Select All, then the statuses in the back end's order. */
    private fun openFilter(activity: MainActivity): AlertDialog {
        shadowOf(activity).clickMenuItem(R.id.filter)
        // Waits for the dialog fragment under "fragment_alert" to be a StatusDialog; the cast
        // below throws otherwise.
        HostScreen.idleUntil { activity.supportFragmentManager.findFragmentByTag("fragment_alert") is StatusDialog }
        return (activity.supportFragmentManager.findFragmentByTag("fragment_alert") as StatusDialog).dialog as AlertDialog
    }

    /**
     * Scans the dialog's rows in order and returns the position of the first whose item equals
     * label; first() throws NoSuchElementException when no row matches.
     */
    private fun AlertDialog.row(label: String): Int {
        val rows = listView
        return (0 until rows.count).first { rows.getItemAtPosition(it) == label }
    }

    private fun AlertDialog.tap(label: String) {
        val rows: ListView = listView
        val i = row(label)
        // ListView only keeps child views for visible rows, so the child index is the position
        // minus firstVisiblePosition: position 3 with row 0 first visible is child 3.
        rows.performItemClick(rows.getChildAt(i - rows.firstVisiblePosition), i, rows.getItemIdAtPosition(i))
    }

    /**
     * Reads the ListView's checked state for that row.
     */
    private fun AlertDialog.checked(label: String) = listView.isItemChecked(row(label))

    private fun AlertDialog.apply(activity: MainActivity) {
        getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The fragment leaves the manager once the dialog closes, so the filtered list has been
        // applied when this returns.
        HostScreen.idleUntil { activity.supportFragmentManager.findFragmentByTag("fragment_alert") == null }
    }

    @Test
    fun theStatusFilterKeepsTheChosenStatusesGroupedInStatusOrder() {
        val activity = MainScreen.start(app)
        // Three requisitions before any filter.
        assertEquals(3, MainScreen.shownIds(activity).size)

        var dialog = openFilter(activity)
        // With no status chosen, Select All is the checked row.
        assertTrue("nothing chosen: Select All", dialog.checked("Select All"))
        dialog.tap("Rejected")
        dialog.tap("Created")
        // Checking any status unchecks Select All.
        assertFalse(dialog.checked("Select All"))
        dialog.apply(activity)
        // Created before Rejected, the back end's status order, not the order of the taps.
        assertEquals(listOf("RQ1000001", "RQ2000001"), MainScreen.shownIds(activity))

        // The dialog shows the choice again; taking back the last status checks Select All again.
        dialog = openFilter(activity)
        // Reopened, the dialog shows the statuses chosen last time.
        assertTrue(dialog.checked("Created") && dialog.checked("Rejected") && !dialog.checked("Select All"))
        dialog.tap("Created")
        assertFalse(dialog.checked("Select All"))
        dialog.tap("Rejected")
        // Unchecking the last chosen status checks Select All again.
        assertTrue(dialog.checked("Select All"))
        dialog.apply(activity)
        // Back to all 3 rows.
        assertEquals(3, MainScreen.shownIds(activity).size)

        // Select All clears the statuses that were checked.
        dialog = openFilter(activity)
        dialog.tap("Submitted")
        dialog.tap("Select All")
        // Tapping Select All unchecks Submitted, so applying shows all 3 rows again.
        assertFalse(dialog.checked("Submitted"))
        dialog.apply(activity)
        assertEquals(3, MainScreen.shownIds(activity).size)
    }

    @Test
    fun theStatusFilterOpenWhenTheScreenTurnsIsShownAgainAndApplies() {
        // startController returns an ActivityController, whose recreate() rebuilds the activity as
        // a configuration change does.
        val controller = MainScreen.startController(app)
        openFilter(controller.get())
        // get() after recreate returns the new activity; the old one is no longer used.
        val activity = controller.recreate().get()
        // The dialog is expected back on the new activity and showing; the wait is on isShowing,
        // not only on the fragment.
        HostScreen.idleUntil { (activity.supportFragmentManager.findFragmentByTag("fragment_alert") as? StatusDialog)?.dialog?.isShowing == true }
        val dialog = (activity.supportFragmentManager.findFragmentByTag("fragment_alert") as StatusDialog).dialog as AlertDialog
        // Nothing was tapped before recreating, so Select All is still checked.
        assertTrue(dialog.checked("Select All"))
        dialog.tap("Rejected")
        dialog.apply(activity)
        // Only RQ2000001 is rejected.
        HostScreen.idleUntil { MainScreen.shownIds(activity) == listOf("RQ2000001") }
    }

    @Test
    fun searchShowsPastEightRowsAndMatchesNumberStatusAndDate() {
        val activity = MainScreen.start(app)
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        HostScreen.idleUntil { toolbar.menu.findItem(R.id.search) != null }
        // With 3 rows the search item exists but is hidden.
        assertFalse("3 rows: no search", toolbar.menu.findItem(R.id.search).isVisible)

        repeat(6) { MainScreen.createElsewhere("Batch $it") }
        MainScreen.pullToRefresh(activity)
        // 3 + 6 = 9 rows after refresh; up to 30 s.
        HostScreen.idleUntil(30_000) { MainScreen.shownIds(activity).size == 9 }
        // With 9 rows the search item becomes visible.
        HostScreen.idleUntil { toolbar.menu.findItem(R.id.search).isVisible }

        val fragment = MainScreen.currentFragment(activity) as MyRequisitionsFragment
        fun search(query: String): List<String> {
            // The adapter's filter works off the main thread and publishes a new list.
            val before = fragment.adapter.list
            fragment.searchView.setQuery(query, false)
            // !== compares references, so a published list with the same rows still ends the wait.
            HostScreen.idleUntil { fragment.adapter.list !== before }
            return MainScreen.shownIds(activity)
        }
        // The query matches requisition numbers ignoring case: "rq2" finds RQ2000001.
        assertEquals(listOf("RQ2000001"), search("rq2"))
        // Status text is also matched: "submit" finds the submitted RQ1000002.
        assertEquals(listOf("RQ1000002"), search("submit"))
        val requested = fragment.adapter.filterableList.first { it.requisitionID == "RQ1000001" }.requestedDate
        // The date is formatted as the list formats it, so the query is the text a user sees.
        val shownDate = DateUtils().getDateFormat(requested)!!
        assertTrue(search(shownDate).contains("RQ1000001"))
        // An empty query shows all 9 rows again.
        assertEquals(9, search("").size)
    }
}
