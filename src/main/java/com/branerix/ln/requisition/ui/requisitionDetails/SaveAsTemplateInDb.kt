package com.branerix.ln.requisition.ui.requisitionDetails

import androidx.lifecycle.MutableLiveData

import com.branerix.ln.requisition.data.models.Requisition
import com.branerix.ln.requisition.data.models.RequisitionLine
import com.branerix.ln.requisition.data.models.RequisitionLineMode
import com.branerix.ln.requisition.data.models.RequisitionMode
import com.branerix.ln.requisition.data.models.RequisitionTemplate

/**
 * Stores the requisition as a new template of the signed-in user and the current company, then
 * its lines under the new template id, all in edit mode as updateTemplateInDb keeps them.
 * savedLineIds receives the row id of each stored line. Nothing is stored without a requisition.
 */
suspend fun saveAsTemplateInDbCoroutine(
    templateName: String,
    templateDescription: String,
    tempRequisition: MutableLiveData<Requisition>,
    viewModel: RequisitionDetailViewModel,
    savedLineIds: MutableMap<RequisitionLine, Long>
) {
    val requisition = tempRequisition.value ?: return
    requisition.mode = RequisitionMode.EDIT_MODE
    val template = RequisitionTemplate(
        templateName,
        templateDescription,
        requisition,
        viewModel.sharedPrefs.currentLoggedInUser.id,
        viewModel.sharedValues.getCompany()
    )
    val templateId = viewModel.templateRepository.insertTemplate(template)
    for (requisitionLine in requisition.lines) {
        // Copies, so the lines of the requisition on screen keep their mode.
        val line = requisitionLine.copy(mode = RequisitionLineMode.EDIT_MODE, requisitionTemplateId = templateId)
        savedLineIds[line] = viewModel.templateRepository.insertLine(line)
    }
}
