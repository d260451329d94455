package com.branerix.ln.requisition.ui.requisitionLineDetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.branerix.ln.requisition.data.models.Item
import com.branerix.ln.requisition.data.models.RequisitionLine
import com.branerix.ln.requisition.data.models.RequisitionLineMode
import com.branerix.ln.requisition.data.models.Site
import com.branerix.ln.requisition.data.models.WareHouse
import com.branerix.ln.requisition.sharedPreferences.SharedValues

class RequisitionLineDetailsViewModel : ViewModel() {

    private lateinit var _requisitionLine: MutableLiveData<RequisitionLine?>
    private lateinit var _mode: MutableLiveData<RequisitionLineMode>
    private lateinit var _warehouse: MutableLiveData<WareHouse>
    private lateinit var _site: MutableLiveData<Site?>
    private lateinit var warehouseText: MutableLiveData<String?>
    private lateinit var _isSiteEnabled: MutableLiveData<Boolean>
    private lateinit var _isSiteMandatory: MutableLiveData<Any>
    private lateinit var _isWarehouseEnabled: MutableLiveData<Boolean>
    private lateinit var _isWarehouseMandatory: MutableLiveData<Any>
    private lateinit var _item: MutableLiveData<Item?>

    private var useTemplate: Boolean = false

    private var isFromCatalog: Boolean = false

    private lateinit var sharedValues: SharedValues


    /**
     * Recomputes the enabled and mandatory flags for the site and warehouse fields from the item
     * type, project pegging and site settings, and may also set the warehouse and address.
     */
    private fun clearWhAndSiteWhenProjectIsEmpty() {
        // Starts blank. It gets the release-to-warehouse flag from the line when a template,
        // catalog or non-create mode applies, or else becomes the item's site whose id matches the
        // chosen site; with no match it stays blank.
        var site = Site()

        if (this._mode.value == RequisitionLineMode.CREATE_MODE) {

            if (useTemplate || isFromCatalog) {
                site.siteIsPurchaseReleaseToWarehouse =
                    _requisitionLine.value?.isItemPurchaseRTW
            } else {
                // Needs the item and its sites list to be set here, since the !! throws on null.
                val size = _item.value?.sitesList?.size!!
                for (i in 0 until size) {
                    // If several sites share the id, the last match wins.
                    if (_item.value?.sitesList?.get(i)?.id == _site.value?.id) {
                        site = _item.value?.sitesList?.get(i)!!
                    }
                }
            }

        } else {
            site.siteIsPurchaseReleaseToWarehouse =
                _requisitionLine.value?.isItemPurchaseRTW
        }


        // An item with no type, or a type not listed below, leaves every flag unchanged.
        if (_item.value?.itemType.isNullOrEmpty().not()) {
            when (_item.value?.itemType) {
                "product", "purchase", "manufacture" -> {
                    if (!sharedValues.isProjectPeggingEnabled) {
                        if (sharedValues.isSiteActive) {
                            if (_site.value?.id.isNullOrEmpty()
                                    .not()
                            ) { //Warehouse and site are enabled and mandatory when Site field has a value
                                this._isWarehouseEnabled.value = true
                                this._isWarehouseMandatory.value = true
                                this._isSiteEnabled.value = true
                                this._isSiteMandatory.value = true
                            } else {
                                this._isSiteEnabled.value = true
                                this._isSiteMandatory.value = true
                                // The warehouse stays disabled until a site is chosen. Its
                                // mandatory flag keeps its previous value.
                                this._isWarehouseEnabled.value = false
                            }
                        } else {
                            this._isWarehouseEnabled.value = true
                            this._isWarehouseMandatory.value = true
                        }
                    } else if (sharedValues.isSiteActive) {
                        if (_site.value?.id.isNullOrEmpty()) {
                            this._isSiteEnabled.value = true
                            this._isSiteMandatory.value = true
                            this._isWarehouseEnabled.value = false
                        }
                    }
                }
                "cost", "service" -> {
                    // With pegging on, cost and service items keep their previous flags.
                    if (!sharedValues.isProjectPeggingEnabled) {
                        if (sharedValues.isSiteActive) {
                            if (_site.value?.id.isNullOrEmpty().not()
                            ) {
                                // A null release-to-warehouse flag counts as false, so the
                                // warehouse is neither required nor enabled.
                                if (site.siteIsPurchaseReleaseToWarehouse == true) {
                                    this._isWarehouseMandatory.value = true
                                    this._isWarehouseEnabled.value = true
                                } else {
                                    this._isWarehouseMandatory.value = false
                                    this._isWarehouseEnabled.value = false
                                }
                                // The site address is used only when it has a code.
                                if (_site.value?.siteAddress?.code.isNullOrEmpty().not()) {
                                    createAddressObject(
                                        _site.value?.siteAddress?.code,
                                        _site.value?.siteAddress?.name
                                    )
                                }
                            } else {
                                this._isWarehouseMandatory.value = false
                                this._isWarehouseEnabled.value = false
                                setProjectAddress()
                            }
                        } else {
                            // Without active sites, the item's own release-to-warehouse flag
                            // decides.
                            if (_item.value?.isPurchaseReleaseToWarehouse == true) {
                                this._isWarehouseMandatory.value = true
                                this._isWarehouseEnabled.value = true
                                if (_item.value?.purchaseWarehouse?.id.isNullOrEmpty().not()) {
                                    this._warehouse.value =
                                        _item.value?.purchaseWarehouse ?: WareHouse()
                                    warehouseText.value = _item.value?.purchaseWarehouse?.toString()
                                    if (_item.value?.purchaseWarehouseAddress?.code.isNullOrEmpty()
                                            .not()
                                    ) {
                                        createAddressObject(
                                            _item.value?.purchaseWarehouseAddress?.code,
                                            _item.value?.purchaseWarehouseAddress?.name
                                        )
                                    }
                                } else {
                                    // With no purchase warehouse on the item, the warehouse and
                                    // address are resolved through this fallback.
                                    warehouseAndAddressHierarcy(_item.value)
                                }
                            } else {
                                setProjectAddress()
                            }
                        }
                    }
                }
            }
        }
    }
}
