/*
 * Builds a two-tab pager for one catalog. It reads this fragment's arguments and packs them into
 * bundles for a categories page and an items page. Both fragments go, in tab order, to
 * CatalogItemViewPagerAdapter with the child fragment manager. TabLayoutMediator then names the
 * tabs by position. The two fragment objects act only as templates, because the adapter creates a
 * fresh instance of each class and copies its bundle.
 */
package com.branerix.ln.requisition.ui.catalogItemViewPager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.branerix.ln.requisition.AnalyticsService
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.databinding.FragmentCatalogItemViewPagerBinding
import com.branerix.ln.requisition.ui.catalogItem.CatalogItemFragment
import com.branerix.ln.requisition.ui.categories.CategoriesFragment
import com.branerix.ln.requisition.utils.Utils

class CatalogItemViewPagerFragment : Fragment() {

    lateinit var binding: FragmentCatalogItemViewPagerBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Utils.trackLogThread("CatalogItemViewPagerFragment onCreateView called")
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_catalog_item_view_pager, container, false
        )
        // The !! throws if this fragment was opened without arguments.
        val args = arguments?.let { CatalogItemViewPagerFragmentArgs.fromBundle(it) }!!
        // The categories page gets the catalog, requisition, category and template parcelables
        // plus the UseTemplate flag.
        val catalogCategoryFragment = CategoriesFragment()
        val bundle = Bundle()
        bundle.putParcelable("ProductCatalog", args.productCatalog)
        bundle.putParcelable("Requisition", args.requisition)
        bundle.putParcelable("Category", args.category)
        bundle.putParcelable("Template", args.template)
        bundle.putBoolean("UseTemplate", args.useTemplate)
        catalogCategoryFragment.arguments = bundle

        val catalogItemFragment = CatalogItemFragment()
        val bundle2 = Bundle()
        bundle2.putParcelable("ProductCatalog", args.productCatalog)
        bundle2.putParcelable("Requisition", args.requisition)
        bundle2.putParcelable("Category", args.category)
        // Only the items page gets "listType", set to "fromCatalogs"; its other keys match the
        // categories bundle.
        bundle2.putString("listType", "fromCatalogs")
        bundle2.putParcelable("Template", args.template)
        bundle2.putBoolean("UseTemplate", args.useTemplate)
        catalogItemFragment.arguments = bundle2

        // The list order sets the tab positions: 0 is categories and 1 is items, matching the
        // titles chosen in the mediator below.
        val mListFragments = arrayListOf<Fragment>(catalogCategoryFragment, catalogItemFragment)

        AnalyticsService.trackPage("CatalogItemViewPager",lifecycle)

        val tabLayout = binding.tabLayoutCatalogItem
        // The pages are nested in this fragment, so they are owned by its child fragment manager
        // and follow its view's lifecycle.
        val adapter = CatalogItemViewPagerAdapter(
            mListFragments, childFragmentManager,
            viewLifecycleOwner.lifecycle
        )
        binding.viewpagerCatalogItem.adapter = adapter
        // The mediator is attached only after the adapter is set, since TabLayoutMediator needs an
        // adapter when attach is called.
        TabLayoutMediator(tabLayout, binding.viewpagerCatalogItem) { tab, position ->
            tab.text = when (position) {
                // If the fragment has no context, the tab text falls back to an empty string
                // instead of failing.
                0 -> context?.getString(R.string.categories) ?: ""
                1 -> context?.getString(R.string.items) ?: ""
                else -> ""
            }
        }.attach()
        return binding.root
    }
}
