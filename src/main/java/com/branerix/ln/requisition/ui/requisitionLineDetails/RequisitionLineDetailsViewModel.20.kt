package com.branerix.ln.requisition.ui.requisitionLineDetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.branerix.ln.requisition.data.models.Activity
import com.branerix.ln.requisition.data.models.Address
import com.branerix.ln.requisition.data.models.CostComponent
import com.branerix.ln.requisition.data.models.Extension
import com.branerix.ln.requisition.data.models.RejectionReason
import com.branerix.ln.requisition.data.models.Requisition
import com.branerix.ln.requisition.data.models.RequisitionLine
import com.branerix.ln.requisition.data.models.RequisitionLineMode
import com.branerix.ln.requisition.data.models.Uom
import com.branerix.ln.requisition.utils.DateUtils
import com.branerix.ln.requisition.utils.Utils

/**
 * Holds the state of the requisition line details screen. It compares the edited
 * line fields against the stored line to report whether anything was modified,
 * and it updates the urgency flag.
 */
class RequisitionLineDetailsViewModel : ViewModel() {

    /**
     * These lateinit holders must be assigned before checkFormIsModified or updateUrgency runs, or
     * reading them throws UninitializedPropertyAccessException.
     */
    private lateinit var _mode: MutableLiveData<RequisitionLineMode>
    private lateinit var itemID: MutableLiveData<String>
    private lateinit var warehouseText: MutableLiveData<String>
    private lateinit var projectText: MutableLiveData<String>
    private lateinit var buyerText: MutableLiveData<String>
    private lateinit var lineInputText: MutableLiveData<String>
    private lateinit var generalProjectText: MutableLiveData<String>
    private lateinit var siteText: MutableLiveData<String>
    private lateinit var itemDescText: MutableLiveData<String>
    private lateinit var buyFromBPText: MutableLiveData<String>
    private lateinit var urgency: MutableLiveData<Boolean>
    private lateinit var _rejectionReason: MutableLiveData<RejectionReason>
    private lateinit var _address: MutableLiveData<Address>
    private lateinit var _uom: MutableLiveData<Uom>
    private lateinit var _onBackClickAlert: MutableLiveData<Boolean>
    private lateinit var _activity: MutableLiveData<Activity>
    private lateinit var _orderQuantity: MutableLiveData<String>
    private lateinit var _price: MutableLiveData<String>
    private lateinit var _amount: MutableLiveData<String>
    private lateinit var _requestedDate: MutableLiveData<String>
    private lateinit var _requestedTime: MutableLiveData<String>

    private lateinit var priceCurrencyText: MutableLiveData<String>
    private lateinit var _costComponent: MutableLiveData<CostComponent>
    private lateinit var _extension: MutableLiveData<Extension>
    private lateinit var _requisitionLine: MutableLiveData<RequisitionLine>

    private lateinit var _requisition: MutableLiveData<Requisition>
    /**
     * Unlike the holders above, this one is created eagerly, so updateLineText works without any
     * prior setup.
     */
    private var _lineText = MutableLiveData<String>()


    fun checkFormIsModified(): Boolean {

            // View mode never counts as modified, so the method falls through to return false.
            if(_mode.value != RequisitionLineMode.VIEW_MODE) {
                var item = ""
                var desc = ""
                // The stored item holds the general project (first 9 characters) followed by the item id
                if(!_requisitionLine.value?.item.isNullOrEmpty()){
                    item = _requisitionLine.value?.item!!
                    // The remainder after the general project becomes desc and is compared against
                    // itemID below.
                    desc = item.substring(9,item.length)
                    item = item.substring(0,9)
                }
                // A null field on both sides counts as unchanged, because a null receiver with
                // ?.toString() yields null.
                if (itemID.value != desc || generalProjectText.value?.trim() != item.trim()
                    || itemDescText.value != (_requisitionLine.value?.itemDescription?.toString())
                    || lineInputText.value != (_requisitionLine.value?.lineText?.toString())
                    || buyerText.value != (_requisitionLine.value?.buyer?.toString())
                    || projectText.value != (requisitionLine.value?.project?.toString())
                    || warehouseText.value != (requisitionLine.value?.warehouse?.toString())
                    || _address.value?.code != (requisitionLine.value?.receiptAddress?.code.toString())
                    || siteText.value != requisitionLine.value?.site?.toString()
                    || projectElement.value?.toString() != _requisitionLine.value?.element?.toString()
                    || _activity.value?.toString() != _requisitionLine.value?.activity?.toString()
                    || _extension.value?.toString() != _requisitionLine.value?.extension?.toString()
                    || _costComponent.value?.toString() != _requisitionLine.value?.costComponent?.toString()
                    || buyFromBPText.value != _requisitionLine.value?.buyFromBP?.toString()
                ) {
                    return true
                }
                // The requested date only counts when its field is shown, so a hidden date never
                // triggers the alert.
                if(isRequestedDateVisible.value == true) {
                    if(_requestedDate.value != _requisitionLine.value?.requestedDate)
                        return true
                }

                if(urgency.value != _requisitionLine.value?.urgent)
                    return true

                // Both sides go through Utils.updateLocaleToStandardObject, so a locale-specific
                // number format alone is not a change. A missing value becomes an empty string on
                // both sides.
                if (Utils.updateLocaleToStandardObject(_orderQuantity.value ?: "" ) !=
                    Utils.updateLocaleToStandardObject(_requisitionLine.value?.orderQuantity?:"")) {
                    return true
                }
                if (_uom.value?.id != _requisitionLine.value?.uom)
                    return true
                if (Utils.updateLocaleToStandardObject(_price.value ?: "") != Utils.updateLocaleToStandardObject(
                        _requisitionLine.value?.price ?: ""
                    )) {
                    return true
                }
                if (priceCurrencyText.value.toString() != _requisitionLine.value?.priceCurrency) {
                    return true
                }
                if (_amount.value.toString() != _requisitionLine.value?.amount) {
                    return true
                }
                if (amtCurrency.value.toString() != _requisitionLine.value?.amountCurrency) {
                    return true
                }
                // The time is compared against the time taken from the stored requestedDate,
                // whether or not the date field is visible.
                if(_requestedTime.value != DateUtils().getTimeFormat(_requisitionLine.value?.requestedDate) ) {
                    return true
                }

                if( _rejectionReason.value != _requisitionLine.value?.rejectionReason)
                    return true


        }
            // This is reached in view mode, or when every compared field matches the stored line.
            return false
    }

    fun checkIfFormModified() {
        // The observer of _onBackClickAlert uses this to decide whether to warn before leaving the
        // screen.
        _onBackClickAlert.value = checkFormIsModified()
    }

    fun updateUrgency() {
        // A new line inherits urgency from its requisition and writes it back into the line. Other
        // modes show the line's own flag. A missing flag becomes false.
        if(_mode.value == RequisitionLineMode.CREATE_MODE){
            urgency.value = _requisition.value?.urgent ?: false
            _requisitionLine.value?.urgent = urgency.value
        }
        else{
            urgency.value = _requisitionLine.value?.urgent ?: false
        }
    }
    fun updateLineText(toString : String){
        _lineText.value = toString
    }
}
