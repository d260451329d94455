package com.branerix.ln.requisition.ui.requisitionLineDetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.branerix.ln.requisition.data.models.Address
import com.branerix.ln.requisition.data.models.Item
import com.branerix.ln.requisition.data.models.Project
import com.branerix.ln.requisition.data.models.Requisition
import com.branerix.ln.requisition.data.models.RequisitionLine
import com.branerix.ln.requisition.data.models.Site
import com.branerix.ln.requisition.data.models.WareHouse
import com.branerix.ln.requisition.helpers.ApplicationProperties
import com.branerix.ln.requisition.sharedPreferences.SharedValues

// This file holds one part of the RequisitionLineDetailsViewModel class: the private helpers that pick
// the receipt address and the warehouse for a requisition line, from the item, the site, the project
// and the requisition. The members used here but declared in other parts are listed below.
//   fun getRequisition(): LiveData<Requisition>
//   private fun setProjectAddress()
class RequisitionLineDetailsViewModel(
    private val sharedValues: SharedValues,
    private val applicationProperties: ApplicationProperties,
) : ViewModel() {

    /**
     * Must be assigned before any helper here runs, or reading it throws
     * UninitializedPropertyAccessException; the same applies to the other lateinit holders.
     */
    private lateinit var _requisitionLine: MutableLiveData<RequisitionLine>

    private lateinit var _requisition: MutableLiveData<Requisition>

    private lateinit var _project: MutableLiveData<Project>

    /**
     * Nullable, but the helpers below clear it with an empty WareHouse rather than null, so
     * observers still get an object and its text.
     */
    private var _warehouse = MutableLiveData<WareHouse?>()

    private var _site = MutableLiveData<Site>()
    private var _address = MutableLiveData<Address>()

    private lateinit var warehouseText: MutableLiveData<String>
    private lateinit var addressText: MutableLiveData<String>

    /**-------------------------------- Receipt Address Related Methods and Variables-------------------------------------------- **/

    private fun oldCodeForItemRelatedAddress(item: Item?) {
        // With a site active and project pegging disabled, the project address is used whether or
        // not the requisition has a project; without a site, a nonempty project id is also
        // required.
        if (sharedValues.isSiteActive()) {
            if (!sharedValues.isProjectPeggingEnabled()) {
                //Use project Address for receipt
                setProjectAddress()
            } else {

                // Priority: the item site's purchase warehouse address, then the site address when
                // the chosen site differs from the requisition's site, then the header address,
                // then the default address, then the site's default warehouse address.
                if (!item?.site?.sitePurchaseWarehouseAddress?.code.isNullOrEmpty()) {
                    createAddressObject(
                        item?.site?.sitePurchaseWarehouseAddress?.code,
                        item?.site?.sitePurchaseWarehouseAddress?.name
                    )
                } else if (_requisition.value?.site?.id != _site.value?.id) {
                    //If different site use site address
                    createAddressObject(
                        _site.value?.siteAddress?.code,
                        _site.value?.siteAddress?.name
                    )
                } else if (!_requisition.value?.address.isNullOrEmpty()) {
                    //If same site use header address
                    createAddressObject(
                        _requisition.value?.address, _requisition.value?.addressName
                    )
                } else if (!sharedValues.getDefaultAddressID().isNullOrEmpty())
                    createAddressObject(
                        sharedValues.getDefaultAddressID(),
                        sharedValues.getDefaultAddressName()
                    )
                else if (!item?.site?.siteDefaultWarehouseAddress?.code.isNullOrEmpty())
                    createAddressObject(
                        item?.site?.siteDefaultWarehouseAddress?.code,
                        item?.site?.siteDefaultWarehouseAddress?.name
                    )
                else {
                    // For a cost item with no requester address nothing is set, so the previous
                    // receipt address stays; other item types get a blank address.
                    if (item?.itemType == "cost") {
                        //Use Requester address if available
                        if (!sharedValues.getRequesterAddressID().isNullOrEmpty()) {
                            createAddressObject(
                                sharedValues.getRequesterAddressID(),
                                sharedValues.getRequesterAddressName()
                            )
                        }
                    } else {
                        // Empty code and name blank both the receipt address and its text.
                        createAddressObject("", "")
                    }
                }
            }
        } else {
            // The project branch needs a nonempty project id on the requisition and project
            // pegging disabled.
            if (getRequisition().value?.project?.id?.isNotEmpty() == true && !sharedValues.isProjectPeggingEnabled()) {
                //Use project Address for receipt
                if (applicationProperties.projectHashMap.containsKey(_project.value?.id ?: "")) {
                    _project.value =
                        applicationProperties.projectHashMap[_project.value?.id ?: ""]!!
                }

                createAddressObject(
                    _project.value?.addressCode,
                    _project.value?.addressDesc
                )
            } else {
                // Without a site the item's own addresses are used, in the same order as the site
                // branch minus the different-site check.
                if (!item?.purchaseWarehouseAddress?.code.isNullOrEmpty()) {
                    createAddressObject(
                        item?.purchaseWarehouseAddress?.code,
                        item?.purchaseWarehouseAddress?.name
                    )
                } else if (!_requisition.value?.address.isNullOrEmpty()) {
                    //Use header address
                    createAddressObject(
                        _requisition.value?.address, _requisition.value?.addressName
                    )
                } else if (!sharedValues.getDefaultAddressID().isNullOrEmpty())
                    createAddressObject(
                        sharedValues.getDefaultAddressID(),
                        sharedValues.getDefaultAddressName()
                    )
                else if (!item?.warehouseAddress?.code.isNullOrEmpty())
                    createAddressObject(
                        item?.warehouseAddress?.code,
                        item?.warehouseAddress?.name
                    )
                else {
                    if (item?.itemType == "cost") {
                        //Use Requester address if available
                        if (!sharedValues.getRequesterAddressID().isNullOrEmpty()) {
                            // This branch passes the requester address lines as the name, while
                            // the site branch passes the requester address name.
                            createAddressObject(
                                sharedValues.getRequesterAddressID(),
                                sharedValues.getRequesterAddressLines()
                            )
                        }
                    } else {
                        createAddressObject("", "")
                    }
                }
            }
        }
    }

    /**
     * With a project and pegging disabled the warehouse is always cleared. Otherwise the order is:
     * purchase warehouse, requisition header warehouse, default warehouse, the item's default
     * warehouse, then cleared.
     */
    private fun oldCodeForItemRelatedWarehouse(item: Item?) {

        if (sharedValues.isSiteActive()) {
            //Use site related fields
            if (getRequisition().value?.project?.id?.isNotEmpty() == true && !sharedValues.isProjectPeggingEnabled()) {
                // The text is set from the same empty object so the shown text matches the cleared
                // value.
                _warehouse.value = WareHouse() //Clear Value
                warehouseText.value = _warehouse.value.toString()
            } else {
                if (item?.site?.sitePurchaseWarehouse?.id?.isNotEmpty() == true) {
                    _warehouse.value = item?.site?.sitePurchaseWarehouse ?: WareHouse()
                    warehouseText.value = item?.site?.sitePurchaseWarehouse.toString()
                } else if (getRequisition().value?.wareHouse?.id?.isNotEmpty() == true) {
                    _warehouse.value = getRequisition().value?.wareHouse ?: WareHouse()
                    warehouseText.value = getRequisition().value?.wareHouse.toString()
                } else if (!sharedValues.getDefaultWarehouseID()
                        .isNullOrEmpty() || !sharedValues.getDefaultWarehouseDescription()
                        .isNullOrEmpty()
                ) {
                    // This is built when either the ID or the description is set, so the id may be
                    // null or empty here.
                    val wareHouse = WareHouse()
                    wareHouse.id = sharedValues.getDefaultWarehouseID()
                    wareHouse.desc = sharedValues.getDefaultWarehouseDescription()
                    _warehouse.value = wareHouse
                    warehouseText.value = wareHouse.toString()
                } else if (item?.site?.siteDefaultWarehouse?.id?.isNotEmpty() == true) {
                    _warehouse.value = item?.site?.siteDefaultWarehouse ?: WareHouse()
                    warehouseText.value = item?.site?.siteDefaultWarehouse.toString()
                } else
                    if (item?.itemType == "cost") {
                        _warehouse.value = WareHouse() //Clear Value
                        warehouseText.value = _warehouse.value.toString()
                    } else {
                        _warehouse.value = WareHouse() //Clear Value
                        warehouseText.value = _warehouse.value.toString()
                    }
            }
        } else {
            //Use non site related fields
            if (getRequisition().value?.project?.id?.isNotEmpty() == true && !sharedValues.isProjectPeggingEnabled()) {
                _warehouse.value = WareHouse() //CLear Value
                warehouseText.value = _warehouse.value.toString()
            } else {
                if (item?.purchaseWarehouse?.id?.isNotEmpty() == true) {
                    _warehouse.value = item?.purchaseWarehouse ?: WareHouse()
                    warehouseText.value = item?.purchaseWarehouse.toString()
                } else if (getRequisition().value?.wareHouse?.id?.isNotEmpty() == true) {
                    _warehouse.value = getRequisition().value?.wareHouse ?: WareHouse()
                    warehouseText.value = getRequisition().value?.wareHouse.toString()
                } else if (!sharedValues.getDefaultWarehouseID()
                        .isNullOrEmpty() || !sharedValues.getDefaultWarehouseDescription()
                        .isNullOrEmpty()
                ) {
                    val wareHouse = WareHouse()
                    wareHouse.id = sharedValues.getDefaultWarehouseID()
                    wareHouse.desc = sharedValues.getDefaultWarehouseDescription()
                    _warehouse.value = wareHouse
                    warehouseText.value = wareHouse.toString()
                } else if (item?.wareHouse?.id?.isNotEmpty() == true) {
                    _warehouse.value = item?.wareHouse ?: WareHouse()
                    warehouseText.value = item?.wareHouse.toString()
                } else
                    if (item?.itemType == "cost") {
                        _warehouse.value = WareHouse() //Clear Value
                        warehouseText.value = _warehouse.value.toString()
                    } else {
                        _warehouse.value = WareHouse() //Clear Value
                        warehouseText.value = _warehouse.value.toString()
                    }
            }
        }
    }

    /**
     * A null code or name becomes an empty string; the name fills both fullAddress and name.
     */
    private fun createAddressObject(address_Code: String?, address_Name: String?) {
        val address = Address()
        address.code = address_Code ?: ""
        address.fullAddress = address_Name ?: ""
        address.name = address_Name ?: ""

        _address.value = address
        // Copies the address onto the current line; if _requisitionLine holds no value, only the
        // address holder and its text change.
        _requisitionLine.value?.receiptAddress = _address.value ?: Address()
        addressText.value = _address.value?.toString() ?: ""
    }

}
