package com.branerix.ln.requisition.ui.requisitionLineDetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.branerix.ln.requisition.data.models.GeneralProject
import com.branerix.ln.requisition.data.models.Item
import com.branerix.ln.requisition.data.models.Project
import com.branerix.ln.requisition.data.models.Requisition
import com.branerix.ln.requisition.data.models.RequisitionLine
import com.branerix.ln.requisition.data.models.Site
import com.branerix.ln.requisition.data.models.WareHouse
import com.branerix.ln.requisition.sharedPreferences.SharedValues

/**
 * Holds the line-detail state as LiveData and derives warehouse, address and field rules from the
 * requisition, the item and the values in sharedValues.
 */
class RequisitionLineDetailsViewModel(private val sharedValues: SharedValues) : ViewModel() {

    /**
     * These are lateinit, so both methods throw UninitializedPropertyAccessException if called
     * before the fields they read are assigned.
     */
    private lateinit var _requisition: MutableLiveData<Requisition>
    private lateinit var _warehouse: MutableLiveData<WareHouse?>
    private lateinit var warehouseText: MutableLiveData<String?>
    private lateinit var _project: MutableLiveData<Project>
    private lateinit var _generalProject: MutableLiveData<GeneralProject>
    private lateinit var _site: MutableLiveData<Site?>
    private lateinit var _isSiteMandatory: MutableLiveData<Any?>
    private lateinit var _isSiteEnabled: MutableLiveData<Boolean>
    private lateinit var _isWarehouseEnabled: MutableLiveData<Boolean>
    private lateinit var _isWarehouseMandatory: MutableLiveData<Any>

    /*
     Derive the warehouse and its address from the requisition header, the item or the shared defaults.
     */
    private fun warehouseAndAddressHierarcy(item: Item?) {
        // The header warehouse wins over any item default, but only when its id is non-empty. A
        // header warehouse with an empty id falls through to the item-based defaults.
        if (_requisition.value?.wareHouse?.id?.isNotEmpty() == true) {
            _warehouse.value = getRequisition().value?.wareHouse ?: WareHouse()
            warehouseText.value = getRequisition().value?.wareHouse?.toString()

            // The address is replaced only when the header has one. Otherwise the previous address
            // stays as it was.
            if (!_requisition.value?.address.isNullOrEmpty())
                createAddressObject(
                    _requisition.value?.address,
                    _requisition.value?.addressName
                )
        } else {
            when {
                // With sites active, the warehouse comes from the item's site default. When that
                // id is empty, the warehouse, its text and the address are all left unchanged.
                sharedValues.isSiteActive -> {
                    if (!item?.site?.siteDefaultWarehouse?.id.isNullOrEmpty()) {
                        _warehouse.value =
                            item?.site?.siteDefaultWarehouse ?: WareHouse()
                        warehouseText.value = item?.site?.siteDefaultWarehouse.toString()

                        if (!item?.site?.siteDefaultWarehouse?.id.isNullOrEmpty())
                            createAddressObject(
                                item?.site?.siteDefaultWarehouseAddress?.code,
                                item?.site?.siteDefaultWarehouseAddress?.name
                            )
                    }
                }
                !sharedValues.isSiteActive -> {
                    // Without sites, the item's own warehouse is used. Its address is applied only
                    // when the address code is non-empty, so a warehouse can be set while the
                    // address is kept.
                    if (!item?.wareHouse?.id.isNullOrEmpty()) {
                        _warehouse.value = item?.wareHouse ?: WareHouse()
                        warehouseText.value = item?.wareHouse?.toString()
                        if (!item?.warehouseAddress?.code.isNullOrEmpty())
                            createAddressObject(
                                item?.warehouseAddress?.code,
                                item?.warehouseAddress?.name
                            )
                    }
                }
                else -> {
                    if (sharedValues.defaultWarehouseID.isNullOrEmpty() && sharedValues.defaultWarehouseDescription.isNullOrEmpty()) {
                        createAddressObject("", "")
                        _warehouse.value = WareHouse()
                        warehouseText.value = WareHouse().toString()
                    } else {
                        val warehouse = WareHouse()
                        warehouse.id = sharedValues.defaultWarehouseID
                        warehouse.desc = sharedValues.defaultWarehouseDescription
                        _warehouse.value = warehouse
                        warehouseText.value = warehouse.toString()

                        if (!sharedValues.defaultAddressID.isNullOrEmpty())
                            createAddressObject(
                                sharedValues.defaultAddressID,
                                sharedValues.defaultAddressName
                            )
                    }
                }
            }
        }
    }

    /*
     Specify what warehouse/site mandatory or not.
     */
    private fun editModeMandatoryAsteriks(requisitionLine: RequisitionLine?) {

        // Lower-casing makes the match case-insensitive, so "Service" takes the "service" branch.
        // A null or unlisted type matches no branch and keeps the defaults below.
        val itemType = requisitionLine?.itemType?.toLowerCase()

        // Every call starts from these defaults: warehouse and site enabled and optional. Branches
        // that set only some flags rely on this reset.
        _isWarehouseEnabled.value = true
        _isWarehouseMandatory.value = false
        _isSiteEnabled.value = true
        _isSiteMandatory.value = false

        // Only the purchase, manufacture and product branch with sites active changes the site
        // flags. Every other path leaves the site enabled and optional.
        when (itemType) {

            "service", "cost" -> {
                // For service and cost lines, the warehouse is editable only for an RTW-purchased
                // item. With sites active, a site must also be chosen.
                if (sharedValues.isSiteActive) {
                    if (!_site.value?.id.isNullOrEmpty()) {
                        if (requisitionLine?.isItemPurchaseRTW == true) {
                            // A project id of only whitespace counts as no project, because the
                            // check uses isNullOrBlank.
                            if (!_project.value?.id.isNullOrBlank()) {
                                // The comparison is exact and case-sensitive, so "TI" does not
                                // match.
                                if (_generalProject.value?.projectPackageLinked == "ti") {
                                    _isWarehouseMandatory.value = true
                                    _isWarehouseEnabled.value = true
                                } else if (sharedValues.isProjectPeggingEnabled && !requisitionLine.warehouse?.id.isNullOrEmpty()) {
                                    _isWarehouseMandatory.value = true
                                    _isWarehouseEnabled.value = true
                                }
                            } else {
                                // With no project, an RTW service or cost line must name a
                                // warehouse.
                                _isWarehouseMandatory.value = true
                                _isWarehouseEnabled.value = true
                            }
                        } else {
                            _isWarehouseEnabled.value = false
                            _isWarehouseMandatory.value = false
                        }
                    } else {
                        _isWarehouseEnabled.value = false
                        _isWarehouseMandatory.value = false
                    }
                } else {
                    if (requisitionLine?.isItemPurchaseRTW == true) {
                        if (!_project.value?.id.isNullOrBlank()) {
                            if (_generalProject.value?.projectPackageLinked == "ti") {
                                _isWarehouseMandatory.value = true
                                _isWarehouseEnabled.value = true
                            } else if (sharedValues.isProjectPeggingEnabled) {
                                _isWarehouseMandatory.value = true
                                _isWarehouseEnabled.value = true
                            } else {
                                _isWarehouseMandatory.value = false
                                _isWarehouseEnabled.value = true
                            }
                        } else {
                            _isWarehouseMandatory.value = true
                            _isWarehouseEnabled.value = true
                        }
                    } else {
                        _isWarehouseEnabled.value = false
                        _isWarehouseMandatory.value = false
                    }
                }
            }

            "purchase", "manufacture", "product" -> {
                if (sharedValues.isSiteActive) {
                    if (!_site.value?.id.isNullOrEmpty()) {
                        if (!_project.value?.id.isNullOrBlank()) {
                            if (_generalProject.value?.projectPackageLinked == "ti") {
                                _isWarehouseMandatory.value = true
                                _isWarehouseEnabled.value = true
                                _isSiteMandatory.value = true
                                _isSiteEnabled.value = true
                            } else if (sharedValues.isProjectPeggingEnabled) {
                                _isWarehouseMandatory.value = true
                                _isWarehouseEnabled.value = true
                                _isSiteEnabled.value = true
                                _isSiteMandatory.value = true
                            } else {
                                _isWarehouseEnabled.value = true
                                _isWarehouseMandatory.value = false
                                _isSiteEnabled.value = true
                                _isSiteMandatory.value = false
                            }
                        } else {
                            _isWarehouseMandatory.value = true
                            _isWarehouseEnabled.value = true
                            _isSiteMandatory.value = true
                            _isSiteEnabled.value = true
                        }
                    } else {
                        // Sites are active but none is chosen. The site becomes mandatory when
                        // there is no project or the project is "ti"-linked, and the warehouse
                        // stays disabled except in the pegging case.
                        if (!_project.value?.id.isNullOrBlank()) {
                            if (_generalProject.value?.projectPackageLinked == "ti") {
                                _isSiteEnabled.value = true
                                _isSiteMandatory.value = true
                                _isWarehouseMandatory.value = false
                                _isWarehouseEnabled.value = false
                            } else if (sharedValues.isProjectPeggingEnabled) {
                                _isSiteEnabled.value = true
                                _isSiteMandatory.value = false
                                _isWarehouseMandatory.value = false
                                _isWarehouseEnabled.value = true
                            } else {
                                // The site flags keep the defaults here, enabled and optional.
                                _isWarehouseEnabled.value = false
                                _isWarehouseMandatory.value = false
                            }
                        } else {
                            _isSiteEnabled.value = true
                            _isSiteMandatory.value = true
                            _isWarehouseMandatory.value = false
                            _isWarehouseEnabled.value = false
                        }
                    }
                } else {
                    // Without sites, the warehouse is mandatory when there is no project or when
                    // "ti" linkage or pegging applies. Any other project keeps the defaults.
                    if (!_project.value?.id.isNullOrBlank()) {
                        if (_generalProject.value?.projectPackageLinked == "ti") {
                            _isWarehouseMandatory.value = true
                            _isWarehouseEnabled.value = true
                        } else if (sharedValues.isProjectPeggingEnabled) {
                            _isWarehouseMandatory.value = true
                            _isWarehouseEnabled.value = true
                        }
                    } else {
                        _isWarehouseMandatory.value = true
                        _isWarehouseEnabled.value = true
                    }
                }
            }

            "subcontracting" -> {
                // Subcontracting and equipment lines never take a warehouse.
                _isWarehouseEnabled.value = false
                _isWarehouseMandatory.value = false
            }

            "equipment" -> {
                _isWarehouseEnabled.value = false
                _isWarehouseMandatory.value = false
            }

        }

    }

}
