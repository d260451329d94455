/*
 * Holds the state of a screen that lists the lines of one requisition, or of a template's
 * requisition, and exposes it to the UI as LiveData. The init block picks the source requisition
 * and seeds the list and the UI flags. Date edits, checkbox selection and deletes change line
 * objects in place and then republish the same list. Without a template, delete sends a
 * "delete_requisition" call whose result lands in deleteRequisition and is then applied by
 * updateDeletedLines. With a template, delete edits the pending add and delete collections in
 * ApplicationProperties and signals deleteTemplate, and updateDeletedTemplateLines applies the
 * result.
 */
package com.branerix.ln.requisition.ui.requisitionLinesList

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.branerix.ln.requisition.AnalyticsService
import com.branerix.ln.requisition.Event
import com.branerix.ln.requisition.data.models.Requisition
import com.branerix.ln.requisition.data.models.RequisitionLine
import com.branerix.ln.requisition.data.models.RequisitionTemplate
import com.branerix.ln.requisition.data.repository.NetworkRepository
import com.branerix.ln.requisition.helpers.ApplicationProperties
import com.branerix.ln.requisition.sharedPreferences.SharedValues
import com.branerix.ln.requisition.utils.DateUtils
import com.branerix.ln.requisition.utils.Utils
import kotlinx.coroutines.launch

/**
 * The constructor value of requisition1 is always replaced in init, so the passed value is never
 * read.
 */
class RequisitionsLinesListViewModel(
    val applicationContext: Application,
    var requisition1: Requisition?,
    val template: RequisitionTemplate?,
    val useTemplate: Boolean
) : AndroidViewModel(applicationContext) {

    private val networkRepository = NetworkRepository(applicationContext)
    val applicationProperties = ApplicationProperties.getInstance(applicationContext)

    private val _requisitionLinesList = MutableLiveData<MutableList<RequisitionLine>?>()
    val requisitionLinesList: LiveData<MutableList<RequisitionLine>?> get() = _requisitionLinesList

    private val _deleteTemplate = MutableLiveData<Any>()
    /**
     * The backing field is typed Any and the getter casts it, and this class only ever writes
     * Event(true) into it.
     */
    val deleteTemplate: LiveData<Event<Boolean>> get() = _deleteTemplate as MutableLiveData<Event<Boolean>>

    private val _isDeleteIconEnabled = MutableLiveData<Boolean>()
    val isDeleteIconEnabled: LiveData<Boolean> get() = _isDeleteIconEnabled

    private val _isLongClicked = MutableLiveData<Boolean>()
    val isLongClicked: LiveData<Boolean> get() = _isLongClicked

    private val _deleteRequisition = MutableLiveData<Any>()
    /**
     * The untyped backing field is handed to networkRepository.callBde, which fills it, and
     * observers read it through this cast.
     */
    val deleteRequisition: LiveData<Event<Requisition>> get() = _deleteRequisition as MutableLiveData<Event<Requisition>>

    private val _requisition = MutableLiveData<Requisition?>()
    val requisition: LiveData<Requisition?> get() = _requisition

    private val _isFabEnabled = MutableLiveData<Boolean>()
    val isFabEnabled: LiveData<Boolean> get() = _isFabEnabled

    private val _isFloatingButtonIsExpanded = MutableLiveData<Boolean>()
    val isFloatingButtonIsExpanded: LiveData<Boolean> get() = _isFloatingButtonIsExpanded

    private val _navigateToAddItem = MutableLiveData<Boolean>()
    val navigateToAddItem: LiveData<Boolean> get() = _navigateToAddItem

    private val _navigateToAddCustomItem = MutableLiveData<Boolean>()
    val navigateToAddCustomItem: LiveData<Boolean> get() = _navigateToAddCustomItem

    private val _addViaCatalog = MutableLiveData<Boolean>()
    val navigateToAddViaCatalog: LiveData<Boolean> get() = _addViaCatalog

    init {
        Utils.trackLogThread("requisitions lines list view model created.")
        // A template's requisition takes priority over the requisition currently selected in
        // ApplicationProperties.
        this.requisition1 = template?.requisition ?: applicationProperties.selectedRequisition
        if(useTemplate) {
            requisition1?.lines?.also {
                it.forEach {line->
                    if (!line.isRequestedDateTimeSet) {
                        // For a template, any line without an explicitly set date gets the current
                        // date before it is shown.
                        line.requestedDate = DateUtils().getCurrentDate()
                    }
                }
               // The list published here is the same instance as the requisition's lines, so later
               // in-place edits also change the template's lines.
               _requisitionLinesList.value = it
            }

        }else{
            _requisitionLinesList.value = requisition1?.lines
        }
        _requisition.value = requisition1
        _isFabEnabled.value = true
        _isFloatingButtonIsExpanded.value = false
        _navigateToAddItem.value = false
        _navigateToAddCustomItem.value = false
        _addViaCatalog.value = false
    }

    fun updateRequestedDate(requestedDate: String?) {
        requisition1?.lines?.let { lines ->
            lines.forEach {
                // A line keeps its date only if that date was explicitly set and is later than the
                // new one. For example, a new date earlier than a line's set date leaves that line
                // alone. The !! operators throw if the new date or a line's date is null or cannot
                // be parsed.
                if (DateUtils().getDateFromString(requestedDate!!)!! < DateUtils().getDateFromString(it.requestedDate!!) && it.isRequestedDateTimeSet)
                    return@forEach
                it.requestedDate = requestedDate
            }
            _requisitionLinesList.value = lines
        }
    }

    fun updateRequestedTime(requestedTime: String?) {
        requisition1?.lines?.let { lines ->
            lines.forEach {
                if (!it.isRequestedDateTimeSet)
                    // Only the part after 'T' is replaced, so the day is kept while the time
                    // becomes the standardised requestedTime. Lines with an explicitly set
                    // date/time are skipped.
                    it.requestedDate =
                        "${it.requestedDate?.split('T')?.get(0)}T${DateUtils().formatTimeToStandard(
                            requestedTime
                        )}"
            }
            _requisitionLinesList.value = lines
        }
    }

    fun updateFabButton() {
        // The FAB is disabled for any of the listed statuses and enabled for every other status,
        // including null.
        val statusId = _requisition.value?.status?.id
        if(statusId == "submitted" || statusId == "approved" || statusId == "closed" ||
            statusId == "canceled" || statusId == "converted" || statusId =="in.process")
            _isFabEnabled.value = false
        else
            _isFabEnabled.value = true
    }

    fun showOrHideFabMenu() {
        // A null value counts as collapsed, so the first call expands the menu.
        val current = _isFloatingButtonIsExpanded.value != true
        _isFloatingButtonIsExpanded.value = current
    }

    fun navigateToAddItemFragment() {
            // postValue re-emits the current list later on the main thread, so observers refresh
            // when they come back from the add screen.
            _requisitionLinesList.postValue(_requisitionLinesList.value)
            _navigateToAddItem.value = true
    }

    fun doneNavigationToAddItemFragment() {
        // Each done method toggles the menu rather than closing it, so it flips whatever state is
        // current at that moment.
        showOrHideFabMenu()
        _navigateToAddItem.value = false
    }

    fun navigateToAddCustomItem() {
        _navigateToAddCustomItem.value = true
    }

    fun doneNavigationToAddCustomItem() {
        showOrHideFabMenu()
        _navigateToAddCustomItem.value = false
    }

    fun navigateToAddViaCatalog() {
        _addViaCatalog.value = true
    }

    fun doneNavigationToAddViaCatalog() {
        showOrHideFabMenu()
        _addViaCatalog.value = false
    }

    fun onClickOnCheckBox(requisitionLine: RequisitionLine, isChecked: Boolean) {
        if(template == null) {
            // Without a template, the line is matched by lineNumber; with a template, the passed
            // object itself is flagged.
            _requisitionLinesList.value?.forEachIndexed { index, line ->
                if (line.lineNumber == requisitionLine.lineNumber)
                    _requisitionLinesList.value?.get(index)?.isSelected = isChecked
            }
        }else{
            requisitionLine.isSelected = isChecked
        }
        // The loop returns as soon as it finds a selected line, leaving the icon enabled.
        // Unselected lines before that set it to false, and an empty list leaves it unchanged.
        _requisitionLinesList.value?.forEach {
            if(it.isSelected){
                _isDeleteIconEnabled.value = true
                return
            }
            _isDeleteIconEnabled.value = false
        }

    }

    fun onDeleteClicked() {
        val requisitionLinesToDelete = mutableListOf<RequisitionLine>()
        _requisitionLinesList.value?.forEach {
            if (it.isSelected)
                requisitionLinesToDelete.add(it)
        }
        // The stand-alone Requisition carries only the ID and the selected lines, and it is stored
        // in ApplicationProperties for use after this method.
        val requisition = Requisition(_requisition.value?.requisitionID?: "")
        requisition.lines = requisitionLinesToDelete
        applicationProperties.deleteRequisitionInLines = requisition
        if(template == null) {
            viewModelScope.launch {
                networkRepository.callBde(
                    "delete_requisition",
                    _deleteRequisition
                )
            }
        }else{
            // Lines already stored in the template are queued for deletion, new ones are dropped from the pending additions
            _requisitionLinesList.value?.forEach {
                if(it.isSelected){
                    if(it.templateColumnNumber!=0){
                        applicationProperties.requisitionLinesToDelete.add(it)
                    }else
                        applicationProperties.requisitionLinesToAdd.remove(it)
                }
            }
            requisitionLinesToDelete.forEach {
                // Removal works by equality on the template's own lines, and the !! operators
                // throw if the template has no requisition or no lines.
                template.requisition!!.lines!!.remove(it)
            }
            // Wrapping the value in Event lets observers handle this one deletion signal.
            _deleteTemplate.value = Event(true)
        }
    }

    fun onLongClicked() {
        _isLongClicked.value = true
        AnalyticsService.trackPageEvent("Long press action on line item - Android")
    }

    fun doneLongClick() {
        _isLongClicked.value = false
        _requisitionLinesList.value?.forEach {
            it.isSelected = false
        }
        _isDeleteIconEnabled.value = false
    }

    fun updateDeletedLines(it: Requisition) {
        var index = -1
        // If several cached requisitions share the ID, the last match wins.
        applicationProperties.requisitionsList.forEachIndexed{ count, requisition ->
            if(requisition.requisitionID == it.requisitionID)
                index = count
        }

        if (index != -1) {
            // Lines are removed by lineNumber from the cached copy. That pruned list then becomes
            // both the displayed list and the selected requisition's lines.
            it.lines!!.forEach {
                applicationProperties.requisitionsList[index].lines!!.removeAll { requisitionLine ->
                    requisitionLine.lineNumber == it.lineNumber
                }
            }
        }
        _requisitionLinesList.value = applicationProperties.requisitionsList[index].lines
        applicationProperties.selectedRequisition?.lines = applicationProperties.requisitionsList[index].lines
        // Resetting both flags ends selection mode once the delete result has been applied.
        _isDeleteIconEnabled.value = false
        _isLongClicked.value = false
    }

    fun visibleDeleteIcon(): Boolean {
        if(template == null) {
            val statusId = _requisition.value?.status?.id
            val isEditableStatus =
                (statusId == "created" || statusId == "rejected" || statusId == "in.process")
            // The icon needs an editable status and at least one line. When Ion workflow is on and
            // the status is "created", the listed workflow status ids also hide it.
            return isEditableStatus && (_requisitionLinesList.value?.size ?: 0) > 0 && if (SharedValues.getInstance(
                    applicationContext
                ).isIonWorkFlowEnabled && _requisition.value?.status?.id == "created"
            ) (_requisition.value?.workFlowStatus?.id != "3" && _requisition.value?.workFlowStatus?.id != "4" && _requisition.value?.workFlowStatus?.id != "6" && _requisition.value?.workFlowStatus?.id != "7") else true
        }else{
            // For templates, the only condition is that at least one line exists.
            return (_requisitionLinesList.value?.size ?: 0) > 0
        }
    }

    fun visibleSearchIon(): Boolean {
        // Search is offered only when there are more than eight lines.
        return (_requisitionLinesList.value?.size ?: 0) > 8
    }

    fun updateRequisition() {
        // This reloads from the selected requisition kept in ApplicationProperties, picking up
        // changes made elsewhere.
        _requisition.value = ApplicationProperties.getInstance(applicationContext).selectedRequisition
        _requisitionLinesList.value = _requisition.value?.lines
    }

    fun updateDeletedTemplateLines() {
        if(template!=null){
            // After a template delete, the template's pruned lines are republished and copied into
            // requisition1. The !! operators throw if either is null.
            _requisitionLinesList.value = template.requisition!!.lines
            requisition1?.lines = _requisitionLinesList.value!!
            _isDeleteIconEnabled.value = false
            _isLongClicked.value = false
        }

    }

}
