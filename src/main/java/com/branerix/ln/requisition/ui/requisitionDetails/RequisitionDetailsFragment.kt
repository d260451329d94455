/*
 * Shows and edits one requisition, or a requisition template, as a page inside
 * RequisitionViewPagerFragment, driven by a RequisitionDetailViewModel built from the navigation
 * arguments. onCreateView binds the view model, date handler and click listener into the
 * data-binding layout, then subscribes to the view model's one-shot events: some cache lookup
 * lists in the ApplicationProperties singleton and navigate to a picker screen, others show
 * alerts, refresh the parent pager, or post a "requestKey" fragment result. Picker screens answer
 * through keys on the current back stack entry's savedStateHandle, which onResult observes. Menu
 * items and the back button start save, submit, delete, cancel and the form-modified check, and
 * the view model answers on the events observed here. onCreateView must run before the menu
 * callbacks and onResume, because they read the application and view model it assigns.
 */
package com.branerix.ln.requisition.ui.requisitionDetails

import android.app.Application
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.branerix.ln.baseapplication.ui.base.BaseActivity
import com.branerix.ln.baseapplication.ui.views.BADialogFragment
import com.branerix.ln.requisition.AnalyticsService
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.data.models.Activity
import com.branerix.ln.requisition.data.models.Address
import com.branerix.ln.requisition.data.models.ApproverDepartment
import com.branerix.ln.requisition.data.models.CostComponent
import com.branerix.ln.requisition.data.models.Currency
import com.branerix.ln.requisition.data.models.Employee
import com.branerix.ln.requisition.data.models.Extension
import com.branerix.ln.requisition.data.models.Project
import com.branerix.ln.requisition.data.models.ProjectElement
import com.branerix.ln.requisition.data.models.PurchaseOffice
import com.branerix.ln.requisition.data.models.REQFFNumber
import com.branerix.ln.requisition.data.models.Requisition
import com.branerix.ln.requisition.data.models.RequisitionMode
import com.branerix.ln.requisition.data.models.RequisitionTemplate
import com.branerix.ln.requisition.data.models.Site
import com.branerix.ln.requisition.data.models.Status
import com.branerix.ln.requisition.data.models.WareHouse
import com.branerix.ln.requisition.databinding.FragmentRequisitionDetailsBinding
import com.branerix.ln.requisition.helpers.ApplicationProperties
import com.branerix.ln.requisition.ui.NavigationScreens.*
import com.branerix.ln.requisition.ui.SaveTemplateDialogFragment
import com.branerix.ln.requisition.ui.SearchDialogFragment
import com.branerix.ln.requisition.ui.main.MainActivity
import com.branerix.ln.requisition.ui.requisitionviewpager.RequisitionViewPagerFragment
import com.branerix.ln.requisition.ui.requisitionviewpager.RequisitionViewPagerFragmentDirections
import com.branerix.ln.requisition.utils.DateUtils
import com.branerix.ln.requisition.utils.Utils

/**
 * The MainActivity back listener and the dispatcher callback registered in onCreateView both end
 * in sendResultToPreviousFragment, so either back path runs the same form-modified check.
 */
class RequisitionDetailsFragment : Fragment(), MainActivity.OnBackPressedCallBackListener {


    /**
     * Counts template lines whose save has finished, whether they were saved or reported invalid.
     * When it reaches the template's line count, updateRequisitionDetailsAfterSavingLines runs and
     * resets it to 0. Example: a template has 3 lines, two are saved and one is invalid, so the
     * count goes 1, 2, 3 and the final update fires on the third event.
     */
    var linesCount: Int = 0
    lateinit var binding: FragmentRequisitionDetailsBinding
    /**
     * Bound into the layout as `handler`. It dispatches on the clicked view's id and opens the
     * dialog seeded with the field's current LiveData value. A view with any other id opens
     * nothing.
     */
    private val handler = object : DateDialogPicker {
        override fun openRequisitionPicker(view: View, string: LiveData<String?>) {
            when (view.id) {
                R.id.etRequisitionDateDetails -> {
                    DateUtils().getDatePickerDialog(
                        requireActivity(), string.value,
                        RequisitionDatePickerListener(
                            this@RequisitionDetailsFragment
                        )
                    )
                }

                // Unlike the requisition date picker, this call passes a fourth argument: whether
                // a template argument is present.
                R.id.etRequestedDateDetails -> {
                    DateUtils().getDatePickerDialog(
                        requireActivity(), string.value,
                        RequestedDatePickerListener(this@RequisitionDetailsFragment),
                        args.template != null
                    )
                }

            }
        }

        // Time fields follow the same id dispatch as the date fields. Neither time picker receives
        // the template flag.
        override fun openTimePicker(view: View, string: LiveData<String?>) {
            when (view.id) {
                R.id.etRequisitionTimeDetails -> {
                    DateUtils().getTimePickerDialog(
                        requireActivity(), string.value,
                        RequisitionTimePickerListener(
                            this@RequisitionDetailsFragment
                        )
                    )
                }

                R.id.etRequestedTimeDetails -> {
                    DateUtils().getTimePickerDialog(
                        requireActivity(), string.value,
                        RequestedTimePickerListener(this@RequisitionDetailsFragment)
                    )
                }

            }
        }

    }

    /**
     * These lateinit fields are assigned in onCreateView. The menu callbacks and onResume read
     * them, so calling those before onCreateView throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: RequisitionDetailViewModel
    lateinit var application: Application
    /**
     * Keeps repeated LiveData emissions from stacking several alerts. It is set true right after
     * an alert is shown, and the alert's button listener sets it back to false.
     */
    var isDialogShown: Boolean = false
    lateinit var args: RequisitionDetailsFragmentArgs
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_requisition_details, container, false
        )
        Utils.trackLogThread("Requisition Details Fragment on create view called")
        AnalyticsService.trackPage("RequisitionDetails  - Android", lifecycle)
        application = requireNotNull(activity).application
        // The fragment must be created with arguments; the `!!` throws NullPointerException when
        // the bundle is missing.
        val requisitionDetailFragmentArgs =
            arguments?.let { RequisitionDetailsFragmentArgs.fromBundle(it) }!!
        args = requisitionDetailFragmentArgs

        // The factory hands the requisition, template and useTemplate flag to the view model, so
        // it starts from the same state the navigation args describe.
        val viewModelFactory = RequisitionDetailViewModelFactory(
            application,
            requisitionDetailFragmentArgs.requisition, requisitionDetailFragmentArgs.template,
            requisitionDetailFragmentArgs.useTemplate
        )
        // Without this call, onCreateOptionsMenu and onPrepareOptionsMenu would never run, and no
        // save, submit, delete or cancel items would appear.
        setHasOptionsMenu(true)
        viewModel = ViewModelProvider(this, viewModelFactory).get(RequisitionDetailViewModel::class.java)
        binding.requisitionViewModel = viewModel
        binding.handler = handler
        binding.args = requisitionDetailFragmentArgs
        binding.clickListener = clickListener
        binding.dateUtil = DateUtils()
        // Layout expressions observe LiveData only when a lifecycle owner is set. The view
        // lifecycle stops those updates once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        // The callback is enabled from the start and registered at the end of onCreateView with
        // viewLifecycleOwner, so it is removed with the view. It only asks the view model to check
        // for changes; the decision to pop or confirm is made in the onBackClickAlert observer.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                sendResultToPreviousFragment()
            }
        }

        viewModel.cancelRequisition.observe(viewLifecycleOwner) {
            // The event's content is consumed once, so a re-delivered emission on configuration
            // change returns early and does not cancel twice.
            val requisition = it?.contentIfNotHandled ?: return@observe
            // The order matters: the view model updates the status first, then the parent pager
            // refreshes, then the result under "requestKey"/"bundleKey" carries the cancelled
            // requisition to whichever fragment listens. The parentFragment cast requires this
            // page to be hosted in RequisitionViewPagerFragment.
            viewModel.updateRequisitionCancelledStatus(requisition)
            (parentFragment as RequisitionViewPagerFragment).updateRequisition()
            setFragmentResult("requestKey", bundleOf("bundleKey" to requisition))
        }
        // Another fragment can post a "submitRequest" result to trigger submission. That path ends
        // in the same submitRequisition observer as the menu item.
        setFragmentResultListener("submitRequest") { _, _ ->
            viewModel.submitRequisition()
        }
        // Every templates list emitted replaces the cached list in the singleton, where other
        // screens can read it.
        viewModel.templatesList.observe(
            viewLifecycleOwner
        ) { list: List<RequisitionTemplate> ->
            ApplicationProperties.getInstance(
                application
            ).templatesList = list
        }
        viewModel.currentTemplateLiveData.observe(
            viewLifecycleOwner
        ) { viewModel.updateCurrentTemplate(it) }
        // The status LiveData may be null, hence the safe call. Each emitted status recolours the
        // status text view.
        viewModel.status?.observe(viewLifecycleOwner) { status: Status ->
            val tvStatus: TextView =
                binding.tvStatusDetails
            Utils.setBackGroundStatusColor(status, tvStatus, application)
        }
        viewModel.workFlowStatus?.observe(viewLifecycleOwner) { status: Status ->
            val tvStatus: TextView =
                binding.tvWorkFlowStatusDetails
            Utils.setBackGroundStatusColor(status, tvStatus, application)
        }
        // A duplicate name always sets the error on the name field, but the alert opens only when
        // no other alert is up.
        viewModel.templateNameAlreadyPresent.observe(
            viewLifecycleOwner
        ) { nameAlreadyPresent: Boolean ->
            if (nameAlreadyPresent) {
                binding.etTemplateName.error = getString(R.string.templateWithSameNameAlreadyExists)
                if (!isDialogShown) {
                    val alertText =
                        getString(R.string.templateWithSameNameAlreadyExists)
                    BADialogFragment.newInstance(
                        getString(R.string.alert),
                        alertText,
                        getString(R.string.okButton), "", "",
                        BADialogFragment.DialogClickListener {
                            isDialogShown = false
                        })
                        .show(
                            requireActivity().supportFragmentManager,
                            "fragment_alert"
                        )
                    isDialogShown = true
                }
            }
        }
        // A requisition whose template carries lines is cached as selectedRequisition and its
        // lines are saved; completion is tracked by linesCount through the line observers below.
        // The chain is null when there is no template, no template requisition or no lines list,
        // and then 209 finishes the save directly. Example: a plain requisition has args.template
        // null, so onSuccessSaveRequisition runs at 209. A template with an empty lines list calls
        // it inside the let block.
        viewModel.savedRequisition.observe(viewLifecycleOwner) {
            val requisition = it.contentIfNotHandled
            if (requisition != null) {
                val allLinesSaved = args.template?.requisition?.lines?.isNotEmpty()?.let { addLines ->
                    ApplicationProperties.getInstance(application).selectedRequisition = requisition
                    if (addLines) viewModel.saveLines(requisition) else
                        onSuccessSaveRequisition(requisition)
                }
                if (allLinesSaved == null) onSuccessSaveRequisition(requisition)
            }
        }
        // An invalid line still counts as processed, so one failing line does not keep the final
        // update from running. Example: 2 template lines, the first invalid and the second saved,
        // reach linesCount 2 and finish.
        viewModel.isLineInvalid.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                if (it) {
                    args.template?.requisition?.lines?.let { lines ->
                        val totalCount = lines.size
                        linesCount++
                        if (totalCount == linesCount) updateRequisitionDetailsAfterSavingLines()
                    }
                }
            }
        }
        // Each saved line is appended to the cached selectedRequisition, so the requisition handed
        // to updateRequisition at the end includes all of them.
        viewModel.savedRequisitionLine.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                ApplicationProperties.getInstance(
                    application
                ).selectedRequisition?.lines?.add(it)
                args.template?.requisition?.lines?.let { lines ->
                    val totalCount = lines.size
                    // Counting continues even if no selectedRequisition is cached; only the
                    // template's line count decides when the save completes.
                    linesCount++
                    if (totalCount == linesCount) updateRequisitionDetailsAfterSavingLines()
                }
            }
        }
        // Switching mode invalidates the menu, so onPrepareOptionsMenu runs again and recomputes
        // item visibility and enabled state.
        viewModel.mode.observe(viewLifecycleOwner) {
            if (it != null) requireActivity().invalidateOptionsMenu()
        }
        viewModel.submitRequisition.observe(viewLifecycleOwner) {
            if (it != null) {
                val requisition = it.contentIfNotHandled
                if (requisition != null) {
                    // This follows the same order as cancel: view model first, then the parent
                    // pager refresh, then the "requestKey" result, and finally the form scrolls
                    // back to the top.
                    viewModel.onSuccessSubmitRequisition(requisition)
                    (parentFragment as RequisitionViewPagerFragment).updateRequisition()
                    setFragmentResult("requestKey", bundleOf("bundleKey" to requisition))
                    scrollToTop()
                }
            }
        }
        // On a delete event the view model is told first, then a toast shows the formatted
        // requisition ID, and the page is popped from the back stack.
        viewModel.deleteRequisition.observe(viewLifecycleOwner) {
            AnalyticsService.trackPageEvent("DeleteRequisition clicked - Android")
            if (it != null) {
                it.contentIfNotHandled?.let { requisition ->
                    viewModel.onSuccessDeleteRequisition(requisition)
                    Toast.makeText(
                        application,
                        String.format(application.getString(R.string.deleteSuccessToast), requisition.requisitionID),
                        Toast.LENGTH_SHORT
                    ).show()
                    findNavController().popBackStack()
                }
            }
        }
        // Only a non-empty approver department list is cached, as a mutable copy, and opens the
        // picker; an empty result does nothing. The "APPROVER_DEPT" key passed here is the same
        // key onResult observes for the chosen department.
        viewModel.approverDepts.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let { list ->
                if (list.isNotEmpty()) {
                    ApplicationProperties.getInstance(
                        application
                    ).approverDepartmentsList = list.toMutableList()
                    findNavController().navigate(
                        RequisitionViewPagerFragmentDirections
                            .actionRequisitionViewPagerFragmentToSettingsDetailsFragment(
                                "APPROVER_DEPT",
                                application.getString(R.string.approverDepartments), viewModel.getBaseModel()
                            )
                    )
                }
            }
        }
        // A non-null project refreshes the fields that depend on it.
        viewModel.project.observe(viewLifecycleOwner) {
            if (it != null) viewModel.updateProjectRelatedFields(it)
        }
        // Lookup list events below share one pattern: cache the list in the singleton, then open
        // the settings details screen with a key string and title. The chosen item comes back
        // through the savedStateHandle key of the same name.
        viewModel.costComponentList.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let { list ->
                ApplicationProperties.getInstance(
                    application
                ).costComponentList = list
                findNavController().navigate(
                    RequisitionViewPagerFragmentDirections
                        .actionRequisitionViewPagerFragmentToSettingsDetailsFragment(
                            "COST_COMPONENT",
                            application.getString(R.string.costComponents),
                            viewModel.getBaseModel()
                        )
                )
            }
        }

        viewModel.currencyList.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let { list ->
                ApplicationProperties.getInstance(
                    application
                ).currencyList = list
                findNavController().navigate(
                    RequisitionViewPagerFragmentDirections
                        .actionRequisitionViewPagerFragmentToSettingsDetailsFragment(
                            "CURRENCY",
                            application.getString(R.string.currencies), viewModel.getBaseModel()
                        )
                )
            }
        }

        viewModel.buyers.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let { list ->
                ApplicationProperties.getInstance(
                    application
                ).employeesList = list.toMutableList()
                findNavController().navigate(
                    RequisitionViewPagerFragmentDirections
                        .actionRequisitionViewPagerFragmentToSettingsDetailsFragment(
                            "BUYER",
                            application.getString(R.string.buyers), viewModel.getBaseModel()
                        )
                )
            }
        }

        // Results are cached per search string, and only when the string is non-empty and not
        // cached yet; in that case the search string is then cleared. Example: the first search
        // for "Main" stores the list under "Main" and resets the string to "". A repeat of "Main"
        // leaves the cache and the string as they are. The address list opens in both cases.
        viewModel.addressList.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let { list ->
                val addressString = viewModel.addressString.value.orEmpty()
                val instance = ApplicationProperties.getInstance(application)
                if (!instance.addressHashMap.containsKey(addressString) && addressString.isNotEmpty()) {
                    instance.addressHashMap[addressString] = list
                    viewModel.updateAddressSearchString("")
                }
                findNavController().navigate(
                    RequisitionViewPagerFragmentDirections
                        .actionRequisitionViewPagerFragmentToAddressListFragment(
                            "ADDRESS",
                            application.getString(R.string.addresses)
                        )
                )
            }
        }


        viewModel.projects.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let { list ->
                ApplicationProperties.getInstance(
                    application
                ).projectList = list
                findNavController().navigate(
                    RequisitionViewPagerFragmentDirections
                        .actionRequisitionViewPagerFragmentToSettingsDetailsFragment(
                            "PROJECT",
                            application.getString(R.string.projects),
                            viewModel.getBaseModel()
                        )
                )
            }
        }

        // The view model emits the completed project click and then handles the values itself;
        // this observer only relays them once.
        viewModel.onProjectClickCompleted.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let { values ->
                viewModel.onProjectClickCompleted(values)
            }
        }

        // In edit or view mode, attachments are downloaded only after the first project details
        // arrive. initialLoad is set false first, so later project fetches do not download again.
        // Create mode never downloads here.
        viewModel.projectDetailsFetched.observe(viewLifecycleOwner) {
            if (it != null) {
                it.contentIfNotHandled?.let { values ->
                    viewModel.afterFetchProjectDetails(values)
                    if (viewModel.mode.value != RequisitionMode.CREATE_MODE && viewModel.initialLoad.value == true) {
                        viewModel.initialLoad.value = false
                        viewModel.downloadAttachments()
                    }
                }
            }
        }

        // Fetched site details are appended to the purchase office sites cache before the view
        // model applies the site change.
        viewModel.siteDetailsFetched.observe(viewLifecycleOwner) {
            if (it != null) {
                it.contentIfNotHandled?.let { values ->
                    ApplicationProperties.getInstance(application)
                        .purchaseOfficeSitesList.add(values)
                    viewModel.onSiteChange(values)
                }
            }
        }

        viewModel.sites.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let { list ->
                ApplicationProperties.getInstance(
                    application
                ).siteList = list
                findNavController().navigate(
                    RequisitionViewPagerFragmentDirections
                        .actionRequisitionViewPagerFragmentToSettingsDetailsFragment(
                            "SITES",
                            getString(R.string.title_sites),
                            viewModel.getBaseModel()
                        )
                )
            }
        }

        viewModel.warehouseList.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let { list ->
                ApplicationProperties.getInstance(
                    application
                ).warehouseList = list
                findNavController().navigate(
                    RequisitionViewPagerFragmentDirections
                        .actionRequisitionViewPagerFragmentToSettingsDetailsFragment(
                            "WAREHOUSE",
                            getString(R.string.warehouses),
                            viewModel.getBaseModel()
                        )
                )
            }
        }

        viewModel.purchaseOfficeList.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let { list ->
                ApplicationProperties.getInstance(
                    application
                ).purchaseOfficeList = list
                findNavController().navigate(
                    RequisitionViewPagerFragmentDirections
                        .actionRequisitionViewPagerFragmentToSettingsDetailsFragment(
                            "PURCHASE_OFFICE",
                            getString(R.string.purchaseOffices), viewModel.getBaseModel()
                        )
                )
            }
        }

        viewModel.downloadAttachmentsList.observe(viewLifecycleOwner) {
            if (it != null) {
                it.contentIfNotHandled?.let { attachments ->
                    viewModel.updateAttachments(attachments)
                }
            }
        }
        // The upload response carries a count that toInt converts; a non-numeric value would throw
        // NumberFormatException. The view model compares the total and updates the UI.
        viewModel.uploadResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                it.contentIfNotHandled?.let { count ->
                    val totalCount = count.toInt()
                    viewModel.checkTotalCountAndUpdateUI(totalCount)
                }
            }
        }

        // doneRequiredFieldsAlert is called even when an alert is already showing, so the true
        // flag is cleared and the observer does not fire again for the same request.
        viewModel.fillRequiredFieldsAlert.observe(viewLifecycleOwner) {
            if (it == true) {
                if (!isDialogShown) {
                    BADialogFragment.newInstance(
                        getString(R.string.alert),
                        getString(R.string.saveAlertMessage),
                        getString(R.string.okButton), "", "",
                        BADialogFragment.DialogClickListener {
                            isDialogShown = false
                        })
                        .show(
                            requireActivity().supportFragmentManager,
                            "fragment_alert"
                        )
                    isDialogShown = true
                }
                viewModel.doneRequiredFieldsAlert()
            }
        }

        // A true value means the form has unsaved changes. When the screen was opened to use a
        // template, it leaves without asking and sets UPDATE_TEMPLATE_LIST on the previous entry
        // so that screen can reload its templates. Otherwise a confirmation appears, and only
        // "pos" sets the flag and pops. False pops straight away.
        viewModel.onBackClickAlert.observe(viewLifecycleOwner) {
            it?.contentIfNotHandled?.let { needToShowAlert ->
                if (needToShowAlert) {
                    if (args.useTemplate) {
                        findNavController().previousBackStackEntry?.savedStateHandle?.set("UPDATE_TEMPLATE_LIST", true)
                        findNavController().popBackStack()
                    } else {
                        if (!isDialogShown) {
                            BADialogFragment.newInstance(
                                application.getString(R.string.confirmation),
                                application.getString(R.string.exitConfirmation),
                                getString(R.string.okButton), getString(R.string.cancel),
                                "",
                                BADialogFragment.DialogClickListener { whichButton ->
                                    if (whichButton == "pos") {
                                        findNavController().previousBackStackEntry?.savedStateHandle?.set("UPDATE_TEMPLATE_LIST", true)
                                        findNavController().popBackStack()
                                    } else if (whichButton == "neg") {
                                    }
                                    isDialogShown = false
                                }
                            )
                                .show(
                                    requireActivity().supportFragmentManager,
                                    "fragment_alert"
                                )
                            isDialogShown = true
                        }
                        // Resetting the event here lets the next back press raise the check again.
                        viewModel.doneBackClickAlert()
                    }
                } else {
                    Utils.trackLogThread("Back clicked")
                    findNavController().popBackStack()
                }
            }
        }

        // Hides the keyboard, then routes by the tapped NavigationScreens value. Some screens open
        // at once, some start a view model search, and some fetch their list only when the cache
        // is empty; the list observers above then do the navigation. Any other value is ignored.
        viewModel.detailsItemClicked.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let { navScreen ->
                val instance = ApplicationProperties.getInstance(application)
                (activity as BaseActivity).closeKeyboard()
                when (navScreen) {
                    // The enum name is passed as the key, so the selection returns under
                    // "EXTENSION", the key onResult observes. The setState(null) call applies to
                    // this navigation only.
                    EXTENSION -> {
                        val title = application.getString(R.string.extensions)
                        findNavController().navigate(
                            RequisitionViewPagerFragmentDirections.actionRequisitionViewPagerFragmentToSettingsDetailsFragment(
                                navScreen.name,
                                title, viewModel.getBaseModel()
                            ).setState(null)
                        )
                    }
                    // The purchase office list is fetched by the view model, and the
                    // purchaseOfficeList observer then opens the picker.
                    PURCHASE_OFFICE -> {
                        application.getString(R.string.purchaseOffices)
                        viewModel.onPurchaseOfficeClick()
                    }

                    ELEMENT -> {
                        val title = application.getString(R.string.elements)
                        findNavController().navigate(
                            RequisitionViewPagerFragmentDirections.actionRequisitionViewPagerFragmentToSettingsDetailsFragment(
                                navScreen.name,
                                title, viewModel.getBaseModel()
                            ).setState(null)
                        )
                    }
                    ACTIVITY -> {
                        val title = application.getString(R.string.activities)
                        findNavController().navigate(
                            RequisitionViewPagerFragmentDirections.actionRequisitionViewPagerFragmentToSettingsDetailsFragment(
                                navScreen.name,
                                title, viewModel.getBaseModel()
                            ).setState(null)
                        )
                    }
                    // Opens the address search dialog prefilled with the current address code, or
                    // "" when there is none. The dialog's buttons are handled by
                    // AddressAlertDialogListener.
                    ADDRESS -> {
                        if (!isDialogShown) {
                            SearchDialogFragment.newInstance(
                                application.getString(R.string.address),
                                viewModel.address.value?.code.orEmpty(),
                                application.getString(R.string.cancel), application.getString(R.string.clear),
                                application.getString(R.string.newLabel), true,
                                AddressAlertDialogListener(this@RequisitionDetailsFragment)
                            ).show(
                                requireActivity().supportFragmentManager,
                                "fragment_alert"
                            )
                            isDialogShown = false
                        }
                    }
                    // Unlike the other settings screens, this one receives the currently selected
                    // requisition series instead of the base model.
                    REQUISITION_SERIES -> {
                        val title = application.getString(R.string.requisitions)
                        findNavController().navigate(
                            RequisitionViewPagerFragmentDirections
                                .actionRequisitionViewPagerFragmentToSettingsDetailsFragment(
                                    navScreen.name, title, viewModel.getSelectedRequisitionSeries()
                                ).setState(null)
                        )
                    }
                    // Example: buyer text "B001  -  Main buyer" contains the separator, so "B001"
                    // is searched; plain text "B001" is searched as is. The `!!` throws if
                    // buyerText holds null.
                    BUYER -> {
                        // search by the code part when the text holds code and description
                        val input = if (viewModel.buyerText.value
                                ?.contains("  -  ")!!
                        ) viewModel.buyerText.value?.split("  -  ")?.get(0)
                            .orEmpty() else viewModel.buyerText.value
                            .orEmpty()
                        viewModel.onBuyerSearchClicked(input)
                    }
                    // Sites use the same code extraction as buyers: the part before "  -  "
                    // becomes the search input.
                    SITES -> {
                        val input = if (viewModel.siteText.value
                                ?.contains("  -  ")!!
                        ) viewModel.siteText.value?.split("  -  ")?.get(0)
                            .orEmpty() else viewModel.siteText.value
                            .orEmpty()
                        viewModel.onSiteSearchClick(input)
                    }
                    // A cached cost component list opens the picker directly. An empty cache
                    // triggers a fetch instead, and the costComponentList observer navigates once
                    // the list arrives.
                    COST_COMPONENT -> {
                        val title = application.getString(R.string.costComponents)
                        if (instance.costComponentList.isEmpty()) viewModel.onCostComponentClick() else {
                            findNavController().navigate(
                                RequisitionViewPagerFragmentDirections
                                    .actionRequisitionViewPagerFragmentToSettingsDetailsFragment(
                                        navScreen.name,
                                        title, viewModel.getBaseModel()
                                    ).setState(null)
                            )
                        }
                    }
                    // Project and warehouse searches split the text the same way and need a
                    // non-null value, because of the `!!`.
                    PROJECT -> {
                        val input = if (viewModel.projectText.value
                                ?.contains("  -  ")!!
                        ) viewModel.projectText.value?.split("  -  ")?.get(0)
                            .orEmpty() else viewModel.projectText.value
                            .orEmpty()
                        viewModel.onProjectSearchClick(input)
                    }
                    WAREHOUSE -> {
                        val input = if (viewModel.warehouseText.value
                                ?.contains("  -  ")!!
                        ) viewModel.warehouseText.value?.split("  -  ")?.get(0)
                            .orEmpty() else viewModel.warehouseText.value
                            .orEmpty()
                        viewModel.onWarehouseSearchClick(input)
                    }
                    // This follows the same cache-or-fetch rule as cost components, but this
                    // navigation does not call setState(null).
                    APPROVER_DEPT -> {
                        val title = application.getString(R.string.approverDepartments)
                        if (instance.approverDepartmentsList.isEmpty()) viewModel.onApproverDeptClick() else {
                            findNavController().navigate(
                                RequisitionViewPagerFragmentDirections
                                    .actionRequisitionViewPagerFragmentToSettingsDetailsFragment(
                                        navScreen.name,
                                        title, viewModel.getBaseModel()
                                    )
                            )
                        }
                    }
                    CURRENCY -> {
                        val title = application.getString(R.string.currencies)
                        if (instance.currencyList.isEmpty()) viewModel.onCurrencyClick() else {
                            findNavController().navigate(
                                RequisitionViewPagerFragmentDirections
                                    .actionRequisitionViewPagerFragmentToSettingsDetailsFragment(
                                        navScreen.name,
                                        title, viewModel.getBaseModel()
                                    ).setState(null)
                            )
                        }
                    }
                    else -> {}
                }
            }
        }

        // The alert text is the format string filled with viewModel.submitMessage. The done call
        // resets the flag whether or not an alert was shown.
        viewModel.fillRequiredFieldsAlertOnSubmit.observe(viewLifecycleOwner) {
            if (it == true) {
                val errorMsg =
                    String.format(application.getString(R.string.glcodeMandatoryAlertOnSubmit), viewModel.submitMessage)
                if (!isDialogShown) {
                    BADialogFragment.newInstance(
                        getString(R.string.alert),
                        errorMsg,
                        getString(R.string.okButton), "", "",
                        BADialogFragment.DialogClickListener {
                            isDialogShown = false
                        })
                        .show(
                            requireActivity().supportFragmentManager,
                            "fragment_alert"
                        )
                    isDialogShown = true
                }
                viewModel.doneSubmitRequisitionAlert()
            }
        }

        // Each of the four lookup fields shows the clear-text end icon only while it has focus,
        // and removes it when focus leaves.
        binding.etBuyerDetails.setOnFocusChangeListener { _: View?, b: Boolean ->
            if (b) {
                binding.etBuyerLabelDetails.setEndIconMode(TextInputLayout.END_ICON_CLEAR_TEXT)
            } else {
                binding.etBuyerLabelDetails.setEndIconMode(TextInputLayout.END_ICON_NONE)
            }
        }

        binding.etWarehouseDetails.setOnFocusChangeListener { _: View?, b: Boolean ->
            if (b) {
                binding.etWarehouseLabelDetails.setEndIconMode(TextInputLayout.END_ICON_CLEAR_TEXT)
            } else {
                binding.etWarehouseLabelDetails.setEndIconMode(TextInputLayout.END_ICON_NONE)
            }
        }

        binding.etProjectDetails.setOnFocusChangeListener { _: View?, b: Boolean ->
            if (b) {
                binding.etProjectLabelDetails.setEndIconMode(TextInputLayout.END_ICON_CLEAR_TEXT)
            } else {
                binding.etProjectLabelDetails.setEndIconMode(TextInputLayout.END_ICON_NONE)
            }
        }

        binding.etSiteDetails.setOnFocusChangeListener { _: View?, b: Boolean ->
            if (b) {
                binding.etSiteLabelDetails.setEndIconMode(TextInputLayout.END_ICON_CLEAR_TEXT)
            } else {
                binding.etSiteLabelDetails.setEndIconMode(TextInputLayout.END_ICON_NONE)
            }
        }

        // Result observers are registered while the view exists. The back callback is added last,
        // tied to the view lifecycle.
        onResult()
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        return binding.root
    }

    /**
     * Runs when every template line has been processed. It resets linesCount for the next save and
     * updates the view model with the cached requisition that now holds the saved lines. Template
     * flows then reopen the pager on the new requisition.
     */
    private fun updateRequisitionDetailsAfterSavingLines() {
        linesCount = 0
        viewModel.updateRequisition(
            ApplicationProperties.getInstance(
                application
            ).selectedRequisition, true, true
        )
        (activity as MainActivity).supportActionBar
            ?.setTitle(getString(R.string.app_name))
        if (args.template != null) {
            // The pager is relaunched with the saved requisition, popping everything above the
            // graph's start destination while keeping the start itself. singleTop avoids a second
            // copy when the pager is already on top.
            val navOptions = NavOptions.Builder()
                .setLaunchSingleTop(true)
                .setPopUpTo(findNavController().graph.startDestination, false)
                .build()
            findNavController().navigate(
                RequisitionViewPagerFragmentDirections.actionRequisitionViewPagerFragmentToSelf(getString(R.string.app_name))
                    .setRequisition(
                        ApplicationProperties.getInstance(
                            application
                        ).selectedRequisition
                    ),
                navOptions
            )
        }
    }

    /**
     * Template-based saves use the three-argument update with (true, false). Plain saves use the
     * one-argument form and stay on this screen; only template saves relaunch the pager.
     */
    private fun onSuccessSaveRequisition(requisition: Requisition) {
        if (args.template != null)
            viewModel.updateRequisition(requisition, true, false) else
            viewModel.updateRequisition(requisition)
        (activity as MainActivity).supportActionBar?.setTitle(getString(R.string.app_name))
        (parentFragment as RequisitionViewPagerFragment).updateRequisition()
        // The saved requisition goes to listeners under "requestKey"/"bundleKey", the same keys
        // used for cancel and submit.
        setFragmentResult("requestKey", bundleOf("bundleKey" to requisition))
        if (args.template != null) {
            val navOptions = NavOptions.Builder()
                .setLaunchSingleTop(true)
                .setPopUpTo(findNavController().graph.startDestination, false)
                .build()
            findNavController().navigate(
                RequisitionViewPagerFragmentDirections.actionRequisitionViewPagerFragmentToSelf(getString(R.string.app_name))
                    .setRequisition(requisition),
                navOptions
            )
        }
    }

    private fun scrollToTop() {
        if (binding != null) {
            binding.rootLayout?.fullScroll(ScrollView.FOCUS_UP)
        }
    }

    /**
     * Observes the current back stack entry's savedStateHandle for each picker key. A screen that
     * sets one of these keys on this entry delivers its selection to the matching handler, which
     * gets the NavController and this fragment. The keys match the strings and NavigationScreens
     * names used when navigating. Observing with viewLifecycleOwner drops the observers when the
     * view is destroyed.
     */
    private fun onResult() {
        val navController = findNavController()

        val navBackStackEntry = navController.currentBackStackEntry
        navBackStackEntry?.savedStateHandle?.getLiveData<ApproverDepartment>("APPROVER_DEPT")?.observe(
            viewLifecycleOwner,
            ApproverDepartmentResultCallback(
                navController,
                this
            )
        )

        val navBackStackEntry1 = navController.currentBackStackEntry
        navBackStackEntry1?.savedStateHandle?.getLiveData<Employee>("BUYER")
            ?.observe(viewLifecycleOwner, BuyerResultCallback(navController, this))

        val navBackStackEntry2 = navController.currentBackStackEntry
        navBackStackEntry2?.savedStateHandle?.getLiveData<Address>("ADDRESS")
            ?.observe(viewLifecycleOwner, AddressResultCallback(navController, this))

        val navBackStackEntry3 = navController.currentBackStackEntry
        navBackStackEntry3?.savedStateHandle?.getLiveData<REQFFNumber>("REQUISITION_SERIES")
            ?.observe(
                viewLifecycleOwner,
                RequisitionNumberResultCallback(
                    navController,
                    this
                )
            )

        val navBackStackEntry4 = navController.currentBackStackEntry
        navBackStackEntry4?.savedStateHandle?.getLiveData<Site>("SITES")
            ?.observe(viewLifecycleOwner, SiteResultCallback(navController, this))

        val navBackStackEntry5 = navController.currentBackStackEntry
        navBackStackEntry5?.savedStateHandle?.getLiveData<WareHouse>("WAREHOUSE")
            ?.observe(viewLifecycleOwner, WareHouseResultCallback(navController, this))


        val navBackStackEntry6 = navController.currentBackStackEntry
        navBackStackEntry6?.savedStateHandle?.getLiveData<Project>("PROJECT")
            ?.observe(viewLifecycleOwner, ProjectResultHandler(navController, this))

        val navBackStackEntry7 = navController.currentBackStackEntry
        navBackStackEntry7?.savedStateHandle?.getLiveData<ProjectElement>("ELEMENT")
            ?.observe(viewLifecycleOwner, ElementResultHandler(navController, this))
        val navBackStackEntry8 = navController.currentBackStackEntry
        navBackStackEntry8?.savedStateHandle?.getLiveData<Activity>("ACTIVITY")
            ?.observe(viewLifecycleOwner, ActivityResultHandler(navController, this))

        val navBackStackEntry9 = navController.currentBackStackEntry
        navBackStackEntry9?.savedStateHandle?.getLiveData<Extension>("EXTENSION")
            ?.observe(viewLifecycleOwner, ExtensionResultCallback(navController, this))

        val navBackStackEntry10 = navController.currentBackStackEntry
        navBackStackEntry10?.savedStateHandle?.getLiveData<CostComponent>("COST_COMPONENT")
            ?.observe(viewLifecycleOwner, CostComponentResultCallback(navController, this))

        val navBackStackEntry11 = navController.currentBackStackEntry
        navBackStackEntry11?.savedStateHandle?.getLiveData<Currency>("CURRENCY")
            ?.observe(viewLifecycleOwner, CurrencyResultCallback(navController, this))

        val navBackStackEntry12 = navController.currentBackStackEntry
        navBackStackEntry12?.savedStateHandle?.getLiveData<String>("ATTACHMENT")
            ?.observe(viewLifecycleOwner, AttachmentResultCallback(navController, this))

        val navBackStackEntry13 = navController.currentBackStackEntry
        navBackStackEntry13?.savedStateHandle?.getLiveData<PurchaseOffice>("PURCHASE_OFFICE")
            ?.observe(viewLifecycleOwner, PurchaseOfficeResultCallback(navController, this))
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.requisition_detail_menu, menu)
    }

    /**
     * Re-reads the args from the bundle and sets item titles at run time. For a requisition, save
     * hides in VIEW_MODE, and submit, delete and cancel are enabled by status checks; submit needs
     * a non-null requisition value because of the `!!`. For a template, submit, delete, cancel and
     * save-as-template are hidden, so only the items the menu resource leaves visible remain.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        val args = arguments?.let { RequisitionDetailsFragmentArgs.fromBundle(it) }!!
        val submitMenu = menu.findItem(R.id.submitRequisition)
        submitMenu.title = application.getString(R.string.submitRequisition)
        val deleteMenu = menu.findItem(R.id.deleteRequisition)
        deleteMenu.title = application.getString(R.string.deleteRequisition)
        val cancelRequisition = menu.findItem(R.id.cancelRequisition)
        cancelRequisition.title = application.getString(R.string.cancel) + " " + application.getString(R.string.app_name)
        if (args.template == null) {
            menu.findItem(R.id.save).isVisible = viewModel.mode.value != RequisitionMode.VIEW_MODE
            menu.findItem(R.id.submitRequisition).isEnabled = (parentFragment as RequisitionViewPagerFragment).checkSubmitted(
                viewModel.requisition.value!!
            )
            menu.findItem(R.id.deleteRequisition).isEnabled = viewModel.checkDeleted()
            menu.findItem(R.id.cancelRequisition).isEnabled = viewModel.checkCancelStatus()
        } else {
            menu.findItem(R.id.submitRequisition).isVisible = false
            menu.findItem(R.id.deleteRequisition).isVisible = false
            menu.findItem(R.id.cancelRequisition).isVisible = false
            menu.findItem(R.id.saveasTemplate).isVisible = false
        }
        super.onPrepareOptionsMenu(menu)
    }

    /**
     * clickedOnSave runs first, before any branch. Then: no template means a plain save.
     * useTemplate creates a requisition from the template. A template with an empty name is saved
     * as a new template, and the confirmation that pops back appears only when saveRequisition
     * returns true. A named template asks the user whether to create a requisition or update the
     * template.
     */
    private fun onSaveClick() {
        viewModel.clickedOnSave()
        val args = arguments?.let { RequisitionDetailsFragmentArgs.fromBundle(it) }!!
        if (args.template != null) {
            if (args.useTemplate) {
                viewModel.saveRequisition(RequisitionDetailViewModel.SaveRequisitionType.CREATE_REQUISITION_FROM_TEMPLATE)
            } else {
                if (args.template!!.templateName.isEmpty()) {
                    if (viewModel.saveRequisition(RequisitionDetailViewModel.SaveRequisitionType.SAVE_AS_TEMPLATE)) {
                        BADialogFragment.newInstance(
                            application.getString(R.string.alert),
                            application.getString(R.string.templateCreated),
                            getString(R.string.okButton), "", "",
                            BADialogFragment.DialogClickListener {
                                findNavController().popBackStack()
                            })
                            .show(requireActivity().supportFragmentManager, "fragment_alert")
                    }
                } else {
                    showRequisitionUpdateOptionsDialog()
                }
            }
        } else {
            viewModel.saveRequisition()
        }
    }

    /**
     * Items are matched by their string text, not by index, so the check stays right if the array
     * order changes. setCancelable(false) means only an item or the Cancel button closes the
     * dialog.
     */
    private fun showRequisitionUpdateOptionsDialog() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(getString(R.string.selectAnOption))
        val items = arrayOf<CharSequence>(
            getString(R.string.createRequisition),
            getString(R.string.updateTemplate)
        )
        builder.setItems(items) { _: DialogInterface?, i: Int ->
            if (items[i] == getString(R.string.updateTemplate)) {
                AnalyticsService.trackPageEvent("RequisitionDetails UpdateTemplate clicked - Android")
                // The "Template updated" dialog pops back only on "pos", and then sets
                // UPDATE_TEMPLATE_LIST on the previous entry so the template list reloads.
                if (viewModel.saveRequisition(RequisitionDetailViewModel.SaveRequisitionType.UPDATE_TEMPLATE)) {
                    BADialogFragment.newInstance(
                        getString(R.string.alert),
                        getString(R.string.templateUpdated),
                        getString(R.string.okButton), "", "",
                        BADialogFragment.DialogClickListener { whichButton: String ->
                            if (whichButton == "pos") {
                                findNavController().previousBackStackEntry?.savedStateHandle?.set("UPDATE_TEMPLATE_LIST", true)
                                findNavController().popBackStack()
                            }
                        })
                        .show(
                            requireActivity().supportFragmentManager,
                            "fragment_alert"
                        )
                }
            } else if (items[i] == getString(R.string.createRequisition)) {
                AnalyticsService.trackPageEvent("Create Requisition from templates clicked - Android")
                // This creates the requisition like the useTemplate path. The result arrives on
                // savedRequisition, where the template's lines are saved next.
                viewModel.saveRequisition(RequisitionDetailViewModel.SaveRequisitionType.CREATE_REQUISITION_FROM_TEMPLATE)
            }
        }
        builder.setCancelable(false)
        builder.setNegativeButton(R.string.cancel) { dialog: DialogInterface, which: Int -> dialog.dismiss() }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * The keyboard is hidden before any action. The method returns the superclass result for every
     * item, including the ones handled here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        (activity as BaseActivity).closeKeyboard()
        when (item.itemId) {
            R.id.cancelRequisition -> {
                Utils.trackLogThread("clicked on Cancel Requisition")
                AnalyticsService.trackPageEvent("CancelRequisition clicked   - Android")
                viewModel.cancelRequisition()
            }
            // Deletion runs only on "pos". Its result arrives on the deleteRequisition observer,
            // which shows a toast and pops the page.
            R.id.deleteRequisition -> {
                Utils.trackLogThread("clicked on delete Requisition")
                AnalyticsService.trackPageEvent("DeleteRequisition clicked   - Android")
                if (!isDialogShown) {
                    BADialogFragment.newInstance(
                        application.getString(R.string.confirmation),
                        application.getString(R.string.deleteRequisitionConfirmation),
                        getString(R.string.delete), getString(R.string.cancel), "",
                        BADialogFragment.DialogClickListener { whichButton: String ->
                            if (whichButton == "pos") viewModel.deleteRequisition() else if (whichButton == "neg") {
                            }
                            isDialogShown = false
                        })
                        .show(requireActivity().supportFragmentManager, "fragment_alert")
                    isDialogShown = true
                }
            }
            R.id.save -> {
                onSaveClick()
                Utils.trackLogThread("clicked on save")
                AnalyticsService.trackPageEvent("SaveRequisition clicked   - Android")
            }

            // Name and description come from the dialog. A "pos" press that saves successfully
            // shows a Snackbar anchored in the activity's rootLayout; `activity!!` requires the
            // fragment to still be attached.
            R.id.saveasTemplate -> {
                Utils.trackLogThread("clicked on save template")
                AnalyticsService.trackPageEvent("SaveAsTemplate clicked  - Android")
                if (!isDialogShown) {
                    SaveTemplateDialogFragment.newInstance(
                        application.getString(R.string.templateDetails), "",
                        object : SaveTemplateDialogFragment.AlertDialogClickListener {
                            override fun onDialogButtonClick(whichButton: String, name: String, desc: String) {
                                if (whichButton == "pos") {
                                    if (viewModel.saveRequisition(
                                            RequisitionDetailViewModel.SaveRequisitionType.SAVE_AS_TEMPLATE, name, desc
                                        )
                                    ) {
                                        Snackbar.make(
                                            activity!!.findViewById(R.id.rootLayout), R.string.templateCreated, Snackbar.LENGTH_LONG
                                        ).show()
                                    }
                                }
                            }
                        })
                        .show(requireActivity().supportFragmentManager, "fragment_alert")
                    isDialogShown = false
                }
            }
            // The submit result arrives on the submitRequisition observer; missing required fields
            // arrive on fillRequiredFieldsAlertOnSubmit.
            R.id.submitRequisition -> {
                Utils.trackLogThread("clicked on submit Requisition")
                AnalyticsService.trackPageEvent("SubmitRequisition clicked   - Android")
                viewModel.submitRequisition()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Bound into the layout as `clickListener`. "ATTACHMENT" opens the attachment screen in the
     * mode chosen by the view model, with the requisition ID or "" when none is set.
     * "ATTACHMENT_ICON" shows the access-denied toast. Any other string is ignored.
     */
    private val clickListener: ClickListener = object : ClickListener {
        override fun onClick(whichButton: String) {
            if (whichButton == "ATTACHMENT") {
                Utils.trackLogThread("clicked on attachments")
                val newOrDetail = viewModel.setTypeOfViewingAttachments()
                findNavController().navigate(
                    RequisitionViewPagerFragmentDirections
                        .actionRequisitionViewPagerFragmentToAttachmentFragment()
                        .setNewOrDetail(newOrDetail)
                        .setAttachmentType("InforRequisition")
                        .setRequisitionID(viewModel.requisition.value?.requisitionID.orEmpty())
                )
            } else if (whichButton == "ATTACHMENT_ICON") Toast.makeText(application, getString(R.string.forbiddenAccess_Attachments), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Picks the action bar title on every resume. Without a template, a cached requisition with a
     * null or empty status id is titled as new, otherwise with the app name. With a template: an
     * empty name gives the new-template title; a named template gives the app name when
     * useTemplate is set, otherwise the template title, and in both named cases the parent pager's
     * delete visibility is turned on.
     */
    override fun onResume() {
        super.onResume()
        val args = arguments?.let { RequisitionDetailsFragmentArgs.fromBundle(it) }!!
        val template = args.template
        val useTemplate = args.useTemplate
        val title: String
        if (template == null) {
            title = if (ApplicationProperties.getInstance(
                    application
                ).selectedRequisition?.status?.id.isNullOrEmpty()
            ) getString(R.string.newRequisition) else getString(R.string.app_name)
            (activity as MainActivity).supportActionBar?.setTitle(title)
        } else {
            title =
                if (template.templateName.isEmpty()) getString(R.string.newTemplate)
                else {
                    (if (useTemplate) getString(R.string.app_name) else getString(R.string.requisitionTemplate)).also {
                        (parentFragment as RequisitionViewPagerFragment).setDeleteVisibility(true)
                    }
                }
            (activity as MainActivity).supportActionBar?.setTitle(title)
        }
    }


    /**
     * Implemented by `handler`. Layout clicks pass the field's view and its LiveData so the dialog
     * can open at the current value.
     */
    interface DateDialogPicker {
        fun openRequisitionPicker(view: View, string: LiveData<String?>)
        fun openTimePicker(view: View, string: LiveData<String?>)
    }

    /**
     * Implemented by `clickListener`. The string names the tapped control.
     */
    interface ClickListener {
        fun onClick(whichButton: String)
    }

    /**
     * Called through MainActivity's listener. It hides the keyboard before the same form-modified
     * check the dispatcher callback uses.
     */
    override fun onBackPressed() {
        (activity as BaseActivity).closeKeyboard()
        sendResultToPreviousFragment()
    }

    /**
     * Only asks the view model whether the form changed. Popping, or asking the user first,
     * happens when the onBackClickAlert observer receives the answer.
     */
    fun sendResultToPreviousFragment() {
        viewModel.checkIfFormModified()
    }
}
