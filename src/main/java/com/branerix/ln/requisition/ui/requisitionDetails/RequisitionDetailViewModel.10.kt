package com.branerix.ln.requisition.ui.requisitionDetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.branerix.ln.requisition.data.models.Activity
import com.branerix.ln.requisition.data.models.Address
import com.branerix.ln.requisition.data.models.CostComponent
import com.branerix.ln.requisition.data.models.Extension
import com.branerix.ln.requisition.data.models.ProjectElement
import com.branerix.ln.requisition.data.models.Requisition
import com.branerix.ln.requisition.data.models.Site
import com.branerix.ln.requisition.data.models.Status
import com.branerix.ln.requisition.data.repository.NetworkRepository
import com.branerix.ln.requisition.helpers.ApplicationProperties
import com.branerix.ln.requisition.sharedPreferences.SharedValues
import com.branerix.ln.requisition.utils.Utils
import kotlinx.coroutines.launch

class RequisitionDetailViewModel(
    private val applicationProperties: ApplicationProperties,
    private val sharedValues: SharedValues,
    private val networkRepository: NetworkRepository
) : ViewModel() {

    var isSubmitClicked = false
        private set
    private var isclickedOnDeleteOption = false
    /**
     * Every lateinit LiveData must be assigned before its first use. Otherwise, reading it throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var _requisition: MutableLiveData<Requisition?>
    private lateinit var _submitRequisition: MutableLiveData<Any>
    private lateinit var _cancelRequisition: MutableLiveData<Any>
    private lateinit var _deleteRequisition: MutableLiveData<Any>
    private lateinit var _fillRequiredFieldsAlertOnSubmit: MutableLiveData<Boolean>

    private var submitMessage: String? = null
    private lateinit var _status: MutableLiveData<Status>
    private lateinit var addressText: MutableLiveData<String?>
    private lateinit var _site: MutableLiveData<Site?>
    private lateinit var _address: MutableLiveData<Address?>


    private lateinit var _element: MutableLiveData<ProjectElement?>
    private lateinit var _activity: MutableLiveData<Activity?>
    private lateinit var _extension: MutableLiveData<Extension?>
    private lateinit var _costComponent: MutableLiveData<CostComponent?>
    private lateinit var _isActivityEnabled: MutableLiveData<Boolean>
    private lateinit var _isElementEnabled: MutableLiveData<Boolean>
    private lateinit var _isExtensionEnabled: MutableLiveData<Boolean>
    private lateinit var _isCostComponentEnabled: MutableLiveData<Boolean>
    private lateinit var _projectDetailsFetched: MutableLiveData<Any>
    private lateinit var _costComponentList: MutableLiveData<Any>
    private lateinit var _currencyList: MutableLiveData<Any>

    private lateinit var _purchaseOfficeList: MutableLiveData<Any>


    /**
     * Null code or lines become empty strings. The name is the first line of the full address, so
     * "Main St\nSpringfield" gives the name "Main St". Text without a newline is used whole.
     */
    private fun createAddressObject(addressCode: String?, addressLines: String?) {
        val address = Address()
        address.code = addressCode ?: ""
        address.fullAddress = addressLines ?: ""
        address.name = ""
        val resFull: String = address.fullAddress ?: ""

        // The first line of the full address serves as the name
        if (resFull.contains("\n", false)) {
            val lstRes = resFull.split("\n")
                .toTypedArray()
            address.name = lstRes[0] ?: ""
        } else address.name = resFull

        _address.value = address

        // addressText mirrors _address through toString(), so it must be set after _address.
        addressText.value = _address.value?.toString() ?: ""
    }


    /**
     * This method clears all the fields of element, activities, extension, cost component.
     */
    private fun clearProjectRelatedFileds() {
        // The project-dependent fields are disabled and reset to empty objects. The cached
        // activity, element and extension lists are dropped so stale lookups are not reused.
        _isCostComponentEnabled.value = false
        _isElementEnabled.value = false
        _isActivityEnabled.value = false
        _isExtensionEnabled.value = false
        _element.value = ProjectElement()
        _activity.value = Activity()
        _extension.value = Extension()
        _costComponent.value = CostComponent()
        applicationProperties.activitiesList.clear()
        applicationProperties.elementList.clear()
        applicationProperties.extensionList.clear()

    }

    /**
     * lookup event on project
     */
    fun onProjectClickCompleted(projectId: String) {
        viewModelScope.launch {
            networkRepository.callBde(
                "project_details",
                _projectDetailsFetched, projectId
            )
        }
    }


    /**
     * lookup event on cost component
     */
    fun onCostComponentClick() {
        viewModelScope.launch {
            networkRepository.callBde(
                "cost_component",
                _costComponentList
            )
        }
    }


    fun onCurrencyClick() {
        viewModelScope.launch {
            networkRepository.callBde("currency", _currencyList)
        }
    }

    fun onPurchaseOfficeClick() {
        viewModelScope.launch {
            // An empty string is sent as the site ID when no site is selected.
            networkRepository.callBde(
                "purchaseOffice_requisition",
                _purchaseOfficeList, _site.value?.id ?: ""
            )
        }
    }


    fun submitRequisition() {
        if (checkForSubmitValidation()) {
            // The property has a private setter and only this method sets it, so it stays true
            // once a valid submit has happened.
            isSubmitClicked = true
            saveRequisition()
        } else _fillRequiredFieldsAlertOnSubmit.value = true

    }

    fun submitRequest() {
        viewModelScope.launch {
            // With no requisition loaded, the request carries an empty ID.
            networkRepository.callBde(
                "submit_requisition",
                _submitRequisition, _requisition.value?.requisitionID ?: ""
            )
        }
    }

    /**
     * Only lines of type "cost", "service" or "tool" are checked, and only when GL codes are
     * mandatory. A line fails when it has no GL code, no ledger account and no project, unless a
     * project peg is mandatory for it. The first failing line's number goes into submitMessage and
     * false is returned. Null or empty lines pass.
     */
    private fun checkForSubmitValidation(): Boolean {
        Utils.trackLogThread("checkForSubmitValidation method Called")
        submitMessage = ""
        if (sharedValues.isGLCodesMandatory) {
            val lstRequisitionLines = applicationProperties.selectedRequisition?.lines
            if (lstRequisitionLines != null) for (i in lstRequisitionLines.indices) {
                if (lstRequisitionLines[i].itemType == "cost" || lstRequisitionLines[i].itemType == "service" ||
                    lstRequisitionLines[i].itemType == "tool"
                ) {
                    if (lstRequisitionLines[i].gLCode == null || lstRequisitionLines[i].gLCode?.id.isNullOrEmpty()) {
                        if (lstRequisitionLines[i].ledgerAccount == null || lstRequisitionLines[i].ledgerAccount?.id.isNullOrEmpty()) {
                            if (!lstRequisitionLines[i].isMandatoryProjectPeg) {
                                if (lstRequisitionLines[i].project == null || lstRequisitionLines[i].project?.id.isNullOrEmpty()) {
                                    submitMessage = lstRequisitionLines[i].lineNumber
                                    return false
                                }
                            }
                        }
                    }
                }
            }
        }
        return true
    }

    fun cancelRequisition() {
        isclickedOnDeleteOption = false
        cancelRequest()
    }

    private fun cancelRequest() {
        viewModelScope.launch {
            networkRepository.callBde(
                "cancel_requisition",
                _cancelRequisition, _requisition.value?.requisitionID ?: ""
            )
        }
    }

    /**
     * A rejected requisition goes through the cancel call instead of delete.
     * isclickedOnDeleteOption stays true in both cases, so results from either call can be told
     * apart from a plain cancel.
     */
    fun deleteRequisition() {
        isclickedOnDeleteOption = true
        if (_status.value?.id == "rejected") cancelRequest()
        else deleteRequest()
    }

    private fun deleteRequest() {
        viewModelScope.launch {
            // Only the ID is sent, with an empty lines list. The request goes through
            // applicationProperties because callBde gets no ID argument here.
            val reqDelete = Requisition(_requisition.value?.requisitionID ?: "")
            reqDelete.lines = ArrayList()
            applicationProperties.setDeleteRequisitionInLines(reqDelete)
            networkRepository.callBde(
                "delete_requisition",
                _deleteRequisition
            )
        }
    }

}
