/*
 * Drives SettingsFragment under Robolectric through SettingsHost, with Settings as the start
 * destination and a bare Fragment as the address list. Before each test, the SharedValues and
 * ApplicationProperties singletons are reset. The tests check which rows are visible, how the
 * address search dialog behaves, and whether cleared defaults stay cleared. A picked value reaches
 * Settings the way a result screen would send it: the test writes it into the Settings back stack
 * entry's SavedStateHandle and idles the looper. Clearing goes through a dialog listener's "neg"
 * button. leaveAndComeBack then makes Settings build its view again, so any value it re-read would
 * show up in SharedValues.
 */
package com.branerix.ln.requisition.ui.settings

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.data.models.Activity
import com.branerix.ln.requisition.data.models.Address
import com.branerix.ln.requisition.data.models.CostComponent
import com.branerix.ln.requisition.data.models.Extension
import com.branerix.ln.requisition.data.models.Employee
import com.branerix.ln.requisition.data.models.ProjectElement
import com.branerix.ln.requisition.data.models.Site
import com.branerix.ln.requisition.helpers.ApplicationProperties
import com.branerix.ln.requisition.sharedPreferences.SharedValues
import com.branerix.ln.requisition.ui.SearchDialogFragment
import com.branerix.stubs.keystore.AndroidKeyStoreProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The settings screen on its own, in a navigation host whose graph holds Settings and a plain
 * screen in place of the address list.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {

    /**
     * Read on every use rather than cached, because Robolectric gives each test its own
     * application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Set only by openSettings; idle and navController throw UninitializedPropertyAccessException
     * if a test uses them before opening Settings.
     */
    private lateinit var host: SettingsHost
    private val navController get() = host.navController

    @Before
    fun setUp() {
        // Registers the AndroidKeyStore provider with the JVM ahead of the stores below, so any
        // code that asks for that key store type finds one.
        AndroidKeyStoreProvider.install()
        // Both stores are singletons that outlive a single test, so earlier values are wiped here.
        // Without this, a default or flag set in one test could change the rows or the clearing
        // that a later test sees.
        SharedValues.getInstance(app).wipeData()
        ApplicationProperties.getInstance(app).clearAll()
    }

    /**
     * Drains the main looper's queued tasks, so the effects of clicks, navigation and handle
     * writes have landed before the next assertion.
     */
    private fun idle() = host.idle()

    /**
     * Builds a fresh host on each call. Settings is the start destination, so the current fragment
     * is already Settings and the cast holds. Any other fragment would throw ClassCastException
     * here.
     */
    private fun openSettings(): SettingsFragment {
        host = SettingsHost(Fragment::class.java)
        return host.current as SettingsFragment
    }

    @Test
    fun siteRowsAreHiddenWhileSitesAreInactive() {
        // The flag is set before Settings is opened, so it is in place when the view is first
        // built.
        SharedValues.getInstance(app).setSiteActive(false)
        val binding = openSettings().binding
        assertEquals(View.GONE, binding.tvLabelSites.visibility)
        assertEquals(View.GONE, binding.tvTextSites.visibility)
        assertEquals(View.GONE, binding.sitesArrow.visibility)
    }

    @Test
    fun siteRowsAreShownWhileSitesAreActive() {
        SharedValues.getInstance(app).setSiteActive(true)
        val binding = openSettings().binding
        assertEquals(View.VISIBLE, binding.tvLabelSites.visibility)
        assertEquals(View.VISIBLE, binding.tvTextSites.visibility)
        assertEquals(View.VISIBLE, binding.sitesArrow.visibility)
    }

    @Test
    fun approverDepartmentRowsAreHiddenWhileTheWorkflowIsOn() {
        // The workflow flag is stored as a string, and "yes" is the value this test uses to turn
        // it on.
        SharedValues.getInstance(app).setIonWorkFlowEnabled("yes")
        val binding = openSettings().binding
        assertEquals(View.GONE, binding.tvLabelDefaultApproverDepartment.visibility)
        assertEquals(View.GONE, binding.tvTextDefaultApproverDepartment.visibility)
        assertEquals(View.GONE, binding.approverArrow.visibility)
    }

    @Test
    fun addressSearchNeedsThreeCharactersThenOpensTheList() {
        val found = listOf(Address(code = "918", name = "Main office"))
        // Seeds the cache under the exact query typed below, "mai", so the search finds this list
        // and addressList can be compared with it at the end.
        ApplicationProperties.getInstance(app).addressHashMap["mai"] = found
        val fragment = openSettings()

        fragment.binding.tvTextAddress.performClick()
        // The dialog is shown through a fragment transaction, so the looper must idle before
        // findFragmentByTag can return it.
        idle()
        val dialog = fragment.requireActivity().supportFragmentManager
            .findFragmentByTag("fragment_alert") as SearchDialogFragment
        // The search field belongs to the dialog's window, so it is looked up through dialog
        // rather than through the fragment's view.
        val text = dialog.dialog!!.findViewById<EditText>(R.id.et_threeCharacterSearch)

        // "ma" has two characters and must leave the search button hidden; "mai" has three and
        // must show it, which covers both sides of the threshold.
        text.setText("ma")
        assertEquals(View.GONE, dialog.searchImageButton.visibility)
        text.setText("mai")
        assertEquals(View.VISIBLE, dialog.searchImageButton.visibility)

        dialog.searchImageButton.performClick()
        // The search navigates to the address list with screenName DEFAULT_ADDRESS, and it stores
        // the result list in ApplicationProperties.
        idle()
        assertEquals(R.id.addressListFragment, navController.currentDestination?.id)
        val args = navController.currentBackStackEntry?.arguments
        assertEquals("DEFAULT_ADDRESS", args?.getString("screenName"))
        assertEquals(found, ApplicationProperties.getInstance(app).addressList)
    }

    @Test
    fun aSecondTapOnAnOpenSearchOpensNoSecondOneAndItOpensAgainOnceClosed() {
        val fragment = openSettings()
        val fragments = fragment.requireActivity().supportFragmentManager
        val address = fragment.binding.tvTextAddress
        // performClick runs the listener even on a hidden or disabled view, so the test first
        // checks that a real user could tap this row.
        assertTrue(address.isShown && address.isEnabled)
        // Both taps come before any idle, so the first dialog's transaction is still pending when
        // the second tap arrives. The second tap must not add another dialog.
        address.performClick()
        address.performClick()
        idle()
        assertEquals(1, fragments.fragments.count { it is SearchDialogFragment })

        (fragments.findFragmentByTag("fragment_alert") as SearchDialogFragment).dialog!!.cancel()
        // Once the cancel has been processed, a new tap must be able to open a dialog again, and
        // only one.
        idle()
        address.performClick()
        idle()
        assertEquals(1, fragments.fragments.count { it is SearchDialogFragment })
    }

    /** Leaves Settings for the (plain) address list and comes back, so Settings makes its view again. */
    private fun leaveAndComeBack() {
        // Navigating away destroys the Settings view while the fragment stays on the back stack.
        // Popping back makes it create the view again, and the assertion confirms Settings is
        // current.
        navController.navigate(SettingsFragmentDirections.actionSettingsFragmentToAddressListFragment("DEFAULT_ADDRESS", "Addresses"))
        idle()
        navController.popBackStack()
        idle()
        assertEquals(R.id.settingsFragment, navController.currentDestination?.id)
    }

    @Test
    fun aClearedBuyerStaysClearedWhenSettingsComesBack() {
        val fragment = openSettings()
        // Writes a picked buyer into the Settings entry's own SavedStateHandle; after idle,
        // Settings has stored B1 as the default buyer.
        navController.currentBackStackEntry!!.savedStateHandle["BUYER"] = Employee("B1", "Buyer 1")
        idle()
        assertEquals("B1", SharedValues.getInstance(app).getDefaultBuyerID())
        // The "neg" button of the buyer dialog clears the default at once, before any navigation.
        BuyerDialogListener(fragment).onDialogButtonClick("neg")
        assertEquals("", SharedValues.getInstance(app).getDefaultBuyerID())

        leaveAndComeBack()

        // The test never removes BUYER from the handle, so a rebuilt view that re-read it would
        // bring back B1. The empty id shows that it does not.
        assertEquals("", SharedValues.getInstance(app).getDefaultBuyerID())
    }

    @Test
    fun aClearedSiteStaysClearedWhenSettingsComesBack() {
        // Sites must be active for the site row to take part at all.
        SharedValues.getInstance(app).setSiteActive(true)
        val fragment = openSettings()
        navController.currentBackStackEntry!!.savedStateHandle["SITES"] = Site("S1", "Site 1")
        idle()
        assertEquals("S1", SharedValues.getInstance(app).getDefaultSiteID())
        SiteDialogListener(fragment).onDialogButtonClick("neg")

        leaveAndComeBack()

        assertEquals("", SharedValues.getInstance(app).getDefaultSiteID())
    }

    @Test
    fun theDependantsOfAClearedProjectStayClearedWhenSettingsComesBack() {
        val fragment = openSettings()
        val handle = navController.currentBackStackEntry!!.savedStateHandle
        handle["DEFAULT_ELEMENT"] = ProjectElement("E1", "Element 1")
        handle["DEFAULT_ACTIVITY"] = Activity("A1", "Activity 1")
        handle["DEFAULT_EXTENSION"] = Extension("X1", "Extension 1")
        handle["DEFAULT_COST_COMPONENT"] = CostComponent("C1", "Cost 1")
        idle()
        val sharedValues = SharedValues.getInstance(app)
        assertEquals("E1", sharedValues.getDefaultElementID())
        assertEquals("C1", sharedValues.getDefaultCostComponentID())
        // Clearing the project must also clear activity and extension, although only element and
        // cost component were checked before the clear.
        ProjectDialogListener(fragment).onDialogButtonClick("neg")

        leaveAndComeBack()

        assertEquals("", sharedValues.getDefaultElementID())
        assertEquals("", sharedValues.getDefaultActivityID())
        assertEquals("", sharedValues.getDefaultExtensionID())
        assertEquals("", sharedValues.getDefaultCostComponentID())
    }
}
