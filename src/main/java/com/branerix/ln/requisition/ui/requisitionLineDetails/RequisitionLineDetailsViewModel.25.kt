package com.branerix.ln.requisition.ui.requisitionLineDetails

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.branerix.ln.baseapplication.BaseApplication
import com.branerix.ln.requisition.Event
import com.branerix.ln.requisition.data.models.GLCode
import com.branerix.ln.requisition.data.models.Item
import com.branerix.ln.requisition.data.models.LedgerAccount
import com.branerix.ln.requisition.data.models.Project
import com.branerix.ln.requisition.data.models.Requisition
import com.branerix.ln.requisition.data.models.RequisitionLine
import com.branerix.ln.requisition.data.models.RequisitionLineMode
import com.branerix.ln.requisition.sharedPreferences.SharedValues
import com.branerix.ln.requisition.utils.Utils

class RequisitionLineDetailsViewModel(
    private val sharedValues: SharedValues,
    private val isFromCustomItem: Boolean
) : ViewModel() {

    private var _ledgerAccount: MutableLiveData<LedgerAccount> = MutableLiveData()

    private var _project: MutableLiveData<Project> = MutableLiveData()
    private var _item: MutableLiveData<Item> = MutableLiveData()
    private var _isGLCodeIsEnabled: MutableLiveData<Boolean> = MutableLiveData()
    private var ledgerAccountsHashMap: HashMap<String, LedgerAccount> = HashMap()
    private var _defaultLedgerAccountOnItemSelection: MutableLiveData<Any> = MutableLiveData()
    private var _isGLCodeVisible: MutableLiveData<Boolean> = MutableLiveData()
    private var _requisitionLine: MutableLiveData<RequisitionLine> = MutableLiveData()
    private var _requisition: MutableLiveData<Requisition> = MutableLiveData()
    private var _mode: MutableLiveData<RequisitionLineMode> = MutableLiveData()
    private var applicationContext: Application? = null

    private var _glCode: MutableLiveData<GLCode> = MutableLiveData()


    fun onGLCodeChange(value: GLCode?) {
        Utils.trackLogThread("onGLCodeChange method called")
        // An id that is null or empty counts as no selection and is stored as a blank GLCode, so
        // observers never receive null from this setter.
        _glCode.value = if (value?.id.isNullOrEmpty()) GLCode() else value
    }

    private fun updateGLCodeValue() {
        Utils.trackLogThread("updateGLCodeValue method called")
        // New lines start with a blank GL code. Other modes show the line's code, or a blank one
        // if it has none.
        if (_mode.value == RequisitionLineMode.CREATE_MODE) {
            _glCode.value = GLCode()
        } else {
            _glCode.value = _requisitionLine.value?.glCode ?: GLCode()
        }
    }

    private fun updateIsGLCodeIsEnabled() {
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
                // True when no project is chosen. With general ledger entry on, this checks the
                // project picked on this screen, otherwise the project already stored on the line.
                _project.value?.id.isNullOrBlank()
            } else {
                _requisitionLine.value?.project?.id.isNullOrEmpty()
            }

        /*
        - If the purchase office is not selected, then disable the GL Code
         */
        val isPurchaseofficeSelected =
            !(_requisition.value?.purchaseOffice?.id.isNullOrEmpty())

        // Enabled only when a purchase office is set, the item type is cost, service or tool, and
        // the item does not require a project peg and has no project. A null item or item type
        // leaves it disabled.
        val enableGLCode =
            isPurchaseofficeSelected && (_item.value?.itemType == "cost" || _item.value?.itemType == "service" || _item.value?.itemType == "tool") && _item.value?.isMandatoryProjectPeg == false && isProjectMandatory


        return enableGLCode
    }

    private fun updateISGLCodeIsVisible() {
        _isGLCodeVisible.value = sharedValues.isUseGeneralLedgerForAccountEntryChecked && !isFromCustomItem
    }

    private fun clearGLCodeRelatedInfo() {
        Utils.trackLogThread("clearGLCodeRelatedInfo method called.")
        // Only one of GL code or ledger account is in use, decided by the general ledger setting,
        // so only that one is reset.
        if (sharedValues.isUseGeneralLedgerForAccountEntryChecked) {
            _glCode.value = GLCode()
            updateIsGLCodeIsEnabled()
        } else {
            _ledgerAccount.value = LedgerAccount()
            // Wrapped in an Event so observers handle this reset once.
            _defaultLedgerAccountOnItemSelection.value = Event(_ledgerAccount.value)
            updateLedgerAccountIsEnabled()
        }
    }

    private fun updateGLCodeOnProjectSelection() {
        Utils.trackLogThread("updateGLCodeOnProjectSelection method called.")
        if (sharedValues.isUseGeneralLedgerForAccountEntryChecked) {
            _glCode.value = GLCode()
            updateIsGLCodeIsEnabled()
        }
    }

    fun updateLedgerAccount(it: LedgerAccount) {
        Utils.trackLogThread("UpdateLedger Account method called.")
        _ledgerAccount.value = it
    }

    fun updateItemLedgerAccountHashMap(it: LedgerAccount) {
        // Items without an id all share the "" key, so each overwrites the last.
        ledgerAccountsHashMap[_item.value?.id ?: ""] = it
    }


    fun callGeneralLedgerDataAfterPriceConversionCallIsDone() {
        if (!sharedValues.isUseGeneralLedgerForAccountEntryChecked) {
            updateLedgerAccountIsEnabled()
            callDefaultLedgerAccount()
        } else {
            (applicationContext as BaseApplication).networkCallStarted.value = false
            updateIsGLCodeIsEnabled()
        }
    }
}
