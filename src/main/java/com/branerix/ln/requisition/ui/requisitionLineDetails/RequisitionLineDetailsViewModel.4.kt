package com.branerix.ln.requisition.ui.requisitionLineDetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.branerix.ln.requisition.Event
import com.branerix.ln.requisition.data.models.Attachment
import com.branerix.ln.requisition.data.models.BuyFromBP
import com.branerix.ln.requisition.data.models.Employee
import com.branerix.ln.requisition.data.models.GLCode
import com.branerix.ln.requisition.data.models.GeneralProject
import com.branerix.ln.requisition.data.models.Item
import com.branerix.ln.requisition.data.models.LedgerAccount
import com.branerix.ln.requisition.data.models.Requisition
import com.branerix.ln.requisition.data.models.RequisitionLine
import com.branerix.ln.requisition.data.models.Site
import com.branerix.ln.requisition.data.models.Uom
import com.branerix.ln.requisition.data.models.WareHouse
import com.branerix.ln.requisition.data.repository.NetworkRepository
import com.branerix.ln.requisition.ui.NavigationScreens
import com.branerix.ln.requisition.utils.Utils
import kotlinx.coroutines.launch

/**
 * Backs the requisition line details screen. Each field has an enabled, visible or mandatory flag,
 * and lookup lists are delivered wrapped in Event. Private mutable holders are exposed through
 * read-only getters.
 */
class RequisitionLineDetailsViewModel(private val networkRepository: NetworkRepository) : ViewModel() {

    /*************************************************************************
     * Live data
     **************************************************************************/

    private val _requisition: MutableLiveData<Requisition>
    private val _isSiteEnabled = MutableLiveData<Boolean>()
    fun isSiteEnabled(): LiveData<Boolean> = _isSiteEnabled

    private val _isSiteVisible = MutableLiveData<Boolean>()
    fun isSiteVisible(): LiveData<Boolean> = _isSiteVisible

    /**
     * Public and typed as Any, so any value can be set from outside. isSiteMandatory casts without
     * checking, so an observer expecting Boolean throws if anything else was posted.
     */
    var _isSiteMandatory: MutableLiveData<Any> = MutableLiveData<Any>()
    fun isSiteMandatory(): LiveData<Boolean> = _isSiteMandatory as MutableLiveData<Boolean>

    private val _isGeneralProjectEnabled = MutableLiveData<Boolean>()
    fun isGeneralProjectEnabled(): LiveData<Boolean> = _isGeneralProjectEnabled

    private val _isItemEnabled = MutableLiveData<Boolean>()
    fun isItemEnabled(): LiveData<Boolean> = _isItemEnabled

    private val _isItemSearchEnabled = MutableLiveData<Boolean>()
    fun isItemSearchEnabled(): LiveData<Boolean> = _isItemSearchEnabled

    private val _isItemDescEnabled = MutableLiveData<Boolean>()
    fun isItemDescEnabled(): LiveData<Boolean> = _isItemDescEnabled

    private val _isUrgentEnabled = MutableLiveData<Boolean>()
    fun isUrgentEnabled(): LiveData<Boolean> = _isUrgentEnabled

    private val _isLineTextEnabled = MutableLiveData<Boolean>()
    fun isLineTextEnabled(): LiveData<Boolean> = _isLineTextEnabled

    private val _isRequestedDateEnabled = MutableLiveData<Boolean>()
    fun isRequestedDateEnabled(): LiveData<Boolean> = _isRequestedDateEnabled

    private val _isRequestedDateVisible = MutableLiveData<Boolean>()
    fun isRequestedDateVisible(): LiveData<Boolean> = _isRequestedDateVisible

    private val _isBuyerEnabled = MutableLiveData<Boolean>()
    fun isBuyerEnabled(): LiveData<Boolean> = _isBuyerEnabled

    private val _isOrderQuantityEnabled = MutableLiveData<Boolean>()
    fun isOrderQuantityEnabled(): LiveData<Boolean> = _isOrderQuantityEnabled

    private val _isPriceEnabled = MutableLiveData<Boolean>()
    fun isPriceEnabled(): LiveData<Boolean> = _isPriceEnabled

    private val _isAmountEnabled = MutableLiveData<Boolean>()
    fun isAmountEnabled(): LiveData<Boolean> = _isAmountEnabled

    private val _isWarehouseEnabled = MutableLiveData<Boolean>()
    fun isWarehouseEnabled(): LiveData<Boolean> = _isWarehouseEnabled

    var _isWarehouseMandatory: MutableLiveData<Any> = MutableLiveData<Any>()
    fun isWarehouseMandatory(): LiveData<Boolean> = _isWarehouseMandatory as MutableLiveData<Boolean>

    private val _isAddressEnabled = MutableLiveData<Boolean>()
    fun isAddressEnabled(): LiveData<Boolean> = _isAddressEnabled

    private val _isProjectEnabled = MutableLiveData<Boolean>()
    fun isProjectEnabled(): LiveData<Boolean> = _isProjectEnabled

    private val _isElementEnabled = MutableLiveData<Boolean>()
    fun isElementEnabled(): LiveData<Boolean> = _isElementEnabled

    private val _isActivityEnabled = MutableLiveData<Boolean>()
    fun isActivityEnabled(): LiveData<Boolean> = _isActivityEnabled

    private val _isExtensionEnabled = MutableLiveData<Boolean>()
    fun isExtensionEnabled(): LiveData<Boolean> = _isExtensionEnabled

    private val _isCostComponentEnabled = MutableLiveData<Boolean>()
    fun isCostComponentEnabled(): LiveData<Boolean> = _isCostComponentEnabled

    var _isCostComponentMandatory: MutableLiveData<Any> = MutableLiveData<Any>()
    fun isCostComponentMandatory(): LiveData<Boolean> =
        _isCostComponentMandatory as MutableLiveData<Boolean>

    private val _isConvertedEnabled = MutableLiveData<Boolean>()
    fun isConvertedEnabled(): LiveData<Boolean> = _isConvertedEnabled

    private val _convertedTo = MutableLiveData<String>()
    fun getConvertedTo(): LiveData<String> = _convertedTo

    private val _convertedOrder = MutableLiveData<String>()
    fun getConvertedOrder(): LiveData<String> = _convertedOrder

    private val _convertedSequence = MutableLiveData<String>()
    fun getConvertedSequence(): LiveData<String> = _convertedSequence

    private val _convertedOrderLine = MutableLiveData<String>()
    fun getConvertedOrderLine(): LiveData<String> = _convertedOrderLine

    private val _isSiteSearchIconVisible = MutableLiveData<Boolean>()
    fun isSiteSearchIconVisible(): LiveData<Boolean> = _isSiteSearchIconVisible

    private val _isProjectSearchIconVisible = MutableLiveData<Boolean>()
    fun isProjectSearchIconVisible(): LiveData<Boolean> = _isProjectSearchIconVisible

    private val _item: MutableLiveData<Item>
    fun getItem(): LiveData<Item> = _item

    private var itemWithGeneralProject = MutableLiveData<String>()
    /**
     * Returned as MutableLiveData, so callers can write the value directly as well as observe it.
     */
    fun getItemWithGeneralProject(): MutableLiveData<String> = itemWithGeneralProject
    /**
     * Swaps the whole LiveData instance. Observers attached to the previous instance keep watching
     * it and miss later values, so observe again after calling this.
     */
    fun setItemWithGeneralProject(value: MutableLiveData<String>) {
        itemWithGeneralProject = value
    }

    private var itemID = MutableLiveData<String>()
    fun getItemID(): MutableLiveData<String> = itemID
    fun setItemID(value: MutableLiveData<String>) {
        itemID = value
    }

    private var buyFromBPText = MutableLiveData<String>()
    fun getBuyFromBPText(): MutableLiveData<String> = buyFromBPText
    fun setBuyFromBPText(value: MutableLiveData<String>) {
        buyFromBPText = value
    }

    /**
     * A plain field rather than LiveData, so a change made here is not pushed to observers. Read
     * it when needed.
     */
    private var isFromTemplate: Boolean = false
    fun isFromTemplate(): Boolean = isFromTemplate
    fun setFromTemplate(value: Boolean) {
        isFromTemplate = value
    }

    // Delete Template
    private var _deleteTemplate: MutableLiveData<Any> = MutableLiveData<Any>()
    fun getDeleteTemplate(): LiveData<Event<Boolean>> = _deleteTemplate as MutableLiveData<Event<Boolean>>

    // Save as Template
    private var _saveLineTemplate: MutableLiveData<Any> = MutableLiveData<Any>()
    fun getSaveLineTemplate(): LiveData<Event<Boolean>> = _saveLineTemplate as MutableLiveData<Event<Boolean>>

    private var _ledgerAccount = MutableLiveData<LedgerAccount>()
    fun getLedgerAccount(): LiveData<LedgerAccount> = _ledgerAccount

    private var _ledgerAccountFromResponse: MutableLiveData<Any> = MutableLiveData<Any>()
    fun getLedgerAccountFromResponse(): LiveData<Event<LedgerAccount>> =
        _ledgerAccountFromResponse as MutableLiveData<Event<LedgerAccount>>

    private var _defaultLedgerAccountOnItemSelection: MutableLiveData<Any> = MutableLiveData<Any>()
    fun getDefaultLedgerAccountOnItemSelection(): LiveData<Event<LedgerAccount>> =
        _defaultLedgerAccountOnItemSelection as MutableLiveData<Event<LedgerAccount>>

    private var _defaultPriceConversionItemSelection: MutableLiveData<Any> =
        MutableLiveData<Any>()
    fun getDefaultPriceConversionItemSelection(): LiveData<Event<MutableList<RequisitionLine>>> =
        _defaultPriceConversionItemSelection as MutableLiveData<Event<MutableList<RequisitionLine>>>

    private var _isGLCodeVisible = MutableLiveData<Boolean>()
    fun isGLCodeVisible(): LiveData<Boolean> = _isGLCodeVisible

    private var _isGLCodeIsEnabled = MutableLiveData<Boolean>()
    fun isGLCodeIsEnabled(): LiveData<Boolean> = _isGLCodeIsEnabled

    private var _glCode = MutableLiveData<GLCode>()
    fun getGlCode(): LiveData<GLCode> = _glCode

    private var _isLedgerAccountEnabled: MutableLiveData<Any> = MutableLiveData<Any>()
    fun isLedgerAccountEnabled(): LiveData<Event<Boolean>> =
        _isLedgerAccountEnabled as MutableLiveData<Event<Boolean>>

    /**
     * Stored as Any and handed to networkRepository.callBde. getGlCodesList only casts it, and the
     * cast goes unchecked because of type erasure. A posted value that is not an
     * Event<MutableList<GLCode>> fails only when an observer reads it.
     */
    private var _glCodesList: MutableLiveData<Any> = MutableLiveData<Any>()
    fun getGlCodesList(): LiveData<Event<MutableList<GLCode>>> =
        _glCodesList as MutableLiveData<Event<MutableList<GLCode>>>

    /**
     * The same rule holds for each Any-typed holder below: post only the type its getter casts to,
     * or observers throw ClassCastException.
     */
    private val _items: MutableLiveData<Any> = MutableLiveData<Any>()
    fun getItems(): LiveData<Event<MutableList<Item>>> = _items as MutableLiveData<Event<MutableList<Item>>>

    private val _buyers: MutableLiveData<Any> = MutableLiveData<Any>()
    fun getBuyers(): LiveData<Event<MutableList<Employee>>> =
        _buyers as MutableLiveData<Event<MutableList<Employee>>>

    private val _buyFromBPs: MutableLiveData<Any> = MutableLiveData<Any>()
    fun getBuyFromBPs(): LiveData<Event<MutableList<BuyFromBP>>> =
        _buyFromBPs as MutableLiveData<Event<MutableList<BuyFromBP>>>

    private val _generalProjects: MutableLiveData<Any> = MutableLiveData<Any>()
    fun getGeneralProjects(): LiveData<Event<MutableList<GeneralProject>>> =
        _generalProjects as MutableLiveData<Event<MutableList<GeneralProject>>>

    private val _warehouses: MutableLiveData<Any> = MutableLiveData<Any>()
    fun getWarehouses(): LiveData<Event<MutableList<WareHouse>>> =
        _warehouses as MutableLiveData<Event<MutableList<WareHouse>>>

    private val _sites: MutableLiveData<Any> = MutableLiveData<Any>()
    fun getSites(): LiveData<Event<MutableList<Site>>> = _sites as MutableLiveData<Event<MutableList<Site>>>

    private val _uoms: MutableLiveData<Any> = MutableLiveData<Any>()
    fun getUoms(): LiveData<Event<MutableList<Uom>>> = _uoms as MutableLiveData<Event<MutableList<Uom>>>

    // If the user wants to see details of a field, via the details dialog fragment,
    // This object saves the field type that was clicked
    private var _detailsItemClicked = MutableLiveData<Event<NavigationScreens>>()
    fun getDetailsItemClicked(): LiveData<Event<NavigationScreens>> = _detailsItemClicked

    var _isSelectedItemIsCustom: MutableLiveData<Any> = MutableLiveData<Any>()
    fun isSelectedItemIsCustom(): LiveData<Event<Boolean>> =
        _isSelectedItemIsCustom as MutableLiveData<Event<Boolean>>

    private val _attachmentsText = MutableLiveData<String>()
    fun getAttachmentsText(): LiveData<String> = _attachmentsText

    private val _initialLoad = MutableLiveData<Boolean>()
    fun getInitialLoad(): LiveData<Boolean> = _initialLoad

    /**
     * A plain Int like isFromTemplate, so nothing is notified when it changes.
     */
    private var totalCount: Int = 0
    fun getTotalCount(): Int = totalCount
    fun setTotalCount(totalCount: Int) {
        this.totalCount = totalCount
    }

    private val _uploadResponse: MutableLiveData<Any> = MutableLiveData<Any>()
    fun getUploadResponse(): LiveData<Event<Int>> = _uploadResponse as LiveData<Event<Int>>

    private val _downloadAttachmentsList: MutableLiveData<Any> = MutableLiveData<Any>()
    fun getDownloadAttachmentsList(): LiveData<Event<MutableList<Attachment>>> =
        _downloadAttachmentsList as LiveData<Event<MutableList<Attachment>>>

    //call BDE methods
    fun callGLCodesBDE() {
        Utils.trackLogThread("callGLCodesBDE method called.")
        // Loads the general ledger codes of the requisition's purchase office
        viewModelScope.launch {
            // The purchase office id is read when the coroutine starts. It falls back to an empty
            // string when no requisition or purchase office is set, so the request is still sent.
            // The repository gets _glCodesList itself to hold the result, and viewModelScope
            // cancels the call when the ViewModel is cleared.
            networkRepository.callBde(
                "GetGeneralLedgerCodesListRequest", _glCodesList, arrayOf(
                    _requisition.value?.purchaseOffice?.id ?: ""
                )
            )
        }
    }

}
