package com.branerix.ln.requisition.ui.requisitionLineDetails

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.branerix.ln.requisition.Event
import com.branerix.ln.requisition.data.models.Activity
import com.branerix.ln.requisition.data.models.Address
import com.branerix.ln.requisition.data.models.BaseClass
import com.branerix.ln.requisition.data.models.BuyFromBP
import com.branerix.ln.requisition.data.models.Buyer
import com.branerix.ln.requisition.data.models.CostComponent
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
import com.branerix.ln.requisition.data.models.RequisitionTemplate
import com.branerix.ln.requisition.data.models.Site
import com.branerix.ln.requisition.data.models.Status
import com.branerix.ln.requisition.data.models.Uom
import com.branerix.ln.requisition.data.models.WareHouse
import com.branerix.ln.requisition.data.repository.NetworkRepository
import com.branerix.ln.requisition.data.repository.TemplateRepository
import com.branerix.ln.requisition.helpers.ApplicationProperties
import com.branerix.ln.requisition.sharedPreferences.SharedValues
import com.branerix.ln.requisition.ui.NavigationScreens

// View model of the requisition line details screen. It holds the requisition,
// its line, the catalog and template state, the error callback, and the live
// data and text values the screen observes.
class RequisitionLineDetailsViewModel : ViewModel() {

    /**
     * These three counters all start at zero.
     */
    private var currentCount = 0
    private var failedCount = 0
    private var totalCount = 0
    /**
     * Must be assigned before any use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var applicationContext: Application
    private val reqLine: RequisitionLine
    private val req: Requisition
    private val requisitionTemplate: RequisitionTemplate?
    private val isFromCatalog: Boolean
    private val isFromCustomItem: Boolean
    private val catalogItem: Item?
    private val isNewLine: Boolean
    private val useTemplate: Boolean
    private val onerrorCallBack: NetworkRepository.ErrorCallBack

    private val sharedValues: SharedValues
    private val applicationProperties: ApplicationProperties

    /**
     * These are var, so assigning a new MutableLiveData leaves existing observers on the old
     * instance and they stop receiving updates.
     */
    private var _requisitionLine = MutableLiveData<RequisitionLine>()
    private var _requisitionLinesList = MutableLiveData<List<RequisitionLine>>()
    private var _requisition = MutableLiveData<Requisition>()
    private var _isAttachmentsEnabled = MutableLiveData<Boolean>()
    private var _mode = MutableLiveData<RequisitionLineMode>()
    /**
     * Typed as Any, so observers must cast the value themselves and a mismatched type only fails
     * at run time.
     */
    private var _savedRequisitionLine = MutableLiveData<Any>()
    private var _deleteRequisition = MutableLiveData<Any>()
    private var _fillRequiredFieldsAlert = MutableLiveData<Boolean>()
    private var _onBackClickAlert = MutableLiveData<Boolean>()
    private lateinit var screens: NavigationScreens
    /**
     * Accessing any lateinit property before it is assigned throws
     * UninitializedPropertyAccessException, so these must be set before the screen reads them.
     */
    private lateinit var _lineNumber: MutableLiveData<String>
    private lateinit var _requisitionNumber: MutableLiveData<String>
    private var _status = MutableLiveData<Status>()
    private var urgency = MutableLiveData<Boolean>()
    private var _project = MutableLiveData<Project>()
    private var _activity = MutableLiveData<Activity>()
    private var _element = MutableLiveData<ProjectElement>()
    private var _extension = MutableLiveData<Extension>()
    private var _costComponent = MutableLiveData<CostComponent>()
    private var _buyFromBP = MutableLiveData<BuyFromBP>()
    private var _generalProject = MutableLiveData<GeneralProject>()
    private var _warehouse = MutableLiveData<WareHouse>()
    private var _buyer = MutableLiveData<Buyer>()
    private var _site = MutableLiveData<Site>()
    private var _itemDesc = MutableLiveData<String>()
    private var _itemPicture = MutableLiveData<String>()
    private var _lineText = MutableLiveData<String>()
    private var _requestedDate = MutableLiveData<String>()
    private var _requestedTime = MutableLiveData<String>()
    private var _orderQuantity = MutableLiveData<String>()
    private var _price = MutableLiveData<String>()
    private var _priceUOM = MutableLiveData<String>()
    private var _amount = MutableLiveData<String>()
    /**
     * Declared val, so this LiveData instance is never replaced and an observer attached once
     * keeps receiving every later update.
     */
    private val _addressList = MutableLiveData<Any>()
    private lateinit var _projects: MutableLiveData<Any>
    private lateinit var _costComponentList: MutableLiveData<Any>
    /**
     * Starts as null, so every read must handle the absent case.
     */
    private var baseModel: BaseClass? = null
    private var _address = MutableLiveData<Address>()
    private var buyerText = MutableLiveData<String>()
    private var warehouseText = MutableLiveData<String>()
    /**
     * Must be assigned before it is read; a lateinit String has no default value.
     */
    private lateinit var warehouseMadatoryText: String
    private lateinit var costComponentMadatoryText: String
    private lateinit var siteMandatoryText: String
    private var projectText = MutableLiveData<String>()
    private var siteText = MutableLiveData<String>()
    private var generalProjectText = MutableLiveData<String>()
    private var addressText = MutableLiveData<String>()
    private var itemDescText = MutableLiveData<String>()
    private lateinit var itemDescMadatoryText: String
    private var quantityText = MutableLiveData<String>()
    private lateinit var quantityMadatoryText: String
    private lateinit var unitMandatoryText: String
    private var priceText = MutableLiveData<String>()
    private lateinit var priceMadatoryText: String
    private var priceCurrencyText = MutableLiveData<String>()
    private lateinit var priceCurrencyMadatoryText: String
    private var lineInputText = MutableLiveData<String>()
    private lateinit var lineInputMadatoryText: String
    private lateinit var itemIdMandatoryText: String
    private var addressString = MutableLiveData<String>()
    private var amountText = MutableLiveData<String>()
    private lateinit var requiredFieldsCustomMessage: String
    /**
     * Carries an Event wrapper rather than a bare String, unlike the other text values, so
     * observers receive the String inside Event.
     */
    private var _onProjectClickCompleted = MutableLiveData<Event<String>>()
    private var _projectDetailsFetched = MutableLiveData<Any>()
    private var _generalProjectsFetched = MutableLiveData<Any>()
    private var _uom = MutableLiveData<Uom>()
    private var _amtCurrency = MutableLiveData<String>()
    private var _priceCurrency = MutableLiveData<String>()
    private var _rejectionReason = MutableLiveData<RejectionReason>()
    private var _isRejectionReasonEnabled = MutableLiveData<Boolean>()
    private var _isRejectionReasonVisible = MutableLiveData<Boolean>()
    private var _isGeneralProjectsVisible = MutableLiveData<Boolean>()
    private var _isUOMEnabled = MutableLiveData<Boolean>()
    private var _isAmtCurrencyEnabled = MutableLiveData<Boolean>()
    private var _isPriceCurrencyEnabled = MutableLiveData<Boolean>()
    private var _isReqLineNumberEnabled = MutableLiveData<Boolean>()
    private var _isLineNumberVIsible = MutableLiveData<Boolean>()
    private var _isBuyFromBPEnabled = MutableLiveData<Boolean>()
    private var _isSiteEnabled = MutableLiveData<Boolean>()
    private var _isSiteVisible = MutableLiveData<Boolean>()
    /**
     * Unlike the enabled flags beside it, this mandatory state is typed as Any rather than
     * Boolean, so observers cannot treat it as a plain flag without a cast.
     */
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
    /**
     * Typed as Any like the site mandatory state, so observers must cast it.
     */
    private var _isWarehouseMandatory = MutableLiveData<Any>()
    private var _isAddressEnabled = MutableLiveData<Boolean>()
    private var _isProjectEnabled = MutableLiveData<Boolean>()
    private var _isElementEnabled = MutableLiveData<Boolean>()
    private var _isActivityEnabled = MutableLiveData<Boolean>()
    private var _isExtensionEnabled = MutableLiveData<Boolean>()
    private var _isCostComponentEnabled = MutableLiveData<Boolean>()
    /**
     * Typed as Any like the other mandatory states, so observers must cast it.
     */
    private var _isCostComponentMandatory = MutableLiveData<Any>()
    private var _isConvertedEnabled = MutableLiveData<Boolean>()
    private var _convertedTo = MutableLiveData<String>()
    private var _convertedOrder = MutableLiveData<String>()
    private var _convertedSequence = MutableLiveData<String>()
    private var _convertedOrderLine = MutableLiveData<String>()
    private var _isSiteSearchIconVisible = MutableLiveData<Boolean>()
    private var _isProjectSearchIconVisible = MutableLiveData<Boolean>()
    private var _item = MutableLiveData<Item>()
    private var itemWithGeneralProject = MutableLiveData<String>()
    private var itemID = MutableLiveData<String>()
    private var buyFromBPText = MutableLiveData<String>()
    /**
     * Must be assigned before use; unlike networkRepository, which is a val, this is lateinit and
     * throws if read first.
     */
    private lateinit var templateRepository: TemplateRepository
    private val networkRepository: NetworkRepository
    private var _deleteTemplate = MutableLiveData<Any>()
    private var _saveLineTemplate = MutableLiveData<Any>()
    private var _ledgerAccount = MutableLiveData<LedgerAccount>()
    private var _ledgerAccountFromResponse = MutableLiveData<Any>()
    private var _defaultLedgerAccountOnItemSelection = MutableLiveData<Any>()
    private var _defaultPriceConversionItemSelection = MutableLiveData<Any>()
    /**
     * Keyed by String, so a second put with the same key replaces the earlier LedgerAccount, and
     * get on an absent key returns null. HashMap is not synchronized, so it must only be touched
     * from one thread.
     */
    private var ledgerAccountsHashMap = HashMap<String, LedgerAccount>()
    private var _isGLCodeVisible = MutableLiveData<Boolean>()
    private var _isGLCodeIsEnabled = MutableLiveData<Boolean>()
    private var _glCode = MutableLiveData<GLCode>()
    private var _isLedgerAccountEnabled = MutableLiveData<Any>()
    private var _glCodesList = MutableLiveData<Any>()
    /**
     * Starts false, so a line counts as not from a template until this is set.
     */
    private var isFromTemplate = false
    private val _items = MutableLiveData<Any>()
    private val _buyers = MutableLiveData<Any>()
    private val _buyFromBPs = MutableLiveData<Any>()
    private val _generalProjects = MutableLiveData<Any>()
    private val _warehouses = MutableLiveData<Any>()
    private val _sites = MutableLiveData<Any>()
    private val _uoms = MutableLiveData<Any>()
    /**
     * Carries the NavigationScreens target inside an Event wrapper rather than directly, so
     * observers receive it through Event.
     */
    private var _detailsItemClicked = MutableLiveData<Event<NavigationScreens>>()
    private var _isSelectedItemIsCustom = MutableLiveData<Any>()
    private var _attachmentsText = MutableLiveData<String>()
    private var _initialLoad = MutableLiveData<Boolean>()
    private var _uploadResponse = MutableLiveData<Any>()
    private var _downloadAttachmentsList = MutableLiveData<Any>()
}
