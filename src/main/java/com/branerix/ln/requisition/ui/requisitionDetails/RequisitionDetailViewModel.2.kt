package com.branerix.ln.requisition.ui.requisitionDetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.branerix.ln.baseapplication.data.storage.IStorage
import com.branerix.ln.requisition.Event
import com.branerix.ln.requisition.data.models.Activity
import com.branerix.ln.requisition.data.models.Address
import com.branerix.ln.requisition.data.models.ApproverDepartment
import com.branerix.ln.requisition.data.models.Attachment
import com.branerix.ln.requisition.data.models.BaseClass
import com.branerix.ln.requisition.data.models.CostComponent
import com.branerix.ln.requisition.data.models.Currency
import com.branerix.ln.requisition.data.models.Extension
import com.branerix.ln.requisition.data.models.Project
import com.branerix.ln.requisition.data.models.ProjectElement
import com.branerix.ln.requisition.data.models.PurchaseOffice
import com.branerix.ln.requisition.data.models.RequisitionLine
import com.branerix.ln.requisition.data.models.RequisitionTemplate
import com.branerix.ln.requisition.data.models.Site
import com.branerix.ln.requisition.data.models.WareHouse
import kotlin.properties.Delegates

/**
 * State holder for the requisition detail screen. Each public getter below returns a lateinit
 * backing field, so reading a getter before its field is assigned throws
 * UninitializedPropertyAccessException.
 */
class RequisitionDetailViewModel : ViewModel(){

    // True when either the entered template name or the loaded template's name is blank.
    val isTemplateNameNullOrEmpty: Boolean
        get() {
            // Trimming first means a name made only of spaces counts as blank. If templateName
            // itself has not been assigned yet, this line throws rather than returning true.
            if (templateName.value?.trim().isNullOrEmpty() ||
                template?.templateName.isNullOrEmpty()
            ) {
                return true
            }
            return false
        }

    /**
     * Read-only LiveData views keep writes inside this class. Observers can watch these values but
     * cannot post to them.
     */
    val attachmentsText: LiveData<String>
        get() = _attachmentsText

    val initialLoad: LiveData<Boolean>
        get() = _initialLoad

    val purchaseOffice: LiveData<PurchaseOffice?>
        get() = _purchaseOffice

    val approverDepartment: LiveData<ApproverDepartment?>
        get() = _approverDepartment

    val requesterDepartment: LiveData<String?>
        get() = _requesterDepartment

    val requisitionDate: LiveData<String?>
        get() = _requisitionDate

    val requestedDate: LiveData<String?>
        get() = _requestedDate

    val requestedTime: LiveData<String?>
        get() = _requestedTime

    val requisitionTime: LiveData<String?>
        get() = _requisitionTime

    val site: LiveData<Site?>
        get() = _site

    val warehouse: LiveData<WareHouse?>
        get() = _warehouse

    val address: LiveData<Address?>
        get() = _address

    val project: LiveData<Project?>
        get() = _project

    val projectElement: LiveData<ProjectElement?>
        get() = _element

    val activity: LiveData<Activity?>
        get() = _activity

    val extension: LiveData<Extension?>
        get() = _extension

    val costComponent: LiveData<CostComponent?>
        get() = _costComponent

    val currency: LiveData<Currency?>
        get() = _currency

    val isRequisitionEnabled: LiveData<Boolean>
        get() = _isRequisitionEnabled

    val isPurchaseOfficeEnabled: LiveData<Boolean>
        get() = _isPurchaseOfficeEnabled

    val workFlowStatusVisible: LiveData<Boolean>
        get() = _workFlowStatusVisible

    val isApproverDepartmentVisible: LiveData<Boolean>
        get() = _isApproverDepartmentVisible

    val isBuyerEnabled: LiveData<Boolean>
        get() = _isBuyerEnabled

    val isBuyerSearchVisible: LiveData<Boolean>
        get() = _isBuyerSearchVisible

    val isRequesterDepartment: LiveData<Boolean>
        get() = _isRequesterDepartment

    val isReferenceAEnabled: LiveData<Boolean>
        get() = _isReferenceAEnabled

    val isReferenceBEnabled: LiveData<Boolean>
        get() = _isReferenceBEnabled

    val isRequisitionDateEnabled: LiveData<Boolean>
        get() = _isRequisitionDateEnabled

    val isRequisitionDateVisible: LiveData<Boolean>
        get() = _isRequisitionDateVisible

    val isRequestedDateVisible: LiveData<Boolean>
        get() = _isRequestedDateVisible

    val isRequestedDateEnabled: LiveData<Boolean>
        get() = _isRequestedDateEnabled

    val isUrgentEnabled: LiveData<Boolean>
        get() = _isUrgentEnabled

    val isApproverDepartmentEnabled: LiveData<Boolean>
        get() = _isApproverDepartmentEnabled

    val isCurrencyEnabled: LiveData<Boolean>
        get() = _isCurrencyEnabled

    val isSiteEnabled: LiveData<Boolean>
        get() = _isSiteEnabled

    val isSiteVisible: LiveData<Boolean>
        get() = _isSiteVisible

    val isSiteSearchVisible: LiveData<Boolean>
        get() = _isSiteSearchVisible

    val isWarehouseSearchVisible: LiveData<Boolean>
        get() = _isWarehouseSearchVisible

    val isAddressSearchVisible: LiveData<Boolean>
        get() = _isAddressSearchVisible

    val isProjectSearchVisible: LiveData<Boolean>
        get() = _isProjectSearchVisible

    val isWarehouseEnabled: LiveData<Boolean>
        get() = _isWarehouseEnabled

    val isAddressEnabled: LiveData<Boolean>
        get() = _isAddressEnabled

    val isProjectEnabled: LiveData<Boolean>
        get() = _isProjectEnabled

    val isActivityEnabled: LiveData<Boolean>
        get() = _isActivityEnabled

    val isElementEnabled: LiveData<Boolean>
        get() = _isElementEnabled

    val isExtensionEnabled: LiveData<Boolean>
        get() = _isExtensionEnabled

    val isCostComponentEnabled: LiveData<Boolean>
        get() = _isCostComponentEnabled

    val isAttachmentsEnabled: LiveData<Boolean>
        get() = _isAttachmentsEnabled

    /**
     * Unlike the plain state values above, these are delivered wrapped in Event.
     */
    val onProjectClickCompleted: LiveData<Event<String>>
        get() = _onProjectClickCompleted

    val projectDetailsFetched: LiveData<Event<Project>>
        get() = _projectDetailsFetched

    val siteDetailsFetched: LiveData<Event<Site>>
        get() = _siteDetailsFetched

    val sites: LiveData<Event<MutableList<Site>>>
        get() = _sites

    val warehouseList: LiveData<Event<MutableList<WareHouse>>>
        get() = _warehouseList

    val projects: LiveData<Event<MutableList<Project>>>
        get() = _projects

    val costComponentList: LiveData<Event<MutableList<CostComponent>>>
        get() = _costComponentList

    val currencyList: LiveData<Event<MutableList<Currency>>>
        get() = _currencyList

    val savedRequisitionLine: LiveData<Event<RequisitionLine>>
        get() = _savedRequisitionLine

    val isTextEnabled: LiveData<Boolean>
        get() = _isTextEnabled

    val isLineInvalid: LiveData<Event<Boolean>>
        get() = _isLineInvalid

    val purchaseOfficeList: LiveData<Event<MutableList<PurchaseOffice>>>
        get() = _purchaseOfficeList

    val uploadResponse: LiveData<Event<Int>>
        get() = _uploadResponse

    val downloadAttachmentsList: LiveData<Event<MutableList<Attachment>>>
        get() = _downloadAttachmentsList

    /**
     * Replaces only currentTemplate. It does not change currentTemplateLiveData or the private
     * template field that isTemplateNameNullOrEmpty reads.
     */
    fun updateCurrentTemplate(requisitionTemplate: RequisitionTemplate?) {
        currentTemplate = requisitionTemplate
    }

     /**
      * Also publicly settable, so updateCurrentTemplate is not the only way to change it.
      */
     var currentTemplate: RequisitionTemplate? = null
     /**
      * Reading storage before it is set throws IllegalStateException. The private setter means
      * only this class can supply it.
      */
     var storage: IStorage by Delegates.notNull<IStorage>()
         private set
    /**
     * The private setter limits assignment to this class. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentTemplateLiveData : LiveData<RequisitionTemplate?>
        private set
    /**
     * Unlike storage, this has a public setter. Reading it before any assignment throws
     * IllegalStateException.
     */
    var baseModel : BaseClass by Delegates.notNull<BaseClass>()
     /**
      * These text fields are public MutableLiveData, so outside code can write them directly. They
      * are not wrapped behind a read-only getter.
      */
     lateinit var buyerText : MutableLiveData<String>
     lateinit var warehouseText : MutableLiveData<String>
     lateinit var projectText : MutableLiveData<String>
     lateinit var siteText : MutableLiveData<String>
     lateinit var addressText : MutableLiveData<String>
     /**
      * The underscored fields are written only through this class. Each must be created before its
      * matching public getter is first read.
      */
     private lateinit var _attachmentsText : MutableLiveData<String>
     private lateinit var _initialLoad : MutableLiveData<Boolean>
     private lateinit var _purchaseOffice : MutableLiveData<PurchaseOffice?>
     private lateinit var _approverDepartment : MutableLiveData<ApproverDepartment?>
     private lateinit var _requesterDepartment : MutableLiveData<String?>
     /**
      * These are publicly writable, like the text fields above, and have no read-only counterpart.
      */
     lateinit var referenceA : MutableLiveData<String>
     lateinit var referenceB : MutableLiveData<String>
     lateinit var urgency : MutableLiveData<Boolean>
     lateinit var text : MutableLiveData<String>
     private lateinit var _requisitionDate : MutableLiveData<String?>
     private lateinit var _requestedDate : MutableLiveData<String?>
     private lateinit var _requestedTime : MutableLiveData<String?>
     private lateinit var _requisitionTime : MutableLiveData<String?>
     private lateinit var _site : MutableLiveData<Site?>
     private lateinit var _warehouse : MutableLiveData<WareHouse?>
     private lateinit var _address : MutableLiveData<Address?>
     private lateinit var _project : MutableLiveData<Project?>
     /**
      * This backs the public projectElement getter; the field name differs from the getter name.
      */
     private lateinit var _element :  MutableLiveData<ProjectElement?>
     private lateinit var _activity: MutableLiveData<Activity?>
     private lateinit var _extension : MutableLiveData<Extension?>
     private lateinit var _costComponent : MutableLiveData<CostComponent?>
     private lateinit var _currency: MutableLiveData<Currency?>
     private lateinit var _isRequisitionEnabled : MutableLiveData<Boolean>
     private lateinit var _isPurchaseOfficeEnabled : MutableLiveData<Boolean>
     private lateinit var _workFlowStatusVisible : MutableLiveData<Boolean>
     private lateinit var _isApproverDepartmentVisible : MutableLiveData<Boolean>
     private lateinit var _isBuyerEnabled : MutableLiveData<Boolean>
     private lateinit var _isBuyerSearchVisible : MutableLiveData<Boolean>
     private lateinit var _isRequesterDepartment : MutableLiveData<Boolean>
     private lateinit var _isReferenceAEnabled : MutableLiveData<Boolean>
     private lateinit var _isReferenceBEnabled: MutableLiveData<Boolean>
     private lateinit var _isRequisitionDateEnabled: MutableLiveData<Boolean>
     private lateinit var _isRequisitionDateVisible: MutableLiveData<Boolean>
     private lateinit var _isRequestedDateVisible: MutableLiveData<Boolean>
     private lateinit var _isRequestedDateEnabled: MutableLiveData<Boolean>
     private lateinit var _isUrgentEnabled: MutableLiveData<Boolean>
     private lateinit var _isApproverDepartmentEnabled: MutableLiveData<Boolean>
     private lateinit var _isCurrencyEnabled: MutableLiveData<Boolean>
     private lateinit var _isSiteEnabled: MutableLiveData<Boolean>
     private lateinit var _isSiteVisible: MutableLiveData<Boolean>
     private lateinit var _isSiteSearchVisible: MutableLiveData<Boolean>
     private lateinit var _isWarehouseSearchVisible: MutableLiveData<Boolean>
     private lateinit var _isAddressSearchVisible: MutableLiveData<Boolean>
     private lateinit var _isProjectSearchVisible: MutableLiveData<Boolean>
     private lateinit var _isWarehouseEnabled: MutableLiveData<Boolean>
     private lateinit var _isAddressEnabled: MutableLiveData<Boolean>
     private lateinit var _isProjectEnabled: MutableLiveData<Boolean>
     private lateinit var _isActivityEnabled: MutableLiveData<Boolean>
     private lateinit var _isElementEnabled: MutableLiveData<Boolean>
     private lateinit var _isExtensionEnabled: MutableLiveData<Boolean>
     private lateinit var _isCostComponentEnabled: MutableLiveData<Boolean>
     private lateinit var _isAttachmentsEnabled: MutableLiveData<Boolean>
     private lateinit var _onProjectClickCompleted : MutableLiveData<Event<String>>
     private lateinit var _projectDetailsFetched : MutableLiveData<Event<Project>>
     private lateinit var _siteDetailsFetched : MutableLiveData<Event<Site>>
     private lateinit var _sites : MutableLiveData<Event<MutableList<Site>>>
     private lateinit var _warehouseList : MutableLiveData<Event<MutableList<WareHouse>>>
     private lateinit var _projects : MutableLiveData<Event<MutableList<Project>>>
     private lateinit var _costComponentList : MutableLiveData<Event<MutableList<CostComponent>>>
     private lateinit var _currencyList : MutableLiveData<Event<MutableList<Currency>>>
     private lateinit var _savedRequisitionLine : MutableLiveData<Event<RequisitionLine>>
     private lateinit var _isTextEnabled :MutableLiveData<Boolean>
     private lateinit var _isLineInvalid :MutableLiveData<Event<Boolean>>
     private lateinit var _purchaseOfficeList: MutableLiveData<Event<MutableList<PurchaseOffice>>>
     private lateinit var _uploadResponse: MutableLiveData<Event<Int>>
     private lateinit var _downloadAttachmentsList :MutableLiveData<Event<MutableList<Attachment>>>

     var totalCount = 0
     /**
      * Private and separate from currentTemplate. isTemplateNameNullOrEmpty depends on this field,
      * so assigning currentTemplate alone leaves that check unchanged.
      */
     private var template : RequisitionTemplate? = null
     lateinit var addressString: MutableLiveData<String>
     /**
      * Declared as read-only LiveData, so it can only be replaced as a whole, not posted to.
      * Reading it before assignment throws.
      */
     lateinit var templatesList : LiveData<List<RequisitionTemplate>>
     /**
      * Also read by isTemplateNameNullOrEmpty, so it must be initialised before that property is
      * queried.
      */
     lateinit var templateName : MutableLiveData<String>
     lateinit var templateDescription : MutableLiveData<String>

}
