/*
 * Holds the state of a screen that lists requisitions, and on creation either rebuilds that list
 * from the requisitions cached in ApplicationProperties or calls the backend first. Backend calls
 * go through NetworkRepository.callBde, which is given a request name and the LiveData for that
 * call. updateFilterList is the only place that turns the shared cache into the emitted list, by
 * sorting it and keeping only the selected statuses. The other members toggle the expandable
 * floating menu, drive navigation to the new-requisition and template flows, and hold the
 * swipe-to-refresh flag.
 */
package com.branerix.ln.requisition.ui.requisitions

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.branerix.ln.baseapplication.data.network.BDERequest
import com.branerix.ln.baseapplication.data.sharedpreferences.SharedPrefs
import com.branerix.ln.requisition.AnalyticsService
import com.branerix.ln.requisition.Event
import com.branerix.ln.requisition.data.models.Activity
import com.branerix.ln.requisition.data.models.ApproverDepartment
import com.branerix.ln.requisition.data.models.Buyer
import com.branerix.ln.requisition.data.models.CostComponent
import com.branerix.ln.requisition.data.models.Extension
import com.branerix.ln.requisition.data.models.Project
import com.branerix.ln.requisition.data.models.ProjectElement
import com.branerix.ln.requisition.data.models.PurchaseOffice
import com.branerix.ln.requisition.data.models.Requisition
import com.branerix.ln.requisition.data.models.RequisitionMode
import com.branerix.ln.requisition.data.models.Site
import com.branerix.ln.requisition.data.models.Status
import com.branerix.ln.requisition.data.models.WareHouse
import com.branerix.ln.requisition.data.repository.NetworkRepository
import com.branerix.ln.requisition.helpers.ApplicationProperties
import com.branerix.ln.requisition.sharedPreferences.SharedValues
import com.branerix.ln.requisition.ui.serversettings.ServerSettingsRepository
import com.branerix.ln.requisition.utils.Utils
import kotlinx.coroutines.launch

/**
 * Passing true for getUserDetails makes init clear the cache and fetch user details, even when a
 * user is already added.
 */
class MyRequisitionsViewModel(
    private val application: Application,
    private val getUserDetails : Boolean
) : ViewModel() {

    private val repository = NetworkRepository(application)

    /**
     * Receives the get_user_details call; the repository is handed this LiveData for it.
     */
    private val _userData = MutableLiveData<Event<String>>()
    val userData: LiveData<Event<String>> get() = _userData

    /**
     * Both requestRequisitionsBDE overloads use this for initial_request, and onBDECallSuccess
     * overwrites it with Event(null).
     */
    private val _isShowCallSuccess = MutableLiveData<Event<BDERequest>>()
    val isShowCallSuccess: LiveData<Event<BDERequest>> get() = _isShowCallSuccess

    private val _isSortByRequestedDate = MutableLiveData<Boolean>()
    val isSortByRequestedDate: LiveData<Boolean> get() = _isSortByRequestedDate

    var employeeName = MutableLiveData<String>()

    /**
     * Only updateFilterList emits to this, and it builds a fresh list from the shared cache each
     * time.
     */
    private val _requisitions = MutableLiveData<Event<MutableList<Requisition>>>()
    val requisitions: LiveData<Event<MutableList<Requisition>>> get() = _requisitions

    private val _newRequisition = MutableLiveData<Event<Requisition>>()
    val newRequisition: LiveData<Event<Requisition>> get() = _newRequisition

    /**
     * A personId on currentLoggedInUser, or the isUserAdded flag, decides whether requisitions can
     * be requested directly.
     */
    val sharedPrefs: SharedPrefs = SharedPrefs.getInstance(application)

    private val _isFloatingButtonIsExpanded = MutableLiveData<Boolean>()
    val isFloatingButtonIsExpanded: LiveData<Boolean> get() = _isFloatingButtonIsExpanded

    val serverSettingsRepository = ServerSettingsRepository(application)

    private val _navigateToLoadTemplate = MutableLiveData<Boolean>()
    val navigateToLoadTemplate: LiveData<Boolean> get() = _navigateToLoadTemplate

    private val _isRefreshCompleted = MutableLiveData<Boolean>()
    val isRefreshCompleted: LiveData<Boolean> get() = _isRefreshCompleted

    init {
        Utils.trackLogThread("My requisitions view model  called")
        _isSortByRequestedDate.value = true

        employeeName.value = SharedValues.getInstance(application).defaultEmployeeName
        // Reuse cached requisitions for a known user, otherwise fetch the user details first
        viewModelScope.launch {
            // The cache is used only for an added user when getUserDetails is false. An empty
            // cache still triggers a request if the initial call has never succeeded.
            if (ApplicationProperties.getInstance(application).isUserAdded && !getUserDetails) {
                if (ApplicationProperties.getInstance(application).requisitionsList.isNullOrEmpty()) {
                    if (!ApplicationProperties.getInstance(application).isInitialCallSuccess) {
                        requestRequisitionsBDE()
                    } else {
                        updateRequisitions()
                    }
                } else {
                    updateRequisitions()
                }
            } else {
                // Because the cache is cleared here, updateFilterList emits an empty list until
                // requisitions are loaded again.
                ApplicationProperties.getInstance(application).requisitionsList.clear()
                repository.callBde("get_user_details", _userData)
            }
        }
        _isFloatingButtonIsExpanded.value = false
        _isRefreshCompleted.value = true
    }

    fun showOrHideFabMenu() {
        // A null value counts as collapsed, so the first call expands the menu, and each later
        // call flips the state.
        _isFloatingButtonIsExpanded.value =
            _isFloatingButtonIsExpanded.value != true
    }

    fun navigateToNewRequisitionFragment() {
        // postValue delivers the current list event again on the main thread, after this method
        // returns.
        _requisitions.postValue(_requisitions.value)
        // This is a blank requisition in CREATE_MODE, built from empty strings, default model
        // objects and an empty list.
        val selectedRequisition = Requisition(
            "", "",
            Status(), false,
            "", "", "",
            "",
            "",
            Status(), ApproverDepartment(),
            Buyer(), PurchaseOffice(), WareHouse(),
            "","",
            "",  Project(), Activity(),  ProjectElement(), Extension(),  CostComponent(), Site(),
            mutableListOf(), RequisitionMode.CREATE_MODE
        )
        // The requisition is stored in ApplicationProperties and also emitted, so both refer to
        // the same instance.
        ApplicationProperties.getInstance(application).selectedRequisition =
            selectedRequisition
        _newRequisition.value = Event(selectedRequisition)
        showOrHideFabMenu()
    }

    fun navigateToLoadTemplate() {
        _navigateToLoadTemplate.value = true
    }

    fun doneNavigationToLoadTemplate() {
        showOrHideFabMenu()
        _navigateToLoadTemplate.value = false
    }

    fun onSwipeToRefresh() {
        // False marks a refresh in progress. completeSwipeToRefresh sets it back to true, which is
        // the value init starts with.
        _isRefreshCompleted.value = false
    }

    fun completeSwipeToRefresh() {
        _isRefreshCompleted.value = true
    }

    fun requestRequisitionsBDE() {
        viewModelScope.launch {
            // Either check is enough. Otherwise the cache is cleared and user details are fetched
            // instead.
            if (sharedPrefs.currentLoggedInUser?.personId != null || ApplicationProperties.getInstance(application).isUserAdded) {
                repository.callBde("initial_request", _isShowCallSuccess)
            } else {
                ApplicationProperties.getInstance(application).requisitionsList.clear()
                repository.callBde("get_user_details", _userData)
            }
        }
    }


    /**
     * Unlike the overload without arguments, this does nothing when no user is known, and it
     * passes company on to the repository.
     */
    fun requestRequisitionsBDE(company: String) {
        viewModelScope.launch {
            if (sharedPrefs.currentLoggedInUser?.personId != null || ApplicationProperties.getInstance(
                    application
                ).isUserAdded
            ) {
                repository.callBde("initial_request", _isShowCallSuccess, company)
            }
        }
    }

    fun showSortByRequestedDate() {
        updateFilterList()
    }

    /**
     * Rebuilds the visible list from the cache, then replaces the success event with Event(null).
     */
    fun onBDECallSuccess() {
        showSortByRequestedDate()
        _isShowCallSuccess.value = Event(null)
    }

    fun updateRequisitions() {
        updateFilterList()
    }

    /**
     * Returns the sort flag, with null giving false. Init sets it to true and this class never
     * changes it.
     */
    fun setChecked(): Boolean {
        return _isSortByRequestedDate.value == true

    }

    fun updateEmployeeName() {
        employeeName.value = SharedValues.getInstance(application).defaultEmployeeName
    }

    fun updateFilterList() {
        // Only statuses with isSelected set are used for filtering, and if none are selected no
        // filtering happens.
        val statusList = ApplicationProperties.getInstance(application).statusList.filter { it.isSelected }
        val filterlist = mutableListOf<Requisition>()
        // The sort happens in place, newest requestedDate first, so the order of the stored cache
        // changes as well.
        if (ApplicationProperties.getInstance(application).requisitionsList.size > 1) {
            ApplicationProperties.getInstance(application).requisitionsList.sortByDescending { it.requestedDate }
        }
        if (statusList.isNotEmpty()) {
            // Results are grouped by the order of statusList, and dates stay in order within each
            // group. For example, selected [A, B] with a sorted cache [r1 B, r2 A, r3 B] gives
            // [r2, r1, r3].
            for (status in statusList) {
                filterlist.addAll(
                    ApplicationProperties.getInstance(application).requisitionsList.filter {
                        it.status?.id == status.id
                    }
                )
            }
        } else {
            filterlist.addAll(ApplicationProperties.getInstance(application).requisitionsList)
        }


        _requisitions.value = Event(filterlist)
    }

    /**
     * Returns the number of selected statuses, or 0 when none are selected; two selected statuses
     * give 2.
     */
    fun checkFilterandUpdateCount(): Int {
        val statusList = ApplicationProperties.getInstance(application).statusList.filter { it.isSelected }
        if (statusList.isNotEmpty()) {
            return statusList.size
        } else {
            return 0
        }
    }

    fun initAnalytics() {
        viewModelScope.launch {
            AnalyticsService.initAnalyticsAndStartSession(application)
        }
    }

}
