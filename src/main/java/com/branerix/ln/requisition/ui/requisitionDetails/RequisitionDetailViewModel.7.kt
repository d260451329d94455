package com.branerix.ln.requisition.ui.requisitionDetails

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.branerix.ln.requisition.data.models.Address
import com.branerix.ln.requisition.data.models.Requisition
import com.branerix.ln.requisition.data.models.RequisitionMode
import com.branerix.ln.requisition.data.models.RequisitionTemplate
import com.branerix.ln.requisition.data.models.Site
import com.branerix.ln.requisition.data.models.Status
import com.branerix.ln.requisition.data.models.WareHouse
import com.branerix.ln.requisition.data.repository.NetworkRepository
import com.branerix.ln.requisition.sharedPreferences.SharedValues
import com.branerix.ln.requisition.utils.DateUtils
import com.branerix.ln.requisition.utils.Utils
import kotlinx.coroutines.launch

class RequisitionDetailViewModel(
    private val application: Application,
    private val sharedValues: SharedValues,
    private val networkRepository: NetworkRepository
) : ViewModel() {
    private var template: RequisitionTemplate? = null

    private var _downloadAttachmentsList= MutableLiveData<Any>()

    private var _requisition =  MutableLiveData<Requisition>()
    private var _mode = MutableLiveData<RequisitionMode>()
    private var _workFlowStatus = MutableLiveData<Status>()
    private var workFlowText = MutableLiveData<String>()
    private var warehouseText = MutableLiveData<String>()
    private var siteText = MutableLiveData<String>()
    private var addressText = MutableLiveData<String>()

    private var _requesterDepartment = MutableLiveData<String>()
    private var _requisitionDate = MutableLiveData<String>()
    private var _requestedDate = MutableLiveData<String>()
    private var _requestedTime = MutableLiveData<String>()
    private var _requisitionTime = MutableLiveData<String>()
    private var _site = MutableLiveData<Site>()
    private var _warehouse = MutableLiveData<WareHouse>()
    private var _address = MutableLiveData<Address>()
    private var _workFlowStatusVisible = MutableLiveData<Boolean>()
    private var _isSiteVisible = MutableLiveData<Boolean>()
    private var _isSiteSearchVisible = MutableLiveData<Boolean>()
    private var _isWarehouseSearchVisible = MutableLiveData<Boolean>()
    private var _isAddressSearchVisible = MutableLiveData<Boolean>()
    private var templateName = MutableLiveData<String>()
    private var templateDescription = MutableLiveData<String>()

    fun downloadAttachments() {

        Utils.trackLogThread( "download attachments method called" )
        // Attachments exist only for a saved requisition, so nothing is fetched in create mode or
        // when starting from a template. A missing id is sent as "".
        if(_mode.value != RequisitionMode.CREATE_MODE && template == null)
        {
            viewModelScope.launch {
                networkRepository.callBde("downloadAttachments",_downloadAttachmentsList,"InforRequisition",_requisition.value?.requisitionID ?: "")
            }
        }
    }

    private fun visibleAddressSearch(size : Int){
        // The search is shown only outside view mode and only when there are more than 3 entries,
        // for example 4 or more.
        _isAddressSearchVisible.value =  if (_mode.value ==  RequisitionMode.VIEW_MODE) false else size > 3
    }

    private fun visibleWareHouseSearch(size : Int){
        _isWarehouseSearchVisible.value =  if (_mode.value ==  RequisitionMode.VIEW_MODE) false else size > 3
    }

    private fun visibleSiteSearch(length : Int){
        // Hidden unless sites are active, the mode is not view, and there are more than 3 entries.
        _isSiteSearchVisible.value = false
        if(_mode.value != RequisitionMode.VIEW_MODE && sharedValues.isSiteActive)
        {
            _isSiteSearchVisible.value = length > 3
        }
    }

    private fun updateTemplateData(){
        if(template != null) {
            templateName.value = template?.templateName
            templateDescription.value = template?.templateDescription

            // A template always starts with today as its requisition date, whatever date the
            // template held.
            _requisitionDate.value = DateUtils().currentDate
            _requisition.value?.requisitionDate = _requisitionDate.value ?: ""

            // Without a requested date and time on the template, today is used as the requested
            // date.
            if (!template!!.requisition.isRequestedDateTimeSet) {
                _requisitionTime.value = DateUtils().currentTime
                _requestedDate.value = DateUtils().currentDate

            } else _requestedDate.value = template?.requisition?.requestedDate

            _requisition.value?.requestedDate = _requestedDate.value ?: ""

            // The requested time is derived from the template's requested date. When getTimeFormat
            // yields null, the current time is used.
            _requestedTime.value = DateUtils().getTimeFormat(template?.requisition?.requestedDate ) ?: DateUtils().currentTime
        }
    }

    private fun updateAddress() {

        if (template != null && template?.requisition?.mode != RequisitionMode.CREATE_MODE) {
            val address = Address()

            address.code = template?.requisition?.address
            address.fullAddress = template?.requisition?.addressLines
            address.name = template?.requisition?.addressName ?: ""

            _address.value = address
        }
        else if (_mode.value == RequisitionMode.CREATE_MODE) {
            _address.value = Address()
            // This reads the warehouse that updateWarehouse writes into the requisition in create
            // mode, so updateWarehouse must run first. With no warehouse id, the address falls
            // back to the default site address.
            if(_requisition.value?.wareHouse?.id.isNullOrEmpty()) {

                if (!sharedValues.defaultSiteAddress.isNullOrEmpty()) {
                    _address.value = Address(code = sharedValues.defaultSiteAddress, name = sharedValues.defaultSiteAddressName)
                }

            }
            else{
                // Either a default id or a default name is enough to build the address. The
                // missing field stays as given, and a null name becomes "".
                if(!sharedValues.defaultAddressID.isNullOrEmpty() || !sharedValues.defaultAddressName.isNullOrEmpty()){
                    _address.value =  Address(code = sharedValues.defaultAddressID , fullAddress = sharedValues.defaultAddressLines, name = sharedValues.defaultAddressName ?: "")
                }
                else{
                    _address.value = Address()
                }
            }
            // The chosen code is written back to the requisition, as "" when absent.
            _requisition.value?.address = _address.value?.code ?: ""
        }
        else{

            val address = Address()

            address.code =  _requisition.value?.address
            address.fullAddress =  _requisition.value?.addressLines
            address.name =  _requisition.value?.addressName

            _address.value = address
        }

        addressText.value = _address.value?.toString() ?: ""
    }

    private fun updateWarehouse() {

        if (template != null && template?.requisition?.mode != RequisitionMode.CREATE_MODE) {
            // Throws if the template's requisition carries no warehouse.
            _warehouse.value = template?.requisition?.wareHouse!!
            _requisition.value?.wareHouse = _warehouse.value
        }
        else if (_mode.value == RequisitionMode.CREATE_MODE) {
            _warehouse.value = WareHouse()

            // Either a default id or a default description is enough to build the warehouse.
            if(!sharedValues.defaultWarehouseID.isNullOrEmpty() || !sharedValues.defaultWarehouseDescription.isNullOrEmpty()){

                val wareHouse = WareHouse()
                wareHouse.id = sharedValues.defaultWarehouseID
                wareHouse.desc = sharedValues.defaultWarehouseDescription

                _warehouse.value = wareHouse
            }
            else{
                _warehouse.value = WareHouse()
            }
            _requisition.value?.wareHouse = _warehouse.value
        }
        else{
            // In view and edit mode the requisition's own warehouse is shown, or an empty one when
            // it has none.
            _warehouse.value = _requisition.value?.wareHouse ?: WareHouse()
        }

        warehouseText.value = _warehouse.value?.toString() ?: ""
    }

    private fun updateSite() {

        // When sites are inactive, _site is left as is, and siteText still reflects whatever it
        // held before.
        if (sharedValues.isSiteActive)
        {
            _isSiteVisible.value = true

            if (template != null && template?.requisition?.mode != RequisitionMode.CREATE_MODE) {
                // Throws if the template's requisition carries no site.
                _site.value = template?.requisition?.site!!
                _requisition.value?.site = _site.value
            }
            else if (_mode.value == RequisitionMode.CREATE_MODE) {
                _site.value = Site()

                if(!sharedValues.defaultSiteID.isNullOrEmpty() || !sharedValues.defaultSiteDescription.isNullOrEmpty()){
                    val site = Site()
                    site.id = sharedValues.defaultSiteID
                    site.desc = sharedValues.defaultSiteDescription
                    // siteAddress is optional-chained, so when the new Site has no address object,
                    // the default site address is silently dropped.
                    site.siteAddress?.code = sharedValues.defaultSiteAddress
                    site.siteAddress?.name = sharedValues.defaultSiteAddressName

                    _site.value = site
                }
                else{

                    _site.value = Site()
                }
                _requisition.value?.site = _site.value
            }
            else{
                _site.value = _requisition.value?.site ?: Site()
            }
        }
        else _isSiteVisible.value = false

        siteText.value = _site.value?.toString() ?: ""
    }

    private fun updateRequesterDepartment(){

        // A template that is not in create mode also takes the department from the shared values
        if ((template != null && template?.requisition?.mode != RequisitionMode.CREATE_MODE) || _mode.value == RequisitionMode.CREATE_MODE) {

            // Both the id and the description must be non-blank; otherwise the department keeps
            // its previous value. The !! calls throw if either shared value is null. For example,
            // "D1" and "Stores" give "D1  -  Stores".
            if (sharedValues.departmentID!!.trim().isNotEmpty() && sharedValues.departmentDescription!!.trim().isNotEmpty()) {
                _requesterDepartment.value = sharedValues.departmentID + "  -  " + sharedValues.departmentDescription
            }
            _requisition.value?.requesterDepartment = _requesterDepartment.value ?: ""
        }
        else{
            _requesterDepartment.value = _requisition.value?.requesterDepartment ?: ""
        }
    }

    private fun updateWorkflowStatus() {
        // Hidden by default. It is shown only when there is no template and ION workflow is
        // enabled.
        _workFlowStatusVisible.value = false
        if(template == null)
        {
            if (sharedValues.isIonWorkFlowEnabled) {

                _workFlowStatus.value = _requisition.value?.workFlowStatus ?: Status()
                _workFlowStatusVisible.value = true

                var id: String? = _workFlowStatus.value?.id
                if (_requisition.value?.status?.id == "approved" ||
                    _requisition.value?.status?.id == "in.process" ||
                    _requisition.value?.status?.id == "converted"
                ) {
                    // For an approved, in-process or converted requisition, a workflow id of "8"
                    // is looked up as "7" instead; other ids pass through unchanged.
                    if (_requisition.value?.workFlowStatus?.id == "8") id = "7"
                }

                // Shows "" when there is no id or the lookup finds nothing.
                workFlowText.value = Utils.checkWorkFlowStatus(id ?: "", application.applicationContext)?.description ?: ""
            }
        }
    }

}
