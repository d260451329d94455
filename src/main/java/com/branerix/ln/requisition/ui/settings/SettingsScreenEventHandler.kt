/*
 * Turns each settings screen request from the view model into one of three actions: asking the
 * view model to load a missing list, opening a selection dialog over the settings screen, or
 * navigating to the settings details screen. Company, cost component and approver department
 * requests navigate only when their list is already cached in ApplicationProperties; otherwise the
 * matching view model call is made and the handler stops. Dialog requests share the tag
 * "fragment_alert" and the fragment's isDialogShown flag, which is first rechecked against the
 * fragment manager so no new dialog is opened while one with that tag is still attached.
 */
package com.branerix.ln.requisition.ui.settings

import android.app.Application

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.branerix.ln.baseapplication.data.sharedpreferences.SharedPrefs
import com.branerix.ln.baseapplication.ui.base.BaseActivity
import com.branerix.ln.requisition.Event
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.helpers.ApplicationProperties
import com.branerix.ln.requisition.ui.SearchDialogFragment
import com.branerix.ln.requisition.ui.settings.settingsdetails.CameraQualityImageDialog

class SettingsScreenEventHandler(
    private val application: Application,
    private val fragment: SettingsFragment,
) : Observer<Event<SettingsViewModel.SettingsScreens>> {

    override fun onChanged(navigationEvent: Event<SettingsViewModel.SettingsScreens>) {

        // A null from getContentIfNotHandled ends the call with no effect; otherwise the keyboard
        // is closed and the dialog flag refreshed before the screen name is matched.
        navigationEvent.getContentIfNotHandled()?.let {
            val applicationProperties = ApplicationProperties.getInstance(application)
            // Stays empty for any screen name that no branch matches, and that request then
            // navigates with an empty title.
            var screenTitle = ""

            (fragment.activity as BaseActivity).closeKeyboard()
            if (fragment.isDialogShown) {
                // The flag holds only while a dialog is still attached under its tag.
                val fragmentManager = fragment.requireActivity().supportFragmentManager
                // Queued fragment transactions, such as a dismiss or show just committed, are run
                // first so the tag lookup below sees the current state; a flag that is already
                // false needs no check.
                fragmentManager.executePendingTransactions()
                fragment.isDialogShown = fragmentManager.findFragmentByTag("fragment_alert") != null
            }

            // When a list has not been loaded yet, the view model fetches it first
            if (it.name == SettingsViewModel.SettingsScreens.COMPANY.name) {
                // The company title is read from the on-screen label text instead of a string
                // resource.
                screenTitle = fragment.binding.tvLabelCompany.text.toString()

                // Example: with three cached companies this falls through to navigate; with none,
                // onCompanyClick is called and CompaniesLoadedHandler performs the same COMPANY
                // navigation once it is given the loaded list.
                if (applicationProperties.companiesList.isEmpty()) {
                    fragment.viewModel.onCompanyClick()
                    return
                }
            } else if (it.name == SettingsViewModel.SettingsScreens.DEFAULT_COST_COMPONENT.name) {
                screenTitle = fragment.getString(R.string.costComponents)

                // Same pattern as companies: an empty costComponentList triggers a load and no
                // navigation here.
                if (applicationProperties.costComponentList.isEmpty()) {
                    fragment.viewModel.onCostComponentClick()
                    return
                }
            } else if (it.name == SettingsViewModel.SettingsScreens.DEFAULT_APPROVER_DEPT.name) {
                screenTitle = fragment.getString(R.string.approverDepartments)

                // An empty cache leaves navigation to ApproverDepartmentsLoadedHandler, which
                // opens the same screen after caching the list.
                if (applicationProperties.approverDepartmentsList.isEmpty()) {
                    fragment.viewModel.onApproverDeptClick()
                    return
                }
            } else if (it.name == SettingsViewModel.SettingsScreens.DEFAULT_PURCHASE_OFFICE.name) {
                screenTitle = fragment.getString(R.string.purchaseOffices)

                // Purchase offices are always handed to the view model with no cache check, so the
                // title set above is never used by this handler.
                fragment.viewModel.onPurchaseOfficeClick()
                return
            } else if (it.name == SettingsViewModel.SettingsScreens.BUYER.name) {

                // Setting isDialogShown right after show keeps a second request from stacking
                // another dialog; the refresh at the top clears the flag once the tagged dialog is
                // gone.
                if (!(fragment.isDialogShown)) {
                    // The second argument is the current selection's id, or an empty string when
                    // none is set; unlike the address dialogs, this one passes an empty string and
                    // false where those pass the newLabel text and true.
                    SearchDialogFragment.newInstance(
                        application.getString(R.string.defaultBuyer),
                        fragment.viewModel.buyer.value?.id ?: "",
                        application.getString(R.string.cancel),
                        application.getString(R.string.clear),
                        "",
                        false,
                        BuyerDialogListener(fragment)
                    ).show(fragment.requireActivity().supportFragmentManager, "fragment_alert")
                    fragment.isDialogShown = true
                }
                // Each dialog branch returns, so none of them reaches the navigation at the end.
                return
            } else if (it.name == SettingsViewModel.SettingsScreens.REQUESTER_ADDRESS.name) {
                if (!(fragment.isDialogShown)) {
                    SearchDialogFragment.newInstance(
                        application.getString(R.string.requesterAddress),
                        fragment.viewModel.requesterAddress.value?.code ?: "",
                        application.getString(R.string.cancel),
                        application.getString(R.string.clear),
                        application.getString(R.string.newLabel),
                        true,
                        RequesterAddressDialogListener(fragment)
                    ).show(fragment.requireActivity().supportFragmentManager, "fragment_alert")
                    fragment.isDialogShown = true
                }
                return
            } else if (it.name == SettingsViewModel.SettingsScreens.CAMERA_IMAGE_QUALITY.name) {
                if (!(fragment.isDialogShown)) {
                    // The stored quality position is passed to the dialog as its selected
                    // position.
                    val selectedPosition =
                        SharedPrefs.getInstance(application).getQualityPosition()
                    CameraQualityImageDialog.newInstance(
                        fragment.getString(R.string.cameraImageQuality),
                        selectedPosition,
                        fragment.getString(R.string.cancel),
                        CameraQualityDialogListener(application, fragment)
                    ).show(fragment.requireActivity().supportFragmentManager, "fragment_alert")
                    fragment.isDialogShown = true
                }
                return
            } else if (it.name == SettingsViewModel.SettingsScreens.DEFAULT_ADDRESS.name) {
                if (!(fragment.isDialogShown)) {
                    SearchDialogFragment.newInstance(
                        application.getString(R.string.defaultAddress),
                        fragment.viewModel.defaultAddress.value?.code ?: "",
                        application.getString(R.string.cancel),
                        application.getString(R.string.clear),
                        application.getString(R.string.newLabel),
                        true,
                        DefaultAddressDialogListener(fragment)
                    ).show(fragment.requireActivity().supportFragmentManager, "fragment_alert")
                    fragment.isDialogShown = true
                }
                return
            } else if (it.name == SettingsViewModel.SettingsScreens.DEFAULT_PROJECT.name) {
                if (!(fragment.isDialogShown)) {
                    SearchDialogFragment.newInstance(
                        application.getString(R.string.defaultProject),
                        fragment.viewModel.project.value?.id ?: "",
                        application.getString(R.string.cancel),
                        application.getString(R.string.clear),
                        "",
                        false,
                        ProjectDialogListener(fragment)
                    ).show(fragment.requireActivity().supportFragmentManager, "fragment_alert")
                    fragment.isDialogShown = true
                }
                return
            } else if (it.name == SettingsViewModel.SettingsScreens.SITES.name) {
                if (!(fragment.isDialogShown)) {
                    SearchDialogFragment.newInstance(
                        application.getString(R.string.defaultSite),
                        fragment.viewModel.site.value?.id ?: "",
                        application.getString(R.string.cancel),
                        application.getString(R.string.clear),
                        "",
                        false,
                        SiteDialogListener(fragment)
                    ).show(fragment.requireActivity().supportFragmentManager, "fragment_alert")
                    fragment.isDialogShown = true
                }
                return
            } else if (it.name == SettingsViewModel.SettingsScreens.WAREHOUSE.name) {

                if (!(fragment.isDialogShown)) {
                    SearchDialogFragment.newInstance(
                        application.getString(R.string.defaultWareHouse),
                        fragment.viewModel.warehouse.value?.id ?: "",
                        application.getString(R.string.cancel),
                        application.getString(R.string.clear),
                        "",
                        false,
                        WarehouseDialogListener(fragment)
                    ).show(fragment.requireActivity().supportFragmentManager, "fragment_alert")
                    fragment.isDialogShown = true
                }
                return
            } else if (it.name == SettingsViewModel.SettingsScreens.DEFAULT_ELEMENT.name) {
                // Elements, activities and extensions have no cache check and go straight to
                // navigation with their title.
                screenTitle = fragment.getString(R.string.elements)
            } else if (it.name == SettingsViewModel.SettingsScreens.DEFAULT_ACTIVITY.name) {
                screenTitle = fragment.getString(R.string.activities)
            } else if (it.name == SettingsViewModel.SettingsScreens.DEFAULT_EXTENSION.name) {
                screenTitle = fragment.getString(R.string.extensions)
            }

            // Reached only by company, cost component and approver department requests whose list
            // is cached and non-empty, by element, activity and extension requests, and by screen
            // names that no branch matches.
            fragment.findNavController().navigate(
                SettingsFragmentDirections.actionSettingsFragmentToSettingsDetailsFragment(
                    it.name,
                    screenTitle,
                    fragment.viewModel.baseModel
                )
            )
        }
    }
}
