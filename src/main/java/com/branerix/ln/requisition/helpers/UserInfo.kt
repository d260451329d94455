package com.branerix.ln.requisition.helpers

/**
 * Process-wide singleton holding the signed-in user's profile. Every field starts as an empty
 * string or list, never null, until something assigns it.
 */
object UserInfo {
    /** Employee ID */
    var employeeID = ""

    var employeeName = ""

    var employeePicture = ""

    /** User's department (from Employee) */
    var departmentID = ""

    var departmentDescription = ""

    /** User's address list */
    var addressCode = ""
    var addressLines: List<String> = emptyList()

    /** User's buyer information */
    var buyer = ""
    var buyerDesc = ""

    /** User's purchase office information */
    var purchaseOffice = ""
    var purchaseOfficeDesc = ""

    /** User's current currency */
    var currency = ""

    /** User's approver department */
    var approverDepartmentID = ""
    var approverDepartmentDesc = ""

    var productCatalog = ""

    var productCatalogDescription = ""

    var requisitionSeries = ""
}
