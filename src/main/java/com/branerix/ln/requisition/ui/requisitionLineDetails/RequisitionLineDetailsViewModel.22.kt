package com.branerix.ln.requisition.ui.requisitionLineDetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.branerix.ln.requisition.Event
import com.branerix.ln.requisition.data.models.Activity
import com.branerix.ln.requisition.data.models.Address
import com.branerix.ln.requisition.data.models.BuyFromBP
import com.branerix.ln.requisition.data.models.Buyer
import com.branerix.ln.requisition.data.models.CostComponent
import com.branerix.ln.requisition.data.models.Extension
import com.branerix.ln.requisition.data.models.GLCode
import com.branerix.ln.requisition.data.models.Item
import com.branerix.ln.requisition.data.models.LedgerAccount
import com.branerix.ln.requisition.data.models.Project
import com.branerix.ln.requisition.data.models.ProjectElement
import com.branerix.ln.requisition.data.models.RejectionReason
import com.branerix.ln.requisition.data.models.RequisitionLine
import com.branerix.ln.requisition.data.models.Site
import com.branerix.ln.requisition.data.models.Uom
import com.branerix.ln.requisition.data.models.WareHouse
import com.branerix.ln.requisition.data.repository.NetworkRepository
import com.branerix.ln.requisition.helpers.ApplicationProperties
import com.branerix.ln.requisition.sharedPreferences.SharedValues
import com.branerix.ln.requisition.utils.DateUtils
import kotlinx.coroutines.launch

/**
 * All lateinit fields must be assigned before any method runs. Reading one earlier throws
 * UninitializedPropertyAccessException.
 */
class RequisitionLineDetailsViewModel : ViewModel() {
    private lateinit var sharedValues: SharedValues
    private lateinit var applicationProperties: ApplicationProperties
    private lateinit var networkRepository: NetworkRepository

    private lateinit var _requisitionLine: MutableLiveData<RequisitionLine>

    private lateinit var _fillRequiredFieldsAlert: MutableLiveData<Boolean>
    private lateinit var _onBackClickAlert: MutableLiveData<Boolean?>

    // To get checkbox values of Urgent Checkbox
    private lateinit var urgency: MutableLiveData<Boolean>

    private lateinit var _project: MutableLiveData<Project?>
    private lateinit var _activity: MutableLiveData<Activity?>
    private lateinit var _element: MutableLiveData<ProjectElement?>
    private lateinit var _extension: MutableLiveData<Extension?>
    private lateinit var _costComponent: MutableLiveData<CostComponent?>
    private lateinit var _buyFromBP: MutableLiveData<BuyFromBP?>

    private lateinit var _warehouse: MutableLiveData<WareHouse?>
    private lateinit var _buyer: MutableLiveData<Buyer?>
    private lateinit var _site: MutableLiveData<Site?>

    private lateinit var _itemPicture: MutableLiveData<String?>
    private lateinit var _requestedDate: MutableLiveData<String?>
    private lateinit var _requestedTime: MutableLiveData<String?>

    private lateinit var _orderQuantity: MutableLiveData<String?>

    private lateinit var _price: MutableLiveData<String?>
    private lateinit var _priceUOM: MutableLiveData<String?>
    private lateinit var _amount: MutableLiveData<String?>

    private lateinit var _addressList: MutableLiveData<Any>
    private lateinit var _address: MutableLiveData<Address?>

    private lateinit var projectText: MutableLiveData<String>
    private lateinit var addressText: MutableLiveData<String>
    private lateinit var itemDescText: MutableLiveData<String>
    private lateinit var priceCurrencyText: MutableLiveData<String>
    private lateinit var lineInputText: MutableLiveData<String>
    private lateinit var addressString: MutableLiveData<String>
    private lateinit var requiredFieldsCustomMessage: String
    private lateinit var _onProjectClickCompleted: MutableLiveData<Event<String>?>
    private lateinit var _uom: MutableLiveData<Uom?>

    private lateinit var _amtCurrency: MutableLiveData<String?>
    private lateinit var _rejectionReason: MutableLiveData<RejectionReason?>

    private lateinit var _isElementEnabled: MutableLiveData<Boolean>
    private lateinit var _isActivityEnabled: MutableLiveData<Boolean>
    private lateinit var _isExtensionEnabled: MutableLiveData<Boolean>
    private lateinit var _isCostComponentEnabled: MutableLiveData<Boolean>
    private lateinit var _isCostComponentMandatory: MutableLiveData<Any>

    private lateinit var _isConvertedEnabled: MutableLiveData<Boolean>
    private lateinit var _convertedTo: MutableLiveData<String?>
    private lateinit var _convertedOrder: MutableLiveData<String?>
    private lateinit var _item: MutableLiveData<Item?>
    private lateinit var itemID: MutableLiveData<String?>
    //Template Line
    private lateinit var _saveLineTemplate: MutableLiveData<Any>
    private lateinit var _ledgerAccount: MutableLiveData<LedgerAccount?>
    private lateinit var _glCode: MutableLiveData<GLCode?>

    /**
     * Copies every editable field into the requisition line. If _requisitionLine holds null, every
     * assignment is skipped because each write goes through a safe call.
     */
    private fun updateRequisitionLineWithLatestData() {
        _requisitionLine.value?.project = _project.value
        _requisitionLine.value?.extension = _extension.value
        // Element, activity and cost component fall back to empty objects, while project and
        // extension may stay null.
        _requisitionLine.value?.element = _element.value ?: ProjectElement()
        _requisitionLine.value?.activity = _activity.value ?: Activity()
        _requisitionLine.value?.costComponent = _costComponent.value ?: CostComponent()
        // Keeps only the text before the first 'T' of the stored date and appends "T" plus the
        // formatted time. _requestedDate itself is overwritten, so observers see the combined
        // value. Later calls drop the earlier time before appending the current one.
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

        // Only the code of an existing receipt address is updated. A missing receiptAddress is not
        // created here.
        _requisitionLine.value?.receiptAddress?.let {
            it.code = _address.value?.code ?: ""
        }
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


        // A custom item is one typed as a description without a selected item id. Its itemType is
        // forced to "", overriding the value written a few lines above.
        val itemIdEmpty = itemID.value.isNullOrEmpty()
        val itemDescEmpty = itemDescText.value.isNullOrEmpty()
        val customItemSelected = itemIdEmpty && !itemDescEmpty

        _requisitionLine.value?.itemType =
            if (itemIdEmpty && !itemDescEmpty) "" else _item.value?.itemType ?: ""
        _requisitionLine.value?.fromCustomItem = customItemSelected
        // Only one of GL code and ledger account is sent. The unused one is always replaced by an
        // empty object, never null.
        if (sharedValues.isUseGeneralLedgerForAccountEntryChecked) {
            _requisitionLine.value?.gLCode = _glCode.value ?: GLCode()
            _requisitionLine.value?.ledgerAccount = LedgerAccount()
        } else {
            _requisitionLine.value?.gLCode = GLCode()
            _requisitionLine.value?.ledgerAccount = _ledgerAccount.value ?: LedgerAccount()
        }
    }

    fun doneSaveTemplate() {
        // Replaces the pending event with an empty one so the template save is not handled again.
        _saveLineTemplate.value = Event(null)
    }

    /**
     * The custom message is cleared with the flag so the next alert does not reuse stale text.
     */
    fun doneRequiredFieldsAlert() {
        _fillRequiredFieldsAlert.value = false
        requiredFieldsCustomMessage = ""
    }

    fun doneBackClickAlert() {
        // Reset to null rather than false, so observers can tell "no pending alert" apart from a
        // false answer.
        _onBackClickAlert.value = null
    }

    fun onAddressChanged(result: Address?) {
        _address.value = result
        addressText.value = _address.value?.toString() ?: ""
    }

    fun onAddressSearchClicked(string: String) {
        addressString.value = string
        // Results are cached per search string. A hit refreshes applicationProperties.addressList
        // and posts it as an Event, and a miss fetches into _addressList from the network.
        if (applicationProperties.addressHashMap.containsKey(string)) {
            applicationProperties.addressList =
                applicationProperties.addressHashMap[string] ?: ArrayList()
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
     * Any project change resets its dependent fields. The one-shot event is sent only when the new
     * project has a non-empty id.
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
     * Disables the project-dependent inputs, empties their values and the cached activity, element
     * and extension lists, then lets warehouse, site and GL code react to the new project.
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

}
