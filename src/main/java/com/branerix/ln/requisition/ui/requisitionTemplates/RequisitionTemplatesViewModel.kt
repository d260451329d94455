/*
 * Backs a screen that lists the logged-in user's requisition templates for the current company.
 * The templates come as LiveData from TemplateRepository, alongside flags for long-press selection
 * mode and the delete icon. A new-template click builds an empty requisition and template, stores
 * both in ApplicationProperties and emits a one-shot Event. Selection is kept in each template's
 * own isSelected field. Deleting collects the selected templates and removes them through the
 * repository in a coroutine, and doneLongClick clears every flag.
 */
package com.branerix.ln.requisition.ui.requisitionTemplates

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.branerix.ln.baseapplication.data.sharedpreferences.SharedPrefs
import com.branerix.ln.requisition.AnalyticsService
import com.branerix.ln.requisition.Event
import com.branerix.ln.requisition.data.models.Activity
import com.branerix.ln.requisition.data.models.ApproverDepartment
import com.branerix.ln.requisition.data.models.Buyer
import com.branerix.ln.requisition.data.models.CostComponent
import com.branerix.ln.requisition.data.models.Extension
import com.branerix.ln.requisition.data.models.Project
import com.branerix.ln.requisition.data.models.ProjectElement
import com.branerix.ln.requisition.data.models.PurchaseOffice
import com.branerix.ln.requisition.data.models.Requisition
import com.branerix.ln.requisition.data.models.RequisitionMode
import com.branerix.ln.requisition.data.models.RequisitionTemplate
import com.branerix.ln.requisition.data.models.Site
import com.branerix.ln.requisition.data.models.Status
import com.branerix.ln.requisition.data.models.WareHouse
import com.branerix.ln.requisition.data.repository.TemplateRepository
import com.branerix.ln.requisition.helpers.ApplicationProperties
import com.branerix.ln.requisition.sharedPreferences.SharedValues

import kotlinx.coroutines.launch

class RequisitionTemplatesViewModel(

    val appContext: Application,
    val useTemplate : Boolean
) : AndroidViewModel(appContext) {
    private val sharedPrefs = SharedPrefs.getInstance(appContext)
    private val sharedValues = SharedValues.getInstance(appContext)
    var templateRepository = TemplateRepository(appContext)
    /**
     * Needs templateRepository, sharedPrefs and sharedValues to be initialized first, so it must
     * stay below them; it throws if sharedValues.company is null.
     */
    var templatesList: LiveData<List<RequisitionTemplate>> = refreshTemplatesList()
    var employeeName: String? = sharedValues.defaultEmployeeName
    private val _newTemplate = MutableLiveData<Event<RequisitionTemplate>>()
    val newTemplate: LiveData<Event<RequisitionTemplate>>
        get() = _newTemplate
    private val _isLongClicked = MutableLiveData<Boolean>()
    val isLongClicked: LiveData<Boolean>
        get() = _isLongClicked
    private val _isDeleteIconEnabled = MutableLiveData<Boolean>()
    val isDeleteIconEnabled: LiveData<Boolean>
        get() = _isDeleteIconEnabled

    fun onNewTemplateClick() {
        // A blank requisition whose second status is "not.applied", opened in CREATE_MODE.
        val requisition = Requisition(
            "", "", Status(), false, "", "", "", "", "",
            Status("not.applied", "Not Applied"),
            ApproverDepartment(), Buyer(), PurchaseOffice(), WareHouse(),
            "", "", "",
            Project(), Activity(), ProjectElement(), Extension(), CostComponent(), Site(),
            ArrayList(), RequisitionMode.CREATE_MODE
        )
        val template = RequisitionTemplate(
            "", "", requisition, sharedPrefs.currentLoggedInUser.id, sharedValues.company
        )
        // Both are stored before the event is posted, so a screen opened in response finds them
        // already set.
        ApplicationProperties.getInstance(appContext).selectedTemplate = template
        ApplicationProperties.getInstance(appContext).selectedRequisition = requisition
        _newTemplate.value = Event(template)
    }

    fun visibleSearchIcon(): Boolean {
        // The search icon shows only from 8 templates up: 7 gives false, 8 gives true.
        return templatesList.value != null && templatesList.value!!.size >= 8
    }

    fun onLongClicked() {
        _isLongClicked.value = true
        AnalyticsService.trackPageEvent("Long press action on template item - Android")
    }

    fun onClickOnCheckBox(template: RequisitionTemplate, isChecked: Boolean) {
        if (templatesList.value != null) {
            // Matches by templateName, so every template sharing that name gets the same flag.
            for ((i, _template) in templatesList.value!!.withIndex()) {
                if ((_template.templateName == template.templateName)) {
                    templatesList.value!![i].isSelected = isChecked
                }
            }
        }
        // Stops at the first selected template with true; if none is selected, the last pass
        // leaves false, and an empty list leaves the value unchanged.
        if (templatesList.value != null) {
            for (_template in templatesList.value!!) {
                if (_template.isSelected) {
                    _isDeleteIconEnabled.value = true
                    break
                } else {
                    _isDeleteIconEnabled.value = false
                }
            }
        }
    }


    fun visibleDeleteIcon(): Boolean {
        return templatesList.value != null && !templatesList.value!!.isEmpty()
    }

    fun onDeleteClicked() {
        // Selected templates are copied first, so the coroutine works on a fixed list.
        val templateToRemove: MutableList<RequisitionTemplate> = java.util.ArrayList()
        if (templatesList.value != null) {
            for (_template in templatesList.value!!) {
                if (_template.isSelected) {
                    templateToRemove.add(_template)
                }
            }
        }
        // Deletions run asynchronously, and the icon below is disabled without waiting for them.
        viewModelScope.launch {
            for (_template in templateToRemove) {
                templateRepository.deleteTemplate(_template)
            }
        }
        _isDeleteIconEnabled.value = false
    }

    fun doneLongClick() {
        _isLongClicked.value = false
        if (templatesList.value != null) {
            for (_template in templatesList.value!!) {
                // Only the objects change; LiveData posts no new value, so observers are not
                // notified.
                _template.isSelected = false
            }
        }
        _isDeleteIconEnabled.value = false
    }

     /**
      * Replaces the templatesList field with a new LiveData, so observers must attach to the
      * returned instance.
      */
     fun refreshTemplatesList(): LiveData<List<RequisitionTemplate>> {
        templatesList = templateRepository.getTemplatesAndLinesForUserByCompany(sharedPrefs.currentLoggedInUser.id,sharedValues.company!!)
        return templatesList
    }

}
