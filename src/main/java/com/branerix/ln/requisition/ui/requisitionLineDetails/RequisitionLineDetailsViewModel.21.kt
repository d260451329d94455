package com.branerix.ln.requisition.ui.requisitionLineDetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.branerix.ln.requisition.AnalyticsService
import com.branerix.ln.requisition.Event
import com.branerix.ln.requisition.data.models.Activity
import com.branerix.ln.requisition.data.models.Address
import com.branerix.ln.requisition.data.models.BuyFromBP
import com.branerix.ln.requisition.data.models.Buyer
import com.branerix.ln.requisition.data.models.CostComponent
import com.branerix.ln.requisition.data.models.Extension
import com.branerix.ln.requisition.data.models.GLCode
import com.branerix.ln.requisition.data.models.Item
import com.branerix.ln.requisition.data.models.LedgerAccount
import com.branerix.ln.requisition.data.models.Project
import com.branerix.ln.requisition.data.models.ProjectElement
import com.branerix.ln.requisition.data.models.RejectionReason
import com.branerix.ln.requisition.data.models.RequisitionLine
import com.branerix.ln.requisition.data.models.RequisitionLineMode
import com.branerix.ln.requisition.data.models.RequisitionTemplate
import com.branerix.ln.requisition.data.models.Site
import com.branerix.ln.requisition.data.models.Status
import com.branerix.ln.requisition.data.models.Uom
import com.branerix.ln.requisition.data.models.WareHouse
import com.branerix.ln.requisition.data.repository.NetworkRepository
import com.branerix.ln.requisition.helpers.ApplicationProperties
import com.branerix.ln.requisition.sharedPreferences.SharedValues
import com.branerix.ln.requisition.utils.DateUtils
import kotlinx.coroutines.launch

class RequisitionLineDetailsViewModel(
    val requisitionTemplate: RequisitionTemplate?,
    private val isNewLine: Boolean,
    private val sharedValues: SharedValues,
    private val applicationProperties: ApplicationProperties,
    private val networkRepository: NetworkRepository
) : ViewModel() {

    private var _requisitionLine = MutableLiveData<RequisitionLine>()
    private var _savedRequisitionLine = MutableLiveData<Any>()
    private var _fillRequiredFieldsAlert = MutableLiveData<Boolean>()
    private var _lineNumber = MutableLiveData<String>()
    private var _requisitionNumber = MutableLiveData<String>()
    private var _status = MutableLiveData<Status>()
    private var urgency = MutableLiveData<Boolean>()
    private var _activity = MutableLiveData<Activity>()
    private var _element = MutableLiveData<ProjectElement>()
    private var _extension = MutableLiveData<Extension>()
    private var _costComponent = MutableLiveData<CostComponent>()
    private var _itemPicture = MutableLiveData<String>()
    private var _requestedDate = MutableLiveData<String>()
    private var _requestedTime = MutableLiveData<String>()
    private var _orderQuantity = MutableLiveData<String>()
    private var _price = MutableLiveData<String>()
    private var _priceUOM = MutableLiveData<String>()
    private var _amount = MutableLiveData<String>()
    private var _address = MutableLiveData<Address>()
    private var buyerText = MutableLiveData<String>()
    private var warehouseText = MutableLiveData<String>()
    private var projectText = MutableLiveData<String>()
    private var siteText = MutableLiveData<String>()
    private var itemDescText = MutableLiveData<String>()
    private var priceCurrencyText = MutableLiveData<String>()
    private var lineInputText = MutableLiveData<String>()
    private var _uom = MutableLiveData<Uom>()
    private var _amtCurrency = MutableLiveData<String>()
    private var _rejectionReason = MutableLiveData<RejectionReason>()
    private var _isConvertedEnabled = MutableLiveData<Boolean>()
    private var _convertedTo = MutableLiveData<String>()
    private var _convertedOrder = MutableLiveData<String>()
    private var _item = MutableLiveData<Item>()
    private var itemID = MutableLiveData<String>()
    private var buyFromBPText = MutableLiveData<String>()

    private var _saveLineTemplate = MutableLiveData<Event<Boolean>>()
    private var _ledgerAccount = MutableLiveData<LedgerAccount>()
    private var _glCode = MutableLiveData<GLCode>()

    /**
     *  Saves the requisition line built from the current field values
     */
    fun saveRequisitionLine() {
        if (checkValidation()) {
            _fillRequiredFieldsAlert.value = false
            // The line number must be set by this point; a null value throws.
            val requisitionLine = RequisitionLine(_lineNumber.value!!).apply {
                requisitionNumber = _requisitionNumber.value!!
                lineNumber = _lineNumber.value ?: ""
                status = _status.value ?: Status()
                element = _element.value ?: ProjectElement()
                activity = _activity.value ?: Activity()
                extension = _extension.value ?: Extension()
                costComponent = _costComponent.value ?: CostComponent()
                //the requested time differs from the stored one, hence update the date-time
                if (_requestedTime.value != DateUtils().getTimeFormat(_requisitionLine.value?.requestedDate)
                    && !_requestedDate.value.isNullOrEmpty())
                    // Keeps the date part before 'T' and swaps in the edited time, so "D" + "T" +
                    // "old time" becomes "D" + "T" + "new time". The result is written back to the
                    // live data, so observers see the merged value.
                    _requestedDate.value =
                        "${_requestedDate.value!!.split('T')[0]}T${DateUtils().formatTimeToStandard(_requestedTime.value)}"

                requestedDate = _requestedDate.value ?: ""
                urgent = urgency.value ?: false
                lineText = lineInputText.value ?: ""
                price = _price.value ?: ""
                priceCurrency = priceCurrencyText.value ?: ""
                priceUOM = _priceUOM.value ?: ""
                amount = _amount.value ?: ""
                orderQuantity = _orderQuantity.value ?: ""
                uom = _uom.value?.id ?: ""
                amountCurrency = _amtCurrency.value ?: ""
                item = _item.value?.id ?: ""
                itemDescription = itemDescText.value ?: ""
                amountCurrency = _amtCurrency.value ?: ""
                // The address code is set only when the line already has a receipt address object.
                receiptAddress?.code = _address.value?.code ?: ""
                rejectionReason = _rejectionReason.value
                converted = _isConvertedEnabled.value ?: false
                convertedTo = _convertedTo.value ?: ""
                convertedOrder = _convertedOrder.value ?: ""
                itemPicture = _itemPicture.value ?: ""
                // Picker text has the form "code  -  description", so only the part before the
                // separator is kept as the id. For example, "B01  -  Name" gives "B01"; text
                // without the separator is used as is.
                buyer = Buyer(
                    if (buyerText.value?.contains("  -  ") == true)
                        buyerText.value?.split("  -  ")?.get(0)
                    else buyerText.value, "")
                val item = _item.value?.id ?: ""
                // the first nine characters of the item id hold the general project
                val generalProjectNum =
                    if (item.isNotBlank()) item.substring(0, 9).trim() else ""
                project = when {
                    // When the item id carries a general project, that project takes precedence
                    // over whatever the project field shows.
                    generalProjectNum.isNotBlank() -> Project(generalProject.value?.id ?: "")
                    projectText.value?.contains("  -  ") == true ->
                        Project(projectText.value?.split("  -  ")?.get(0), "")
                    else -> Project(projectText.value, "")
                }

                site = Site(
                    if (siteText.value?.contains("  -  ") == true)
                        siteText.value?.split("  -  ")?.get(0)
                    else siteText.value, "")

                warehouse = WareHouse(
                    if (warehouseText.value?.contains("  -  ") == true)
                        warehouseText.value?.split("  -  ")?.get(0)
                    else warehouseText.value, "")
                 buyFromBP = BuyFromBP(
                    if (buyFromBPText.value?.contains("  -  ") == true)
                        buyFromBPText.value?.split("  -  ")?.get(0)
                    else buyFromBPText.value, "")

                // The general ledger code and the ledger account are mutually exclusive. The one
                // not selected by the setting is reset to an empty object.
                if (sharedValues.isUseGeneralLedgerForAccountEntryChecked()) {
                    gLCode = _glCode.value ?: GLCode()
                    ledgerAccount = LedgerAccount()
                } else {
                    gLCode = GLCode()
                    ledgerAccount = _ledgerAccount.value ?: LedgerAccount()
                }
                // A line counts as a custom item when it has a description but no item id.
                fromCustomItem = itemID.value.isNullOrEmpty() && !itemDescText.value.isNullOrEmpty()
            }
            //updating to app properties
            applicationProperties.reqLine = requisitionLine
            if (requisitionTemplate != null) {
                AnalyticsService.trackPageEvent("SaveRequisitionLine clicked from Template- Android")
                // Refreshes _requisitionLine first, because the template branch below reads and
                // stores that object rather than the one built above.
                updateRequisitionLineWithLatestData()
                viewModelScope.launch {
                    // A template column number of 0 marks a line not yet placed in the template.
                    // It is appended only when the screen was opened for a new line; otherwise
                    // nothing changes.
                    if (_requisitionLine.value?.templateColumnNumber == 0) {
                        if(isNewLine) {
                            val applicationProperties =
                                ApplicationProperties.getInstance(applicationContext)
                            _requisitionLine.value?.mode = RequisitionLineMode.EDIT_MODE
                            _requisitionLine.value?.let {
                                it.requisitionTemplateId = requisitionTemplate.templateId
                                // The shared counter is incremented before use, so a counter at 4
                                // gives this line the number "5", and the next new line gets 6.
                                it.lineNumber =
                                    (++applicationProperties.lineNumber).toString()
                                requisitionTemplate.getRequisition()
                                    .getLines().add(_requisitionLine.value!!)
                                applicationProperties.requisitionLinesToAdd.add(_requisitionLine.value!!)
                            }
                        }
                    } else {
                        // Every template line with a matching column number is replaced and queued
                        // for update, so duplicate column numbers queue the line more than once.
                        for((index, line) in requisitionTemplate.getRequisition().getLines().withIndex()) {
                            if (_requisitionLine.value?.templateColumnNumber == line.templateColumnNumber) {
                                requisitionTemplate.getRequisition().getLines()[index] = _requisitionLine.value!!
                                ApplicationProperties.getInstance(
                                    applicationContext
                                ).requisitionLinesToUpdate.add(_requisitionLine.value!!)
                            }
                        }
                    }
                    // Signalled only after the template lists and the add and update queues are
                    // changed.
                    _saveLineTemplate.value = Event(true)
                }

            } else if (!requisitionLine.lineNumber.isNullOrEmpty()) {
                // A non-empty line number marks an existing line, so it is changed rather than
                // created. The reply arrives through _savedRequisitionLine.
                viewModelScope.launch {
                    networkRepository.callBde(
                        "change_requisition_line", _savedRequisitionLine, arrayOf()
                    )
                }
            } else {
                viewModelScope.launch {
                    networkRepository.callBde(
                        "item_catalog", _savedRequisitionLine, arrayOf()
                    )
                }
            }
        } else {
            // Nothing is saved; the flag asks the screen to prompt for the required fields.
            _fillRequiredFieldsAlert.value = true
        }
    }

}
