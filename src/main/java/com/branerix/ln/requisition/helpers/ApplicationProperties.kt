/*
 * Holds the requisition screens' shared in-memory state as public mutable properties: lookup
 * lists, the requisition, template and project being worked on, sets of changed lines, and
 * progress flags. Outside code gets the one instance through the companion, since the constructor
 * is private and takes a Context. Construction reads the shared-preference stores, and the default
 * selected template is built from the logged-in user and company at that moment. clearAll,
 * clearUserAdded and clearProjectData each reset a different subset. Lists are emptied in place,
 * so any other holder of the same list object sees it empty too.
 */
package com.branerix.ln.requisition.helpers

import android.content.Context
import com.branerix.ln.baseapplication.data.models.appInit.ApplicationProperties as BaseApplicationProperties
import com.branerix.ln.baseapplication.data.sharedpreferences.SharedPrefs
import com.branerix.ln.requisition.data.models.Activity
import com.branerix.ln.requisition.data.models.Address
import com.branerix.ln.requisition.data.models.ApproverDepartment
import com.branerix.ln.requisition.data.models.BdeData
import com.branerix.ln.requisition.data.models.BuyFromBP
import com.branerix.ln.requisition.data.models.Category
import com.branerix.ln.requisition.data.models.City
import com.branerix.ln.requisition.data.models.Company
import com.branerix.ln.requisition.data.models.CostComponent
import com.branerix.ln.requisition.data.models.Country
import com.branerix.ln.requisition.data.models.Currency
import com.branerix.ln.requisition.data.models.Dimension
import com.branerix.ln.requisition.data.models.DimensionValue
import com.branerix.ln.requisition.data.models.Employee
import com.branerix.ln.requisition.data.models.Extension
import com.branerix.ln.requisition.data.models.GLCode
import com.branerix.ln.requisition.data.models.GeneralProject
import com.branerix.ln.requisition.data.models.Item
import com.branerix.ln.requisition.data.models.LedgerAccount
import com.branerix.ln.requisition.data.models.ProductCatalog
import com.branerix.ln.requisition.data.models.Project
import com.branerix.ln.requisition.data.models.ProjectElement
import com.branerix.ln.requisition.data.models.PurchaseOffice
import com.branerix.ln.requisition.data.models.REQFFNumber
import com.branerix.ln.requisition.data.models.Requisition
import com.branerix.ln.requisition.data.models.RequisitionLine
import com.branerix.ln.requisition.data.models.RequisitionTemplate
import com.branerix.ln.requisition.data.models.Site
import com.branerix.ln.requisition.data.models.State
import com.branerix.ln.requisition.data.models.Status
import com.branerix.ln.requisition.data.models.Uom
import com.branerix.ln.requisition.data.models.WareHouse
import com.branerix.ln.requisition.sharedPreferences.SharedValues
import com.branerix.ln.requisition.utils.SingletonHolder

class ApplicationProperties private constructor(context: Context) {

    // Application Properties
    var isChangingConf = false
    /**
     * clearAll does not reset this flag, isChangingConf above or intentPickerCalled below; this
     * one goes back to false only through clearUserAdded or a direct write.
     */
    var isUserAdded = false
    var intentPickerCalled = false
    var isFromCustomItem = false
    /**
     * clearAll sets this flag, the one below and isFromCustomItem back to false.
     */
    var isInitialCallSuccess = false
    var isItemCallSuccess = false
    // The same three flags under the names some callers set them by. The setters of the is-named
    // properties already have the JVM names set<Name>, so these take others.
    var userAdded: Boolean get() = isUserAdded; @JvmName("userAddedTo") set(value) { isUserAdded = value }
    var initialCallSuccess: Boolean get() = isInitialCallSuccess; @JvmName("initialCallSuccessTo") set(value) { isInitialCallSuccess = value }
    var itemCallSuccess: Boolean get() = isItemCallSuccess; @JvmName("itemCallSuccessTo") set(value) { isItemCallSuccess = value }
    /**
     * Null is a third state, kept apart from false; clearAll leaves it as it is.
     * It stands for the base application's flag, so the splash, the user-detail parser and the
     * request builders all see one value.
     */
    var isCloudSuiteMTEnv: Boolean? by BaseApplicationProperties.Companion::isCloudSuiteMTEnv

    /**
     * Set once from the constructor argument in init and never reassigned.
     */
    private var mContext: Context

    private val sharedPrefs: SharedPrefs

    private val sharedValues: SharedValues

    /**
     * Property initializers and init blocks run in declaration order, so this block must stay
     * above selectedTemplate, whose initializer reads sharedPrefs and sharedValues.
     */
    init {
        mContext = context
        sharedPrefs = SharedPrefs.getInstance(context)
        sharedValues = SharedValues.getInstance(context)
    }


    /**
     * Several properties survive this call: companiesList, statesList, addressList, templatesList,
     * the three line sets, lineNumber, bdeData, reqLine, item, site, selectedTemplate and
     * isCloudSuiteMTEnv. Lists are cleared rather than replaced, so a list handed in through a
     * setter such as setSiteList is emptied in the caller's hands as well.
     */
    fun clearAll() {
        approverDepartmentsList.clear()
        requisitionSeries.clear()
        // The single-object properties get fresh empty instances, not null, so code reading them
        // after a reset gets blank objects.
        selectedGeneralProject = GeneralProject()
        savedRequisition = Requisition("")
        deleteRequisitionInLines = Requisition("")
        selectedRequisition = Requisition("")
        address = Address()
        requisitionsList.clear()
        projectList.clear()
        generalProjectsList.clear()
        activitiesList.clear()
        elementList.clear()
        extensionList.clear()
        productCatalogs.clear()
        categories.clear()
        citiesList.clear()
        countryList.clear()
        employeesList.clear()
        siteList.clear()
        costComponentList.clear()
        warehouseList.clear()
        itemsList.clear()
        buyFromBPList.clear()
        uom.clear()
        isFromCustomItem = false
        isInitialCallSuccess = false
        isItemCallSuccess = false
        addressHashMap.clear()
        projectHashMap.clear()
        purchaseOfficeList.clear()
        statusList.clear()
        purchaseOfficeSitesList.clear()
        approvalAuthParameterCode = ""
        approvalAuthParameterDesc = ""
        individualDimensionsList.clear()
        ledgerAccounts.clear()
        purchaseOfficeAndDimensionTypeList.clear()
        glCodes.clear()
        currencyList.clear()
    }

    /**
     * Clears the one flag that clearAll leaves alone.
     */
    fun clearUserAdded(){
        isUserAdded = false
    }
    /**
     * Empties only the three lists that hang under a project, activities, elements and extensions,
     * while projectList and generalProjectsList stay as they are.
     */
    fun clearProjectData(){
        activitiesList.clear()
        elementList.clear()
        extensionList.clear()
    }

    /**
     * The companion is built from a reference to the private constructor, so obtaining the
     * instance through it is the only way outside code can get an ApplicationProperties.
     */
    companion object : SingletonHolder<ApplicationProperties, Context>(::ApplicationProperties)

    var approverDepartmentsList: MutableList<ApproverDepartment> = ArrayList()
    var requisitionsList: MutableList<Requisition> = ArrayList()
    var requisitionSeries: MutableList<REQFFNumber> = ArrayList()
    var productCatalogs: MutableList<ProductCatalog> = ArrayList()
    var companiesList:MutableList<Company> = ArrayList()
    var projectList: MutableList<Project> = ArrayList()
    var activitiesList: MutableList<Activity> = ArrayList()
    var elementList: MutableList<ProjectElement> = ArrayList()
    var extensionList: MutableList<Extension> = ArrayList()
    var siteList: MutableList<Site> = ArrayList()
    var warehouseList:MutableList<WareHouse> = ArrayList()
    var costComponentList:MutableList<CostComponent> = ArrayList()
    var currencyList:MutableList<Currency> = ArrayList()
    var purchaseOfficeList:MutableList<PurchaseOffice> = ArrayList()
    var categories :MutableList<Category> = ArrayList()
    var employeesList: MutableList<Employee> = ArrayList()
    var countryList:MutableList<Country> = ArrayList()
    var statesList:MutableList<State> = ArrayList()
    var citiesList:MutableList<City> = ArrayList()
    var itemsList:MutableList<Item> = ArrayList()
    var buyFromBPList:MutableList<BuyFromBP> = ArrayList()
    var uom:MutableList<Uom> = ArrayList()
    /**
     * These nullable requisitions start as empty Requisition("") objects rather than null, the
     * same value clearAll restores.
     */
    var savedRequisition: Requisition? = Requisition("")
    var deleteRequisitionInLines: Requisition? = Requisition("")
    /**
     * Being sets, adding a line that equals one already held leaves the set unchanged, so equality
     * of RequisitionLine decides what counts as a repeat. clearAll does not empty any of the three
     * sets.
     */
    var requisitionLinesToDelete:MutableSet<RequisitionLine> = mutableSetOf()
    var requisitionLinesToAdd:MutableSet<RequisitionLine> = mutableSetOf()
    var requisitionLinesToUpdate:MutableSet<RequisitionLine> = mutableSetOf()
    /**
     * Starts at 0 and is not reset by clearAll, so a value set during one requisition persists
     * until a caller overwrites it.
     */
    var lineNumber :Int = 0
    var bdeData : BdeData?= null
    var selectedRequisition: Requisition? = Requisition("")
    var selectedGeneralProject: GeneralProject? = GeneralProject()
    var generalProjectsList:MutableList<GeneralProject> = ArrayList()
    var reqLine :RequisitionLine? = null
    var item :Item? = null
    var site : Site?= null
    var address= Address()
    var addressList:List<Address> = ArrayList()
    var addressHashMap:HashMap<String, List<Address>> = HashMap()
    var projectHashMap:HashMap<String, Project> = HashMap()
    /**
     * The user id and company are read once, when the singleton is built, and clearAll does not
     * rebuild this template. A later change of user or company is therefore not reflected here
     * until a caller assigns a new template. The user id may be null when no user is stored.
     */
    var selectedTemplate : RequisitionTemplate? =
            RequisitionTemplate("",
                    "",
                    Requisition(""),
                    sharedPrefs.getCurrentLoggedInUser()?.id,
                    sharedValues.getCompany())
    var templatesList:List<RequisitionTemplate> = ArrayList()
    var statusList : MutableList<Status> = ArrayList()
    var purchaseOfficeSitesList:MutableList<Site> = ArrayList()
    var approvalAuthParameterCode : String =""
    var approvalAuthParameterDesc : String = ""
    var individualDimensionsList : MutableList<DimensionValue> = ArrayList()
    var ledgerAccounts: MutableList<LedgerAccount> = ArrayList()
    var glCodes: MutableList<GLCode> = ArrayList()
    var purchaseOfficeAndDimensionTypeList:HashMap<String, List<Dimension>> = HashMap()

    // Java-style accessors, for callers that use them. The JVM names differ from the property
    // accessors so the two do not clash.
    @JvmName("addressHashMapOf") fun getAddressHashMap() = addressHashMap
    @JvmName("projectHashMapOf") fun getProjectHashMap() = projectHashMap
    @JvmName("purchaseOfficeAndDimensionTypeListOf") fun getPurchaseOfficeAndDimensionTypeList() = purchaseOfficeAndDimensionTypeList
    @JvmName("purchaseOfficeSitesListOf") fun getPurchaseOfficeSitesList() = purchaseOfficeSitesList
    @JvmName("selectedRequisitionOf") fun getSelectedRequisition() = selectedRequisition
    /**
     * Writes through the delegated property, so the new value, null included, lands in the base
     * application's shared flag.
     */
    @JvmName("cloudSuiteMTEnvTo") fun setCloudSuiteMTEnv(value: Boolean?) { isCloudSuiteMTEnv = value }
    @JvmName("deleteRequisitionInLinesTo") fun setDeleteRequisitionInLines(value: Requisition?) { deleteRequisitionInLines = value }
    @JvmName("fromCustomItemTo") fun setFromCustomItem(value: Boolean) { isFromCustomItem = value }
    /**
     * These setters store the passed list itself, not a copy, so later changes by the caller show
     * up here, and clearAll empties the caller's list.
     */
    @JvmName("generalProjectsListTo") fun setGeneralProjectsList(value: MutableList<GeneralProject>) { generalProjectsList = value }
    @JvmName("itemTo") fun setItem(value: Item?) { item = value }
    @JvmName("siteListTo") fun setSiteList(value: MutableList<Site>) { siteList = value }
    @JvmName("warehouseListTo") fun setWarehouseList(value: MutableList<WareHouse>) { warehouseList = value }

}
