/*
 * Shows and edits one requisition line inside a view pager, binding a layout to a
 * RequisitionLineDetailsViewModel held in the parent fragment's ViewModelStore. onCreateView reads
 * the navigation arguments, builds the view model, and registers observers. Most lookup observers
 * cache a fetched list in ApplicationProperties and open a shared list screen under a key such as
 * "BUYER"; onResult then watches the same key in the back stack entry's savedStateHandle for the
 * chosen value. Fragment results under several string keys exchange ledger-account data, save and
 * delete requests, and menu visibility with other fragments. Every back path ends in the view
 * model's checkIfFormModified, whose onBackClickAlert answer either asks for confirmation or pops
 * the back stack.
 */
package com.branerix.ln.requisition.ui.requisitionLineDetails

import android.app.Application
import android.graphics.Color
import android.os.Bundle
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.google.android.material.textfield.TextInputLayout
import com.branerix.ln.baseapplication.ui.base.BaseActivity
import com.branerix.ln.baseapplication.ui.views.BADialogFragment
import com.branerix.ln.requisition.AnalyticsService
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.data.models.Activity
import com.branerix.ln.requisition.data.models.Address
import com.branerix.ln.requisition.data.models.BuyFromBP
import com.branerix.ln.requisition.data.models.CostComponent
import com.branerix.ln.requisition.data.models.Employee
import com.branerix.ln.requisition.data.models.Extension
import com.branerix.ln.requisition.data.models.GLCode
import com.branerix.ln.requisition.data.models.GeneralProject
import com.branerix.ln.requisition.data.models.Item
import com.branerix.ln.requisition.data.models.LedgerAccount
import com.branerix.ln.requisition.data.models.Project
import com.branerix.ln.requisition.data.models.ProjectElement
import com.branerix.ln.requisition.data.models.RequisitionLine
import com.branerix.ln.requisition.data.models.RequisitionLineMode
import com.branerix.ln.requisition.data.models.Site
import com.branerix.ln.requisition.data.models.Status
import com.branerix.ln.requisition.data.models.Uom
import com.branerix.ln.requisition.data.models.WareHouse
import com.branerix.ln.requisition.databinding.FragmentRequisitionLineDetailsBinding
import com.branerix.ln.requisition.helpers.ApplicationProperties
import com.branerix.ln.requisition.ui.DecimalSignedDigitsKeyListener
import com.branerix.ln.requisition.ui.SearchDialogFragment
import com.branerix.ln.requisition.ui.main.MainActivity
import com.branerix.ln.requisition.ui.requisitionLineDetailsViewPager.RequisitionLinesViewPagerFragmentDirections
import com.branerix.ln.requisition.ui.requisitionviewpager.RequisitionViewPagerFragment
import com.branerix.ln.requisition.utils.DateUtils
import com.branerix.ln.requisition.utils.Utils

import java.text.DecimalFormatSymbols

/**
 * Back presses arrive two ways: through MainActivity.OnBackPressedCallBackListener.onBackPressed
 * and through the dispatcher callback registered at the end of onCreateView. Both paths lead to
 * sendResultToPreviousFragment.
 */
class RequisitionLineDetailsFragmant : Fragment(), MainActivity.OnBackPressedCallBackListener {

    /**
     * Assigned in onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException, as with the other lateinit fields.
     */
    lateinit var binding: FragmentRequisitionLineDetailsBinding
    /**
     * The instance is shared with every fragment that asks the parent fragment's store for the
     * same class, so state written here is visible to sibling pages.
     */
    lateinit var viewModel: RequisitionLineDetailsViewModel
    lateinit var application: Application
    /**
     * Parsed once in onCreateView; onPrepareOptionsMenu and onResume parse the arguments bundle
     * again instead of reading this field.
     */
    lateinit var args: RequisitionLineDetailsFragmantArgs
    /**
     * Holds the line passed in the arguments, not the view model's live copy; onResume reads
     * requisitionTemplateId from this copy in the template case.
     */
    var requisitionLine: RequisitionLine? = null
    /**
     * Copied from the arguments only so it can be handed to the view model factory.
     */
    var isFromCatalog = false
    var isFromCustomItem: Boolean = false
    /**
     * Set to true right after an alert or search dialog is shown, and back to false in the dialog
     * callbacks. While it is true, further dialogs from this fragment are skipped, so repeated
     * taps or events do not stack several alerts.
     */
    var isDialogShown : Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_requisition_line_details,
                container,
                false
            )

        // requireNotNull throws IllegalArgumentException if the fragment is not attached to an
        // activity.
        application = requireNotNull(this.activity).application
        // The trailing !! makes a missing arguments bundle fail immediately with a
        // NullPointerException, not later on the first field access.
        args = arguments?.let { RequisitionLineDetailsFragmantArgs.fromBundle(it) }!!
        requisitionLine = args.requisitionLine
        val fromRequisition = args.requisition
        val selectedAlternativeItem = args.item
        isFromCatalog = args.addFromCatalog
        isFromCustomItem = args.isFromCustomItem

        // The factory receives every argument that decides how the line starts: an existing line,
        // a template, the owning requisition, catalog or custom origin, an alternative item, and
        // the new-line and use-template flags.
        val viewModelFactory = RequisitionLineViewModelFactory(
            application,
            requisitionLine,
            args.template,
            fromRequisition,
            isFromCatalog,
            isFromCustomItem,
            selectedAlternativeItem,
            isNewLine = args.newLine,
            useTemplate = args.useTemplate
        )
        Utils.trackLogThread("Requisition Line Details Fragment on create view called")
        // Without this call, onCreateOptionsMenu and onPrepareOptionsMenu would never run, and the
        // save and delete items would not appear.
        setHasOptionsMenu(true)
        // Scoped to parentFragment's store, so the view model outlives this fragment's view and is
        // shared with sibling pages. The factory only runs if no instance exists yet, so arguments
        // from a later creation do not rebuild it. A missing parent fragment crashes on !!.
        viewModel =
            ViewModelProvider(
                parentFragment?.viewModelStore!!,
                viewModelFactory
            ).get(
                RequisitionLineDetailsViewModel::class.java
            )
        // Both fields accept only digits and the decimal separator of the current locale. This is
        // set before the binding variables are assigned.
        setDecimalSeparatorForPrice()
        setDecimalSeparatorForQuantity()

        binding.requisitionLineViewModel = viewModel
        binding.handler = handler
        // Without a lifecycle owner, LiveData expressions in the layout would not update the
        // views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.dateUtil = DateUtils()
        binding.clickListener = clickListener
        binding.requisitionTemplate = args.template

        AnalyticsService.trackPage("RequisitionLineDetails  - Android", lifecycle)
        // Enabled from the start. It is added at the end of onCreateView with viewLifecycleOwner,
        // so it is removed automatically when the view is destroyed.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                sendResultToPreviousFragment()
            }
        }

        // post defers the work until the focus change has finished. setSelectionForQuantity then
        // rewrites the text and puts the caret before the decimal separator, instead of where the
        // tap left it.
        binding.etOrderQuantityDetails.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) binding.etOrderQuantityDetails.post {
                setSelectionForQuantity()
            }
        }

        // Same deferred caret placement for the price field, through setSelectionForPrice.
        binding.etPriceDetails.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) binding.etPriceDetails.post {
                setSelectionForPrice()
            }
        }

        //to save lines
        viewModel.savedRequisitionLine.observe(viewLifecycleOwner) {
                // After a save, the saved line is pushed back into the view model. The title
                // switches to "line details" because the line now exists.
                a ->
            viewModel.updateRequisitionLine(a?.getContentIfNotHandled())
            (activity as MainActivity).supportActionBar?.setTitle(getString(R.string.lineDetails))
        }

        //observer for mode
        val modeObserver = Observer<RequisitionLineMode> { a ->
            if (null != a) {
                // Forces onPrepareOptionsMenu to run again, so save visibility follows the new
                // mode. A null mode is ignored.
                requireActivity().invalidateOptionsMenu()
            }
        }
        viewModel.mode.observe(viewLifecycleOwner, modeObserver)

        //status coloring
        viewModel.status?.observe(viewLifecycleOwner, Observer { status ->
            status?.let { parentStatus: Status ->
                Utils.setBackGroundStatusColor(
                    parentStatus,
                    binding.tvStatusDetails,
                    application
                )
            }
        }
        )


        //observer for address picker
        viewModel.addressList.observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let { address ->
                val addressAPILiveData = viewModel.addressString
                // The address search text doubles as the cache key. An empty or missing search
                // string becomes "", and nothing is cached for it.
                val addressString = addressAPILiveData.value ?: ""
                val applicationProperties = ApplicationProperties.getInstance(application)
                // An address list is stored only the first time a non-empty search string is seen.
                // For example, a second result for "HQ" leaves the first cached list in place. The
                // search string is cleared only when something is stored, and the address list
                // screen opens in every case.
                if (!applicationProperties.addressHashMap.containsKey(addressString) &&
                    addressString.isNotEmpty()) {
                        applicationProperties.addressHashMap[addressString] = address
                        viewModel.updateAddressSearchString("")
                }
                findNavController().navigate(
                    RequisitionLinesViewPagerFragmentDirections.actionRequisitionLinesViewPagerFragmentToAddressListFragment(
                        "ADDRESS",
                        application.getString(R.string.addresses)
                    )
                )
            }
        })

        //observer for Attachment details in attachment details
        viewModel.downloadAttachmentsList.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            // Uses peekContent, not getContentIfNotHandled, so the attachment list is applied
            // again whenever this observer receives the event, including after the view is
            // recreated.
            it?.let { event ->
                event.peekContent()?.let { attachmentDetailsList ->
                    viewModel.updateAttachments(attachmentDetailsList)
                }

            }
        })

        // The response code is read with peekContent and handed to the view model, which compares
        // it against its total count to update the UI.
        viewModel.uploadResponse.observe(viewLifecycleOwner, Observer { uploadResponse ->
            uploadResponse?.let { event ->
                val responseCode = event.peekContent()
                viewModel.checkTotalCountAndUpdateUI(responseCode)
            }
        })

        //projects picker observer
        viewModel.projects.observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let { listOfProjects ->
                ApplicationProperties.getInstance(application).projectList = listOfProjects
                // The project list is cached in ApplicationProperties before navigating, because
                // the settings-details screen receives only the "PROJECT" key, a title and
                // viewModel.baseModel.
                findNavController().navigate(
                    RequisitionLinesViewPagerFragmentDirections.actionRequisitionLinesViewPagerFragmentToSettingsDetailsFragment(
                        "PROJECT",
                        application.getString(R.string.projects),
                        viewModel.baseModel
                    )
                )
            }
        })

        //Cost component observer
        viewModel.costComponentList.observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let { costComponents ->
                ApplicationProperties.getInstance(application).costComponentList = costComponents
                // Same cache-then-navigate pattern for cost components, under "COST_COMPONENT".
                findNavController().navigate(
                    RequisitionLinesViewPagerFragmentDirections.actionRequisitionLinesViewPagerFragmentToSettingsDetailsFragment(
                        "COST_COMPONENT",
                        application.getString(R.string.costComponents),
                        viewModel.baseModel
                    )
                )
            }
        })

        //Show more User project picker observer
        viewModel.onProjectClickCompleted.observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let { projectText ->
                viewModel.onProjectClickCompleted(projectText)
            }
        })

        //GL codes dialog picker obv...
        viewModel.glCodesList.observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let { listOfGLCodes ->
                listOfGLCodes.add(0, GLCode("", getString(R.string.noFilter)))
                // A "no filter" entry with an empty code is inserted at index 0 of the received
                // list before caching. For example, [A, B] becomes [noFilter, A, B]. The list from
                // the event is changed in place.
                ApplicationProperties.getInstance(application).glCodes = listOfGLCodes
                findNavController().navigate(
                    RequisitionLinesViewPagerFragmentDirections.actionRequisitionLinesViewPagerFragmentToSettingsDetailsFragment(
                        "GL_CODE",
                        getString(R.string.gLCodes) ?: "",
                        viewModel.baseModel
                    )
                )
            }
        })

        //Observers for Ledger Accounts
        viewModel.isLedgerAccountEnabled().observe(viewLifecycleOwner, Observer { event ->
            event?.let {
                // Forwards the ledger-account enabled state under the "enableLedgerAccount" result
                // key with the "isEnable" entry. The value is cast to Boolean, so any other type
                // throws ClassCastException.
                val state = it.peekContent()
                setFragmentResult(
                    "enableLedgerAccount",
                    bundleOf("isEnable" to state as Boolean)
                )
            }
        })

        // Incoming key "LedgerAccount" (capital L) is separate from the outgoing "ledgerAccount"
        // results sent below. The "bundleKey" entry is cast to LedgerAccount.
        setFragmentResultListener("LedgerAccount") { _, bundle ->
            viewModel.updateLedgerAccount(bundle.get("bundleKey") as LedgerAccount)
        }

        // Only decorates labels with a red asterisk; none of the validate calls check values. A
        // custom item marks description, price (validateCurrency marks the same price label), line
        // text, quantity and unit. A catalog item marks item, unit and quantity. Markers added by
        // one branch are never removed by the other.
        viewModel.isSelectedItemIsCustom().observe(viewLifecycleOwner, Observer { event ->
            if (event.peekContent()) {
                validateItemDesc()
                validatePrice()
                validateCurrency()
                validateLineText()
                validateUOM()
                validateUnit()
            } else {
                validateItemID()
                validateUnit()
                validateUOM()
            }
        })

        // When the flag is true, a red asterisk is added to the warehouse label; when false, the
        // plain hint is restored. Null values are skipped.
        viewModel.isWarehouseMandatory().observe(viewLifecycleOwner, Observer {
            it?.let {
                validateWarehouse(
                    it
                )
            }
        })

        viewModel.isSiteMandatory().observe(viewLifecycleOwner, Observer {
            it?.let {
                validateSite(
                    it
                )
            }
        })

        viewModel.isCostComponentMandatory().observe(viewLifecycleOwner, Observer {
            it?.let {
                validateCostComponent(
                    it
                )
            }
        })

        // Each converted line's price and currency is passed to the view model in list order.
        // General ledger data is requested once, only after the whole loop has finished.
        viewModel.getDefaultPriceConversionItemSelection()
            .observe(viewLifecycleOwner, Observer {
                it.getContentIfNotHandled()?.let { requisitionLines ->
                    for (realtimeRequisitionLine in requisitionLines.indices) {
                        viewModel.updatePriceAndCurrencyAfterConversion(requisitionLines[realtimeRequisitionLine].price, requisitionLines[realtimeRequisitionLine].priceCurrency)
                    }

                    viewModel.callGeneralLedgerDataAfterPriceConversionCallIsDone()
                }
            })

        // Once project details arrive, attachments are downloaded a single time, on the first load
        // of an existing line. CREATE_MODE is excluded. Clearing initialLoad keeps later project
        // fetches from downloading again.
        viewModel.projectDetailsFetched.observe(viewLifecycleOwner, Observer {
            it?.getContentIfNotHandled()?.let { projectItem ->
                viewModel.afterFetchProjectDetails(projectItem)
                if (viewModel.mode.value != RequisitionLineMode.CREATE_MODE && viewModel.initialLoad.value == true) {
                    viewModel.initialLoad.value = false
                    viewModel.downloadAttachments()
                }
            }
        })

        // Cache-then-navigate for items under the "ITEMS" key. The chosen item comes back through
        // ItemResultHandler in onResult.
        viewModel.items.observe(viewLifecycleOwner, Observer {
            it?.getContentIfNotHandled()?.let { items ->
                ApplicationProperties.getInstance(application).itemsList = items
                findNavController().navigate(
                    RequisitionLinesViewPagerFragmentDirections.actionRequisitionLinesViewPagerFragmentToSettingsDetailsFragment(
                        "ITEMS",
                        application.getString(R.string.items),
                        viewModel.baseModel
                    )
                )
            }
        })

        // Cache-then-navigate for buyers; the cached list holds employees, and the key is "BUYER".
        viewModel.buyers.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let { employees ->
                ApplicationProperties.getInstance(application).employeesList = employees
                findNavController().navigate(
                    RequisitionLinesViewPagerFragmentDirections.actionRequisitionLinesViewPagerFragmentToSettingsDetailsFragment(
                        "BUYER",
                        getString(R.string.buyers),
                        viewModel.baseModel
                    )
                )
            }
        })

        // Cache-then-navigate for business partners under "BUYFROMBP".
        viewModel.buyFromBPs.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let { buyFromBPs ->
                ApplicationProperties.getInstance(application).buyFromBPList = buyFromBPs
                findNavController().navigate(
                    RequisitionLinesViewPagerFragmentDirections.actionRequisitionLinesViewPagerFragmentToSettingsDetailsFragment(
                        "BUYFROMBP",
                        getString(R.string.businessPartners),
                        viewModel.baseModel
                    )
                )
            }
        })

        // Unlike the other lookups, this only caches the list, with a leading "no filter" entry,
        // and does not navigate. The "GENERAL_PROJECTS" branch below navigates only once this
        // cache is non-empty, so the first tap fetches and a later tap opens the list.
        viewModel.generalProjects.observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let { listOfProjects ->
                listOfProjects.add(0, GeneralProject("", getString(R.string.noFilter)))
                ApplicationProperties.getInstance(application).generalProjectsList = listOfProjects
            }
        })

        // Cache-then-navigate for warehouses under "WAREHOUSE".
        viewModel.warehouses.observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let { warehouses ->
                ApplicationProperties.getInstance(application).warehouseList = warehouses
                findNavController().navigate(
                    RequisitionLinesViewPagerFragmentDirections.actionRequisitionLinesViewPagerFragmentToSettingsDetailsFragment(
                        "WAREHOUSE",
                        getString(R.string.warehouses),
                        viewModel.baseModel
                    )
                )
            }
        })

        // A false value is ignored. On true, the view model is told the save is done before
        // leaving, then the keyboard is closed after popping.
        viewModel.getSaveLineTemplate().observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let { saveLineTemplate ->
                if (saveLineTemplate) {
                    viewModel.doneSaveTemplate()
                    findNavController().popBackStack()
                    (activity as BaseActivity).closeKeyboard()
                }
            }
        })

        // Cache-then-navigate for sites under "SITES".
        viewModel.sites.observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let {
                ApplicationProperties.getInstance(application).siteList = it
                findNavController().navigate(
                    RequisitionLinesViewPagerFragmentDirections.actionRequisitionLinesViewPagerFragmentToSettingsDetailsFragment(
                        "SITES",
                        getString(R.string.title_sites),
                        viewModel.baseModel
                    )
                )
            }
        })

        // Cache-then-navigate for units under "UOM". Once this cache is filled, later "UOM" taps
        // navigate without fetching again.
        viewModel.uoms.observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let { listOfUoms ->
                ApplicationProperties.getInstance(application).uom = listOfUoms
                findNavController().navigate(
                    RequisitionLinesViewPagerFragmentDirections.actionRequisitionLinesViewPagerFragmentToSettingsDetailsFragment(
                        "UOM",
                        getString(R.string.units),
                        viewModel.baseModel
                    )
                )
            }
        })

        // The deletion message is formatted with an empty string in place of its argument. The
        // screen is then popped.
        viewModel.getDeleteTemplate().observe(viewLifecycleOwner, Observer { event ->
            event?.getContentIfNotHandled()?.let {
                Toast.makeText(
                    application,
                    String.format(application.getString(R.string.lineDeletionMessage), ""),
                    Toast.LENGTH_SHORT
                ).show()
                findNavController().popBackStack()
            }
        })

        //show alert if any one of mandatory field is missed with custom message
        viewModel.fillRequiredFieldsAlert.observe(viewLifecycleOwner, Observer {
            // Only true triggers the alert, and it is skipped while another dialog is open.
            // doneRequiredFieldsAlert runs in both cases, so the trigger is always reset and does
            // not fire again.
            if(it==true) {
                if(!isDialogShown) {
                    val requiredFieldsString = String.format(
                        getString(R.string.CustomRequiredFieldsAlert),
                        viewModel.requiredFieldsCustomMessage
                    )

                    BADialogFragment.newInstance(
                        application.getString(R.string.alert),
                        requiredFieldsString,
                        application.getString(
                            R.string.okButton
                        ),
                        "",
                        ""
                    ) {
                        isDialogShown = false
                    }
                        .show(requireActivity().supportFragmentManager, "fragment_alert")
                    isDialogShown = true
                }
                viewModel.doneRequiredFieldsAlert()
            }
        })

        //on back click of requisition alert
        viewModel.onBackClickAlert.observe(viewLifecycleOwner, Observer {
            // The view model answers checkIfFormModified here. True means unsaved changes: a
            // confirmation dialog is shown, and RequisitionNavigateBackDialogListener receives the
            // answer. False pops directly. Null does nothing.
            if(it!=null) {
                if(it) {
                    if (!isDialogShown)
                    {
                        BADialogFragment.newInstance(
                            application.getString(R.string.confirmation),
                            application.getString(R.string.exitConfirmation),
                            getString(R.string.okButton),
                            getString(R.string.cancel),
                            "",
                            RequisitionNavigateBackDialogListener(this@RequisitionLineDetailsFragmant)
                        ).show(requireActivity().supportFragmentManager, "fragment_alert")
                        isDialogShown = true
                    }
                } else {
                    com.branerix.ln.baseapplication.utilities.Utils.trackLogThread("Back clicked")
                    findNavController().popBackStack()
                }
            }
        })

        //after search item click
        viewModel.getDetailsItemClicked().observe(viewLifecycleOwner, Observer {
            // Dispatches on the name of the clicked screen. Some branches navigate straight away;
            // others read from the ApplicationProperties cache or ask the view model to fetch
            // first. Names without a branch are ignored.
            it.getContentIfNotHandled()?.let { navigationScreen ->
                val applicationProperty = ApplicationProperties.getInstance(application)
                when (navigationScreen.name) {
                    "ACTIVITY" -> {
                        val title = application.getString(R.string.activities)
                        findNavController().navigate(
                            RequisitionLinesViewPagerFragmentDirections.actionRequisitionLinesViewPagerFragmentToSettingsDetailsFragment(
                                navigationScreen.name,
                                title,
                                viewModel.baseModel
                            ).setState(null)
                        )
                    }
                    "ELEMENT" -> {
                        val title = application.getString(R.string.elements)
                        findNavController().navigate(
                            RequisitionLinesViewPagerFragmentDirections.actionRequisitionLinesViewPagerFragmentToSettingsDetailsFragment(
                                navigationScreen.name,
                                title,
                                viewModel.baseModel
                            ).setState(null)
                        )
                    }
                    "EXTENSION" -> {
                        val title = application.getString(R.string.extensions)
                        findNavController().navigate(
                            RequisitionLinesViewPagerFragmentDirections.actionRequisitionLinesViewPagerFragmentToSettingsDetailsFragment(
                                navigationScreen.name,
                                title,
                                viewModel.baseModel
                            ).setState(null)
                        )
                    }
                    "ADDRESS" -> {
                        // Opens a search dialog prefilled with the current address code, or an
                        // empty string when there is none. RequisitionAddressDialogListener
                        // receives the answer. Unlike the other dialogs, the flag is set to false
                        // right after show.
                        if(!isDialogShown) {
                            SearchDialogFragment.newInstance(
                                application.getString(R.string.address),
                                viewModel.address.value?.code ?: "",
                                application.getString(R.string.cancel),
                                application.getString(R.string.clear),
                                application.getString(R.string.newLabel),
                                true,
                                RequisitionAddressDialogListener(this@RequisitionLineDetailsFragmant)
                            ).show(requireActivity().supportFragmentManager, "fragment_alert")
                            isDialogShown = false
                        }
                    }
                    "ITEMS" -> {
                        // Displayed values have the form "ID  -  description", so only the part
                        // before the separator is sent as the search text. For example, "ITM001  -
                        // Bolt" becomes "ITM001". Text without the separator passes unchanged, and
                        // a null value becomes "".
                        var itemIDText = viewModel.itemID.value ?: ""
                        itemIDText = if (viewModel.itemID.value?.contains("  -  ") == true) {
                            viewModel.itemID.value?.split("  -  ")?.get(0) ?: ""
                        } else {
                            itemIDText
                        }
                        viewModel.onItemClicked(itemIDText)
                    }
                    "PROJECT" -> {
                        // Same ID extraction as for items, applied to the project text before the
                        // project search.
                        var projectIDText = viewModel.projectText.value ?: ""
                        projectIDText = if (viewModel.projectText.value?.contains("  -  ") == true) {
                            viewModel.projectText.value?.split("  -  ")?.get(0)
                                ?: ""
                        } else {
                            projectIDText
                        }
                        viewModel.onProjectSearchClick(projectIDText)
                    }
                    "GENERAL_PROJECTS" -> {
                        val title = application.getString(R.string.generalProjects)
                        // An empty cache triggers a fetch, whose observer fills the cache without
                        // navigating. Only a non-empty cache opens the list screen.
                        if (applicationProperty.generalProjectsList.isEmpty()) {
                            viewModel.onGeneralProjectClicked()
                        } else {
                            findNavController().navigate(
                                RequisitionLinesViewPagerFragmentDirections.actionRequisitionLinesViewPagerFragmentToSettingsDetailsFragment(
                                    navigationScreen.name,
                                    title,
                                    viewModel.baseModel
                                )
                            )
                        }
                    }
                    "UOM" -> {
                        val title = application.getString(R.string.units)
                        // Cached-or-fetch for units. Here the fetch result does navigate, through
                        // the uoms observer.
                        if (applicationProperty.uom.isEmpty()) {
                            viewModel.onUomClicked()
                        } else {
                            findNavController().navigate(
                                RequisitionLinesViewPagerFragmentDirections.actionRequisitionLinesViewPagerFragmentToSettingsDetailsFragment(
                                    navigationScreen.name,
                                    title,
                                    viewModel.baseModel
                                )
                            )
                        }
                    }
                    "COST_COMPONENT" -> {
                        val title = application.getString(R.string.costComponents)
                        // Cached-or-fetch for cost components; a fetch navigates through the
                        // costComponentList observer.
                        if(applicationProperty.costComponentList.isEmpty()) {
                            viewModel.onCostComponentClick()
                        } else {
                            findNavController().navigate(
                                RequisitionLinesViewPagerFragmentDirections.actionRequisitionLinesViewPagerFragmentToSettingsDetailsFragment(
                                    navigationScreen.name,
                                    title,
                                    viewModel.baseModel
                                )
                            )
                        }
                    }
                    "BUYER" -> {
                        // Same ID extraction for the buyer text before the buyer search.
                        var buyerText = viewModel.buyerText.value ?: ""
                        buyerText = if (viewModel.buyerText.value?.contains("  -  ") == true) {
                            viewModel.buyerText.value?.split("  -  ")?.get(0)
                                ?: ""
                        } else {
                            buyerText
                        }
                        viewModel.onBuyerSearchClicked(buyerText)
                    }
                    "BUYFROMBP" -> {
                        // Same ID extraction for the business partner text.
                        var buyFromBPText = viewModel.buyFromBPText.value ?: ""
                        buyFromBPText =
                            if (viewModel.buyFromBPText.value?.contains("  -  ") == true) {
                                viewModel.buyFromBPText.value?.split("  -  ")?.get(0)
                                    ?: ""
                            } else {
                                buyFromBPText
                            }
                        viewModel.onBuyFromBPSearchClicked(buyFromBPText)
                    }
                    "WAREHOUSE" -> {
                        // Same ID extraction for the warehouse text.
                        var warehouseText = viewModel.warehouseText.value ?: ""
                        warehouseText =
                            if (viewModel.warehouseText.value?.contains("  -  ") == true) {
                                viewModel.warehouseText.value?.split("  -  ")?.get(0)
                                    ?: ""
                            } else {
                                warehouseText
                            }
                        viewModel.onWarehouseSearchClicked(warehouseText)
                    }
                    "SITES" -> {
                        // Same ID extraction for the site text.
                        var siteText = viewModel.siteText.value ?: ""
                        siteText = if (viewModel.siteText.value?.contains("  -  ") == true) {
                            viewModel.siteText.value?.split("  -  ")?.get(0) ?: ""
                        } else {
                            siteText
                        }
                        viewModel.onSiteSearchClicked(siteText)
                    }
                    "GL_CODE" -> {
                        // GL codes are fetched on every tap, with no cache check. The glCodesList
                        // observer then prepends "no filter" and navigates.
                        viewModel.callGLCodesBDE()
                    }

                }
            }
        })

        // The clear-text end icon appears only while the field has focus. The six listeners below
        // do the same for their fields.
        binding.etProjectDetails.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus)
                binding.etProjectLabelDetails.endIconMode = TextInputLayout.END_ICON_CLEAR_TEXT
            else
                binding.etProjectLabelDetails.endIconMode = TextInputLayout.END_ICON_NONE
        }

        binding.etBuyFromBP.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus)
                binding.etBuyFromBPLabelDetails.endIconMode = TextInputLayout.END_ICON_CLEAR_TEXT
            else
                binding.etBuyFromBPLabelDetails.endIconMode = TextInputLayout.END_ICON_NONE
        }

        binding.etGeneralProjectDetails.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus)
                binding.etGeneralProjectLabelDetails.endIconMode =
                    TextInputLayout.END_ICON_CLEAR_TEXT
            else
                binding.etGeneralProjectLabelDetails.endIconMode = TextInputLayout.END_ICON_NONE
        }

        binding.etBuyerDetails.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus)
                binding.etBuyerLabelDetails.endIconMode = TextInputLayout.END_ICON_CLEAR_TEXT
            else
                binding.etBuyerLabelDetails.endIconMode = TextInputLayout.END_ICON_NONE
        }

        binding.etWareHouseDetails.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus)
                binding.etWareHouseLabelDetails.endIconMode = TextInputLayout.END_ICON_CLEAR_TEXT
            else
                binding.etWareHouseLabelDetails.endIconMode = TextInputLayout.END_ICON_NONE
        }

        binding.etSiteDetails.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus)
                binding.etSiteLabelDetails.endIconMode = TextInputLayout.END_ICON_CLEAR_TEXT
            else
                binding.etSiteLabelDetails.endIconMode = TextInputLayout.END_ICON_NONE
        }

        binding.etItemDetails.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus)
                binding.etItemLabelDetails.endIconMode = TextInputLayout.END_ICON_CLEAR_TEXT
            else
                binding.etItemLabelDetails.endIconMode = TextInputLayout.END_ICON_NONE
        }

        // After a deletion, the view model records the deleted lines and the menu is recomputed.
        // The tab text is refreshed only when the parent is a RequisitionViewPagerFragment. The
        // screen is then popped. Uses peekContent, so it runs again whenever this observer
        // receives the event.
        viewModel.deleteRequisition.observe(viewLifecycleOwner , Observer {
            it.peekContent()?.let{ requisition->
                viewModel.updateDeletedLines(requisition)
                requireActivity().invalidateOptionsMenu()
                if (parentFragment is RequisitionViewPagerFragment) {
                    (parentFragment as RequisitionViewPagerFragment).updateTabText()
                }
                findNavController().popBackStack()
            }
        })

        // A ledger account from the server is stored in the view model and also sent under
        // "ledgerAccount", so the listener can show the same data.
        viewModel.getLedgerAccountFromResponse().observe(viewLifecycleOwner , Observer {
            it.getContentIfNotHandled()?.let { ledgerAccData ->
                viewModel.updateLedgerAccount(ledgerAccData)
                setFragmentResult(
                    "ledgerAccount",
                    bundleOf("bundleKey" to ledgerAccData)
                )
            }
        })

        // The item's ledger account is stored and the enabled flag recomputed first, so the check
        // below reads the state for the new item.
        viewModel.getDefaultLedgerAccountOnItemSelection().observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let { ledgerAccount ->
                viewModel.updateItemLedgerAccountHashMap(ledgerAccount)
                viewModel.updateLedgerAccountIsEnabled()
                var ledgerAcc = LedgerAccount()
                // The view model always gets the real account, but the result sent out is an empty
                // LedgerAccount unless ledger accounts are enabled. For example, when disabled,
                // listeners receive blank data while the view model keeps the item default.
                if (viewModel.isLedgerAccountEnabled().value?.peekContent() as? Boolean == true) {
                    ledgerAcc = ledgerAccount
                }
                viewModel.updateLedgerAccount(ledgerAccount)

                setFragmentResult(
                    "ledgerAccount",
                    bundleOf("bundleKey" to ledgerAcc)
                )
            }
        })

        // Save and delete requests from other fragments use the same view model save and the same
        // confirmed delete as the menu items.
        setFragmentResultListener("saveRequestFromLedgerTab") { _, _ ->
            viewModel.saveRequisitionLine()
        }

        setFragmentResultListener("deleteRequestFromLedgerTab") { _, _ ->
            deleteRequisitionLine()
        }


        // Result observers are registered before the back callback, and both use
        // viewLifecycleOwner, so they stop together when the view is destroyed.
        onResult()
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        return binding.root
    }

    /**
     * Each key matches the screen name used when navigating to a list, such as "ITEMS" or "BUYER".
     * The list screen writes the chosen value into the savedStateHandle of the back stack entry
     * that is current here, and the handler for that key applies it. If there is no current entry,
     * nothing is observed.
     */
    private fun onResult() {
        val navController =  findNavController()

        navController.currentBackStackEntry?.savedStateHandle?.getLiveData<Item?>(
            "ITEMS"
        )?.observe(
            viewLifecycleOwner,
            ItemResultHandler(navController, this)
        )

        navController.currentBackStackEntry?.savedStateHandle?.getLiveData<BuyFromBP?>(
            "BUYFROMBP"
        )?.observe(
            viewLifecycleOwner,
            BuyFromBPResultHandler(navController, this)
        )

        navController.currentBackStackEntry?.savedStateHandle?.getLiveData<GeneralProject?>(
            "GENERAL_PROJECTS"
        )?.observe(
            viewLifecycleOwner,
            GeneralProjectResultHandler(navController, this)
        )

        navController.currentBackStackEntry?.savedStateHandle?.getLiveData<Employee?>(
            "BUYER"
        )?.observe(
            viewLifecycleOwner,
            EmployeeResultHandler(navController, this)
        )

        navController.currentBackStackEntry?.savedStateHandle?.getLiveData<Site>(
            "SITES"
        )?.observe(
            viewLifecycleOwner,
            SiteResultHandler(navController, this)
        )

        navController.currentBackStackEntry?.savedStateHandle?.getLiveData<WareHouse>(
            "WAREHOUSE"
        )?.observe(
            viewLifecycleOwner,
            WareHouseResultHandler(navController, this)
        )

        navController.currentBackStackEntry?.savedStateHandle?.getLiveData<Uom?>(
            "UOM"
        )?.observe(
            viewLifecycleOwner,
            UomChangeHandler(navController, this)
        )

        navController.currentBackStackEntry?.savedStateHandle?.getLiveData<Address?>(
            "ADDRESS"
        )?.observe(
            viewLifecycleOwner,
            AddressChangeHandler(navController, this)
        )

        navController.currentBackStackEntry?.savedStateHandle?.getLiveData<Project>(
            "PROJECT"
        )?.observe(
            viewLifecycleOwner,
            ProjectChangeHandler(navController, this)
        )

        navController.currentBackStackEntry?.savedStateHandle?.getLiveData<ProjectElement?>(
            "ELEMENT"
        )?.observe(
            viewLifecycleOwner,
            ProjectElementResultHandler(navController, this)
        )

        navController.currentBackStackEntry?.savedStateHandle?.getLiveData<Activity>(
            "ACTIVITY"
        )?.observe(
            viewLifecycleOwner,
            ActivityResultHandler(navController, this)
        )

        navController.currentBackStackEntry?.savedStateHandle?.getLiveData<Extension>(
            "EXTENSION"
        )?.observe(
            viewLifecycleOwner,
            ExtensionResultHandler(navController, this)
        )

        // Attachment results are plain strings, unlike the model types used for the other keys.
        navController.currentBackStackEntry?.savedStateHandle?.getLiveData<String?>(
            "ATTACHMENT"
        )?.observe(
            viewLifecycleOwner,
            AttachmentResultHandler(navController, this)
        )

        navController.currentBackStackEntry?.savedStateHandle?.getLiveData<CostComponent>(
            "COST_COMPONENT"
        )?.observe(
            viewLifecycleOwner,
            CostComponentResultHandler(navController, this)
        )

        navController.currentBackStackEntry?.savedStateHandle?.getLiveData<GLCode?>(
            "GL_CODE"
        )?.observe(
            viewLifecycleOwner,
            GLCodeResultHandler(navController, this)
        )
    }

    /**
     * Replaces the hint with the label followed by a red " *". For example, "Site" becomes "Site
     * *" with only the asterisk in red. Hints are overwritten, so calling it twice does not add
     * two asterisks.
     */
    fun TextInputLayout.markRequiredInRed(label: String) {
        this.hint = buildSpannedString {
            append(label)
            color(Color.RED) { append(" *") }
        }
    }

    /**
     * Allowed characters are the ten digits plus the locale's decimal separator, for example
     * "0123456789." or "0123456789,". The DecimalSignedDigitsKeyListener wrapper receives this
     * listener and becomes the field's key listener.
     */
    fun setDecimalSeparatorForPrice() {
        val formatSymbols = DecimalFormatSymbols.getInstance()
        val dSeparator = formatSymbols.decimalSeparator
        val decimalDigitListener =
            DigitsKeyListener.getInstance("0123456789" + dSeparator)
        binding.etPriceDetails.keyListener = DecimalSignedDigitsKeyListener(decimalDigitListener)
    }

    /**
     * Same character set as the price field, applied to the quantity field.
     */
    fun setDecimalSeparatorForQuantity() {
        val formatSymbols = DecimalFormatSymbols.getInstance()
        val dSeparator = formatSymbols.decimalSeparator
        val decimalDigitListener =
            DigitsKeyListener.getInstance("0123456789" + dSeparator)
        binding.etOrderQuantityDetails.keyListener = DecimalSignedDigitsKeyListener(decimalDigitListener)
    }

    /**
     * Like every validate method returning Boolean here, it only marks the label as required and
     * always returns true. No field value is checked.
     */
    fun validateItemDesc(): Boolean {
        binding.etItemDescLabelDetails.markRequiredInRed(getString(R.string.itemDescription))
        return true
    }

    fun validateUOM(): Boolean {
        binding.etOrderQuantityLabelDetails.markRequiredInRed(getString(R.string.quantity))
        return true
    }

    fun validateUnit(): Boolean {
        binding.etOrderQuantityUOMLabel.markRequiredInRed(getString(R.string.unit))
        return true
    }

    fun validatePrice(): Boolean {
        binding.etPriceLabelDetails.markRequiredInRed(getString(R.string.price))
        return true
    }

    fun validateCurrency(): Boolean {
        binding.etPriceLabelDetails.markRequiredInRed(getString(R.string.price))
        return true
    }

    fun validateLineText(): Boolean {
        binding.etLineTextLabelDetails.markRequiredInRed(getString(R.string.lineText))
        return true
    }

    fun validateItemID(): Boolean {
        binding.etItemLabelDetails.markRequiredInRed(getString(R.string.item))
        return true
    }

    /**
     * Switches between a required marker and the plain hint, so a warehouse that stops being
     * mandatory loses its asterisk. validateSite and validateCostComponent follow the same rule.
     */
    fun validateWarehouse(isRequiredWh: Boolean) {
        if (isRequiredWh) {
            binding.etWareHouseLabelDetails.markRequiredInRed(getString(R.string.warehouse))
        } else {
            binding.etWareHouseLabelDetails.hint = getString(R.string.warehouse)
        }
    }

    fun validateSite(isRequired: Boolean) {
        if (isRequired) {
            binding.etSiteLabelDetails.markRequiredInRed(getString(R.string.site))
        } else {
            binding.etSiteLabelDetails.hint = getString(R.string.site)
        }
    }

    fun validateCostComponent(isRequired: Boolean) {
        if (isRequired) {
            binding.etCostComponentLabelDetails.markRequiredInRed(getString(R.string.costComponent))
        } else {
            binding.etCostComponentLabelDetails.hint = getString(R.string.costComponent)
        }
    }

    /**
     * Rewrites the field from the view model and places the caret at the end of the integer part.
     * For example, "12.5" splits into ["12", "5"], so the caret goes to 2, just before the
     * separator. Text without a separator keeps the caret at its end.
     */
    fun setSelectionForQuantity() {
        val decimalSeperator =
            DecimalFormatSymbols.getInstance().decimalSeparator
        val split = viewModel.quantityText.value.toString().split(decimalSeperator)
        binding.etOrderQuantityDetails.setText(viewModel.quantityText.value.toString())
        binding.etOrderQuantityDetails.setSelection(split[0].length)
    }

    /**
     * Same caret rule for the price field. "1234,50" with a comma separator puts the caret at 4.
     */
    fun setSelectionForPrice() {
        val decimalSeperator =
            DecimalFormatSymbols.getInstance().decimalSeparator
        val split = viewModel.priceText.value.toString().split(decimalSeperator)

        binding.etPriceDetails.setText(viewModel.priceText.value.toString())
        binding.etPriceDetails.setSelection(split[0].length)
    }

    /**
     * Bound to the layout as clickListener. "ATTACHMENT" opens the attachment screen with type
     * "InforRequisitionLine"; a missing requisition ID or line number is sent as "".
     * "ATTACHMENT_ICON" only shows a forbidden-access toast. Other values do nothing.
     */
    private val clickListener = ClickListener { whichButton ->
        when (whichButton) {
            "ATTACHMENT" -> {
                Utils.trackLogThread("clicked on attachments")
                val newOrDetail = viewModel.setTypeOfViewingAttachments()

                val requisitionID = viewModel.requisition.value?.requisitionID ?: ""
                val requisitionLineId = viewModel.requisitionLine.value?.lineNumber ?: ""

                findNavController().navigate(
                    RequisitionLinesViewPagerFragmentDirections.actionRequisitionLinesViewPagerFragmentToAttachmentFragment()
                        .setNewOrDetail(newOrDetail)
                        .setAttachmentType("InforRequisitionLine")
                        .setRequisitionID(requisitionID)
                        .setRequisitionLineID(requisitionLineId)
                )
            }
            "ATTACHMENT_ICON" -> {
                Toast.makeText(application,getString(R.string.forbiddenAccess_Attachments),Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Bound to the layout as handler. Only the requested-date and requested-time fields open
     * pickers; other view IDs are ignored. Results arrive through RequisitionDatePickerListener
     * and RequisitionTimePickerListener.
     */
    private val handler = object : DateDialogPicker {
        override fun openRequisitionPicker(view: View, string: LiveData<String?>) {
            when (view.id) {
                R.id.etRequestedDateDetails -> {
                    // The picker starts from the field's current value. It is also told whether a
                    // template is in use, receives true, and gets the template requisition's
                    // requested date.
                    DateUtils().getDatePickerDialog(
                        this@RequisitionLineDetailsFragmant.requireActivity(),
                        string.value,
                        RequisitionDatePickerListener(this@RequisitionLineDetailsFragmant),
                        null != args.template,
                        true,
                        args.template?.requisition?.requestedDate
                    )
                }
            }
        }

        override fun openTimePicker(view: View, string: LiveData<String?>) {
            when (view.id) {
                R.id.etRequestedTimeDetails -> {
                    DateUtils().getTimePickerDialog(
                        this@RequisitionLineDetailsFragmant.requireActivity(),
                        string.value,
                        RequisitionTimePickerListener(this@RequisitionLineDetailsFragmant)
                    )
                }
            }
        }
    }

    /**
     * The layout calls this interface through the handler variable, passing the clicked view and
     * the LiveData that backs its text.
     */
    interface DateDialogPicker {
        fun openRequisitionPicker(view: View, string: LiveData<String?>)
        fun openTimePicker(view: View, string: LiveData<String?>)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_requisition_line_details, menu)

    }

    /**
     * Without a template, save is hidden in VIEW_MODE and delete follows checkDeleted. With a
     * template, both are always shown. Recomputed on each invalidateOptionsMenu call from the mode
     * and delete observers.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        val arguments = this.arguments?.let { RequisitionLineDetailsFragmantArgs.fromBundle(it) }!!
        if (null == arguments.template) {
            menu.findItem(R.id.save_line)
                    .isVisible = (viewModel.mode.value != RequisitionLineMode.VIEW_MODE)
            menu.findItem(R.id.delete_line).isVisible = viewModel.checkDeleted()
        } else {
            menu.findItem(R.id.save_line).isVisible = true
            menu.findItem(R.id.delete_line).isVisible = true
        }

        // The computed visibility is also sent under "visibleButtons", as a nested bundle with
        // "isSaveVisible" and "isDeleteVisible", so fragments without this menu can show matching
        // buttons.
        val bundle = Bundle()
        bundle.putBoolean("isSaveVisible", menu.findItem(R.id.save_line).isVisible)
        bundle.putBoolean("isDeleteVisible", menu.findItem(R.id.delete_line).isVisible)
        setFragmentResult(
            "visibleButtons",
            bundleOf("visible" to bundle)
        )
        super.onPrepareOptionsMenu(menu)
    }

    /**
     * The keyboard is closed before either action. A save does not leave the screen here;
     * navigation after save or delete comes from the observers.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        (activity as BaseActivity).closeKeyboard()
        when (item.itemId) {
            R.id.save_line -> {
                Utils.trackLogThread("clicked on save line")
                AnalyticsService.trackPageEvent("SaveRequisitionLine clicked - Android")
                viewModel.saveRequisitionLine()
            }
            R.id.delete_line -> {
                deleteRequisitionLine()
                AnalyticsService.trackPageEvent("DeleteRequisitionLine clicked - Android")
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Delete the requisition line.
    */
    private fun deleteRequisitionLine() {
        Utils.trackLogThread("clicked on delete line")
        // Only asks for confirmation. "pos" calls the view model delete, whose deleteRequisition
        // event pops the screen; "neg" does nothing. The flag is cleared after either answer.
        if(!isDialogShown) {
            BADialogFragment.newInstance(
                application.getString(R.string.confirmation),
                application.getString(R.string.deleteLinesConfirmation),
                getString(R.string.delete),
                getString(R.string.cancel),
                ""
            ) {
                if(it=="pos") {
                    viewModel.deleteRequisitionLine()
                } else if (it=="neg") {
                }
                isDialogShown = false
            }.show(requireActivity().supportFragmentManager, "fragment_alert")
            isDialogShown = true
        }
    }
    /**
     * Sets the action bar title each time the fragment resumes, because a sibling page may have
     * set its own title.
     */
    override fun onResume() {
        super.onResume()
        val arguments = this.arguments?.let { RequisitionLineDetailsFragmantArgs.fromBundle(it) }!!
        // Without a template, an existing line number gives "line details" and an empty one gives
        // "new line". A missing view model line gives an empty title, and a null lineNumber throws
        // on !!. With a template, a requisitionTemplateId of 0 gives "new line" and anything else
        // gives "line details".
        val text = if (null == arguments.template) {
            viewModel?.requisitionLine?.value?.let { requisitionLine ->
                if (requisitionLine.lineNumber!!.isNotEmpty())
                    getString(R.string.lineDetails)
                else
                    getString(R.string.newRequisitionLine)
            } ?: ""
        } else {
            if (requisitionLine?.requisitionTemplateId != null && requisitionLine?.requisitionTemplateId == 0L) {
                getString(R.string.newRequisitionLine)
            } else {
                getString(R.string.lineDetails)
            }
        }
        (activity as MainActivity).supportActionBar?.title = text
    }

    /**
     * Same path as the dispatcher callback, but it also closes the keyboard first.
     */
    override fun onBackPressed() {
        Utils.trackLogThread("back clicked")
        (activity as BaseActivity).closeKeyboard()
        sendResultToPreviousFragment()
    }

    /**
     * Lets the view model check whether the form was modified before leaving.
     */
    private fun sendResultToPreviousFragment() {
        // Nothing is popped here. The decision comes back through the onBackClickAlert observer,
        // which either confirms with the user or pops the back stack.
        viewModel.checkIfFormModified()
    }
}
