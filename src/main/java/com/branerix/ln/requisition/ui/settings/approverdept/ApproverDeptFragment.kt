/*
 * Lets the user pick one approver department and returns it to the previous navigation
 * destination. onCreateView builds the binding and ViewModel, registers the back callback and
 * fills the adapter from ApplicationProperties. Tapping a row marks only that item checked, stores
 * it, then sends the result and pops this screen. A back press takes the same path, either through
 * the dispatcher callback or through MainActivity's listener interface.
 */
package com.branerix.ln.requisition.ui.settings.approverdept

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.data.models.ApproverDepartment
import com.branerix.ln.requisition.databinding.FragmentApproverDeptListBinding
import com.branerix.ln.requisition.helpers.ApplicationProperties
import com.branerix.ln.requisition.ui.main.MainActivity
import com.branerix.ln.requisition.utils.Utils

class ApproverDeptFragment : Fragment(), MainActivity.OnBackPressedCallBackListener {

    /**
     * Enabled from creation, so it handles system back while it is registered.
     */
    val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            Utils.trackLogThread("onBackPressed")
            sendResultToPreviousFragment()
        }
    }

    lateinit var binding: FragmentApproverDeptListBinding
    lateinit var viewModel: ApproverDeptViewModel
    lateinit var adapter: ApproverDeptAdapter
    /**
     * Stays null until a row is tapped, so backing out without a pick returns nothing.
     */
    var approverDept: ApproverDepartment? = null
    /**
     * The same item objects the adapter shows, so setting isChecked here changes the rows after a
     * redraw.
     */
    lateinit var approverDeptList: List<ApproverDepartment>
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_approver_dept_list,
            container,
            false
        )
        Utils.trackLogThread("ApproverDept Fragment onCreateView Called")
        val application = requireNotNull(this.activity).application
        val viewModelFactory = ApproverDeptViewModelFactory(application)
        viewModel = ViewModelProvider(this, viewModelFactory).get(ApproverDeptViewModel::class.java)
        binding.approverDeptViewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // Tied to the view lifecycle, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

        val clickListener = ApproverDeptListener {
            Utils.trackLogThread("list item clicked")
            // Tapping the second of three items leaves only that one checked.
            approverDeptList.forEach { approverDepartment ->
                approverDepartment.isChecked = approverDepartment == it
            }
            approverDept = it
            adapter.notifyDataSetChanged()
            sendResultToPreviousFragment()
        }
        adapter = ApproverDeptAdapter(clickListener)
        binding.rvListApproverDept.adapter = adapter
        // Without an animator, the full redraw on each tap shows no change animation.
        binding.rvListApproverDept.itemAnimator = null
        // The click lambda reads this list, and it is assigned here before any row can be tapped.
        approverDeptList = ApplicationProperties.getInstance(application).approverDepartmentsList
        adapter.submitList(approverDeptList)

        return binding.root
    }

    /**
     * The result is written only if a department was picked. Otherwise the previous screen gets no
     * "DEFAULT_APPROVER_DEPT" entry, but this screen is still popped.
     */
    fun sendResultToPreviousFragment() {
        approverDept?.let {
            findNavController().previousBackStackEntry?.also {
                // The previous screen reads the picked department from its SavedStateHandle under
                // this key.
                it.savedStateHandle["DEFAULT_APPROVER_DEPT"] = approverDept
            }
        }
        findNavController().popBackStack()
    }

    /**
     * Called by MainActivity, and it ends in the same result-and-pop path.
     */
    override fun onBackPressed() {
        sendResultToPreviousFragment()
    }
}
