package com.branerix.ln.requisition.ui.requisitionLineDetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.branerix.ln.requisition.Event
import com.branerix.ln.requisition.data.models.CostComponent
import com.branerix.ln.requisition.data.models.Item
import com.branerix.ln.requisition.data.models.LedgerAccount
import com.branerix.ln.requisition.data.models.RejectionReason
import com.branerix.ln.requisition.data.models.Requisition
import com.branerix.ln.requisition.data.models.RequisitionLine
import com.branerix.ln.requisition.data.models.RequisitionLineMode
import com.branerix.ln.requisition.data.models.RequisitionTemplate
import com.branerix.ln.requisition.data.models.Site
import com.branerix.ln.requisition.data.models.Uom
import com.branerix.ln.requisition.sharedPreferences.SharedValues
import com.branerix.ln.requisition.utils.DateUtils
import com.branerix.ln.requisition.utils.Utils

class RequisitionLineDetailsViewModel(
    private val requisitionTemplate: RequisitionTemplate?,
    private val isFromCatalog: Boolean,
    private val isFromCustomItem: Boolean,
    private val useTemplate: Boolean,
    private val sharedValues: SharedValues
) : ViewModel() {

    var _requisitionLine = MutableLiveData<RequisitionLine>()

    var _requisition = MutableLiveData<Requisition>()

    private var _mode = MutableLiveData<RequisitionLineMode>()
    private var _lineNumber = MutableLiveData<String>()
    private var _costComponent = MutableLiveData<CostComponent>()
    private var _site = MutableLiveData<Site>()
    private var _itemDesc = MutableLiveData<String>()
    private var _itemPicture = MutableLiveData<String>()
    private var _lineText = MutableLiveData<String>()
    private var _requestedDate = MutableLiveData<String>()
    private var _requestedTime = MutableLiveData<String>()
    private var _priceUOM = MutableLiveData<String>()
    private var _amount = MutableLiveData<String>()
    private var _uom = MutableLiveData<Uom>()
    private var _amtCurrency = MutableLiveData<String>()
    private var _rejectionReason = MutableLiveData<RejectionReason>()
    private var _isRejectionReasonEnabled = MutableLiveData<Boolean>()
    private var _isRejectionReasonVisible = MutableLiveData<Boolean>()
    private var _isUOMEnabled = MutableLiveData<Boolean>()
    private var _isPriceCurrencyEnabled = MutableLiveData<Boolean>()
    private var _isBuyFromBPEnabled = MutableLiveData<Boolean>()
    private var _isSiteEnabled = MutableLiveData<Boolean>()
    private var _isGeneralProjectEnabled = MutableLiveData<Boolean>()
    private var _isItemEnabled = MutableLiveData<Boolean>()
    private var _isItemDescEnabled = MutableLiveData<Boolean>()
    private var _isUrgentEnabled = MutableLiveData<Boolean>()
    private var _isLineTextEnabled = MutableLiveData<Boolean>()
    private var _isRequestedDateEnabled = MutableLiveData<Boolean>()
    private var _isRequestedDateVisible = MutableLiveData<Boolean>()
    private var _isOrderQuantityEnabled = MutableLiveData<Boolean>()
    private var _isPriceEnabled = MutableLiveData<Boolean>()
    private var _isWarehouseEnabled = MutableLiveData<Boolean>()
    private var _isAddressEnabled = MutableLiveData<Boolean>()
    private var _isConvertedEnabled = MutableLiveData<Boolean>()
    private var _item = MutableLiveData<Item>()
    var itemWithGeneralProject = MutableLiveData<String>()
    var itemID = MutableLiveData<String>()
    private var _ledgerAccountFromResponse = MutableLiveData<Any>()

    private fun updateUI() {
        Utils.trackLogThread("update UI method called")

        // A missing line yields an empty line number rather than null.
        _lineNumber.value = _requisitionLine.value?.lineNumber ?: ""

        // Must run before the enable flags below, which all read _mode.
        updateMode()
        showOrHideLineNumber()
        updateStatus()
        updateRequisitionNumber()
        UpdateBuyFromBPValue()
        _isBuyFromBPEnabled.value = _mode.value != RequisitionLineMode.VIEW_MODE
        enableDisableBuyerField()
        updateBuyerValue()
        _site.value = _requisitionLine.value?.site ?: Site()
        updateSite()
        setSiteEnabled()

        _isUrgentEnabled.value = _mode.value != RequisitionLineMode.VIEW_MODE
        updateUrgency()

        // Requires an item code of at least 9 characters, since substring starts at index 9. For
        // "ABCDEFGHI12" the remainder is "12". For exactly 9 characters the remainder is empty,
        // and itemID falls back to the full code below.
        if (!_requisitionLine.value?.item.isNullOrEmpty()) {
            // Strip the first 9 characters of the item code
            itemWithGeneralProject.value =
                _requisitionLine.value?.item?.substring(9, _requisitionLine.value?.item!!.length)
            if (!itemWithGeneralProject.value.isNullOrEmpty()) {
                itemID.value =
                    (itemWithGeneralProject.value ?: "").toString()
            } else {
                itemID.value = _requisitionLine.value?.item ?: ""
            }
        } else {
            itemID.value = ""
        }
        enableDisableItemId(isFromCustomItem)

        updateItemDescValue()
        enableDisableItemDesc(isFromCustomItem)

        _itemDesc.value = _requisitionLine.value?.itemDescription ?: ""

        // Recomputes itemWithGeneralProject with the same 9-character rule as above.
        updateItemObject()
        _itemPicture.value = getRequisitionLine().value?.itemPicture ?: ""


        _isLineTextEnabled.value = _mode.value != RequisitionLineMode.VIEW_MODE
        _lineText.value = _requisitionLine.value?.lineText ?: ""
        updateLineTextValue()

        updateQuantityValue()
        _isOrderQuantityEnabled.value = _mode.value != RequisitionLineMode.VIEW_MODE


        updatePriceValue()
        _isPriceEnabled.value = _mode.value != RequisitionLineMode.VIEW_MODE


        updatePriceCurrencyValue()
        // The price currency is never editable, whatever the mode.
        _isPriceCurrencyEnabled.value = false


        _amount.value = _requisitionLine.value?.amount ?: ""
        _amtCurrency.value = getRequisitionLine().value?.amountCurrency ?: ""

        updateAmountText()


        _isUOMEnabled.value = _mode.value != RequisitionLineMode.VIEW_MODE
        _uom.value = Uom.CREATOR.let {
            Uom(_requisitionLine.value?.uom ?: "")
        }
        _priceUOM.value = getRequisitionLine().value?.priceUOM ?: ""


        _rejectionReason.value = _requisitionLine.value?.rejectionReason ?: RejectionReason()
        enableOrDiasbleRejectionReason()
        showOrHideRejectionReason()

        _isWarehouseEnabled.value = _mode.value != RequisitionLineMode.VIEW_MODE
        updateWarehouseValue()

        _isAddressEnabled.value = _mode.value != RequisitionLineMode.VIEW_MODE
        updateAddressValue()

        showOrHideGeneralProjectField()
        updateGeneralProjectValue()
        updateProjectValue()
        fetchProjectDetails()
        enableDisableProjectField()
        showOrHideProjectSearchIcon()

        updateElementValue()
        enableDisableElementField()
        updateActivityValue()
        enableDisableActivityField()
        updateExtensionValue()
        enableDisableExtensionField()



        if (!(_mode.value == RequisitionLineMode.CREATE_MODE || _mode.value == RequisitionLineMode.EDIT_MODE)) {
            _costComponent.value =
                _requisitionLine.value?.costComponent ?: CostComponent()


        } else {
            // Branches on the line's own isFromCustomItem flag, not the constructor flag. In
            // create and edit modes the line and that flag must be non-null, or the !! throws.
            if (_requisitionLine.value?.isFromCustomItem!!) {
                setCostCompForCustomItem(_requisitionLine.value?.costComponent)
            } else {
                // In create mode from the catalog, _costComponent is not assigned here and keeps
                // whatever value it already held.
                if (_mode.value == RequisitionLineMode.CREATE_MODE) {
                    if (!isFromCatalog) {
                        _costComponent.value = CostComponent()
                        // Starts from an empty cost component and takes the requisition's only
                        // when it has a non-empty id.
                        if (!_requisition.value?.costComponent?.id.isNullOrEmpty()) {
                            _costComponent.value =
                                _requisition.value?.costComponent ?: CostComponent()
                        }
                    }
                } else {
                    updateCostComponentValueWithItemTypes(
                        _requisitionLine.value?.itemType,
                        _requisitionLine.value?.costComponent
                    )
                }
            }
        }
        // Runs after the cost component is settled, so it sees the final value.
        enableDisableCostComponentFieldForTIProject()

        // With a template the requested date shows only when useTemplate is set. Without one it
        // always shows.
        if (requisitionTemplate != null) {
            _isRequestedDateVisible.value = useTemplate
        } else {
            _isRequestedDateVisible.value = true
        }
        _isRequestedDateEnabled.value = _mode.value != RequisitionLineMode.VIEW_MODE

        // The time follows the same source as the date: the header in create mode, the line
        // otherwise.
        if (_mode.value == RequisitionLineMode.CREATE_MODE) {
            _requestedTime.value = DateUtils().getTimeFormat(_requisition.value?.requestedDate)
        } else {
            _requestedTime.value =
                DateUtils().getTimeFormat(_requisitionLine.value?.requestedDate ?: "")
        }

        // The converted fields are enabled exactly when the line is converted, and a missing flag
        // counts as false.
        _isConvertedEnabled.value = _requisitionLine.value?.converted ?: false


        updateConvertedToValue()
        updateConvertedOrderValue()
        updateConvertedOrderLineValue()
        updateConvertedSequenceValue()

        // In create mode the header's requested date is copied into the line, so the line carries
        // it without user input.
        if (_mode.value == RequisitionLineMode.CREATE_MODE) {
            _requestedDate.value = _requisition.value?.requestedDate
            _requisitionLine.value?.apply {
                requestedDate = _requestedDate.value ?: ""
            }


        } else if (requisitionTemplate != null) {
            _requestedDate.value = ""
            if (useTemplate) {
                if (_requisitionLine.value?.requestedDate.isNullOrEmpty()) _requestedDate.value =
                    _requisition.value?.requestedDate else _requestedDate.value =
                    _requisitionLine.value?.requestedDate
            }
            _requisitionLine.value?.apply {
                requestedDate = _requestedDate.value ?: ""
            }


        } else {
            _requestedDate.value = _requisitionLine.value?.requestedDate ?: ""

        }

        editModeMandatoryAsteriks(_requisitionLine.value)
        updateISGLCodeIsVisible()
        updateIsGLCodeIsEnabled()
        updateGLCodeValue()
        updateLedgerAccountIsEnabled()
        updateLedgerAccountFromRequisitionLine()


    }

    private fun updateLedgerAccountFromRequisitionLine() {
        Utils.trackLogThread("updateLedgerAccountFromRequisitionLine method called")
        // Only a new line added from the catalog calls callDefaultLedgerAccount. Every other case
        // wraps the line's ledger account, or an empty LedgerAccount when it has none, in an
        // Event.
        if (_mode.value == RequisitionLineMode.CREATE_MODE && isFromCatalog) {
            callDefaultLedgerAccount()
        } else {
            _ledgerAccountFromResponse.value =
                Event(
                    _requisitionLine.value?.ledgerAccount
                        ?: LedgerAccount()
                )
        }
    }

    /**
     * Resets _item to an empty Item first, so fields from an earlier line never remain when the
     * current line has no item code.
     */
    private fun updateItemObject() {
        _item.value = Item()
        if (!_requisitionLine.value?.item.isNullOrEmpty()) {
            val item =
                _requisitionLine.value?.item
            itemWithGeneralProject.value =
                item?.substring(9, item.length)
            _item.value?.apply { id = _requisitionLine.value?.item }
            _item.value?.apply { desc = _requisitionLine.value?.itemDescription }
            _item.value?.apply { itemType = _requisitionLine.value?.itemType }
            _item.value?.apply {
                purchaseReleaseToWarehouse =
                    _requisitionLine.value?.isItemPurchaseRTW
            }
            _item.value?.apply { mandatoryProjectPeg = _requisitionLine.value?.isMandatoryProjectPeg }
        }


    }

    /**
     * The rejection reason is hidden whenever the ION workflow is enabled.
     */
    private fun showOrHideRejectionReason() {
        _isRejectionReasonVisible.value = !sharedValues.isIonWorkFlowEnabled()
    }

    /**
     * The rejection reason is shown read-only in every mode.
     */
    private fun enableOrDiasbleRejectionReason() {
        _isRejectionReasonEnabled.value = false
    }

    /**
     * Custom items keep their ID locked in create and edit modes, while other items may change it.
     * A mode other than create, edit or view leaves the flag unchanged.
     */
    private fun enableDisableItemId(isFromCustomItem: Boolean) {
        if (_mode.value == RequisitionLineMode.CREATE_MODE || _mode.value == RequisitionLineMode.EDIT_MODE) {
            if (isFromCustomItem) {
                _isItemEnabled.value = false
            } else {
                _isItemEnabled.value = true
            }
        } else if (_mode.value == RequisitionLineMode.VIEW_MODE) {
            _isItemEnabled.value = false
        }
    }

    /**
     * This is the inverse of the item ID rule: only custom items can edit the description, and
     * only in create or edit mode.
     */
    private fun enableDisableItemDesc(isFromCustomItem: Boolean) {
        if (_mode.value == RequisitionLineMode.CREATE_MODE || _mode.value == RequisitionLineMode.EDIT_MODE) {
            if (isFromCustomItem) {
                _isItemDescEnabled.value = true
            } else {
                _isItemDescEnabled.value = false
            }
        } else if (_mode.value == RequisitionLineMode.VIEW_MODE) {
            _isItemDescEnabled.value = false
        }
    }

    private fun enableDisableGeneralProjectId(isFromCustomItem: Boolean) {
        if (_mode.value == RequisitionLineMode.CREATE_MODE || _mode.value == RequisitionLineMode.EDIT_MODE) {
            if (isFromCustomItem) {
                _isGeneralProjectEnabled.value = false
            } else {
                _isGeneralProjectEnabled.value = true
            }
        } else if (_mode.value == RequisitionLineMode.VIEW_MODE) {
            _isGeneralProjectEnabled.value = false
        }
    }

    private fun setSiteEnabled() {
        _isSiteEnabled.value = _mode.value != RequisitionLineMode.VIEW_MODE
    }
}
