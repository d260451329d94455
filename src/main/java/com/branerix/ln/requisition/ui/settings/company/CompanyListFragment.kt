/*
 * Lets the user pick one company and hands the pick back to the screen that opened this one. The
 * list comes from ApplicationProperties and goes into the adapter. A row click marks that company
 * checked, stores it in company, writes it to the previous back stack entry and pops. The
 * dispatcher callback and MainActivity's onBackPressed both go through the same send-and-pop path.
 */
package com.branerix.ln.requisition.ui.settings.company

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.branerix.ln.requisition.AnalyticsService
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.data.models.Company
import com.branerix.ln.requisition.databinding.FragmentCompanyListBinding
import com.branerix.ln.requisition.helpers.ApplicationProperties
import com.branerix.ln.requisition.ui.main.MainActivity
import com.branerix.ln.requisition.utils.Utils

class CompanyListFragment: Fragment(), MainActivity.OnBackPressedCallBackListener {

    lateinit var binding: FragmentCompanyListBinding
    lateinit var viewModel: CompanyListViewModel
    lateinit var adapter: CompanyListAdapter
    lateinit var companiesList: List<Company>
    /**
     * Stays null until a row is clicked, and a result is written back only after that.
     */
    var company:Company? = null

    /**
     * Enabled from creation and registered with viewLifecycleOwner below, so it stops intercepting
     * back once the view is destroyed.
     */
    val callback = object: OnBackPressedCallback(true){
        override fun handleOnBackPressed() {
                sendResultToPreviousFragment()
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_company_list, container, false)
        Utils.trackLogThread("Company List fragment called")

        //ViewModelFactory
        val application = requireNotNull(this.activity).application
        val viewModelFactory = CompanyListViewModelFactory(application)
        viewModel = ViewModelProvider(this, viewModelFactory).get(CompanyListViewModel::class.java)
        binding.companyViewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        //OnBackPressed
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

        //RecyclerCompanyList
        val listener = CompanyListListener(){
            onclickListItem(it)
        }
        adapter = CompanyListAdapter(listener)

        binding.rvListCompanies.adapter = adapter
        // With no item animator, the full refreshes after a click redraw rows without change
        // animations.
        binding.rvListCompanies.itemAnimator = null

        companiesList = ApplicationProperties.getInstance(application).companiesList
        // The adapter keeps this same list instance, so the flags changed in onclickListItem
        // appear on the next refresh.
        adapter.submitList(companiesList)

        AnalyticsService.trackPage("Companies Screen",lifecycle)

        return binding.root
    }

    /**
     * Each company's isChecked becomes whether it equals the clicked one. For example, clicking
     * the second of three companies leaves the flags false, true, false.
     */
    private fun onclickListItem(it: Company) {
        Utils.trackLogThread("list item clicked ")
        // loop through the companies list and mark checked for only selected company
        companiesList.map { c ->
            c.isChecked = c == it
        }
        // This must be set before sendResultToPreviousFragment, which writes a result only when
        // company is non-null.
        this.company = it
        //update the recycler view
        adapter.notifyDataSetChanged()
        sendResultToPreviousFragment()
    }
    /**
     * "COMPANY" goes into the previous entry's SavedStateHandle only after a click. The pop
     * happens either way, so leaving without a pick returns no result.
     */
    fun sendResultToPreviousFragment(){
        if(company!=null){
            findNavController().previousBackStackEntry?.savedStateHandle?.set("COMPANY", company)
        }
        findNavController().popBackStack()
    }

    /**
     * MainActivity's own back hook takes the same send-and-pop path as the dispatcher callback.
     */
    override fun onBackPressed() {
        sendResultToPreviousFragment()
    }
}
