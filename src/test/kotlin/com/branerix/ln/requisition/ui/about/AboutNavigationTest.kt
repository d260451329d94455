/*
 * Checks the licences asset format, the About to licence to web view route, the start
 * destination's GetUserDetails default, and that the drawer's menu items are destinations. It
 * reads these from the built resources and the generated Safe Args classes. graph() parses the
 * navigation XML anew on each call and returns the start id with a map of destinations for the
 * tests to query. Each action and argument it finds is attached to the most recently opened
 * fragment element.
 */
package com.branerix.ln.requisition.ui.about

import android.app.Application
import android.os.Bundle
import androidx.appcompat.view.menu.MenuBuilder
import android.view.MenuInflater
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.ui.requisitions.MyRequisitionsFragmentArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.xmlpull.v1.XmlPullParser

/**
 * The licences asset, the About -> licences -> licence page route, the drawer's destinations and
 * the start destination's argument, read from the built resources.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AboutNavigationTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Collects the actions and arguments of one fragment element while the parser walks the graph.
     */
    private class Destination(val id: Int) {
        val actions = HashMap<Int, Int>()
        val arguments = HashMap<String, String?>()
    }

    /** Destinations of the graph by id, with their actions (id -> destination) and arguments (name -> default). */
    private fun graph(): Pair<Int, Map<Int, Destination>> {
        val parser = app.resources.getXml(R.navigation.navigation)
        val destinations = HashMap<Int, Destination>()
        var start = 0
        var current: Destination? = null
        // Matches the attribute by the name the parser reports and returns its resource id, or 0
        // when the attribute is absent.
        fun attr(name: String): Int {
            for (i in 0 until parser.attributeCount) if (parser.getAttributeName(i) == name) return parser.getAttributeResourceValue(i, 0)
            return 0
        }
        // Returns the attribute's raw text, or null when absent; used for argument names and their
        // defaults.
        fun text(name: String): String? {
            for (i in 0 until parser.attributeCount) if (parser.getAttributeName(i) == name) return parser.getAttributeValue(i)
            return null
        }
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            // End tags are skipped and never reset current, so each action or argument goes to the
            // last fragment opened before it.
            if (parser.eventType != XmlPullParser.START_TAG) continue
            when (parser.name) {
                "navigation" -> start = attr("startDestination")
                "fragment" -> current = Destination(attr("id")).also { destinations[it.id] = it }
                "action" -> current!!.actions[attr("id")] = attr("destination")
                "argument" -> current!!.arguments[text("name")!!] = text("defaultValue")
            }
        }
        return start to destinations
    }

    @Test
    fun everyLicenceLineHasNameVersionAndUrl() {
        val lines = app.assets.open("dependencies.txt").bufferedReader().readLines()
        // More than ten lines rules out an empty or cut-short asset.
        assertTrue(lines.size > 10)
        for (line in lines) {
            // The same split as LicenseFragment1.
            val arr = line.trim { it <= ' ' }.split("\\*".toRegex()).toTypedArray()
            assertEquals(line, 3, arr.size)
            assertTrue(line, arr[0].isNotEmpty() && arr[1].isNotEmpty())
            assertTrue(line, arr[2].startsWith("https://"))
        }
    }

    @Test
    fun licenceRowOpensTheWebViewWithLabelAndUrl() {
        // The label is a required argument of the generated action, while url is optional and set
        // afterwards.
        val action = LicenseFragment1Directions.actionLicenseFragmentToWebViewFragment("Gson")
            .setUrl("https://www.apache.org/licenses/LICENSE-2.0.txt")
        val args = WebViewFragmentArgs.fromBundle(action.arguments)
        assertEquals("Gson", args.label)
        assertEquals("https://www.apache.org/licenses/LICENSE-2.0.txt", args.url)
        // Without setUrl, the url argument reads back as null.
        assertNull(WebViewFragmentArgs.fromBundle(LicenseFragment1Directions.actionLicenseFragmentToWebViewFragment("x").arguments).url)

        val (_, destinations) = graph()
        val about = destinations.getValue(R.id.aboutFragment)
        // The generated action ids must match the ids in the parsed XML, which ties the Safe Args
        // classes to the graph.
        assertEquals(R.id.licenseFragment, about.actions[AboutFragmentDirections.actionAboutFragmentToLicenseFragment().actionId])
        val licence = destinations.getValue(R.id.licenseFragment)
        assertEquals(R.id.webViewFragment, licence.actions[action.actionId])
        // The web view destination declares exactly these two arguments, no more.
        assertEquals(setOf("label", "url"), destinations.getValue(R.id.webViewFragment).arguments.keys)
    }

    @Test
    fun startDestinationTakesTheUserDetailsFlagAndDrawerItemsAreDestinations() {
        val (start, destinations) = graph()
        assertEquals(R.id.myRequisitionsFragment, start)
        // MainActivity puts the flag under the key of MyRequisitionsFragmentArgs, which the graph declares.
        assertEquals("false", destinations.getValue(start).arguments["GetUserDetails"])
        val bundle = Bundle().apply { putBoolean("GetUserDetails", true) }
        assertTrue(MyRequisitionsFragmentArgs.fromBundle(bundle).getUserDetails)
        // An empty bundle falls back to the default false rather than failing.
        assertFalse(MyRequisitionsFragmentArgs.fromBundle(Bundle()).getUserDetails)

        // MenuBuilder gives a concrete Menu to inflate into without an activity.
        val menu = MenuBuilder(app)
        MenuInflater(app).inflate(R.menu.drawer_menu, menu)
        // logout is left out of the check; each of the other four items must have a destination
        // with the same id in the graph.
        val items = (0 until menu.size()).map { menu.getItem(it).itemId }.filter { it != R.id.logout }
        assertEquals(4, items.size)
        for (id in items) assertTrue(app.resources.getResourceEntryName(id), destinations.containsKey(id))
    }
}
