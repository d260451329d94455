package com.branerix.ln.requisition.ui.requisitionDetails

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.branerix.ln.requisition.Event
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.data.models.Address
import com.branerix.ln.requisition.data.models.ApproverDepartment
import com.branerix.ln.requisition.data.models.BaseClass
import com.branerix.ln.requisition.data.models.Buyer
import com.branerix.ln.requisition.data.models.Currency
import com.branerix.ln.requisition.data.models.Employee
import com.branerix.ln.requisition.data.models.ItemRequisition
import com.branerix.ln.requisition.data.models.Project
import com.branerix.ln.requisition.data.models.PurchaseOffice
import com.branerix.ln.requisition.data.models.REQFFNumber
import com.branerix.ln.requisition.data.models.Requisition
import com.branerix.ln.requisition.data.models.RequisitionMode
import com.branerix.ln.requisition.data.models.RequisitionTemplate
import com.branerix.ln.requisition.data.models.Site
import com.branerix.ln.requisition.data.repository.NetworkRepository
import com.branerix.ln.requisition.helpers.ApplicationProperties
import com.branerix.ln.requisition.sharedPreferences.SharedValues
import com.branerix.ln.requisition.ui.NavigationScreens
import com.branerix.ln.requisition.utils.DateUtils
import com.branerix.ln.requisition.utils.Utils
import kotlinx.coroutines.launch

class RequisitionDetailViewModel : ViewModel() {

    private val application: Application = Application()
    private val networkRepository: NetworkRepository = NetworkRepository.getInstance()
    private var template: RequisitionTemplate? = null
    private val applicationProperties = ApplicationProperties.getInstance()
    val projects = MutableLiveData<Event<ArrayList<Project>>>()
    private val _addressList = MutableLiveData<Any>()
    private val degEntries = MutableLiveData<Event<ArrayList<ItemRequisition>>>()
    val repId = MutableLiveData<Event<REQFFNumber?>>()
    private var _approverDepts = MutableLiveData<Any>()
    private val _buyers = MutableLiveData<Any>()
    private val sharedValues: SharedValues = SharedValues(application.applicationContext)
    private var _detailsItemClicked: MutableLiveData<Event<NavigationScreens>> = MutableLiveData()
    private var _requisition: MutableLiveData<Requisition> = MutableLiveData()
    private var _mode: MutableLiveData<RequisitionMode> = MutableLiveData()
    private var _requisitionId: MutableLiveData<String> = MutableLiveData()
    private var _buyer: MutableLiveData<Buyer> = MutableLiveData()
    private var buyerText: MutableLiveData<String> = MutableLiveData()
    private var _purchaseOffice: MutableLiveData<PurchaseOffice> = MutableLiveData()
    private var _approverDepartment: MutableLiveData<ApproverDepartment> = MutableLiveData()
    private var _requisitionDate: MutableLiveData<String> = MutableLiveData()
    private var _requestedDate: MutableLiveData<String> = MutableLiveData()
    private var _requestedTime: MutableLiveData<String> = MutableLiveData()
    private var _requisitionTime: MutableLiveData<String> = MutableLiveData()
    private var _currency: MutableLiveData<Currency> = MutableLiveData()
    private var _isBuyerSearchVisible: MutableLiveData<Boolean> = MutableLiveData()
    private var _isProjectSearchVisible: MutableLiveData<Boolean> = MutableLiveData()
    var adapterOutputChannel: MutableLiveData<Event<Boolean>> = MutableLiveData()
    private var baseModel: BaseClass = BaseClass()
    private var addressString = MutableLiveData<String>("")

    private var _dateError = MutableLiveData<Any>()


    enum class SaveRequisitionType {
        SAVE_AS_TEMPLATE,
        UPDATE_TEMPLATE,
        SAVE_REQUISITION,
        CREATE_REQUISITION_FROM_TEMPLATE
    }

    /**
     * Clears the flag on every item before setting it on one, so at most one item is marked
     * long-pressed at a time. The position must be a valid index into the template's items.
     */
    fun setDGNItemLongPress(position: Int) {
        template?.requisition?.items?.forEach {
            it.longPressed = false
        }
        template?.requisition?.items?.get(position)?.longPressed = true
    }

    /**
     * In create mode the purchase office comes from the stored defaults and is copied onto the
     * requisition. In other modes it mirrors the requisition. If no default id is stored, it falls
     * back to an empty PurchaseOffice.
     */
    private fun updatePurchaseOfficeValue() {
        if (_mode.value == RequisitionMode.CREATE_MODE) {
            val purchaseOfficeId = SharedValues.getInstance(application.applicationContext).defaultPurchaseOfficeID
            if (purchaseOfficeId.isNullOrEmpty()) {
                _purchaseOffice.value = PurchaseOffice()
            } else {

                _purchaseOffice.value=PurchaseOffice(sharedValues.defaultPurchaseOfficeID,sharedValues.defaultPurchaseOfficeDescription,
                    Address(sharedValues.defaultPurchaseOfficeAddress,sharedValues.defaultPurchaseOfficeAddressName),
                    Site(sharedValues.defaultSiteID,sharedValues.defaultSiteDescription))
            }
            // Writes the default back so the requisition being created carries the same office the
            // screen shows.
            _requisition.value?.purchaseOffice = _purchaseOffice.value ?: PurchaseOffice()
        } else {
            _purchaseOffice.value = _requisition.value?.purchaseOffice ?: PurchaseOffice()
        }
    }

    /**
     * Same rules as the purchase office. A default currency is built from its id only, with an
     * empty description.
     */
    private fun updateCurrencyValue() {
        if (_mode.value == RequisitionMode.CREATE_MODE) {
            val currencyId = SharedValues.getInstance(application.applicationContext).defaultCurrencyID
            if (currencyId.isNullOrEmpty()) {
                _currency.value = Currency()
            } else {
                // Only the id is stored as a default, so the description is left as an empty
                // string.
                _currency.value = Currency(sharedValues.defaultCurrencyID, "")
            }
            _requisition.value?.currency = _currency.value ?: Currency()
        } else {
            _currency.value = _requisition.value?.currency ?: Currency()
        }
    }

    /**
     * Order matters here. A template outside create mode wins, then the create-mode defaults, then
     * the requisition's own buyer. Whichever path runs, buyerText is refreshed from the result.
     */
    private fun updateBuyerValue() {
        if (template != null && _mode.value != RequisitionMode.CREATE_MODE) {
            _buyer.value = template?.requisition?.buyer ?: Buyer()
        } else if (_mode.value == RequisitionMode.CREATE_MODE) {
            _buyer.value = Buyer()
            if(!sharedValues.defaultBuyerID.isNullOrEmpty())
                _buyer.value=Buyer(sharedValues.defaultBuyerID,sharedValues.defaultBuyerDescription)
            else
                _buyer.value = Buyer()
            _requisition.value?.buyer = _buyer.value ?: Buyer()
        } else {
            _buyer.value = _requisition.value?.buyer ?: Buyer()
        }
        buyerText.value=_buyer.value?.toString() ?: ""
    }

    private fun updateApproverDepartmentValue() {
        // A template that is not in create mode keeps its own approver department
        if (template == null || template?.requisition?.mode == RequisitionMode.CREATE_MODE) {
            if (_mode.value == RequisitionMode.CREATE_MODE) {
                _approverDepartment.value = ApproverDepartment()
                if(!sharedValues.defaultApproverDepartmentID.isNullOrEmpty())
                    _approverDepartment.value=ApproverDepartment(sharedValues.defaultApproverDepartmentID,sharedValues.defaultApproverDepartmentDesciption)
                else
                    _approverDepartment.value = ApproverDepartment()
                _requisition.value?.approverDepartment = _approverDepartment.value ?: ApproverDepartment()
            } else {
                _approverDepartment.value = _requisition.value?.approverDepartment ?: ApproverDepartment()
            }
        } else {
            _approverDepartment.value = template?.requisition?.approverDepartment ?: ApproverDepartment()
        }
    }

    /**
     * Builds "year-month-dayT" plus the formatted requested time, with no zero padding, so month 3
     * and day 7 give "-3-7T". The time must already be set for the suffix to reflect it.
     */
    fun requestedDateValue(year:Int,month:Int,dayOfMonth:Int) {
        _requestedDate.value = "${year}-$month-${dayOfMonth}T" + DateUtils().formatTimeToStandard(_requestedTime.value)

        // Marks the requested date as chosen on the template and copies the new value there. The
        // value was assigned just above, so it is not null.
        template?.requisition?.requestedDateTimeSet = true
        template?.requisition?.requestedDate=_requestedDate.value!!
    }

    fun requisitionDateValue(year:Int,month:Int,dayOfMonth:Int) {
            _requisitionDate.value = "${year}-$month-${dayOfMonth}T" + DateUtils().formatTimeToStandard(_requisitionTime.value)
    }

    fun onDetailsScreenClicked(screen: NavigationScreens,baseModel: BaseClass) {
        Utils.trackLogThread("clicked on " + screen.name)
        this.baseModel=baseModel
        _detailsItemClicked.value = Event(screen)
    }

    /**
     * Resets the stored model so a selection from an earlier click is not carried into this
     * screen.
     */
    fun onDetailsScreenClicked(screen: NavigationScreens) {
        Utils.trackLogThread("clicked on " + screen.name)
        this.baseModel= BaseClass()
        _detailsItemClicked.value = Event(screen)
    }

    fun onApproverDeptClick() {
        viewModelScope.launch {
            networkRepository.callBde("approver_department",_approverDepts, arrayOf("yes"))
        }
    }

    fun onBuyerSearchClicked(string : String) {
        viewModelScope.launch {
            networkRepository.callBde("employees_list", _buyers, arrayOf(string))
        }
    }

    fun onAddressSearchClicked(string: String) {
        addressString.value=string
        // Results are cached per search string. A hit is served from the cache and only a miss
        // goes to the network.
        if (applicationProperties.addressHashMap.containsKey(string)) {
            // The cached list also becomes the current address list.
            applicationProperties.addressList = applicationProperties.addressHashMap[string] ?: ArrayList()
            _addressList.value= Event(applicationProperties.addressList)
        }
        else {
            viewModelScope.launch {
                networkRepository.callBde("address_list", _addressList, arrayOf(string))
            }
        }
    }

    fun updateAddressSearchString(string: String) {
        addressString.value=string
    }

    fun onApproverDeptChange(result:ApproverDepartment?) {
        // Picking the "no filter" entry clears the department to an empty one instead of storing
        // an entry with that label.
        _approverDepartment.value=if (result?.desc==application.getString(R.string.noFilter))
            ApproverDepartment()
        else result
    }

    fun onBuyerChanged(employee: Employee?) {
        // A null employee still yields a Buyer, with null id and description.
        _buyer.value=Buyer(employee?.id, employee?.desc)
        buyerText.value=_buyer.value?.toString() ?: ""
    }

    fun onRequisitionNumberChanged(requisitionSeries: REQFFNumber?) {
        _requisitionId.value=requisitionSeries?.id
    }

    /**
     * The search field is hidden in view mode. Otherwise it shows only when there are more than
     * three entries.
     */
    fun visibleBuyerSearch(size: Int) {
        if (_mode.value== RequisitionMode.VIEW_MODE)
            _isBuyerSearchVisible.value = false
        else
            _isBuyerSearchVisible.value = size>3


    }

    fun visibleOrHideProjectSearch(size:Int) {
        if (_mode.value== RequisitionMode.VIEW_MODE)
            _isProjectSearchVisible.value = false
        else
            _isProjectSearchVisible.value = size>3

    }

    /**
     * The cast is unchecked, so only Event<String> values may be posted to the date error.
     */
    @Suppress("UNCHECKED_CAST")
    fun getDateError() : LiveData<Event<String>> = _dateError as MutableLiveData<Event<String>>

}
