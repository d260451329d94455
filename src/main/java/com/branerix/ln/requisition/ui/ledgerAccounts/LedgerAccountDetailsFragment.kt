/*
 * Shows and edits the ledger account and dimensions of one requisition line as a tab inside a view
 * pager, using a view model kept in the parent fragment's ViewModelStore. Picking works as a round
 * trip: the view model emits a one-shot event carrying the options, the fragment puts a "no
 * filter" row first, stores the list in applicationProperties, and opens the settings details
 * screen through the pager's navigation action. The chosen value comes back through the current
 * back stack entry's SavedStateHandle and is passed to the view model. Fragment results carry the
 * enabled flag, the menu visibility flags and the save and delete requests between this tab and
 * the fragments around it. Both back paths only pop the navigation back stack.
 */
package com.branerix.ln.requisition.ui.ledgerAccounts

import android.app.Application
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputLayout
import com.branerix.ln.baseapplication.ui.base.BaseActivity
import com.branerix.ln.baseapplication.ui.views.BADialogFragment
import com.branerix.ln.requisition.AnalyticsService
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.data.models.Dimension
import com.branerix.ln.requisition.data.models.DimensionValue
import com.branerix.ln.requisition.data.models.LedgerAccount
import com.branerix.ln.requisition.databinding.FragmentLedgerAccountDetailsBinding
import com.branerix.ln.requisition.helpers.ApplicationProperties
import com.branerix.ln.requisition.ui.main.MainActivity
import com.branerix.ln.requisition.ui.requisitionLineDetailsViewPager.RequisitionLinesViewPagerFragment
import com.branerix.ln.requisition.ui.requisitionLineDetailsViewPager.RequisitionLinesViewPagerFragmentDirections
import com.branerix.ln.requisition.utils.Utils

class LedgerAccountDetailsFragment : Fragment() ,
    MainActivity.OnBackPressedCallBackListener {
    /**
     * Lazy because it needs application, so the first read must come after application is
     * assigned; onCreate assigns it before touching this property.
     */
    val applicationProperties by lazy { ApplicationProperties.getInstance(application) }

    /**
     * Set while the required fields alert is on screen and cleared by the dialog's closure, so
     * repeated alert events do not stack several dialogs.
     */
    var isDialogShown = false
    lateinit var viewModelFactory: LedgerAccountsViewModelFactory
    lateinit var viewModel: LedgerAccountViewModel
    lateinit var binding: FragmentLedgerAccountDetailsBinding
    lateinit var application: Application
    lateinit var adapter: LedgerAccountDimensionsListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        application = requireNotNull(this.activity).application
        // Gives every dimension in every purchase office list a fresh empty DimensionValue each
        // time the fragment is created, so no choice stored there earlier carries into this
        // screen.
        applicationProperties.purchaseOfficeAndDimensionTypeList.forEach { (_, dimensionTypeList) ->
            dimensionTypeList.forEach { dimension -> dimension.value = DimensionValue() }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Utils.trackLogThread("On CreateView Of Ledger Account Details Button Clicked")

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_ledger_account_details,
            container,
            false
        )
        setHasOptionsMenu(true)

        application = requireNotNull(this.activity).application
        val args = arguments?.let {
            LedgerAccountDetailsFragmentArgs.fromBundle(
                it
            )
        }
        // args!! throws if the fragment was opened without arguments; both the requisition and the
        // line come from them.
        viewModelFactory = LedgerAccountsViewModelFactory(
            application, args!!.requisition, args.requisitionLine
        )


        // Keyed on the parent's store, so the view model outlives this tab's view and is shared
        // with any fragment asking the same store for this type; the !! throws if there is no
        // parent fragment.
        viewModel = ViewModelProvider(parentFragment?.viewModelStore!!,
            viewModelFactory).get(LedgerAccountViewModel::class.java)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // A tap on a dimension row only asks the view model for that dimension's values; the
        // answer arrives later through viewModel.dimension.
        val listener: (dimension: Dimension) -> Unit = { dimension ->
            viewModel.callEcahIndiviudalDimensionsList(dimension)
        }
        adapter =
            LedgerAccountDimensionsListAdapter(
                DimensionClickListener(listener)
            )


        AnalyticsService.trackPage("Ledger Account Tab - Android", lifecycle)

        // contentIfNotHandled returns the content once, so a replayed event after a view
        // recreation does not send the result again.
        viewModel.dataSetHasChanged.observe(viewLifecycleOwner) { event ->
            val ledgerAccount = event.contentIfNotHandled ?: return@observe
            setFragmentResult("LedgerAccount", bundleOf("bundleKey" to ledgerAccount))

        }
        // Casts the "bundleKey" entry to LedgerAccount; any other type in that entry throws.
        setFragmentResultListener("ledgerAccount") { key, bundle ->
            viewModel.updateLedgerAccountAndItsDimensions(bundle.get("bundleKey") as LedgerAccount)
        }



        viewModel.dimension.observe(viewLifecycleOwner) { event ->

            val dimension = event.contentIfNotHandled ?: return@observe
            // Looks up the row currently shown for the same dimension type so its name and current
            // value can be passed to the picker; with no match both fall back to empty.
            val dim: Dimension? =
                viewModel.dimenTypesList.value?.find { dimension -> dimension.type == event.peekContent().type }

            // Inserts a row with an empty code at index 0 of the list carried by the event, so the
            // picker's first choice clears the dimension.
            dimension.list.add(
                0, DimensionValue("", getString(R.string.noFilter))
            )
            applicationProperties.individualDimensionsList = dimension.list

            // The action starts from the pager's destination because this tab is hosted inside it
            // and has no navigation destination of its own.
            findNavController().navigate(
                RequisitionLinesViewPagerFragmentDirections.actionRequisitionLinesViewPagerFragmentToSettingsDetailsFragment(
                    "DIMENSION_TYPE",
                    dim?.name ?: "",
                    dim?.value ?: DimensionValue(),
                )
            )

        }

        setFragmentResultListener("enableLedgerAccount") { requestKey, bundle ->
            viewModel.setLedgerAccountEnabled(bundle.getBoolean("isEnable"))
        }

        setFragmentResultListener("visibleButtons") { requestKey, bundle ->
            viewModel.isSaveVisible = (bundle.get("visible") as Bundle).getBoolean("isSaveVisible")
            viewModel.isDeleteVisible = (bundle.get("visible") as Bundle).getBoolean("isDeleteVisible")
            // Re-runs onPrepareOptionsMenu so the new save and delete flags take effect.
            // Only while this page is shown: the details page sends this result from its own prepare.
            if (isResumed) requireActivity().invalidateOptionsMenu()
        }

        viewModel.ledgerAccounts.observe(viewLifecycleOwner) { event ->
            val ledgerAccounts = event.contentIfNotHandled ?: return@observe
            // Same pattern as for dimensions: a "no filter" row with an empty code is put first,
            // and the list goes through applicationProperties while only the current baseModel is
            // sent as an argument.
            ledgerAccounts.add(
                0, LedgerAccount("", getString(R.string.noFilter))
            )

            applicationProperties.ledgerAccounts = ledgerAccounts
            findNavController().navigate(
                RequisitionLinesViewPagerFragmentDirections.actionRequisitionLinesViewPagerFragmentToSettingsDetailsFragment(
                    "LEDGER_ACCOUNT",
                    getString(R.string.ledgerAccounts) ?: "",
                    viewModel.baseModel
                )
            )
        }
        viewModel.dimensionTypesList.observe(viewLifecycleOwner) { event ->
            val dimensionTypes = event.contentIfNotHandled

            viewModel.saveDimensionTypesList(dimensionTypes)
        }


        // The adapter is fed by the dimenTypesList observer below.
        viewModel.updateDimensionsTypesListToAdapter()

        viewModel.dimenTypesList.observe(viewLifecycleOwner) { dimensionTypesLists ->
            adapter.updateLedgerAccount(
                viewModel.ledgerAccount.value!!,
                !viewModel.isLedgerAccountIsEnabled.value!!
            )
            adapter.submitList(dimensionTypesLists)
        }



        viewModel.fillRequiredFieldsAlert.observe(viewLifecycleOwner) { event ->
            val showFillRequiredFieldsAlert = event?.contentIfNotHandled
            // Only a true value shows the dialog; null or false are ignored.
            if (showFillRequiredFieldsAlert != null && showFillRequiredFieldsAlert) {
                if (!isDialogShown) {
                    val dialog = BADialogFragment.newInstance(
                        application.getString(R.string.alert),
                        application.getString(R.string.saveAlertMessage) + " - " + viewModel.requiredFieldsCustomMessage,
                        application.getString(R.string.okButton),
                        "",
                        ""
                    ) {
                        isDialogShown = false
                    }

                    dialog.show(requireActivity().supportFragmentManager, "fragment_alert")
                    isDialogShown = true
                }

                // Marked done even when a dialog is already open, so the suppressed alert is not
                // shown later.
                viewModel.doneShowingRequiredFieldsAlert()
            }
        }


        binding.rvDimensionsList.adapter = adapter
        // Starts observing picker results only after the adapter exists, because the result
        // handlers update it.
        onResult()
        // Bound to the view lifecycle, so the callback is removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

        return binding.root
    }

    /**
     * Appends a red " *" after the label, for example "Account" (7 chars) gets the span over
     * positions 7 to 9; INCLUSIVE_EXCLUSIVE also colours text inserted at the span's start.
     */
    fun TextInputLayout.markRequiredInRed(label: String) {
        val span = SpannableStringBuilder().apply {
            // red asterisk after the label
            append(label)
            val asteriskColor = ForegroundColorSpan(Color.RED)

            val start = length
            append(" *")
            setSpan(asteriskColor, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        hint = SpannedString(span)
    }

    private fun onResult() {
        // Reads from the current back stack entry, which is the pager's, so a value written there
        // by the picker before popping back arrives here.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<DimensionValue>(

            "DIMENSION_TYPE"
        )?.observe(viewLifecycleOwner) {

            // Removing the value right after reading it keeps a recreated view from applying the
            // same choice twice.
            findNavController().currentBackStackEntry?.savedStateHandle?.remove<DimensionValue>(
                "DIMENSION_TYPE"
            )
            viewModel.onDimensionSelected(it)
            // Only the row at adapter position 2 is redrawn, whichever dimension was chosen.
            adapter.notifyItemChanged(2)
        }
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<LedgerAccount>(
            "LEDGER_ACCOUNT"
        )?.observe(viewLifecycleOwner) {


            findNavController().currentBackStackEntry?.savedStateHandle?.remove<LedgerAccount>(
                "LEDGER_ACCOUNT"
            )
            viewModel.onLedgerAccountChanged(it)
            // Falls back to an empty LedgerAccount when the view model has none, and always passes
            // false as the second argument.
            adapter.updateLedgerAccount(viewModel.ledgerAccount.value ?: LedgerAccount(), false)
        }
    }

    override fun onBackPressed() {
        sendResultToPreviousFragment()
    }


    /**
     * Both this dispatcher callback and onBackPressed end in sendResultToPreviousFragment, which
     * only pops the back stack.
     */
    val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            sendResultToPreviousFragment()
        }
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_requisition_line_details, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Uses the flags last received through the "visibleButtons" result; before any arrive it
        // shows whatever the view model starts with.
        menu.findItem(R.id.save_line).isVisible = viewModel.isSaveVisible
        menu.findItem(R.id.delete_line).isVisible = viewModel.isDeleteVisible
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        (activity as BaseActivity).closeKeyboard()
        when (item.itemId) {
            R.id.delete_line -> {
                Utils.trackLogThread("Delete Button Clicked")
                AnalyticsService.trackPageEvent("DeleteRequisitionLine clicked from Ledger Tab- Android")
                // Sends the whole requisition, not the line, and the cast below throws if the
                // parent is not the pager fragment.
                setFragmentResult(
                    "deleteRequestFromLedgerTab",
                    bundleOf("delete" to viewModel.requisition)
                )
                (parentFragment as RequisitionLinesViewPagerFragment).changeCurrentTab()


            }
            R.id.save_line -> {
                Utils.trackLogThread("Save Button Clicked")
                AnalyticsService.trackPageEvent("SaveRequisitionLine clicked from Ledger Tab- Android")
                // Save is sent only when validation passes; otherwise showRequiredFieldsAlert
                // feeds the fillRequiredFieldsAlert observer, which shows at most one dialog.
                if (viewModel.checkValidation()) {
                    setFragmentResult(
                        "saveRequestFromLedgerTab",
                        bundleOf("save" to viewModel.requisitionLine)
                    )
                    (parentFragment as RequisitionLinesViewPagerFragment).changeCurrentTab()

                } else {
                    viewModel.showRequiredFieldsAlert()
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    fun sendResultToPreviousFragment() {
        Utils.trackLogThread("on back Button Click")
        (activity as BaseActivity).closeKeyboard()
        findNavController().popBackStack()
    }


}
