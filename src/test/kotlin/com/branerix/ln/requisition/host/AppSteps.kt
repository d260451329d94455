package com.branerix.ln.requisition.host

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.branerix.ln.baseapplication.BaseApplication
import com.branerix.ln.requisition.Event
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.data.repository.NetworkRepository
import com.branerix.ln.requisition.ui.main.MainActivity
import kotlinx.coroutines.runBlocking

/** Steps through the app's screens as a user does, for the tests that run a job from the main screen. */
object AppSteps {

    /** Lays the whole window out at a phone's size, so that lists and pagers make their rows and pages. */
    fun layout(activity: MainActivity) {
        HostScreen.idleUntil { true }
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        HostScreen.idleUntil { true }
    }

    /** The fragment the navigation graph shows now. */
    fun current(activity: MainActivity): Fragment {
        HostScreen.idleUntil { true }
        val host = activity.supportFragmentManager.findFragmentById(R.id.myNavHostFragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    /** The row of [list] that shows [text], after the window is laid out. */
    fun row(activity: MainActivity, list: RecyclerView, text: String): View {
        var found: View? = null
        HostScreen.idleUntil {
            layout(activity)
            found = (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { child -> HostScreen.describe(child).any { it.contains(text) } }
            found != null
        }
        return found!!
    }

    /** The first list of the fragment's screen. */
    fun list(fragment: Fragment): RecyclerView = firstList(fragment.requireView())!!

    private fun firstList(root: View): RecyclerView? {
        if (root is RecyclerView) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) firstList(root.getChildAt(i))?.let { return it }
        return null
    }

    /** Shows the page at [position] of a pager in [host] and returns it, once its view is made. */
    inline fun <reified T : Fragment> page(activity: MainActivity, host: Fragment, pager: ViewPager2, position: Int): T {
        pager.currentItem = position
        var page: T? = null
        HostScreen.idleUntil {
            layout(activity)
            page = host.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()
            page?.view != null
        }
        return page!!
    }

    /** The cart of the catalog screens' toolbar: back to the requisition pager. */
    fun cart(activity: MainActivity) {
        HostScreen.idleUntil { activity.findViewById<View>(R.id.catalog_cart) != null }
        activity.findViewById<View>(R.id.catalog_cart).performClick()
        HostScreen.idleUntil { current(activity) is com.branerix.ln.requisition.ui.requisitionviewpager.RequisitionViewPagerFragment }
    }

    /** Sends one request through the app's NetworkRepository and returns what its parser made of the reply. */
    fun call(app: Application, type: String, vararg inputs: String?): Any? {
        val reply = MutableLiveData<Any>()
        runBlocking { NetworkRepository(app).callBde(type, reply, *inputs) }
        HostScreen.idleUntil(20_000) { reply.value != null || (app as BaseApplication).networkCallStarted.value == false }
        return (reply.value as Event<*>?)?.peekContent()
    }
}
