/*
 * Checks the header's refusals and mode rules on the same signed-in screen, through the steps of
 * RequisitionHeaderScreens. An alert's text is read from the "message" argument of the dialog
 * fragment tagged "fragment_alert". After a refusal each test checks that the mode, status, stored
 * list or last request stayed as it was, which shows that nothing was sent.
 */
package com.branerix.ln.requisition.ui.requisitionDetails

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.data.models.GLCode
import com.branerix.ln.requisition.data.models.Project
import com.branerix.ln.requisition.data.models.Requisition
import com.branerix.ln.requisition.data.models.RequisitionMode
import com.branerix.ln.requisition.data.models.RequisitionTemplate
import com.branerix.ln.requisition.helpers.ApplicationProperties
import com.branerix.ln.requisition.host.HostScreen
import com.branerix.ln.requisition.sharedPreferences.SharedValues
import com.branerix.ln.requisition.ui.requisitionviewpager.RequisitionViewPagerFragmentArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenuItem

/**
 * The header's rules: a required field left empty is refused with the app's alert and nothing is
 * sent; back with changes asks before discarding them; the mode follows the status (view mode for a
 * submitted requisition) and a template keeps its own rules (a template needs a name); a submit
 * with a cost line lacking a general ledger code, ledger account and project is refused when the
 * codes are mandatory.
 */
@RunWith(RobolectricTestRunner::class)
class RequisitionHeaderRulesTest : RequisitionHeaderScreens() {

    /**
     * dialog() waits until the alert fragment exists; the "!!" throws if that alert carries no
     * message argument.
     */
    private fun message(): String = dialog().requireArguments().getString("message")!!

    @Test
    fun saveWithoutTheRequiredApproverDepartmentIsRefusedWithTheAlert() {
        start()
        activity.findViewById<View>(R.id.fabNewRequisition).performClick()
        val d = details()
        d.onOptionsItemSelected(RoboMenuItem(R.id.save))
        assertEquals(app.getString(R.string.saveAlertMessage), message())
        HostScreen.idleUntil { true }
        // The refused save leaves everything as it was: still CREATE_MODE, the unsaved ID "RQ1",
        // and the 3 stored requisitions.
        assertEquals(RequisitionMode.CREATE_MODE, d.viewModel.mode.value)
        assertEquals("RQ1", d.viewModel.requisition.value!!.requisitionID)
        assertEquals(3, ApplicationProperties.getInstance(app).requisitionsList.size)
    }

    @Test
    fun backWithChangesAsksBeforeDiscardingThem() {
        start()
        activity.findViewById<View>(R.id.fabNewRequisition).performClick()
        val d = details()
        d.binding.etReferenceADetails.setText("Urgent parts")
        d.onBackPressed()
        assertEquals(app.getString(R.string.exitConfirmation), message())
        (dialog().dialog as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        // The negative button only closes the alert, so the pager stays the current destination
        // with the edit kept.
        HostScreen.idleUntil { activity.supportFragmentManager.findFragmentByTag("fragment_alert") == null }
        assertEquals(R.id.requisitionViewPagerFragment, nav.currentDestination?.id)

        // A second back asks again, and the positive button discards the change and returns to My
        // requisitions.
        d.onBackPressed()
        (dialog().dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        HostScreen.idleUntil { nav.currentDestination?.id == R.id.myRequisitionsFragment }
    }

    @Test
    fun aSubmittedRequisitionOpensInViewModeAndLeavesWithoutAsking() {
        start()
        val d = open("RQ1000002")
        // A submitted requisition opens in VIEW_MODE with its fields disabled, and neither cancel
        // nor delete is offered by the view model.
        assertEquals(RequisitionMode.VIEW_MODE, d.viewModel.mode.value)
        assertFalse(d.binding.etReferenceADetails.isEnabled)
        assertFalse(d.binding.etApproverDepartmentDetails.isEnabled)
        assertFalse(d.viewModel.checkCancelStatus())
        assertFalse(d.viewModel.checkDeleted())
        d.onBackPressed()
        HostScreen.idleUntil { nav.currentDestination?.id == R.id.myRequisitionsFragment }
    }

    @Test
    fun aNewTemplateWithoutANameIsRefused() {
        start()
        // The template is built on an empty CREATE_MODE requisition set as the selected one, with
        // an empty name, and the pager is opened with the "Template" argument.
        val requisition = Requisition("").apply { mode = RequisitionMode.CREATE_MODE }
        ApplicationProperties.getInstance(app).selectedRequisition = requisition
        val template = RequisitionTemplate("", "", requisition, "amorgan", "100")
        nav.navigate(
            R.id.requisitionViewPagerFragment,
            RequisitionViewPagerFragmentArgs.Builder("Template").setRequisitionTemplate(template).build().toBundle()
        )
        val d = details()
        assertEquals(RequisitionMode.CREATE_MODE, d.viewModel.mode.value)
        assertTrue(d.binding.etTemplateName.isShown)
        d.binding.etApproverDepartmentDetails.performClick()
        pick { it.id == "AD01" }
        val again = details()
        HostScreen.idleUntil { again.viewModel.approverDepartment.value?.id == "AD01" }
        // Even with the required approver department picked, the save is refused with the same
        // alert because the template has no name.
        again.onOptionsItemSelected(RoboMenuItem(R.id.save))
        assertEquals(app.getString(R.string.saveAlertMessage), message())
    }

    @Test
    fun submitWithACostLineLackingAGeneralLedgerCodeIsRefusedWhenCodesAreMandatory() {
        start()
        val d = open("RQ1000001")
        SharedValues.getInstance(app).setGLCodesMandatory(true)
        ApplicationProperties.getInstance(app).selectedRequisition!!.lines.first { it.lineNumber == "20" }.apply {
            itemType = "cost"; gLCode = GLCode(); ledgerAccount = null; project = Project()
        }
        d.onOptionsItemSelected(RoboMenuItem(R.id.submitRequisition))
        // The alert names the offending line, so the expected text is the string resource
        // formatted with "20".
        assertEquals(String.format(app.getString(R.string.glcodeMandatoryAlertOnSubmit), "20"), message())
        HostScreen.idleUntil { true }
        assertEquals("created", d.viewModel.requisition.value!!.status?.id)
        // The last request is still "downloadAttachments", the one open() waited for, so the
        // refused submit sent nothing.
        assertEquals("downloadAttachments", ApplicationProperties.getInstance(app).bdeData?.bdeRequestType)
    }
}
