/*
 * Backs a catalog screen that turns a chosen catalog Item into a RequisitionLine and adds it to a
 * requisition or to a requisition template. addItem builds the line in the shared reqLine field,
 * filling quantity, units, buyer, site, project, warehouse, receipt address and cost component. It
 * then starts the "price_conversion" BDE, whose reply lands in
 * defaultPriceConversionItemSelection. updatePriceAndCurrencyAfterConversion applies the converted
 * price and currency. With a template it appends the line and raises saveTemplate; without one it
 * calls the "item_catalog" BDE, which feeds newReqLine. updateRequisitionLine then merges the
 * saved line into the list and into the requisitions held by ApplicationProperties, which every
 * step reads and writes as shared state.
 */
package com.branerix.ln.requisition.ui.catalogItem

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.branerix.ln.baseapplication.BaseApplication
import com.branerix.ln.requisition.AnalyticsService
import com.branerix.ln.requisition.Event
import com.branerix.ln.requisition.data.models.Activity
import com.branerix.ln.requisition.data.models.Address
import com.branerix.ln.requisition.data.models.BuyFromBP
import com.branerix.ln.requisition.data.models.Buyer
import com.branerix.ln.requisition.data.models.Category
import com.branerix.ln.requisition.data.models.CostComponent
import com.branerix.ln.requisition.data.models.Extension
import com.branerix.ln.requisition.data.models.GeneralProject
import com.branerix.ln.requisition.data.models.Item
import com.branerix.ln.requisition.data.models.Project
import com.branerix.ln.requisition.data.models.ProjectElement
import com.branerix.ln.requisition.data.models.Requisition
import com.branerix.ln.requisition.data.models.RequisitionLine
import com.branerix.ln.requisition.data.models.RequisitionLineMode
import com.branerix.ln.requisition.data.models.RequisitionTemplate
import com.branerix.ln.requisition.data.models.Site
import com.branerix.ln.requisition.data.models.Status
import com.branerix.ln.requisition.data.models.WareHouse
import com.branerix.ln.requisition.data.repository.NetworkRepository
import com.branerix.ln.requisition.data.repository.TemplateRepository
import com.branerix.ln.requisition.helpers.ApplicationProperties
import com.branerix.ln.requisition.sharedPreferences.SharedValues
import com.branerix.ln.requisition.utils.Utils
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Takes either a category or a flat item list: when a category is given, the items argument is
 * ignored. The requisition and template may be null; most address and warehouse rules read the
 * requisition header through _requisition.
 */
class CatalogItemViewModel(val application: Application, items: List<Item>?, requisition: Requisition?, requisitionTemplate: RequisitionTemplate?, category: Category?) :
    ViewModel() {

    /**
     * Used for every BDE call; each call gets a MutableLiveData to publish its result into.
     */
    private val networkRepository = NetworkRepository(application)
    private val templateRepository = TemplateRepository(application)
    /**
     * Application-wide singleton that carries the line being built (reqLine), the cached projects,
     * the general projects and the requisition lists, so values written here are seen outside this
     * ViewModel.
     */
    val applicationProperties = ApplicationProperties.getInstance(application)
    /**
     * Typed as Any so the repository can post into it; newReqLine exposes it as
     * LiveData<Event<RequisitionLine>>.
     */
    private var _newReqLine = MutableLiveData<Any>()
    private var _defaultPriceConversionItemSelection =
        MutableLiveData<Any>()
    /**
     * Holds the line most recently completed. updateRequisitionLine checks its mode before
     * replacing it.
     */
    private var _requisitionLine = MutableLiveData<RequisitionLine>()
    private var _requisitionLinesList = MutableLiveData<MutableList<RequisitionLine>>()
    private var _requisition = MutableLiveData<Requisition>()
    private var _requisitionID = MutableLiveData<String>()
    private var _catalogItemList = MutableLiveData<List<Item>>()
    private var _generalProject = MutableLiveData<GeneralProject>()
    private var _category = MutableLiveData<Category>()
    /**
     * When non-null, updatePriceAndCurrencyAfterConversion adds the line to this template instead
     * of calling the "item_catalog" BDE.
     */
    var requisitionTemplate: RequisitionTemplate? = null
    /**
     * Set only by the plus and minus handlers; line building takes its item as a parameter
     * instead.
     */
    var item: Item? = null
    /**
     * Working line reused for every item added from this ViewModel. Each builder writes into this
     * one instance, so fields a later item does not overwrite keep their earlier values.
     */
    var reqLine: RequisitionLine = RequisitionLine()
    private var _saveTemplate = MutableLiveData<Any>()
    /**
     * Filled by the "generalProject" BDE and exposed through generalProjects as
     * Event<MutableList<GeneralProject>>.
     */
    private val _generalProjects = MutableLiveData<Any>()
    /**
     * Set by createLineFromCatalogItem only when the requisition header has a project.
     * changeCostComponentBasedOnItemType reads its costComponentControl flag.
     */
    var projectDetails: Project = Project()

    init {
        Utils.trackLogThread("init method called")
        this.requisitionTemplate = requisitionTemplate
        // Example: with category = null and three items, catalogItemList gets the three items and
        // category stays unset. With a category, only category is published.
        if (category == null) {
            _catalogItemList.value = items
        } else {
            _category.value = category
        }
        _requisition.value = requisition
        // Shares the header's own lines list when one is present, so adds made in
        // updateRequisitionLine go into that same list object.
        _requisitionLinesList.value = requisition?.lines
        // General projects are fetched only when the shared list is still empty, so a list loaded
        // earlier in the app is reused.
        if (ApplicationProperties.getInstance(application).generalProjectsList.isEmpty()) {
            viewModelScope.launch {
                onGeneralProjectClicked()
            }
        }
    }

    /**
     * The cast is unchecked because generics are erased at runtime. A value of another type is
     * caught only when an observer reads it as an Event of RequisitionLine.
     */
    @Suppress("UNCHECKED_CAST")
    val newReqLine: LiveData<Event<RequisitionLine>>
        get() = _newReqLine as MutableLiveData<Event<RequisitionLine>>

    @Suppress("UNCHECKED_CAST")
    val defaultPriceConversionItemSelection: LiveData<Event<MutableList<RequisitionLine>>>
        get() = _defaultPriceConversionItemSelection as MutableLiveData<Event<MutableList<RequisitionLine>>>

    val requisitionLine: LiveData<RequisitionLine>
        get() = _requisitionLine

    val requisitionLinesList: LiveData<MutableList<RequisitionLine>>
        get() = _requisitionLinesList

    val requisition: LiveData<Requisition>
        get() = _requisition

    val requisitionID: LiveData<String>
        get() = _requisitionID

    /**
     * Exposed as MutableLiveData rather than LiveData, so observers outside this class can also
     * replace the item list.
     */
    val catalogItemList: MutableLiveData<List<Item>>
        get() = _catalogItemList

    val generalProject: LiveData<GeneralProject>
        get() = _generalProject

    val category: LiveData<Category>
        get() = _category

    @Suppress("UNCHECKED_CAST")
    val saveTemplate: LiveData<Event<Boolean>>
        get() = _saveTemplate as MutableLiveData<Event<Boolean>>

    @Suppress("UNCHECKED_CAST")
    val generalProjects: LiveData<Event<MutableList<GeneralProject>>>
        get() = _generalProjects as MutableLiveData<Event<MutableList<GeneralProject>>>

    /**
     * Sends the line's item id, site id and requisition number to the "price_conversion" BDE, with
     * empty strings for a missing item or site. It must run after createLineFromCatalogItem has
     * filled reqLine. The reply is posted to _defaultPriceConversionItemSelection.
     */
    fun callPriceConversionBDE() {
        Utils.trackLogThread("callPriceConversionBDE method called.")
        viewModelScope.launch {
            networkRepository.callBde(
                "price_conversion",
                _defaultPriceConversionItemSelection,
                reqLine.item ?: "", reqLine.site?.id ?: "", reqLine.requisitionNumber
            )
        }
    }

    /**
     * Writes the converted price and currency into the shared line, recomputes its amount and
     * publishes it as requisitionLine. It then takes one of two paths. With a template, it numbers
     * the line, appends it and signals saveTemplate. Without one, it calls the "item_catalog" BDE,
     * whose reply arrives in newReqLine.
     */
    fun updatePriceAndCurrencyAfterConversion(price: String?, currency: String?) {
        applicationProperties.reqLine?.price = price
        // Updates the price on the previously published line before the shared line replaces it
        // two steps below.
        _requisitionLine.value?.price = reqLine.price ?: ""
        applicationProperties.reqLine?.priceCurrency = currency
        applicationProperties.reqLine?.amountCurrency = currency
        // Runs after the new price is set, so the amount uses the converted price and the existing
        // order quantity.
        calculateAmountValue()
        _requisitionLine.value = applicationProperties.reqLine
        // Stamps the line with the current header's requisition id, or an empty string when no
        // requisition is loaded.
        _requisitionLine.value?.requisitionNumber = requisition.value?.requisitionID ?: ""
        if (requisitionTemplate != null) {
            AnalyticsService.trackPageEvent("Adding Item from catalog via template - Android")
            val instance = ApplicationProperties.getInstance(application)
            _requisitionLine.value!!.requisitionTemplateId = requisitionTemplate!!.templateId
            // Template lines are marked EDIT_MODE. updateRequisitionLine appends to the list only
            // when the current line is in CREATE_MODE.
            _requisitionLine.value?.mode = RequisitionLineMode.EDIT_MODE
            //update requisition template for add line
            _requisitionLine.value?.let {
                // The counter is shared through ApplicationProperties and increased before use.
                // For example, a counter at 3 becomes 4 and the line gets lineNumber "4", so
                // consecutive additions get increasing numbers.
                instance.lineNumber++
                it.lineNumber = instance.lineNumber.toString()
            }
            // The same line object goes both into the template's requisition lines and into the
            // shared requisitionLinesToAdd list.
            requisitionTemplate!!.requisition.lines.add(_requisitionLine.value!!)
            instance.requisitionLinesToAdd.add(_requisitionLine.value!!)
            _saveTemplate.value = Event(true)
        } else {
            viewModelScope.launch {
                // Reads the line from shared state rather than from arguments. The "item_catalog"
                // reply is posted to _newReqLine.
                networkRepository.callBde("item_catalog", _newReqLine)
            }
        }
    }

    /**
     * Both plus and minus only record which item was touched. Neither changes quantities here.
     */
    fun onClickPlusButton(selectedItem: Item) {
        item = selectedItem
    }

    fun onClickMinusButton(selectedItem: Item) {
        item = selectedItem
    }

    /*
     This function set warehouse and address field in requisition line with appropriate data.
     */
    private fun updateWarehouseAndAddress(item: Item?) {
        // Lowercased so "Service" and "service" take the same branch. A type matching no branch,
        // or a null type, leaves the empty warehouse and address set just below.
        val itemType = item?.itemType?.lowercase(Locale.getDefault())
        reqLine.warehouse = WareHouse()// resetting warehouse
        createAddressObject("", "")// creating empty address object for resetting old address
        when (itemType) {
            "service", "cost" -> {
                // Service and cost items in site mode. Each branch first checks whether the header
                // has a site, then whether the line is release-to-warehouse.
                if (SharedValues.getInstance(application).isSiteActive) {
                    if (!_requisition.value?.site?.id.isNullOrEmpty()) {
                        if (reqLine.isItemPurchaseRTW == true) {
                            // Reached for a header with a project whose general project is not
                            // linked to "ti". Under pegging the site's purchase warehouse wins;
                            // without pegging the warehouse stays empty and only an address is
                            // set.
                            if (!requisition.value?.project?.id.isNullOrBlank() && _generalProject.value?.projectPackageLinked != "ti") {
                                if (SharedValues.getInstance(application).isProjectPeggingEnabled) {
                                    if (!reqLine.site?.sitePurchaseWarehouse?.id.isNullOrEmpty()) {
                                        reqLine.warehouse =
                                            reqLine.site?.sitePurchaseWarehouse ?: WareHouse()
                                        if (!reqLine.site?.sitePurchaseWarehouseAddress?.code.isNullOrEmpty()) {
                                            createAddressObject(
                                                reqLine.site?.sitePurchaseWarehouseAddress?.code,
                                                reqLine.site?.sitePurchaseWarehouseAddress?.name
                                            )
                                        }
                                    } else if (!_requisition.value?.wareHouse?.id.isNullOrEmpty()) {
                                        // Fallback when the site has no purchase warehouse: the
                                        // header's warehouse is used, plus the header address if
                                        // one is given.
                                        reqLine.warehouse = requisition.value?.wareHouse ?: WareHouse()
                                        if (!_requisition.value?.address.isNullOrEmpty()) {
                                            createAddressObject(
                                                _requisition.value?.address,
                                                _requisition.value?.addressName
                                            )
                                        }
                                    } else {
                                        // Neither site nor header names a warehouse, so only the
                                        // header site's address is applied; it may be empty.
                                        reqLine.warehouse = WareHouse()
                                        createAddressObject(
                                            _requisition.value?.site?.siteAddress?.code,
                                            _requisition.value?.site?.siteAddress?.name
                                        )
                                    }
                                } else {
                                    // Project pegging off: the line gets no warehouse, and the
                                    // address is the header address if set, else the header site's
                                    // address.
                                    reqLine.warehouse = WareHouse()
                                    if (!_requisition.value?.address.isNullOrEmpty()) {
                                        createAddressObject(
                                            _requisition.value?.address,
                                            _requisition.value?.addressName
                                        )
                                    } else {
                                        createAddressObject(
                                            _requisition.value?.site?.siteAddress?.code,
                                            _requisition.value?.site?.siteAddress?.name
                                        )
                                    }
                                }
                            } else {
                                // No project, or a "ti" project. The warehouse comes from the
                                // site's purchase warehouse, else the header warehouse, else the
                                // saved user defaults below.
                                if (!reqLine.site?.sitePurchaseWarehouse?.id.isNullOrEmpty()) {
                                    reqLine.warehouse =
                                        reqLine.site?.sitePurchaseWarehouse ?: WareHouse()
                                    if (!reqLine.site?.sitePurchaseWarehouseAddress?.code.isNullOrEmpty()) {
                                        createAddressObject(
                                            reqLine.site?.sitePurchaseWarehouseAddress?.code,
                                            reqLine.site?.sitePurchaseWarehouseAddress?.name
                                        )
                                    }
                                } else if (!_requisition.value?.wareHouse?.id.isNullOrEmpty()) {
                                    reqLine.warehouse = requisition.value?.wareHouse ?: WareHouse()
                                    if (!_requisition.value?.address.isNullOrEmpty()) {
                                        createAddressObject(
                                            _requisition.value?.address,
                                            _requisition.value?.addressName
                                        )
                                    }
                                } else {
                                    // Saved defaults apply only when the saved site id equals the
                                    // line's site. For example, a saved site "S1" with line site
                                    // "S1" and a saved default warehouse id gives that warehouse
                                    // and the saved default address. A line site "S2" gets the
                                    // header warehouse and a blank address. With no saved site id,
                                    // the reset values stay.
                                    if (!SharedValues.getInstance(application).siteID.isNullOrEmpty()) {
                                        if (SharedValues.getInstance(application).siteID == reqLine.site?.id) {
                                            if (!SharedValues.getInstance(application).defaultWarehouseID.isNullOrEmpty() || !SharedValues.getInstance(
                                                    application
                                                ).defaultWarehouseDescription.isNullOrEmpty()
                                            ) {
                                                val wareHouse = WareHouse()
                                                wareHouse.id =
                                                    SharedValues.getInstance(application)
                                                        .defaultWarehouseID
                                                wareHouse.desc =
                                                    SharedValues.getInstance(application)
                                                        .defaultWarehouseDescription
                                                reqLine.warehouse = wareHouse // filling warehouse data
                                                if (!SharedValues.getInstance(application).defaultAddressID.isNullOrEmpty()) {
                                                    createAddressObject(
                                                        SharedValues.getInstance(application).defaultAddressID,
                                                        SharedValues.getInstance(application).defaultAddressName
                                                    )
                                                }
                                            }
                                        } else {
                                            reqLine.warehouse =
                                                requisition.value?.wareHouse ?: WareHouse()
                                            createAddressObject("", "")
                                        }
                                    }
                                }
                            }
                        } else {
                            // A service or cost line that is not release-to-warehouse never gets a
                            // warehouse in site mode: only an address, from the header or else the
                            // header site.
                            reqLine.warehouse = WareHouse()
                            if (!_requisition.value?.address.isNullOrEmpty()) {
                                createAddressObject(
                                    _requisition.value?.address,
                                    _requisition.value?.addressName
                                )
                            } else {
                                createAddressObject(
                                    _requisition.value?.site?.siteAddress?.code,
                                    _requisition.value?.site?.siteAddress?.name
                                )
                            }
                        }
                    } else if (!requisition.value?.project?.id.isNullOrBlank()) {
                        // No header site but a header project. A "ti" project gets no warehouse
                        // and takes the first non-empty address among header, saved site default
                        // and purchase office. Only cost items fall back further to the
                        // requester's address.
                        if (_generalProject.value?.projectPackageLinked == "ti") {
                            reqLine.warehouse = WareHouse()
                            if (!_requisition.value?.address.isNullOrEmpty()) {
                                createAddressObject(
                                    _requisition.value?.address,
                                    _requisition.value?.addressName
                                )
                            } else if (!SharedValues.getInstance(application).defaultSiteAddress.isNullOrEmpty()) {
                                createAddressObject(
                                    SharedValues.getInstance(application).defaultSiteAddress,
                                    SharedValues.getInstance(application).defaultSiteAddressName
                                )
                            } else if (!_requisition.value?.purchaseOffice?.address?.code.isNullOrEmpty()) {
                                createAddressObject(
                                    _requisition.value?.purchaseOffice?.address?.code,
                                    _requisition.value?.purchaseOffice?.address?.name
                                )
                            } else if (itemType == "cost") {
                                if (!SharedValues.getInstance(application).requesterAddressID.isNullOrEmpty()) {
                                    createAddressObject(
                                        SharedValues.getInstance(application).requesterAddressID,
                                        SharedValues.getInstance(application).requesterAddressName
                                    )
                                }
                            }
                        } else {
                            // For a project not linked to "ti", the address comes from the cached
                            // project in projectHashMap. If the project is not cached, an empty
                            // Project is used, giving a blank address.
                            reqLine.warehouse = WareHouse()
                            val projectId = _requisition.value?.project?.id ?: ""
                            var project: Project? = Project()
                            if (applicationProperties.projectHashMap.containsKey(projectId)) {
                                project = applicationProperties.projectHashMap.getValue(projectId)
                            }
                            createAddressObject(project?.addressCode, project?.addressDesc)
                        }
                    } else {
                        // Neither site nor project on the header: no warehouse, and the address
                        // follows the same order as the "ti" case above.
                        reqLine.warehouse = WareHouse()
                        if (!_requisition.value?.address.isNullOrEmpty()) {
                            createAddressObject(
                                _requisition.value?.address,
                                _requisition.value?.addressName
                            )
                        } else if (!SharedValues.getInstance(application).defaultSiteAddress.isNullOrEmpty()) {
                            createAddressObject(
                                SharedValues.getInstance(application).defaultSiteAddress,
                                SharedValues.getInstance(application).defaultSiteAddressName
                            )
                        } else if (!_requisition.value?.purchaseOffice?.address?.code.isNullOrEmpty()) {
                            createAddressObject(
                                _requisition.value?.purchaseOffice?.address?.code,
                                _requisition.value?.purchaseOffice?.address?.name
                            )
                        } else if (itemType == "cost") {
                            if (!SharedValues.getInstance(application).requesterAddressID.isNullOrEmpty()) {
                                createAddressObject(
                                    SharedValues.getInstance(application).requesterAddressID,
                                    SharedValues.getInstance(application).requesterAddressName
                                )
                            }
                        }
                    }
                } else {
                    // Site mode off: the item's own release-to-warehouse flag decides, since no
                    // site entry is consulted here.
                    if (item?.isPurchaseReleaseToWarehouse == true) {
                        // Without pegging, a project not linked to "ti" overrides the item
                        // warehouse with the project address and no warehouse.
                        if (!requisition.value?.project?.id.isNullOrBlank() && _generalProject.value?.projectPackageLinked != "ti" && !SharedValues.getInstance(
                                application
                            ).isProjectPeggingEnabled
                        ) {
                            reqLine.warehouse = WareHouse()
                            val projectId = _requisition.value?.project?.id ?: ""
                            var project: Project? = Project()
                            if (applicationProperties.projectHashMap.containsKey(projectId)) {
                                project = applicationProperties.projectHashMap.getValue(projectId)
                            }
                            createAddressObject(project?.addressCode, project?.addressDesc)
                        } else if (!item.purchaseWarehouse?.id.isNullOrEmpty()) {
                            // The item's purchase warehouse is used when it has an id. Otherwise
                            // the shared hierarchy below chooses.
                            reqLine.warehouse = item.purchaseWarehouse ?: WareHouse()
                            if (!item.purchaseWarehouseAddress?.code.isNullOrEmpty()) {
                                createAddressObject(
                                    item.purchaseWarehouseAddress?.code,
                                    item.purchaseWarehouseAddress?.name
                                )
                            }
                        } else {
                            warehouseAndAddressHierarcy(item)
                        }
                    } else if (!requisition.value?.project?.id.isNullOrBlank() && _generalProject.value?.projectPackageLinked != "ti") {
                        // Not release-to-warehouse and a project not linked to "ti": project
                        // address, no warehouse.
                        reqLine.warehouse = WareHouse()
                        val projectId = _requisition.value?.project?.id ?: ""
                        var project: Project? = Project()
                        if (applicationProperties.projectHashMap.containsKey(projectId)) {
                            project = applicationProperties.projectHashMap.getValue(projectId)
                        }
                        createAddressObject(project?.addressCode, project?.addressDesc)
                    } else {
                        reqLine.warehouse = WareHouse()
                        if (!_requisition.value?.address.isNullOrEmpty()) {
                            createAddressObject(
                                _requisition.value?.address,
                                _requisition.value?.addressName
                            )
                        } else {
                            // With no header address, the order is: saved default address, item
                            // warehouse address, purchase office address, then (cost only)
                            // requester address.
                            if (!SharedValues.getInstance(application).defaultAddressID.isNullOrEmpty()) {
                                createAddressObject(
                                    SharedValues.getInstance(application).defaultAddressID,
                                    SharedValues.getInstance(application).defaultAddressName
                                )
                            } else if (!item?.warehouseAddress?.code.isNullOrEmpty()) {
                                createAddressObject(
                                    item?.warehouseAddress?.code,
                                    item?.warehouseAddress?.name
                                )
                            } else if (!_requisition.value?.purchaseOffice?.address?.code.isNullOrEmpty()) {
                                createAddressObject(
                                    _requisition.value?.purchaseOffice?.address?.code,
                                    _requisition.value?.purchaseOffice?.address?.name
                                )
                            } else if (itemType == "cost") {
                                if (!SharedValues.getInstance(application).requesterAddressID.isNullOrEmpty()) {
                                    createAddressObject(
                                        SharedValues.getInstance(application).requesterAddressID,
                                        SharedValues.getInstance(application).requesterAddressName
                                    )
                                }
                            }
                        }
                    }
                }
            }
            "subcontracting", "equipment" -> {
                // Subcontracting and equipment lines never get a warehouse. Only the receipt
                // address is decided below, and it stays blank when no source has a value.
                reqLine.warehouse = WareHouse()
                createAddressObject("", "")
                if (SharedValues.getInstance(application).isSiteActive) {
                    // In site mode the header site's address is taken only if its code is
                    // non-empty. A header site without an address code leaves the blank address,
                    // and the project and header fallbacks are not tried.
                    if (!_requisition.value?.site?.id.isNullOrEmpty()) {
                        if (!_requisition.value?.site?.siteAddress?.code.isNullOrEmpty()) {
                            createAddressObject(
                                _requisition.value?.site?.siteAddress?.code,
                                _requisition.value?.site?.siteAddress?.name
                            )
                        }
                    } else if (!requisition.value?.project?.id.isNullOrBlank()) { // no site is there so taking project for values.
                        val projectId = _requisition.value?.project?.id ?: ""
                        var project: Project? = Project()
                        if (applicationProperties.projectHashMap.containsKey(projectId)) {
                            project = applicationProperties.projectHashMap.getValue(projectId)
                        }
                        createAddressObject(project?.addressCode, project?.addressDesc)
                    } else if (!_requisition.value?.address.isNullOrEmpty()) {
                        createAddressObject(
                            _requisition.value?.address,
                            _requisition.value?.addressName
                        )
                    } else {
                        if (!SharedValues.getInstance(application).defaultSiteAddress.isNullOrEmpty()) {
                            createAddressObject(
                                SharedValues.getInstance(application).defaultSiteAddress,
                                SharedValues.getInstance(application).defaultSiteAddressName
                            )
                        } else if (!_requisition.value?.purchaseOffice?.address?.code.isNullOrEmpty()) {
                            createAddressObject(
                                _requisition.value?.purchaseOffice?.address?.code,
                                _requisition.value?.purchaseOffice?.address?.name
                            )
                        }
                    }
                } else {
                    // Without site mode the order is: project address from cache, then header
                    // address, then purchase office address.
                    if (!requisition.value?.project?.id.isNullOrBlank()) {
                        val projectId = _requisition.value?.project?.id ?: ""
                        var project: Project? = Project()
                        if (applicationProperties.projectHashMap.containsKey(projectId)) {
                            project = applicationProperties.projectHashMap.getValue(projectId)
                        }
                        createAddressObject(project?.addressCode, project?.addressDesc)
                    } else if (!_requisition.value?.address.isNullOrEmpty()) {
                        createAddressObject(
                            _requisition.value?.address,
                            _requisition.value?.addressName
                        ) // header address is there so peg address from header.
                    } else if (!_requisition.value?.purchaseOffice?.address?.code.isNullOrEmpty()) {
                        createAddressObject(
                            _requisition.value?.purchaseOffice?.address?.code,
                            _requisition.value?.purchaseOffice?.address?.name
                        )
                    }
                }
            }
            "manufacture", "product", "purchase" -> {
                // Manufacture, product and purchase lines in site mode. The site's purchase
                // warehouse is preferred, and warehouseAndAddressHierarcy is the fallback. When
                // the header has a site but the line has none, the reset values are kept.
                if (SharedValues.getInstance(application).isSiteActive) {
                    if (!_requisition.value?.site?.id.isNullOrEmpty()) {
                        if (!reqLine.site?.id.isNullOrEmpty()) {
                            if (!requisition.value?.project?.id.isNullOrBlank()) {
                                // A "ti" project is treated like having no project: site purchase
                                // warehouse, else the hierarchy.
                                if (_generalProject.value?.projectPackageLinked == "ti") {
                                    if (!reqLine.site?.sitePurchaseWarehouse?.id.isNullOrEmpty()) {
                                        reqLine.warehouse =
                                            reqLine.site?.sitePurchaseWarehouse ?: WareHouse()
                                        if (!reqLine.site?.sitePurchaseWarehouseAddress?.code.isNullOrEmpty()) {
                                            createAddressObject(
                                                reqLine.site?.sitePurchaseWarehouseAddress?.code,
                                                reqLine.site?.sitePurchaseWarehouseAddress?.name
                                            ) // peg the address accordingly
                                        }
                                    } else {
                                        warehouseAndAddressHierarcy(item)
                                    }
                                } else {
                                    if (SharedValues.getInstance(application).isProjectPeggingEnabled) {
                                        if (!reqLine.site?.sitePurchaseWarehouse?.id.isNullOrEmpty()) {
                                            reqLine.warehouse =
                                                reqLine.site?.sitePurchaseWarehouse ?: WareHouse()
                                            if (!reqLine.site?.sitePurchaseWarehouseAddress?.code.isNullOrEmpty()) {
                                                createAddressObject(
                                                    reqLine.site?.sitePurchaseWarehouseAddress?.code,
                                                    reqLine.site?.sitePurchaseWarehouseAddress?.name
                                                )// peg the address accordingly
                                            }
                                        } else {
                                            warehouseAndAddressHierarcy(item)
                                        }
                                    } else {
                                        // Project without "ti" and without pegging: no warehouse,
                                        // and the header site's address is applied.
                                        reqLine.warehouse = WareHouse()
                                        createAddressObject(
                                            _requisition.value?.site?.siteAddress?.code,
                                            _requisition.value?.site?.siteAddress?.name
                                        ) // peg the address accordingly
                                    }
                                }
                            } else {
                                if (!reqLine.site?.sitePurchaseWarehouse?.id.isNullOrEmpty()) {
                                    reqLine.warehouse =
                                        reqLine.site?.sitePurchaseWarehouse ?: WareHouse()
                                    if (!reqLine.site?.sitePurchaseWarehouseAddress?.code.isNullOrEmpty()) {
                                        createAddressObject(
                                            reqLine.site?.sitePurchaseWarehouseAddress?.code,
                                            reqLine.site?.sitePurchaseWarehouseAddress?.name
                                        ) // peg the address accordingly
                                    }
                                } else {
                                    warehouseAndAddressHierarcy(item)
                                }
                            }
                        }
                    } else if (!requisition.value?.project?.id.isNullOrBlank()) {
                        // No header site but a header project: only the non-"ti", non-pegging case
                        // sets the project address. Every other case keeps the reset warehouse and
                        // address.
                        if (_generalProject.value?.projectPackageLinked != "ti" && !SharedValues.getInstance(
                                application
                            ).isProjectPeggingEnabled
                        ) {
                            reqLine.warehouse = WareHouse()
                            val projectId = _requisition.value?.project?.id ?: ""
                            var project: Project? = Project()
                            if (applicationProperties.projectHashMap.containsKey(projectId)) {
                                project = applicationProperties.projectHashMap.getValue(projectId)
                            }
                            createAddressObject(project?.addressCode, project?.addressDesc)
                        }
                    }
                } else {
                    // Site mode off: the same rules as the site case, but the item's purchase
                    // warehouse replaces the site's.
                    if (!requisition.value?.project?.id.isNullOrBlank()) {
                        if (_generalProject.value?.projectPackageLinked == "ti") {
                            if (!item?.purchaseWarehouse?.id.isNullOrEmpty()) {
                                reqLine.warehouse = item?.purchaseWarehouse ?: WareHouse()
                                if (!item?.purchaseWarehouseAddress?.code.isNullOrEmpty()) {
                                    createAddressObject(
                                        item?.purchaseWarehouseAddress?.code,
                                        item?.purchaseWarehouseAddress?.name
                                    ) // peg the address accordingly
                                }
                            } else {
                                warehouseAndAddressHierarcy(item)
                            }
                        } else {
                            if (SharedValues.getInstance(application).isProjectPeggingEnabled) {
                                if (!item?.purchaseWarehouse?.id.isNullOrEmpty()) {
                                    reqLine.warehouse = item?.purchaseWarehouse ?: WareHouse()
                                    if (!item?.purchaseWarehouseAddress?.code.isNullOrEmpty()) {
                                        createAddressObject(
                                            item?.purchaseWarehouseAddress?.code,
                                            item?.purchaseWarehouseAddress?.name
                                        )// peg the address accordingly
                                    }
                                } else {
                                    warehouseAndAddressHierarcy(item)
                                }
                            } else {
                                reqLine.warehouse = WareHouse()
                                val projectId = _requisition.value?.project?.id ?: ""
                                var project: Project? = Project()
                                if (applicationProperties.projectHashMap.containsKey(projectId)) {
                                    project = applicationProperties.projectHashMap.getValue(projectId)
                                }
                                createAddressObject(project?.addressCode, project?.addressDesc) // peg the address accordingly
                            }
                        }
                    } else {
                        // No project: the item's purchase warehouse if set, else the hierarchy
                        // decides.
                        if (!item?.purchaseWarehouse?.id.isNullOrEmpty()) {
                            reqLine.warehouse = item?.purchaseWarehouse ?: WareHouse()
                            if (!item?.purchaseWarehouseAddress?.code.isNullOrEmpty()) {
                                createAddressObject(
                                    item?.purchaseWarehouseAddress?.code,
                                    item?.purchaseWarehouseAddress?.name
                                ) //peg the address accordingly
                            }
                        } else {
                            warehouseAndAddressHierarcy(item)
                        }
                    }
                }
            }
            "tool" -> {
                // The address is set before the warehouse. The two helpers decide each value
                // independently from the same settings.
                updateItemRelatedAddress(item)
                updateWarehouseFromItem(item)
            }
        }

    }

    /*
    If any address found in hierarchy this will apply it else fill with default.
     */
    private fun warehouseAndAddressHierarcy(item: Item?) {
        Utils.trackLogThread("warehouseAndAddressHierarcy method called")
        var site = Site()
        // When several entries share the header's site id, the last one wins. With no match, site
        // stays an empty Site and its fields read as null.
        for (i in 0 until item?.sitesList?.size!!) {
            if (item.sitesList!![i].id == requisition.value?.site?.id) {
                site = item.sitesList!![i]
            }
        }
        if (!_requisition.value?.wareHouse?.id.isNullOrEmpty()) {
            // A header warehouse means the line does not carry its own warehouse here. Only the
            // header address, if any, is applied.
            reqLine.warehouse = WareHouse()
            if (!_requisition.value?.address.isNullOrEmpty()) {
                createAddressObject(
                    _requisition.value?.address,
                    _requisition.value?.addressName
                ) //peg the address accordingly
            }
        } else if (SharedValues.getInstance(application).isSiteActive) {
            // In site mode, when the matched site has no default warehouse, nothing is changed and
            // the caller's earlier values remain.
            if (!site.siteDefaultWarehouse?.id.isNullOrEmpty()) {
                reqLine.warehouse =
                    site.siteDefaultWarehouse ?: WareHouse()
                if (!site.siteDefaultWarehouse?.id.isNullOrEmpty()) {
                    createAddressObject(
                        site.siteDefaultWarehouseAddress?.code,
                        site.siteDefaultWarehouseAddress?.name
                    )
                }
            }
        } else {
            if (!SharedValues.getInstance(application).isSiteActive) {
                // Site mode off: the item's own warehouse and warehouse address are used when
                // present.
                if (!item.wareHouse?.id.isNullOrEmpty()) {
                    reqLine.warehouse = item.wareHouse ?: WareHouse()
                    if (!item.warehouseAddress?.code.isNullOrEmpty()) {
                        createAddressObject(
                            item.warehouseAddress?.code,
                            item.warehouseAddress?.name
                        ) //peg the address accordingly
                    }
                }
            } else {
                if (SharedValues.getInstance(application).defaultWarehouseID.isNullOrEmpty() && SharedValues.getInstance(
                        application
                    ).defaultWarehouseDescription.isNullOrEmpty()
                ) {
                    createAddressObject("", "")
                    reqLine.warehouse = WareHouse()
                } else {
                    val wareHouse = WareHouse()
                    wareHouse.id =
                        SharedValues.getInstance(application).defaultWarehouseID
                    wareHouse.desc =
                        SharedValues.getInstance(application).defaultWarehouseDescription
                    reqLine.warehouse = wareHouse // filling warehouse data
                    if (!SharedValues.getInstance(application).defaultAddressID.isNullOrEmpty()) {
                        createAddressObject(
                            SharedValues.getInstance(application).defaultAddressID,
                            SharedValues.getInstance(application).defaultAddressName
                        )
                    }
                }
            }
        }
    }

    /*
    isSiteNotActiveAddresses function will do peggings and fill address.
     */
    private fun isSiteNotActiveAddresses(item: Item?) {
        if (!item?.purchaseWarehouseAddress?.code.isNullOrEmpty()) {
            createAddressObject(
                item?.purchaseWarehouseAddress?.code,
                item?.purchaseWarehouseAddress?.name
            ) // peg the address accordingly
        } else {
            if (!_requisition.value?.address.isNullOrEmpty()) {
                createAddressObject(
                    _requisition.value?.address,
                    _requisition.value?.addressName
                ) //peg the address accordingly
            } else {
                if (!SharedValues.getInstance(application).defaultAddressID.isNullOrEmpty()) {
                    createAddressObject(
                        SharedValues.getInstance(application).defaultAddressID,
                        SharedValues.getInstance(application).defaultAddressName
                    )
                } else {
                    if (item?.itemType == "cost") {
                        if (!SharedValues.getInstance(application).requesterAddressID.isNullOrEmpty()) {
                            createAddressObject(
                                SharedValues.getInstance(application).requesterAddressID,
                                SharedValues.getInstance(application).requesterAddressName
                            )
                        }
                    } else {
                        createAddressObject("", "")
                    }
                }
            }
        }
    }

    /*
    isSiteActiveAddresses will peg the address from the item site, else fall back to the header and defaults.
     */
    private fun isSiteActiveAddresses(item: Item?) {
        var site = Site()
        // item and its sitesList must be non-null here because of the !! on the size.
        for (i in 0 until item?.sitesList?.size!!) {
            if (item.sitesList!![i].id == requisition.value?.site?.id) {
                site = item.sitesList!![i]
            }
        }
        if (!site.sitePurchaseWarehouseAddress?.code.isNullOrEmpty()) {
            createAddressObject(
                site.sitePurchaseWarehouseAddress?.code,
                site.sitePurchaseWarehouseAddress?.name
            ) // peg the address accordingly
        } else {
            if (!_requisition.value?.address.isNullOrEmpty()) {
                createAddressObject(
                    _requisition.value?.address,
                    _requisition.value?.addressName
                ) // peg the address accordingly
            } else {
                if (!SharedValues.getInstance(application).defaultAddressID.isNullOrEmpty()) {
                    createAddressObject(
                        SharedValues.getInstance(application).defaultAddressID,
                        SharedValues.getInstance(application).defaultAddressName
                    )
                } else {
                    if (!site.siteDefaultWarehouseAddress?.code.isNullOrEmpty()) {
                        createAddressObject(
                            site.siteDefaultWarehouseAddress?.code,
                            site.siteDefaultWarehouseAddress?.name
                        ) // peg the address accordingly
                    } else {
                        if (item?.itemType == "cost") {
                            if (!SharedValues.getInstance(application).requesterAddressID.isNullOrEmpty()) {
                                createAddressObject(
                                    SharedValues.getInstance(application).requesterAddressID,
                                    SharedValues.getInstance(application).requesterAddressName
                                )
                            }
                        } else {
                            createAddressObject("", "")
                        }
                    }
                }
            }
        }
    }

    /*
    updateItemRelatedAddress will check for site active or not then apply appropriate one from hierarchy.
     */
    private fun updateItemRelatedAddress(item: Item?) {
        Utils.trackLogThread("updateItemRelatedAddress method called")
        if (SharedValues.getInstance(application).isSiteActive) {
            if (!requisition.value?.project?.id.isNullOrBlank() && !SharedValues.getInstance(
                    application
                ).isProjectPeggingEnabled
            ) {
                val projectId = _requisition.value?.project?.id ?: ""
                var project: Project? = Project()
                if (applicationProperties.projectHashMap.containsKey(projectId)) {
                    project = applicationProperties.projectHashMap.getValue(projectId)
                }
                createAddressObject(project?.addressCode, project?.addressDesc)
            } else {
                isSiteActiveAddresses(item)
            }
        } else {
            if (!requisition.value?.project?.id.isNullOrBlank() && !SharedValues.getInstance(
                    application
                ).isProjectPeggingEnabled
            ) {
                val projectId = _requisition.value?.project?.id ?: ""
                var project: Project? = Project()
                if (applicationProperties.projectHashMap.containsKey(projectId)) {
                    project = applicationProperties.projectHashMap.getValue(projectId)
                }
                createAddressObject(project?.addressCode, project?.addressDesc)
            } else {
                isSiteNotActiveAddresses(item)
            }
        }
    }

    /*
    updateWarehouseFromItem will set requisition line warehouse as applicable design.
     */
    private fun updateWarehouseFromItem(item: Item?) {
        Utils.trackLogThread("updateWarehouseFromItem method called")
        var site = Site()
        // item and its sitesList must be non-null here; the matched site entry is used only in
        // site mode.
        for (i in 0 until item?.sitesList?.size!!) {
            if (item.sitesList!![i].id == requisition.value?.site?.id) {
                site = item.sitesList!![i]
            }
        }
        if (SharedValues.getInstance(application).isSiteActive) {
            if (!requisition.value?.project?.id.isNullOrBlank() && !SharedValues.getInstance(
                    application
                ).isProjectPeggingEnabled
            ) {
                reqLine.warehouse = WareHouse()
            } else {
                if (!site.sitePurchaseWarehouse?.id.isNullOrEmpty()) {
                    reqLine.warehouse = site.sitePurchaseWarehouse ?: WareHouse()
                } else if (!requisition.value?.wareHouse?.id.isNullOrEmpty()) {
                    reqLine.warehouse = requisition.value?.wareHouse ?: WareHouse()
                } else {
                    // The saved default counts as present when either its id or its description is
                    // set. For example, a description with no id still produces a WareHouse
                    // holding just that description.
                    if (SharedValues.getInstance(application).defaultWarehouseID.isNullOrEmpty() && SharedValues.getInstance(
                            application
                        ).defaultWarehouseDescription.isNullOrEmpty()
                    ) {
                        if (!site.siteDefaultWarehouse?.id.isNullOrEmpty()) {
                            reqLine.warehouse = site.siteDefaultWarehouse ?: WareHouse()
                        } else if (item.itemType == "cost") {
                            reqLine.warehouse = WareHouse()
                        } else {
                            reqLine.warehouse = WareHouse()
                        }
                    } else {
                        val wareHouse = WareHouse()
                        wareHouse.id =
                            SharedValues.getInstance(application).defaultWarehouseID
                        wareHouse.desc =
                            SharedValues.getInstance(application).defaultWarehouseDescription
                        reqLine.warehouse = wareHouse
                    }
                }
            }
        } else {
            if (!requisition.value?.project?.id.isNullOrBlank() && !SharedValues.getInstance(
                    application
                ).isProjectPeggingEnabled
            ) {
                reqLine.warehouse = WareHouse()
            } else {
                if (!item.purchaseWarehouse?.id.isNullOrEmpty()) {
                    reqLine.warehouse = item.purchaseWarehouse ?: WareHouse()
                } else if (!requisition.value?.wareHouse?.id.isNullOrEmpty()) {
                    reqLine.warehouse = requisition.value?.wareHouse ?: WareHouse()
                } else {
                    if (SharedValues.getInstance(application).defaultWarehouseID.isNullOrEmpty() && SharedValues.getInstance(
                            application
                        ).defaultWarehouseDescription.isNullOrEmpty()
                    ) {
                        if (!item.wareHouse?.id.isNullOrEmpty()) {
                            reqLine.warehouse = item.wareHouse ?: WareHouse()
                        } else if (item.itemType == "cost") {
                            reqLine.warehouse = WareHouse()
                        } else {
                            reqLine.warehouse = WareHouse()
                        }
                    } else {
                        val wareHouse = WareHouse()
                        wareHouse.id =
                            SharedValues.getInstance(application).defaultWarehouseID
                        wareHouse.desc =
                            SharedValues.getInstance(application).defaultWarehouseDescription
                        reqLine.warehouse = wareHouse
                    }
                }
            }
        }
    }

    /*
    This function will create address object and assign to requisition line
     */
    private fun createAddressObject(addressCode: String?, addressName: String?) {
        val address = Address()
        address.code = addressCode ?: ""
        address.fullAddress = addressName ?: ""
        address.name = addressName ?: ""
        reqLine.receiptAddress = address
    }

    fun calculateAmountValue() {
        Utils.trackLogThread("calculateAmountValue method called")
        if (!applicationProperties.reqLine?.orderQuantity.isNullOrEmpty() && !applicationProperties.reqLine?.price.isNullOrEmpty()) {
            applicationProperties.reqLine?.amount =
                applicationProperties.reqLine?.orderQuantity?.toDouble()?.times(applicationProperties.reqLine?.price?.toDouble()!!).toString()
        }
    }

    /**
     * Clears the selected general project first, then replaces it with the cached entry whose id
     * matches. If no entry matches, the given object is published but the selection stays empty. A
     * "ti" project resets the line's activity, element and extension to empty objects.
     */
    fun updateGeneralProjectRelatedFields(generalProject: GeneralProject) {
        Utils.trackLogThread("updateGeneralProjectRelatedFields method called")
        ApplicationProperties.getInstance(application).selectedGeneralProject = GeneralProject()
        var generalProjectClicked = generalProject
        // Every entry is scanned, so with duplicate ids the last match is the one kept.
        for (i in 0 until applicationProperties.generalProjectsList.size) {
            if (applicationProperties.generalProjectsList[i].id == generalProject.id) {
                generalProjectClicked = applicationProperties.generalProjectsList[i]
                ApplicationProperties.getInstance(
                    application
                ).selectedGeneralProject = generalProjectClicked
            }
        }
        _generalProject.value = generalProjectClicked
        if (generalProjectClicked.projectPackageLinked == "ti") {
            reqLine.activity = Activity()
            reqLine.element = ProjectElement()
            reqLine.extension = Extension()
        } else if (generalProjectClicked.projectPackageLinked == "tp") {
            fetchProjectDetails(Project(generalProjectClicked.id))
        }
    }

    /**
     * Looks the project up in the projectHashMap cache only. A null, empty or uncached id returns
     * a fresh empty Project, never null.
     */
    private fun fetchProjectDetails(project: Project?): Project {
        Utils.trackLogThread("fetchProjectDetails method called")
        var projectObj = Project()
        if(!project?.id.isNullOrEmpty()) {
            if (applicationProperties.projectHashMap.containsKey(project?.id ?: "")) {
                projectObj =
                    applicationProperties.projectHashMap.getValue(project?.id ?: "")
            }
        }
        return projectObj
    }

    /*
    This function will create requisition line from catalog item
     */
    fun createLineFromCatalogItem(item: Item?): RequisitionLine {
        Utils.trackLogThread("createLineFromCatalogItem method called")
        reqLine.orderQuantity = item?.orderQuantity ?: ""
        reqLine.priceUOM = item?.uom ?: ""
        reqLine.uom = item?.uom ?: ""
        reqLine.status = Status()
        reqLine.requisitionNumber = requisition.value?.requisitionID ?: ""
        reqLine.requestedDate = requisition.value?.requestedDate ?: ""
        reqLine.urgent = requisition.value?.urgent ?: false
        reqLine.mode = RequisitionLineMode.CREATE_MODE
        reqLine.item = item?.id ?: ""
        reqLine.itemDescription = item?.desc ?: ""
        reqLine.itemPicture = item?.itemPicture ?: ""
        reqLine.itemType = item?.itemType
        reqLine.buyFromBP = item?.buyFromBP ?: BuyFromBP()
        // With the buyer feature on, the item's buyer is used when it has an id. In every other
        // case the header buyer is used, or an empty Buyer.
        if (SharedValues.getInstance(application).isBuyerEnabled) {
            if (!item?.buyer?.id.isNullOrEmpty()) {
                reqLine.buyer = item?.buyer ?: Buyer()
            } else {
                reqLine.buyer = requisition.value?.buyer ?: Buyer()
            }
        } else {
            reqLine.buyer = requisition.value?.buyer ?: Buyer()
        }
        if (SharedValues.getInstance(application).isSiteActive) {
            // The header site is set first. It is replaced below by the item's own entry for that
            // site, which carries the item-specific warehouses.
            if (!requisition.value?.site?.id.isNullOrEmpty()) {
                reqLine.site = requisition.value?.site
            }

            var site = Site()
            for (i in 0 until item?.sitesList?.size!!) {
                if (item.sitesList!![i].id == requisition.value?.site?.id) {
                    site = item.sitesList!![i]
                }
            }
            // The release-to-warehouse flag comes from the matched site entry. Without a match it
            // comes from the item itself.
            if (!site.id.isNullOrEmpty()) {
                reqLine.site = site
                reqLine.isItemPurchaseRTW = site.siteIsPurchaseReleaseToWarehouse
            } else {
                reqLine.isItemPurchaseRTW = item.isPurchaseReleaseToWarehouse
            }
        } else {
            reqLine.isItemPurchaseRTW =
                item?.isPurchaseReleaseToWarehouse//if site active then it will take from site else item will provide tp
        }

        // The first nine characters of the item id, trimmed, are taken as a project id. An id
        // whose first nine characters are all spaces trims to blank, so the header project branch
        // is used instead.
        var projId = item?.id ?: ""
        if (projId.isNotBlank()) {
            projId = projId.substring(0, 9)
            projId = projId.trim()
        }
        if (projId.isNotBlank()) {
            reqLine.project = Project(projId)
            // Publishes the matching general project, whose linked package is read later by
            // updateWarehouseAndAddress.
            updateGeneralProjectRelatedFields(
                GeneralProject(reqLine.project?.id)
            )
        } else if (!requisition.value?.project?.id.isNullOrEmpty()) {
            // Copies the header project, and its activity and element when they have ids. The
            // extension is reset, then copied from the header only when project pegging is off.
            reqLine.project = requisition.value?.project
            if (!requisition.value?.activity?.id.isNullOrEmpty()) {
                reqLine.activity = requisition.value?.activity
            }
            if (!requisition.value?.projectElement?.id.isNullOrEmpty()) {
                reqLine.element = requisition.value?.projectElement
            }
            reqLine.extension = Extension()
            if (!SharedValues.getInstance(application).isProjectPeggingEnabled) {
                if (!requisition.value?.extension?.id.isNullOrEmpty()) {
                    reqLine.extension = requisition.value?.extension
                }
            }
            // projectDetails is refreshed only on this path. On the item-derived project path it
            // keeps whatever value it held before.
            projectDetails = fetchProjectDetails(requisition.value?.project) //It is used for cost component category.
        }
        // Must follow the site, release-to-warehouse and project steps above, since the warehouse
        // and address rules read them.
        updateWarehouseAndAddress(item)
        // Runs after the warehouse is chosen because product-type items take a cost component only
        // when the line has no warehouse.
        changeCostComponentBasedOnItemType(item, item?.costComponentDescription)
        reqLine.isMandatoryProjectPeg = item?.isMandatoryProjectPeg!!
        // Makes the built line the shared one that calculateAmountValue and
        // updatePriceAndCurrencyAfterConversion work on.
        applicationProperties.reqLine = reqLine
        return reqLine
    }

    /*
    Fills the cost component from the item, else from the requisition header, else sets it empty.
     */
    fun setCostCompRTW(item: Item?) {
        Utils.trackLogThread("setCostCompRTW method called")
        if (!item?.costComponentDescription?.id.isNullOrEmpty()) {
            reqLine.costComponent = CostComponent(
                item?.costComponentDescription?.id,
                item?.costComponentDescription?.desc
            )
        } else if (!_requisition.value?.costComponent?.id.isNullOrEmpty()) {
            reqLine.costComponent = _requisition.value?.costComponent
        } else {
            reqLine.costComponent = CostComponent()
        }
    }

    /*
    This function will peg cost component as b/m requirements.
     */
    private fun changeCostComponentBasedOnItemType(item: Item?, costComponent: CostComponent?) {
        Utils.trackLogThread("changeCostComponentBasedOnItemType method called")
        val itemType = item?.itemType?.lowercase(Locale.getDefault())
        when (itemType) {
            "subcontracting", "cost", "service" -> {
                // Worked example: a service item with pegging on,
                // isAlwaysProjectPegCostItemWithoutWarehouse off and isItemPurchaseRTW true gets
                // the item's or header's cost component. The same item with the
                // always-without-warehouse setting on gets an empty one.
                if (!requisition.value?.project?.id.isNullOrBlank() && projectDetails.costComponentControl) {
                    if (SharedValues.getInstance(application).isProjectPeggingEnabled) {
                        if (SharedValues.getInstance(application).isAlwaysProjectPegCostItemWithoutWarehouse) {
                            reqLine.costComponent = CostComponent()
                        } else {
                            // isItemPurchaseRTW is read with !!, so it must be non-null whenever
                            // isMandatoryProjectPeg is false.
                            if (reqLine.isMandatoryProjectPeg || reqLine.isItemPurchaseRTW!!) {
                                setCostCompRTW(item = item)
                            } else {
                                reqLine.costComponent = CostComponent()
                            }
                        }
                    } else {
                        setCostCompRTW(item = item)
                    }
                } else {
                    reqLine.costComponent = CostComponent()
                }
            }

            "manufacture", "product", "tool", "equipment", "purchase" -> {
                if (!requisition.value?.project?.id.isNullOrBlank() && projectDetails.costComponentControl) {
                    if (SharedValues.getInstance(application).isProjectPeggingEnabled) {
                        // Under pegging, a product-type line that already has a warehouse gets no
                        // cost component. Only a line without a warehouse takes one from the item
                        // or header.
                        if (reqLine.warehouse?.id.isNullOrEmpty()) {
                            setCostCompRTW(item = item)
                        } else {
                            reqLine.costComponent = CostComponent()
                        }
                    } else {
                        setCostCompRTW(item = item)
                    }
                } else {
                    reqLine.costComponent = CostComponent()
                }
            }
        }
    }

    /*
    Creates a line from the selected item and starts the price conversion.
     */
    fun addItem(selectedItem: Item) {
        Utils.trackLogThread("addItem method called")
        applicationProperties.reqLine = createLineFromCatalogItem(selectedItem)
        callPriceConversionBDE()
    }

    /**
     * Fetches general projects asynchronously; the result is posted to _generalProjects.
     */
    fun onGeneralProjectClicked() {
        viewModelScope.launch {
            networkRepository.callBde("generalProject", _generalProjects)
        }
    }

    /**
     * Builds the message from the shared line's item id and description and the header's
     * requisition id. Missing values appear as "null" in the text.
     */
    fun showToastMessageOnSuccess() {
        Toast.makeText(
            application,
            "Item ${applicationProperties.reqLine?.item} ${applicationProperties.reqLine?.itemDescription}  added to Requisition ${_requisition.value?.requisitionID}",
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Appends the saved line only when the previously published line was in CREATE_MODE; that
     * check runs before requisitionLine is replaced. The list is re-posted so observers see the
     * change. The list is then copied onto the selected requisition and onto every requisition in
     * the shared list with the same id. Lines in EDIT_MODE replace requisitionLine without being
     * appended.
     */
    fun updateRequisitionLine(requisitionLine: RequisitionLine?) {
        Utils.trackLogThread("updateRequisitionLine method called")
        requisitionLine?.let {
            //add it to the list
            if (_requisitionLine.value?.mode == RequisitionLineMode.CREATE_MODE) {
                _requisitionLinesList.value?.add(requisitionLine)
                // The same list object is posted back, so the update reaches observers as a new
                // value even though only its contents changed.
                _requisitionLinesList.postValue(_requisitionLinesList.value)
            }
            applicationProperties.selectedRequisition?.lines = _requisitionLinesList.value ?: arrayListOf()
            for ((index, value) in applicationProperties.requisitionsList.withIndex()) {
                if (_requisition.value?.requisitionID == value.requisitionID) {
                    applicationProperties.requisitionsList[index].lines = _requisitionLinesList.value ?: arrayListOf()
                }
            }

            //reassign requisitionline
            _requisitionLine.value = requisitionLine

        }
        (application as BaseApplication).networkCallStarted.value = false
    }

    /**
     * Publishes Event(null) to reset saveTemplate once a save has been handled.
     */
    fun doneSaveTemplate() {
        _saveTemplate.value = Event(null)
    }
}
