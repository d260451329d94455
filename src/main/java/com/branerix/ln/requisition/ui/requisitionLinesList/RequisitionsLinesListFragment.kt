/*
 * Shows the lines of one requisition, or of one template, in a list tab inside
 * RequisitionViewPagerFragment. From that list the user can open a line, select several lines with
 * a long press and checkboxes to delete them, filter the list from the action bar search, and
 * submit the requisition. onCreateView reads the navigation arguments and builds the view model
 * from them. It also wires the adapter callbacks and the LiveData observers, and registers
 * fragment result listeners that pass edited dates, times and refresh signals back into the view
 * model. The menu's state is read again from view model values each time invalidateOptionsMenu
 * runs, so every selection or deletion change calls it. Several unchecked casts require the parent
 * fragment to be a RequisitionViewPagerFragment.
 */
package com.branerix.ln.requisition.ui.requisitionLinesList

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.branerix.ln.baseapplication.ui.views.BADialogFragment
import com.branerix.ln.requisition.AnalyticsService
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.data.models.Category
import com.branerix.ln.requisition.data.models.Requisition
import com.branerix.ln.requisition.data.models.RequisitionLine
import com.branerix.ln.requisition.databinding.FragmentRequisitionsLinesListBinding
import com.branerix.ln.requisition.helpers.ApplicationProperties
import com.branerix.ln.requisition.ui.main.MainActivity
import com.branerix.ln.requisition.ui.requisitionviewpager.RequisitionViewPagerFragment
import com.branerix.ln.requisition.ui.requisitionviewpager.RequisitionViewPagerFragmentDirections
import com.branerix.ln.requisition.ui.requisitionviewpager.RequisitionViewPagerViewModel
import com.branerix.ln.requisition.utils.Utils

/**
 * Acts both as MainActivity's back-press listener and as the search field's query listener for
 * this tab.
 */
class RequisitionsLinesListFragment : Fragment() , MainActivity.OnBackPressedCallBackListener , SearchView.OnQueryTextListener{

    private lateinit var viewModelFactory: RequisitionsLinesListViewModelFactory
    private lateinit var viewModel: RequisitionsLinesListViewModel
    lateinit var application : Application
    lateinit  var adapter : RequisitionLinesListAdapter
    lateinit var binding : FragmentRequisitionsLinesListBinding
    lateinit var  searchView : SearchView
    /**
     * Copied from the navigation arguments in onCreateView.
     */
    var requisition: Requisition? = null
    var category: Category? = null
    /**
     * Set while the delete confirmation dialog is open, so repeated taps on delete do not stack a
     * second dialog.
     */
    var isDialogShown = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_requisitions_lines_list,container,false)
        Utils.trackLogThread("requisition lines list on create view method called.")
        inflater.inflate(R.layout.fragment_requisitions_lines_list, container, false)
        // The `!!` throws if the fragment was created without its arguments bundle.
        val args = arguments?.let { RequisitionsLinesListFragmentArgs.fromBundle(it) }!!
        requisition = args.requisition
        category = args.category

        application = requireNotNull(this.activity).application
        val template = args.template
        val useTemplate = args.useTemplate
        // The factory receives the requisition, the template and useTemplate, so one view model
        // class serves both requisition mode and template mode. ViewModelProvider returns this
        // fragment's existing instance if there is one, so the factory only builds it the first
        // time.
        viewModelFactory =
            RequisitionsLinesListViewModelFactory(application, args.requisition, template, useTemplate)
        viewModel = ViewModelProvider(this, viewModelFactory)[RequisitionsLinesListViewModel::class.java]
        binding.reqLinesLinesViewModel = viewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = viewLifecycleOwner
        AnalyticsService.trackPage("RequisitionsLinesList  - Android",lifecycle)

        // Any result under "requestKey" makes the view model reload its requisition; the bundle
        // content is ignored.
        setFragmentResultListener("requestKey") { requestKey, bundle ->
           viewModel.updateRequisition()
         }
        // The lambda's first parameter is the request key itself, so
        // bundle.getString(requestedDate) reads the value stored under the key "requestedDate".
        // The time listener below follows the same pattern.
        setFragmentResultListener("requestedDate") { requestedDate, bundle ->
            viewModel.updateRequestedDate(bundle.getString(requestedDate))
        }
        setFragmentResultListener("requestedTime") { requestedTime, bundle ->
            viewModel.updateRequestedTime(bundle.getString(requestedTime))
        }


        val onLineClicked: (RequisitionLine) -> Unit = { requisitionLine ->
            onclickRequisitionLines(requisitionLine)
        }

        // The pressed line is ignored; a long press only switches the view model into selection
        // mode.
        val onLineLongClicked : (RequisitionLine) -> Unit = {  requisitionLine ->
            viewModel.onLongClicked()
        }

        // The menu is invalidated after each checkbox change so that onPrepareOptionsMenu reads
        // the delete-enabled state again.
        val onCheckBoxChanged :(RequisitionLine,Boolean) -> Unit = { requisitionLine,isCheck ->
            viewModel.onClickOnCheckBox(requisitionLine,isCheck)
            requireActivity().invalidateOptionsMenu()
        }

        val listener = RequisitionLineListener(onLineClicked, onLineLongClicked, onCheckBoxChanged)

        val visibilityValue = viewModel.visibleDeleteIcon()

        // The adapter receives the delete-icon visibility once here, and the list observer
        // refreshes it on every update.
        adapter = RequisitionLinesListAdapter(listener,visibilityValue,args.useTemplate)
        binding.rvListRequisitionLines.adapter = adapter
        binding.rvListRequisitionLines.isLongClickable=false
        val divider = DividerItemDecoration(application, DividerItemDecoration.VERTICAL)
        binding.rvListRequisitionLines.addItemDecoration(divider)



        viewModel.requisitionLinesList.observe(viewLifecycleOwner) {
            // The long-click flag is pushed before the list is resubmitted, so rows rebound by the
            // following calls see the current selection-mode state.
            adapter.updateIsLongClickable(viewModel.visibleDeleteIcon())
            // Clear first so every row gets rebound with the new list
            adapter.submitList(null)
            adapter.submitList(it)
            adapter.notifyDataSetChanged()
        }

        // Needed for onCreateOptionsMenu and onPrepareOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true)
        showOrHideFABButton()
        requireActivity().invalidateOptionsMenu()

       viewModel.deleteTemplate.observe(viewLifecycleOwner) {
           // Acts only when the content reads true, so null or false does nothing. It then
           // refreshes the lines, the menu, the checkboxes and the parent's tab text.
           if (it.contentIfNotHandled == true) {
               viewModel.updateDeletedTemplateLines()
               requireActivity().invalidateOptionsMenu()
               adapter.updateCheckbox(false)
               (parentFragment as? RequisitionViewPagerFragment)?.updateTabText()
               Toast.makeText(application,getString(R.string.deleteToast),Toast.LENGTH_SHORT).show()
           }
        }

        viewModel.deleteRequisition.observe(viewLifecycleOwner) {
           // Skipped when the content is null; otherwise that content is handed to
           // updateDeletedLines.
           it?.contentIfNotHandled?.let {
                viewModel.updateDeletedLines(it)
               adapter.updateCheckbox(false)
               requireActivity().invalidateOptionsMenu()
               (parentFragment as? RequisitionViewPagerFragment)?.updateTabText()
               Toast.makeText(application,getString(R.string.deleteToast),Toast.LENGTH_SHORT).show()
           }
        }

        // The tab's own add buttons open the same screens as the pager's (see forwardToPager).
        viewModel.navigateToAddItem.observe(viewLifecycleOwner) { navigate ->
            if (navigate == true) {
                forwardToPager { it.navigateToAddItemFragment() }
                // Resetting the flag keeps the observer from navigating again when LiveData
                // redelivers its last value to a new observer, for example after the view is
                // recreated.
                viewModel.doneNavigationToAddItemFragment()
            }
        }

        viewModel.navigateToAddCustomItem.observe(viewLifecycleOwner) { navigate ->
            if (navigate == true) {
                forwardToPager { it.navigateToAddCustomItem() }
                viewModel.doneNavigationToAddCustomItem()
            }
        }

        viewModel.navigateToAddViaCatalog.observe(viewLifecycleOwner) { navigate ->
            if (navigate == true) {
                forwardToPager { it.navigateToAddViaCatalog() }
                viewModel.doneNavigationToAddViaCatalog()
            }
        }

        // Enabled from the start, so every back press is intercepted while this view exists.
        // Because it is registered with viewLifecycleOwner, it is removed when the view is
        // destroyed.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                sendResultToPreviousFragment()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

        return binding.root
    }
    /**
     * A first back press in selection mode only leaves selection mode and clears the checkboxes.
     * Otherwise the parent pager is asked to switch tabs.
     */
    private fun sendResultToPreviousFragment() {
        if (viewModel.isLongClicked.value == true ) {
            viewModel.doneLongClick()
            adapter.updateCheckbox(false)
            requireActivity().invalidateOptionsMenu()
        }
        else {
            Utils.trackLogThread("back clicked")
            // The cast throws ClassCastException if this fragment is not hosted by the pager.
            val parentFragment  = parentFragment as RequisitionViewPagerFragment
            parentFragment.changeCurrentTab()
        }
    }

    /**
     * Hands an add request of this tab's FAB menu to the pager's view model, whose observers in
     * RequisitionViewPagerFragment navigate and then collapse the pager's own menu; that menu is
     * marked open first so it ends up closed.
     */
    private fun forwardToPager(navigate: (RequisitionViewPagerViewModel) -> Unit) {
        val pagerViewModel = ViewModelProvider(requireParentFragment())[RequisitionViewPagerViewModel::class.java]
        // A null or false value toggles the menu once so it counts as open; a true value leaves it
        // alone.
        if (pagerViewModel.isFloatingButtonIsExpanded.value != true) pagerViewModel.showOrHideFabMenu()
        navigate(pagerViewModel)
    }

    private fun showOrHideFABButton() {
        viewModel.updateFabButton()
    }
    private fun onclickRequisitionLines(requisitionLine: RequisitionLine) {
        AnalyticsService.trackPageEvent("RequisitionsLine list item clicked - Android")
        val args = arguments?.let { RequisitionsLinesListFragmentArgs.fromBundle(it) }!!
        // Uses the pager's navigation action because this tab lives inside the pager's
        // destination. It passes the view model's current requisition, which may differ from the
        // one in the arguments after an update.
        findNavController().navigate(RequisitionViewPagerFragmentDirections.actionRequisitionViewPagerFragmentToRequisitionLinesViewPagerFragment()
            .setRequisitionLine(requisitionLine).setTemplate(args.template).setRequisition(viewModel.requisition.value).setUseTemplate(args.useTemplate))

    }


    /**
     * Sets the initial state of the delete item. Its enabled state defaults to false while
     * isDeleteIconEnabled has no value.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_requisitions_lines_list, menu)
        val searchItem = menu.findItem(R.id.search)
        searchView = searchItem.actionView as SearchView
        val menuItem = menu.findItem(R.id.delete)
        menuItem.isVisible = viewModel.visibleDeleteIcon()
        menuItem.isEnabled = viewModel.isDeleteIconEnabled.value ?: false
        searchView.setOnQueryTextListener(this)
    }

    /**
     * Runs after every invalidateOptionsMenu call, so the search, delete and submit items follow
     * the latest view model state.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        val menuSearch = menu.findItem(R.id.search)
        menuSearch.isVisible = viewModel.visibleSearchIon()

        val menuItem = menu.findItem(R.id.delete)
        menuItem.isVisible = viewModel.visibleDeleteIcon()

        val submitMenuItem = menu.findItem(R.id.submitRequisition)
        val parentFragment =  parentFragment as RequisitionViewPagerFragment
        // Submit is enabled as the parent's checkSubmitted decides. The `!!` throws if the
        // requisition LiveData has no value yet.
        submitMenuItem.isEnabled = parentFragment.checkSubmitted(viewModel.requisition.value!!)
        menuItem.isEnabled = viewModel.isDeleteIconEnabled.value ?: false
        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.delete -> {
                Utils.trackLogThread("delete clicked")
                AnalyticsService.trackPageEvent("RequisitionLinesList Delete multiple lines action - Android")
                if(!isDialogShown) {
                    BADialogFragment.newInstance(
                            application.getString(R.string.confirmation),
                            application.getString(R.string.deleteLinesConfirmation),
                            getString(R.string.delete),
                            getString(R.string.cancel),
                            ""
                    ) { name ->
                        when (name) {
                            "pos" -> {
                                // Only the positive button starts deletion; the negative button
                                // just closes the dialog.
                                viewModel.onDeleteClicked()
                            }
                            "neg" -> {
                            }
                        }
                        // Cleared for either button, so the next tap on delete can open the dialog
                        // again.
                        isDialogShown = false
                    }.show(requireActivity().supportFragmentManager, "fragment_alert")
                    isDialogShown = true
                }
            }
            R.id.submitRequisition -> {
                Utils.trackLogThread("submit clicked")
                AnalyticsService.trackPageEvent("SubmitRequisition clicked - Android")
                // The current requisition is sent under the key "submit" with result key
                // "submitRequest" to whichever fragment listens for it, and then the pager
                // switches tabs.
                val bundle = bundleOf("submit" to  viewModel.requisition.value)
                setFragmentResult("submitRequest",bundle)
                (parentFragment as  RequisitionViewPagerFragment).changeCurrentTab()
            }
        }
        // Handled items still return the superclass result instead of true.
        return super.onOptionsItemSelected(item)
    }


    override fun onResume() {
        super.onResume()
        val args = arguments?.let { RequisitionsLinesListFragmentArgs.fromBundle(it) }!!
        val template = args.template
        val useTemplate = args.useTemplate
        // Requisition mode: the title is the app name, followed by "  -  " and the selected
        // requisition's ID when that ID is not empty. For example, ID "R12" gives app name + "  -
        // R12", and an empty ID gives the app name alone.
        if (template == null){
            val statusId = ApplicationProperties.getInstance(application).selectedRequisition?.status?.id
            val appName = if (statusId.isNullOrEmpty()) getString(R.string.app_name) else getString(R.string.app_name)
            var tilte = ApplicationProperties.getInstance(application).selectedRequisition?.requisitionID ?: ""
            if (tilte.isNotEmpty()) { tilte = "  -  $tilte"}
            val str = appName + tilte
            (activity as MainActivity).supportActionBar?.title = str
        }
        else {
            (parentFragment as RequisitionViewPagerFragment).setDeleteVisibility(false)
            // An unnamed template shows the new-template title. A template being used shows only
            // the app name. A named template being edited shows the app name followed by "  -  "
            // and its name.
            val str:String = if (template.templateName.isEmpty()){
                getString(R.string.newTemplate)
            }
            else if (useTemplate){
                getString(R.string.app_name)
            }
            else {
                getString(R.string.app_name) + "  -  " + template.templateName
            }
            (activity as MainActivity).supportActionBar?.title =str
        }
    }

    /**
     * MainActivity's back-press hook runs the same logic as the dispatcher callback registered in
     * onCreateView.
     */
    override fun onBackPressed() {
        sendResultToPreviousFragment()
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        adapter.filter.filter(query)
        // Returning false lets the SearchView also perform its default submit action; a null query
        // is passed to the filter unchanged.
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // Filtering runs on every keystroke, so the list narrows as the user types.
        adapter.filter.filter(newText)
        return false
    }


}
