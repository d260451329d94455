/*
 * Runs the settings screen: onCreateView inflates the data-bound layout, gets a SettingsViewModel
 * scoped to this fragment, wires the two switches and attaches observers that start activities or
 * navigate when the view model emits. onResult then listens on the current back stack entry's
 * saved state for values returned under SettingsScreens names and hands each to the view model.
 * onAttach must run first, because storage and sharedValues are read later in onCreateView and in
 * the debug switch callback. sendResultToPreviousFragment sends a company id to the previous
 * screen and pops this one off the back stack.
 */
package com.branerix.ln.requisition.ui.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.branerix.ln.baseapplication.data.storage.IStorage
import com.branerix.ln.baseapplication.ui.base.BaseActivity
import com.branerix.ln.baseapplication.ui.pin.PasscodeSettingsActivity
import com.branerix.ln.baseapplication.ui.views.BADialogFragment
import com.branerix.ln.baseapplication.utilities.InjectorUtils
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.data.models.Activity
import com.branerix.ln.requisition.data.models.Address
import com.branerix.ln.requisition.data.models.ApproverDepartment
import com.branerix.ln.requisition.data.models.Company
import com.branerix.ln.requisition.data.models.CostComponent
import com.branerix.ln.requisition.data.models.Employee
import com.branerix.ln.requisition.data.models.Extension
import com.branerix.ln.requisition.data.models.Project
import com.branerix.ln.requisition.data.models.ProjectElement
import com.branerix.ln.requisition.data.models.PurchaseOffice
import com.branerix.ln.requisition.data.models.Site
import com.branerix.ln.requisition.data.models.WareHouse
import com.branerix.ln.requisition.databinding.FragmentSettingsBinding
import com.branerix.ln.requisition.helpers.ApplicationProperties
import com.branerix.ln.requisition.sharedPreferences.SharedValues
import com.branerix.ln.requisition.ui.settings.SettingsViewModel.SettingsScreens
import com.branerix.ln.requisition.utils.Utils

class SettingsFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException,
     * like the other lateinit fields.
     */
    lateinit var binding: FragmentSettingsBinding
    lateinit var viewModel: SettingsViewModel
    private lateinit var storage: IStorage
    lateinit var sharedValues: SharedValues
    var isDialogShown = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Read only in the debug mode dialog callback, which runs long after attach.
        storage = InjectorUtils.provideStorage(context)
        // Set here because the fragment lifecycle calls onAttach before onCreateView, where
        // isSiteActive is read.
        sharedValues = SharedValues.getInstance(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false)

        Utils.trackLogThread("settings fragment called")
        // requireNotNull throws IllegalArgumentException if the fragment has no activity at this
        // point.
        val application = requireNotNull(this.activity).application
        val viewModelFactory = SettingsViewModelFactory(application)
        // The provider is keyed to this fragment, so the same view model instance comes back when
        // the view is re-created, for example after rotation.
        viewModel = ViewModelProvider(this, viewModelFactory).get(SettingsViewModel::class.java)

        binding.settingsModel = viewModel
        // Gives the layout's bindings a lifecycle so LiveData values used in the XML update the
        // views.
        binding.lifecycleOwner = viewLifecycleOwner

        // Forwards every toggle, including ones set from code, unlike the debug switch below,
        // which checks isPressed.
        binding.switchDiagnostics.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onAnalyticsSwitchChange(isChecked)
        }

        // These rows are only ever made visible here, never hidden, so when sites are inactive the
        // visibility set in the layout stays.
        if (sharedValues.isSiteActive()) {
            binding.tvLabelSites.visibility = View.VISIBLE
            binding.tvTextSites.visibility = View.VISIBLE
            binding.sitesArrow.visibility = View.VISIBLE
        }

        viewModel.passCodeSettingsClicked.observe(viewLifecycleOwner, {
            // Only a true content starts the passcode activity; null or false does nothing.
            val showScreen = it.getContentIfNotHandled()
            if (showScreen == true) {
                val intent = Intent(requireContext(), PasscodeSettingsActivity::class.java)
                startActivity(intent)
            }
        })

        // Each handler gets the application and this fragment, so it can read resources and act on
        // the screen when its list arrives.
        viewModel.companies.observe(viewLifecycleOwner, CompaniesLoadedHandler(application, this))
        viewModel.approverDepts.observe(viewLifecycleOwner, ApproverDepartmentsLoadedHandler(application, this))
        viewModel.projects.observe(viewLifecycleOwner, ProjectsLoadedHandler(application, this))
        viewModel.sites.observe(viewLifecycleOwner, SettingsFragmentObserverAdapter(SettingsFragmentSitesObserver(application, this) as kotlin.jvm.functions.Function1<Any?, Unit>))
        viewModel.buyerList.observe(viewLifecycleOwner, SettingsFragmentObserverAdapter(SettingsFragmentEmployeesObserver(application, this) as kotlin.jvm.functions.Function1<Any?, Unit>))
        // On a non-null address list, caches it in ApplicationProperties.addressHashMap under the
        // current search string, then opens the address list screen.
        viewModel.addressList.observe(viewLifecycleOwner, {
            val value = it.getContentIfNotHandled()
            if (value != null) {
                val key = viewModel.addressString.value ?: ""
                val props = ApplicationProperties.getInstance(application)
                // Stores only a non-empty key that is not cached yet, then clears the search
                // string. Example: key "main" not in the map is stored and the string becomes "",
                // while an empty key or an existing "main" leaves the map and the string
                // unchanged.
                if (!props.addressHashMap.containsKey(key) &&  key.isNotEmpty()) {
                    props.addressHashMap[key] = value
                    viewModel.updateAddressSearchString("")
                }
                val navController = findNavController()
                // Navigation happens whether or not the list was cached, passing the current
                // screen name and the addresses title.
                val action =
                    SettingsFragmentDirections.actionSettingsFragmentToAddressListFragment(
                        viewModel.screens.name,
                        application.getString(R.string.addresses)
                    )
                navController.navigate(action)
            }
        })
        viewModel.warehouseList.observe(viewLifecycleOwner, SettingsFragmentObserverAdapter(SettingsFragmentWarehousesObserver(application, this) as kotlin.jvm.functions.Function1<Any?, Unit>))
        viewModel.costComponentList.observe(viewLifecycleOwner, CostComponentsObserver(application, this))
        viewModel.purchaseOffices.observe(viewLifecycleOwner, PurchaseOfficesObserver(application, this))
        viewModel.companyChanged.observe(viewLifecycleOwner, BooleanEventObserver)
        // Hands the project from the event back to the view model method of the same name; an
        // empty or handled event does nothing.
        viewModel.onProjectClickCompleted.observe(viewLifecycleOwner, {
            val project = it.getContentIfNotHandled()
            if (project != null) {
                viewModel.onProjectClickCompleted(project)
            }
        })
        // The fetched project details replace the current project through updateProject.
        viewModel.projectDetailsFetched.observe(viewLifecycleOwner, {
            val project = it.getContentIfNotHandled()
            if (project != null) {
                viewModel.updateProject(project)
            }
        })
        viewModel.siteDetailsFetched.observe(viewLifecycleOwner, SiteSelectedObserver(application, this))
        viewModel.settingsItemClicked.observe(viewLifecycleOwner, SettingsScreenEventHandler(application, this))
        binding.switchDebugMode.setOnCheckedChangeListener { buttonView, isChecked ->
            // Only react to changes made by the user, not to programmatic ones
            if (buttonView.isPressed) {
                // Turning the switch on asks for confirmation. Only "pos" stores debug mode; any
                // other result except "neg" leaves the switch on without storing anything.
                if (isChecked) {
                    val title = application.getString(R.string.confirmation)
                    val message = application.getString(R.string.debug_mode_message)
                    val posText = getString(R.string.okButton)
                    val negText = getString(R.string.cancel)
                    BADialogFragment.newInstance(
                        title, message, posText, negText, ""
                    ) { msg ->
                        if ("pos" == msg) {
                            storage.setDebugModeEnabled(true)
                        } else if ("neg" == msg) {
                            // Resetting from code leaves isPressed false, so this reset does not
                            // call the listener's dialog branch again.
                            binding.switchDebugMode.isChecked = false
                        }
                    }.show(
                        requireActivity().supportFragmentManager,
                        "fragment_alert"
                    )
                } else {
                    (activity as BaseActivity).sendEmail(
                        "2024.04.03",
                        6903,
                        "com.branerix.ln.requisition"
                    )
                }
            }
        }
        // Called after viewModel is set, because the result callbacks call it, and from
        // onCreateView so viewLifecycleOwner exists for the observers.
        onResult()
        return binding.root
    }

    // Observes the selections returned by the screens opened from the settings
    private fun onResult(){
        // Every key is a SettingsScreens name, and every observer is on the current entry, so a
        // value set under that key on this entry's saved state arrives here.
        val navController = findNavController()
        // Company, warehouse, address and purchase office results go to separate handler objects,
        // which get the nav controller so they can work on the saved state themselves.
        navController.currentBackStackEntry?.savedStateHandle?.getLiveData<Company>(SettingsScreens.COMPANY.name)?.observe(viewLifecycleOwner, SettingsFragmentObserverAdapter(SettingsFragmentCompanyResult(navController,this) as kotlin.jvm.functions.Function1<Any?, Unit>))
        navController.currentBackStackEntry?.savedStateHandle?.getLiveData<ApproverDepartment>(SettingsScreens.DEFAULT_APPROVER_DEPT.name)?.observe(viewLifecycleOwner,{ approverDept->
            viewModel.onApproverDeptChange(approverDept)
            // Removing the key drops the stored value, so a re-created view's observer does not
            // get the same selection again.
            navController.currentBackStackEntry?.savedStateHandle?.remove<ApproverDepartment>(SettingsScreens.DEFAULT_APPROVER_DEPT.name)
        })
        navController.currentBackStackEntry?.savedStateHandle?.getLiveData<Project>(SettingsScreens.DEFAULT_PROJECT.name)?.observe(viewLifecycleOwner, { project ->
            viewModel.onDefaultProjectChange(project)
            navController.currentBackStackEntry?.savedStateHandle?.remove<Project>(SettingsScreens.DEFAULT_PROJECT.name)
        })
        navController.currentBackStackEntry?.savedStateHandle?.getLiveData<ProjectElement>(SettingsScreens.DEFAULT_ELEMENT.name)?.observe(viewLifecycleOwner, { element ->
            viewModel.onDefaultElementChange(element)
            navController.currentBackStackEntry?.savedStateHandle?.remove<ProjectElement>(SettingsScreens.DEFAULT_ELEMENT.name)
        })
        navController.currentBackStackEntry?.savedStateHandle?.getLiveData<Activity>(SettingsScreens.DEFAULT_ACTIVITY.name)?.observe(viewLifecycleOwner, { activity ->
            viewModel.onDefaultActivityChange(activity)
            navController.currentBackStackEntry?.savedStateHandle?.remove<Activity>(SettingsScreens.DEFAULT_ACTIVITY.name)
        })
        navController.currentBackStackEntry?.savedStateHandle?.getLiveData<Extension>(
            SettingsScreens.DEFAULT_EXTENSION.name)?.observe(viewLifecycleOwner,{ ext ->
            viewModel.onDefaultExtensionChange(ext)
            navController.currentBackStackEntry?.savedStateHandle?.remove<Extension>(SettingsScreens.DEFAULT_EXTENSION.name)
        })
        navController.currentBackStackEntry?.savedStateHandle?.getLiveData<Site>(SettingsScreens.SITES.name)?.observe(viewLifecycleOwner, {
                // Same pattern as the entries above: forward the site, then remove its key.
                site->viewModel.onSiteChange(site)
            navController.currentBackStackEntry?.savedStateHandle?.remove<Site>(SettingsScreens.SITES.name)
        })
        navController.currentBackStackEntry?.savedStateHandle?.getLiveData<WareHouse>(SettingsScreens.WAREHOUSE.name)?.observe(viewLifecycleOwner, SettingsFragmentObserverAdapter(SettingsFragmentWarehouseResult(navController,this) as kotlin.jvm.functions.Function1<Any?, Unit>))
        navController.currentBackStackEntry?.savedStateHandle?.getLiveData<CostComponent>(SettingsScreens.DEFAULT_COST_COMPONENT.name)?.observe(viewLifecycleOwner,{ costComponent ->
            viewModel.onCostComponentChange(costComponent)
            navController.currentBackStackEntry?.savedStateHandle?.remove<CostComponent>(SettingsScreens.DEFAULT_COST_COMPONENT.name)
        })
        // A buyer comes back as an Employee and is passed to onBuyerChange before its key is
        // removed.
        navController.currentBackStackEntry?.savedStateHandle?.getLiveData<Employee>(SettingsScreens.BUYER.name)?.observe(viewLifecycleOwner, {
                buyer->viewModel.onBuyerChange(buyer)
            navController.currentBackStackEntry?.savedStateHandle?.remove<Employee>(SettingsScreens.BUYER.name)
        })
        // Requester and default addresses use the same Address type but different keys, so each
        // has its own handler.
        navController.currentBackStackEntry?.savedStateHandle?.getLiveData<Address>(SettingsScreens.REQUESTER_ADDRESS.name)?.observe(viewLifecycleOwner, SettingsFragmentObserverAdapter(SettingsFragmentRequesterAddressResult(navController,this) as kotlin.jvm.functions.Function1<Any?, Unit>))
        navController.currentBackStackEntry?.savedStateHandle?.getLiveData<Address>(SettingsScreens.DEFAULT_ADDRESS.name)?.observe(viewLifecycleOwner, SettingsFragmentObserverAdapter(SettingsFragmentDefaultAddressResult(navController,this) as kotlin.jvm.functions.Function1<Any?, Unit>))
        navController.currentBackStackEntry?.savedStateHandle?.getLiveData<PurchaseOffice>(SettingsScreens.DEFAULT_PURCHASE_OFFICE.name)?.observe(viewLifecycleOwner,SettingsFragmentObserverAdapter(SettingsFragmentPurchaseOfficeResult(navController,this) as kotlin.jvm.functions.Function1<Any?, Unit>))

    }

    /**
     * Called with the chosen company id to return it to the screen below this one and leave
     * settings.
     */
    fun sendResultToPreviousFragment(companyId: String) {
        val navController = findNavController()
        val previousBackStackEntry = navController.previousBackStackEntry
        // The value is set before popping so it is already stored when the previous screen's
        // observer becomes active; with no previous entry the set is skipped but the pop still
        // runs.
        previousBackStackEntry?.savedStateHandle?.set("COMPANY_CHANGE", companyId)
        navController.popBackStack()
    }
}
