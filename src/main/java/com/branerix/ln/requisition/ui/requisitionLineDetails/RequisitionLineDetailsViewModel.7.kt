package com.branerix.ln.requisition.ui.requisitionLineDetails

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.branerix.ln.requisition.AnalyticsService
import com.branerix.ln.requisition.Event
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.data.models.Address
import com.branerix.ln.requisition.data.models.BuyFromBP
import com.branerix.ln.requisition.data.models.Buyer
import com.branerix.ln.requisition.data.models.CostComponent
import com.branerix.ln.requisition.data.models.Employee
import com.branerix.ln.requisition.data.models.GeneralProject
import com.branerix.ln.requisition.data.models.Item
import com.branerix.ln.requisition.data.models.Project
import com.branerix.ln.requisition.data.models.Requisition
import com.branerix.ln.requisition.data.models.RequisitionLine
import com.branerix.ln.requisition.data.models.RequisitionLineMode
import com.branerix.ln.requisition.data.models.Site
import com.branerix.ln.requisition.data.models.Uom
import com.branerix.ln.requisition.data.models.WareHouse
import com.branerix.ln.requisition.sharedPreferences.SharedValues
import com.branerix.ln.requisition.utils.Utils

class RequisitionLineDetailsViewModel(
    private val isFromCustomItem: Boolean,
    private val sharedValues: SharedValues
) : ViewModel() {
    private lateinit var applicationContext: Application

    private var _requisition = MutableLiveData<Requisition>()

    private lateinit var _isLineNumberVIsible: MutableLiveData<Boolean>

    private var _mode = MutableLiveData<RequisitionLineMode>()

    private var _generalProject = MutableLiveData<GeneralProject>()
    private lateinit var _item: MutableLiveData<Item>
    private lateinit var _orderQuantity: MutableLiveData<String>
    private lateinit var _uom: MutableLiveData<Uom>
    private lateinit var _priceUOM: MutableLiveData<String>
    private lateinit var _price: MutableLiveData<String>
    private lateinit var _priceCurrency: MutableLiveData<String>
    private lateinit var _amtCurrency: MutableLiveData<String>
    private lateinit var _itemDesc: MutableLiveData<String>
    private lateinit var _itemPicture: MutableLiveData<String>
    private var _buyFromBP=MutableLiveData<BuyFromBP>()
    private var _buyer=MutableLiveData<Buyer>()
    private var generalProjectText=MutableLiveData<String>()

    private lateinit var buyerText: MutableLiveData<String>
    private lateinit var buyFromBPText: MutableLiveData<String>
    private lateinit var itemDescText: MutableLiveData<String>
    private lateinit var quantityText: MutableLiveData<String>
    private lateinit var priceText: MutableLiveData<String>
    private lateinit var priceCurrencyText: MutableLiveData<String>
    private lateinit var itemWithGeneralProject: MutableLiveData<String>
    private lateinit var itemID: MutableLiveData<String>
    private lateinit var _isSelectedItemIsCustom: MutableLiveData<Any>

    private lateinit var _isCostComponentEnabled: MutableLiveData<Boolean>
    private lateinit var _isCostComponentMandatory: MutableLiveData<Any>
    private lateinit var _costComponent: MutableLiveData<CostComponent>
    private lateinit var costComponentMadatoryText: String

    private var _site=MutableLiveData<Site>()
    private var siteText= MutableLiveData<String>()

    private lateinit var _warehouse: MutableLiveData<WareHouse>
    private lateinit var warehouseText: MutableLiveData<String>

    private var _address=MutableLiveData<Address>()
    private var addressText= MutableLiveData<String>()

    private lateinit var _project: MutableLiveData<Project>
    private lateinit var projectText: MutableLiveData<String>

    private fun showOrHideLineNumber() {
        // The line number is shown in every mode except CREATE_MODE.
        _isLineNumberVIsible.value = if (_mode.value == RequisitionLineMode.CREATE_MODE) false else true
    }

    fun onBuyerChanged(employee: Employee?) {
        // A null employee still produces a Buyer, with a null ID and description.
        _buyer.value = Buyer(employee?.id,employee?.desc)
        buyerText.value = _buyer.value?.toString() ?: ""
    }

    fun onBuyFromBPChanged(buyFromBP: BuyFromBP?) {
        _buyFromBP.value = BuyFromBP(buyFromBP?.id, buyFromBP?.desc)
        buyFromBPText.value = _buyFromBP.value?.toString() ?: ""
    }

    //Sets the selected general project (or an empty one) and updates the project related fields.
    fun onGeneralProjecChanged(result: GeneralProject?) {
        // A null result or one with a null or empty ID becomes a new empty GeneralProject. The !!
        // holds because a non-empty ID means result is not null.
        val generalProject = (if (result?.id.isNullOrEmpty()) GeneralProject() else result)!!
        // Stores a new copy built from the ID and description, not the caller's object.
        _generalProject.value = GeneralProject(generalProject.id, generalProject.desc)
        this.generalProjectText.value = _generalProject.value?.id ?: ""

        projectText.value = _generalProject.value.toString()
        // The project is rebuilt from the general project ID only. Project related fields are
        // cleared before the general project fields are filled, so stale values from the old
        // project do not remain.
        _project.value = Project(_generalProject.value?.id ?: null)
        clearProjectRelatedFileds()
        this.updateGeneralProjectRelatedFields(generalProject)
    }

    fun onUomChanged(uom: Uom?) {
        _uom.value = uom
    }


    fun onSiteChange(site: Site) {
        this._site.value = site
        // With an item selected, the price is converted again and warehouse and address follow the
        // site. Without an item, the site's address is used only when no warehouse is chosen;
        // otherwise the address is blanked.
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

    fun onWarehouseChange(wareHouse: WareHouse) {
        this._warehouse.value = wareHouse
        // A warehouse with no address clears the address rather than keeping the previous one.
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
                // Dropping the "*" by resetting the label to the plain resource string removes the
                // mandatory marker.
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

    fun onItemChanged(item: Item?) {
        Utils.trackLogThread("onItemChanged method called")
        AnalyticsService.trackPageEvent("Selection of Item from lookup - Android")
        _item.value = item
        //Clear all item related fields
        clearItemRelatedFields(item)
        showOrHideSiteSearchIcon()
        if (_item.value?.id.isNullOrEmpty().not()) {
            // Assumes an item ID of at least 9 characters, where the first 9 are the general
            // project segment; a shorter ID makes substring throw. For example, "PRJ000001ITEM01"
            // gives "ITEM01".
            this.itemWithGeneralProject.value = _item.value?.id?.let { _item.value?.id?.substring(9, it.length) }

            //Use the part after the project segment as item ID when present, otherwise the full ID.
            if (this.itemWithGeneralProject.value.isNullOrEmpty().not()) {
                itemID.value = this.itemWithGeneralProject.value ?: ""
            } else {
                itemID.value = _item.value?.id ?: ""
            }
        }
        if (_item.value?.desc.isNullOrEmpty().not()) {
            _itemDesc.value = _item.value?.desc
            itemDescText.value = _item.value?.desc ?: ""
        }

        if (_item.value?.itemPicture.isNullOrEmpty().not()) {
            _itemPicture.value = _item.value?.itemPicture
        }

        if (_item.value?.buyFromBP?.id.isNullOrEmpty().not()) {
            _buyFromBP.value = _item.value?.buyFromBP ?: BuyFromBP()
            buyFromBPText.value = _item.value?.buyFromBP?.toString()
        }

        // The item's buyer is used only when buyers are enabled and the item has a buyer ID.
        // Otherwise the requisition's buyer is used.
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
        if (generalProjectData.isNullOrEmpty().not()) {
            generalProject.value?.id = generalProjectData //General project code
            generalProjectText.value = generalProjectData
            _project.value?.id = generalProjectData
            projectText.value = generalProjectData
            clearProjectRelatedFileds()
            fetchGeneralProjectDetails()
        } else {
            _generalProject.value = GeneralProject() //General project objects
            generalProjectText.value = ""
        }
        showOrHideProjectSearchIcon()


        enableDisableProjectField()
        updateItemRelatedWarehouseAndAddress(item)
        val configItems = _item.value?.isConfigurable() ?: false
        val purchaseDataPresent = _item.value?.isItemPurchaseDataPresent() ?: false

        //Load price and amount value
        callPriceConversionBDE()

        // When the item has no order quantity, the quantity defaults to "1".
        if (item?.orderQuantity.isNullOrEmpty().not()) {
            _orderQuantity.value =
                _item.value?.orderQuantity         //Fill order quantity (This value comes from item)
            quantityText.value = _item.value?.orderQuantity
        } else {
            _orderQuantity.value = "1"
        }

        val uom = _item.value?.uom ?: null                                  //Uom value (This value comes from item)
        _uom.value = Uom(_item.value?.uom) //Uom objects
        val priceUOM = _item.value?.uom ?: null
        _priceUOM.value = _item.value?.uom

        // Runs after the quantity and UOM are taken from the item.
        calculateAmountValue()
        changeCostComponentBasedOnItemType(
            item,
            item?.costComponentDescription ?: null
        )

        _isSelectedItemIsCustom.value = Event(isFromCustomItem)


        // The general ledger setting picks which account field is enabled for the item.
        if (!sharedValues.isUseGeneralLedgerForAccountEntryChecked)
            updateLedgerAccountIsEnabled()
        else
            updateIsGLCodeIsEnabled()

    }

    fun updatePriceAndCurrencyAfterConversion(price: String?, currency: String?) {


        val itemPrice = _item.value?.price
        _price.value = price
        priceText.value = price
        // The displayed text is replaced by the locale-formatted price, while _price keeps the
        // unformatted value.
        priceText.value = Utils.updateLocaleUI(_price.value ?: "")

        requisitionLine?.value?.price = _price?.value ?: ""

        val itemCurrency = _item.value?.currency
        _priceCurrency.value = currency
        priceCurrencyText.value = currency
        _amtCurrency.value = currency
        requisitionLine?.value?.price = _amtCurrency?.value ?: ""
    }

}
