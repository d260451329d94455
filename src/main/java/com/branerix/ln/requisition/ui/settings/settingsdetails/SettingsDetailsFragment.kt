/*
 * Shows a single-choice list for one settings field and returns the picked item to the screen that
 * opened it. The navigation argument screenName picks which ApplicationProperties list fills the
 * adapter, and it is also the savedStateHandle key the result is written under. The optional
 * baseModel argument marks the current choice. A row tap, the back dispatcher callback and the
 * activity's onBackPressed hook all end in sendResultToPreviousFragment, which stores the
 * selection on the previous back stack entry and pops this screen. A search menu filters the
 * adapter and is shown only when there are more than eight rows.
 */
package com.branerix.ln.requisition.ui.settings.settingsdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.branerix.ln.baseapplication.ui.base.BaseActivity
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.data.models.Activity
import com.branerix.ln.requisition.data.models.BaseClass
import com.branerix.ln.requisition.data.models.City
import com.branerix.ln.requisition.data.models.CostComponent
import com.branerix.ln.requisition.data.models.Country
import com.branerix.ln.requisition.data.models.Employee
import com.branerix.ln.requisition.data.models.Extension
import com.branerix.ln.requisition.data.models.Project
import com.branerix.ln.requisition.data.models.ProjectElement
import com.branerix.ln.requisition.data.models.State
import com.branerix.ln.requisition.databinding.FragmentSettingsDetailsListBinding
import com.branerix.ln.requisition.helpers.ApplicationProperties
import com.branerix.ln.requisition.ui.main.MainActivity

/**
 * Implements the activity's back hook and SearchView's text listener, so both route into this
 * fragment's own handlers.
 */
class SettingsDetailsFragment : Fragment(), MainActivity.OnBackPressedCallBackListener,
    SearchView.OnQueryTextListener{

    lateinit var binding: FragmentSettingsDetailsListBinding
    lateinit var adapter: SettingsDetailsAdapter
    /**
     * Rows of the chosen list; it starts empty, so a screenName that matches no branch below
     * leaves the screen with no rows.
     */
    var baseClassList = mutableListOf<BaseClass>()
    /**
     * Current selection: seeded from the baseModel argument and replaced on each tap; a result is
     * sent back only while it is non-null.
     */
    var baseClassModel: BaseClass? = null
    /**
     * Its screenName both chooses the data source and names the result key, so the list shown and
     * the key written always correspond.
     */
    lateinit var bundleArgs: SettingsDetailsFragmentArgs
    lateinit var viewModel: SettingsDetailsViewModel
    lateinit var searchView: SearchView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings_details_list, container, false)

        // requireNotNull throws if the fragment is not attached to an activity, so a view is never
        // built without an application to read lists from.
        val application = requireNotNull(this.activity).application
        val viewModelFactory = SettingsDetailsViewModelFactory(application)
        viewModel = ViewModelProvider(this,viewModelFactory).get(SettingsDetailsViewModel::class.java)
        binding.apply {
            this.settingsDetailsViewModel = viewModel
            lifecycleOwner = viewLifecycleOwner
        }

        // Registered against the view lifecycle, so this back handler is dropped with the view and
        // added again on each onCreateView.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        adapter = SettingsDetailsAdapter(SettingsDetailsListener { onclickListItem(it) })
        setHasOptionsMenu(true)
        binding.rvListSettingsDetails.adapter = adapter
        // With no item animator, check marks flipped in place redraw at once rather than
        // animating.
        binding.rvListSettingsDetails.itemAnimator = null
        // Arguments are required here; without a bundle the non-null assertion throws before any
        // list is loaded.
        bundleArgs = arguments?.let { SettingsDetailsFragmentArgs.fromBundle(it) }!!

        // Each branch ends with a copy of an ApplicationProperties list, either by assigning it or
        // by appending it to the still-empty list. DEFAULT_ keys share a source with their plain
        // key but return their result under their own name.
        when (bundleArgs.screenName) {
            "EXTENSION", "DEFAULT_EXTENSION"   ->   baseClassList = ApplicationProperties.getInstance(application).extensionList.toMutableList()
            "BUYFROMBP"                     ->   baseClassList.addAll(ApplicationProperties.getInstance(application).buyFromBPList.toMutableList())
            "PURCHASE_OFFICE",
            "DEFAULT_PURCHASE_OFFICE"
                                            ->   baseClassList.addAll(ApplicationProperties.getInstance(application).purchaseOfficeList.toMutableList())
            "ELEMENT","DEFAULT_ELEMENT"        ->   baseClassList = ApplicationProperties.getInstance(application).elementList.toMutableList()
            "ACTIVITY","DEFAULT_ACTIVITY"        ->   baseClassList = ApplicationProperties.getInstance(application).activitiesList.toMutableList()
            "REQUISITION_SERIES"              ->   baseClassList.addAll(ApplicationProperties.getInstance(application).requisitionSeries.toMutableList())
            "UOM"                             ->   baseClassList.addAll(ApplicationProperties.getInstance(application).uom.toMutableList())
            "CITY"                            ->   baseClassList.addAll(ApplicationProperties.getInstance(application).citiesList.toMutableList())
            "BUYER"                           ->   baseClassList.addAll(ApplicationProperties.getInstance(application).employeesList.toMutableList())
            "ITEMS"                           ->   baseClassList.addAll(ApplicationProperties.getInstance(application).itemsList.toMutableList())
            "SITES"                            ->   baseClassList = ApplicationProperties.getInstance(application).siteList.toMutableList()
            "STATE"                            ->   baseClassList.addAll(ApplicationProperties.getInstance(application).statesList.toMutableList())
            "COST_COMPONENT","DEFAULT_COST_COMPONENT"                    ->   baseClassList = ApplicationProperties.getInstance(application).costComponentList.toMutableList()
            "PROJECT","DEFAULT_PROJECT"            ->   baseClassList = ApplicationProperties.getInstance(application).projectList.toMutableList()
            "WAREHOUSE"                        ->   baseClassList = ApplicationProperties.getInstance(application).warehouseList.toMutableList()
            "APPROVER_DEPT","DEFAULT_APPROVER_DEPT"        ->   baseClassList = ApplicationProperties.getInstance(application).approverDepartmentsList.toMutableList()
            "GL_CODE"                        ->   baseClassList.addAll(ApplicationProperties.getInstance(application).glCodes.toMutableList())
            "CURRENCY"                        ->   baseClassList.addAll(ApplicationProperties.getInstance(application).currencyList.toMutableList())
            "COMPANY"                        ->   baseClassList = ApplicationProperties.getInstance(application).companiesList.toMutableList()
            "COUNTRY"                        ->   baseClassList.addAll(ApplicationProperties.getInstance(application).countryList.toMutableList())
            "GENERAL_PROJECTS"                        ->   baseClassList.addAll(ApplicationProperties.getInstance(application).generalProjectsList.toMutableList())
            "DIMENSION_TYPE"                        ->   baseClassList.addAll(ApplicationProperties.getInstance(application).individualDimensionsList.toMutableList())
            "LEDGER_ACCOUNT"                        ->   baseClassList.addAll(ApplicationProperties.getInstance(application).ledgerAccounts.toMutableList())

        }
        baseClassModel = bundleArgs.baseModel
        if (bundleArgs.screenName == "BUYER" ||bundleArgs.screenName == "BUYER")
            // For BUYER the incoming model is rebuilt as an Employee from its id and desc, so
            // equalsAnotherBase compares it against Employee rows.
            baseClassModel = baseClassModel?.let { Employee(it.id, it.desc) }
        // With a model, the matching rows are checked and scrolled to; without one, every row is
        // unchecked so no stale check mark shows.
        baseClassModel?.let { setSelectedItem(it) } ?: baseClassList.forEach { it.isChecked = false }
        // The ViewModel receives the same list instance that the adapter is given.
        viewModel.updateBaseClassList(baseClassList)
        adapter.submitList(baseClassList)
        removeSavedStateHandle()

        return binding.root
    }

    /**
     * Sets isChecked on every row from equalsAnotherBase and keeps the last matching index, e.g. a
     * match at index 1 of 3 rows scrolls to position 1, while no match leaves -1.
     */
    private fun setSelectedItem(it: BaseClass) {
        var selectedIndex = -1
        baseClassList.forEachIndexed { index, baseClass ->
            baseClass.isChecked = baseClass.equalsAnotherBase(it)
            if (baseClass.isChecked)
                selectedIndex = index
        }
        baseClassModel = it
        // Flags change on the existing items rather than through a new list, so all rows are
        // redrawn with a full data-set change.
        adapter.notifyDataSetChanged()
        binding.rvListSettingsDetails?.layoutManager?.scrollToPosition(selectedIndex)

    }

    /**
     * Created with the fragment and enabled from the start, so a system back press always sends
     * the result before leaving.
     */
    val callback: OnBackPressedCallback =
        object : OnBackPressedCallback(true /* enabled by default */) {
            override fun handleOnBackPressed() {
                sendResultToPreviousFragment()
            }
        }

    private fun onclickListItem(it: BaseClass) {
        setSelectedItem(it)
        sendResultToPreviousFragment()
    }

    /**
     * The result goes onto the entry below this one on the back stack, keyed by screenName; with
     * no selection nothing is written, and the screen still pops.
     */
    fun sendResultToPreviousFragment() {
        (activity as BaseActivity).closeKeyboard()
        baseClassModel?.let {
            findNavController().previousBackStackEntry?.savedStateHandle?.set(bundleArgs.screenName, it)
        }
        findNavController().popBackStack()
    }

    /**
     * Called from onCreateView before any result is sent, so these eight keys hold no value from
     * an earlier visit until this screen writes one.
     */
    private fun removeSavedStateHandle() {
        findNavController().previousBackStackEntry?.savedStateHandle?.remove<City>("CITY")
        findNavController().previousBackStackEntry?.savedStateHandle?.remove<State>("STATE")
        findNavController().previousBackStackEntry?.savedStateHandle?.remove<Country>("COUNTRY")
        findNavController().previousBackStackEntry?.savedStateHandle?.remove<Project>("DEFAULT_PROJECT")
        findNavController().previousBackStackEntry?.savedStateHandle?.remove<ProjectElement>("DEFAULT_ELEMENT")
        findNavController().previousBackStackEntry?.savedStateHandle?.remove<Activity>("DEFAULT_ACTIVITY")
        findNavController().previousBackStackEntry?.savedStateHandle?.remove<Extension>("DEFAULT_EXTENSION")
        findNavController().previousBackStackEntry?.savedStateHandle?.remove<CostComponent>("DEFAULT_COST_COMPONENT")
    }

    /**
     * Activity-level back hook; it behaves the same as the dispatcher callback.
     */
    override fun onBackPressed() {
        sendResultToPreviousFragment()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_search, menu)
        val searchItem = menu.findItem(R.id.actionSearch)
        // searchView is set only here, and onPrepareOptionsMenu relies on this having run first.
        searchView = searchItem.actionView as SearchView
        searchView.setOnQueryTextListener(this)
    }

    /**
     * Both submit and each text change pass the query to the adapter's filter; returning false
     * keeps SearchView's default handling.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        adapter.filter.filter(query)
        return false
    }

    override fun onQueryTextChange(query: String?): Boolean {
        adapter.filter.filter(query)
        return false
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // The count comes from the adapter's current rows: 9 rows show the search item, 8 or fewer
        // hide it.
        if (adapter.itemCount > 8) {
            searchView.visibility = View.VISIBLE
            menu.findItem(R.id.actionSearch).isVisible = true
        } else {
            searchView.visibility = View.GONE
            menu.findItem(R.id.actionSearch).isVisible = false
        }
        super.onPrepareOptionsMenu(menu)
    }
}
