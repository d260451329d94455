/*
 * Shows the categories of the product catalog passed in the navigation arguments, flags those
 * saved as favourites, lists favourites first, and lets the user filter by search text or show
 * favourites only. onCreateView reads the arguments and the selected requisition, copies the
 * catalog's categories into tempCategoriesList, marks favourites through getSelectedCategories,
 * and wires the adapter to the view model's LiveData. Because setHasOptionsMenu is called there,
 * the menu callbacks run afterwards and read state it set: setupBadge uses mCartItemCount, and
 * onPrepareOptionsMenu uses the adapter. A click on a row goes to onClickListItem, which opens
 * sub-categories or the item list.
 */
package com.branerix.ln.requisition.ui.categories

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.branerix.ln.requisition.AnalyticsService
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.data.models.Category
import com.branerix.ln.requisition.data.models.ProductCatalog
import com.branerix.ln.requisition.data.models.Requisition
import com.branerix.ln.requisition.data.models.RequisitionLine
import com.branerix.ln.requisition.databinding.FragmentCategoriesBinding
import com.branerix.ln.requisition.helpers.ApplicationProperties
import com.branerix.ln.requisition.sharedPreferences.SharedValues
import com.branerix.ln.requisition.ui.catalogItemViewPager.CatalogItemViewPagerFragmentDirections
import com.branerix.ln.requisition.ui.main.MainActivity
import com.branerix.ln.requisition.utils.Utils
import org.json.JSONArray

class CategoriesFragment : Fragment(), View.OnClickListener,
    SearchView.OnQueryTextListener {
    lateinit var adapter: CategoriesListAdapter
    /**
     * Count of lines in the selected requisition, set at the end of onCreateView and shown by
     * setupBadge on the cart badge.
     */
    var mCartItemCount = 0
    lateinit var textCartItemCount: TextView
    lateinit var viewModel: CategoryViewModel
    var menu: Menu? = null
    lateinit var searchView: SearchView
    var catalogID: String? = ""
    /**
     * True while every category is listed and false in favourites-only mode; getSelectedFilter
     * reads it to restore the checked menu item and filter icon whenever the menu is rebuilt.
     */
    var isShowAll = true
    var requistion: Requisition? = null
    lateinit var application: Application
    /**
     * The catalog's own category list. tempCategoriesList holds the same Category objects, so
     * favourite flags set through either list show in both.
     */
    var list: List<Category>? = ArrayList()
    /**
     * Working copy that gets sorted with favourites first, so sorting it leaves the order of list
     * unchanged.
     */
    var tempCategoriesList: MutableList<Category>? = ArrayList()
    var category: Category? =null
    var productCatalog : ProductCatalog?=null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<FragmentCategoriesBinding>(
            inflater, R.layout.fragment_categories, container, false
        )
        Utils.trackLogThread("CategoriesFragment onCreateView called")
        AnalyticsService.trackPage("Categories list", lifecycle)
        application = requireNotNull(this.activity).application
        // The !! throws if the fragment was created without an arguments bundle.
        val arguments = arguments?.let { CategoriesFragmentArgs.fromBundle(it) }!!
        // The requisition comes from application-wide properties, not from the navigation
        // arguments.
        requistion = ApplicationProperties.getInstance(requireContext()).selectedRequisition
        productCatalog=arguments.productCatalog
        category=arguments.category
        catalogID=productCatalog?.catalogID
        list = productCatalog?.list

        val viewModelFactory = CategoryViewModel.CategoryViewModelFactory(application, productCatalog,category)
        viewModel = ViewModelProvider(
            this, viewModelFactory
        ).get(CategoryViewModel::class.java)
        binding.categoryViewModel = viewModel
        adapter = CategoriesListAdapter(CategoryListener { data -> onClickListItem(data) }, list)

        setHasOptionsMenu(true)
        // The fragment instance and its fields outlive its view on the back stack, so onCreateView
        // can run again; clearing first stops the copy from holding every category twice.
        tempCategoriesList!!.clear()
        for (i in 0 until (list?.size)!!) {
            tempCategoriesList!!.add(list!!.get(i))
        }
        // Mark categories stored as favourites
        for (i in tempCategoriesList!!.indices) {
                // For each category, getSelectedCategories is called again on every pass, so the
                // stored JSON is parsed once per comparison. A match on categoryID only ever sets
                // the flag to true and never clears it. Example: categories A, B, C with stored
                // ids B and C leaves A unflagged and flags B and C.
                for (j in getSelectedCategories().indices) {
                    if (tempCategoriesList!![i].categoryID == getSelectedCategories()[j].categoryID) {
                        tempCategoriesList!![i].isCategoryFav=true
                    }
                }
        }
        binding.recyclerViewCategory.adapter = adapter
        binding.recyclerViewCategory.addItemDecoration(DividerItemDecoration(application, DividerItemDecoration.VERTICAL))
        binding.recyclerViewCategory.itemAnimator = null

        viewModel.categoriesList.observe(viewLifecycleOwner, Observer { items ->
            items?.let {
                // The first key is !isCategoryFav, so favourites (false) sort before the rest; the
                // second key never breaks a tie. sortWith is stable, so [A, B*, C, D*] becomes
                // [B*, D*, A, C].
                tempCategoriesList?.sortWith(compareBy({ !it.isCategoryFav },{it.isCategoryFav}))
                // The adapter gets tempCategoriesList, not the observed items; items only decides
                // whether the no-data text is hidden. Nothing here shows that text again.
                adapter.submitList(tempCategoriesList)
                if (items.isNotEmpty()) {
                    binding.tvNoDataText.visibility = View.GONE
                }
            }
        })

        // When the view model publishes a category, its sub-categories replace the adapter's
        // contents.
        viewModel.category.observe(viewLifecycleOwner, Observer { category ->
            adapter.submitList(category.categories)
            if (category.categories.isNotEmpty()) {
                binding.tvNoDataText.visibility = View.GONE
            }
        })
        // The badge count is 0 when there is no requisition or its lines are null; otherwise it is
        // the number of lines.
        var tempList: List<RequisitionLine>? = null
        if (requistion != null) {
            tempList = requistion!!.lines
        }
        if (tempList != null) {
            mCartItemCount = tempList.size
        }

        return binding.root
    }

    /**
     * Clears the order quantities of the clicked category's items, then navigates, forwarding the
     * template arguments. When the current destination is catalogItemViewPagerFragment, a category
     * with sub-categories reopens that destination for the category, and one without goes to the
     * item list. From any other destination it always goes to the item list, even when there are
     * sub-categories. Directions must match the current destination, which is why each branch
     * picks its own.
     */
    private fun onClickListItem(category: Category?) {
        Utils.trackLogThread("list item clicked")
        AnalyticsService.trackPageEvent("Catagories list item clicked - Android")
        val arguments = arguments?.let { CategoriesFragmentArgs.fromBundle(it) }!!
        category?.items?.forEach { it.orderQuantity = "" }
        if (category != null && !category.categories.isEmpty()) {
            if (findNavController().currentDestination != null && findNavController().currentDestination!!.id == R.id.catalogItemViewPagerFragment) {
                findNavController().navigate(
                    CatalogItemViewPagerFragmentDirections.actionCatalogItemViewPagerFragmentSelf()
                        .setProductCatalog(productCatalog)
                        .setRequisition(requistion)
                        .setCategory(category)
                        .setTemplate(arguments.template)
                        .setUseTemplate(arguments.useTemplate)
                )
                // Returning here stops the code from also going on to the item-list navigation
                // below.
                return
            }
        }
        if ((findNavController().currentDestination != null) && (findNavController().currentDestination!!.id == R.id.catalogItemViewPagerFragment)) {
            findNavController().navigate(
                CatalogItemViewPagerFragmentDirections.actionCatalogItemViewPagerFragmentToCatalogItemFragment()
                    .setCategory(category)
                    .setListType("fromCategories")
                    .setRequisition(requistion)
                    .setTemplate(arguments.template)
                    .setUseTemplate(arguments.useTemplate)
            )
        } else {
            findNavController().navigate(
                CategoriesFragmentDirections.actionCategoriesFragmentToCatalogItemFragment()
                    .setCategory(category)
                    .setListType("fromCategories")
                    .setRequisition(requistion)
                    .setTemplate(arguments.template)
                    .setUseTemplate(arguments.useTemplate)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // The cast throws if the host activity is not MainActivity.
        val appBar: ActionBar? = (activity as MainActivity?)!!.supportActionBar
        appBar?.title = String.format(application.getString(R.string.catalogTitle), catalogID)
    }

    /**
     * Initializes the contents of the standard options menu. For this method
     * to be called, you must have first called [.setHasOptionsMenu].
     *
     * @param menu The options menu in which you place your items.
     *
     * @see .setHasOptionsMenu
     *
     * @see .onPrepareOptionsMenu
     *
     * @see .onOptionsItemSelected
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Kept so the menu handlers and getSelectedFilter can later change the checked state and
        // the filter icon.
        this.menu = menu
        inflater.inflate(R.menu.menu_catalogs, menu)
        val menuCartItem = menu.findItem(R.id.catalog_cart)
        val actionView = menuCartItem.actionView
        // Taps on the cart action view go to onClick.
        actionView?.setOnClickListener(this)
        // textCartItemCount is assigned here, so setupBadge can only run after this line.
        textCartItemCount = actionView!!.findViewById<View>(R.id.cart_badge) as TextView
        setupBadge()
        // Makes a rebuilt menu match the current mode kept in isShowAll.
        getSelectedFilter()
        val searchItem = menu.findItem(R.id.catalog_search)
        searchView = searchItem.actionView as SearchView
        searchView.setOnQueryTextListener(this)
    }

    /**
     * Prepare the Screen's standard options menu to be displayed.  This is
     * called right before the menu is shown, every time it is shown.
     *
     * @param menu The options menu as last shown or first initialized by
     * onCreateOptionsMenu().
     *
     * @see .setHasOptionsMenu
     *
     * @see .onCreateOptionsMenu
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        // Search is offered only when the adapter holds more than 8 rows: 8 hides it and 9 shows
        // it. itemCount reflects the list last submitted, so showing favourites only with 3 of
        // them hides search the next time the menu is prepared.
        if (adapter.itemCount > 8) {
            searchView.visibility = View.VISIBLE
            menu.findItem(R.id.catalog_search).isVisible = true
        } else {
            searchView.visibility = View.GONE
            menu.findItem(R.id.catalog_search).isVisible = false
        }
        super.onPrepareOptionsMenu(menu)
    }

    fun applyFilter(searchString: String) {
        val filter = adapter.filter
        filter.filter(searchString)
    }

    /**
     * Called when the user submits the query.
     *
     * @param query the query text that is to be submitted
     *
     * @return false to let the SearchView perform the default action.
     */
    override fun onQueryTextSubmit(query: String): Boolean {
        applyFilter(query)
        return false
    }

    /**
     * Called when the query text is changed by the user.
     *
     * @param newText the new content of the query text field.
     *
     * @return true, the action was handled by the listener.
     */
    override fun onQueryTextChange(newText: String): Boolean {
        // Filters on every change of the text, while submitting returns false so SearchView also
        // runs its default action.
        applyFilter(newText)
        return true
    }

    /**
     * Called whenever an item in the options menu is selected.
     *
     * @param item The menu item that was selected.
     *
     * @return boolean Return false to allow normal menu processing to
     * proceed, true to consume it here.
     *
     * @see .onCreateOptionsMenu
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Re-sorts the shared working copy and submits it again. This branch then falls
            // through to super rather than returning true like the favourites branch.
            R.id.select_all -> {
               Utils.trackLogThread("clicked show all")
                if (menu != null) {
                    val selectAllItem = menu!!.findItem(R.id.select_all)
                    selectAllItem?.isChecked = true
                }
                if (menu != null) {
                    val filterItem = menu!!.findItem(R.id.catalog_filter)
                    filterItem?.setIcon(R.drawable.filter_changed)
                }
                tempCategoriesList?.sortWith(compareBy({ !it.isCategoryFav },{it.isCategoryFav}))

                adapter.submitList(tempCategoriesList)
                isShowAll = true
            }
            R.id.select_fav -> {
                Utils.trackLogThread("clicked favorites")
                if (menu != null) {
                    val favouritesItem = menu!!.findItem(R.id.select_fav)
                    favouritesItem?.isChecked = true
                }
                if (menu != null) {
                    val filterItem = menu!!.findItem(R.id.catalog_filter)
                    filterItem?.setIcon(R.drawable.filter_active_white)
                }
                // Built from list, so the favourites keep the catalog's original order rather than
                // the sorted one; the flags match because both lists share the same objects.
                val categories=ArrayList<Category>()
                for (i in list!!.indices) {
                    if (list!![i].isCategoryFav) {
                        categories.add(list!![i])
                    }
                }
                adapter.submitList(categories)
                isShowAll = false
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Applies the mode in isShowAll to the menu: checks Show All or Favourites and sets the
     * matching filter icon. Each step is skipped while menu is null.
     */
    private fun getSelectedFilter() {
        if (isShowAll) {
            if (menu != null) {
                val itemView = menu!!.findItem(R.id.select_all)
                itemView?.isChecked = true
            }
            if (menu != null) {
                val filterItem = menu!!.findItem(R.id.catalog_filter)
                filterItem?.setIcon(R.drawable.filter_changed)
            }
        } else {
            if (menu != null) {
                val itemView = menu!!.findItem(R.id.select_fav)
                itemView?.isChecked = true
            }
            if (menu != null) {
                val filterItem = menu!!.findItem(R.id.catalog_filter)
                filterItem?.setIcon(R.drawable.filter_active_white)
            }
        }
    }

    /**
     * Hides the badge when the count is 0; otherwise shows the count capped at 99, so 150 lines
     * show as "99".
     */
    private fun setupBadge() {
        if (textCartItemCount != null) {
            if (mCartItemCount == 0) {
                if (textCartItemCount.visibility != View.GONE) {
                    textCartItemCount.visibility = View.GONE
                }
            } else {
                textCartItemCount.text = kotlin.math.min(mCartItemCount, 99).toString()
                if (textCartItemCount.visibility != View.VISIBLE) {
                    textCartItemCount.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Tapping the cart pops the back stack to requisitionViewPagerFragment and keeps that
     * destination; the pop does nothing if the destination is not on the stack.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.catalog_cart -> {
                findNavController().popBackStack(R.id.requisitionViewPagerFragment, false)
            }
        }
    }

    /**
     * Parses the stored JSON array of favourites into Category objects, reading "id" and "desc"
     * from each element and using an empty first argument and empty lists. Any exception, such as
     * a missing key or malformed JSON, is printed and ends the loop. The categories parsed before
     * it are still returned: if the third element lacks "desc", the first two come back.
     */
    fun getSelectedCategories(): List<Category> {
        val categories = ArrayList<Category>()
        try {
            val dbCatalogs = SharedValues.getInstance(application)
            val jsonCatalogs = dbCatalogs.getSelectedCategories()
            val jsonArray = JSONArray(jsonCatalogs)
            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(i)
                val category = Category(
                    "",
                    jsonObject.getString("id"),
                    jsonObject.getString("desc"),
                    true,
                    ArrayList(),
                    ArrayList()
                )
                if (category.isCategoryFav) {
                    categories.add(category)
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return categories
    }


}
