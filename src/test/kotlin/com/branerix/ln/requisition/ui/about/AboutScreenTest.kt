/*
 * Walks a signed-in main screen through the drawer's About entry, the licences list and one
 * licence page, checking what each screen shows. Every step clicks, then waits until the
 * navigation controller is at the next destination and that fragment has a view, so requireView
 * and findViewById never run on a screen still being built. The asset dependencies.txt holds what
 * the list must show: one row per line. Its first line, split on "*", gives the first row's texts,
 * the URL the page loads and the toolbar title.
 */
package com.branerix.ln.requisition.ui.about

import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.host.HostScreen
import com.branerix.ln.requisition.host.MainScreen
import com.branerix.ln.requisition.host.SignedInSession
import com.google.android.material.navigation.NavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** About from the drawer: name, version and copyright; the licences list; one licence page. */
@RunWith(RobolectricTestRunner::class)
class AboutScreenTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The session begins before each test and ends after it, so no signed-in state passes from one
     * test to the next.
     */
    @Before
    fun setUp() = SignedInSession.begin(app)

    @After
    fun tearDown() = SignedInSession.end(app)

    @Test
    fun aboutShowsTheAppAndOpensALicencePage() {
        val activity = MainScreen.start(app)
        val nav = MainScreen.navController(activity)

        activity.findViewById<NavigationView>(R.id.navView).menu.performIdentifierAction(R.id.aboutFragment, 0)
        // The destination changes before the fragment's view exists, so the wait also needs the
        // view; requireView would throw without it.
        HostScreen.idleUntil { nav.currentDestination?.id == R.id.aboutFragment && MainScreen.currentFragment(activity).view != null }
        val about = HostScreen.describe(MainScreen.currentFragment(activity).requireView())
        for (text in listOf("Requisition", "Version 2024.04.03", "Copyright © 2024. All rights reserved.")) {
            assertTrue("$text in $about", about.contains("[text] \"$text\""))
        }

        MainScreen.currentFragment(activity).requireView().findViewById<android.view.View>(R.id.open_source_licenses).performClick()
        HostScreen.idleUntil { nav.currentDestination?.id == R.id.licenseFragment && MainScreen.currentFragment(activity).view != null }
        val licences = MainScreen.currentFragment(activity).requireView().findViewById<RecyclerView>(R.id.licenses)
        val lines = app.assets.open("dependencies.txt").bufferedReader().readLines()
        assertEquals(lines.size, licences.adapter!!.itemCount)
        // Without a measure and layout the RecyclerView creates no child rows, and getChildAt(0)
        // would return null.
        licences.measure(0, 0)
        licences.layout(0, 0, 1080, 1920)
        // Fields of a line: 0 is the name shown first and later the toolbar title, 1 is the second
        // text, and 2 is the URL the web page loads.
        val first = lines[0].split("*")
        assertEquals(listOf("[text] \"${first[0]}\"", "[text] \"${first[1]}\""), HostScreen.describe(licences.getChildAt(0)).take(2))

        licences.getChildAt(0).performClick()
        HostScreen.idleUntil { nav.currentDestination?.id == R.id.webViewFragment && MainScreen.currentFragment(activity).view != null }
        val page = MainScreen.currentFragment(activity).requireView().findViewById<WebView>(R.id.webView)
        assertEquals(first[2], shadowOf(page).lastLoadedUrl)
        assertEquals(first[0], activity.findViewById<Toolbar>(R.id.toolbar).title.toString())
    }
}
