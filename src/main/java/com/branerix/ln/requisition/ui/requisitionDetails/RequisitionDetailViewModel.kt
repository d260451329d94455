package com.branerix.ln.requisition.ui.requisitionDetails

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.branerix.ln.baseapplication.data.network.BDERequest
import com.branerix.ln.baseapplication.data.sharedpreferences.SharedPrefs
import com.branerix.ln.baseapplication.data.storage.IStorage
import com.branerix.ln.baseapplication.utilities.InjectorUtils
import com.branerix.ln.requisition.Event
import com.branerix.ln.requisition.data.models.Activity
import com.branerix.ln.requisition.data.models.Address
import com.branerix.ln.requisition.data.models.ApproverDepartment
import com.branerix.ln.requisition.data.models.BaseClass
import com.branerix.ln.requisition.data.models.Buyer
import com.branerix.ln.requisition.data.models.CostComponent
import com.branerix.ln.requisition.data.models.Currency
import com.branerix.ln.requisition.data.models.Employee
import com.branerix.ln.requisition.data.models.Extension
import com.branerix.ln.requisition.data.models.Project
import com.branerix.ln.requisition.data.models.ProjectElement
import com.branerix.ln.requisition.data.models.PurchaseOffice
import com.branerix.ln.requisition.data.models.Requisition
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
import com.branerix.ln.requisition.utils.Utils

/**
 * Backs the requisition detail screen. It holds one LiveData per header field, plus its enabled
 * and visible flags, and loads the selected requisition and its attachments in init.
 */
class RequisitionDetailViewModel (application: Application, private var requisitionFromList: Requisition?, var template: RequisitionTemplate?, var useTemplate: Boolean) :
    ViewModel() {

    /**
     * Assigned in init from the constructor parameter. Initializers above init use the parameter
     * directly, not this property.
     */
    val application: Application
    /**
     * Handles failed requests by their requestType. A failed "downloadAttachments" clears the
     * shared attachment list and refreshes the attachments state, so no partial list stays on
     * screen. A failed "item_catalog" posts an Event that marks the current line as invalid. Any
     * other request type is ignored.
     */
    private val onerrorCallBack = object : NetworkRepository.ErrorCallBack {
        override fun onError(bdeRequest: BDERequest) {
            if (bdeRequest.requestType == "downloadAttachments") {
                AttachmentsList.getInstance(application).getAttachmentsList().clear()
                enableOrDisbleAttachments()
            } else if (bdeRequest.requestType == "item_catalog") {
                _isLineInvalid.value = Event(true)
            }
        }
    }

    /**
     * Uses the constructor parameter, because the application property is not yet assigned when
     * this initializer runs.
     */
    private val applicationProperties: ApplicationProperties = ApplicationProperties.getInstance(application)
    private var _approverDepts: MutableLiveData<Any> = MutableLiveData()
    private val _buyers: MutableLiveData<Any> = MutableLiveData()
    private val _addressList: MutableLiveData<Any> = MutableLiveData()
    val sharedValues = SharedValues.getInstance(application.applicationContext)
    /**
     * Starts at APPROVER_DEPT until a detail item selects another screen.
     */
    var screens: NavigationScreens = NavigationScreens.APPROVER_DEPT
    private val networkRepository: NetworkRepository = NetworkRepository(application)
    //live data variables
    private var _detailsItemClicked: MutableLiveData<Event<NavigationScreens>> =
        MutableLiveData()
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
    var workFlowText: MutableLiveData<String> = MutableLiveData()
    private var _buyer: MutableLiveData<Buyer> =
        MutableLiveData()
    private var buyerText: MutableLiveData<String> = MutableLiveData()
    private var warehouseText:  MutableLiveData<String> = MutableLiveData()
    private var projectText:  MutableLiveData<String> = MutableLiveData()
    private var siteText:  MutableLiveData<String> = MutableLiveData()
    private var addressText:  MutableLiveData<String> = MutableLiveData()
    private var _attachmentsText:  MutableLiveData<String> = MutableLiveData()
    private var _initialLoad:  MutableLiveData<Boolean> = MutableLiveData()
    private var _purchaseOffice:  MutableLiveData<PurchaseOffice> = MutableLiveData()
    private var _approverDepartment:  MutableLiveData<ApproverDepartment> = MutableLiveData()
    private var _requesterDepartment:  MutableLiveData<String> = MutableLiveData()
    private var referenceA:  MutableLiveData<String> = MutableLiveData()
    private var referenceB:  MutableLiveData<String> = MutableLiveData()
    private var urgency:  MutableLiveData<Boolean> = MutableLiveData()
    private var text:  MutableLiveData<String> = MutableLiveData()
    private var _requisitionDate:  MutableLiveData<String> = MutableLiveData()
    private var _requestedDate:  MutableLiveData<String> = MutableLiveData()
    private var _requestedTime:  MutableLiveData<String> = MutableLiveData()
    private var _requisitionTime:  MutableLiveData<String> = MutableLiveData()
    private var _site:  MutableLiveData<Site> = MutableLiveData()
    private var _warehouse:  MutableLiveData<WareHouse> = MutableLiveData()
    private var _address:  MutableLiveData<Address> = MutableLiveData()
    private var _project:  MutableLiveData<Project> = MutableLiveData()
    private var _element:  MutableLiveData<ProjectElement> = MutableLiveData()
    private var _activity:  MutableLiveData<Activity> = MutableLiveData()
    private var _extension:  MutableLiveData<Extension> = MutableLiveData()
    private var _costComponent:  MutableLiveData<CostComponent> = MutableLiveData()
    private var _currency:  MutableLiveData<Currency> = MutableLiveData()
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
    private var _isLineInvalid:  MutableLiveData<Event<Boolean>> = MutableLiveData()
    private val storage: IStorage = InjectorUtils.provideStorage(application)
    private  var baseModel:BaseClass=BaseClass()
    private var addressString:  MutableLiveData<String> = MutableLiveData()
    private var _purchaseOfficeList:  MutableLiveData<Any> = MutableLiveData()
    private var _uploadResponse:  MutableLiveData<Any> = MutableLiveData()
    private var _downloadAttachmentsList:  MutableLiveData<Any> = MutableLiveData()
    private var currentTemplate: RequisitionTemplate? = null
    private  var templateName : MutableLiveData<String> =  MutableLiveData()
    private  var templateDescription :MutableLiveData<String> =MutableLiveData()
    internal  lateinit var templateRepository : TemplateRepository
    internal  val sharedPrefs:SharedPrefs


    /**
     * Assigned in init from the repository query for the logged-in user and the current company.
     */
    private lateinit var templatesList: LiveData<List<RequisitionTemplate>>
    private val currentTemplateLiveData: LiveData<RequisitionTemplate>
    /**
     * Counters kept across several requests. Each starts at zero for every new view model.
     */
    private  var currentCount=0
    private var totalCount=0
    private  var failedCount=0
    private lateinit var _dateError:MutableLiveData<Any>
    private var isclickedOnDeleteOption=false
    private  var isSubmitClicked=false


    /**
     * These are unchecked casts from MutableLiveData<Any>. Type arguments are erased, so a value
     * of the wrong type fails only where an observer reads it, not here.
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



    init {
        this.application = application
        Utils.trackLogThread("requisition details view model called")
        // Registered before any request in init is sent, so a failure from the downloadAttachments
        // calls below still reaches the callback.
        networkRepository.setErrorCallBack(onerrorCallBack)

        // AttachmentsList is one instance per application, so line attachments left over from an
        // earlier screen are cleared before this requisition loads.
        AttachmentsList.getInstance(application).clearLineAttachments()
        this.templateRepository = TemplateRepository(application)
        sharedPrefs = SharedPrefs.getInstance(application)
        // getCompany() must not be null here. The !! throws a NullPointerException while the view
        // model is being built.
        templatesList = templateRepository.getTemplatesAndLinesForUserByCompany(
            sharedPrefs.currentLoggedInUser.id,
            sharedValues.getCompany()!!
        )

        // template can be null, and then a null templateId is passed to the query.
        currentTemplateLiveData = templateRepository.getTemplateAndLinesForUserId(
            sharedPrefs.currentLoggedInUser.id,
            template?.templateId
        )

        // Attachments are enabled before the text is built, so updateAttachmentsText sees the
        // enabled state.
        _isAttachmentsEnabled.value = true
        updateAttachmentsText()

        // Marks the first load, so that values set by updateUI can be told apart from later edits.
        _initialLoad.value = true
        // The requisition shown comes from the selection held in ApplicationProperties and
        // replaces the value passed to the constructor.
        this.requisitionFromList = applicationProperties.getSelectedRequisition()
        _requisition.value = requisitionFromList
        // The mode and project checks below read _mode and _project after this call, so the call
        // has to stay before them.
        updateUI()

        // In any mode except create, attachments are downloaded when there is no project. With a
        // project, view mode always downloads, and other modes download only when the project id
        // is already a key in projectHashMap. Create mode never downloads here.
        if (_mode.value != RequisitionMode.CREATE_MODE) {
            if (_project.value!=null && _project.value!!.id!=null && !_project.value!!.id.isNullOrEmpty() ) {


                // Falls back to an empty string. The enclosing check has already ruled out a null
                // or empty id, so the fallback is not reached in practice.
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


        // Assigned last in init. Any read of _dateError during the calls above would throw
        // UninitializedPropertyAccessException, because it is lateinit.
        _dateError=MutableLiveData()
    }
}
