/*
 * Checks that starring catalogs and categories saves them in SharedValues as JSON arrays, and that
 * CatalogsFragment puts saved favourites first when reopened. Before each test, clean empties both
 * saved arrays, removes the default catalog and loads three unstarred catalogs into
 * ApplicationProperties, so any star seen later comes from saved data. open hosts a fresh fragment
 * in a themed activity, and tapStar binds a new holder at a position, taps its star and returns
 * the drawable id kept in the star view's tag. Reopening after loadCatalogs stands for a new
 * initial load.
 */
package com.branerix.ln.requisition.ui.catalogs

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.data.models.Category
import com.branerix.ln.requisition.data.models.ProductCatalog
import com.branerix.ln.requisition.helpers.ApplicationProperties
import com.branerix.ln.requisition.sharedPreferences.SharedValues
import com.branerix.ln.requisition.ui.categories.CategoriesFragment
import com.branerix.ln.requisition.ui.categories.CategoriesListAdapter
import com.branerix.ln.requisition.ui.categories.CategoryListener
import com.branerix.stubs.keystore.AndroidKeyStoreProvider
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem

/** Favourite catalogs and categories: a star is saved, kept when the list is opened again, and listed first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CatalogFavouritesTest {

    /**
     * Getters, so each use reads the current application and its SharedValues instance.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val sharedValues get() = SharedValues.getInstance(app)

    /** The catalogs as a fresh initial load gives them: none is a favourite. */
    private fun loadCatalogs() {
        // Replaces the whole list, resetting every isCatalogFav to false as a new load would.
        ApplicationProperties.getInstance(app).productCatalogs = mutableListOf(
            ProductCatalog("CAT1", "Office", false, listOf(), listOf()),
            ProductCatalog("CAT2", "Kitchen", false, listOf(), listOf()),
            ProductCatalog("CAT3", "Tools", false, listOf(), listOf())
        )
    }

    @Before
    fun clean() {
        // ApplicationProperties reads the signed-in user from the encrypted preferences when it is made.
        AndroidKeyStoreProvider.install()
        // An empty JSON array means no saved favourite catalogs.
        sharedValues.saveSelectedCatalogs(JSONArray())
        sharedValues.saveSelectedCategories(JSONArray())
        // A default catalog also counts as a favourite, so it is removed for a clean start.
        sharedValues.removeDefaultProductCatalogID()
        loadCatalogs()
    }

    /** Opens the list in a plain themed host, as far as STARTED (onResume's title needs the app's main activity). */
    private fun open(): CatalogsFragment {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.create().start().visible().get()
        // An empty bundle stands for no navigation arguments.
        val fragment = CatalogsFragment().apply { arguments = Bundle() }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Runs main-looper work queued by the commit so the adapter list is filled before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    /**
     * Catalog IDs in the adapter's current order.
     */
    private fun shown(fragment: CatalogsFragment) =
        fragment.adapter.list.map { it.catalogID }

    /** Binds the row at position and taps its star. */
    private fun tapStar(fragment: CatalogsFragment, position: Int): Any? {
        val parent = FrameLayout(ContextThemeWrapper(app, R.style.AppTheme))
        val holder = fragment.adapter.onCreateViewHolder(parent, 0)
        fragment.adapter.onBindViewHolder(holder, position)
        // The star's tag then holds the drawable now shown: filled after starring, outlined after
        // unstarring.
        holder.binding.tvCatalogItemFav.performClick()
        return holder.binding.tvCatalogItemFav.tag
    }

    @Test
    fun aStarredCatalogIsSavedAndListedFirstWhenReopened() {
        val first = open()
        // With no favourites the list keeps the load order.
        assertEquals(listOf("CAT1", "CAT2", "CAT3"), shown(first))
        // Position 2 is CAT3, the only catalog starred here.
        assertEquals(R.drawable.ic_star_filled, tapStar(first, 2))
        // The first saved entry keeps the catalog's id and desc with ischecked set.
        val saved = JSONArray(sharedValues.getSelectedCatalogs()).getJSONObject(0)
        assertEquals("CAT3", saved.getString("id"))
        assertEquals("Tools", saved.getString("desc"))
        assertTrue(saved.getBoolean("ischecked"))
        assertEquals(listOf("CAT3"), first.getSelectedCatalogs().map { it.catalogID })

        // Opened again after a new load: the saved favourite is marked and comes first.
        loadCatalogs()
        val second = open()
        // CAT3 moves to the front; the others keep their load order behind it.
        assertEquals(listOf("CAT3", "CAT1", "CAT2"), shown(second))
        assertTrue(second.adapter.list[0].isCatalogFav)

        // select_fav narrows the list to favourites, and select_all brings back the full list with
        // the favourite still first.
        second.onOptionsItemSelected(RoboMenuItem(R.id.select_fav))
        assertEquals(listOf("CAT3"), shown(second))
        second.onOptionsItemSelected(RoboMenuItem(R.id.select_all))
        assertEquals(listOf("CAT3", "CAT1", "CAT2"), shown(second))

        // Tapping the star again takes it off the saved list.
        assertEquals(R.drawable.ic_star_outlined, tapStar(second, 0))
        // Unstarring removes the entry, leaving an empty saved array.
        assertEquals(0, JSONArray(sharedValues.getSelectedCatalogs()).length())
    }

    @Test
    fun theDefaultCatalogIsAFavouriteUntilItsStarIsTakenOff() {
        // A default catalog is listed first, like a starred one.
        sharedValues.setDefaultProductCatalogID("CAT2")
        sharedValues.setDefaultProductCatalogDescription("Kitchen")
        val fragment = open()
        assertEquals(listOf("CAT2", "CAT1", "CAT3"), shown(fragment))
        assertEquals(R.drawable.ic_star_outlined, tapStar(fragment, 0))
        // Taking the default's star off clears the saved default id to an empty string.
        assertEquals("", sharedValues.getDefaultProductCatalogID())
    }

    @Test
    fun aStarredCategoryIsSavedAndReadBack() {
        val chairs = Category("CAT1", "CHAIRS", "Chairs", false, listOf(), listOf())
        val desks = Category("CAT1", "DESKS", "Desks", false, listOf(), listOf())
        // The categories are both given to the constructor and submitted, so the adapter holds
        // them either way.
        val adapter = CategoriesListAdapter(CategoryListener { }, listOf(chairs, desks))
        adapter.submitList(listOf(chairs, desks))
        val holder = adapter.onCreateViewHolder(FrameLayout(ContextThemeWrapper(app, R.style.AppTheme)), 0)
        // Position 1 is the desks category.
        adapter.onBindViewHolder(holder, 1)
        holder.binding.tvCategoryFav.performClick()
        assertTrue(desks.isCategoryFav)

        // The reader is never attached; application is set directly so getSelectedCategories can
        // reach the saved data.
        val reader = CategoriesFragment().apply { application = app }
        assertEquals(listOf("DESKS"), reader.getSelectedCategories().map { it.categoryID })
        holder.binding.tvCategoryFav.performClick()
        // A second tap removes the saved category, leaving an empty list.
        assertEquals(listOf<String?>(), reader.getSelectedCategories().map { it.categoryID })
    }
}
