/*
 * Keeps a requester's default values and settings in one app-private SharedPreferences file named
 * CREDENTIALS, with one key for each value. Each setter opens an editor on the single handle that
 * the init block obtains, writes one key and flushes it. Most setters use commit; the JSON list
 * savers, the catalog removal and wipeData use apply. Each getter reads the same key back and
 * falls back to "", false or "[]" when the key is absent. getInstance hands out one shared object,
 * and the Kotlin properties near the end call the same functions, so every route reaches the same
 * keys. A few accessor pairs deliberately share a key, and wipeData clears all of them at once.
 */
package com.branerix.ln.requisition.sharedPreferences

import android.content.Context
import android.content.SharedPreferences
import com.branerix.ln.requisition.utils.Utils
import org.json.JSONArray

/**
 * The context is only a constructor parameter, not a property, so the object keeps the
 * SharedPreferences handle but has no field referring to the context. The constructor is public.
 * An instance built directly instead of through getInstance still opens the same CREDENTIALS file,
 * so it sees and changes the same stored values as the shared instance.
 */
public class SharedValues(
    context: Context
){

    /**
     * This is the single handle used by every accessor. Because it is nullable, accessors either
     * skip work with ?. or force it with !!. With ?., a setter silently does nothing and a string
     * getter returns null. With !!, the call throws NullPointerException when the handle is null.
     */
    private var mSharedPreferences: SharedPreferences? = null

    /**
     * This is the name of the private preferences file. It must stay declared above the init block
     * that reads it. Kotlin runs property initializers and init blocks in textual order, so a
     * declaration placed below init would still be null when init runs.
     */
    private val SHARED_PREF_NAME: String = "CREDENTIALS"

    /**
     * Each constant below is the on-disk key for one stored value. Changing a constant's text
     * makes any value already saved under the old text unreachable, since getters would then look
     * under the new key and return their default. Two accessors that use the same constant read
     * and write one shared value.
     */
    private val COMPANY_KEY = "COMPANY_ID"
    private val COMPANY_DESC = "COMPANY_DESC"
    private val APPROVER_DEPARTMENT_ID = "APPROVER_DEPT_ID"
    private val APPROVER_DEPARTMENT_DESC = "APPROVER_DEPT_DESC"
    private val PROJECT_ID = "PROJECT_ID"
    private val PROJECT_DESC = "PROJECT_DESC"                             // Project Description Shared Preferences Key
    /**
     * This key holds a Boolean, unlike the string keys around it. Reading it with getString
     * instead of getBoolean would throw ClassCastException, so any new accessor for it must use
     * the Boolean calls.
     */
    private val COST_COMPONENT_CONTROL = "COST_COMPONENT_CONTROL"
    private val ADDRESS_ID = "ADDRESS_ID"
    private val ADDRESS_DESC = "ADDRESS_DESC"
    private val ADDRESS_NAME = "ADDRESS_NAME"
    /**
     * Only setDefaultAddressSeries and getDefaultAddressSeries use this key. No requester-address
     * accessor reads or writes it.
     */
    private val ADDRESS_CODE = "ADDRESS_CODE"

    /**
     * These default address keys are separate from ADDRESS_ID, ADDRESS_DESC and ADDRESS_NAME. The
     * default address and the requester address can therefore hold different values, and setting
     * one leaves the other unchanged.
     */
    private val DEFAULT_ADDRESS_ID = "DEFAULT_ADDRESS_ID"
    private val DEFAULT_ADDRESS_DESC = "DEFAULT_ADDRESS_DESC"
    private val DEFAULT_ADDRESS_NAME = "DEFAULT_ADDRESS_NAME"

    private val ELEMENT_ID = "ELEMENT_ID"
    private val ELEMENT_DESC = "ELEMENT_DESC"

    private val ACTIVITY_ID = "ACTIVITY_ID"
    private val ACTIVITY_DESC = "ACTIVITY_DESC"
    private val EXTENSION_ID = "EXTENSION_ID"
    private val EXTENSION_DESC = "EXTENSION_DESC"

    /**
     * SITE_ID and SITE_DESC are each used by two accessor pairs: setSiteID with setDefaultSiteID,
     * and setSiteDescription with setDefaultSiteDescription. Each pair therefore reads and writes
     * one value. For example, after setSiteID("S1"), getDefaultSiteID returns "S1".
     */
    private val SITE_ID = "SITE_ID"
    private val SITE_DESC = "SITE_DESC"

    /**
     * Likewise, WAREHOUSE_ID backs both setWarehouseID and setDefaultWarehouseID, and
     * WAREHOUSE_DESC backs both warehouse description pairs. Writing through either name
     * overwrites what the other returns.
     */
    private val WAREHOUSE_ID = "WAREHOUSE_ID"
    private val WAREHOUSE_DESC = "WAREHOUSE_DESC"

    /**
     * PROJECT is a different key from PROJECT_ID. setProject and setDefaultProjectID store
     * separate values and never see each other's writes.
     */
    private val PROJECT = "PROJECT"

    private val COST_COMPONENT_ID = "COST_COMPONENT_ID"
    private val COST_COMPONENT_DESC = "COST_COMPONENT_DESC"

    private val PURCHASE_OFFICE_ID = "PURCHASE_OFFICE_ID"
    private val PURCHASE_OFFICE_DESC = "PURCHASE_OFFICE_DESC"
    private val PURCHASE_OFFICE_ADDRESS = "PURCHASE_OFFICE_ADDRESS"
    private val PURCHASE_OFFICE_ADDRESS_NAME = "PURCHASE_OFFICE_ADDRESS_NAME"

    private val REQUISITION_SERIES = "REQUISITION_SERIES"
    private val BUYER_ID = "BUYER_ID"
    private val BUYER_DESC = "BUYER_DESC"

    private val PRODUCT_CATALOG_ID = "PRODUCT_CATALOG_ID"
    private val PRODUCT_CATALOG_DESC = "PRODUCT_CATALOG_DESC"

    /**
     * These three keys hold a JSONArray serialised to text, not a plain value. Their getters fall
     * back to the text of an empty array, "[]", so parsing a value that was never saved still
     * succeeds.
     */
    private val SELECTED_CATALOGS = "SELECTED_CATALOGS"
    private val SELECTED_USER_CATALOG = "SELECTED_USER_CATALOG"
    private val SELECTED_CATEGORIES = "SELECTED_CATEGORIES"

    private val CURRENCY = "CURRENCY"

    private val EMPLOYEE_ID = "EMPLOYEE_ID"
    private val EMPLOYEE_DESC = "EMPLOYEE_DESC"

    private val EMPLOYEE_DEPT_ID = "EMPLOYEE_DEPT_ID"
    private val EMPLOYEE_DEPT_DESC = "EMPLOYEE_DEPT_DESC"

    private val EMPLOYEE_PICTURE = "EMPLOYEE_PICTURE"
    /**
     * The position is kept as text. A caller that needs a number must parse it and handle the ""
     * that is returned when nothing was saved.
     */
    private val PROJECT_SEGMENT_START_POSITION = "PROJECT_SEGMENT_START_POSITION"

    /**
     * Unlike the flags below, this value is saved as a string. isIonWorkFlowEnabled turns it into
     * a Boolean by comparing it with "yes".
     */
    private val Key_ION_WORK_FLOW_ENABLED = "ION_WORK_FLOW_ENABLED"
    /**
     * These flags are written with putBoolean and read with getBoolean with a default of false, so
     * a flag that was never set, or was wiped, reads as false.
     */
    private val IS_SITE_ACTIVE = "IS_SITE_ACTIVE"
    private val IS_GL_CODE_MANDATORY = "IS_GL_CODE_MANDATORY"
    private val IS_GL_CODE_CHECKED = "IS_GL_CODE_CHECKED"
    private val IS_PROJECT_PEGGING_ENABLED = "IS_PROJECT_PEGGING_ENABLED"
    private val IS_PROJECT_PEG_WITHOUT_WAREHOUSE = "IS_PROJECT_PEG_WITHOUT_WAREHOUSE"
    private val IS_BUYER_ENABLED = "IS_BUYER_ENABLED"
    init {
        // The field initializer has just set mSharedPreferences to null, so this check passes on
        // every construction and the handle is opened here each time.
        if (mSharedPreferences == null) {
            // Opens, or creates on first use, the CREDENTIALS file in MODE_PRIVATE, so only this
            // app can read it. Every later accessor depends on this handle.
            mSharedPreferences = context?.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)
        }
    }

    public fun setCompany(companyID: String?) {
        // Stores whatever Utils.getCompany returns for the given ID, not companyID itself.
        // getCompany may therefore return text different from what was passed here.
        val company = Utils.getCompany(companyID)
        val editor = mSharedPreferences?.edit()
        editor?.putString(COMPANY_KEY,company)
        // commit writes to disk on the calling thread and returns a success flag. This setter
        // discards that flag, so the caller gets no report of a failed write.
        editor?.commit()
        editor?.apply()
    }

    public fun getCompany(): String? {

        // Returns "" when no company has been saved or after wipeData. It returns null only when
        // the preferences handle is null.
        return mSharedPreferences?.getString(COMPANY_KEY, "")
    }

    public fun setCompanyDescription(companyDesc: String?) {
        val editor = mSharedPreferences?.edit()
        editor?.putString(COMPANY_DESC, companyDesc)
        editor?.commit()
    }

    public fun getCompanyDescription(): String? {

        return mSharedPreferences?.getString(COMPANY_DESC, "")
    }

    /**
     * Like the other string setters, passing null here removes the key, because putString with a
     * null value acts as a removal. The matching getter then returns "" again.
     */
    public fun setDefaultApproverDepartmentID(approverDeptID: String?) {
        val editor = mSharedPreferences?.edit()
        editor?.putString(APPROVER_DEPARTMENT_ID, approverDeptID)
        editor?.commit()
    }

    public fun getDefaultApproverDepartmentID(): String?{
        return mSharedPreferences?.getString(APPROVER_DEPARTMENT_ID, "")
    }

    public fun setDefaultApproverDepartmentDesciption(approverDeptDescription: String?) {
        val editor = mSharedPreferences?.edit()
        editor?.putString(APPROVER_DEPARTMENT_DESC, approverDeptDescription)
        editor?.commit()
    }

    public fun getDefaultApproverDepartmentDesciption(): String?{
        return mSharedPreferences?.getString(APPROVER_DEPARTMENT_DESC, "")
    }

    public fun setDefaultProjectID(projectID: String?) {
        val editor = mSharedPreferences?.edit()
        editor?.putString(PROJECT_ID, projectID)
        editor?.commit()
    }

    public fun getDefaultProjectID(): String? {
        return mSharedPreferences?.getString(PROJECT_ID, "")
    }

    public fun setDefaultProjectDescription(projectDesc: String?) {
        val editor = mSharedPreferences?.edit()
        editor?.putString(PROJECT_DESC, projectDesc)
        editor?.commit()
    }

    fun getDefaultProjectDescription(): String? {
        return mSharedPreferences?.getString(PROJECT_DESC, "")
    }

    /**
     * Stores a Boolean. getCostComponentControl returns false until this setter has been called
     * with true.
     */
    fun setCostComponentControl(control: Boolean) {
        val editor = mSharedPreferences?.edit()
        editor?.putBoolean(COST_COMPONENT_CONTROL, control)
        editor?.commit()
    }

    fun getCostComponentControl(): Boolean {
        // If mSharedPreferences were null, the safe call would yield null and !! would throw
        // NullPointerException. This getter therefore never returns null, though it can throw.
        return mSharedPreferences?.getBoolean(COST_COMPONENT_CONTROL, false)!!
    }

    /**
     * Requester address ID, lines and name are three independent keys, and no setter updates more
     * than one of them. A caller changing the requester address must set each of the three to keep
     * them consistent.
     */
    fun setRequesterAddressID(addressID: String?) {
        val editor = mSharedPreferences?.edit()
        editor?.putString(ADDRESS_ID, addressID)
        editor?.commit()
    }

    fun getRequesterAddressID(): String? {
        return mSharedPreferences?.getString(ADDRESS_ID, "")
    }

    fun setRequesterAddressLines(addressDesc: String?) {
        val editor = mSharedPreferences?.edit()
        editor?.putString(ADDRESS_DESC, addressDesc)
        editor?.commit()
    }

    fun getRequesterAddressLines(): String? {
        return mSharedPreferences?.getString(ADDRESS_DESC, "")
    }

    fun getRequesterAddressName(): String? {
        return mSharedPreferences?.getString(ADDRESS_NAME, "")
    }

    fun setRequesterAddressName(name: String?) {
        val editor = mSharedPreferences?.edit()
        editor?.putString(ADDRESS_NAME, name)
        editor?.commit()
    }

    /**
     * The default address ID, lines and name follow the same rule as the requester address. Each
     * key changes only through its own setter.
     */
    fun setDefaultAddressID(addressID: String?) {
        val editor = mSharedPreferences?.edit()
        editor?.putString(DEFAULT_ADDRESS_ID, addressID)
        editor?.commit()
    }

    fun getDefaultAddressID(): String? {
        return mSharedPreferences?.getString(DEFAULT_ADDRESS_ID, "")
    }

    fun setDefaultAddressLines(addressDesc: String?) {
        val editor = mSharedPreferences?.edit()
        editor?.putString(DEFAULT_ADDRESS_DESC, addressDesc)
        editor?.commit()
    }

    fun getDefaultAddressLines(): String? {
        return mSharedPreferences?.getString(DEFAULT_ADDRESS_DESC, "")
    }

    fun getDefaultAddressName(): String? {
        return mSharedPreferences?.getString(DEFAULT_ADDRESS_NAME, "")
    }

    fun setDefaultAddressName(name: String?) {
        val editor = mSharedPreferences?.edit()
        editor?.putString(DEFAULT_ADDRESS_NAME, name)
        editor?.commit()
    }

    fun setDefaultElementID(elementID: String?) {
        val editor = mSharedPreferences?.edit()
        editor?.putString(ELEMENT_ID, elementID)
        editor?.commit()
    }

    fun getDefaultElementID(): String? {
        return mSharedPreferences?.getString(ELEMENT_ID, "")
    }

    fun setDefaultElementDescription(elementDesc: String?) {
        val editor = mSharedPreferences?.edit()
        editor?.putString(ELEMENT_DESC, elementDesc)
        editor?.commit()
    }

    fun getDefaultElementDescription(): String? {
        return mSharedPreferences?.getString(ELEMENT_DESC, "")
    }

    fun setDefaultActivityID(activityID: String?) {
        val editor = mSharedPreferences?.edit()
        editor?.putString(ACTIVITY_ID, activityID)
        editor?.commit()
    }

    fun getDefaultActivityID(): String? {
        return mSharedPreferences?.getString(ACTIVITY_ID, "")
    }

    fun setDefaultActivityDescription(activityDesc: String?) {
        val editor = mSharedPreferences?.edit()
        editor?.putString(ACTIVITY_DESC, activityDesc)
        editor?.commit()
    }

    fun getDefaultActivityDescription(): String? {
        return mSharedPreferences?.getString(ACTIVITY_DESC, "")
    }

    fun setDefaultExtensionID(extensionID: String?) {
        val editor = mSharedPreferences?.edit()
        editor?.putString(EXTENSION_ID, extensionID)
        editor?.commit()
    }

    fun getDefaultExtensionID(): String? {
        return mSharedPreferences?.getString(EXTENSION_ID, "")
    }

    fun setDefaultExtensionDescription(extensionDesc: String?) {
        val editor = mSharedPreferences?.edit()
        editor?.putString(EXTENSION_DESC, extensionDesc)
        editor?.commit()
    }

    fun getDefaultExtensionDescription(): String? {
        return mSharedPreferences?.getString(EXTENSION_DESC, "")
    }
    /**
     * Writes SITE_ID, the same key as setDefaultSiteID. A value set here is what getDefaultSiteID
     * returns, and the reverse also holds.
     */
    fun setSiteID(siteId: String?){
        val editor = mSharedPreferences?.edit()
        editor?.putString(SITE_ID, siteId)
        editor?.commit()
    }

    fun getSiteID(): String? {
        return mSharedPreferences?.getString(SITE_ID, "")
    }

    public fun setSiteDescription(siteDesc: String?) {
        val editor = mSharedPreferences?.edit()
        editor?.putString(SITE_DESC, siteDesc)
        editor?.commit()
    }

    public fun getSiteDescription(): String? {
        return mSharedPreferences?.getString(SITE_DESC, "")
    }


    /**
     * Writes WAREHOUSE_ID, the same key that setDefaultWarehouseID and getDefaultWarehouseID use.
     */
    fun setWarehouseID(warehouseId: String?){
        val editor = mSharedPreferences?.edit()
        editor?.putString(WAREHOUSE_ID, warehouseId)
        editor?.commit()
    }
    fun getWarehouseID(): String? {
        return mSharedPreferences?.getString(WAREHOUSE_ID, "")
    }

    /**
     * Writes PROJECT, not PROJECT_ID, so getDefaultProjectID does not return this value.
     */
    fun setProject(project: String?){
        val editor = mSharedPreferences?.edit()
        editor?.putString(PROJECT, project)
        editor?.commit()
    }
    fun getProject(): String? {
        return mSharedPreferences?.getString(PROJECT, "")
    }

    /**
     * Shares WAREHOUSE_DESC with setDefaultWarehouseDescription, so the later of the two calls
     * decides the stored text.
     */
    fun setWarehouseDescription(warehouseDesc: String?) {
        val editor = mSharedPreferences?.edit()
        editor?.putString(WAREHOUSE_DESC, warehouseDesc)
        editor?.commit()
    }

    fun getWarehouseDescription(): String?{
        return mSharedPreferences?.getString(WAREHOUSE_DESC, "")
    }

    fun setDefaultCostComponentID(costComponentID: String?){
        val editor = mSharedPreferences?.edit()
        editor?.putString(COST_COMPONENT_ID, costComponentID)
        editor?.commit()
    }

    fun getDefaultCostComponentID(): String? {
        return mSharedPreferences?.getString(COST_COMPONENT_ID, "")
    }

    fun setDefaultCostComponentDescription(costComponentDesc: String?) {
        val editor = mSharedPreferences?.edit()
        editor?.putString(COST_COMPONENT_DESC, costComponentDesc)
        editor?.commit()
    }

    public fun getDefaultCostComponentDescription(): String?{
        return mSharedPreferences?.getString(COST_COMPONENT_DESC, "")
    }

    public fun setDefaultPurchaseOfficeID(purchaseOfficeID: String?){
        val editor = mSharedPreferences?.edit()
        editor?.putString(PURCHASE_OFFICE_ID, purchaseOfficeID)
        editor?.commit()
    }

    fun getDefaultPurchaseOfficeID(): String? {
        return mSharedPreferences?.getString(PURCHASE_OFFICE_ID, "")
    }

    fun setDefaultPurchaseOfficeDescription(purchaseOfficeDesc: String?){
        val editor = mSharedPreferences?.edit()
        editor?.putString(PURCHASE_OFFICE_DESC, purchaseOfficeDesc)
        editor?.commit()
    }
    fun getDefaultPurchaseOfficeDescription(): String? {
        return mSharedPreferences?.getString(PURCHASE_OFFICE_DESC, "")
    }

    fun setDefaultPurchaseOfficeAddress(purchaseOfficeAddress: String?){
        val editor = mSharedPreferences?.edit()
        editor?.putString(PURCHASE_OFFICE_ADDRESS, purchaseOfficeAddress)
        editor?.commit()
    }

    fun getDefaultPurchaseOfficeAddress(): String? {
        return mSharedPreferences?.getString(PURCHASE_OFFICE_ADDRESS, "")
    }
    fun setDefaultPurchaseOfficeAddressName(purchaseOfficeAddressName: String?){
        val editor = mSharedPreferences?.edit()
        editor?.putString(PURCHASE_OFFICE_ADDRESS_NAME, purchaseOfficeAddressName)
        editor?.commit()
    }

    fun getDefaultPurchaseOfficeAddressName(): String? {
        return mSharedPreferences?.getString(PURCHASE_OFFICE_ADDRESS_NAME, "")
    }

    public fun setDefaultRequisitionSeries(requisitionSeriesID: String?){
        val editor = mSharedPreferences?.edit()
        editor?.putString(REQUISITION_SERIES, requisitionSeriesID)
        editor?.commit()
    }

    public fun getDefaultRequisitionSeries(): String? {
        return mSharedPreferences?.getString(REQUISITION_SERIES, "")
    }

    /**
     * Buyer ID and description are stored whatever isBuyerEnabled says. The flag is a separate
     * key, and neither buyer setter reads it.
     */
    public fun setDefaultBuyerID(buyerID: String?) {
        val editor = mSharedPreferences?.edit()
        editor?.putString(BUYER_ID, buyerID)
        editor?.commit()
    }

    public fun getDefaultBuyerID(): String? {
        return mSharedPreferences?.getString(BUYER_ID, "")
    }

    public fun setDefaultBuyerDescription(buyerDesc: String?) {
        val editor = mSharedPreferences?.edit()
        editor?.putString(BUYER_DESC, buyerDesc)
        editor?.commit()
    }

    public fun getDefaultBuyerDescription(): String? {
        return mSharedPreferences?.getString(BUYER_DESC, "")
    }

    public fun setDefaultProductCatalogID(productCatalogID: String?) {
        val editor = mSharedPreferences?.edit()
        editor?.putString(PRODUCT_CATALOG_ID, productCatalogID)
        editor?.commit()
    }

    public fun getDefaultProductCatalogID(): String? {
        return mSharedPreferences?.getString(PRODUCT_CATALOG_ID, "")
    }

    /**
     * Removes only the catalog ID. The text under PRODUCT_CATALOG_DESC stays, so afterwards
     * getDefaultProductCatalogID returns "" while getDefaultProductCatalogDescription still
     * returns the old description. apply updates the in-memory values at once and writes to disk
     * in the background. !! throws if the handle is null.
     */
    public fun removeDefaultProductCatalogID(){
        val editor = mSharedPreferences!!.edit()
        editor.remove(PRODUCT_CATALOG_ID)
        editor.apply()
    }


    /**
     * Writes PRODUCT_CATALOG_DESC even though the parameter is named buyerDesc. BUYER_DESC is left
     * untouched.
     */
    public fun setDefaultProductCatalogDescription(buyerDesc: String?) {
        val editor = mSharedPreferences?.edit()
        editor?.putString(PRODUCT_CATALOG_DESC, buyerDesc)
        editor?.commit()
    }

    public fun getDefaultProductCatalogDescription(): String? {
        return mSharedPreferences?.getString(PRODUCT_CATALOG_DESC, "")
    }

    public fun getSelectedCatalogs(): String? {
        // Returns the JSON text saved by saveSelectedCatalogs, or "[]" when nothing was saved.
        // Callers must parse the result back into a JSONArray themselves.
        return mSharedPreferences!!.getString(SELECTED_CATALOGS, JSONArray().toString())
    }

    /**
     * Serialises the whole array with toString and replaces any earlier list. For example, an
     * array of the strings A and B is stored as ["A","B"], and an empty array is stored as [].
     * Because of apply, getSelectedCatalogs returns the new text immediately, even before it
     * reaches disk.
     */
    public fun saveSelectedCatalogs(jsonArray:JSONArray){
        val editor = mSharedPreferences!!.edit()
        editor.putString(SELECTED_CATALOGS,jsonArray.toString())
        editor.apply()
    }

    public fun getUserProfileSelectedCatalog():String?{
        // Kept under SELECTED_USER_CATALOG, apart from SELECTED_CATALOGS. Saving the profile
        // selection never overwrites the general catalog selection, and the reverse holds too.
        return mSharedPreferences!!.getString(SELECTED_USER_CATALOG, JSONArray().toString())
    }

    public fun saveUserProfileSelectedCatalog(jsonArray:JSONArray){
        val editor = mSharedPreferences!!.edit()
        editor.putString(SELECTED_USER_CATALOG,jsonArray.toString())
        editor.apply()
    }

    public fun getSelectedCategories():String?{
        return mSharedPreferences!!.getString(SELECTED_CATEGORIES, JSONArray().toString())
    }

    /**
     * Replaces the whole stored category list with this array's text. There is no merge with a
     * previously saved list.
     */
    public fun saveSelectedCategories(jsonArray:JSONArray){
        val editor = mSharedPreferences!!.edit()
        editor.putString(SELECTED_CATEGORIES,jsonArray.toString())
        editor.apply()
    }

    public fun setDefaultCurrencyID(currency: String?) {
        val editor = mSharedPreferences?.edit()
        editor?.putString(CURRENCY, currency)
        editor?.commit()
    }

    public fun getDefaultCurrencyID(): String? {
        return mSharedPreferences?.getString(CURRENCY, "")
    }

    /**
     * Stores only the employee ID. The display name is kept separately under EMPLOYEE_DESC by
     * setDefaultEmployeeName, and neither setter changes the other.
     */
    public fun setDefaultEmployeeID(employeeID: String?) {
        val editor = mSharedPreferences?.edit()
        editor?.putString(EMPLOYEE_ID,employeeID)
        editor?.commit()
        editor?.apply()
    }

    public fun getDefaultEmployeeID(): String? {
        return mSharedPreferences?.getString(EMPLOYEE_ID, "")
    }

    public fun setDefaultEmployeeName(employeeName: String?) {
        val editor = mSharedPreferences?.edit()
        editor?.putString(EMPLOYEE_DESC, employeeName)
        editor?.commit()
    }

    public fun getDefaultEmployeeName(): String? {

        return mSharedPreferences?.getString(EMPLOYEE_DESC, "")
    }

    /**
     * EMPLOYEE_DEPT_ID is separate from APPROVER_DEPT_ID. The employee's own department and the
     * default approver department can therefore hold different values.
     */
    public fun setDepartmentID(employeeDeptID: String?) {
        val editor = mSharedPreferences?.edit()
        editor?.putString(EMPLOYEE_DEPT_ID, employeeDeptID)
        editor?.commit()
    }

    public fun getDepartmentID(): String? {
        return mSharedPreferences?.getString(EMPLOYEE_DEPT_ID, "")
    }

    fun setDepartmentDescription(employeeDepartmentName: String?) {
        val editor = mSharedPreferences?.edit()
        editor?.putString(EMPLOYEE_DEPT_DESC, employeeDepartmentName)
        editor?.commit()
    }

    fun getDepartmentDescription(): String? {
        return mSharedPreferences?.getString(EMPLOYEE_DEPT_DESC, "")
    }

    /**
     * The picture is kept as a single string, exactly as passed. The whole preferences file is
     * loaded into memory when opened, so a large value here enlarges every load of CREDENTIALS.
     */
    fun setEmployeePicture(employeePicture: String?) {
        val editor = mSharedPreferences?.edit()
        editor?.putString(EMPLOYEE_PICTURE, employeePicture)
        editor?.commit()

    }

    fun getEmployeePicture(): String? {
        return mSharedPreferences?.getString(EMPLOYEE_PICTURE, "")
    }
    fun getProjectSegmentStartPosition(): String?{
        return mSharedPreferences?.getString(PROJECT_SEGMENT_START_POSITION, "")
    }

    fun setProjectSegmentStartPosition(projectSegmentStartPosition: String?) {
        val editor = mSharedPreferences?.edit()
        editor?.putString(PROJECT_SEGMENT_START_POSITION, projectSegmentStartPosition)
        editor?.commit()
    }

    /**
     * The argument is stored verbatim. Only the exact lower-case text "yes" later makes
     * isIonWorkFlowEnabled return true.
     */
    public fun setIonWorkFlowEnabled(yesOrNo: String?) {
        val editor = mSharedPreferences?.edit()
        editor?.putString(Key_ION_WORK_FLOW_ENABLED, yesOrNo)
        editor?.commit()
    }

    public fun isIonWorkFlowEnabled():Boolean{
        var result = mSharedPreferences?.getString(Key_ION_WORK_FLOW_ENABLED, "")

        // Kotlin's null-safe String?.equals is case-sensitive. A stored "yes" gives true, while
        // "Yes", "YES", "" or a missing key give false. A null handle makes result null, which
        // also gives false.
        return result.equals("yes")
    }

    public fun isSiteActive():Boolean{
        // The flag getters use !! rather than ?., so unlike the string getters they throw
        // NullPointerException when the handle is null instead of returning a default.
        return  mSharedPreferences!!.getBoolean(IS_SITE_ACTIVE,false)
    }
    public fun setSiteActive(siteEnabled:Boolean){
        val editor = mSharedPreferences!!.edit()
        editor.putBoolean(IS_SITE_ACTIVE,siteEnabled)
        editor.commit()
    }

    public fun isGLCodesMandatory():Boolean{
        return  mSharedPreferences!!.getBoolean(IS_GL_CODE_MANDATORY,false)
    }
    /**
     * IS_GL_CODE_MANDATORY and IS_GL_CODE_CHECKED are independent keys. Neither setter changes the
     * other flag.
     */
    public fun setGLCodesMandatory(isMandatory:Boolean){
        val editor = mSharedPreferences!!.edit()
        editor.putBoolean(IS_GL_CODE_MANDATORY,isMandatory)
        editor.commit()
    }
    public fun isUseGeneralLedgerForAccountEntryChecked():Boolean{
        return  mSharedPreferences!!.getBoolean(IS_GL_CODE_CHECKED,false)
    }
    public fun setUseGeneralLedgerForAccountEntryChecked(isChecked:Boolean){
        val editor = mSharedPreferences!!.edit()
        editor.putBoolean(IS_GL_CODE_CHECKED,isChecked)
        editor.commit()
    }

    public fun isProjectPeggingEnabled():Boolean{
        return  mSharedPreferences!!.getBoolean(IS_PROJECT_PEGGING_ENABLED,false)
    }
    public fun setProjectPeggingEnabled(projectPeggingEnabled:Boolean){
        val editor = mSharedPreferences!!.edit()
        editor.putBoolean(IS_PROJECT_PEGGING_ENABLED,projectPeggingEnabled)
        editor.commit()
    }

    /**
     * This key is separate from IS_PROJECT_PEGGING_ENABLED. Setting one flag leaves the other at
     * its stored value, or at false if it was never set.
     */
    public fun isAlwaysProjectPegCostItemWithoutWarehouse():Boolean{
        return  mSharedPreferences!!.getBoolean(IS_PROJECT_PEG_WITHOUT_WAREHOUSE,false)
    }
    public fun setAlwaysProjectPegCostItemWithoutWarehouse(projectPegCostItem:Boolean){
        val editor = mSharedPreferences!!.edit()
        editor.putBoolean(IS_PROJECT_PEG_WITHOUT_WAREHOUSE,projectPegCostItem)
        editor.commit()
    }
    public fun isBuyerEnabled():Boolean{
        return  mSharedPreferences!!.getBoolean(IS_BUYER_ENABLED,false)
    }
    public fun setBuyerEnabled(buyerEnabled:Boolean){
        val editor = mSharedPreferences!!.edit()
        editor.putBoolean(IS_BUYER_ENABLED,buyerEnabled)
        editor.commit()
    }

    /**
     * Writes SITE_ID, the key already used by setSiteID.
     */
    public fun setDefaultSiteID(siteID: String?) {
        val editor = mSharedPreferences?.edit()
        editor?.putString(SITE_ID, siteID)
        editor?.commit()
    }

    public fun getDefaultSiteID(): String? {
        return mSharedPreferences?.getString(SITE_ID, "")
    }

    public fun setDefaultSiteDescription(siteDesc: String?) {
        val editor = mSharedPreferences?.edit()
        editor?.putString(SITE_DESC, siteDesc)
        editor?.commit()
    }

    public fun getDefaultSiteDescription(): String? {
        return mSharedPreferences?.getString(SITE_DESC, "")
    }

    /**
     * Uses the literal key "SITE_ADDRESS" instead of a declared constant, so any other code
     * touching this value must spell the key identically. wipeData still clears it, because it
     * clears the whole file.
     */
    public fun setDefaultSiteAddress(siteAddreess: String?) {
        val editor = mSharedPreferences?.edit()
        editor?.putString("SITE_ADDRESS", siteAddreess)
        editor?.commit()
    }

    public fun getDefaultSiteAddress(): String? {
        return mSharedPreferences?.getString("SITE_ADDRESS", "")
    }
    /**
     * The literal key "SITE_ADDRESS_NAME" must also match exactly between this setter and its
     * getter.
     */
    public fun setDefaultSiteAddressName(siteAddressName: String?) {
        val editor = mSharedPreferences?.edit()
        editor?.putString("SITE_ADDRESS_NAME", siteAddressName)
        editor?.commit()
    }

    public fun getDefaultSiteAddressName(): String? {
        return mSharedPreferences?.getString("SITE_ADDRESS_NAME", "")
    }

    /**
     * Writes WAREHOUSE_ID, shared with setWarehouseID.
     */
    public fun setDefaultWarehouseID(wareHouseID: String?) {
        val editor = mSharedPreferences?.edit()
        editor?.putString(WAREHOUSE_ID, wareHouseID)
        editor?.commit()
    }

    public fun getDefaultWarehouseID(): String? {
        return mSharedPreferences?.getString(WAREHOUSE_ID, "")
    }
    public fun setDefaultWarehouseDescription(warehouseDesc: String?) {
        val editor = mSharedPreferences?.edit()
        editor?.putString(WAREHOUSE_DESC, warehouseDesc)
        editor?.commit()
    }

    public fun getDefaultWarehouseDescription(): String? {
        return mSharedPreferences?.getString(WAREHOUSE_DESC, "")
    }

    /**
     * Stores the series under ADDRESS_CODE. getDefaultAddressSeries is the only reader of that
     * key.
     */
    public fun setDefaultAddressSeries(addressSeries: String?) {
        val editor = mSharedPreferences?.edit()
        editor?.putString(ADDRESS_CODE, addressSeries)
        editor?.commit()
    }

    public fun getDefaultAddressSeries(): String? {
        return mSharedPreferences?.getString(ADDRESS_CODE, "")
    }

    /**
     * Removes every key in the CREDENTIALS file, including flags, JSON lists and the literal-key
     * site address values. Afterwards, string getters return "", flag getters return false and
     * list getters return "[]". apply clears memory at once and disk later, and the call does
     * nothing if the handle is null. The shared instance survives, so later setters keep writing
     * to the same file.
     */
    fun wipeData() {
        mSharedPreferences
            ?.edit()
            ?.clear()
            ?.apply()
    }

    /**
     * Property forms of the accessors above, for callers that read or write them as properties.
     * Each one calls its get/is/set function; the JVM names end in "Property" so they do not clash
     * with those functions.
     */
    var company: String? @JvmName("companyProperty") get() = getCompany(); @JvmName("companyProperty") set(value) = setCompany(value)
    var companyDescription: String? @JvmName("companyDescriptionProperty") get() = getCompanyDescription(); @JvmName("companyDescriptionProperty") set(value) = setCompanyDescription(value)
    var defaultActivityDescription: String? @JvmName("defaultActivityDescriptionProperty") get() = getDefaultActivityDescription(); @JvmName("defaultActivityDescriptionProperty") set(value) = setDefaultActivityDescription(value)
    var defaultActivityID: String? @JvmName("defaultActivityIDProperty") get() = getDefaultActivityID(); @JvmName("defaultActivityIDProperty") set(value) = setDefaultActivityID(value)
    var defaultAddressID: String? @JvmName("defaultAddressIDProperty") get() = getDefaultAddressID(); @JvmName("defaultAddressIDProperty") set(value) = setDefaultAddressID(value)
    var defaultAddressLines: String? @JvmName("defaultAddressLinesProperty") get() = getDefaultAddressLines(); @JvmName("defaultAddressLinesProperty") set(value) = setDefaultAddressLines(value)
    var defaultAddressName: String? @JvmName("defaultAddressNameProperty") get() = getDefaultAddressName(); @JvmName("defaultAddressNameProperty") set(value) = setDefaultAddressName(value)
    var defaultAddressSeries: String? @JvmName("defaultAddressSeriesProperty") get() = getDefaultAddressSeries(); @JvmName("defaultAddressSeriesProperty") set(value) = setDefaultAddressSeries(value)
    var defaultApproverDepartmentDesciption: String? @JvmName("defaultApproverDepartmentDesciptionProperty") get() = getDefaultApproverDepartmentDesciption(); @JvmName("defaultApproverDepartmentDesciptionProperty") set(value) = setDefaultApproverDepartmentDesciption(value)
    var defaultApproverDepartmentID: String? @JvmName("defaultApproverDepartmentIDProperty") get() = getDefaultApproverDepartmentID(); @JvmName("defaultApproverDepartmentIDProperty") set(value) = setDefaultApproverDepartmentID(value)
    var defaultBuyerDescription: String? @JvmName("defaultBuyerDescriptionProperty") get() = getDefaultBuyerDescription(); @JvmName("defaultBuyerDescriptionProperty") set(value) = setDefaultBuyerDescription(value)
    var defaultBuyerID: String? @JvmName("defaultBuyerIDProperty") get() = getDefaultBuyerID(); @JvmName("defaultBuyerIDProperty") set(value) = setDefaultBuyerID(value)
    var defaultCostComponentDescription: String? @JvmName("defaultCostComponentDescriptionProperty") get() = getDefaultCostComponentDescription(); @JvmName("defaultCostComponentDescriptionProperty") set(value) = setDefaultCostComponentDescription(value)
    var defaultCostComponentID: String? @JvmName("defaultCostComponentIDProperty") get() = getDefaultCostComponentID(); @JvmName("defaultCostComponentIDProperty") set(value) = setDefaultCostComponentID(value)
    var defaultCurrencyID: String? @JvmName("defaultCurrencyIDProperty") get() = getDefaultCurrencyID(); @JvmName("defaultCurrencyIDProperty") set(value) = setDefaultCurrencyID(value)
    var defaultElementDescription: String? @JvmName("defaultElementDescriptionProperty") get() = getDefaultElementDescription(); @JvmName("defaultElementDescriptionProperty") set(value) = setDefaultElementDescription(value)
    var defaultElementID: String? @JvmName("defaultElementIDProperty") get() = getDefaultElementID(); @JvmName("defaultElementIDProperty") set(value) = setDefaultElementID(value)
    var defaultEmployeeName: String? @JvmName("defaultEmployeeNameProperty") get() = getDefaultEmployeeName(); @JvmName("defaultEmployeeNameProperty") set(value) = setDefaultEmployeeName(value)
    var defaultExtensionDescription: String? @JvmName("defaultExtensionDescriptionProperty") get() = getDefaultExtensionDescription(); @JvmName("defaultExtensionDescriptionProperty") set(value) = setDefaultExtensionDescription(value)
    var defaultExtensionID: String? @JvmName("defaultExtensionIDProperty") get() = getDefaultExtensionID(); @JvmName("defaultExtensionIDProperty") set(value) = setDefaultExtensionID(value)
    var defaultProductCatalogDescription: String? @JvmName("defaultProductCatalogDescriptionProperty") get() = getDefaultProductCatalogDescription(); @JvmName("defaultProductCatalogDescriptionProperty") set(value) = setDefaultProductCatalogDescription(value)
    /**
     * Assigning null here removes the key, just as the setter does. removeDefaultProductCatalogID
     * also drops only this key, but it uses apply instead of commit.
     */
    var defaultProductCatalogID: String? @JvmName("defaultProductCatalogIDProperty") get() = getDefaultProductCatalogID(); @JvmName("defaultProductCatalogIDProperty") set(value) = setDefaultProductCatalogID(value)
    var defaultPurchaseOfficeAddress: String? @JvmName("defaultPurchaseOfficeAddressProperty") get() = getDefaultPurchaseOfficeAddress(); @JvmName("defaultPurchaseOfficeAddressProperty") set(value) = setDefaultPurchaseOfficeAddress(value)
    var defaultPurchaseOfficeAddressName: String? @JvmName("defaultPurchaseOfficeAddressNameProperty") get() = getDefaultPurchaseOfficeAddressName(); @JvmName("defaultPurchaseOfficeAddressNameProperty") set(value) = setDefaultPurchaseOfficeAddressName(value)
    var defaultPurchaseOfficeDescription: String? @JvmName("defaultPurchaseOfficeDescriptionProperty") get() = getDefaultPurchaseOfficeDescription(); @JvmName("defaultPurchaseOfficeDescriptionProperty") set(value) = setDefaultPurchaseOfficeDescription(value)
    var defaultPurchaseOfficeID: String? @JvmName("defaultPurchaseOfficeIDProperty") get() = getDefaultPurchaseOfficeID(); @JvmName("defaultPurchaseOfficeIDProperty") set(value) = setDefaultPurchaseOfficeID(value)
    var defaultRequisitionSeries: String? @JvmName("defaultRequisitionSeriesProperty") get() = getDefaultRequisitionSeries(); @JvmName("defaultRequisitionSeriesProperty") set(value) = setDefaultRequisitionSeries(value)
    var defaultSiteAddress: String? @JvmName("defaultSiteAddressProperty") get() = getDefaultSiteAddress(); @JvmName("defaultSiteAddressProperty") set(value) = setDefaultSiteAddress(value)
    var defaultSiteAddressName: String? @JvmName("defaultSiteAddressNameProperty") get() = getDefaultSiteAddressName(); @JvmName("defaultSiteAddressNameProperty") set(value) = setDefaultSiteAddressName(value)
    var defaultSiteDescription: String? @JvmName("defaultSiteDescriptionProperty") get() = getDefaultSiteDescription(); @JvmName("defaultSiteDescriptionProperty") set(value) = setDefaultSiteDescription(value)
    /**
     * defaultSiteID and siteID, further down, both map to SITE_ID. Assigning either one changes
     * what the other returns.
     */
    var defaultSiteID: String? @JvmName("defaultSiteIDProperty") get() = getDefaultSiteID(); @JvmName("defaultSiteIDProperty") set(value) = setDefaultSiteID(value)
    var defaultWarehouseDescription: String? @JvmName("defaultWarehouseDescriptionProperty") get() = getDefaultWarehouseDescription(); @JvmName("defaultWarehouseDescriptionProperty") set(value) = setDefaultWarehouseDescription(value)
    /**
     * defaultWarehouseID reads and writes WAREHOUSE_ID, the same key that getWarehouseID and
     * setWarehouseID use.
     */
    var defaultWarehouseID: String? @JvmName("defaultWarehouseIDProperty") get() = getDefaultWarehouseID(); @JvmName("defaultWarehouseIDProperty") set(value) = setDefaultWarehouseID(value)
    var departmentDescription: String? @JvmName("departmentDescriptionProperty") get() = getDepartmentDescription(); @JvmName("departmentDescriptionProperty") set(value) = setDepartmentDescription(value)
    var departmentID: String? @JvmName("departmentIDProperty") get() = getDepartmentID(); @JvmName("departmentIDProperty") set(value) = setDepartmentID(value)
    /**
     * project uses the PROJECT key, not PROJECT_ID, so it is independent of defaultProjectID-style
     * access through getDefaultProjectID.
     */
    var project: String? @JvmName("projectProperty") get() = getProject(); @JvmName("projectProperty") set(value) = setProject(value)
    var projectSegmentStartPosition: String? @JvmName("projectSegmentStartPositionProperty") get() = getProjectSegmentStartPosition(); @JvmName("projectSegmentStartPositionProperty") set(value) = setProjectSegmentStartPosition(value)
    var requesterAddressID: String? @JvmName("requesterAddressIDProperty") get() = getRequesterAddressID(); @JvmName("requesterAddressIDProperty") set(value) = setRequesterAddressID(value)
    var requesterAddressLines: String? @JvmName("requesterAddressLinesProperty") get() = getRequesterAddressLines(); @JvmName("requesterAddressLinesProperty") set(value) = setRequesterAddressLines(value)
    var requesterAddressName: String? @JvmName("requesterAddressNameProperty") get() = getRequesterAddressName(); @JvmName("requesterAddressNameProperty") set(value) = setRequesterAddressName(value)
    var siteID: String? @JvmName("siteIDProperty") get() = getSiteID(); @JvmName("siteIDProperty") set(value) = setSiteID(value)
    /**
     * This property is read-only. The list is written through saveSelectedCatalogs, which takes a
     * JSONArray rather than the string this property returns.
     */
    val selectedCatalogs: String? @JvmName("selectedCatalogsProperty") get() = getSelectedCatalogs()
    val userProfileSelectedCatalog: String? @JvmName("userProfileSelectedCatalogProperty") get() = getUserProfileSelectedCatalog()
    /**
     * Each Boolean property calls its is-function on every read, and nothing is cached in the
     * object. A value saved by a setter shows up on the next read.
     */
    val isIonWorkFlowEnabled: Boolean @JvmName("isIonWorkFlowEnabledProperty") get() = isIonWorkFlowEnabled()
    val isSiteActive: Boolean @JvmName("isSiteActiveProperty") get() = isSiteActive()
    val isGLCodesMandatory: Boolean @JvmName("isGLCodesMandatoryProperty") get() = isGLCodesMandatory()
    val isUseGeneralLedgerForAccountEntryChecked: Boolean @JvmName("isUseGeneralLedgerForAccountEntryCheckedProperty") get() = isUseGeneralLedgerForAccountEntryChecked()
    val isProjectPeggingEnabled: Boolean @JvmName("isProjectPeggingEnabledProperty") get() = isProjectPeggingEnabled()
    val isAlwaysProjectPegCostItemWithoutWarehouse: Boolean @JvmName("isAlwaysProjectPegCostItemWithoutWarehouseProperty") get() = isAlwaysProjectPegCostItemWithoutWarehouse()
    val isBuyerEnabled: Boolean @JvmName("isBuyerEnabledProperty") get() = isBuyerEnabled()

    /**
     * Holds the one shared SharedValues that getInstance returns.
     */
    companion object {
        // @Volatile makes a write to INSTANCE visible to other threads at once. Every access here
        // also happens inside the synchronized block.
        @Volatile
        private var INSTANCE: SharedValues? = null
        // The first call builds the instance from its context. Later calls return that same
        // instance and ignore their context argument, so the context passed after the first call
        // makes no difference.
        fun getInstance(context: Context): SharedValues {
            // Locks on the companion object on every call. Two threads calling together cannot
            // both see null and each create an instance.
            synchronized(this) {
                var instance = INSTANCE
                if (instance == null) {
                    instance = SharedValues(context)
                    INSTANCE = instance
                }
                return instance
            }
        }
    }

}
