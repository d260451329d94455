package com.branerix.ln.requisition.ui.requisitionDetails

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.branerix.ln.requisition.Event
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.data.models.Activity
import com.branerix.ln.requisition.data.models.Address
import com.branerix.ln.requisition.data.models.Buyer
import com.branerix.ln.requisition.data.models.CostComponent
import com.branerix.ln.requisition.data.models.Currency
import com.branerix.ln.requisition.data.models.Extension
import com.branerix.ln.requisition.data.models.Project
import com.branerix.ln.requisition.data.models.ProjectElement
import com.branerix.ln.requisition.data.models.PurchaseOffice
import com.branerix.ln.requisition.data.models.Requisition
import com.branerix.ln.requisition.data.models.Site
import com.branerix.ln.requisition.data.models.WareHouse
import com.branerix.ln.requisition.data.repository.NetworkRepository
import com.branerix.ln.requisition.helpers.ApplicationProperties
import com.branerix.ln.requisition.sharedPreferences.SharedValues
import com.branerix.ln.requisition.ui.NavigationScreens
import kotlinx.coroutines.launch

class RequisitionDetailViewModel : ViewModel() {
    private val application: Application
    private val applicationProperties: ApplicationProperties
    private val networkRepository: NetworkRepository
    private val sharedValues: SharedValues

    private val _requisition = MutableLiveData<Requisition>()

    private val _onProjectClickCompleted = MutableLiveData<Event<String>>()
    private val _projectDetailsFetched = MutableLiveData<Any>()
    private val _siteDetailsFetched = MutableLiveData<Any>()
    private val _projects = MutableLiveData<Any>()

    private val _project = MutableLiveData<Project>()
    private val _element = MutableLiveData<ProjectElement?>()
    private val _activity = MutableLiveData<Activity>()
    private val _extension = MutableLiveData<Extension>()
    private val _costComponent = MutableLiveData<CostComponent>()
    private val _currency = MutableLiveData<Currency>()

    private val _purchaseOffice = MutableLiveData(PurchaseOffice())
    private val _site = MutableLiveData(Site())
    private val _warehouse = MutableLiveData(WareHouse())
    private val _address = MutableLiveData(Address())

    private val _buyer = MutableLiveData(Buyer())
    private val warehouseText = MutableLiveData("")
    private val addressText = MutableLiveData("")
    private val projectText = MutableLiveData("")

    private val _isActivityEnabled = MutableLiveData(false)
    private val _isElementEnabled = MutableLiveData(false)
    private val _isExtensionEnabled = MutableLiveData(false)
    private val _isCostComponentEnabled = MutableLiveData(false)

    fun onPurchaseOfficeChange(result: PurchaseOffice) {
        // Picking the "no filter" entry clears the selection to an empty PurchaseOffice instead of
        // storing the placeholder.
        var sitesResult = if (result.desc == application.getString(R.string.noFilter)) {
            PurchaseOffice()
        } else {
            result
        }
        _purchaseOffice.value = sitesResult

        // Site defaulting only runs for a real office and when sites are active. A cleared office
        // leaves the current site untouched.
        if (sitesResult.id.isNullOrEmpty() || !sharedValues.isSiteActive()) {
            return
        }
        // The cached office site list is tried first to avoid a network call. Only a match with a
        // non-empty id is applied locally.
        var site = applicationProperties.getPurchaseOfficeSitesList().filter {
            it.id == sitesResult.site?.id
        }.firstOrNull()
        if (!site?.id.isNullOrEmpty()) {
            onSiteChange(site!!)
        } else {
            // On a cache miss, details are requested and delivered asynchronously through
            // _siteDetailsFetched.
            getSiteDetails(sitesResult.site?.id ?: "")
        }
    }

    fun getSiteDetails(query: String) {
        viewModelScope.launch {
            networkRepository.callBde(
                "site_details_request",
                _siteDetailsFetched,
                query
            )
        }
    }

    fun checkDeleted(): Boolean {
        // Deletion is allowed only for rejected, canceled or created requisitions. With ION
        // workflow enabled, a created one is further blocked while its workflow status id is 3, 4,
        // 6 or 7.
        return if (_requisition.value?.status?.id == "rejected" || _requisition.value?.status?.id == "canceled" || _requisition.value?.status?.id == "created") {
            if (sharedValues.isIonWorkFlowEnabled() && _requisition.value?.status?.id == "created") {
                (_requisition.value?.workFlowStatus?.id != "3"
                        && _requisition.value?.workFlowStatus?.id != "4"
                        && getRequisition().value?.workFlowStatus?.id != "6"
                        && _requisition.value?.workFlowStatus?.id != "7")
            } else {
                true
            }
        } else {
            false
        }
    }

    fun checkCancelStatus(): Boolean {
        // Cancelling uses a different status set (modified instead of canceled). With ION workflow
        // enabled, the workflow status check applies to all three statuses, not just created.
        return if (_requisition.value?.status?.id == "rejected" || _requisition.value?.status?.id == "modified" || _requisition.value?.status?.id == "created") {
            if (sharedValues.isIonWorkFlowEnabled()) {
                (getRequisition().value?.workFlowStatus?.id != "3"
                        && _requisition.value?.workFlowStatus?.id != "4"
                        && _requisition.value?.workFlowStatus?.id != "6"
                        && _requisition.value?.workFlowStatus?.id != "7")
            } else {
                true
            }
        } else {
            false
        }
    }

    fun onProjectSearchClick(query: String) {
        viewModelScope.launch {
            networkRepository.callBde("project", _projects, query)
        }
    }

    fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int,
        navigationScreens: NavigationScreens
    ) {
        when (navigationScreens) {
            NavigationScreens.BUYER -> {
                if (s.toString().isEmpty())
                    _buyer.value = Buyer()
            }
            NavigationScreens.SITES -> {
                if (s.toString().isEmpty()) {
                    _site.value = Site()
                    // Clearing the site also clears the warehouse, which in turn may reset the
                    // address.
                    onWarehouseChange(WareHouse())
                }
            }
            NavigationScreens.ADDRESS -> {
            }
            NavigationScreens.WAREHOUSE -> {
                if (s.toString().isEmpty()) {
                    // Clearing the warehouse text resets both the warehouse and its display text.
                    _warehouse.value = WareHouse()
                    warehouseText.value = ""
                    val siteAddressCode = _site.value?.siteAddress?.code

                    // Fall back to the site's address when the site is active and has one
                    if (sharedValues.isSiteActive() && !_site.value?.id.isNullOrEmpty() && (siteAddressCode != null && siteAddressCode.isNotEmpty())) {
                        _address.value = _site.value?.siteAddress ?: Address()
                    } else {
                        _address.value = Address()
                    }
                    // The display text is rebuilt from the address just chosen, so both stay in
                    // step.
                    addressText.value = _address.value?.toString()
                }
            }
            NavigationScreens.PROJECT -> {
                if (s.toString().isEmpty()) {
                    _project.value = Project()
                    // Project-dependent fields become stale once the project is cleared.
                    clearProjectRelatedFileds()
                }
            }
            else -> {}
        }
    }

    /**
     * Function to handle cost component change click event.
     *
     * @param result: Selected value.
     */
    fun onCostComponentChange(result: CostComponent) {
        _costComponent.value =
            if (result.desc == application.getString(R.string.noFilter)) CostComponent()
            else result
    }

    /**
     * Function to handle currency change click event.
     *
     * @param result: Selected value.
     */
    fun onCurrencyChange(result: Currency) {
        _currency.value = if (result.desc == application.getString(R.string.noFilter)) Currency()
        else result
    }

    /**
     * Function to handle default extension change click event.
     *
     * @param result: Selected value.
     */
    fun onDefaultExtensionChange(result: Extension) {
        _extension.value = if (result.desc == application.getString(R.string.noFilter)) Extension()
        else result
    }


    /**
     * Function to handle activity change click event.
     *
     * @param result: Selected value.
     */
    fun onActivityChange(result: Activity) {
        _activity.value = if (result.desc == application.getString(R.string.noFilter)) Activity()
        else result
    }

    /**
     * Function to handle element change click event.
     *
     * @param result: Selected value.
     */
    fun onElementChange(result: ProjectElement?) {
        // A null result passes through unchanged, because null never equals the string resource.
        // So the element itself can become null rather than an empty ProjectElement.
        _element.value =
            if (result?.desc == application.getString(R.string.noFilter)) ProjectElement()
            else result
    }

    /**
     * Function to handle project change click event.
     *
     * @param result: Selected value.
     */
    fun onProjectChange(result: Project) {
        _project.value = result
        projectText.value = _project.value?.toString() ?: ""
        // Dependent fields are cleared before the fetch event fires, so old activity or element
        // values never outlive a project switch.
        clearProjectRelatedFileds()
        if (!result.id.isNullOrEmpty())
            // The details fetch is triggered only for a project with an id; an empty selection
            // raises no event.
            _onProjectClickCompleted.value = Event(result.id!!)
    }

    fun afterFetchProjectDetails(project: Project) {
        _project.value = project
        projectText.value = _project.value.toString()
        val projectDescriptionNull = project.id.isNullOrEmpty()

        if (!projectDescriptionNull) {
            // Only projects with an id are cached, keyed by that id.
            applicationProperties.getProjectHashMap().put(project.id!!, project)
        }

        updateProjectRelatedFields(project)

        // The empty Event only signals that the fetch finished; observers read the project from
        // _project.
        _projectDetailsFetched.value = Event(null)
    }


    fun updateProjectRelatedFields(project: Project) {
        // A null list gives a size of null, which is not 0. So a null list keeps the field enabled
        // whenever its control level is set; only an empty list disables it.
        _isActivityEnabled.value =
            project.activityControlLevel && project.activityList?.size != 0
        _isElementEnabled.value =
            project.elementControlLevel && project.elementList?.size != 0
        _isExtensionEnabled.value =
            project.extensionControlLevel && project.extensionList?.size != 0
        // Cost component depends on the control flag alone, since the project carries no cost
        // component list.
        _isCostComponentEnabled.value =
            project.costComponentControl

        // Null lists are stored as empty lists, so readers of applicationProperties never get
        // null.
        applicationProperties.activitiesList = project.activityList ?: ArrayList()
        applicationProperties.elementList = project.elementList ?: ArrayList()
        applicationProperties.extensionList = project.extensionList ?: ArrayList()


    }

}
