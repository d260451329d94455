package com.branerix.ln.requisition.ui.requisitionDetails

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.branerix.ln.requisition.data.models.Activity
import com.branerix.ln.requisition.data.models.Address
import com.branerix.ln.requisition.data.models.ApproverDepartment
import com.branerix.ln.requisition.data.models.Buyer
import com.branerix.ln.requisition.data.models.CostComponent
import com.branerix.ln.requisition.data.models.Currency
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
import com.branerix.ln.requisition.data.repository.NetworkRepository
import com.branerix.ln.requisition.helpers.ApplicationProperties
import com.branerix.ln.requisition.sharedPreferences.SharedValues
import com.branerix.ln.requisition.utils.DateUtils
import kotlinx.coroutines.launch

/**
 * ViewModel class to handle data for requisition detail process window.
 */
class RequisitionDetailViewModel : ViewModel() {

    enum class SaveRequisitionType {
        SAVE_AS_TEMPLATE,
        UPDATE_TEMPLATE,
        SAVE_REQUISITION,
        CREATE_REQUISITION_FROM_TEMPLATE
    }

    private lateinit var application: Application
    private lateinit var networkRepository: NetworkRepository

    private lateinit var _mode: MutableLiveData<RequisitionMode>

    private lateinit var buyerText: MutableLiveData<String>
    private lateinit var text: MutableLiveData<String>
    private lateinit var projectText: MutableLiveData<String>
    private lateinit var siteText: MutableLiveData<String>
    private lateinit var warehouseText: MutableLiveData<String>

    private lateinit var _requisitionId: MutableLiveData<String>
    private lateinit var _requisitionDate: MutableLiveData<String>
    private lateinit var _requisitionTime: MutableLiveData<String>
    private lateinit var _requestedTime: MutableLiveData<String>
    private lateinit var _requestedDate: MutableLiveData<String>

    private lateinit var _buyer: MutableLiveData<Buyer>
    private lateinit var _purchaseOffice: MutableLiveData<PurchaseOffice>
    private lateinit var _currency: MutableLiveData<Currency>
    private lateinit var _approverDepartment: MutableLiveData<ApproverDepartment>
    private lateinit var _status: MutableLiveData<Status>
    private lateinit var _requisition: MutableLiveData<Requisition>
    private lateinit var _fillRequiredFieldsAlert: MutableLiveData<Boolean>
    private lateinit var _project: MutableLiveData<Project>
    private lateinit var _warehouse: MutableLiveData<WareHouse>
    private lateinit var _address: MutableLiveData<Address>
    private lateinit var _site: MutableLiveData<Site>
    private lateinit var _element: MutableLiveData<ProjectElement>
    private lateinit var _costComponent: MutableLiveData<CostComponent>
    private lateinit var referenceA: MutableLiveData<String>
    private lateinit var referenceB: MutableLiveData<String>
    private lateinit var _activity: MutableLiveData<Activity>
    private lateinit var _extension: MutableLiveData<Extension>
    private lateinit var urgency: MutableLiveData<Boolean>
    private lateinit var _savedRequisition: MutableLiveData<Any>
    private var useTemplate: Boolean = false

    private var template: RequisitionTemplate? = null
    private lateinit var sharedValues: SharedValues

    fun doneRequiredFieldsAlert() {
        _fillRequiredFieldsAlert.value = false
    }

    fun saveRequisition(
        saveRequisitionType: SaveRequisitionType,
        templateName: String,
        templateDescription: String
    ): Boolean {
        if (checkValidation(saveRequisitionType)) {
            _fillRequiredFieldsAlert.value = false

            val requisition = Requisition(_requisitionId.value!!)
            requisition.requisitionID = _requisitionId.value!!
            if (template == null) {
                val buyer: Buyer = if (buyerText.value != null && buyerText.value!!.contains("  -  ")) {
                    Buyer(buyerText.value!!.split("  -  ")[0], "")
                } else {
                    Buyer(buyerText.value, "")
                }
                requisition.buyer = buyer

                val project: Project =
                    if (projectText.value != null && projectText.value!!.contains("  -  ")) {
                        Project(projectText.value!!.split("  -  ")[0], "")
                    } else {
                        Project(projectText.value, "")
                    }
                requisition.project = project

                val site: Site = if (siteText.value != null && siteText.value!!.contains("  -  ")) {
                    Site(siteText.value!!.split("  -  ")[0], "")
                } else {
                    Site(siteText.value, "")
                }
                requisition.site = site

                val warehouse: WareHouse =
                    if (warehouseText.value != null && warehouseText.value!!.contains("  -  ")) {
                        WareHouse(warehouseText.value!!.split("  -  ")[0], "")
                    } else {
                        WareHouse(warehouseText.value, "")
                    }
                requisition.wareHouse = warehouse

            } else {
                _buyer.value?.let {
                    requisition.buyer = it
                }
                _project.value?.let {
                    requisition.project = it
                }
                _warehouse.value?.let {
                    requisition.wareHouse = it
                }
                _address.value?.code?.let {
                    requisition.address = it
                }
                _address.value?.name?.let {
                    requisition.addressLines = it
                }
                if (sharedValues.isSiteActive())
                    _site.value?.let {
                        requisition.site = it
                    }
                _requisition.value = requisition
            }

            _requisitionDate.value = _requisitionDate.value?.split()?.get(0) + "" +
                    DateUtils().formatTimeToStandard(_requisitionTime.value)

            if (_requestedTime.value != DateUtils().getTimeFormat(_requisition.value?.requestedDate)) {
                if (useTemplate || !DateUtils().getTimeFormat(_requisition.value?.requestedDate).isNullOrEmpty()) {
                    _requestedDate.value = _requestedDate.value?.split()?.get(0) + "" +
                            DateUtils().formatTimeToStandard(_requestedTime.value)
                }
            }
            var requestedDate = _requestedDate.value ?: ""
            if (useTemplate || _mode.value == RequisitionMode.CREATE_MODE)
                requestedDate =
                    DateUtils().compareWithCurrentDate(_requestedDate.value ?: "")

            requisition.referenceA = referenceA.value?.trim() ?: ""
            requisition.referenceB = referenceB.value?.trim() ?: ""
            requisition.purchaseOffice = _purchaseOffice.value
            requisition.requisitionDate = _requisitionDate.value ?: ""
            requisition.requestedDate = requestedDate
            requisition.urgent = urgency.value ?: false
            requisition.approverDepartment = _approverDepartment.value
            requisition.extension = _extension.value
            requisition.projectElement = _element.value
            requisition.activity = _activity.value
            requisition.costComponent = _costComponent.value
            requisition.currency = _currency.value
            requisition.text = text.value?.trim() ?: ""
            requisition.address = _address.value?.code
            requisition.status = _status.value ?: Status()
            if (isRequisitionDateEnabled().value == true)
                requisition.requisitionDate = _requisitionDate.value ?: ""
            else
                requisition.requisitionDate = ""
            ApplicationProperties.getInstance(application).savedRequisition = requisition
            if (template != null) {
                _requisition.value = requisition
                _requisition.value?.lines = template?.requisition?.lines ?: mutableListOf()
            }
            when (saveRequisitionType) {
                SaveRequisitionType.SAVE_AS_TEMPLATE -> saveAsTemplateInDb(
                    templateName,
                    templateDescription
                )
                SaveRequisitionType.UPDATE_TEMPLATE -> updateTemplateInDb()
                SaveRequisitionType.SAVE_REQUISITION -> if (requisition.status?.id.isNullOrEmpty()) {
                    viewModelScope.launch {
                        networkRepository.callBde(
                            "create_requisition",
                            _savedRequisition,
                            dataList = arrayOf()
                        )
                    }
                } else {
                    viewModelScope.launch {
                        networkRepository.callBde(
                            "change_requisition",
                            _savedRequisition,
                            dataList = arrayOf()
                        )
                    }
                }
                SaveRequisitionType.CREATE_REQUISITION_FROM_TEMPLATE -> {
                    ApplicationProperties.getInstance(application).savedRequisition?.requisitionDate =
                        ""
                    if (!useTemplate)
                        ApplicationProperties.getInstance(application).savedRequisition?.requestedDate =
                            ""
                    createRequisitionFromTemplate()
                }
            }
            return true

        } else {
            _fillRequiredFieldsAlert.value = true
        }
        return false
    }

    private fun createRequisitionFromTemplate() {
        viewModelScope.launch {
            networkRepository.callBde(
                "create_requisition",
                _savedRequisition,
                dataList = arrayOf()
            )
        }
    }


}
