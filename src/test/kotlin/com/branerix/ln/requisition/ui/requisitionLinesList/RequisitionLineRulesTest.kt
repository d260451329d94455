/*
 * Checks single line rules through LinesJourney, which launches MainActivity, opens a requisition
 * from My requisitions and moves to the pager's lines tab. Each UI test starts its own journey,
 * adds or opens a line and reads the resumed details fragment's binding and view model. The tests
 * share only the signed-in session that setUp opens and tearDown closes. Two tests skip the
 * activity and call RequisitionLinesListAdapter and DateUtils directly.
 */
package com.branerix.ln.requisition.ui.requisitionLinesList

import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.data.models.RequisitionLine
import com.branerix.ln.requisition.host.HostScreen
import com.branerix.ln.requisition.host.SignedInSession
import com.branerix.ln.requisition.ui.requisitionviewpager.RequisitionViewPagerFragment
import com.branerix.ln.requisition.utils.DateUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The rules of a requisition line as its screens apply them, against the replacement back end:
 * the amount from quantity and price, the required fields named by the alert, the mandatory ledger
 * dimensions, and which fields a line of a submitted requisition leaves editable.
 */
@RunWith(RobolectricTestRunner::class)
class RequisitionLineRulesTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs before each test, so the session is open before any LinesJourney.start launches
     * MainActivity; JUnit runs tearDown after each test, even a failed one.
     */
    @Before
    fun setUp() = SignedInSession.begin(app)

    @After
    fun tearDown() = SignedInSession.end(app)

    /**
     * Opens RQ1000001's lines tab, taps the custom-item FAB on the requisition pager, then waits
     * in lineDetails until the line pager's details tab is resumed and returns it; run makes
     * current and openLinesTab resolve on the journey.
     */
    private fun newCustomLine(journey: LinesJourney) = journey.run {
        openLinesTab("RQ1000001")
        (current as RequisitionViewPagerFragment).binding.fabLayOut.fabAddCustomItem.performClick()
        lineDetails()
    }

    @Test
    fun aListRowBoundToAnotherLineLeavesTheFirstLinesSelectionAsItWas() {
        val changes = mutableListOf<Pair<String, Boolean>>()
        // Only the third listener lambda records anything: each checkbox change as line number and
        // checked state.
        val adapter = RequisitionLinesListAdapter(RequisitionLineListener({}, {}, { line, checked -> changes += line.lineNumber to checked }), true, false)
        adapter.submitList(listOf(RequisitionLine(lineNumber = "10", isSelected = true), RequisitionLine(lineNumber = "20")))
        val holder = adapter.onCreateViewHolder(FrameLayout(ContextThemeWrapper(app, R.style.AppTheme)), 0)
        adapter.onBindViewHolder(holder, 0)
        adapter.onBindViewHolder(holder, 1)
        assertEquals(emptyList<Pair<String, Boolean>>(), changes)
    }

    @Test
    fun aRequestedDateWithAnEmptyTimeIsShownWithoutATime() {
        // The input ends right after the T separator, so it has a date but no time part.
        assertNull(DateUtils().getDateTimeFormat("2024-05-03T"))
        assertEquals("", DateUtils().getTimeFormat("2024-05-03T"))
    }

    @Test
    fun theAmountIsTheQuantityTimesThePriceWhicheverIsTypedLast() {
        // Price first, then quantity: 2.5 × 4 = 10.0; then price alone changes to 0.75 with
        // quantity still 4, giving 0.75 × 4 = 3.0. A delta of 0.0 works because both products are
        // exact in binary floating point.
        val details = newCustomLine(LinesJourney(app).start())
        details.binding.etPriceDetails.setText("2.5")
        details.binding.etOrderQuantityDetails.setText("4")
        HostScreen.idleUntil { true }
        assertEquals(10.0, details.viewModel.amount.value!!.toDouble(), 0.0)

        details.binding.etPriceDetails.setText("0.75")
        HostScreen.idleUntil { true }
        assertEquals(3.0, details.viewModel.amount.value!!.toDouble(), 0.0)
    }

    @Test
    fun aStandardLineMarksItsItemFieldRequiredAndOpensItsItemSearch() {
        val journey = LinesJourney(app).start()
        journey.openLinesTab("RQ1000001")
        (journey.current as RequisitionViewPagerFragment).binding.fabLayOut.fabAddItem.performClick()
        val details = journey.lineDetails().binding
        // A required field's hint is its label followed by " *": the item label must carry the
        // mark and the general project label must not.
        val marked = app.getString(R.string.item) + " *"
        assertEquals(marked, details.etItemLabelDetails.hint.toString())
        assertNotEquals(marked, details.etGeneralProjectLabelDetails.hint.toString())
        // Shown and enabled is the same condition pick checks before it taps a button.
        assertTrue(details.ibItemSearch.isShown && details.ibItemSearch.isEnabled)
    }

    @Test
    fun aCustomLineIsRefusedNamingItsFirstMissingField() {
        val journey = LinesJourney(app).start()
        val details = newCustomLine(journey)
        // A custom item has no item to search for.
        assertFalse(details.binding.ibItemSearch.isEnabled)
        journey.clickMenu(R.id.save_line)
        // answerAlert joins every text of the dialog with " | " and taps the positive button, so
        // the check covers title and message; the first missing field named is the item
        // description.
        assertTrue(journey.answerAlert().contains(app.getString(R.string.itemDescription)))

        details.binding.etItemDescDetails.setText("Markers")
        journey.clickMenu(R.id.save_line)
        val alert = journey.answerAlert()
        // Once the description is filled, the unit is the next missing field named; passing alert
        // as the message shows the full text on failure.
        assertTrue(alert, alert.contains(app.getString(R.string.unit)))
    }

    @Test
    fun aMandatoryDimensionLeftEmptyIsRefusedByTheLedgerTab() {
        val journey = LinesJourney(app).start()
        journey.openLinesTab("RQ1000001")
        (journey.current as RequisitionViewPagerFragment).binding.fabLayOut.fabAddItem.performClick()
        journey.pick(journey.lineDetails().binding.ibItemSearch, "PUMP-SERVICE")
        val model = journey.lineDetails().viewModel
        // Waits for the default ledger account that the picked item brings, so the later account
        // change replaces it.
        HostScreen.idleUntil(30_000) { model.getLedgerAccount().value?.id == "610100" }

        // A new account clears the dimension values; its cost center is mandatory.
        journey.pick(journey.ledgerTab().binding.etLedgerAccount, "620200")
        // Waits until the picker has returned and the ledger tab is resumed again before saving.
        journey.ledgerTab()
        journey.clickMenu(R.id.save_line)
        val alert = journey.answerAlert()
        assertTrue(alert, alert.contains("Cost center") && alert.contains("620200"))
        // A null or empty line number means the line was never stored.
        assertTrue(model.requisitionLine.value?.lineNumber.isNullOrEmpty())
    }

    @Test
    fun aLineOfASubmittedRequisitionIsReadOnlyAndOneOfACreatedRequisitionIsNot() {
        val journey = LinesJourney(app).start()
        // RQ1000002 is submitted: its Laptop line must open with quantity, price, item and item
        // search all disabled.
        val tab = journey.openLinesTab("RQ1000002")
        journey.tapRow(tab.binding.rvListRequisitionLines, "Laptop")
        val submitted = journey.lineDetails().binding
        assertFalse(submitted.etOrderQuantityDetails.isEnabled)
        assertFalse(submitted.etPriceDetails.isEnabled)
        assertFalse(submitted.etItemDetails.isEnabled)
        assertFalse(submitted.ibItemSearch.isEnabled)

        // A second journey starts a fresh MainActivity, since openLinesTab looks for the My
        // requisitions list on the activity and the first one is now on the line pager.
        val again = LinesJourney(app).start()
        val created = again.openLinesTab("RQ1000001")
        again.tapRow(created.binding.rvListRequisitionLines, "Copy paper")
        assertTrue(again.lineDetails().binding.etOrderQuantityDetails.isEnabled)
    }
}
