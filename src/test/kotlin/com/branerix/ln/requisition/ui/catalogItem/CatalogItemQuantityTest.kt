/*
 * Checks under Robolectric how a catalog item row turns a quantity between the locale's decimal
 * form in the field and the point form kept in the Item. The row helper builds a
 * CatalogItemAdapter whose listener records each click's tag in the clicks list, submits one item
 * and binds position 0 into a themed parent. Each test then types or taps and reads both the
 * EditText and item.orderQuantity. Tests change the JVM-wide default Locale, so keepLocale and
 * restoreLocale wrap every test to put the saved default back.
 */
package com.branerix.ln.requisition.ui.catalogItem

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.data.models.Item
import com.branerix.ln.requisition.databinding.LayoutCatalogItemQuantityBinding
import com.branerix.ln.requisition.databinding.ListItemCatalogCategoryItemBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Locale

/** The quantity of a catalog item row: typed and shown in the locale's form, kept with a point. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CatalogItemQuantityTest {

    private lateinit var savedLocale: Locale
    /**
     * Tags from the adapter's listener, in tap order; JUnit makes a new test instance per method,
     * so each test starts with an empty list.
     */
    private val clicks = mutableListOf<String>()

    @Before
    fun keepLocale() {
        // Locale.setDefault is process-wide, so without this a test's locale would leak into
        // whichever test runs next.
        savedLocale = Locale.getDefault()
    }

    @After
    fun restoreLocale() {
        Locale.setDefault(savedLocale)
    }

    private fun row(item: Item): ListItemCatalogCategoryItemBinding {
        // Only the listener's second argument, the button's tag, is kept.
        val adapter = CatalogItemAdapter(CatalogItemListener { _, which -> clicks.add(which) })
        adapter.submitList(listOf(item))
        // The AppTheme wrapper lets the row layout's theme attributes resolve when
        // onCreateViewHolder inflates it.
        val parent = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val holder = adapter.onCreateViewHolder(parent, 0)
        // The row is bound before it is returned, so the field, the buttons and the item are
        // already tied together when a test starts typing.
        adapter.onBindViewHolder(holder, 0)
        return holder.binding
    }

    /**
     * An empty orderQuantity lets the binding supply the starting quantity, which shows as 1 in
     * the tests.
     */
    private fun chair() = Item(id = "CHAIR-01", desc = "Office chair", price = "120.00", currency = "EUR", uom = "pcs", orderQuantity = "")

    @Test
    fun aQuantityTypedWithTheLocaleCommaIsKeptWithAPoint() {
        // Germany writes decimals with a comma, so the shown and stored forms differ.
        Locale.setDefault(Locale.GERMANY)
        val item = chair()
        val row = row(item)
        // The empty quantity shows as one with two decimals in German form, and the price shows
        // with four decimals after the currency code.
        assertEquals("1,00", row.etCatalogItemQuantity.text.toString())
        assertEquals("EUR 120,0000", row.tvCategoryItemPrice.text.toString())

        // "2,5" is stored as "2.50": comma turned into a point and padded to two decimals.
        row.etCatalogItemQuantity.setText("2,5")
        assertEquals("2.50", item.orderQuantity)
        // A typed point is shown as the locale's comma.
        row.etCatalogItemQuantity.setText("3.5")
        // The field keeps the digits as typed, only swapping the separator, while the stored value
        // still gets two decimals.
        assertEquals("3,5", row.etCatalogItemQuantity.text.toString())
        assertEquals("3.50", item.orderQuantity)

        // Increment adds one: 3.50 becomes 4.50, shown as "4,50" and stored as "4.50".
        row.ibCatalogItemincrement.performClick()
        assertEquals("4,50", row.etCatalogItemQuantity.text.toString())
        assertEquals("4.50", item.orderQuantity)
        row.ibCatalogdecrement.performClick()
        assertEquals("3.50", item.orderQuantity)
        // Each button reports one tag per tap, in the order tapped.
        assertEquals(listOf("inc", "dec"), clicks)
    }

    @Test
    fun aRowBoundToAnotherItemLeavesTheFirstItemsQuantityAsItWas() {
        // In a US locale the point is both the shown and the stored separator.
        Locale.setDefault(Locale.US)
        val first = chair()
        val adapter = CatalogItemAdapter(CatalogItemListener { _, which -> clicks.add(which) })
        adapter.submitList(listOf(first, Item(id = "DESK-01", desc = "Desk", price = "300.00", currency = "EUR", uom = "pcs", orderQuantity = "")))
        // One holder is bound to both positions in turn, as a RecyclerView reuses a row.
        val holder = adapter.onCreateViewHolder(FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)), 0)
        adapter.onBindViewHolder(holder, 0)
        holder.binding.etCatalogItemQuantity.setText("5")
        // Rebinding the holder to the desk must leave the chair's stored 5.00 untouched.
        adapter.onBindViewHolder(holder, 1)
        assertEquals("5.00", first.orderQuantity)
    }

    @Test
    fun theQuantityLayoutShowsAnItemsQuantityWithTheCursorAtItsEnd() {
        val quantity = LayoutCatalogItemQuantityBinding.inflate(LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)))
        // Setting the item and then calling executePendingBindings applies the binding expressions
        // at once instead of on the next frame.
        quantity.item = chair().apply { orderQuantity = "12" }
        quantity.executePendingBindings()
        assertEquals("12", quantity.etCatalogItemQuantity.text.toString())
        // A selection start of 2 equals the length of "12", so the cursor sits after the last
        // digit.
        assertEquals(2, quantity.etCatalogItemQuantity.selectionStart)
    }

    @Test
    fun aPointLocaleKeepsThePoint() {
        Locale.setDefault(Locale.US)
        val item = chair()
        val row = row(item)
        row.etCatalogItemQuantity.setText("2.25")
        assertEquals("2.25", row.etCatalogItemQuantity.text.toString())
        assertEquals("2.25", item.orderQuantity)
    }

    @Test
    fun zeroOrNothingDisablesMinusAndAddAndBelowOneOnlyMinus() {
        Locale.setDefault(Locale.US)
        val item = chair()
        val row = row(item)
        // A new row starts at 1: minus (down to 0) and add are both offered.
        assertEquals("1.0", item.orderQuantity)
        assertTrue(row.ibCatalogdecrement.isEnabled)
        assertTrue(row.fabCatalogItemAdd.isEnabled)

        row.etCatalogItemQuantity.setText("0")
        assertEquals("0.00", item.orderQuantity)
        assertFalse(row.ibCatalogdecrement.isEnabled)
        assertFalse(row.fabCatalogItemAdd.isEnabled)

        // An empty field stores an empty string, and add stays disabled.
        row.etCatalogItemQuantity.setText("")
        assertEquals("", item.orderQuantity)
        assertFalse(row.fabCatalogItemAdd.isEnabled)

        // 0.5 is above zero but below one: add is offered, minus is not.
        row.etCatalogItemQuantity.setText("0.5")
        assertFalse(row.ibCatalogdecrement.isEnabled)
        assertTrue(row.fabCatalogItemAdd.isEnabled)
        // Only these two taps are recorded, "fabItem" for add and "itemEdit" for the pencil.
        row.fabCatalogItemAdd.performClick()
        row.fabCatalogItemEdit.performClick()
        assertEquals(listOf("fabItem", "itemEdit"), clicks)
    }
}
