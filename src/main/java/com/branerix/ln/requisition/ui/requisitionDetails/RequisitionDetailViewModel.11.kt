package com.branerix.ln.requisition.ui.requisitionDetails

import android.annotation.SuppressLint
import android.app.Application
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.branerix.ln.baseapplication.BaseApplication
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.data.models.Attachment
import com.branerix.ln.requisition.data.models.REQFFNumber
import com.branerix.ln.requisition.data.models.Requisition
import com.branerix.ln.requisition.data.models.RequisitionLineMode
import com.branerix.ln.requisition.data.models.RequisitionMode
import com.branerix.ln.requisition.data.models.RequisitionTemplate
import com.branerix.ln.requisition.data.repository.NetworkRepository
import com.branerix.ln.requisition.data.repository.TemplateRepository
import com.branerix.ln.requisition.helpers.ApplicationProperties
import com.branerix.ln.requisition.sharedPreferences.SharedValues
import com.branerix.ln.requisition.ui.attachments.AttachmentsList
import com.branerix.ln.requisition.utils.DateUtils
import kotlinx.coroutines.launch

class RequisitionDetailViewModel @SuppressLint("CheckResult") constructor(application: Application?) : ViewModel() {
    lateinit var templateRepository: TemplateRepository
    private lateinit var _requisition: MutableLiveData<Requisition>
    private lateinit var _mode: MutableLiveData<RequisitionMode>
    private lateinit var _requisitionId: MutableLiveData<String>
    private lateinit var _onBackClickAlert: MutableLiveData<Any?>
    private var isSubmitClicked = false
    private lateinit var templateName: MutableLiveData<String>
    private lateinit var templateDescription: MutableLiveData<String>
    private lateinit var _attachmentsText: MutableLiveData<String>
    private lateinit var _requestedTime: MutableLiveData<String>
    private lateinit var _requisitionTime: MutableLiveData<String>
    private lateinit var _isAttachmentsEnabled: MutableLiveData<Boolean>
    private lateinit var _fillRequiredFieldsAlertOnSubmit: MutableLiveData<Boolean>
    private lateinit var networkRepository: NetworkRepository
    private lateinit var _savedRequisitionLine: MutableLiveData<Any?>
    private lateinit var applicationProperties: ApplicationProperties
    private var template: RequisitionTemplate? = null
    private val application: Application? = application
    private lateinit var _downloadAttachmentsList: MutableLiveData<Any?>
    private lateinit var sharedValues: SharedValues

    fun onSuccessSubmitRequisition(requisition: Requisition) {
        // With the ION workflow only the workflow status is copied. Otherwise the plain status is
        // copied and pushed down to every line.
        if (sharedValues.isIonWorkFlowEnabled) {
            _requisition.value?.workFlowStatus = requisition.workFlowStatus
        } else {
            _requisition.value?.status = requisition.status
            val currentRequisition = _requisition.value
            if (currentRequisition != null && currentRequisition
                    .lines
                    .size > 0
            ) {
                for (requisitionLine in currentRequisition.lines) {
                    requisitionLine.status = currentRequisition.status
                }
            }
        }
        updateUI()
        val requisitionsList = applicationProperties.requisitionsList
        // Every entry with a matching ID is replaced, not just the first. If none matches, the
        // list is left unchanged.
        for (i in requisitionsList.indices) {
            if (requisitionsList[i].requisitionID == _requisition.value?.requisitionID) {
                requisitionsList[i] = _requisition.value!!
            }
        }
        applicationProperties.selectedRequisition = _requisition.value
        (application as BaseApplication).networkCallStarted.value = false
        // Confirm only a "submitted" status, or workflow status "3" when the ION workflow is enabled
        if (requisition.status?.id == "submitted"
            || sharedValues.isIonWorkFlowEnabled
            && requisition.workFlowStatus?.id?.length != 0 && requisition.workFlowStatus?.id == "3"
        ) {
            // Because && binds tighter than ||, a "submitted" status is confirmed whether or not
            // the ION workflow is enabled.
            Toast.makeText(
                application, String.format(
                    application.getString(R.string.submittedSuccessfully),
                    requisition.requisitionID
                ), Toast.LENGTH_SHORT
            )
                .show()
        }
    }

    fun onSuccessDeleteRequisition(requisition: Requisition) {
        // Removing through the iterator lets entries be dropped during the loop without a
        // ConcurrentModificationException. Every entry with a matching ID is removed.
        val iterator = applicationProperties.requisitionsList.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().requisitionID == requisition.requisitionID) {
                iterator.remove()
            }
        }
    }

    fun updateRequisitionTime(time: String) {
        _requisitionTime.value = time
    }

    fun updateRequestedTIme(time: String) {
        _requestedTime.value = time
        // Does nothing to the template when there is none.
        template?.requisition?.requestedDateTimeSet = true
    }

    fun updateAttachments(attachments: List<Attachment>) {
        AttachmentsList.getInstance(application).attachmentsList.clear()
        AttachmentsList.getInstance(
            application
        )
            .attachmentsList = attachments
        updateAttachmentsText()
        // Resets the download trigger to null once the new list is in place.
        _downloadAttachmentsList.value = null
    }

    fun updateAttachmentsText() {
        _attachmentsText.value = AttachmentsList
            .getInstance(application).attachmentsList.size.toString()
    }

    fun setTypeOfViewingAttachments(): String {
        var type: String? = null
        // Every mode other than CREATE_MODE opens attachments from the details screen.
        type = if (_mode.value === RequisitionMode.CREATE_MODE) {
            "AttachmentsFromNewScreen"
        } else {
            "AttachmentsFromDetailsScreen"
        }
        return type
    }

    fun enableOrDisbleAttachments() {
        // This always disables attachments, then refreshes the count text.
        _isAttachmentsEnabled.value = false
        updateAttachmentsText()
    }

    fun doneBackClickAlert() {
        _onBackClickAlert.value = null
    }

    private fun saveAsTemplateInDb(templateName: String, templateDescription: String) {
        val tempRequisition: MutableLiveData<Requisition> = MutableLiveData()
        // The copy's ID is reset to the default series, or to an empty string when none is set, so
        // the live requisition keeps its own ID. If there is no requisition, null is passed on.
        tempRequisition.value = if (_requisition.value != null) _requisition.value!!
            .copy(requisitionID = _requisition.value!!.requisitionID) else null
        tempRequisition.value?.requisitionID = sharedValues.defaultRequisitionSeries ?: ""
        viewModelScope.launch {
            saveAsTemplateInDbCoroutine(
                templateName,
                templateDescription,
                tempRequisition,
                this@RequisitionDetailViewModel,
                mutableMapOf()
            )
        }

    }

    private fun updateTemplateInDb() {
        // Throws if the name or description has no value yet.
        template?.templateName = templateName.value!!
        template?.templateDescription = templateDescription.value!!
        val currentRequisition = getRequisition().value
        if (currentRequisition != null) {
            // With no current requisition, the template keeps its previous one.
            template?.requisition = currentRequisition
        }
        template?.requisition?.mode = RequisitionMode.EDIT_MODE
        viewModelScope.launch {
            // Line changes are written only after the template update call returns.
            templateRepository.updateTemplate(getTemplate()!!)
            updateTemplateLinesInDb()
        }
    }

    /**
     * Pending lines are applied in a fixed order: inserts, then deletes, then updates. Each
     * pending list is cleared once its pass finishes, so a line is not written twice.
     */
    private fun updateTemplateLinesInDb() {
        viewModelScope.launch {
            val reqLinesToAdd =
                ApplicationProperties.getInstance(getApplication()).requisitionLinesToAdd
            for (line in reqLinesToAdd) {
                // Inserted lines are tied to the current template's ID.
                line.mode = RequisitionLineMode.EDIT_MODE
                line.requisitionTemplateId = getTemplate()?.templateId
                templateRepository.insertLine(line)
            }
            reqLinesToAdd.clear()
            val reqLinesToDelete =
                ApplicationProperties.getInstance(getApplication()).requisitionLinesToDelete
            for (lineToDelete in reqLinesToDelete) {
                templateRepository.deleteLine(lineToDelete)
            }
            reqLinesToDelete.clear()
            val reqLinesToUpdate =
                ApplicationProperties.getInstance(getApplication()).requisitionLinesToUpdate
            for (line in reqLinesToUpdate) {
                templateRepository.updateLine(line)
            }
            reqLinesToUpdate.clear()
        }
    }

    fun getSelectedRequisitionSeries(): REQFFNumber {
        val requisitionSeries = REQFFNumber()
        // The ID is set only when it is non-empty. Otherwise a default series is returned.
        if (_requisitionId.value != null && _requisitionId.value!!.length != 0) {
            requisitionSeries.id = _requisitionId.value
        }
        return requisitionSeries
    }

    fun clickedOnSave() {
        // Marks the next action as a save rather than a submit.
        isSubmitClicked = false
    }

    fun saveLines(requisition: Requisition) {
        viewModelScope.launch {
            // With no template or no lines, nothing is sent.
            val requisitionLines = getTemplate()?.requisition?.lines ?: return@launch
            for (requisitionLine in requisitionLines) {
                requisitionLine.requisitionNumber = requisition.requisitionID
                val utils = DateUtils()
                // Throws if a line has no requested date.
                requisitionLine.requestedDate = utils.compareWithCurrentDate(
                    requisitionLine.requestedDate!!
                )
                // The line is handed over through the shared reqLine property, which is
                // overwritten before each call.
                ApplicationProperties.getInstance(getApplication()).reqLine = requisitionLine
                networkRepository.callBde("item_catalog", _savedRequisitionLine)
            }
        }
    }

    fun doneSubmitRequisitionAlert() {
        _fillRequiredFieldsAlertOnSubmit.value = false
    }

    enum class SaveRequisitionType {
        SAVE_AS_TEMPLATE, UPDATE_TEMPLATE, SAVE_REQUISITION, CREATE_REQUISITION_FROM_TEMPLATE
    }
}
