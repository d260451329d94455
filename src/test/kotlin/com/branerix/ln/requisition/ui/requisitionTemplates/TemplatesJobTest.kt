/*
 * Drives the requisition-template flows on a Robolectric MainActivity, with every test starting
 * from a signed-in session and the main screen. The helpers chain UI steps: saveAsTemplate fills
 * the save dialog from the header tab, templatesFromDrawer moves to the templates list, pick
 * chooses a header value from a settings list, and positive confirms the alert found under a
 * fragment tag. stored() reads the templates from the repository, so the assertions check what was
 * persisted and not only what a list shows. Steps that start asynchronous work are followed by
 * HostScreen.idleUntil, so the next step runs only once the screen or the database has caught up.
 */
package com.branerix.ln.requisition.ui.requisitionTemplates

import android.content.DialogInterface
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.branerix.ln.baseapplication.data.sharedpreferences.SharedPrefs
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.data.models.RequisitionTemplate
import com.branerix.ln.requisition.data.repository.TemplateRepository
import com.branerix.ln.requisition.helpers.ApplicationProperties
import com.branerix.ln.requisition.host.AppSteps
import com.branerix.ln.requisition.host.MainScreen
import com.branerix.ln.requisition.host.SignedInSession
import com.branerix.ln.requisition.host.HostScreen
import com.branerix.ln.requisition.sharedPreferences.SharedValues
import com.branerix.ln.requisition.ui.SaveTemplateDialogFragment
import com.branerix.ln.requisition.ui.catalogItem.CatalogItemFragment
import com.branerix.ln.requisition.ui.catalogs.CatalogsFragment
import com.branerix.ln.requisition.ui.categories.CategoriesFragment
import com.branerix.ln.requisition.ui.main.MainActivity
import com.branerix.ln.requisition.ui.requisitionDetails.RequisitionDetailsFragment
import com.branerix.ln.requisition.ui.requisitionLinesList.RequisitionsLinesListFragment
import com.branerix.ln.requisition.ui.requisitions.MyRequisitionsFragment
import com.branerix.ln.requisition.ui.requisitionviewpager.RequisitionViewPagerFragment
import com.branerix.ln.requisition.ui.settings.settingsdetails.SettingsDetailsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Templates from the main screen against the replacement back end: a requisition header saved
 * as a named template (a second one with the same name refused), listed under Templates, opened with
 * a catalog line added and updated, used to create a requisition, and deleted by multi-select. The
 * templates are kept in the app's Room database.
 */
@RunWith(RobolectricTestRunner::class)
class TemplatesJobTest {

    /**
     * A getter rather than a stored value, so each access returns the application Robolectric set
     * up for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Assigned in setUp before each test; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        // The session is opened before the screen starts and ended in tearDown, so each test
        // starts signed in and leaves no session behind.
        SignedInSession.begin(app)
        activity = MainScreen.start(app)
    }

    /**
     * JUnit runs this even when the test fails, so a failed test still ends its session.
     */
    @After
    fun tearDown() = SignedInSession.end(app)

    /** The tab of the requisition pager now shown, once its page is made. */
    private inline fun <reified T : androidx.fragment.app.Fragment> tab(position: Int): T {
        // The cast throws ClassCastException unless the requisition pager is the current screen.
        // In these tests page 0 is the header (RequisitionDetailsFragment) and page 1 is the lines
        // list.
        val pager = AppSteps.current(activity) as RequisitionViewPagerFragment
        // The reified T lets the caller name the fragment type it expects at that position of
        // viewpagerRequisitions.
        return AppSteps.page(activity, pager, pager.binding.viewpagerRequisitions, position)
    }

    /**
     * Reads the templates of the logged-in user for the current company; the !! on company throws
     * if no company is stored.
     */
    private fun stored(): List<RequisitionTemplate> {
        val live = TemplateRepository(app).getTemplatesAndLinesForUserByCompany(
            SharedPrefs.getInstance(app).currentLoggedInUser.id, SharedValues.getInstance(app).company!!
        )
        // Room's LiveData only runs its query while it has an active observer, so an empty
        // observer is attached to make value load at all.
        live.observeForever { }
        // A null value means the query has not delivered yet, while an empty list means there are
        // no templates, so the wait is on null.
        HostScreen.idleUntil { live.value != null }
        return live.value!!
    }

    /** The header's "Save as template" menu item, then the name dialog. */
    private fun saveAsTemplate(name: String): SaveTemplateDialogFragment {
        // The header has read the stored templates (the names the dialog checks against).
        val details = tab<RequisitionDetailsFragment>(0)
        HostScreen.idleUntil { details.viewModel.templatesList.value != null }
        // The activity shadow selects the menu item directly, without opening the toolbar menu.
        shadowOf(activity).clickMenuItem(R.id.saveasTemplate)
        HostScreen.idleUntil { activity.supportFragmentManager.fragments.any { it is SaveTemplateDialogFragment } }
        // single() throws if there is no save dialog or more than one, so a dialog left open by a
        // refused save must be dismissed before the next lookup, as the first test does.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<SaveTemplateDialogFragment>().single()
        dialog.etTemplateName.setText(name)
        // The fixed description is what the first test checks on the stored template.
        dialog.etTemplateDesc.setText("Monthly office order")
        dialog.btOk.performClick()
        HostScreen.idleUntil { true }
        // Returned so a caller can read the name field's error after a refused save.
        return dialog
    }

    /**
     * Opens the requisition whose row in rvListRequisitions shows id.
     */
    private fun openRequisition(id: String) =
        AppSteps.row(activity, activity.findViewById(R.id.rvListRequisitions), id).performClick()

    /** Templates from the drawer; with [withRows], once its list shows rows. */
    private fun templatesFromDrawer(withRows: Boolean = true): RequisitionTemplatesFragment {
        // Calls the activity's navigation listener with the drawer menu item instead of opening
        // the drawer and tapping it.
        activity.onNavigationItemSelected(activity.findViewById<com.google.android.material.navigation.NavigationView>(R.id.navView).menu.findItem(R.id.templatesFragment))
        HostScreen.idleUntil { AppSteps.current(activity) is RequisitionTemplatesFragment }
        val templates = AppSteps.current(activity) as RequisitionTemplatesFragment
        // Pass false when the list is expected to be empty, because waiting for a row would then
        // never be met.
        if (withRows) HostScreen.idleUntil { templates.adapter.itemCount > 0 }
        return templates
    }

    /**
     * "fragment_alert" is the tag the confirmation dialogs are found under here; another tag can
     * be passed.
     */
    private fun positive(tag: String = "fragment_alert") {
        HostScreen.idleUntil { activity.supportFragmentManager.findFragmentByTag(tag) != null }
        // Throws ClassCastException if the fragment under the tag is not a DialogFragment holding
        // an androidx AlertDialog.
        val dialog = (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        HostScreen.idleUntil { true }
    }

    /**
     * Shared setup: RQ1000001 saved as "Monthly", then a wait until the row is in the database,
     * since the save finishes asynchronously.
     */
    private fun saveMonthlyFromRequisition() {
        openRequisition("RQ1000001")
        saveAsTemplate("Monthly")
        HostScreen.idleUntil { stored().any { it.templateName == "Monthly" } }
    }

    @Test
    fun aHeaderIsSavedAsATemplateAndASecondWithTheSameNameIsRefused() {
        saveMonthlyFromRequisition()
        // single() also checks that exactly one template was stored.
        val template = stored().single()
        assertEquals("Monthly office order", template.templateDescription)
        // The template copies the lines of RQ1000001, which has two.
        assertEquals(2, template.requisition.lines.size)

        // " monthly " differs from "Monthly" only in spaces and case; the refusal below shows the
        // name check trims and ignores case.
        val second = saveAsTemplate(" monthly ")
        assertEquals(app.getString(R.string.templateWithSameNameAlreadyExists), second.etTemplateName.error?.toString())
        // Still one stored template: the refused save wrote nothing.
        assertEquals(1, stored().size)

        // The refused dialog stays open and must be closed before moving on.
        second.dismiss()
        val listed = templatesFromDrawer()
        assertEquals(listOf("Monthly"), listed.adapter.list.map { it.templateName })
    }

    /** Taps [field] of the header (shown and enabled, as a user finds it), then the row showing [text] of the list it opens. */
    private fun pick(field: View, text: String) {
        // Fails the test instead of tapping a field a user could not reach.
        assertTrue(field.isShown && field.isEnabled)
        field.performClick()
        // The field opens a SettingsDetailsFragment; its view must exist before its list can be
        // searched for the row.
        HostScreen.idleUntil { (AppSteps.current(activity) as? SettingsDetailsFragment)?.view != null }
        AppSteps.row(activity, AppSteps.list(AppSteps.current(activity)), text).performClick()
        // Choosing a row returns to the requisition pager.
        HostScreen.idleUntil { AppSteps.current(activity) is RequisitionViewPagerFragment }
    }

    @Test
    fun aNewTemplateFromTheTemplatesScreenKeepsItsTypedNameAndDescription() {
        // No templates exist yet, so the list is not waited on for rows; fabAdd starts a new
        // template header.
        val add = templatesFromDrawer(withRows = false).requireView().findViewById<View>(R.id.fabAdd)
        assertTrue(add.isShown && add.isEnabled)
        add.performClick()
        // Purchase office and approver department are chosen before saving; the header binding is
        // fetched again after each pick.
        pick(tab<RequisitionDetailsFragment>(0).binding.etPurchaseOffice, "PO2")
        pick(tab<RequisitionDetailsFragment>(0).binding.etApproverDepartmentDetails, "AD02")
        val header = tab<RequisitionDetailsFragment>(0).binding
        header.etTemplateName.setText("Weekly kit")
        header.etTemplateDesc.setText("Gloves and paper for the site")
        // Save from the menu, then OK in the confirmation.
        shadowOf(activity).clickMenuItem(R.id.save)
        positive()

        HostScreen.idleUntil { stored().isNotEmpty() }
        val template = stored().single()
        assertEquals("Weekly kit", template.templateName)
        assertEquals("Gloves and paper for the site", template.templateDescription)
        // After saving, the templates list is shown again.
        HostScreen.idleUntil { AppSteps.current(activity) is RequisitionTemplatesFragment }
        // Finding the row is the check here; the returned view is not used.
        AppSteps.row(activity, AppSteps.list(AppSteps.current(activity)), "Weekly kit")
    }

    @Test
    fun aTemplateIsOpenedGivenACatalogLineAndUpdated() {
        saveMonthlyFromRequisition()
        val templates = templatesFromDrawer()
        // The template opens through the reqTemplate view inside its row, not the row itself.
        AppSteps.row(activity, AppSteps.list(templates), "Monthly").findViewById<View>(R.id.reqTemplate).performClick()

        // The lines tab's "add via catalog": Office supplies > Paper > PAPER-A4, added to the template.
        tab<RequisitionsLinesListFragment>(1).requireView().findViewById<View>(R.id.fabAddViaCatalog).performClick()
        // Catalogs list: the CAT-OFFICE row opens its categories.
        val catalogs = AppSteps.current(activity) as CatalogsFragment
        AppSteps.row(activity, AppSteps.list(catalogs), "CAT-OFFICE").performClick()
        AppSteps.row(activity, AppSteps.list(AppSteps.current(activity) as CategoriesFragment), "Paper").performClick()
        val items = AppSteps.current(activity) as CatalogItemFragment
        val row = AppSteps.row(activity, AppSteps.list(items), "PAPER-A4")
        // Quantity 4 is typed into the item row before it is added.
        row.findViewById<EditText>(R.id.etCatalogItemQuantity).setText("4")
        row.findViewById<View>(R.id.fabCatalogItemAdd).performClick()
        // Up to 20 s; requisitionLinesToAdd must hold exactly the one added line before going on.
        HostScreen.idleUntil(20_000) { ApplicationProperties.getInstance(app).requisitionLinesToAdd.size == 1 }
        HostScreen.idleUntil { AppSteps.current(activity) is CategoriesFragment }
        AppSteps.cart(activity)

        // Save on the header: "Update template", then OK.
        tab<RequisitionDetailsFragment>(0)
        // On an existing template, save offers choices in a list dialog, handled below.
        shadowOf(activity).clickMenuItem(R.id.save)
        HostScreen.idleUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        // Confirms the chosen update in the "fragment_alert" dialog.
        positive()
        // Three lines: the two copied from RQ1000001 plus PAPER-A4.
        HostScreen.idleUntil { stored().single().requisition.lines.size == 3 }
        val added = stored().single().requisition.lines.last()
        // The item code is trimmed before comparing, so padding in the stored value does not
        // matter.
        assertEquals("PAPER-A4", added.item?.trim())
        assertEquals(4.0, added.orderQuantity!!.toDouble(), 0.0)
        // Quantity 4 is checked exactly; the unit price 24.5 is allowed a 0.001 tolerance.
        assertEquals(24.5, added.price!!.toDouble(), 0.001)
        HostScreen.idleUntil { AppSteps.current(activity) is RequisitionTemplatesFragment }
    }

    @Test
    fun aRequisitionIsCreatedFromATemplateWithItsLines() {
        saveMonthlyFromRequisition()
        // Back from the pager to My requisitions, where fabLoadTemplate is.
        activity.onBackPressedDispatcher.onBackPressed()
        HostScreen.idleUntil { AppSteps.current(activity) is MyRequisitionsFragment }
        activity.findViewById<View>(R.id.fabLoadTemplate).performClick()
        val picker = AppSteps.current(activity) as RequisitionTemplatesFragment
        // Exactly one template, the "Monthly" saved above.
        HostScreen.idleUntil { picker.adapter.itemCount == 1 }
        AppSteps.row(activity, AppSteps.list(picker), "Monthly").findViewById<View>(R.id.reqTemplate).performClick()

        tab<RequisitionDetailsFragment>(0)
        // Saving a header loaded from a template creates a new requisition.
        shadowOf(activity).clickMenuItem(R.id.save)
        // create_requisition, then item_catalog for each line; the pager reopens on the new requisition.
        var created: com.branerix.ln.requisition.data.models.Requisition? = null
        // Up to 30 s; the condition also captures the requisition shown once it qualifies.
        HostScreen.idleUntil(30_000) {
            val shown = AppSteps.current(activity) as? RequisitionViewPagerFragment
            // RQ1 followed by six digits but not RQ1000001, so the source requisition still shown
            // is not taken for the new one: RQ1000004 passes, RQ2000001 fails the pattern.
            created = shown?.requisition?.takeIf { it.requisitionID.matches(Regex("RQ1\\d{6}")) && it.requisitionID != "RQ1000001" }
            // Waits until both template lines are attached to the new requisition.
            created != null && created!!.lines.size == 2
        }
        assertNotEquals("RQ1000001", created!!.requisitionID)
        // Lines keep the template's order: PAPER-A4 then BOLT-M8.
        assertEquals(listOf("PAPER-A4", "BOLT-M8"), created!!.lines.map { it.item?.trim() })
        AppSteps.call(app, "initial_request")
        // single() throws unless the stored requisitions hold the new number exactly once.
        val stored = ApplicationProperties.getInstance(app).requisitionsList.single { it.requisitionID == created!!.requisitionID }
        assertEquals(listOf("PAPER-A4", "BOLT-M8"), stored.lines.map { it.item?.trim() })
    }

    @Test
    fun templatesAreDeletedByMultiSelect() {
        saveMonthlyFromRequisition()
        // Saved from the same RQ1000001 header, so both templates have the same lines and differ
        // only in name.
        saveAsTemplate("Weekly")
        HostScreen.idleUntil { stored().size == 2 }
        val templates = templatesFromDrawer()
        HostScreen.idleUntil { templates.adapter.itemCount == 2 }
        // A long click on reqTemplate starts multi-select; the check box of the row is then set
        // directly.
        AppSteps.row(activity, AppSteps.list(templates), "Weekly").findViewById<View>(R.id.reqTemplate).performLongClick()
        AppSteps.row(activity, AppSteps.list(templates), "Weekly").findViewById<CheckBox>(R.id.cbTemplateItem).isChecked = true
        // Delete from the menu, then OK in the confirmation.
        shadowOf(activity).clickMenuItem(R.id.delete)
        positive()
        // Both the database and the list on screen must drop "Weekly" and keep "Monthly".
        HostScreen.idleUntil { stored().map { it.templateName } == listOf("Monthly") }
        HostScreen.idleUntil { templates.adapter.list.map { it.templateName } == listOf("Monthly") }
    }
}
