package com.branerix.ln.requisition.ui.requisitionDetails

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.branerix.ln.requisition.data.models.Activity
import com.branerix.ln.requisition.data.models.Address
import com.branerix.ln.requisition.data.models.ApproverDepartment
import com.branerix.ln.requisition.data.models.CostComponent
import com.branerix.ln.requisition.data.models.Currency
import com.branerix.ln.requisition.data.models.Extension
import com.branerix.ln.requisition.data.models.Project
import com.branerix.ln.requisition.data.models.ProjectElement
import com.branerix.ln.requisition.data.models.Requisition
import com.branerix.ln.requisition.data.models.RequisitionMode
import com.branerix.ln.requisition.data.models.RequisitionTemplate
import com.branerix.ln.requisition.helpers.ApplicationProperties
import com.branerix.ln.requisition.sharedPreferences.SharedValues
import com.branerix.ln.requisition.utils.DateUtils

class RequisitionDetailViewModel(private val application: Application) : ViewModel() {
    private val applicationProperties: ApplicationProperties = ApplicationProperties.getInstance(application)
    private val sharedValues: SharedValues = SharedValues.getInstance(application)
    /**
     * Every lateinit LiveData here must be assigned before any method runs. Reading one earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var _requisition: MutableLiveData<Requisition>
    private lateinit var _mode: MutableLiveData<RequisitionMode>
    private lateinit var _templateNameAlreadyPresent: MutableLiveData<Boolean>
    private lateinit var _requisitionId: MutableLiveData<String>
    private lateinit var referenceA: MutableLiveData<String>
    private lateinit var referenceB: MutableLiveData<String>
    private lateinit var urgency: MutableLiveData<Boolean>
    private lateinit var text: MutableLiveData<String>
    private lateinit var buyerText: MutableLiveData<String>
    private lateinit var warehouseText: MutableLiveData<String>
    private lateinit var projectText: MutableLiveData<String>
    private lateinit var siteText: MutableLiveData<String>
    private lateinit var _approverDepartment: MutableLiveData<ApproverDepartment>
    private lateinit var _requisitionDate: MutableLiveData<String>
    private lateinit var _requestedDate: MutableLiveData<String>
    private lateinit var _requestedTime: MutableLiveData<String>
    private lateinit var _requisitionTime: MutableLiveData<String>
    private lateinit var _address: MutableLiveData<Address>
    private lateinit var _project: MutableLiveData<Project?>
    private lateinit var _element: MutableLiveData<ProjectElement>
    private lateinit var _activity: MutableLiveData<Activity>
    private lateinit var _extension: MutableLiveData<Extension>
    private lateinit var _costComponent: MutableLiveData<CostComponent>
    private lateinit var _currency: MutableLiveData<Currency>
    /**
     * A non-null template puts the form into template handling. Dates are skipped, and the name,
     * description and line changes are checked instead.
     */
    private var template: RequisitionTemplate? = null
    private var useTemplate: Boolean = false
    private lateinit var _isRequisitionEnabled: MutableLiveData<Boolean>
    private lateinit var _isPurchaseOfficeEnabled: MutableLiveData<Boolean>
    private lateinit var _isApproverDepartmentVisible: MutableLiveData<Boolean>
    private lateinit var _isBuyerEnabled: MutableLiveData<Boolean>
    private lateinit var _isRequesterDepartment: MutableLiveData<Boolean>
    private lateinit var _isReferenceAEnabled: MutableLiveData<Boolean>
    private lateinit var _isReferenceBEnabled: MutableLiveData<Boolean>
    private lateinit var _isRequisitionDateEnabled: MutableLiveData<Boolean>
    private lateinit var _isRequisitionDateVisible: MutableLiveData<Boolean>
    private lateinit var _isRequestedDateVisible: MutableLiveData<Boolean>
    private lateinit var _isRequestedDateEnabled: MutableLiveData<Boolean>
    private lateinit var _isUrgentEnabled: MutableLiveData<Boolean>
    private lateinit var _isApproverDepartmentEnabled: MutableLiveData<Boolean>
    private lateinit var _isCurrencyEnabled: MutableLiveData<Boolean>
    private lateinit var _isSiteEnabled: MutableLiveData<Boolean>
    private lateinit var _isSiteVisible: MutableLiveData<Boolean>
    private lateinit var _isWarehouseEnabled: MutableLiveData<Boolean>
    private lateinit var _isAddressEnabled: MutableLiveData<Boolean>
    private lateinit var _isProjectEnabled: MutableLiveData<Boolean>
    private lateinit var _isTextEnabled: MutableLiveData<Boolean>
    private lateinit var templateName: MutableLiveData<String>
    private lateinit var templateDescription: MutableLiveData<String>

    /**
     * Checks if the Form is modified and required saving.
     */
    private fun checkFormIsModified(): Boolean {
        // In VIEW_MODE the form is never reported as modified. Otherwise the first differing field
        // returns true, and the order of the checks only decides which one is found first.
        if (_mode.value != RequisitionMode.VIEW_MODE) {
            if (_requisitionId.value != _requisition.value?.requisitionID) {
                return true
            } else if (referenceA.value?.trim() != _requisition.value?.referenceA?.trim()) {
                return true
            } else if (referenceB.value?.trim() != _requisition.value?.referenceB?.trim()) {
                return true
            } else if (text.value?.trim() != _requisition.value?.text?.trim()) {
                return true
            } else if (buyerText.value != _requisition.value?.buyer.toString()) {
                return true
            } else if (_approverDepartment.value?.id != _requisition.value?.approverDepartment?.id) {
                return true
            } else if (projectText.value != requisition.value?.project?.toString()) {
                return true
            } else if (warehouseText.value != requisition.value?.wareHouse?.toString()) {
                return true
            } else if (_address.value?.code != _requisition.value?.address?.toString()) {
                return true
            } else if (_isSiteVisible.value == true
                && siteText.value != requisition.value?.site?.toString()
            ) {
                return true
            } else if (_element.value?.toString() != _requisition.value?.projectElement?.toString()) {
                return true
            } else if (_activity.value?.toString() != _requisition.value?.activity?.toString()) {
                return true
            } else if (_extension.value?.toString() != _requisition.value?.extension?.toString()) {
                return true
            } else if (_costComponent.value?.toString() != _requisition.value?.costComponent?.toString()) {
                return true
            } else if (_currency.value?.toString() != _requisition.value?.currency?.toString()) {
                return true
            } else if (template == null && _requisitionDate.value != _requisition.value?.requisitionDate) {
                return true
            } else if (template == null && _requestedDate.value != _requisition.value?.requestedDate) {
                return true
            } else if (template == null
                && _requestedTime.value !=
                DateUtils().getTimeFormat(_requisition.value?.requestedDate)
            ) {
                return true
            } else if (urgency.value != _requisition.value?.urgent) {
                return true
            } else if (template != null) {
                val applicationProperties: ApplicationProperties =
                    ApplicationProperties.getInstance(application)

                if (template?.templateName != templateName.value) {
                    return true
                } else if (template?.templateDescription != templateDescription.value) {
                    return true
                } else return applicationProperties.requisitionLinesToAdd.isNotEmpty()
                        || applicationProperties.requisitionLinesToDelete.isNotEmpty()
                        || applicationProperties.requisitionLinesToUpdate.isNotEmpty()
            }
        }

        return false
    }

    /**
     * Validates the form for the given type of saving.
     */
    private fun checkValidation(saveRequisitionType: SaveRequisitionType): Boolean {
        // An ID that is null passes, but one that is present and empty fails. The approver
        // department is required only when ION workflow is off, matching its visibility in
        // showOrHideApproverDepartment.
        if ((_requisitionId.value != null && _requisitionId.value.toString().isEmpty())
            || (!sharedValues.isIonWorkFlowEnabled && _approverDepartment.value?.id.isNullOrEmpty())
        ) {
            return false
        } else if (template != null) {
            if (templateName.value?.trim().isNullOrEmpty()) {
                return false
            } else if (saveRequisitionType == SaveRequisitionType.SAVE_AS_TEMPLATE) {
                // Only SAVE_AS_TEMPLATE checks that the name is unique, so UPDATE_TEMPLATE can
                // keep its own name. The loop variable shadows the template property.
                for (template: RequisitionTemplate in ApplicationProperties.getInstance(application).templatesList) {
                    // The match ignores case and uses the trimmed name, so "Office" clashes with
                    // an existing "office ".
                    if (template.templateName.equals(templateName.value?.trim(), true)) {
                        // Nothing in this method sets the flag back to false.
                        _templateNameAlreadyPresent.value = true
                        return false
                    }
                }
            }
        }

        return true
    }

    /**
     * Updates the reference A.
     */
    fun updateReferenceA(string: String) {
        referenceA.value = string
    }

    /**
     * Updates the reference B.
     */
    fun updateReferenceB(string: String) {
        referenceB.value = string
    }

    /**
     * Updates the urgent.
     */
    fun updateUrgent(isChecked: Boolean) {
        urgency.value = isChecked
    }

    /**
     * Updates the UI accordingly after changing its properties.
     */
    fun updateUI() {
        updateMode()
        updateRequisitionNumber()
        updateStatus()
        updateWorkflowStatus()
        updateBuyerValue()
        updatePurchaseOfficeValue()
        updateApproverDepartmentValue()
        showOrHideApproverDepartment()
        updateRequesterDepartment()
        updateSite()
        updateWarehouse()
        updateAddress()
        referenceA.value = _requisition.value?.referenceA ?: ""
        referenceB.value = _requisition.value?.referenceB ?: ""
        urgency.value = _requisition.value?.urgent ?: false
        text.value = _requisition.value?.text ?: ""
        if (template == null) {
            // In CREATE_MODE the current date is written back into the requisition as well. A
            // fresh form then compares equal in checkFormIsModified.
            if (_mode.value == RequisitionMode.CREATE_MODE) {
                _requisitionDate.value = DateUtils().currentDate
                _requisition.value?.requisitionDate = _requisitionDate.value ?: ""
            } else {
                _requisitionDate.value = _requisition.value?.requisitionDate ?: ""
            }
            if (_mode.value == RequisitionMode.CREATE_MODE) {
                _requestedDate.value = DateUtils().currentDate
                _requisition.value?.requestedDate = _requestedDate.value ?: ""
            } else {
                _requestedDate.value = _requisition.value?.requestedDate ?: ""
            }
            if (_mode.value == RequisitionMode.CREATE_MODE) {
                _requisitionTime.value = DateUtils().currentTime
            } else {
                _requisitionTime.value =
                    DateUtils().getTimeFormat(_requisition.value?.requisitionDate)
            }
            if (_mode.value == RequisitionMode.CREATE_MODE) {
                _requestedTime.value = DateUtils().currentTime
            } else {
                _requestedTime.value =
                    DateUtils().getTimeFormat(_requisition.value?.requestedDate)
            }
        }
        updateTemplateData()
        updateProjectValue()
        updateElementValue()
        updateActivityValue()
        updateExtensionValue()
        updateCostComponentValue()
        updateCurrencyValue()
        // The requisition field can be edited when creating or when working with a template, never
        // in plain edit or view mode.
        _isRequisitionEnabled.value =
            _mode.value == RequisitionMode.CREATE_MODE || template != null
        _isPurchaseOfficeEnabled.value = _mode.value != RequisitionMode.VIEW_MODE
        _isCurrencyEnabled.value = _mode.value != RequisitionMode.VIEW_MODE
        _isBuyerEnabled.value = _mode.value != RequisitionMode.VIEW_MODE
        _isRequesterDepartment.value = false
        _isReferenceAEnabled.value = _mode.value != RequisitionMode.VIEW_MODE
        _isReferenceBEnabled.value = _mode.value != RequisitionMode.VIEW_MODE
        _isRequisitionDateEnabled.value = false
        // The requisition date is never editable. It is shown only for an existing requisition
        // that is not a template.
        _isRequisitionDateVisible.value =
            _mode.value != RequisitionMode.CREATE_MODE && template == null
        _isRequestedDateEnabled.value = _mode.value != RequisitionMode.VIEW_MODE
        // With a template and useTemplate false, the requested date visibility is left at its
        // previous value.
        if (template != null) {
            if (useTemplate) {
                _isRequestedDateVisible.value = true
            }
        } else {
            _isRequestedDateVisible.value = true
        }
        _isUrgentEnabled.value = _mode.value != RequisitionMode.VIEW_MODE
        _isApproverDepartmentEnabled.value = _mode.value != RequisitionMode.VIEW_MODE
        _isSiteEnabled.value = _mode.value != RequisitionMode.VIEW_MODE
        _isWarehouseEnabled.value = _mode.value != RequisitionMode.VIEW_MODE
        _isAddressEnabled.value = _mode.value != RequisitionMode.VIEW_MODE
        _isProjectEnabled.value = _mode.value != RequisitionMode.VIEW_MODE
        enableDisableActivityField()
        enableDisableElementField()
        enableDisableExtensionField()
        enableDisableCostComponentField()
        _isTextEnabled.value = _mode.value != RequisitionMode.VIEW_MODE
        updateAttachmentsText()
        // This must run after updateProjectValue, which fills _project. A project found in
        // projectHashMap is swapped for that stored object.
        if (_mode.value != RequisitionMode.VIEW_MODE
            && !_project.value?.id.isNullOrEmpty()
        ) {
            if (applicationProperties.projectHashMap.containsKey(_project.value?.id ?: "")) {
                _project.value = applicationProperties.projectHashMap.getValue(
                    _project.value?.id ?: ""
                )
            } else {
                // A project that is not in the map is loaded only in EDIT_MODE. In CREATE_MODE the
                // current value is kept.
                if (_mode.value == RequisitionMode.EDIT_MODE) {
                    onProjectClickCompleted(_project.value?.id ?: "")
                }
            }
        }
    }

    private fun showOrHideApproverDepartment() {
        // The approver department is hidden whenever ION workflow is enabled.
        _isApproverDepartmentVisible.value =
            !SharedValues.getInstance(application).isIonWorkFlowEnabled
    }

    /**
     * Types of saving requisition.
     */
    enum class SaveRequisitionType {
        SAVE_AS_TEMPLATE, UPDATE_TEMPLATE, SAVE_REQUISITION, CREATE_REQUISITION_FROM_TEMPLATE
    }
}
