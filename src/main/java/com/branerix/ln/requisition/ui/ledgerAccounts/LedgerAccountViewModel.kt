/*
 * Backs a screen where a requisition line's ledger account and its dimensions are chosen, holding
 * the account, the purchase office's dimension types and an enabled flag as LiveData. On creation,
 * and whenever the requisition line is replaced, updateUI either reuses dimension types cached per
 * purchase office in ApplicationProperties or requests them through NetworkRepository. Those
 * results, the chart of accounts and each dimension's value list arrive asynchronously in
 * Event-wrapped LiveData. saveDimensionTypesList, onLedgerAccountChanged and onDimensionSelected
 * then write the results and choices back into shared state. checkValidation fills
 * requiredFieldsCustomMessage, which the required-fields alert LiveData pair relies on.
 */
package com.branerix.ln.requisition.ui.ledgerAccounts

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.branerix.ln.requisition.Event
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.data.models.BaseClass
import com.branerix.ln.requisition.data.models.Dimension
import com.branerix.ln.requisition.data.models.DimensionValue
import com.branerix.ln.requisition.data.models.LedgerAccount
import com.branerix.ln.requisition.data.models.Requisition
import com.branerix.ln.requisition.data.models.RequisitionLine
import com.branerix.ln.requisition.data.repository.NetworkRepository
import com.branerix.ln.requisition.helpers.ApplicationProperties
import com.branerix.ln.requisition.sharedPreferences.SharedValues
import com.branerix.ln.requisition.utils.Utils
import kotlinx.coroutines.launch

class LedgerAccountViewModel(
    val application: Application,
    val requisition: Requisition?,
    var requisitionLine: RequisitionLine?
) : ViewModel() {

    val applicationProperties: ApplicationProperties by lazy { ApplicationProperties.getInstance(application) }
    val sharedValues: SharedValues by lazy { SharedValues.getInstance(application) }
    val networkRepository: NetworkRepository by lazy { NetworkRepository(application) }
    //region Live data
    private val _dimensionTypesList = MutableLiveData<Any>()
    /**
     * The backing field is typed Any because callBde writes into it, so each read casts it to the
     * Event type the observers expect.
     */
    val dimensionTypesList: LiveData<Event<MutableList<Dimension>>>
        get() = _dimensionTypesList as MutableLiveData<Event<MutableList<Dimension>>>

    private val _dimenTypesList = MutableLiveData<MutableList<Dimension>>()

    /**
     * Unwrapped list of dimension types for the current purchase office; its Dimension objects are
     * mutated in place and then re-emitted.
     */
    val dimenTypesList: LiveData<MutableList<Dimension>>
        get() = _dimenTypesList

    private val _ledgerAccount = MutableLiveData<LedgerAccount>()

    val ledgerAccount: LiveData<LedgerAccount>
        get() = _ledgerAccount

    private val _isLedgerAccountIsEnabled = MutableLiveData<Boolean>()
    val isLedgerAccountIsEnabled: LiveData<Boolean>
        get() = _isLedgerAccountIsEnabled

    private val _dimension = MutableLiveData<Any>()
    val dimension: LiveData<Event<Dimension>>
        get() = _dimension as MutableLiveData<Event<Dimension>>

    private val _ledgerAccounts = MutableLiveData<Any>()
    val ledgerAccounts: LiveData<Event<MutableList<LedgerAccount>>>
        get() = _ledgerAccounts as MutableLiveData<Event<MutableList<LedgerAccount>>>
    // endregion

    var baseModel: BaseClass = BaseClass()
    /**
     * Records which dimension a lookup was started for, so onDimensionSelected knows which type to
     * update when the choice comes back.
     */
    var selectedDimension: Dimension = Dimension()
    var itemChanged: Int = -1
    // Live data to track dataset has changed
    var _dataSetHasChanged = MutableLiveData<Any>()
    val dataSetHasChanged: LiveData<Event<LedgerAccount>>
        get() = _dataSetHasChanged as MutableLiveData<Event<LedgerAccount>>
    var isSaveVisible = false
    var isDeleteVisible = false

    init {
        Utils.trackLogThread("View Model Created")
        updateUI()
    }

    private fun updateUI() {
        Utils.trackLogThread("UpdateUI method called")
        // Update dimension types list
        if (checkDimensionsTypesAlreadyLoaded()) {
            // The cached list is reused and the current ledger account, or a blank one if none is
            // set, is applied to it.
            setList()
            updateLedgerAccountAndItsDimensions(_ledgerAccount.value ?: LedgerAccount())
        } else {
            // The list arrives asynchronously in _dimensionTypesList, and nothing is cached until
            // saveDimensionTypesList is called.
            callGetDimensionTypesBDE()
        }
        // Runs on both branches, so the enabled flag is recomputed every time the line changes.
        updateLedgerAccountIsEnabled()
    }

    private fun updateLedgerAccountIsEnabled() {
        // The flag is true only for a non-empty purchase office id, item type cost, service or
        // tool, no mandatory project peg and no project id; for example, a service line without a
        // project gives true, and a cost line with project P1 gives false.
        var isEnabled = false

        requisition?.purchaseOffice?.id?.let {
            if (it.isNotEmpty()) {
                when (requisitionLine?.itemType) {
                    "cost", "service", "tool" -> {
                        isEnabled = requisitionLine?.let {
                            !it.isMandatoryProjectPeg && it.project?.id.isNullOrEmpty()
                        } ?: false
                    }
                }
            }

            _isLedgerAccountIsEnabled.value = isEnabled
        } ?: run {
            // A missing purchase office id always disables the field.
            _isLedgerAccountIsEnabled.value = false
        }


    }

    private fun checkDimensionsTypesAlreadyLoaded(): Boolean {
        // The cache is keyed by purchase office id, and a null office id is looked up as a null
        // key.
        return applicationProperties.purchaseOfficeAndDimensionTypeList.containsKey(requisition?.purchaseOffice?.id)
    }

    private fun updateLedgerAccountDimensionDetails() {
        Utils.trackLogThread("updateLedgerAccountDimensionDetails method called.")
        val details = _dimenTypesList.value
        // Matching by type, names flow from the dimension types onto the ledger's dimensions,
        // while required flags and values flow the other way; for example, a ledger dimension of
        // type CC holding value X gives the CC entry in the list the value X.
        if (_ledgerAccount.value?.mutableList?.size!! > 0) {
            _ledgerAccount.value?.mutableList?.let { ledgerDimensions ->
                details?.let {
                    for (item in ledgerDimensions) {
                        for (mainItem in details) {
                            if (item.type == mainItem.type) {
                                item.name = mainItem.name
                                mainItem.isRequired = item.isRequired
                                mainItem.value = item.value
                            }
                        }
                    }
                }
            }
            // Reassigning the same list notifies observers of the in-place changes.
            _dimenTypesList.value = details
        } else {
            // A ledger account without dimensions leaves every dimension type blank.
            clearSelectedDimensionTYpes()
        }
    }

    /**
     * Calls getDimensionTypes model it gives purchaseOffice specific dimension types
     */
    private fun callGetDimensionTypesBDE() {
        Utils.trackLogThread("CallGetDimensionTypesBDE method called.")
        viewModelScope.launch {
            networkRepository.callBde(
                "GetDimensionTypes",
                _dimensionTypesList,
                requisition?.purchaseOffice?.id ?: ""
            )
        }

    }

    /**
     * Calls ledgerAccount bde to get the chart of accounts list
     */
    fun callLedgerAccountsBDE() {
        Utils.trackLogThread("callLedgerAccountsBDE method called.")
        // The current ledger account becomes baseModel before the chart of accounts is requested.
        baseModel = _ledgerAccount.value!!
        viewModelScope.launch {
            networkRepository.callBde(
                "GetChartOfAccountsListRequest",
                _ledgerAccounts,
                requisition?.purchaseOffice?.id ?: ""
            )
        }
    }

    fun callEcahIndiviudalDimensionsList(dimension: Dimension) {
        Utils.trackLogThread("callEcahIndiviudalDimensionsList method called.")
        // baseModel takes the dimension's current value, or a blank value when none is chosen.
        baseModel = dimension.value ?: DimensionValue()
        selectedDimension = dimension
        viewModelScope.launch {
            // The request carries the dimension type, the ledger account id and the whole ledger
            // account as bdeRequestData.
            networkRepository.callBde(
                "GetDimensionListForEachDimension",
                _dimension,
                requisition?.purchaseOffice?.id ?: "",
                dimension.type!!,
                ledgerAccount.value?.id ?: "",
                bdeRequestData = _ledgerAccount.value
            )
        }
    }

    fun onDimensionSelected(result: DimensionValue) {
        Utils.trackLogThread("onDimensionSelected method called.")
        var result = result
        // A result without an id clears the selection by substituting a blank value.
        if (result.id.isNullOrEmpty())
            result = DimensionValue()
        // The same value object is assigned to matching entries in both the dimension types and
        // the ledger account's dimensions.
        _dimenTypesList.value?.forEach {
            if (selectedDimension.type == it.type)
                it.value = result
        }

        _ledgerAccount.value?.mutableList?.forEach {
            if (selectedDimension.type == it.type)
                it.value = result
        }
        _dataSetHasChanged.value = Event(_ledgerAccount.value)
    }

    fun onLedgerAccountChanged(value: LedgerAccount?) {
        Utils.trackLogThread("onLedgerAccountChanged method called.")
        // A null or id-less account becomes a blank LedgerAccount, so the LiveData is not set to
        // null here.
        val ledgerAccount = if (value?.id.isNullOrEmpty()) LedgerAccount() else value
        _ledgerAccount.value = ledgerAccount
        _dataSetHasChanged.value = Event(ledgerAccount)
        // Values chosen for the previous account are wiped, because dimensions depend on the
        // account.
        clearSelectedDimensionTYpes()
    }

    private fun clearSelectedDimensionTYpes() {
        Utils.trackLogThread("clearSelectedDimensionTYpes method called.")
        _dimenTypesList.value?.forEach {
            it.value = DimensionValue()
        }
        // Self-assignment re-emits the list so observers see the cleared values.
        _dimenTypesList.value = _dimenTypesList.value;
    }

    fun updateLedgerAccountAndItsDimensions(result: LedgerAccount) {
        _ledgerAccount.value = result
        updateLedgerAccountDimensionDetails()
    }

    fun saveDimensionTypesList(it: MutableList<Dimension>?) {
        if (!checkDimensionsTypesAlreadyLoaded())
            // Only the first load for an office is stored; later calls keep the cached list and
            // ignore the argument.
            applicationProperties.purchaseOfficeAndDimensionTypeList[requisition?.purchaseOffice?.id
                ?: ""] = it!!

        setList()
        updateLedgerAccountAndItsDimensions(_ledgerAccount.value ?: LedgerAccount())
    }

    private fun setList() {
        // The cached value is cast back to a dimension list, and it is null when this office has
        // no entry.
        _dimenTypesList.value = applicationProperties.purchaseOfficeAndDimensionTypeList[requisition?.purchaseOffice?.id] as MutableList<Dimension>?
    }

    fun updateDimensionsTypesListToAdapter() {
        // postValue re-emits the same list and may be called off the main thread.
        _dimenTypesList.postValue(_dimenTypesList.value)
    }

    fun setLedgerAccountEnabled(isEnable: Boolean) {
        _isLedgerAccountIsEnabled.value = isEnable
    }

    /**
     * Replacing the line re-runs the cache check, the dimension refresh and the enabled flag.
     */
    fun updateRequisitionLine(requisitionLine: RequisitionLine) {
        this.requisitionLine = requisitionLine
        updateUI()
    }

    fun checkValidation(): Boolean {
        Utils.trackLogThread("checkValidation method called.")
        _ledgerAccount.value?.let { account ->
            account.mutableList?.forEach {
                // The first mandatory dimension without a chosen value stops validation; its name
                // and the account id fill the message. When no ledger account is set, the result
                // is true.
                if (!it.isRequired.isNullOrEmpty() && it.isRequired == "mandatory" && it.value?.id.isNullOrEmpty()) {
                    requiredFieldsCustomMessage = String.format(
                        application.getString(R.string.ledgerDimensionMandatoryString), it.name?.trim(),
                        account.id?.trim()
                    )
                    return false
                }
            }
        }
        return true
    }

    //region Handling required fields alert
    var requiredFieldsCustomMessage: String = ""
    private val _fillRequiredFieldsAlert = MutableLiveData<Any>()
    val fillRequiredFieldsAlert: LiveData<Event<Boolean>>
        get() = _fillRequiredFieldsAlert as MutableLiveData<Event<Boolean>>

    /**
     * The alert text is expected to be in requiredFieldsCustomMessage already, normally after a
     * false checkValidation.
     */
    fun showRequiredFieldsAlert() {
        _fillRequiredFieldsAlert.value = Event(true)
    }

    fun doneShowingRequiredFieldsAlert() {
        // The message is reset so a later alert does not reuse stale text.
        requiredFieldsCustomMessage = ""
        _fillRequiredFieldsAlert.value = Event(false)
    }
    //endregion
}
