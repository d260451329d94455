package com.branerix.ln.requisition.ui.requisitionLineDetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.branerix.ln.requisition.data.models.GeneralProject
import com.branerix.ln.requisition.data.models.Item
import com.branerix.ln.requisition.data.models.Project
import com.branerix.ln.requisition.data.models.Requisition
import com.branerix.ln.requisition.data.models.RequisitionLine
import com.branerix.ln.requisition.data.models.RequisitionLineMode
import com.branerix.ln.requisition.data.models.Site
import com.branerix.ln.requisition.data.models.WareHouse
import com.branerix.ln.requisition.sharedPreferences.SharedValues
import com.branerix.ln.requisition.utils.Utils

/**
 * Holds the editable state of one requisition line. isFromCatalog and useTemplate only matter in
 * create mode, where they decide whether site details come from the line or from the item's site
 * list.
 */
class RequisitionLineDetailsViewModel(
    private val isFromCatalog: Boolean,
    private val useTemplate: Boolean,
    val sharedValues: SharedValues,
) : ViewModel() {

    private var _requisitionLine: MutableLiveData<RequisitionLine> = MutableLiveData()
    private var _requisition: MutableLiveData<Requisition> = MutableLiveData()
    private var _mode: MutableLiveData<RequisitionLineMode> = MutableLiveData()
    private var _project: MutableLiveData<Project> = MutableLiveData()
    private var _generalProject: MutableLiveData<GeneralProject> = MutableLiveData()
    private var _warehouse: MutableLiveData<WareHouse> = MutableLiveData()
    private var warehouseText: MutableLiveData<String> = MutableLiveData()
    private var _item: MutableLiveData<Item> = MutableLiveData()
    private var _site: MutableLiveData<Site> = MutableLiveData(Site())
	private var _isSiteEnabled: MutableLiveData<Boolean> = MutableLiveData(true)
    private var _isSiteMandatory: MutableLiveData<Any> = MutableLiveData(false)
    private var _isWarehouseEnabled: MutableLiveData<Boolean> = MutableLiveData(true)
    private var _isWarehouseMandatory: MutableLiveData<Any> = MutableLiveData(true)

    /**
     * Works out which site, warehouse and address fields are enabled, mandatory and filled after
     * the site changes, depending on the item type, project pegging and the project package.
     */
    private fun updateWarehouseAndAddressOnSiteChange() {
        // Every call first resets the flags, so the result never depends on the previous site. A
        // "tool" item or an unknown or null item type keeps these reset values: site and warehouse
        // enabled, neither mandatory.
        Utils.trackLogThread("updateWarehouseAndAddressOnSiteChange method called")
        _isWarehouseEnabled.value = true
        _isWarehouseMandatory.value = false
        _isSiteEnabled.value = true
		_isSiteMandatory.value = false
        // Stays an empty Site when no entry matches, so the purchase warehouse checks below then
        // see no warehouse.
        var site = Site()
        // Outside create mode only the release-to-warehouse flag is carried over. The site's
        // purchase warehouse is never filled here, so the warehouse hierarchy or the site address
        // is used instead.
        if (_mode.value != RequisitionLineMode.CREATE_MODE) {
            site.siteIsPurchaseReleaseToWarehouse = _requisitionLine.value?.isItemPurchaseRTW
        } else {
            if (useTemplate || isFromCatalog) {
                site.siteIsPurchaseReleaseToWarehouse = _requisitionLine.value?.isItemPurchaseRTW
            } else {
                // Create mode without a template or catalog requires the item and its site list to
                // be present; the non-null assertion throws otherwise.
                val sitesCount: Int = _item.value?.sitesList?.size!!
                // There is no break, so if several sites share the selected id the last one wins.
                for (i in 0 until sitesCount) {
                    if (_item.value?.sitesList?.get(i)?.id == _site.value?.id) {
                        site = _item.value?.sitesList?.get(i)!!
                    }
                }
            }

        }
        // The item's site is replaced even when nothing matched.
        _item.value?.site = site
        when (_item.value?.itemType) {
            "tool" -> {
            }
            "manufacture", "product", "purchase" -> {
                // Without project pegging, a "ti" project package is handled the same as having no
                // project: site and warehouse become mandatory.
                if (!sharedValues.isProjectPeggingEnabled) {
                    if (_project.value?.id.isNullOrBlank()) {
                        _isSiteEnabled.value = true
                        _isSiteMandatory.value = true
                        _isWarehouseEnabled.value = true
                        _isWarehouseMandatory.value = true
                        // A blank purchase warehouse id falls back to the item hierarchy rather
                        // than leaving the warehouse empty.
                        if (site.sitePurchaseWarehouse?.id.isNullOrEmpty()) { // when site purchase warehouse not available
                            warehouseAndAddressHierarcy(_item.value)
                        } else {
                            _warehouse.value = site.sitePurchaseWarehouse ?: WareHouse()
                            warehouseText.value = site.sitePurchaseWarehouse?.toString()
                            if (!site.sitePurchaseWarehouseAddress?.code.isNullOrEmpty()) {
                                createAddressObject(
                                    site.sitePurchaseWarehouseAddress?.code,
                                    site.sitePurchaseWarehouseAddress?.name
                                )
                            }
                        }
                    } else {
                        if (_generalProject.value?.projectPackageLinked == "ti") {
                            _isSiteEnabled.value = true
                            _isSiteMandatory.value = true
                            _isWarehouseEnabled.value = true
                            _isWarehouseMandatory.value = true
                            if (site.sitePurchaseWarehouse?.id.isNullOrEmpty()) { // when site purchase warehouse not available
                                warehouseAndAddressHierarcy(_item.value)
                            } else {
                                _warehouse.value = site.sitePurchaseWarehouse ?: WareHouse()
                                warehouseText.value = site.sitePurchaseWarehouse?.toString()
                                if (!site.sitePurchaseWarehouseAddress?.code.isNullOrEmpty()) {
                                    createAddressObject(
                                        site.sitePurchaseWarehouseAddress?.code,
                                        site.sitePurchaseWarehouseAddress?.name
                                    )
                                }
                            }
                        } else {
                            // For any other project package the warehouse flags keep their reset
                            // values (enabled, optional). The requisition's own address takes
                            // priority over the site address.
                            _isSiteEnabled.value = true
                            _isSiteMandatory.value = false
                            if (!_requisition.value?.address.isNullOrEmpty()) {
                                createAddressObject(_requisition.value?.address, _requisition.value?.addressName)
                            } else {
                                if (!_site.value?.siteAddress?.code.isNullOrEmpty()) {
                                    createAddressObject(
                                        _site.value?.siteAddress?.code,
                                        _site.value?.siteAddress?.name
                                    )
                                }
                            }
                        }
                    }
                } else {
                    // With project pegging the project is not consulted at all.
                    _isSiteEnabled.value = true
                    _isSiteMandatory.value = true
                    _isWarehouseEnabled.value = true
                    _isWarehouseMandatory.value = true
                    if (site.sitePurchaseWarehouse?.id.isNullOrEmpty()) { // when site purchase warehouse not available
                        warehouseAndAddressHierarcy(_item.value)
                    } else {
                        _warehouse.value = site.sitePurchaseWarehouse ?: WareHouse()
                        warehouseText.value = site.sitePurchaseWarehouse?.toString()
                        if (!site.sitePurchaseWarehouseAddress?.code.isNullOrEmpty()) {
                            createAddressObject(
                                site.sitePurchaseWarehouseAddress?.code,
                                site.sitePurchaseWarehouseAddress?.name
                            )
                        }
                    }
                }
            }
            "cost", "service" -> {
                // for the item service based on the site if site is purchase WHO deleivery type is
                // release to warehouse then show the warehouse and the address to user to select
                // by enable the wh and address fields
                if (!sharedValues.isProjectPeggingEnabled) {
                    // A null release-to-warehouse flag counts as false.
                    if (site.siteIsPurchaseReleaseToWarehouse == true) {
                        if (_project.value?.id.isNullOrBlank()) {
                            _isWarehouseEnabled.value = true
                            _isWarehouseMandatory.value = true
                            if (!_requisition.value?.address.isNullOrEmpty()) {
                                createAddressObject(_requisition.value?.address, _requisition.value?.addressName)
                            } else {
                                if (!_site.value?.siteAddress?.code.isNullOrEmpty()) {
                                    createAddressObject(
                                        _site.value?.siteAddress?.code,
                                        _site.value?.siteAddress?.name
                                    )
                                }
                            }
                        } else {
                            if (_generalProject.value?.projectPackageLinked == "ti") {
                                _isWarehouseEnabled.value = true
                                _isWarehouseMandatory.value = true
                                if (!_requisition.value?.address.isNullOrEmpty()) {
                                    createAddressObject(_requisition.value?.address, _requisition.value?.addressName)
                                } else {
                                    if (!_site.value?.siteAddress?.code.isNullOrEmpty()) {
                                        createAddressObject(
                                            _site.value?.siteAddress?.code,
                                            _site.value?.siteAddress?.name
                                        )
                                    }
                                }
                            } else {
                                // For a non-"ti" project the warehouse is cleared to an empty
                                // value, and only the site address is used.
                                _isWarehouseEnabled.value = true
                                _isWarehouseMandatory.value = false
                                _warehouse.value = WareHouse()
                                warehouseText.value = WareHouse().toString()
                                if (!_site.value?.siteAddress?.code.isNullOrEmpty()) {
                                    createAddressObject(
                                        _site.value?.siteAddress?.code,
                                        _site.value?.siteAddress?.name
                                    )
                                }
                            }
                        }
                    } else {
                        // When the site does not release to warehouse, the warehouse field is
                        // locked. Here the requisition address is ignored in favour of the site
                        // address, unlike the pegged branch below.
                        _isWarehouseEnabled.value = false
                        _isWarehouseMandatory.value = false
                        if (!_site.value?.siteAddress?.code.isNullOrEmpty()) {
                            createAddressObject(
                                _site.value?.siteAddress?.code,
                                _site.value?.siteAddress?.name
                            )
                        }
                    }
                } else {
                    // Under pegging the warehouse depends only on the site's release-to-warehouse
                    // flag, not on the project.
                    if (site.siteIsPurchaseReleaseToWarehouse == true) {
                        _isWarehouseEnabled.value = true
                        _isWarehouseMandatory.value = true
                        // With no purchase warehouse on the site, the current warehouse and
                        // address are left unchanged even though the field is mandatory.
                        if (!site.sitePurchaseWarehouse?.id.isNullOrEmpty()) {
                            _warehouse.value = site.sitePurchaseWarehouse ?: WareHouse()
                            warehouseText.value = site.sitePurchaseWarehouse?.toString()
                            if (!site.sitePurchaseWarehouseAddress?.code.isNullOrEmpty()) {
                                createAddressObject(
                                    site.sitePurchaseWarehouseAddress?.code,
                                    site.sitePurchaseWarehouseAddress?.name
                                )
                            }
                        }
                    } else {
                        _isWarehouseEnabled.value = false
                        _isWarehouseMandatory.value = false
                        if (!_requisition.value?.address.isNullOrEmpty()) {
                            createAddressObject(_requisition.value?.address, _requisition.value?.addressName)
                        } else {
                            if (!_site.value?.siteAddress?.code.isNullOrEmpty()) {
                                createAddressObject(
                                    _site.value?.siteAddress?.code,
                                    _site.value?.siteAddress?.name
                                )
                            }
                        }
                    }
                }
            }
        }
    }


}
