/*
 * Lets the user pick an address and hands it back to the screen that opened this one. The
 * ViewModel's addressList LiveData feeds the adapter. The first result for each non-empty search
 * string is cached in ApplicationProperties.addressHashMap under that string. Tapping a row,
 * pressing back, or an address arriving on this entry's savedStateHandle under
 * bundleArgs.screenName all end in sendResultToPreviousFragment. That method stores the chosen
 * address on the previous back stack entry under the same key and pops. The toolbar SearchView
 * filters the adapter locally, and the filter icon opens SearchDialogFragment to run a ViewModel
 * search or go to the new-address screen.
 */
package com.branerix.ln.requisition.ui.address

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
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.branerix.ln.requisition.AnalyticsService
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.data.models.Address
import com.branerix.ln.requisition.databinding.FragmentAddressListFragmentBinding
import com.branerix.ln.requisition.helpers.ApplicationProperties
import com.branerix.ln.requisition.ui.SearchDialogFragment
import com.branerix.ln.requisition.ui.main.MainActivity
import com.branerix.ln.requisition.utils.Utils

class AddressListFragment : Fragment(), MainActivity.OnBackPressedCallBackListener,
    SearchView.OnQueryTextListener {
    lateinit var viewModel: AddressListViewModel
    lateinit var bundleArgs: AddressListFragmentArgs
    lateinit var application: Application
    lateinit var binding: FragmentAddressListFragmentBinding
    lateinit var adapter: AddressListAdapter
    lateinit var searchView: SearchView
    var address: Address? = null
    /**
     * Stops repeated taps on the filter icon from stacking several dialogs.
     */
    private var isDialogShown = false
    /**
     * Enabled from the start, so every system back press goes through
     * sendResultToPreviousFragment.
     */
    val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Handle the back press
            sendResultToPreviousFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View{
        //inflate the layout
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_address_list_fragment,container,false)
        Utils.trackLogThread("AddressFragment OnCreateView Called")

        //store the application context
        application = requireNotNull(this.activity).application
        // Without this, onCreateOptionsMenu and onPrepareOptionsMenu are not called for this
        // fragment.
        setHasOptionsMenu(true)

        //View model Initialisation
        val viewModelFactory = AddressListViewModelFactory(application)
        viewModel = ViewModelProvider(this, viewModelFactory)[AddressListViewModel::class.java]
        binding.addressListViewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // The !! throws when there are no arguments. bundleArgs must be set before onResult and
        // sendResultToPreviousFragment read screenName.
        bundleArgs = arguments?.let { AddressListFragmentArgs.fromBundle(it) }!!

        // register the back press callback
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

        // Adapter function to be called inside the Address Adapter
        adapter = AddressListAdapter(AddressListener {
            onclickListItem(it)
        })
        //recycler view Address layout - binding var
        binding.rvListAddress.adapter = adapter
        // With no item animator, the full refreshes after a click or a filter redraw the rows
        // without animating them.
        binding.rvListAddress.itemAnimator = null

        //Live data observation
        viewModel.addressList.observe(viewLifecycleOwner) {
            val addresses = it?.peekContent()
            val applicationProperties = ApplicationProperties.getInstance(application)
            val address = viewModel.addressString?.value?: ""
            // Only the first result per non-empty search string is stored. The string is then
            // reset to "", so later emissions are not cached under it. For example, a search for
            // "ber" is stored under "ber" once; the !! throws if that emission carried no content.
            if(!applicationProperties.addressHashMap.contains(address) && address.isNotEmpty()){
                applicationProperties.addressHashMap[address] = addresses!!
                viewModel.updateAddressSearchString("")
            }
            adapter.submitList(addresses)
        }
        // Runs after the adapter is set up, so an address stored for this entry is forwarded
        // straight away.
        onResult()

        AnalyticsService.trackPage("AddressList Screen - Android", lifecycle)
        return binding.root
    }

    /**
     * on click listener for an address list item
     */

    private fun onclickListItem(it: Address?) {
        address = it
        // The row is marked and redrawn as checked just before the screen pops.
        it?.isChecked = true
        adapter.notifyDataSetChanged()
        sendResultToPreviousFragment()
    }

    fun sendResultToPreviousFragment() {
        // With no selection, the previous screen receives nothing and is only popped.
        if(address != null){
            // The previous screen must read under the same screenName key.
            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                bundleArgs.screenName,address)
        }
        Utils.trackLogThread("Back Clicked")
        findNavController().popBackStack()


    }

    override fun onBackPressed() {
        sendResultToPreviousFragment()
    }


    /**
     * Method to create search option in the toolbar
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater){

        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_address_list, menu)
        // searchView is lateinit and first set here, so onPrepareOptionsMenu depends on the menu
        // being created first.
        searchView = menu.findItem(R.id.search).actionView as SearchView
        searchView.setOnQueryTextListener(this)

    }

    //Search view functionality
    override fun onQueryTextSubmit(query: String?): Boolean {
        // Each change starts a fresh pass over the full set. Returning false leaves the
        // SearchView's default handling in place.
        adapter.filter.filter(query)
        return false
    }

    override fun onQueryTextChange(query: String?): Boolean {
        adapter.filter.filter(query)
        return false
    }

    /**
     * Shows the search option only when the list holds more than eight addresses.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        // itemCount is the shown count, so filtering down to eight or fewer rows hides search the
        // next time the menu is prepared. For example, 12 addresses narrowed to 5 hide it.
        if (adapter.itemCount > 8) {
            searchView.visibility = View.VISIBLE
            val item: MenuItem? = menu.findItem(R.id.search)
            item?.isVisible = true

        } else {
            searchView.visibility = View.GONE
            val item: MenuItem? = menu.findItem(R.id.search)
            item?.isVisible = false
        }
        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.address_filter) {
            Utils.trackLogThread("Clicked on Filter icon")
            val fragmentManager = requireActivity().supportFragmentManager
            // executePendingTransactions applies any pending dismissal first, so the tag lookup
            // reflects whether the dialog is really still there.
            if (isDialogShown) {
                // The flag holds only while the dialog is still attached under its tag.
                fragmentManager.executePendingTransactions()
                isDialogShown = fragmentManager.findFragmentByTag("fragment_alert") != null
            }
            if (!isDialogShown) {
                // The dialog's search query goes to viewModel.onAddressSearchClicked, whose
                // results come back through addressList.
                SearchDialogFragment.newInstance(
                    application.getString(R.string.address),
                    "",
                    application.getString(R.string.cancel),
                    application.getString(R.string.newLabel),
                    "",
                    true,
                    object : SearchDialogFragment.AlertDialogClickListener {
                        override fun onSearchClick(query: String) {
                            viewModel.onAddressSearchClicked(query)
                        }

                        override fun onDialogButtonClick(whichButton: String) {
                            // The "neg" button opens the new-address screen, passing screenName,
                            // or "" when it is null.
                            if (whichButton == "neg") {
                                findNavController().navigate(
                                    AddressListFragmentDirections.actionAddressListFragmentToNewAddressScreen(
                                        bundleArgs.screenName?:""
                                    )
                                )
                            }

                        }
                    }).show(fragmentManager, "fragment_alert")
                // Set after show so that the next tap checks for the dialog by its tag.
                isDialogShown = true
            }
        }
        // The super result is returned, so the item is not reported as consumed here.
        return super.onOptionsItemSelected(item)
    }

    fun onResult(){
        // getLiveData also delivers a value already stored, so an address set on this entry is
        // forwarded even when it was written before the view was created.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Address>(bundleArgs.screenName)?.observe(viewLifecycleOwner) { address ->
            this.address = address
            sendResultToPreviousFragment()
        }
    }
}
