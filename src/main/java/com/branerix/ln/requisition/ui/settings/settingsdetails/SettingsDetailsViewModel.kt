/*
 * Holds the selectable entries for a settings detail screen and marks which one is checked, using
 * values saved in preferences. On creation the list is filled from the application's company list,
 * and setCompany then flags the saved company. updateBaseClassList can replace the whole list
 * later. The check flags are changed on the existing objects, not by posting a new value.
 */
package com.branerix.ln.requisition.ui.settings.settingsdetails

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.branerix.ln.requisition.data.models.ApproverDepartment
import com.branerix.ln.requisition.data.models.BaseClass
import com.branerix.ln.requisition.data.models.Company
import com.branerix.ln.requisition.helpers.ApplicationProperties
import com.branerix.ln.requisition.sharedPreferences.SharedValues

class SettingsDetailsViewModel(application: Application) : ViewModel() {

    private val sharedValues: SharedValues = SharedValues.getInstance(application)
    private val _baseClassList = MutableLiveData<List<BaseClass>>()
    val baseClassList: LiveData<List<BaseClass>>
        get() = _baseClassList

    /**
     * Flags every entry whose id equals the saved default approver department id; unlike
     * setCompany, entries with other ids keep their current flag.
     */
    private fun setApproverDept() {
        val approverDepartment = ApproverDepartment()
        approverDepartment.id = sharedValues.defaultApproverDepartmentID
        approverDepartment.desc = sharedValues.defaultApproverDepartmentDesciption
        approverDepartment.isChecked = true
        for (approverDepartment1 in _baseClassList.value!!) {
            if (approverDepartment1.id == approverDepartment.id) {
                approverDepartment1.isChecked = true
            }
        }
    }

    private fun setCompany() {
        val company = Company()
        company.id = sharedValues.getCompany()
        company.desc = sharedValues.companyDescription
        company.isChecked = true
        // Matching is by id only. Every entry with that id is checked, and every other entry is
        // unchecked.
        for (comp in _baseClassList.value!!) {
            comp.isChecked = comp.id == company.id
        }
    }

    /**
     * Replaces the list as a new LiveData value, so observers are notified; it uses setValue, so
     * it must be called on the main thread.
     */
    fun updateBaseClassList(baselist: List<BaseClass>) {
        _baseClassList.value = baselist
    }


    /**
     * Order matters: setCompany reads the list with !!, so the value must be set before it is
     * called.
     */
    init {
        val applicationProperties = ApplicationProperties.getInstance(application)
        val companyList = applicationProperties.companiesList
        _baseClassList.value = companyList
        setCompany()
    }
}
