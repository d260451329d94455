package com.branerix.ln.requisition.ui.requisitionDetails

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.branerix.ln.requisition.data.models.BaseClass
import com.branerix.ln.baseapplication.BaseApplication
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.helpers.ApplicationProperties
import com.branerix.ln.requisition.host.HostScreen
import com.branerix.ln.requisition.host.MainScreen
import com.branerix.ln.requisition.host.SignedInSession
import com.branerix.ln.requisition.ui.main.MainActivity
import com.branerix.ln.requisition.ui.requisitionviewpager.RequisitionViewPagerFragment
import com.branerix.ln.requisition.ui.settings.settingsdetails.SettingsDetailsFragment
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment

/**
 * The signed-in main screen against the replacement back end and the steps the requisition header
 * tests take on it: open a requisition or a new one, pick from a list screen, read the alert.
 */
abstract class RequisitionHeaderScreens {

    protected val app get() = RuntimeEnvironment.getApplication()
    protected lateinit var activity: MainActivity
    protected val nav: NavController get() = activity.findNavController(R.id.myNavHostFragment)
    protected val current: Fragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.myNavHostFragment)!!.childFragmentManager.fragments.first()

    @Before
    fun setUp() = SignedInSession.begin(app)

    @After
    fun tearDown() = SignedInSession.end(app)

    protected fun start(): RecyclerView {
        activity = MainScreen.start(app)
        return activity.findViewById(R.id.rvListRequisitions)
    }

    /** The details tab of the pager on top, once its view is made. */
    protected fun details(): RequisitionDetailsFragment {
        HostScreen.idleUntil { nav.currentDestination?.id == R.id.requisitionViewPagerFragment }
        HostScreen.idleUntil {
            val pager = current as? RequisitionViewPagerFragment
            pager?.childFragmentManager?.fragments?.any { it is RequisitionDetailsFragment && it.view != null } == true
        }
        settle()
        return (current as RequisitionViewPagerFragment).childFragmentManager.fragments
            .first { it is RequisitionDetailsFragment && it.view != null } as RequisitionDetailsFragment
    }

    /** Waits for the app's loader to go, as the user does before the next tap. */
    protected fun settle() = HostScreen.idleUntil { (app as BaseApplication).networkCallStarted.value != true }

    /** Waits for [done]; when it does not come, says which alert the app shows. */
    protected fun waitFor(done: () -> Boolean) = try {
        HostScreen.idleUntil(done = done)
    } catch (e: IllegalStateException) {
        val alert = activity.supportFragmentManager.findFragmentByTag("fragment_alert")?.arguments?.getString("message")
        throw AssertionError("Alert shown: $alert; last request: ${ApplicationProperties.getInstance(app).bdeData?.bdeRequestType}; " +
            "toast: ${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()}; dialogs: ${activity.supportFragmentManager.fragments}; " +
            "saved: ${ApplicationProperties.getInstance(app).savedRequisition}", e)
    }

    /** On the list screen the details tab opened (SettingsDetailsFragment), taps the first item that matches. */
    protected fun pick(match: (BaseClass) -> Boolean) {
        HostScreen.idleUntil { nav.currentDestination?.id == R.id.settingsDetailsFragment && current.view != null }
        val list = current as SettingsDetailsFragment
        val item = list.adapter.currentList.first(match)
        list.adapter.clickListener.onClick(item)
    }

    protected fun dialog(): DialogFragment {
        HostScreen.idleUntil { activity.supportFragmentManager.findFragmentByTag("fragment_alert") != null }
        return activity.supportFragmentManager.findFragmentByTag("fragment_alert") as DialogFragment
    }

    /** Taps the row of the requisition [id] in My requisitions. */
    protected fun open(id: String): RequisitionDetailsFragment {
        HostScreen.idleUntil { nav.currentDestination?.id == R.id.myRequisitionsFragment }
        val rv = activity.findViewById<RecyclerView>(R.id.rvListRequisitions)
        rv.measure(0, 0); rv.layout(0, 0, 1080, 4000)
        HostScreen.idleUntil { rv.childCount > 0 }
        (0 until rv.childCount).map { rv.getChildAt(it) }.first { row -> HostScreen.describe(row).any { it.contains(id) } }.performClick()
        val d = details()
        // A stored requisition loads its attachments last (after its project's details); the
        // user acts once the loader is gone.
        HostScreen.idleUntil {
            ApplicationProperties.getInstance(app).bdeData?.bdeRequestType == "downloadAttachments" &&
                (app as BaseApplication).networkCallStarted.value != true
        }
        return d
    }
}
