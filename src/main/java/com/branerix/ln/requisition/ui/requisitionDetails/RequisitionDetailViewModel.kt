package com.branerix.ln.requisition.ui.requisitionDetails

import android.app.Application
import android.widget.Toast

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.branerix.ln.baseapplication.BaseApplication
import com.branerix.ln.baseapplication.data.network.BDERequest
import com.branerix.ln.baseapplication.data.sharedpreferences.SharedPrefs
import com.branerix.ln.baseapplication.data.storage.IStorage
import com.branerix.ln.baseapplication.utilities.InjectorUtils
import com.branerix.ln.requisition.Event
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.data.models.Activity
import com.branerix.ln.requisition.data.models.Address
import com.branerix.ln.requisition.data.models.ApproverDepartment
import com.branerix.ln.requisition.data.models.Attachment
import com.branerix.ln.requisition.data.models.BaseClass
import com.branerix.ln.requisition.data.models.Buyer
import com.branerix.ln.requisition.data.models.CostComponent
import com.branerix.ln.requisition.data.models.Currency
import com.branerix.ln.requisition.data.models.Employee
import com.branerix.ln.requisition.data.models.Extension
import com.branerix.ln.requisition.data.models.Project
import com.branerix.ln.requisition.data.models.ProjectElement
import com.branerix.ln.requisition.data.models.PurchaseOffice
import com.branerix.ln.requisition.data.models.REQFFNumber
import com.branerix.ln.requisition.data.models.Requisition
import com.branerix.ln.requisition.data.models.RequisitionLine
import com.branerix.ln.requisition.data.models.RequisitionLineMode
import com.branerix.ln.requisition.data.models.RequisitionMode
import com.branerix.ln.requisition.data.models.RequisitionTemplate
import com.branerix.ln.requisition.data.models.Site
import com.branerix.ln.requisition.data.models.Status
import com.branerix.ln.requisition.data.models.WareHouse
import com.branerix.ln.requisition.data.repository.NetworkRepository
import com.branerix.ln.requisition.data.repository.TemplateRepository
import com.branerix.ln.requisition.helpers.ApplicationProperties
import com.branerix.ln.requisition.sharedPreferences.SharedValues
import com.branerix.ln.requisition.ui.NavigationScreens
import com.branerix.ln.requisition.ui.attachments.AttachmentsList
import com.branerix.ln.requisition.utils.DateUtils
import com.branerix.ln.requisition.utils.Utils
import kotlinx.coroutines.launch

/**
 * requisitionFromList is replaced in init by applicationProperties.selectedRequisition, so the
 * value passed here is not used for loading. A non-null template switches most updaters to copy
 * values from template.requisition. useTemplate decides whether a template's requested date is
 * shown and kept when saving.
 */
class RequisitionDetailViewModel (application: Application, private var requisitionFromList: Requisition?, var template: RequisitionTemplate?, var useTemplate: Boolean) :
    ViewModel() {

    /**
     * Assigned in init from the constructor argument; the other initialisers use the parameter
     * directly.
     */
    val application: Application
    /**
     * Installed in init before any request is sent. A failed attachment download clears the shared
     * attachment list and disables the attachments control. A failed "item_catalog" call, which
     * saveLines sends once per template line, posts an invalid-line event. Failures of any other
     * request type are ignored here.
     */
    private val onerrorCallBack = object : NetworkRepository.ErrorCallBack {
        override fun onError(bdeRequest: BDERequest) {
            if (bdeRequest?.requestType == "downloadAttachments") {
                AttachmentsList.getInstance(application).attachmentsList.clear()
                enableOrDisbleAttachments()
            } else if (bdeRequest?.requestType == "item_catalog") {
                _isLineInvalid.value = Event(true)
            }
        }
    }

    /**
     * Process-wide singleton used as a cache and a hand-off area: project and address lookups, the
     * requisition list, the selected requisition, and the objects that request builders read, such
     * as savedRequisition and reqLine.
     */
    private val applicationProperties: ApplicationProperties = ApplicationProperties.getInstance(application)
    /**
     * The result holders are typed Any so callBde can post into them; the public getters cast them
     * to Event lists. A value of any other type would only fail when an observer reads it.
     */
    private var _approverDepts: MutableLiveData<Any> = MutableLiveData()
    private val _buyers: MutableLiveData<Any> = MutableLiveData()
    private val _addressList: MutableLiveData<Any> = MutableLiveData()
    val sharedValues = SharedValues.getInstance(application.applicationContext)
    var screens: NavigationScreens = NavigationScreens.APPROVER_DEPT
    private val networkRepository: NetworkRepository = NetworkRepository(application)
    //live data variables
    private var _detailsItemClicked: MutableLiveData<Event<NavigationScreens>> =
        MutableLiveData()
    /**
     * Baseline requisition. The field LiveData below hold the edited values, and
     * checkFormIsModified compares each one with this object. Updaters in create mode write their
     * defaults back into it so that an untouched new form does not count as modified.
     */
    internal var _requisition: MutableLiveData<Requisition> =
        MutableLiveData()
    private var _mode: MutableLiveData<RequisitionMode> =
        MutableLiveData()
    private var _savedRequisition: MutableLiveData<Any> =
        MutableLiveData()
    private var _submitRequisition: MutableLiveData<Any> =
        MutableLiveData()
    private var _cancelRequisition: MutableLiveData<Any> =
        MutableLiveData()
    private var _deleteRequisition: MutableLiveData<Any> =
        MutableLiveData()
    private var _fillRequiredFieldsAlert: MutableLiveData<Boolean> =
        MutableLiveData()
    private var _fillRequiredFieldsAlertOnSubmit: MutableLiveData<Boolean> =
        MutableLiveData()
    /**
     * Cleared on each submit check and set to the line number of the first line that fails the
     * GL-code rule, so the caller can name that line in the submit alert.
     */
    var submitMessage:String = ""
    private var _templateNameAlreadyPresent: MutableLiveData<Boolean> =
        MutableLiveData()
    private var _onBackClickAlert: MutableLiveData<Any> =
        MutableLiveData()
    private var _requisitionId: MutableLiveData<String> =
        MutableLiveData()
    private var _status: MutableLiveData<Status> =
        MutableLiveData()
    private var _workFlowStatus: MutableLiveData<Status> =
        MutableLiveData()
    /**
     * Display text of the workflow status, taken from Utils.checkWorkFlowStatus in
     * updateWorkflowStatus.
     */
    var workFlowText: MutableLiveData<String> = MutableLiveData()
    private var _buyer: MutableLiveData<Buyer> =
        MutableLiveData()
    /**
     * The text fields hold each selection's toString. When no template is in use, saveRequisition
     * rebuilds buyer, project, site and warehouse from these strings, not from the objects.
     */
    var buyerText: MutableLiveData<String> = MutableLiveData()
    var warehouseText:  MutableLiveData<String> = MutableLiveData()
    var projectText:  MutableLiveData<String> = MutableLiveData()
    var siteText:  MutableLiveData<String> = MutableLiveData()
    var addressText:  MutableLiveData<String> = MutableLiveData()
    private var _attachmentsText:  MutableLiveData<String> = MutableLiveData()
    private var _initialLoad:  MutableLiveData<Boolean> = MutableLiveData()
    private var _purchaseOffice:  MutableLiveData<PurchaseOffice?> = MutableLiveData()
    private var _approverDepartment:  MutableLiveData<ApproverDepartment?> = MutableLiveData()
    private var _requesterDepartment:  MutableLiveData<String?> = MutableLiveData()
    var referenceA:  MutableLiveData<String> = MutableLiveData()
    var referenceB:  MutableLiveData<String> = MutableLiveData()
    var urgency:  MutableLiveData<Boolean> = MutableLiveData()
    var text:  MutableLiveData<String> = MutableLiveData()
    private var _requisitionDate:  MutableLiveData<String?> = MutableLiveData()
    private var _requestedDate:  MutableLiveData<String?> = MutableLiveData()
    private var _requestedTime:  MutableLiveData<String?> = MutableLiveData()
    private var _requisitionTime:  MutableLiveData<String?> = MutableLiveData()
    private var _site:  MutableLiveData<Site?> = MutableLiveData()
    private var _warehouse:  MutableLiveData<WareHouse?> = MutableLiveData()
    private var _address:  MutableLiveData<Address?> = MutableLiveData()
    private var _project:  MutableLiveData<Project?> = MutableLiveData()
    private var _element:  MutableLiveData<ProjectElement?> = MutableLiveData()
    private var _activity:  MutableLiveData<Activity?> = MutableLiveData()
    private var _extension:  MutableLiveData<Extension?> = MutableLiveData()
    private var _costComponent:  MutableLiveData<CostComponent?> = MutableLiveData()
    private var _currency:  MutableLiveData<Currency?> = MutableLiveData()
    private var _isRequisitionEnabled:  MutableLiveData<Boolean> = MutableLiveData()
    private var _isPurchaseOfficeEnabled:  MutableLiveData<Boolean> = MutableLiveData()
    private var _workFlowStatusVisible:  MutableLiveData<Boolean> = MutableLiveData()
    private var _isApproverDepartmentVisible:  MutableLiveData<Boolean> = MutableLiveData()
    private var _isBuyerEnabled:  MutableLiveData<Boolean> = MutableLiveData()
    private var _isBuyerSearchVisible:  MutableLiveData<Boolean> = MutableLiveData()
    private var _isRequesterDepartment:  MutableLiveData<Boolean> = MutableLiveData()
    private var _isReferenceAEnabled:  MutableLiveData<Boolean> = MutableLiveData()
    private var _isReferenceBEnabled:  MutableLiveData<Boolean> = MutableLiveData()
    private var _isRequisitionDateEnabled:  MutableLiveData<Boolean> = MutableLiveData()
    private var _isRequisitionDateVisible:  MutableLiveData<Boolean> = MutableLiveData()
    private var _isRequestedDateVisible:  MutableLiveData<Boolean> = MutableLiveData()
    private var _isRequestedDateEnabled:  MutableLiveData<Boolean> = MutableLiveData()
    private var _isUrgentEnabled:  MutableLiveData<Boolean> = MutableLiveData()
    private var _isApproverDepartmentEnabled:  MutableLiveData<Boolean> = MutableLiveData()
    private var _isCurrencyEnabled:  MutableLiveData<Boolean> = MutableLiveData()
    private var _isSiteEnabled:  MutableLiveData<Boolean> = MutableLiveData()
    private var _isSiteVisible:  MutableLiveData<Boolean> = MutableLiveData()
    private var _isSiteSearchVisible:  MutableLiveData<Boolean> = MutableLiveData()
    private var _isWarehouseSearchVisible:  MutableLiveData<Boolean> = MutableLiveData()
    private var _isAddressSearchVisible:  MutableLiveData<Boolean> = MutableLiveData()
    private var _isProjectSearchVisible:  MutableLiveData<Boolean> = MutableLiveData()
    private var _isWarehouseEnabled:  MutableLiveData<Boolean> = MutableLiveData()
    private var _isAddressEnabled:  MutableLiveData<Boolean> = MutableLiveData()
    private var _isProjectEnabled:  MutableLiveData<Boolean> = MutableLiveData()
    private var _isActivityEnabled:  MutableLiveData<Boolean> = MutableLiveData()
    private var _isElementEnabled:  MutableLiveData<Boolean> = MutableLiveData()
    private var _isExtensionEnabled:  MutableLiveData<Boolean> = MutableLiveData()
    private var _isCostComponentEnabled:  MutableLiveData<Boolean> = MutableLiveData()
    private var _isAttachmentsEnabled:  MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Carries a project id whenever the user picks a project with a non-empty id.
     */
    private var _onProjectClickCompleted:  MutableLiveData<Event<String>> = MutableLiveData()
    private var _projectDetailsFetched:  MutableLiveData<Any> = MutableLiveData()
    private var _siteDetailsFetched:  MutableLiveData<Any> = MutableLiveData()
    private var _sites:  MutableLiveData<Any> = MutableLiveData()
    private var _warehouseList:  MutableLiveData<Any> = MutableLiveData()
    private var _projects:  MutableLiveData<Any> = MutableLiveData()
    private var _costComponentList:  MutableLiveData<Any> = MutableLiveData()
    private var _currencyList:  MutableLiveData<Any> = MutableLiveData()
    private var _savedRequisitionLine:  MutableLiveData<Any> = MutableLiveData()
    private var _isTextEnabled:  MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Set only by the error callback when an "item_catalog" request fails.
     */
    private var _isLineInvalid:  MutableLiveData<Event<Boolean>> = MutableLiveData()
    private val storage: IStorage = InjectorUtils.provideStorage(application)
    /**
     * The model handed to a sub-screen, set by onDetailsScreenClicked and read through
     * getBaseModel.
     */
    private  var baseModel:BaseClass=BaseClass()
    var addressString:  MutableLiveData<String> = MutableLiveData()
    private var _purchaseOfficeList:  MutableLiveData<Any> = MutableLiveData()
    private var _uploadResponse:  MutableLiveData<Any> = MutableLiveData()
    private var _downloadAttachmentsList:  MutableLiveData<Any> = MutableLiveData()
    private var currentTemplate: RequisitionTemplate? = null
    var templateName : MutableLiveData<String> =  MutableLiveData()
    var templateDescription :MutableLiveData<String> =MutableLiveData()
    /**
     * Assigned in init and then used to load the template LiveData and to write templates and
     * their lines.
     */
    internal  lateinit var templateRepository : TemplateRepository
    internal  val sharedPrefs:SharedPrefs


    /**
     * Templates of the logged-in user for the current company, bound once in init.
     */
    lateinit var templatesList: LiveData<List<RequisitionTemplate>>
    /**
     * Bound once in init to the template id known at construction; changing template later does
     * not rebind it.
     */
    val currentTemplateLiveData: LiveData<RequisitionTemplate?>
    /**
     * Attachment upload tally. totalCount is set before the uploads start, and
     * checkTotalCountAndUpdateUI raises currentCount on each result and failedCount on each
     * non-200 result, then resets all three once currentCount reaches totalCount.
     */
    private  var currentCount=0
    private var totalCount=0
    private  var failedCount=0
    /**
     * Created at the end of init; getDateError exposes it cast to Event<String>.
     */
    private lateinit var _dateError:MutableLiveData<Any>
    /**
     * Tells updateRequisitionCancelledStatus whether a cancel reply belongs to a delete, so that
     * the delete is sent next, or to a plain cancel, so that the screen is refreshed.
     */
    private var isclickedOnDeleteOption=false
    /**
     * Set by submitRequisition and cleared by clickedOnSave. When it is true, updateRequisition
     * follows a successful save with submitRequest instead of refreshing the form.
     */
    private  var isSubmitClicked=false
    val repId = MutableLiveData<Event<REQFFNumber?>>()
    var adapterOutputChannel: MutableLiveData<Event<Boolean>> = MutableLiveData()


    /**
     * Unchecked cast of the Any holder; it works as long as callBde posts an Event holding a list
     * of ApproverDepartment.
     */
    val approverDepts: LiveData<Event<List<ApproverDepartment>>>
        get() = _approverDepts as LiveData<Event<List<ApproverDepartment>>>

    val buyers: LiveData<Event<List<Employee>>>
        get() = _buyers as LiveData<Event<List<Employee>>>

    val addressList: LiveData<Event<List<Address>>>
        get() = _addressList as LiveData<Event<List<Address>>>

    val requisition: LiveData<Requisition>
        get() = _requisition

    val mode: LiveData<RequisitionMode>
        get() = _mode

    val detailsItemClicked: LiveData<Event<NavigationScreens>>
        get() = _detailsItemClicked

    val savedRequisition: LiveData<Event<Requisition>>
        get() = _savedRequisition as LiveData<Event<Requisition>>

    val submitRequisition: LiveData<Event<Requisition>>
        get() = _submitRequisition as LiveData<Event<Requisition>>

    val cancelRequisition: LiveData<Event<Requisition>>
        get() = _cancelRequisition as LiveData<Event<Requisition>>

    val deleteRequisition: LiveData<Event<Requisition>>
        get() = _deleteRequisition as LiveData<Event<Requisition>>

    val fillRequiredFieldsAlert: LiveData<Boolean>
        get() = _fillRequiredFieldsAlert

    val fillRequiredFieldsAlertOnSubmit: LiveData<Boolean>
        get() = _fillRequiredFieldsAlertOnSubmit


    val templateNameAlreadyPresent: LiveData<Boolean>
        get() = _templateNameAlreadyPresent

    val onBackClickAlert: LiveData<Event<Boolean>>
        get() = _onBackClickAlert as LiveData<Event<Boolean>>

    val requisitionID: LiveData<String>
        get() = _requisitionId

    val status: LiveData<Status>
        get() = _status

    val workFlowStatus: LiveData<Status>
        get() = _workFlowStatus

    val buyer: LiveData<Buyer>
        get() = _buyer


    // True when either the entered template name or the loaded template's name is blank.
    val isTemplateNameNullOrEmpty: Boolean
        get() {
            // Trimming first means a name made only of spaces counts as blank.
            if (templateName.value?.trim().isNullOrEmpty() ||
                template?.templateName.isNullOrEmpty()
            ) {
                return true
            }
            return false
        }

    val attachmentsText: LiveData<String>
        get() = _attachmentsText

    /**
     * Unlike the other getters, this one exposes the MutableLiveData itself, so callers can also
     * write it. init sets it to true.
     */
    val initialLoad: MutableLiveData<Boolean>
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

    val onProjectClickCompleted: LiveData<Event<String>>
        get() = _onProjectClickCompleted

    val projectDetailsFetched: LiveData<Event<Project>>
        get() = _projectDetailsFetched as LiveData<Event<Project>>

    val siteDetailsFetched: LiveData<Event<Site>>
        get() = _siteDetailsFetched as LiveData<Event<Site>>

    val sites: LiveData<Event<MutableList<Site>>>
        get() = _sites as LiveData<Event<MutableList<Site>>>

    val warehouseList: LiveData<Event<MutableList<WareHouse>>>
        get() = _warehouseList as LiveData<Event<MutableList<WareHouse>>>

    val projects: LiveData<Event<MutableList<Project>>>
        get() = _projects as LiveData<Event<MutableList<Project>>>

    val costComponentList: LiveData<Event<MutableList<CostComponent>>>
        get() = _costComponentList as LiveData<Event<MutableList<CostComponent>>>

    val currencyList: LiveData<Event<MutableList<Currency>>>
        get() = _currencyList as LiveData<Event<MutableList<Currency>>>

    val savedRequisitionLine: LiveData<Event<RequisitionLine>>
        get() = _savedRequisitionLine as LiveData<Event<RequisitionLine>>

    val isTextEnabled: LiveData<Boolean>
        get() = _isTextEnabled

    val isLineInvalid: LiveData<Event<Boolean>>
        get() = _isLineInvalid

    val purchaseOfficeList: LiveData<Event<MutableList<PurchaseOffice>>>
        get() = _purchaseOfficeList as LiveData<Event<MutableList<PurchaseOffice>>>

    val uploadResponse: LiveData<Event<Int>>
        get() = _uploadResponse as LiveData<Event<Int>>

    val downloadAttachmentsList: LiveData<Event<MutableList<Attachment>>>
        get() = _downloadAttachmentsList as LiveData<Event<MutableList<Attachment>>>

    /**
     * Replaces only currentTemplate. It does not change currentTemplateLiveData or the template
     * field that isTemplateNameNullOrEmpty reads.
     */
    fun updateCurrentTemplate(requisitionTemplate: RequisitionTemplate?) {
        currentTemplate = requisitionTemplate
    }

    fun getBaseModel(): BaseClass = baseModel


    /**
     * The order matters. The error callback is set before any request, and line attachments are
     * cleared before the count is shown. The shared selected requisition is loaded, and updateUI
     * derives the mode before the attachment download decision reads _mode.
     */
    init {
        this.application = application
        Utils.trackLogThread("requisition details view model called")
        networkRepository.setErrorCallBack(onerrorCallBack)

        // Clears the line-level attachments left in the shared AttachmentsList singleton by an
        // earlier screen.
        AttachmentsList.getInstance(application).clearLineAttachments()
        this.templateRepository = TemplateRepository(application)
        sharedPrefs = SharedPrefs.getInstance(application)
        // Keyed by the logged-in user's id and the company from SharedValues; the !! means a
        // missing company throws here, during construction.
        templatesList = templateRepository.getTemplatesAndLinesForUserByCompany(
            sharedPrefs.currentLoggedInUser.id,
            sharedValues.getCompany()!!
        )

        currentTemplateLiveData = templateRepository.getTemplateAndLinesForUserId(
            sharedPrefs.currentLoggedInUser.id,
            template?.templateId
        )

        // Attachments start enabled; only a failed download turns them off, through
        // enableOrDisbleAttachments.
        _isAttachmentsEnabled.value = true
        updateAttachmentsText()

        _initialLoad.value = true
        // The shared selection wins over the constructor argument, so this screen always starts
        // from whatever the list screen last put into ApplicationProperties.
        this.requisitionFromList = applicationProperties.selectedRequisition
        _requisition.value = requisitionFromList
        updateUI()

        // Create mode never downloads. Without a project id the download starts at once; with one,
        // view mode downloads, and edit mode downloads only when the project is already in
        // projectHashMap. For an edit-mode cache miss, updateUI has already sent a project-details
        // request through onProjectClickCompleted. downloadAttachments itself also skips any case
        // with a template.
        if (_mode.value != RequisitionMode.CREATE_MODE) {
            if (_project.value!=null && _project.value!!.id!=null && !_project.value!!.id.isNullOrEmpty() ) {


                // The id is copied into a plain String so the hash map lookup below takes a
                // non-null key.
                var projectId=""
                if(_project.value?.id!=null)
                    projectId=_project.value!!.id!!

                if(_mode.value==RequisitionMode.VIEW_MODE){
                    downloadAttachments()
                }else {


                    if (applicationProperties.projectHashMap.containsKey(
                            projectId)
                    ){
                        downloadAttachments()
                    }
                }
            }
            else
                downloadAttachments()
        }


        // Created last in init; getDateError casts it, so it must exist before any caller observes
        // the date error.
        _dateError=MutableLiveData()
    }

    /**
     * With a template, the mode is whatever the template's requisition stored. Otherwise an empty
     * status id means a new requisition (CREATE); the statuses submitted, approved, closed,
     * canceled, converted and in.process give VIEW; any other status gives EDIT, unless the
     * workflow flag is on and the workflow status id blocks editing. For example, status "created"
     * with workflow id "4" gives VIEW, while workflow id "2" gives EDIT.
     */
    private fun updateMode() {
        if(template != null ){

            _mode.value = template?.requisition?.mode

        } else{
            // updateStatus runs after this and may fill an empty status with a label, but its id
            // stays "", so a later updateUI still finds CREATE here.
            if(!(_requisition.value?.status?.id.isNullOrEmpty()) ){
                if ( !((_requisition.value?.status?.id == "submitted") || _requisition.value?.status?.id == "approved"
                            || _requisition.value?.status?.id == "closed" || _requisition.value?.status?.id == "canceled"
                            || _requisition.value?.status?.id == "converted" || _requisition.value?.status?.id == "in.process") ){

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

    /**
     * The same three-way rule is used for element, extension, cost component, project and
     * requisition number. A template not in create mode supplies the value and it is copied into
     * the baseline. Create mode uses the SharedValues default, falling back to an empty object,
     * and also writes it into the baseline. Any other case shows the baseline's own value.
     */
    private fun updateActivityValue() {
        if(template != null && template?.requisition?.mode != RequisitionMode.CREATE_MODE)
        {
            _activity.value = template?.requisition?.activity ?: Activity()
            // Writing the shown value into the baseline keeps checkFormIsModified from reporting a
            // change the user never made.
            _requisition.value?.activity = _activity.value ?: Activity()
        }
        else{
            // A template whose requisition is in create mode also arrives here: updateMode copied
            // that mode into _mode, so this branch applies the SharedValues defaults to it as
            // well.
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

    /**
     * Same three-way rule as updateActivityValue, for the project element; in create mode the
     * default comes from defaultElementID and its description.
     */
    private fun updateElementValue() {
        if(template != null && template?.requisition?.mode != RequisitionMode.CREATE_MODE)
        {
            _element.value = template?.requisition?.projectElement ?: ProjectElement()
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

    /**
     * In create mode the default project is stored in SharedValues as a JSON string and rebuilt
     * with Gson. A rebuilt project with an id is cached in projectHashMap, so the check at the end
     * of updateUI finds it and sends no project-details request.
     */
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
                if(!projectString.isNullOrEmpty()) {
                    val gson = Gson()
                    _project.value = gson.fromJson(sharedValues.project,Project::class.java )
                    if(!_project.value?.id.isNullOrEmpty()){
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

        // Runs after every branch, so the project text and the enabled state of activity, element,
        // extension and cost component always follow the project chosen here. updateUI calls the
        // VIEW-mode disablers after this.
        projectText.value = _project.value?.toString() ?: ""
        updateProjectRelatedFields(_project.value ?: Project())

    }

    /**
     * In create mode the requisition id starts as the default series from SharedValues. If that is
     * empty, checkValidation rejects the save, because the id is non-null but empty.
     */
    private fun updateRequisitionNumber(){
        if(template != null && template?.requisition?.mode != RequisitionMode.CREATE_MODE)
        {
            _requisitionId.value = template?.requisition?.requisitionID
            _requisition.value?.requisitionID = _requisitionId.value ?: ""
        }
        else{
            if(_mode.value == RequisitionMode.CREATE_MODE )
            {
                _requisitionId.value = sharedValues.defaultRequisitionSeries ?: ""
                _requisition.value?.requisitionID =_requisitionId.value ?: ""
            }
            else{
                _requisitionId.value = _requisition.value?.requisitionID ?: ""
            }
        }
    }


    /**
     * Only ever disables; the enabled state comes from updateProjectRelatedFields. updateUI
     * therefore calls these after updateProjectValue, so view mode overrides the project's control
     * flags.
     */
    private fun enableDisableActivityField() {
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

    /**
     * Same three-way rule as updateActivityValue, for the extension; the default comes from
     * defaultExtensionID.
     */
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

    /**
     * Same three-way rule as updateActivityValue, for the cost component; the default comes from
     * defaultCostComponentID.
     */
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
 * Writes straight into the baseline, not into _requisitionId, so the shown number is unchanged and
 * checkFormIsModified compares against the new id.
 */
fun updateValue(id: String) {
    _requisition.value?.requisitionID = id
}

    /**
     * Types of saving requisition.
     */
    enum class SaveRequisitionType {
        /**
         * Used only by checkValidation, to look for duplicate template names.
         */
        SAVE_AS_TEMPLATE,
        UPDATE_TEMPLATE,
        /**
         * The default type: it sends create_requisition or change_requisition, depending on the
         * status id.
         */
        SAVE_REQUISITION,
        /**
         * Sends create_requisition after clearing the dates on the shared saved requisition.
         */
        CREATE_REQUISITION_FROM_TEMPLATE
    }

    /**
     * Has no template branch: a template form gets create-mode defaults or the baseline's office,
     * depending only on _mode. The default office also carries the default address and the default
     * site.
     */
    private fun updatePurchaseOfficeValue() {
        if (_mode.value == RequisitionMode.CREATE_MODE) {
            val purchaseOfficeId = SharedValues.getInstance(application.applicationContext).defaultPurchaseOfficeID
            if (purchaseOfficeId.isNullOrEmpty()) {
                _purchaseOffice.value = PurchaseOffice()
            } else {

                _purchaseOffice.value=PurchaseOffice(sharedValues.defaultPurchaseOfficeID,sharedValues.defaultPurchaseOfficeDescription,
                    Address(sharedValues.defaultPurchaseOfficeAddress,sharedValues.defaultPurchaseOfficeAddressName),
                    Site(sharedValues.defaultSiteID,sharedValues.defaultSiteDescription))
            }
            _requisition.value?.purchaseOffice = _purchaseOffice.value ?: PurchaseOffice()
        } else {
            _purchaseOffice.value = _requisition.value?.purchaseOffice ?: PurchaseOffice()
        }
    }

    /**
     * The default currency is built from its id with an empty description.
     */
    private fun updateCurrencyValue() {
        if (_mode.value == RequisitionMode.CREATE_MODE) {
            val currencyId = SharedValues.getInstance(application.applicationContext).defaultCurrencyID
            if (currencyId.isNullOrEmpty()) {
                _currency.value = Currency()
            } else {
                _currency.value = Currency(sharedValues.defaultCurrencyID, "")
            }
            _requisition.value?.currency = _currency.value ?: Currency()
        } else {
            _currency.value = _requisition.value?.currency ?: Currency()
        }
    }

    /**
     * Tests _mode, not the template's own mode; when a template is present, updateMode has made
     * them equal. Unlike the other updaters, the template branch does not copy the buyer into the
     * baseline.
     */
    private fun updateBuyerValue() {
        if (template != null && _mode.value != RequisitionMode.CREATE_MODE) {
            _buyer.value = template?.requisition?.buyer ?: Buyer()
        } else if (_mode.value == RequisitionMode.CREATE_MODE) {
            _buyer.value = Buyer()
            if(!sharedValues.defaultBuyerID.isNullOrEmpty())
                _buyer.value=Buyer(sharedValues.defaultBuyerID,sharedValues.defaultBuyerDescription)
            else
                _buyer.value = Buyer()
            _requisition.value?.buyer = _buyer.value ?: Buyer()
        } else {
            _buyer.value = _requisition.value?.buyer ?: Buyer()
        }
        buyerText.value=_buyer.value?.toString() ?: ""
    }

    /**
     * Create mode takes the default department from SharedValues and writes it into the baseline;
     * a requisition in any other mode shows its own department. The template branch below does not
     * copy the value into the baseline.
     */
    private fun updateApproverDepartmentValue() {
        // A template that is not in create mode keeps its own approver department
        if (template == null || template?.requisition?.mode == RequisitionMode.CREATE_MODE) {
            if (_mode.value == RequisitionMode.CREATE_MODE) {
                _approverDepartment.value = ApproverDepartment()
                if(!sharedValues.defaultApproverDepartmentID.isNullOrEmpty())
                    _approverDepartment.value=ApproverDepartment(sharedValues.defaultApproverDepartmentID,sharedValues.defaultApproverDepartmentDesciption)
                else
                    _approverDepartment.value = ApproverDepartment()
                _requisition.value?.approverDepartment = _approverDepartment.value ?: ApproverDepartment()
            } else {
                _approverDepartment.value = _requisition.value?.approverDepartment ?: ApproverDepartment()
            }
        } else {
            _approverDepartment.value = template?.requisition?.approverDepartment ?: ApproverDepartment()
        }
    }

    /**
     * Year, month and day are inserted as given, without zero padding, so month 3 appears as "3"
     * and not "03"; the time part is the current requested time in standard form. A template is
     * marked as having a chosen date, so updateTemplateData keeps it instead of resetting it to
     * today.
     */
    fun requestedDateValue(year:Int,month:Int,dayOfMonth:Int) {
        _requestedDate.value = "${year}-$month-${dayOfMonth}T" + DateUtils().formatTimeToStandard(_requestedTime.value)

        template?.requisition?.isRequestedDateTimeSet = true
        template?.requisition?.requestedDate=_requestedDate.value!!
    }

    /**
     * Same format as requestedDateValue, but leaves the template untouched.
     */
    fun requisitionDateValue(year:Int,month:Int,dayOfMonth:Int) {
            _requisitionDate.value = "${year}-$month-${dayOfMonth}T" + DateUtils().formatTimeToStandard(_requisitionTime.value)
    }

    /**
     * Stores the model the next screen will read through getBaseModel and emits the screen as a
     * single-use Event.
     */
    fun onDetailsScreenClicked(screen: NavigationScreens,baseModel: BaseClass) {
        Utils.trackLogThread("clicked on " + screen.name)
        this.baseModel=baseModel
        _detailsItemClicked.value = Event(screen)
    }

    /**
     * Resets baseModel to an empty BaseClass, so a screen opened this way does not see a model
     * left from an earlier click.
     */
    fun onDetailsScreenClicked(screen: NavigationScreens) {
        Utils.trackLogThread("clicked on " + screen.name)
        this.baseModel= BaseClass()
        _detailsItemClicked.value = Event(screen)
    }

    fun onApproverDeptClick() {
        viewModelScope.launch {
            networkRepository.callBde("approver_department",_approverDepts, arrayOf("yes"))
        }
    }

    fun onBuyerSearchClicked(string : String) {
        viewModelScope.launch {
            networkRepository.callBde("employees_list", _buyers, arrayOf(string))
        }
    }

    /**
     * Remembers the query. On a hit in addressHashMap the cached list is posted at once and also
     * kept as the current addressList; on a miss the list comes from the network.
     */
    fun onAddressSearchClicked(string: String) {
        addressString.value=string
        if (applicationProperties.addressHashMap.containsKey(string)) {
            applicationProperties.addressList = applicationProperties.addressHashMap[string] ?: ArrayList()
            _addressList.value= Event(applicationProperties.addressList)
        }
        else {
            viewModelScope.launch {
                networkRepository.callBde("address_list", _addressList, arrayOf(string))
            }
        }
    }

    fun updateAddressSearchString(string: String) {
        addressString.value=string
    }

    /**
     * A selection whose description equals the noFilter label clears the field to an empty object.
     * The change handlers for cost component, currency, extension, activity, element and purchase
     * office apply the same rule.
     */
    fun onApproverDeptChange(result:ApproverDepartment?) {
        _approverDepartment.value=if (result?.desc==application.getString(R.string.noFilter))
            ApproverDepartment()
        else result
    }

    /**
     * A null employee gives a Buyer with a null id and description, which clears the selection.
     */
    fun onBuyerChanged(employee: Employee?) {
        _buyer.value=Buyer(employee?.id, employee?.desc)
        buyerText.value=_buyer.value?.toString() ?: ""
    }

    fun onRequisitionNumberChanged(requisitionSeries: REQFFNumber?) {
        _requisitionId.value=requisitionSeries?.id
    }

    /**
     * The search stays hidden in view mode; elsewhere it appears only when the typed text is
     * longer than three characters. For example, size 3 hides it and size 4 shows it.
     */
    fun visibleBuyerSearch(size: Int) {
        if (_mode.value== RequisitionMode.VIEW_MODE)
            _isBuyerSearchVisible.value = false
        else
            _isBuyerSearchVisible.value = size>3


    }

    fun visibleOrHideProjectSearch(size:Int) {
        if (_mode.value== RequisitionMode.VIEW_MODE)
            _isProjectSearchVisible.value = false
        else
            _isProjectSearchVisible.value = size>3

    }

    /**
     * Unchecked cast of the Any-typed holder created at the end of init.
     */
    @Suppress("UNCHECKED_CAST")
    fun getDateError() : LiveData<Event<String>> = _dateError as MutableLiveData<Event<String>>

    fun doneRequiredFieldsAlert() {
        _fillRequiredFieldsAlert.value = false
    }

    /**
     * Returns true as soon as validation passes and the request or database work has been started;
     * the result arrives later through the LiveData passed to callBde. On failed validation it
     * raises the required-fields alert and returns false. templateName and templateDescription
     * default to the current form values.
     */
    fun saveRequisition(
        saveRequisitionType: SaveRequisitionType = SaveRequisitionType.SAVE_REQUISITION,
        templateName: String = this.templateName.value ?: "",
        templateDescription: String = this.templateDescription.value ?: ""
    ): Boolean {
        if (checkValidation(saveRequisitionType)) {
            _fillRequiredFieldsAlert.value = false

            // The id is set again right after construction, so it is the one the user edited, not
            // whatever the constructor derives.
            val requisition = Requisition(_requisitionId.value!!)
            requisition.requisitionID = _requisitionId.value!!
            // Without a template, buyer, project, site and warehouse are rebuilt from their
            // display texts: the part before "  -  " becomes the id and the description is left
            // empty. For example, "E100  -  Desk" gives id "E100", text with no separator is taken
            // whole, and null text gives a null id.
            if (template == null) {
                val buyer: Buyer = if (buyerText.value != null && buyerText.value!!.contains("  -  ")) {
                    Buyer(buyerText.value!!.split("  -  ")[0], "")
                } else {
                    Buyer(buyerText.value, "")
                }
                requisition.buyer = buyer

                val project: Project =
                    if (projectText.value != null && projectText.value!!.contains("  -  ")) {
                        Project(projectText.value!!.split("  -  ")[0], "")
                    } else {
                        Project(projectText.value, "")
                    }
                requisition.project = project

                val site: Site = if (siteText.value != null && siteText.value!!.contains("  -  ")) {
                    Site(siteText.value!!.split("  -  ")[0], "")
                } else {
                    Site(siteText.value, "")
                }
                requisition.site = site

                val warehouse: WareHouse =
                    if (warehouseText.value != null && warehouseText.value!!.contains("  -  ")) {
                        WareHouse(warehouseText.value!!.split("  -  ")[0], "")
                    } else {
                        WareHouse(warehouseText.value, "")
                    }
                requisition.wareHouse = warehouse

            } else {
                _buyer.value?.let {
                    requisition.buyer = it
                }
                _project.value?.let {
                    requisition.project = it
                }
                _warehouse.value?.let {
                    requisition.wareHouse = it
                }
                _address.value?.code?.let {
                    requisition.address = it
                }
                _address.value?.name?.let {
                    requisition.addressLines = it
                }
                if (sharedValues.isSiteActive())
                    _site.value?.let {
                        requisition.site = it
                    }
                _requisition.value = requisition
            }

            // Keeps the date part before "T" and adds the current requisition time in standard
            // form.
            _requisitionDate.value = _requisitionDate.value?.split("T")?.get(0) + "T" +
                    DateUtils().formatTimeToStandard(_requisitionTime.value)

            // The requested date is rebuilt with the chosen time only when that time differs from
            // the baseline's time, and only when a template is in use or the baseline already had
            // a time.
            if (_requestedTime.value != DateUtils().getTimeFormat(_requisition.value?.requestedDate)) {
                if (useTemplate || !DateUtils().getTimeFormat(_requisition.value?.requestedDate).isNullOrEmpty()) {
                    _requestedDate.value = _requestedDate.value?.split("T")?.get(0) + "T" +
                            DateUtils().formatTimeToStandard(_requestedTime.value)
                }
            }
            var requestedDate = _requestedDate.value ?: ""
            // New requisitions and template-based saves pass the requested date through
            // DateUtils.compareWithCurrentDate; edits keep the value as entered.
            if (useTemplate || _mode.value == RequisitionMode.CREATE_MODE)
                requestedDate =
                    DateUtils().compareWithCurrentDate(_requestedDate.value ?: "")

            requisition.referenceA = referenceA.value?.trim() ?: ""
            requisition.referenceB = referenceB.value?.trim() ?: ""
            requisition.purchaseOffice = _purchaseOffice.value
            requisition.requisitionDate = _requisitionDate.value ?: ""
            requisition.requestedDate = requestedDate
            requisition.urgent = urgency.value ?: false
            requisition.approverDepartment = _approverDepartment.value
            requisition.extension = _extension.value
            requisition.projectElement = _element.value
            requisition.activity = _activity.value
            requisition.costComponent = _costComponent.value
            requisition.currency = _currency.value
            requisition.text = text.value?.trim() ?: ""
            requisition.address = _address.value?.code
            requisition.status = _status.value ?: Status()
            // updateUI always sets this private flag to false, so after updateUI has run the
            // requisition date is sent empty.
            if (isRequisitionDateEnabled.value == true)
                requisition.requisitionDate = _requisitionDate.value ?: ""
            else
                requisition.requisitionDate = ""
            // The built requisition is published here. The create and change calls below pass an
            // empty dataList, and createRequisitionFromTemplate edits this same shared object.
            ApplicationProperties.getInstance(application).savedRequisition = requisition
            if (template != null) {
                _requisition.value = requisition
                // The header replaces the baseline, but the lines still come from the template.
                _requisition.value?.lines = template?.requisition?.lines ?: mutableListOf()
            }
            when (saveRequisitionType) {
                SaveRequisitionType.SAVE_AS_TEMPLATE -> saveAsTemplateInDb(
                    templateName,
                    templateDescription
                )
                SaveRequisitionType.UPDATE_TEMPLATE -> updateTemplateInDb()
                // A requisition that has never been saved still has an empty status id;
                // updateStatus gave it only a label. That selects create over change.
                SaveRequisitionType.SAVE_REQUISITION -> if (requisition.status?.id.isNullOrEmpty()) {
                    viewModelScope.launch {
                        networkRepository.callBde(
                            "create_requisition",
                            _savedRequisition,
                            dataList = arrayOf()
                        )
                    }
                } else {
                    viewModelScope.launch {
                        networkRepository.callBde(
                            "change_requisition",
                            _savedRequisition,
                            dataList = arrayOf()
                        )
                    }
                }
                // The shared requisition's requisition date is cleared, and its requested date as
                // well when useTemplate is false, before the create call.
                SaveRequisitionType.CREATE_REQUISITION_FROM_TEMPLATE -> {
                    ApplicationProperties.getInstance(application).savedRequisition?.requisitionDate =
                        ""
                    if (!useTemplate)
                        ApplicationProperties.getInstance(application).savedRequisition?.requestedDate =
                            ""
                    createRequisitionFromTemplate()
                }
            }
            return true

        } else {
            _fillRequiredFieldsAlert.value = true
        }
        return false
    }

    /**
     * Sends the same create request as a normal save. The data is the requisition left in
     * ApplicationProperties.savedRequisition, with the dates changed by the caller.
     */
    private fun createRequisitionFromTemplate() {
        viewModelScope.launch {
            networkRepository.callBde(
                "create_requisition",
                _savedRequisition,
                dataList = arrayOf()
            )
        }
    }

    /**
     * Checks if the Form is modified and required saving.
     */
    private fun checkFormIsModified(): Boolean {
        // Compares each edited value with the baseline in a fixed order and returns true at the
        // first difference; view mode always returns false. Dates are compared only without a
        // template. With a template, a changed name or description, or any pending line add,
        // delete or update in ApplicationProperties, also counts as a change.
        if (_mode.value != RequisitionMode.VIEW_MODE) {
            if (_requisitionId.value != _requisition.value?.requisitionID) {
                return true
            } else if (referenceA.value?.trim() != _requisition.value?.referenceA?.trim()) {
                return true
            } else if (referenceB.value?.trim() != _requisition.value?.referenceB?.trim()) {
                return true
            } else if (text.value?.trim() != _requisition.value?.text?.trim()) {
                return true
            } else if (buyerText.value != _requisition.value?.buyer.toString()) {
                return true
            } else if (_approverDepartment.value?.id != _requisition.value?.approverDepartment?.id) {
                return true
            } else if (projectText.value != requisition.value?.project?.toString()) {
                return true
            } else if (warehouseText.value != requisition.value?.wareHouse?.toString()) {
                return true
            } else if (_address.value?.code != _requisition.value?.address?.toString()) {
                return true
            } else if (_isSiteVisible.value == true
                && siteText.value != requisition.value?.site?.toString()
            ) {
                return true
            } else if (_element.value?.toString() != _requisition.value?.projectElement?.toString()) {
                return true
            } else if (_activity.value?.toString() != _requisition.value?.activity?.toString()) {
                return true
            } else if (_extension.value?.toString() != _requisition.value?.extension?.toString()) {
                return true
            } else if (_costComponent.value?.toString() != _requisition.value?.costComponent?.toString()) {
                return true
            } else if (_currency.value?.toString() != _requisition.value?.currency?.toString()) {
                return true
            } else if (template == null && _requisitionDate.value != _requisition.value?.requisitionDate) {
                return true
            } else if (template == null && _requestedDate.value != _requisition.value?.requestedDate) {
                return true
            } else if (template == null
                && _requestedTime.value !=
                DateUtils().getTimeFormat(_requisition.value?.requestedDate)
            ) {
                return true
            } else if (urgency.value != _requisition.value?.urgent) {
                return true
            } else if (template != null) {
                val applicationProperties: ApplicationProperties =
                    ApplicationProperties.getInstance(application)

                if (template?.templateName != templateName.value) {
                    return true
                } else if (template?.templateDescription != templateDescription.value) {
                    return true
                } else return applicationProperties.requisitionLinesToAdd.isNotEmpty()
                        || applicationProperties.requisitionLinesToDelete.isNotEmpty()
                        || applicationProperties.requisitionLinesToUpdate.isNotEmpty()
            }
        }

        return false
    }

    /**
     * Validates the form for the given type of saving.
     */
    private fun checkValidation(saveRequisitionType: SaveRequisitionType): Boolean {
        // Fails when the id is present but empty, or when the workflow flag is off and no approver
        // department is chosen; a null id passes this check. A template also needs a non-blank
        // name. When saving as a new template, the trimmed name must not match any existing name
        // in ApplicationProperties.templatesList, ignoring case: "Office" clashes with "office "
        // and also raises templateNameAlreadyPresent.
        if ((_requisitionId.value != null && _requisitionId.value.toString().isEmpty())
            || (!sharedValues.isIonWorkFlowEnabled && _approverDepartment.value?.id.isNullOrEmpty())
        ) {
            return false
        } else if (template != null) {
            if (templateName.value?.trim().isNullOrEmpty()) {
                return false
            } else if (saveRequisitionType == SaveRequisitionType.SAVE_AS_TEMPLATE) {
                for (template: RequisitionTemplate in ApplicationProperties.getInstance(application).templatesList) {
                    if (template.templateName.equals(templateName.value?.trim(), true)) {
                        _templateNameAlreadyPresent.value = true
                        return false
                    }
                }
            }
        }

        return true
    }

    /**
     * Updates the reference A.
     */
    fun updateReferenceA(string: String) {
        referenceA.value = string
    }

    /**
     * Updates the reference B.
     */
    fun updateReferenceB(string: String) {
        referenceB.value = string
    }

    /**
     * Updates the urgent.
     */
    fun updateUrgent(isChecked: Boolean) {
        urgency.value = isChecked
    }

    /**
     * Updates the UI accordingly after changing its properties.
     */
    fun updateUI() {
        // Rebuilds every field from the baseline or the template. The mode comes first, site and
        // warehouse come before the address, which reads the warehouse the baseline now holds, and
        // the project comes before the view-mode disablers. Calling it again after a reply re-runs
        // the whole form, including the create-mode defaults.
        updateMode()
        updateRequisitionNumber()
        updateStatus()
        updateWorkflowStatus()
        updateBuyerValue()
        updatePurchaseOfficeValue()
        updateApproverDepartmentValue()
        showOrHideApproverDepartment()
        updateRequesterDepartment()
        updateSite()
        updateWarehouse()
        updateAddress()
        referenceA.value = _requisition.value?.referenceA ?: ""
        referenceB.value = _requisition.value?.referenceB ?: ""
        urgency.value = _requisition.value?.urgent ?: false
        text.value = _requisition.value?.text ?: ""
        // Only non-template forms take dates here: create mode uses the current date and time,
        // other modes use the baseline. Templates get their dates from updateTemplateData.
        if (template == null) {
            if (_mode.value == RequisitionMode.CREATE_MODE) {
                _requisitionDate.value = DateUtils().currentDate
                _requisition.value?.requisitionDate = _requisitionDate.value ?: ""
            } else {
                _requisitionDate.value = _requisition.value?.requisitionDate ?: ""
            }
            if (_mode.value == RequisitionMode.CREATE_MODE) {
                _requestedDate.value = DateUtils().currentDate
                _requisition.value?.requestedDate = _requestedDate.value ?: ""
            } else {
                _requestedDate.value = _requisition.value?.requestedDate ?: ""
            }
            if (_mode.value == RequisitionMode.CREATE_MODE) {
                _requisitionTime.value = DateUtils().currentTime
            } else {
                _requisitionTime.value =
                    DateUtils().getTimeFormat(_requisition.value?.requisitionDate)
            }
            if (_mode.value == RequisitionMode.CREATE_MODE) {
                _requestedTime.value = DateUtils().currentTime
            } else {
                _requestedTime.value =
                    DateUtils().getTimeFormat(_requisition.value?.requestedDate)
            }
        }
        updateTemplateData()
        updateProjectValue()
        updateElementValue()
        updateActivityValue()
        updateExtensionValue()
        updateCostComponentValue()
        updateCurrencyValue()
        // The requisition number can be edited only for a new requisition or on a template.
        _isRequisitionEnabled.value =
            _mode.value == RequisitionMode.CREATE_MODE || template != null
        _isPurchaseOfficeEnabled.value = _mode.value != RequisitionMode.VIEW_MODE
        _isCurrencyEnabled.value = _mode.value != RequisitionMode.VIEW_MODE
        _isBuyerEnabled.value = _mode.value != RequisitionMode.VIEW_MODE
        _isRequesterDepartment.value = false
        _isReferenceAEnabled.value = _mode.value != RequisitionMode.VIEW_MODE
        _isReferenceBEnabled.value = _mode.value != RequisitionMode.VIEW_MODE
        _isRequisitionDateEnabled.value = false
        _isRequisitionDateVisible.value =
            _mode.value != RequisitionMode.CREATE_MODE && template == null
        _isRequestedDateEnabled.value = _mode.value != RequisitionMode.VIEW_MODE
        // With a template and useTemplate false, the flag is left untouched, so it keeps its
        // earlier value, which is unset on the first call.
        if (template != null) {
            if (useTemplate) {
                _isRequestedDateVisible.value = true
            }
        } else {
            _isRequestedDateVisible.value = true
        }
        _isUrgentEnabled.value = _mode.value != RequisitionMode.VIEW_MODE
        _isApproverDepartmentEnabled.value = _mode.value != RequisitionMode.VIEW_MODE
        _isSiteEnabled.value = _mode.value != RequisitionMode.VIEW_MODE
        _isWarehouseEnabled.value = _mode.value != RequisitionMode.VIEW_MODE
        _isAddressEnabled.value = _mode.value != RequisitionMode.VIEW_MODE
        _isProjectEnabled.value = _mode.value != RequisitionMode.VIEW_MODE
        enableDisableActivityField()
        enableDisableElementField()
        enableDisableExtensionField()
        enableDisableCostComponentField()
        _isTextEnabled.value = _mode.value != RequisitionMode.VIEW_MODE
        updateAttachmentsText()
        // When not in view mode, a project already in the cache is replaced by its cached copy. A
        // cache miss in edit mode sends a project-details request, whose reply goes to
        // projectDetailsFetched.
        if (_mode.value != RequisitionMode.VIEW_MODE
            && !_project.value?.id.isNullOrEmpty()
        ) {
            if (applicationProperties.projectHashMap.containsKey(_project.value?.id ?: "")) {
                _project.value = applicationProperties.projectHashMap.getValue(
                    _project.value?.id ?: ""
                )
            } else {
                if (_mode.value == RequisitionMode.EDIT_MODE) {
                    onProjectClickCompleted(_project.value?.id ?: "")
                }
            }
        }
    }

    private fun showOrHideApproverDepartment() {
        _isApproverDepartmentVisible.value =
            !SharedValues.getInstance(application).isIonWorkFlowEnabled
    }

    /**
     * Only saved, non-template requisitions have server attachments; the reply goes to
     * downloadAttachmentsList and a failure goes to the error callback.
     */
    fun downloadAttachments() {

        Utils.trackLogThread( "download attachments method called" )
        if(_mode.value != RequisitionMode.CREATE_MODE && template == null)
        {
            viewModelScope.launch {
                networkRepository.callBde("downloadAttachments",_downloadAttachmentsList,"InforRequisition",_requisition.value?.requisitionID ?: "")
            }
        }
    }

    private fun visibleAddressSearch(size : Int){
        _isAddressSearchVisible.value =  if (_mode.value ==  RequisitionMode.VIEW_MODE) false else size > 3
    }

    fun visibleWareHouseSearch(size : Int){
        _isWarehouseSearchVisible.value =  if (_mode.value ==  RequisitionMode.VIEW_MODE) false else size > 3
    }

    /**
     * Hidden by default, and shown only outside view mode, with sites active and more than three
     * characters typed.
     */
    fun visibleSiteSearch(length : Int){
        _isSiteSearchVisible.value = false
        if(_mode.value != RequisitionMode.VIEW_MODE && sharedValues.isSiteActive)
        {
            _isSiteSearchVisible.value = length > 3
        }
    }

    /**
     * For a template, the requisition date is always today. The requested date comes from the
     * template only when a date or time was chosen for it (requestedDateValue or
     * updateRequestedTIme); otherwise it is today. The time comes from the template's requested
     * date, or is the current time when getTimeFormat returns null.
     */
    private fun updateTemplateData(){
        if(template != null) {
            templateName.value = template?.templateName
            templateDescription.value = template?.templateDescription

            _requisitionDate.value = DateUtils().currentDate
            _requisition.value?.requisitionDate = _requisitionDate.value ?: ""

            if (!template!!.requisition.isRequestedDateTimeSet) {
                _requisitionTime.value = DateUtils().currentTime
                _requestedDate.value = DateUtils().currentDate

            } else _requestedDate.value = template?.requisition?.requestedDate

            _requisition.value?.requestedDate = _requestedDate.value ?: ""

            _requestedTime.value = DateUtils().getTimeFormat(template?.requisition?.requestedDate ) ?: DateUtils().currentTime
        }
    }

    /**
     * In create mode the address depends on the warehouse that updateWarehouse has just written
     * into the baseline. With no warehouse id, the default site address is used if present; with a
     * warehouse, the default address is used when its id or name is set. Only the code goes back
     * into the baseline.
     */
    private fun updateAddress() {

        if (template != null && template?.requisition?.mode != RequisitionMode.CREATE_MODE) {
            val address = Address()

            address.code = template?.requisition?.address
            address.fullAddress = template?.requisition?.addressLines
            address.name = template?.requisition?.addressName ?: ""

            _address.value = address
        }
        else if (_mode.value == RequisitionMode.CREATE_MODE) {
            _address.value = Address()
            if(_requisition.value?.wareHouse?.id.isNullOrEmpty()) {

                if (!sharedValues.defaultSiteAddress.isNullOrEmpty()) {
                    _address.value = Address(code = sharedValues.defaultSiteAddress, name = sharedValues.defaultSiteAddressName)
                }

            }
            else{
                if(!sharedValues.defaultAddressID.isNullOrEmpty() || !sharedValues.defaultAddressName.isNullOrEmpty()){
                    _address.value =  Address(code = sharedValues.defaultAddressID , fullAddress = sharedValues.defaultAddressLines, name = sharedValues.defaultAddressName ?: "")
                }
                else{
                    _address.value = Address()
                }
            }
            _requisition.value?.address = _address.value?.code ?: ""
        }
        else{

            val address = Address()

            address.code =  _requisition.value?.address
            address.fullAddress =  _requisition.value?.addressLines
            address.name =  _requisition.value?.addressName

            _address.value = address
        }

        // Whatever branch ran, the display text is refreshed from the chosen address.
        addressText.value = _address.value?.toString() ?: ""
    }

    /**
     * Same three-way rule as updateActivityValue. The create-mode default is used when either the
     * default id or the default description is set.
     */
    private fun updateWarehouse() {

        if (template != null && template?.requisition?.mode != RequisitionMode.CREATE_MODE) {
            _warehouse.value = template?.requisition?.wareHouse!!
            _requisition.value?.wareHouse = _warehouse.value
        }
        else if (_mode.value == RequisitionMode.CREATE_MODE) {
            _warehouse.value = WareHouse()

            if(!sharedValues.defaultWarehouseID.isNullOrEmpty() || !sharedValues.defaultWarehouseDescription.isNullOrEmpty()){

                val wareHouse = WareHouse()
                wareHouse.id = sharedValues.defaultWarehouseID
                wareHouse.desc = sharedValues.defaultWarehouseDescription

                _warehouse.value = wareHouse
            }
            else{
                _warehouse.value = WareHouse()
            }
            _requisition.value?.wareHouse = _warehouse.value
        }
        else{
            _warehouse.value = _requisition.value?.wareHouse ?: WareHouse()
        }

        warehouseText.value = _warehouse.value?.toString() ?: ""
    }

    /**
     * Does nothing but hide the field when sites are inactive, leaving _site as it was. Otherwise
     * it follows the three-way rule, and the create-mode default site also carries the default
     * site address.
     */
    private fun updateSite() {

        if (sharedValues.isSiteActive)
        {
            _isSiteVisible.value = true

            if (template != null && template?.requisition?.mode != RequisitionMode.CREATE_MODE) {
                _site.value = template?.requisition?.site!!
                _requisition.value?.site = _site.value
            }
            else if (_mode.value == RequisitionMode.CREATE_MODE) {
                _site.value = Site()

                if(!sharedValues.defaultSiteID.isNullOrEmpty() || !sharedValues.defaultSiteDescription.isNullOrEmpty()){
                    val site = Site()
                    site.id = sharedValues.defaultSiteID
                    site.desc = sharedValues.defaultSiteDescription
                    site.siteAddress?.code = sharedValues.defaultSiteAddress
                    site.siteAddress?.name = sharedValues.defaultSiteAddressName

                    _site.value = site
                }
                else{

                    _site.value = Site()
                }
                _requisition.value?.site = _site.value
            }
            else{
                _site.value = _requisition.value?.site ?: Site()
            }
        }
        else _isSiteVisible.value = false

        siteText.value = _site.value?.toString() ?: ""
    }

    /**
     * A template not in create mode, or create mode, shows the department from SharedValues as "id
     * -  description", but only when both parts are non-blank. Otherwise the earlier value stays,
     * null at first, and the baseline gets that value or "".
     */
    private fun updateRequesterDepartment(){

        // A template that is not in create mode also takes the department from the shared values
        if ((template != null && template?.requisition?.mode != RequisitionMode.CREATE_MODE) || _mode.value == RequisitionMode.CREATE_MODE) {

            if (sharedValues.departmentID!!.trim().isNotEmpty() && sharedValues.departmentDescription!!.trim().isNotEmpty()) {
                _requesterDepartment.value = sharedValues.departmentID + "  -  " + sharedValues.departmentDescription
            }
            _requisition.value?.requesterDepartment = _requesterDepartment.value ?: ""
        }
        else{
            _requesterDepartment.value = _requisition.value?.requesterDepartment ?: ""
        }
    }

    /**
     * Hidden unless there is no template and the workflow flag is on. In that case the status text
     * is looked up by id, except that an approved, in.process or converted requisition with
     * workflow id "8" is shown with the text for "7".
     */
    private fun updateWorkflowStatus() {
        _workFlowStatusVisible.value = false
        if(template == null)
        {
            if (sharedValues.isIonWorkFlowEnabled) {

                _workFlowStatus.value = _requisition.value?.workFlowStatus ?: Status()
                _workFlowStatusVisible.value = true

                var id: String? = _workFlowStatus.value?.id
                if (_requisition.value?.status?.id == "approved" ||
                    _requisition.value?.status?.id == "in.process" ||
                    _requisition.value?.status?.id == "converted"
                ) {
                    if (_requisition.value?.workFlowStatus?.id == "8") id = "7"
                }

                workFlowText.value = Utils.checkWorkFlowStatus(id ?: "", application.applicationContext)?.description ?: ""
            }
        }
    }

    /**
     * A new requisition gets the "created" label but keeps an empty id, which updateMode and
     * saveRequisition both read as "not yet saved".
     */
    private fun updateStatus() {
        if (_requisition.value?.status?.id.isNullOrEmpty()) {
            _requisition.value?.status = Status("", application.getString(R.string.created))
        }
        _status.value = _requisition.value?.status ?: Status()
    }

    fun updateText(toString: String) {
        text.value = toString
    }

    /**
     * Emits a single-use Event in both cases, so the caller can either ask to discard changes or
     * leave at once.
     */
    fun checkIfFormModified() {
        if (checkFormIsModified()) {
            _onBackClickAlert.value = Event(true)
        } else {
            _onBackClickAlert.value = Event(false)
        }
    }

    /**
     * Copies the returned status into the baseline, its lines, the matching entry in the shared
     * list and the shared selection. If this cancel was the first step of a delete, it goes on to
     * deleteRequisition; otherwise it refreshes the form and stops the loader.
     */
    fun updateRequisitionCancelledStatus(it : Requisition?){
        it?.let {
            _requisition.value?.status = it.status ?: Status()
            _status.value = _requisition.value?.status
            val currentLines = _requisition.value
            if(currentLines != null && currentLines.lines.size > 0) {
                currentLines.lines.forEach {
                    it.status = currentLines.status
                }
            }
            applicationProperties.requisitionsList.forEachIndexed { index, items ->
                if (items.requisitionID == it.requisitionID) {
                    applicationProperties.requisitionsList[index].status = _requisition.value?.status ?: Status()
                }
            }
            applicationProperties.selectedRequisition?.status = _requisition.value?.status ?: Status()
            if (isclickedOnDeleteOption)
                deleteRequisition()
            else {
                updateUI()
                (application as BaseApplication).networkCallStarted.value = false
            }
        }
    }

    /**
     * Applies a saved requisition from the server. The mode is read before the baseline is
     * replaced, because it decides between adding to the shared list (create) and replacing the
     * entries with the same id. A requisition made from a template leaves the baseline and
     * selection alone, and stops the loader only when no template lines still need saving.
     */
    fun updateRequisition(requisition: Requisition?, isRequisitionCreatedFromTemplate:Boolean = false, isTemplateHasLines :Boolean = false) {
        if (requisition == null) return
        val mode = _requisition.value?.mode
        if(!isRequisitionCreatedFromTemplate) {
            requisition.apply {
                // Keeps the lines already held on this screen in place of the ones in the reply.
                lines = _requisition.value?.lines ?: ArrayList()
            }
        }

        // When the ids match, the local purchase office and site objects are kept in place of
        // those in the reply, so the screen keeps their details.
        if (requisition.purchaseOffice?.id == _purchaseOffice.value?.id) {
            requisition.purchaseOffice = _purchaseOffice.value
        }

        if (requisition.site?.id == _site.value?.id) {
            requisition.site = _site.value
        }

        requisition.lines?.forEach { it.status = requisition.status }

        if (sharedValues.isIonWorkFlowEnabled)
            // With the workflow flag on, the workflow status shown after a save is always the one
            // looked up for id "8".
            requisition.workFlowStatus = Utils.checkWorkFlowStatus("8", application.applicationContext)

        if(!isRequisitionCreatedFromTemplate) {
            _requisition.value = requisition
            applicationProperties.selectedRequisition = requisition
        }

        if (mode == RequisitionMode.CREATE_MODE || isRequisitionCreatedFromTemplate) {
            applicationProperties.requisitionsList.add(requisition)
        }else {
            applicationProperties.requisitionsList.forEachIndexed { index, items ->
                if (items.requisitionID == requisition.requisitionID) {
                    applicationProperties.requisitionsList[index] = requisition
                }
            }
        }

        if(isRequisitionCreatedFromTemplate) {
            if(!isTemplateHasLines) {
                (application as BaseApplication).networkCallStarted.value = false
            }
        } else if (isSubmitClicked) {
            submitRequest()
        } else {
            updateUI()
            if (mode == RequisitionMode.CREATE_MODE) {
                checkAttachmentsAndUpload()
            }else {
                (application as BaseApplication).networkCallStarted.value = false
            }
        }
    }

    /**
     * Each local attachment is read through the ContentResolver, encoded as Base64 and uploaded in
     * its own coroutine under the requisition id. The upload results go to _uploadResponse, and
     * checkTotalCountAndUpdateUI keeps the tally. With nothing to upload, the loader stops at
     * once.
     */
    private fun checkAttachmentsAndUpload() {
        try {
            totalCount = Utils.getTotalAttachmentsCount(AttachmentsList.getInstance(application).attachmentsList)
            // Nothing to upload: stop the loader.
            if(totalCount == 0){
                (application as BaseApplication).networkCallStarted.value = false
            }
            val currentAttachmentsList = AttachmentsList.getInstance(application).attachmentsList
            currentAttachmentsList?.forEach {
                if (it.isLocal) {
                    try {
                        val inputStream =
                            it.uri?.let { application.contentResolver.openInputStream(it) }
                        it.base64 = com.branerix.ln.baseapplication.utilities.Utils.getBase64String(inputStream)
                        viewModelScope.launch {
                            networkRepository.uploadAttachments("uploadAttachments", _uploadResponse, it, _requisition.value?.requisitionID ?: "")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // An attachment that cannot be read is counted as a failed upload.
                        checkTotalCountAndUpdateUI(-1)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Counts one result. For example, with totalCount 3 and codes 200, 500, 200, failedCount
     * reaches 1, and on the third call currentCount equals 3: temp files are deleted, a toast
     * reports 1 of 3 failed, the counters reset and the attachments are downloaded again.
     */
    fun checkTotalCountAndUpdateUI(responseCode: Int) {
        if (responseCode != 200) {
            failedCount++
        }
        try {
            currentCount++
            if (currentCount == totalCount) {
                Utils.deleteTempFiles(AttachmentsList.getInstance(application).attachmentsList,application)
                if (failedCount > 0) {
                    val str = String.format(
                        application.getString(R.string.attachments_Upload_Failure),
                        failedCount,
                        totalCount
                    )
                    Toast.makeText(application, str, Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(
                        application,
                        application.getString(R.string.fileUploadSuccess),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                currentCount = 0
                totalCount = 0
                failedCount = 0
                downloadAttachments()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null result clears the address and leaves the text empty.
     */
    fun onAddressChanged(result: Address?) {
        _address.value = result
        addressText.value = _address.value?.toString() ?: ""
    }

    fun onSiteSearchClick(query: String) {
        viewModelScope.launch {
            networkRepository.callBde("sites", _sites, query)
        }
    }

    /**
     * The warehouse search is narrowed by the chosen site id, or by an empty id when no site is
     * chosen.
     */
    fun onWarehouseSearchClick(query: String) {
        viewModelScope.launch {
            networkRepository.callBde(
                "warehouse",
                _warehouseList,
                query,
                _site.value?.id.orEmpty(),
                ""
            )
        }
    }

    /**
     * The address follows the site's address only while no warehouse is chosen, since a warehouse
     * supplies its own address.
     */
    fun onSiteChange(site: Site) {
        _site.value = site

        if (_warehouse.value?.id.isNullOrEmpty()) {
            val newAddress = Address().apply {
                code = site.siteAddress?.code ?: ""
                name = site.siteAddress?.name ?: ""
            }
            _address.value = newAddress
            addressText.value = _address.value?.toString() ?: ""
        }

        siteText.value = _site.value?.toString() ?: ""
    }

    /**
     * The address is taken from the warehouse, using its name as the full address too; a warehouse
     * without an address clears the address.
     */
    fun onWarehouseChange(wareHouse: WareHouse) {
        _warehouse.value = wareHouse

        _warehouse.value?.address?.let {
            val currentAddress = Address().apply {
                code = it.code ?: ""
                name = it.name ?: ""
                fullAddress = name ?: ""
            }
            _address.value = currentAddress
        } ?: run {
            _address.value = Address()
        }

        warehouseText.value = _warehouse.value?.toString() ?: ""
        addressText.value = _address.value?.toString() ?: ""
    }

    /**
     * Choosing the noFilter entry clears the office. When sites are active and the office has an
     * id, the site follows the office: a site found in purchaseOfficeSitesList is applied at once,
     * otherwise its details are requested and arrive on siteDetailsFetched.
     */
    fun onPurchaseOfficeChange(result: PurchaseOffice) {
        var sitesResult = if (result.desc == application.getString(R.string.noFilter)) {
            PurchaseOffice()
        } else {
            result
        }
        _purchaseOffice.value = sitesResult

        if (sitesResult.id.isNullOrEmpty() || !sharedValues.isSiteActive()) {
            return
        }
        var site = applicationProperties.purchaseOfficeSitesList.filter {
            it.id == sitesResult.site?.id
        }.firstOrNull()
        if (!site?.id.isNullOrEmpty()) {
            onSiteChange(site!!)
        } else {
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

    /**
     * Returns true for rejected, canceled and created requisitions. With the workflow flag on, a
     * created one is excluded when its workflow id is "3", "4", "6" or "7". Any other status gives
     * false.
     */
    fun checkDeleted(): Boolean {
        return if (_requisition.value?.status?.id == "rejected" || _requisition.value?.status?.id == "canceled" || _requisition.value?.status?.id == "created") {
            if (sharedValues.isIonWorkFlowEnabled() && _requisition.value?.status?.id == "created") {
                (_requisition.value?.workFlowStatus?.id != "3"
                        && _requisition.value?.workFlowStatus?.id != "4"
                        && requisition.value?.workFlowStatus?.id != "6"
                        && _requisition.value?.workFlowStatus?.id != "7")
            } else {
                true
            }
        } else {
            false
        }
    }

    /**
     * Returns true for rejected, modified and created requisitions. Unlike checkDeleted, when the
     * workflow flag is on, workflow ids "3", "4", "6" and "7" block all three statuses.
     */
    fun checkCancelStatus(): Boolean {
        return if (_requisition.value?.status?.id == "rejected" || _requisition.value?.status?.id == "modified" || _requisition.value?.status?.id == "created") {
            if (sharedValues.isIonWorkFlowEnabled()) {
                (requisition.value?.workFlowStatus?.id != "3"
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
        // Clearing a text field clears the selection behind it. Clearing the site also clears the
        // warehouse, which resets the address. Clearing the warehouse falls back to the site's
        // address, and clearing the project also clears its dependent fields. Typed text that is
        // not empty changes nothing here.
        when (navigationScreens) {
            NavigationScreens.BUYER -> {
                if (s.toString().isEmpty())
                    _buyer.value = Buyer()
            }
            NavigationScreens.SITES -> {
                if (s.toString().isEmpty()) {
                    _site.value = Site()
                    onWarehouseChange(WareHouse())
                }
            }
            NavigationScreens.ADDRESS -> {
            }
            NavigationScreens.WAREHOUSE -> {
                if (s.toString().isEmpty()) {
                    _warehouse.value = WareHouse()
                    warehouseText.value = ""
                    val siteAddressCode = _site.value?.siteAddress?.code

                    // Fall back to the site's address when the site is active and has one
                    if (sharedValues.isSiteActive() && !_site.value?.id.isNullOrEmpty() && (siteAddressCode != null && siteAddressCode.isNotEmpty())) {
                        _address.value = _site.value?.siteAddress ?: Address()
                    } else {
                        _address.value = Address()
                    }
                    addressText.value = _address.value?.toString()
                }
            }
            NavigationScreens.PROJECT -> {
                if (s.toString().isEmpty()) {
                    _project.value = Project()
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
        // Picking a project clears activity, element, extension and cost component and disables
        // them until the project details arrive. The id is then emitted on
        // onProjectClickCompleted, and nothing is emitted for a project with an empty id.
        _project.value = result
        projectText.value = _project.value?.toString() ?: ""
        clearProjectRelatedFileds()
        if (!result.id.isNullOrEmpty())
            _onProjectClickCompleted.value = Event(result.id!!)
    }

    /**
     * Caches the fetched project by id so later updateUI calls find it, then enables the dependent
     * fields from its settings. It resets projectDetailsFetched to an Event holding null.
     */
    fun afterFetchProjectDetails(project: Project) {
        _project.value = project
        projectText.value = _project.value.toString()
        val projectIdEmpty = project.id.isNullOrEmpty()

        if (!projectIdEmpty) {
            applicationProperties.projectHashMap.put(project.id!!, project)
        }

        updateProjectRelatedFields(project)

        _projectDetailsFetched.value = Event(null)
    }


    /**
     * Each field is enabled when the project's control flag is true and its list size is not 0. A
     * null list also passes, because null != 0, so a true flag with a null list enables the field,
     * while an empty list disables it. The lists are shared through ApplicationProperties for the
     * pickers.
     */
    fun updateProjectRelatedFields(project: Project) {
        _isActivityEnabled.value =
            project.activityControlLevel && project.activityList?.size != 0
        _isElementEnabled.value =
            project.elementControlLevel && project.elementList?.size != 0
        _isExtensionEnabled.value =
            project.extensionControlLevel && project.extensionList?.size != 0
        _isCostComponentEnabled.value =
            project.costComponentControl

        applicationProperties.activitiesList = project.activityList ?: ArrayList()
        applicationProperties.elementList = project.elementList ?: ArrayList()
        applicationProperties.extensionList = project.extensionList ?: ArrayList()


    }

    /**
     * Builds an address from a code and address lines. The first line becomes the name, so "A\nB"
     * gives the name "A", and text without a line break is used whole.
     */
    private fun createAddressObject(addressCode: String?, addressLines: String?) {
        val address = Address()
        address.code = addressCode ?: ""
        address.fullAddress = addressLines ?: ""
        address.name = ""
        val resFull: String = address.fullAddress ?: ""

        // The first line of the full address serves as the name
        if (resFull.contains("\n", false)) {
            val lstRes = resFull.split("\n")
                .toTypedArray()
            address.name = lstRes[0] ?: ""
        } else address.name = resFull

        _address.value = address

        addressText.value = _address.value?.toString() ?: ""
    }


    /**
     * This method clears all the fields of element, activities, extension, cost component.
     */
    private fun clearProjectRelatedFileds() {
        // Also empties the shared lists that updateProjectRelatedFields filled, so the pickers
        // cannot offer options from the previous project.
        _isCostComponentEnabled.value = false
        _isElementEnabled.value = false
        _isActivityEnabled.value = false
        _isExtensionEnabled.value = false
        _element.value = ProjectElement()
        _activity.value = Activity()
        _extension.value = Extension()
        _costComponent.value = CostComponent()
        applicationProperties.activitiesList.clear()
        applicationProperties.elementList.clear()
        applicationProperties.extensionList.clear()

    }

    /**
     * lookup event on project
     */
    fun onProjectClickCompleted(projectId: String) {
        viewModelScope.launch {
            networkRepository.callBde(
                "project_details",
                _projectDetailsFetched, projectId
            )
        }
    }


    /**
     * lookup event on cost component
     */
    fun onCostComponentClick() {
        viewModelScope.launch {
            networkRepository.callBde(
                "cost_component",
                _costComponentList
            )
        }
    }


    fun onCurrencyClick() {
        viewModelScope.launch {
            networkRepository.callBde("currency", _currencyList)
        }
    }

    fun onPurchaseOfficeClick() {
        viewModelScope.launch {
            networkRepository.callBde(
                "purchaseOffice_requisition",
                _purchaseOfficeList, _site.value?.id ?: ""
            )
        }
    }


    /**
     * Submit runs as a save with isSubmitClicked set; updateRequisition then sends submitRequest
     * once the save reply is applied. A failed line check raises the submit alert, and
     * submitMessage names the line.
     */
    fun submitRequisition() {
        if (checkForSubmitValidation()) {
            isSubmitClicked = true
            saveRequisition()
        } else _fillRequiredFieldsAlertOnSubmit.value = true

    }

    fun submitRequest() {
        viewModelScope.launch {
            networkRepository.callBde(
                "submit_requisition",
                _submitRequisition, _requisition.value?.requisitionID ?: ""
            )
        }
    }

    /**
     * Applies only when GL codes are mandatory. Each line of type cost, service or tool needs a GL
     * code, a ledger account, a mandatory project peg, or a project. For example, a "service" line
     * with none of these fails, and its lineNumber is stored in submitMessage.
     */
    private fun checkForSubmitValidation(): Boolean {
        Utils.trackLogThread("checkForSubmitValidation method Called")
        submitMessage = ""
        if (sharedValues.isGLCodesMandatory) {
            val lstRequisitionLines = applicationProperties.selectedRequisition?.lines
            if (lstRequisitionLines != null) for (i in lstRequisitionLines.indices) {
                if (lstRequisitionLines[i].itemType == "cost" || lstRequisitionLines[i].itemType == "service" ||
                    lstRequisitionLines[i].itemType == "tool"
                ) {
                    if (lstRequisitionLines[i].gLCode == null || lstRequisitionLines[i].gLCode?.id.isNullOrEmpty()) {
                        if (lstRequisitionLines[i].ledgerAccount == null || lstRequisitionLines[i].ledgerAccount?.id.isNullOrEmpty()) {
                            if (!lstRequisitionLines[i].isMandatoryProjectPeg) {
                                if (lstRequisitionLines[i].project == null || lstRequisitionLines[i].project?.id.isNullOrEmpty()) {
                                    submitMessage = lstRequisitionLines[i].lineNumber
                                    return false
                                }
                            }
                        }
                    }
                }
            }
        }
        return true
    }

    fun cancelRequisition() {
        isclickedOnDeleteOption = false
        cancelRequest()
    }

    private fun cancelRequest() {
        viewModelScope.launch {
            networkRepository.callBde(
                "cancel_requisition",
                _cancelRequisition, _requisition.value?.requisitionID ?: ""
            )
        }
    }

    /**
     * A rejected requisition is cancelled first. updateRequisitionCancelledStatus then sees the
     * flag and calls this again with the new status, which leads to deleteRequest once the status
     * is no longer rejected.
     */
    fun deleteRequisition() {
        isclickedOnDeleteOption = true
        if (_status.value?.id == "rejected") cancelRequest()
        else deleteRequest()
    }

    /**
     * Only the id is sent: a Requisition with no lines is left in deleteRequisitionInLines for the
     * request.
     */
    private fun deleteRequest() {
        viewModelScope.launch {
            val reqDelete = Requisition(_requisition.value?.requisitionID ?: "")
            reqDelete.lines = ArrayList()
            applicationProperties.deleteRequisitionInLines = reqDelete
            networkRepository.callBde(
                "delete_requisition",
                _deleteRequisition
            )
        }
    }

    /**
     * With the workflow flag on, only the workflow status is taken from the reply; otherwise the
     * status is copied to the header and to every line. The form is then refreshed, the shared
     * list and selection are updated, and the loader stops. A confirmation is shown for a
     * "submitted" status or, with the workflow flag on, for workflow id "3".
     */
    fun onSuccessSubmitRequisition(requisition: Requisition) {
        if (sharedValues.isIonWorkFlowEnabled) {
            _requisition.value?.workFlowStatus = requisition.workFlowStatus
        } else {
            _requisition.value?.status = requisition.status
            val currentRequisition = _requisition.value
            if (currentRequisition != null && currentRequisition
                    .lines
                    .size > 0
            ) {
                for (requisitionLine in currentRequisition.lines) {
                    requisitionLine.status = currentRequisition.status
                }
            }
        }
        updateUI()
        val requisitionsList = applicationProperties.requisitionsList
        for (i in requisitionsList.indices) {
            if (requisitionsList[i].requisitionID == _requisition.value?.requisitionID) {
                requisitionsList[i] = _requisition.value!!
            }
        }
        applicationProperties.selectedRequisition = _requisition.value
        (application as BaseApplication).networkCallStarted.value = false
        // Confirm only a "submitted" status, or workflow status "3" when the ION workflow is enabled
        if (requisition.status?.id == "submitted"
            || sharedValues.isIonWorkFlowEnabled
            && requisition.workFlowStatus?.id?.length != 0 && requisition.workFlowStatus?.id == "3"
        ) {
            Toast.makeText(
                application, String.format(
                    application.getString(R.string.submittedSuccessfully),
                    requisition.requisitionID
                ), Toast.LENGTH_SHORT
            )
                .show()
        }
    }

    /**
     * Removes every entry with the deleted id from the shared list, using an iterator so the
     * removal is done while looping.
     */
    fun onSuccessDeleteRequisition(requisition: Requisition) {
        val iterator = applicationProperties.requisitionsList.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().requisitionID == requisition.requisitionID) {
                iterator.remove()
            }
        }
    }

    fun updateRequisitionTime(time: String) {
        _requisitionTime.value = time
    }

    /**
     * Marks a template's requested date and time as chosen, so updateTemplateData keeps them
     * instead of using today.
     */
    fun updateRequestedTIme(time: String) {
        _requestedTime.value = time
        template?.requisition?.isRequestedDateTimeSet = true
    }

    /**
     * The previous list object is emptied before the new one takes its place, so anything still
     * holding the old reference sees it empty. The download holder is then reset to null.
     */
    fun updateAttachments(attachments: MutableList<Attachment>) {
        AttachmentsList.getInstance(application).attachmentsList.clear()
        AttachmentsList.getInstance(
            application
        )
            .attachmentsList = attachments
        updateAttachmentsText()
        _downloadAttachmentsList.value = null
    }

    fun updateAttachmentsText() {
        _attachmentsText.value = AttachmentsList
            .getInstance(application).attachmentsList.size.toString()
    }

    fun setTypeOfViewingAttachments(): String {
        return if (_mode.value === RequisitionMode.CREATE_MODE) {
            "AttachmentsFromNewScreen"
        } else {
            "AttachmentsFromDetailsScreen"
        }
    }

    /**
     * Despite its name, it only disables attachments; it is called when the download fails.
     */
    fun enableOrDisbleAttachments() {
        _isAttachmentsEnabled.value = false
        updateAttachmentsText()
    }

    fun doneBackClickAlert() {
        _onBackClickAlert.value = null
    }

    /**
     * Works on a copy of the baseline whose id is reset to the default series, so the stored
     * template is not tied to this requisition's number. The save itself runs in
     * saveAsTemplateInDbCoroutine, which is given this ViewModel and an empty map.
     */
    private fun saveAsTemplateInDb(templateName: String, templateDescription: String) {
        val tempRequisition: MutableLiveData<Requisition> = MutableLiveData()
        tempRequisition.value = if (_requisition.value != null) _requisition.value!!
            .copy(requisitionID = _requisition.value!!.requisitionID) else null
        tempRequisition.value?.requisitionID = sharedValues.defaultRequisitionSeries ?: ""
        viewModelScope.launch {
            saveAsTemplateInDbCoroutine(
                templateName,
                templateDescription,
                tempRequisition,
                this@RequisitionDetailViewModel,
                mutableMapOf()
            )
        }

    }

    /**
     * Writes the form's name, description and current requisition into the template and marks it
     * EDIT_MODE, so a reopened template takes its values from the template branches. The template
     * is saved before the pending line changes are applied.
     */
    private fun updateTemplateInDb() {
        template?.templateName = templateName.value!!
        template?.templateDescription = templateDescription.value!!
        val currentRequisition = requisition.value
        if (currentRequisition != null) {
            template?.requisition = currentRequisition
        }
        template?.requisition?.mode = RequisitionMode.EDIT_MODE
        viewModelScope.launch {
            templateRepository.updateTemplate(template!!)
            updateTemplateLinesInDb()
        }
    }

    /**
     * Applies the pending line additions, deletions and updates from ApplicationProperties, then
     * empties each list. Added lines get EDIT_MODE and this template's id. Emptying the lists also
     * means checkFormIsModified no longer counts them as changes.
     */
    private fun updateTemplateLinesInDb() {
        viewModelScope.launch {
            val reqLinesToAdd =
                ApplicationProperties.getInstance(application).requisitionLinesToAdd
            for (line in reqLinesToAdd) {
                line.mode = RequisitionLineMode.EDIT_MODE
                line.requisitionTemplateId = template?.templateId
                templateRepository.insertLine(line)
            }
            reqLinesToAdd.clear()
            val reqLinesToDelete =
                ApplicationProperties.getInstance(application).requisitionLinesToDelete
            for (lineToDelete in reqLinesToDelete) {
                templateRepository.deleteLine(lineToDelete)
            }
            reqLinesToDelete.clear()
            val reqLinesToUpdate =
                ApplicationProperties.getInstance(application).requisitionLinesToUpdate
            for (line in reqLinesToUpdate) {
                templateRepository.updateLine(line)
            }
            reqLinesToUpdate.clear()
        }
    }

    /**
     * Returns an empty REQFFNumber when no id has been chosen, and otherwise one holding the
     * current id.
     */
    fun getSelectedRequisitionSeries(): REQFFNumber {
        val requisitionSeries = REQFFNumber()
        if (_requisitionId.value != null && _requisitionId.value!!.length != 0) {
            requisitionSeries.id = _requisitionId.value
        }
        return requisitionSeries
    }

    fun clickedOnSave() {
        isSubmitClicked = false
    }

    /**
     * For each template line, it sets the new requisition's number, passes the requested date
     * through compareWithCurrentDate, leaves the line in ApplicationProperties.reqLine and sends
     * "item_catalog". A failure raises isLineInvalid through the error callback. Without template
     * lines, nothing is sent.
     */
    fun saveLines(requisition: Requisition) {
        viewModelScope.launch {
            val requisitionLines = template?.requisition?.lines ?: return@launch
            for (requisitionLine in requisitionLines) {
                requisitionLine.requisitionNumber = requisition.requisitionID
                val utils = DateUtils()
                requisitionLine.requestedDate = utils.compareWithCurrentDate(
                    requisitionLine.requestedDate!!
                )
                ApplicationProperties.getInstance(application).reqLine = requisitionLine
                networkRepository.callBde("item_catalog", _savedRequisitionLine)
            }
        }
    }

    fun doneSubmitRequisitionAlert() {
        _fillRequiredFieldsAlertOnSubmit.value = false
    }
}
