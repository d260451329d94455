/*
 * Creates an activity under Robolectric, adds a NavHostFragment to its content view and gives it a
 * NavGraph built in code. Tests therefore get Settings with real navigation without inflating a
 * navigation resource. The graph holds four fragment destinations: Settings, its details screen, a
 * bare Fragment at HOME, and the address list class the caller passes in. Settings carries the two
 * actions it navigates by. The constructor ends by idling, so navController and current are ready
 * when it returns.
 */
package com.branerix.ln.requisition.ui.settings

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.NavAction
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.branerix.ln.baseapplication.ui.base.BaseActivity
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.ui.settings.settingsdetails.SettingsDetailsFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Settings in a navigation host whose graph holds Settings, its details screen and, as the address
 * list, [addressList]. With [fromHome], Settings is opened from a plain home screen.
 */
class SettingsHost(addressList: Class<out Fragment>, fromHome: Boolean = false) {

    /**
     * The theme is set before super.onCreate so it applies to everything the base activity and the
     * fragments inflate.
     */
    class HostActivity : BaseActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }
    }

    /**
     * Created here and attached in init; its child fragment manager holds the screen that current
     * returns.
     */
    private val host = NavHostFragment()
    val navController: NavController

    init {
        // setup() takes the activity through to resumed, so the transaction below runs on a live
        // fragment manager.
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        // commitNow attaches the host synchronously, which is why its navController can be read on
        // the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        navController = host.navController
        val provider = navController.navigatorProvider
        val fragments = provider.getNavigator(FragmentNavigator::class.java)
        val graph = NavGraph(provider.getNavigator(NavGraphNavigator::class.java))
        graph.addDestination(fragments.createDestination().apply {
            id = R.id.settingsFragment
            className = SettingsFragment::class.java.name
            // Each action id maps to a destination id in this graph, so SettingsFragmentDirections
            // and Settings' own navigate calls resolve here.
            putAction(R.id.action_settingsFragment_to_addressListFragment, NavAction(R.id.addressListFragment))
            putAction(R.id.action_settingsFragment_to_settingsDetailsFragment, NavAction(R.id.settingsDetailsFragment))
        })
        graph.addDestination(fragments.createDestination().apply {
            id = R.id.settingsDetailsFragment
            className = SettingsDetailsFragment::class.java.name
        })
        graph.addDestination(fragments.createDestination().apply {
            // HOME shows only a bare Fragment, so it adds no behaviour of its own under Settings.
            id = HOME
            className = Fragment::class.java.name
        })
        graph.addDestination(fragments.createDestination().apply {
            id = R.id.addressListFragment
            className = addressList.name
        })
        // With fromHome, HOME is the start and Settings is pushed on top of it, so popping
        // Settings lands on HOME. Otherwise Settings is the start and nothing sits below it.
        graph.startDestination = if (fromHome) HOME else R.id.settingsFragment
        navController.graph = graph
        if (fromHome) navController.navigate(R.id.settingsFragment)
        idle()
    }

    /** The screen shown now. */
    val current: Fragment get() = host.childFragmentManager.primaryNavigationFragment!!

    /**
     * Runs every task queued on the main looper, including posted fragment transactions, so
     * current reflects a navigation only after this call.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    companion object {
        /** The plain screen Settings is opened from. */
        val HOME = R.id.myRequisitionsFragment
    }
}
