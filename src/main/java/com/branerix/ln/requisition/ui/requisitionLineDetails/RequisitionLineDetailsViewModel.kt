package com.branerix.ln.requisition.ui.requisitionLineDetails

import android.app.Application
import android.text.Editable
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.branerix.ln.baseapplication.BaseApplication
import com.branerix.ln.baseapplication.data.network.BDERequest
import com.branerix.ln.requisition.AnalyticsService
import com.branerix.ln.requisition.Event
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.data.models.Activity
import com.branerix.ln.requisition.data.models.Address
import com.branerix.ln.requisition.data.models.Attachment
import com.branerix.ln.requisition.data.models.BaseClass
import com.branerix.ln.requisition.data.models.BuyFromBP
import com.branerix.ln.requisition.data.models.Buyer
import com.branerix.ln.requisition.data.models.CostComponent
import com.branerix.ln.requisition.data.models.Employee
import com.branerix.ln.requisition.data.models.Extension
import com.branerix.ln.requisition.data.models.GLCode
import com.branerix.ln.requisition.data.models.GeneralProject
import com.branerix.ln.requisition.data.models.Item
import com.branerix.ln.requisition.data.models.LedgerAccount
import com.branerix.ln.requisition.data.models.Project
import com.branerix.ln.requisition.data.models.ProjectElement
import com.branerix.ln.requisition.data.models.RejectionReason
import com.branerix.ln.requisition.data.models.Requisition
import com.branerix.ln.requisition.data.models.RequisitionLine
import com.branerix.ln.requisition.data.models.RequisitionLineMode
import com.branerix.ln.requisition.data.models.RequisitionLineMode.CREATE_MODE
import com.branerix.ln.requisition.data.models.RequisitionLineMode.EDIT_MODE
import com.branerix.ln.requisition.data.models.RequisitionLineMode.VIEW_MODE
import com.branerix.ln.requisition.data.models.RequisitionTemplate
import com.branerix.ln.requisition.data.models.Site
import com.branerix.ln.requisition.data.models.Status
import com.branerix.ln.requisition.data.models.Uom
import com.branerix.ln.requisition.data.models.WareHouse
import com.branerix.ln.requisition.data.repository.NetworkRepository
import com.branerix.ln.requisition.data.repository.NetworkRepository.ErrorCallBack
import com.branerix.ln.requisition.data.repository.TemplateRepository
import com.branerix.ln.requisition.helpers.ApplicationProperties
import com.branerix.ln.requisition.sharedPreferences.SharedValues
import com.branerix.ln.requisition.ui.NavigationScreens
import com.branerix.ln.requisition.ui.attachments.AttachmentsList
import com.branerix.ln.requisition.utils.DateUtils
import com.branerix.ln.requisition.utils.Utils
import kotlinx.coroutines.launch

// View model of the requisition line details screen. It holds the requisition,
// its line, the catalog and template state, the error callback, and the live
// data and text values the screen observes.
class RequisitionLineDetailsViewModel(
    applicationContext: Application, reqLine: RequisitionLine?, req: Requisition?,
    requisitionTemplate: RequisitionTemplate?, isFromCatalog: Boolean,
    isFromCustomItem: Boolean, catalogItem: Item?, isNewLine: Boolean, useTemplate: Boolean
) : ViewModel() {

    /**
     * Number of upload results counted so far by checkTotalCountAndUpdateUI. When it reaches
     * totalCount, the batch is reported with a toast and all three counters go back to zero.
     */
    private var currentCount = 0
    /**
     * Uploads in the current batch that did not return 200, plus attachments whose file could not
     * be read. The failure toast shows this number against totalCount.
     */
    private var failedCount = 0
    /**
     * Number of attachments expected in the current upload batch, set by checkAttachmentsAndUpload
     * from Utils.getTotalAttachmentsCount. Zero means nothing is awaited, and the network progress
     * flag is cleared at once.
     */
    private var totalCount: Int = 0
    private lateinit var applicationContext: Application
    /**
     * The line handed in by the caller, kept apart from _requisitionLine. Price conversion reads
     * its requisition number, the catalog branches copy its warehouse, buyer, Buy-from BP and
     * receipt address, and template deletion removes this exact object from the template and
     * pending lists.
     */
    private var reqLine: RequisitionLine? = null
    private val req: Requisition?
    private val requisitionTemplate: RequisitionTemplate?
    private val isFromCatalog: Boolean
    /**
     * True when the screen was opened to enter an item by description instead of by item code. It
     * decides which item fields are editable, which fields checkValidation requires in create
     * mode, and whether setCostCompForCustomItem overrides the cost component rules.
     */
    private val isFromCustomItem: Boolean
    private val catalogItem: Item?
    private val isNewLine: Boolean
    /**
     * In create mode, when set together with a template or alone, the site logic takes the
     * release-to-warehouse flag from the line instead of searching the item's site list. With a
     * template it also decides whether the requested date is shown and kept.
     */
    private val useTemplate: Boolean
    /**
     * Registered on networkRepository in init. Any failed request empties the shared line
     * attachment list and disables attachments, so after a failure the screen shows zero
     * attachments and no attachment button.
     */
    private val onerrorCallBack: NetworkRepository.ErrorCallBack

    /**
     * Process-wide settings read by almost every enable and mandatory rule: site activation,
     * project pegging, buyer enabling, the workflow flag, general ledger use and the user's
     * default site, warehouse and addresses.
     */
    private val sharedValues: SharedValues
    /**
     * Shared in-memory state: the selected requisition, the requisitions list, the project,
     * address and general project caches, the reqLine handed to save requests, and the template
     * lists of lines to add, update and delete.
     */
    private val applicationProperties: ApplicationProperties

    private lateinit var _requisitionLine: MutableLiveData<RequisitionLine>
    private lateinit var _requisitionLinesList: MutableLiveData<MutableList<RequisitionLine>>
    private lateinit var _requisition: MutableLiveData<Requisition>
    private lateinit var _isAttachmentsEnabled: MutableLiveData<Boolean>
    private lateinit var _mode: MutableLiveData<RequisitionLineMode>
    /**
     * Typed as Any because callBde writes into it. savedRequisitionLine casts it to an Event of
     * RequisitionLine for observers.
     */
    private var _savedRequisitionLine = MutableLiveData<Any>()
    private lateinit var _deleteRequisition: MutableLiveData<Any>
    /**
     * Set to true when validation fails and to false after a valid save or when
     * doneRequiredFieldsAlert is called. The fragment shows requiredFieldsCustomMessage while it
     * is true.
     */
    private var _fillRequiredFieldsAlert = MutableLiveData<Boolean>()
    private lateinit var _onBackClickAlert: MutableLiveData<Boolean>
    private lateinit var screens: NavigationScreens
    private lateinit var _lineNumber: MutableLiveData<String>
    private lateinit var _requisitionNumber: MutableLiveData<String>
    private var _status = MutableLiveData<Status>()
    /**
     * Public so the layout can write the urgent switch straight into it. updateUrgency fills it
     * from the header or the line, save copies it into the line, and checkFormIsModified compares
     * it with line.urgent.
     */
    lateinit var urgency: MutableLiveData<Boolean>
    private lateinit var _project: MutableLiveData<Project>
    private var _activity = MutableLiveData<Activity>()
    private var _element = MutableLiveData<ProjectElement>()
    private var _extension = MutableLiveData<Extension>()
    private var _costComponent = MutableLiveData<CostComponent>()
    private lateinit var _buyFromBP: MutableLiveData<BuyFromBP>
    private lateinit var _generalProject: MutableLiveData<GeneralProject>
    private lateinit var _warehouse: MutableLiveData<WareHouse>
    private lateinit var _buyer: MutableLiveData<Buyer>
    private var _site = MutableLiveData<Site>()
    private lateinit var _itemDesc: MutableLiveData<String>
    private var _itemPicture = MutableLiveData<String>()
    private var _lineText = MutableLiveData<String>()
    private var _requestedDate = MutableLiveData<String>()
    private var _requestedTime = MutableLiveData<String>()
    private lateinit var _orderQuantity: MutableLiveData<String>
    private lateinit var _price: MutableLiveData<String>
    private var _priceUOM = MutableLiveData<String>()
    private var _amount = MutableLiveData<String>()
    /**
     * Written by both paths of onAddressSearchClicked: from the addressHashMap cache or by the
     * address_list request. Observers read it through addressList.
     */
    private val _addressList = MutableLiveData<Any>()
    private lateinit var _projects: MutableLiveData<Any>
    private lateinit var _costComponentList: MutableLiveData<Any>
    /**
     * Model object of the last details request made with onDetailsScreenClicked. The one-argument
     * overload resets it to an empty BaseClass, so a details view opened without a model never
     * sees an older one.
     */
    lateinit var baseModel: BaseClass
    private lateinit var _address: MutableLiveData<Address>
    /**
     * Text of the buyer field in the form that Buyer.toString produces. saveRequisitionLine takes
     * the part before "  -  " as the buyer id and checkFormIsModified compares the whole text with
     * the stored buyer's toString.
     */
    lateinit var buyerText: MutableLiveData<String>
    lateinit var warehouseText: MutableLiveData<String>
    /**
     * Label of the warehouse field. Whenever it contains an asterisk, the clearing helpers put
     * back the plain string resource, so a field that is no longer mandatory loses its marker.
     */
    private lateinit var warehouseMadatoryText: String
    private lateinit var costComponentMadatoryText: String
    private lateinit var siteMandatoryText: String
    /**
     * Its length decides whether the project search icon shows (three or more characters). When
     * the item carries no general project, save takes the project id from the part before "  -  ".
     */
    lateinit var projectText: MutableLiveData<String>
    /**
     * Text of the site field. Three or more characters show the site search icon, checkRTWFields
     * requires it to be non-empty when the site is mandatory, and save parses the site id from it.
     */
    lateinit var siteText: MutableLiveData<String>
    /**
     * A non-blank value disables the project field and hides the project search icon.
     * checkFormIsModified compares its trimmed value with the first nine characters of the stored
     * item.
     */
    lateinit var generalProjectText: MutableLiveData<String>
    /**
     * Display form of _address. It is kept in step by createAddressObject, onAddressChanged and
     * the warehouse and site handlers.
     */
    lateinit var addressText: MutableLiveData<String>
    lateinit var itemDescText: MutableLiveData<String>
    private lateinit var itemDescMadatoryText: String
    /**
     * Quantity as the user sees it, with the locale decimal separator.
     * checkCustomItemRelatedFields requires it, while the amount and the saved line use the
     * standard form in _orderQuantity.
     */
    lateinit var quantityText: MutableLiveData<String>
    private lateinit var quantityMadatoryText: String
    private lateinit var unitMandatoryText: String
    /**
     * Price in display form, with the locale separator. Custom items require it to be non-empty,
     * and updatePriceAndCurrencyAfterConversion fills it from the conversion result.
     */
    lateinit var priceText: MutableLiveData<String>
    private lateinit var priceMadatoryText: String
    /**
     * Currency shown next to the price. It is never editable (_isPriceCurrencyEnabled is always
     * false) and is required for custom items, and save writes it as the line's priceCurrency.
     */
    lateinit var priceCurrencyText: MutableLiveData<String>
    private lateinit var priceCurrencyMadatoryText: String
    /**
     * Line text as typed. It is required for custom items and is what save writes as lineText,
     * while _lineText only carries the stored value.
     */
    lateinit var lineInputText: MutableLiveData<String>
    private lateinit var lineInputMadatoryText: String
    private lateinit var itemIdMandatoryText: String
    /**
     * Last address search string, kept so the address lookup can show or reuse it.
     */
    lateinit var addressString: MutableLiveData<String>
    /**
     * Localized form of _amount, written by updateAmountText. It is empty when the amount is
     * empty.
     */
    lateinit var amountText: MutableLiveData<String>
    /**
     * Name of the first missing required field, set by checkRTWFields and
     * checkCustomItemRelatedFields and cleared by doneRequiredFieldsAlert. It stays empty when
     * nothing is missing.
     */
    var requiredFieldsCustomMessage: String = ""
    /**
     * Emits the id of a newly chosen project from onProjectChange, wrapped in an Event so each
     * choice is handled once.
     */
    private var _onProjectClickCompleted = MutableLiveData<Event<String>>()
    private var _projectDetailsFetched = MutableLiveData<Any>()
    private var _generalProjectsFetched = MutableLiveData<Any>()
    private lateinit var _uom: MutableLiveData<Uom>
    private lateinit var _amtCurrency: MutableLiveData<String>
    private lateinit var _priceCurrency: MutableLiveData<String>
    private var _rejectionReason = MutableLiveData<RejectionReason>()
    private var _isRejectionReasonEnabled = MutableLiveData<Boolean>()
    private var _isRejectionReasonVisible = MutableLiveData<Boolean>()
    private var _isGeneralProjectsVisible = MutableLiveData<Boolean>()
    private var _isUOMEnabled = MutableLiveData<Boolean>()
    private var _isAmtCurrencyEnabled = MutableLiveData<Boolean>()
    private var _isPriceCurrencyEnabled = MutableLiveData<Boolean>()
    private var _isReqLineNumberEnabled = MutableLiveData<Boolean>()
    private lateinit var _isLineNumberVIsible: MutableLiveData<Boolean>
    private var _isBuyFromBPEnabled = MutableLiveData<Boolean>()
    private var _isSiteEnabled = MutableLiveData<Boolean>()
    private var _isSiteVisible = MutableLiveData<Boolean>()
    private var _isSiteMandatory = MutableLiveData<Any>()
    private var _isGeneralProjectEnabled = MutableLiveData<Boolean>()
    private var _isItemEnabled = MutableLiveData<Boolean>()
    private var _isItemSearchEnabled = MutableLiveData<Boolean>()
    private var _isItemDescEnabled = MutableLiveData<Boolean>()
    private var _isUrgentEnabled = MutableLiveData<Boolean>()
    private var _isLineTextEnabled = MutableLiveData<Boolean>()
    private var _isRequestedDateEnabled = MutableLiveData<Boolean>()
    private var _isRequestedDateVisible = MutableLiveData<Boolean>()
    private var _isBuyerEnabled = MutableLiveData<Boolean>()
    private var _isOrderQuantityEnabled = MutableLiveData<Boolean>()
    private var _isPriceEnabled = MutableLiveData<Boolean>()
    private var _isAmountEnabled = MutableLiveData<Boolean>()
    private var _isWarehouseEnabled = MutableLiveData<Boolean>()
    private lateinit var _isWarehouseMandatory: MutableLiveData<Any>
    private var _isAddressEnabled = MutableLiveData<Boolean>()
    private var _isProjectEnabled = MutableLiveData<Boolean>()
    private var _isElementEnabled = MutableLiveData<Boolean>()
    private var _isActivityEnabled = MutableLiveData<Boolean>()
    private var _isExtensionEnabled = MutableLiveData<Boolean>()
    private lateinit var _isCostComponentEnabled: MutableLiveData<Boolean>
    private lateinit var _isCostComponentMandatory: MutableLiveData<Any>
    private var _isConvertedEnabled = MutableLiveData<Boolean>()
    private var _convertedTo = MutableLiveData<String>()
    private var _convertedOrder = MutableLiveData<String>()
    private var _convertedSequence = MutableLiveData<String>()
    private var _convertedOrderLine = MutableLiveData<String>()
    private var _isSiteSearchIconVisible = MutableLiveData<Boolean>()
    private var _isProjectSearchIconVisible = MutableLiveData<Boolean>()
    private var _item = MutableLiveData<Item>()
    /**
     * Item code with its first nine characters removed. When that remainder is empty, itemID falls
     * back to the full code.
     */
    private var itemWithGeneralProject = MutableLiveData<String>()
    /**
     * Item code shown in the item field without its general project prefix. An empty value
     * together with a non-empty description marks the line as a custom item when it is saved.
     */
    @JvmField
    var itemID = MutableLiveData<String>()
    /**
     * Text of the Buy-from BP field. The part before "  -  " becomes the Buy-from BP id on save.
     */
    @JvmField
    var buyFromBPText = MutableLiveData<String>()
    private lateinit var templateRepository: TemplateRepository
    private val networkRepository: NetworkRepository
    private var _deleteTemplate = MutableLiveData<Any>()
    private var _saveLineTemplate = MutableLiveData<Any>()
    /**
     * Ledger account chosen for the line, with its dimension list. checkCustomItemRelatedFields
     * walks each dimension's isRequired and value.
     */
    private var _ledgerAccount = MutableLiveData<LedgerAccount>()
    /**
     * Emits the ledger account stored on the line for every flow except a catalog line being
     * created, which asks for the default account instead.
     */
    private var _ledgerAccountFromResponse = MutableLiveData<Any>()
    /**
     * Filled by the GetDefaultLedgerAccount request. clearGLCodeRelatedInfo also writes an Event
     * with an empty account into it, so observers clear their ledger display.
     */
    private var _defaultLedgerAccountOnItemSelection = MutableLiveData<Any>()
    /**
     * Filled by the price_conversion request. Its getter presents it as an Event holding a list of
     * requisition lines.
     */
    private var _defaultPriceConversionItemSelection = MutableLiveData<Any>()
    /**
     * Ledger accounts keyed by item id. The key is "" when no item is selected, so every item-less
     * update shares one slot.
     */
    private var ledgerAccountsHashMap = HashMap<String, LedgerAccount>()
    private var _isGLCodeVisible = MutableLiveData<Boolean>()
    private var _isGLCodeIsEnabled = MutableLiveData<Boolean>()
    private var _glCode = MutableLiveData<GLCode>()
    private var _isLedgerAccountEnabled = MutableLiveData<Any>()
    private var _glCodesList = MutableLiveData<Any>()
    /**
     * Set to true in init for every instance. Only setFromTemplate changes it afterwards.
     */
    private var isFromTemplate = false
    private var _items = MutableLiveData<Any>()
    private var _buyers = MutableLiveData<Any>()
    private var _buyFromBPs = MutableLiveData<Any>()
    private var _generalProjects = MutableLiveData<Any>()
    private var _warehouses = MutableLiveData<Any>()
    private var _sites = MutableLiveData<Any>()
    private var _uoms = MutableLiveData<Any>()
    private var _detailsItemClicked = MutableLiveData<Event<NavigationScreens>>()
    /**
     * Carries an Event with the custom-item flag, sent from init in create, edit and view modes
     * and again after each item selection.
     */
    private var _isSelectedItemIsCustom = MutableLiveData<Any>()
    private var _attachmentsText = MutableLiveData<String>()
    /**
     * Set to true in init. It is exposed as a MutableLiveData so the screen can reset it after its
     * first load.
     */
    private var _initialLoad = MutableLiveData<Boolean>()
    private var _uploadResponse = MutableLiveData<Any>()
    private var _downloadAttachmentsList = MutableLiveData<Any>()


    /**
     * Copies the constructor arguments, creates every LiveData, wires the error callback and loads
     * the selected requisition and its lines. It then runs updateUI, which sets the mode that
     * every later step in this block reads.
     */
    init {

        this.applicationContext = applicationContext
        this.reqLine = reqLine
        this.req = req
        this.requisitionTemplate = requisitionTemplate
        this.isFromCatalog = isFromCatalog
        this.isFromCustomItem = isFromCustomItem
        this.catalogItem = catalogItem
        this.isNewLine = isNewLine
        this.useTemplate = useTemplate

        onerrorCallBack = object : ErrorCallBack {
            override fun onError(bdeRequest: BDERequest) {
                AttachmentsList.getInstance(this@RequisitionLineDetailsViewModel.applicationContext)
                    .requisitionLineAttachmentsList.clear()
                // Disabling attachments also recounts the now empty list, so the attachment text
                // shows 0 after a failed request.
                enableOrDisbleAttachments()
            }
        }
        // SharedValues is taken from the base context of the application. All setting checks in
        // this class go through this single field, apart from a few direct getInstance calls for
        // the site id and default currency.
        sharedValues = SharedValues.getInstance(
            this@RequisitionLineDetailsViewModel
            .applicationContext.applicationContext
        )

        applicationProperties =
            ApplicationProperties.getInstance(this@RequisitionLineDetailsViewModel.applicationContext)

        // Every holder is created again here, including those already built by their initializers.
        // Each one therefore starts with a null value until updateUI fills it.
        _requisitionLine = MutableLiveData()
        _requisitionLinesList = MutableLiveData()
        _requisition = MutableLiveData()
        _isAttachmentsEnabled = MutableLiveData()
        _mode = MutableLiveData()
        _savedRequisitionLine = MutableLiveData()
        _deleteRequisition = MutableLiveData()
        _fillRequiredFieldsAlert = MutableLiveData()
        _onBackClickAlert = MutableLiveData()
        // The lookup screen defaults to items.
        screens = NavigationScreens.ITEMS
        _lineNumber = MutableLiveData()
        _requisitionNumber = MutableLiveData()
        _status = MutableLiveData()
        urgency = MutableLiveData()
        _project = MutableLiveData()
        _activity = MutableLiveData()
        _element = MutableLiveData()
        _extension = MutableLiveData()
        _costComponent = MutableLiveData()
        _buyFromBP = MutableLiveData()
        _generalProject = MutableLiveData()
        _warehouse = MutableLiveData()
        _buyer = MutableLiveData()
        _site = MutableLiveData()
        _itemDesc = MutableLiveData()
        _itemPicture = MutableLiveData()

        _itemPicture.value = _requisitionLine.value?.itemPicture

        _lineText = MutableLiveData()
        _requestedDate = MutableLiveData()
        _requestedTime = MutableLiveData()
        _orderQuantity = MutableLiveData()
        _price = MutableLiveData()
        _priceUOM = MutableLiveData()
        _amount = MutableLiveData()
        _projects = MutableLiveData()
        _costComponentList = MutableLiveData()

        // Starts with an empty model, so the details view has an object to read before any details
        // request.
        baseModel = BaseClass()

        _address = MutableLiveData()
        buyerText = MutableLiveData()
        warehouseText = MutableLiveData()
        // The labels are read once here. The clearing helpers restore them from the same resources
        // when an asterisk has been added.
        warehouseMadatoryText = this.applicationContext.getString(R.string.warehouse)
        costComponentMadatoryText = this.applicationContext.getString(R.string.costComponent)
        siteMandatoryText = this.applicationContext.getString(R.string.site)
        projectText = MutableLiveData()
        siteText = MutableLiveData()
        generalProjectText = MutableLiveData()
        addressText = MutableLiveData()
        itemDescText = MutableLiveData()
        itemDescMadatoryText = this.applicationContext.getString(R.string.itemDescription)
        quantityText = MutableLiveData()
        quantityMadatoryText = this.applicationContext.getString(R.string.quantity)
        unitMandatoryText = this.applicationContext.getString(R.string.unit)
        priceText = MutableLiveData()
        priceMadatoryText = this.applicationContext.getString(R.string.price)
        priceCurrencyText = MutableLiveData()
        // The price currency label is read from the price string resource.
        priceCurrencyMadatoryText = this.applicationContext.getString(R.string.price)
        lineInputText = MutableLiveData()
        lineInputMadatoryText = this.applicationContext.getString(R.string.lineText)
        itemIdMandatoryText = this.applicationContext.getString(R.string.item)
        addressString = MutableLiveData()
        amountText = MutableLiveData()
        _onProjectClickCompleted = MutableLiveData()
        _projectDetailsFetched = MutableLiveData()
        _generalProjectsFetched = MutableLiveData()
        _uom = MutableLiveData()
        _amtCurrency = MutableLiveData()
        _priceCurrency = MutableLiveData()
        _rejectionReason = MutableLiveData()
        _isRejectionReasonEnabled = MutableLiveData()
        _isRejectionReasonVisible = MutableLiveData()
        _isGeneralProjectsVisible = MutableLiveData()
        _isUOMEnabled = MutableLiveData()
        _isAmtCurrencyEnabled = MutableLiveData()
        _isPriceCurrencyEnabled = MutableLiveData()
        _isReqLineNumberEnabled = MutableLiveData()
        _isLineNumberVIsible = MutableLiveData()
        _isBuyFromBPEnabled = MutableLiveData()
        _isSiteEnabled = MutableLiveData()
        _isSiteVisible = MutableLiveData()
        _isSiteMandatory = MutableLiveData()
        _isGeneralProjectEnabled = MutableLiveData()
        _isItemEnabled = MutableLiveData()
        _isItemSearchEnabled = MutableLiveData()
        _isItemDescEnabled = MutableLiveData()
        _isUrgentEnabled = MutableLiveData()
        _isLineTextEnabled = MutableLiveData()
        _isRequestedDateEnabled = MutableLiveData()
        _isRequestedDateVisible = MutableLiveData()
        _isBuyerEnabled = MutableLiveData()
        _isOrderQuantityEnabled = MutableLiveData()
        _isPriceEnabled = MutableLiveData()
        _isAmountEnabled = MutableLiveData()
        _isWarehouseEnabled = MutableLiveData()
        _isWarehouseMandatory = MutableLiveData()
        _isAddressEnabled = MutableLiveData()
        _isProjectEnabled = MutableLiveData()
        _isElementEnabled = MutableLiveData()
        _isActivityEnabled = MutableLiveData()
        _isExtensionEnabled = MutableLiveData()
        _isCostComponentEnabled = MutableLiveData()
        _isCostComponentMandatory = MutableLiveData()
        _isConvertedEnabled = MutableLiveData()
        _convertedTo = MutableLiveData()
        _convertedOrder = MutableLiveData()
        _convertedSequence = MutableLiveData()
        _convertedOrderLine = MutableLiveData()
        _isSiteSearchIconVisible = MutableLiveData()
        _isProjectSearchIconVisible = MutableLiveData()
        _item = MutableLiveData()
        itemWithGeneralProject = MutableLiveData()
        itemID = MutableLiveData()
        buyFromBPText = MutableLiveData()

        templateRepository = TemplateRepository(this@RequisitionLineDetailsViewModel.applicationContext)

        networkRepository = NetworkRepository(this@RequisitionLineDetailsViewModel.applicationContext)

        _deleteTemplate = MutableLiveData()
        _saveLineTemplate = MutableLiveData()
        _ledgerAccount = MutableLiveData()
        _ledgerAccountFromResponse = MutableLiveData()
        _defaultLedgerAccountOnItemSelection = MutableLiveData()
        _defaultPriceConversionItemSelection = MutableLiveData()
        ledgerAccountsHashMap = HashMap()
        _isGLCodeVisible = MutableLiveData()
        _isGLCodeIsEnabled = MutableLiveData()
        _glCode = MutableLiveData()
        _isLedgerAccountEnabled = MutableLiveData()
        _glCodesList = MutableLiveData()
        // Set to true for every instance. Only setFromTemplate changes it.
        isFromTemplate = true

        // The callback must be set before the launches below. updateUI may start a price
        // conversion, and the attachment download and the general project request may also start
        // during init.
        networkRepository.setErrorCallBack(onerrorCallBack)

        _items = MutableLiveData()
        _buyers = MutableLiveData()
        _buyFromBPs = MutableLiveData()
        _generalProjects = MutableLiveData()
        _warehouses = MutableLiveData()
        _sites = MutableLiveData()
        _uoms = MutableLiveData()
        _detailsItemClicked = MutableLiveData()
        _isSelectedItemIsCustom = MutableLiveData()
        _attachmentsText = MutableLiveData()
        _initialLoad = MutableLiveData()
        _uploadResponse = MutableLiveData()
        _downloadAttachmentsList = MutableLiveData()

        Utils.trackLogThread("requisition line details view model  called")

        // Starts the item as an empty Item. updateUI replaces it with one rebuilt from the line's
        // stored item fields.
        _item.value = Item()

        // Attachments are enabled by default. Only the error callback disables them.
        _isAttachmentsEnabled.value = true

        // Clears the shared attachment list left over from the previous line before counting, so
        // the attachment text starts at "0" for each screen.
        AttachmentsList.getInstance(this@RequisitionLineDetailsViewModel.applicationContext)
            .requisitionLineAttachmentsList.clear()

        updateAttachmentsText()

        // Marks the first load. The screen reads this flag and may reset it once initial values
        // are in place.
        _initialLoad.value = true

        // Item search stays off until enableDisableItemId, run inside updateUI, copies the item
        // field's enabled state into it.
        _isItemSearchEnabled.value = false

        // The lines and the requisition come from ApplicationProperties.selectedRequisition, not
        // from the req argument. When nothing is selected, both stay null and the header-based
        // defaults in updateUI fall back to empty objects.
        _requisitionLinesList.value =
            ApplicationProperties.getInstance(this@RequisitionLineDetailsViewModel.applicationContext)
                .selectedRequisition?.lines

        _requisition.value =
            ApplicationProperties.getInstance(this@RequisitionLineDetailsViewModel.applicationContext)
                .selectedRequisition

        // The line must be set before updateUI, because updateMode and every update helper read
        // _requisitionLine.value.
        _requisitionLine.value = reqLine
        updateUI()


        // In create mode the custom-item flag comes straight from the constructor, and it decides
        // which of item code, description and general project can be edited.
        if(_mode.value == RequisitionLineMode.CREATE_MODE){

            _isSelectedItemIsCustom.value = Event(isFromCustomItem)

            enableDisableItemId(isFromCustomItem)

            enableDisableItemDesc(isFromCustomItem)

            enableDisableGeneralProjectId(isFromCustomItem)

        }else if(_mode.value == RequisitionLineMode.EDIT_MODE || _mode.value == RequisitionLineMode.VIEW_MODE){

            var isCustom= false

            // a line without an item id but with a description is a custom item
            if(reqLine?.item.isNullOrEmpty() && !reqLine?.itemDescription.isNullOrEmpty()){
                isCustom = true
            }

            // The Event lets the fragment react once to the custom flag derived from the stored
            // line, for example to switch the item area to description entry.
            _isSelectedItemIsCustom.value = Event(isCustom)

            enableDisableItemId(isCustom)

            enableDisableItemDesc(isCustom)

            enableDisableGeneralProjectId(isCustom)
        }


        // For an existing line, attachments are fetched at once unless the line has a project id
        // that is not yet in projectHashMap outside view mode. Example: edit mode with project
        // "P1" not cached downloads nothing here; view mode with the same project downloads.
        if (_mode.value != RequisitionLineMode.CREATE_MODE) {

            var projectId = ""

            if (_project.value != null) {

                if(_project.value?.id.isNullOrBlank()){

                    downloadAttachments()
                }else{

                    if (_project.value != null) {
                        _project.value?.let {
                            if (it.id != null) {
                                projectId = it.id!!
                            }
                        }
                    }

                    if (_mode.value == RequisitionLineMode.VIEW_MODE) {

                        downloadAttachments()
                    } else {

                        if (applicationProperties.projectHashMap.containsKey(projectId)) {

                            downloadAttachments()
                        }
                    }

                }

            }else {

                downloadAttachments()
            }

        }

        // When the cached general project list is null or empty, the generalProject request is
        // started. Its result arrives in generalProjects for the screen to handle.
        val generalProjectsListTemp: List<GeneralProject>? = ApplicationProperties.getInstance(
            this@RequisitionLineDetailsViewModel
                .applicationContext
        )
            .generalProjectsList

        if (generalProjectsListTemp.isNullOrEmpty()) {
            viewModelScope.launch {
                onGeneralProjectClicked()
            }
        }

    }


    val requisitionLine: LiveData<RequisitionLine>
        get() = _requisitionLine

    val requisitionLinesList: LiveData<MutableList<RequisitionLine>>
        get() = _requisitionLinesList

    val requisition: LiveData<Requisition>
        get() = _requisition

    // The parts of this class read the requisition and the line through these functions; their JVM
    // names keep them apart from the property getters.
    @JvmName("requisitionLiveData")
    fun getRequisition(): LiveData<Requisition> = _requisition

    @JvmName("requisitionLineLiveData")
    fun getRequisitionLine(): LiveData<RequisitionLine> = _requisitionLine

    val isAttachmentsEnabled: LiveData<Boolean>
        get() = _isAttachmentsEnabled

    val mode: LiveData<RequisitionLineMode>
        get() = _mode

    /**
     * Unchecked cast. The change_requisition_line and item_catalog requests write into the
     * Any-typed holder, and observers read it as an Event of RequisitionLine, so the value written
     * must have that type.
     */
    val savedRequisitionLine: LiveData<Event<RequisitionLine>>
        get() = _savedRequisitionLine as MutableLiveData<Event<RequisitionLine>>

    /**
     * Same unchecked cast for the delete_requisition result, which observers read as an Event of
     * Requisition.
     */
    val deleteRequisition: LiveData<Event<Requisition>>
        get() = _deleteRequisition as MutableLiveData<Event<Requisition>>

    val fillRequiredFieldsAlert: LiveData<Boolean>
        get() = _fillRequiredFieldsAlert

    val onBackClickAlert: LiveData<Boolean>
        get() = _onBackClickAlert

    val lineNumber: LiveData<String>
        get() = _lineNumber

    val requisitionNumber: LiveData<String>
        get() = _requisitionNumber

    val status: LiveData<Status>
        get() = _status

    val project: LiveData<Project>
        get() = _project

    val activity: LiveData<Activity>
        get() = _activity

    val projectElement: LiveData<ProjectElement>
        get() = _element

    val extension: LiveData<Extension>
        get() = _extension

    val costComponent: LiveData<CostComponent>
        get() = _costComponent

    val buyFromBP: LiveData<BuyFromBP>
        get() = _buyFromBP

    val generalProject: LiveData<GeneralProject>
        get() = _generalProject

    val warehouse: LiveData<WareHouse>
        get() = _warehouse

    val buyer: LiveData<Buyer>
        get() = _buyer

    val site: LiveData<Site>
        get() = _site

    val itemDesc: LiveData<String>
        get() = _itemDesc

    val itemPicture: LiveData<String>
        get() = _itemPicture

    val lineText: LiveData<String>
        get() = _lineText

    val requestedDate: LiveData<String>
        get() = _requestedDate

    val requestedTime: LiveData<String>
        get() = _requestedTime

    val orderQuantity: LiveData<String>
        get() = _orderQuantity

    val price: LiveData<String>
        get() = _price

    val priceUOM: LiveData<String>
        get() = _priceUOM

    val amount: LiveData<String>
        get() = _amount

    /**
     * Both the cache path and the request path of onAddressSearchClicked write an Event holding
     * the address list into this holder.
     */
    val addressList: LiveData<Event<MutableList<Address>>>
        get() = _addressList as MutableLiveData<Event<MutableList<Address>>>

    /**
     * Filled by the project request started in onProjectSearchClick.
     */
    val projects: LiveData<Event<MutableList<Project>>>
        get() = _projects as LiveData<Event<MutableList<Project>>>

    val costComponentList: LiveData<Event<MutableList<CostComponent>>>
        get() = _costComponentList as LiveData<Event<MutableList<CostComponent>>>

    val address: LiveData<Address>
        get() = _address

    val onProjectClickCompleted: LiveData<Event<String>>
        get() = _onProjectClickCompleted

    /**
     * Filled by the project_details request. afterFetchProjectDetails replaces the value with
     * Event(null) once the project has been applied.
     */
    val projectDetailsFetched: LiveData<Event<Project>>
        get() = _projectDetailsFetched as LiveData<Event<Project>>

    val generalProjectsFetched: LiveData<Event<GeneralProject>>
        get() = _generalProjectsFetched as LiveData<Event<GeneralProject>>

    val uom: LiveData<Uom>
        get() = _uom

    val amtCurrency: LiveData<String>
        get() = _amtCurrency

    val priceCurrency: LiveData<String>
        get() = _priceCurrency

    val rejectionReason: LiveData<RejectionReason>
        get() = _rejectionReason

    val isRejectionReasonEnabled: LiveData<Boolean>
        get() = _isRejectionReasonEnabled

    val isRejectionReasonVisible: LiveData<Boolean>
        get() = _isRejectionReasonVisible

    val isGeneralProjectsVisible: LiveData<Boolean>
        get() = _isGeneralProjectsVisible

    val isUOMEnabled: LiveData<Boolean>
        get() = _isUOMEnabled

    val isAmtCurrencyEnabled: LiveData<Boolean>
        get() = _isAmtCurrencyEnabled

    val isPriceCurrencyEnabled: LiveData<Boolean>
        get() = _isPriceCurrencyEnabled

    val isreqLineNumberEnabled: LiveData<Boolean>
        get() = _isReqLineNumberEnabled

    val isLineNumberVisible: LiveData<Boolean>
        get() = _isLineNumberVIsible

    val isBuyFromBPEnabled: LiveData<Boolean>
        get() = _isBuyFromBPEnabled

    /*************************************************************************
     * Live data
     **************************************************************************/

    fun isSiteEnabled(): LiveData<Boolean> = _isSiteEnabled

    fun isSiteVisible(): LiveData<Boolean> = _isSiteVisible

    /**
     * This class writes only Booleans into the holder, so the cast holds for the values it sets
     * itself.
     */
    fun isSiteMandatory(): LiveData<Boolean> = _isSiteMandatory as MutableLiveData<Boolean>

    fun isGeneralProjectEnabled(): LiveData<Boolean> = _isGeneralProjectEnabled

    fun isItemEnabled(): LiveData<Boolean> = _isItemEnabled

    fun isItemSearchEnabled(): LiveData<Boolean> = _isItemSearchEnabled

    fun isItemDescEnabled(): LiveData<Boolean> = _isItemDescEnabled

    fun isUrgentEnabled(): LiveData<Boolean> = _isUrgentEnabled

    fun isLineTextEnabled(): LiveData<Boolean> = _isLineTextEnabled

    fun isRequestedDateEnabled(): LiveData<Boolean> = _isRequestedDateEnabled

    fun isRequestedDateVisible(): LiveData<Boolean> = _isRequestedDateVisible

    fun isBuyerEnabled(): LiveData<Boolean> = _isBuyerEnabled

    fun isOrderQuantityEnabled(): LiveData<Boolean> = _isOrderQuantityEnabled

    fun isPriceEnabled(): LiveData<Boolean> = _isPriceEnabled

    fun isAmountEnabled(): LiveData<Boolean> = _isAmountEnabled

    fun isWarehouseEnabled(): LiveData<Boolean> = _isWarehouseEnabled

    fun isWarehouseMandatory(): LiveData<Boolean> = _isWarehouseMandatory as MutableLiveData<Boolean>

    fun isAddressEnabled(): LiveData<Boolean> = _isAddressEnabled

    fun isProjectEnabled(): LiveData<Boolean> = _isProjectEnabled

    fun isElementEnabled(): LiveData<Boolean> = _isElementEnabled

    fun isActivityEnabled(): LiveData<Boolean> = _isActivityEnabled

    fun isExtensionEnabled(): LiveData<Boolean> = _isExtensionEnabled

    fun isCostComponentEnabled(): LiveData<Boolean> = _isCostComponentEnabled

    fun isCostComponentMandatory(): LiveData<Boolean> =
        _isCostComponentMandatory as MutableLiveData<Boolean>

    fun isConvertedEnabled(): LiveData<Boolean> = _isConvertedEnabled

    fun getConvertedTo(): LiveData<String> = _convertedTo

    fun getConvertedOrder(): LiveData<String> = _convertedOrder

    fun getConvertedSequence(): LiveData<String> = _convertedSequence

    fun getConvertedOrderLine(): LiveData<String> = _convertedOrderLine

    fun isSiteSearchIconVisible(): LiveData<Boolean> = _isSiteSearchIconVisible

    fun isProjectSearchIconVisible(): LiveData<Boolean> = _isProjectSearchIconVisible

    fun getItem(): LiveData<Item> = _item

    /**
     * The setters replace the holder object itself. Anything still observing the old holder
     * receives no further updates, so observers must attach again after a set.
     */
    fun getItemWithGeneralProject(): MutableLiveData<String> = itemWithGeneralProject
    fun setItemWithGeneralProject(value: MutableLiveData<String>) {
        itemWithGeneralProject = value
    }

    fun getItemID(): MutableLiveData<String> = itemID
    fun setItemID(value: MutableLiveData<String>) {
        itemID = value
    }

    fun getBuyFromBPText(): MutableLiveData<String> = buyFromBPText
    fun setBuyFromBPText(value: MutableLiveData<String>) {
        buyFromBPText = value
    }

    /**
     * Plain getter and setter for the flag that init sets to true.
     */
    fun isFromTemplate(): Boolean = isFromTemplate
    fun setFromTemplate(value: Boolean) {
        isFromTemplate = value
    }

    // Delete Template
    fun getDeleteTemplate(): LiveData<Event<Boolean>> = _deleteTemplate as MutableLiveData<Event<Boolean>>

    // Save as Template
    fun getSaveLineTemplate(): LiveData<Event<Boolean>> = _saveLineTemplate as MutableLiveData<Event<Boolean>>

    fun getLedgerAccount(): LiveData<LedgerAccount> = _ledgerAccount

    fun getLedgerAccountFromResponse(): LiveData<Event<LedgerAccount>> =
        _ledgerAccountFromResponse as MutableLiveData<Event<LedgerAccount>>

    fun getDefaultLedgerAccountOnItemSelection(): LiveData<Event<LedgerAccount>> =
        _defaultLedgerAccountOnItemSelection as MutableLiveData<Event<LedgerAccount>>

    /**
     * Result of price_conversion, presented to observers as a list of requisition lines.
     */
    fun getDefaultPriceConversionItemSelection(): LiveData<Event<MutableList<RequisitionLine>>> =
        _defaultPriceConversionItemSelection as MutableLiveData<Event<MutableList<RequisitionLine>>>

    fun isGLCodeVisible(): LiveData<Boolean> = _isGLCodeVisible

    fun isGLCodeIsEnabled(): LiveData<Boolean> = _isGLCodeIsEnabled

    fun getGlCode(): LiveData<GLCode> = _glCode

    /**
     * An Event wrapper, so the ledger account field reacts once to each change of its enabled
     * state.
     */
    fun isLedgerAccountEnabled(): LiveData<Event<Boolean>> =
        _isLedgerAccountEnabled as MutableLiveData<Event<Boolean>>

    val glCodesList: LiveData<Event<MutableList<GLCode>>> get() =
        _glCodesList as MutableLiveData<Event<MutableList<GLCode>>>

    val items: LiveData<Event<MutableList<Item>>> get() = _items as MutableLiveData<Event<MutableList<Item>>>

    val buyers: LiveData<Event<MutableList<Employee>>> get() =
        _buyers as MutableLiveData<Event<MutableList<Employee>>>

    val buyFromBPs: LiveData<Event<MutableList<BuyFromBP>>> get() =
        _buyFromBPs as MutableLiveData<Event<MutableList<BuyFromBP>>>

    val generalProjects: LiveData<Event<MutableList<GeneralProject>>> get() =
        _generalProjects as MutableLiveData<Event<MutableList<GeneralProject>>>

    val warehouses: LiveData<Event<MutableList<WareHouse>>> get() =
        _warehouses as MutableLiveData<Event<MutableList<WareHouse>>>

    val sites: LiveData<Event<MutableList<Site>>> get() = _sites as MutableLiveData<Event<MutableList<Site>>>

    val uoms: LiveData<Event<MutableList<Uom>>> get() = _uoms as MutableLiveData<Event<MutableList<Uom>>>

    // If the user wants to see details of a field, via the details dialog fragment,
    // This object saves the field type that was clicked
    fun getDetailsItemClicked(): LiveData<Event<NavigationScreens>> = _detailsItemClicked

    fun isSelectedItemIsCustom(): LiveData<Event<Boolean>> =
        _isSelectedItemIsCustom as MutableLiveData<Event<Boolean>>

    /**
     * Number of attachments in the shared line list, as text.
     */
    fun getAttachmentsText(): LiveData<String> = _attachmentsText

    /**
     * Exposed as a MutableLiveData so the screen can reset the initial-load flag itself.
     */
    val initialLoad: MutableLiveData<Boolean> get() = _initialLoad

    /**
     * setTotalCount lets callers preset or reset the batch size that checkTotalCountAndUpdateUI
     * counts toward.
     */
    fun getTotalCount(): Int = totalCount
    fun setTotalCount(totalCount: Int) {
        this.totalCount = totalCount
    }

    /**
     * Written by networkRepository.uploadAttachments for each uploaded attachment of the current
     * line.
     */
    val uploadResponse: LiveData<Event<Int>> get() = _uploadResponse as LiveData<Event<Int>>

    val downloadAttachmentsList: LiveData<Event<MutableList<Attachment>>> get() =
        _downloadAttachmentsList as LiveData<Event<MutableList<Attachment>>>

    //call BDE methods
    fun callGLCodesBDE() {
        Utils.trackLogThread("callGLCodesBDE method called.")
        // Loads the general ledger codes of the requisition's purchase office
        viewModelScope.launch {
            // The purchase office id is the only argument; an empty string is sent when the
            // requisition has no purchase office.
            networkRepository.callBde(
                "GetGeneralLedgerCodesListRequest", _glCodesList, arrayOf(
                    _requisition.value?.purchaseOffice?.id ?: ""
                )
            )
        }
    }

    /**
     * Asks for the price of the current item at the current site. Missing item and site ids are
     * sent as empty strings, but the constructor line and its requisition number must be non-null,
     * because the !! throws otherwise.
     */
    fun callPriceConversionBDE() {
        Utils.trackLogThread("callPriceConversionBDE method called.")
        viewModelScope.launch {
            val array = arrayOf(_item.value?.id ?:"", _site.value?.id ?:"",
                reqLine?.requisitionNumber!!)
            networkRepository.callBde("price_conversion",_defaultPriceConversionItemSelection,array)
        }
    }

    /**
     * Searches items matching the typed text at the selected site. A selected site with a non-null
     * id is required, because the !! throws otherwise.
     */
    fun onItemClicked(string : String){
        viewModelScope.launch {
            val array = arrayOf(string, _site.value?.id!!)
            networkRepository.callBde("item_v3",_items, array)
        }
    }

    /**
     * Sends only the typed text. Results arrive as employees in buyers, and onBuyerChanged turns
     * the chosen one into a Buyer.
     */
    fun onBuyerSearchClicked(string: String){
        viewModelScope.launch {
            val array = arrayOf(string)
            networkRepository.callBde("employees_list",_buyers, array)
        }

    }

    /**
     * The general project field is hidden only when the project segment start position is exactly
     * the string "0". Any other value, including null, shows it.
     */
    fun showOrHideGeneralProjectField(){
        if (sharedValues.projectSegmentStartPosition == "0" )
            _isGeneralProjectsVisible.value = false
        else
            _isGeneralProjectsVisible.value = true
    }

    /**
     * Called on each edit of a lookup field. start, before and count are not used; only the field
     * type and whether the text is now empty matter. Clearing a field resets its object to an
     * empty instance, so no stale id remains behind the empty text.
     */
    fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int,
        navigationScreens: NavigationScreens
    ) {
        when(navigationScreens){
            NavigationScreens.SITES -> {
                // Clearing the site text also empties the warehouse and its text and reruns the
                // site-dependent warehouse, address and cost component rules for the current item.
                if (s.toString().isEmpty())
                    _site.value = Site()
                if (s.toString().isEmpty()){
                    _warehouse.value = WareHouse()
                    warehouseText.value = ""
                    clearSiteRelatedFields()
                }

                // The site text is stored even when it is not empty, because its length drives the
                // site search icon.
                siteText.value = s.toString()
                showOrHideSiteSearchIcon()
            }
            NavigationScreens.BUYER -> {
                if (s.toString().isEmpty())
                    _buyer.value = Buyer()
            }
            NavigationScreens.ADDRESS -> {

            }
            NavigationScreens.PROJECT -> {
                // Clearing the project resets the project object and its related fields twice
                // over, once through updateProjectRelatedFields with an empty Project and once
                // through clearProjectRelatedFileds. The latter also reruns the warehouse and GL
                // code rules.
                if (s.toString().isEmpty()){
                    _project.value = Project()
                    projectText.value = ""
                    updateProjectRelatedFields(Project())
                    clearProjectRelatedFileds()
                }

                projectText.value = s.toString()
                showOrHideProjectSearchIcon()
            }
            NavigationScreens.ITEMS -> {
                // The old item's related fields are cleared first, then the item is replaced by an
                // empty one. The site icon check runs afterwards, so it sees no item id.
                if (s.toString().isEmpty()){
                    clearItemRelatedFields(_item.value)
                    _item.value = Item()
                     showOrHideSiteSearchIcon()
                }



            }
            NavigationScreens.WAREHOUSE -> {
                // Clearing the warehouse resets the warehouse object only. The address and the
                // mandatory flags stay as they were.
                if (s.toString().isEmpty()){
                    _warehouse.value = WareHouse()
                    showOrHideProjectSearchIcon()

                }

            }
            NavigationScreens.BUYFROMBP -> {
                if (s.toString().isEmpty()){
                    _buyFromBP.value = BuyFromBP()
                }

            }
            else->{}
        }
    }


    /**
     * Keeps two forms of the quantity: quantityText gets "." replaced by the locale separator for
     * display, and _orderQuantity holds the standard form. Example: quantity "2" with price "3.5"
     * gives amount "7.0", the Double.toString output, which updateAmountText then localizes. Both
     * stored values must parse as Double.
     */
    fun afterQuantityTextChanged(s: Editable?){
        if (s.toString().contains(".")) {
            val value = s.toString().replace(".",Utils.getLocalSeparator())
            quantityText.value = value
        }
        _orderQuantity.value = Utils.updateLocaleToStandardObject(s.toString())
        if (!_orderQuantity.value.isNullOrEmpty() &&
            !_price.value.isNullOrEmpty()) {
            _amount.value = (_orderQuantity.value?.toDouble()!! * _price.value?.toDouble()!!).toString()
            updateAmountText()
        }
        // The amount is written to the observed line even when it was not recomputed, so the line
        // holds whatever _amount currently is.
        requisitionLine.value?.amount = _amount.value
    }

    /**
     * Only the text and the search icon change here. The site object changes only through
     * onSiteChange or when the text is cleared.
     */
    fun afterSiteTextChanged(s: Editable?){
        siteText.value = s.toString()

        showOrHideSiteSearchIcon()
    }

    /**
     * Mirrors afterQuantityTextChanged for the price: the display keeps the locale separator, the
     * stored value uses the standard form, and the amount is recomputed when both values are
     * present.
     */
    fun afterPriceTextChanged( s: Editable?){
        if (s.toString().contains(".")) {
            val value = s.toString().replace(".", Utils.getLocalSeparator())
            priceText.value = value
        }
        _price.value =  Utils.updateLocaleToStandardObject(s.toString())
        if (!_orderQuantity.value.isNullOrEmpty() &&
            !_price.value.isNullOrEmpty()) {
            _amount.value = (_orderQuantity.value?.toDouble()!! * _price.value?.toDouble()!!).toString()
            updateAmountText()
        }
        requisitionLine.value?.amount = _amount.value

    }

    /**
     * Recomputes the amount and writes it to the line without refreshing amountText. onItemChanged
     * calls it right after clearing the price, so it changes nothing until a price is set again.
     */
    fun calculateAmountValue(){
        if (!_orderQuantity.value.isNullOrEmpty() &&
            !_price.value.isNullOrEmpty()) {
            _amount.value = (_orderQuantity.value?.toDouble()!! * _price.value?.toDouble()!!).toString()
            requisitionLine.value?.amount = _amount.value
        }
    }

    /**
     * The unit lookup takes no arguments, so an empty array is passed.
     */
    fun onUomClicked() {
        viewModelScope.launch {

            val array = emptyArray<String>()
            networkRepository.callBde("uom_request", _uoms, array)
        }
    }

    fun onBuyFromBPSearchClicked(string: String){
        viewModelScope.launch {
            val array = arrayOf(string)
            networkRepository.callBde("buy_from_BP_request", _buyFromBPs, array)
        }
    }

    /**
     * Requests every general project. It is called from init when none are cached, or when the
     * user opens the lookup.
     */
    fun onGeneralProjectClicked() {
        viewModelScope.launch {
            networkRepository.callBde("generalProject", _generalProjects)
        }
    }

    /**
     * Filters warehouses by text, site id and project id. The project object must have a non-null
     * id, because the !! throws otherwise. When the selected general project is linked to "ti", an
     * empty project id is sent instead, so warehouses are not filtered by project.
     */
    fun onWarehouseSearchClicked(string: String) {
        var selectedProjectId: String = _project.value?.id!!
        val userPackage = ApplicationProperties.getInstance(applicationContext).selectedGeneralProject
        if (userPackage?.projectPackageLinked == "ti") {
            selectedProjectId = ""
        }
        viewModelScope.launch {
            val siteId = _site.value?.id ?: ""
            networkRepository.callBde("warehouse", _warehouses, string, siteId, selectedProjectId)
        }
    }

    /**
     * Hidden in view mode. Otherwise it is shown only when projectText has at least three
     * characters and no general project is entered. Example: "PRJ" with an empty general project
     * shows it, and "PR" hides it. projectText must be non-null, because the !! throws otherwise.
     */
    fun showOrHideProjectSearchIcon() {
        _isProjectSearchIconVisible.value = false

        if (_mode.value != RequisitionLineMode.VIEW_MODE) {
            if (projectText.value!!.length >= 3) {
                _isProjectSearchIconVisible.value = generalProjectText.value.isNullOrBlank()
            } else {
                _isProjectSearchIconVisible.value = false
            }

        }
    }

    /**
     * Outside view mode, three typed characters show the icon. With shorter text, the icon still
     * shows for a stock-type item (product, purchase, manufacture) that has sites and no project,
     * because the item's own site list can be offered. siteText must be non-null and, when an item
     * is set, its sitesList too.
     */
    fun showOrHideSiteSearchIcon() {
        _isSiteSearchIconVisible.value = false

        if (_mode.value != RequisitionLineMode.VIEW_MODE) {
            if (siteText.value!!.length >= 3) {
                _isSiteSearchIconVisible.value = true
            } else {
                if (!_item.value?.id.isNullOrEmpty()) {
                    if ((_item.value?.sitesList?.size!! > 0)
                        && (_item.value?.itemType == "product" || _item.value?.itemType == "purchase" || _item.value?.itemType == "manufacture")
                        && (_project.value?.id).isNullOrBlank())
                    {
                        _isSiteSearchIconVisible.value = true
                    }
                }
            }

        }
    }

    /**
     * For a stock-type item with sites and no project, the item's own site list is copied into
     * sites without a request. Any other case searches all sites by the typed text.
     */
    fun onSiteSearchClicked(string: String) {
        if ((!_item.value?.id.isNullOrEmpty())
            && (_item.value?.sitesList?.size!! > 0)
            && (_item.value?.itemType == "product" || _item.value?.itemType == "purchase" || _item.value?.itemType == "manufacture")
            && (_project.value?.id).isNullOrBlank()) {
            val item = _item.value
            val sitesList = ArrayList<Site>()
            for (i in item?.sitesList!!.indices) {
                sitesList.add(item.sitesList!![i])
            }
            _sites.value = Event(sitesList)
        } else {
            viewModelScope.launch {
                networkRepository.callBde("sites", _sites, string)
            }
        }
    }

    /**
     * Builds "year-month-dayT" followed by the current _requestedTime converted by
     * DateUtils.formatTimeToStandard. The month and day are inserted as given, without zero
     * padding. It marks the constructor line as having a requested date and time set.
     */
    fun requestedDateValue(year: Int, month: Int, dayOfMonth: Int) {
        reqLine?.isRequestedDateTimeSet = true
        _requestedDate.value = "$year-$month-${dayOfMonth}T" + DateUtils().formatTimeToStandard(_requestedTime.value)
    }

    /**
     * Only the time holder changes here. saveRequisitionLine and
     * updateRequisitionLineWithLatestData later merge it with the date part.
     */
    fun updateRequestedTIme(time: String) {
        reqLine?.isRequestedDateTimeSet = true
        _requestedTime.value  = time
    }

    /**
     * This method will decide whether buyer is enabled or not
     */
    private fun enableDisableBuyerField() {
        // The buyer field is disabled first, so in view mode it stays off whatever the setting
        // says.
        _isBuyerEnabled.value = false
        if (_mode.value != RequisitionLineMode.VIEW_MODE) {
            _isBuyerEnabled.value = sharedValues.isBuyerEnabled
        }
    }

    private fun enableDisableCostComponentFieldForTIProject() {
        // A "ti" general project only ever turns the cost component off here; other packages leave
        // the flag as it is.
        if (_generalProject.value?.projectPackageLinked == "ti") {
            _isCostComponentEnabled.value = false
        }
    }

    /**
     * This method disables the project field when a general project
     * is entered and enables it otherwise
     */
    private fun enableDisableProjectField() {
            if (generalProjectText.value != null && !generalProjectText.value!!.isBlank()) {
                _isProjectEnabled.value = false
            } else {
                _isProjectEnabled.value = true
            }
    }

    /**
     * This method disables the activity field when the general project
     * is linked to the "ti" package
     */
    private fun enableDisableActivityField() {
        if (_generalProject.value?.projectPackageLinked == "ti") {
                _isActivityEnabled.value = false
        }
    }

    /**
     * This method disables the element field when the general project
     * is linked to the "ti" package
     */
    private fun enableDisableElementField() {
        if (_generalProject.value?.projectPackageLinked == "ti") {
                _isElementEnabled.value = false
        }
    }

    /**
     * This method disables the extension field when the general project
     * is linked to the "ti" package
     */
    private fun enableDisableExtensionField() {
        if (_generalProject.value?.projectPackageLinked == "ti") {
            _isExtensionEnabled.value = false
        }
    }

    /**
     * The model is stored before the Event is sent, so observers reacting to the Event can read
     * baseModel.
     */
    fun onDetailsScreenClicked(screen: NavigationScreens, baseModel: BaseClass) {
        this.baseModel = baseModel
        _detailsItemClicked.value = Event(screen)
    }

    /**
     * Resets baseModel, so a details screen opened without a model does not show the previous one.
     */
    fun onDetailsScreenClicked(screen: NavigationScreens) {
        Utils.trackLogThread("clicked on ${screen.name}")
        baseModel = BaseClass()
        _detailsItemClicked.value = Event(screen)
    }

    /**
     * This method is used to check the mode of the screen i.e. view/ create/ edit
     */
    fun updateMode() {
        // With a template, the mode is whatever the line object carries. Without one, it is
        // derived from the line status and, when workflow is enabled, the requisition's workflow
        // status.
        if (requisitionTemplate == null) {
            when {
                // An empty status id marks a line that has not been saved. updateStatus gives new
                // lines a Status with an empty id, so they remain in create mode on every later
                // updateUI.
                _requisitionLine.value?.status?.id.isNullOrEmpty() -> {
                    _mode.value = RequisitionLineMode.CREATE_MODE
                }
                (_requisitionLine.value?.status?.id == "converted") || (_requisitionLine.value?.status?.id == "approved") || (_requisitionLine.value?.status?.id == "closed") || (_requisitionLine.value?.status?.id == "canceled") || (_requisitionLine.value?.status?.id == "submitted") || (_requisitionLine.value?.status?.id == "in.process") -> _mode.value = RequisitionLineMode.VIEW_MODE
                else -> {
                    // When sharedValues.isIonWorkFlowEnabled is set, a line whose status would
                    // allow editing is still shown read-only while the requisition's workflow
                    // status id is "3", "4", "6" or "7".
                    if (sharedValues.isIonWorkFlowEnabled) {
                        when (_requisition.value?.workFlowStatus?.id) {
                            "3" -> _mode.value = RequisitionLineMode.VIEW_MODE
                            "4" -> _mode.value = RequisitionLineMode.VIEW_MODE
                            "6" -> _mode.value = RequisitionLineMode.VIEW_MODE
                            "7" -> _mode.value = RequisitionLineMode.VIEW_MODE
                            else -> _mode.value = RequisitionLineMode.EDIT_MODE
                        }
                    } else {
                        _mode.value = RequisitionLineMode.EDIT_MODE
                    }
                }
            }
        } else {
            _mode.value = _requisitionLine.value?.mode
        }
    }

    /**
     * An empty or null amount shows an empty text; any other value is passed through
     * Utils.updateLocaleUI.
     */
    private fun updateAmountText() {
        val amountValue = _amount.value ?: ""
        if (amountValue.isEmpty())
            amountText.value = ""
        else
            amountText.value = Utils.updateLocaleUI(amountValue)
    }

    private fun showOrHideLineNumber() {
        // The line number is hidden only in create mode.
        _isLineNumberVIsible.value = if (_mode.value == RequisitionLineMode.CREATE_MODE) false else true
    }

    /**
     * A null employee yields a Buyer with null id and description. Its text then becomes whatever
     * Buyer.toString gives for that empty buyer.
     */
    fun onBuyerChanged(employee: Employee?) {
        _buyer.value = Buyer(employee?.id,employee?.desc)
        buyerText.value = _buyer.value?.toString() ?: ""
    }

    /**
     * Copies only the id and description into a new BuyFromBP, so other fields of the chosen
     * object are not carried.
     */
    fun onBuyFromBPChanged(buyFromBP: BuyFromBP?) {
        _buyFromBP.value = BuyFromBP(buyFromBP?.id, buyFromBP?.desc)
        buyFromBPText.value = _buyFromBP.value?.toString() ?: ""
    }

    //Sets the selected general project (or an empty one) and updates the project related fields.
    fun onGeneralProjecChanged(result: GeneralProject?) {
        // A null or id-less result is replaced by an empty GeneralProject, so the !! never sees
        // null.
        val generalProject = (if (result?.id.isNullOrEmpty()) GeneralProject() else result)!!
        _generalProject.value = GeneralProject(generalProject.id, generalProject.desc)
        this.generalProjectText.value = _generalProject.value?.id ?: ""

        // The project field mirrors the general project: its text shows the general project and
        // _project gets only its id, until updateGeneralProjectRelatedFields fills the
        // description.
        projectText.value = _generalProject.value.toString()
        _project.value = Project(_generalProject.value?.id ?: null)
        clearProjectRelatedFileds()
        this.updateGeneralProjectRelatedFields(generalProject)
    }

    fun onUomChanged(uom: Uom?) {
        _uom.value = uom
    }


    /**
     * With an item selected, a site change triggers a new price lookup and recomputes warehouse
     * and address. Without an item, a filled warehouse text clears the address; otherwise the
     * site's own address is used, with empty strings when the site has none.
     */
    fun onSiteChange(site: Site) {
        this._site.value = site
        if (_item.value?.id.isNullOrEmpty().not()) {
            callPriceConversionBDE()
            updateWarehouseAndAddressOnSiteChange()
        } else {
            if (!warehouseText.value.isNullOrEmpty()) {
                _address.value = Address()
            } else {
                val address = Address()
                address.code = site.siteAddress?.code ?: ""
                address.name = site.siteAddress?.name ?: ""
                _address.value = address
            }
        }
        this.siteText.value = _site.value?.toString() ?: ""
        this.addressText.value = _address.value?.toString() ?: ""
        showOrHideSiteSearchIcon()
    }

    /**
     * The warehouse's address replaces the current one; a warehouse without an address clears it.
     */
    fun onWarehouseChange(wareHouse: WareHouse) {
        this._warehouse.value = wareHouse
        wareHouse.address?.let {
            val addressObj = Address()
            addressObj.code = it.code ?: ""
            addressObj.name = it.name ?: ""
            _address.value = addressObj
        } ?: kotlin.run {
            _address.value = Address()
        }

        //If a warehouse is filled for a cost-controlled project with pegging on, the cost component is cleared and disabled
        if (wareHouse.id.isNullOrEmpty().not()) {
            val project = _project.value
            if (project?.costComponentControl == true && sharedValues.isProjectPeggingEnabled) {
                _costComponent.value = CostComponent()
                // The label loses its asterisk whenever the cost component is no longer mandatory.
                if (costComponentMadatoryText.contains("*"))
                    costComponentMadatoryText =
                        applicationContext.getString(R.string.costComponent)
                _isCostComponentMandatory.value = false
                _isCostComponentEnabled.value = false
            }
        }
        this.warehouseText.value = _warehouse.value?.toString() ?: ""
        this.addressText.value = _address.value?.toString() ?: ""
    }

    /**
     * Order matters: the item is stored and the old item's fields are cleared before the new
     * values are copied in. The general project prefix then drives the project fields, the
     * warehouse and address rules run, and the price lookup is sent. Quantity, unit and amount are
     * set while the request is pending, and cost component and ledger rules come last.
     */
    fun onItemChanged(item: Item?) {
        Utils.trackLogThread("onItemChanged method called")
        AnalyticsService.trackPageEvent("Selection of Item from lookup - Android")
        _item.value = item
        //Clear all item related fields
        clearItemRelatedFields(item)
        showOrHideSiteSearchIcon()
        if (_item.value?.id.isNullOrEmpty().not()) {
            // Example: id "PRJ000001ITEM42" gives "ITEM42"; an id of exactly nine characters gives
            // "", and itemID then falls back to the full id. The id must have at least nine
            // characters.
            this.itemWithGeneralProject.value = _item.value?.id?.let { _item.value?.id?.substring(9, it.length) }

            //Use the part after the project segment as item ID when present, otherwise the full ID.
            if (this.itemWithGeneralProject.value.isNullOrEmpty().not()) {
                itemID.value = this.itemWithGeneralProject.value ?: ""
            } else {
                itemID.value = _item.value?.id ?: ""
            }
        }
        // An item without a description leaves the description field as clearItemRelatedFields
        // left it, that is, empty.
        if (_item.value?.desc.isNullOrEmpty().not()) {
            _itemDesc.value = _item.value?.desc
            itemDescText.value = _item.value?.desc ?: ""
        }

        if (_item.value?.itemPicture.isNullOrEmpty().not()) {
            _itemPicture.value = _item.value?.itemPicture
        }

        // The Buy-from BP is taken only when the item has one. Otherwise the previous value stays,
        // because clearItemRelatedFields cleared it only for items that carry one.
        if (_item.value?.buyFromBP?.id.isNullOrEmpty().not()) {
            _buyFromBP.value = _item.value?.buyFromBP ?: BuyFromBP()
            buyFromBPText.value = _item.value?.buyFromBP?.toString()
        }

        // With the buyer setting on, the item's buyer wins and the requisition header's buyer is
        // the fallback. With the setting off, the header's buyer is always used and the field
        // stays disabled.
        if (sharedValues.isBuyerEnabled) {
            enableDisableBuyerField()
            if (_item.value?.buyer?.id.isNullOrEmpty().not()) {
                _buyer.value = _item.value?.buyer
                buyerText.value = _item.value?.buyer?.toString()
            } else {
                _buyer.value = _requisition.value?.buyer
                buyerText.value = _requisition.value?.buyer?.toString()
            }
        } else {
            enableDisableBuyerField()
            _buyer.value = _requisition.value?.buyer
            buyerText.value = _requisition.value?.buyer?.toString()

        }

        //Get first 9 characters of item which is General project. If General project is available, then set General project field.
        val generalProjectData = _item.value?.id?.substring(0, 9)?.trim() ?: ""
        // Example: "PRJ000001ITEM42" sets "PRJ000001" as general project and project text. An id
        // starting with nine spaces trims to "" and clears the general project. The ids are
        // written into the held objects in place, which does not notify observers; the text fields
        // carry the visible change.
        if (generalProjectData.isNullOrEmpty().not()) {
            generalProject.value?.id = generalProjectData //General project code
            generalProjectText.value = generalProjectData
            _project.value?.id = generalProjectData
            projectText.value = generalProjectData
            clearProjectRelatedFileds()
            // Applies the general project's package rules, but only in create or edit mode.
            fetchGeneralProjectDetails()
        } else {
            _generalProject.value = GeneralProject() //General project objects
            generalProjectText.value = ""
        }
        showOrHideProjectSearchIcon()


        // Runs after generalProjectText is set, so an item with a general project prefix disables
        // the free project field.
        enableDisableProjectField()
        // Takes the item argument rather than _item. Both are the same object here, because _item
        // was set from it above.
        updateItemRelatedWarehouseAndAddress(item)
        val configItems = _item.value?.isConfigurable ?: false
        val purchaseDataPresent = _item.value?.isItemPurchaseDataPresent ?: false

        //Load price and amount value
        callPriceConversionBDE()

        // An item without an order quantity gets "1" as the stored quantity, but quantityText is
        // left as it was.
        if (item?.orderQuantity.isNullOrEmpty().not()) {
            _orderQuantity.value =
                _item.value?.orderQuantity         //Fill order quantity (This value comes from item)
            quantityText.value = _item.value?.orderQuantity
        } else {
            _orderQuantity.value = "1"
        }

        val uom = _item.value?.uom ?: null                                  //Uom value (This value comes from item)
        // The unit is wrapped from the item's plain unit string. The price unit is the same
        // string.
        _uom.value = Uom(_item.value?.uom) //Uom objects
        val priceUOM = _item.value?.uom ?: null
        _priceUOM.value = _item.value?.uom

        // The price was cleared by clearItemRelatedFields, so no amount is computed until the
        // price conversion result arrives.
        calculateAmountValue()
        changeCostComponentBasedOnItemType(
            item,
            item?.costComponentDescription ?: null
        )

        // Sends the constructor's custom flag again, so the screen resets its item-entry mode
        // after a lookup selection.
        _isSelectedItemIsCustom.value = Event(isFromCustomItem)


        // Only one of ledger account or GL code is in use, chosen by the general-ledger setting,
        // and only that one's enabled state is refreshed.
        if (!sharedValues.isUseGeneralLedgerForAccountEntryChecked)
            updateLedgerAccountIsEnabled()
        else
            updateIsGLCodeIsEnabled()

    }

    /**
     * Applies a price conversion result: the price in stored and localized display form, and the
     * currency for both price and amount. Both are written onto the observed line, so a save
     * without further edits keeps them.
     */
    fun updatePriceAndCurrencyAfterConversion(price: String?, currency: String?) {


        val itemPrice = _item.value?.price
        _price.value = price
        priceText.value = price
        // The raw price written just above is immediately replaced by its localized form.
        priceText.value = Utils.updateLocaleUI(_price.value ?: "")

        requisitionLine?.value?.price = _price?.value ?: ""

        val itemCurrency = _item.value?.currency
        _priceCurrency.value = currency
        priceCurrencyText.value = currency
        _amtCurrency.value = currency
        requisitionLine?.value?.amountCurrency = _amtCurrency?.value ?: ""
    }

    /**
     * Below method call the BDE to get the default ledger account
     */
    fun callDefaultLedgerAccount() {
        Utils.trackLogThread("callDefaultLedgerAccount method called.")
        // Only cost, service and tool items ask for a default ledger account. Arguments in order:
        // purchase office, Buy-from BP, item, warehouse, buyer and site ids, each "" when missing.
        if (_item.value?.itemType == "cost" || _item.value?.itemType == "service" ||
            _item.value?.itemType == "tool"
        ) {
            viewModelScope.launch {
                networkRepository.callBde(
                    "GetDefaultLedgerAccount",
                    _defaultLedgerAccountOnItemSelection,
                    arrayOf(
                        _requisition.value?.purchaseOffice?.id ?: "",
                        _buyFromBP.value?.id ?: "",
                        _item.value?.id ?: "",
                        _warehouse.value?.id ?: "",
                        _buyer.value?.id ?: "",
                        _site.value?.id ?: "",
                    )
                )
            }
        }
    }


    /**
     * Method to set the ledger account enabled/not
     */
    fun updateLedgerAccountIsEnabled() {
        // View mode always sends false. Otherwise the value follows
        // checkEnableGLCodeOrLedgerAccount.
        _isLedgerAccountEnabled.value = if (_mode.value != RequisitionLineMode.VIEW_MODE) {
            Event(checkEnableGLCodeOrLedgerAccount())
        } else {
            Event(false)
        }
    }

    /**
     * Resets the fields that depend on the item when the item changes. Fields that the item
     * pre-fills are cleared only if the new item carries a value for them.
     */
    fun clearItemRelatedFields(item: Item?) {
        // Stores the item too, so callers may pass the new item and have _item set before the
        // warehouse checks run.
        _item.value = item

        if (!itemDescText.value.isNullOrEmpty()) {
            itemDescText.value = ""
        }
        if (!_itemPicture.value.isNullOrEmpty()) {
            _itemPicture.value = ""
        }
        // A field the new item pre-fills is emptied only when the item carries a value for it.
        // Example: an item with a buyer id empties the buyer so onItemChanged can set the item's
        // buyer; an item without one leaves the current buyer.
        if (!item?.buyer?.id.isNullOrEmpty()) {
            _buyer.value = Buyer()
            buyerText.value = _buyer.value?.toString() ?: ""
        }

        if (!item?.buyFromBP?.id.isNullOrEmpty()) {
            _buyFromBP.value = BuyFromBP()
            buyFromBPText.value = _buyFromBP.value.toString()
        }

        if (!item?.wareHouse?.id.isNullOrEmpty()) {
            _warehouse.value = WareHouse()
            warehouseText.value = _warehouse.value.toString()
        }

        if (!item?.warehouseAddress?.code.isNullOrEmpty()) {
            _address.value = Address()
            addressText.value = _address.value.toString()
        }

        if (!item?.site?.siteDefaultWarehouse?.id.isNullOrEmpty()) {
            _warehouse.value = WareHouse()
            warehouseText.value = _warehouse.value.toString()
        }

        if (!item?.site?.sitePurchaseWarehouse?.id.isNullOrEmpty()) {
            _warehouse.value = WareHouse()
            warehouseText.value = _warehouse.value.toString()
        }

        if (!item?.site?.siteDefaultWarehouseAddress?.code.isNullOrEmpty()) {
            _address.value = Address()
            addressText.value = _address.value.toString()
        }

        if (!item?.site?.sitePurchaseWarehouseAddress?.code.isNullOrEmpty()) {
            _address.value = Address()
            addressText.value = _address.value.toString()
        }

        if (!item?.project?.id.isNullOrEmpty()) {
            _project.value = Project()
            projectText.value = _project.value.toString()
            generalProjectText.value = _generalProject.value.toString()
        }

        if (!item?.costComponentDescription?.id.isNullOrEmpty()) {
            _costComponent.value = CostComponent()
        }

        // Unit, price, currency and amount are always cleared when they hold a value, because they
        // are tied to the previous item.
        if (!_uom.value?.id.isNullOrEmpty()) {
            _uom.value = Uom()
        }

        if (!_price.value.isNullOrEmpty()) {
            _price.value = ""
            priceText.value =

                _price.value
        }

        if (!_priceCurrency.value.isNullOrEmpty()) {
            _priceCurrency.value = ""
            priceCurrencyText.value = _priceCurrency.value
        }

        if (!_amount.value.isNullOrEmpty()) {
            _amount.value = ""
        }

        if (!_amtCurrency.value.isNullOrEmpty()) {
            _amtCurrency.value = ""
        }

        // All three mandatory flags drop to false and lose their asterisk labels. The warehouse
        // rules in onItemChanged then set them again for the new item.
        _isWarehouseMandatory.value = false
        if (warehouseMadatoryText.contains("*")) {
            warehouseMadatoryText = applicationContext.getString(R.string.warehouse)
        }

        _isCostComponentMandatory.value = false
        if (costComponentMadatoryText.contains("*")) {
            costComponentMadatoryText = applicationContext.getString(R.string.costComponent)
        }

        _isSiteMandatory.value = false
        if (siteMandatoryText.contains("*")) {
            siteMandatoryText = applicationContext.getString(R.string.site)
        }

        // Clears whichever of GL code or ledger account is in use and recomputes its enabled
        // state.
        clearGLCodeRelatedInfo()
    }

    /**
     * Looks the current project id up in projectHashMap. When it is not cached, an empty Project
     * supplies null code and name, which createAddressObject turns into an empty address.
     */
    private fun setProjectAddress() {
        val projectCode = _project.value?.id ?: ""
        var projectObj: Project? = Project()
        if (applicationProperties.projectHashMap.containsKey(projectCode)) {
            projectObj = applicationProperties.projectHashMap.getValue(projectCode)
        }
        createAddressObject(projectObj?.addressCode, projectObj?.addressDesc)
    }

    /* Resets the warehouse and address and derives them again from the item type,
       the selected site, the project and the pegging settings. */
    private fun updateItemRelatedWarehouseAndAddress(item: Item?) {
        Utils.trackLogThread("updateItemRelatedWarehouseAndAddress method called")

        // Lowercased here, while the other warehouse helpers compare the raw item type, so a
        // mixed-case type matches only in this method.
        val itemType =item?.itemType?.lowercase()
        // Everything starts cleared and optional, so each branch below only has to set what its
        // case requires.
        _address.value= Address()
        addressText.value = ""
        _isWarehouseEnabled.value = true
        _isWarehouseMandatory.value = false
        _isSiteEnabled.value = true
        _isSiteMandatory.value = false
        _warehouse.value = WareHouse()
        warehouseText.value = WareHouse().toString()

        // In create mode without template or catalog, the item's entry for the selected site is
        // used. With several matches the last one wins, and with none the empty Site stays.
        // Otherwise a Site is synthesized that only carries the line's release-to-warehouse flag.
        // The item's sitesList must be non-null in the first case, because the !! throws
        // otherwise.
        var site = Site()
        if (_mode.value == RequisitionLineMode.CREATE_MODE) {

            if (useTemplate || isFromCatalog) {
                site.siteIsPurchaseReleaseToWarehouse = _requisitionLine.value?.isItemPurchaseRTW
            } else {
                // the last configured site of the item that matches the selected site is used
                for (i in 0 until _item.value?.sitesList!!.size) {
                    if (_item.value?.sitesList?.get(i)?.id == _site.value?.id) {
                        site = _item.value?.sitesList?.get(i)!!
                    }
                }
            }

        } else {

            site.siteIsPurchaseReleaseToWarehouse = _requisitionLine.value?.isItemPurchaseRTW

        }
        // Stored on the item so warehouseAndAddressHierarcy and oldCodeForItemRelatedWarehouse
        // read the same site through item.site.
        _item.value?.site = site

        when (itemType) {

            "manufacture", "product", "purchase" -> {
                // Stock items with site activation on. The rules differ by whether a site is
                // chosen and whether a project is set.
                if (sharedValues.isSiteActive()) {

                    if (!_site.value?.id.isNullOrEmpty()) {
                        if (!_project.value?.id.isNullOrBlank()) {
                            // With a site and a "ti" general project, both warehouse and site
                            // become mandatory. The site's purchase warehouse and its address are
                            // taken when present; otherwise the hierarchy helper picks them.
                            if (_generalProject.value?.projectPackageLinked == "ti") {
                                _isWarehouseMandatory.value = true
                                _isWarehouseEnabled.value = true
                                _isSiteMandatory.value = true
                                _isSiteEnabled.value = true

                                if (!site.sitePurchaseWarehouse?.id.isNullOrEmpty()) {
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
                                _warehouse.value = WareHouse()
                                warehouseText.value = WareHouse().toString()
                                if (!_site.value?.siteAddress?.code.isNullOrEmpty()) {
                                    createAddressObject(_site.value?.siteAddress?.code, _site.value?.siteAddress?.name)
                                } else {
                                    createAddressObject(_requisition.value?.address, _requisition.value?.addressName)
                                }
                            }
                        } else {
                            // Without a project, both warehouse and site are mandatory.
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
                                    // The hierarchy helper may fill both warehouse and address.
                                    // The warehouse is then cleared again, so only the derived
                                    // address remains.
                                    warehouseAndAddressHierarcy(item)
                                    _warehouse.value = WareHouse()
                                    warehouseText.value = WareHouse().toString()

                                } else {
                                    _isSiteEnabled.value = true
                                    _isSiteMandatory.value = true
                                    _isWarehouseEnabled.value = false
                                    _isWarehouseMandatory.value = false
                                }
                            } else {
                                if (sharedValues.isProjectPeggingEnabled()) {

                                    _isSiteEnabled.value = true
                                    _isSiteMandatory.value = true
                                    // Pegged to a non-"ti" project without a site: the warehouse
                                    // keeps its cleared state and the address comes from the
                                    // project.
                                    setProjectAddress()

                                } else {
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

                    // Site activation off: the item's own purchase warehouse and its address are
                    // used, otherwise the hierarchy helper decides.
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
                // Service and cost items with site activation on. With no site on the header or
                // the line, the warehouse is disabled and only an address is derived.
                if (sharedValues.isSiteActive()) {

                    if (_requisition.value?.site?.id.isNullOrEmpty() && _site.value?.id.isNullOrEmpty()) {

                        _isWarehouseEnabled.value = false

                        if (!_project.value?.id.isNullOrBlank()) {
                            if (!generalProjectText.value.isNullOrEmpty()) {
                                _warehouse.value = WareHouse()
                                warehouseText.value = WareHouse().toString()

                                // Address fallback order: requisition header address, default site
                                // address, purchase office address, and for cost items only the
                                // requester's address.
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
                            } else {
                                // With a project but no general project text, the address comes
                                // from the cached project.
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
                        // A site whose purchases are released to a warehouse gets warehouse rules
                        // that depend on the project and its package. A site without that flag
                        // gets no warehouse.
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
                                        // Without a site purchase warehouse, the header warehouse
                                        // comes next, then the user's default warehouse when the
                                        // chosen site is the user's own.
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
                                                    // A site different from the user's default takes the
                                                    // header warehouse, and the address is set to empty
                                                    // strings.
                                                    _warehouse.value = getRequisition().value?.wareHouse ?: WareHouse()
                                                    warehouseText.value = getRequisition().value?.wareHouse?.toString()

                                                    createAddressObject("", "")


                                                }
                                            }
                                        }
                                    }
                                } else if (sharedValues.isProjectPeggingEnabled()) {
                                    // When pegging is on, the warehouse is required only when one
                                    // can be filled in, either from the site or from the header.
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


                                            if (!_site.value?.id.isNullOrEmpty()) {
                                                createAddressObject(_site.value?.siteAddress?.code, _site.value?.siteAddress?.name)
                                            }
                                        }
                                    }
                                } else {
                                    // A plain project without "ti" or pegging: no warehouse, and
                                    // the address comes from the header or else the site.
                                    _warehouse.value = WareHouse()
                                    warehouseText.value = WareHouse().toString()

                                    if (!_requisition.value?.address.isNullOrEmpty()) {

                                        createAddressObject(_requisition.value?.address, _requisition.value?.addressName)
                                    } else
                                        createAddressObject(_site.value?.siteAddress?.code, _site.value?.siteAddress?.name)
                                }


                            } else {
                                // Without a project, the warehouse is mandatory and is filled by
                                // the same site, header and user default order as in the "ti"
                                // case.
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
                            // cleared and disabled. The address comes from the header, or else the
                            // site.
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

                    // Site activation off and the item releases to a warehouse: the item's
                    // purchase warehouse applies, mandatory unless a plain project without pegging
                    // is set, in which case the project address is used.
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

                    // No release to warehouse: the warehouse is cleared and disabled. The address
                    // order is header, user default, item warehouse address, purchase office, then
                    // the requester's address for cost items.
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
                            // Any project whose package is not "ti" takes the project's address.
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

                // Subcontracting and equipment never use a warehouse. Only the address is derived.
                _isWarehouseEnabled.value = false
                _isWarehouseMandatory.value = false

                if (sharedValues.isSiteActive()) {

                    // With no site anywhere, the project address wins, then the header, the
                    // default site and the purchase office.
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
                // Other types, tool included, fall back to the two general rules: warehouse first,
                // then address.
                oldCodeForItemRelatedWarehouse(item)

                oldCodeForItemRelatedAddress(item)


            }
        }
    }

    /**
     * Called through clearProjectRelatedFileds on every project clear or change. It mostly resets
     * the warehouse and site flags for the current item. For service and cost items it can also
     * derive an address or warehouse, with the site chosen as in
     * updateItemRelatedWarehouseAndAddress.
     */
    private fun clearWhAndSiteWhenProjectIsEmpty() {
        var site = Site()

        if (this._mode.value == RequisitionLineMode.CREATE_MODE) {

            if (useTemplate || isFromCatalog) {
                site.siteIsPurchaseReleaseToWarehouse =
                    _requisitionLine.value?.isItemPurchaseRTW
            } else {
                // The item's sitesList must be non-null here, because the !! throws otherwise.
                val size = _item.value?.sitesList?.size!!
                for (i in 0 until size) {
                    if (_item.value?.sitesList?.get(i)?.id == _site.value?.id) {
                        site = _item.value?.sitesList?.get(i)!!
                    }
                }
            }

        } else {
            site.siteIsPurchaseReleaseToWarehouse =
                _requisitionLine.value?.isItemPurchaseRTW
        }


        if (_item.value?.itemType.isNullOrEmpty().not()) {
            when (_item.value?.itemType) {
                "product", "purchase", "manufacture" -> {
                    // Without pegging and with site activation on, stock items need a site, and
                    // the warehouse becomes mandatory once a site is chosen. Without site
                    // activation, the warehouse alone is mandatory.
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
                    // With pegging on, service and cost items are left unchanged by this method.
                    if (!sharedValues.isProjectPeggingEnabled) {
                        if (sharedValues.isSiteActive) {
                            if (_site.value?.id.isNullOrEmpty().not()
                            ) {
                                // A site that releases to a warehouse makes the warehouse required
                                // and editable. Any other site disables it, and the site's address
                                // is applied when it has a code.
                                if (site.siteIsPurchaseReleaseToWarehouse == true) {
                                    this._isWarehouseMandatory.value = true
                                    this._isWarehouseEnabled.value = true
                                } else {
                                    this._isWarehouseMandatory.value = false
                                    this._isWarehouseEnabled.value = false
                                }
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
                            // Site activation off: an item that releases to a warehouse gets its
                            // purchase warehouse or the hierarchy result. Otherwise the project
                            // address is used.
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

    /**
     * Called from afterFetchProjectDetails once a project's details are in. It recomputes the
     * warehouse and site flags for the new project and finishes with the cost component rules.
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
            if (useTemplate || isFromCatalog) {
              site.siteIsPurchaseReleaseToWarehouse = _requisitionLine.value?.isItemPurchaseRTW
            } else {
                for (i in 0 until _item.value?.sitesList?.size!!) {
                    // Uses equals on nullable strings, which here matches == used in the sibling
                    // methods, with null equal only to null.
                    if (_item.value?.sitesList?.get(i)?.id.equals(_site.value?.id)) {
                        site = _item.value?.sitesList?.get(i)!!
                    }
                }
            }
        }else{
            site.siteIsPurchaseReleaseToWarehouse = _requisitionLine.value?.isItemPurchaseRTW
        }
        //First time we check item type to see the other conditions should be executed based on it .
        if (_item.value?.itemType.isNullOrEmpty().not()) {
            when (_item.value?.itemType) {
                "manufacture", "product", "purchase" -> {
                    // With pegging on, stock items without a site leave the site optional, disable
                    // the warehouse and take the project address. With a site, both site and
                    // warehouse become mandatory.
                    if (sharedValues.isProjectPeggingEnabled) {
                        if (sharedValues.isSiteActive) {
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
                        // Without pegging, the warehouse is cleared and never mandatory. It is
                        // disabled only when site activation is on and no site is chosen. The
                        // address order is header, site, then project.
                        if (sharedValues.isSiteActive) {
                            if (_site.value?.id.isNullOrEmpty()) {
                                _isWarehouseMandatory.value = false
                                _isWarehouseEnabled.value = false
                                _isSiteEnabled.value = true
                                _isSiteMandatory.value = false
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
                                // Only an explicit false disables the warehouse. A null flag goes
                                // to the else branch and makes the warehouse mandatory.
                                if (site.siteIsPurchaseReleaseToWarehouse==false) {
                                    _isWarehouseEnabled.value = false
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
                            // Same rule for the item's own flag: only false clears and disables
                            // the warehouse, while null makes it editable and mandatory.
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
                                // The warehouse is offered, not required, for release-to-warehouse
                                // sites when pegging is off.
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
                            // Site activation off: the item's release flag only decides whether
                            // the warehouse is editable. It is cleared either way and the project
                            // address is used.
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

            // Runs for every non-empty item type, so the cost component follows the new project's
            // control and pegging settings.
            changeCostComponentBasedOnItemType(
                _item.value,
                _item.value?.costComponentDescription
            )
        }
    }

    /**
     * Works out which site, warehouse and address fields are enabled, mandatory and filled after
     * the site changes, depending on the item type, project pegging and the project package.
     */
    private fun updateWarehouseAndAddressOnSiteChange() {
        Utils.trackLogThread("updateWarehouseAndAddressOnSiteChange method called")
        // All four flags start optional and enabled. Each item-type branch below sets only the
        // ones it changes.
        _isWarehouseEnabled.value = true
        _isWarehouseMandatory.value = false
        _isSiteEnabled.value = true
		_isSiteMandatory.value = false
        var site = Site()
        // Outside create mode, and for template or catalog lines, a synthesized Site carries only
        // the line's release flag. Otherwise the item's entry for the new site is used, the last
        // one if several match.
        if (_mode.value != RequisitionLineMode.CREATE_MODE) {
            site.siteIsPurchaseReleaseToWarehouse = _requisitionLine.value?.isItemPurchaseRTW
        } else {
            if (useTemplate || isFromCatalog) {
                site.siteIsPurchaseReleaseToWarehouse = _requisitionLine.value?.isItemPurchaseRTW
            } else {
                // The item's sitesList must be non-null here, because the !! throws otherwise.
                val sitesCount: Int = _item.value?.sitesList?.size!!
                for (i in 0 until sitesCount) {
                    if (_item.value?.sitesList?.get(i)?.id == _site.value?.id) {
                        site = _item.value?.sitesList?.get(i)!!
                    }
                }
            }

        }
        // Stored on the item so warehouseAndAddressHierarcy reads this site through item.site.
        _item.value?.site = site
        when (_item.value?.itemType) {
            "tool" -> {
            }
            "manufacture", "product", "purchase" -> {
                // Without pegging and without a project, stock items need site and warehouse. The
                // site's purchase warehouse and address are taken when present; otherwise the
                // hierarchy helper picks them.
                if (!sharedValues.isProjectPeggingEnabled) {
                    if (_project.value?.id.isNullOrBlank()) {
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
                        // A "ti" general project keeps the same mandatory rules as having no
                        // project.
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
                            // Any other project makes the site optional and leaves the warehouse
                            // as it is. The address comes from the header, or else the new site.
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
                    // With pegging on, stock items always need site and warehouse, whatever the
                    // project.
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
                    // For service and cost items, only a site that releases to a warehouse enables
                    // it. It is mandatory unless a project with a non-"ti" package is set, in
                    // which case it is cleared and optional.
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
                        // A site without warehouse release disables the warehouse, and the address
                        // comes from the site.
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
                    // With pegging on, a release-to-warehouse site makes the warehouse mandatory
                    // and pre-fills it from the site's purchase warehouse when that is known.
                    if (site.siteIsPurchaseReleaseToWarehouse == true) {
                        _isWarehouseEnabled.value = true
                        _isWarehouseMandatory.value = true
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
                        // Otherwise the warehouse is disabled, and the address comes from the
                        // header or else the site.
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

    /*
     Derive the warehouse and its address from the requisition header, the item or the shared defaults.
     */
    private fun warehouseAndAddressHierarcy(item: Item?) {
        // Order: the header warehouse with the header address. Otherwise, with site activation on,
        // the default warehouse of the item's site; with it off, the item's own warehouse and its
        // address. Nothing changes when the chosen source has no id.
        if (_requisition.value?.wareHouse?.id?.isNotEmpty() == true) {
            _warehouse.value = getRequisition().value?.wareHouse ?: WareHouse()
            warehouseText.value = getRequisition().value?.wareHouse?.toString()

            if (!_requisition.value?.address.isNullOrEmpty())
                createAddressObject(
                    _requisition.value?.address,
                    _requisition.value?.addressName
                )
        } else {
            when {
                sharedValues.isSiteActive -> {
                    if (!item?.site?.siteDefaultWarehouse?.id.isNullOrEmpty()) {
                        _warehouse.value =
                            item?.site?.siteDefaultWarehouse ?: WareHouse()
                        warehouseText.value = item?.site?.siteDefaultWarehouse.toString()

                        // The address is set from the site default warehouse address even when its
                        // code is empty, which gives an empty address.
                        if (!item?.site?.siteDefaultWarehouse?.id.isNullOrEmpty())
                            createAddressObject(
                                item?.site?.siteDefaultWarehouseAddress?.code,
                                item?.site?.siteDefaultWarehouseAddress?.name
                            )
                    }
                }
                !sharedValues.isSiteActive -> {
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

        // Called last in updateUI, so the flags it sets are the final ones for every mode. It
        // reads the stored line's item type in lowercase and starts from enabled and optional.
        val itemType = requisitionLine?.itemType?.lowercase()

        _isWarehouseEnabled.value = true
        _isWarehouseMandatory.value = false
        _isSiteEnabled.value = true
        _isSiteMandatory.value = false

        when (itemType) {

            "service", "cost" -> {
                if (sharedValues.isSiteActive) {
                    if (!_site.value?.id.isNullOrEmpty()) {
                        // For service and cost items with a site, the release flag stored on the
                        // line decides whether a warehouse is needed at all.
                        if (requisitionLine?.isItemPurchaseRTW == true) {
                            if (!_project.value?.id.isNullOrBlank()) {
                                if (_generalProject.value?.projectPackageLinked == "ti") {
                                    _isWarehouseMandatory.value = true
                                    _isWarehouseEnabled.value = true
                                } else if (sharedValues.isProjectPeggingEnabled && !requisitionLine.warehouse?.id.isNullOrEmpty()) {
                                    _isWarehouseMandatory.value = true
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
                    } else {
                        _isWarehouseEnabled.value = false
                        _isWarehouseMandatory.value = false
                    }
                } else {
                    // Site activation off: release-to-warehouse lines require the warehouse unless
                    // a plain project without pegging is set, which leaves it optional.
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
                // Stock items with a site require both site and warehouse, unless a project that
                // is neither "ti" nor pegged makes both optional.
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
                        // Stock items without a site: the site becomes mandatory, except with a
                        // plain project, which disables only the warehouse.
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
                    // Site activation off: the warehouse is required without a project, or with a
                    // "ti" or pegged project. With a plain project it stays enabled and optional.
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
                _isWarehouseEnabled.value = false
                _isWarehouseMandatory.value = false
            }

            "equipment" -> {
                _isWarehouseEnabled.value = false
                _isWarehouseMandatory.value = false
            }

        }

    }

    /**
     * Address rules for item types the explicit branches do not handle. With site activation on
     * and pegging off, the project address is used.
     */
    private fun oldCodeForItemRelatedAddress(item: Item?) {
        if (sharedValues.isSiteActive()) {
            if (!sharedValues.isProjectPeggingEnabled()) {
                //Use project Address for receipt
                setProjectAddress()
            } else {

                // With pegging on, the order is the site purchase warehouse address, then the line
                // site's address when it differs from the header's site, then the header address,
                // the user's default address and the site default warehouse address. Cost items
                // then use the requester's address; other items get an empty address.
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
                    if (item?.itemType == "cost") {
                        //Use Requester address if available
                        if (!sharedValues.getRequesterAddressID().isNullOrEmpty()) {
                            createAddressObject(
                                sharedValues.getRequesterAddressID(),
                                sharedValues.getRequesterAddressName()
                            )
                        }
                    } else {
                        createAddressObject("", "")
                    }
                }
            }
        } else {
            // Site activation off and a header project without pegging: the cached project, when
            // present, replaces _project and supplies the address.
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
                // Otherwise the order is the item purchase warehouse address, the header address,
                // the user's default address and the item warehouse address, then the requester
                // address for cost items or an empty one.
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
                            // The requester's address lines are used as the name here, not the
                            // requester address name.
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

    private fun oldCodeForItemRelatedWarehouse(item: Item?) {

        // Warehouse rules for item types the explicit branches do not handle. A header project
        // without pegging clears the warehouse. Otherwise the order is the site's purchase
        // warehouse, the header warehouse, the user's default warehouse and the site's default
        // warehouse, then an empty one.
        if (sharedValues.isSiteActive()) {
            //Use site related fields
            if (getRequisition().value?.project?.id?.isNotEmpty() == true && !sharedValues.isProjectPeggingEnabled()) {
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
     * The name is copied into both fullAddress and name, so addressLines later saved from
     * fullAddress equal the name. Null arguments become empty strings.
     */
    private fun createAddressObject(address_Code: String?, address_Name: String?) {
        val address = Address()
        address.code = address_Code ?: ""
        address.fullAddress = address_Name ?: ""
        address.name = address_Name ?: ""

        _address.value = address
        // Every derived address is also written as the observed line's receipt address, so the
        // line keeps the latest address even before save.
        _requisitionLine.value?.receiptAddress = _address.value ?: Address()
        addressText.value = _address.value?.toString() ?: ""
    }

    /**
     * The general project is the trimmed first nine characters of the stored item. Example:
     * "PRJ000001ITEM42" gives "PRJ000001". A stored item must have at least nine characters, and
     * an empty item gives "".
     */
    private fun updateGeneralProjectValue() {
        var generalProjectStr = ""
        if (!_requisitionLine.value?.item.isNullOrEmpty()) {
            // the first 9 characters of the item hold the general project
            val lineId = _requisitionLine.value?.item?.substring(0,9)
            if(lineId != null) {
                generalProjectStr = lineId.trim()
            }
        }
        _generalProject.value = GeneralProject(generalProjectStr)
        generalProjectText.value = generalProjectStr
        // if mode == create then check from Catalog flow or not
        if (_mode.value == RequisitionLineMode.CREATE_MODE) {
            if (isFromCatalog) {
                updateGeneralProjectRelatedFields(_generalProject.value!!)
            } else {
                _generalProject.value = GeneralProject()
            }
        } else if (_mode.value == RequisitionLineMode.EDIT_MODE || _mode.value == RequisitionLineMode.VIEW_MODE) {
            _generalProject.value = GeneralProject(generalProjectStr)
            updateGeneralProjectRelatedFields(_generalProject.value!!)
        }
    }
    /**
     * In create mode a catalog line uses its own project, and other new lines copy the header
     * project into the line when it has an id. Other modes read the line's project, and an empty
     * Project stands in for null.
     */
    private fun updateProjectValue() {
        _project.value = Project()
        if (_mode.value == RequisitionLineMode.CREATE_MODE) {
            if (isFromCatalog) {
                _project.value = _requisitionLine.value?.project ?: Project()
            } else {
                if (!_requisition.value?.project?.id.isNullOrEmpty()) {
                    _project.value = _requisition.value?.project
                    requisitionLine.value?.project = _project.value ?: Project()
                }
            }
        } else {
            _project.value = _requisitionLine.value?.project ?: Project()
        }
        projectText.value = _project.value?.toString() ?: ""
    }

    /**
     * In create mode without catalog, a header with no element returns early, leaving the empty
     * element set above.
     */
    private fun updateElementValue() {
        _element.value = ProjectElement()
        if (_mode.value == RequisitionLineMode.CREATE_MODE) {
            if (isFromCatalog) {
                _element.value = _requisitionLine.value?.element ?: ProjectElement()
            } else {
                if (_requisition.value?.projectElement?.id.isNullOrEmpty()) {
                    return
                }
                _element.value = _requisition.value?.projectElement
                requisitionLine.value?.element = _element.value ?: ProjectElement()
            }
        } else {
            _element.value = _requisitionLine.value?.element ?: ProjectElement()
        }
    }

    /**
     * Same source rules as the element: the catalog line, the header when it has an activity, or
     * the stored line.
     */
    private fun updateActivityValue() {
        _activity.value = Activity()
        if (_mode.value == RequisitionLineMode.CREATE_MODE) {
            if (isFromCatalog) {
                _activity.value = _requisitionLine.value?.activity ?: Activity()
            } else {
                if (_requisition.value?.activity?.id.isNullOrEmpty()) {
                    return
                }
                _activity.value = _requisition.value?.activity
                requisitionLine.value?.activity = _activity.value ?: Activity()
            }
        } else {
            _activity.value = _requisitionLine.value?.activity ?: Activity()
        }
    }

    /**
     * For new lines, the header extension is copied only without pegging. The resulting extension,
     * possibly empty, is always written back to the line.
     */
    private fun updateExtensionValue() {
        _extension.value = Extension()
        if (_mode.value == RequisitionLineMode.CREATE_MODE) {
            if (isFromCatalog) {
                _extension.value = _requisitionLine.value?.extension ?: Extension()
            } else if (!sharedValues.isProjectPeggingEnabled()) {
                if (!_requisition.value?.extension?.id.isNullOrEmpty()) {
                    _extension.value = _requisition.value?.extension
                }
            }
            requisitionLine.value?.extension = _extension.value ?: Extension()
        } else {
            _extension.value = _requisitionLine.value?.extension ?: Extension()
        }
    }

    /**
     * Resets the cost component and reapplies the item-type rules to the current item. itemTypeStr
     * does not affect the result.
     */
    private fun updateCostComponentValueWithItemTypes(
        itemTypeStr: String?,
        costComp: CostComponent?
    ) {
        itemTypeStr?.lowercase()
        _costComponent.value = CostComponent()
        changeCostComponentBasedOnItemType(_item.value, costComp)
    }
    /**
     * Custom items need a cost component only with a cost-controlled project and no pegging. With
     * pegging it is cleared and disabled, and without a controlled project it is cleared too.
     * costComponentControl must be non-null whenever the project id is set, because the !! throws
     * otherwise.
     */
    fun setCostCompForCustomItem(costComp: CostComponent?) {
        if(!_project.value?.id.isNullOrBlank() && _project.value?.costComponentControl!!) {
            if(sharedValues.isProjectPeggingEnabled()) {
                _costComponent.value = CostComponent()
                _isCostComponentMandatory.value = false
                _isCostComponentEnabled.value = false
                if (costComponentMadatoryText.contains("*")) {
                    costComponentMadatoryText = applicationContext.getString(R.string.costComponent)
                }
            } else {
                _costComponent.value =
                    CostComponent(costComp?.id, costComp?.desc)
                _isCostComponentMandatory.value = true
                _isCostComponentEnabled.value = true
            }
        } else {
            _costComponent.value = CostComponent()
            _isCostComponentMandatory.value = false
            _isCostComponentEnabled.value = false
        }

    }
    /**
     * Starts from enabled and optional, then applies the item-type rules. For custom items,
     * setCostCompForCustomItem overrides everything at the end.
     */
    private fun changeCostComponentBasedOnItemType(
        item: Item?,
        costComp: CostComponent?
    ) {
        Utils.trackLogThread("changeCostComponentBasedOnItemType method called")
        _isCostComponentEnabled.value = true
        _isCostComponentMandatory.value = false
        when (item?.itemType?.lowercase()) {
            "subcontracting", "cost", "service" -> {
                // Because of the ||, costComponentControl is read only when a project id is
                // present. No project, or no cost control, clears and disables the field.
                if (_project.value?.id.isNullOrBlank() || !_project.value?.costComponentControl!!) {
                    setCostCompWhenWHNotFilled()
                } else {
                    // With pegging on and site activation on, only the always-without-warehouse
                    // setting clears the field. Without that setting, the flags stay enabled and
                    // optional.
                    if (sharedValues.isProjectPeggingEnabled()) {
                        if(sharedValues.isSiteActive()){
                            if (sharedValues.isAlwaysProjectPegCostItemWithoutWarehouse()) {
                                setCostCompWhenWHNotFilled()
                            }
                        } else {
                            if (sharedValues.isAlwaysProjectPegCostItemWithoutWarehouse()) {
                                setCostCompWhenWHNotFilled()
                            } else if (item?.isMandatoryProjectPeg == false && item?.isPurchaseReleaseToWarehouse == false) {
                                _isCostComponentEnabled.value = true
                                _isCostComponentMandatory.value = true
                                setCostCompHierarchy(costComp)
                            } else {
                                setCostCompWhenWHNotFilled()
                            }
                        }

                    } else {
                        _isCostComponentEnabled.value = true
                        _isCostComponentMandatory.value = true
                        setCostCompHierarchy(costComp)

                        // postValue sends the same object again later on the main thread, so
                        // observers receive a second notification after this call returns.
                        _costComponent.postValue(_costComponent.value)
                    }
                }
            }
            "manufacture", "product", "equipment", "purchase", "tool" -> {
                // Stock, equipment and tool items need a cost component only under a
                // cost-controlled project. With pegging, this applies only while no warehouse is
                // set.
                if (!_project.value?.id.isNullOrBlank() && _project.value?.costComponentControl!!) {
                    if (sharedValues.isProjectPeggingEnabled()) {
                        if (_warehouse.value?.id.isNullOrEmpty()) {
                            _isCostComponentEnabled.value = true
                            _isCostComponentMandatory.value = true
                            setCostCompHierarchy(costComp)
                        } else {
                            setCostCompWhenWHNotFilled()
                        }
                    } else {
                        _isCostComponentEnabled.value = true
                        _isCostComponentMandatory.value = true
                        setCostCompHierarchy(costComp)
                    }
                    _costComponent.postValue(_costComponent.value)
                } else {
                    // Without a controlled project the field is disabled, but its current value
                    // stays.
                    _isCostComponentEnabled.value = false
                }
            }
            else -> {

            }
        }
        // The constructor flag wins over every branch above.
        if(isFromCustomItem) {
            setCostCompForCustomItem(costComp)
        }

    }
    /**
     * Cost component cleared, disabled and optional.
     */
    fun setCostCompWhenWHNotFilled() {
        _costComponent.value = CostComponent()
        _isCostComponentEnabled.value = false
        _isCostComponentMandatory.value = false
    }

    /**
     * An explicit component wins. Otherwise edit mode and catalog lines take the line's component,
     * create mode takes the header's, and view mode clears it. An empty source returns early and
     * leaves the current value.
     */
    fun setCostCompHierarchy(costComp: CostComponent?): Unit {
        if (costComp?.id.isNullOrEmpty()) {
            if (_mode.value != RequisitionLineMode.EDIT_MODE && isFromCatalog == false) {

                if (_mode.value == RequisitionLineMode.CREATE_MODE) {
                    if(_requisition.value?.costComponent?.id.isNullOrEmpty()){
                        return
                    }
                    _costComponent.value = _requisition.value?.costComponent ?: CostComponent()
                } else {
                    _costComponent.value = CostComponent()
                    _isCostComponentMandatory.value = false
                    if (costComponentMadatoryText.contains("*")) {
                        costComponentMadatoryText = applicationContext.getString(R.string.costComponent)
                    }
                }

            } else {
                if(_requisitionLine.value?.costComponent?.id.isNullOrEmpty()){
                    return
                }
                _costComponent.value = _requisitionLine.value?.costComponent ?: CostComponent()

            }

        } else {
            _costComponent.value = CostComponent(costComp?.id, costComp?.desc)
        }
    }

    /**
     * New catalog lines take the constructor line's warehouse, and other new lines take the header
     * warehouse. Either is copied onto the observed line. Other modes read the stored line's
     * warehouse.
     */
    private fun updateWarehouseValue() {
        _warehouse.value = WareHouse()
        if (_mode.value == RequisitionLineMode.CREATE_MODE) {
            if (isFromCatalog) {
                if (reqLine?.warehouse?.id.isNullOrEmpty().not()) {
                    _warehouse.value = WareHouse(reqLine?.warehouse?.id, reqLine?.warehouse?.desc)
                    _requisitionLine.value?.warehouse = _warehouse.value ?: WareHouse()
                }
            } else {
                if (requisition.value?.wareHouse?.id.isNullOrEmpty().not()) {
                    _warehouse.value =
                        WareHouse(requisition.value?.wareHouse?.id, requisition.value?.wareHouse?.desc)
                    _requisitionLine.value?.warehouse = _warehouse.value ?: WareHouse()
                }
            }
        } else {
            _warehouse.value = _requisitionLine.value?.warehouse ?: WareHouse()
        }
        warehouseText.value = _warehouse.value?.toString() ?: ""
    }

    /**
     * Replaces the site set from the line just before in updateUI. When site activation is off,
     * the site stays empty and hidden.
     */
    private fun updateSite() {
        _site.value = Site()
        if (sharedValues.isSiteActive) {
            _isSiteVisible.value = true
            if (_mode.value == RequisitionLineMode.CREATE_MODE) {
                if (requisition.value?.site?.id.isNullOrEmpty().not()) {
                    // A new line copies the header site with its address code and name, and writes
                    // it onto the line.
                    _site.value = Site(
                        requisition.value?.site?.id,
                        requisition.value?.site?.desc,
                        siteAddress = Address(requisition.value?.site?.siteAddress?.code, requisition.value?.site?.siteAddress?.name)
                    )
                    _requisitionLine.value?.site = _site.value ?: Site()
                }
            } else {
                _site.value = _requisitionLine.value?.site ?: Site()
            }
        } else {
            _isSiteVisible.value = false
        }
        siteText.value = _site.value?.toString() ?: ""
    }

    /**
     * New catalog lines take the constructor line's buyer, and other new lines the header buyer.
     * Other modes read the stored buyer.
     */
    private fun updateBuyerValue() {
        _buyer.value = Buyer()
        if (_mode.value == RequisitionLineMode.CREATE_MODE) {
            if (isFromCatalog) {
                if (reqLine?.buyer?.id.isNullOrEmpty().not()) {
                    _buyer.value = reqLine?.buyer
                    requisitionLine.value?.buyer = _buyer.value ?: Buyer()
                }
            } else {
                // With the buyer setting off, the field is disabled again before the header buyer
                // is copied in.
                if (sharedValues.isBuyerEnabled.not()) {
                    enableDisableBuyerField()
                }
                if (_requisition.value?.buyer?.id.isNullOrEmpty().not()) {
                    _buyer.value = _requisition.value?.buyer
                    requisitionLine.value?.buyer = _buyer.value ?: Buyer()
                }
            }
        } else {
            _buyer.value = _requisitionLine.value?.buyer ?: Buyer()
        }
        buyerText.value = _buyer.value?.toString() ?: ""
    }

    /**
     * A null description shows as an empty text, while _itemDesc keeps the null.
     */
    private fun updateItemDescValue() {
        _itemDesc.value = _requisitionLine.value?.itemDescription
        itemDescText.value = _itemDesc.value ?: ""


    }

    /**
     * On the first updateUI, _orderQuantity is still null, so the else branch gives the line's
     * quantity or "1". On later runs the first branch copies the line's quantity even when it is
     * null, and the text then shows "".
     */
    private fun updateQuantityValue() {
        if (_orderQuantity.value?.toString().isNullOrEmpty().not()) {
            _orderQuantity.value = _requisitionLine.value?.orderQuantity
        } else {
            _orderQuantity.value = "1"
            _orderQuantity.value = _requisitionLine.value?.orderQuantity ?: "1"

        }
        quantityText.value = Utils.updateLocaleUI(_orderQuantity.value ?: "")
    }

    /**
     * The price may be null, and the text then shows "".
     */
    private fun updatePriceValue() {
        _price.value = _requisitionLine.value?.price
        priceText.value = Utils.updateLocaleUI(_price.value ?: "")


    }

    /**
     * New custom items take the user's default currency for price and amount. New catalog lines
     * start a price conversion and show the line's stored currency until the result arrives. Other
     * new lines leave the currency unset, shown as "".
     */
    private fun updatePriceCurrencyValue() {
        if (_mode.value == RequisitionLineMode.CREATE_MODE) {
            if (isFromCustomItem) {
                _priceCurrency.value = SharedValues.getInstance(applicationContext).defaultCurrencyID ?: ""
                _requisitionLine.value?.priceCurrency = _priceCurrency.value
                _amtCurrency.value = _priceCurrency.value
                _requisitionLine.value?.amountCurrency = _amtCurrency.value
            }
            if (isFromCatalog) {
                callPriceConversionBDE()
                _priceCurrency.value = _requisitionLine.value?.priceCurrency ?: ""
                _amtCurrency.value = _priceCurrency.value

                _requisitionLine.value?.amountCurrency = _amtCurrency.value
            }

        } else {
            _priceCurrency.value = _requisitionLine.value?.priceCurrency
        }
        priceCurrencyText.value = _priceCurrency.value ?: ""
    }

    /**
     * updateUI sets _lineText from the line just before calling this, so lineInputText receives
     * the stored text.
     */
    private fun updateLineTextValue() {
        lineInputText.value = _lineText.value ?: ""
        _lineText.value = _requisitionLine.value?.lineText
    }

    /**
     * In create mode the line's Buy-from BP is first set from the catalog line or cleared. The
     * value is then always read back from the line, so every mode shows what the line holds.
     */
    private fun updateBuyFromBPValue() {
        if (_mode.value == RequisitionLineMode.CREATE_MODE) {

            if (isFromCatalog) {
                if (reqLine?.buyFromBP?.id.isNullOrEmpty().not()) {
                    _buyFromBP.value = reqLine?.buyFromBP
                    _requisitionLine.value?.buyFromBP = _buyFromBP.value
                }
            } else {
                _buyFromBP.value = BuyFromBP()
                _requisitionLine.value?.buyFromBP = _buyFromBP.value
            }
        }
        _buyFromBP.value = _requisitionLine.value?.buyFromBP ?: BuyFromBP()
        buyFromBPText.value = "${_buyFromBP.value}"
    }

    private fun updateRequisitionNumber() {
        // New lines also take the requisition number, so saves and price conversion can refer to
        // it.
        if (_mode.value == RequisitionLineMode.CREATE_MODE) {
            _requisitionNumber.value = requisition?.value?.requisitionID ?: ""
            //TODO: not sure is it correct place to assign req line number
            _requisitionLine.value?.requisitionNumber = _requisitionNumber.value ?: ""
        } else {
            _requisitionNumber.value = requisition?.value?.requisitionID ?: ""
        }
    }

    private fun updateStatus() {
        if (_mode.value == RequisitionLineMode.CREATE_MODE) {
            // New lines get a "created" label with an empty id. The empty id keeps updateMode
            // returning create mode.
            _requisitionLine.value?.status = Status("", applicationContext.getString(R.string.created))
            _status.value = _requisitionLine.value?.status ?: Status()
        } else {
            _status.value = _requisitionLine.value?.status ?: Status()
        }
    }

    /**
     * New catalog lines use their own receipt address. Other new lines use the cached project
     * address when the header has a project and pegging is off, which also clears the warehouse,
     * or else the header address. Other modes use the stored receipt address.
     */
    private fun updateAddressValue() {
        _address.value = Address() // Just create empty address
        // Create mode
        if (_mode.value === RequisitionLineMode.CREATE_MODE) {
            if (isFromCatalog){
                if (reqLine?.receiptAddress?.code?.isNotEmpty() == true){
                    createAddressObject(reqLine?.receiptAddress?.code,reqLine?.receiptAddress?.name)

                    requisitionLine.value?.receiptAddress?.let { addr->
                        addr.code = _address.value?.code?.toString() ?: ""
                    }
                }
            } else {
                if (requisition.value?.project?.id?.isNotEmpty() == true && !sharedValues.isProjectPeggingEnabled) {
                    val projectId = _requisition.value?.project?.id ?: ""
                    if (applicationProperties.projectHashMap.containsKey(projectId)) {
                        _project.value = applicationProperties.projectHashMap.getValue(projectId)
                    }
                    createAddressObject(_project.value?.addressCode, _project.value?.addressDesc)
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
            // A stored receipt address is copied through createAddressObject, which also writes it
            // back onto the line.
            if (_requisitionLine.value != null && _requisitionLine.value!!.receiptAddress != null) {
                createAddressObject(_requisitionLine.value?.receiptAddress?.code, _requisitionLine.value?.receiptAddress?.name)
            }
        }
        addressText.value = _address.value?.toString() ?: ""
    }

    private fun updateConvertedToValue() {
        // Converted values are shown only for converted lines with a non-empty value. Otherwise
        // the holders keep their last values.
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

    /**
     * Rebuilds every field from _requisitionLine. The mode must come first, because almost every
     * step reads it. It runs from init and again after each successful save through
     * updateRequisitionLine.
     */
    private fun updateUI() {
        Utils.trackLogThread("update UI method called")

        // A null line number becomes "", which saveRequisitionLine relies on when it reads the
        // value with !!.
        _lineNumber.value = _requisitionLine.value?.lineNumber ?: ""

        updateMode()
        showOrHideLineNumber()
        updateStatus()
        updateRequisitionNumber()
        updateBuyFromBPValue()
        _isBuyFromBPEnabled.value = _mode.value != RequisitionLineMode.VIEW_MODE
        enableDisableBuyerField()
        updateBuyerValue()
        _site.value = _requisitionLine.value?.site ?: Site()
        updateSite()
        setSiteEnabled()

        _isUrgentEnabled.value = _mode.value != RequisitionLineMode.VIEW_MODE
        updateUrgency()

        // Example: "PRJ000001ITEM42" gives item id "ITEM42". A nine-character item gives "" and
        // falls back to the full code, and no item gives "".
        if (!_requisitionLine.value?.item.isNullOrEmpty()) {
            // Strip the first 9 characters of the item code
            itemWithGeneralProject.value =
                _requisitionLine.value?.item?.substring(9, _requisitionLine.value?.item!!.length)
            if (!itemWithGeneralProject.value.isNullOrEmpty()) {
                itemID.value = itemWithGeneralProject.value ?: ""
            } else {
                itemID.value = _requisitionLine.value?.item ?: ""
            }
        } else {
            itemID.value = ""
        }
        // Uses the constructor's custom flag. Init applies the flag derived from the stored line
        // afterwards for edit and view modes.
        enableDisableItemId(isFromCustomItem)

        updateItemDescValue()
        enableDisableItemDesc(isFromCustomItem)

        _itemDesc.value = _requisitionLine.value?.itemDescription ?: ""

        // Rebuilds the item from the line before any rule that reads _item.value's type, release
        // or peg flags.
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
        // The price currency is never editable.
        _isPriceCurrencyEnabled.value = false


        _amount.value = _requisitionLine.value?.amount ?: ""
        _amtCurrency.value = getRequisitionLine().value?.amountCurrency ?: ""

        updateAmountText()


        _isUOMEnabled.value = _mode.value != RequisitionLineMode.VIEW_MODE
        _uom.value = run {
            Uom(_requisitionLine.value?.uom ?: "")
        }
        _priceUOM.value = getRequisitionLine().value?.priceUOM ?: ""


        _rejectionReason.value = _requisitionLine.value?.rejectionReason ?: RejectionReason()
        enableOrDiasbleRejectionReason()
        showOrHideRejectionReason()

        // editModeMandatoryAsteriks, called at the end, sets this flag again from the item type.
        _isWarehouseEnabled.value = _mode.value != RequisitionLineMode.VIEW_MODE
        updateWarehouseValue()

        _isAddressEnabled.value = _mode.value != RequisitionLineMode.VIEW_MODE
        updateAddressValue()

        showOrHideGeneralProjectField()
        // The general project comes before the project. updateProjectValue then sets _project
        // again from the line or header, and fetchProjectDetails loads cached project data or
        // requests it.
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



        // View mode shows the stored component. In create and edit modes, custom lines follow
        // setCostCompForCustomItem. New lines outside catalog take the header component, and
        // edited lines reapply the item-type rules. In these two modes the line's isFromCustomItem
        // must be non-null, because the !! throws otherwise.
        if (!(_mode.value == RequisitionLineMode.CREATE_MODE || _mode.value == RequisitionLineMode.EDIT_MODE)) {
            _costComponent.value =
                _requisitionLine.value?.costComponent ?: CostComponent()


        } else {
            if (_requisitionLine.value?.isFromCustomItem!!) {
                setCostCompForCustomItem(_requisitionLine.value?.costComponent)
            } else {
                if (_mode.value == RequisitionLineMode.CREATE_MODE) {
                    if (!isFromCatalog) {
                        _costComponent.value = CostComponent()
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
        enableDisableCostComponentFieldForTIProject()

        // With a template, the requested date is shown only when useTemplate is set. Without a
        // template, it is always shown.
        if (requisitionTemplate != null) {
            _isRequestedDateVisible.value = useTemplate
        } else {
            _isRequestedDateVisible.value = true
        }
        _isRequestedDateEnabled.value = _mode.value != RequisitionLineMode.VIEW_MODE

        // New lines take the time from the header's requested date, and others from their own.
        if (_mode.value == RequisitionLineMode.CREATE_MODE) {
            _requestedTime.value = DateUtils().getTimeFormat(_requisition.value?.requestedDate)
        } else {
            _requestedTime.value =
                DateUtils().getTimeFormat(_requisitionLine.value?.requestedDate ?: "")
        }

        _isConvertedEnabled.value = _requisitionLine.value?.converted ?: false


        updateConvertedToValue()
        updateConvertedOrderValue()
        updateConvertedOrderLineValue()
        updateConvertedSequenceValue()

        // New lines copy the header date. Template lines start empty and, with useTemplate, take
        // their own date or else the header's. Both are written back to the line. Stored lines
        // show their own date.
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

    /**
     * A new catalog line asks for a default ledger account. Every other flow sends the stored one,
     * or an empty one.
     */
    private fun updateLedgerAccountFromRequisitionLine() {
        Utils.trackLogThread("updateLedgerAccountFromRequisitionLine method called")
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
     * Only id, description, type, release flag and peg flag are restored. Sites, prices and
     * warehouses of the item stay empty.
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
                isPurchaseReleaseToWarehouse =
                    _requisitionLine.value?.isItemPurchaseRTW
            }
            _item.value?.apply { isMandatoryProjectPeg = _requisitionLine.value?.isMandatoryProjectPeg }
        }


    }

    private fun showOrHideRejectionReason() {
        // The rejection reason is shown only when the workflow flag is off, and it is never
        // editable.
        _isRejectionReasonVisible.value = !sharedValues.isIonWorkFlowEnabled()
    }

    private fun enableOrDiasbleRejectionReason() {
        _isRejectionReasonEnabled.value = false
    }

    /**
     * Custom items cannot edit the item code, and view mode never can. Item search follows the
     * same state.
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
        _isItemSearchEnabled.value = _isItemEnabled.value
    }

    /**
     * The opposite of the item code: only custom items can edit the description, and never in view
     * mode.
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

    /**
     * The general project follows the item code rule: editable for regular items in create and
     * edit modes only.
     */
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

  /**
   * Applies the general project's package rules, but not in view mode.
   */
  private fun fetchGeneralProjectDetails() {
    Utils.trackLogThread("fetchGeneralProjectDetails method called")
    if (_mode.value == CREATE_MODE || _mode.value == EDIT_MODE) {
      if (_generalProject.value?.id.isNullOrEmpty().not()) {
        updateGeneralProjectRelatedFields(_generalProject.value!!)
      }
    }
  }

  /**
   * In create and edit modes, a cached project is applied at once, while an unknown id is
   * requested and applied later by afterFetchProjectDetails.
   */
  private fun fetchProjectDetails() {

    if (_mode.value == CREATE_MODE || _mode.value == EDIT_MODE) {

      if (_project.value != null && _project.value?.id.isNullOrBlank().not()) {

        val projectId = _project.value?.id ?: ""

        if (applicationProperties.projectHashMap.containsKey(projectId)) {
          _project.value = applicationProperties.projectHashMap.getValue(projectId)
          updateProjectRelatedFields(_project.value!!)
        } else {
          onProjectClickCompleted(projectId)
        }
      } else {
        // Without a project id, the empty project still resets the activity, element and extension
        // flags. _project is non-null here, because updateProjectValue always sets an object.
        updateProjectRelatedFields(_project.value!!)
      }
    }
  }

  /**
   * Finds the full general project in the cached list (the last match if several) and records it
   * as the selected one. It then mirrors it into the project field and applies its package rules.
   * With no match, the passed object is used and the selection stays empty.
   */
  fun updateGeneralProjectRelatedFields(generalProject: GeneralProject) {
    Utils.trackLogThread("updateGeneralProjectRelatedFields method called")

    var tempGeneralProject = generalProject
    ApplicationProperties.getInstance(applicationContext).selectedGeneralProject = GeneralProject()
    for (index in 0 until applicationProperties.generalProjectsList.size)
        if (applicationProperties.generalProjectsList[index].id == generalProject.id) {
          tempGeneralProject = applicationProperties.generalProjectsList[index]
          ApplicationProperties.getInstance(applicationContext)
              .selectedGeneralProject = tempGeneralProject
        }

    _generalProject.value = tempGeneralProject
    _project.value = Project(tempGeneralProject.id, tempGeneralProject.desc)
    projectText.value = Project(tempGeneralProject.id, tempGeneralProject.desc).toString()

    // The comparison is exact. "ti" disables activity, element, extension and cost component, and
    // "tp" requests the project details for the general project id.
    if (tempGeneralProject.projectPackageLinked.equals("ti", false)) {
      enableDisableActivityField()
      enableDisableElementField()
      enableDisableExtensionField()
      enableDisableCostComponentFieldForTIProject()
    } else if (tempGeneralProject.projectPackageLinked.equals("tp", false)) {
      onProjectClickCompleted(generalProject.id ?: "")
    }
  }

  fun updateRequisitionLine(requisitionLine: RequisitionLine?) {

    if (requisitionLine != null) {

      // Both values read the mode of the line as it was before saving. A line created in this
      // session is appended; any other replaces the entry with the same line number.
      val reqLineMode = _requisitionLine.value?.mode
      val linePosition = _requisitionLine.value?.mode

      if (linePosition == CREATE_MODE) {
        _requisitionLinesList.value?.add(requisitionLine)
      } else {
        _requisitionLinesList.value?.forEachIndexed { index, reqLine ->
          if (reqLine.lineNumber == requisitionLine.lineNumber) {
            _requisitionLinesList.value?.set(index, requisitionLine)
          }
        }
      }

      // The updated list is written into the selected requisition and into the matching entry of
      // the requisitions list, so other screens see the change.
      applicationProperties.selectedRequisition?.lines =
          _requisitionLinesList.value ?: mutableListOf()
      applicationProperties.requisitionsList.forEachIndexed { index, requisition ->
        if (_requisition.value?.requisitionID == requisition.requisitionID) {
          applicationProperties.requisitionsList[index].lines =
              _requisitionLinesList.value ?: mutableListOf()
        }
      }

      // The saved line becomes the current one and updateUI rebuilds the screen from it. A line
      // created here now has a status, so it leaves create mode.
      _requisitionLine.value = requisitionLine

      updateUI()
      // Only new lines upload local attachments. For others, the network progress flag is cleared
      // here.
      if (reqLineMode == CREATE_MODE) {
        checkAttachmentsAndUpload()
      } else {
        (applicationContext as BaseApplication).networkCallStarted.value = false
      }
    }
  }

  private fun checkValidation(): Boolean {
    // Create mode uses the constructor's custom flag. Edit and view modes derive it from the
    // stored line: no item code but a description means custom.
    return if (_mode.value == CREATE_MODE) {
      checkCustomItemRelatedFields(isFromCustomItem)
    } else if (_mode.value == EDIT_MODE || _mode.value == VIEW_MODE) {
      val itemID: String? = _requisitionLine.value?.item
      val itemDesc: String? = _requisitionLine.value?.itemDescription

      if (itemID.isNullOrEmpty() && !itemDesc.isNullOrEmpty()) {
        checkCustomItemRelatedFields(true)
      } else {
        checkCustomItemRelatedFields(false)
      }
    } else {
      false
    }
  }

  // Returns true when a mandatory warehouse, site or cost component is missing.
  fun checkRTWFields(): Boolean {
    // Checks warehouse, then site, then cost component, and names the first missing one in
    // requiredFieldsCustomMessage. warehouseText and siteText must be non-null here, because the
    // !! throws otherwise.
    if (_isWarehouseMandatory.value == true) {
      if (warehouseText.value?.isEmpty()!!) {
        requiredFieldsCustomMessage = applicationContext.getString(R.string.warehouse)
        return true
      }
    }
    if (_isSiteMandatory.value == true) {
      if (siteText.value?.isEmpty()!!) {
        requiredFieldsCustomMessage = applicationContext.getString(R.string.site)
        return true
      }
    }
    if (_isCostComponentMandatory.value == true) {
      if (costComponent.value?.id.isNullOrEmpty() == true) {
        requiredFieldsCustomMessage = applicationContext.getString(R.string.costComponent)
        return true
      }
    }
    return false
  }

  // Returns false and names the first missing required field in requiredFieldsCustomMessage.
  fun checkCustomItemRelatedFields(isFromCustomItem: Boolean): Boolean {
    requiredFieldsCustomMessage = ""

    // Custom items are checked in this order: description, unit, currency, line text, quantity,
    // price. A missing currency is reported with the amount label. Each value read with !! must be
    // non-null.
    return if (isFromCustomItem) {
      enableDisableItemId(isFromCustomItem)
      enableDisableItemDesc(isFromCustomItem)
      enableDisableGeneralProjectId(isFromCustomItem)

      if (itemDescText.value?.trim()?.isEmpty()!!) {
        requiredFieldsCustomMessage = applicationContext.getString(R.string.itemDescription)
        false
      } else if (_uom.value?.id?.isEmpty()!!) {
        requiredFieldsCustomMessage = applicationContext.getString(R.string.unit)
        false
      } else if (priceCurrencyText.value?.isEmpty()!!) {
        requiredFieldsCustomMessage = applicationContext.getString(R.string.amount)
        false
      } else if (lineInputText.value?.trim()?.isEmpty()!!) {
        requiredFieldsCustomMessage = applicationContext.getString(R.string.lineText)
        false
      } else if (quantityText.value?.isEmpty()!!) {
        requiredFieldsCustomMessage = applicationContext.getString(R.string.quantity)
        false
      } else if (priceText.value?.isEmpty()!!) {
        requiredFieldsCustomMessage = applicationContext.getString(R.string.price)
        false
      } else {
        true
      }
    } else {
      // Regular items need an item code, a quantity and a unit. Then come the warehouse, site and
      // cost component rules, and then the ledger dimensions.
      if (itemID.value?.isEmpty()!!) {
        requiredFieldsCustomMessage = applicationContext.getString(R.string.item)
        false
      } else if (quantityText.value.isNullOrEmpty() == true) {
        requiredFieldsCustomMessage = applicationContext.getString(R.string.quantity)
        false
      } else if (_uom.value?.id?.isEmpty()!!) {
        requiredFieldsCustomMessage = applicationContext.getString(R.string.unit)
        false
      } else {
        if (checkRTWFields()) {
          return false
        }
        // When the ledger account is in use and enabled, each dimension marked "mandatory" needs a
        // value id. The message is built from the dimension name and the account id.
        if (!sharedValues.isUseGeneralLedgerForAccountEntryChecked &&
            checkEnableGLCodeOrLedgerAccount()) {
          if (_ledgerAccount.value?.mutableList != null) {
            for (dim in _ledgerAccount.value?.mutableList!!) {
              if (!dim.isRequired.isNullOrEmpty()) {
                if (dim.isRequired == "mandatory") {
                  if (dim.value.id.isNullOrEmpty()) {
                    requiredFieldsCustomMessage =
                        String.format(
                            applicationContext.getString(
                                R.string.ledgerDimensionMandatoryString),
                            dim.name?.trim(),
                            _ledgerAccount.value?.id?.trim())
                    return false
                  }
                }
              }
            }
          }
        }
        true
      }
    }
  }

    /**
     * Returns true as soon as any shown value differs from the stored line. View mode never counts
     * as modified.
     */
    fun checkFormIsModified(): Boolean {

            if(_mode.value != RequisitionLineMode.VIEW_MODE) {
                var item = ""
                var desc = ""
                // The stored item holds the general project (first 9 characters) followed by the item id
                if(!_requisitionLine.value?.item.isNullOrEmpty()){
                    item = _requisitionLine.value?.item!!
                    desc = item.substring(9,item.length)
                    item = item.substring(0,9)
                }
                // Text fields are compared with the stored objects' toString forms, so a value
                // with the same id but another description counts as a change.
                if (itemID.value != desc || generalProjectText.value?.trim() != item.trim()
                    || itemDescText.value != (_requisitionLine.value?.itemDescription?.toString())
                    || lineInputText.value != (_requisitionLine.value?.lineText?.toString())
                    || buyerText.value != (_requisitionLine.value?.buyer?.toString())
                    || projectText.value != (requisitionLine.value?.project?.toString())
                    || warehouseText.value != (requisitionLine.value?.warehouse?.toString())
                    || (_address.value?.code ?: "") != (requisitionLine.value?.receiptAddress?.code ?: "")
                    || siteText.value != requisitionLine.value?.site?.toString()
                    || projectElement.value?.toString() != _requisitionLine.value?.element?.toString()
                    || _activity.value?.toString() != _requisitionLine.value?.activity?.toString()
                    || _extension.value?.toString() != _requisitionLine.value?.extension?.toString()
                    || _costComponent.value?.toString() != _requisitionLine.value?.costComponent?.toString()
                    || buyFromBPText.value != _requisitionLine.value?.buyFromBP?.toString()
                ) {
                    return true
                }
                // The requested date is compared only when it is shown.
                if(isRequestedDateVisible().value == true) {
                    if(_requestedDate.value != _requisitionLine.value?.requestedDate)
                        return true
                }

                if(urgency.value != _requisitionLine.value?.urgent)
                    return true

                // Both quantities are converted to the standard form first, so "1,5" and "1.5"
                // count as equal where the locale uses a comma.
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
                // priceCurrencyText.value.toString() gives "null" for a null value, so an empty
                // holder differs from a null stored currency.
                if (priceCurrencyText.value.toString() != _requisitionLine.value?.priceCurrency) {
                    return true
                }
                if (_amount.value.toString() != _requisitionLine.value?.amount) {
                    return true
                }
                if (amtCurrency.value.toString() != _requisitionLine.value?.amountCurrency) {
                    return true
                }
                if(_requestedTime.value != DateUtils().getTimeFormat(_requisitionLine.value?.requestedDate) ) {
                    return true
                }

                // Uses RejectionReason equality, which depends on how that class defines equals.
                if( _rejectionReason.value != _requisitionLine.value?.rejectionReason)
                    return true


        }
            return false
    }

    fun checkIfFormModified() {
        // Sends the result to the screen, which shows the back-navigation alert when it is true.
        _onBackClickAlert.value = checkFormIsModified()
    }

    fun updateUrgency() {
        // New lines take urgency from the header and write it onto the line. Stored lines keep
        // their own.
        if(_mode.value == RequisitionLineMode.CREATE_MODE){
            urgency.value = _requisition.value?.urgent ?: false
            _requisitionLine.value?.urgent = urgency.value
        }
        else{
            urgency.value = _requisitionLine.value?.urgent ?: false
        }
    }
    /**
     * Only _lineText changes here. Save uses lineInputText.
     */
    fun updateLineText(toString : String){
        _lineText.value = toString
    }

    /**
     *  Saves the requisition line built from the current field values
     */
    fun saveRequisitionLine() {
        // Builds a fresh line from the shown values. It then either updates the in-memory template
        // or sends the change request for numbered lines, or the item_catalog request otherwise.
        if (checkValidation()) {
            _fillRequiredFieldsAlert.value = false
            // _lineNumber and _requisitionNumber are never null after updateUI, because both fall
            // back to "". New lines therefore get an empty line number.
            val requisitionLine = RequisitionLine(_lineNumber.value!!).apply {
                requisitionNumber = _requisitionNumber.value!!
                lineNumber = _lineNumber.value ?: ""
                status = _status.value ?: Status()
                element = _element.value ?: ProjectElement()
                activity = _activity.value ?: Activity()
                extension = _extension.value ?: Extension()
                costComponent = _costComponent.value ?: CostComponent()
                //the requested time differs from the stored one, hence update the date-time
                if (_requestedTime.value != DateUtils().getTimeFormat(_requisitionLine.value?.requestedDate)
                    && !_requestedDate.value.isNullOrEmpty())
                    // Keeps the date part before 'T' and appends the shown time in the standard
                    // form.
                    _requestedDate.value =
                        "${_requestedDate.value!!.split('T')[0]}T${DateUtils().formatTimeToStandard(_requestedTime.value)}"

                requestedDate = _requestedDate.value ?: ""
                urgent = urgency.value ?: false
                lineText = lineInputText.value ?: ""
                price = _price.value ?: ""
                priceCurrency = priceCurrencyText.value ?: ""
                priceUOM = _priceUOM.value ?: ""
                amount = _amount.value ?: ""
                orderQuantity = _orderQuantity.value ?: ""
                uom = _uom.value?.id ?: ""
                amountCurrency = _amtCurrency.value ?: ""
                item = _item.value?.id ?: ""
                itemDescription = itemDescText.value ?: ""
                amountCurrency = _amtCurrency.value ?: ""
                // The address code is written only when the new line object already has a receipt
                // address.
                receiptAddress?.code = _address.value?.code ?: ""
                rejectionReason = _rejectionReason.value
                converted = _isConvertedEnabled.value ?: false
                convertedTo = _convertedTo.value ?: ""
                convertedOrder = _convertedOrder.value ?: ""
                itemPicture = _itemPicture.value ?: ""
                // Text fields show id and description joined by "  -  ". The part before the
                // separator is taken as the id, and the description is left empty. Example: "WH01
                // -  Main store" gives id "WH01", while text without the separator is taken whole.
                buyer = Buyer(
                    if (buyerText.value?.contains("  -  ") == true)
                        buyerText.value?.split("  -  ")?.get(0)
                    else buyerText.value, "")
                val item = _item.value?.id ?: ""
                // the first nine characters of the item id hold the general project
                val generalProjectNum =
                    if (item.isNotBlank()) item.substring(0, 9).trim() else ""
                // An item with a general project prefix stores that general project as the
                // project. Otherwise the project id is parsed from the project text.
                project = when {
                    generalProjectNum.isNotBlank() -> Project(generalProject.value?.id ?: "")
                    projectText.value?.contains("  -  ") == true ->
                        Project(projectText.value?.split("  -  ")?.get(0), "")
                    else -> Project(projectText.value, "")
                }

                site = Site(
                    if (siteText.value?.contains("  -  ") == true)
                        siteText.value?.split("  -  ")?.get(0)
                    else siteText.value, "")

                warehouse = WareHouse(
                    if (warehouseText.value?.contains("  -  ") == true)
                        warehouseText.value?.split("  -  ")?.get(0)
                    else warehouseText.value, "")
                 buyFromBP = BuyFromBP(
                    if (buyFromBPText.value?.contains("  -  ") == true)
                        buyFromBPText.value?.split("  -  ")?.get(0)
                    else buyFromBPText.value, "")

                // Only one of GL code or ledger account is kept, chosen by the general-ledger
                // setting; the other is saved empty.
                if (sharedValues.isUseGeneralLedgerForAccountEntryChecked()) {
                    gLCode = _glCode.value ?: GLCode()
                    ledgerAccount = LedgerAccount()
                } else {
                    gLCode = GLCode()
                    ledgerAccount = _ledgerAccount.value ?: LedgerAccount()
                }
                // The custom flag is recomputed from the shown fields, not taken from the
                // constructor.
                isFromCustomItem = itemID.value.isNullOrEmpty() && !itemDescText.value.isNullOrEmpty()
            }
            //updating to app properties
            applicationProperties.reqLine = requisitionLine
            // Template lines are not sent to the server here. The current line object is updated
            // in place and recorded in the shared add or update lists, and the result is reported
            // through saveLineTemplate.
            if (requisitionTemplate != null) {
                AnalyticsService.trackPageEvent("SaveRequisitionLine clicked from Template- Android")
                updateRequisitionLineWithLatestData()
                viewModelScope.launch {
                    // Column number 0 marks a line not yet in the template, and only lines opened
                    // as new are added. Example: with the shared counter at 4, the line gets
                    // number "5" and switches to edit mode.
                    if (_requisitionLine.value?.templateColumnNumber == 0) {
                        if(isNewLine) {
                            val applicationProperties =
                                ApplicationProperties.getInstance(applicationContext)
                            _requisitionLine.value?.mode = RequisitionLineMode.EDIT_MODE
                            _requisitionLine.value?.let {
                                it.requisitionTemplateId = requisitionTemplate.templateId
                                it.lineNumber =
                                    (++applicationProperties.lineNumber).toString()
                                requisitionTemplate.requisition
                                    .lines.add(_requisitionLine.value!!)
                                applicationProperties.requisitionLinesToAdd.add(_requisitionLine.value!!)
                            }
                        }
                    } else {
                        // Every template line with the same column number is replaced and queued
                        // for update.
                        for((index, line) in requisitionTemplate.requisition.lines.withIndex()) {
                            if (_requisitionLine.value?.templateColumnNumber == line.templateColumnNumber) {
                                requisitionTemplate.requisition.lines[index] = _requisitionLine.value!!
                                ApplicationProperties.getInstance(
                                    applicationContext
                                ).requisitionLinesToUpdate.add(_requisitionLine.value!!)
                            }
                        }
                    }
                    // Sent from inside the coroutine, after the template lists have been updated.
                    _saveLineTemplate.value = Event(true)
                }

            } else if (!requisitionLine.lineNumber.isNullOrEmpty()) {
                // A non-empty line number selects the change request, and an empty one the
                // item_catalog request. Both pass an empty argument array, after the built line
                // has been stored in applicationProperties.reqLine.
                viewModelScope.launch {
                    networkRepository.callBde(
                        "change_requisition_line", _savedRequisitionLine, arrayOf()
                    )
                }
            } else {
                viewModelScope.launch {
                    networkRepository.callBde(
                        "item_catalog", _savedRequisitionLine, arrayOf()
                    )
                }
            }
        } else {
            // Validation failed. requiredFieldsCustomMessage names the field.
            _fillRequiredFieldsAlert.value = true
        }
    }

    /**
     * Unlike saveRequisitionLine, this writes into the current line object and keeps whole buyer,
     * warehouse, site and Buy-from BP objects rather than ids parsed from text.
     */
    private fun updateRequisitionLineWithLatestData() {
        _requisitionLine.value?.project = _project.value
        _requisitionLine.value?.extension = _extension.value
        _requisitionLine.value?.element = _element.value ?: ProjectElement()
        _requisitionLine.value?.activity = _activity.value ?: Activity()
        _requisitionLine.value?.costComponent = _costComponent.value ?: CostComponent()
        // Rebuilds the stored date with the shown time, as in saveRequisitionLine.
        if (!_requestedDate.value.isNullOrEmpty())
            _requestedDate.value =
                _requestedDate.value?.split('T')?.get(0) + "T" + DateUtils().formatTimeToStandard(
                    _requestedTime.value
                )
        _requisitionLine.value?.requestedDate = _requestedDate.value
        _requisitionLine.value?.urgent = urgency.value ?: false
        _requisitionLine.value?.lineText = lineInputText.value ?: ""
        _requisitionLine.value?.price = _price.value ?: ""
        _requisitionLine.value?.priceCurrency = priceCurrencyText.value ?: ""
        _requisitionLine.value?.priceUOM = _priceUOM.value ?: ""
        _requisitionLine.value?.amount = _amount.value ?: ""
        _requisitionLine.value?.orderQuantity = _orderQuantity.value ?: ""
        _requisitionLine.value?.uom = _uom.value?.id ?: ""
        _requisitionLine.value?.item = _item.value?.id ?: ""
        _requisitionLine.value?.itemDescription = itemDescText.value ?: ""
        _requisitionLine.value?.itemType = _item.value?.itemType ?: ""
        _requisitionLine.value?.amountCurrency = _amtCurrency.value ?: ""

        _requisitionLine.value?.receiptAddress?.let {
            it.code = _address.value?.code ?: ""
        }
        // addressLines comes from fullAddress, which createAddressObject fills with the address
        // name.
        _requisitionLine.value?.addressLines = _address.value?.fullAddress ?: ""

        _requisitionLine.value?.rejectionReason = _rejectionReason.value

        _requisitionLine.value?.converted = _isConvertedEnabled.value ?: false
        _requisitionLine.value?.convertedTo = _convertedTo.value ?: ""
        _requisitionLine.value?.convertedOrder = _convertedOrder.value ?: ""

        _requisitionLine.value?.itemPicture = _itemPicture.value ?: ""

        _requisitionLine.value?.buyer = _buyer.value
        _requisitionLine.value?.warehouse = _warehouse.value
        _requisitionLine.value?.site = _site.value
        _requisitionLine.value?.buyFromBP = _buyFromBP.value


        val itemIdEmpty = itemID.value.isNullOrEmpty()
        val itemDescEmpty = itemDescText.value.isNullOrEmpty()
        val customItemSelected = itemIdEmpty && !itemDescEmpty

        // Overrides the type set above: a custom line, with no code but a description, saves an
        // empty item type.
        _requisitionLine.value?.itemType =
            if (itemIdEmpty && !itemDescEmpty) "" else _item.value?.itemType ?: ""
        _requisitionLine.value?.isFromCustomItem = customItemSelected
        if (sharedValues.isUseGeneralLedgerForAccountEntryChecked) {
            _requisitionLine.value?.gLCode = _glCode.value ?: GLCode()
            _requisitionLine.value?.ledgerAccount = LedgerAccount()
        } else {
            _requisitionLine.value?.gLCode = GLCode()
            _requisitionLine.value?.ledgerAccount = _ledgerAccount.value ?: LedgerAccount()
        }
    }

    fun doneSaveTemplate() {
        // Clears the template-saved event so it is not handled again.
        _saveLineTemplate.value = Event(null)
    }

    fun doneRequiredFieldsAlert() {
        // Resets both the alert flag and the message together.
        _fillRequiredFieldsAlert.value = false
        requiredFieldsCustomMessage = ""
    }

    fun doneBackClickAlert() {
        // A null value, not false, so observers can tell that the alert was dismissed.
        _onBackClickAlert.value = null
    }

    /**
     * A null result clears the address, and its text becomes "".
     */
    fun onAddressChanged(result: Address?) {
        _address.value = result
        addressText.value = _address.value?.toString() ?: ""
    }

    /**
     * A search string seen before is answered from addressHashMap without a request, and the
     * cached list also becomes applicationProperties.addressList.
     */
    fun onAddressSearchClicked(string: String) {
        addressString.value = string
        if (applicationProperties.addressHashMap.containsKey(string)) {
            applicationProperties.addressList =
                applicationProperties.addressHashMap[string]?.toMutableList() ?: ArrayList()
            _addressList.value = Event(applicationProperties.addressList)

        } else {
            viewModelScope.launch {
                networkRepository.callBde("address_list", _addressList, string)
            }
        }
    }

    fun updateAddressSearchString(string: String) {
        addressString.value = string
    }

    /**
     * The chosen project replaces the current one and its dependent fields are cleared. A project
     * with an id sends onProjectClickCompleted, so its details can be loaded.
     */
    fun onProjectChange(result: Project) {
        _project.value = result
        projectText.value = _project.value?.toString() ?: ""
        clearProjectRelatedFileds()
        if (!result.id.isNullOrEmpty()) {
            _onProjectClickCompleted.value = Event(result.id!!)
        }
        showOrHideProjectSearchIcon()

    }

    /**
     * Disables and empties element, activity, extension and cost component, and clears the shared
     * lists they were chosen from. It then reruns the warehouse and site flags and resets the GL
     * code.
     */
    private fun clearProjectRelatedFileds() {
        _isCostComponentEnabled.value = false
        _isCostComponentMandatory.value = false
        _isElementEnabled.value = false
        _isActivityEnabled.value = false
        _isExtensionEnabled.value = false

        _element.value = ProjectElement()
        _activity.value = Activity()
        _extension.value = Extension()
        _costComponent.value = CostComponent()
        applicationProperties.activitiesList.clear()
        applicationProperties.elementList.clear()
        applicationProperties.extensionList.clear()
        clearWhAndSiteWhenProjectIsEmpty()
        updateGLCodeOnProjectSelection()

    }

    /**
     * Runs when the site text is cleared. It resets the warehouse and address rules for service,
     * cost and stock items, reapplies the cost component rules, and asks for a new price when an
     * item is set.
     */
    private fun clearSiteRelatedFields() {
        if (!_item.value?.itemType.isNullOrEmpty()) {
            when (_item.value?.itemType) {
                "service", "cost" -> {

                    // Without pegging and with site activation on, service and cost items disable
                    // the warehouse. The address comes from the project, or else the site.
                    if (!sharedValues.isProjectPeggingEnabled) {
                        if (sharedValues.isSiteActive) {
                            if (!_project.value?.id.isNullOrBlank()) {
                                _isWarehouseMandatory.value = false
                                _isWarehouseEnabled.value = false
                                setProjectAddress()
                            } else {
                                _isWarehouseMandatory.value = false
                                _isWarehouseEnabled.value = false
                                if (!_site.value?.siteAddress?.code.isNullOrEmpty()) {
                                    createAddressObject(
                                        _site.value?.siteAddress?.code,
                                        _site.value?.siteAddress?.name
                                    )
                                }
                            }
                        } else {
                            // Site activation off: no project or a "ti" project requires both
                            // warehouse and site, and any other project uses its address.
                            if (!_project.value?.id.isNullOrBlank()) {
                                if (_generalProject.value?.projectPackageLinked == "ti") {
                                    _isWarehouseEnabled.value = true
                                    _isWarehouseMandatory.value = true
                                    _isSiteEnabled.value = true
                                    _isSiteMandatory.value = true
                                } else {
                                    _warehouse.value = WareHouse()
                                    warehouseText.value = WareHouse().toString()
                                    setProjectAddress()
                                }
                            } else {
                                _isWarehouseEnabled.value = true
                                _isWarehouseMandatory.value = true
                                _isSiteEnabled.value = true
                                _isSiteMandatory.value = true
                            }
                        }
                    } else {
                        // With pegging, a project clears the warehouse and supplies the address. A
                        // release-to-warehouse item then has the warehouse disabled.
                        if (!_project.value?.id.isNullOrBlank()) {
                            _warehouse.value = WareHouse()
                            warehouseText.value = WareHouse().toString()
                            setProjectAddress()
                        }
                        if (_item.value?.isPurchaseReleaseToWarehouse == true) {
                            _isWarehouseEnabled.value = false
                        }
                    }
                }
                "product", "manufacture", "purchase" -> {
                    // Stock items without pegging: no project or a "ti" project requires warehouse
                    // and site, and any other project clears and disables the warehouse and uses
                    // the project address.
                    if (!sharedValues.isProjectPeggingEnabled) {
                        if (!_project.value?.id.isNullOrBlank()) {
                            if (_generalProject.value?.projectPackageLinked == "ti") {

                                if (_generalProject.value?.projectPackageLinked == "ti") {
                                    _isWarehouseEnabled.value = true
                                    _isWarehouseMandatory.value = true
                                    _isSiteEnabled.value = true
                                    _isSiteMandatory.value = true
                                }
                            } else {
                                _isWarehouseEnabled.value = false
                                _warehouse.value = WareHouse()
                                warehouseText.value = WareHouse().toString()
                                setProjectAddress()
                            }
                        } else {
                            _isWarehouseEnabled.value = true
                            _isWarehouseMandatory.value = true
                            _isSiteEnabled.value = true
                            _isSiteMandatory.value = true
                        }
                    } else {
                        if (!_project.value?.id.isNullOrBlank()) {
                            setProjectAddress()
                        }
                    }
                }
            }
            changeCostComponentBasedOnItemType(_item.value, _item.value?.costComponentDescription)

        }
        // The price depends on the site, so it is requested again.
        if (!_item.value?.id.isNullOrEmpty()) {
            callPriceConversionBDE()
        }
    }

    fun onCostComponentChange(result: CostComponent) {
        // The "no filter" entry of the lookup means no cost component, so it is stored as an empty
        // object.
        _costComponent.value =
            if (result.desc == applicationContext.getString(R.string.noFilter)) CostComponent() else result
    }

    /**
     * The "no filter" entry means no extension.
     */
    fun onDefaultExtensionChange(result: Extension) {
        _extension.value =
            if (result.desc == applicationContext.getString(R.string.noFilter)) Extension() else result
    }


    /**
     * The "no filter" entry means no activity.
     */
    fun onActivityChange(result: Activity) {
        _activity.value =
            if (result.desc == applicationContext.getString(R.string.noFilter)) Activity() else result
    }

    /**
     * The "no filter" entry means no element; a null result is stored as null.
     */
    fun onElementChange(result: ProjectElement?) {
        _element.value =
            if (result?.desc == applicationContext.getString(R.string.noFilter)) ProjectElement() else result
    }


    fun onProjectSearchClick(query: String) {
        viewModelScope.launch {
            // Sends the typed text as the only argument. Results arrive in projects.
            networkRepository.callBde("project", _projects, arrayOf(query))
        }
    }

    fun onProjectClickCompleted(projectId: String) {
        // The result arrives in projectDetailsFetched, and afterFetchProjectDetails then applies
        // it.
        viewModelScope.launch {
            networkRepository.callBde(
                "project_details",
                _projectDetailsFetched,
                arrayOf(projectId)
            )
        }
    }

    /**
     * Ignores projects without an id. Otherwise it caches the project, applies its activity,
     * element and extension rules and takes its address. It then clears the fetched event and
     * recomputes the warehouse and site flags for the new project.
     */
    fun afterFetchProjectDetails(project: Project) {
        if (!project.id.isNullOrEmpty()) {
            _project.value = project
            projectText.value = _project.value.toString()

            if (project.id?.isNotEmpty() == true) {
                applicationProperties.projectHashMap[project.id!!] = project
            }
            updateProjectRelatedFields(project)
            createAddressObject(
                project.addressCode,
                project.addressDesc
            )

            // Replaces the handled event with Event(null), so a new observer receives that instead
            // of the same project again.
            _projectDetailsFetched.value = Event(null)

            updateWarehouseAndSiteOnProjectChange()
            showOrHideProjectSearchIcon()
        }
    }


    fun updateProjectRelatedFields(project: Project) {
        showOrHideSiteSearchIcon()
        showOrHideProjectSearchIcon()
        // A null list counts as non-empty, because null != 0 is true. Example: activity control on
        // with activityList null enables the field, while an empty list disables it.
        _isActivityEnabled.value =
            project.activityControlLevel && project.activityList?.size != 0

        _isElementEnabled.value =
            project.elementControlLevel && project.elementList?.size != 0


        // Extensions are never enabled while project pegging is on.
        _isExtensionEnabled.value =
            !sharedValues.isProjectPeggingEnabled && project.extensionControlLevel && project.extensionList?.size != 0

        changeCostComponentBasedOnItemType(_item.value, _item.value?.costComponentDescription)


        // The lookup lists for activity, element and extension are replaced with the project's
        // lists, or empty ones.
        applicationProperties.activitiesList = project.activityList ?: ArrayList()
        applicationProperties.elementList = project.elementList ?: ArrayList()
        applicationProperties.extensionList = project.extensionList ?: ArrayList()

    }


    fun onCostComponentClick() {
        viewModelScope.launch {
            // Requests all cost components. Results arrive in costComponentList.
            networkRepository.callBde(
                "cost_component",
                _costComponentList,
                arrayOf()
            )
        }
    }

    fun checkDeleted() : Boolean {
        // Created, rejected and in-process lines can be deleted, except converted in-process
        // lines. With the workflow flag on, a created line also cannot be deleted while the
        // workflow status id is "3", "4", "6" or "7". All other statuses return false.
        return if (_requisitionLine.value?.status?.id == "created" || _requisitionLine.value?.status?.id =="rejected" || _requisitionLine.value?.status?.id=="in.process") {
            if (_requisitionLine.value?.status?.id == "in.process") {
                if (_requisitionLine.value?.converted == true){
                    false
                } else
                    true
            } else if (sharedValues.isIonWorkFlowEnabled() && _requisitionLine.value?.status?.id == "created" ){
                !(_requisition.value?.workFlowStatus?.id == "3" || _requisition.value?.workFlowStatus?.id == "4" || _requisition.value?.workFlowStatus?.id == "6" || _requisition.value?.workFlowStatus?.id == "7")
            }else true
        } else false
    }







    /**
     * Without a template, the current line is wrapped in a requisition object, stored in
     * deleteRequisitionInLines and sent through delete_requisition. With a template, the line is
     * only removed from the in-memory lists.
     */
    fun deleteRequisitionLine() {
        if (requisitionTemplate == null) {
            val lines = arrayListOf<RequisitionLine>()
            _requisitionLinesList.value?.forEach {
                if (it.lineNumber == _requisitionLine.value?.lineNumber)
                    lines.add(it)
            }
            val reqObj = Requisition(_requisition.value?.requisitionID ?: "")
            reqObj.lines = lines
            applicationProperties.deleteRequisitionInLines = reqObj
            viewModelScope.launch {
                networkRepository.callBde(
                    "delete_requisition", _deleteRequisition,
                    arrayOf()
                )
            }
        } else {
            AnalyticsService.trackPageEvent("DeleteRequisitionLine clicked  from Template- Android")
            // Template column 0 means the line was only queued for adding, so it is taken off that
            // queue. Any other line is queued for deletion. The constructor line must be non-null,
            // because the !! throws otherwise.
            if (reqLine?.templateColumnNumber == 0) {
                applicationProperties.requisitionLinesToAdd.remove(reqLine)
            } else {
                applicationProperties.requisitionLinesToDelete.add(reqLine!!)
            }
            requisitionTemplate!!.requisition.lines.remove(reqLine)
            _deleteTemplate.value = Event(true)
        }
    }

    /**
     * Removes the deleted lines from the matching requisition in the requisitions list, the last
     * matching index if several, then shows a toast and refreshes both the observed list and the
     * selected requisition.
     */
    fun updateDeletedLines(requisition: Requisition) {
        var isRequisitionDeleted = -1
        applicationProperties.requisitionsList.forEachIndexed { index, r ->
            if (r.requisitionID == requisition.requisitionID)
            isRequisitionDeleted = index
        }
        // Holds the number of the last line removed. It stays "" when no line matched, and the
        // toast then formats an empty number.
        var snackBarString: String? = ""
        if (isRequisitionDeleted != -1){
            requisition.lines.forEach { requisitionLine ->
                val iterator = applicationProperties.requisitionsList[isRequisitionDeleted].lines.iterator()
                while (iterator.hasNext()) {
                    val it = iterator.next()
                    if (it.lineNumber == requisitionLine.lineNumber) {
                        snackBarString = it.lineNumber
                        iterator.remove()
                    }
                }
            }
            Toast.makeText(applicationContext,String.format(applicationContext.getString(R.string.lineDeletionMessage),snackBarString),Toast.LENGTH_SHORT).show()
            _requisitionLinesList.value = applicationProperties.requisitionsList[isRequisitionDeleted].lines

            applicationProperties.selectedRequisition?.lines = applicationProperties.requisitionsList[isRequisitionDeleted].lines
        }
    }

    /**
     * Nothing is downloaded in create mode or for template lines. The request names the line by
     * requisition id and line number.
     */
    fun downloadAttachments(){
        Utils.trackLogThread("download attachments method called")
        if (!(_mode.value == RequisitionLineMode.CREATE_MODE || requisitionTemplate != null))
            viewModelScope.launch{
            networkRepository.callBde("downloadAttachments",_downloadAttachmentsList,arrayOf("InforRequisitionLine",_requisition.value?.requisitionID ?: "",_requisitionLine.value?.lineNumber ?: ""))
        }
    }


    fun updateAttachmentsText() {
        // Counts the entries of the shared attachment list, not only the local ones.
        _attachmentsText.value = AttachmentsList.getInstance(applicationContext).requisitionLineAttachmentsList.size.toString()
    }

    // Encodes every local attachment and uploads it for the current requisition line
    private fun checkAttachmentsAndUpload() {
        // When the count is zero, the network progress flag is cleared at once, because no upload
        // result will ever arrive.
        try {
            totalCount = Utils.getTotalAttachmentsCount(AttachmentsList.getInstance(applicationContext).requisitionLineAttachmentsList)
            if (totalCount == 0) {
                (applicationContext as BaseApplication).networkCallStarted.value = false
            }
            AttachmentsList.getInstance(applicationContext).requisitionLineAttachmentsList?.forEach { attachment ->
                if (attachment.isLocal) {
                    try {
                        // Local attachments are read into base64 before upload.
                        attachment.base64 = com.branerix.ln.baseapplication.utilities.Utils.getBase64String(attachment.uri?.let { applicationContext.contentResolver.openInputStream(it) })
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // An attachment that cannot be read counts as a failed upload.
                        checkTotalCountAndUpdateUI(-1)
                        // The progress flag is cleared only when no result has been counted yet,
                        // so other uploads that are still pending keep it on.
                        if (currentCount == 0) {
                            (applicationContext as BaseApplication).networkCallStarted.value = false
                        }
                        return@forEach
                    }
                    // Each local attachment is uploaded in its own coroutine, so results can
                    // arrive in any order.
                    viewModelScope.launch {
                        networkRepository.uploadAttachments("uploadAttachments", _uploadResponse, attachment, arrayOf(_requisition.value?.requisitionID ?: "", _requisitionLine.value?.lineNumber ?: ""))
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            (applicationContext as BaseApplication).networkCallStarted.value = false
        }
    }

    /**
     * Counts one upload result. Example: totalCount 3 with results 200, 500, 200 makes failedCount
     * 1; after the third result the temp files are deleted, the failure toast reports 1 of 3, the
     * counters reset and the attachment list is downloaded again.
     */
    fun checkTotalCountAndUpdateUI(responseCode: Int) {
        if (responseCode != 200) {
            failedCount++
        }
        try {
            if (++currentCount == totalCount) {
                Utils.deleteTempFiles(AttachmentsList.getInstance(applicationContext).requisitionLineAttachmentsList, applicationContext)
                if (failedCount > 0) {
                    val message = String.format(applicationContext.getString(R.string.attachments_Upload_Failure), failedCount, totalCount)
                    Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(applicationContext, applicationContext.getString(R.string.fileUploadSuccess), Toast.LENGTH_SHORT).show()
                }
                currentCount = 0
                totalCount = 0
                failedCount = 0
                downloadAttachments()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setTypeOfViewingAttachments(): String {
        // Create mode uses the new-screen attachment view, and every other mode the details view.
        return if (_mode.value == RequisitionLineMode.CREATE_MODE) {
            "AttachmentsFromNewScreen"
        } else
            "AttachmentsFromDetailsScreen"
        }

    fun updateAttachments(attachmentsList: List<Attachment>) {
        AttachmentsList.getInstance(applicationContext).requisitionLineAttachmentsList.clear()
        // Replaces the shared list with a copy of the downloaded one and clears the download
        // holder, so the same result is not applied again.
        AttachmentsList.getInstance(applicationContext).requisitionLineAttachmentsList = attachmentsList.toMutableList()
        updateAttachmentsText()
        _downloadAttachmentsList.value = null
    }

    fun enableOrDisbleAttachments() {
        // Disables attachments and refreshes the count. The error callback calls it after emptying
        // the shared list.
        _isAttachmentsEnabled.value = false
        updateAttachmentsText()
    }

    fun onGLCodeChange(value: GLCode?) {
        Utils.trackLogThread("onGLCodeChange method called")
        // An id-less choice is stored as an empty GLCode.
        _glCode.value = if (value?.id.isNullOrEmpty()) GLCode() else value
    }

    private fun updateGLCodeValue() {
        Utils.trackLogThread("updateGLCodeValue method called")
        // New lines start without a GL code, and stored lines show their own.
        if (_mode.value == RequisitionLineMode.CREATE_MODE) {
            _glCode.value = GLCode()
        } else {
            _glCode.value = _requisitionLine.value?.gLCode ?: GLCode()
        }
    }

    private fun updateIsGLCodeIsEnabled() {
        // View mode always disables the GL code. Otherwise checkEnableGLCodeOrLedgerAccount
        // decides.
        if (_mode.value != RequisitionLineMode.VIEW_MODE) {
            _isGLCodeIsEnabled.value = checkEnableGLCodeOrLedgerAccount()
        } else {
            _isGLCodeIsEnabled.value = false
        }
    }


    fun checkEnableGLCodeOrLedgerAccount(): Boolean {
        /*
        - The GL Code can only be enabled while no project is selected
         */
        val isProjectMandatory =
            if (sharedValues.isUseGeneralLedgerForAccountEntryChecked) {
                // Which project is checked depends on the setting: the shown project when GL codes
                // are used, the stored line's project otherwise.
                _project.value?.id.isNullOrBlank()
            } else {
                _requisitionLine.value?.project?.id.isNullOrEmpty()
            }

        /*
        - If the purchase office is not selected, then disable the GL Code
         */
        val isPurchaseofficeSelected =
            !(_requisition.value?.purchaseOffice?.id.isNullOrEmpty())

        // Example: a purchase office set, item type "service", isMandatoryProjectPeg false and no
        // project give true. A null peg flag gives false, because only an explicit false passes.
        val enableGLCode =
            isPurchaseofficeSelected && (_item.value?.itemType == "cost" || _item.value?.itemType == "service" || _item.value?.itemType == "tool") && _item.value?.isMandatoryProjectPeg == false && isProjectMandatory


        return enableGLCode
    }

    private fun updateISGLCodeIsVisible() {
        // Custom items never show the GL code.
        _isGLCodeVisible.value = sharedValues.isUseGeneralLedgerForAccountEntryChecked && !isFromCustomItem
    }

    private fun clearGLCodeRelatedInfo() {
        Utils.trackLogThread("clearGLCodeRelatedInfo method called.")
        // Clears whichever of GL code or ledger account is in use. The ledger path also sends an
        // empty default account to observers.
        if (sharedValues.isUseGeneralLedgerForAccountEntryChecked) {
            _glCode.value = GLCode()
            updateIsGLCodeIsEnabled()
        } else {
            _ledgerAccount.value = LedgerAccount()
            _defaultLedgerAccountOnItemSelection.value = Event(_ledgerAccount.value)
            updateLedgerAccountIsEnabled()
        }
    }

    private fun updateGLCodeOnProjectSelection() {
        Utils.trackLogThread("updateGLCodeOnProjectSelection method called.")
        // Only the GL code depends on the project here. The ledger account is left alone.
        if (sharedValues.isUseGeneralLedgerForAccountEntryChecked) {
            _glCode.value = GLCode()
            updateIsGLCodeIsEnabled()
        }
    }

    fun updateLedgerAccount(it: LedgerAccount) {
        Utils.trackLogThread("UpdateLedger Account method called.")
        // Replaces the whole ledger account, dimensions included, which
        // checkCustomItemRelatedFields then validates.
        _ledgerAccount.value = it
    }

    fun updateItemLedgerAccountHashMap(it: LedgerAccount) {
        // An item-less update is stored under the key "".
        ledgerAccountsHashMap[_item.value?.id ?: ""] = it
    }


    /**
     * Runs after the price conversion result. The progress flag is cleared in both paths, and in
     * the ledger path callDefaultLedgerAccount may start another request for cost, service and
     * tool items.
     */
    fun callGeneralLedgerDataAfterPriceConversionCallIsDone() {
        if (!sharedValues.isUseGeneralLedgerForAccountEntryChecked) {
            // Cleared here; a default ledger account call that follows raises it again.
            (applicationContext as BaseApplication).networkCallStarted.value = false
            updateLedgerAccountIsEnabled()
            callDefaultLedgerAccount()
        } else {
            (applicationContext as BaseApplication).networkCallStarted.value = false
            updateIsGLCodeIsEnabled()
        }
    }
}
