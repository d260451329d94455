package com.branerix.ln.requisition.ui.requisitionLineDetails

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.branerix.ln.requisition.Event
import com.branerix.ln.requisition.data.models.BaseClass
import com.branerix.ln.requisition.data.models.GeneralProject
import com.branerix.ln.requisition.data.models.Item
import com.branerix.ln.requisition.data.models.Project
import com.branerix.ln.requisition.data.models.Requisition
import com.branerix.ln.requisition.data.models.RequisitionLine
import com.branerix.ln.requisition.data.models.RequisitionLineMode
import com.branerix.ln.requisition.data.models.RequisitionTemplate
import com.branerix.ln.requisition.data.models.Site
import com.branerix.ln.requisition.data.repository.NetworkRepository
import com.branerix.ln.requisition.helpers.ApplicationProperties
import com.branerix.ln.requisition.sharedPreferences.SharedValues
import com.branerix.ln.requisition.ui.NavigationScreens
import com.branerix.ln.requisition.utils.DateUtils
import com.branerix.ln.requisition.utils.Utils
import kotlinx.coroutines.launch

class RequisitionLineDetailsViewModel : ViewModel() {
    private var reqLine: RequisitionLine? = null
    private var requisitionTemplate: RequisitionTemplate? = null
    private lateinit var applicationContext: Application
    private lateinit var _requisitionLine: MutableLiveData<RequisitionLine>
    private lateinit var _requisition: MutableLiveData<Requisition>
    private lateinit var _mode: MutableLiveData<RequisitionLineMode>
    private lateinit var _project: MutableLiveData<Project>
    private lateinit var _generalProject: MutableLiveData<GeneralProject>
    private lateinit var _site: MutableLiveData<Site>
    private lateinit var _requestedDate: MutableLiveData<String>
    private lateinit var _requestedTime: MutableLiveData<String>
    private lateinit var _amount: MutableLiveData<String>
    private lateinit var baseModel: BaseClass
    private lateinit var projectText: MutableLiveData<String>
    private lateinit var siteText: MutableLiveData<String>
    private lateinit var generalProjectText: MutableLiveData<String>
    private lateinit var amountText: MutableLiveData<String>

    // to enable or disable fields and search icon
    private lateinit var sharedValues: SharedValues
    private lateinit var _isBuyerEnabled: MutableLiveData<Boolean>
    private lateinit var _isProjectEnabled: MutableLiveData<Boolean>
    private lateinit var _isElementEnabled: MutableLiveData<Boolean>
    private lateinit var _isActivityEnabled: MutableLiveData<Boolean>
    private lateinit var _isExtensionEnabled: MutableLiveData<Boolean>
    private lateinit var _isCostComponentEnabled: MutableLiveData<Boolean>
    private lateinit var _isSiteSearchIconVisible: MutableLiveData<Boolean>
    private lateinit var _isProjectSearchIconVisible: MutableLiveData<Boolean>

    private lateinit var _item: MutableLiveData<Item>

    private lateinit var networkRepository: NetworkRepository

    private lateinit var _generalProjects: MutableLiveData<Any?>
    private lateinit var _warehouses: MutableLiveData<Any?>
    private lateinit var _sites: MutableLiveData<Any?>

    private lateinit var _detailsItemClicked: MutableLiveData<Event<NavigationScreens>>

    fun onGeneralProjectClicked() {
        viewModelScope.launch {
            networkRepository.callBde("generalProject", _generalProjects)
        }
    }

    fun onWarehouseSearchClicked(string: String) {
        // A project must already be chosen here: a null project or project id throws instead of
        // searching.
        var selectedProjectId: String = _project.value?.id!!
        val userPackage = ApplicationProperties.getInstance(applicationContext).selectedGeneralProject
        // When the user's selected general project is linked to "ti", the warehouse search is sent
        // an empty project id, so it is not narrowed by project.
        if (userPackage?.projectPackageLinked == "ti") {
            selectedProjectId = ""
        }
        viewModelScope.launch {
            val siteId = _site.value?.id ?: ""
            networkRepository.callBde("warehouse", _warehouses, string, siteId, selectedProjectId)
        }
    }

    fun showOrHideProjectSearchIcon() {
        // Reset first so every path, including view mode, leaves a set value.
        _isProjectSearchIconVisible.value = false

        if (_mode.value != RequisitionLineMode.VIEW_MODE) {
            // projectText must hold a value. The icon needs three or more characters and shows
            // only while no general project is entered.
            if (projectText.value!!.length >= 3) {
                _isProjectSearchIconVisible.value = generalProjectText.value.isNullOrBlank()
            } else {
                _isProjectSearchIconVisible.value = false
            }

        }
    }

    fun showOrHideSiteSearchIcon() {
        _isSiteSearchIconVisible.value = false

        if (_mode.value != RequisitionLineMode.VIEW_MODE) {
            // Three or more typed characters always show the icon. Shorter text shows it only for
            // a stocked item type with its own sites and no project.
            if (siteText.value!!.length >= 3) {
                _isSiteSearchIconVisible.value = true
            } else {
                if (!_item.value?.id.isNullOrEmpty()) {
                    // Once the item has an id, its sitesList must be set; a null list throws here.
                    if ((_item.value?.sitesList?.size!! > 0)
                        && (_item.value?.itemType == "product" || _item.value?.itemType == "purchase" || _item.value?.itemType == "manufacture")
                        && (_project.value?.id).isNullOrBlank())
                    {
                        _isSiteSearchIconVisible.value = true
                    }
                }
            }

        }
    }

    fun onSiteSearchClicked(string: String) {
        // Same conditions as in showOrHideSiteSearchIcon, so a search opened from the short-text
        // icon lists the item's own sites and makes no network call.
        if ((!_item.value?.id.isNullOrEmpty())
            && (_item.value?.sitesList?.size!! > 0)
            && (_item.value?.itemType == "product" || _item.value?.itemType == "purchase" || _item.value?.itemType == "manufacture")
            && (_project.value?.id).isNullOrBlank()) {
            val item = _item.value
            val sitesList = ArrayList<Site>()
            // The item's sites are copied into a new list before being posted, so the posted list
            // is a separate list from the item's own.
            for (i in item?.sitesList!!.indices) {
                sitesList.add(item.sitesList!![i])
            }
            _sites.value = Event(sitesList)
        } else {
            viewModelScope.launch {
                networkRepository.callBde("sites", _sites, string)
            }
        }
    }

    fun requestedDateValue(year: Int, month: Int, dayOfMonth: Int) {
        // This flag is only set when a line is loaded; with no line, only the date text changes.
        reqLine?.requestedDateTimeSet = true
        // Year, month and day go in exactly as passed, with no zero padding. The time part comes
        // from the current requested time.
        _requestedDate.value = "$year-$month-${dayOfMonth}T" + DateUtils().formatTimeToStandard(_requestedTime.value)
    }

    fun updateRequestedTIme(time: String) {
        reqLine?.requestedDateTimeSet = true
        _requestedTime.value  = time
    }

    /**
     * This method will decide whether buyer is enabled or not
     */
    private fun enableDisableBuyerField() {
        // Default to disabled so view mode never allows editing the buyer.
        _isBuyerEnabled.value = false
        if (_mode.value != RequisitionLineMode.VIEW_MODE) {
            _isBuyerEnabled.value = sharedValues.isBuyerEnabled
        }
    }

    /**
     * This only ever disables the field; another path must enable it for non-"ti" projects.
     */
    private fun enableDisableCostComponentFieldForTIProject() {
        if (_generalProject.value?.projectPackageLinked == "ti") {
            _isCostComponentEnabled.value = false
        }
    }

    /**
     * This method disables the project field when a general project
     * is entered and enables it otherwise
     */
    private fun enableDisableProjectField() {
            if (generalProjectText.value != null && !generalProjectText.value!!.isBlank()) {
                _isProjectEnabled.value = false
            } else {
                _isProjectEnabled.value = true
            }
    }

    /**
     * This method disables the activity field when the general project
     * is linked to the "ti" package
     */
    private fun enableDisableActivityField() {
        if (_generalProject.value?.projectPackageLinked == "ti") {
                _isActivityEnabled.value = false
        }
    }

    /**
     * This method disables the element field when the general project
     * is linked to the "ti" package
     */
    private fun enableDisableElementField() {
        if (_generalProject.value?.projectPackageLinked == "ti") {
                _isElementEnabled.value = false
        }
    }

    /**
     * This method disables the extension field when the general project
     * is linked to the "ti" package
     */
    private fun enableDisableExtensionField() {
        if (_generalProject.value?.projectPackageLinked == "ti") {
            _isExtensionEnabled.value = false
        }
    }

    fun onDetailsScreenClicked(screen: NavigationScreens, baseModel: BaseClass) {
        // Store the model before posting the event so the observer can read it when it navigates.
        this.baseModel = baseModel
        _detailsItemClicked.value = Event(screen)
    }

    fun onDetailsScreenClicked(screen: NavigationScreens) {
        Utils.trackLogThread("clicked on ${screen.name}")
        // Replace any earlier model with an empty one so the next screen does not get a stale
        // selection.
        baseModel = BaseClass()
        _detailsItemClicked.value = Event(screen)
    }

    /**
     * This method is used to check the mode of the screen i.e. view/ create/ edit
     */
    fun updateMode() {
        // A line opened from a template keeps the mode it carries, which may be null. Otherwise
        // the mode comes from the line status.
        if (requisitionTemplate == null) {
            when {
                // A line with no status id has not been saved yet, so it opens for creation.
                _requisitionLine.value?.status?.id.isNullOrEmpty() -> {
                    _mode.value = RequisitionLineMode.CREATE_MODE
                }
                (_requisitionLine.value?.status?.id == "converted") || (_requisitionLine.value?.status?.id == "approved") || (_requisitionLine.value?.status?.id == "closed") || (_requisitionLine.value?.status?.id == "canceled") || (_requisitionLine.value?.status?.id == "submitted") || (_requisitionLine.value?.status?.id == "in.process") -> _mode.value = RequisitionLineMode.VIEW_MODE
                else -> {
                    // With ION workflow on, an editable line is still locked when the
                    // requisition's workflow status is one of the listed ids.
                    if (sharedValues.isIonWorkFlowEnabled) {
                        when (_requisition.value?.workFlowStatus?.id) {
                            "3" -> _mode.value = RequisitionLineMode.VIEW_MODE
                            "4" -> _mode.value = RequisitionLineMode.VIEW_MODE
                            "6" -> _mode.value = RequisitionLineMode.VIEW_MODE
                            "7" -> _mode.value = RequisitionLineMode.VIEW_MODE
                            else -> _mode.value = RequisitionLineMode.EDIT_MODE
                        }
                    } else {
                        _mode.value = RequisitionLineMode.EDIT_MODE
                    }
                }
            }
        } else {
            _mode.value = _requisitionLine.value?.mode
        }
    }

    private fun updateAmountText() {
        val amountValue = _amount.value ?: ""
        // An empty amount is shown as is and skips locale formatting.
        if (amountValue.isEmpty())
            amountText.value = ""
        else
            amountText.value = Utils.updateLocaleUI(amountValue)
    }
}
