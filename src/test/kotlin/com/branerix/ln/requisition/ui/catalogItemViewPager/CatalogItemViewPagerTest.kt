/*
 * Opens CatalogItemViewPagerFragment on a one-category catalog inside a bare AppCompatActivity and
 * checks its tabs and the CategoriesFragment it embeds. The catalog reaches the fragment through
 * the generated navigation args Builder as a bundle. The fragment is committed synchronously, and
 * the main looper is then idled so that queued main-thread work has run before the test reads the
 * tab layout and the child fragment manager.
 */
package com.branerix.ln.requisition.ui.catalogItemViewPager

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.data.models.Category
import com.branerix.ln.requisition.data.models.Item
import com.branerix.ln.requisition.data.models.ProductCatalog
import com.branerix.ln.requisition.ui.categories.CategoriesFragment
import com.branerix.stubs.keystore.AndroidKeyStoreProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A catalog with items opens in the pager: a Categories tab showing its categories, then an Items tab. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CatalogItemViewPagerTest {

    /**
     * A getter, so every access reads Robolectric's current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun theCatalogOpensWithItsCategoriesAndItemsTabs() {
        // The stub keystore provider goes in before any fragment code reaches encrypted storage.
        AndroidKeyStoreProvider.install()
        val chair = Item(id = "CHAIR-01", desc = "Office chair", price = "120.00", currency = "EUR", uom = "pcs", orderQuantity = "")
        val chairs = Category("CAT1", "CHAIRS", "Chairs", false, listOf(chair), listOf())
        // The catalog lists the chairs category and also holds the chair directly among its items.
        val catalog = ProductCatalog("CAT1", "Office", false, listOf(chairs), listOf(chair))
        // A plain themed host, as far as STARTED: the pages' onResume sets the title through the app's main activity.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before create so that inflation and the tab layout use AppTheme.
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.create().start().visible().get()
        val fragment = CatalogItemViewPagerFragment().apply {
            arguments = CatalogItemViewPagerFragmentArgs.Builder().setProductCatalog(catalog).build().toBundle()
        }
        // commitNow attaches the fragment to the content view synchronously rather than on a later
        // loop pass.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Runs the main-looper work queued by the commit before any assertion.
        shadowOf(Looper.getMainLooper()).idle()

        val tabs = fragment.binding.tabLayoutCatalogItem
        // Exactly two tabs, Categories first and Items second, with their texts from string
        // resources.
        assertEquals(2, tabs.tabCount)
        assertEquals(app.getString(R.string.categories), tabs.getTabAt(0)!!.text)
        assertEquals(app.getString(R.string.items), tabs.getTabAt(1)!!.text)
        // single() fails if no CategoriesFragment or more than one is attached to the pager.
        val categories = fragment.childFragmentManager.fragments.filterIsInstance<CategoriesFragment>().single()
        assertEquals(listOf("CHAIRS"), categories.adapter.list.map { it.categoryID })
    }
}
