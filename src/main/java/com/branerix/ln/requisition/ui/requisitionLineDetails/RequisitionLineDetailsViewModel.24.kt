package com.branerix.ln.requisition.ui.requisitionLineDetails

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.branerix.ln.baseapplication.BaseApplication
import com.branerix.ln.requisition.AnalyticsService
import com.branerix.ln.requisition.Event
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.data.models.Attachment
import com.branerix.ln.requisition.data.models.Requisition
import com.branerix.ln.requisition.data.models.RequisitionLine
import com.branerix.ln.requisition.data.models.RequisitionLineMode
import com.branerix.ln.requisition.data.models.RequisitionTemplate
import com.branerix.ln.requisition.data.repository.NetworkRepository
import com.branerix.ln.requisition.helpers.ApplicationProperties
import com.branerix.ln.requisition.sharedPreferences.SharedValues
import com.branerix.ln.requisition.ui.attachments.AttachmentsList
import com.branerix.ln.requisition.utils.Utils
import kotlinx.coroutines.launch

class RequisitionLineDetailsViewModel : ViewModel() {

    /**
     * Every lateinit field here must be assigned before any method runs, or the first access
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var applicationContext: Application
    private var reqLine : RequisitionLine? = null
    private var requisitionTemplate: RequisitionTemplate? = null
    private lateinit var sharedValues : SharedValues
    private lateinit var applicationProperties : ApplicationProperties

    private lateinit var _requisitionLine: MutableLiveData<RequisitionLine>

    private lateinit var _requisitionLinesList: MutableLiveData<List<RequisitionLine>>

    private lateinit var _requisition: MutableLiveData<Requisition>

    private lateinit var _isAttachmentsEnabled: MutableLiveData<Boolean>

    private lateinit var _mode: MutableLiveData<RequisitionLineMode>


    /**
     * A line can be deleted only in status "created", "rejected" or "in.process". An "in.process"
     * line must also not be converted. With ION workflow enabled, a "created" line is blocked when
     * the requisition's workflow status is "3", "4", "6" or "7".
     */
    fun checkDeleted() : Boolean {
        return if (_requisitionLine.value?.status?.id == "created" || _requisitionLine.value?.status?.id =="rejected" || _requisitionLine.value?.status?.id=="in.process") {
            if (_requisitionLine.value?.status?.id == "in.process") {
                if (_requisitionLine.value?.converted == true){
                    false
                } else
                    true
            } else if (sharedValues.isIonWorkFlowEnabled() && _requisitionLine.value?.status?.id == "created" ){
                !(_requisition.value?.workFlowStatus?.id == "3" || _requisition.value?.workFlowStatus?.id == "4" || _requisition.value?.workFlowStatus?.id == "6" || _requisition.value?.workFlowStatus?.id == "7")
            }else true
        } else false
    }

    private lateinit var _deleteRequisition: MutableLiveData<Any>

    private lateinit var networkRepository: NetworkRepository

    private lateinit var _deleteTemplate: MutableLiveData<Any>

    private lateinit var _attachmentsText : MutableLiveData<String>

    private lateinit var _uploadResponse : MutableLiveData<Any>

    private lateinit var _downloadAttachmentsList : MutableLiveData<Any>

    fun deleteRequisitionLine() {
        // Without a template, the delete goes to the server. A copy of the requisition holds only
        // the lines whose number matches the current line, and the repository reads it from
        // applicationProperties.
        if (requisitionTemplate == null) {
            val lines = arrayListOf<RequisitionLine>()
            _requisitionLinesList.value?.forEach {
                if (it.lineNumber == _requisitionLine.value?.lineNumber)
                    lines.add(it)
            }
            val reqObj = Requisition(_requisition.value?.requisitionID ?: "")
            reqObj.lines = lines
            applicationProperties.setDeleteRequisitionInLines(reqObj)
            viewModelScope.launch {
                networkRepository.callBde(
                    "delete_requisition", _deleteRequisition,
                    arrayOf()
                )
            }
        } else {
            AnalyticsService.trackPageEvent("DeleteRequisitionLine clicked  from Template- Android")
            // A line with templateColumnNumber 0 is only in the pending-add list, so dropping it
            // there is enough. Any other line is queued for deletion. Either way the line also
            // leaves the template's requisition.
            if (reqLine?.templateColumnNumber == 0) {
                applicationProperties.requisitionLinesToAdd.remove(reqLine)
            } else {
                // Throws if reqLine was never set.
                applicationProperties.requisitionLinesToDelete.add(reqLine!!)
            }
            requisitionTemplate!!.requisition.lines.remove(reqLine)
            _deleteTemplate.value = Event(true)
        }
    }

    fun updateDeletedLines(requisition: Requisition) {
        // Holds the index of the last requisition whose ID matches, or -1. On -1 nothing changes
        // and no toast is shown.
        var isRequisitionDeleted = -1
        applicationProperties.requisitionsList.forEachIndexed { index, r ->
            if (r.requisitionID == requisition.requisitionID)
            isRequisitionDeleted = index
        }
        // Ends up as the number of the last removed line. It stays empty if no line number
        // matched.
        var snackBarString: String? = ""
        if (isRequisitionDeleted != -1){
            requisition.lines.forEach { requisitionLine ->
                val iterator = applicationProperties.requisitionsList[isRequisitionDeleted].lines.iterator()
                while (iterator.hasNext()) {
                    val it = iterator.next()
                    if (it.lineNumber == requisitionLine.lineNumber) {
                        snackBarString = it.lineNumber
                        iterator.remove()
                    }
                }
            }
            Toast.makeText(applicationContext,String.format(applicationContext.getString(R.string.lineDeletionMessage),snackBarString),Toast.LENGTH_SHORT).show()
            _requisitionLinesList.value = applicationProperties.requisitionsList[isRequisitionDeleted].lines

            // Keeps the selected requisition pointing at the same trimmed line list as
            // requisitionsList.
            applicationProperties.selectedRequisition?.lines = applicationProperties.requisitionsList[isRequisitionDeleted].lines
        }
    }

    fun downloadAttachments(){
        Utils.trackLogThread("download attachments method called")
        // Skipped in create mode and whenever a template is set. Missing IDs are sent as empty
        // strings.
        if (!(_mode.value == RequisitionLineMode.CREATE_MODE || requisitionTemplate != null))
            viewModelScope.launch{
            networkRepository.callBde("downloadAttachments",_downloadAttachmentsList,arrayOf("InforRequisitionLine",_requisition.value?.requisitionID ?: "",_requisitionLine.value?.lineNumber ?: ""))
        }
    }


    fun updateAttachmentsText() {
        _attachmentsText.value = AttachmentsList.getInstance(applicationContext).requisitionLineAttachmentsList.size.toString()
    }

    // Encodes every local attachment and uploads it for the current requisition line
    private fun checkAttachmentsAndUpload() {
        try {
            totalCount = Utils.getTotalAttachmentsCount(AttachmentsList.getInstance(applicationContext).requisitionLineAttachmentsList)
            // With nothing to upload no response will arrive, so the busy flag is cleared here.
            if (totalCount == 0) {
                (applicationContext as BaseApplication).networkCallStarted.value = false
            }
            // Each local attachment is Base64-encoded on the calling thread and then uploaded in
            // its own coroutine. An exception stops encoding of the rest, but uploads already
            // launched keep running.
            AttachmentsList.getInstance(applicationContext).requisitionLineAttachmentsList?.forEach { attachment ->
                if (attachment.isLocal) {
                    attachment.base64 = com.branerix.ln.baseapplication.utilities.Utils.getBase64String(attachment.uri?.let { applicationContext.contentResolver.openInputStream(it) })
                    viewModelScope.launch {
                        networkRepository.uploadAttachments("uploadAttachments", _uploadResponse, attachment, arrayOf(_requisition.value?.requisitionID ?: "", _requisitionLine.value?.lineNumber ?: ""))
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Call this once per upload response. Any code other than 200 counts as a failure. For
     * example, with 3 uploads and one 500, the third call shows the failure message with 1 and 3,
     * resets all counters and reloads the attachments.
     */
    fun checkTotalCountAndUpdateUI(responseCode: Int) {
        if (responseCode != 200) {
            failedCount++
        }
        try {
            if (++currentCount == totalCount) {
                Utils.deleteTempFiles(AttachmentsList.getInstance(applicationContext).requisitionLineAttachmentsList, applicationContext)
                if (failedCount > 0) {
                    val message = String.format(applicationContext.getString(R.string.attachments_Upload_Failure), failedCount, totalCount)
                    Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(applicationContext, applicationContext.getString(R.string.fileUploadSuccess), Toast.LENGTH_SHORT).show()
                }
                currentCount = 0
                totalCount = 0
                failedCount = 0
                downloadAttachments()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setTypeOfViewingAttachments(): String {
        return if (_mode.value == RequisitionLineMode.CREATE_MODE) {
            "AttachmentsFromNewScreen"
        } else
            "AttachmentsFromDetailsScreen"
        }

    fun updateAttachments(attachmentsList: List<Attachment>) {
        // Clearing first empties the old list object for anyone still holding it. The reference is
        // then swapped.
        AttachmentsList.getInstance(applicationContext).requisitionLineAttachmentsList.clear()
        AttachmentsList.getInstance(applicationContext).requisitionLineAttachmentsList = attachmentsList
        updateAttachmentsText()
        // Resets the download result after it has been applied.
        _downloadAttachmentsList.value = null
    }

    fun enableOrDisbleAttachments() {
        _isAttachmentsEnabled.value = false
        updateAttachmentsText()
    }
    var currentCount: Int = 0
    var failedCount: Int = 0
    private var totalCount: Int = 0
}
