/*
 * Names each kind of backend request with a fixed string tag, grouped in one object so callers
 * share the same values.
 */
package com.branerix.ln.requisition.data.repository

/**
 * Every value here is distinct, so a tag identifies exactly one request kind; keep new values
 * distinct too.
 */
object BdeRequestType {

    /**
     * Const values are compile-time constants inlined at each use site, so changing a string
     * requires recompiling the code that uses it.
     */
    const val REQUEST_ADD_ITEM_CATALOG = "item_catalog"
    const val REQUEST_ADD_ITEM_V3 = "item_v3"
    const val REQUEST_BUYFROMBP = "buy_from_BP_request"
    const val REQUEST_GET_USER_DETAILS = "get_user_details"
    const val REQUEST_INITIAL = "initial_request"
    const val REQUEST_NEW_ADDRESS = "new_address_creation"
    const val REQUEST_SUBMIT_REQUISITION = "submit_requisition"
    /**
     * Tags mix snake_case, camelCase and capitalised forms; each string must stay exactly as
     * written, since string equality is case-sensitive.
     */
    const val REQUEST_TEST_CONNECTION = "TestConnection"
    const val REQUEST_UPLOAD_ATTACHMENTS = "uploadAttachments"
    const val REQUEST_DOWNLOAD_VIDEO = "downloadVideo"
    const val REQUEST_DOWNLOD_ATTACHMENTS = "downloadAttachments"
    const val REQUEST_LOAD_IMAGE_FROM_URL = "DownloadImageFromURL"
    const val REQUEST_LOAD_VIDEO_FROM_URL = "DownloadVideoFromURL"
    val REQUEST_LOAD_UNKNOWN_PREVIEW_URL = "DownloadFileFromURL"
    const val REQUEST_CANCEL_REQUISITION = "cancel_requisition"
    const val REQUEST_DELETE_REQUISITION = "delete_requisition"

    /**
     * Tags from here down name ledger, dimension, site, project, currency, warehouse, address and
     * employee lookups.
     */
    const val REQUEST_GET_DEFAULT_LEDGER_ACCOUNT = "GetDefaultLedgerAccount"
    const val REQUEST_GET_DIMENSION_TYPES = "GetDimensionTypes"
    const val REQUEST_GET_LIST_FOR_EACH_DIMENSION = "GetDimensionListForEachDimension"
    const val REQUEST_GENERAL_PROJECT = "generalProject"
    const val REQUEST_SITES = "sites"
    const val REQUEST_PURCHASE_OFFICE = "purchaseOffice_requisition"
    const val REQUEST_GET_CHART_OF_ACCOUNT_CODES ="GetChartOfAccountsListRequest"
    const val REQUEST_GET_GL_CODES ="GetGeneralLedgerCodesListRequest"
    const val REQUEST_CHANGE_REQUISITION ="change_requisition"
    const val REQUEST_CHANGE_REQUISITION_LINE ="change_requisition_line"
    const val REQUEST_UOM = "uom_request"
    const val REQUEST_PRICE_CONVERSION = "price_conversion"
    const val REQUEST_COST_COMPONENT = "cost_component"
    const val REQUEST_CURRENCY = "currency"
    const val REQUEST_COMPANY = "company"
    const val REQUEST_APPROVER_DEPARTMENT = "approver_department"
    const val REQUEST_PROJECT_DETAILS = "project_details"
    const val REQUEST_PROJECT = "project"
    const val REQUEST_SITE_DETAILS = "site_details_request"
    const val REQUEST_WAREHOUSE = "warehouse"
    const val REQUEST_LIST_OF_ADDRESSES = "address_list"
    const val REQUEST_EMPLOYEES = "employees_list"
    const val REQUEST_COUNTRIES_LIST= "countries_list"
    /**
     * The constant name mentions cities but its tag is states_cities_list.
     */
    const val REQUEST_CITIES_LIST = "states_cities_list"
    const val REQUEST_CREATE_REQUISITION = "create_requisition"

}
