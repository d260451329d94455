/*
 * Shows one requisition as a two-tab ViewPager2 screen, with a details tab and a lines-list tab
 * built as child fragments that get the same requisition, and the template when there is one,
 * through argument bundles. onCreateView reads the navigation args, builds the view model through
 * a factory, then wires the adapter and the TabLayoutMediator. It then observes three navigation
 * flags from the view model that open the new-line or catalog screens, and tells the view model
 * when each navigation is done. The delete icon asks for confirmation before deleting the
 * template. Back presses go to whichever child fragment matches the visible tab.
 */
package com.branerix.ln.requisition.ui.requisitionviewpager

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.branerix.ln.baseapplication.ui.views.BADialogFragment
import com.branerix.ln.requisition.AnalyticsService
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.data.models.Activity
import com.branerix.ln.requisition.data.models.Address
import com.branerix.ln.requisition.data.models.BuyFromBP
import com.branerix.ln.requisition.data.models.Buyer
import com.branerix.ln.requisition.data.models.CostComponent
import com.branerix.ln.requisition.data.models.Extension
import com.branerix.ln.requisition.data.models.Project
import com.branerix.ln.requisition.data.models.ProjectElement
import com.branerix.ln.requisition.data.models.RejectionReason
import com.branerix.ln.requisition.data.models.Requisition
import com.branerix.ln.requisition.data.models.RequisitionLine
import com.branerix.ln.requisition.data.models.RequisitionLineMode
import com.branerix.ln.requisition.data.models.RequisitionTemplate
import com.branerix.ln.requisition.data.models.Site
import com.branerix.ln.requisition.data.models.Status
import com.branerix.ln.requisition.data.models.WareHouse
import com.branerix.ln.requisition.databinding.FragmentRequisitionViewPagerBinding
import com.branerix.ln.requisition.helpers.ApplicationProperties
import com.branerix.ln.requisition.sharedPreferences.SharedValues
import com.branerix.ln.requisition.ui.main.MainActivity
import com.branerix.ln.requisition.ui.requisitionDetails.RequisitionDetailsFragment
import com.branerix.ln.requisition.ui.requisitionLinesList.RequisitionsLinesListFragment
import com.branerix.ln.requisition.utils.Utils

class RequisitionViewPagerFragment : Fragment(), MainActivity.OnBackPressedCallBackListener {

    private var updateRequisitionListener: MainActivity.UpdateRequisitionListener? = null
    var isFormModified = false
    private lateinit var detailsFragment: RequisitionDetailsFragment
    private lateinit var reqLinesFragment: RequisitionsLinesListFragment
    lateinit var binding: FragmentRequisitionViewPagerBinding
    lateinit var requisition: Requisition
    var requisitionTemplate: RequisitionTemplate? = null
    lateinit var tabLayoutMediator: TabLayoutMediator
    lateinit var adapter: RequisitionViewPagerAdapter
    private lateinit var viewModel: RequisitionViewPagerViewModel
    private lateinit var viewModelFactory: RequisitionsViewPagerViewModelFactory
    private lateinit var application: Application
    /**
     * Stops a second confirmation dialog from opening while one is showing. It is set after show()
     * and cleared in the dialog callback whatever the result.
     */
    var isDialogShown: Boolean = false
    private lateinit var viewPager: ViewPager2
    var onLongClick: Boolean = false


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_requisition_view_pager, container, false
        )

        Utils.trackLogThread("RequisitionViewPager Fragment onCreateView Called")

        detailsFragment = RequisitionDetailsFragment()
        reqLinesFragment = RequisitionsLinesListFragment()

        // arguments!! throws if the fragment was opened without arguments. The later calls to
        // fromBundle in this class rely on the same thing.
        val args = RequisitionViewPagerFragmentArgs.fromBundle(arguments!!)

        // If both a requisition and a template are passed, the template block runs second and
        // overwrites requisition and both child bundles. If neither is passed, requisition stays
        // uninitialized and reading it at the factory call throws
        // UninitializedPropertyAccessException.
        args.requisition?.let {
            requisition = args.requisition!!
            val bundle = Bundle()
            bundle.putParcelable("Requisition", requisition)
            bundle.putBoolean("UseTemplate", args.useTemplate)
            detailsFragment.arguments = bundle

            val bundle2 = Bundle()
            bundle2.putParcelable("Requisition", requisition)
            bundle2.putBoolean("UseTemplate", args.useTemplate)
            reqLinesFragment.arguments = bundle2

        }

        args.requisitionTemplate?.let {
            // The template must carry a non-null requisition, or this line throws.
            requisition = args.requisitionTemplate!!.requisition!!
            requisitionTemplate = args.requisitionTemplate!!

            val bundle = Bundle()
            bundle.putParcelable("Requisition", requisition)
            bundle.putParcelable("Template", requisitionTemplate)
            bundle.putBoolean("UseTemplate", args.useTemplate)
            detailsFragment.arguments = bundle

            val bundle2 = Bundle()
            bundle2.putParcelable("Requisition", requisition)
            bundle2.putParcelable("Template", requisitionTemplate)
            bundle2.putBoolean("UseTemplate", args.useTemplate)
            reqLinesFragment.arguments = bundle2

        }


        // Throws if the fragment is not attached to an activity when its view is created.
        application = activity?.application
                ?: throw IllegalArgumentException("Required value was null.")
        viewModelFactory = RequisitionsViewPagerViewModelFactory(application, requisition, requisitionTemplate, args.useTemplate)
        // The provider is scoped to this fragment, so the factory's requisition and template are
        // only used when the view model is first created. A view model that already exists keeps
        // the values it was built with.
        viewModel = ViewModelProvider(this, viewModelFactory).get(RequisitionViewPagerViewModel::class.java)
        binding.viewmodel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // The list order fixes the tab positions: 0 is details and 1 is lines. The tab labels,
        // changeCurrentTab and onBackPressed all depend on these indexes.
        val fragmentList = arrayListOf<Fragment>(
                detailsFragment,
                reqLinesFragment
        )

        var layout = view?.findViewById<TabLayout>(R.id.tabLayout_requsitions)
        // The adapter gets the child fragment manager and the view lifecycle, so its pages live
        // and die with this fragment's view.
        adapter =
                RequisitionViewPagerAdapter(
                        fragmentList,
                        childFragmentManager,
                        viewLifecycleOwner.lifecycle
                )
        viewPager = binding.viewpagerRequisitions
        AnalyticsService.trackPage(
                "RequisitionDetails and Lines - Tab Screen - Android",
                lifecycle
        )
        viewPager.adapter = adapter


        // Tab 1 gets an empty label here. updateTabText fills it in with the line count.
        val tabConfigurationStrategy =
                TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, position: Int ->
                    tab.text = if (position == 0) {
                        getString(R.string.details)
                    } else {
                        ""
                    }
                }
        // With autoRefresh set to true, the tabs are rebuilt through this strategy when the
        // adapter data changes. That would blank tab 1 again until updateTabText runs once more.
        tabLayoutMediator =
                TabLayoutMediator(
                        binding.tabLayoutRequsitions,
                        binding.viewpagerRequisitions,
                        true,
                        tabConfigurationStrategy
                )
        tabLayoutMediator.attach()
        // This must come after attach(), because the tabs only exist once the mediator is
        // attached. Before that, getTabAt returns null and the safe calls do nothing.
        updateTabText()

        viewModel.navigateToAddItem.observe(viewLifecycleOwner, { navigate ->
            if (navigate == true) {
                Utils.trackLogThread("clicked on Standard Item")
                AnalyticsService.trackPageEvent("Add  Item - Android")
                onClickNewRequisitionLine()
                viewModel.doneNavigationToAddItemFragment()
            }
        })

        viewModel.navigateToAddCustomItem.observe(viewLifecycleOwner, { navigate ->
            if (navigate == true) {
                Utils.trackLogThread("clicked on custom Item")
                AnalyticsService.trackPageEvent("Add Custom Item - Android")
                // onClickNewRequisitionLine reads navigateToAddCustomItem.value to choose the
                // custom path. Calling it before the done call means it sees the flag as it was
                // when this observer fired.
                onClickNewRequisitionLine()
                viewModel.doneNavigationToAddCustomItem()
            }
        })

        viewModel.navigateToAddViaCatalog.observe(viewLifecycleOwner, { navigate ->
            if (navigate == true) {
                Utils.trackLogThread("clicked on Add via Catalog")
                AnalyticsService.trackPageEvent("Add via Catalog - Android")
                // The template argument may be null when the screen was opened for a plain
                // requisition.
                findNavController().navigate(RequisitionViewPagerFragmentDirections.actionRequisitionViewPagerFragmentToCatalogsFragment().setRequisition(requisition).setTemplate(args.requisitionTemplate).setUseTemplate(args.useTemplate))
                ApplicationProperties.getInstance(application).isFromCustomItem = false
                viewModel.doneNavigationToAddViaCatalog()
            }
        })

        binding.ivDelete.setOnClickListener {
            if (!isDialogShown) {
                val title = application.getString(R.string.confirmation)
                val message = application.getString(R.string.deleteSelectedTemplates)
                val positive = getString(R.string.yes)
                val negative = getString(R.string.no)
                val dialog = BADialogFragment.newInstance(
                        title,
                        message,
                        positive,
                        negative,
                        ""
                ) { result ->
                    if (result == "pos") {
                        viewModel.deleteTemplate()
                        // After deleting, this goes through the same back path as the system back
                        // button, so the visible child fragment handles leaving the screen.
                        onBackPressed()
                    }
                   isDialogShown = false
                }
                dialog.show(requireActivity().supportFragmentManager, "fragment_alert")
                isDialogShown = true
            }
        }

        return binding.root
    }

    /**
     * Visibility changes only when useTemplate is false. When it is true, calls are ignored and
     * the icon keeps whatever state the layout gave it.
     */
    fun setDeleteVisibility(visible: Boolean) {
        val args = RequisitionViewPagerFragmentArgs.fromBundle(arguments!!)
        if (!args.useTemplate) {
            if (visible) {
                binding.ivDelete.visibility = View.VISIBLE
            } else {
                binding.ivDelete.visibility = View.GONE
            }
        }
    }

    fun setListener(updateRequisitionListener: MainActivity.UpdateRequisitionListener){
        this.updateRequisitionListener = updateRequisitionListener
    }

    /**
     * From the lines tab (1), this smooth-scrolls back to details (0). Only from the details tab
     * does it run the back handling.
     */
    fun changeCurrentTab() {
        if (viewPager.currentItem != 0) {
            viewPager.setCurrentItem(0, true)
        } else {
            onBackPressed()
        }
    }

    /**
     * Returns false when the approval parameter is "only.curr.appr". Otherwise it returns true
     * only when there is at least one line and the status id is "created" or "modified". If ION
     * workflow is enabled, the workflow status id must also not be "3" or "4". Example: status
     * "modified", 2 lines, workflow enabled, workflow id "3" gives false. lines!! throws when
     * lines is null and the approval check did not return first.
     */
    fun checkSubmitted(requisition: Requisition): Boolean {
        return (if (ApplicationProperties.getInstance(application).approvalAuthParameterCode == "only.curr.appr") {
            false
        } else if ((requisition.lines!!.size > 0) &&
                (requisition.status?.id == "created" || requisition.status?.id == "modified")
        ) {
            if (SharedValues.getInstance(application).isIonWorkFlowEnabled) {
                (requisition.workFlowStatus?.id != "3" && requisition.workFlowStatus?.id != "4")
            } else {
                true
            }
        } else {
            false
        })
    }

    /**
     * Tab 1 shows the lines label followed by the count in parentheses. For example, 3 lines gives
     * "<label> (3)". The count comes from this fragment's requisition field, not from the view
     * model.
     */
    fun updateTabText() {
        if (binding.tabLayoutRequsitions != null) {
            binding.tabLayoutRequsitions.getTabAt(0)
                    ?.setText(getString(R.string.details))
            binding.tabLayoutRequsitions.getTabAt(1)
                    ?.setText(
                            getString(R.string.requisitionLines) + " (" + requisition.lines?.size + ")"
                    )
        }
    }

    /**
     * Takes the app-wide selected requisition and passes it to the view model. It throws if none
     * has been stored.
     */
    fun updateRequisition() {
        val selectedRequisition =
                ApplicationProperties.getInstance(application).selectedRequisition
        viewModel.updateUI(selectedRequisition!!)
    }

    /**
     * Builds an empty line in CREATE_MODE and opens the line editor with newLine set to true. The
     * same template and useTemplate args that opened this screen are passed on.
     */
    private fun onClickNewRequisitionLine() {
        val args = RequisitionViewPagerFragmentArgs.fromBundle(arguments!!)
        var reqLine = RequisitionLine(
            "", "", Status(),
            BuyFromBP(), "", "", "", false, "",
            "", "1", "", "", "", "", "", "", WareHouse(), Buyer(),
            "", "", Project(), ProjectElement(), Activity(),
            Extension(), CostComponent(), Site(),
                RejectionReason(), false,
                "", "", "", "",
                RequisitionLineMode.CREATE_MODE, Address()
        )

        // For a custom item, price and amount start at "0.0", and the custom flag is set on the
        // line, on the navigation args and in ApplicationProperties. The standard path clears that
        // global flag. In both paths the flag is written after navigate() is called.
        if (viewModel.navigateToAddCustomItem.value == true) {

            reqLine.price = "0.0"
            reqLine.amount = "0.0"
            reqLine.isFromCustomItem = true
            findNavController().navigate(
                RequisitionViewPagerFragmentDirections.actionRequisitionViewPagerFragmentToRequisitionLinesViewPagerFragment().setRequisitionLine(reqLine)
                    .setRequisition(requisition).setIsFromCustomItem(true).setTemplate(args.requisitionTemplate).setUseTemplate(args.useTemplate).setNewLine(true)
            )
            ApplicationProperties.getInstance(application).isFromCustomItem = true
        } else {
            findNavController().navigate(
                RequisitionViewPagerFragmentDirections.actionRequisitionViewPagerFragmentToRequisitionLinesViewPagerFragment().setRequisitionLine(reqLine)
                    .setRequisition(requisition).setTemplate(args.requisitionTemplate).setUseTemplate(args.useTemplate).setNewLine(true)
            )
            ApplicationProperties.getInstance(application).isFromCustomItem = false
        }
    }

    /**
     * Walks the child fragments and hands the back press to the first one whose type matches the
     * visible tab: details for 0, lines list for 1. If no such child exists yet, the press is
     * dropped.
     */
    override fun onBackPressed() {
        val currentItem = viewPager.currentItem
        val fragments = childFragmentManager.fragments

        for (fragment in fragments) {
            if (currentItem == 0 && fragment is RequisitionDetailsFragment) {
                fragment.onBackPressed()
                break
            } else if (currentItem == 1 && fragment is RequisitionsLinesListFragment) {
                fragment.onBackPressed()
                break
            }
        }
    }
}
