package com.branerix.ln.requisition.ui.requisitionLineDetails

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.branerix.ln.baseapplication.data.network.BDERequest
import com.branerix.ln.requisition.Event
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.data.models.Activity
import com.branerix.ln.requisition.data.models.Address
import com.branerix.ln.requisition.data.models.BaseClass
import com.branerix.ln.requisition.data.models.BuyFromBP
import com.branerix.ln.requisition.data.models.Buyer
import com.branerix.ln.requisition.data.models.CostComponent
import com.branerix.ln.requisition.data.models.Extension
import com.branerix.ln.requisition.data.models.GeneralProject
import com.branerix.ln.requisition.data.models.Item
import com.branerix.ln.requisition.data.models.Project
import com.branerix.ln.requisition.data.models.ProjectElement
import com.branerix.ln.requisition.data.models.RejectionReason
import com.branerix.ln.requisition.data.models.Requisition
import com.branerix.ln.requisition.data.models.RequisitionLine
import com.branerix.ln.requisition.data.models.RequisitionLineMode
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
import com.branerix.ln.requisition.utils.Utils
import kotlinx.coroutines.launch

class RequisitionLineDetailsViewModel(
    applicationContext: Application, reqLine: RequisitionLine?, req: Requisition?,
    requisitionTemplate: RequisitionTemplate?, isFromCatalog: Boolean,
    isFromCustomItem: Boolean, catalogItem: Item?, isNewLine: Boolean, useTemplate: Boolean
) : ViewModel() {


    var applicationContext: Application

    private val reqLine: RequisitionLine?

    private val req: Requisition?

    private val requisitionTemplate: RequisitionTemplate?

    private val isFromCatalog: Boolean

    private val isFromCustomItem: Boolean

    private val catalogItem: Item?

    private val isNewLine: Boolean

    private val useTemplate: Boolean

    private val onerrorCallBack: ErrorCallBack


    private val sharedValues: SharedValues

    private val applicationProperties: ApplicationProperties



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

        // A failed request empties the shared line-attachment list and re-evaluates whether
        // attachments are enabled, so no partial list stays on screen.
        onerrorCallBack = object : ErrorCallBack {
            override fun onError(bdeRequest: BDERequest) {
                // Inside the object expression, `this` is the ErrorCallBack, so the outer
                // ViewModel is named explicitly to reach its context.
                AttachmentsList.getInstance(this@RequisitionLineDetailsViewModel.applicationContext)
                    .requisitionLineAttachmentsList.clear()
                enableOrDisbleAttachments()
            }
        }
        // The SharedValues instance is obtained from the application's own context, so it is not
        // tied to any screen's lifetime.
        sharedValues = SharedValues.getInstance(
            this@RequisitionLineDetailsViewModel
            .applicationContext.applicationContext
        )

        applicationProperties =
            ApplicationProperties.getInstance(this@RequisitionLineDetailsViewModel.applicationContext)

        // Every lateinit holder must be assigned before anything reads it. updateUI, the
        // enable/disable helpers and downloadAttachments all run later in this block, and reading
        // an unassigned lateinit throws UninitializedPropertyAccessException. Keep new holders
        // above those calls.
        _requisitionLine = MutableLiveData()
        _requisitionLinesList = MutableLiveData()
        _requisition = MutableLiveData()
        _isAttachmentsEnabled = MutableLiveData()
        _mode = MutableLiveData()
        _savedRequisitionLine = MutableLiveData()
        _deleteRequisition = MutableLiveData()
        _fillRequiredFieldsAlert = MutableLiveData()
        _onBackClickAlert = MutableLiveData()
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

        baseModel = BaseClass()

        _address = MutableLiveData()
        buyerText = MutableLiveData()
        warehouseText = MutableLiveData()
        // The mandatory-field labels are plain strings resolved once at construction. They keep
        // the locale that was active at that time, not a later one.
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
        isFromTemplate = true

        // This is set only after networkRepository exists and before any request is started below,
        // so errors from downloadAttachments and the general-project fetch reach this callback.
        networkRepository.errorCallBack=onerrorCallBack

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

        // Starts with an empty Item rather than null, so observers of _item get a non-null object
        // before any item is chosen.
        _item.value = Item()

        // Attachments start enabled. The error callback is the only place shown that re-evaluates
        // this after a failed request.
        _isAttachmentsEnabled.value = true

        // AttachmentsList is a shared instance, so entries left by a previously opened line are
        // cleared. This happens before updateAttachmentsText so the text reflects the empty list.
        AttachmentsList.getInstance(this@RequisitionLineDetailsViewModel.applicationContext)
            .requisitionLineAttachmentsList.clear()

        updateAttachmentsText()

        _initialLoad.value = true

        // Item search starts disabled. The mode-specific enable/disable calls below adjust the
        // item fields afterwards.
        _isItemSearchEnabled.value = false

        // Both the lines list and the requisition come from
        // ApplicationProperties.selectedRequisition, not from the req constructor argument. If no
        // requisition is selected, both hold null.
        _requisitionLinesList.value =
            ApplicationProperties.getInstance(this@RequisitionLineDetailsViewModel.applicationContext)
                .selectedRequisition?.lines

        _requisition.value =
            ApplicationProperties.getInstance(this@RequisitionLineDetailsViewModel.applicationContext)
                .selectedRequisition

        // The line must be in _requisitionLine before updateUI runs. Nothing earlier in init
        // assigns _mode, so the mode branches below depend on what updateUI sets.
        _requisitionLine.value = reqLine
        updateUI()


        // If _mode is still null here, neither branch runs and the custom-item flag is never
        // posted. The later `!= CREATE_MODE` check is still true for null, so attachments would
        // still be downloaded.
        if(_mode.value == RequisitionLineMode.CREATE_MODE){

            // In create mode the custom-item state comes only from the caller's flag, because a
            // new line has no item data to inspect.
            _isSelectedItemIsCustom.value = Event(isFromCustomItem)

            enableDisableItemId(isFromCustomItem)

            enableDisableItemDesc(isFromCustomItem)

            enableDisableGeneralProjectId(isFromCustomItem)

        }else if(_mode.value == RequisitionLineMode.EDIT_MODE || _mode.value == RequisitionLineMode.VIEW_MODE){

            // For an existing line, custom means no item id but a non-empty description. A null
            // reqLine has a null description, so it counts as not custom.
            var isCustom= false

            // a line without an item id but with a description is a custom item
            if(reqLine?.item.isNullOrEmpty() && !reqLine?.itemDescription.isNullOrEmpty()){
                isCustom = true
            }

            _isSelectedItemIsCustom.value = Event(isCustom)

            enableDisableItemId(isCustom)

            enableDisableItemDesc(isCustom)

            enableDisableGeneralProjectId(isCustom)
        }


        // Only an existing line can have attachments to fetch. The list was cleared above, so when
        // no download starts it stays empty.
        if (_mode.value != RequisitionLineMode.CREATE_MODE) {

            var projectId = ""

            // Download rules: with no project or a blank project id, always download. With a
            // project id, VIEW_MODE always downloads. Other modes download only when that id is
            // already a key in projectHashMap.
            if (_project.value != null) {

                if(_project.value?.id.isNullOrBlank()){

                    downloadAttachments()
                }else{

                    // The id is known to be non-blank here, so projectId ends up as that id. For
                    // example, a project with id "P1" in EDIT_MODE downloads only if
                    // projectHashMap contains "P1".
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

        // General projects are fetched only when the cached list is null or empty, so reopening
        // the screen reuses the list already held in ApplicationProperties.
        val generalProjectsListTemp: List<GeneralProject>? = ApplicationProperties.getInstance(
            this@RequisitionLineDetailsViewModel
                .applicationContext
        )
            .generalProjectsList

        if (generalProjectsListTemp.isNullOrEmpty()) {
            // The fetch runs in viewModelScope, so it is cancelled when this ViewModel is cleared
            // and no result is delivered after that.
            viewModelScope.launch {
                onGeneralProjectClicked()
            }
        }

    }



    private lateinit var _requisitionLine: MutableLiveData<RequisitionLine?>

    /**
     * These getters return the same MutableLiveData as the private field, so any holder of the
     * reference can also post values into it.
     */
    val requisitionLine: MutableLiveData<RequisitionLine?> get() = _requisitionLine

    private lateinit var _requisitionLinesList: MutableLiveData<List<RequisitionLine?>?>

    //This contains all requisition lines on given requisition having requisition.
    val requisitionLinesList: MutableLiveData<List<RequisitionLine?>?> get() = _requisitionLinesList

    private lateinit var _requisition: MutableLiveData<Requisition?>

    private lateinit var _isAttachmentsEnabled: MutableLiveData<Boolean?>

    private lateinit var _mode: MutableLiveData<RequisitionLineMode?>

    val mode: MutableLiveData<RequisitionLineMode?> get() = _mode

    private lateinit var _savedRequisitionLine: MutableLiveData<Any?>

    val savedRequisitionLine: MutableLiveData<Any?> get() = _savedRequisitionLine


    private lateinit var _deleteRequisition: MutableLiveData<Any?>

    val deleteRequisition: MutableLiveData<Any?> get() = _deleteRequisition

    private lateinit var _fillRequiredFieldsAlert: MutableLiveData<Boolean?>

    val fillRequiredFieldsAlert: MutableLiveData<Boolean?> get() = _fillRequiredFieldsAlert

    private lateinit var _onBackClickAlert: MutableLiveData<Boolean?>

    val onBackClickAlert: MutableLiveData<Boolean?> get() = _onBackClickAlert

    private lateinit var screens: NavigationScreens

    private lateinit var _lineNumber: MutableLiveData<String?>

    val lineNumber: MutableLiveData<String?> get() = _lineNumber

    private lateinit var _requisitionNumber: MutableLiveData<String?>

    val requisitionNumber: MutableLiveData<String?> get() = _requisitionNumber

    private lateinit var _status: MutableLiveData<Status?>

    val status: MutableLiveData<Status?> get() = _status

    private lateinit var urgency: MutableLiveData<Boolean?>

    /**
     * Here the public accessor is _urgency and the private backing field is urgency, the reverse
     * of the other pairs in this class.
     */
    val _urgency: MutableLiveData<Boolean?> get() = urgency

    private lateinit var _project: MutableLiveData<Project?>

    private lateinit var _activity: MutableLiveData<Activity?>

    private lateinit var _element: MutableLiveData<ProjectElement?>

    private lateinit var _extension: MutableLiveData<com.branerix.ln.requisition.data.models.Extension?>

    private lateinit var _costComponent: MutableLiveData<CostComponent?>

    private lateinit var _buyFromBP: MutableLiveData<BuyFromBP?>

    private lateinit var _generalProject: MutableLiveData<GeneralProject?>

    private lateinit var _warehouse: MutableLiveData<WareHouse?>

    private lateinit var _buyer: MutableLiveData<Buyer?>

    private lateinit var _site: MutableLiveData<Site?>

    private lateinit var _itemDesc: MutableLiveData<String?>


    private lateinit var _itemPicture: MutableLiveData<String?>

    val itemPicture: MutableLiveData<String?> get() = _itemPicture

    private lateinit var _lineText: MutableLiveData<String?>

    private lateinit var _requestedDate: MutableLiveData<String?>

    private lateinit var _requestedTime: MutableLiveData<String?>

    private lateinit var _orderQuantity: MutableLiveData<String?>

    private lateinit var _price: MutableLiveData<String?>

    private lateinit var _priceUOM: MutableLiveData<String?>

    private lateinit var _amount: MutableLiveData<String?>

    /**
     * This property has an initializer and is declared below the init block, so Kotlin assigns it
     * after init has run. Any value that init, or a method init calls, puts here first would be
     * replaced by this fresh MutableLiveData.
     */
    private val _addressList: MutableLiveData<Any?> =
        MutableLiveData()

    val addressList: MutableLiveData<Any?> get() = _addressList

    private lateinit var _projects: MutableLiveData<Any?>

    val projects: MutableLiveData<Any?> get() = _projects

    private lateinit var _costComponentList: MutableLiveData<Any?>

    val costComponentList: MutableLiveData<Any?> get() = _costComponentList

    private lateinit var baseModel: BaseClass







    private lateinit var _address: MutableLiveData<Address?>

    private lateinit var buyerText: MutableLiveData<String?>

    private lateinit var warehouseText: MutableLiveData<String?>

    private lateinit var warehouseMadatoryText: String

    private lateinit var costComponentMadatoryText: String

    private lateinit var siteMandatoryText: String

    private lateinit var projectText: MutableLiveData<String?>

    private lateinit var siteText: MutableLiveData<String?>

    private lateinit var generalProjectText: MutableLiveData<String?>

    private lateinit var addressText: MutableLiveData<String?>

    private lateinit var itemDescText: MutableLiveData<String?>

    private lateinit var itemDescMadatoryText: String

    private lateinit var quantityText: MutableLiveData<String?>

    private lateinit var quantityMadatoryText: String

    private lateinit var unitMandatoryText: String

    private lateinit var priceText: MutableLiveData<String?>

    private lateinit var priceMadatoryText: String

    private lateinit var priceCurrencyText: MutableLiveData<String?>

    private lateinit var priceCurrencyMadatoryText: String

    private lateinit var lineInputText: MutableLiveData<String?>

    private lateinit var lineInputMadatoryText: String

    private lateinit var itemIdMandatoryText: String

    private lateinit var addressString: MutableLiveData<String?>

    private lateinit var amountText: MutableLiveData<String?>

    private var requiredFieldsCustomMessage: String = ""

    private lateinit var _onProjectClickCompleted: MutableLiveData<Event<String>?>

    val onProjectClickCompleted: MutableLiveData<Event<String>?> get() = _onProjectClickCompleted

    private lateinit var _projectDetailsFetched: MutableLiveData<Any?>

    val projectDetailsFetched: MutableLiveData<Any?> get() = _projectDetailsFetched

    private lateinit var _generalProjectsFetched: MutableLiveData<Any?>

    val generalProjectsFetched: MutableLiveData<Any?> get() = _generalProjectsFetched

    private lateinit var _uom: MutableLiveData<Uom?>

    private lateinit var _amtCurrency: MutableLiveData<String?>

    private lateinit var _priceCurrency: MutableLiveData<String?>

    private lateinit var _rejectionReason: MutableLiveData<RejectionReason?>

    private lateinit var _isRejectionReasonEnabled: MutableLiveData<Boolean?>

    val isRejectionReasonEnabled: MutableLiveData<Boolean?> get() = _isRejectionReasonEnabled

    private lateinit var _isRejectionReasonVisible: MutableLiveData<Boolean?>

    val isRejectionReasonVisible: MutableLiveData<Boolean?> get() = _isRejectionReasonVisible

    private lateinit var _isGeneralProjectsVisible: MutableLiveData<Boolean?>

    private lateinit var _isUOMEnabled: MutableLiveData<Boolean?>

    val isUOMEnabled: MutableLiveData<Boolean?> get() = _isUOMEnabled

    private lateinit var _isAmtCurrencyEnabled: MutableLiveData<Boolean?>

    val isAmtCurrencyEnabled: MutableLiveData<Boolean?> get() = _isAmtCurrencyEnabled

    private lateinit var _isPriceCurrencyEnabled: MutableLiveData<Boolean?>

    val isPriceCurrencyEnabled: MutableLiveData<Boolean?> get() = _isPriceCurrencyEnabled

    private lateinit var _isReqLineNumberEnabled: MutableLiveData<Boolean?>

    private lateinit var _isLineNumberVIsible: MutableLiveData<Boolean?>

    val isLineNumberVIsible: MutableLiveData<Boolean?> get() = _isLineNumberVIsible

    private lateinit var _isBuyFromBPEnabled: MutableLiveData<Boolean?>

    val isBuyFromBPEnabled: MutableLiveData<Boolean?> get() = _isBuyFromBPEnabled

    private lateinit var _isSiteEnabled: MutableLiveData<Boolean?>

    private lateinit var _isSiteVisible: MutableLiveData<Boolean?>

    val isSiteVisible: MutableLiveData<Boolean?> get() = _isSiteVisible

    private lateinit var _isSiteMandatory: MutableLiveData<Any?>

    private lateinit var _isGeneralProjectEnabled: MutableLiveData<Boolean?>

    private lateinit var _isItemEnabled: MutableLiveData<Boolean?>

    private lateinit var _isItemSearchEnabled: MutableLiveData<Boolean?>
}
