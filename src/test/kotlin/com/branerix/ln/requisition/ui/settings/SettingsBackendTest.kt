/*
 * Each test begins a signed-in session and starts MainActivity through a controller, and the
 * session is ended after every test. The helpers wait with HostScreen.idleUntil until the fragment
 * on top of the nav host is of the wanted type and has a view, so a tap is only made once its
 * screen exists. A Settings row opens a search dialog found by the tag "fragment_alert", a
 * SettingsDetailsFragment or an AddressListFragment. Picking from their adapters leads back to
 * Settings, and each pick helper returns the SettingsFragment shown then, which the test assigns
 * to settings before its next tap.
 */
package com.branerix.ln.requisition.ui.settings

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.branerix.ln.baseapplication.data.sharedpreferences.SharedPrefs
import com.branerix.ln.baseapplication.ui.pin.PasscodeSettingsActivity
import com.branerix.ln.baseapplication.ui.views.BADialogFragment
import com.branerix.ln.baseapplication.utilities.InjectorUtils
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.helpers.ApplicationProperties
import com.branerix.ln.requisition.host.HostScreen
import com.branerix.ln.requisition.host.MainScreen
import com.branerix.ln.requisition.host.SignedInSession
import com.branerix.ln.requisition.sharedPreferences.SharedValues
import com.branerix.ln.requisition.ui.SearchDialogFragment
import com.branerix.ln.requisition.ui.address.AddressListFragment
import com.branerix.ln.requisition.ui.main.MainActivity
import com.branerix.ln.requisition.ui.requisitionDetails.RequisitionDetailsFragment
import com.branerix.ln.requisition.ui.requisitions.MyRequisitionsFragment
import com.branerix.ln.requisition.ui.settings.settingsdetails.CameraQualityImageDialog
import com.branerix.ln.requisition.ui.settings.settingsdetails.SettingsDetailsFragment
import com.google.android.material.navigation.NavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Settings opened from the drawer of the main screen, signed in against the replacement back end
 * (stubs/backend): every default is picked from the back end's lists, kept when Settings is left
 * and opened again, and used by a new requisition; another company reloads My requisitions.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsBackendTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Kept so a test can recreate the activity as a screen turn does.
     */
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        // The session must exist before MainActivity starts; @After ends it even when a test
        // fails.
        SignedInSession.begin(app)
        // As SplashActivity.startMainActivity starts it after sign-in.
        controller = MainScreen.startController(app)
        activity = controller.get()
    }

    @After
    fun tearDown() = SignedInSession.end(app)

    /**
     * Read afresh on every use, since each navigation puts a new primary fragment on top; either
     * !! throws while the nav host or its top fragment is missing.
     */
    private val current: Fragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.myNavHostFragment)!!
            .childFragmentManager.primaryNavigationFragment!!

    /**
     * Fires the drawer's menu item as if tapped; item is a destination id such as
     * R.id.settingsFragment.
     */
    private fun drawer(item: Int) {
        activity.findViewById<NavigationView>(R.id.navView).menu.performIdentifierAction(item, 0)
    }

    private fun openSettings(): SettingsFragment {
        drawer(R.id.settingsFragment)
        // The view is awaited too, because the tests tap views through the fragment's binding.
        HostScreen.idleUntil { current is SettingsFragment && current.view != null }
        return current as SettingsFragment
    }

    /** Types [text] into the search dialog that is open and presses its search button. */
    private fun search(text: String) {
        // Waits until the dialog is showing, so its text field can be found and its search button
        // tapped.
        HostScreen.idleUntil {
            (activity.supportFragmentManager.findFragmentByTag("fragment_alert") as? SearchDialogFragment)?.dialog?.isShowing == true
        }
        val dialog = activity.supportFragmentManager.findFragmentByTag("fragment_alert") as SearchDialogFragment
        dialog.dialog!!.findViewById<EditText>(R.id.et_threeCharacterSearch).setText(text)
        dialog.searchImageButton.performClick()
    }

    /** Waits for the list of choices, checks it holds [ids] and picks [pick]; back in Settings. */
    private fun pick(pick: String, vararg ids: String): SettingsFragment {
        // The choice list is awaited the same way as Settings, with its view created.
        HostScreen.idleUntil { current is SettingsDetailsFragment && current.view != null }
        val details = current as SettingsDetailsFragment
        // Order counts: pick("AD02", "AD01", "AD02") expects exactly AD01 then AD02 from the back
        // end and picks AD02.
        assertEquals(ids.toList(), details.adapter.list.map { it.id })
        // Calls the adapter's listener directly, so no row needs a layout; first throws
        // NoSuchElementException when pick is not listed.
        details.adapter.clickListener.onClick(details.adapter.list.first { it.id == pick })
        HostScreen.idleUntil { current is SettingsFragment && current.view != null }
        return current as SettingsFragment
    }

    private fun pickAddress(code: String): SettingsFragment {
        HostScreen.idleUntil { current is AddressListFragment && current.view != null }
        val list = current as AddressListFragment
        // The address list may fill after its view appears, so the test waits for at least one
        // item.
        HostScreen.idleUntil { list.adapter.itemCount > 0 }
        // Addresses are matched on code rather than id, e.g. ADR000003.
        list.adapter.clickListener.onClick(list.adapter.list.first { it.code == code })
        HostScreen.idleUntil { current is SettingsFragment && current.view != null }
        return current as SettingsFragment
    }

    @Test
    fun theDefaultsPickedFromTheBackEndAreKeptAndFillANewRequisition() {
        var settings = openSettings()

        settings.binding.tvTextSites.performClick()
        search("Alb")
        // The search narrows the sites to one: "Alb" leaves only SITE02.
        settings = pick("SITE02", "SITE02")
        settings.binding.tvTextPurchaseOffice.performClick()
        settings = pick("PO2", "PO2")
        // The office's site is then asked for (site details) and stored as the default site.
        HostScreen.idleUntil { ApplicationProperties.getInstance(app).purchaseOfficeSitesList.any { it.id == "SITE02" } }
        settings.binding.tvTextBuyer.performClick()
        search("car")
        settings = pick("E0002", "E0002")
        settings.binding.tvTextWarehouse.performClick()
        search("eas")
        settings = pick("WH-EAST", "WH-EAST")
        settings.binding.tvTextDefaultApproverDepartment.performClick()
        settings = pick("AD02", "AD01", "AD02")
        settings.binding.tvTextDefaultProject.performClick()
        search("PRJ003")
        settings = pick("PRJ003", "PRJ003")
        // The element, activity and extension rows are only used once the view model reports
        // extensions enabled, which the test expects after project PRJ003 is picked.
        HostScreen.idleUntil { settings.viewModel.isExtensionEnabled.value == true }
        settings.binding.tvTextDefaultElement.performClick()
        settings = pick("EL31", "EL31")
        settings.binding.tvTextDefaultActivity.performClick()
        settings = pick("AC31", "AC31")
        settings.binding.tvTextDefaultExtension.performClick()
        settings = pick("EX31", "EX31")
        settings.binding.tvTextDefaultCostComponent.performClick()
        // Cost components are listed without a search: LAB, MAT, SUB in that order, and MAT is
        // picked.
        settings = pick("MAT", "LAB", "MAT", "SUB")
        settings.binding.tvTextAddress.performClick()
        search("Head")
        settings = pickAddress("ADR000003")
        settings.binding.tvTextRequesterAddress.performClick()
        search("Plant")
        settings = pickAddress("ADR000004")

        settings.binding.tvTextCameraImageQuality.performClick()
        idleUntilAlert<CameraQualityImageDialog>()
        val quality = activity.supportFragmentManager.findFragmentByTag("fragment_alert") as CameraQualityImageDialog
        (quality.dialog as AlertDialog).listView.performItemClick(null, 2, 2)
        // The flipped value is taken before the tap, so the checks after reopening hold whatever
        // state the switch started in.
        val diagnostics = !settings.binding.switchDiagnostics.isChecked
        settings.binding.switchDiagnostics.performClick()
        assertEquals(false, settings.binding.switchDebugMode.isChecked)
        // The switch is marked pressed before its click, as a finger leaves it during a real tap.
        settings.binding.switchDebugMode.isPressed = true
        settings.binding.switchDebugMode.performClick()
        idleUntilAlert<BADialogFragment>()
        val confirm = activity.supportFragmentManager.findFragmentByTag("fragment_alert") as BADialogFragment
        (confirm.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settings.binding.tvLabelPassCodeSettings.performClick()
        // An always-true condition, used to let queued work run before the started activity is
        // read.
        HostScreen.idleUntil { true }
        assertEquals(PasscodeSettingsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        // Leave Settings through the drawer and open it again: a new screen shows what was stored.
        drawer(R.id.myRequisitionsFragment)
        HostScreen.idleUntil { current is MyRequisitionsFragment }
        settings = openSettings()
        // Joins the screen's texts, one per line, so each expected label is looked for anywhere on
        // it and a failure prints them all.
        val shown = HostScreen.describe(settings.binding.root).joinToString("\n")
        // The names behind the ids picked above, in the same order, with the label of the chosen
        // image quality last.
        for (text in listOf("Albany depot", "East purchasing", "Sam Carter", "East coast warehouse", "Finance approvals",
                "Depot extension", "Loading dock", "Groundwork", "Cold store", "Material", "Head office", "Plant Springfield",
                app.getString(R.string.high))) {
            assertTrue("$text in\n$shown", shown.contains(text))
        }
        assertEquals(2, SharedPrefs.getInstance(app).getQualityPosition())
        assertEquals(diagnostics, settings.binding.switchDiagnostics.isChecked)
        assertEquals(diagnostics, InjectorUtils.provideStorage(app).isAnalyticsEnabled().value)
        assertTrue(settings.binding.switchDebugMode.isChecked)
        assertEquals(true, InjectorUtils.provideStorage(app).isDebugModeEnabled.value)

        // A new requisition's header starts from the stored defaults.
        drawer(R.id.myRequisitionsFragment)
        HostScreen.idleUntil { current is MyRequisitionsFragment && current.view != null }
        // The new-requisition button leads to the view pager destination, whose header findHeader
        // waits for.
        activity.findViewById<View>(R.id.fabNewRequisition).performClick()
        val header = findHeader()
        val vm = header.viewModel
        assertEquals("SITE02", vm.site.value?.id)
        assertEquals("PO2", vm.purchaseOffice.value?.id)
        assertEquals("E0002", vm.buyer.value?.id)
        assertEquals("WH-EAST", vm.warehouse.value?.id)
        assertEquals("AD02", vm.approverDepartment.value?.id)
        assertEquals("PRJ003", vm.project.value?.id)
        assertEquals("EL31", vm.projectElement.value?.id)
        assertEquals("AC31", vm.activity.value?.id)
        assertEquals("EX31", vm.extension.value?.id)
        assertEquals("MAT", vm.costComponent.value?.id)
        // Only the address is compared on the header; the requester address ADR000004 is checked
        // just in Settings.
        assertEquals("ADR000003", vm.address.value?.code)
    }

    @Test
    fun theCameraQualityOpenWhenTheScreenTurnsIsShownAgainAndKeepsTheChoice() {
        openSettings().binding.tvTextCameraImageQuality.performClick()
        idleUntilAlert<CameraQualityImageDialog>()
        // Destroys and rebuilds the activity as a screen turn does; the test then waits for the
        // dialog to be restored and showing in the new activity.
        activity = controller.recreate().get()
        HostScreen.idleUntil { (activity.supportFragmentManager.findFragmentByTag("fragment_alert") as? CameraQualityImageDialog)?.dialog?.isShowing == true }
        val quality = activity.supportFragmentManager.findFragmentByTag("fragment_alert") as CameraQualityImageDialog
        (quality.dialog as AlertDialog).listView.performItemClick(null, 2, 2)
        assertEquals(2, SharedPrefs.getInstance(app).getQualityPosition())
        // Position 2 is shown with the label R.string.high, so the row's text tells that the
        // choice reached Settings.
        HostScreen.idleUntil { current is SettingsFragment && (current as SettingsFragment).binding.tvTextCameraImageQuality.text == app.getString(R.string.high) }
    }

    /**
     * T is reified so the is-check can test the fragment's type at run time.
     */
    private inline fun <reified T : Fragment> idleUntilAlert() = HostScreen.idleUntil {
        activity.supportFragmentManager.findFragmentByTag("fragment_alert") is T
    }

    private fun findHeader(): RequisitionDetailsFragment {
        val nav = activity.findNavController(R.id.myNavHostFragment)
        // The header only exists after navigation reaches the requisition view pager.
        HostScreen.idleUntil { nav.currentDestination?.id == R.id.requisitionViewPagerFragment }
        val root = activity.window.decorView
        var header: RequisitionDetailsFragment? = null
        HostScreen.idleUntil {
            // Measures and lays out the window at 1080 by 1920 on every try, so child fragments
            // that appear only after a layout pass get created.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
            // The header is the first child fragment of the top fragment that is a
            // RequisitionDetailsFragment with a view.
            header = current.childFragmentManager.fragments.firstOrNull { it is RequisitionDetailsFragment && it.view != null }
                as RequisitionDetailsFragment?
            header != null
        }
        return header!!
    }

    @Test
    fun anotherCompanyReloadsMyRequisitions() {
        val settings = openSettings()
        // The signed-in session starts on company "0100".
        assertEquals("0100", SharedValues.getInstance(app).getCompany())

        settings.binding.tvTextCompany.performClick()
        pickCompany("0200")

        // Back on My requisitions, which asks for the requisitions of the other company.
        HostScreen.idleUntil { current is MyRequisitionsFragment }
        HostScreen.idleUntil { SharedValues.getInstance(app).getCompany() == "0200" }
        val list = activity.findViewById<RecyclerView>(R.id.rvListRequisitions)
        // The other company has one requisition, RQ1000003, so the list is awaited until it holds
        // exactly one.
        HostScreen.idleUntil { list.adapter?.itemCount == 1 }
        assertEquals("RQ1000003", (current as MyRequisitionsFragment).adapter.currentList.single().requisitionID)
    }

    private fun pickCompany(id: String) {
        HostScreen.idleUntil { current is SettingsDetailsFragment && current.view != null }
        val details = current as SettingsDetailsFragment
        // Financial-only companies are not offered; the stored company is the checked one.
        assertEquals(listOf("100", "200"), details.adapter.list.map { it.id?.trimStart('0') })
        assertEquals(listOf(true, false), details.adapter.list.map { it.isChecked })
        // Both sides drop leading zeros, so pickCompany("0200") finds an entry whose id is "200"
        // or "0200".
        details.adapter.clickListener.onClick(details.adapter.list.first { it.id?.trimStart('0') == id.trimStart('0') })
    }
}
