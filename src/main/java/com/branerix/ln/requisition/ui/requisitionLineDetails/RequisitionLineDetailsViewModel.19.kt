package com.branerix.ln.requisition.ui.requisitionLineDetails

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.branerix.ln.baseapplication.BaseApplication
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.data.models.GeneralProject
import com.branerix.ln.requisition.data.models.LedgerAccount
import com.branerix.ln.requisition.data.models.Project
import com.branerix.ln.requisition.data.models.Requisition
import com.branerix.ln.requisition.data.models.RequisitionLine
import com.branerix.ln.requisition.data.models.RequisitionLineMode
import com.branerix.ln.requisition.data.models.RequisitionLineMode.CREATE_MODE
import com.branerix.ln.requisition.data.models.RequisitionLineMode.EDIT_MODE
import com.branerix.ln.requisition.data.models.RequisitionLineMode.VIEW_MODE
import com.branerix.ln.requisition.data.models.Uom
import com.branerix.ln.requisition.helpers.ApplicationProperties
import com.branerix.ln.requisition.sharedPreferences.SharedValues
import com.branerix.ln.requisition.utils.Utils

class RequisitionLineDetailsViewModel : ViewModel() {
  private val sharedValues: SharedValues
  private lateinit var applicationContext: Application
  private val applicationProperties: ApplicationProperties
  private lateinit var _requisitionLinesList: MutableLiveData<MutableList<RequisitionLine>>

  private var _requisitionLine: MutableLiveData<RequisitionLine>

  private var _requisition: MutableLiveData<Requisition>

  private var _mode: MutableLiveData<RequisitionLineMode>

  private var _project: MutableLiveData<Project>

  private var _generalProject: MutableLiveData<GeneralProject>

  private lateinit var warehouseText: MutableLiveData<String>

  private lateinit var projectText: MutableLiveData<String>

  private lateinit var siteText: MutableLiveData<String>

  private lateinit var itemID: MutableLiveData<String>

  private lateinit var itemDescText: MutableLiveData<String>

  private lateinit var quantityText: MutableLiveData<String>

  private lateinit var priceCurrencyText: MutableLiveData<String>

  private lateinit var priceText: MutableLiveData<String>

  private lateinit var lineInputText: MutableLiveData<String>

  /**
   * Holds the label of a missing required field, as set by the validation checks.
   */
  private var requiredFieldsCustomMessage: String = ""

  private var _uom: MutableLiveData<Uom>

  private var _isWarehouseMandatory: MutableLiveData<Any>

  private var _isSiteMandatory: MutableLiveData<Any>

  private var _isCostComponentMandatory: MutableLiveData<Any>

  private var _ledgerAccount: MutableLiveData<LedgerAccount?>

  private val isFromCustomItem: Boolean

  private fun fetchGeneralProjectDetails() {
    Utils.trackLogThread("fetchGeneralProjectDetails method called")
    if (_mode.value == CREATE_MODE || _mode.value == EDIT_MODE) {
      if (_generalProject.value?.id.isNullOrEmpty().not()) {
        updateGeneralProjectRelatedFields(_generalProject.value!!)
      }
    }
  }

  private fun fetchProjectDetails() {

    if (_mode.value == CREATE_MODE || _mode.value == EDIT_MODE) {

      if (_project.value != null && _project.value?.id.isNullOrBlank().not()) {

        val projectId = _project.value?.id ?: ""

        // A project already in projectHashMap is used directly. An id not found there is passed to
        // onProjectClickCompleted.
        if (applicationProperties.projectHashMap.containsKey(projectId)) {
          _project.value = applicationProperties.projectHashMap.getValue(projectId)
          updateProjectRelatedFields(_project.value!!)
        } else {
          onProjectClickCompleted(projectId)
        }
      } else {
        updateProjectRelatedFields(_project.value!!)
      }
    }
  }

  fun updateGeneralProjectRelatedFields(generalProject: GeneralProject) {
    Utils.trackLogThread("updateGeneralProjectRelatedFields method called")

    var tempGeneralProject = generalProject
    // The selection is cleared first. An id not found in generalProjectsList then leaves the
    // shared selection empty, while the passed project is still used below.
    ApplicationProperties.getInstance(applicationContext).selectedGeneralProject = GeneralProject()
    // The loop has no break, so if several entries share the id, the last one wins.
    for (index in 0 until applicationProperties.generalProjectsList.size)
        if (applicationProperties.generalProjectsList[index].id == generalProject.id) {
          tempGeneralProject = applicationProperties.generalProjectsList[index]
          ApplicationProperties.getInstance(applicationContext)
              .selectedGeneralProject = tempGeneralProject
        }

    _generalProject.value = tempGeneralProject
    _project.value = Project(tempGeneralProject.id, tempGeneralProject.desc)
    projectText.value = Project(tempGeneralProject.id, tempGeneralProject.desc).toString()

    // The comparison is case-sensitive. A package other than "ti" or "tp" only updates the project
    // fields set above.
    if (tempGeneralProject.projectPackageLinked.equals("ti", false)) {
      enableDisableActivityField()
      enableDisableElementField()
      enableDisableExtensionField()
      enableDisableCostComponentFieldForTIProject()
    } else if (tempGeneralProject.projectPackageLinked.equals("tp", false)) {
      onProjectClickCompleted(generalProject.id ?: "")
    }
  }

  fun updateRequisitionLine(requisitionLine: RequisitionLine?) {

    if (requisitionLine != null) {

      val reqLineMode = _requisitionLine.value?.mode
      val linePosition = _requisitionLine.value?.mode

      if (linePosition == CREATE_MODE) {
        _requisitionLinesList.value?.add(requisitionLine)
      } else {
        // Every entry with the same line number is replaced. If none matches, the list is left
        // unchanged.
        _requisitionLinesList.value?.forEachIndexed { index, reqLine ->
          if (reqLine.lineNumber == requisitionLine.lineNumber) {
            _requisitionLinesList.value?.set(index, requisitionLine)
          }
        }
      }

      // The same list is written to the selected requisition and to the matching entry in
      // requisitionsList, so both show the updated lines.
      applicationProperties.selectedRequisition?.lines =
          _requisitionLinesList.value ?: mutableListOf()
      applicationProperties.requisitionsList.forEachIndexed { index, requisition ->
        if (_requisition.value?.requisitionID == requisition.requisitionID) {
          applicationProperties.requisitionsList[index].lines =
              _requisitionLinesList.value ?: mutableListOf()
        }
      }

      _requisitionLine.value = requisitionLine

      updateUI()
      // Attachments upload only when the previous line was in create mode. Otherwise the shared
      // network flag is cleared here instead.
      if (reqLineMode == CREATE_MODE) {
        checkAttachmentsAndUpload()
      } else {
        (applicationContext as BaseApplication).networkCallStarted.value = false
      }
    }
  }

  private fun checkValidation(): Boolean {
    return if (_mode.value == CREATE_MODE) {
      checkCustomItemRelatedFields(isFromCustomItem)
    } else if (_mode.value == EDIT_MODE || _mode.value == VIEW_MODE) {
      val itemID: String? = _requisitionLine.value?.item
      val itemDesc: String? = _requisitionLine.value?.itemDescription

      // An item with no id but with a description is treated as a custom item.
      if (itemID.isNullOrEmpty() && !itemDesc.isNullOrEmpty()) {
        checkCustomItemRelatedFields(true)
      } else {
        checkCustomItemRelatedFields(false)
      }
    } else {
      // Any other mode fails validation.
      false
    }
  }

  // Returns true when a mandatory warehouse, site or cost component is missing.
  fun checkRTWFields(): Boolean {
    // Only a Boolean true makes a field mandatory. A null or any other value skips its check.
    if (_isWarehouseMandatory.value == true) {
      if (warehouseText.value?.isEmpty()!!) {
        requiredFieldsCustomMessage = applicationContext.getString(R.string.warehouse)
        return true
      }
    }
    if (_isSiteMandatory.value == true) {
      if (siteText.value?.isEmpty()!!) {
        requiredFieldsCustomMessage = applicationContext.getString(R.string.site)
        return true
      }
    }
    if (_isCostComponentMandatory.value == true) {
      if (costComponent.value?.id.isNullOrEmpty() == true) {
        requiredFieldsCustomMessage = applicationContext.getString(R.string.costComponent)
        return true
      }
    }
    return false
  }

  // Returns false and names the first missing required field in requiredFieldsCustomMessage.
  fun checkCustomItemRelatedFields(isFromCustomItem: Boolean): Boolean {
    // Cleared so that a successful check leaves no message behind.
    requiredFieldsCustomMessage = ""

    return if (isFromCustomItem) {
      enableDisableItemId(isFromCustomItem)
      enableDisableItemDesc(isFromCustomItem)
      enableDisableGeneralProjectId(isFromCustomItem)

      // The order of these checks decides which single field is named when several are missing.
      if (itemDescText.value?.trim()?.isEmpty()!!) {
        requiredFieldsCustomMessage = applicationContext.getString(R.string.itemDescription)
        false
      } else if (_uom.value?.id?.isEmpty()!!) {
        requiredFieldsCustomMessage = applicationContext.getString(R.string.unit)
        false
      } else if (priceCurrencyText.value?.isEmpty()!!) {
        requiredFieldsCustomMessage = applicationContext.getString(R.string.amount)
        false
      } else if (lineInputText.value?.trim()?.isEmpty()!!) {
        requiredFieldsCustomMessage = applicationContext.getString(R.string.lineText)
        false
      } else if (quantityText.value?.isEmpty()!!) {
        requiredFieldsCustomMessage = applicationContext.getString(R.string.quantity)
        false
      } else if (priceText.value?.isEmpty()!!) {
        requiredFieldsCustomMessage = applicationContext.getString(R.string.price)
        false
      } else {
        true
      }
    } else {
      if (itemID.value?.isEmpty()!!) {
        requiredFieldsCustomMessage = applicationContext.getString(R.string.item)
        false
      } else if (quantityText.value.isNullOrEmpty() == true) {
        requiredFieldsCustomMessage = applicationContext.getString(R.string.quantity)
        false
      } else if (_uom.value?.id?.isEmpty()!!) {
        requiredFieldsCustomMessage = applicationContext.getString(R.string.unit)
        false
      } else {
        if (checkRTWFields()) {
          return false
        }
        // Ledger dimensions are checked only when the general ledger option is off and
        // checkEnableGLCodeOrLedgerAccount returns true.
        if (!sharedValues.isUseGeneralLedgerForAccountEntryChecked &&
            checkEnableGLCodeOrLedgerAccount()) {
          if (_ledgerAccount.value?.mutableList != null) {
            for (dim in _ledgerAccount.value?.mutableList!!) {
              if (!dim.isRequired.isNullOrEmpty()) {
                // Only the exact lowercase value "mandatory" makes a dimension required. The
                // message names the first such dimension with an empty value, together with the
                // ledger account id, both trimmed.
                if (dim.isRequired == "mandatory") {
                  if (dim.value.id.isNullOrEmpty()) {
                    requiredFieldsCustomMessage =
                        String.format(
                            applicationContext.getString(
                                R.string.ledgerDimensionMandatoryString),
                            dim.name?.trim(),
                            _ledgerAccount.value?.id?.trim())
                    return false
                  }
                }
              }
            }
          }
        }
        true
      }
    }
  }

}
