package com.branerix.ln.requisition.ui.requisitionDetails

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.branerix.ln.baseapplication.BaseApplication
import com.branerix.ln.requisition.Event
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.data.models.Address
import com.branerix.ln.requisition.data.models.PurchaseOffice
import com.branerix.ln.requisition.data.models.Requisition
import com.branerix.ln.requisition.data.models.RequisitionMode
import com.branerix.ln.requisition.data.models.Site
import com.branerix.ln.requisition.data.models.Status
import com.branerix.ln.requisition.data.models.WareHouse
import com.branerix.ln.requisition.data.repository.NetworkRepository
import com.branerix.ln.requisition.helpers.ApplicationProperties
import com.branerix.ln.requisition.sharedPreferences.SharedValues
import com.branerix.ln.requisition.ui.attachments.AttachmentsList
import com.branerix.ln.requisition.utils.Utils
import kotlinx.coroutines.launch

// This file shows part of the RequisitionDetailViewModel class. This part covers status and text updates,
// saving and cancelling requisitions, attachment upload, site and warehouse search, and address changes.
// Used here, declared in other parts of the class:
//   private fun checkFormIsModified(): Boolean
//   fun updateUI()
//   fun downloadAttachments()
//   fun submitRequest()
//   fun deleteRequisition()
class RequisitionDetailViewModel : ViewModel() {
    private lateinit var application : Application
    private lateinit var applicationProperties : ApplicationProperties
    private lateinit var networkRepository: NetworkRepository
    private lateinit var _requisition : MutableLiveData<Requisition>

    private var isSubmitClicked = false
    private var isclickedOnDeleteOption = false
    private var totalCount = 0
    private lateinit var sharedValues: SharedValues

    var currentCount = 0
    var failedCount = 0
    private lateinit var _onBackClickAlert: MutableLiveData<Any>
    private lateinit var _status: MutableLiveData<Status>
    private lateinit var warehouseText: MutableLiveData<String>
    private lateinit var siteText: MutableLiveData<String>
    private lateinit var addressText: MutableLiveData<String>
    private lateinit var _purchaseOffice: MutableLiveData<PurchaseOffice>
    private lateinit var text: MutableLiveData<String>
    private lateinit var _site: MutableLiveData<Site>
    private lateinit var _warehouse: MutableLiveData<WareHouse>
    private lateinit var _address: MutableLiveData<Address>
    private lateinit var _sites: MutableLiveData<Any>
    private lateinit var _warehouseList: MutableLiveData<Any>
    private lateinit var _uploadResponse: MutableLiveData<Any>


    private fun updateStatus() {
        // A requisition with no status ID gets a "created" status with an empty ID.
        if (_requisition.value?.status?.id.isNullOrEmpty()) {
            _requisition.value?.status = Status("", application.getString(R.string.created))
        }
        _status.value = _requisition.value?.status ?: Status()
    }

    fun updateText(toString: String) {
        text.value = toString
    }

    fun checkIfFormModified() {
        // Always posts either true or false, so the observer decides whether to warn before
        // leaving.
        if (checkFormIsModified()) {
            _onBackClickAlert.value = Event(true)
        } else {
            _onBackClickAlert.value = Event(false)
        }
    }

    fun updateRequisitionCancelledStatus(it : Requisition?){
        it?.let {
            // The cancelled status is copied to the lines, to the matching list entry and to
            // selectedRequisition, so every view shows the same status.
            _requisition.value?.status = it.status ?: Status()
            _status.value = _requisition.value?.status
            val currentLines = _requisition.value
            if(currentLines != null && currentLines.lines.size > 0) {
                currentLines.lines.forEach {
                    it.status = currentLines.status
                }
            }
            applicationProperties.requisitionsList.forEachIndexed { index, items ->
                if (items.requisitionID == it.requisitionID) {
                    applicationProperties.requisitionsList[index].status = _requisition.value?.status ?: Status()
                }
            }
            applicationProperties.selectedRequisition?.status = _requisition.value?.status ?: Status()
            // When cancelling was started from the delete option, deletion follows the status
            // update.
            if (isclickedOnDeleteOption)
                deleteRequisition()
            else {
                updateUI()
                (application as BaseApplication).networkCallStarted.value = false
            }
        }
    }

    fun updateRequisition(requisition: Requisition?, isRequisitionCreatedFromTemplate:Boolean = false, isTemplateHasLines :Boolean = false) {
        if (requisition == null) return
        // Read the mode before _requisition is replaced below; it decides whether the result is
        // added to requisitionsList or replaces the entry with the same ID.
        val mode = _requisition.value?.mode
        if(!isRequisitionCreatedFromTemplate) {
            requisition.apply {
                // Unless built from a template, the incoming requisition takes over the lines
                // already held here, so the response never drops lines shown on screen.
                lines = _requisition.value?.lines ?: ArrayList()
            }
        }

        // Keep the purchase office object already held when the IDs match, so the response does
        // not replace it.
        if (requisition.purchaseOffice?.id == _purchaseOffice.value?.id) {
            requisition.purchaseOffice = _purchaseOffice.value
        }

        // Same for the site: keep the held object when the IDs match.
        if (requisition.site?.id == _site.value?.id) {
            requisition.site = _site.value
        }

        // Lines always carry the header status.
        requisition.lines?.forEach { it.status = requisition.status }

        if (sharedValues.isIonWorkFlowEnabled)
            requisition.workFlowStatus = Utils.checkWorkFlowStatus("8", application.applicationContext)

        if(!isRequisitionCreatedFromTemplate) {
            _requisition.value = requisition
            applicationProperties.selectedRequisition = requisition
        }

        // A new or template-created requisition is appended; otherwise every list entry with the
        // same requisitionID is replaced.
        if (mode == RequisitionMode.CREATE_MODE || isRequisitionCreatedFromTemplate) {
            applicationProperties.requisitionsList.add(requisition)
        }else {
            applicationProperties.requisitionsList.forEachIndexed { index, items ->
                if (items.requisitionID == requisition.requisitionID) {
                    applicationProperties.requisitionsList[index] = requisition
                }
            }
        }

        // The loader stays on when the template has lines, since that flow has further steps.
        if(isRequisitionCreatedFromTemplate) {
            if(!isTemplateHasLines) {
                (application as BaseApplication).networkCallStarted.value = false
            }
        } else if (isSubmitClicked) {
            submitRequest()
        } else {
            updateUI()
            // In create mode the loader is stopped by the attachment upload path instead of here.
            if (mode == RequisitionMode.CREATE_MODE) {
                checkAttachmentsAndUpload()
            }else {
                (application as BaseApplication).networkCallStarted.value = false
            }
        }
    }

    private fun checkAttachmentsAndUpload() {
        try {
            // totalCount is the number of responses checkTotalCountAndUpdateUI waits for before
            // finishing the batch.
            totalCount = Utils.getTotalAttachmentsCount(AttachmentsList.getInstance(application).attachmentsList)
            // Nothing to upload: stop the loader.
            if(totalCount == 0){
                (application as BaseApplication).networkCallStarted.value = false
            }
            val currentAttachmentsList = AttachmentsList.getInstance(application).attachmentsList
            currentAttachmentsList?.forEach {
                // Only local attachments are uploaded, each in its own coroutine; each response is
                // counted in checkTotalCountAndUpdateUI.
                if (it.isLocal) {
                    val inputStream =
                        it.uri?.let { application.contentResolver.openInputStream(it) }
                    it.base64 = com.branerix.ln.baseapplication.utilities.Utils.getBase64String(inputStream)
                    viewModelScope.launch {
                        networkRepository.uploadAttachments("uploadAttachments", _uploadResponse, it, _requisition.value?.requisitionID ?: "")
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun checkTotalCountAndUpdateUI(responseCode: Int) {
        // Any code other than 200 counts as a failure. With 3 uploads and one failing, the message
        // gets 1 and 3.
        if (responseCode != 200) {
            failedCount++
        }
        try {
            currentCount++
            if (currentCount == totalCount) {
                Utils.deleteTempFiles(AttachmentsList.getInstance(application).attachmentsList,application)
                if (failedCount > 0) {
                    val str = String.format(
                        application.getString(R.string.attachments_Upload_Failure),
                        failedCount,
                        totalCount
                    )
                    Toast.makeText(application, str, Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(
                        application,
                        application.getString(R.string.fileUploadSuccess),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // Reset the counters so the next batch starts from zero.
                currentCount = 0
                totalCount = 0
                failedCount = 0
                downloadAttachments()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onAddressChanged(result: Address?) {
        _address.value = result
        addressText.value = _address.value?.toString() ?: ""
    }

    fun onSiteSearchClick(query: String) {
        viewModelScope.launch {
            networkRepository.callBde("sites", _sites, query)
        }
    }

    fun onWarehouseSearchClick(query: String) {
        viewModelScope.launch {
            networkRepository.callBde(
                "warehouse",
                _warehouseList,
                query,
                _site.value?.id.orEmpty(),
                ""
            )
        }
    }

    fun onSiteChange(site: Site) {
        _site.value = site

        // The site address is used only while no warehouse is chosen, because a warehouse address
        // takes precedence.
        if (_warehouse.value?.id.isNullOrEmpty()) {
            val newAddress = Address().apply {
                code = site.siteAddress?.code ?: ""
                name = site.siteAddress?.name ?: ""
            }
            _address.value = newAddress
            addressText.value = _address.value?.toString() ?: ""
        }

        siteText.value = _site.value?.toString() ?: ""
    }

    fun onWarehouseChange(wareHouse: WareHouse) {
        _warehouse.value = wareHouse

        _warehouse.value?.address?.let {
            val currentAddress = Address().apply {
                code = it.code ?: ""
                name = it.name ?: ""
                fullAddress = name ?: ""
            }
            _address.value = currentAddress
        } ?: run {
            _address.value = Address()
        }

        warehouseText.value = _warehouse.value?.toString() ?: ""
        addressText.value = _address.value?.toString() ?: ""
    }
}
