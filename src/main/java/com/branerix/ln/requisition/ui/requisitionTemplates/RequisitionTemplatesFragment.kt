/*
 * Shows the list of requisition templates. Tapping an item opens it, a long press switches to
 * checkbox selection, a confirmed delete removes the checked items, and the toolbar search filters
 * the list. onCreateView wires everything: it builds the view model from the useTemplate argument
 * and gives the adapter callbacks that send taps to navigation and long presses and checkbox
 * changes to the view model. It also observes the template list and new-template events. Every
 * list emission passes through updateList, which also resets shared line state in
 * ApplicationProperties. Back presses, from the dispatcher or from MainActivity, first leave
 * selection mode and only otherwise pop the back stack.
 */
package com.branerix.ln.requisition.ui.requisitionTemplates

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.branerix.ln.baseapplication.ui.views.BADialogFragment
import com.branerix.ln.requisition.AnalyticsService
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.data.models.RequisitionTemplate
import com.branerix.ln.requisition.databinding.FragmentRequisitionTemplatesBinding
import com.branerix.ln.requisition.helpers.ApplicationProperties
import com.branerix.ln.requisition.ui.main.MainActivity
import com.branerix.ln.requisition.utils.Utils

class RequisitionTemplatesFragment : Fragment(),
    SearchView.OnQueryTextListener,
    MainActivity.OnBackPressedCallBackListener {

    lateinit var adapter: RequisitionTemplatesAdapter
    lateinit var searchView: SearchView
    lateinit var args: RequisitionTemplatesFragmentArgs
    /**
     * Blocks a second delete confirmation while one is open; only the dialog's button callback
     * sets it back to false.
     */
    var isDialogShown = false
    lateinit var viewModel: RequisitionTemplatesViewModel

    lateinit var application: Application

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Utils.trackLogThread("RequisitionTemplatesFragment onCreateView called")
        AnalyticsService.trackPage("RequisitionTemplates list - Android", lifecycle)
        val binding = DataBindingUtil.inflate<FragmentRequisitionTemplatesBinding>(
            inflater,
            R.layout.fragment_requisition_templates,
            container,
            false
        )
        application = requireNotNull(this.activity).application
        // Throws NullPointerException when the fragment has no arguments, because the !! applies
        // to the null from the safe call.
        args = arguments?.let { RequisitionTemplatesFragmentArgs.fromBundle(it) }!!
        // The drawer is unlocked only in the browse flow; when useTemplate is true its lock mode
        // is left as it is.
        if (!args.useTemplate) {
            (activity as MainActivity).drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        }
        val viewModelFactory = RequisitionTemplatesViewModelFactory(
            application, args.useTemplate
        )
        // Without this call, the onCreateOptionsMenu and onPrepareOptionsMenu overrides below
        // would not be called.
        setHasOptionsMenu(true)
        // Scoped to the fragment rather than its view, so the same view model instance is returned
        // when the view is recreated.
        viewModel = ViewModelProvider(this, viewModelFactory)[RequisitionTemplatesViewModel::class.java]

        binding.requisitionTemplatesViewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.rvRequisitionTemplates.addItemDecoration(
            DividerItemDecoration(
                application,
                DividerItemDecoration.VERTICAL
            )
        )

        // Taps go to onclickListItem, and long presses go to viewModel.onLongClicked. Checkbox
        // toggles pass the template and its checked state to the view model, then invalidate the
        // menu so onPrepareOptionsMenu reads the delete item's visibility and enabled flags again.
        adapter =
            RequisitionTemplatesAdapter(RequisitionTemplateListener({ requisitionTemplate ->
                onclickListItem(
                    requisitionTemplate
                )
            }, {
                viewModel.onLongClicked()
            }, { requisitionTemplate, isChecked ->
                viewModel.onClickOnCheckBox(requisitionTemplate, isChecked)
                requireActivity().invalidateOptionsMenu()
            }))
        binding.rvRequisitionTemplates.adapter = adapter

        viewModel.templatesList.observe(viewLifecycleOwner) { requisitionTemplateList ->
            updateList(requisitionTemplateList)
        }

        viewModel.newTemplate.observe(viewLifecycleOwner) { eventRequisitionTemplate ->
            AnalyticsService.trackPageEvent("New Template creation - Android")
            // The analytics event is tracked for every emission, but navigation happens only when
            // contentIfNotHandled returns a template; a null result skips it.
            eventRequisitionTemplate.contentIfNotHandled?.let { template ->
                findNavController().navigate(
                    RequisitionTemplatesFragmentDirections.actionTemplatesFragmentToRequisitionViewPagerFragment(
                        getString(R.string.requisitionTemplate)
                    )
                        .setRequisitionTemplate(template)
                )
            }
        }

        // Enabled from the start and tied to viewLifecycleOwner, so it is removed with the view.
        // While present, it routes system back through sendResultToPreviousFragment instead of the
        // default pop.
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    sendResultToPreviousFragment()
                }
            }

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            callback
        )
        // Must run after viewModel is assigned, because its observer calls refreshTemplatesList.
        onResult()

        return binding.root
    }

    private fun updateList(requisitionTemplateList: List<RequisitionTemplate>) {
        // ListAdapter ignores a submission of the list instance it already holds; clearing it
        // first makes the next call apply even when the same list object is emitted again.
        adapter.submitList(null)
        adapter.submitList(requisitionTemplateList)
        // Stores the list and discards the pending line additions, deletions and updates held in
        // ApplicationProperties, and resets lineNumber to 0 on every list emission.
        val applicationProperties = ApplicationProperties.getInstance(application)
        applicationProperties.templatesList = requisitionTemplateList
        applicationProperties.requisitionLinesToAdd.clear()
        applicationProperties.requisitionLinesToDelete.clear()
        applicationProperties.requisitionLinesToUpdate.clear()
        applicationProperties.lineNumber = 0
        (activity as MainActivity).invalidateOptionsMenu()
    }

    /**
     * Listens on the current back stack entry's saved state for a Boolean under
     * UPDATE_TEMPLATE_LIST. The key is removed as soon as a value arrives, so a stored result is
     * consumed once. A false value does nothing; a true value sends each emission of
     * refreshTemplatesList through updateList.
     */
    private fun onResult() {
        val navController = findNavController()
        navController.currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>(
            "UPDATE_TEMPLATE_LIST"
        )?.observe(
            viewLifecycleOwner
        ) { result: Boolean ->
            navController.currentBackStackEntry?.savedStateHandle?.remove<Boolean>(
                "UPDATE_TEMPLATE_LIST"
            )
            if (result) {
                viewModel.refreshTemplatesList()
                    .observe(viewLifecycleOwner) { requisitionTemplateList ->
                        updateList(requisitionTemplateList)
                    }
            }
        }
    }


    private fun onclickListItem(requisitionTemplate: RequisitionTemplate) {
        Utils.trackLogThread("list item  called")
        AnalyticsService.trackPageEvent("RequisitionTemplates list item click - Android")
        // Navigation runs only while the current destination is one of these two ids. For example,
        // once a first tap has moved to the view pager, a second quick tap finds another
        // destination and does nothing.
        when (findNavController().currentDestination?.id) {
            R.id.templatesFragment,
            R.id.useTemplatesFragment -> {
                // The selected template's requisition is placed in shared ApplicationProperties
                // before navigating; useTemplate is also forwarded as an argument.
                ApplicationProperties.getInstance(application).selectedRequisition =
                    requisitionTemplate.requisition

                findNavController().navigate(
                    RequisitionTemplatesFragmentDirections.actionTemplatesFragmentToRequisitionViewPagerFragment(
                        getString(R.string.requisitionTemplate)
                    )
                        .setRequisitionTemplate(
                            requisitionTemplate
                        )
                        .setUseTemplate(args.useTemplate)
                )
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_requisition_templates, menu)
        val searchItem: MenuItem = menu.findItem(R.id.search)
        searchView = searchItem.actionView as SearchView
        // When isDeleteIconEnabled has no value yet, the delete item is disabled.
        menu.findItem(R.id.delete).isVisible = viewModel.visibleDeleteIcon()
        (menu.findItem(R.id.delete)).isEnabled = viewModel.isDeleteIconEnabled.value ?: false
        searchView.setOnQueryTextListener(this)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Runs again after every invalidateOptionsMenu call in this fragment, so both icons follow
        // the view model's current state.
        menu.findItem(R.id.search).isVisible = viewModel.visibleSearchIcon()
        menu.findItem(R.id.delete).isVisible = viewModel.visibleDeleteIcon()
        (menu.findItem(R.id.delete)).isEnabled = viewModel.isDeleteIconEnabled.value ?: false
        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle menu item selection
        if (item.itemId == R.id.delete && !isDialogShown) {
            val dialogDeleteListener = BADialogFragment.DialogButtonTappedListener { tag ->
                when (tag) {
                    "pos" -> {
                        viewModel.onDeleteClicked()
                        AnalyticsService.trackPageEvent("RequisitionTemplates Delete multiple template list item action - Android")
                    }

                    "neg" -> {}
                }
                // Reset after either button, but only "pos" deletes the checked templates and
                // tracks the event.
                isDialogShown = false
            }
            val alertTitle = application.getString(R.string.confirmation)
            val alertMessage = application.getString(R.string.deleteTemplate)
            BADialogFragment.newInstance(
                alertTitle,
                alertMessage,
                getString(R.string.delete),
                getString(R.string.cancel),
                "",
                dialogDeleteListener
            ).apply {
                // Shown through the activity's fragment manager under the tag fragment_alert.
                show(this@RequisitionTemplatesFragment.requireActivity().supportFragmentManager, "fragment_alert")
            }
            isDialogShown = true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Submit and every text change both filter the adapter; returning false lets SearchView carry
     * out its default handling.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        adapter.filter.filter(query)
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        adapter.filter.filter(newText)
        return false
    }

    /**
     * Called by MainActivity through OnBackPressedCallBackListener and follows the same path as
     * the dispatcher callback.
     */
    override fun onBackPressed() {
        sendResultToPreviousFragment()
    }

    private fun sendResultToPreviousFragment() {
        // A null isLongClicked counts as not selecting. In selection mode, back clears the
        // checkboxes and refreshes the menu instead of leaving the screen.
        if ((viewModel.isLongClicked.value) == true) {
            viewModel.doneLongClick()
            adapter.updateCheckbox(false)
            requireActivity().invalidateOptionsMenu()
        } else {
            Utils.trackLogThread("back clicked")
            findNavController().popBackStack()
        }
    }
}
