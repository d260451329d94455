/*
 * Runs whole line flows on RQ1000001, which starts with two lines, Copy paper numbered 10 and Hex
 * bolt. Each test starts a new LinesJourney, acts as a user would through FABs, picker lists, menu
 * items and alerts, then checks the view model and the back end. backendRequisition sends the
 * app's own initial_request each time it is called and reads the list it fills, so every check
 * sees the stored state rather than the screen. A saved line is detected by the model's line
 * getting a non-empty line number.
 */
package com.branerix.ln.requisition.ui.requisitionLinesList

import com.branerix.ln.baseapplication.BaseApplication
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.host.HostScreen
import com.branerix.ln.requisition.host.SignedInSession
import com.branerix.ln.requisition.ui.requisitionLineDetailsViewPager.RequisitionLinesViewPagerFragment
import com.branerix.ln.requisition.ui.requisitionviewpager.RequisitionViewPagerFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The lines of a saved requisition (RQ1000001 of the replacement back end's data), from My
 * requisitions through the pager's lines tab to the line pager, against the replacement back end.
 */
@RunWith(RobolectricTestRunner::class)
class RequisitionLinesJourneyTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Opens the signed-in session before each test starts its journey; tearDown closes it after
     * each test.
     */
    @Before
    fun setUp() = SignedInSession.begin(app)

    @After
    fun tearDown() = SignedInSession.end(app)

    @Test
    fun theLinesTabSearchesItsLinesAndSubmitsTheRequisition() {
        val journey = LinesJourney(app).start()
        val tab = journey.openLinesTab("RQ1000001")
        assertEquals(2, tab.adapter.itemCount)
        // The false second argument only changes the query text without submitting it; "bolt"
        // leaves the Hex bolt line alone.
        tab.searchView.setQuery("bolt", false)
        HostScreen.idleUntil { tab.adapter.itemCount == 1 }
        // Clearing the query brings back both lines.
        tab.searchView.setQuery("", false)
        HostScreen.idleUntil { tab.adapter.itemCount == 2 }

        journey.clickMenu(R.id.submitRequisition)
        // Polls the back end, and each poll sends a new request, until RQ1000001 has the status id
        // submitted.
        HostScreen.idleUntil(30_000) { journey.backendRequisition("RQ1000001").status.id == "submitted" }
    }

    @Test
    fun aLineAddedByPickingAnItemIsSavedWithTheConvertedPriceAndTheDefaultLedgerAccount() {
        val journey = LinesJourney(app).start()
        val tab = journey.openLinesTab("RQ1000001")
        (journey.current as RequisitionViewPagerFragment).binding.fabLayOut.fabAddItem.performClick()
        var details = journey.lineDetails()

        journey.pick(details.binding.ibItemSearch, "PUMP-SERVICE")
        details = journey.lineDetails()
        val model = details.viewModel
        // 180.00 EUR converted by the back end at 1.08 USD/EUR; the purchase office's default account.
        HostScreen.idleUntil(30_000) { model.getLedgerAccount().value?.id == "610100" }
        assertEquals("USD", model.priceCurrencyText.value)
        assertEquals(194.4, model.priceText.value!!.toDouble(), 0.001)
        assertEquals(194.4, model.requisitionLine.value!!.price!!.toDouble(), 0.001)
        assertEquals("USD", model.requisitionLine.value!!.amountCurrency)
        // Quantity 3 is typed after the price is set, and the saved line must keep both.
        details.binding.etOrderQuantityDetails.setText("3")
        journey.clickMenu(R.id.save_line)

        HostScreen.idleUntil(30_000) { model.requisitionLine.value?.lineNumber?.isNotEmpty() == true }
        // The item is trimmed so that padding around the stored value does not break the match.
        val saved = journey.backendRequisition("RQ1000001").lines.single { it.item?.trim() == "PUMP-SERVICE" }
        assertEquals(3.0, saved.orderQuantity!!.toDouble(), 0.0)
        assertEquals(194.4, saved.price!!.toDouble(), 0.001)
        assertTrue(saved.ledgerAccount.toString(), saved.ledgerAccount?.id?.trim() == "610100")
        // Going back from the line pager must land on the requisition pager, whose list now holds
        // 2 + 1 = 3 lines.
        journey.activity.onBackPressed()
        HostScreen.idleUntil { journey.current is RequisitionViewPagerFragment }
        assertEquals(3, tab.adapter.itemCount)
    }

    @Test
    fun aPurchasedItemInLedgerModeLeavesNoProgressRunningAndItsLineIsSaved() {
        val journey = LinesJourney(app).start()
        journey.openLinesTab("RQ1000001")
        (journey.current as RequisitionViewPagerFragment).binding.fabLayOut.fabAddItem.performClick()
        journey.pick(journey.lineDetails().binding.ibItemSearch, "LAPTOP-14")
        val details = journey.lineDetails()
        val model = details.viewModel
        // EUR 1150.00 converted at 1.08 USD/EUR; no default ledger account is asked for a purchase item.
        HostScreen.idleUntil(30_000) { model.priceCurrencyText.value == "USD" }
        // Saving happens only after the application's network flag is false, so no progress is
        // left running from the item pick.
        HostScreen.idleUntil(30_000) { (app as BaseApplication).networkCallStarted.value == false }
        details.binding.etOrderQuantityDetails.setText("2")
        journey.clickMenu(R.id.save_line)

        HostScreen.idleUntil(30_000) { model.requisitionLine.value?.lineNumber?.isNotEmpty() == true }
        val saved = journey.backendRequisition("RQ1000001").lines.single { it.item?.trim() == "LAPTOP-14" }
        // 1150.00 × 1.08 = 1242.0.
        assertEquals(1242.0, saved.price!!.toDouble(), 0.001)
        assertEquals(2.0, saved.orderQuantity!!.toDouble(), 0.0)
    }

    @Test
    fun anExistingLineIsEditedAndSaved() {
        val journey = LinesJourney(app).start()
        val tab = journey.openLinesTab("RQ1000001")
        journey.tapRow(tab.binding.rvListRequisitionLines, "Copy paper")
        val details = journey.lineDetails()
        details.binding.etOrderQuantityDetails.setText("12")
        journey.clickMenu(R.id.save_line)

        // Waits until the model's line carries the saved quantity of 12.
        HostScreen.idleUntil(30_000) { details.viewModel.requisitionLine.value?.orderQuantity?.toDouble() == 12.0 }
        val line = journey.backendRequisition("RQ1000001").lines.single { it.lineNumber?.trim() == "10" }
        assertEquals(12.0, line.orderQuantity!!.toDouble(), 0.0)
        assertEquals(2, journey.backendRequisition("RQ1000001").lines.size)
    }

    @Test
    fun aCustomItemLineIsAdded() {
        val journey = LinesJourney(app).start()
        journey.openLinesTab("RQ1000001")
        (journey.current as RequisitionViewPagerFragment).binding.fabLayOut.fabAddCustomItem.performClick()
        var details = journey.lineDetails()
        // A custom item has no ledger tab.
        assertEquals(1, (journey.current as RequisitionLinesViewPagerFragment).adapter.itemCount)
        // The unit is set through the picker opened from the UOM field, not typed.
        journey.pick(details.binding.etOrderActualQuantityUOM, "box")
        details = journey.lineDetails()
        details.binding.etItemDescDetails.setText("Whiteboard markers")
        details.binding.etLineTextDetails.setText("Assorted colours")
        details.binding.etOrderQuantityDetails.setText("4")
        details.binding.etPriceDetails.setText("7")
        journey.clickMenu(R.id.save_line)

        HostScreen.idleUntil(30_000) { details.viewModel.requisitionLine.value?.lineNumber?.isNotEmpty() == true }
        val line = journey.backendRequisition("RQ1000001").lines.single { it.itemDescription == "Whiteboard markers" }
        assertTrue(line.item.isNullOrBlank())
        assertEquals("box", line.uom)
        // 4 × 7 = 28.0; the custom line keeps no item code.
        assertEquals(28.0, line.amount!!.toDouble(), 0.0)
    }

    @Test
    fun linesSelectedByALongPressAreDeleted() {
        val journey = LinesJourney(app).start()
        val tab = journey.openLinesTab("RQ1000001")
        val list = tab.binding.rvListRequisitionLines
        journey.tapRow(list, "Hex bolt", long = true)
        journey.tapRow(list, "Hex bolt")
        journey.clickMenu(R.id.delete)
        // Confirms the delete with the alert's positive button.
        journey.answerAlert()

        HostScreen.idleUntil(30_000) { tab.adapter.itemCount == 1 }
        assertEquals(listOf("10"), journey.backendRequisition("RQ1000001").lines.map { it.lineNumber?.trim() })
    }

    @Test
    fun aLineIsDeletedFromItsDetails() {
        val journey = LinesJourney(app).start()
        val tab = journey.openLinesTab("RQ1000001")
        journey.tapRow(tab.binding.rvListRequisitionLines, "Hex bolt")
        journey.lineDetails()
        journey.clickMenu(R.id.delete_line)
        journey.answerAlert()

        // After the confirmed delete from the details, navigation goes back to the requisition
        // pager.
        HostScreen.idleUntil(30_000) { journey.current is RequisitionViewPagerFragment }
        assertEquals(listOf("10"), journey.backendRequisition("RQ1000001").lines.map { it.lineNumber?.trim() })
    }

    @Test
    fun theLedgerTabPicksAnAccountAndADimensionValueAndSaves() {
        val journey = LinesJourney(app).start()
        journey.openLinesTab("RQ1000001")
        (journey.current as RequisitionViewPagerFragment).binding.fabLayOut.fabAddItem.performClick()
        journey.pick(journey.lineDetails().binding.ibItemSearch, "PUMP-SERVICE")
        val model = journey.lineDetails().viewModel
        HostScreen.idleUntil(30_000) { model.getLedgerAccount().value?.id == "610100" }

        // The ledger tab is fetched again after each pick, because ledgerTab returns the fragment
        // resumed now and pick ends back on the line pager.
        var ledger = journey.ledgerTab()
        journey.pick(ledger.binding.etLedgerAccount, "630300")
        ledger = journey.ledgerTab()
        journey.pickDimension(ledger, "Cost center", "CC300")
        ledger = journey.ledgerTab()
        journey.pickDimension(ledger, "Region", "SOUTH")
        journey.clickMenu(R.id.save_line)

        HostScreen.idleUntil(30_000) { model.requisitionLine.value?.lineNumber?.isNotEmpty() == true }
        val account = journey.backendRequisition("RQ1000001").lines.single { it.item?.trim() == "PUMP-SERVICE" }.ledgerAccount!!
        assertEquals("630300", account.id?.trim())
        // Dimension values come in list order; the middle dimension was never picked, so its
        // missing value maps to an empty string.
        assertEquals(listOf("CC300", "", "SOUTH"), account.mutableList!!.map { it.value?.id?.trim() ?: "" })
    }

    @Test
    fun aLineWithoutItsItemIsRefusedWithTheAlert() {
        val journey = LinesJourney(app).start()
        journey.openLinesTab("RQ1000001")
        (journey.current as RequisitionViewPagerFragment).binding.fabLayOut.fabAddItem.performClick()
        journey.lineDetails()
        journey.clickMenu(R.id.save_line)

        val alert = journey.answerAlert()
        // The refused save names the item field, and the back end still holds only the two
        // original lines.
        assertTrue(alert, alert.contains(app.getString(R.string.item)))
        assertEquals(2, journey.backendRequisition("RQ1000001").lines.size)
    }
}
