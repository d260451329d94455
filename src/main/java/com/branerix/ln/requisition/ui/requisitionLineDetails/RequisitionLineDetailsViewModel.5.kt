package com.branerix.ln.requisition.ui.requisitionLineDetails

import android.text.Editable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.branerix.ln.requisition.data.models.BuyFromBP
import com.branerix.ln.requisition.data.models.Buyer
import com.branerix.ln.requisition.data.models.Item
import com.branerix.ln.requisition.data.models.Project
import com.branerix.ln.requisition.data.models.RequisitionLine
import com.branerix.ln.requisition.data.models.Site
import com.branerix.ln.requisition.data.models.WareHouse
import com.branerix.ln.requisition.data.repository.NetworkRepository
import com.branerix.ln.requisition.sharedPreferences.SharedValues
import com.branerix.ln.requisition.ui.NavigationScreens
import com.branerix.ln.requisition.utils.Utils
import kotlinx.coroutines.launch

class RequisitionLineDetailsViewModel(
    val reqLine: RequisitionLine?,
    private val sharedValues: SharedValues,
    private val networkRepository: NetworkRepository,
    private val _items: MutableLiveData<Any>,
    private val _buyers : MutableLiveData<Any>,
    private val _buyFromBPs : MutableLiveData<Any>,
    private val _uoms : MutableLiveData<Any>) : ViewModel() {

    private var _project = MutableLiveData<Project>()
    private var _buyFromBP = MutableLiveData<BuyFromBP>()
    private var _warehouse = MutableLiveData<WareHouse>()
    private var _buyer = MutableLiveData<Buyer>()
    private var _site = MutableLiveData<Site>()
    private var _orderQuantity = MutableLiveData<String>()
    private var _price = MutableLiveData<String>()
    private var _amount = MutableLiveData<String>()
    private var warehouseText = MutableLiveData<String>()
    private var projectText = MutableLiveData<String>()
    private var siteText = MutableLiveData<String>()
    private var quantityText = MutableLiveData<String>()
    private var priceText = MutableLiveData<String>()
    private var _isGeneralProjectsVisible = MutableLiveData<Boolean>()
    private var _item = MutableLiveData<Item>()
    private var _defaultPriceConversionItemSelection = MutableLiveData<Any>()

    fun callPriceConversionBDE() {
        Utils.trackLogThread("callPriceConversionBDE method called.")
        viewModelScope.launch {
            val array = arrayOf(_item.value?.id ?:"", _site.value?.id ?:"",
                reqLine?.requisitionNumber!!)
            networkRepository.callBde("price_conversion",_defaultPriceConversionItemSelection,array)
        }
    }

    fun onItemClicked(string : String){
        viewModelScope.launch {
            // A site must already be chosen, since its id is forced non-null before the item
            // lookup.
            val array = arrayOf(string, _site.value?.id!!)
            networkRepository.callBde("item_v3",_items, array)
        }
    }

    fun onBuyerSearchClicked(string: String){
        viewModelScope.launch {
            val array = arrayOf(string)
            networkRepository.callBde("employees_list",_buyers, array)
        }

    }

    fun showOrHideGeneralProjectField(){
        // Only "0" hides the general project field; any other value, including null, shows it.
        if (sharedValues.projectSegmentStartPosition == "0" )
            _isGeneralProjectsVisible.value = false
        else
            _isGeneralProjectsVisible.value = true
    }

    fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int,
        navigationScreens: NavigationScreens
    ) {
        when(navigationScreens){
            NavigationScreens.SITES -> {
                if (s.toString().isEmpty())
                    _site.value = Site()
                // Clearing the site also resets the warehouse and every site-dependent field.
                if (s.toString().isEmpty()){
                    _warehouse.value = WareHouse()
                    warehouseText.value = ""
                    clearSiteRelatedFields()
                }

                siteText.value = s.toString()
                showOrHideSiteSearchIcon()
            }
            NavigationScreens.BUYER -> {
                if (s.toString().isEmpty())
                    _buyer.value = Buyer()
            }
            NavigationScreens.ADDRESS -> {

            }
            NavigationScreens.PROJECT -> {
                // An emptied project resets the project and its dependent fields before the text
                // is stored.
                if (s.toString().isEmpty()){
                    _project.value = Project()
                    projectText.value = ""
                    updateProjectRelatedFields(Project())
                    clearProjectRelatedFileds()
                }

                projectText.value = s.toString()
                showOrHideProjectSearchIcon()
            }
            NavigationScreens.ITEMS -> {
                if (s.toString().isEmpty()){
                    // The previous item is passed in before it is replaced, so its related fields
                    // can be cleared.
                    clearItemRelatedFields(_item.value)
                    _item.value = Item()
                     showOrHideSiteSearchIcon()
                }



            }
            NavigationScreens.WAREHOUSE -> {
                if (s.toString().isEmpty()){
                    _warehouse.value = WareHouse()
                    showOrHideProjectSearchIcon()

                }

            }
            NavigationScreens.BUYFROMBP -> {
                if (s.toString().isEmpty()){
                    _buyFromBP.value = BuyFromBP()
                }

            }
            else->{}
        }
    }


    fun afterQuantityTextChanged(s: Editable?){
        // Only the shown text swaps a typed "." for the local separator; the value used for the
        // maths comes from the raw input on the next line.
        if (s.toString().contains(".")) {
            val value = s.toString().replace(".",Utils.localSeparator)
            quantityText.value = value
        }
        _orderQuantity.value = Utils.updateLocaleToStandardObject(s.toString())
        if (!_orderQuantity.value.isNullOrEmpty() &&
            !_price.value.isNullOrEmpty()) {
            // Both values must parse with Double.toString rules, so a decimal comma left in either
            // throws NumberFormatException. For example, quantity "2.5" and price "4" give amount
            // "10.0".
            _amount.value = (_orderQuantity.value?.toDouble()!! * _price.value?.toDouble()!!).toString()
            updateAmountText()
        }
        // _amount is recomputed only when both fields are filled, so with either one empty this
        // copies the last computed amount unchanged.
        requisitionLine.value?.amount = _amount.value
    }

    fun afterSiteTextChanged(s: Editable?){
        siteText.value = s.toString()

        showOrHideSiteSearchIcon()
    }

    fun afterPriceTextChanged( s: Editable?){
        if (s.toString().contains(".")) {
            val value = s.toString().replace(".", Utils.localSeparator)
            priceText.value = value
        }
        _price.value =  Utils.updateLocaleToStandardObject(s.toString())
        if (!_orderQuantity.value.isNullOrEmpty() &&
            !_price.value.isNullOrEmpty()) {
            _amount.value = (_orderQuantity.value?.toDouble()!! * _price.value?.toDouble()!!).toString()
            updateAmountText()
        }
        requisitionLine.value?.amount = _amount.value

    }

    /**
     * Unlike the text handlers, this updates the amount without calling updateAmountText.
     */
    fun calculateAmountValue(){
        if (!_orderQuantity.value.isNullOrEmpty() &&
            !_price.value.isNullOrEmpty()) {
            _amount.value = (_orderQuantity.value?.toDouble()!! * _price.value?.toDouble()!!).toString()
            requisitionLine.value?.amount = _amount.value
        }
    }

    fun onUomClicked() {
        viewModelScope.launch {

            // The unit-of-measure request takes no search arguments.
            val array = emptyArray<String>()
            networkRepository.callBde("uom_request", _uoms, array)
        }
    }

    fun onBuyFromBPSearchClicked(string: String){
        viewModelScope.launch {
            val array = arrayOf(string)
            networkRepository.callBde("buy_from_BP_request", _buyFromBPs, array)
        }
    }

}
