/*
 * Holds the pager screen's state: the current requisition, whether the floating action button
 * shows, whether its menu is expanded, and three one-shot navigation flags. Each flag is set to
 * true by a navigate call and reset to false by the matching done call, which also toggles the
 * menu. Button visibility is recomputed each time updateUI stores a requisition, and
 * deleteTemplate removes the template through the repository.
 */
package com.branerix.ln.requisition.ui.requisitionviewpager

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.branerix.ln.requisition.data.models.Requisition
import com.branerix.ln.requisition.data.models.RequisitionTemplate
import com.branerix.ln.requisition.data.repository.TemplateRepository
import com.branerix.ln.requisition.sharedPreferences.SharedValues
import com.branerix.ln.requisition.utils.Utils

import kotlinx.coroutines.launch

class RequisitionViewPagerViewModel(
    applicationContext: Application,
    requisition: Requisition?,
    val template: RequisitionTemplate?,
    val useTemplate: Boolean
) : AndroidViewModel(applicationContext) {

    var applicationContext: Application
    private val _requisition = MutableLiveData<Requisition>()
    /**
     * Built from the application context in init and used only by deleteTemplate.
     */
    var templateRepository : TemplateRepository
    private val _isFabButtonVisible = MutableLiveData<Boolean>()
    private val _isFloatingButtonIsExpanded = MutableLiveData<Boolean>()
    private val _navigateToAddItem = MutableLiveData<Boolean>()
    private val _navigateToAddCustomItem = MutableLiveData<Boolean>()
    private val _addViaCatalog = MutableLiveData<Boolean>()

    init {
        this.applicationContext = applicationContext
        this.templateRepository = TemplateRepository(applicationContext)
        _requisition.value = requisition
        Utils.trackLogThread("RequisitionViewPagerViewModel Called")
        // The requisition argument must be non-null here, or a NullPointerException is thrown
        // before the flags below are set.
        updateUI(requisition!!)
        // The menu starts collapsed and no navigation is pending.
        _isFloatingButtonIsExpanded.value = false
        _navigateToAddItem.value = false
        _navigateToAddCustomItem.value = false
        _addViaCatalog.value = false
    }

    val requisition : LiveData<Requisition>
        get() = _requisition

    val isFabButtonVisible: LiveData<Boolean>
        get() = _isFabButtonVisible
    fun updateUI(requisition: Requisition) {
        _requisition.value = requisition
        updateFloatingActionButton()
    }

    /**
     * With a template, the button shows only when the template name is non-empty. Without one, the
     * button hides for a null or empty status id and for the six listed status ids. Otherwise it
     * shows, unless the workflow setting is on and the workFlowStatus id is one of the listed
     * codes. Example: status "draft" with the setting off gives true.
     */
    private fun updateFloatingActionButton() {
        requisition?.let {
            // The let block yields Unit, so the run branch below runs only when template is null.
            template?.let {
                _isFabButtonVisible.value =  template!!.templateName.isNotEmpty()
            }?: run{
                val status = _requisition.value?.status?.id
                if(!status.isNullOrEmpty()){
                when(status){
                    "submitted", "approved", "closed", "canceled", "converted", "in.process" -> {
                        _isFabButtonVisible.value = false
                    }
                    else -> {
                        if(SharedValues.getInstance(applicationContext).isIonWorkFlowEnabled){
                            when(_requisition.value?.workFlowStatus?.id){
                                "3", "4", "6", "7" -> {
                                    _isFabButtonVisible.value = false
                                    // This return leaves updateFloatingActionButton itself, so the
                                    // assignment to true below is skipped.
                                    return
                                }
                            }
                        }
                        _isFabButtonVisible.value = true
                    }
                }
                }else{
                    _isFabButtonVisible.value = false
                }
            }
        }
    }

    val isFloatingButtonIsExpanded: LiveData<Boolean>
        get() = _isFloatingButtonIsExpanded
    fun showOrHideFabMenu() {
        // A null value counts as not expanded, so the first toggle yields true.
        _isFloatingButtonIsExpanded.value = _isFloatingButtonIsExpanded.value != true
    }

    val navigateToAddItem: LiveData<Boolean>
        get() = _navigateToAddItem

    fun navigateToAddItemFragment() {
        _navigateToAddItem.value = true
    }

    /**
     * Toggles the menu, collapsing it if it was open, then resets the flag so observers do not
     * navigate again.
     */
    fun doneNavigationToAddItemFragment() {
        showOrHideFabMenu()
        _navigateToAddItem.value = false
    }

    val navigateToAddCustomItem: LiveData<Boolean>
        get() = _navigateToAddCustomItem

    fun navigateToAddCustomItem() {
        _navigateToAddCustomItem.value = true
    }

    fun doneNavigationToAddCustomItem() {
        showOrHideFabMenu()
        _navigateToAddCustomItem.value = false
    }

    val navigateToAddViaCatalog: LiveData<Boolean>
        get() = _addViaCatalog

    fun navigateToAddViaCatalog() {
        _addViaCatalog.value = true
    }

    fun doneNavigationToAddViaCatalog() {
        showOrHideFabMenu()
        _addViaCatalog.value = false
    }

    fun deleteTemplate(){
        // Runs in viewModelScope, so the delete is cancelled if the ViewModel is cleared first;
        // template must be non-null.
        viewModelScope.launch {
            templateRepository.deleteTemplate(template!!)
        }
    }
}
