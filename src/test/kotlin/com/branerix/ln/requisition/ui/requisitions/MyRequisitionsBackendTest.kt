package com.branerix.ln.requisition.ui.requisitions

import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.RecyclerView
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.helpers.ApplicationProperties
import com.branerix.ln.requisition.host.HostScreen
import com.branerix.ln.requisition.host.MainScreen
import com.branerix.ln.requisition.host.SignedInSession
import com.branerix.ln.requisition.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The main screen, started as the splash starts it after sign-in (GET_USER_DETAILS), loads the
 * user details and then the requisitions from the replacement back end (stubs/backend) and shows
 * the requisitions of the user's company; the drawer header shows the user's name.
 */
@RunWith(RobolectricTestRunner::class)
class MyRequisitionsBackendTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = SignedInSession.begin(app)

    @After
    fun tearDown() = SignedInSession.end(app)

    @Test
    fun theRequisitionsOfTheUsersCompanyAreShown() {
        // As SplashActivity.startMainActivity starts it (no PIN screen).
        val activity = MainScreen.start(app)

        val list = activity.findViewById<RecyclerView>(R.id.rvListRequisitions)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        HostScreen.idleUntil { list.childCount > 0 }

        val shown = HostScreen.describe(list)
        assertEquals(3, list.adapter!!.itemCount)
        for (id in listOf("RQ1000001", "RQ1000002", "RQ2000001")) {
            assertTrue("$id in $shown", shown.any { it.contains(id) })
        }
        assertTrue(shown.none { it.contains("RQ1000003") })

        // The header is read again when the drawer moves (opened here without the animation).
        activity.drawerLayout.openDrawer(GravityCompat.START, false)
        HostScreen.idleUntil { activity.drawerLayout.isDrawerOpen(GravityCompat.START) }
        val name = activity.findViewById<TextView>(R.id.textAccountManagerName)
        assertEquals("Alex Morgan", name.text.toString())
    }

    @Test
    fun pullToRefreshShowsARequisitionCreatedElsewhere() {
        val activity = MainScreen.start(app)
        assertEquals(3, MainScreen.shownIds(activity).size)

        val created = MainScreen.createElsewhere("Created on another device")
        MainScreen.pullToRefresh(activity)
        HostScreen.idleUntil(30_000) { MainScreen.shownIds(activity).size == 4 }

        assertTrue(MainScreen.shownIds(activity).contains(created))
    }

    @Test
    fun aCompanyChangeReloadsTheListAndARowOpensItsRequisition() {
        val activity = MainScreen.start(app)
        val nav = MainScreen.navController(activity)

        // As Settings hands back a newly chosen company to this screen's back stack entry.
        nav.currentBackStackEntry!!.savedStateHandle.set("COMPANY_CHANGE", "200")
        HostScreen.idleUntil(30_000) { MainScreen.shownIds(activity) == listOf("RQ1000003") }

        val list = activity.findViewById<RecyclerView>(R.id.rvListRequisitions)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        list.getChildAt(0).performClick()
        HostScreen.idleUntil { nav.currentDestination?.id == R.id.requisitionViewPagerFragment }
        assertEquals("RQ1000003", ApplicationProperties.getInstance(app).selectedRequisition?.requisitionID)
    }
}
