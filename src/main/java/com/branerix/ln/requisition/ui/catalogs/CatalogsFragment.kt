/*
 * Shows the product catalogs for the selected requisition as a list with favorites marked and
 * sorted first, and sends a tapped catalog either to its item pager or to its categories.
 * onCreateView copies the app-wide catalog list into tempCatalogsList and flags entries that match
 * the stored default catalog or the stored favorites. It then observes the view model and submits
 * either that full list or only the favorites, depending on isShowAll. The options menu reads the
 * same flag to tick the matching filter, shows a cart count badge, and passes search text to the
 * adapter's filter.
 */
package com.branerix.ln.requisition.ui.catalogs

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Filterable
import android.widget.SearchView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.branerix.ln.baseapplication.utilities.Utils
import com.branerix.ln.requisition.AnalyticsService
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.data.models.Category
import com.branerix.ln.requisition.data.models.ProductCatalog
import com.branerix.ln.requisition.data.models.Requisition
import com.branerix.ln.requisition.databinding.FragmentCatalogsBinding
import com.branerix.ln.requisition.helpers.ApplicationProperties
import com.branerix.ln.requisition.sharedPreferences.SharedValues
import com.branerix.ln.requisition.ui.main.MainActivity
import java.util.ArrayList
import org.json.JSONArray
import org.json.JSONObject

/**
 * Favorites and the default catalog are kept as JSON in SharedValues and are turned back into
 * catalog objects by matching their IDs against the catalogs held by ApplicationProperties.
 */
class CatalogsFragment : Fragment(), View.OnClickListener, SearchView.OnQueryTextListener {

    var productCatalog: ProductCatalog? = null
    var requisition: Requisition? = null
    var category: Category? = null
    lateinit var adapter: CatalogsListAdapter
    /**
     * True shows every catalog and false shows favorites only; the list observer, the filter menu
     * items and getSelectedFilter all read it, so they stay in step.
     */
    var isShowAll = true
    /**
     * Holds the element objects returned by ApplicationProperties productCatalogs rather than
     * copies of them, so the favorite flags set in onCreateView land on those objects.
     */
    var tempCatalogsList: MutableList<ProductCatalog>? = ArrayList()
    /**
     * The number of lines on the selected requisition, which is what the cart badge shows.
     */
    var mCartItemCount = 0
    var menu: Menu? = null
    lateinit var textCartItemCount: TextView
    lateinit var searchView: SearchView
    lateinit var viewModel: CatalogViewModel
    lateinit var application: Application
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Utils.trackLogThread("CatalogsFragment onCreateView method called ")


        val binding =
            DataBindingUtil.inflate<FragmentCatalogsBinding>(inflater, R.layout.fragment_catalogs, container, false)
        application = requireNotNull(this.activity).application
        val viewModelFactory = CatalogListViewModelFactory(application)
        //Viewmodel
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(CatalogViewModel::class.java)
        binding.catalogViewModel = viewModel
        //Bundle (arguments are required)
        arguments?.let { CatalogsFragmentArgs.fromBundle(it) }!!
        requisition = ApplicationProperties.getInstance(requireContext()).selectedRequisition

        adapter = CatalogsListAdapter(CatalogListener { onclickListItem(it) })
        setHasOptionsMenu(true)
        // Cleared first so that recreating the view does not add the catalogs a second time.
        tempCatalogsList!!.clear()
        for (i in ApplicationProperties.getInstance(application).productCatalogs.indices) {
            tempCatalogsList!!.add(ApplicationProperties.getInstance(application).productCatalogs[i])
        }
        //default catalog
        if (!SharedValues.getInstance(application).defaultProductCatalogID.isNullOrEmpty()) {
            for (i in tempCatalogsList!!.indices) {
                for (j in getUserSelectedCatalog().indices) {
                    if (tempCatalogsList!![i].catalogID == getUserSelectedCatalog()[j].catalogID) {
                        tempCatalogsList!![i].isCatalogFav = true
                    }
                }
            }
        }
        //favorite catalog
        for (i in tempCatalogsList!!.indices){
            for (j in getSelectedCatalogs().indices) {
                if (tempCatalogsList!![i].catalogID == getSelectedCatalogs()[j].catalogID) {
                    tempCatalogsList!![i].isCatalogFav = true
                }
            }
        }

        binding.recyclerViewCatalogs.adapter = adapter
        val itemDecorator = DividerItemDecoration(application, DividerItemDecoration.VERTICAL)
        binding.recyclerViewCatalogs.addItemDecoration(itemDecorator)
        // Removing the item animator stops the list from animating item changes when it is
        // re-sorted or filtered.
        binding.recyclerViewCatalogs.setItemAnimator(null)

        // The emitted list itself is not shown. Each emission only triggers a resubmit of either
        // tempCatalogsList or the stored favorites, chosen by isShowAll.
        viewModel.catalogsList.observe(viewLifecycleOwner, Observer {
            it?.let {
                if (isShowAll) {
                    // Sorting on the negated flag puts favorites first, because false sorts before
                    // true. Kotlin's sortWith is stable, so for example [A, B(fav), C] becomes [B,
                    // A, C].
                    tempCatalogsList?.sortWith(compareBy<ProductCatalog> { !it.isCatalogFav }  // favorites first
                        .thenBy { it.isCatalogFav })

                    adapter.submitList(tempCatalogsList)
                }
                else {
                    var tempList: List<ProductCatalog> = ArrayList<ProductCatalog>()
                    tempList  = this.getSelectedCatalogs()
                    adapter.submitList(tempList)

                }

            }
        })
        // The badge count stays 0 when there is no requisition or it has no lines.
        requisition?.lines?.let {
            mCartItemCount = it.size
        }
        val lifecycle = this.lifecycle
        AnalyticsService.trackPage("Catalogs List - Android", lifecycle)
        return binding.root
    }

    private fun onclickListItem(productCatalog: ProductCatalog){
        Utils.trackLogThread("list item clicked")
        AnalyticsService.trackPageEvent("Catalog list item clicked - Android")
        val args = arguments?.let { CatalogsFragmentArgs.fromBundle(it) }
        args!!

        // If catalogItemsList is null, the !! throws. A catalog with items goes straight to the
        // item pager, and a catalog without items goes to its categories instead.
        if (productCatalog != null && productCatalog.catalogItemsList?.size!! > 0) {
            // Every item's order quantity is cleared before navigating, so the next screen starts
            // with empty quantities.
            productCatalog.catalogItemsList?.forEach {
                it.orderQuantity = ""
            }
            findNavController().navigate(
                CatalogsFragmentDirections.actionCatalogsFragmentToCatalogItemViewPagerFragment()
                    .setProductCatalog(productCatalog)
                    .setRequisition(requisition)
                    .setTemplate(args.template)
                    .setUseTemplate(args.useTemplate)
            )
        } else {
            findNavController().navigate(
                CatalogsFragmentDirections.actionCatalogsFragmentToCategoriesFragment()
                    .setProductCatalog(productCatalog)
                    .setRequisition(requisition)
                    .setTemplate(args.template)
                    .setUseTemplate(args.useTemplate)
            )
        }

    }


    override fun onCreateOptionsMenu(menu1: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu1, inflater)
        menu = menu1
        inflater.inflate(R.menu.menu_catalogs, menu)
        // menu must be stored before this line, because getSelectedFilter reads the field and not
        // the parameter.
        val item = menu!!.findItem(R.id.catalog_cart)
        getSelectedFilter()
        item.actionView?.setOnClickListener(this)
        // textCartItemCount is lateinit, so it has to be assigned here before setupBadge reads it.
        textCartItemCount = item.actionView?.findViewById<TextView>(R.id.cart_badge)!!
        setupBadge()

        val search = menu1.findItem(R.id.catalog_search)
        searchView = search.actionView as SearchView
        searchView.setOnQueryTextListener(this)
    }

    override fun onPrepareOptionsMenu(menu1: Menu) {
        // Search is offered only for lists longer than eight rows: nine catalogs show it, and
        // eight hide it. The count comes from whatever list was last submitted, so in favorites
        // mode it counts only favorites.
        if (adapter.itemCount > 8) {
            searchView.visibility = View.VISIBLE
            menu1.findItem(R.id.catalog_search).isVisible = true
        } else {
            searchView.visibility = View.GONE
            menu1.findItem(R.id.catalog_search).isVisible = false
        }
        super.onPrepareOptionsMenu(menu1)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.select_all -> {
                Utils.trackLogThread("clicked show all")
                menu?.findItem(R.id.select_all)?.setChecked(true)
                menu?.findItem(R.id.catalog_filter)?.setIcon(R.drawable.filter_changed)
                // Shows all catalogs again with the same favorites-first order as the observer,
                // and updates isShowAll so later emissions keep this mode.
                tempCatalogsList?.sortWith(compareBy<ProductCatalog> { !it.isCatalogFav }  // favorites first
                    .thenBy { it.isCatalogFav })
                adapter.submitList(tempCatalogsList)
                isShowAll = true
            }
            // Shows only the stored favorites and swaps the filter icon. It returns true here,
            // while Show all falls through to the superclass call.
            R.id.select_fav -> {
                Utils.trackLogThread("clicked favorites")
                menu?.findItem(R.id.select_fav)?.setChecked(true)
                menu?.findItem(R.id.catalog_filter)?.setIcon(R.drawable.filter_active_white)
                var favlist: List<ProductCatalog> = ArrayList<ProductCatalog>()
                favlist = this.getSelectedCatalogs()
                adapter.submitList(favlist)
                isShowAll = false
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onClick(v: View?) {
        val id = v?.id
        // Only the cart action view is wired to this listener. Popping back to the requisition
        // pager with inclusive set to false leaves that screen on top.
        if (id != null && id == R.id.catalog_cart) {
            Utils.trackLogThread("clicked on cart icon")
            findNavController().popBackStack(R.id.requisitionViewPagerFragment, false)
        }
    }

    /**
     * Brings the menu in line with isShowAll, so a recreated menu keeps the filter that was last
     * chosen.
     */
    private fun getSelectedFilter() {
        if (isShowAll) {
            menu?.findItem(R.id.select_all)?.setChecked(true)
            menu?.findItem(R.id.catalog_filter)?.setIcon(R.drawable.filter_changed)

        } else {
            menu?.findItem(R.id.select_fav)?.setChecked(true)
            menu?.findItem(R.id.catalog_filter)?.setIcon(R.drawable.filter_active_white)

        }
    }

    /**
     * Hides the badge at zero and otherwise caps the number shown at 99, so 150 lines display as
     * "99" and 7 display as "7".
     */
    private fun setupBadge() {
        if (textCartItemCount != null) {
            if (mCartItemCount == 0) {
                if (textCartItemCount.visibility != View.GONE) {
                    textCartItemCount.visibility = View.GONE
                }
            } else {
                textCartItemCount.text = Math.min(mCartItemCount, 99).toString()
                if (textCartItemCount.visibility != View.VISIBLE) {
                    textCartItemCount.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The cast means this fragment must be hosted by MainActivity, or it throws when resumed.
        val actionBar = (activity as MainActivity).supportActionBar
        actionBar?.title = context?.getString(R.string.catalogs)
    }

    /**
     * The adapter must implement Filterable, or the cast throws. Filtering runs on the adapter's
     * own data, not on tempCatalogsList.
     */
    fun applyFilter(searchString: String) {
        (adapter as Filterable).filter.filter(searchString)
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        applyFilter(query)
        // Returning false lets the SearchView carry out its default submit handling after
        // filtering. onQueryTextChange returns true because the listener has handled the change
        // itself.
        return false
    }

    override fun onQueryTextChange(newText: String): Boolean {
        applyFilter(newText)
        return true
    }

    /**
     * Parses the stored favorites JSON, an array of objects with "id" and "desc", and returns the
     * app catalogs whose IDs match, in stored order. Any exception, such as malformed JSON or a
     * missing key, is printed, and the catalogs found so far are returned, which may be none.
     */
    fun getSelectedCatalogs(): List<ProductCatalog> {
        var favList = ArrayList<ProductCatalog>()
        try {
            val selectedCatalogs = SharedValues.getInstance(application).selectedCatalogs
            val array = JSONArray(selectedCatalogs)
            for (i in 0 until array.length()) {
                val `object` = array.getJSONObject(i)
                val productCatalog = ProductCatalog(
                    `object`.getString("id"),
                    `object`.getString("desc"),
                    true,
                    ArrayList(),
                    ArrayList()
                )

                if (productCatalog.isCatalogFav) {
                    if (ApplicationProperties.getInstance(application).productCatalogs != null) {
                        // Each matching app catalog is added, so a duplicate ID in the stored JSON
                        // yields that catalog twice.
                        for (productCatalog1 in ApplicationProperties.getInstance(application).productCatalogs) {
                            if (productCatalog1.catalogID == productCatalog.catalogID) {
                                favList.add(productCatalog1)
                            }
                        }
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return favList
    }

    /**
     * Builds a one-entry JSON array from the stored default catalog ID and description, or an
     * empty array if there is no default. It saves that array as the user-profile selection, reads
     * the stored value back, and returns the app catalogs whose IDs match its "Pid" fields.
     */
    fun getUserSelectedCatalog(): List<ProductCatalog> {
        var userProfileSelectedCatalogList = ArrayList<ProductCatalog>()
        try {
            val jsonArray = JSONArray()
            if (!SharedValues.getInstance(application).defaultProductCatalogID.isNullOrEmpty()) {
                val productCatalog = ProductCatalog(
                    SharedValues.getInstance(application).defaultProductCatalogID,
                    SharedValues.getInstance(application).defaultProductCatalogDescription,
                    true,
                    ArrayList(),
                    ArrayList()
                )
                val jsonObject = JSONObject()
                jsonObject.put("Pid", productCatalog.catalogID)
                jsonObject.put("Pdesc", productCatalog.catalogDescription)
                jsonObject.put("productChecked", productCatalog.isCatalogFav)
                jsonArray.put(jsonObject)
            }
            // The array is saved even when it is empty, so having no default catalog overwrites
            // any earlier profile selection with an empty array.
            SharedValues.getInstance(application).saveUserProfileSelectedCatalog(jsonArray)
            val jsonArr =
                JSONArray(SharedValues.getInstance(application).userProfileSelectedCatalog)
            for (i in 0 until jsonArr.length()) {
                val `object` = jsonArr.getJSONObject(i)
                val productCatalog = ProductCatalog(
                    `object`.getString("Pid"),
                    `object`.getString("Pdesc"),
                    true,
                    ArrayList(),
                    ArrayList()
                )
                if (productCatalog.isCatalogFav) {
                    if (ApplicationProperties.getInstance(application).productCatalogs != null) {
                        for (productCatalog1 in ApplicationProperties.getInstance(application).productCatalogs) {
                            if (productCatalog1.catalogID == productCatalog.catalogID) {
                                userProfileSelectedCatalogList.add(productCatalog1)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return userProfileSelectedCatalogList
    }
}
