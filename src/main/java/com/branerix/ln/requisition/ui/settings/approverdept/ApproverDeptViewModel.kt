/*
 * Holds the approver departments as LiveData and, when created, marks the saved default department
 * as checked. init loads the list from ApplicationProperties first, because setApproverDept reads
 * the LiveData value with a non-null assertion. The checked flags are set on the list's items in
 * place, so anyone who holds the same items sees the change.
 */
package com.branerix.ln.requisition.ui.settings.approverdept

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.branerix.ln.requisition.data.models.ApproverDepartment
import com.branerix.ln.requisition.helpers.ApplicationProperties
import com.branerix.ln.requisition.sharedPreferences.SharedValues
import com.branerix.ln.requisition.utils.Utils

class ApproverDeptViewModel(application: Application) : ViewModel() {
    /**
     * The source of the saved default department id and description.
     */
    private val sharedValues: SharedValues
    private val _approverDepts: MutableLiveData<List<ApproverDepartment>>

    init {
        sharedValues = SharedValues.getInstance(application)
        _approverDepts = MutableLiveData<List<ApproverDepartment>>()
        Utils.trackLogThread("ApproverDept ViewModel Called")
        // This has to be set before setApproverDept runs, since that method reads value with !!.
        _approverDepts.value = ApplicationProperties.getInstance(application).approverDepartmentsList
        setApproverDept()
    }

    private fun setApproverDept() {
        // Built from the saved values, but only its id is compared against the list.
        val approverDepartment = ApproverDepartment().also {
            it.id = sharedValues.defaultApproverDepartmentID
            it.desc = sharedValues.defaultApproverDepartmentDesciption
            it.isChecked = true
        }

        // Matching is by id only. A null saved id checks every item whose id is null, and every
        // other item is unchecked.
        val approverList = _approverDepts.value!!

        // mark the saved default approver department as checked
        approverList.forEach { ap ->
            ap.isChecked = ap.id == approverDepartment.id
        }

    }

    /**
     * A read-only view of the list for the layout binding.
     */
    val approverDepts: LiveData<List<ApproverDepartment>>
        get() = _approverDepts
}
