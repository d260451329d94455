package com.branerix.ln.requisition.ui.requisitionLineDetails

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.data.models.Activity
import com.branerix.ln.requisition.data.models.CostComponent
import com.branerix.ln.requisition.data.models.Extension
import com.branerix.ln.requisition.data.models.GeneralProject
import com.branerix.ln.requisition.data.models.Item
import com.branerix.ln.requisition.data.models.Project
import com.branerix.ln.requisition.data.models.ProjectElement
import com.branerix.ln.requisition.data.models.Requisition
import com.branerix.ln.requisition.data.models.RequisitionLine
import com.branerix.ln.requisition.data.models.RequisitionLineMode
import com.branerix.ln.requisition.data.models.WareHouse
import com.branerix.ln.requisition.sharedPreferences.SharedValues
import com.branerix.ln.requisition.utils.Utils

class RequisitionLineDetailsViewModel(
    private var applicationContext: Application,
    private val isFromCatalog: Boolean,
    private val isFromCustomItem: Boolean
) : ViewModel() {
    private var _requisitionLine = MutableLiveData<RequisitionLine>()
    private var _requisition = MutableLiveData<Requisition>()
    private var _mode = MutableLiveData<RequisitionLineMode>()
    private var _project = MutableLiveData<Project>()
    private var _activity = MutableLiveData<Activity>()
    private var _element = MutableLiveData<ProjectElement>()
    private var _extension = MutableLiveData<Extension>()
    private var _costComponent = MutableLiveData<CostComponent>()
    private var _generalProject = MutableLiveData<GeneralProject>()
    private var costComponentMadatoryText: String = ""
    private var projectText = MutableLiveData<String>()
    private var generalProjectText = MutableLiveData<String>()
    private val sharedValues = SharedValues()
    private var _item = MutableLiveData<Item>()
    private var _warehouse = MutableLiveData<WareHouse>()
    private var _isCostComponentEnabled = MutableLiveData<Boolean>()
    private var _isCostComponentMandatory = MutableLiveData<Any>()
    /**
     * Called during setup. It derives the general project from the item, then decides by mode
     * whether that value is kept. In create mode outside the catalog flow the value is cleared,
     * but generalProjectText still holds the prefix taken from the item.
     */
    private fun updateGeneralProjectValue() {
        var generalProjectStr = ""
        if (!_requisitionLine.value?.item.isNullOrEmpty()) {
            // the first 9 characters of the item hold the general project
            val lineId = _requisitionLine.value?.item?.substring(0,9)
            if(lineId != null) {
                generalProjectStr = lineId.trim()
            }
        }
        _generalProject.value = GeneralProject(generalProjectStr)
        generalProjectText.value = generalProjectStr
        // if mode == create then check from Catalog flow or not
        if (_mode.value == RequisitionLineMode.CREATE_MODE) {
            if (isFromCatalog) {
                updateGeneralProjectRelatedFields(_generalProject.value!!)
            } else {
                _generalProject.value = GeneralProject()
            }
        } else if (_mode.value == RequisitionLineMode.EDIT_MODE || _mode.value == RequisitionLineMode.VIEW_MODE) {
            _generalProject.value = GeneralProject(generalProjectStr)
            updateGeneralProjectRelatedFields(_generalProject.value!!)
        }
    }
    /**
     * The value is reset first so that no value from earlier stays. In create mode outside the
     * catalog, the header project is copied onto the line only when it has an id. In other modes
     * the line's own project is shown.
     */
    private fun updateProjectValue() {
        _project.value = Project()
        if (_mode.value == RequisitionLineMode.CREATE_MODE) {
            if (isFromCatalog) {
                _project.value = _requisitionLine.value?.project ?: Project()
            } else {
                if (!_requisition.value?.project?.id.isNullOrEmpty()) {
                    _project.value = _requisition.value?.project
                    requisitionLine.value?.project = _project.value ?: Project()
                }
            }
        } else {
            _project.value = _requisitionLine.value?.project ?: Project()
        }
        projectText.value = _project.value?.toString() ?: ""
    }

    private fun updateElementValue() {
        _element.value = ProjectElement()
        if (_mode.value == RequisitionLineMode.CREATE_MODE) {
            if (isFromCatalog) {
                _element.value = _requisitionLine.value?.element ?: ProjectElement()
            } else {
                // If the header has no element, return early. The empty default stays and the line
                // keeps its current element.
                if (_requisition.value?.projectElement?.id.isNullOrEmpty()) {
                    return
                }
                _element.value = _requisition.value?.projectElement
                requisitionLine.value?.element = _element.value ?: ProjectElement()
            }
        } else {
            _element.value = _requisitionLine.value?.element ?: ProjectElement()
        }
    }

    private fun updateActivityValue() {
        _activity.value = Activity()
        if (_mode.value == RequisitionLineMode.CREATE_MODE) {
            if (isFromCatalog) {
                _activity.value = _requisitionLine.value?.activity ?: Activity()
            } else {
                // If the header has no activity, return early. The empty default stays and the
                // line keeps its current activity.
                if (_requisition.value?.activity?.id.isNullOrEmpty()) {
                    return
                }
                _activity.value = _requisition.value?.activity
                requisitionLine.value?.activity = _activity.value ?: Activity()
            }
        } else {
            _activity.value = _requisitionLine.value?.activity ?: Activity()
        }
    }

    /**
     * Unlike project, element and activity, create mode always writes the chosen extension back to
     * the line, even when it is empty. The header extension is used only when project pegging is
     * off.
     */
    private fun updateExtensionValue() {
        _extension.value = Extension()
        if (_mode.value == RequisitionLineMode.CREATE_MODE) {
            if (isFromCatalog) {
                _extension.value = _requisitionLine.value?.extension ?: Extension()
            } else if (!sharedValues.isProjectPeggingEnabled()) {
                if (!_requisition.value?.extension?.id.isNullOrEmpty()) {
                    _extension.value = _requisition.value?.extension
                }
            }
            requisitionLine.value?.extension = _extension.value ?: Extension()
        } else {
            _extension.value = _requisitionLine.value?.extension ?: Extension()
        }
    }

    private fun updateCostComponentValueWithItemTypes(
        itemTypeStr: String?,
        costComp: CostComponent?
    ) {
        itemTypeStr?.lowercase()
        // Cleared before it is recalculated. Item types that assign nothing leave it empty.
        _costComponent.value = CostComponent()
        changeCostComponentBasedOnItemType(_item.value, costComp)
    }
    /**
     * Runs last in changeCostComponentBasedOnItemType, so for custom items it overrides whatever
     * the item type decided.
     */
    fun setCostCompForCustomItem(costComp: CostComponent?) {
        if(!_project.value?.id.isNullOrBlank() && _project.value?.costComponentControl!!) {
            if(sharedValues.isProjectPeggingEnabled()) {
                _costComponent.value = CostComponent()
                _isCostComponentMandatory.value = false
                _isCostComponentEnabled.value = false
                // A "*" in the label marks it as mandatory. Resetting it to the plain string
                // resource drops that mark.
                if (costComponentMadatoryText.contains("*")) {
                    costComponentMadatoryText = applicationContext.getString(R.string.costComponent)
                }
            } else {
                _costComponent.value =
                    CostComponent(costComp?.id, costComp?.desc)
                _isCostComponentMandatory.value = true
                _isCostComponentEnabled.value = true
            }
        } else {
            _costComponent.value = CostComponent()
            _isCostComponentMandatory.value = false
            _isCostComponentEnabled.value = false
        }

    }
    /**
     * The defaults are enabled and not mandatory. Types that are not listed keep them.
     */
    private fun changeCostComponentBasedOnItemType(
        item: Item?,
        costComp: CostComponent?
    ) {
        Utils.trackLogThread("changeCostComponentBasedOnItemType method called")
        _isCostComponentEnabled.value = true
        _isCostComponentMandatory.value = false
        when (item?.itemType?.lowercase()) {
            "subcontracting", "cost", "service" -> {
                if (_project.value?.id.isNullOrBlank() || !_project.value?.costComponentControl!!) {
                    setCostCompWhenWHNotFilled()
                } else {
                    if (sharedValues.isProjectPeggingEnabled()) {
                        // With an active site, cost-type items that are not always pegged without
                        // a warehouse get no change here. They stay enabled and optional with an
                        // empty component.
                        if(sharedValues.isSiteActive()){
                            if (sharedValues.isAlwaysProjectPegCostItemWithoutWarehouse()) {
                                setCostCompWhenWHNotFilled()
                            }
                        } else {
                            if (sharedValues.isAlwaysProjectPegCostItemWithoutWarehouse()) {
                                setCostCompWhenWHNotFilled()
                            } else if (item?.isMandatoryProjectPeg == false && item?.isPurchaseReleaseToWarehouse == false) {
                                _isCostComponentEnabled.value = true
                                _isCostComponentMandatory.value = true
                                setCostCompHierarchy(costComp)
                            } else {
                                setCostCompWhenWHNotFilled()
                            }
                        }

                    } else {
                        _isCostComponentEnabled.value = true
                        _isCostComponentMandatory.value = true
                        setCostCompHierarchy(costComp)

                        // Re-sends the value just set, through the main-thread queue, so observers
                        // are notified again later.
                        _costComponent.postValue(_costComponent.value)
                    }
                }
            }
            "manufacture", "product", "equipment", "purchase", "tool" -> {
                if (!_project.value?.id.isNullOrBlank() && _project.value?.costComponentControl!!) {
                    if (sharedValues.isProjectPeggingEnabled()) {
                        // With pegging on, goods-type items need a cost component only while no
                        // warehouse is chosen. Choosing a warehouse clears it.
                        if (_warehouse.value?.id.isNullOrEmpty()) {
                            _isCostComponentEnabled.value = true
                            _isCostComponentMandatory.value = true
                            setCostCompHierarchy(costComp)
                        } else {
                            setCostCompWhenWHNotFilled()
                        }
                    } else {
                        _isCostComponentEnabled.value = true
                        _isCostComponentMandatory.value = true
                        setCostCompHierarchy(costComp)
                    }
                    _costComponent.postValue(_costComponent.value)
                } else {
                    // Only the enabled flag changes here. Mandatory stays false from the defaults
                    // above.
                    _isCostComponentEnabled.value = false
                }
            }
            else -> {

            }
        }
        if(isFromCustomItem) {
            setCostCompForCustomItem(costComp)
        }

    }
    fun setCostCompWhenWHNotFilled() {
        _costComponent.value = CostComponent()
        _isCostComponentEnabled.value = false
        _isCostComponentMandatory.value = false
    }

    /**
     * Order of sources: the passed costComp first. In edit mode or the catalog flow, the line's
     * component comes next. Otherwise, in create mode, the header's component is used. In any
     * other mode the field is cleared. A source with an empty id returns early and keeps the
     * current value.
     */
    fun setCostCompHierarchy(costComp: CostComponent?): Unit {
        if (costComp?.id.isNullOrEmpty()) {
            // This branch covers create mode, view mode and an unset mode, but only outside the
            // catalog flow.
            if (_mode.value != RequisitionLineMode.EDIT_MODE && isFromCatalog == false) {

                if (_mode.value == RequisitionLineMode.CREATE_MODE) {
                    if(_requisition.value?.costComponent?.id.isNullOrEmpty()){
                        return
                    }
                    _costComponent.value = _requisition.value?.costComponent ?: CostComponent()
                } else {
                    _costComponent.value = CostComponent()
                    _isCostComponentMandatory.value = false
                    if (costComponentMadatoryText.contains("*")) {
                        costComponentMadatoryText = applicationContext.getString(R.string.costComponent)
                    }
                }

            } else {
                if(_requisitionLine.value?.costComponent?.id.isNullOrEmpty()){
                    return
                }
                _costComponent.value = _requisitionLine.value?.costComponent ?: CostComponent()

            }

        } else {
            _costComponent.value = CostComponent(costComp?.id, costComp?.desc)
        }
    }

}
