/*
 * Drives the requisition header through the app's real navigation and view models, using the steps
 * inherited from RequisitionHeaderScreens. Each field is filled by tapping it, then picking on the
 * list screen that opens, or by going through the address dialogs. After every pick the test looks
 * the details fragment up again with details() instead of keeping the earlier reference, and only
 * then reads its view model or binding. Values that arrive from the back end are awaited with
 * HostScreen.idleUntil, or with waitFor on saves so that a timeout reports the alert shown. Each
 * test then checks the mode, the status and what My requisitions or the stored list holds.
 */
package com.branerix.ln.requisition.ui.requisitionDetails

import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.data.models.City
import com.branerix.ln.requisition.data.models.Country
import com.branerix.ln.requisition.data.models.RequisitionMode
import com.branerix.ln.requisition.helpers.ApplicationProperties
import com.branerix.ln.requisition.host.HostScreen
import com.branerix.ln.requisition.ui.address.AddressListFragment
import com.branerix.ln.requisition.ui.address.newAddress.NewAddressScreenFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenuItem

/**
 * The requisition header from the main screen against the replacement back end:
 * new requisition with values picked from the back end's lists, save, edit, submit, cancel, delete.
 */
@RunWith(RobolectricTestRunner::class)
class RequisitionHeaderBackendTest : RequisitionHeaderScreens() {

    @Test
    fun aNewRequisitionWithPickedHeaderValuesIsSavedAndListed() {
        start()
        activity.findViewById<View>(R.id.fabNewRequisition).performClick()
        var d = details()
        // A requisition opened from the floating button starts in CREATE_MODE, before anything is
        // picked.
        assertEquals(RequisitionMode.CREATE_MODE, d.viewModel.mode.value)

        d.binding.etPurchaseOffice.performClick()
        pick { it.id == "PO2" }
        d = details()
        // The picked office reaches the view model only after the looper runs, so the test waits
        // for it rather than asserting at once.
        HostScreen.idleUntil { d.viewModel.purchaseOffice.value?.id == "PO2" }

        d.binding.ibBuyerSearch.performClick()
        pick { it.id == "E0001" }
        d = details()
        // The buyer text begins with the picked id and may carry more after it, so startsWith is
        // checked rather than equality.
        HostScreen.idleUntil { d.viewModel.buyerText.value.orEmpty().startsWith("E0001") }

        d.binding.ibWarehouseSearch.performClick()
        pick { it.id == "WH-EAST" }
        d = details()
        HostScreen.idleUntil { d.viewModel.warehouseText.value.orEmpty().startsWith("WH-EAST") }

        d.binding.ibProjectSearch.performClick()
        pick { it.id == "PRJ001" }
        d = details()
        // The element field is tapped only once it is enabled, and the wait requires that together
        // with the project text.
        HostScreen.idleUntil { d.viewModel.projectText.value.orEmpty().startsWith("PRJ001") && d.binding.etElementDetails.isEnabled }
        d.binding.etElementDetails.performClick()
        pick { it.id == "EL02" }
        d = details()
        d.binding.etActivityDetails.performClick()
        pick { it.id == "AC10" }
        d = details()
        // Both the element and the activity are checked after both picks, so neither overwrote the
        // other.
        HostScreen.idleUntil { d.viewModel.activity.value?.id == "AC10" && d.viewModel.projectElement.value?.id == "EL02" }

        // Address search: the search dialog, then the list from the back end.
        d.binding.etAddressDetails.performClick()
        // The address field first opens a search dialog; its text is the search term sent to the
        // back end.
        var search = dialog()
        search.dialog!!.findViewById<EditText>(R.id.et_threeCharacterSearch).setText("East")
        search.dialog!!.findViewById<View>(R.id.ib_search).performClick()
        // The list screen is ready only when it is the destination and its view exists.
        HostScreen.idleUntil { nav.currentDestination?.id == R.id.addressListFragment && current.view != null }
        val addresses = current as AddressListFragment
        // The adapter's click listener is called directly with the matching row's item, without
        // laying out or tapping the row.
        addresses.adapter.clickListener.onClick(addresses.adapter.currentList.first { it.code == "ADR000002" })
        d = details()
        HostScreen.idleUntil { d.viewModel.address.value?.code == "ADR000002" }

        // A new address: the search dialog's "new" button, then the new address screen.
        d.binding.etAddressDetails.performClick()
        search = dialog()
        (search.dialog as AlertDialog).getButton(AlertDialog.BUTTON_NEUTRAL).performClick()
        // The dialog's neutral button leads to the new address screen instead of the search.
        HostScreen.idleUntil { nav.currentDestination?.id == R.id.newAddressScreen && current.view != null }
        val newAddress = current as NewAddressScreenFragment
        newAddress.viewModel.onCountySelected(Country("US", "United States"))
        // The city can be chosen only after a country, so the wait holds until the view model
        // enables it.
        HostScreen.idleUntil { newAddress.viewModel.isCityEnabled.value == true }
        newAddress.viewModel.onCitySelected(City("CHI", "Chicago", "IL", "Illinois"))
        newAddress.binding.etNewAddressName.setText("Loading dock")
        newAddress.binding.etNewAddressStreet.setText("Dock Road")
        newAddress.onOptionsItemSelected(RoboMenuItem(R.id.save))
        d = details()
        HostScreen.idleUntil { d.viewModel.address.value?.name == "Loading dock" }
        // The code of the new address is assigned on save, so only its "ADR" prefix can be
        // checked.
        val newCode = d.viewModel.address.value!!.code!!
        assertTrue(newCode, newCode.startsWith("ADR"))

        d.binding.etApproverDepartmentDetails.performClick()
        pick { it.id == "AD01" }
        d = details()
        HostScreen.idleUntil { d.viewModel.approverDepartment.value?.id == "AD01" }

        d.onOptionsItemSelected(RoboMenuItem(R.id.save))
        waitFor { d.viewModel.requisition.value?.status?.id == "created" }
        val number = d.viewModel.requisition.value!!.requisitionID!!
        // An unsaved new requisition has the ID "RQ1", three characters long, so a length above 3
        // shows that the back end gave it a number.
        assertTrue(number, number.startsWith("RQ1") && number.length > 3)
        // A successful save switches the header from CREATE_MODE to EDIT_MODE.
        assertEquals(RequisitionMode.EDIT_MODE, d.viewModel.mode.value)
        assertEquals(number, d.binding.tvRequisitionDetailId.text.toString())
        assertEquals("PO2", d.viewModel.requisition.value!!.purchaseOffice?.id)
        // The requisition stores only the address code, which must equal the new address's code.
        assertEquals(newCode, d.viewModel.requisition.value!!.address)

        // Nothing changed since the save: back leaves at once, and the list shows the new number.
        d.onBackPressed()
        HostScreen.idleUntil { nav.currentDestination?.id == R.id.myRequisitionsFragment }
        val rv = activity.findViewById<RecyclerView>(R.id.rvListRequisitions)
        // The list starts with 3 requisitions, so a count of 4 means the new one is listed.
        HostScreen.idleUntil { rv.adapter!!.itemCount == 4 }
        // Without a measure and layout pass the RecyclerView creates no child rows to read; the
        // 1080 by 4000 size leaves room for all 4 of them.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 4000)
        HostScreen.idleUntil { rv.childCount > 0 }
        assertTrue(HostScreen.describe(rv).any { it.contains(number) })
    }

    @Test
    fun aRequisitionIsEditedSavedSubmittedAnotherCancelledAndANewOneDeleted() {
        start()
        // A stored requisition in status created opens in EDIT_MODE.
        var d = open("RQ1000001")
        assertEquals(RequisitionMode.EDIT_MODE, d.viewModel.mode.value)
        d.binding.etReferenceADetails.setText("Q2 restock")
        d.onOptionsItemSelected(RoboMenuItem(R.id.save))
        // The save is done once the edited reference comes back in the view model; the status
        // stays created.
        HostScreen.idleUntil { d.viewModel.requisition.value?.referenceA == "Q2 restock" }
        assertEquals("created", d.viewModel.requisition.value!!.status?.id)

        d.onOptionsItemSelected(RoboMenuItem(R.id.submitRequisition))
        HostScreen.idleUntil { d.viewModel.requisition.value?.status?.id == "submitted" }
        // Submitting moves the header to VIEW_MODE, and each of its lines must also come back
        // submitted.
        assertEquals(RequisitionMode.VIEW_MODE, d.viewModel.mode.value)
        assertTrue(d.viewModel.requisition.value!!.lines.all { it.status?.id == "submitted" })
        d.onBackPressed()

        d = open("RQ2000001")
        d.onOptionsItemSelected(RoboMenuItem(R.id.cancelRequisition))
        // Cancelling changes the status to canceled and leaves the header in VIEW_MODE.
        HostScreen.idleUntil { d.viewModel.status.value?.id == "canceled" }
        assertEquals(RequisitionMode.VIEW_MODE, d.viewModel.mode.value)
        d.onBackPressed()

        // A new one with only a purchase office (the back end's rule) and the required approver
        // department, saved, then deleted after the confirmation.
        HostScreen.idleUntil { nav.currentDestination?.id == R.id.myRequisitionsFragment }
        activity.findViewById<View>(R.id.fabNewRequisition).performClick()
        d = details()
        d.binding.etPurchaseOffice.performClick()
        pick { it.id == "PO1" }
        d = details()
        d.binding.etApproverDepartmentDetails.performClick()
        pick { it.id == "AD01" }
        d = details()
        HostScreen.idleUntil { d.viewModel.approverDepartment.value?.id == "AD01" }
        d.onOptionsItemSelected(RoboMenuItem(R.id.save))
        waitFor { d.viewModel.requisition.value?.status?.id == "created" }
        val number = d.viewModel.requisition.value!!.requisitionID!!
        // Delete asks first; the positive button of that alert confirms it.
        d.onOptionsItemSelected(RoboMenuItem(R.id.deleteRequisition))
        (dialog().dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        HostScreen.idleUntil { nav.currentDestination?.id == R.id.myRequisitionsFragment }
        val properties = ApplicationProperties.getInstance(app)
        // The deleted number is gone from the stored list, while the other two keep the statuses
        // set earlier in this test.
        assertTrue(properties.requisitionsList.none { it.requisitionID == number })
        assertEquals("canceled", properties.requisitionsList.first { it.requisitionID == "RQ2000001" }.status?.id)
        assertEquals("submitted", properties.requisitionsList.first { it.requisitionID == "RQ1000001" }.status?.id)
    }
}
