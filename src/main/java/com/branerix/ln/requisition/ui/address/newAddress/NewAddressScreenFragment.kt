/*
 * Collects a new address from a form, lets the user pick country, state and city on a shared
 * details screen, then saves it through NewAddressViewModel and hands the saved Address back to
 * the previous screen. All LiveData observers are wired in onCreateView against the view
 * lifecycle, and picker results come back through the current back stack entry's saved state
 * handle. The saved address is written to the previous entry under the screenName argument before
 * this screen pops itself. The clear, validation and exit dialogs share the isDialogShown flag, so
 * only one of them is open at a time.
 */
package com.branerix.ln.requisition.ui.address.newAddress

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.branerix.ln.baseapplication.ui.base.BaseActivity
import com.branerix.ln.baseapplication.ui.views.BADialogFragment
import com.branerix.ln.requisition.AnalyticsService
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.data.models.Address
import com.branerix.ln.requisition.data.models.City
import com.branerix.ln.requisition.data.models.Country
import com.branerix.ln.requisition.data.models.State
import com.branerix.ln.requisition.databinding.FragmentNewAddressScreenBinding
import com.branerix.ln.requisition.helpers.ApplicationProperties
import com.branerix.ln.requisition.ui.main.MainActivity
import com.branerix.ln.requisition.utils.Utils

class NewAddressScreenFragment : Fragment(),
    MainActivity.OnBackPressedCallBackListener {

    lateinit var binding: FragmentNewAddressScreenBinding
    lateinit var viewModel: NewAddressViewModel
    lateinit var application: Application
    lateinit var bundleArgs: NewAddressScreenFragmentArgs
    lateinit var viewModelFactory: NewAddressViewModelFactory
    /**
     * Set when a dialog is shown and reset in each dialog's button callback; while true, further
     * clear, save or back requests open no second dialog.
     */
    private var isDialogShown = false
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_new_address_screen, container, false)
        Utils.trackLogThread("NewAddressScreenFragment OnCreateView Called")
        application = requireNotNull(this.activity).application
        viewModelFactory = NewAddressViewModelFactory(application)
        setHasOptionsMenu(true)
        // The provider is scoped to the fragment, not its view, so the same view model and its
        // form state survive view recreation.
        viewModel =
                ViewModelProvider(this, viewModelFactory).get(NewAddressViewModel::class.java)

        binding.viewmodel = viewModel
        // Using the view lifecycle lets the layout's data bindings stop updating once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        // The double bang throws if the fragment is opened without arguments;
        // bundleArgs.screenName is later the key under which the result is returned.
        bundleArgs = arguments?.let {
            NewAddressScreenFragmentArgs.fromBundle(it)
        }!!
        AnalyticsService.trackPage("NewAddress Screen - Android", lifecycle)

        // Fires once the countries request started at the COUNTRY branch below succeeds, opening
        // the picker with no base model; contentIfNotHandled keeps a redelivered event from
        // navigating twice.
        viewModel.countriesList.observe(viewLifecycleOwner) {
            it?.contentIfNotHandled?.let {
                val title = application.getString(R.string.countries)
                findNavController().navigate(
                        NewAddressScreenFragmentDirections.actionNewAddressScreenToSettingsDetailsFragment("COUNTRY", title, null)
                )
            }
        }

        viewModel.statesList.observe(viewLifecycleOwner) {
            it?.contentIfNotHandled?.let {
                viewModel.onSuccessResponseOfStatesAndCities()
            }
        }
        // peekContent reads the address without marking the event handled; any non-null saved
        // address is returned and the screen popped.
        viewModel.address.observe(viewLifecycleOwner) { event ->
            event?.peekContent()?.let { address ->
                sendResultToPreviousFragment(address)
            }
        }

        // The flag is reset through donClearbutton even when a dialog is already open, so the
        // request is not replayed on the next observation.
        viewModel.clearButtonClicked.observe(viewLifecycleOwner) {
            if (it == true) {
                Utils.trackLogThread("Clear Button Clicked")
                if (!isDialogShown) {
                    val dlg = BADialogFragment.newInstance(
                        application.getString(R.string.confirmation), application.getString(R.string.clearFields), getString(R.string.okButton),getString(R.string.cancel),"",
                        object : BaseActivity.AlertDialogClickListener {
                            // Only the positive button clears the form; every button, including
                            // negative or null, frees the dialog guard.
                            override fun onDialogButtonClick(button: String?) {
                                when (button) {
                                    "pos" -> viewModel.onClickOnClearButton()
                                    "neg" -> {
                                    }
                                }
                                isDialogShown = false
                            }

                        })
                    dlg.show(requireActivity().supportFragmentManager, "fragment_alert")
                    isDialogShown = true
                }
                viewModel.donClearbutton()
            }
        }

        // Created enabled here but only registered further down, tied to the view lifecycle so it
        // is removed with the view.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishScreen()
            }
        }
        // Routes a tapped row by its name; the same name is the navigation argument and the saved
        // state key the picker replies with in onResult.
        viewModel.detailsItemClicked.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                when (it.name) {
                    "COUNTRY" -> {
                        // With a cached country list the picker opens at once; otherwise the list
                        // is requested and the countriesList observer above navigates when it
                        // arrives.
                        if((ApplicationProperties.getInstance(application)).countryList.size>0){
                            val title = application.getString(R.string.countries)
                            findNavController().navigate(
                                    NewAddressScreenFragmentDirections.actionNewAddressScreenToSettingsDetailsFragment(it.name, title, viewModel.baseModel)
                            )
                        }else{
                            viewModel.requestCountriesList()
                        }

                    }
                    "STATE" -> {

                        val title = application.getString(R.string.states)
                        findNavController().navigate(
                                NewAddressScreenFragmentDirections.actionNewAddressScreenToSettingsDetailsFragment(it.name, title, viewModel.baseModel)
                        )
                    }
                    "CITY" -> {
                        // The cities list is refreshed before navigating, and the current state is
                        // passed via setState so the picker gets the selected state.
                        viewModel.updateCitiesList()
                        val title = application.getString(R.string.cities)
                        findNavController().navigate(
                                NewAddressScreenFragmentDirections.actionNewAddressScreenToSettingsDetailsFragment(it.name, title, viewModel.baseModel).setState(viewModel.state.value)
                        )
                    }
                }
            }
        }
        onResult()
        requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                callback)
        return binding.root
    }

    /**
     * The picker writes its choice into this entry's saved state handle under COUNTRY, STATE or
     * CITY; each observer forwards the choice to the view model.
     */
    private fun onResult() {
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Country>("COUNTRY")?.observe(viewLifecycleOwner, Observer {
            viewModel.onCountySelected(it)
        })
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<State>("STATE")?.observe(viewLifecycleOwner, Observer {
            viewModel.onStateSelected(it)
        })
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<City>("CITY")?.observe(viewLifecycleOwner, Observer {
            viewModel.onCitySelected(it)
        })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_new_address, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.save) {
            Utils.trackLogThread("Save Clicked")
            AnalyticsService.trackPageEvent("Save Address action - Android")
            // On success, an unselected city, state or country becomes an empty id string, e.g. no
            // state picked gives stateId equal to the empty string.
            if (viewModel.checkAllrequiredFileds()) {
                val cityId = viewModel.city.value?.id ?: ""
                val stateId = viewModel.state.value?.id ?: ""
                val countryId = viewModel.country.value?.id ?: ""
                // Fields not taken from the form are passed as empty strings and the final flag as
                // false; the order must match the Address constructor's positional parameters.
                val address = Address("", "", cityId, "", countryId, "", stateId, "",
                        binding.etNewAddressStreet.text.toString(),
                        binding.etNewAddressHouseNumber.text.toString(),
                        "",
                        binding.etNewAddressName.text.toString(),
                        binding.etNewAddressPostalCode.text.toString(),
                        "",
                        "",
                        binding.etNewAddressBuildingCode.text.toString(),
                        binding.etNewAddressFloorCode.text.toString(),
                        binding.etNewAddressUnitCode.text.toString(),
                        false
                )
                // The result comes back through the address LiveData observed above, which returns
                // it and pops the screen.
                viewModel.saveNewAddress(address = address)

            } else {
                if (!isDialogShown) {
                    val dlg = BADialogFragment.newInstance(
                        getString(R.string.alert), getString(R.string.mandatoryFieldsAreRequired), getString(R.string.okButton),getString(R.string.cancel),"",
                        object : BaseActivity.AlertDialogClickListener {
                            override fun onDialogButtonClick(button: String?) {
                             isDialogShown = false
                            }

                        })
                    dlg.show(requireActivity().supportFragmentManager, "fragment_alert")
                    isDialogShown = true
                }
            }
        }
        // The superclass result is returned for every item, including save.
        return super.onOptionsItemSelected(item)
    }

    /**
     * The address is stored on the previous back stack entry before popping so that screen can
     * read it from its saved state handle; a null address still pops without a result.
     */
    fun sendResultToPreviousFragment(address: Address?) {
        let {
            address?.let {
                findNavController().previousBackStackEntry?.savedStateHandle?.set(bundleArgs.screenName, address)
            }
        }
        Utils.trackLogThread("Back Clicked")
        findNavController().popBackStack()
    }

    override fun onBackPressed() {
        finishScreen()
    }

    private fun finishScreen() {
        // An edited form needs a positive answer in the exit dialog before popping; an unedited
        // form pops straight away.
        if(viewModel.checkFormIsEditted()) {
            if (!isDialogShown) {
                val dlg = BADialogFragment.newInstance(
                    application.getString(R.string.confirmation), application.getString(R.string.exitConfirmation), getString(R.string.okButton),getString(R.string.cancel),"",
                    object : BaseActivity.AlertDialogClickListener {
                        override fun onDialogButtonClick(buttonType: String?) {
                            when (buttonType) {
                                "pos" -> findNavController().popBackStack()
                                "neg" -> {
                                }
                            }
                            isDialogShown = false
                        }
                    })
                dlg.show(requireActivity().supportFragmentManager, "fragment_alert")
                isDialogShown = true
            }
        }else{
            Utils.trackLogThread("Back Clicked")
            findNavController().popBackStack()
        }
    }
}
