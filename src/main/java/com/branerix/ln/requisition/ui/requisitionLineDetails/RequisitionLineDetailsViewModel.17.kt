package com.branerix.ln.requisition.ui.requisitionLineDetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.branerix.ln.requisition.data.models.Address
import com.branerix.ln.requisition.data.models.Project
import com.branerix.ln.requisition.data.models.Requisition
import com.branerix.ln.requisition.data.models.RequisitionLine
import com.branerix.ln.requisition.data.models.RequisitionLineMode
import com.branerix.ln.requisition.data.models.WareHouse
import com.branerix.ln.requisition.helpers.ApplicationProperties
import com.branerix.ln.requisition.sharedPreferences.SharedValues

class RequisitionLineDetailsViewModel(
    private val reqLine: RequisitionLine?,
    private val isFromCatalog: Boolean,
    private val sharedValues: SharedValues,
    private val applicationProperties: ApplicationProperties
) : ViewModel() {

    // LiveData objects
    private val _requisitionLine = MutableLiveData<RequisitionLine>()  // current requisition line
    private val _requisition = MutableLiveData<Requisition>()   // current requisition
    private val _mode = MutableLiveData<RequisitionLineMode>()  // requisition line mode
    private val _project = MutableLiveData<Project>()
    private val _warehouse = MutableLiveData<WareHouse>()  
    private val _address = MutableLiveData<Address>()
    // Display texts for the UI
    private val warehouseText = MutableLiveData<String>()
    private val addressText = MutableLiveData<String>()
    private val _convertedTo = MutableLiveData<String>()
    private val _convertedOrder = MutableLiveData<String>()
    private val _convertedSequence = MutableLiveData<String>()
    private val _convertedOrderLine = MutableLiveData<String>()

    private fun updateAddressValue() {
        // Reset first so every branch starts from an empty Address. When no branch matches,
        // addressText ends up as the string of an empty Address.
        _address.value = Address() // Just create empty address
        // Create mode
        if (_mode.value === RequisitionLineMode.CREATE_MODE) {
            if (isFromCatalog){
                // The catalog path takes the address from the constructor's reqLine and ignores
                // the requisition's own address.
                if (reqLine?.receiptAddress?.code?.isNotEmpty() == true){
                    createAddressObject(reqLine?.receiptAddress?.code,reqLine?.receiptAddress?.name)

                    // Copies the resolved code back into the line's receipt address. Nothing is
                    // written when receiptAddress is null.
                    requisitionLine.value?.receiptAddress?.let { addr->
                        addr.code = _address.value?.code?.toString() ?: ""
                    }
                }
            } else {
                // The project address is used only when pegging is off and the requisition has a
                // project id. In every other case the requisition's address is tried.
                if (requisition.value?.project?.id?.isNotEmpty() == true && !sharedValues.isProjectPeggingEnabled) {
                    val projectId = _requisition.value?.project?.id ?: ""
                    // If the id is not in projectHashMap, _project keeps whatever value it held
                    // before.
                    if (applicationProperties.projectHashMap.containsKey(projectId)) {
                        _project.value = applicationProperties.projectHashMap.getValue(projectId)
                    }
                    createAddressObject(_project.value?.addressCode, _project.value?.addressDesc)
                    // In the project branch the line's warehouse is replaced with an empty
                    // WareHouse so the two stay consistent.
                    _warehouse.value = WareHouse() // Just create empty warehouse
                    _requisitionLine.value?.warehouse = _warehouse.value
                    warehouseText.value = WareHouse().toString()
                } else if (_requisition.value?.address?.isNotEmpty() == true) {
                    createAddressObject(_requisition.value?.address,_requisition.value?.addressName)

                    requisitionLine.value?.receiptAddress?.let { addr->
                        addr.code = _address.value?.code?.toString() ?: ""
                    }
                }
            }
        } else { // Other modes
            _address.value = Address()
            // A line without a receipt address keeps the empty Address set above.
            if (_requisitionLine.value != null && _requisitionLine.value!!.receiptAddress != null) {
                createAddressObject(_requisitionLine.value?.receiptAddress?.code, _requisitionLine.value?.receiptAddress?.name)
            }
        }
        addressText.value = _address.value?.toString() ?: ""
    }

    private fun updateConvertedToValue() {
        // The value is published only when the line is converted and the field is non-empty.
        // Otherwise the LiveData keeps its previous value and is never cleared.
        if (_requisitionLine.value?.converted == true) {
            if (_requisitionLine.value?.convertedTo.isNullOrEmpty()){
                return;
            }
            _convertedTo.value = _requisitionLine.value?.convertedTo
        }
    }

    private fun updateConvertedOrderValue() {
        if (_requisitionLine.value?.converted == true) {
            if (_requisitionLine.value?.convertedOrder.isNullOrEmpty()){
                return;
            }
            _convertedOrder.value = _requisitionLine.value?.convertedOrder
        }
    }

    private fun updateConvertedOrderLineValue() {
        if (_requisitionLine.value?.converted == true) {
            if (_requisitionLine.value?.convertedOrderLine.isNullOrEmpty()){
                return
            }
            _convertedOrderLine.value = _requisitionLine.value?.convertedOrderLine
        }
    }

    private fun updateConvertedSequenceValue() {
        if (_requisitionLine.value?.converted == true) {
            if (_requisitionLine.value?.convertedOrderSequence.isNullOrEmpty()) {
                return
            }
            _convertedSequence.value = _requisitionLine.value?.convertedOrderSequence
        }
    }
}
