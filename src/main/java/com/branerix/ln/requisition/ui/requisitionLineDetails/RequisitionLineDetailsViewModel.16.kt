package com.branerix.ln.requisition.ui.requisitionLineDetails

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.data.models.Address
import com.branerix.ln.requisition.data.models.BuyFromBP
import com.branerix.ln.requisition.data.models.Buyer
import com.branerix.ln.requisition.data.models.Requisition
import com.branerix.ln.requisition.data.models.RequisitionLine
import com.branerix.ln.requisition.data.models.RequisitionLineMode
import com.branerix.ln.requisition.data.models.Site
import com.branerix.ln.requisition.data.models.Status
import com.branerix.ln.requisition.data.models.WareHouse
import com.branerix.ln.requisition.sharedPreferences.SharedValues
import com.branerix.ln.requisition.utils.Utils

/**
 * Fills the line-detail fields from the requisition header, the catalog line (reqLine) or the
 * stored line, depending on the mode. Each update method sets the backing value first and then its
 * display text.
 */
class RequisitionLineDetailsViewModel : ViewModel() {

    private lateinit var _requisitionLine: MutableLiveData<RequisitionLine>
    private lateinit var _requisition: MutableLiveData<Requisition>
    private lateinit var _mode: MutableLiveData<RequisitionLineMode>

    private lateinit var _requisitionNumber: MutableLiveData<String>
    private lateinit var _status: MutableLiveData<Status>
    private lateinit var _buyFromBP: MutableLiveData<BuyFromBP>
    private lateinit var _warehouse: MutableLiveData<WareHouse>
    private lateinit var _buyer: MutableLiveData<Buyer>

    private lateinit var _site: MutableLiveData<Site>
    private lateinit var _itemDesc: MutableLiveData<String>
    private lateinit var _lineText: MutableLiveData<String>
    private lateinit var _orderQuantity: MutableLiveData<String>
    private lateinit var _price: MutableLiveData<String>

    private lateinit var buyerText: MutableLiveData<String>
    private lateinit var warehouseText: MutableLiveData<String>
    private lateinit var siteText: MutableLiveData<String>
    private lateinit var itemDescText: MutableLiveData<String>
    private lateinit var quantityText: MutableLiveData<String>
    private lateinit var priceText: MutableLiveData<String>
    private lateinit var priceCurrencyText: MutableLiveData<String>
    private lateinit var lineInputText: MutableLiveData<String>
    private lateinit var _amtCurrency: MutableLiveData<String>
    private lateinit var _priceCurrency: MutableLiveData<String>

    private var isFromCatalog = false
    private var isFromCustomItem = false


    private lateinit var applicationContext: Application

    private lateinit var sharedValues: SharedValues


    private var reqLine: RequisitionLine? = null
    private lateinit var _isSiteVisible: MutableLiveData<Boolean>
    private lateinit var buyFromBPText: MutableLiveData<String>

    private fun updateWarehouseValue() {
        // Reset first so that a missing source id leaves an empty warehouse rather than an earlier
        // value.
        _warehouse.value = WareHouse()
        if (_mode.value == RequisitionLineMode.CREATE_MODE) {
            if (isFromCatalog) {
                // Catalog lines take their warehouse from reqLine, and other new lines take it
                // from the requisition header. A blank id leaves the line's own warehouse
                // untouched.
                if (reqLine?.warehouse?.id.isNullOrEmpty().not()) {
                    _warehouse.value = WareHouse(reqLine?.warehouse?.id, reqLine?.warehouse?.desc)
                    _requisitionLine.value?.warehouse = _warehouse.value ?: WareHouse()
                }
            } else {
                if (requisition.value?.wareHouse?.id.isNullOrEmpty().not()) {
                    _warehouse.value =
                        WareHouse(requisition.value?.wareHouse?.id, requisition.value?.wareHouse?.desc)
                    _requisitionLine.value?.warehouse = _warehouse.value ?: WareHouse()
                }
            }
        } else {
            // Outside create mode, the line's stored warehouse is used as is, with no defaults.
            _warehouse.value = _requisitionLine.value?.warehouse ?: WareHouse()
        }
        warehouseText.value = _warehouse.value?.toString() ?: ""
    }

    private fun updateSite() {
        _site.value = Site()
        // When sites are inactive, the field is hidden and siteText becomes the empty Site's text.
        if (sharedValues.isSiteActive) {
            _isSiteVisible.value = true
            if (_mode.value == RequisitionLineMode.CREATE_MODE) {
                if (requisition.value?.site?.id.isNullOrEmpty().not()) {
                    _site.value = Site(
                        requisition.value?.site?.id,
                        requisition.value?.site?.desc,
                        address = Address(requisition.value?.site?.siteAddress?.code, requisition.value?.site?.siteAddress?.name)
                    )
                    _requisitionLine.value?.site = _site.value ?: Site()
                }
            } else {
                _site.value = _requisitionLine.value?.site ?: Site()
            }
        } else {
            _isSiteVisible.value = false
        }
        siteText.value = _site.value?.toString() ?: ""
    }

    private fun updateBuyerValue() {
        _buyer.value = Buyer()
        if (_mode.value == RequisitionLineMode.CREATE_MODE) {
            if (isFromCatalog) {
                if (reqLine?.buyer?.id.isNullOrEmpty().not()) {
                    _buyer.value = reqLine?.buyer
                    requisitionLine.value?.buyer = _buyer.value ?: Buyer()
                }
            } else {
                // The buyer field's enabled state is adjusted before any value is copied, and only
                // for non-catalog new lines.
                if (sharedValues.isBuyerEnabled.not()) {
                    enableDisableBuyerField()
                }
                if (_requisition.value?.buyer?.id.isNullOrEmpty().not()) {
                    _buyer.value = _requisition.value?.buyer
                    requisitionLine.value?.buyer = _buyer.value ?: Buyer()
                }
            }
        } else {
            _buyer.value = _requisitionLine.value?.buyer ?: Buyer()
        }
        buyerText.value = _buyer.value?.toString() ?: ""
    }

    private fun updateItemDescValue() {
        _itemDesc.value = _requisitionLine.value?.itemDescription
        itemDescText.value = _itemDesc.value ?: ""


    }

    private fun updateQuantityValue() {
        if (_orderQuantity.value?.toString().isNullOrEmpty().not()) {
            _orderQuantity.value = _requisitionLine.value?.orderQuantity
        } else {
            _orderQuantity.value = "1"
            _orderQuantity.value = _requisitionLine.value?.orderQuantity

        }
        // Quantity is shown in locale format. A null quantity becomes an empty string.
        quantityText.value = Utils.updateLocaleUI(_orderQuantity.value ?: "")
    }

    private fun updatePriceValue() {
        _price.value = _requisitionLine.value?.price
        priceText.value = Utils.updateLocaleUI(_price.value ?: "")


    }

    private fun updatePriceCurrencyValue() {
        if (_mode.value == RequisitionLineMode.CREATE_MODE) {
            if (isFromCustomItem) {
                // Custom items take the default currency from SharedValues, or an empty string
                // when none is set.
                _priceCurrency.value = SharedValues.getInstance(applicationContext).defaultCurrencyID ?: ""
                _requisitionLine.value?.priceCurrency = _priceCurrency.value
                _amtCurrency.value = _priceCurrency.value
                _requisitionLine.value?.amountCurrency = _amtCurrency.value
            }
            // If both isFromCustomItem and isFromCatalog are set, this branch runs second, so its
            // currency replaces the default currency.
            if (isFromCatalog) {
                callPriceConversionBDE()
                // priceCurrency is read only after callPriceConversionBDE has run. Amount currency
                // always mirrors price currency here.
                _priceCurrency.value = _requisitionLine.value?.priceCurrency ?: ""
                _amtCurrency.value = _priceCurrency.value

                _requisitionLine.value?.amountCurrency = _amtCurrency.value
            }

        } else {
            // Outside create mode, amount currency is left unchanged.
            _priceCurrency.value = _requisitionLine.value?.priceCurrency
        }
        priceCurrencyText.value = _priceCurrency.value ?: ""
    }

    private fun updateLineTextValue() {
        lineInputText.value = _lineText.value ?: ""
        _lineText.value = _requisitionLine.value?.lineText
    }

    private fun UpdateBuyFromBPValue() {
        if (_mode.value == RequisitionLineMode.CREATE_MODE) {

            if (isFromCatalog) {
                if (reqLine?.buyFromBP?.id.isNullOrEmpty().not()) {
                    _buyFromBP.value = reqLine?.buyFromBP
                    _requisitionLine.value?.buyFromBP = _buyFromBP.value
                }
            } else {
                _buyFromBP.value = BuyFromBP()
                _requisitionLine.value?.buyFromBP = _buyFromBP.value
            }
        }
        // After the create-mode handling, the shown value is always re-read from the line. A null
        // line or a null buyFromBP shows an empty BuyFromBP.
        _buyFromBP.value = _requisitionLine.value?.buyFromBP ?: BuyFromBP()
        buyFromBPText.value = "${_buyFromBP.value}"
    }

    private fun updateRequisitionNumber() {
        if (_mode.value == RequisitionLineMode.CREATE_MODE) {
            // Both branches read the same requisitionID, but only create mode writes it into the
            // line.
            _requisitionNumber.value = requisition?.value?.requisitionID ?: ""
            //TODO: not sure is it correct place to assign req line number
            _requisitionLine.value?.requisitionNumber = _requisitionNumber.value ?: ""
        } else {
            _requisitionNumber.value = requisition?.value?.requisitionID ?: ""
        }
    }

    private fun updateStatus() {
        if (_mode.value == RequisitionLineMode.CREATE_MODE) {
            // Create mode always overwrites the line's status with an empty code and the localized
            // "created" label. Other modes keep whatever status the line already has.
            _requisitionLine.value?.status = Status("", applicationContext.getString(R.string.created))
            _status.value = _requisitionLine.value?.status ?: Status()
        } else {
            _status.value = _requisitionLine.value?.status ?: Status()
        }
    }

}
