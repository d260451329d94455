/*
 * Hosts a swipeable pager for one requisition line, with a details page and, when allowed, a
 * ledger-account page. onCreateView reads the navigation arguments and builds a separate argument
 * bundle for each child page. It then gets the view model through its factory and decides which
 * pages to load. Tabs are wired with TabLayoutMediator after the adapter is set. Back presses come
 * in through the activity callback and are forwarded to the child fragment that matches the
 * visible page.
 */
package com.branerix.ln.requisition.ui.requisitionLineDetailsViewPager

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.branerix.ln.requisition.AnalyticsService
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.data.models.Requisition
import com.branerix.ln.requisition.data.models.RequisitionLine
import com.branerix.ln.requisition.data.models.RequisitionTemplate
import com.branerix.ln.requisition.databinding.FragmentRequisitionLinesViewPagerBinding
import com.branerix.ln.requisition.sharedPreferences.SharedValues
import com.branerix.ln.requisition.ui.ledgerAccounts.LedgerAccountDetailsFragment
import com.branerix.ln.requisition.ui.main.MainActivity
import com.branerix.ln.requisition.ui.requisitionLineDetails.RequisitionLineDetailsFragmant
import com.branerix.ln.requisition.utils.Utils

class RequisitionLinesViewPagerFragment : Fragment(), MainActivity.OnBackPressedCallBackListener {

    /**
     * Inflated in onCreateView, so this field and the other lateinit views throw if they are read
     * before the view exists.
     */
    lateinit var binding: FragmentRequisitionLinesViewPagerBinding
    private lateinit var application: Application
    private lateinit var viewModelFactory: RequisitionLinesViewPagerViewModelFactory
    private lateinit var viewModel: RequisitionLinesViewPagerViewModel
    private lateinit var updateRequisitionListener: MainActivity.UpdateRequisitionListener
    private lateinit var detailsFragment: RequisitionLineDetailsFragmant
    private lateinit var ledgerAccountFragment: LedgerAccountDetailsFragment
    private lateinit var viewPager: ViewPager2
    lateinit var adapter: RequisitionLineDetailsViewPagerAdapter
    var isDialogShown = false
    lateinit var tabLayoutMediator: TabLayoutMediator
    var requisitionTemplate: RequisitionTemplate? = null
    var useTemplate = false
    lateinit var requisition: Requisition
    lateinit var requisitionLine: RequisitionLine

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_requisition_lines_view_pager, container, false
        )

        Utils.trackLogThread("RequisitionViewPager Fragment onCreateView Called")

        // Both pages are created fresh on each view creation so their bundles can be attached
        // before the adapter hands them to the child fragment manager.
        detailsFragment = RequisitionLineDetailsFragmant()
        ledgerAccountFragment = LedgerAccountDetailsFragment()
        // The !! throws if the fragment is opened without an arguments bundle, and fromBundle
        // reads the typed navigation arguments from it.
        val arguments =
            RequisitionLinesViewPagerFragmentArgs.fromBundle(arguments!!)

        requisition = arguments.requisition!!
        requisitionLine = arguments.requisitionLine!!
        val addFromCatalog = arguments.addFromCatalog
        val newLine = arguments.newLine


        if (arguments.requisition != null) {
            requisition = arguments.requisition!!
            // The details page receives the whole navigation context under these string keys: the
            // template, the use-template, catalog, new-line and custom-item flags, and the item.
            val args = Bundle()
            args.putParcelable("Requisition", requisition)
            args.putParcelable("RequisitionLine", requisitionLine)
            args.putParcelable("Template", arguments.template)
            args.putBoolean("UseTemplate", arguments.useTemplate)
            args.putBoolean("AddFromCatalog", addFromCatalog)
            args.putBoolean("NewLine", newLine)
            args.putBoolean("isFromCustomItem", arguments.isFromCustomItem)
            args.putParcelable("item", arguments.item)
            detailsFragment.arguments = args
        }

        // The ledger page receives only the requisition and the line.
        val args = Bundle()
        args.putParcelable("Requisition", requisition)
        args.putParcelable("RequisitionLine", requisitionLine)
        ledgerAccountFragment.arguments = args

        // Takes the application context from the host activity; requireNotNull throws if the
        // fragment is not attached.
        application = requireNotNull(this.activity).application


        requisitionTemplate = arguments.template
        viewModelFactory = RequisitionLinesViewPagerViewModelFactory(
            application,
            requisition,
            requisitionLine,
            requisitionTemplate,
            arguments.useTemplate
        )

        // Scoped to this fragment, so recreating only the view returns the existing view model and
        // the factory runs just once.
        viewModel = ViewModelProvider(this, viewModelFactory).get(
            RequisitionLinesViewPagerViewModel::class.java
        )

        binding.viewmodel = viewModel
        // Ties the binding to the view's lifecycle so observers stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        val fragmentList = ArrayList<Fragment>()

        val tabLayout = binding.tabLayoutRequisitionLineDetails
        val viewPager = binding.viewpagerRequisitionLineDetails

        // Passing true turns on auto-refresh, which re-syncs the tabs when the adapter's data
        // changes. Position 0 is labelled as details and 1 as the ledger account; any other
        // position gets an empty label.
        tabLayoutMediator =
            TabLayoutMediator(tabLayout, viewPager, true) { tab, position ->
                tab.text = if (position == 0) {
                    getString(R.string.details)
                } else if (position == 1) {
                    getString(R.string.ledgerAccount)
                } else {
                    ""
                }
            }

        // Only the details page is shown when the general ledger is used for account entry or the item is custom
        if (SharedValues.getInstance(application).isUseGeneralLedgerForAccountEntryChecked || arguments.isFromCustomItem) {
            // The tabs are hidden in this branch because only one page is loaded. For example,
            // with the flag false and a non-custom item, the list is [details, ledger] and the
            // tabs stay visible.
            fragmentList.add(detailsFragment)
            binding.tabLayoutRequisitionLineDetails.visibility = View.GONE
        } else {
            fragmentList.add(detailsFragment)
            fragmentList.add(ledgerAccountFragment)
        }

        // The pages are owned by the child fragment manager and the view lifecycle, so they are
        // torn down with this fragment's view.
        adapter =
            RequisitionLineDetailsViewPagerAdapter(fragmentList, childFragmentManager, viewLifecycleOwner.lifecycle)
        this.viewPager = binding.viewpagerRequisitionLineDetails
        this.viewPager.adapter = adapter
        // Must come after the adapter is set, because TabLayoutMediator.attach throws if the
        // ViewPager2 has no adapter.
        tabLayoutMediator.attach()

        AnalyticsService.trackPage("RequisitionLinesViewPager Screen", lifecycle)
        return binding.root

    }

    /**
     * From page 1 it animates back to page 0, and only on page 0 is the back press passed to the
     * details page. For example, currentItem 1 becomes 0, and a second call then reaches the
     * details fragment.
     */
    fun changeCurrentTab() {
        val item = viewPager.currentItem
        if (item != 0) {
            viewPager.setCurrentItem(0, true);
        } else {
            onBackPressed()
        }
    }

    /**
     * Gives the back press to the first child whose type matches the current page, and break stops
     * it at one handler. Position 1 exists only in the two-page layout.
     */
    override fun onBackPressed() {

        val position = viewPager.currentItem

        val list = childFragmentManager.fragments
        for (fragment in list) {
            if (position == 0 && fragment is RequisitionLineDetailsFragmant) {
                fragment.onBackPressed()
                break
            } else if (position == 1 && fragment is LedgerAccountDetailsFragment) {
                fragment.onBackPressed()
                break
            }
        }

    }

}
