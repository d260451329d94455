package com.branerix.ln.requisition.ui.requisitionLineDetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.branerix.ln.requisition.data.models.Item
import com.branerix.ln.requisition.data.models.Requisition
import com.branerix.ln.requisition.data.models.RequisitionLine
import com.branerix.ln.requisition.data.models.RequisitionLineMode
import com.branerix.ln.requisition.data.models.Site
import com.branerix.ln.requisition.data.models.WareHouse
import com.branerix.ln.requisition.sharedPreferences.SharedValues

class RequisitionLineDetailsViewModel(
    // is from catalog
    private val isFromCatalog: Boolean,
    private val useTemplate: Boolean,
    private val sharedValues: SharedValues
) : ViewModel() {

    private var _mode = MutableLiveData<RequisitionLineMode>()
    private var _requisition = MutableLiveData<Requisition>()
    private var _item = MutableLiveData<Item>()
    private var warehouseText = MutableLiveData<String?>()
    private var _isWarehouseEnabled = MutableLiveData<Boolean>()
    private var _isWarehouseMandatory = MutableLiveData<Any>()
    private var _isSiteEnabled = MutableLiveData<Boolean>()
    private var _isSiteMandatory = MutableLiveData<Any>()
    private var _requisitionLine = MutableLiveData<RequisitionLine>()
    private var _warehouse = MutableLiveData<WareHouse>()
    private var _site = MutableLiveData<Site>()

    /**
     * Re-derives the warehouse and site field states from item type, project pegging and site
     * activity, then updates address and cost component. Most branches set only some flags and
     * keep the rest at the defaults below.
     */
    private fun updateWarehouseAndSiteOnProjectChange() {
        // this method calls every time selected project changed.
        var site = Site()
        // Enable and disable warehouse field based on conditions.
        _isWarehouseEnabled.value = true
        _isWarehouseMandatory.value = false
        _isSiteEnabled.value = true
        _isSiteMandatory.value = false
        // Take the item's entry for the selected site, or carry over the line's RTW flag.
        if (_mode.value === RequisitionLineMode.CREATE_MODE) {
            // For template or catalog lines only the line's RTW flag is copied onto a blank Site,
            // so the flag may be null. The later "== true" and "== false" checks then take neither
            // branch's positive case.
            if (useTemplate || isFromCatalog) {
              site.siteIsPurchaseReleaseToWarehouse = _requisitionLine.value?.isItemPurchaseRTW
            } else {
                // Requires a selected item with a non-null sitesList; otherwise the !! throws.
                // With duplicate ids the last match wins. With no match, site stays a blank Site.
                // A null id matches a null selected id.
                for (i in 0 until _item.value?.sitesList?.size!!) {
                    if (_item.value?.sitesList?.get(i)?.id.equals(_site.value?.id)) {
                        site = _item.value?.sitesList?.get(i)!!
                    }
                }
            }
        }else{
            // Outside create mode the item's site list is never consulted; only the line's stored
            // flag counts.
            site.siteIsPurchaseReleaseToWarehouse = _requisitionLine.value?.isItemPurchaseRTW
        }
        //First time we check item type to see the other conditions should be executed based on it .
        if (_item.value?.itemType.isNullOrEmpty().not()) {
            // An unlisted item type matches no branch but still reaches the cost component update.
            when (_item.value?.itemType) {
                "manufacture", "product", "purchase" -> {
                    if (sharedValues.isProjectPeggingEnabled) {
                        if (sharedValues.isSiteActive) {
                            // With no site chosen, the warehouse stays disabled until one is
                            // picked, and the project address is used.
                            if (_site.value?.id.isNullOrEmpty()) {
                                _isSiteEnabled.value = true
                                _isSiteMandatory.value = false
                                _isWarehouseEnabled.value = false
                                setProjectAddress()
                            } else {
                                _isSiteEnabled.value = true
                                _isSiteMandatory.value = true
                                _isWarehouseMandatory.value = true
                                _isWarehouseEnabled.value = true
                            }
                        } else {
                            _isWarehouseMandatory.value = true
                            _isWarehouseEnabled.value = true
                        }
                    } else {
                        if (sharedValues.isSiteActive) {
                            if (_site.value?.id.isNullOrEmpty()) {
                                _isWarehouseMandatory.value = false
                                _isWarehouseEnabled.value = false
                                _isSiteEnabled.value = true
                                _isSiteMandatory.value = false
                                // Clears any earlier warehouse choice and shows the text of an
                                // empty WareHouse.
                                _warehouse.value = WareHouse()
                                warehouseText.value = WareHouse().toString()

                            } else {
                                _isWarehouseMandatory.value = false
                                _isWarehouseEnabled.value = true
                                _isSiteMandatory.value = false
                                _isSiteEnabled.value = true
                                _warehouse.value = WareHouse()
                                warehouseText.value = WareHouse().toString()
                            }
                            // Address precedence is the requisition's own address, then the
                            // selected site's address, then the project address. This runs whether
                            // or not a site is selected.
                            if (_requisition.value?.address.isNullOrEmpty()
                                    .not()
                            ) {
                                createAddressObject(
                                    _requisition.value?.address,
                                    _requisition.value?.addressName
                                )
                            } else if (_site.value?.siteAddress?.code.isNullOrEmpty()
                                    .not()
                            ) {
                                createAddressObject(
                                    _site.value?.siteAddress?.code,
                                    _site.value?.siteAddress?.name
                                )
                            } else {
                                setProjectAddress()
                            }
                        } else {
                            _isWarehouseMandatory.value = false
                            _isWarehouseEnabled.value = true
                            _warehouse.value = WareHouse()
                            warehouseText.value =
                                WareHouse().toString()
                            setProjectAddress()
                        }
                    }

                }

                "service", "cost" -> {
                    if (sharedValues.isProjectPeggingEnabled) {
                        if (sharedValues.isSiteActive) {
                            if (_site.value?.id.isNullOrEmpty()) {
                                _isSiteEnabled.value = true
                                _isSiteMandatory.value = false
                                _isWarehouseEnabled.value = false
                                setProjectAddress()
                            } else {
                                // Uses the flag resolved above, not the selected site's own field.
                                // A null flag falls to the else branch, so the warehouse becomes
                                // enabled and mandatory.
                                if (site.siteIsPurchaseReleaseToWarehouse==false) {
                                    _isWarehouseEnabled.value = false
                                    // If the site has no address code, the current address is left
                                    // unchanged, with no project fallback.
                                    if (_site.value?.siteAddress?.code.isNullOrEmpty()
                                            .not()
                                    ) {
                                        createAddressObject(
                                            _site.value?.siteAddress?.code,
                                            _site.value?.siteAddress?.name
                                        )
                                    }
                                } else {
                                    _isWarehouseEnabled.value = true
                                    _isWarehouseMandatory.value = true
                                }
                            }
                        } else {
                            // Without active sites the item-level flag decides. A null flag goes
                            // to the else branch, which makes the warehouse mandatory.
                            if (_item.value?.isPurchaseReleaseToWarehouse == false) {
                                _isWarehouseEnabled.value = false
                                _isWarehouseMandatory.value = false
                                _warehouse.value = WareHouse()
                                warehouseText.value = WareHouse().toString()
                                setProjectAddress()
                            } else {
                                _isWarehouseEnabled.value = true
                                _isWarehouseMandatory.value = true
                            }
                        }
                    } else {
                        if (sharedValues.isSiteActive) {
                            if (_site.value?.id.isNullOrEmpty()) {
                                _isWarehouseMandatory.value = false
                                _isWarehouseEnabled.value = false
                                _warehouse.value = WareHouse()
                                warehouseText.value = WareHouse().toString()
                                setProjectAddress()
                            } else {
                                // Here a null flag lands in the else branch and disables the
                                // warehouse.
                                if (site.siteIsPurchaseReleaseToWarehouse == true) {
                                    _isWarehouseMandatory.value = false
                                    _isWarehouseEnabled.value = true
                                    _warehouse.value = WareHouse()
                                    warehouseText.value = WareHouse().toString()
                                } else {
                                    _isWarehouseMandatory.value = false
                                    _isWarehouseEnabled.value = false
                                }
                            }
                            if (_requisition.value?.address.isNullOrEmpty()
                                    .not()
                            ) {
                                createAddressObject(
                                    _requisition.value?.address,
                                    _requisition.value?.addressName
                                )
                            } else if (_site.value?.siteAddress?.code.isNullOrEmpty()
                                    .not()
                            ) {
                                createAddressObject(
                                    _site.value?.siteAddress?.code,
                                    _site.value?.siteAddress?.name
                                )
                            } else {
                                setProjectAddress()
                            }
                        } else {
                            // A null flag disables the warehouse. Mandatory stays false from the
                            // reset in both cases.
                            if (_item.value?.isPurchaseReleaseToWarehouse == true) {
                                _isWarehouseEnabled.value = true
                                _isWarehouseMandatory.value = false
                            } else {
                                _isWarehouseEnabled.value = false
                            }
                            _warehouse.value = WareHouse()
                            warehouseText.value = WareHouse().toString()
                            setProjectAddress()
                        }
                    }

                }

                // tools leave the warehouse and site state unchanged
                "tool" -> {}

                "subcontracting" -> {
                    _isWarehouseEnabled.value = false
                    _isWarehouseMandatory.value = false
                }

                "equipment" -> {
                    _isWarehouseEnabled.value = false
                    _isWarehouseMandatory.value = false
                }

            }

            // Runs for every non-empty item type, after the flags are final.
            changeCostComponentBasedOnItemType(
                _item.value,
                _item.value?.costComponentDescription
            )
        }
    }

}
