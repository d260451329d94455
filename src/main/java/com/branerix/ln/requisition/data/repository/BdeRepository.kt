/*
 * Builds the network requests the requisition screens send. getBdeRequest reads the selected
 * server from the app database, picks a builder by request-type string and returns a fresh
 * BDERequest holding type, URL, method, content types and body. Most bodies are SOAP envelopes
 * joined as strings, with the company from SharedValues in the Activation header and data taken
 * from inputData, from ApplicationProperties (saved requisition, current line, new address,
 * requisition to delete) or from SharedValues flags. Attachment uploads send JSON and downloads
 * send a query string. Every URL comes from baseUrl, which reads the lateinit selectedServer, so
 * getBdeRequest must run before any public builder or URL member is used directly.
 */
package com.branerix.ln.requisition.data.repository

import android.app.Application
import android.text.TextUtils
import com.branerix.android.commonui.serversettings.data.defaultdata.CUIDefaultServer
import com.branerix.ln.baseapplication.data.network.BDERequest
import com.branerix.ln.baseapplication.utilities.Utils
import com.branerix.ln.requisition.data.models.Address
import com.branerix.ln.requisition.data.models.Attachment
import com.branerix.ln.requisition.data.models.Dimension
import com.branerix.ln.requisition.data.models.LedgerAccount
import com.branerix.ln.requisition.data.models.Requisition
import com.branerix.ln.requisition.data.models.RequisitionLine
import com.branerix.ln.requisition.helpers.ApplicationProperties
import com.branerix.ln.requisition.sharedPreferences.SharedValues
import com.branerix.ln.requisition.utils.AppConstants
import com.branerix.ln.requisition.utils.DateUtils
import com.branerix.ln.requisition.utils.InjectorUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * The application serves only to reach the database, SharedValues and ApplicationProperties; apart
 * from selectedServer the class keeps no state between requests, and every builder reads its data
 * afresh when called.
 */
class BdeRepository(val application: Application) {

    /**
     * Assigned at the start of every getBdeRequest call and read only through baseUrl. Reading it
     * before the first assignment throws UninitializedPropertyAccessException, so the public
     * members loadAssertURL, addressesURL, countryURL, getUploadRequest and getDownloadRequest
     * work only after getBdeRequest has run once on this instance.
     */
    private lateinit var selectedServer: CUIDefaultServer

    /**
     * Built on first use via InjectorUtils; its only use in this class is the server DAO lookup at
     * the start of getBdeRequest.
     */
    private val database by lazy { InjectorUtils.provideAppDatabase(application) }
    /**
     * Fetched on first use; getGLCodeTag reads its flag through this field, while the other
     * builders call SharedValues.getInstance(application) at each use.
     */
    private val sharedValues: SharedValues by lazy { SharedValues.getInstance(application) }

    /**
     * The single entry point for building a request. It moves to Dispatchers.IO because it queries
     * the database first. attachment is read only for uploadAttachments and bdeRequestData only
     * for GetDimensionListForEachDimension; every other type ignores both. The number and order of
     * inputData values a type needs is set by its builder. Passing too few makes an index access
     * throw ArrayIndexOutOfBoundsException, which reaches the caller, except in the download body,
     * which catches it.
     */
    suspend fun getBdeRequest(
        bdeRequestType: String,
        attachment: Attachment? = Attachment(),
        bdeRequestData: Any? = null,
        vararg inputData: String?
    ): BDERequest? = withContext(Dispatchers.IO) {
        // The builders below take the inputs as an Array<String>; the vararg array is one.
        val inputData = inputData as Array<String>
        // The selected server is read again on each call, so a change of server applies from the
        // next request on; when no server is selected the !! throws NullPointerException instead
        // of the method returning null.
        selectedServer = database.serverDAO().getSelectedServer()!!
        // Matching is exact and case-sensitive against the literals below, so a type spelled
        // differently, e.g. "Company" instead of "company", falls to the else branch and the
        // caller receives null rather than an exception.
        when (bdeRequestType) {
            "get_user_details" -> getUserDetailsFromMingle()
            "initial_request" -> getInitialRequest(inputData)
            "company" -> getCompanyRequest()
            "approver_department" -> getApproverDepartmentRequest(inputData)
            "project" -> getProjectRequest(inputData)
            "employees_list" -> getEmployeesList(inputData)
            "address_list" -> getAddressesList(inputData)
            "create_requisition" -> getNewRequisition()
            "change_requisition" -> getChangeRequisition()
            "project_details" -> getProjectDetailsRequest(inputData)
            "sites" -> getSitesRequest(inputData)
            "site_details_request" -> getSiteDetailsRequest(inputData)
            "warehouse" -> getWarehouseRequest(inputData)
            "cost_component" -> getCostComponentRequest()
            "new_address_creation" -> getNewAddressCreation(
                ApplicationProperties.getInstance(application).address
            )
            "currency" -> getCurrencyRequest()
            "price_conversion" -> getPriceRequest(inputData)
            "countries_list" -> getCountriesList()
            "states_cities_list" -> getStatesAndCitiesData(inputData)
            "item_catalog" -> getAddItemFromCatalogRequest()
            "change_requisition_line" -> getChangeRequisitionLine()
            "item_v3" -> getItemsListRequest(inputData)
            "submit_requisition" -> getSubmitRequisitionRequest(inputData)
            "cancel_requisition" -> getCancelRequisitionRequest(inputData)
            "delete_requisition" -> getDeleteRequisitionRequest(inputData)
            "uom_request" -> getUOMRequest()
            "buy_from_BP_request" -> getBuyFromBPRequest(inputData)
            "purchaseOffice_requisition" -> getPurchaseOfficeRequest(inputData)
            "downloadAttachments" -> getDownloadRequest(inputData)
            "uploadAttachments" ->
                getUploadRequest(attachment!!, inputData)
            "GetGeneralLedgerCodesListRequest" -> getGLCodesRequest(inputData)
            "GetChartOfAccountsListRequest" -> getChartOfAccountsRequest(inputData)
            "GetDimensionTypes" -> getDimensionTypes(inputData)
            "GetDimensionListForEachDimension" -> getListOfDimensionForEachDimensionType(
                bdeRequestData,
                inputData
            )
            "GetDefaultLedgerAccount" -> getDefaultLedgerAccount(inputData)
            "DownloadImageFromURL" -> getLoadImageFromURL(inputData)
            "DownloadVideoFromURL" -> getLoadVideoFromURL(inputData)
            // The only branch keyed by a BdeRequestType constant instead of a literal;
            // getLoadUnknownFileURL writes the same constant back into requestType, so the caller
            // sees the key it passed in.
            BdeRequestType.REQUEST_LOAD_UNKNOWN_PREVIEW_URL -> getLoadUnknownFileURL(inputData)
            "generalProject" -> getGeneralProjectListRequest(inputData)
            else -> null
        }
    }

    /**
     * The same call with the inputs in an array.
     */
    @JvmName("getBdeRequestWithArray")
    suspend fun getBdeRequest(bdeRequestType: String, attachment: Attachment? = Attachment(), bdeRequestData: Any? = null, inputData: Array<out String?>) =
        getBdeRequest(bdeRequestType, attachment, bdeRequestData, *inputData)

    /**
     * The document id comes from inputData[0], the only input the callers pass.
     */
    private fun getLoadImageFromURL(inputData: Array<String>): BDERequest? {
        val response = BDERequest()
        response.requestType = "DownloadImageFromURL"
        // loadAssertURL puts the id into the item resource path of the current server. No
        // requestBody is set, just as for the other two GET downloads.
        response.requestURL = loadAssertURL(inputData[0] ?: "")
        response.requestMethod = ("GET")
        // Octet-stream marks the reply as raw bytes rather than XML or JSON; the video and
        // unknown-file builders send the same value.
        response.requestContentType = "application/octet-stream;charset=utf-8"
        return response
    }
    /**
     * The document id is read from inputData[1]; inputData[0] is the url.
     */
    private fun getLoadVideoFromURL(inputData: Array<String>): BDERequest? {
        val response = BDERequest()
        response.requestType = "DownloadVideoFromURL"
        // Because the id is taken from the second element, a caller that passes a single value
        // gets ArrayIndexOutOfBoundsException here instead of a request.
        response.requestURL = loadAssertURL(inputData[1] ?: "")
        response.requestMethod = ("GET")
        response.requestContentType = "application/octet-stream;charset=utf-8"
        return response
    }
    /**
     * Same URL rule as for images: the document id is read from inputData[0].
     */
    private fun getLoadUnknownFileURL(inputData: Array<String>): BDERequest? {
        val response = BDERequest()
        response.requestType = BdeRequestType.REQUEST_LOAD_UNKNOWN_PREVIEW_URL
        response.requestURL = loadAssertURL(inputData[0] ?: "")
        response.requestMethod = ("GET")
        response.requestContentType = "application/octet-stream;charset=utf-8"
        return response
    }

    /**
     * Submits the requisition whose id is inputData[0] (see submitRequisition). Like most
     * requisition operations it POSTs to requisitionsURL, and the SOAP operation inside the body
     * decides what the service does.
     */
    private fun getSubmitRequisitionRequest(inputData: Array<String>): BDERequest {
        val response = BDERequest()
        response.requestType = ("submit_requisition")
        response.requestURL = (requisitionsURL)
        response.requestBody = (submitRequisition(inputData))
        response.requestMethod = ("POST")
        return response
    }

    /**
     * Cancelling has no endpoint of its own: cancelRequisition sends a Change of the requisition
     * in inputData[0] whose status code is set to canceled.
     */
    private fun getCancelRequisitionRequest(inputData: Array<String>): BDERequest {
        val response = BDERequest()
        response.requestType = ("cancel_requisition")
        response.requestURL = (requisitionsURL)
        response.requestBody = (cancelRequisition(inputData))
        response.requestMethod = ("POST")
        return response
    }

    /**
     * inputData is handed on but deleteRequisition never reads it; the requisition and its lines
     * come from ApplicationProperties.deleteRequisitionInLines, which has to be set before this
     * request is built.
     */
    private fun getDeleteRequisitionRequest(inputData: Array<String>): BDERequest {
        val response = BDERequest()
        response.requestType = ("delete_requisition")
        response.requestURL = (requisitionsURL)
        response.requestBody = (deleteRequisition(inputData))
        response.requestMethod = ("POST")
        return response
    }

    /**
     * Takes no input because changeRequisitionLineRequest reads the line to change from
     * ApplicationProperties.reqLine. That line must be stored first, with isFromCustomItem set,
     * since the builder applies !! to that flag.
     */
    private fun getChangeRequisitionLine(): BDERequest {
        val response = BDERequest()
        response.requestType = ("change_requisition_line")
        response.requestURL = (requisitionsURL)
        response.requestBody = (changeRequisitionLineRequest)
        response.requestMethod = ("POST")
        return response
    }

    /**
     * Lists every unit of measure; the body carries no filter, so the whole list is requested each
     * time.
     */
    private fun getUOMRequest(): BDERequest {
        val response = BDERequest()
        response.requestType = ("uom_request")
        response.requestURL = (uomurl)
        response.requestBody = (uomRequestBody)
        response.requestMethod = ("POST")
        return response
    }
    /**
     * inputData[0] is the search text; an empty or blank value drops the search clause, leaving
     * only the supplier-role and status filters.
     */
    private fun getBuyFromBPRequest(inputData: Array<String>): BDERequest {
        val response = BDERequest()
        response.requestType = ("buy_from_BP_request")
        response.requestURL = (businessPartnerURL)
        response.requestBody = (getBuyFromBPRequestBody(inputData))
        response.requestMethod = ("POST")
        return response
    }

    /**
     * Lists purchase-office departments; inputData[0] is an optional site, and an empty value
     * lists the departments of every site.
     */
    private fun getPurchaseOfficeRequest(inputData: Array<String>): BDERequest {
        val response = BDERequest()
        response.requestType = ("purchaseOffice_requisition")
        response.requestURL = (purchaseOfficeurl)
        response.requestBody = (purchaseOfficeRequestBody(inputData))
        response.requestMethod = ("POST")
        return response
    }

    /**
     * Rebuilt on each read from ApplicationProperties.reqLine: a Change envelope holding one
     * RequisitionLine with actionType change, found by RequisitionID and LineNumber. The fixed
     * fields are always present as elements, while site, buyer, project tags, item description and
     * GL code appear only when their flags or the line's data call for them.
     */
    private val changeRequisitionLineRequest: String
        get() {
            val applicationProperties = ApplicationProperties.getInstance(application)
            val line = applicationProperties.reqLine
            var site = ""
            var buyer = ""

            // The Site element is added only when sites are active in SharedValues; with sites
            // inactive the request carries no Site element at all, not an empty one.
            if (SharedValues.getInstance(application).isSiteActive) {
                site =
                    "<Site>" + (line?.site?.id ?: "") + "</Site>"
            }

            // BuyerID follows the same rule with the buyer flag, and its trailing newline keeps it
            // on its own line in the envelope.
            if (SharedValues.getInstance(application).isBuyerEnabled) {
                buyer = "<BuyerID>" + Utils.ignoreSpecialCharacters(
                    line?.buyer?.id ?: ""
                ) + "</BuyerID>\n"
            }
            var project = ""
            // The first nine characters of the item choose the project block. An empty item gives
            // a blank prefix, as does an item whose first nine characters are all whitespace; any
            // other prefix takes the general-project branch below.
            val generalProjectID = if (line?.item?.isNotEmpty() == true) line.item?.substring(0, 9) ?: "" else ""
            // Blank prefix: all six project tags go out, ProjectID included, each taken from the
            // line's own project fields, with empty values where a field is absent.
            if (generalProjectID.isBlank()) {
                project =  ("<ProjectID>" + Utils.ignoreSpecialCharacters(line?.project?.id ?: "") + "</ProjectID>" + "<ActivityID>"
                        + Utils.ignoreSpecialCharacters(line?.activity?.id ?: "") + "</ActivityID>" + "<ElementID>"
                        + Utils.ignoreSpecialCharacters(line?.element?.id ?: "") + "</ElementID>" + "<Extension>"
                        + Utils.ignoreSpecialCharacters(line?.extension?.id ?: "") + "</Extension>" + "<CostComponentID>"
                        + Utils.ignoreSpecialCharacters(line?.costComponent?.id ?: "") + "</CostComponentID>"
                        + "<CostComponentDesc>" + Utils.ignoreSpecialCharacters(
                    line?.costComponent?.desc ?: ""
                ) + "</CostComponentDesc>")
            }else{
                // The selected general project is kept in ApplicationProperties. Only a
                // projectPackageLinked equal to "tp" sends the five tags without ProjectID; any
                // other value, or no selection at all (null compares unequal to "tp"), leaves
                // project empty, so no project tags are sent.
                val selectedProjectSetup = ApplicationProperties.getInstance(application).selectedGeneralProject
                if(selectedProjectSetup?.projectPackageLinked.equals("tp")){
                    project = ("<ActivityID>" + Utils.ignoreSpecialCharacters(line?.activity?.id ?: "") + "</ActivityID>" + "<ElementID>"
                            + Utils.ignoreSpecialCharacters(line?.element?.id ?: "") + "</ElementID>" + "<Extension>"
                            + Utils.ignoreSpecialCharacters(line?.extension?.id ?: "") + "</Extension>" + "<CostComponentID>"
                            + Utils.ignoreSpecialCharacters(line?.costComponent?.id ?: "") + "</CostComponentID>"
                            + "<CostComponentDesc>" + Utils
                        .ignoreSpecialCharacters(line?.costComponent?.desc ?: "") + "</CostComponentDesc>")
                }
            }

            // Empty whenever the line has a project id; getGLCodeTag describes the two ways the
            // code is formed otherwise.
            val glCode = getGLCodeTag(line)
            // Custom items also carry their own ItemDescription, trimmed after the Utils pass;
            // other lines send no ItemDescription element.
            val specialItemDescription = if (line?.isFromCustomItem!!)  {
                "  <ItemDescription>${Utils.ignoreSpecialCharacters(line?.itemDescription).trim()}</ItemDescription>\n"
            } else {
                ""
            }

            val company = SharedValues.getInstance(application).company
            val requisitionNumber = Utils.ignoreSpecialCharacters(line?.requisitionNumber)
            val lineNumber = Utils.ignoreSpecialCharacters(line?.lineNumber)
            val item = Utils.ignoreSpecialCharacters(line?.item)
            val itemPicture = line?.itemPicture
            // Booleans map to yes or no, and a null line or null flag counts as no; converted
            // below uses the same mapping.
            val urgent = if(line?.urgent == true) "yes" else "no"
            val lineText = Utils.ignoreSpecialCharacters(line?.lineText)
            val buyFromBP = Utils.ignoreSpecialCharacters(line?.buyFromBP?.id ?: "")
            val orderQuantity = Utils.ignoreSpecialCharacters(line?.orderQuantity)
            val uom = Utils.ignoreSpecialCharacters(line?.uom)
            val price = Utils.ignoreSpecialCharacters(line?.price)
            val priceCurrency = Utils.ignoreSpecialCharacters(line?.priceCurrency)
            val requestedDate = line?.requestedDate
            val warehouseId = Utils.ignoreSpecialCharacters(line?.warehouse?.id ?: "")
            val receiptAddressCode = Utils.ignoreSpecialCharacters(line?.receiptAddress?.code ?: "")
            val converted = if (line?.converted == true) "yes" else "no"
            val convertedTo = Utils.ignoreSpecialCharacters(line?.convertedTo ?: "")
            var convertedOrder = line?.convertedOrder?:""
            // Optional fragments sit in fixed slots: item description after Item, buyer after
            // WarehouseID, project then site after ReceiptAddressCode, and the GL code last before
            // the line closes. An empty fragment simply leaves its slot out of the envelope.
            return ("<soapenv:Envelope\n" +
                    "    xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"\n" +
                    "    xmlns:req=\"http://www.branerix.com/businessinterface/Requisition_WT\">\n" +
                    "    <soapenv:Header>\n" +
                    "        <req:Activation>\n" +
                    "          <company>"+company+"</company>\n"+
                    "        </req:Activation>\n" +
                    "    </soapenv:Header>\n" +
                    "    <soapenv:Body>\n" +
                    "        <req:Change>\n" +
                    "            <ChangeRequest>\n" +
                    "<ControlArea LocalTime=\"true\" />" +
                    "                <DataArea>\n" +
                    "                    <Requisition_WT actionType=\"change\">\n" +
                    "                        <Requisition actionType=\"change\">\n" +
                    "                            <RequisitionID>"+requisitionNumber+"</RequisitionID>\n" +
                    "                            <RequisitionLine actionType=\"change\">\n" +
                    "                           <LineNumber>"+lineNumber+"</LineNumber>\n" +
                    "                                <Item>"+item+"</Item>\n" + specialItemDescription +
                    "                                <ItemPicture>"+itemPicture+"</ItemPicture>\n" +
                    "                    <Urgent>"+urgent+"</Urgent>\n" +
                    "                                <LineText>"+lineText+"</LineText>\n" +
                    "                                <BuyfromBP>"+buyFromBP+"</BuyfromBP>\n" +
                    "                                <OrderQuantity>\n" +
                    "                                    <Value>"+orderQuantity+"</Value>\n" +
                    "                                    <UOM>"+uom+"</UOM>\n" +
                    "                                </OrderQuantity>\n" +
                    "                                <Price>\n" +
                    "                                    <Value>"+price+"</Value>\n" +
                    "                                    <Currency>"+priceCurrency+"</Currency>\n" +
                    "                                </Price>\n" +
                    "  <RequestedDate>"+requestedDate+"</RequestedDate>\n" +
                    "                                <WarehouseID>"+warehouseId+"</WarehouseID>\n" +
                    "" + buyer +
                    "                                <ReceiptAddressCode>"+receiptAddressCode+"</ReceiptAddressCode>\n" +
                    "" + project + site +
                                "                     <Converted>" + converted+" </Converted>\n" +
                                " <ConvertedTo>"+convertedTo+"</ConvertedTo>\n" +
                                "                        <ConvertedOrder>"+ Utils.ignoreSpecialCharacters(convertedOrder) + "  </ConvertedOrder>\n" +
                    "" + glCode +
                    "                            </RequisitionLine>\n" +
                    "                        </Requisition>\n" +
                    "                    </Requisition_WT>\n" +
                    "                </DataArea>\n" +
                    "            </ChangeRequest>\n" +
                    "        </req:Change>\n" +
                    "    </soapenv:Body>\n" +
                    "</soapenv:Envelope>")
        }

    /**
     * Yields a GeneralLedgerCode element only for a line without a project, meaning a null or
     * blank project id; a null line also counts as having none. A line with a project gets an
     * empty string, so the requests that splice this result in send no GL tag for it.
     */
    private fun getGLCodeTag(requisitionLine: RequisitionLine?): String {
        var finalGLCode = ""

        if (requisitionLine?.project?.id.isNullOrBlank()) {
            // With the flag to use general ledger codes for account entry, the line's glCode id is
            // sent directly, and any ledger account and dimensions on the line are ignored.
            if (sharedValues.isUseGeneralLedgerForAccountEntryChecked) {
                finalGLCode = requisitionLine?.glCode?.id ?: ""
                finalGLCode = "<GeneralLedgerCode>" + Utils.ignoreSpecialCharacters(finalGLCode) + "</GeneralLedgerCode>"
            } else {
                // Otherwise the code is the ledger account id, then a slash and each dimension
                // value in list order. Example: account A1 with dimension values D1, blank and D3
                // gives A1/D1/S/D3, where S is AppConstants.dimensionSpace, so every dimension
                // keeps its position in the path.
                requisitionLine?.ledgerAccount?.let { ledgerAccount ->
                    if (!ledgerAccount.id.isNullOrEmpty()) {
                        finalGLCode = ledgerAccount.id ?: ""
                        // Ledger account followed by each dimension value; blank values get a placeholder
                        for (i in 0 until ledgerAccount.mutableList?.size!!) {
                            val dimensionId = ledgerAccount.mutableList?.get(i)?.value?.id ?: ""
                            finalGLCode = finalGLCode + "/" + (if (dimensionId.trim().isEmpty())
                                AppConstants.dimensionSpace else dimensionId)
                        }
                    }
                }
                // Reached even when the ledger account is null or has no id, so a
                // GeneralLedgerCode element wrapping an empty code is still sent in that case.
                finalGLCode = "<GeneralLedgerCode>" + Utils.ignoreSpecialCharacters(finalGLCode) + "</GeneralLedgerCode>"
            }
        }

        return finalGLCode
    }

    /**
     * Updates only the header of the saved requisition (see changeRequisition); lines are changed
     * through change_requisition_line.
     */
    private fun getChangeRequisition(): BDERequest {
        val response = BDERequest()
        response.requestType = ("change_requisition")
        response.requestURL = (requisitionsURL)
        response.requestBody = (changeRequisition())
        response.requestMethod = ("POST")
        return response
    }

    /**
     * Reads the saved requisition from ApplicationProperties and wraps its header fields in a
     * Change envelope with actionType change. Every field element is present even when its value
     * is absent, except the two dates and the approver department, which are left out entirely
     * when they do not apply.
     */
    private fun changeRequisition(): String {
        val requisition = ApplicationProperties.getInstance(application).savedRequisition
        val company = SharedValues.getInstance(application).company
        val requisitionID = Utils.ignoreSpecialCharacters(requisition?.requisitionID)
        val urgent = if(requisition?.urgent == true) "yes" else "no"
        val text = Utils.ignoreSpecialCharacters(requisition?.text ?: "")
        val buyerID = Utils.ignoreSpecialCharacters(requisition?.buyer?.id ?: "")
        val currencyCode = Utils.ignoreSpecialCharacters(requisition?.currency?.id ?: "")
        val referenceA = Utils.ignoreSpecialCharacters(requisition?.referenceA)
        val referenceB = Utils.ignoreSpecialCharacters(requisition?.referenceB)
        val requestedDate = requisition?.requestedDate
        // A date tag is added only when the date is non-null and non-empty. Here RequestedDate
        // comes before RequisitionDate, the reverse of the order in createNewRequisition.
        val requestedDateTag = if(!requestedDate.isNullOrEmpty()) " <RequestedDate>"+Utils.ignoreSpecialCharacters(requisition.requestedDate)+"</RequestedDate>\n" else ""
        val reqDate = requisition?.requisitionDate
        val reqDateTag= if(!reqDate.isNullOrEmpty()) " <RequisitionDate>"+Utils.ignoreSpecialCharacters(requisition.requisitionDate)+"</RequisitionDate>\n" else ""

        var approverDepartmentID = "";
        // The approver department is sent only while the workflow flag in SharedValues is off;
        // with the flag on the element is left out rather than sent empty.
        if (!SharedValues.getInstance(application).isIonWorkFlowEnabled) {
            approverDepartmentID =  "<ApproverDepartmentID>" + Utils.ignoreSpecialCharacters(
                requisition?.approverDepartment?.id?:""
            ) + "</ApproverDepartmentID>\n"
        }

        val purchaseOfficeID = Utils.ignoreSpecialCharacters(requisition?.purchaseOffice?.id ?: "")
        val projectID = Utils.ignoreSpecialCharacters(requisition?.project?.id ?: "")
        val elementID = Utils.ignoreSpecialCharacters(requisition?.projectElement?.id ?: "")
        val activityID = Utils.ignoreSpecialCharacters(requisition?.activity?.id ?: "")
        val extentionID = Utils.ignoreSpecialCharacters(requisition?.extension?.id ?: "")
        val costComponentID = Utils.ignoreSpecialCharacters(requisition?.costComponent?.id ?: "")
        val receiptWarehouse = Utils.ignoreSpecialCharacters(requisition?.wareHouse?.id ?: "")
        val address = Utils.ignoreSpecialCharacters(requisition?.address ?: "")
        var site = ""
        // Same site rule as the line requests: the element exists only with sites active.
        if(SharedValues.getInstance(application).isSiteActive) {
            site = Utils.ignoreSpecialCharacters(requisition?.site?.id ?: "")
            site = " <Site>$site</Site>"
        }
        // The header envelope has a fixed tag order; the optional fragments (two dates, approver
        // department, site) are joined into their slots and add nothing when empty.
        return ("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:req=\"http://www.branerix.com/businessinterface/Requisition_WT\">\n" +
                "   <soapenv:Header>\n" +
                "      <req:Activation>\n" +
                "        <company>"+company+"</company>\n" +
                "      </req:Activation>\n" +
                "   </soapenv:Header>\n" +
                "   <soapenv:Body>\n" +
                "      <req:Change>\n" +
                "         <ChangeRequest>\n" +
                "<ControlArea LocalTime=\"true\" />" +
                "            <DataArea>\n" +
                "               <Requisition_WT>\n" +
                "             <Requisition actionType=\"change\">\n" +
                "                     <RequisitionID>"+requisitionID+"</RequisitionID>\n" +

                "                     \n" +
                "                    <Urgent>"+urgent+"</Urgent>\n" +
                " <Text>"+text+"</Text>\n" +
                "<BuyerID>"+buyerID+"</BuyerID>\n" +
                " <CurrencyCode>"+currencyCode+" </CurrencyCode>\n" +
                "  <ReferenceA>"+referenceA+"</ReferenceA>\n" +
                " <ReferenceB>"+referenceB+"</ReferenceB>\n" +
                requestedDateTag +
                reqDateTag +
                approverDepartmentID +
                "<PurchaseOfficeID>"+purchaseOfficeID+"</PurchaseOfficeID>\n" +
                "<ProjectID>"+projectID+"</ProjectID>\n" +
                "<ElementID>"+elementID+"</ElementID>\n" +
                "<ActivityID>"+activityID+"</ActivityID>\n" +
                "<Extension>"+extentionID+"</Extension>\n" +
                "<CostComponentID>"+costComponentID+"</CostComponentID>\n" +
                "                     <ReceiptWarehouse>"+receiptWarehouse+"</ReceiptWarehouse>\n" +
                "                     <ReceiptWarehouseAddressCode>"+address+"</ReceiptWarehouseAddressCode>\n" +
                site +
                "                  </Requisition>\n" +
                "               </Requisition_WT>\n" +
                "            </DataArea>\n" +
                "         </ChangeRequest>\n" +
                "      </req:Change>\n" +
                "   </soapenv:Body>\n" +
                "</soapenv:Envelope>\n")
    }

    /**
     * Takes no input: the body lists every cost component of the stored company with its code and
     * description.
     */
    private fun getCostComponentRequest(): BDERequest {
        val response = BDERequest()
        response.requestType = ("cost_component")
        response.requestURL = (costComponentURL)
        response.requestBody = (costComponentBody)
        response.requestMethod = ("POST")
        return response
    }

    /**
     * Same shape as the cost-component request: no filter, and code plus description of every
     * currency.
     */
    private fun getCurrencyRequest(): BDERequest {
        val response = BDERequest()
        response.requestType = ("currency")
        response.requestURL = (currencyURL)
        response.requestBody = (currencyBody)
        response.requestMethod = ("POST")
        return response
    }

    /**
     * Expects three inputs, search text, site and project, in that order;
     * getWarehouseQueryRequestBody combines them with the site and project-pegging flags.
     */
    private fun getWarehouseRequest(inputData: Array<String>): BDERequest {
        val response = BDERequest()
        response.requestType = ("warehouse")
        response.requestURL = (warehouseURL)
        response.requestBody = (getWarehouseQueryRequestBody(inputData))
        response.requestMethod = ("POST")
        return response
    }

    /**
     * inputData[0] is matched against site ID (uppercased) and site description (as typed).
     */
    private fun getSitesRequest(inputData: Array<String>): BDERequest {
        val response = BDERequest()
        response.requestType = ("sites")
        response.requestURL = (sitesURL)
        response.requestBody = (getSitesQueryRequestBody(inputData))
        response.requestMethod = ("POST")
        return response
    }

    /**
     * Shares sitesURL with the site list but sends a Show of one site whose ID is inputData[0].
     */
    private fun getSiteDetailsRequest(inputData: Array<String>): BDERequest {
        val response = BDERequest()
        response.requestType = ("site_details_request")
        response.requestURL = (sitesURL)
        response.requestBody = (getSiteDetailsQueryRequestBody(inputData))
        response.requestMethod = ("POST")
        return response
    }

    /**
     * Shows one site. A null or empty company becomes an empty company element, so the header
     * keeps the same shape either way.
     */
    private fun getSiteDetailsQueryRequestBody(inputData: Array<String>): String {
        val company = SharedValues.getInstance(application).company
        var companyID = ""
        if (!company.isNullOrEmpty()) {
            companyID = company
        }
        // The site id is uppercased before the Utils pass, so a lowercase entry still names the
        // site's ID.
        val siteID = Utils.ignoreSpecialCharacters(inputData[0]?.toUpperCase() ?: "")
        return ("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:site=\"http://www.branerix.com/businessinterface/Site_ES\">\n" +
                "   <soapenv:Header>\n" +
                "      <site:Activation>\n" +
                "         <company>$companyID</company>\n" +
                "      </site:Activation>\n" +
                "   </soapenv:Header>\n" +
                "   <soapenv:Body>\n" +
                "      <site:Show>\n" +
                "         <ShowRequest>\n" +
                "             \n" +
                "            <DataArea>\n" +
                "               <Site_ES>\n" +
                "                  <SiteID>"+siteID+"</SiteID>\n" +
                "               </Site_ES>\n" +
                "            </DataArea>\n" +
                "         </ShowRequest>\n" +
                "      </site:Show>\n" +
                "   </soapenv:Body>\n" +
                "</soapenv:Envelope>")
    }

    /**
     * Creates the saved requisition's header through createNewRequisition; no input is read.
     */
    private fun getNewRequisition(): BDERequest {
        val response = BDERequest()
        response.requestType = ("create_requisition")
        response.requestURL = (requisitionsURL)
        response.requestBody = (createNewRequisition())
        response.requestMethod = ("POST")
        return response
    }

    /**
     * When inputData holds a value, its first element becomes the company in the Activation
     * header; with no inputs the stored company is used (see getRequisitionsRequestBody).
     */
    private fun getInitialRequest(inputData: Array<String>): BDERequest {
        val response = BDERequest()
        response.requestType = ("initial_request")
        response.requestURL = (requisitionsURL)
        response.requestBody = (getRequisitionsRequestBody(inputData))
        response.requestMethod = ("POST")
        return response
    }

    /**
     * The employee search sends a SOAP body but asks for a JSON reply through acceptContentType,
     * as the other builders that set it do.
     */
    private fun getEmployeesList(inputData: Array<String>): BDERequest? {
        val response = BDERequest()
        response.requestType = ("employees_list")
        response.requestMethod = ("POST")
        response.requestURL = (employeesURL)
        response.requestBody = (getEmployeesRequestBody(inputData))
        response.acceptContentType = "application/json"
        return response
    }

    /**
     * Lists the companies available to choose from; unlike the other bodies, this one sends no
     * company in its header.
     */
    private fun getCompanyRequest(): BDERequest {
        val response = BDERequest()
        response.requestType = ("company")
        response.requestURL = (companyURL)
        response.requestBody = (getCompanyRequestBody())
        response.requestMethod = ("POST")
        return response
    }

    /**
     * Sends the same Show body as initial_request, approval departments included, but always with
     * the stored company.
     */
    private fun getApproverDepartmentRequest(inputData: Array<String>): BDERequest? {
        val response = BDERequest()
        response.requestType = ("approver_department")
        response.requestMethod = ("POST")
        response.requestURL = (requisitionsURL)
        // The stored company goes into the Activation header; the callers' input is no company.
        response.requestBody = (getRequisitionsRequestBody(arrayOf()))
        response.acceptContentType = "application/json"
        return response
    }
    /**
     * inputData is passed on but getGeneralProjectsList does not read it; the list is narrowed
     * only by fixed conditions.
     */
    private fun getGeneralProjectListRequest(inputData: Array<String>): BDERequest? {
        val response = BDERequest()
        response.requestType = ("generalProject")
        response.requestMethod = ("POST")
        response.requestURL = (genearalProjectURL)
        response.requestBody = (getGeneralProjectsList(inputData))
        response.acceptContentType = "application/json"
        return response
    }

    /**
     * inputData[0] is the search text, matched against project ID and project description.
     */
    private fun getProjectRequest(inputData: Array<String>): BDERequest? {
        val response = BDERequest()
        response.requestType = ("project")
        response.requestMethod = ("POST")
        response.requestURL = (projectURL)
        response.requestBody = (getProjectRequestBody(inputData))
        response.acceptContentType = "application/json"
        return response
    }

    /**
     * Looks up one project by exact ID in inputData[0]; unlike the project search it sets no
     * acceptContentType.
     */
    private fun getProjectDetailsRequest(inputData: Array<String>): BDERequest? {
        val response = BDERequest()
        response.requestType = ("project_details")
        response.requestMethod = ("POST")
        response.requestURL = (projectURL)
        response.requestBody = (getProjectDetailsRequestBody(inputData))
        return response
    }

    /**
     * inputData holds the search text and the site; the body searches by item code.
     */
    private fun getItemsListRequest(inputData: Array<String>): BDERequest {
        val response = BDERequest()
        response.requestType = "item_v3"
        response.requestURL = itemURL
        response.requestBody = getItemSearchRequest(inputData)
        response.requestMethod = "POST"
        return response
    }

    /**
     * Although it adds a line, this is a Change request on the requisition (see
     * addItemFromCatalogs), built from ApplicationProperties.reqLine.
     */
    private fun getAddItemFromCatalogRequest(): BDERequest {
        val response = BDERequest()
        response.requestType = ("item_catalog")
        response.requestURL = (requisitionsURL)
        response.requestBody = (addItemFromCatalogs())
        response.requestMethod = ("POST")
        return response
    }

    /**
     * Needs three inputs; inputData[1] is the site, sent only when sites are active.
     */
    private fun getPriceRequest(inputData: Array<String>): BDERequest {
        val response = BDERequest()
        response.requestType = ("price_conversion")
        response.requestURL = (requisitionsURL)
        response.requestBody = (priceConversionRequestBody(inputData))
        response.requestMethod = ("POST")
        return response
    }

    /**
     * inputData[0] is the search text, matched against several address fields at once.
     */
    private fun getAddressesList(inputData: Array<String>): BDERequest? {
        val response = BDERequest()
        response.requestType = ("address_list")
        response.requestMethod = ("POST")
        response.requestURL = (addressesURL)
        response.requestBody = (requestForAddressesFromLN(inputData))
        response.acceptContentType = "application/json"
        return response
    }

    /**
     * Lists every country for the stored company, with no filter.
     */
    private fun getCountriesList(): BDERequest {
        val response = BDERequest()
        response.requestType = ("countries_list")
        response.requestMethod = ("POST")
        response.requestURL = (countryURL)
        response.requestBody = (requestForCountryData())
        response.acceptContentType = "application/json"
        return response
    }

    /**
     * Cities and states come from the requisition service through a Show request, not from the
     * country service; inputData[0] is the country.
     */
    private fun getStatesAndCitiesData(inputData: Array<String>): BDERequest? {
        val response = BDERequest()
        response.requestType = ("states_cities_list")
        response.requestMethod = ("POST")
        response.requestURL = (requisitionsURL)
        response.requestBody = (requestForCitiesAndStatesDate(inputData))
        response.acceptContentType = "application/json"
        return response
    }

    /**
     * The address is taken from ApplicationProperties inside getBdeRequest rather than from
     * inputData, so it must be stored there before this type is requested.
     */
    private fun getNewAddressCreation(
        address: Address
    ): BDERequest? {
        val response = BDERequest()
        response.requestType = ("new_address_creation")
        response.requestMethod = ("POST")
        response.requestURL = (addressesURL)
        response.requestBody = (requestForNewAddressCreation(address))
        response.acceptContentType = "application/json"
        return response
    }

    /**
     * A GET with no body. The environment flag in ApplicationProperties picks the user-info URL
     * and also decides whether a JSON request content type is set; == true treats a null flag as
     * false.
     */
    private fun getUserDetailsFromMingle(): BDERequest? {
        val response = BDERequest()
        response.requestType = ("get_user_details")
        response.requestMethod = ("GET")
        response.requestURL = (userInfoUrl)
        response.acceptContentType = "application/json"
        if (ApplicationProperties.getInstance(application).isCloudSuiteMTEnv == true)
            response.requestContentType = "application/json"
        return response
    }

    /**
     * Public, so it can also be called outside getBdeRequest, which then requires selectedServer
     * to be set already. inputData[0] is the requisition id and inputData[1], when present, a line
     * number. showError is set to false here, and no other builder in this class sets it.
     */
    fun getUploadRequest(attachment: Attachment, inputData: Array<String>): BDERequest {
        val response = BDERequest()
        response.showError = false
        response.requestContentType = ("application/json")
        response.acceptContentType = ("application/json")
        response.requestType = ("uploadAttachments")
        response.requestURL = (uploadAttachmentsURL)
        response.requestBody = (getUploadRequestBody(attachment, inputData))
        Utils.trackLogThread(" upload request  :  " + response.requestContentType + "  :   " + response.requestType)
        return response
    }

    /**
     * The body is a query expression, hence the text/plain request type, while JSON is accepted
     * back; the URL asks for at most 20 results starting at offset 0.
     */
    fun getDownloadRequest(inputData: Array<String>): BDERequest {
        val response = BDERequest()
        response.requestType = ("downloadAttachments")
        response.requestContentType = ("text/plain")
        response.acceptContentType = ("application/json")
        response.requestURL = (getDownLoadAttachmentsURL())

        response.requestBody = (getDownloadRequestBody(inputData))
        Utils.trackLogThread(" download request  :   " + response.requestContentType + " : " + response.requestType)
        return response
    }

    /**
     * inputData[0] goes into GetGLCodesForPO; the body needs no other input.
     */
    private fun getGLCodesRequest(inputData: Array<String>): BDERequest {
        val response = BDERequest()
        response.requestType = ("GetGeneralLedgerCodesListRequest")
        response.requestURL = (requisitionsURL)
        response.requestBody = (glCodesRequestBody(inputData))
        response.requestMethod = ("POST")
        return response
    }

    private fun glCodesRequestBody(inputData: Array<String>): String {
        return "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:req=\"http://www.branerix.com/businessinterface/Requisition_WT\">\n" +
                "   <soapenv:Header>\n" +
                "      <req:Activation>\n" +
                "          <company>"+SharedValues.getInstance(application).company+"</company>\n" +
                "      </req:Activation>\n" +
                "   </soapenv:Header>\n" +
                "   <soapenv:Body>\n" +
                "      <req:GetGeneralLedgerData>\n" +
                "         <GetGeneralLedgerDataRequest>\n" +
                "            <DataArea>\n" +
                "              <Requisition_WT>\n" +
                "                  <GetGLCodesForPO>"+ Utils.ignoreSpecialCharacters(inputData[0]) +"</GetGLCodesForPO>\n" +
                "               </Requisition_WT>\n" +
                "            </DataArea>\n" +
                "         </GetGeneralLedgerDataRequest>\n" +
                "      </req:GetGeneralLedgerData>\n" +
                "   </soapenv:Body>\n" +
                "</soapenv:Envelope>\n"
    }

    /**
     * inputData[0] goes into GetLedgerAccountsForPO, inside the same GetGeneralLedgerData
     * operation used for GL codes and dimension types.
     */
    private fun getChartOfAccountsRequest(inputData: Array<String>): BDERequest {
        val response = BDERequest()
        response.requestType = ("GetChartOfAccountsListRequest")
        response.requestURL = (requisitionsURL)
        response.requestBody = (chartOfAccountsRequestBody(inputData))
        response.requestMethod = ("POST")
        return response
    }
    /**
     * inputData[0] goes into GetDimensionTypesForPO.
     */
    private fun getDimensionTypes(inputData: Array<String>): BDERequest {
        val response = BDERequest()
        response.requestType = ("GetDimensionTypes")
        response.requestURL = (requisitionsURL)
        response.requestBody = (dimensionTypesBody(inputData))
        response.requestMethod = ("POST")
        return response
    }
    /**
     * Needs six inputs in a fixed order (see defaultLedgerAccountBody).
     */
    private fun getDefaultLedgerAccount(inputData: Array<String>): BDERequest? {
        val response = BDERequest()
        response.requestType = ("GetDefaultLedgerAccount")
        response.requestURL = (requisitionsURL)
        response.requestBody = (defaultLedgerAccountBody(inputData))
        response.requestMethod = ("POST")
        return response
    }
    private fun getListOfDimensionForEachDimensionType(bdeRequestData: Any?,inputData: Array<String>): BDERequest? {
        val response = BDERequest()
        response.requestType = ("GetDimensionListForEachDimension")
        response.requestURL = (requisitionsURL)
        // bdeRequestData must be a LedgerAccount; the cast throws when it is null or of another
        // type, before any body is built.
        response.requestBody = (getListOfDimensionForEachDimensionTypeBody(inputData,bdeRequestData as LedgerAccount))
        response.requestMethod = ("POST")
        return response
    }
    /**
     * inputData must hold the purchase-office value, dimension type and ledger account, in that
     * order. One Dimension element then follows per entry of the account's list, carrying that
     * dimension's value id; a null list adds none. Example: an account with two dimensions yields
     * two Dimension elements after LedgerAccount, in list order.
     */
    private fun getListOfDimensionForEachDimensionTypeBody(inputData: Array<String>,ledgerAccount: LedgerAccount): String {
        var dimensionsListTag = ""
        for(dimension: Dimension? in ledgerAccount.mutableList ?: emptyList()){
            dimensionsListTag = "$dimensionsListTag<Dimension>" +
                    "<Value>" + (Utils.ignoreSpecialCharacters(dimension?.value?.id) ?: "") + "</Value>" +
                    "</Dimension>\n"
        }
        return "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:req=\"http://www.branerix.com/businessinterface/Requisition_WT\">\n" +
                "   <soapenv:Header>\n" +
                "      <req:Activation>\n" +
                "         <company>"+SharedValues.getInstance(application).company+"</company>\n" +
                "      </req:Activation>\n" +
                "   </soapenv:Header>\n" +
                "   <soapenv:Body>\n" +
                "      <req:GetDimensionTypeList>\n" +
                "         <GetDimensionTypeListRequest>\n" +
                "            <DataArea>\n" +
                "               <Requisition_WT>\n" +
                "                  <GetDimensionsListForPO>"+Utils.ignoreSpecialCharacters(inputData[0])+"</GetDimensionsListForPO>\n" +
                "                  <DimensionType>"+Utils.ignoreSpecialCharacters(inputData[1])+"</DimensionType>\n" +
                "                  <LedgerAccount>"+Utils.ignoreSpecialCharacters(inputData[2])+"</LedgerAccount>\n" +
                dimensionsListTag +
                "               </Requisition_WT>\n" +
                "            </DataArea>\n" +
                "         </GetDimensionTypeListRequest>\n" +
                "      </req:GetDimensionTypeList>\n" +
                "   </soapenv:Body>\n" +
                "</soapenv:Envelope>"
    }
    /**
     * Needs six inputs in this order: purchase office, buy-from business partner, item, warehouse,
     * buyer, site. Fewer throws ArrayIndexOutOfBoundsException before any XML is built.
     */
    private fun defaultLedgerAccountBody(inputData: Array<String>): String{
        return "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:req=\"http://www.branerix.com/businessinterface/Requisition_WT\">\n" +
                "   <soapenv:Header>\n" +
                "      <req:Activation>\n" +
                "          <company>"+SharedValues.getInstance(application).company+"</company>\n" +
                "      </req:Activation>\n" +
                "   </soapenv:Header>\n" +
                "   <soapenv:Body>\n" +
                "      <req:GetGeneralLedgerData>\n" +
                "         <GetGeneralLedgerDataRequest>\n" +
                "            <DataArea>\n" +
                "              <Requisition_WT>\n" +
                "                  <Requisition>\n" +
                "                     <PurchaseOfficeID>"+Utils.ignoreSpecialCharacters(inputData[0])+"</PurchaseOfficeID>\n" +
                "                    <RequisitionLine>\n" +
                "                       <BuyfromBP>"+Utils.ignoreSpecialCharacters(inputData[1])+"</BuyfromBP>\n" +
                "                        <Item>"+Utils.ignoreSpecialCharacters(inputData[2])+"</Item>\n" +
                "                        <WarehouseID>"+Utils.ignoreSpecialCharacters(inputData[3])+"</WarehouseID>\n" +
                "                        <BuyerID>"+Utils.ignoreSpecialCharacters(inputData[4])+"</BuyerID>\n" +
                "                        <Site>"+Utils.ignoreSpecialCharacters(inputData[5])+"</Site>\n" +
                "                     </RequisitionLine>\n" +
                "                  </Requisition>\n" +
                "               </Requisition_WT>\n" +
                "            </DataArea>\n" +
                "         </GetGeneralLedgerDataRequest>\n" +
                "      </req:GetGeneralLedgerData>\n" +
                "   </soapenv:Body>\n" +
                "</soapenv:Envelope>"
    }
    /**
     * Single input: inputData[0] goes into GetDimensionTypesForPO.
     */
    private fun dimensionTypesBody(inputData: Array<String>): String {
        return "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:req=\"http://www.branerix.com/businessinterface/Requisition_WT\">\n" +
                "   <soapenv:Header>\n" +
                "      <req:Activation>\n" +
                "          <company>"+SharedValues.getInstance(application).company+"</company>\n" +
                "      </req:Activation>\n" +
                "   </soapenv:Header>\n" +
                "   <soapenv:Body>\n" +
                "      <req:GetGeneralLedgerData>\n" +
                "         <GetGeneralLedgerDataRequest>\n" +
                "            <DataArea>\n" +
                "              <Requisition_WT>\n" +
                "                  <GetDimensionTypesForPO>"+Utils.ignoreSpecialCharacters(inputData[0])+"</GetDimensionTypesForPO>\n" +
                "               </Requisition_WT>\n" +
                "            </DataArea>\n" +
                "         </GetGeneralLedgerDataRequest>\n" +
                "      </req:GetGeneralLedgerData>\n" +
                "   </soapenv:Body>\n" +
                "</soapenv:Envelope>"
    }
    /**
     * Single input: inputData[0] goes into GetLedgerAccountsForPO.
     */
    private fun chartOfAccountsRequestBody(inputData: Array<String>): String {
        return "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:req=\"http://www.branerix.com/businessinterface/Requisition_WT\">\n" +
                "   <soapenv:Header>\n" +
                "      <req:Activation>\n" +
                "          <company>"+SharedValues.getInstance(application).company+"</company>\n" +
                "      </req:Activation>\n" +
                "   </soapenv:Header>\n" +
                "   <soapenv:Body>\n" +
                "      <req:GetGeneralLedgerData>\n" +
                "         <GetGeneralLedgerDataRequest>\n" +
                "            <DataArea>\n" +
                "              <Requisition_WT>\n" +
                "                  <GetLedgerAccountsForPO>"+Utils.ignoreSpecialCharacters(inputData[0])+"</GetLedgerAccountsForPO>\n" +
                "               </Requisition_WT>\n" +
                "            </DataArea>\n" +
                "         </GetGeneralLedgerDataRequest>\n" +
                "      </req:GetGeneralLedgerData>\n" +
                "   </soapenv:Body>\n" +
                "</soapenv:Envelope>\n"
    }

    /**
     * Recomputed on every read, so it follows the current selectedServer. Host and tenant id are
     * joined with nothing between them, and each endpoint path below starts with a slash, so host
     * H and tenant T give H, then T, then the path.
     */
    private val baseUrl: String
        get() {
            val oAuthData = selectedServer.oAuthData
            val host = oAuthData?.ionHostUrl
            val tenantID = oAuthData?.tenantId
            return ""+ host + tenantID
        }

    /**
     * Picks between two user-info paths with the same environment flag the user-details request
     * uses for its content type.
     */
    private val userInfoUrl: String
        get() {
            return if (ApplicationProperties.getInstance(application).isCloudSuiteMTEnv == true) {
                baseUrl + "/ifsservice/usermgt/v2/users/me"
            } else {
                baseUrl + "/Mingle/SocialService.Svc/User/Detail"
            }
        }

    /**
     * Most requisition operations share this URL; the SOAP operation in the body (Show, Create,
     * Change, Submit, Destroy and others) tells them apart.
     */
    private val requisitionsURL: String
        get() {
            return baseUrl+"/LN/c4ws/services/Requisition_WT"
        }

    private val uomurl: String
        get() {
            return baseUrl+"/LN/c4ws/services/UOM_v2"
        }

    private val businessPartnerURL: String
        get() {
            return baseUrl+"/LN/c4ws/services/BusinessPartner_v3"
        }

    private val purchaseOfficeurl: String
        get() {
            return baseUrl+"/LN/c4ws/services/Department_v2"
        }

    private val sitesURL: String
        get() {
            return baseUrl+"/LN/c4ws/services/Site_ES"
        }

    private val warehouseURL: String
        get() {
            return baseUrl+"/LN/c4ws/services/Warehouse_v2"
        }

    private val costComponentURL: String
        get() {
            return baseUrl+"/LN/c4ws/services/CostComponent_v2"
        }

    private val currencyURL: String
        get() {
            return baseUrl+"/LN/c4ws/services/Currency_v2"
        }

    private val projectURL: String
        get() {
            return baseUrl+"/LN/c4ws/services/Project_WT"
        }
    private val genearalProjectURL: String
        get() {
            return baseUrl+"/LN/c4ws/services/GeneralProjects_WT"
        }
    private val employeesURL: String
        get() {
            return baseUrl+"/LN/c4ws/services/Employee_v2"
        }

    /**
     * Public, unlike most URLs here; reading it needs selectedServer to be set.
     */
    val addressesURL: String
        get() {
            return baseUrl+"/LN/c4ws/services/Address_v3"
        }

    private val companyURL: String
        get() {
            return baseUrl+"/LN/c4ws/services/Company"
        }

    /**
     * Also public, with the same precondition on selectedServer.
     */
    val countryURL: String
        get() {
            return baseUrl+"/LN/c4ws/services/Country"
        }

    private val itemURL: String
        get() {
            return baseUrl+"/LN/c4ws/services/Item_v3"
        }

    private val uploadAttachmentsURL: String
        get() {
            // The backslash stops Kotlin from reading $checkout as a string template, so the URL
            // carries a literal dollar sign.
            return baseUrl+"/IDM/api/bc?\$checkout=false"
        }

    private fun getDownLoadAttachmentsURL(): String {
        // The same escaping keeps $offset and $limit literal in the query.
        return baseUrl+"/IDM/api/items/search?\$offset=0&\$limit=20"
    }
    /**
     * Public; pID is placed in the path exactly as passed, and the dollar sign of the query
     * parameter is already percent-encoded as %24.
     */
    fun loadAssertURL(pID: String) : String{
        return baseUrl+"/IDM/api/items/" + pID + "/resource/stream?%24webdav=false"
    }

    /**
     * Exact-match lookup of one project by inputData[0]; the selection asks for cost-control
     * levels, elements, activities, extensions, the default warehouse and status fields in a
     * single reply.
     */
    private fun getProjectDetailsRequestBody(inputData: Array<String>): String {
        return "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:proj=\"http://www.branerix.com/businessinterface/Project_WT\">\n" +
                "   <soapenv:Header>\n" +
                "      <proj:Activation>\n" +
                "          <company>"+SharedValues.getInstance(application).company+"</company>\n" +
                "      </proj:Activation>\n" +
                "   </soapenv:Header>\n" +
                "   <soapenv:Body>\n" +
                "      <proj:List>\n" +
                "         <ListRequest>\n" +
                "            <!--Optional:-->\n" +
                "            <ControlArea>\n" +
                "               <!--Optional:-->\n" +
                "               <Selection>\n" +
                "                  <!--1 or more repetitions:-->\n" +
                "                 <selectionAttribute>Project_WT.ProjectID</selectionAttribute> \n" +
                "                 <selectionAttribute>Project_WT.ProjectDescription</selectionAttribute>\n" +
                "                 <selectionAttribute>Project_WT.AddressCode</selectionAttribute>\n" +
                "                 <selectionAttribute>Project_WT.AddressLine</selectionAttribute>\n" +
                "                 <selectionAttribute>Project_WT.AddressName</selectionAttribute>\n" +
                "                <selectionAttribute>Project_WT.CostControlLevels.ElementCostControl</selectionAttribute>" +
                "                <selectionAttribute>Project_WT.CostControlLevels.ActivityCostControl</selectionAttribute>" +
                "                <selectionAttribute>Project_WT.CostControlLevels.ExtensionCostControl</selectionAttribute>" +
                "                <selectionAttribute>Project_WT.CostControlLevels.CostComponentControl</selectionAttribute> " +
                "                <selectionAttribute>Project_WT.Elements.ElementID</selectionAttribute>\n" +
                "                <selectionAttribute>Project_WT.Elements.ElementDescription</selectionAttribute>\n" +
                "                <selectionAttribute>Project_WT.Activities.ActivityID</selectionAttribute>\n" +
                "                <selectionAttribute>Project_WT.Activities.ActivityDescription</selectionAttribute>\n" +
                "                <selectionAttribute>Project_WT.Extensions.ExtensionID</selectionAttribute>\n" +
                "                <selectionAttribute>Project_WT.Extensions.ExtensionDescription</selectionAttribute>\n" +
                "                <selectionAttribute>Project_WT.DefaultWarehouse</selectionAttribute>\n" +
                "                <selectionAttribute>Project_WT.DefaultWarehouseDescription</selectionAttribute>\n" +
                "                <selectionAttribute>Project_WT.DefaultWarehouseAddress</selectionAttribute>\n" +
                "                <selectionAttribute>Project_WT.DefaultWareHouseAddressName</selectionAttribute>\n" +
                "                <selectionAttribute>Project_WT.Activities.WorkAuthorizationStatus.Code</selectionAttribute>\n" +
                "                <selectionAttribute>Project_WT.Activities.WorkAuthorizationStatus.Description</selectionAttribute>\n" +
                "                <selectionAttribute>Project_WT.Elements.ElementWorkAuthorizationStatus.Code</selectionAttribute>\n" +
                "                <selectionAttribute>Project_WT.Elements.ElementWorkAuthorizationStatus.Description</selectionAttribute>\n" +
                "                <selectionAttribute>Project_WT.Extensions.ExtensionStatus.Code</selectionAttribute>\n" +
                "                <selectionAttribute>Project_WT.Extensions.ExtensionStatus.Description</selectionAttribute>\n" +
                "                <selectionAttribute>Project_WT.Activities.ActivityType</selectionAttribute>\n" +
                "               </Selection>\n" +
                "              <Filter>\n" +
                "                    <LogicalExpression>\n" +
                "                    <logicalOperator>and</logicalOperator>\n" +
                "                    <ComparisonExpression>\n" +
                "                    <comparisonOperator>eq</comparisonOperator>\n" +
                "                    <attributeName>Project_WT.ProjectID</attributeName>\n" +
                "            \t\t<instanceValue>"+ Utils.ignoreSpecialCharacters(inputData[0]) +"</instanceValue>\n" +
                "                    </ComparisonExpression>\n" +
                "                    </LogicalExpression>\n" +
                "                    </Filter>\n" +
                "            </ControlArea>\n" +
                "         </ListRequest>\n" +
                "      </proj:List>\n" +
                "   </soapenv:Body>\n" +
                "</soapenv:Envelope>"
    }
    /**
     * Reads no input. Lists general projects whose package link is not not.defined and whose
     * status is not free, both conditions joined by and.
     */
    private fun getGeneralProjectsList(inputData: Array<String>): String {
        return "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:gen=\"http://www.branerix.com/businessinterface/GeneralProjects_WT\">\n" +
                "   <soapenv:Header>\n" +
                "      <gen:Activation>\n" +
                "         <company>"+SharedValues.getInstance(application).company+"</company>\n" +
                "      </gen:Activation>\n" +
                "   </soapenv:Header>\n" +
                "   <soapenv:Body>\n" +
                "      <gen:List>\n" +
                "         <ListRequest>\n" +
                "<ControlArea>\n" +
                "<Filter>\n" +
                "<LogicalExpression>\n" +
                "<logicalOperator>and</logicalOperator>\n" +
                "<ComparisonExpression>\n" +
                "<comparisonOperator>ne</comparisonOperator>\n" +
                "<attributeName>GeneralProjects_WT.projectPackageLinked</attributeName>\n" +
                "<instanceValue>not.defined</instanceValue>\n" +
                "</ComparisonExpression>\n" +
                "<ComparisonExpression>\n" +
                "<comparisonOperator>ne</comparisonOperator>\n" +
                "<attributeName>GeneralProjects_WT.projectStatus</attributeName>\n" +
                "<instanceValue>free</instanceValue>\n" +
                "</ComparisonExpression>\n" +
                "</LogicalExpression>\n" +
                "</Filter>\n" +
                "</ControlArea>" +
                "         </ListRequest>\n" +
                "      </gen:List>\n" +
                "   </soapenv:Body>\n" +
                "</soapenv:Envelope>"
    }
    private fun getProjectRequestBody(inputData: Array<String>): String {
        val company = SharedValues.getInstance(application).company
        // Only the ID match uses the uppercased text; the description match uses the input as
        // typed. Example: "pump" gives ProjectID like %PUMP% or ProjectDescription like %pump%.
        val projectSearch = inputData[0].toUpperCase()
        return ("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:proj=\"http://www.branerix.com/businessinterface/Project_WT\">\n" +
                "   <soapenv:Header>\n" +
                "      <proj:Activation>\n" +
                "          <company>"+company+"</company>\n" +
                "      </proj:Activation>\n" +
                "   </soapenv:Header>\n" +
                "   <soapenv:Body>\n" +
                "      <proj:List>\n" +
                "         <ListRequest>\n" +
                "            <!--Optional:-->\n" +
                "            <ControlArea>\n" +
                "               <!--Optional:-->\n" +
                "               <Selection>\n" +
                "                  <!--1 or more repetitions:-->\n" +
                "                 <selectionAttribute>Project_WT.ProjectID</selectionAttribute> \n" +
                "                 <selectionAttribute>Project_WT.ProjectDescription</selectionAttribute>\n" +
                "                 <selectionAttribute>Project_WT.ProjectStatus</selectionAttribute>\n" +
                "                 <selectionAttribute>Project_WT.ProjectStatusDescription</selectionAttribute>\n" +
                "                 <selectionAttribute>Project_WT.AuthorizationLevel</selectionAttribute>\n" +
                "                 <selectionAttribute>Project_WT.CostControlLevels.CostComponentControl</selectionAttribute>" +
                "               </Selection>\n" +
                "                   <Filter>\n" +
                "                        <LogicalExpression>\n" +
                "                            <logicalOperator>OR</logicalOperator>\n" +
                "                            <ComparisonExpression>\n" +
                "                                <comparisonOperator>like</comparisonOperator>\n" +
                "                                <attributeName>Project_WT.ProjectID</attributeName>\n" +
                "                                <instanceValue>%"+ Utils.ignoreSpecialCharacters(projectSearch ?: "") +"%</instanceValue>\n" +
                "                            </ComparisonExpression>\n" +
                "                            <ComparisonExpression>\n" +
                "                                <comparisonOperator>like</comparisonOperator>\n" +
                "                                <attributeName>Project_WT.ProjectDescription</attributeName>\n" +
                "                                <instanceValue>%"+ Utils.ignoreSpecialCharacters(inputData[0])+"%</instanceValue>\n" +
                "                            </ComparisonExpression>\n" +
                "                        </LogicalExpression>\n" +
                "                    </Filter>" +
                "            </ControlArea>\n" +
                "         </ListRequest>\n" +
                "      </proj:List>\n" +
                "   </soapenv:Body>\n" +
                "</soapenv:Envelope>")
    }

    /**
     * Searches employees by code or search key, limited to people employed on the current date.
     */
    private fun getEmployeesRequestBody(inputData: Array<String>): String {
        val searchKey =
            Utils.ignoreSpecialCharacters(inputData[0].toUpperCase() ?: "")
        val dateUtils = DateUtils()
        // DateUtils supplies today's date, which bounds employment on both sides: first date of
        // employment on or before it, and last date either empty or on or after it. When
        // currentDate is null the comparisons receive an empty value.
        val lastModifiedDate = dateUtils.currentDate ?: ""

        val company = SharedValues.getInstance(application).company
        // Filter shape: (first date ≤ today AND (last date empty OR last date ≥ today)) AND
        // (employee code like %KEY% OR search key like %KEY%), with KEY the uppercased search
        // text.
        return ("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:emp=\"http://www.branerix.com/businessinterface/Employee_v2\">\n" +
                "               <soapenv:Header>\n" +
                "                  <emp:Activation>\n" +
                "                     <company>"+company+"</company>\n" +
                "                  </emp:Activation>\n" +
                "               </soapenv:Header>\n" +
                "               <soapenv:Body>\n" +
                "                  <emp:List>\n" +
                "                     <ListRequest>\n" +
                "                        <ControlArea LocalTime=\"true\">\n" +
                "                           <Filter>\n" +
                "                                <LogicalExpression>\n" +
                "                                         <logicalOperator>and</logicalOperator>\n" +
                "                                                                    <LogicalExpression>\n" +
                "                                                                    <logicalOperator>and</logicalOperator>\n" +
                "                                                                  <ComparisonExpression>\n" +
                "                                                                      <comparisonOperator>le</comparisonOperator>\n" +
                "                                                                      <attributeName>Employee_v2.firstDateOfEmployment</attributeName>\n" +
                "                                                                      <instanceValue>"+lastModifiedDate+"</instanceValue>                                                                  \n" +
                "                                                                    </ComparisonExpression>\n" +
                "                                                                  <LogicalExpression>\n" +
                "                                                                      <logicalOperator>or</logicalOperator>\n" +
                "                                                                          <ComparisonExpression>\n" +
                "                                                                              <comparisonOperator>eq</comparisonOperator>\n" +
                "                                                                              <attributeName>Employee_v2.lastDateOfEmployment</attributeName>\n" +
                "                                                                              <emptyValue/>\n" +
                "                                                                          </ComparisonExpression>\n" +
                "                                                                          <ComparisonExpression>\n" +
                "                                                                              <comparisonOperator>ge</comparisonOperator>\n" +
                "                                                                              <attributeName>Employee_v2.lastDateOfEmployment</attributeName>\n" +
                "                                                                              <instanceValue>"+lastModifiedDate+"</instanceValue>                                                                          </ComparisonExpression>\n" +
                "                                                                  </LogicalExpression>\n" +
                "                                                              </LogicalExpression>\n" +
                "                                    <LogicalExpression>\n" +
                "                                    <logicalOperator>or</logicalOperator>\n" +
                "                                    <ComparisonExpression>\n" +
                "                                    <comparisonOperator>like</comparisonOperator>\n" +
                "                                        <attributeName>Employee_v2.employeeCode</attributeName>\n" +
                "                                        <instanceValue>%"+Utils.ignoreSpecialCharacters(searchKey).toUpperCase()+"%</instanceValue>\n" +
                "                                    </ComparisonExpression>\n" +
                "                                    <ComparisonExpression>\n" +
                "                                        <comparisonOperator>like</comparisonOperator>\n" +
                "                                        <attributeName>Employee_v2.searchKey</attributeName>\n" +
                "                                        <instanceValue>%"+Utils.ignoreSpecialCharacters(searchKey)+"%</instanceValue>\n" +
                "                                    </ComparisonExpression>\n" +
                "                                </LogicalExpression>\n" +
                "                                </LogicalExpression>\n" +
                "                        </Filter>\n" +
                "                        </ControlArea>\n" +
                "                     </ListRequest>\n" +
                "                  </emp:List>\n" +
                "               </soapenv:Body>\n" +
                "            </soapenv:Envelope>\n")
    }

    /**
     * Create counterpart of changeRequisition: the same header fields from the saved requisition,
     * wrapped in a Create request with no actionType, and with RequisitionDate placed before
     * RequestedDate.
     */
    private fun createNewRequisition(): String {
        val savedRequisition = ApplicationProperties.getInstance(application).savedRequisition
        val company = SharedValues.getInstance(application).company
        val requisitionID = Utils.ignoreSpecialCharacters(savedRequisition?.requisitionID)
        val urgent = if(savedRequisition?.urgent == true) "yes" else "no"
        val text = Utils.ignoreSpecialCharacters(savedRequisition?.text)
        val buyerID = Utils.ignoreSpecialCharacters(savedRequisition?.buyer?.id ?: "")
        val currencyCode = Utils.ignoreSpecialCharacters(savedRequisition?.currency?.id ?: "")
        val referenceA = Utils.ignoreSpecialCharacters(savedRequisition?.referenceA)
        val referenceB = Utils.ignoreSpecialCharacters(savedRequisition?.referenceB)
        val requisitionDate = savedRequisition?.requisitionDate

        var requisitionDateTag = ""
        // The inner val shadows the outer one; the tag is built only when the stored date is
        // non-null and non-empty.
        if(!requisitionDate.isNullOrEmpty()) {
            val requisitionDate = Utils.ignoreSpecialCharacters(savedRequisition?.requisitionDate)
            requisitionDateTag = " <RequisitionDate>$requisitionDate</RequisitionDate>\n"
        }

        val requestedDate = savedRequisition?.requestedDate
        var requestedDateTag = ""
        if(!requestedDate.isNullOrEmpty()) {
            requestedDateTag = " <RequestedDate>" + Utils.ignoreSpecialCharacters(savedRequisition?.requestedDate) + "</RequestedDate>\n"
        }

        // Same workflow rule as changeRequisition: no approver department element while the flag
        // is on.
        var approverDepartmentID = "";
        if (!SharedValues.getInstance(application).isIonWorkFlowEnabled) {
            approverDepartmentID = "<ApproverDepartmentID>" + Utils.ignoreSpecialCharacters(
                savedRequisition?.approverDepartment?.id ?: ""
            ) + "</ApproverDepartmentID>\n"
        }

        val purchaseOfficeID = Utils.ignoreSpecialCharacters(savedRequisition?.purchaseOffice?.id ?: "")
        val projectID = Utils.ignoreSpecialCharacters(savedRequisition?.project?.id ?: "")
        val elementID = Utils.ignoreSpecialCharacters(savedRequisition?.projectElement?.id ?: "")
        val activityID = Utils.ignoreSpecialCharacters(savedRequisition?.activity?.id ?: "")
        val extensionID = Utils.ignoreSpecialCharacters(savedRequisition?.extension?.id ?: "")
        val costComponentID = Utils.ignoreSpecialCharacters(savedRequisition?.costComponent?.id ?: "")
        val receiptWarehouse = Utils.ignoreSpecialCharacters(savedRequisition?.wareHouse?.id ?: "")
        val address = Utils.ignoreSpecialCharacters(savedRequisition?.address ?: "")
        var site = ""
        // The Site element exists only with sites active, as in every requisition body here.
        if(SharedValues.getInstance(application).isSiteActive) {
            site = Utils.ignoreSpecialCharacters(savedRequisition?.site?.id ?: "")
            site = " <Site>$site</Site>"
        }
        return ("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:req=\"http://www.branerix.com/businessinterface/Requisition_WT\">\n" +
                "   <soapenv:Header>\n" +
                "      <req:Activation>\n" +
                "          <company>"+company+"</company>\n" +
                "      </req:Activation>\n" +
                "   </soapenv:Header>\n" +
                "   <soapenv:Body>\n" +
                "      <req:Create>\n" +
                "         <CreateRequest>\n" +
                "<ControlArea LocalTime=\"true\" />" +
                "           <DataArea>\n" +
                "             <Requisition_WT>\n" +
                "                  <Requisition>\n" +
                "                  <RequisitionID>"+requisitionID+"</RequisitionID>\n" +
                "                    <Urgent>"+urgent+"</Urgent>\n" +
                "                     <Text>"+text+"</Text>\n" +
                "<BuyerID>"+buyerID+"</BuyerID>\n" +
                " <CurrencyCode>"+currencyCode+" </CurrencyCode>\n" +
                "             <ReferenceA>"+referenceA+"</ReferenceA>\n" +
                " <ReferenceB>"+referenceB+"</ReferenceB>\n" +
                requisitionDateTag +
                requestedDateTag +
                approverDepartmentID +
                "<PurchaseOfficeID>"+purchaseOfficeID+"</PurchaseOfficeID>\n" +
                "<ProjectID>"+projectID+"</ProjectID>\n" +
                "<ElementID>"+elementID+"</ElementID>\n" +
                "<ActivityID>"+activityID+"</ActivityID>\n" +
                "<Extension>"+extensionID+"</Extension>\n" +
                "<CostComponentID>"+costComponentID+"</CostComponentID>\n" +
                " <ReceiptWarehouse>"+receiptWarehouse+"</ReceiptWarehouse>\n" +
                "  <ReceiptWarehouseAddressCode>"+address+"</ReceiptWarehouseAddressCode>\n" +
                site +
                "                </Requisition>\n" +
                "               </Requisition_WT>\n" +
                "            </DataArea>\n" +
                "         </CreateRequest>\n" +
                "      </req:Create>\n" +
                "   </soapenv:Body>\n" +
                "</soapenv:Envelope>\n")
    }

    /**
     * Builds the first Show request, which asks in one call for the data sets flagged yes in the
     * body. The company tag comes from inputData[0] when any input is given, otherwise from
     * SharedValues; when neither exists the Activation header is sent with no company element.
     * Example: inputs ["C1"] give <company>C1</company> whatever company is stored.
     */
    private fun getRequisitionsRequestBody(inputData: Array<String>): String {
        var company = ""
        // An input wins over the stored company, even when a company is stored.
        if(inputData.isNotEmpty() ) {
            company = "<company>" + inputData[0] + "</company>\n"
        }else {
            val companyValue = SharedValues.getInstance(application).company
            if (!companyValue.isNullOrEmpty()) {
                company = "<company>" + companyValue + "</company>\n"
            }
        }

        return ("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:req=\"http://www.branerix.com/businessinterface/Requisition_WT\">\n" +
                "   <soapenv:Header>\n" +
                "      <req:Activation>\n" +
                company +
                "      </req:Activation>\n" +
                "   </soapenv:Header>\n" +
                "   <soapenv:Body>\n" +
                "      <req:Show>\n" +
                "         <ShowRequest>\n" +
                "<ControlArea LocalTime=\"true\" />" +
                "          \n" +
                "            <DataArea>\n" +
                "               <Requisition_WT>\n" +
                "                  <GetUserInfo>yes</GetUserInfo>\n" +
                "                  <GetREQFFNumbers>yes</GetREQFFNumbers>\n" +
                "                  <GetProductCatalogs>yes</GetProductCatalogs>\n" +
                "                  <GetApprovalDepartments>yes</GetApprovalDepartments>\n" +
                "                  <GetRequisitions>yes</GetRequisitions>\n" +
                "<GetRequisitionStatuses>yes</GetRequisitionStatuses>                </Requisition_WT>\n" +
                "            </DataArea>\n" +
                "         </ShowRequest>\n" +
                "      </req:Show>\n" +
                "   </soapenv:Body>\n" +
                "</soapenv:Envelope>")
    }

    /**
     * The header has an empty Activation. The list returns companies of type logistic or both,
     * with number, description, type and the sites-active flag.
     */
    private fun getCompanyRequestBody(): String {
        return "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:com=\"http://www.branerix.com/businessinterface/Company\">\n" +
                "    <soapenv:Header>\n" +
                " <com:Activation>\n" +
                " </com:Activation>\n" +
                "    </soapenv:Header>\n" +
                "    <soapenv:Body>\n" +
                "        <com:List>\n" +
                "            <ListRequest>\n" +
                "                <ControlArea>\n" +
                "                    <Selection>\n" +
                "                        <selectionAttribute>Company.CompanyNumber</selectionAttribute>\n" +
                "                        <selectionAttribute>Company.CompanyDescription</selectionAttribute>\n" +
                "                        <selectionAttribute>Company.CompanyType</selectionAttribute>\n" +
                "                        <selectionAttribute>Company.IsSitesActive</selectionAttribute>\n" +
                "                    </Selection>\n" +
                "                    <Filter>\n" +
                "                        <LogicalExpression>\n" +
                "                            <logicalOperator>or</logicalOperator>\n" +
                "                            <ComparisonExpression>\n" +
                "                                <comparisonOperator>eq</comparisonOperator>\n" +
                "                                <attributeName>Company.CompanyType</attributeName>\n" +
                "                                <instanceValue>logistic</instanceValue>\n" +
                "                            </ComparisonExpression>\n" +
                "                            <ComparisonExpression>\n" +
                "                                <comparisonOperator>eq</comparisonOperator>\n" +
                "                                <attributeName>Company.CompanyType</attributeName>\n" +
                "                                <instanceValue>both</instanceValue>\n" +
                "                            </ComparisonExpression>\n" +
                "                        </LogicalExpression>\n" +
                "                    </Filter>\n" +
                "                </ControlArea>\n" +
                "            </ListRequest>\n" +
                "        </com:List>\n" +
                "    </soapenv:Body>\n" +
                "</soapenv:Envelope>"
    }

    /**
     * Site search: the ID match uses the uppercased text and the description match the text as
     * typed; the two are joined with OR, so either hit returns the site.
     */
    private fun getSitesQueryRequestBody(inputData: Array<String>): String {
        val company = SharedValues.getInstance(application).company
        var companyID = ""
        if (!company.isNullOrEmpty()) {
            companyID = company
        }
        val siteSearch =
            Utils.ignoreSpecialCharacters(inputData[0].toUpperCase() ?: "")
        val siteDescription = Utils.ignoreSpecialCharacters(inputData[0])

        return "<soapenv:Envelope\n" +
                "    xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"\n" +
                "    xmlns:site=\"http://www.branerix.com/businessinterface/Site_ES\">\n" +
                "    <soapenv:Header>\n" +
                "        <site:Activation>\n" +
                "            <company>$companyID</company>\n" +
                "        </site:Activation>\n" +
                "    </soapenv:Header>\n" +
                "    <soapenv:Body>\n" +
                "        <site:List>\n" +
                "            <ListRequest>\n" +
                "                <ControlArea>\n" +
                "                   \n" +
                "                    <Filter>\n" +
                "                        <LogicalExpression>\n" +
                "                            <logicalOperator>OR</logicalOperator>\n" +
                "                            <ComparisonExpression>\n" +
                "                                <comparisonOperator>like</comparisonOperator>\n" +
                "                                <attributeName>Site_ES.SiteID</attributeName>\n" +
                "                                <instanceValue>%$siteSearch%</instanceValue>\n" +
                "                            </ComparisonExpression>\n" +
                "                            <ComparisonExpression>\n" +
                "                                <comparisonOperator>like</comparisonOperator>\n" +
                "                                <attributeName>Site_ES.SiteDescription</attributeName>\n" +
                                "                                <instanceValue>%$siteDescription%</instanceValue>\n" +
                "                            </ComparisonExpression>\n" +
                "                        </LogicalExpression>\n" +
                "                    </Filter>\n" +
                "                </ControlArea>\n" +
                "            </ListRequest>\n" +
                "        </site:List>\n" +
                "    </soapenv:Body>\n" +
                "</soapenv:Envelope>"
    }

    /**
     * A getter, so the company is read from SharedValues every time the body is built rather than
     * captured once.
     */
    private val costComponentBody: String
        get() {
            return "<soapenv:Envelope\n" +
                    "    xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"\n" +
                    "    xmlns:cos=\"http://www.branerix.com/businessinterface/CostComponent_v2\">\n" +
                    "    <soapenv:Header>\n" +
                    "        <cos:Activation>\n" +
                    "            <company>"+SharedValues.getInstance(application).company+"</company>\n" +
                    "        </cos:Activation>\n" +
                    "    </soapenv:Header>\n" +
                    "    <soapenv:Body>\n" +
                    "        <cos:List>\n" +
                    "            <ListRequest>\n" +
                    "                <ControlArea>\n" +
                    "                    <Selection>\n" +
                    "                        <selectionAttribute>CostComponent_v2.costComponentCode</selectionAttribute>\n" +
                    "                        <selectionAttribute>CostComponent_v2.description</selectionAttribute>\n" +
                    "                    </Selection>\n" +
                    "                </ControlArea>\n" +
                    "            </ListRequest>\n" +
                    "        </cos:List>\n" +
                    "    </soapenv:Body>\n" +
                    "</soapenv:Envelope>"
        }

    /**
     * Same per-read company lookup; the emp prefix is only the namespace label inside this body.
     */
    private val currencyBody: String
        get() {
            return ("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:emp=\"http://www.branerix.com/businessinterface/Currency_v2\">\n" +
                    "    <soapenv:Header>\n" +
                    "        <emp:Activation>\n" +
                    "           <company>"+SharedValues.getInstance(application).company+"</company>\n" +
                    "        </emp:Activation>\n" +
                    "    </soapenv:Header>\n" +
                    "    <soapenv:Body>\n" +
                    "        <emp:List>\n" +
                    "            <ListRequest>\n" +
                    "                <ControlArea>\n" +
                    "                    <Selection>\n" +
                    "                         <selectionAttribute>Currency_v2.currencyCode</selectionAttribute>\n" +
                    "                        <selectionAttribute>Currency_v2.description</selectionAttribute>\n" +
                    "                    </Selection>\n" +
                    "                </ControlArea>\n" +
                    "            </ListRequest>\n" +
                    "        </emp:List>\n" +
                    "    </soapenv:Body>\n" +
                    "</soapenv:Envelope>")
        }

    /**
     * inputData holds search text, site and project. Three optional filter fragments (site
     * equality, warehouse type project, and a like-search on code and description) are chosen from
     * the site and project-pegging flags and placed inside one and expression.
     */
    private fun getWarehouseQueryRequestBody(inputData: Array<String>): String {
        var filterData = ""
        val company = SharedValues.getInstance(application).company
        var companyID = ""
        if (!company.isNullOrEmpty())
            companyID = company
        val site = inputData[1]
        val project = inputData[2]
        val isSiteActive = SharedValues.getInstance(application).isSiteActive
        val isProjectPeggingEnabled = SharedValues.getInstance(application).isProjectPeggingEnabled
        var siteData = ""
        // An empty site or project makes its fragment ineligible; the project value never appears
        // in the XML, it only decides whether the warehouse-type filter applies.
        val siteEmpty = site.isNullOrEmpty()
        val projectEmpty = project.isNullOrEmpty()
        if(isSiteActive && !siteEmpty){
            siteData = "<LogicalExpression>\n" +
                        " <logicalOperator>and</logicalOperator>\n" +
                        "<ComparisonExpression>\n" +
                        "<comparisonOperator>eq</comparisonOperator>\n" +
                        " <attributeName>Warehouse_v2.warehouseSite</attributeName>\n" +
                        " <instanceValue>"+site+"</instanceValue>\n" +
                        "</ComparisonExpression>\n" +
                        " </LogicalExpression>"
        }
        var projectData = ""
        // Project warehouses are required only when pegging is off and a project was given.
        if(!isProjectPeggingEnabled && !projectEmpty){
            projectData = " <LogicalExpression>\n" +
                    "                                <logicalOperator>and</logicalOperator>\n" +
                    "                                <ComparisonExpression>\n" +
                    "                                    <comparisonOperator>eq</comparisonOperator>\n" +
                    "                                    <attributeName>Warehouse_v2.warehouseWarehouseType</attributeName>\n" +
                    "                                    <instanceValue>project</instanceValue>\n" +
                    "                                </ComparisonExpression>\n" +
                    "                            </LogicalExpression>"
        }
        var filterCountryWS = ""
        // The search fragment exists only for non-blank search text; the code is matched
        // uppercased and the description as typed.
        if(inputData[0].trim().isNotEmpty()) {
            val warehouseSearch = inputData[0].toUpperCase()
            filterCountryWS = ("                    <LogicalExpression>\n" +
                    "                    <logicalOperator>or</logicalOperator>\n" +
                    "                    <ComparisonExpression>\n" +
                    "                    <comparisonOperator>like</comparisonOperator>\n" +
                    "                    <attributeName>Warehouse_v2.warehouse</attributeName>\n" +
                    "                    <instanceValue>%" + Utils.ignoreSpecialCharacters(
                        warehouseSearch ?: ""
                    ) + "%</instanceValue>\n" +
                    "                    </ComparisonExpression>\n" +
                    "                    <ComparisonExpression>\n" +
                    "                    <comparisonOperator>like</comparisonOperator>\n" +
                    "                    <attributeName>Warehouse_v2.warehouseDescription</attributeName>\n" +
                    "                    <instanceValue>%" + Utils.ignoreSpecialCharacters(
                        inputData[0]
                    ) + "%</instanceValue>\n" +
                    "                    </ComparisonExpression>\n" +
                    "                    </LogicalExpression>\n")
        }
        // Traced: sites active with site S1, pegging off, project P1 gives site, project and
        // search. Sites inactive and no site gives project (possibly empty) and search. Otherwise,
        // pegging on or no project gives site and search when sites are active with a site, else
        // search only. The remaining case, e.g. sites inactive but site S1 given with project P1
        // and pegging off, gives project and search.
        if(isSiteActive && !siteEmpty && !isProjectPeggingEnabled && !projectEmpty){
            filterData = siteData + "\n" + projectData + "\n" + filterCountryWS + "\n"
        } else if(!isSiteActive && siteEmpty){
            filterData = projectData + "\n" + filterCountryWS + "\n"
        } else if(isProjectPeggingEnabled || projectEmpty) {
            if (isSiteActive && !siteEmpty)
                filterData = siteData + "\n" + filterCountryWS + "\n"
            else
                filterData = filterCountryWS
        } else {
            filterData = projectData + "\n" + filterCountryWS + "\n"
        }
        // filterData sits inside an outer and expression, so every fragment present must hold for
        // a warehouse to be listed.
        return "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:war=\"http://www.branerix.com/businessinterface/Warehouse_v2\">\n" +
                "    <soapenv:Header>\n" +
                "        <war:Activation>\n" +
                "            <company>$companyID</company>\n" +
                "        </war:Activation>\n" +
                "    </soapenv:Header>\n" +
                "    <soapenv:Body>\n" +
                "        <war:List>\n" +
                "            <ListRequest>\n" +
                "                <!--Optional:-->\n" +
                "                <ControlArea>\n" +
                "                    <!--Optional:-->\n" +
                "                    <Selection>\n" +
                "                        <!--1 or more repetitions:-->\n" +
                "                         <selectionAttribute>Warehouse_v2.warehouse</selectionAttribute>\n" +
                "                        <selectionAttribute>Warehouse_v2.warehouseDescription</selectionAttribute>\n" +
                "                        <selectionAttribute>Warehouse_v2.warehouseAddress</selectionAttribute>\n" +
                "                        <selectionAttribute>Warehouse_v2.warehouseAddressName</selectionAttribute>\n" +
                "                        <selectionAttribute>Warehouse_v2.warehouseWarehouseType</selectionAttribute>\n" +
                "                        <selectionAttribute>Warehouse_v2.warehouseSite</selectionAttribute>\n" +
                "                    </Selection>\n" +
                "                    <Filter>\n" +
                "                     <LogicalExpression>\n" +
                "                            <logicalOperator>and</logicalOperator>\n" +
                filterData +
                "\n                    " +
                "</LogicalExpression>\n" +
                "                    </Filter>\n" +
                "                </ControlArea>\n" +
                "            </ListRequest>\n" +
                "        </war:List>\n" +
                "    </soapenv:Body>\n" +
                "</soapenv:Envelope>"

    }

    /**
     * Builds the price conversion request for an item. Needs three inputs; inputData[1] is the
     * site, sent as a Site element only when sites are active.
     */
    private fun priceConversionRequestBody(inputData: Array<String>): String {
        val site = inputData[1]
        val requisitionNumber = inputData[0] ?: ""
        val company = SharedValues.getInstance(application).company
        var companyID = ""
        if (!company.isNullOrEmpty())
            companyID = company

        val line = ApplicationProperties.getInstance(application).reqLine

        var siteData =""

        if (SharedValues.getInstance(application).isSiteActive) {
            siteData = "<Site>"+site+"</Site>"
        }

        val line1 =
            Utils.ignoreSpecialCharacters(inputData[2] ?: "")
        val line2 =
            Utils.ignoreSpecialCharacters(requisitionNumber)
        return "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:req=\"http://www.branerix.com/businessinterface/Requisition_WT\">\n" +
                "    <soapenv:Header>\n" +
                "        <req:Activation>\n" +
                "            <company>"+companyID+"</company>\n" +
                "        </req:Activation>\n" +
                "    </soapenv:Header>\n" +
                "    <soapenv:Body>\n" +
                "        <req:PriceConversionForItem>\n" +
                "            <PriceConversionForItem>\n" +
                "                <ControlArea/>\n" +
                "                <DataArea>\n" +
                "                    <Requisition_WT>\n" +
                "                     <RequisitionNumberForPriceConversion>$line1</RequisitionNumberForPriceConversion>\n" +
                "                                <Requisition>\n" +
                "                                    <RequisitionLine>\n"+
                "   <Item>$line2</Item>\n" + siteData +
                "                                    </RequisitionLine>\n" +
                "                                </Requisition>\n" +
                "                            </Requisition_WT>\n" +
                "                        </DataArea>\n" +
                "                    </PriceConversionForItem>\n" +
                "                </req:PriceConversionForItem>\n" +
                "            </soapenv:Body>\n" +
                "        </soapenv:Envelope>"
    }

    /**
     * Builds the request that adds a new line from ApplicationProperties.reqLine. Most tags match
     * changeRequisitionLineRequest, but the requisition goes out with actionType createOrChange
     * and the line with actionType create and no LineNumber.
     */
    private fun addItemFromCatalogs(): String {
        val line = ApplicationProperties.getInstance(application).reqLine

        // Follows getGLCodeTag: empty when the line has a project.
        val glCode = getGLCodeTag(line)

        var site = ""
        if (SharedValues.getInstance(application).isSiteActive) {
            val siteTemp = line?.site?.id ?: ""
             site = "<Site>$siteTemp</Site>"
        }
        var buyer = ""
        if (SharedValues.getInstance(application).isBuyerEnabled) {
            val buyerTemp = line?.buyer?.id ?: ""
            buyer = "<BuyerID>" + Utils.ignoreSpecialCharacters(buyerTemp) + "</BuyerID>\n"
        }
        var project = ""
        // Same nine-character item prefix rule as the line change request: a blank prefix sends
        // all six project tags.
        val generalProjectID = if (line?.item?.isNotEmpty() == true) line.item?.substring(0, 9) ?: "" else ""
        if (generalProjectID.isBlank()) {
            project = "<ProjectID>" + Utils.ignoreSpecialCharacters(
                line?.project?.id ?: ""
            ) + "</ProjectID>" + "<ActivityID>" + Utils.ignoreSpecialCharacters(
                line?.activity?.id ?: ""
            ) +
                    "</ActivityID>" + "<ElementID>" + Utils.ignoreSpecialCharacters(
                line?.element?.id ?: ""
            ) + "</ElementID>" +
                    "<Extension>" + Utils.ignoreSpecialCharacters(
                line?.extension?.id ?: ""
            ) + "</Extension>" + "<CostComponentID>" + Utils.ignoreSpecialCharacters(
                line?.costComponent?.id ?: ""
            ) +
                    "</CostComponentID>" + "<CostComponentDesc>" + Utils.ignoreSpecialCharacters(
                line?.costComponent?.desc ?: ""
            ) + "</CostComponentDesc>"
        } else {
            val selectedProjectSetup =
                ApplicationProperties.getInstance(application).selectedGeneralProject
            // Only a linked package of "tp" sends the project details without ProjectID; any other
            // value or no selection sends none.
            if (selectedProjectSetup?.projectPackageLinked.equals("tp")) {
                project = ("<ActivityID>" + Utils.ignoreSpecialCharacters(
                    line?.activity?.id ?: ""
                ) + "</ActivityID>" + "<ElementID>"
                        + Utils.ignoreSpecialCharacters(line?.element?.id ?: "") + "</ElementID>" + "<Extension>"
                        + Utils.ignoreSpecialCharacters(
                    line?.extension?.id ?: ""
                ) + "</Extension>" + "<CostComponentID>"
                        + Utils.ignoreSpecialCharacters(
                    line?.costComponent?.id ?: ""
                ) + "</CostComponentID>"
                        + "<CostComponentDesc>" + Utils.ignoreSpecialCharacters(
                    line?.costComponent?.desc ?: ""
                ) + "</CostComponentDesc>")
            }
        }
        // Unlike the line change request, the item description here is not trimmed.
        val specialItemDescription = if (line?.isFromCustomItem!!) {
            "  <ItemDescription>${Utils.ignoreSpecialCharacters(line?.itemDescription)}</ItemDescription>\n"
        } else {
            ""
        }

        val company = SharedValues.getInstance(application).company
        val requisitionNumber = Utils.ignoreSpecialCharacters(line?.requisitionNumber)
        val item = Utils.ignoreSpecialCharacters(line?.item)
        val itemPicture = line?.itemPicture
        val urgent = if(line?.urgent == true) "yes" else "no"
        // The text is trimmed before the Utils pass, while the unit of measure is trimmed after
        // it.
        val lineText = Utils.ignoreSpecialCharacters(
            line?.lineText?.trim() ?: ""
        )
        val buyFromBP = Utils.ignoreSpecialCharacters(line?.buyFromBP?.id ?: "")
        val orderQuantity = Utils.ignoreSpecialCharacters(line?.orderQuantity ?: "")
        val uom = Utils.ignoreSpecialCharacters(
            line?.uom ?: ""
        ).trim()
        val price = Utils.ignoreSpecialCharacters(line?.price ?: "")
        val priceCurrency = Utils.ignoreSpecialCharacters(line?.priceCurrency ?: "")
        val requestedDate = line?.requestedDate
        val warehouseId = Utils.ignoreSpecialCharacters(line?.warehouse?.id ?: "")
        val receiptAddressCode = Utils.ignoreSpecialCharacters(line?.receiptAddress?.code ?: "")
        val converted = if (line?.converted == true) "yes" else "no"
        val convertedTo = Utils.ignoreSpecialCharacters(line?.convertedTo ?: "")
        val convertedOrder = Utils.ignoreSpecialCharacters(line?.convertedOrder ?: "")

        // The template mirrors the change-line envelope apart from the actionType values and the
        // absent LineNumber.
        return ("<soapenv:Envelope\n" +
                "    xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"\n" +
                "    xmlns:req=\"http://www.branerix.com/businessinterface/Requisition_WT\">\n" +
                "    <soapenv:Header>\n" +
                "        <req:Activation>\n" +
                "          <company>$company</company>\n" +
                "        </req:Activation>\n" +
                "    </soapenv:Header>\n" +
                "    <soapenv:Body>\n" +
                "        <req:Change>\n" +
                "            <ChangeRequest>\n" +
                "<ControlArea LocalTime=\"true\" />" +
                "                <DataArea>\n" +
                "                    <Requisition_WT actionType=\"change\">\n" +
                "                        <Requisition actionType=\"createOrChange\">\n" +
                "                            <RequisitionID>$requisitionNumber</RequisitionID>\n" +
                "                            <RequisitionLine actionType=\"create\">\n" +
                "                                <Item>$item</Item>\n" + specialItemDescription +
                "                                <ItemPicture>$itemPicture</ItemPicture>\n" +
                "                    <Urgent>$urgent</Urgent>\n" +
                "                                <LineText>$lineText</LineText>\n" +
                "                                <BuyfromBP>$buyFromBP</BuyfromBP>\n" +
                "                                <OrderQuantity>\n" +
                "                                    <Value>$orderQuantity</Value>\n" +
                "                                    <UOM>$uom</UOM>\n" +
                "                                </OrderQuantity>\n" +
                "                                <Price>\n" +
                "                                    <Value>$price</Value>\n" +
                "                                    <Currency>$priceCurrency</Currency>\n" +
                "                                </Price>\n" +
                "  <RequestedDate>$requestedDate</RequestedDate>\n" +
                "                                <WarehouseID>$warehouseId</WarehouseID>\n" +
                "" + buyer +
                "                                <ReceiptAddressCode>$receiptAddressCode</ReceiptAddressCode>\n" +
                "" + project + site +
                "                     <Converted>" + converted+" </Converted>\n" +
                " <ConvertedTo>"+convertedTo+"</ConvertedTo>\n" +
                "                        <ConvertedOrder>"+convertedOrder+"  </ConvertedOrder>\n" +
                "" + glCode +
                "                            </RequisitionLine>\n" +
                "                        </Requisition>\n" +
                "                    </Requisition_WT>\n" +
                "                </DataArea>\n" +
                "            </ChangeRequest>\n" +
                "        </req:Change>\n" +
                "    </soapenv:Body>\n" +
                "</soapenv:Envelope>")
    }

    /**
     * Item search: inputData[0] is the search text and inputData[1] the site.
     */
    private fun getItemSearchRequest(inputData: Array<String>): String {
        val site = inputData[1]
        val searchText = inputData[0] ?: ""

        var itemSearch: String?
        var siteData =""
        // The site filter applies only when sites are active and a site was given.
        if (SharedValues.getInstance(application).isSiteActive && !site.isNullOrEmpty()) {
        siteData = "<LogicalExpression>\n" +
                        " <logicalOperator>and</logicalOperator>\n" +
                        "<ComparisonExpression>\n" +
                        "<comparisonOperator>eq</comparisonOperator>\n" +
                        " <attributeName>Item_v3.Sites.Site</attributeName>\n" +
                        " <instanceValue>"+site+"</instanceValue>\n" +
                        "</ComparisonExpression>\n" +
                        " </LogicalExpression>"
        }

        val company = SharedValues.getInstance(application).company
        // The search text is uppercased and matched only against item code. Example: "bolt"
        // becomes like %BOLT%.
        itemSearch = searchText.toUpperCase()
        // Filter: optional site match, AND (item type not generic OR (type specification neither
        // menu nor option)), AND item code like the search.
        return ("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:item=\"http://www.branerix.com/businessinterface/Item_v3\">\n"+
        " <soapenv:Header>\n" +
                " <item:Activation>\n" +
                "          <company>"+company+"</company>\n" +
                "      </item:Activation>\n" +
                "   </soapenv:Header>\n" +
                "   <soapenv:Body>\n" +
                "                    <item:List>\n" +
                "            <ListRequest>\n" +
                "               <ControlArea>\n" +
                " <Selection>\n" +
                " <selectionAttribute>Item_v3.Configurable</selectionAttribute>\n" +
                " <selectionAttribute>Item_v3.itemCode</selectionAttribute>\n" +
                " <selectionAttribute>Item_v3.description</selectionAttribute>\n" +
                " <selectionAttribute>Item_v3.defaultWarehouse</selectionAttribute>\n" +
                " <selectionAttribute>Item_v3.defaultWarehouseDescription</selectionAttribute>\n" +
                " <selectionAttribute>Item_v3.DefaultWarehouseAddress</selectionAttribute>\n" +
                " <selectionAttribute>Item_v3.DefaultWarehouseAddressName</selectionAttribute>\n" +
                " <selectionAttribute>Item_v3.itemType</selectionAttribute>\n" +
                " <selectionAttribute>Item_v3.project</selectionAttribute>\n" +
                " <selectionAttribute>Item_v3.projectDescription</selectionAttribute>\n" +
                " <selectionAttribute>Item_v3.itemTypeSpecification</selectionAttribute>\n" +
                " <selectionAttribute>Item_v3.purchasePriceValue</selectionAttribute>\n" +
                " <selectionAttribute>Sites.*</selectionAttribute>\n" +
                " <selectionAttribute>Item_v3.purchasePriceCurrency</selectionAttribute>\n" +
                " <selectionAttribute>Item_v3.purchaseUOM</selectionAttribute>\n" +
                " <selectionAttribute>Item_v3.PurchaseBuyFromBP</selectionAttribute>\n" +
                " <selectionAttribute>Item_v3.PurchaseBuyFromBPDescription</selectionAttribute>\n" +
                " <selectionAttribute>Item_v3.PurchaseBuyerDescription</selectionAttribute>\n" +
                " <selectionAttribute>Item_v3.PurchaseBuyer</selectionAttribute>\n" +
                " <selectionAttribute>Item_v3.PurchaseBuyerDescription</selectionAttribute>\n" +
                " <selectionAttribute>Item_v3.PurchaseWarehouse</selectionAttribute>\n" +
                " <selectionAttribute>Item_v3.PurchaseWarehouseDescription</selectionAttribute>\n" +
                " <selectionAttribute>Item_v3.PurchaseWarehouseAddress</selectionAttribute>\n" +
                " <selectionAttribute>Item_v3.PurchaseWarehouseAddressName</selectionAttribute>\n" +
                "\n" +
                "   <selectionAttribute>Item_v3.IsItemPurchaseDataPresent</selectionAttribute>\n" +
                "    <selectionAttribute>Item_v3.baseUOM</selectionAttribute>   \n" +
                "    <selectionAttribute>Item_v3.ItemPicture</selectionAttribute>    \n" +
                "<selectionAttribute>Item_v3.IsPurchaseReleaseToWarehouse</selectionAttribute>\n" +
                " <selectionAttribute>Item_v3.costComponentDescription</selectionAttribute>\n" +
                " <selectionAttribute>Item_v3.costComponent</selectionAttribute>\n"+
                " <selectionAttribute>Item_v3.MandatoryProjectPeg</selectionAttribute>\n" +
                " </Selection>\n" +

                "                    <Filter>\n" +
                "                        <LogicalExpression>\n" +
                "                            <logicalOperator>and</logicalOperator>\n" +
                siteData+
                "                            <LogicalExpression>\n" +
                "                                <logicalOperator>or</logicalOperator>\n" +
                "                                <LogicalExpression>\n" +
                "                                    <logicalOperator>or</logicalOperator>\n" +
                "                                    <ComparisonExpression>\n" +
                "                                        <comparisonOperator>ne</comparisonOperator>\n" +
                "                                        <attributeName>Item_v3.itemType</attributeName>\n" +
                "                                        <instanceValue>generic</instanceValue>\n" +
                "                                    </ComparisonExpression>\n" +
                "                                </LogicalExpression>\n" +
                "                                <LogicalExpression>\n" +
                "                                    <logicalOperator>and</logicalOperator>\n" +
                "                                    <ComparisonExpression>\n" +
                "                                        <comparisonOperator>ne</comparisonOperator>\n" +
                "                                        <attributeName>Item_v3.itemTypeSpecification</attributeName>\n" +
                "                                        <instanceValue>menu</instanceValue>\n" +
                "                                    </ComparisonExpression>\n" +
                "                                    <ComparisonExpression>\n" +
                "                                        <comparisonOperator>ne</comparisonOperator>\n" +
                "                                        <attributeName>Item_v3.itemTypeSpecification</attributeName>\n" +
                "                                        <instanceValue>option</instanceValue>\n" +
                "                                    </ComparisonExpression>\n" +
                "                                </LogicalExpression>\n" +
                "                            </LogicalExpression>\n" +
                "                            <LogicalExpression>\n" +
                "                                <logicalOperator>or</logicalOperator>\n" +
                "                                <ComparisonExpression>\n" +
                "                                    <comparisonOperator>like</comparisonOperator>\n" +
                "                                    <attributeName>Item_v3.itemCode</attributeName>\n" +
                "            \t\t<instanceValue>%"+Utils.ignoreSpecialCharacters(itemSearch ?: "")+"%</instanceValue>\n" +
                "                                </ComparisonExpression>\n" +
                "                            </LogicalExpression>\n" +
                "                        </LogicalExpression>\n" +
                "                    </Filter>\n" +
                "\n" +
                " </ControlArea>\n" +
                "            </ListRequest>\n" +
                "        </item:List>" +
                " </soapenv:Body>\n" +
                "</soapenv:Envelope>")
    }

    /**
     * Address search: one text matched with OR against country, state or province, city, search
     * key (uppercased), name (trimmed) and address code, with paging set to down.
     */
    private fun requestForAddressesFromLN(inputData: Array<String>): String {
        val search = Utils.ignoreSpecialCharacters(inputData[0] ?: "")
        val company = SharedValues.getInstance(application).company
        return ("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:add=\"http://www.branerix.com/businessinterface/Address_v3\">\n" +
                "   <soapenv:Header>\n" +
                "      <add:Activation>\n" +
                "         <company>$company</company>\n" +
                "      </add:Activation>\n" +
                "   </soapenv:Header>\n" +
                "   <soapenv:Body>\n" +
                "      <add:List>\n" +
                "         <ListRequest>\n" +
                "                     <ControlArea>\n" +
                "                  <Selection>\n" +
                "                  <selectionAttribute>Address_v3.addressCode</selectionAttribute>\n" +
                "                  <selectionAttribute>Address_v3.formattedAddressLine01</selectionAttribute>\n" +
                "                  <selectionAttribute>Address_v3.formattedAddressLine02</selectionAttribute>           \n" +
                "                  <selectionAttribute>Address_v3.formattedAddressLine03</selectionAttribute>\n" +
                "                  <selectionAttribute>Address_v3.formattedAddressLine04</selectionAttribute>\n" +
                "                  <selectionAttribute>Address_v3.formattedAddressLine05</selectionAttribute>\n" +
                "                  <selectionAttribute>Address_v3.formattedAddressLine06</selectionAttribute>\n" +
                "                         <selectionAttribute>Address_v3.formattedAddressLine07</selectionAttribute>\n" +
                "                                <selectionAttribute>Address_v3.formattedAddressLine08</selectionAttribute>\n" +
                "                                       <selectionAttribute>Address_v3.formattedAddressLine09</selectionAttribute>\n" +
                "                                       <selectionAttribute>Address_v3.name</selectionAttribute>\n" +
                "                                      <selectionAttribute>Address_v3.cityDescription</selectionAttribute>\n" +
                "                      <selectionAttribute>Address_v3.stateOrProvinceDescription</selectionAttribute>\n" +
                "                       <selectionAttribute>Address_v3.countryDescription</selectionAttribute>\n" +
                "                        <selectionAttribute>Address_v3.postalCode</selectionAttribute>" +
                "               </Selection>\n" +
                "                              <Filter>\n" +
                "                              <LogicalExpression>\n" +
                "                                           <logicalOperator>or</logicalOperator>\n" +
                "                                           <ComparisonExpression>\n" +
                "                                              <comparisonOperator>like</comparisonOperator>\n" +
                "                                         <attributeName>Address_v3.country</attributeName>\n" +
                "                                         <instanceValue>%"+Utils.ignoreSpecialCharacters(search)+"%</instanceValue>\n" +
                "                                           </ComparisonExpression>\n" +
                "                                    <ComparisonExpression>\n" +
                "                                         <comparisonOperator>like</comparisonOperator>\n" +
                "                                         <attributeName>Address_v3.stateOrProvince</attributeName>\n" +
                "                                         <instanceValue>%"+Utils.ignoreSpecialCharacters(search)+"%</instanceValue>\n" +
                "                                                                                </ComparisonExpression>\n" +
                "                                                                                <ComparisonExpression>\n" +
                "                                              <comparisonOperator>like</comparisonOperator>\n" +
                "                                         <attributeName>Address_v3.city</attributeName>\n" +
                "                                         <instanceValue>%"+Utils.ignoreSpecialCharacters(search)+"%</instanceValue>\n" +
                "                                              </ComparisonExpression>\n" +
                "                                    <ComparisonExpression>\n" +
                "                                              <comparisonOperator>like</comparisonOperator>\n" +
                "                                         <attributeName>Address_v3.searchKey</attributeName>\n" +
                "                                         <instanceValue>%"+Utils.ignoreSpecialCharacters(search.toUpperCase())+"%</instanceValue>\n" +
                "                                        </ComparisonExpression>\n" +
                "                                          <ComparisonExpression>\n" +
                "                                              <comparisonOperator>like</comparisonOperator>\n" +
                "                                         <attributeName>Address_v3.name</attributeName>\n" +
                "                                         <instanceValue>%"+Utils.ignoreSpecialCharacters(search.trim())+"%</instanceValue>\n" +
                "                                    </ComparisonExpression>\n" +
                "                                    <ComparisonExpression>\n" +
                "                                              <comparisonOperator>like</comparisonOperator>\n" +
                "                                         <attributeName>Address_v3.addressCode</attributeName>\n" +
                "                                         <instanceValue>%"+Utils.ignoreSpecialCharacters(search)+"%</instanceValue>\n" +
                "                                    </ComparisonExpression> \n" +
                "                              </LogicalExpression>\n" +
                "                                                </Filter>\n" +
                "<!--               <iteratorFetchSize>5</iteratorFetchSize>\n-->\n" +
                "               <paging>down</paging>\n" +
                "            </ControlArea>\n" +
                "\n" +
                "         </ListRequest>\n" +
                "      </add:List>\n" +
                "   </soapenv:Body>\n" +
                "</soapenv:Envelope>")
    }

    /**
     * No filter and no input; lists every country.
     */
    private fun requestForCountryData(): String {
        return ("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:coun=\"http://www.branerix.com/businessinterface/Country\">\n" +
                "              <soapenv:Header>\n" +
                "           <coun:Activation>\n" +
                "              <company>"+SharedValues.getInstance(application).company+"</company>\n" +
                "            </coun:Activation>\n" +
                "         </soapenv:Header>\n" +
                "         <soapenv:Body>\n" +
                "           <coun:List>\n" +
                "           <ListRequest>\n" +
                "           </ListRequest>\n" +
                "      </coun:List>\n" +
                "   </soapenv:Body>\n" +
                "</soapenv:Envelope>")
    }

    /**
     * The country is uppercased before it goes into GetCitiesForCountry.
     */
    private fun requestForCitiesAndStatesDate(inputData: Array<String>): String {
        val company = SharedValues.getInstance(application).company
        val country = inputData[0]?.toUpperCase() ?: ""
        return ("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:req=\"http://www.branerix.com/businessinterface/Requisition_WT\">\n" +
                "   <soapenv:Header>\n" +
                "      <req:Activation>\n" +
                "         <company>"+company+"</company>\n" +
                "      </req:Activation>\n" +
                "   </soapenv:Header>\n" +
                "   <soapenv:Body>\n" +
                "      <req:Show>\n" +
                "         <ShowRequest>\n" +
                "          <DataArea>\n" +
                " <Requisition_WT>\n" +
                "<GetCitiesForCountry>"+Utils.ignoreSpecialCharacters(country ?: "")+"</GetCitiesForCountry>\n" +
                " </Requisition_WT>\n" +
                " </DataArea>\n" +
                "         </ShowRequest>\n" +
                "      </req:Show>\n" +
                "   </soapenv:Body>\n" +
                "</soapenv:Envelope>")
    }

    /**
     * Builds an address create request from the given Address model and the stored company.
     */
    private fun requestForNewAddressCreation(address: com.branerix.ln.requisition.data.models.Address): String {
        var state = ""
        // TextUtils.isEmpty is true for null and empty, so stateOrProvince is then left out
        // entirely, while every other field is always present.
        if(! TextUtils.isEmpty(address.state))
            state = "<stateOrProvince>"+Utils.ignoreSpecialCharacters(address.state)+"</stateOrProvince>"
        val company = SharedValues.getInstance(application).company
        val country = Utils.ignoreSpecialCharacters(address.country)
        val city = Utils.ignoreSpecialCharacters(address.cityCode)
        val houseNumber = Utils.ignoreSpecialCharacters(address.houseNumber)
        // The address code comes from the default address series in SharedValues, not from the
        // Address model.
        val addressCode = SharedValues.getInstance(application).defaultAddressSeries
        return ("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:add=\"http://www.branerix.com/businessinterface/Address_v3\">\n" +
                "   <soapenv:Header>\n" +
                "      <add:Activation>\n" +
                "\n" +
                "         <company>"+company+"</company>\n" +
                "      </add:Activation>\n" +
                "   </soapenv:Header>\n" +
                "   <soapenv:Body>\n" +
                "      <add:Create>\n" +
                "         <CreateRequest>\n" +
                "            <ControlArea>\n" +
                "               <processingScope>request</processingScope>\n" +
                "            </ControlArea>\n" +
                "            <DataArea>\n" +
                "               <Address_v3>\n" +
                "                  <country>"+country+"</country>\n" +
                "                    "+state+"" +
                "                \n" +
                "        <city>"+city+"</city>\n" +
                "        <houseNumber>"+houseNumber+"</houseNumber>\n" +
                "                   <addressCode>"+Utils.ignoreSpecialCharacters(addressCode ?: "")+"</addressCode>\n" +
                "                  <name>"+Utils.ignoreSpecialCharacters(address.name)+"</name>\n" +
                "                  <postalCode>"+Utils.ignoreSpecialCharacters(address.postalCode)+"</postalCode>\n" +
                "                  <streetName>"+Utils.ignoreSpecialCharacters(address.streetName)+"</streetName>\n" +
                "                  <building>"+Utils.ignoreSpecialCharacters(address.building)+"</building>\n" +
                "                  <floor>"+Utils.ignoreSpecialCharacters(address.floor)+"</floor>\n" +
                "                  <unit>"+Utils.ignoreSpecialCharacters(address.unit)+"</unit>\n" +
                "               </Address_v3>\n" +
                "            </DataArea>\n" +
                "         </CreateRequest>\n" +
                "      </add:Create>\n" +
                "   </soapenv:Body>\n" +
                "</soapenv:Envelope>")
    }

    /**
     * Submit request for the requisition id in inputData[0]; public.
     */
    fun submitRequisition(inputData: Array<String>): String {
        val company = SharedValues.getInstance(application).company
        val requisition = inputData[0]
        val reqID = Utils.ignoreSpecialCharacters(requisition ?: "")
        return ("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:req=\"http://www.branerix.com/businessinterface/Requisition_WT\">\n" +
                "   <soapenv:Header>\n" +
                "      <req:Activation>\n" +
                "         <company>" + company + "</company>\n" +
                "      </req:Activation>\n" +
                "   </soapenv:Header>\n" +
                "   <soapenv:Body>\n" +
                "      <req:Submit>\n" +
                "         <SubmitRequest>\n" +
                "            <DataArea>\n" +
                "            <Requisition_WT>\n" +
                "                 <Requisition>\n" +
                "                     <RequisitionID>" + reqID + "</RequisitionID>\n" +
                "                        </Requisition>\n" +
                "               </Requisition_WT>\n" +
                "            </DataArea>\n" +
                "         </SubmitRequest>\n" +
                "      </req:Submit>\n" +
                "   </soapenv:Body>\n" +
                "</soapenv:Envelope>")
    }

    /**
     * Reads no input. The requisition to delete comes from ApplicationProperties; when none is
     * stored, a Requisition with an empty id is used. One RequisitionLine with its LineNumber is
     * added per stored line.
     */
    fun deleteRequisition(inputData: Array<String>): String {
        val requisition = ApplicationProperties.getInstance(application).deleteRequisitionInLines ?: Requisition(requisitionID = "")
        var linesList = "";
        if (requisition.lines != null && requisition.lines?.isNotEmpty() == true) {
            requisition.lines?.forEach{ line ->
                linesList += "<RequisitionLine>\n" +
                        " <LineNumber>" + line.lineNumber+ "</LineNumber>\n" +
                        "</RequisitionLine>\n"
            }
        }
        return ("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:req=\"http://www.branerix.com/businessinterface/Requisition_WT\">\n" +
                "   <soapenv:Header>\n" +
                "      <req:Activation>\n" +
                "         <company>" + SharedValues.getInstance(application).company + "</company>\n" +
                "      </req:Activation>\n" +
                "   </soapenv:Header>\n" +
                "   <soapenv:Body>\n" +
                "      <req:Destroy>\n" +
                "         <DestroyRequest>\n" +
                "            <DataArea>\n" +
                "               <Requisition_WT>\n" +
                "                  <Requisition>\n" +
                "                     <RequisitionID>" + Utils.ignoreSpecialCharacters(requisition.requisitionID) + "</RequisitionID>\n" +
                linesList +
                "                  </Requisition>\n" +
                "               </Requisition_WT>\n" +
                "            </DataArea>\n" +
                "         </DestroyRequest>\n" +
                "      </req:Destroy>\n" +
                "   </soapenv:Body>\n" +
                "</soapenv:Envelope>")
    }
    /**
     * A getter, rebuilt on each read; requests every UOM code with its description.
     */
    private val uomRequestBody: String
        get() = ("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" " +
                "xmlns:uom=\"http://www.branerix.com/businessinterface/UOM_v2\">\n" +
                "\n" +
                "                <soapenv:Header>\n" +
                "\n" +
                "                    <uom:Activation>\n" +
                "\n" +
                "                        <company>"+SharedValues.getInstance(application).company+"</company>\n" +
                "\n" +
                "                    </uom:Activation>\n" +
                "\n" +
                "                </soapenv:Header>\n" +
                "\n" +
                "                <soapenv:Body>\n" +
                "\n" +
                "                    <uom:List>\n" +
                "\n" +
                "                        <ListRequest>\n" +
                "\n" +
                "                            <Selection>\n" +
                "\n" +
                "                                <selectionAttribute>UOM_v2.UOMCode</selectionAttribute>\n" +
                "\n" +
                "                                <selectionAttribute>UOM_v2.description</selectionAttribute>\n" +
                "\n" +
                "                            </Selection>\n" +
                "\n" +
                "                        </ListRequest>\n" +
                "\n" +
                "                    </uom:List>\n" +
                "\n" +
                "                </soapenv:Body>\n" +
                "\n" +
                "            </soapenv:Envelope>")

    /**
     * Business partner search: supplier or both roles, active or potential status, plus an
     * optional text search, all joined by AND.
     */
    private fun getBuyFromBPRequestBody(inputData: Array<String>): String {
        val search = Utils.ignoreSpecialCharacters(inputData[0].toUpperCase() ?: "")
        var filterBuyfromBP = ""
        val company = SharedValues.getInstance(application).company
        // The search fragment is added only for non-blank input and matches search key and partner
        // code, both uppercased. Example: "abc" gives like %ABC% on both.
        if(inputData[0].trim().isNotEmpty()) {
            filterBuyfromBP = "                        <LogicalExpression>\n" +
                    "                            <logicalOperator>OR</logicalOperator>\n" +
                    "                            <ComparisonExpression>\n" +
                    "                                <comparisonOperator>like</comparisonOperator>\n" +
                    "                                <attributeName>BusinessPartner_v3.searchKey</attributeName>\n" +
                    "                                <instanceValue>%" + Utils.ignoreSpecialCharacters(
                        inputData[0]?.toUpperCase() ?: ""
                    ) + "%</instanceValue>\n" +
                    "                            </ComparisonExpression>\n" +
                    "                            <ComparisonExpression>\n" +
                    "                                <comparisonOperator>like</comparisonOperator>\n" +
                    "                                <attributeName>BusinessPartner_v3.businessPartnerCode</attributeName>\n" +
                    "                                <instanceValue>%" + Utils.ignoreSpecialCharacters(
                        inputData[0]?.toUpperCase() ?: ""
                    ) + "%</instanceValue>\n" +
                    "                            </ComparisonExpression>\n" +
                    "                        </LogicalExpression>\n"
        }

        return "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:bus=\"http://www.branerix.com/businessinterface/BusinessPartner_v3\">\n" +
                "   <soapenv:Header>\n" +
                "      <bus:Activation>\n" +
                "               <company>"+company+"</company>\n" +
                "      </bus:Activation>\n" +
                "   </soapenv:Header>\n" +
                "   <soapenv:Body>\n" +
                "              <bus:List>\n" +
                "            <ListRequest>\n" +
                "                <ControlArea>\n" +
                "                    <Selection>\n" +
                "                        <selectionAttribute>BusinessPartner_v3.businessPartnerCode</selectionAttribute>\n" +
                "                        <selectionAttribute>BusinessPartner_v3.name</selectionAttribute>\n" +
                "                  <selectionAttribute>BusinessPartner_v3.businessPartnerRole</selectionAttribute>\n" +
                "                        <selectionAttribute>BusinessPartner_v3.status</selectionAttribute>\n" +
                "                    </Selection>\n" +
                "                    <Filter>\n" +
                "                     <LogicalExpression>\n" +
                "                             <logicalOperator>AND</logicalOperator>\n" +
                "                        <LogicalExpression>\n" +
                "                            <logicalOperator>OR</logicalOperator>\n" +
                "                            <ComparisonExpression>\n" +
                "                                <comparisonOperator>eq</comparisonOperator>\n" +
                "                                <attributeName>BusinessPartner_v3.businessPartnerRole</attributeName>\n" +
                "                                <instanceValue>supplier</instanceValue>\n" +
                "                            </ComparisonExpression>\n" +
                "                            <ComparisonExpression>\n" +
                "                                <comparisonOperator>eq</comparisonOperator>\n" +
                "                                <attributeName>BusinessPartner_v3.businessPartnerRole</attributeName>\n" +
                "                                <instanceValue>both</instanceValue>\n" +
                "                            </ComparisonExpression>\n" +
                "                        </LogicalExpression>\n" +
                "                         <LogicalExpression>\n" +
                "                                <logicalOperator>OR</logicalOperator>\n" +
                "                                <ComparisonExpression>\n" +
                "                                    <comparisonOperator>eq</comparisonOperator>\n" +
                "                                    <attributeName>BusinessPartner_v3.status</attributeName>\n" +
                "                                    <instanceValue>active</instanceValue>\n" +
                "                                </ComparisonExpression>\n" +
                "                                <ComparisonExpression>\n" +
                "                                    <comparisonOperator>eq</comparisonOperator>\n" +
                "                                    <attributeName>BusinessPartner_v3.status</attributeName>\n" +
                "                                    <instanceValue>potential</instanceValue>\n" +
                "                                </ComparisonExpression>\n" +
                "                            </LogicalExpression>\n" +
                filterBuyfromBP+
                "                        </LogicalExpression>\n" +
                "                    </Filter>\n" +
                "                </ControlArea>\n" +
                "            </ListRequest>\n" +
                "        </bus:List>\n" +
                "\n" +
                "   </soapenv:Body>\n" +
                "</soapenv:Envelope>"
    }

    /**
     * JSON body for the attachment upload. inputData[0] is the requisition id and inputData[1],
     * when present, the line number; a non-empty line number switches the document from
     * requisition level to line level.
     */
    private fun getUploadRequestBody(attachment: Attachment, inputData: Array<String>?): String {
        var requisitionId: String? = ""
        var lineNumber: String? = null
        if (inputData != null) {
            // An empty array throws here, before the try block, so that failure is not turned into
            // an empty body.
            requisitionId = inputData[0]
            if (inputData.size > 1) {
                lineNumber = inputData[1]
            }
        }
        try {
            var itemArray: JSONArray

            val attachment_path = attachment.fileName
            val base64 = attachment.base64
            val fileType = attachment.fileType
            itemArray = JSONArray()
            // One resource entry carries file name, base64 content and MIME type from the
            // Attachment.
            val resource = JSONObject()
            resource.put("filename", attachment_path)
            resource.put("base64", base64)
            resource.put("mimetype", fileType)
            itemArray.put(0, resource)

            var mds_EntityType = JSONObject()
            var mds_Id1 = JSONObject()

            mds_Id1.put("name", "MDS_id1")
            mds_Id1.put("qual", "MDS_id1")
            mds_Id1.put("type", "1")
            mds_Id1.put("value", requisitionId)

            val mds_AccountingEntity = JSONObject()

            mds_AccountingEntity.put("name", "MDS_AccountingEntity")
            mds_AccountingEntity.put("qual", "MDS_AccountingEntity")
            mds_AccountingEntity.put("type", "1")
            // The accounting entity is a fixed prefix followed by the stored company;
            // getDownloadRequestBody queries with the same prefix-plus-company text, which links
            // uploads to later downloads.
            mds_AccountingEntity.put(
                "value",
                "infor.ln." + SharedValues.getInstance(application).company
            )

            var mds_Id2 = JSONObject()
            // With a line number, the entity type takes the line value and a second id holds the
            // line number; otherwise the entity type takes the requisition value and no second id
            // exists.
            if(!lineNumber.isNullOrEmpty()) {
                mds_EntityType = JSONObject()
                mds_EntityType.put("name", "MDS_EntityType")
                mds_EntityType.put("qual", "MDS_EntityType")
                mds_EntityType.put("type", "1")
                mds_EntityType.put("value", "InforRequisitionLine")

                mds_Id2 = JSONObject()
                mds_Id2.put("name", "MDS_id2")
                mds_Id2.put("qual", "MDS_id2")
                mds_Id2.put("type", "1")
                mds_Id2.put("value", lineNumber)
            } else {
                mds_EntityType = JSONObject()
                mds_EntityType.put("name", "MDS_EntityType")
                mds_EntityType.put("qual", "MDS_EntityType")
                mds_EntityType.put("type", "1")
                mds_EntityType.put("value", "InforRequisition")
            }
            // Attribute order: entity type, first id, accounting entity, then the second id at
            // index 3 only for line attachments.
            val attrArray = JSONArray()
            attrArray.put(0, mds_EntityType)
            attrArray.put(1, mds_Id1)
            attrArray.put(2, mds_AccountingEntity)
            if (!lineNumber.isNullOrEmpty()) {
                attrArray.put(3, mds_Id2)
            }

            // An access control entry named Public is attached to every upload.
            val acl = JSONObject()
            acl.put("desc", "Open for all users to read and edit")
            acl.put("name", "Public")

            val attDetails = JSONObject()
            attDetails.put("attr", attrArray)

            val resObj = JSONObject()
            resObj.put("res", itemArray)

            val item = JSONObject()

            // Final shape: {"item": {"entityName", "attrs": {"attr": [...]}, "resrs": {"res":
            // [...]}, "acl"}}.
            item.put("entityName", "MDS_GenericDocument")
            item.put("attrs", attDetails);
            item.put("resrs", resObj)
            item.put("acl", acl)

            val bcObj = JSONObject()
            bcObj.put("item", item)
            Utils.trackLogThread("attachments upload request   $bcObj")
            return bcObj.toString()

        } catch (e: Exception) {
            // A JSON failure yields the string {} instead of an exception, so the request is still
            // built with an empty object as its body.
            e.printStackTrace()
            val resJSONObject = JSONObject()
            return resJSONObject.toString()
        }

    }

    /**
     * Builds the query text that finds stored documents. inputData[0] is the entity type,
     * inputData[1] the first id, and inputData[2], when present, the second id.
     */
    private fun getDownloadRequestBody(inputData: Array<String>): String {
        try {
            var IDMQuery = ""
            // With more than two inputs the second id is added, narrowing the match to one line's
            // documents. Example: [type, R1, 10] matches entity type, accounting entity, id1 R1
            // and id2 10.
            if (inputData.size > 2) {
                IDMQuery = ("/MDS_GenericDocument[@MDS_EntityType=\"" + inputData[0]
                        + "\" AND @MDS_AccountingEntity= \"infor.ln."
                        + SharedValues.getInstance(application).company
                        + "\" AND @MDS_id1= \"" + inputData[1]
                        + "\"AND @MDS_id2= \"" + inputData[2] + "\"]")
            } else {
                IDMQuery = ("/MDS_GenericDocument[@MDS_EntityType=\"" + inputData[0]
                        + "\" AND @MDS_AccountingEntity= \"infor.ln."
                        + SharedValues.getInstance(application).company
                        + "\" AND @MDS_id1= \"" + inputData[1] + "\"]")
            }
            Utils.trackLogThread("attachments download request  $IDMQuery")
            return IDMQuery
        } catch (e: Exception) {
            // Fewer than two inputs make inputData[1] throw; the catch then returns {} as the
            // body.
            e.printStackTrace()
            val resJSONObject = JSONObject()
            return resJSONObject.toString()
        }

    }

    /**
     * Cancellation is a Change that sets the status code to canceled on the requisition in
     * inputData[0]; public.
     */
    fun cancelRequisition(inputData: Array<String>): String {
        val company = SharedValues.getInstance(application).company
        val requisition = inputData[0]
        val reqID = Utils.ignoreSpecialCharacters(requisition ?: "")
        return ("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:req=\"http://www.branerix.com/businessinterface/Requisition_WT\">\n" +
                "   <soapenv:Header>\n" +
                "      <req:Activation>\n" +
                "        <company>"+company+"</company>\n" +
                "      </req:Activation>\n" +
                "   </soapenv:Header>\n" +
                "   <soapenv:Body>\n" +
                "      <req:Change>\n" +
                "         <ChangeRequest>\n" +
                "<ControlArea LocalTime=\"true\" />" +
                "            <DataArea>\n" +
                "               <Requisition_WT>\n" +
                "             <Requisition actionType=\"change\">\n" +
                "                     <RequisitionID>"+reqID+"</RequisitionID>\n" +
                "            <Status>" +
                "                  <code>canceled</code> " +
                "            </Status>" +
                "                                                  </Requisition>\n" +
                "               </Requisition_WT>\n" +
                "            </DataArea>\n" +
                "         </ChangeRequest>\n" +
                "      </req:Change>\n" +
                "   </soapenv:Body>\n" +
                "</soapenv:Envelope>\n")
    }

    /**
     * Lists purchase-office departments, optionally limited to one site; an empty site sends only
     * the department type filter.
     */
    fun purchaseOfficeRequestBody(inputData: Array<String>): String {
        val site = inputData[0]
        // The site is uppercased, and any non-empty value adds a siteID equality. Example: "s1"
        // gives siteID eq S1.
        val searchSite = (site ?: "").toUpperCase()
        return "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:dep=\"http://www.branerix.com/businessinterface/Department_v2\">\n" +
                "    <soapenv:Header>\n" +
                "        <dep:Activation>\n" +
                "            <company>"+SharedValues.getInstance(application).company+"</company>\n" +
                "        </dep:Activation>\n" +
                "    </soapenv:Header>\n" +
                "    <soapenv:Body>\n" +
                "        <dep:List>\n" +
                "            <ListRequest>\n" +
                "                <ControlArea>\n" +
                "                    <Selection>\n" +
                "                        <selectionAttribute>Department_v2.departmentCode</selectionAttribute>\n" +
                "                        <selectionAttribute>Department_v2.description</selectionAttribute>\n" +
                "                        <selectionAttribute>Department_v2.address</selectionAttribute>\n" +
                "                        <selectionAttribute>Department_v2.addressName</selectionAttribute>\n" +
                "                        <selectionAttribute>Department_v2.departmentType</selectionAttribute>\n" +
                "                        <selectionAttribute>Department_v2.siteID</selectionAttribute>\n" +
                "                        <selectionAttribute>Department_v2.siteDescription</selectionAttribute>\n" +
                "                    </Selection>\n" +
                "                    <Filter>\n" +
                "                        <LogicalExpression>\n" +
                "                            <logicalOperator>and</logicalOperator>\n" +
                "                            <ComparisonExpression>\n" +
                "                                <comparisonOperator>eq</comparisonOperator>\n" +
                "                                <attributeName>Department_v2.departmentType</attributeName>\n" +
                "                                <instanceValue>pur.office</instanceValue>\n" +
                "                            </ComparisonExpression>\n" +
                (if (searchSite.length > 0)
                    ("                            <ComparisonExpression>\n" +
                            "                                <comparisonOperator>eq</comparisonOperator>\n" +
                            "                                <attributeName>Department_v2.siteID</attributeName>\n" +
                            "                                <instanceValue>" + Utils.ignoreSpecialCharacters(
                        searchSite
                    ) + "</instanceValue>\n" +
                            "                            </ComparisonExpression>\n")
                else "") +
                "                        </LogicalExpression>\n" +
                "                    </Filter>\n" +
                "                </ControlArea>\n" +
                "            </ListRequest>\n" +
                "        </dep:List>\n" +
                "    </soapenv:Body>\n" +
                "</soapenv:Envelope>"
    }


}
