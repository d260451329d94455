/*
 * Turns the back end's XML replies, and one JSON attachment reply, into the requisition models.
 * Every XML parser starts from document, which gives null for empty or unparseable text. It then
 * uses either records, which finds the first DataArea anywhere in the tree and takes its direct
 * children of one name, or requisitionData, which goes one level further into the Requisition_WT
 * element. The private builders (item, site, requisition, line and the rest) read child texts
 * through text and flag, so a missing element becomes an empty string or false instead of an
 * error. onParseShowRequisitionsResponse is the only parser that changes shared state: it refills
 * the ApplicationProperties lists, UserInfo and SharedValues.
 */
package com.branerix.ln.requisition.helpers

import android.content.Context
import com.branerix.ln.baseapplication.data.network.BDEResponse
import com.branerix.ln.requisition.data.models.Activity
import com.branerix.ln.requisition.data.models.Address
import com.branerix.ln.requisition.data.models.Approver
import com.branerix.ln.requisition.data.models.ApproverDepartment
import com.branerix.ln.requisition.data.models.Attachment
import com.branerix.ln.requisition.data.models.BuyFromBP
import com.branerix.ln.requisition.data.models.Buyer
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
import com.branerix.ln.requisition.data.models.RejectionReason
import com.branerix.ln.requisition.data.models.Requisition
import com.branerix.ln.requisition.data.models.RequisitionLine
import com.branerix.ln.requisition.data.models.Site
import com.branerix.ln.requisition.data.models.State
import com.branerix.ln.requisition.data.models.Status
import com.branerix.ln.requisition.data.models.Uom
import com.branerix.ln.requisition.data.models.WareHouse
import com.branerix.ln.requisition.sharedPreferences.SharedValues
import com.branerix.ln.requisition.utils.SingletonHolder
import org.json.JSONObject
import org.w3c.dom.Document
import org.w3c.dom.Element
import org.w3c.dom.Node
import org.xml.sax.InputSource
import java.io.StringReader
import javax.xml.parsers.DocumentBuilderFactory

/**
 * Reads the back end's replies into the app's models.
 *
 * Every SOAP reply has the shape Envelope / Body / <operation>Response / <operation>Response /
 * DataArea. The records are the direct children of DataArea: for the list services one element
 * per record, named like the service (Warehouse_v2, Item_v3, ...), whose children carry the names
 * of the request's selection attributes; for Requisition_WT one Requisition_WT element whose
 * children are the records (Requisition, UserInfo, LedgerAccount, ...) with the element names the
 * requests use. Values are read as sent, without trimming, because item codes carry their
 * leading project segment. yes/true mark a flag. A reply that does not parse gives empty results.
 */
class XMLParser(private val context: Context) {

    /**
     * The Context kept by each instance is used only by onParseShowRequisitionsResponse and
     * userInfo, to reach ApplicationProperties and SharedValues. Instances come from the
     * companion, which extends SingletonHolder with XMLParserFactory.
     */
    companion object : SingletonHolder<XMLParser, Context>(XMLParserFactory)

    /**
     * Only the first Site_ES record is used. A reply with none, or one that does not parse, yields
     * an empty Site() rather than null.
     */
    fun parseSiteDetails(response: String?): Site =
        records(response, "Site_ES").firstOrNull()?.let { site(it, "SiteID") } ?: Site()

    /**
     * Site_ES records carry their id in SiteID, unlike the Sites groups of an item, which is why
     * site takes the id element's name as an argument.
     */
    fun parseSites(response: String?): MutableList<Site> =
        records(response, "Site_ES").map { site(it, "SiteID") }.toMutableList()

    /**
     * Returns null only when the reply is empty or does not parse; a parsed reply without states
     * gives an empty list.
     */
    fun parseCitiesData(response: String?): MutableList<State>? {
        val doc = document(response) ?: return null
        // States are read from inside Requisition_WT, not as direct DataArea records. Every City
        // is given its state's id and description, so a city picked on its own still carries its
        // state.
        return requisitionData(doc).flatMap { it.children("State") }.map { state ->
            val stateID = state.text("StateID")
            val stateDesc = state.text("StateDescription")
            State(stateID, stateDesc, state.children("City").map {
                City(it.text("CityID"), it.text("CityDescription"), stateID, stateDesc)
            }.toMutableList())
        }.toMutableList()
    }

    /**
     * Unlike the list parsers that fall back to an empty list, this returns null when no document
     * could be built, so a failed reply and an empty one can be told apart.
     */
    fun parseCountryData(response: String?): MutableList<Country>? {
        val doc = document(response) ?: return null
        return records(doc, "Country").map { Country(it.text("countryCode"), it.text("description")) }
            .toMutableList()
    }

    /**
     * The office's address and site are built only from the code and name texts in the
     * Department_v2 record, not from full Address_v3 or Site_ES data, so their other fields stay
     * at their defaults.
     */
    fun parsePurchaseOffices(response: String?): MutableList<PurchaseOffice> =
        records(response, "Department_v2").map {
            PurchaseOffice(
                it.text("departmentCode"), it.text("description"),
                address(it.text("address"), it.text("addressName")),
                Site(it.text("siteID"), it.text("siteDescription"))
            )
        }.toMutableList()

    /**
     * The warehouse address is likewise built from its code and name only, with the name doubling
     * as the full address.
     */
    fun parseWarehouses(response: String?): MutableList<WareHouse> =
        records(response, "Warehouse_v2").map {
            WareHouse(
                it.text("warehouse"), it.text("warehouseDescription"),
                address(it.text("warehouseAddress"), it.text("warehouseAddressName"))
            )
        }.toMutableList()

    /**
     * Reads the ApprovalDepartment records nested in Requisition_WT. This is the same element
     * shape from which onParseShowRequisitionsResponse fills approverDepartmentsList, and
     * approverDepartment builds both.
     */
    fun getApproverDeptList(response: String?): MutableList<ApproverDepartment> =
        requisitionData(response, "ApprovalDepartment").map { approverDepartment(it) }.toMutableList()

    /**
     * The reply to the Show with GetUserInfo, GetREQFFNumbers, GetProductCatalogs,
     * GetApprovalDepartments, GetRequisitions and GetRequisitionStatuses. It fills UserInfo, the
     * company and the user's settings in SharedValues, and the lists of ApplicationProperties.
     */
    fun onParseShowRequisitionsResponse(response: String?) {
        // Only the first Requisition_WT is read. An empty or unparseable reply, or one without it,
        // returns here before anything is cleared, so the previous lists and settings stay as they
        // were.
        val data = document(response)?.let { requisitionData(it).firstOrNull() } ?: return
        val properties = ApplicationProperties.getInstance(context)
        // UserInfo and SharedValues are overwritten only when the reply carries a UserInfo
        // element; otherwise their earlier values remain, while the lists below are always
        // replaced.
        data.child("UserInfo")?.let { userInfo(it) }
        // Each list is cleared and refilled rather than merged, so entries missing from this reply
        // disappear. The list objects themselves are kept, and holders of a reference to them see
        // the new content.
        properties.requisitionSeries.clear()
        properties.requisitionSeries.addAll(data.children("REQFFNumber").map { REQFFNumber(it.text("ID"), it.text("Description")) })
        properties.productCatalogs.clear()
        properties.productCatalogs.addAll(data.children("ProductCatalog").map { productCatalog(it) })
        properties.approverDepartmentsList.clear()
        properties.approverDepartmentsList.addAll(data.children("ApprovalDepartment").map { approverDepartment(it) })
        properties.requisitionsList.clear()
        properties.requisitionsList.addAll(data.children("Requisition").map { requisition(it) })
        // The status filter chosen by the user is kept for statuses that come back.
        val selected = properties.statusList.filter { it.isSelected }.map { it.id }
        properties.statusList.clear()
        // Example: if statuses 10 and 20 were selected and the reply lists 10 and 30, then 10
        // comes back selected, 30 comes back unselected, and 20 is dropped along with its
        // selection.
        properties.statusList.addAll(data.children("RequisitionStatus").map {
            Status(it.text("code"), it.text("description"), selected.contains(it.text("code")))
        })
    }

    /**
     * Null when the reply is empty or does not parse; an empty list when it parses but holds no
     * Address_v3 records.
     */
    fun parseAddressListFromLN(response: String?): MutableList<Address>? {
        val doc = document(response) ?: return null
        return records(doc, "Address_v3").map { address(it) }.toMutableList()
    }

    /**
     * Ledger accounts come from inside Requisition_WT. Each keeps its Dimension children, and
     * every Dimension carries the value and value description already set for it.
     */
    fun parseChartOfAccounts(response: String?): MutableList<LedgerAccount> =
        requisitionData(response, "LedgerAccount").map { ledgerAccount(it) }.toMutableList()

    /**
     * The Uom, business partner and employee parsers below share one shape: one model per DataArea
     * child, built from a code and a description. Any failure gives an empty list.
     */
    fun parseUomV2Response(response: String?): MutableList<Uom> =
        records(response, "UOM_v2").map { Uom(it.text("UOMCode"), it.text("description")) }.toMutableList()

    fun parseBusinessPartnerV3Response(response: String?): MutableList<BuyFromBP> =
        records(response, "BusinessPartner_v3").map { BuyFromBP(it.text("businessPartnerCode"), it.text("name")) }
            .toMutableList()

    fun parseEmployeeDataFromLN(response: String?): MutableList<Employee> =
        records(response, "Employee_v2").map { Employee(it.text("employeeCode"), it.text("name")) }.toMutableList()

    /**
     * Gives null in two cases: no document could be built, or the document has no Address_v3
     * record. When several records come back, only the first is used.
     */
    fun parseAddressFromLN(response: String?): Address? {
        val doc = document(response) ?: return null
        return records(doc, "Address_v3").firstOrNull()?.let { address(it) }
    }

    /**
     * The document-store search reply is JSON: {"items":{"item":[{"pid":…,"resrs":{"res":[{
     * "filename","mimetype","size","url"}]}}]}}. size is in bytes; fileSize becomes MB.
     */
    fun parseAttachments(bdeResponse: BDEResponse): MutableList<Attachment> {
        val attachments = mutableListOf<Attachment>()
        try {
            // getJSONObject throws when there is no items object, and the catch below handles
            // that; optJSONArray instead gives null for a missing item array, which leads to an
            // empty result.
            val items = JSONObject(bdeResponse.response).getJSONObject("items").optJSONArray("item")
            // items?.length() ?: 0 makes the loop run zero times when the array is absent, which
            // is what keeps items!! on the next line from failing.
            for (i in 0 until (items?.length() ?: 0)) {
                val item = items!!.getJSONObject(i)
                // Only the first res entry of each item is used. An item without resrs or res
                // throws, and the catch then ends the loop, keeping the attachments built before
                // it.
                val res = item.getJSONObject("resrs").getJSONArray("res").getJSONObject(0)
                val mimeType = res.optString("mimetype")
                // Example: a size of 5767168 bytes is 5632 KB, or 5.5 MB, which integer division
                // truncates to a fileSize of 5. Anything under 1048576 bytes becomes 0.
                attachments.add(
                    Attachment(
                        fileName = res.optString("filename"),
                        fileType = mimeType,
                        // Whole MB, as Utils.getFileSize counts them.
                        fileSize = (res.optLong("size") / 1024 / 1024).toInt(),
                        url = res.optString("url"),
                        PID = item.optString("pid"),
                        attachmentType = when {
                            // Only the mimetype prefix picks the type. image/png gives image and
                            // video/mp4 gives video; application/pdf, or a missing mimetype, falls
                            // to unknown.
                            mimeType.startsWith("image/") -> "image"
                            mimeType.startsWith("video/") -> "video"
                            else -> "unknown"
                        }
                    )
                )
            }
        } catch (e: Exception) {
            // Any failure is only logged, so the caller cannot tell a malformed reply from one
            // with no attachments, and it may receive a partial list.
            e.printStackTrace()
        }
        return attachments
    }

    /**
     * The add-from-catalog reply and the change-line reply are both read by firstLine, that is,
     * the first RequisitionLine of the first Requisition.
     */
    fun parseAddItemFromCatalog(response: String?): RequisitionLine = firstLine(response)

    /**
     * The new, submit, delete and change replies are all read by firstRequisition and give back
     * the requisition as the reply describes it.
     */
    fun parseNewRequisition(response: String?): Requisition = firstRequisition(response)

    fun parseSubmitRequisition(response: String?): Requisition = firstRequisition(response)

    fun parseCostComponent(response: String?): MutableList<CostComponent> =
        records(response, "CostComponent_v2").map { CostComponent(it.text("costComponentCode"), it.text("description")) }
            .toMutableList()

    fun parseDeleteRequisition(response: String?): Requisition = firstRequisition(response)

    fun parseChangeRequisition(response: String?): Requisition = firstRequisition(response)

    /**
     * IsSitesActive is read with flag, so yes, Yes or TRUE all count; any other text, or no
     * element at all, gives false.
     */
    fun getCompaniesList(response: String?): MutableList<Company> =
        records(response, "Company").map {
            Company(it.text("CompanyNumber"), it.text("CompanyDescription"), it.text("CompanyType"), it.flag("IsSitesActive"))
        }.toMutableList()

    /**
     * One RequisitionLine per converted price: Price/Value, Price/Currency and Price/UOM.
     */
    fun parsePriceConversionResponse(response: String?): MutableList<RequisitionLine> =
        requisitionData(response, "Requisition").flatMap { requisition ->
            requisition.children("RequisitionLine").map { line(it, requisition.text("RequisitionID")) }
        }.toMutableList()

    /**
     * Returns one Project built from the first Project_WT record, or null when there is none or
     * the reply does not parse.
     */
    fun getProjectDetailsList(response: String?): Project? =
        records(response, "Project_WT").firstOrNull()?.let { projectDetails(it) }

    /**
     * The list uses the same projectDetails builder. Fields the list reply omits therefore come
     * back empty or false, with empty element, activity and extension lists.
     */
    fun getProjectList(response: String?): ArrayList<Project> =
        ArrayList(records(response, "Project_WT").map { projectDetails(it) })

    /**
     * projectStatus and its description are combined into one Status; inService is read as a
     * yes/true flag.
     */
    fun getGeneralProjectsList(response: String?): MutableList<GeneralProject> =
        records(response, "GeneralProjects_WT").map {
            GeneralProject(
                it.text("project"), it.text("description"), it.text("authorizationLevel"),
                Status(it.text("projectStatus"), it.text("projectStatusDescription")),
                it.text("projectType"), it.text("projectPackageLinked"), it.flag("inService")
            )
        }.toMutableList()

    /**
     * IsSelectedInParameters is read as a yes/true flag; any other text, or its absence, gives
     * false.
     */
    fun parseListOfDimensionTypes(response: String?): MutableList<Dimension> =
        requisitionData(response, "DimensionType").map {
            Dimension(it.text("Type"), it.text("Name"), it.flag("IsSelectedInParameters"))
        }.toMutableList()

    /**
     * Only the first DimensionType is read, with its DimensionValue children as the list. With
     * none, or with a failed parse, an empty Dimension() is returned.
     */
    fun parseDimensionsListForGivenDimensionType(response: String?): Dimension =
        requisitionData(response, "DimensionType").firstOrNull()?.let { type ->
            Dimension(
                type.text("Type"), type.text("Name"),
                list = type.children("DimensionValue").map { DimensionValue(it.text("Value"), it.text("Description")) }
                    .toMutableList()
            )
        } ?: Dimension()

    fun parseGLCodes(response: String?): MutableList<GLCode> =
        requisitionData(response, "GLCode").map { GLCode(it.text("GeneralLedgerCode"), it.text("Description")) }
            .toMutableList()

    /**
     * With no LedgerAccount in the reply, or with a failed parse, an empty LedgerAccount() is
     * returned instead of null.
     */
    fun parseDefaultLedgerAccount(response: String?): LedgerAccount =
        requisitionData(response, "LedgerAccount").firstOrNull()?.let { ledgerAccount(it) } ?: LedgerAccount()

    fun parseChangeRequisitionLine(response: String?): RequisitionLine = firstLine(response)

    fun parseCurrency(response: String?): MutableList<Currency> =
        records(response, "Currency_v2").map { Currency(it.text("currencyCode"), it.text("description")) }.toMutableList()

    /**
     * Item_v3 records stand on their own, so they get an empty parentID, unlike catalog items,
     * which take the id of their catalog or category.
     */
    fun parseItemV3Response(response: String?): MutableList<Item> =
        records(response, "Item_v3").map { item(it, "") }.toMutableList()

    // Records

    private fun userInfo(userInfo: Element) {
        // Values are first copied into UserInfo. The SharedValues setters further down reuse those
        // UserInfo fields, so both receive the same text for the employee, department, currency,
        // series and catalog.
        UserInfo.employeeID = userInfo.text("EmployeeID")
        UserInfo.employeeName = userInfo.text("EmployeeName")
        UserInfo.employeePicture = userInfo.text("EmployeePicture")
        UserInfo.departmentID = userInfo.text("DepartmentID")
        UserInfo.departmentDescription = userInfo.text("DepartmentDescription")
        UserInfo.addressCode = userInfo.text("AddressCode")
        // AddressLine elements keep their document order and are taken whole through textContent,
        // empty ones included, because nothing is filtered.
        UserInfo.addressLines = userInfo.children("AddressLine").map { it.textContent }
        UserInfo.buyer = userInfo.text("BuyerID")
        UserInfo.buyerDesc = userInfo.text("BuyerDescription")
        UserInfo.purchaseOffice = userInfo.text("PurchaseOfficeID")
        UserInfo.purchaseOfficeDesc = userInfo.text("PurchaseOfficeDescription")
        UserInfo.currency = userInfo.text("CurrencyCode")
        UserInfo.approverDepartmentID = userInfo.text("ApproverDepartmentID")
        UserInfo.approverDepartmentDesc = userInfo.text("ApproverDepartmentDescription")
        UserInfo.productCatalog = userInfo.text("ProductCatalogID")
        UserInfo.productCatalogDescription = userInfo.text("ProductCatalogDescription")
        UserInfo.requisitionSeries = userInfo.text("RequisitionSeries")

        // Company and CompanyDescription go straight to SharedValues and are not kept in UserInfo.
        val sharedValues = SharedValues.getInstance(context)
        sharedValues.setCompany(userInfo.text("Company"))
        sharedValues.setCompanyDescription(userInfo.text("CompanyDescription"))
        sharedValues.setDefaultEmployeeID(UserInfo.employeeID)
        sharedValues.setDefaultEmployeeName(UserInfo.employeeName)
        sharedValues.setEmployeePicture(UserInfo.employeePicture)
        sharedValues.setDepartmentID(UserInfo.departmentID)
        sharedValues.setDepartmentDescription(UserInfo.departmentDescription)
        sharedValues.setDefaultCurrencyID(UserInfo.currency)
        sharedValues.setDefaultRequisitionSeries(UserInfo.requisitionSeries)
        sharedValues.setDefaultProductCatalogID(UserInfo.productCatalog)
        sharedValues.setDefaultProductCatalogDescription(UserInfo.productCatalogDescription)
        // The workflow setting is stored as the strings yes or no, whereas the other flags here
        // are passed as booleans.
        sharedValues.setIonWorkFlowEnabled(if (userInfo.flag("WorkflowEnabled")) "yes" else "no")
        sharedValues.setSiteActive(userInfo.flag("SitesActive"))
        sharedValues.setGLCodesMandatory(userInfo.flag("GLCodesMandatory"))
        sharedValues.setUseGeneralLedgerForAccountEntryChecked(userInfo.flag("UseGeneralLedgerForAccountEntry"))
        sharedValues.setProjectPeggingEnabled(userInfo.flag("ProjectPegging"))
        sharedValues.setAlwaysProjectPegCostItemWithoutWarehouse(userInfo.flag("AlwaysProjectPegCostItemWithoutWarehouse"))
        sharedValues.setBuyerEnabled(userInfo.flag("BuyerEnabled"))
        sharedValues.setDefaultAddressSeries(userInfo.text("DefaultAddressSeries"))
        // ProjectSegmentStartPosition is stored as the text sent, with no conversion to a number,
        // so an absent element stores an empty string.
        sharedValues.setProjectSegmentStartPosition(userInfo.text("ProjectSegmentStartPosition"))
    }

    /**
     * Each Approver is built with ApproverID as both its first and its third argument, and
     * ApproverName as the second.
     */
    private fun approverDepartment(department: Element) = ApproverDepartment(
        department.text("ApproverDepartmentID"), department.text("ApproverDepartmentDescription"),
        department.children("Approver").map { Approver(it.text("ApproverID"), it.text("ApproverName"), it.text("ApproverID")) }
    )

    /**
     * Categories and items directly under the catalog take the catalog's id as their parentID,
     * which links each node back to the level above it.
     */
    private fun productCatalog(catalog: Element): ProductCatalog {
        val catalogID = catalog.text("CatalogID")
        return ProductCatalog(
            catalogID, catalog.text("CatalogDescription"), false,
            catalog.children("Category").map { category(it, catalogID) },
            catalog.children("Item").map { item(it, catalogID) }
        )
    }

    /**
     * Recurses through nested Category elements, each level passing its own CategoryID down.
     * Example: catalog C1 holding category A, which holds category B with item X, gives X the
     * parentID B, B the parent A, and A the parent C1.
     */
    private fun category(category: Element, parentID: String): Category {
        val categoryID = category.text("CategoryID")
        return Category(
            parentID, categoryID, category.text("CategoryDescription"), false,
            category.children("Item").map { item(it, categoryID) },
            category.children("Category").map { category(it, categoryID) }
        )
    }

    /**
     * An Item_v3 record, or an Item of a catalog or category, which has the same children.
     */
    private fun item(item: Element, parentID: String): Item {
        // The buy-from BP and buyer objects built here are each passed to two fields, the general
        // one and the purchase one, so the two fields of each pair hold the same instance.
        val buyFromBP = BuyFromBP(item.text("PurchaseBuyFromBP"), item.text("PurchaseBuyFromBPDescription"))
        val buyer = Buyer(item.text("PurchaseBuyer"), item.text("PurchaseBuyerDescription"))
        val warehouseAddress = address(item.text("DefaultWarehouseAddress"), item.text("DefaultWarehouseAddressName"))
        val purchaseWarehouseAddress = address(item.text("PurchaseWarehouseAddress"), item.text("PurchaseWarehouseAddressName"))
        // uom falls back to baseUOM only when purchaseUOM is absent or empty; for example, no
        // purchaseUOM and a baseUOM of pcs gives pcs. Each Sites group becomes a Site whose id is
        // read from Site.
        return Item(
            id = item.text("itemCode"),
            desc = item.text("description"),
            itemPicture = item.text("ItemPicture"),
            buyFromBP = buyFromBP,
            wareHouse = WareHouse(item.text("defaultWarehouse"), item.text("defaultWarehouseDescription"), warehouseAddress),
            warehouseAddress = warehouseAddress,
            buyer = buyer,
            project = Project(item.text("project"), item.text("projectDescription")),
            isConfigurable = item.flag("Configurable"),
            isItemPurchaseDataPresent = item.flag("IsItemPurchaseDataPresent"),
            uom = item.text("purchaseUOM").ifEmpty { item.text("baseUOM") },
            price = item.text("purchasePriceValue"),
            currency = item.text("purchasePriceCurrency"),
            purchaseBuyFromBP = buyFromBP,
            purchaseBuyer = buyer,
            purchaseWarehouse = WareHouse(item.text("PurchaseWarehouse"), item.text("PurchaseWarehouseDescription"), purchaseWarehouseAddress),
            purchaseWarehouseAddress = purchaseWarehouseAddress,
            itemType = item.text("itemType"),
            parentID = parentID,
            isPurchaseReleaseToWarehouse = item.flag("IsPurchaseReleaseToWarehouse"),
            isMandatoryProjectPeg = item.flag("MandatoryProjectPeg"),
            costComponentDescription = CostComponent(item.text("costComponent"), item.text("costComponentDescription")),
            sitesList = item.children("Sites").map { site(it, "Site") }
        )
    }

    /**
     * A Site_ES record (id in SiteID) or a Sites group of an item (id in Site).
     */
    private fun site(site: Element, idName: String): Site {
        // The default and purchase warehouses each get their own address, built from a code and
        // name pair. The site's own address is passed last and is built from SiteAddress and
        // SiteAddressName.
        val defaultWarehouseAddress = address(site.text("DefaultWarehouseAddress"), site.text("DefaultWarehouseAddressName"))
        val purchaseWarehouseAddress = address(site.text("PurchaseWarehouseAddress"), site.text("PurchaseWarehouseAddressName"))
        return Site(
            site.text(idName), site.text("SiteDescription"),
            WareHouse(site.text("DefaultWarehouse"), site.text("DefaultWarehouseDescription"), defaultWarehouseAddress),
            defaultWarehouseAddress,
            WareHouse(site.text("PurchaseWarehouse"), site.text("PurchaseWarehouseDescription"), purchaseWarehouseAddress),
            purchaseWarehouseAddress,
            site.flag("IsPurchaseReleaseToWarehouse"),
            address(site.text("SiteAddress"), site.text("SiteAddressName"))
        )
    }

    /**
     * A Project_WT record. The list reply carries only the first fields; the details reply carries
     * the address, the cost control levels, the default warehouse and the Elements, Activities and
     * Extensions groups.
     */
    private fun projectDetails(project: Element): Project {
        // CostControlLevels may be absent, as in the list reply, and every control level then
        // defaults to false.
        val controlLevels = project.child("CostControlLevels")
        val warehouseAddress = address(project.text("DefaultWarehouseAddress"), project.text("DefaultWareHouseAddressName"))
        return Project(
            id = project.text("ProjectID"),
            desc = project.text("ProjectDescription"),
            addressCode = project.text("AddressCode"),
            addressDesc = project.text("AddressName"),
            authorizationLevel = project.text("AuthorizationLevel"),
            status = Status(project.text("ProjectStatus"), project.text("ProjectStatusDescription")),
            wareHouse = WareHouse(project.text("DefaultWarehouse"), project.text("DefaultWarehouseDescription"), warehouseAddress),
            wareHouseAddress = warehouseAddress,
            activityControlLevel = controlLevels?.flag("ActivityCostControl") ?: false,
            elementControlLevel = controlLevels?.flag("ElementCostControl") ?: false,
            extensionControlLevel = controlLevels?.flag("ExtensionCostControl") ?: false,
            costComponentControl = controlLevels?.flag("CostComponentControl") ?: false,
            elementList = project.children("Elements").map {
                // Element, activity and extension statuses are read with status, from Code and
                // Description. A missing status child gives a Status with two empty texts.
                ProjectElement(it.text("ElementID"), it.text("ElementDescription"), status(it.child("ElementWorkAuthorizationStatus")))
            }.toMutableList(),
            activityList = project.children("Activities").map {
                Activity(it.text("ActivityID"), it.text("ActivityDescription"), it.text("ActivityType"), status(it.child("WorkAuthorizationStatus")))
            }.toMutableList(),
            extensionList = project.children("Extensions").map {
                Extension(it.text("ExtensionID"), it.text("ExtensionDescription"), status(it.child("ExtensionStatus")))
            }.toMutableList()
        )
    }

    /**
     * status reads the capitalised Code and Description children. requisitionStatus below reads
     * lower-case code and description, the form used for the Status and WorkFlowStatus of
     * requisitions and their lines.
     */
    private fun status(status: Element?) = Status(status?.text("Code") ?: "", status?.text("Description") ?: "")

    private fun requisitionStatus(status: Element?) = Status(status?.text("code") ?: "", status?.text("description") ?: "")

    /**
     * An Address_v3 record. The formatted address lines make up fullAddress, joined by ", ".
     */
    private fun address(address: Element) = Address(
        code = address.text("addressCode"),
        cityCode = address.text("city"),
        cityDescription = address.text("cityDescription"),
        country = address.text("country"),
        countryDescription = address.text("countryDescription"),
        state = address.text("stateOrProvince"),
        stateDescription = address.text("stateOrProvinceDescription"),
        streetName = address.text("streetName"),
        houseNumber = address.text("houseNumber"),
        fullAddress = (1..9).map { address.text("formattedAddressLine0$it") }.filter { it.isNotEmpty() }.joinToString(", "),
        name = address.text("name"),
        postalCode = address.text("postalCode"),
        building = address.text("building"),
        floor = address.text("floor"),
        unit = address.text("unit")
    )

    /**
     * An address known by code and name only; the name also stands for its lines, as the screens
     * build such addresses.
     */
    private fun address(code: String, name: String) = Address(code = code, name = name, fullAddress = name)

    /**
     * Each Dimension child keeps its type and name, the IsRequired text exactly as sent (not read
     * as a flag), and the chosen value with its description.
     */
    private fun ledgerAccount(account: Element) = LedgerAccount(
        account.text("AccountID"), account.text("Description"),
        account.children("Dimension").map {
            Dimension(
                it.text("Type"), it.text("Name"), isRequired = it.text("IsRequired"),
                value = DimensionValue(it.text("Value"), it.text("ValueDescription"))
            )
        }.toMutableList()
    )

    /**
     * The receipt warehouse address is assembled from ReceiptWarehouseAddressCode, the address
     * name and AddressLines. The same three texts are also kept as flat fields of the requisition.
     */
    private fun requisition(requisition: Element): Requisition {
        // Every RequisitionLine child is parsed with this id, so each line records the requisition
        // it belongs to.
        val requisitionID = requisition.text("RequisitionID")
        val addressLines = requisition.text("AddressLines")
        val addressName = requisition.text("ReceiptWarehouseAddressName")
        return Requisition(
            requisitionID = requisitionID,
            requesterDepartment = requisition.text("RequesterDepartment"),
            status = requisitionStatus(requisition.child("Status")),
            urgent = requisition.flag("Urgent"),
            text = requisition.text("Text"),
            referenceA = requisition.text("ReferenceA"),
            referenceB = requisition.text("ReferenceB"),
            requisitionDate = requisition.text("RequisitionDate"),
            requestedDate = requisition.text("RequestedDate"),
            workFlowStatus = requisitionStatus(requisition.child("WorkFlowStatus")),
            approverDepartment = ApproverDepartment(requisition.text("ApproverDepartmentID"), requisition.text("ApproverDepartmentDescription")),
            buyer = Buyer(requisition.text("BuyerID"), requisition.text("BuyerDescription")),
            purchaseOffice = PurchaseOffice(requisition.text("PurchaseOfficeID"), requisition.text("PurchaseOfficeDescription")),
            wareHouse = WareHouse(
                requisition.text("ReceiptWarehouse"), requisition.text("ReceiptWarehouseDescription"),
                Address(code = requisition.text("ReceiptWarehouseAddressCode"), name = addressName, fullAddress = addressLines)
            ),
            address = requisition.text("ReceiptWarehouseAddressCode"),
            addressLines = addressLines,
            addressName = addressName,
            project = Project(requisition.text("ProjectID"), requisition.text("ProjectDescription")),
            activity = Activity(requisition.text("ActivityID"), requisition.text("ActivityDescription")),
            projectElement = ProjectElement(requisition.text("ElementID"), requisition.text("ElementDescription")),
            extension = Extension(requisition.text("Extension"), requisition.text("ExtensionDescription")),
            costComponent = CostComponent(requisition.text("CostComponentID"), requisition.text("CostComponentDesc")),
            site = Site(requisition.text("Site"), requisition.text("SiteDescription")),
            lines = requisition.children("RequisitionLine").map { line(it, requisitionID) }.toMutableList(),
            currency = Currency(requisition.text("CurrencyCode"), requisition.text("CurrencyDescription"))
        )
    }

    /**
     * Quantity, price and amount are nested groups with Value and UOM or Currency children. When a
     * group is missing, every field taken from it becomes an empty string.
     */
    private fun line(line: Element, requisitionID: String): RequisitionLine {
        val orderQuantity = line.child("OrderQuantity")
        val price = line.child("Price")
        val amount = line.child("Amount")
        val addressLines = line.text("AddressLines")
        // A LedgerAccount child is parsed with its dimensions; without one, the line gets an empty
        // LedgerAccount().
        val ledgerAccount = line.child("LedgerAccount")
        return RequisitionLine(
            requisitionNumber = requisitionID,
            lineNumber = line.text("LineNumber"),
            status = requisitionStatus(line.child("Status")),
            buyFromBP = BuyFromBP(line.text("BuyfromBP"), line.text("BuyfromBPDescription")),
            item = line.text("Item"),
            itemDescription = line.text("ItemDescription"),
            itemPicture = line.text("ItemPicture"),
            urgent = line.flag("Urgent"),
            lineText = line.text("LineText"),
            requestedDate = line.text("RequestedDate"),
            orderQuantity = orderQuantity?.text("Value") ?: "",
            uom = orderQuantity?.text("UOM") ?: "",
            price = price?.text("Value") ?: "",
            priceCurrency = price?.text("Currency") ?: "",
            priceUOM = price?.text("UOM") ?: "",
            amount = amount?.text("Value") ?: "",
            amountCurrency = amount?.text("Currency") ?: "",
            warehouse = WareHouse(
                line.text("WarehouseID"), line.text("WarehouseDescription"),
                address(line.text("WarehouseAddress"), line.text("WarehouseAddressName"))
            ),
            buyer = Buyer(line.text("BuyerID"), line.text("BuyerDescription")),
            receiptAddressCode = line.text("ReceiptAddressCode"),
            addressLines = addressLines,
            project = Project(line.text("ProjectID"), line.text("ProjectDescription")),
            element = ProjectElement(line.text("ElementID"), line.text("ElementDescription")),
            activity = Activity(line.text("ActivityID"), line.text("ActivityDescription")),
            extension = Extension(line.text("Extension"), line.text("ExtensionDescription")),
            costComponent = CostComponent(line.text("CostComponentID"), line.text("CostComponentDesc")),
            site = Site(line.text("Site"), line.text("SiteDescription")),
            rejectionReason = RejectionReason(line.text("RejectionReason"), line.text("RejectionReasonDescription")),
            converted = line.flag("Converted"),
            convertedTo = line.text("ConvertedTo"),
            convertedOrder = line.text("ConvertedOrder"),
            convertedOrderLine = line.text("ConvertedOrderLine"),
            convertedOrderSequence = line.text("ConvertedOrderSequence"),
            receiptAddress = Address(code = line.text("ReceiptAddressCode"), name = line.text("ReceiptAddressName"), fullAddress = addressLines),
            // A line without an item code but with a description was entered as a custom item.
            isFromCustomItem = line.text("Item").isEmpty() && line.text("ItemDescription").isNotEmpty(),
            isItemPurchaseRTW = line.flag("IsPurchaseReleaseToWarehouse"),
            itemType = line.text("ItemType"),
            isMandatoryProjectPeg = line.flag("MandatoryProjectPeg"),
            ledgerAccount = ledgerAccount?.let { ledgerAccount(it) } ?: LedgerAccount(),
            gLCode = GLCode(line.text("GeneralLedgerCode"), line.text("GeneralLedgerCodeDescription"))
        )
    }

    /**
     * Only the first Requisition inside Requisition_WT is used. When there is none,
     * Requisition("") is returned, so callers always receive an object, never null.
     */
    private fun firstRequisition(response: String?): Requisition =
        requisitionData(response, "Requisition").firstOrNull()?.let { requisition(it) } ?: Requisition("")

    /**
     * Two cases fall back to an empty RequisitionLine(): no Requisition, or a first Requisition
     * without a RequisitionLine. Otherwise only its first line is read, tagged with that
     * requisition's id.
     */
    private fun firstLine(response: String?): RequisitionLine =
        requisitionData(response, "Requisition").firstOrNull()?.let { requisition ->
            requisition.child("RequisitionLine")?.let { line(it, requisition.text("RequisitionID")) }
        } ?: RequisitionLine()

    // Reading the document

    /**
     * Returns null instead of throwing when the text is empty or does not parse.
     */
    private fun document(xml: String?): Document? {
        // Checked first, so an empty or null reply returns null without attempting a parse or
        // logging an exception.
        if (xml.isNullOrEmpty()) return null
        return try {
            // The factory is not set to be namespace-aware, so node names keep their prefixes,
            // such as soapenv:Envelope; localName strips those prefixes before any comparison.
            val builder = DocumentBuilderFactory.newInstance().newDocumentBuilder()
            // External entities and external DTD subsets resolve to empty content.
            builder.setEntityResolver { _, _ -> InputSource(StringReader("")) }
            // The whole reply is parsed from memory through a StringReader; the first malformed
            // byte aborts the parse.
            builder.parse(InputSource(StringReader(xml)))
        } catch (e: Exception) {
            // Parse errors are logged and turned into null. The callers turn that null into an
            // empty list, a default object or a null of their own.
            e.printStackTrace()
            null
        }
    }

    /**
     * The direct children of the first DataArea with this name (prefixes ignored).
     */
    private fun records(doc: Document, name: String): List<Element> =
        dataArea(doc.documentElement)?.children(name) ?: emptyList()

    /**
     * Used by parsers that treat a failed parse like an empty reply: both give an empty list.
     */
    private fun records(xml: String?, name: String): List<Element> =
        document(xml)?.let { records(it, name) } ?: emptyList()

    /**
     * The Requisition_WT element of a Requisition_WT reply (none or one).
     */
    private fun requisitionData(doc: Document): List<Element> = records(doc, "Requisition_WT")

    /**
     * The records with this name inside the Requisition_WT element of the reply.
     */
    private fun requisitionData(xml: String?, name: String): List<Element> =
        document(xml)?.let { requisitionData(it) }?.flatMap { it.children(name) } ?: emptyList()

    /**
     * Searches depth-first in document order, checking the element itself before its children, and
     * the first DataArea found wins. Example: Envelope, Body, a Response, a nested Response, then
     * DataArea is reached after four descents.
     */
    private fun dataArea(element: Element): Element? {
        if (localName(element) == "DataArea") return element
        var node = element.firstChild
        while (node != null) {
            // Non-element nodes, such as whitespace text between tags, are skipped, and the search
            // returns as soon as any subtree yields a match.
            if (node is Element) dataArea(node)?.let { return it }
            node = node.nextSibling
        }
        return null
    }

    /**
     * Drops everything up to the first colon; a name without a colon comes back unchanged, so
     * ns1:DataArea and DataArea both give DataArea.
     */
    private fun localName(node: Node) = node.nodeName.substringAfter(':')

    /**
     * Only direct children are matched, never deeper descendants. Same-named elements further
     * down, such as an Item inside a Category, are therefore not picked up at the wrong level.
     */
    private fun Element.children(name: String): List<Element> {
        val children = mutableListOf<Element>()
        var node = firstChild
        while (node != null) {
            if (node is Element && localName(node) == name) children.add(node)
            node = node.nextSibling
        }
        return children
    }

    /**
     * First match only; later siblings with the same name are ignored, and null is returned when
     * there is none.
     */
    private fun Element.child(name: String): Element? = children(name).firstOrNull()

    /**
     * The text of the first child with this name, exactly as sent; "" when it is absent.
     */
    private fun Element.text(name: String): String = child(name)?.textContent ?: ""

    /**
     * True for the texts yes and true, in any case.
     */
    private fun Element.flag(name: String): Boolean =
        text(name).trim().let { it.equals("yes", true) || it.equals("true", true) }
}
