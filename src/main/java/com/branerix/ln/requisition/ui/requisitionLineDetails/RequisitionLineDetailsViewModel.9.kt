package com.branerix.ln.requisition.ui.requisitionLineDetails

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.branerix.ln.requisition.data.models.Address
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
 * Holds the requisition line details state. In the code here, isFromCatalog and useTemplate decide
 * how the line's site is resolved in create mode.
 */
class RequisitionLineDetailsViewModel(
    private var applicationContext: Application,
    private val isFromCatalog: Boolean,
    private val useTemplate: Boolean
) : ViewModel() {

    private val sharedValues: SharedValues = SharedValues.getInstance(applicationContext)

    /**
     * These lateinit fields must be assigned before updateItemRelatedWarehouseAndAddress runs.
     * Reading one earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var _requisitionLine: MutableLiveData<RequisitionLine>
    private lateinit var _requisition: MutableLiveData<Requisition>
    private lateinit var _mode: MutableLiveData<RequisitionLineMode>

    private lateinit var _project: MutableLiveData<Project>
    private lateinit var _generalProject: MutableLiveData<GeneralProject>
    private lateinit var _warehouse: MutableLiveData<WareHouse>
    private lateinit var _site: MutableLiveData<Site>
    private lateinit var _address: MutableLiveData<Address>
    private lateinit var warehouseText: MutableLiveData<String>
    private lateinit var generalProjectText: MutableLiveData<String>
    private lateinit var addressText: MutableLiveData<String>

    private lateinit var _isSiteEnabled: MutableLiveData<Boolean>
    /**
     * Declared as Any; this code stores Booleans in it.
     */
    private lateinit var _isSiteMandatory: MutableLiveData<Any>
    private lateinit var _isWarehouseEnabled: MutableLiveData<Boolean>
    private lateinit var _isWarehouseMandatory: MutableLiveData<Any>
    private lateinit var _item: MutableLiveData<Item>

    /* Resets the warehouse and address and derives them again from the item type,
       the selected site, the project and the pegging settings. */
    private fun updateItemRelatedWarehouseAndAddress(item: Item?) {
        // Every .value assignment below goes through LiveData.setValue, which throws unless called
        // on the main thread, so this method must run there.
        Utils.trackLogThread("updateItemRelatedWarehouseAndAddress method called")

        // Lowercasing makes the when match regardless of case. A null item or item type reaches
        // the else branch.
        val itemType =item?.itemType?.toLowerCase()
        // Every branch below starts from this blank state: empty address and warehouse, with the
        // site and warehouse fields enabled and optional. A branch that sets no address or flag
        // leaves these values in place, so the reset decides the outcome on those paths. Each
        // assignment notifies active observers at once, so they briefly see the blank values
        // before the derived ones.
        _address.value= Address()
        addressText.value = ""
        _isWarehouseEnabled.value = true
        _isWarehouseMandatory.value = false
        _isSiteEnabled.value = true
        _isSiteMandatory.value = false
        _warehouse.value = WareHouse()
        warehouseText.value = WareHouse().toString()

        // In edit mode, and for template or catalog lines, site is a new Site carrying only the
        // line's release-to-warehouse flag. None of the selected site's purchase warehouse fields
        // are copied onto it.
        var site = Site()
        if (_mode.value == RequisitionLineMode.CREATE_MODE) {

            if (useTemplate || isFromCatalog) {
                site.siteIsPurchaseReleaseToWarehouse = _requisitionLine.value?.isItemPurchaseRTW()
            } else {
                // the last configured site of the item that matches the selected site is used
                for (i in 0 until _item.value?.sitesList!!.size) {
                    if (_item.value?.sitesList?.get(i)?.id == _site.value?.id) {
                        site = _item.value?.sitesList?.get(i)!!
                    }
                }
            }

        } else {

            site.siteIsPurchaseReleaseToWarehouse = _requisitionLine.value?.isItemPurchaseRTW()

        }
        // The chosen site is written onto the item held in _item, not onto the item parameter.
        _item.value?.site = site

        when (itemType) {

            "manufacture", "product", "purchase" -> {
                if (sharedValues.isSiteActive()) {

                    if (!_site.value?.id.isNullOrEmpty()) {
                        if (!_project.value?.id.isNullOrBlank()) {
                            // The project package test is an exact, case-sensitive match. The "ti"
                            // and pegging branches act alike: site and warehouse become mandatory,
                            // and the site's purchase warehouse and its address are used when
                            // present. Otherwise warehouseAndAddressHierarcy is called.
                            if (_generalProject.value?.projectPackageLinked == "ti") {
                                _isWarehouseMandatory.value = true
                                _isWarehouseEnabled.value = true
                                _isSiteMandatory.value = true
                                _isSiteEnabled.value = true

                                if (!site.sitePurchaseWarehouse?.id.isNullOrEmpty()) {
                                    // This reads item.site, which is the site chosen above only
                                    // when item is the same object as _item.value. The check just
                                    // before reads site directly.
                                    _warehouse.value = item?.site?.sitePurchaseWarehouse ?: WareHouse()
                                    warehouseText.value = item?.site?.sitePurchaseWarehouse?.toString()
                                    if (!site.sitePurchaseWarehouseAddress?.code.isNullOrEmpty()) {
                                        createAddressObject(site.sitePurchaseWarehouseAddress?.code, site.sitePurchaseWarehouseAddress?.name)
                                    }
                                } else {
                                    warehouseAndAddressHierarcy(item)
                                }
                            } else if (sharedValues.isProjectPeggingEnabled()) {
                                _isWarehouseMandatory.value = true
                                _isWarehouseEnabled.value = true
                                _isSiteEnabled.value = true
                                _isSiteMandatory.value = true

                                if (!site.sitePurchaseWarehouse?.id.isNullOrEmpty()) {
                                    _warehouse.value = site.sitePurchaseWarehouse ?: WareHouse()
                                    warehouseText.value = site.sitePurchaseWarehouse?.toString()
                                    if (!site.sitePurchaseWarehouseAddress?.code.isNullOrEmpty()) {
                                        createAddressObject(site.sitePurchaseWarehouseAddress?.code, site.sitePurchaseWarehouseAddress?.name)
                                    }
                                } else {
                                    warehouseAndAddressHierarcy(item)
                                }
                            } else {
                                // A project that is neither "ti" nor pegged gets no warehouse, yet
                                // the field stays enabled and optional from the reset. The address
                                // comes from the selected site and falls back to the requisition
                                // header.
                                _warehouse.value = WareHouse()
                                warehouseText.value = WareHouse().toString()
                                if (!_site.value?.siteAddress?.code.isNullOrEmpty()) {
                                    createAddressObject(_site.value?.siteAddress?.code, _site.value?.siteAddress?.name)
                                } else {
                                    createAddressObject(_requisition.value?.address, _requisition.value?.addressName)
                                }
                            }
                        } else {
                            // Without a project, the site's purchase warehouse is required.
                            _isWarehouseMandatory.value = true
                            _isWarehouseEnabled.value = true
                            _isSiteMandatory.value = true
                            _isSiteEnabled.value = true

                            if (!site.sitePurchaseWarehouse?.id.isNullOrEmpty()) {
                                _warehouse.value = site.sitePurchaseWarehouse ?: WareHouse()
                                warehouseText.value = site.sitePurchaseWarehouse?.toString()
                                if (!site.sitePurchaseWarehouseAddress?.code.isNullOrEmpty()) {
                                    createAddressObject(site.sitePurchaseWarehouseAddress?.code, site.sitePurchaseWarehouseAddress?.name)
                                }
                            } else {
                                warehouseAndAddressHierarcy(item)
                            }

                        }
                    } else {

                        if (!_project.value?.id.isNullOrBlank()) {
                            if (_generalProject.value?.projectPackageLinked == "ti") {
                                if (sharedValues.isProjectPeggingEnabled()) {
                                    _isSiteEnabled.value = true
                                    _isSiteMandatory.value = true
                                    warehouseAndAddressHierarcy(item)
                                    // Clearing the warehouse after warehouseAndAddressHierarcy
                                    // drops any warehouse that call picked, while other values it
                                    // sets stay. Swapping the order would keep its warehouse.
                                    _warehouse.value = WareHouse()
                                    warehouseText.value = WareHouse().toString()

                                } else {
                                    _isSiteEnabled.value = true
                                    _isSiteMandatory.value = true
                                    // Without pegging, the warehouse field is disabled and
                                    // optional, and its value stays the empty one from the reset.
                                    _isWarehouseEnabled.value = false
                                    _isWarehouseMandatory.value = false
                                }
                            } else {
                                if (sharedValues.isProjectPeggingEnabled()) {

                                    _isSiteEnabled.value = true
                                    _isSiteMandatory.value = true
                                    setProjectAddress()

                                } else {
                                    // Here the site stays optional from the reset, and only the
                                    // warehouse is disabled.
                                    _warehouse.value = WareHouse()
                                    warehouseText.value = WareHouse().toString()

                                    _isWarehouseEnabled.value = false
                                    setProjectAddress()
                                }
                            }
                        } else {
                            if (sharedValues.isProjectPeggingEnabled()) {
                                _isSiteEnabled.value = true
                                _isSiteMandatory.value = true
                                warehouseAndAddressHierarcy(item)
                                // As in the site-less "ti" case, the warehouse picked by the
                                // hierarchy call is overwritten with an empty one.
                                _warehouse.value = WareHouse()
                                warehouseText.value = WareHouse().toString()

                            } else {
                                _isSiteEnabled.value = true
                                _isSiteMandatory.value = true
                                _isWarehouseEnabled.value = false
                                _isWarehouseMandatory.value = false
                            }
                        }

                    }
                } else {

                    // With site handling off, the warehouse and address come from the item's own
                    // purchase warehouse instead of a site.
                    if (!_project.value?.id.isNullOrBlank()) {
                        if (_generalProject.value?.projectPackageLinked == "ti") {
                            _isWarehouseMandatory.value = true
                            _isWarehouseEnabled.value = true
                            if (!item?.purchaseWarehouse?.id.isNullOrEmpty()) {
                                _warehouse.value = item?.purchaseWarehouse ?: WareHouse()
                                warehouseText.value = item?.purchaseWarehouse?.toString()
                                if (!item?.purchaseWarehouseAddress?.code.isNullOrEmpty()) {
                                    createAddressObject(item?.purchaseWarehouseAddress?.code, item?.purchaseWarehouseAddress?.name)
                                }

                            } else {
                                warehouseAndAddressHierarcy(item)
                            }
                        } else if (sharedValues.isProjectPeggingEnabled()) {
                            _isWarehouseMandatory.value = true
                            _isWarehouseEnabled.value = true
                            if (!item?.purchaseWarehouse?.id.isNullOrEmpty()) {
                                _warehouse.value = item?.purchaseWarehouse ?: WareHouse()
                                warehouseText.value = item?.purchaseWarehouse?.toString()
                                if (!item?.purchaseWarehouseAddress?.code.isNullOrEmpty()) {
                                    createAddressObject(item?.purchaseWarehouseAddress?.code, item?.purchaseWarehouseAddress?.name)
                                }

                            } else {
                                warehouseAndAddressHierarcy(item)
                            }
                        } else {
                            _warehouse.value = WareHouse()
                            warehouseText.value = WareHouse().toString()
                            setProjectAddress()
                        }

                    } else {
                        _isWarehouseMandatory.value = true
                        _isWarehouseEnabled.value = true
                        if (!item?.purchaseWarehouse?.id.isNullOrEmpty()) {
                            _warehouse.value = item?.purchaseWarehouse ?: WareHouse()
                            warehouseText.value = item?.purchaseWarehouse?.toString()
                            if (!item?.purchaseWarehouseAddress?.code.isNullOrEmpty()) {
                                createAddressObject(item?.purchaseWarehouseAddress?.code, item?.purchaseWarehouseAddress?.name)
                            }
                        } else {
                            warehouseAndAddressHierarcy(item)
                        }
                    }
                }

            }
            "service", "cost" -> {
                if (sharedValues.isSiteActive()) {

                    // Neither the header nor the line has a site, so no warehouse applies. The
                    // address fallback order is: requisition address, default site address,
                    // purchase office address, and for cost items the requester's address.
                    if (_requisition.value?.site?.id.isNullOrEmpty() && _site.value?.id.isNullOrEmpty()) {

                        _isWarehouseEnabled.value = false

                        if (!_project.value?.id.isNullOrBlank()) {
                            // This tests the general project's display text, not _generalProject.
                            // When the text is empty, the project address is used instead.
                            if (!generalProjectText.value.isNullOrEmpty()) {
                                _warehouse.value = WareHouse()
                                warehouseText.value = WareHouse().toString()

                                if (!_requisition.value?.address.isNullOrEmpty()) {
                                    createAddressObject(_requisition.value?.address, _requisition.value?.addressName)
                                } else if (!sharedValues.getDefaultSiteAddress().isNullOrEmpty()) {
                                    createAddressObject(sharedValues.getDefaultSiteAddress(), sharedValues.getDefaultSiteAddressName())
                                } else if (!_requisition.value?.purchaseOffice?.address?.code.isNullOrEmpty()) {

                                    createAddressObject(_requisition?.value?.purchaseOffice?.address?.code, _requisition?.value?.purchaseOffice?.address?.name)

                                } else {
                                    // This compares the raw item type, not the lowercased one, so
                                    // only an exact "cost" reaches the requester address. For
                                    // service items, and any other spelling, the address stays
                                    // blank from the reset.
                                    if (item?.itemType == "cost") {
                                        if (!sharedValues.getRequesterAddressID().isNullOrEmpty()) {
                                            createAddressObject(sharedValues.getRequesterAddressID(), sharedValues.getRequesterAddressName())
                                        }
                                    }

                                }
                            } else {
                                _warehouse.value = WareHouse()
                                warehouseText.value = WareHouse().toString()
                                setProjectAddress()
                            }

                        } else {

                            _warehouse.value = WareHouse()
                            warehouseText.value = WareHouse().toString()

                            if (!_requisition.value?.address.isNullOrEmpty()) {
                                createAddressObject(_requisition.value?.address, _requisition.value?.addressName)
                            } else if (!sharedValues.getDefaultSiteAddress().isNullOrEmpty()) {
                                createAddressObject(sharedValues.getDefaultSiteAddress(), sharedValues.getDefaultSiteAddressName())
                            } else if (!_requisition.value?.purchaseOffice?.address?.code.isNullOrEmpty()) {

                                createAddressObject(_requisition?.value?.purchaseOffice?.address?.code, _requisition?.value?.purchaseOffice?.address?.name)

                            } else {
                                if (item?.itemType == "cost") {
                                    if (!sharedValues.getRequesterAddressID().isNullOrEmpty()) {
                                        createAddressObject(sharedValues.getRequesterAddressID(), sharedValues.getRequesterAddressName())
                                    }
                                }

                            }

                        }

                    } else {
                        // The flag comes from the site chosen before the when. In edit mode, and
                        // for template or catalog lines, it comes from the line itself.
                        if (site.siteIsPurchaseReleaseToWarehouse == true) {


                            if (!_project.value?.id.isNullOrBlank()) {
                                if (_generalProject.value?.projectPackageLinked == "ti") {
                                    _isWarehouseMandatory.value = true
                                    _isWarehouseEnabled.value = true
                                    if (!site.sitePurchaseWarehouse?.id.isNullOrEmpty()) {
                                        _warehouse.value = site.sitePurchaseWarehouse ?: WareHouse()
                                        warehouseText.value = site.sitePurchaseWarehouse?.toString()
                                        if (!site.sitePurchaseWarehouseAddress?.code.isNullOrEmpty()) {
                                            createAddressObject(site.sitePurchaseWarehouseAddress?.code, site.sitePurchaseWarehouseAddress?.name)
                                        }
                                    } else {
                                        if (!_requisition.value?.wareHouse?.id.isNullOrEmpty()) {
                                            _warehouse.value = getRequisition().value?.wareHouse ?: WareHouse()
                                            warehouseText.value = getRequisition().value?.wareHouse?.toString()

                                            if (!_requisition.value?.address.isNullOrEmpty()) {

                                                createAddressObject(_requisition.value?.address, _requisition.value?.addressName)
                                            }


                                        } else {
                                            // The user's default warehouse applies only when the
                                            // line's site is the default site. With no default
                                            // site ID, nothing is set here and the reset values
                                            // remain.
                                            if (!SharedValues.getInstance(applicationContext).getSiteID().isNullOrEmpty()) {
                                                if (SharedValues.getInstance(applicationContext).getSiteID() == _site.value?.id) {
                                                    // Either a default warehouse ID or a description is
                                                    // enough, so the warehouse may carry a description
                                                    // with an empty ID.
                                                    if (!sharedValues.getDefaultWarehouseID().isNullOrEmpty() || !sharedValues.getDefaultWarehouseDescription().isNullOrEmpty()) {
                                                        val wareHouse = WareHouse()
                                                        wareHouse.id = sharedValues.getDefaultWarehouseID()
                                                        wareHouse.desc = sharedValues.getDefaultWarehouseDescription()
                                                        _warehouse.value = wareHouse
                                                        warehouseText.value = wareHouse.toString()

                                                        if (!sharedValues.getDefaultAddressID().isNullOrEmpty()) {
                                                            createAddressObject(sharedValues.getDefaultAddressID(), sharedValues.getDefaultAddressName())
                                                        }


                                                    }
                                                } else {
                                                    // Reached only when the requisition's warehouse ID
                                                    // is empty. The address is explicitly set from empty
                                                    // strings.
                                                    _warehouse.value = getRequisition().value?.wareHouse ?: WareHouse()
                                                    warehouseText.value = getRequisition().value?.wareHouse?.toString()

                                                    createAddressObject("", "")


                                                }
                                            }
                                        }
                                    }
                                } else if (sharedValues.isProjectPeggingEnabled()) {
                                    // The warehouse flags are raised only when a warehouse is
                                    // found. Otherwise they stay enabled and optional from the
                                    // reset.
                                    if (!site.sitePurchaseWarehouse?.id.isNullOrEmpty()) {
                                        _isWarehouseMandatory.value = true
                                        _isWarehouseEnabled.value = true
                                        _warehouse.value = site.sitePurchaseWarehouse ?: WareHouse()
                                        warehouseText.value = site.sitePurchaseWarehouse?.toString()
                                        if (!site.sitePurchaseWarehouseAddress?.code.isNullOrEmpty()) {
                                            createAddressObject(site.sitePurchaseWarehouseAddress?.code, site.sitePurchaseWarehouseAddress?.name)
                                        }

                                    } else {
                                        if (!_requisition.value?.wareHouse?.id.isNullOrEmpty()) {
                                            _isWarehouseMandatory.value = true
                                            _isWarehouseEnabled.value = true
                                            _warehouse.value = getRequisition().value?.wareHouse ?: WareHouse()
                                            warehouseText.value = getRequisition().value?.wareHouse?.toString()

                                            if (!_requisition.value?.address.isNullOrEmpty()) {

                                                createAddressObject(_requisition.value?.address, _requisition.value?.addressName)
                                            }
                                        } else {
                                            _warehouse.value = WareHouse()
                                            warehouseText.value = WareHouse().toString()


                                            // When only the header has a site and the line does
                                            // not, no address is set here.
                                            if (!_site.value?.id.isNullOrEmpty()) {
                                                createAddressObject(_site.value?.siteAddress?.code, _site.value?.siteAddress?.name)
                                            }
                                        }
                                    }
                                } else {
                                    _warehouse.value = WareHouse()
                                    warehouseText.value = WareHouse().toString()

                                    // The requisition address wins when present. Otherwise the
                                    // site address is taken even if its code is empty.
                                    if (!_requisition.value?.address.isNullOrEmpty()) {

                                        createAddressObject(_requisition.value?.address, _requisition.value?.addressName)
                                    } else
                                        createAddressObject(_site.value?.siteAddress?.code, _site.value?.siteAddress?.name)
                                }


                            } else {
                                _isWarehouseMandatory.value = true
                                _isWarehouseEnabled.value = true
                                if (!site.sitePurchaseWarehouse?.id.isNullOrEmpty()) {
                                    _warehouse.value = site.sitePurchaseWarehouse ?: WareHouse()
                                    warehouseText.value = site.sitePurchaseWarehouse?.toString()
                                    if (!site.sitePurchaseWarehouseAddress?.code.isNullOrEmpty()) {
                                        createAddressObject(site.sitePurchaseWarehouseAddress?.code, site.sitePurchaseWarehouseAddress?.name)
                                    }
                                } else {
                                    if (!_requisition.value?.wareHouse?.id.isNullOrEmpty()) {
                                        _warehouse.value = getRequisition().value?.wareHouse ?: WareHouse()
                                        warehouseText.value = getRequisition().value?.wareHouse?.toString()

                                        if (!_requisition.value?.address.isNullOrEmpty()) {

                                            createAddressObject(_requisition.value?.address, _requisition.value?.addressName)
                                        }
                                    } else {
                                        if (!SharedValues.getInstance(applicationContext).getSiteID().isNullOrEmpty()) {
                                            if (SharedValues.getInstance(applicationContext).getSiteID() == _site.value?.id) {
                                                if (!sharedValues.getDefaultWarehouseID().isNullOrEmpty() || !sharedValues.getDefaultWarehouseDescription().isNullOrEmpty()) {
                                                    val wareHouse = WareHouse()
                                                    wareHouse.id = sharedValues.getDefaultWarehouseID()
                                                    wareHouse.desc = sharedValues.getDefaultWarehouseDescription()
                                                    _warehouse.value = wareHouse
                                                    warehouseText.value = wareHouse.toString()

                                                    if (!sharedValues.getDefaultAddressID().isNullOrEmpty()) {
                                                        createAddressObject(sharedValues.getDefaultAddressID(), sharedValues.getDefaultAddressName())
                                                    }
                                                }
                                            } else {
                                                _warehouse.value = getRequisition().value?.wareHouse ?: WareHouse()
                                                warehouseText.value = getRequisition().value?.wareHouse?.toString()

                                                createAddressObject("", "")
                                            }
                                        }
                                    }
                                }


                            }

                        } else {

                            // The site does not release to a warehouse, so the warehouse is
                            // cleared and disabled.
                            _warehouse.value = WareHouse()
                            warehouseText.value = WareHouse().toString()
                            _isWarehouseEnabled.value = false

                            if (!_requisition.value?.address.isNullOrEmpty()) {

                                createAddressObject(_requisition.value?.address, _requisition.value?.addressName)
                            } else
                                createAddressObject(_site.value?.siteAddress?.code, _site.value?.siteAddress?.name)

                        }


                    }

                } else if (item?.isPurchaseReleaseToWarehouse == true) {

                    // With sites inactive, the item's own release-to-warehouse flag decides
                    // whether a warehouse is used. The branches mirror the site-less purchase
                    // path.
                    if (!_project.value?.id.isNullOrBlank()) {
                        if (_generalProject.value?.projectPackageLinked == "ti") {
                            _isWarehouseMandatory.value = true
                            _isWarehouseEnabled.value = true
                            if (!item?.purchaseWarehouse?.id.isNullOrEmpty()) {
                                _warehouse.value = item?.purchaseWarehouse ?: WareHouse()
                                warehouseText.value = item?.purchaseWarehouse?.toString()
                                if (!item?.purchaseWarehouseAddress?.code.isNullOrEmpty()) {
                                    createAddressObject(item?.purchaseWarehouseAddress?.code, item?.purchaseWarehouseAddress?.name)
                                }

                            } else {
                                warehouseAndAddressHierarcy(item)
                            }
                        } else if (sharedValues.isProjectPeggingEnabled()) {
                            _isWarehouseMandatory.value = true
                            _isWarehouseEnabled.value = true
                            if (!item?.purchaseWarehouse?.id.isNullOrEmpty()) {
                                _warehouse.value = item?.purchaseWarehouse ?: WareHouse()
                                warehouseText.value = item?.purchaseWarehouse?.toString()
                                if (!item?.purchaseWarehouseAddress?.code.isNullOrEmpty()) {
                                    createAddressObject(item?.purchaseWarehouseAddress?.code, item?.purchaseWarehouseAddress?.name)
                                }

                            } else {
                                warehouseAndAddressHierarcy(item)
                            }
                        } else {
                            _warehouse.value = WareHouse()
                            warehouseText.value = WareHouse().toString()
                            setProjectAddress()
                        }
                    } else {
                        _isWarehouseMandatory.value = true
                        _isWarehouseEnabled.value = true
                        if (!item?.purchaseWarehouse?.id.isNullOrEmpty()) {
                            _warehouse.value = item?.purchaseWarehouse ?: WareHouse()
                            warehouseText.value = item?.purchaseWarehouse?.toString()
                            if (!item?.purchaseWarehouseAddress?.code.isNullOrEmpty()) {
                                createAddressObject(item?.purchaseWarehouseAddress?.code, item?.purchaseWarehouseAddress?.name)
                            }

                        } else {
                            warehouseAndAddressHierarcy(item)
                        }
                    }

                } else {

                    // The item does not release to a warehouse, so the warehouse is disabled and
                    // empty. The address order differs from the site-less service path: the
                    // default address ID and the item's warehouse address come before the purchase
                    // office.
                    _isWarehouseEnabled.value = false
                    _warehouse.value = WareHouse()
                    warehouseText.value = WareHouse().toString()

                    if (!_project.value?.id.isNullOrBlank()) {
                        if (_generalProject.value?.projectPackageLinked == "ti") {
                            if (!_requisition.value?.address.isNullOrEmpty()) {

                                createAddressObject(_requisition.value?.address, _requisition.value?.addressName)


                            } else if (!sharedValues.getDefaultAddressID().isNullOrEmpty()) {
                                createAddressObject(sharedValues.getDefaultAddressID(), sharedValues.getDefaultAddressName())
                            } else if (!item?.warehouseAddress?.code.isNullOrEmpty()) {
                                createAddressObject(item?.warehouseAddress?.code, item?.warehouseAddress?.name)
                            } else if (!_requisition.value?.purchaseOffice?.address?.code.isNullOrEmpty()) {
                                createAddressObject(_requisition?.value?.purchaseOffice?.address?.code, _requisition?.value?.purchaseOffice?.address?.name)
                            } else if (item?.itemType == "cost") {
                                if (!sharedValues.getRequesterAddressID().isNullOrEmpty()) {
                                    createAddressObject(sharedValues.getRequesterAddressID(), sharedValues.getRequesterAddressName())
                                }
                            }
                        } else {
                            setProjectAddress()
                        }
                    } else {
                        if (!_requisition.value?.address.isNullOrEmpty()) {

                            createAddressObject(_requisition.value?.address, _requisition.value?.addressName)


                        } else if (!sharedValues.getDefaultAddressID().isNullOrEmpty()) {
                            createAddressObject(sharedValues.getDefaultAddressID(), sharedValues.getDefaultAddressName())
                        } else if (!item?.warehouseAddress?.code.isNullOrEmpty()) {
                            createAddressObject(item?.warehouseAddress?.code, item?.warehouseAddress?.name)
                        } else if (!_requisition.value?.purchaseOffice?.address?.code.isNullOrEmpty()) {
                            createAddressObject(_requisition?.value?.purchaseOffice?.address?.code, _requisition?.value?.purchaseOffice?.address?.name)
                        } else if (item?.itemType == "cost") {
                            if (!sharedValues.getRequesterAddressID().isNullOrEmpty()) {
                                createAddressObject(sharedValues.getRequesterAddressID(), sharedValues.getRequesterAddressName())
                            }
                        }
                    }
                }
            }
            "subcontracting","equipment" -> {

                // Subcontracting and equipment lines never take a warehouse; only the address is
                // derived.
                _isWarehouseEnabled.value = false
                _isWarehouseMandatory.value = false

                if (sharedValues.isSiteActive()) {

                    if (_requisition.value?.site?.id.isNullOrEmpty() && _site.value?.id.isNullOrEmpty()) {
                        if (!_project.value?.id.isNullOrBlank()) {
                            setProjectAddress()
                        } else if (!_requisition.value?.address.isNullOrEmpty()) {
                            createAddressObject(_requisition.value?.address, _requisition.value?.addressName)
                        } else if (!sharedValues.getDefaultSiteAddress().isNullOrEmpty()) {
                            createAddressObject(sharedValues.getDefaultSiteAddress(), sharedValues.getDefaultSiteAddressName())
                        } else if (!_requisition.value?.purchaseOffice?.address?.code.isNullOrEmpty()) {
                            createAddressObject(_requisition?.value?.purchaseOffice?.address?.code, _requisition?.value?.purchaseOffice?.address?.name)
                        }
                    } else if (!_site.value?.id.isNullOrEmpty() && _site.value?.id != _requisition.value?.site?.id) {
                        // A line site that differs from the header site brings its own address. A
                        // line site equal to the header's falls back to the header address, and if
                        // that is empty the address stays blank.
                        createAddressObject(_site.value?.siteAddress?.code, _site.value?.siteAddress?.name)
                    } else if (!_requisition.value?.address.isNullOrEmpty()) {
                        createAddressObject(_requisition.value?.address, _requisition.value?.addressName)
                    }

                } else {

                    if (!_project.value?.id.isNullOrBlank()) {
                        setProjectAddress()
                    } else if (!_requisition.value?.address.isNullOrEmpty()) {
                        createAddressObject(_requisition.value?.address, _requisition.value?.addressName)
                    } else if (!_requisition.value?.purchaseOffice?.address?.code.isNullOrEmpty()) {
                        createAddressObject(_requisition?.value?.purchaseOffice?.address?.code, _requisition?.value?.purchaseOffice?.address?.name)
                    }

                }

            }
            else -> {
                // Null and unrecognised item types use the earlier warehouse and address routines.
                oldCodeForItemRelatedWarehouse(item)

                oldCodeForItemRelatedAddress(item)


            }
        }
    }


}
