package com.branerix.ln.requisition.ui.requisitionDetails

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.branerix.ln.requisition.data.models.Activity
import com.branerix.ln.requisition.data.models.CostComponent
import com.branerix.ln.requisition.data.models.Extension
import com.branerix.ln.requisition.data.models.Project
import com.branerix.ln.requisition.data.models.ProjectElement
import com.branerix.ln.requisition.data.models.Requisition
import com.branerix.ln.requisition.data.models.RequisitionMode
import com.branerix.ln.requisition.data.models.RequisitionTemplate
import com.branerix.ln.requisition.helpers.ApplicationProperties
import com.branerix.ln.requisition.sharedPreferences.SharedValues

class RequisitionDetailViewModel(application: Application) : ViewModel() {

    private val application = application
    private val applicationProperties: ApplicationProperties = ApplicationProperties.getInstance()
    private val sharedValues: SharedValues = SharedValues.getInstance(application.applicationContext)
    /**
     * Every lateinit LiveData here must be assigned before any update method runs, or the first
     * access throws UninitializedPropertyAccessException.
     */
    private lateinit var _requisition: MutableLiveData<Requisition>
    private var template: RequisitionTemplate? = null
    private lateinit var _mode: MutableLiveData<RequisitionMode>
    private lateinit var _requisitionId: MutableLiveData<String>
    private lateinit var projectText: MutableLiveData<String>
    private lateinit var _project: MutableLiveData<Project>
    private lateinit var _element: MutableLiveData<ProjectElement>
    private lateinit var _activity: MutableLiveData<Activity>
    private lateinit var _extension: MutableLiveData<Extension>
    private lateinit var _costComponent: MutableLiveData<CostComponent>
    private lateinit var _isElementEnabled: MutableLiveData<Boolean>
    private lateinit var _isActivityEnabled: MutableLiveData<Boolean>
    private lateinit var _isExtensionEnabled: MutableLiveData<Boolean>
    private lateinit var _isCostComponentEnabled: MutableLiveData<Boolean>

    private fun updateMode() {
        if(template != null ){

            // A template overrides every status check; its mode is copied as is, even when null.
            _mode.value = template?.requisition?.mode

        } else{
            // A requisition with no status id, or with no requisition value at all, is treated as
            // new and opens in create mode.
            if(!(_requisition.value?.status?.id.isNullOrEmpty()) ){
                // Statuses submitted, approved, closed, canceled, converted and in.process are
                // read-only regardless of workflow; any other non-empty status can be edited
                // unless the workflow check below says otherwise.
                if ( !((_requisition.value?.status?.id == "submitted") || _requisition.value?.status?.id == "approved"
                            || _requisition.value?.status?.id == "closed" || _requisition.value?.status?.id == "canceled"
                            || _requisition.value?.status?.id == "converted" || _requisition.value?.status?.id == "in.process") ){

                    // The workflow status is consulted only when the shared workflow flag is on;
                    // otherwise an open status always means edit mode.
                    if(sharedValues.isIonWorkFlowEnabled){
                        // Workflow statuses 3, 4, 6 and 7 keep the requisition read-only
                        when(_requisition.value?.workFlowStatus?.id ){
                            "3" -> _mode.value = RequisitionMode.VIEW_MODE
                            "6" -> _mode.value = RequisitionMode.VIEW_MODE
                            "4" -> _mode.value = RequisitionMode.VIEW_MODE
                            "7" -> _mode.value = RequisitionMode.VIEW_MODE
                            else -> _mode.value = RequisitionMode.EDIT_MODE
                        }
                    } else {
                        _mode.value = RequisitionMode.EDIT_MODE
                    }

                } else {
                    _mode.value = RequisitionMode.VIEW_MODE
                }
            } else {
                _mode.value = RequisitionMode.CREATE_MODE
            }
        }
    }

    private fun updateActivityValue() {
        // The template branch applies whenever a template exists and is not in create mode. It
        // copies the template value and writes it back into the requisition so both stay in step.
        if(template != null && template?.requisition?.mode != RequisitionMode.CREATE_MODE)
        {
            _activity.value = template?.requisition?.activity ?: Activity()
            // Writes through a nullable requisition are silently skipped when it has no value, and
            // changing a field does not notify its observers.
            _requisition.value?.activity = _activity.value ?: Activity()
        }
        else{
            // This reads _mode, so updateMode must run first; before that the value is unset and
            // the shown branches fall through to reading the requisition.
            if(_mode.value == RequisitionMode.CREATE_MODE ) {
                _activity.value = Activity()
                val defaultActivityID = SharedValues.getInstance(application.applicationContext).defaultActivityID
                if(!defaultActivityID.isNullOrEmpty()){
                    _activity.value = Activity(sharedValues.defaultActivityID, sharedValues.defaultActivityDescription)
                }
                else{
                    _activity.value = Activity()
                }
                _requisition.value?.activity = _activity.value ?: Activity()
            }
            else{
                _activity.value = _requisition.value?.activity ?: Activity()
            }
        }
    }

    private fun updateElementValue() {
        if(template != null && template?.requisition?.mode != RequisitionMode.CREATE_MODE)
        {
            _element.value = _requisition.value?.projectElement ?: ProjectElement()
            _requisition.value?.projectElement = _element.value ?: ProjectElement()
        }
        else{
            if(_mode.value == RequisitionMode.CREATE_MODE)
            {
                _element.value = ProjectElement()
                // Setting shared preference default VALUES
                val defaultElementID = SharedValues.getInstance(application.applicationContext).defaultElementID
                if(!defaultElementID.isNullOrEmpty()){
                    _element.value = ProjectElement(sharedValues.defaultElementID, sharedValues.defaultElementDescription)
                }
                else{
                    _element.value = ProjectElement()
                }
                _requisition.value?.projectElement = _element.value ?: ProjectElement()
            }

            else{
                _element.value = _requisition.value?.projectElement ?: ProjectElement()
            }
        }
    }

    private fun updateProjectValue() {

        if(template != null && template?.requisition?.mode != RequisitionMode.CREATE_MODE)
        {
            _project.value = template?.requisition?.project ?: Project()
            _requisition.value?.project = _project.value ?: Project()

        }
        else{
            if(_mode.value == RequisitionMode.CREATE_MODE ) {
                _project.value  = Project()
                // Setting shared preference default VALUES
                val projectString: String? = sharedValues.project
                // In create mode the project comes from JSON kept in shared values; a missing or
                // empty string leaves an empty Project.
                if(!projectString.isNullOrEmpty()) {
                    val gson = Gson()
                    // Gson throws JsonSyntaxException on malformed JSON, and any field absent from
                    // the JSON stays at its default.
                    _project.value = gson.fromJson(sharedValues.project,Project::class.java )
                    if(!_project.value?.id.isNullOrEmpty()){
                        // Only a project with a non-empty id is cached in the shared project map,
                        // keyed by that id.
                        applicationProperties.projectHashMap.put(_project.value?.id?:"", _project.value?:Project() )
                    }
                } else{
                    _project.value  = Project()
                }
                _requisition.value?.project = _project.value ?: Project()

            }
            else{
                _project.value = _requisition.value?.project ?: Project()
            }
        }

        // Runs for every branch, so the project text and dependent fields always reflect the final
        // project, including an empty one.
        projectText.value = _project.value?.toString() ?: ""
        updateProjectRelatedFields(_project.value ?: Project())

    }

    private fun updateRequisitionNumber(){
        if(template != null && template?.requisition?.mode != RequisitionMode.CREATE_MODE)
        {
            _requisitionId.value = template?.requisition?.requisitionID
            _requisition.value?.requisitionID = _requisitionId.value ?: ""
        }
        else{
            if(_mode.value == RequisitionMode.CREATE_MODE )
            {
                // A new requisition starts with the default series as its id, or an empty string
                // when none is stored.
                _requisitionId.value = sharedValues.defaultRequisitionSeries ?: ""
                _requisition.value?.requisitionID =_requisitionId.value ?: ""
            }
            else{
                _requisitionId.value = _requisition.value?.requisitionID ?: ""
            }
        }
    }


    private fun enableDisableActivityField() {
        // This only ever disables the field; nothing here sets it back to true when the mode
        // leaves view mode.
        if(_mode.value == RequisitionMode.VIEW_MODE  )
            _isActivityEnabled.value = false
    }

    private fun enableDisableElementField() {
        if(_mode.value == RequisitionMode.VIEW_MODE )
            _isElementEnabled.value = false
    }

    private fun enableDisableExtensionField() {
        if(_mode.value == RequisitionMode.VIEW_MODE )
            _isExtensionEnabled.value = false
    }

    private fun enableDisableCostComponentField() {
        if(_mode.value == RequisitionMode.VIEW_MODE )
            _isCostComponentEnabled.value = false
    }

    private fun updateExtensionValue() {
        if(template != null && template?.requisition?.mode != RequisitionMode.CREATE_MODE)
        {
            _extension.value = template?.requisition?.extension  ?: Extension()
            _requisition.value?.extension = _extension.value ?: Extension()
        }
        else{
            if(_mode.value == RequisitionMode.CREATE_MODE ) {
                _extension.value = Extension()
                // Setting shared preference default VALUES
                val defaultExtensionID = SharedValues.getInstance(application.applicationContext).defaultExtensionID
                if(!defaultExtensionID.isNullOrEmpty()){
                    _extension.value = Extension(sharedValues.defaultExtensionID, sharedValues.defaultExtensionDescription)
                }
                else{
                    _extension.value = Extension()
                }
                _requisition.value?.extension = _extension.value ?: Extension()
            }
            else{
                _extension.value = _requisition.value?.extension ?: Extension()
            }
        }
    }

    private fun updateCostComponentValue() {
        if(template != null && template?.requisition?.mode != RequisitionMode.CREATE_MODE)
        {
            _costComponent.value = template?.requisition?.costComponent ?: CostComponent()
            _requisition.value?.costComponent = _costComponent.value ?: CostComponent()

        }
        else{
            if(_mode.value == RequisitionMode.CREATE_MODE ) {
                _costComponent.value =  CostComponent()
                // Setting shared preference default VALUES
                val defaultCostComponentID = SharedValues.getInstance(application.applicationContext).defaultCostComponentID
                if(!defaultCostComponentID.isNullOrEmpty()){
                    _costComponent.value = CostComponent(sharedValues.defaultCostComponentID, sharedValues.defaultCostComponentDescription)
                }
                else{
                    _costComponent.value = CostComponent()
                }
                _requisition.value?.costComponent = _costComponent.value ?: CostComponent()
            }
            else{
                _costComponent.value = _requisition.value?.costComponent ?: CostComponent()
            }
        }
    }

/**
 * Only the requisition object's id changes; _requisitionId is not updated and observers of either
 * LiveData are not notified.
 */
fun updateValue(id: String) {
    _requisition.value?.requisitionID = id
}

}
