package com.branerix.ln.requisition.ui.requisitionLineDetails

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.branerix.ln.requisition.Event
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.data.models.Activity
import com.branerix.ln.requisition.data.models.CostComponent
import com.branerix.ln.requisition.data.models.Extension
import com.branerix.ln.requisition.data.models.GeneralProject
import com.branerix.ln.requisition.data.models.Item
import com.branerix.ln.requisition.data.models.Project
import com.branerix.ln.requisition.data.models.ProjectElement
import com.branerix.ln.requisition.data.models.Site
import com.branerix.ln.requisition.data.models.WareHouse
import com.branerix.ln.requisition.data.repository.NetworkRepository
import com.branerix.ln.requisition.helpers.ApplicationProperties
import com.branerix.ln.requisition.sharedPreferences.SharedValues
import kotlinx.coroutines.launch

/**
 * Holds the state of one requisition line's detail screen: the chosen item, project, site,
 * warehouse and project sub-fields, plus the enabled and mandatory flags for each field. All
 * LiveData is written with value, so these calls must run on the main thread, which is
 * viewModelScope's default dispatcher.
 */
class RequisitionLineDetailsViewModel(application: Application) : ViewModel() {

    private var applicationContext: Application = application
    private val sharedValues = SharedValues(application)
    private val applicationProperties = ApplicationProperties.getInstance()
    private val networkRepository = NetworkRepository(application)

    private var _item = MutableLiveData<Item>()

    private var _project = MutableLiveData<Project>()

    private var _generalProject = MutableLiveData<GeneralProject>()

    private var _site = MutableLiveData<Site>()

    private var _projects = MutableLiveData<Any>()

    private var _projectDetailsFetched = MutableLiveData<Any>()

    private var _costComponentList = MutableLiveData<Any>()

    private var warehouseText = MutableLiveData<String>()

    private var projectText = MutableLiveData<String>()

    private var _isSiteEnabled = MutableLiveData<Boolean>()
    private var _isSiteMandatory = MutableLiveData<Any>()
    private var _isWarehouseEnabled = MutableLiveData<Boolean>()
    private var _isWarehouseMandatory = MutableLiveData<Any>()
    private var _isElementEnabled = MutableLiveData<Boolean>()
    private var _isActivityEnabled = MutableLiveData<Boolean>()
    private var _isExtensionEnabled = MutableLiveData<Boolean>()

    private var _warehouse = MutableLiveData<WareHouse>()

    private var _activity = MutableLiveData<Activity>()

    private var _element = MutableLiveData<ProjectElement>()

    private var _extension = MutableLiveData<Extension>()

    private var _costComponent = MutableLiveData<CostComponent>()


    /**
     * Re-applies warehouse, site and address rules after the site context changes. The rules
     * depend on item type, project pegging, site activity and whether a project is chosen.
     */
    private fun clearSiteRelatedFields() {
        // With no item type, every rule and the cost component refresh are skipped, but the price
        // conversion below can still run.
        if (!_item.value?.itemType.isNullOrEmpty()) {
            when (_item.value?.itemType) {
                "service", "cost" -> {

                    if (!sharedValues.isProjectPeggingEnabled) {
                        if (sharedValues.isSiteActive) {
                            // With an active site and no pegging, the warehouse is never required
                            // or editable here. The address comes from the project when one is
                            // set, otherwise from the site.
                            if (!_project.value?.id.isNullOrBlank()) {
                                _isWarehouseMandatory.value = false
                                _isWarehouseEnabled.value = false
                                setProjectAddress()
                            } else {
                                _isWarehouseMandatory.value = false
                                _isWarehouseEnabled.value = false
                                // A site without an address code leaves the current address
                                // untouched.
                                if (!_site.value?.siteAddress?.code.isNullOrEmpty()) {
                                    createAddressObject(
                                        _site.value?.siteAddress?.code,
                                        _site.value?.siteAddress?.name
                                    )
                                }
                            }
                        } else {
                            if (!_project.value?.id.isNullOrBlank()) {
                                // A project whose package link is "ti" keeps warehouse and site as
                                // required user input. Any other project clears the warehouse and
                                // takes the project's address.
                                if (_generalProject.value?.projectPackageLinked == "ti") {
                                    _isWarehouseEnabled.value = true
                                    _isWarehouseMandatory.value = true
                                    _isSiteEnabled.value = true
                                    _isSiteMandatory.value = true
                                } else {
                                    _warehouse.value = WareHouse()
                                    // The text is taken from a fresh empty WareHouse so the shown
                                    // text matches the cleared value.
                                    warehouseText.value = WareHouse().toString()
                                    setProjectAddress()
                                }
                            } else {
                                _isWarehouseEnabled.value = true
                                _isWarehouseMandatory.value = true
                                _isSiteEnabled.value = true
                                _isSiteMandatory.value = true
                            }
                        }
                    } else {
                        if (!_project.value?.id.isNullOrBlank()) {
                            _warehouse.value = WareHouse()
                            warehouseText.value = WareHouse().toString()
                            setProjectAddress()
                        }
                        // Under pegging, items released to warehouse on purchase get a locked
                        // warehouse field, whether or not a project is set.
                        if (_item.value?.isPurchaseReleaseToWarehouse == true) {
                            _isWarehouseEnabled.value = false
                        }
                    }
                }
                "product", "manufacture", "purchase" -> {
                    if (!sharedValues.isProjectPeggingEnabled) {
                        if (!_project.value?.id.isNullOrBlank()) {
                            if (_generalProject.value?.projectPackageLinked == "ti") {

                                if (_generalProject.value?.projectPackageLinked == "ti") {
                                    _isWarehouseEnabled.value = true
                                    _isWarehouseMandatory.value = true
                                    _isSiteEnabled.value = true
                                    _isSiteMandatory.value = true
                                }
                            } else {
                                _isWarehouseEnabled.value = false
                                _warehouse.value = WareHouse()
                                warehouseText.value = WareHouse().toString()
                                setProjectAddress()
                            }
                        } else {
                            _isWarehouseEnabled.value = true
                            _isWarehouseMandatory.value = true
                            _isSiteEnabled.value = true
                            _isSiteMandatory.value = true
                        }
                    } else {
                        if (!_project.value?.id.isNullOrBlank()) {
                            setProjectAddress()
                        }
                    }
                }
            }
            // This runs for any non-empty item type, including types no branch above handles.
            changeCostComponentBasedOnItemType(_item.value, _item.value?.costComponentDescription)

        }
        if (!_item.value?.id.isNullOrEmpty()) {
            callPriceConversionBDE()
        }
    }

    fun onCostComponentChange(result: CostComponent) {
        // Choosing the entry whose description equals the localized "no filter" text stores an
        // empty CostComponent instead of that entry.
        _costComponent.value =
            if (result.desc == applicationContext.getString(R.string.noFilter)) CostComponent() else result
    }

    fun onDefaultExtensionChange(result: Extension) {
        _extension.value =
            if (result.desc == applicationContext.getString(R.string.noFilter)) Extension() else result
    }


    fun onActivityChange(result: Activity) {
        _activity.value =
            if (result.desc == applicationContext.getString(R.string.noFilter)) Activity() else result
    }

    /**
     * A null result never matches the "no filter" text, so it is stored as null.
     */
    fun onElementChange(result: ProjectElement?) {
        _element.value =
            if (result?.desc == applicationContext.getString(R.string.noFilter)) ProjectElement() else result
    }


    fun onProjectSearchClick(query: String) {
        viewModelScope.launch {
            networkRepository.callBde("project", _projects, arrayOf(query))
        }
    }

    fun onProjectClickCompleted(projectId: String) {
        viewModelScope.launch {
            networkRepository.callBde(
                "project_details",
                _projectDetailsFetched,
                arrayOf(projectId)
            )
        }
    }

    /**
     * Does nothing when the project has no id.
     */
    fun afterFetchProjectDetails(project: Project) {
        if (!project.id.isNullOrEmpty()) {
            _project.value = project
            projectText.value = _project.value.toString()

            if (project.id?.isNotEmpty() == true) {
                // Caches the project in the shared map by id; a later fetch of the same id
                // replaces it.
                applicationProperties.projectHashMap[project.id!!] = project
            }
            updateProjectRelatedFields(project)
            createAddressObject(
                project.addressCode,
                project.addressDesc
            )

            // The fetched-details value is replaced with an empty Event once the project has been
            // applied.
            _projectDetailsFetched.value = Event(null)

            updateWarehouseAndSiteOnProjectChange()
            showOrHideProjectSearchIcon()
        }
    }


    fun updateProjectRelatedFields(project: Project) {
        showOrHideSiteSearchIcon()
        showOrHideProjectSearchIcon()
        // The field is enabled only when the project controls activities; an empty activity list
        // turns it off.
        _isActivityEnabled.value =
            project.activityControlLevel && project.activityList?.size != 0

        _isElementEnabled.value =
            project.elementControlLevel && project.elementList?.size != 0


        // Extensions stay disabled whenever project pegging is on, whatever the project allows.
        _isExtensionEnabled.value =
            !sharedValues.isProjectPeggingEnabled && project.extensionControlLevel && project.extensionList?.size != 0

        changeCostComponentBasedOnItemType(_item.value, _item.value?.costComponentDescription)


        // A project without lists installs empty ones, so pickers never keep the previous
        // project's entries.
        applicationProperties.activitiesList = project.activityList ?: ArrayList()
        applicationProperties.elementList = project.elementList ?: ArrayList()
        applicationProperties.extensionList = project.extensionList ?: ArrayList()

    }


    fun onCostComponentClick() {
        viewModelScope.launch {
            // The cost component lookup takes no arguments; the list goes to _costComponentList.
            networkRepository.callBde(
                "cost_component",
                _costComponentList,
                arrayOf()
            )
        }
    }


}
