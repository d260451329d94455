package com.branerix.ln.requisition.ui.requisitionLineDetails

import android.app.Application
import androidx.lifecycle.LiveData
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
import com.branerix.ln.requisition.helpers.ApplicationProperties
import com.branerix.ln.requisition.sharedPreferences.SharedValues
import com.branerix.ln.requisition.ui.NavigationScreens

// Backing state of the requisition line details screen: the line, requisition,
// template and catalog inputs, and the live data and mandatory-text values the
// screen observes.
class RequisitionLineDetailsViewModel : ViewModel() {

    /**
     * Every `lateinit` backing field must be assigned before its public getter is read. Otherwise
     * the read throws `UninitializedPropertyAccessException`, including reads by an observer
     * attached too early.
     */
    private lateinit var _requisitionLine: MutableLiveData<RequisitionLine>

    val requisitionLine: LiveData<RequisitionLine>
        get() = _requisitionLine

    private lateinit var _requisitionLinesList: MutableLiveData<List<RequisitionLine>>

    val requisitionLinesList: LiveData<List<RequisitionLine>>
        get() = _requisitionLinesList

    private lateinit var _requisition: MutableLiveData<Requisition>

    val requisition: LiveData<Requisition>
        get() = _requisition

    private lateinit var _isAttachmentsEnabled: MutableLiveData<Boolean>

    val isAttachmentsEnabled: LiveData<Boolean>
        get() = _isAttachmentsEnabled

    private lateinit var _mode: MutableLiveData<RequisitionLineMode>

    val mode: LiveData<RequisitionLineMode>
        get() = _mode

    /**
     * Each of these `Any`-typed fields is exposed through an unchecked cast. Generics are erased,
     * so the getter's cast always succeeds. A value of another type posted here fails only when an
     * observer reads it as an `Event`.
     */
    private lateinit var _savedRequisitionLine: MutableLiveData<Any>

    /**
     * The getter casts on every read, but all reads return the same object, so observers attached
     * through different reads share one stream.
     */
    val savedRequisitionLine: LiveData<Event<RequisitionLine>>
        get() = _savedRequisitionLine as MutableLiveData<Event<RequisitionLine>>

    private lateinit var _deleteRequisition: MutableLiveData<Any>
    val deleteRequisition: LiveData<Event<Requisition>>
        get() = _deleteRequisition as MutableLiveData<Event<Requisition>>

    private lateinit var _fillRequiredFieldsAlert: MutableLiveData<Boolean>

    val fillRequiredFieldsAlert: LiveData<Boolean>
        get() = _fillRequiredFieldsAlert

    private lateinit var _onBackClickAlert: MutableLiveData<Boolean>

    val onBackClickAlert: LiveData<Boolean>
        get() = _onBackClickAlert

    private lateinit var _lineNumber: MutableLiveData<String>

    val lineNumber: LiveData<String>
        get() = _lineNumber

    private lateinit var _requisitionNumber: MutableLiveData<String>

    val requisitionNumber: LiveData<String>
        get() = _requisitionNumber

    private lateinit var _status: MutableLiveData<Status>
    val status: LiveData<Status>
        get() = _status

    /**
     * Public and mutable, so any holder of the view model can post to it directly rather than
     * through a setter.
     */
    lateinit var urgency: MutableLiveData<Boolean>

    private lateinit var _project: MutableLiveData<Project>
    val project: LiveData<Project>
        get() = _project

    private lateinit var _activity: MutableLiveData<Activity>
    val activity: LiveData<Activity>
        get() = _activity

    private lateinit var _element: MutableLiveData<ProjectElement>
    val projectElement: LiveData<ProjectElement>
        get() = _element

    private lateinit var _extension: MutableLiveData<Extension>
    val extension: LiveData<Extension>
        get() = _extension

    private lateinit var _costComponent: MutableLiveData<CostComponent>
    val costComponent: LiveData<CostComponent>
        get() = _costComponent

    private lateinit var _buyFromBP: MutableLiveData<BuyFromBP>
    val buyFromBP: LiveData<BuyFromBP>
        get() = _buyFromBP

    private lateinit var _generalProject: MutableLiveData<GeneralProject>
    val generalProject: LiveData<GeneralProject>
        get() = _generalProject

    private lateinit var _warehouse: MutableLiveData<WareHouse>
    val warehouse: LiveData<WareHouse>
        get() = _warehouse

    private lateinit var _buyer: MutableLiveData<Buyer>
    val buyer: LiveData<Buyer>
        get() = _buyer

    private lateinit var _site: MutableLiveData<Site>
    val site: LiveData<Site>
        get() = _site

    private lateinit var _itemDesc: MutableLiveData<String>
    val itemDesc: LiveData<String>
        get() = _itemDesc

    private lateinit var _itemPicture: MutableLiveData<String>
    val itemPicture: LiveData<String>
        get() = _itemPicture

    private lateinit var _lineText: MutableLiveData<String>
    val lineText: LiveData<String>
        get() = _lineText

    private lateinit var _requestedDate: MutableLiveData<String>
    val requestedDate: LiveData<String>
        get() = _requestedDate

    private lateinit var _requestedTime: MutableLiveData<String>
    val requestedTime: LiveData<String>
        get() = _requestedTime

    private lateinit var _orderQuantity: MutableLiveData<String>
    val orderQuantity: LiveData<String>
        get() = _orderQuantity

    private lateinit var _price: MutableLiveData<String>
    val price: LiveData<String>
        get() = _price

    private lateinit var _priceUOM: MutableLiveData<String>
    val priceUOM: LiveData<String>
        get() = _priceUOM

    private lateinit var _amount: MutableLiveData<String>
    val amount: LiveData<String>
        get() = _amount

    /**
     * Same unchecked cast as `savedRequisitionLine`. Only `Event<MutableList<Address>>` values
     * match what observers expect.
     */
    private lateinit var _addressList: MutableLiveData<Any>
    val addressList: LiveData<Event<MutableList<Address>>>
        get() = _addressList as MutableLiveData<Event<MutableList<Address>>>

    /**
     * This cast targets `LiveData` rather than `MutableLiveData`, so callers cannot post through
     * the exposed type.
     */
    private lateinit var _projects: MutableLiveData<Any>
    val projects: LiveData<Event<MutableList<Project>>>
        get() = _projects as LiveData<Event<MutableList<Project>>>

    private lateinit var _costComponentList: MutableLiveData<Any>
    val costComponentList: LiveData<Event<MutableList<CostComponent>>>
        get() = _costComponentList as LiveData<Event<MutableList<CostComponent>>>

    lateinit var baseModel: BaseClass

    private lateinit var _address: MutableLiveData<Address>
    val address: LiveData<Address>
        get() = _address

    /**
     * These flags have a private setter, so only code inside this class can change them. Outside
     * callers only read them.
     */
    var isFromCatalog = false
        private set

    var isFromCustomItem = false
        private set

    var useTemplate = false
        private set

    lateinit var applicationContext: Application

    /**
     * These text holders are public `MutableLiveData`, so the screen can write them as well as
     * observe them.
     */
    lateinit var buyerText: MutableLiveData<String>
    lateinit var warehouseText: MutableLiveData<String>
    /**
     * Plain strings, not `LiveData`. A new value reaches the screen only when it reads the
     * property again, never through an observer.
     */
    lateinit var warehouseMadatoryText: String
    lateinit var costComponentMadatoryText: String
    lateinit var siteMandatoryText: String
    lateinit var projectText: MutableLiveData<String>
    lateinit var siteText: MutableLiveData<String>
    lateinit var generalProjectText: MutableLiveData<String>
    lateinit var addressText: MutableLiveData<String>
    lateinit var itemDescText: MutableLiveData<String>
    lateinit var itemDescMadatoryText: String
    lateinit var quantityText: MutableLiveData<String>
    lateinit var quantityMadatoryText: String
    lateinit var unitMandatoryText: String
    lateinit var priceText: MutableLiveData<String>
    lateinit var priceMadatoryText: String
    lateinit var priceCurrencyText: MutableLiveData<String>
    lateinit var priceCurrencyMadatoryText: String
    lateinit var lineInputText: MutableLiveData<String>
    lateinit var lineInputMadatoryText: String
    lateinit var itemIdMandatoryText: String
    lateinit var addressString: MutableLiveData<String>
    lateinit var amountText: MutableLiveData<String>
    /**
     * Read like the other mandatory texts. It throws if read before it is assigned.
     */
    lateinit var requiredFieldsCustomMessage: String

    /**
     * Typed directly as `Event<String>`, so unlike the `Any` fields no cast is needed and the
     * compiler checks posted values.
     */
    private lateinit var _onProjectClickCompleted: MutableLiveData<Event<String>>
    val onProjectClickCompleted: LiveData<Event<String>>
        get() = _onProjectClickCompleted

    /**
     * Same unchecked-cast rule as `savedRequisitionLine`. Only `Event<Project>` should be posted
     * here.
     */
    private lateinit var _projectDetailsFetched: MutableLiveData<Any>
    val projectDetailsFetched: LiveData<Event<Project>>
        get() = _projectDetailsFetched as LiveData<Event<Project>>

    private lateinit var _generalProjectsFetched: MutableLiveData<Any>
    val generalProjectsFetched: LiveData<Event<GeneralProject>>
        get() = _generalProjectsFetched as LiveData<Event<GeneralProject>>

    /**
     * These are assigned only inside this class. `::reqLine.isInitialized` can be checked only
     * from code declared in this class, so outside callers must know they are set before reading.
     */
    lateinit var reqLine: RequisitionLine
        private set
    lateinit var req: Requisition
        private set
    lateinit var requisitionTemplate: RequisitionTemplate
        private set
    lateinit var catalogItem: Item
        private set

    /**
     * Public `lateinit`. Whoever creates the view model must set it before any code reads it.
     */
    lateinit var screens: NavigationScreens

    private lateinit var _uom: MutableLiveData<Uom>
    val uom: LiveData<Uom>
        get() = _uom

    private lateinit var _amtCurrency: MutableLiveData<String>
    val amtCurrency: LiveData<String>
        get() = _amtCurrency

    private lateinit var _priceCurrency: MutableLiveData<String>
    val priceCurrency: LiveData<String>
        get() = _priceCurrency

    private lateinit var _rejectionReason: MutableLiveData<RejectionReason>
    val rejectionReason: LiveData<RejectionReason>
        get() = _rejectionReason

    private lateinit var _isRejectionReasonEnabled: MutableLiveData<Boolean>
    val isRejectionReasonEnabled: LiveData<Boolean>
        get() = _isRejectionReasonEnabled

    private lateinit var _isRejectionReasonVisible: MutableLiveData<Boolean>
    val isRejectionReasonVisible: LiveData<Boolean>
        get() = _isRejectionReasonVisible

    private lateinit var _isGeneralProjectsVisible: MutableLiveData<Boolean>
    val isGeneralProjectsVisible: LiveData<Boolean>
        get() = _isGeneralProjectsVisible

    private lateinit var _isUOMEnabled: MutableLiveData<Boolean>
    val isUOMEnabled: LiveData<Boolean>
        get() = _isUOMEnabled

    private lateinit var _isAmtCurrencyEnabled: MutableLiveData<Boolean>
    val isAmtCurrencyEnabled: LiveData<Boolean>
        get() = _isAmtCurrencyEnabled

    private lateinit var _isPriceCurrencyEnabled: MutableLiveData<Boolean>
    val isPriceCurrencyEnabled: LiveData<Boolean>
        get() = _isPriceCurrencyEnabled

    private lateinit var _isReqLineNumberEnabled: MutableLiveData<Boolean>
    val isreqLineNumberEnabled: LiveData<Boolean>
        get() = _isReqLineNumberEnabled

    private lateinit var _isLineNumberVIsible: MutableLiveData<Boolean>
    val isLineNumberVisible: LiveData<Boolean>
        get() = _isLineNumberVIsible

    private lateinit var _isBuyFromBPEnabled: MutableLiveData<Boolean>
    val isBuyFromBPEnabled: LiveData<Boolean>
        get() = _isBuyFromBPEnabled
    /**
     * Private setter plus `lateinit`: only this class can assign these, and reading them first
     * throws.
     */
    lateinit var sharedValues: SharedValues
        private set
    lateinit var applicationProperties: ApplicationProperties
        private set

}
