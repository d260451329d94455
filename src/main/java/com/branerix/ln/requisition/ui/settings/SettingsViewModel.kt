/*
 * Backs the requisition settings screen by copying the stored defaults in SharedValues into
 * LiveData the UI observes, fetching pick lists through NetworkRepository, and writing the user's
 * picks back. At construction, init reads every stored default into its LiveData. Each on*Click or
 * search method launches NetworkRepository.callBde in viewModelScope and passes it a private
 * MutableLiveData as the target for results. Each on*Change method writes to sharedValues first
 * and then calls the matching set* method, which rebuilds the LiveData from the stored values, so
 * sharedValues stays the single shared state. Changing the company wipes all stored data, and
 * changing the project clears the element, activity, extension and cost component.
 */
package com.branerix.ln.requisition.ui.settings

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.branerix.ln.baseapplication.data.sharedpreferences.SharedPrefs
import com.branerix.ln.baseapplication.data.storage.IStorage
import com.branerix.ln.baseapplication.utilities.InjectorUtils
import com.branerix.ln.requisition.Event
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.data.models.Activity
import com.branerix.ln.requisition.data.models.Address
import com.branerix.ln.requisition.data.models.ApproverDepartment
import com.branerix.ln.requisition.data.models.BaseClass
import com.branerix.ln.requisition.data.models.Buyer
import com.branerix.ln.requisition.data.models.Company
import com.branerix.ln.requisition.data.models.CostComponent
import com.branerix.ln.requisition.data.models.Employee
import com.branerix.ln.requisition.data.models.Extension
import com.branerix.ln.requisition.data.models.Project
import com.branerix.ln.requisition.data.models.ProjectElement
import com.branerix.ln.requisition.data.models.PurchaseOffice
import com.branerix.ln.requisition.data.models.Site
import com.branerix.ln.requisition.data.models.WareHouse
import com.branerix.ln.requisition.data.repository.NetworkRepository
import com.branerix.ln.requisition.helpers.ApplicationProperties
import com.branerix.ln.requisition.sharedPreferences.SharedValues
import com.branerix.ln.requisition.utils.Utils
import kotlinx.coroutines.launch

/**
 * Takes the Application rather than an Activity, so the ViewModel can outlive configuration
 * changes and still resolve string resources and singletons.
 */
class SettingsViewModel(applicationContext: Application) : AndroidViewModel(applicationContext) {

    /**
     * Kept as a property because later handlers need it for getString and for
     * Utils.enableCrashlytics.
     */
    var applicationContext = applicationContext
    /**
     * Holds the displayed label text (low, medium or high), not the stored numeric position.
     */
    private val _cameraImageQuality = MutableLiveData<String>()
    /**
     * Exposed as mutable; both updateAddressSearchString and onAddressSearchClicked write the
     * latest query text here.
     */
    var addressString = MutableLiveData<String>()
    private val sharedValues = SharedValues.getInstance(applicationContext)
    private val sharedPrefs = SharedPrefs.getInstance(applicationContext)
    private val applicationProperties = ApplicationProperties.getInstance(applicationContext)
    private val _company = MutableLiveData<Company>()
    private val _project = MutableLiveData<Project>()
    private val _element = MutableLiveData<ProjectElement>()
    private val _activity = MutableLiveData<Activity>()
    private val _extension = MutableLiveData<Extension>()
    private val _buyer = MutableLiveData<Buyer>()
    private val _site = MutableLiveData<Site>()
    private val _warehouse = MutableLiveData<WareHouse>()
    private val _costComponent = MutableLiveData<CostComponent>()
    private val _requesterAddress = MutableLiveData<Address>()
    private val _defaultAddress = MutableLiveData<Address>()
    private val _addressList = MutableLiveData<Event<List<Address>>>()
    /**
     * In this class it is only used to store the analytics switch state.
     */
    val storage: IStorage = InjectorUtils.provideStorage(applicationContext)
    /**
     * Replaced only by the two-argument onSettingsScreenClick, so it holds the item that came with
     * the last navigation that passed one.
     */
    var baseModel = BaseClass()
    private val _isElementEnabled = MutableLiveData<Boolean>()
    private val _isActivityEnabled = MutableLiveData<Boolean>()
    private val _isExtensionEnabled = MutableLiveData<Boolean>()
    private val _isCostComponentEnabled = MutableLiveData<Boolean>()
    /**
     * The last screen requested through onSettingsScreenClick; starts as COMPANY until the first
     * click.
     */
    var screens = SettingsScreens.COMPANY
    private val networkRepository = NetworkRepository(applicationContext)
    /**
     * Event-wrapped LiveData carry one-shot signals and lists, so a screen that re-subscribes does
     * not act on the same click or result twice.
     */
    private val _passCodeSettingsClicked = MutableLiveData<Event<Boolean>>()
    private val _onProjectClickCompleted = MutableLiveData<Event<String>>()
    private val _companies = MutableLiveData<Event<List<Company>>>()
    private val _approverDepts = MutableLiveData<Event<List<ApproverDepartment>>>()
    private val _projects = MutableLiveData<Event<List<Project>>>()
    /**
     * Nullable because updateProject emits Event(null) in place of the earlier details result.
     */
    private val _projectDetailsFetched = MutableLiveData<Event<Project?>>()
    private val _siteDetailsFetched = MutableLiveData<Event<Site>>()
    private val _sites = MutableLiveData<Event<List<Site>>>()
    private val _warehouseList = MutableLiveData<Event<List<WareHouse>>>()
    private val _buyerList = MutableLiveData<Event<List<Employee>>>()
    private val _costComponentList = MutableLiveData<Event<List<CostComponent>>>()
    /**
     * clearData sets this to null; setApproverDept later fills it with a checked model.
     */
    private val _approverDepartment = MutableLiveData<ApproverDepartment>()

    private val _settingsItemClicked = MutableLiveData<Event<SettingsScreens>>()

    private val _companyChanged = MutableLiveData<Event<Boolean>>()
    private val _isApproverDepartmentVisible = MutableLiveData<Boolean>()
    private val _purchaseOffices = MutableLiveData<Event<List<PurchaseOffice>>>()
    private val _purchaseOffice = MutableLiveData<PurchaseOffice>()
    private val _requisitionSeries = MutableLiveData<ApproverDepartment>()

    val cameraImageQuality : LiveData<String>
        get() = _cameraImageQuality
    val company: LiveData<Company>
        get() = _company
    val project: LiveData<Project>
        get() = _project
    val element: LiveData<ProjectElement>
        get() = _element
    val activity: LiveData<Activity>
        get() = _activity
    val extension: LiveData<Extension>
        get() = _extension
    val buyer: LiveData<Buyer>
        get() = _buyer
    val site: LiveData<Site>
        get() = _site
    val warehouse: LiveData<WareHouse>
        get() = _warehouse
    val costComponent: LiveData<CostComponent>
        get() = _costComponent
    val requesterAddress: LiveData<Address>
        get() = _requesterAddress
    val defaultAddress: LiveData<Address>
        get() = _defaultAddress
    val addressList: LiveData<Event<List<Address>>>
        get() = _addressList

    val isElementEnabled: LiveData<Boolean>
        get() = _isElementEnabled
    val isActivityEnabled: LiveData<Boolean>
        get() = _isActivityEnabled
    val isExtensionEnabled: LiveData<Boolean>
        get() = _isExtensionEnabled
    val isCostComponentEnabled: LiveData<Boolean>
        get() = _isCostComponentEnabled
    val passCodeSettingsClicked: LiveData<Event<Boolean>>
        get() = _passCodeSettingsClicked
    val onProjectClickCompleted: LiveData<Event<String>>
        get() = _onProjectClickCompleted
    val companies: LiveData<Event<List<Company>>>
        get() = _companies
    val approverDepts: LiveData<Event<List<ApproverDepartment>>>
        get() = _approverDepts
    val projects: LiveData<Event<List<Project>>>
        get() = _projects
    val projectDetailsFetched: LiveData<Event<Project?>>
        get() = _projectDetailsFetched
    val siteDetailsFetched: LiveData<Event<Site>>
        get() = _siteDetailsFetched
    val sites: LiveData<Event<List<Site>>>
        get() = _sites
    val warehouseList: LiveData<Event<List<WareHouse>>>
        get() = _warehouseList
    val buyerList: LiveData<Event<List<Employee>>>
        get() = _buyerList
    val costComponentList: LiveData<Event<List<CostComponent>>>
        get() = _costComponentList
    val approverDepartment: LiveData<ApproverDepartment>
        get() = _approverDepartment

    val settingsItemClicked: LiveData<Event<SettingsScreens>>
        get() = _settingsItemClicked

    val companyChanged: LiveData<Event<Boolean>>
        get() = _companyChanged

    val isApproverDepartmentVisible: LiveData<Boolean>
        get() = _isApproverDepartmentVisible

    /**
     * The approver department row is shown only when the ION workflow flag is false.
     */
    private fun setVisibilityOfApproverDepartment() {
        _isApproverDepartmentVisible.value = !sharedValues.isIonWorkFlowEnabled
    }

    val purchaseOffices: LiveData<Event<List<PurchaseOffice>>>
        get() = _purchaseOffices
    val purchaseOffice: LiveData<PurchaseOffice>
        get() = _purchaseOffice
    val requisitionSeries: LiveData<ApproverDepartment>
        get() = _requisitionSeries

    /**
     * Every setter reads sharedValues on its own, so the UI has a full set of current defaults
     * before any screen observes. LiveData.value is assigned synchronously, so the ViewModel must
     * be created on the main thread. setDefaultProject also fills the element, activity and
     * extension enable flags through updateProjectRelatedFileds.
     */
    init {
        setCompany()
        setBuyer()
        setSite()
        setWarehouse()
        setApproverDept()
        setVisibilityOfApproverDepartment()
        setDefaultProject()
        setDefaultElement()
        setDefaultActivity()
        setDefaultExtension()
        setCostComponent()
        setRequesterAddress()
        setCameraImageQuality()
        setDefaultAddress()
        setPurchaseOffice()
        Utils.trackLogThread("settings view model called")
    }
    /**
     * Public, so the screen can refresh the label after the quality position changes. Any stored
     * position outside 0..2 (for example 5) is written back as 0 and shown as low, so the stored
     * value always ends up in range.
     */
    fun setCameraImageQuality() {
        when(sharedPrefs.getQualityPosition()){
            0 -> _cameraImageQuality.value = applicationContext.getString(R.string.low)
            1 -> _cameraImageQuality.value = applicationContext.getString(R.string.medium)
            2 -> _cameraImageQuality.value = applicationContext.getString(R.string.high)
            else -> {
                sharedPrefs.setQualityPosition(0)
                _cameraImageQuality.value = applicationContext.getString(R.string.low)
            }
        }
    }

    /**
     * Rebuilds the default delivery address from stored id, lines and name, and always marks it
     * checked.
     */
    private fun setDefaultAddress(){
        val address = Address().apply {
            code = sharedValues.defaultAddressID
            fullAddress = sharedValues.defaultAddressLines
            name = ""
            // A stored name that is null or empty falls through to deriving one from the address
            // lines.
            if (sharedValues.defaultAddressName?.isNotEmpty() == true) {
                name = sharedValues.defaultAddressName
            } else {
                // Without a stored name, the first address line is used as the name
                if (sharedValues.defaultAddressLines?.contains("\n")==true){
                    // split always yields at least one element, so get(0) is the first line. For
                    // example, lines "Main St\nCity" give the name "Main St".
                    name = sharedValues.defaultAddressLines?.split("\n")
                        ?.get(0)
                }else if (sharedValues.defaultAddressLines != null){
                    name = sharedValues.defaultAddressLines
                }
                // The derived name is saved back, so later calls take the first branch. When the
                // lines are null, the name stays "" and "" is stored.
                sharedValues.defaultAddressName = name ?: ""
            }
            isChecked = true
        }
        _defaultAddress.value = address
    }

    /**
     * Same naming rule as setDefaultAddress, but the derived name is only shown and is not written
     * back to sharedValues.
     */
    private fun setRequesterAddress(){
        val address = Address().apply {
            code = sharedValues.requesterAddressID
            fullAddress = sharedValues.requesterAddressLines
            name = ""
            if (sharedValues.requesterAddressName?.isNotEmpty() == true) {
                name = sharedValues.requesterAddressName
            } else {
                if (sharedValues.requesterAddressLines?.contains("\n")==true){
                    name = sharedValues.requesterAddressLines?.split("\n")
                        ?.get(0) ?: ""
                }else if (sharedValues.requesterAddressLines != null){
                    name = sharedValues.requesterAddressLines
                }
            }
            isChecked = true
        }
        _requesterAddress.value = address
    }
    /**
     * Like the other simple setters, this wraps the stored id and description in a new checked
     * model and replaces the LiveData value.
     */
    private fun setBuyer() {
        val buyer = Buyer().apply {
            id = sharedValues.defaultBuyerID
            desc = sharedValues.defaultBuyerDescription
            isChecked = true
        }
        _buyer.value = buyer
    }
    /**
     * Builds the same object as setDefaultCostComponent. onCostComponentChange and init use this
     * one, and clearProjectData uses the other.
     */
    private fun setCostComponent() {
        val costComponent = CostComponent().apply {
            id = sharedValues.defaultCostComponentID
            desc = sharedValues.defaultCostComponentDescription
            isChecked = true
        }

        _costComponent.value = costComponent
    }
    private fun setWarehouse() {
        val warehouse = WareHouse().apply {
            id = sharedValues.defaultWarehouseID
            desc = sharedValues.defaultWarehouseDescription
            isChecked = true
        }
        _warehouse.value = warehouse
    }

    /**
     * When the site feature is inactive, _site is left as it was (null after construction).
     * onWarehouseSearchClick and onPurchaseOfficeClick then send "" as the site id.
     */
    private fun setSite() {
        if (sharedValues.isSiteActive) {
            val site = Site().apply {
                id = sharedValues.defaultSiteID
                desc = sharedValues.defaultSiteDescription
                // The site's address carries only its code and name here; the full address lines
                // are not stored for sites.
                siteAddress = Address(
                    code = sharedValues.defaultSiteAddress,
                    name = sharedValues.defaultSiteAddressName
                )
                isChecked = true
            }
            _site.value = site
        }
    }

    private fun setDefaultCostComponent() {
        val costComponent = CostComponent().apply {
            id = sharedValues.defaultCostComponentID
            desc = sharedValues.defaultCostComponentDescription
            isChecked = true
        }
        _costComponent.value = costComponent
    }

    private fun setDefaultExtension() {
        val extension = Extension().apply {
            id = sharedValues.defaultExtensionID
            desc = sharedValues.defaultExtensionDescription
            isChecked = true
        }
        _extension.value = extension
    }

    private fun setDefaultActivity() {
        val activity = Activity().apply {
            id = sharedValues.defaultActivityID
            desc = sharedValues.defaultActivityDescription
            isChecked = true
        }
        _activity.value = activity
    }

    private fun setDefaultElement() {
        val element = ProjectElement().apply {
            id = sharedValues.defaultElementID
            desc = sharedValues.defaultElementDescription
            isChecked = true
        }
        _element.value = element
    }

    /**
     * The project is stored as JSON. Gson.fromJson returns null for null or empty input, and an
     * empty Project is used in that case, so _project is never set to null here.
     */
    private fun setDefaultProject() {
        val project = Project()
        var result =
            Gson().fromJson(sharedValues.project, Project::class.java)
        if (result == null) {
            result = project
        }
        _project.value = result
        // Refreshes the enable flags and the shared element, activity and extension lists from
        // whichever project was chosen.
        updateProjectRelatedFileds(result)
    }


    private fun setCompany() {
        val company = Company().apply {
            id = sharedValues.company
            desc = sharedValues.companyDescription
            isChecked = true
        }
        _company.value = company
    }

    /**
     * The approver department lookup always sends the single argument "yes"; results go to
     * _approverDepts.
     */
    fun onApproverDeptClick() {
        viewModelScope.launch {
            networkRepository.callBde(
                "approver_department",
                _approverDepts,
                arrayOf("yes")
            )
        }
    }

    /**
     * Sends the raw query text to the "project" lookup; matches arrive in _projects.
     */
    fun onProjectSearchClick(query: String) {
        viewModelScope.launch {
            networkRepository.callBde("project", _projects, arrayOf(query))
        }
    }

    /**
     * Has the same name as the onProjectClickCompleted LiveData but is a separate function. It
     * requests full details for one project id into _projectDetailsFetched.
     */
    fun onProjectClickCompleted(projectId: String) {
        viewModelScope.launch {
            networkRepository.callBde("project_details", _projectDetailsFetched, arrayOf(projectId))
        }
    }

    /**
     * The cost component lookup takes no arguments and is not filtered by the current project
     * here.
     */
    fun onCostComponentClick() {
        viewModelScope.launch {
            networkRepository.callBde("cost_component", _costComponentList, arrayOf())
        }
    }

    /**
     * Filters warehouses by the current site. For example, query "WH" with site "S1" sends ["WH",
     * "S1", ""]; with no site, the second argument is "".
     */
    fun onWarehouseSearchClick(query: String) {
        viewModelScope.launch {
            networkRepository.callBde(
                "warehouse",
                _warehouseList,
                arrayOf(query, _site.value?.id ?: "", "")
            )
        }
    }

    fun onBuyerSearchClick(string: String) {
        viewModelScope.launch {
            networkRepository.callBde("employees_list", _buyerList, arrayOf(string))
        }
    }


    /**
     * Stores both the screen and the model that came with it, then emits the screen as an Event
     * for navigation.
     */
    fun onSettingsScreenClick(screen: SettingsScreens,baseModel: BaseClass) {
        screens = screen
        this.baseModel = baseModel
        _settingsItemClicked.value = Event(screens)
    }
    /**
     * Leaves baseModel unchanged from any earlier two-argument call.
     */
    fun onSettingsScreenClick(screen: SettingsScreens) {
        screens = screen
        _settingsItemClicked.value = Event(screens)
    }

    /**
     * Crashlytics is switched on or off immediately, and the choice is also persisted through
     * storage.
     */
    fun onAnalyticsSwitchChange(enabled: Boolean) {
        if (enabled) {
            // enable crashlytics
            Utils.enableCrashlytics(applicationContext)
        } else {
            // disable crashlytics
            Utils.disableCrashlytics()
        }
        storage.setAnalyticsEnabled(enabled)
    }

    /**
     * clearData wipes sharedValues before the new company id and description are written, so the
     * new company survives the wipe. _companyChanged is set here and again inside clearData, both
     * times with true. Only the company LiveData is rebuilt; the other LiveData in this ViewModel
     * keep their current values.
     */
    fun onCompanyChange(company: Company) {
        _companyChanged.value = Event(true)
        clearData()
        sharedValues.company = company.id
        sharedValues.companyDescription = company.desc
        setCompany()
    }

    /**
     * The project JSON is saved before clearProjectData and setDefaultProject run, so the reload
     * reads the new project. A non-empty id is then emitted on onProjectClickCompleted; a project
     * without an id emits nothing.
     */
    fun onDefaultProjectChange(project: Project) {
        val gson = Gson()
        sharedValues.project = gson.toJson(project)
        clearProjectData()
        setDefaultProject()
        if (!project.id.isNullOrEmpty()) {
            _onProjectClickCompleted.value = Event(project.id!!)
        }
    }

    /**
     * Unlike onDefaultProjectChange, this keeps the element, activity, extension and cost
     * component selections. It emits Event(null) on projectDetailsFetched in place of the details
     * result.
     */
    fun updateProject(project: Project) {
        val gson = Gson()
        sharedValues.project = gson.toJson(project)
        setDefaultProject()
        _projectDetailsFetched.value = Event(null)
    }

    /**
     * The order matters: the stored ids and descriptions are blanked first, and the set* calls
     * then rebuild each LiveData as a checked model with empty id and description.
     */
    private fun clearProjectData() {
        ApplicationProperties.getInstance(getApplication()).clearProjectData()
        _element.value = ProjectElement()
        _activity.value = Activity()
        _extension.value = Extension()
        _costComponent.value = CostComponent()
        sharedValues.defaultElementID = ""
        sharedValues.defaultElementDescription = ""
        sharedValues.defaultActivityID = ""
        sharedValues.defaultActivityDescription = ""
        sharedValues.defaultExtensionID = ""
        sharedValues.defaultExtensionDescription = ""
        sharedValues.defaultCostComponentID = ""
        sharedValues.defaultCostComponentDescription = ""
        setDefaultActivity()
        setDefaultElement()
        setDefaultExtension()
        setDefaultCostComponent()
    }

    /**
     * Clears the cached ApplicationProperties data and every stored value held by sharedValues,
     * including the company. Callers must write any new values afterwards.
     */
    private fun clearData() {
        _approverDepartment.value = null
        ApplicationProperties.getInstance(getApplication()).clearAll()
        sharedValues.wipeData()
        _companyChanged.value = Event(true)
    }

    fun onCompanyClick() {
        viewModelScope.launch {
            networkRepository.callBde("company", _companies, arrayOf())
        }
    }

    fun passCodeSettingsClicked() {
        _passCodeSettingsClicked.value = Event(true)
    }

    /**
     * A pick whose description equals the localized noFilter text is replaced by an empty
     * ApproverDepartment, so the stored id and description become those of an empty model. The
     * match is on the displayed text, not on an id.
     */
    fun onApproverDeptChange(result: ApproverDepartment) {
        var result = result
        if (result.desc == applicationContext.getString(R.string.noFilter)) {
            result = ApproverDepartment()
        }
        sharedValues.defaultApproverDepartmentID = result.id
        sharedValues.defaultApproverDepartmentDesciption = result.desc
        setApproverDept()
    }
    /**
     * Public, unlike most setters, and also run from init. It rebuilds the checked model from
     * stored values.
     */
    fun setApproverDept(){
        val approverDepartment = ApproverDepartment().apply {
            id = sharedValues.defaultApproverDepartmentID
            desc = sharedValues.defaultApproverDepartmentDesciption
            isChecked = true
        }
        _approverDepartment.value = approverDepartment
    }

    /**
     * Same noFilter rule as approver department. The element LiveData is rebuilt from what was
     * stored.
     */
    fun onDefaultElementChange(result: ProjectElement) {
        var result = result
        if (result.desc == applicationContext.getString(R.string.noFilter)) {
            result = ProjectElement()
        }
        sharedValues.defaultElementID = result.id
        sharedValues.defaultElementDescription = result.desc
        setDefaultElement()
    }

    /**
     * Same noFilter replacement, applied to the default activity.
     */
    fun onDefaultActivityChange(result: Activity) {
        var result = result
        if (result.desc == applicationContext.getString(R.string.noFilter)) {
            result = Activity()
        }
        sharedValues.defaultActivityID = result.id
        sharedValues.defaultActivityDescription = result.desc
        setDefaultActivity()
    }

    /**
     * Same noFilter replacement, applied to the default extension.
     */
    fun onDefaultExtensionChange(result: Extension) {
        var result = result
        if (result.desc == applicationContext.getString(R.string.noFilter)) {
            result = Extension()
        }
        sharedValues.defaultExtensionID = result.id
        sharedValues.defaultExtensionDescription = result.desc
        setDefaultExtension()
    }

    /**
     * When the site has no address, the stored address code and name become null. setSite still
     * shows nothing if the site feature is inactive.
     */
    fun onSiteChange(site: Site) {
        sharedValues.defaultSiteID = site.id
        sharedValues.defaultSiteDescription = site.desc
        sharedValues.defaultSiteAddress = site.siteAddress?.code
        sharedValues.defaultSiteAddressName = site.siteAddress?.name
        setSite()
    }

    /**
     * The buyer is picked from the Employee list returned by the buyer search, but only its id and
     * description are kept and shown as a Buyer.
     */
    fun onBuyerChange(buyer: Employee) {
        sharedValues.defaultBuyerID= buyer.id
        sharedValues.defaultBuyerDescription = buyer.desc
        setBuyer()
    }

    /**
     * Choosing a warehouse also replaces the default delivery address. A warehouse without an
     * address clears the id, name and lines to "", so setDefaultAddress then shows an empty name.
     */
    fun onWarehouseChange(wareHouse: WareHouse) {
        sharedValues.defaultWarehouseID = wareHouse.id
        sharedValues.defaultWarehouseDescription = wareHouse.desc
        if (wareHouse.address!=null){
            sharedValues.defaultAddressID = wareHouse.address?.code ?: ""
            sharedValues.defaultAddressName = wareHouse.address?.name ?: ""
            sharedValues.defaultAddressLines = wareHouse.address?.fullAddress ?: ""
        }else{
            sharedValues.defaultAddressID = ""
            sharedValues.defaultAddressName = ""
            sharedValues.defaultAddressLines = ""
        }
        // The address is rebuilt before the warehouse. When the warehouse address has no name, the
        // name is derived from its first address line.
        setDefaultAddress()
        setWarehouse()
    }

    /**
     * Fields are copied as given. An empty name triggers the first-line fallback in
     * setDefaultAddress, which also saves that name.
     */
    fun onDefaultAddressChange(address: Address){
        sharedValues.defaultAddressID = address.code
        sharedValues.defaultAddressLines = address.fullAddress
        sharedValues.defaultAddressName = address.name
        setDefaultAddress()
    }

    /**
     * An empty name gets a derived display name from the first line, but only the given empty
     * value is stored.
     */
    fun onRequesterAddressChange(address: Address){
        sharedValues.requesterAddressID = address.code
        sharedValues.requesterAddressLines = address.fullAddress
        sharedValues.requesterAddressName = address.name
        setRequesterAddress()
    }

    /**
     * Same noFilter rule, then rebuilt through setCostComponent.
     */
    fun onCostComponentChange(result: CostComponent) {
        var result = result
        if (result.desc == applicationContext.getString(R.string.noFilter)) {
            result = CostComponent()
        }
        sharedValues.defaultCostComponentID = result.id
        sharedValues.defaultCostComponentDescription = result.desc
        setCostComponent()
    }

    fun updateAddressSearchString(string: String){
        addressString.value = string
    }

    /**
     * A query already present in addressHashMap is answered from that cache. The cached list is
     * copied into applicationProperties.addressList and emitted without a network call; any other
     * query goes to the "address_list" lookup. This method does not add network results to the
     * cache.
     */
    fun onAddressSearchClicked(string: String) {
        addressString.value = string
        if (applicationProperties.addressHashMap.containsKey(string)) {
            applicationProperties.addressList = applicationProperties.addressHashMap[string]?.toMutableList() ?: arrayListOf()
            _addressList.value = Event(applicationProperties.addressList)
        } else {
            viewModelScope.launch {
                networkRepository.callBde("address_list", _addressList, arrayOf(string))
            }
        }
    }

    /**
     * Free-text site search; matches arrive in _sites.
     */
    fun onSiteSearchClick(query: String) {
        viewModelScope.launch {
            networkRepository.callBde("sites", _sites, arrayOf(query))
        }
    }

    /**
     * Requests one site's details by id into _siteDetailsFetched. onPurchaseOfficeChange also uses
     * it when the office's site is not in the loaded list.
     */
    fun getSiteDetails(query: String) {
        viewModelScope.launch {
            networkRepository.callBde("site_details_request", _siteDetailsFetched, arrayOf(query))
        }
    }

    /**
     * A field is enabled only when its control level is on and the project has at least one entry.
     * For example, activityControlLevel true with an empty activityList gives false. The cost
     * component flag copies costComponentControl directly.
     */
    fun updateProjectRelatedFileds(project: Project) {
        _isActivityEnabled.value =
            if (project.activityControlLevel) {
                !project.activityList.isNullOrEmpty()
            } else {
                false
            }
        _isElementEnabled.value =
            if (project.elementControlLevel) {
                !project.elementList.isNullOrEmpty()
            } else {
                false
            }
        _isExtensionEnabled.value =
            if (project.extensionControlLevel) {
                !project.extensionList.isNullOrEmpty()
            } else {
                false
            }
        _isCostComponentEnabled.value = project.costComponentControl

        // A null list on the project is stored as an empty list, so ApplicationProperties never
        // holds null for these three.
        applicationProperties.activitiesList = project.activityList ?: arrayListOf()
        applicationProperties.elementList = project.elementList ?: arrayListOf()
        applicationProperties.extensionList = project.extensionList ?: arrayListOf()
    }

    /**
     * Purchase offices are filtered by the current site id, or "" when no site is set.
     */
    fun onPurchaseOfficeClick(){
        viewModelScope.launch {
            networkRepository.callBde("purchaseOffice_requisition", _purchaseOffices, arrayOf(_site.value?.id ?: ""))
        }
    }

    /**
     * Rebuilds the checked purchase office model from stored values, like the other default
     * setters.
     */
    private fun setPurchaseOffice() {
        val purchaseOffice = PurchaseOffice().apply {
            id = sharedValues.defaultPurchaseOfficeID
            desc = sharedValues.defaultPurchaseOfficeDescription
            isChecked = true
        }

        _purchaseOffice.value = purchaseOffice
    }

    fun onPurchaseOfficeChange(result: PurchaseOffice) {
        var result = result
        if (result.desc == applicationContext.getString(R.string.noFilter)) {
            result = PurchaseOffice()
        }
        sharedValues.defaultPurchaseOfficeID = result.id
        sharedValues.defaultPurchaseOfficeDescription = result.desc
        setPurchaseOffice()

        // Use the office's site from the loaded list if present, otherwise fetch its details
        if (!result.id.isNullOrEmpty() && sharedValues.isSiteActive) {
            // The site id is compared with the office's site id. When the office has no site, the
            // comparison is against null.
            val matchingSite = applicationProperties.purchaseOfficeSitesList.firstOrNull { it.id == result.site?.id }
            // This branch also runs when no site matches. getSiteDetails then receives the
            // office's site id, or "" when it has none.
            if (matchingSite?.id.isNullOrEmpty()){
                getSiteDetails(result.site?.id ?: "")
            } else {
                // This branch runs only when matchingSite has a non-empty id, so matchingSite is
                // not null here. The site is applied as if the user had picked it.
                onSiteChange(matchingSite!!)
            }
        }
    }

    fun onActivityClick() {}

    fun onAddressClick() {}

    fun onElementClick() {}

    fun onExtensionClick() {}

    /**
     * These values are passed to onSettingsScreenClick and emitted through settingsItemClicked;
     * the observer decides which screen each one opens.
     */
    enum class SettingsScreens {
        COMPANY,
        SITES,
        DEFAULT_APPROVER_DEPT,
        DEFAULT_PROJECT,
        DEFAULT_ELEMENT,
        DEFAULT_ACTIVITY,
        DEFAULT_EXTENSION,
        DEFAULT_COST_COMPONENT,
        DEFAULT_ADDRESS,
        REQUESTER_ADDRESS,
        WAREHOUSE,
        BUYER,
        CAMERA_IMAGE_QUALITY,
        DEFAULT_PURCHASE_OFFICE
    }


}
