package com.branerix.ln.requisition.ui.requisitionLineDetails

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.branerix.ln.requisition.Event
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.data.models.Address
import com.branerix.ln.requisition.data.models.BuyFromBP
import com.branerix.ln.requisition.data.models.Buyer
import com.branerix.ln.requisition.data.models.CostComponent
import com.branerix.ln.requisition.data.models.GeneralProject
import com.branerix.ln.requisition.data.models.Item
import com.branerix.ln.requisition.data.models.Project
import com.branerix.ln.requisition.data.models.Requisition
import com.branerix.ln.requisition.data.models.RequisitionLineMode
import com.branerix.ln.requisition.data.models.Site
import com.branerix.ln.requisition.data.models.Uom
import com.branerix.ln.requisition.data.models.WareHouse
import com.branerix.ln.requisition.data.repository.NetworkRepository
import com.branerix.ln.requisition.helpers.ApplicationProperties
import com.branerix.ln.requisition.utils.Utils
import kotlinx.coroutines.launch

class RequisitionLineDetailsViewModel(
    private var applicationContext: Application,
    private val applicationProperties: ApplicationProperties,
    private val networkRepository: NetworkRepository
) : ViewModel() {

    /**
     * These are lateinit, so reading any of them before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _requisition: MutableLiveData<Requisition>
    private lateinit var _mode: MutableLiveData<RequisitionLineMode>
    private lateinit var _project: MutableLiveData<Project>
    private lateinit var _costComponent: MutableLiveData<CostComponent>
    private lateinit var _buyFromBP: MutableLiveData<BuyFromBP>
    private lateinit var _generalProject: MutableLiveData<GeneralProject>
    private lateinit var _warehouse: MutableLiveData<WareHouse>
    private lateinit var _buyer: MutableLiveData<Buyer>
    private lateinit var _site: MutableLiveData<Site>
    private lateinit var _itemPicture: MutableLiveData<String>
    private lateinit var _price: MutableLiveData<String>
    private lateinit var _amount: MutableLiveData<String>
    private lateinit var _address: MutableLiveData<Address>

    private lateinit var buyerText: MutableLiveData<String>
    private lateinit var warehouseText: MutableLiveData<String>
    private lateinit var warehouseMadatoryText: String
    private lateinit var costComponentMadatoryText: String
    private lateinit var siteMandatoryText: String
    private lateinit var projectText: MutableLiveData<String>
    private lateinit var generalProjectText: MutableLiveData<String>
    private lateinit var addressText: MutableLiveData<String>
    private lateinit var itemDescText: MutableLiveData<String>
    private lateinit var priceText: MutableLiveData<String>
    private lateinit var priceCurrencyText: MutableLiveData<String>
    private lateinit var _uom: MutableLiveData<Uom>
    private lateinit var _amtCurrency: MutableLiveData<String>
    private lateinit var _priceCurrency: MutableLiveData<String>
    private lateinit var _isSiteMandatory: MutableLiveData<Any>
    private lateinit var _isWarehouseMandatory: MutableLiveData<Any>
    private lateinit var _isCostComponentMandatory: MutableLiveData<Any>
    private lateinit var _item: MutableLiveData<Item>
    private lateinit var buyFromBPText: MutableLiveData<String>

    private lateinit var _defaultLedgerAccountOnItemSelection: MutableLiveData<Any>

    private lateinit var _isLedgerAccountEnabled: MutableLiveData<Any>

    /**
     * Below method call the BDE to get the default ledger account
     */
    fun callDefaultLedgerAccount() {
        Utils.trackLogThread("callDefaultLedgerAccount method called.")
        // The ledger account lookup runs only for "cost", "service" and "tool" items; any other
        // type, or no item, makes no call and leaves the current value as it is.
        if (_item.value?.itemType == "cost" || _item.value?.itemType == "service" ||
            _item.value?.itemType == "tool"
        ) {
            viewModelScope.launch {
                // The arguments are positional, so their order must match the order
                // GetDefaultLedgerAccount expects. A missing value is sent as an empty string
                // rather than dropped, which keeps every later argument in its place. The result
                // is delivered through _defaultLedgerAccountOnItemSelection.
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
        // View mode always yields Event(false), so the ledger account can never be edited there,
        // whatever checkEnableGLCodeOrLedgerAccount would return.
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
        _item.value = item

        if (!itemDescText.value.isNullOrEmpty()) {
            itemDescText.value = ""
        }
        if (!_itemPicture.value.isNullOrEmpty()) {
            _itemPicture.value = ""
        }
        // A field the item pre-fills is reset only when the new item supplies it, so a null item
        // keeps the user's buyer, warehouse, address and project entries. Description, picture,
        // UOM, price, amount and currencies do not depend on the item and are cleared whenever
        // they hold a value.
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

        // The warehouse and address can each be reset by several conditions here. Resetting them
        // again has the same effect, so the order of these blocks does not matter.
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
            // _generalProject is not reset here, so its text is refreshed from the value it
            // already holds.
            generalProjectText.value = _generalProject.value.toString()
        }

        if (!item?.costComponentDescription?.id.isNullOrEmpty()) {
            _costComponent.value = CostComponent()
        }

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

        // The mandatory flags go back to false, and any label marked with "*" returns to its plain
        // resource string. These labels are plain Strings, so the change reaches the UI only when
        // it reads them again.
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

        // This runs last, after the item and the fields that depend on it have been reset.
        clearGLCodeRelatedInfo()
    }

    private fun setProjectAddress() {
        // A missing project becomes the empty key. If the map has no entry for that key, a blank
        // Project supplies the address code and description. The containsKey guard stops getValue
        // from throwing.
        val projectCode = _project.value?.id ?: ""
        var projectObj: Project? = Project()
        if (applicationProperties.projectHashMap.containsKey(projectCode)) {
            projectObj = applicationProperties.projectHashMap.getValue(projectCode)
        }
        createAddressObject(projectObj?.addressCode, projectObj?.addressDesc)
    }
}
