package com.branerix.ln.requisition.ui.catalogs

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.data.models.Requisition
import com.branerix.ln.requisition.helpers.ApplicationProperties
import com.branerix.ln.requisition.host.AppSteps
import com.branerix.ln.requisition.host.MainScreen
import com.branerix.ln.requisition.host.SignedInSession
import com.branerix.ln.requisition.host.HostScreen
import com.branerix.ln.requisition.ui.catalogItem.CatalogItemFragment
import com.branerix.ln.requisition.ui.catalogItemViewPager.CatalogItemViewPagerFragment
import com.branerix.ln.requisition.ui.categories.CategoriesFragment
import com.branerix.ln.requisition.ui.main.MainActivity
import com.branerix.ln.requisition.ui.requisitionLineDetails.RequisitionLineDetailsFragmant
import com.branerix.ln.requisition.ui.requisitionLineDetailsViewPager.RequisitionLinesViewPagerFragment
import com.branerix.ln.requisition.ui.requisitionLinesList.RequisitionsLinesListFragment
import com.branerix.ln.requisition.ui.requisitionviewpager.RequisitionViewPagerFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Add via catalog from a saved requisition's lines tab, against the replacement back end:
 * the catalogs of its data, a category opened, items given quantities and added (item_catalog with
 * the converted price), and an item opened in the line pager and edited before adding.
 */
@RunWith(RobolectricTestRunner::class)
class AddViaCatalogTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        SignedInSession.begin(app)
        activity = MainScreen.start(app)
    }

    @After
    fun tearDown() = SignedInSession.end(app)

    /** Opens the requisition from My requisitions and shows its lines tab. */
    private fun linesTab(requisitionId: String): RequisitionsLinesListFragment {
        AppSteps.row(activity, activity.findViewById(R.id.rvListRequisitions), requisitionId).performClick()
        return linesOfPager()
    }

    private fun linesOfPager(): RequisitionsLinesListFragment {
        val pager = AppSteps.current(activity) as RequisitionViewPagerFragment
        return AppSteps.page(activity, pager, pager.binding.viewpagerRequisitions, 1)
    }

    /** The lines tab's "add via catalog" button, then a catalog row. */
    private fun openCatalog(lines: RequisitionsLinesListFragment, catalogId: String) {
        lines.requireView().findViewById<View>(R.id.fabAddViaCatalog).performClick()
        val catalogs = AppSteps.current(activity) as CatalogsFragment
        assertEquals(listOf("CAT-OFFICE", "CAT-SITE"), catalogs.adapter.list.map { it.catalogID })
        AppSteps.row(activity, catalogs.requireView().findViewById(R.id.recyclerViewCatalogs), catalogId).performClick()
    }

    /** Gives the item row a quantity and taps its "+" (add) or pencil (edit) button. */
    private fun itemRow(itemList: RecyclerView, itemId: String, quantity: String, button: Int) {
        val row = AppSteps.row(activity, itemList, itemId)
        row.findViewById<EditText>(R.id.etCatalogItemQuantity).setText(quantity)
        row.findViewById<View>(button).performClick()
    }

    private fun backendLines(requisitionId: String): List<Triple<String?, String?, String?>> {
        AppSteps.call(app, "initial_request")
        return ApplicationProperties.getInstance(app).requisitionsList.single { it.requisitionID == requisitionId }
            .lines.map { Triple(it.item?.trim(), it.orderQuantity, it.price) }
    }

    @Test
    fun twoItemsFromCategoriesAreAddedWithConvertedPrices() {
        val lines = linesTab("RQ1000001")
        // A catalog without items of its own opens its categories; a category opens its items.
        openCatalog(lines, "CAT-OFFICE")
        val categories = AppSteps.current(activity) as CategoriesFragment
        AppSteps.row(activity, AppSteps.list(categories), "IT equipment").performClick()
        val laptops = AppSteps.current(activity) as CatalogItemFragment
        itemRow(AppSteps.list(laptops), "LAPTOP-14", "2", R.id.fabCatalogItemAdd)
        val requisition: Requisition = ApplicationProperties.getInstance(app).selectedRequisition!!
        HostScreen.idleUntil(20_000) { requisition.lines.size == 3 }

        // Back to the catalogs; one with items opens the pager; a nested category inside it.
        activity.onBackPressedDispatcher.onBackPressed()
        activity.onBackPressedDispatcher.onBackPressed()
        HostScreen.idleUntil { AppSteps.current(activity) is CatalogsFragment }
        AppSteps.row(activity, AppSteps.list(AppSteps.current(activity)), "CAT-SITE").performClick()
        val pager = AppSteps.current(activity) as CatalogItemViewPagerFragment
        AppSteps.layout(activity)
        val pagerCategories = pager.childFragmentManager.fragments.filterIsInstance<CategoriesFragment>().single()
        AppSteps.row(activity, AppSteps.list(pagerCategories), "FIXING").performClick()
        // The category's pager: its items tab.
        val fixing = AppSteps.current(activity) as CatalogItemViewPagerFragment
        val bolts: CatalogItemFragment = AppSteps.page(activity, fixing, fixing.binding.viewpagerCatalogItem, 1)
        itemRow(AppSteps.list(bolts), "BOLT-M8", "5", R.id.fabCatalogItemAdd)
        HostScreen.idleUntil(20_000) { requisition.lines.size == 4 }

        // The laptop's EUR 1150.00 converted into the requisition's USD; the bolts' USD price as it is.
        val added = requisition.lines.drop(2).map { Triple(it.item?.trim(), it.orderQuantity, it.price) }
        val stored = backendLines("RQ1000001").drop(2)
        assertEquals(listOf("LAPTOP-14", "BOLT-M8"), added.map { it.first })
        assertEquals(added, stored)
        assertEquals(1242.0, stored[0].third!!.toDouble(), 0.001)
        assertEquals(0.25, stored[1].third!!.toDouble(), 0.001)
        assertEquals(listOf(2.0, 5.0), stored.map { it.second!!.toDouble() })
        // Purchase items: each line reaches the back end with the warehouse the app chose for it.
        val chosen = requisition.lines.drop(2).map { it.warehouse?.id }
        assertEquals(listOf("WH-MAIN", "WH-MAIN"), chosen)
        assertEquals(chosen, ApplicationProperties.getInstance(app).requisitionsList.single { it.requisitionID == "RQ1000001" }
            .lines.drop(2).map { it.warehouse?.id?.trim() })

        // The cart leads back to the requisition, whose lines tab lists them.
        AppSteps.cart(activity)
        val shownLines = linesOfPager()
        HostScreen.idleUntil { AppSteps.layout(activity); shownLines.adapter.itemCount == 4 }
    }

    @Test
    fun anItemIsEditedInTheLinePagerBeforeAdding() {
        openCatalog(linesTab("RQ1000001"), "CAT-OFFICE")
        AppSteps.row(activity, AppSteps.list(AppSteps.current(activity)), "Paper").performClick()
        itemRow(AppSteps.list(AppSteps.current(activity)), "PAPER-A4", "3", R.id.fabCatalogItemEdit)

        val linePager = AppSteps.current(activity) as RequisitionLinesViewPagerFragment
        AppSteps.layout(activity)
        val details = linePager.childFragmentManager.fragments.filterIsInstance<RequisitionLineDetailsFragmant>().single()
        // The line made from the catalog item, with the typed quantity, waits there to be edited and saved.
        HostScreen.idleUntil { details.binding.etItemDetails.text.toString().contains("PAPER-A4") }
        assertEquals(3.0, details.binding.etOrderQuantityDetails.text.toString().replace(',', '.').toDouble(), 0.0)
        val requisition = ApplicationProperties.getInstance(app).selectedRequisition!!
        assertEquals(2, requisition.lines.size)

        // Edited there (6 instead of 3) and saved: the line is added with the edited quantity.
        details.binding.etOrderQuantityDetails.setText("6")
        shadowOf(activity).clickMenuItem(R.id.save_line)
        HostScreen.idleUntil(20_000) { backendLines("RQ1000001").size == 3 }
        val added = backendLines("RQ1000001").last()
        assertEquals("PAPER-A4", added.first)
        assertEquals(6.0, added.second!!.toDouble(), 0.0)
    }
}
