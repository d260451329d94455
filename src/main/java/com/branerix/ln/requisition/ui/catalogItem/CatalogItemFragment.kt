/*
 * Shows the items of one product catalog or one category for the selected requisition, so the user
 * can change quantities, add items, open an item for editing and filter the list from the action
 * bar. onCreateView reads the navigation arguments to pick the item list, builds
 * CatalogItemViewModel through its factory, and sends adapter button callbacks to view model
 * methods. LiveData observers then refresh the list, the cart badge, template saving and price
 * conversions. mCartItemCount is shared between the requisitionLinesList observer and the menu.
 * The menu callbacks need adapter from onCreateView and textCartItemCount from
 * onCreateOptionsMenu, so they rely on that order.
 */
package com.branerix.ln.requisition.ui.catalogItem

import android.annotation.SuppressLint
import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration

import com.branerix.ln.baseapplication.BaseApplication
import com.branerix.ln.requisition.AnalyticsService
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.data.models.Category
import com.branerix.ln.requisition.data.models.Item
import com.branerix.ln.requisition.data.models.ProductCatalog
import com.branerix.ln.requisition.data.models.Requisition
import com.branerix.ln.requisition.databinding.FragmentCatalogItemBinding
import com.branerix.ln.requisition.helpers.ApplicationProperties
import com.branerix.ln.requisition.ui.catalogItemViewPager.CatalogItemViewPagerFragmentDirections
import com.branerix.ln.requisition.ui.main.MainActivity
import com.branerix.ln.requisition.utils.Utils

import kotlin.math.min

/**
 * Listens for clicks on the cart action view and for text from the action bar SearchView.
 */
class CatalogItemFragment : Fragment(), View.OnClickListener,
    SearchView.OnQueryTextListener {

    lateinit var application: Application
    /**
     * Number of lines in the cart, first taken from the requisition's lines and then from
     * requisitionLinesList; setupBadge shows it capped at 99.
     */
    var mCartItemCount: Int = 0
    lateinit var textCartItemCount: TextView
    lateinit var viewModel: CatalogItemViewModel
    var requisition: Requisition? = null
    var categoryId: String? = ""
    var productCatalogId: String? = ""
    /**
     * Used only by onResume for the action bar title; it stays "" when listType matches neither
     * branch below.
     */
    var titleFromCatalogOrCategory: String? = ""
    /**
     * Handed to the view model factory; it becomes null when the argument catalog or category is
     * null, and stays an empty list when listType is unknown.
     */
    var itemsList: List<Item>? = ArrayList()
    /**
     * Item from the most recent adapter callback; sendResponseToRequisitionLinesFragment reads it
     * when building the line it sends.
     */
    var item: Item? = null
    var category: Category? = null
    var productCatalog: ProductCatalog? = null

    @SuppressLint("StringFormatInvalid")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Utils.trackLogThread("CatalogItemFragment onCreateView called")
        val binding =
            DataBindingUtil.inflate<FragmentCatalogItemBinding>(
                inflater,
                R.layout.fragment_catalog_item,
                container,
                false
            )
        // requireNotNull throws IllegalStateException if the fragment has no activity at this
        // point.
        application = requireNotNull(this.activity).application
        val args = arguments?.let { it -> CatalogItemFragmentArgs.fromBundle(it) }
        // Throws NullPointerException when the fragment was opened without an arguments bundle.
        args!!
        val appProperties = ApplicationProperties.getInstance(requireContext())

        requisition = appProperties.selectedRequisition

        // "fromCatalogs" titles the screen with the catalog ID and still copies the category
        // argument; "fromCategories" takes both the items and the title from the category.
        if (args.listType == "fromCatalogs") {
            itemsList = args.productCatalog?.catalogItemsList
            productCatalogId = args.productCatalog?.catalogID
            titleFromCatalogOrCategory = productCatalogId
            category = args.category
        } else if (args.listType == "fromCategories") {
            itemsList = args.category?.items
            category = args.category
            categoryId = category?.categoryID
            titleFromCatalogOrCategory = categoryId
        }
        val viewModelFactory = CatalogItemViewModelFactory(
            application,
            itemsList,
            requisition,
            args.template,
            category
        )

        viewModel = ViewModelProvider(
            this, viewModelFactory
        )[CatalogItemViewModel::class.java]


        binding.catalogItemViewModel = viewModel

        // whichButton selects the action, and item is stored first so the edit path can read it.
        // After every branch, and also for unrecognised strings, the item is saved in
        // ApplicationProperties.
        adapter = CatalogItemAdapter(CatalogItemListener { item, whichButton ->
            this.item = item
            when (whichButton) {
                "inc" -> run {
                    viewModel.onClickPlusButton(item)
                }
                "dec" -> run {
                    viewModel.onClickMinusButton(item)
                }
                "itemEdit" -> run {
                    sendResponseToRequisitionLinesFragment()
                    AnalyticsService.trackPageEvent("Edit Item from catalog - Android")
                }
                "fabItem" -> run {
                    viewModel.addItem(item)
                    AnalyticsService.trackPageEvent("Adding Item from catalog - Android")
                }
            }

            ApplicationProperties.getInstance(application).setItem(item)
        })

        // Without this call the fragment gets no onCreateOptionsMenu or onPrepareOptionsMenu
        // callbacks, and the cart badge and search view are never set up.
        setHasOptionsMenu(true)

        binding.recyclerViewCatalogItem.adapter = adapter
        binding.recyclerViewCatalogItem.addItemDecoration(
            DividerItemDecoration(
                application,
                DividerItemDecoration.VERTICAL
            )
        )

        // Disable the default item change animations
        binding.recyclerViewCatalogItem.itemAnimator = null

        AnalyticsService.trackPage("Catalog/Category Item's  list - Android", lifecycle)

        // tvNoDataText is only ever hidden here, so an empty list leaves its visibility unchanged.
        viewModel.catalogItemList.observe(viewLifecycleOwner) { listofCatalogItems ->
            listofCatalogItems?.let {
                if (listofCatalogItems.isNotEmpty()) {
                    binding.tvNoDataText.visibility = View.GONE
                }
                adapter.submitList(it)
            }
        }

        // getContentIfNotHandled returns the value only once, so a re-delivered event does not pop
        // the back stack a second time; popping happens only when the value is true.
        viewModel.saveTemplate.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                if (it) {
                    viewModel.showToastMessageOnSuccess()
                    viewModel.doneSaveTemplate()
                    findNavController().popBackStack()
                }
            }
        }


        viewModel.generalProjects.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                ApplicationProperties.getInstance(application).setGeneralProjectsList(it)
            }
        }

        // This source also feeds the adapter, so the list shown is whichever of the two LiveData
        // sources emitted last.
        viewModel.category.observe(viewLifecycleOwner) { result ->
            result?.let {
                if (result.items.isNotEmpty()) {
                    binding.tvNoDataText.visibility = View.GONE
                }
                adapter.submitList(result.items)
            }
        }

        // Seeds the badge count before requisitionLinesList emits for the first time.
        requisition?.lines?.let { mCartItemCount = it.size }

        viewModel.requisitionLinesList.observe(viewLifecycleOwner) {
            it?.let {
                mCartItemCount = it.size
                // Invalidating the menu triggers onPrepareOptionsMenu, which calls setupBadge with
                // the new count.
                requireActivity().invalidateOptionsMenu()
            }
        }


        viewModel.newReqLine.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let {
                viewModel.updateRequisitionLine(it)
                viewModel.showToastMessageOnSuccess()
            }
        }

        // Clears the application's networkCallStarted flag, then calls the update once for each
        // conversion, in index order.
        viewModel.defaultPriceConversionItemSelection.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { data ->
                (application as BaseApplication).networkCallStarted.value = false

                for (priceConversion in data.indices)
                    viewModel.updatePriceAndCurrencyAfterConversion(
                        data[priceConversion].price,
                        data[priceConversion].priceCurrency
                    )
            }
        }
        return binding.root
    }


    /**
     * Builds a requisition line from the last clicked item and opens the requisition lines pager
     * with addFromCatalog and newLine set to true. It passes the template flags from the same
     * arguments.
     */
    fun sendResponseToRequisitionLinesFragment() {
        val args = arguments?.let { it -> CatalogItemFragmentArgs.fromBundle(it) }
        args!!
        val requisitionLine = viewModel.createLineFromCatalogItem(item)

        // When the fragment sits inside the view pager, the current destination is the pager.
        // Navigation then accepts only the pager's own action and throws for an action that the
        // current destination does not define.
        if (findNavController().currentDestination?.id == R.id.catalogItemViewPagerFragment) {
            findNavController().navigate(
                CatalogItemViewPagerFragmentDirections.actionCatalogItemViewPagerFragmentToRequisitionLinesViewPagerFragment().setRequisition(
                    requisition
                ).setRequisitionLine(requisitionLine).setAddFromCatalog(true)
                    .setItem(item)
                    .setTemplate(args.template)
                    .setUseTemplate(args.useTemplate).setNewLine(true)
            )
        } else {
            findNavController().navigate(
                CatalogItemFragmentDirections.actionCatalogItemFragmentToRequisitionLinesViewPagerFragment().setRequisition(
                    requisition
                ).setRequisitionLine(requisitionLine).setAddFromCatalog(true)
                    .setItem(item)
                    .setTemplate(args.template).setUseTemplate(args.useTemplate)
                    .setNewLine(true)
            )
        }
    }

    /**
     * Set in onCreateView; onPrepareOptionsMenu and applyFilter read it, so they must not run
     * earlier.
     */
    lateinit var adapter: CatalogItemAdapter
    lateinit var searchView: SearchView

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_catalogs, menu)
        val cartItem = menu.findItem(R.id.catalog_cart)
        val filter = menu.findItem(R.id.catalog_filter)
        filter.isVisible = false
        val rootCartView = cartItem.actionView
        if (rootCartView != null) {
            rootCartView.setOnClickListener(this)
        }

        // Throws if the cart menu item has no action view or that view has no cart_badge child.
        textCartItemCount = rootCartView?.findViewById(R.id.cart_badge)!!
        setupBadge()

        searchView = menu.findItem(R.id.catalog_search).actionView as SearchView
        searchView.setOnQueryTextListener(this)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // The search box is shown only when the adapter holds more than 8 items; for example 9
        // items show it and 8 hide it.
        if (adapter.itemCount > 8) {
            // to display in options menu as well as actionBar
            searchView.visibility = View.VISIBLE
            menu.findItem(R.id.catalog_search).isVisible = true
        } else {
            searchView.visibility = View.GONE
            menu.findItem(R.id.catalog_search).isVisible = false
        }
        setupBadge()
        super.onPrepareOptionsMenu(menu)
    }

    private fun setupBadge() {
        // A count of 0 hides the badge, and 150 shows "99". The visibility checks skip setting a
        // value the view already has.
        if (mCartItemCount == 0) {
            if (textCartItemCount.visibility != View.GONE) {
                textCartItemCount.visibility = View.GONE
            }
        } else {
            textCartItemCount.text =
                java.lang.String.valueOf(min(mCartItemCount, 99))
            if (textCartItemCount.visibility != View.VISIBLE) {
                textCartItemCount.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Passes the query text to the adapter's filter, which narrows the displayed list.
     */
    fun applyFilter(searchString: String) {
        if (adapter != null)
            adapter.filter.filter(searchString)
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        applyFilter(query)
        // Returning false lets SearchView carry out its default submit action after the filter is
        // applied.
        return false
    }

    override fun onQueryTextChange(newText: String): Boolean {
        applyFilter(newText)
        // Returning true marks each text change as handled by this listener.
        return true
    }

    @SuppressLint("StringFormatInvalid")
    override fun onResume() {
        super.onResume()
        val catalog =
            String.format(application.getString(R.string.catalogTitle), titleFromCatalogOrCategory)
        (activity as MainActivity).supportActionBar?.title = catalog
    }

    /**
     * Only a view whose id is R.id.catalog_cart does anything. Because the pop is not inclusive,
     * requisitionViewPagerFragment stays on the stack as the destination shown.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.catalog_cart -> {
                Utils.trackLogThread("clicked on cart icon")
                // move back to requisitionViewPagerFragment
                findNavController().popBackStack(R.id.requisitionViewPagerFragment, false)
            }
        }
    }
}
