/*
 * Sends typed requests to a back end and turns each reply into an Event posted to a LiveData the
 * caller supplies. callBde, uploadAttachments and downLoadVideo build a request through
 * BdeRepository, set the application's networkCallStarted flag, and hand the request to
 * NetworkManager with this object as the callback. NetworkManager then calls onSuccess or one of
 * the failure callbacks. onSuccess picks a branch by the request type string, parses the body with
 * the requisition XMLParser, posts the result and clears the flag. State shared across calls is
 * the latest target LiveData, the optional ErrorCallBack and the ImageView, so a request must be
 * issued before any callback reads the target field.
 */
package com.branerix.ln.requisition.data.repository

import android.app.Application
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import com.branerix.ln.baseapplication.BaseApplication
import com.branerix.ln.baseapplication.data.models.domain.UserData
import com.branerix.ln.baseapplication.data.network.BDERequest
import com.branerix.ln.baseapplication.data.network.BDEResponse
import com.branerix.ln.baseapplication.data.network.NetworkManager
import com.branerix.ln.baseapplication.data.network.OnImageLoadedResponse
import com.branerix.ln.baseapplication.data.network.OnNetworkResponseCallbacks
import com.branerix.ln.baseapplication.data.network.XMLParser
import com.branerix.ln.baseapplication.data.sharedpreferences.SharedPrefs
import com.branerix.ln.baseapplication.utilities.Utils
import com.branerix.ln.requisition.Event
import com.branerix.ln.requisition.data.models.Address
import com.branerix.ln.requisition.data.models.Attachment
import com.branerix.ln.requisition.data.models.BdeData
import com.branerix.ln.requisition.helpers.ApplicationProperties
import java.security.cert.X509Certificate

/**
 * Serves as both the network callback and the image callback for the requests it issues, so every
 * reply and failure comes back to this instance.
 */
class NetworkRepository(private val application: Application)
    : OnNetworkResponseCallbacks,
    OnImageLoadedResponse {

    /**
     * Builds each BDERequest from a request type, an optional attachment, the request data and the
     * string inputs.
     */
    private val bdeRepository = BdeRepository(application)
    /**
     * One manager per application; it runs the requests and reports back through the callbacks
     * below.
     */
    private val networkManager = NetworkManager.getInstance(application)
    /**
     * A single field shared by every call: each new call overwrites it. onSuccess uses it only for
     * a reply that carries no target of its own; the error callbacks post to the live data of the
     * latest call. Any callback that reads it before the first call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bdeResponseLiveData: MutableLiveData<Any>
    /**
     * onImageLoaded writes bitmaps into this view. As a lateinit property, reading it before
     * assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var imageView: ImageView
    /**
     * Holds the current logged-in user, which the get_user_details branch reads and overwrites.
     */
    private val sharedPrefs = SharedPrefs.getInstance(application)
    /**
     * The base-application parser, used only to read user details; every other branch uses the
     * requisition helpers' XMLParser.
     */
    private val xmlParser = XMLParser.getInstance(application)
    /**
     * Optional listener that onErrorCallback notifies for a 403 on downloadAttachments and a 500
     * on item_catalog. While it is null, those errors only clear the indicator.
     */
    private var callback: ErrorCallBack? = null;

    /**
     * Stores the target, raises the indicator, builds the request and hands it to the network
     * manager. The inputs go to the request builder unchanged and in order. Because bdeRequestData
     * follows the vararg, it can only be passed by name.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun callBde(
        bdeRequestType: String,
        bdeResponseLiveData: MutableLiveData<*>,
        vararg inputData: String?,
        bdeRequestData: Any? = null
    )
    {
        // Every response is posted as an Event, whatever the element type the caller declared.
        val bdeResponseLiveData = bdeResponseLiveData as MutableLiveData<Any>

        // Set before the request goes out, because callbacks that get no target of their own fall
        // back to this field.
        this.bdeResponseLiveData = bdeResponseLiveData
        (application as BaseApplication).networkCallStarted.value = true

        // The request may be null (hence the safe calls below); it is handed to apiRequest as it
        // is.
        val request = bdeRepository.getBdeRequest(bdeRequestType,null,bdeRequestData,*inputData)
        Utils.trackLogThread("request"+ request?.requestBody)
        networkManager.apiRequest(request,this,bdeResponseLiveData)
        Utils.trackLogThread("Request = ${request?.requestBody}")

        // Records the type, target and inputs of the latest call in the application-wide
        // properties after the request has been handed over.
        ApplicationProperties.getInstance(application).bdeData = BdeData(bdeRequestType, bdeResponseLiveData, inputData)
    }

    /**
     * The same call with the inputs in an array.
     */
    @JvmName("callBdeWithArray")
    suspend fun callBde(bdeRequestType: String, bdeResponseLiveData: MutableLiveData<*>, dataList: Array<out String?>, bdeRequestData: Any? = null) =
        callBde(bdeRequestType, bdeResponseLiveData, *dataList, bdeRequestData = bdeRequestData)

    /**
     * The same call with three inputs followed by bdeRequestData, as the dimension values request
     * passes its ledger account.
     */
    suspend fun callBde(bdeRequestType: String, bdeResponseLiveData: MutableLiveData<*>, input0: String?, input1: String?, input2: String?, bdeRequestData: Any?) =
        callBde(bdeRequestType, bdeResponseLiveData, *arrayOf(input0, input1, input2), bdeRequestData = bdeRequestData)

    /**
     * Works like callBde, but passes the attachment into the request builder and records no
     * BdeData.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun uploadAttachments(
        bdeRequestType: String,
        bdeResponseLiveData: MutableLiveData<*>,
        attachment: Attachment?,
        vararg inputData: String?,
        bdeRequestData: Any? = null
    ) {
        val bdeResponseLiveData = bdeResponseLiveData as MutableLiveData<Any>

        this.bdeResponseLiveData = bdeResponseLiveData
        (application as BaseApplication).networkCallStarted.value = true

        val request = bdeRepository.getBdeRequest(bdeRequestType,attachment,bdeRequestData,*inputData)
        // The !! throws NullPointerException when the request or its body is null, and it does so
        // before apiRequest is reached.
        Utils.trackLogThread(request?.requestBody!!)
        networkManager.apiRequest(request,this,bdeResponseLiveData)
    }

    @JvmName("uploadAttachmentsWithArray")
    suspend fun uploadAttachments(bdeRequestType: String, bdeResponseLiveData: MutableLiveData<*>, attachment: Attachment?, dataList: Array<out String?>, bdeRequestData: Any? = null) =
        uploadAttachments(bdeRequestType, bdeResponseLiveData, attachment, *dataList, bdeRequestData = bdeRequestData)

    /**
     * Sends the request through downloadVideo rather than apiRequest, with no target attached. The
     * reply therefore reaches onSuccess without one and falls back to the field set here.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun downLoadVideo(bdeRequestType: String, fileName: String,
                              bdeResponseLiveData: MutableLiveData<*>, vararg inputData: String?,
                              bdeRequestData: Any? = null) {
        val bdeResponseLiveData = bdeResponseLiveData as MutableLiveData<Any>

        this.bdeResponseLiveData = bdeResponseLiveData

        val request = bdeRepository.getBdeRequest(bdeRequestType,null,bdeRequestData, *inputData)
        (application as BaseApplication).networkCallStarted.value = true
        // The first input is passed on separately, so an empty inputData throws
        // ArrayIndexOutOfBoundsException at this point, after the indicator is already set.
        networkManager.downloadVideo(request, inputData[0], fileName,this)
    }

    @JvmName("downLoadVideoWithArray")
    suspend fun downLoadVideo(bdeRequestType: String, fileName: String, bdeResponseLiveData: MutableLiveData<*>, dataList: Array<out String?>, bdeRequestData: Any? = null) =
        downLoadVideo(bdeRequestType, fileName, bdeResponseLiveData, *dataList, bdeRequestData = bdeRequestData)

    /**
     * Clears the shared busy flag; each failure callback calls it before doing anything else.
     */
    private fun networkCallEnded() {
        (application as BaseApplication).networkCallStarted.value = false
    }

    /**
     * Callback method which will be received if Network communication is successful
     */
    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(
        bdeRequest: BDERequest?,
        bdeResponse: BDEResponse?,
        responseLiveData: MutableLiveData<Any>?
    ) {
        // Logs through the requisition Utils, not the base-application Utils used for requests.
        com.branerix.ln.requisition.utils.Utils.trackLogThread("response"+bdeResponse?.response)
        // The reply goes to the target of its own request (the field holds the latest call's).
        val bdeResponseLiveData = responseLiveData ?: this.bdeResponseLiveData
        // Branches that return leave the network call indicator running
        when (bdeRequest?.requestType) {
            "get_user_details" -> {
                // The !! throws when this reply carries no response object.
                val userData: UserData? = xmlParser.getUserData(bdeResponse!!.response)
                // With no user or an empty id, the possibly null result is still saved over the
                // stored user and the raw response is posted.
                if(userData == null || userData.id.isNullOrEmpty()) {
                    sharedPrefs.saveCurrentLoggedInUser(userData)
                    bdeResponseLiveData.value = Event(bdeResponse.response)
                }
                else {
                    // Compares with the user stored before the overwrite. For example, stored id
                    // "A" and new id "B" sets hasLoggedInFirstTime, while the same id or no stored
                    // user leaves it as parsed.
                    val loggedInUser = sharedPrefs.currentLoggedInUser
                    if(loggedInUser != null) {
                        if(loggedInUser.id != userData.id) {
                            userData.hasLoggedInFirstTime = true
                        }
                    }
                    // userAdded is set only on the path with a valid user id.
                    ApplicationProperties.getInstance(application).userAdded = true
                    sharedPrefs.saveCurrentLoggedInUser(userData)
                    bdeResponseLiveData.value = Event(bdeResponse.response)
                }
            }
            "sites" -> {
                val sites = com.branerix.ln.requisition.helpers.XMLParser.getInstance(application).parseSites(bdeResponse?.response)
                bdeResponseLiveData.value = Event(sites)
            }
            "site_details_request" -> {
                val siteData = com.branerix.ln.requisition.helpers.XMLParser.getInstance(application).parseSiteDetails(bdeResponse?.response)
                bdeResponseLiveData.value = Event(siteData)
            }
            "states_cities_list" -> {
                // A null parse becomes an empty list. The list is stored application-wide and then
                // read back, so the posted list is the stored one.
                ApplicationProperties.getInstance(application).statesList =
                    com.branerix.ln.requisition.helpers.XMLParser.getInstance(application).parseCitiesData(bdeResponse?.response) ?: ArrayList()
                val stateList = ApplicationProperties.getInstance(application).statesList
                bdeResponseLiveData.value = Event(stateList)
            }
            "countries_list" -> {
                ApplicationProperties.getInstance(application).countryList =
                    com.branerix.ln.requisition.helpers.XMLParser.getInstance(application).parseCountryData(bdeResponse?.response) ?: ArrayList()
                val countryList = ApplicationProperties.getInstance(application).countryList
                bdeResponseLiveData.value = Event(countryList)
            }
            "purchaseOffice_requisition" -> {
                val purchaseOffices = com.branerix.ln.requisition.helpers.XMLParser.getInstance(application).parsePurchaseOffices(bdeResponse?.response)
                bdeResponseLiveData.value = Event(purchaseOffices)
            }
            "warehouse" -> {
                val warehouses = com.branerix.ln.requisition.helpers.XMLParser.getInstance(application).parseWarehouses(bdeResponse?.response)
                bdeResponseLiveData.value = Event(warehouses)
            }
            "approver_department" -> {
                val approverDeptList = com.branerix.ln.requisition.helpers.XMLParser.getInstance(application).getApproverDeptList(bdeResponse?.response)
                bdeResponseLiveData.value = Event(approverDeptList)
            }
            "initial_request" -> {

                // Without braces, this if guards only the parse. initialCallSuccess is set and the
                // request itself, not parsed data, is posted even when the response is null.
                if(bdeResponse != null)
                com.branerix.ln.requisition.helpers.XMLParser.getInstance(application).onParseShowRequisitionsResponse(bdeResponse.response)
                ApplicationProperties.getInstance(application).initialCallSuccess = true
                bdeResponseLiveData.value = Event(bdeRequest)
            }
            "address_list" -> {
                ApplicationProperties.getInstance(application).addressList =
                    com.branerix.ln.requisition.helpers.XMLParser.getInstance(application).parseAddressListFromLN(bdeResponse?.response) ?: ArrayList()
                val addressList = ApplicationProperties.getInstance(application).addressList
                bdeResponseLiveData.value = Event(addressList)
            }
            "GetChartOfAccountsListRequest" -> {
                val chartOfAccountsList = com.branerix.ln.requisition.helpers.XMLParser.getInstance(application).parseChartOfAccounts(bdeResponse?.response)
                bdeResponseLiveData.value = Event(chartOfAccountsList)
            }
            "uom_request" -> {
                // A null response posts nothing here, but the branch still falls through to clear
                // the indicator.
                bdeResponse?.let {

                    val uom = com.branerix.ln.requisition.helpers.XMLParser.getInstance(application).parseUomV2Response(bdeResponse.response)
                    bdeResponseLiveData.value = Event(uom)
                }
            }

            "buy_from_BP_request" -> {
                bdeResponse?.let {

                    val businessParters = com.branerix.ln.requisition.helpers.XMLParser.getInstance(application).parseBusinessPartnerV3Response(bdeResponse.response)
                    bdeResponseLiveData.value = Event(businessParters)
                }
            }
            "employees_list" -> {
                val empList = com.branerix.ln.requisition.helpers.XMLParser.getInstance(application).parseEmployeeDataFromLN(bdeResponse?.response)
                bdeResponseLiveData.value = Event(empList)
            }
            "new_address_creation" -> {
                ApplicationProperties.getInstance(application).address =
                    com.branerix.ln.requisition.helpers.XMLParser.getInstance(application).parseAddressFromLN(bdeResponse?.response) ?: Address()
                val address = ApplicationProperties.getInstance(application).address
                bdeResponseLiveData.value = Event(address)
            }
            "downloadAttachments" -> {
                bdeResponse?.let {
                    // This parser receives the whole response object, not its body.
                    val attachments = com.branerix.ln.requisition.helpers.XMLParser.getInstance(application).parseAttachments(bdeResponse)
                    // Posts only to the reply's own target; when there is none the result is
                    // dropped, with no fallback to the field.
                    responseLiveData?.value = Event(attachments)
                }
            }
            "item_catalog" -> {
                bdeResponse?.let {

                    // The catalog item is parsed only when the reply has its own target, but
                    // itemCallSuccess is set for any non-null response.
                    responseLiveData?.let {
                        val item = com.branerix.ln.requisition.helpers.XMLParser.getInstance(application).parseAddItemFromCatalog(bdeResponse.response)
                        it.value = Event(item)
                    }
                    ApplicationProperties.getInstance(application).itemCallSuccess = true
                }
                return
            }
            "create_requisition" -> {
                bdeResponse?.let {

                    bdeResponseLiveData.let {
                        val requisition = com.branerix.ln.requisition.helpers.XMLParser.getInstance(application).parseNewRequisition(bdeResponse.response)
                        it.value = Event(requisition)
                    }
                }
                return
            }
            "submit_requisition" -> {
                bdeResponse?.let {

                    bdeResponseLiveData.let {
                        val requisition = com.branerix.ln.requisition.helpers.XMLParser.getInstance(application).parseSubmitRequisition(bdeResponse.response)
                        it.value = Event(requisition)
                    }
                }
                return
            }
            "uploadAttachments" -> {
                // Posts the status code rather than parsed data. The return inside the inline let
                // leaves onSuccess, while a null response falls through to networkCallEnded.
                bdeResponse?.let {
                    val code = bdeResponse.code
                    bdeResponseLiveData.value = Event(code)
                    return
                }
            }
            "cost_component" -> {
                bdeResponseLiveData.let {
                    // Parses even a null response, so a result is posted in every case.
                    val costComponents = com.branerix.ln.requisition.helpers.XMLParser.getInstance(application).parseCostComponent(bdeResponse?.response)
                    it.value = Event(costComponents)
                }
            }
            "delete_requisition" -> {
                bdeResponse?.let {
                    bdeResponseLiveData.let {
                        val value = com.branerix.ln.requisition.helpers.XMLParser.getInstance(application).parseDeleteRequisition(bdeResponse.response)
                        it.value = Event(value)
                    }
                }
            }
            "cancel_requisition" -> {
                bdeResponse?.let {
                    bdeResponseLiveData.let {
                        // Cancel replies are read with the same parser as change replies.
                        val value = com.branerix.ln.requisition.helpers.XMLParser.getInstance(application).parseChangeRequisition(bdeResponse.response)
                        it.value = Event(value)
                    }
                }
                return
            }
            "change_requisition" -> {
                bdeResponse?.let {
                    bdeResponseLiveData.let {
                        val value = com.branerix.ln.requisition.helpers.XMLParser.getInstance(application).parseChangeRequisition(bdeResponse.response)
                        it.value = Event(value)
                    }
                }
                return
            }
            "company" -> {
                val companiesList = com.branerix.ln.requisition.helpers.XMLParser.getInstance(application).getCompaniesList(bdeResponse?.response)
                bdeResponseLiveData.value = Event(companiesList)
            }
            "price_conversion" -> {
                // Parses and posts only when the reply carries its own target.
                responseLiveData?.let {
                    val priceConversionResponse = com.branerix.ln.requisition.helpers.XMLParser.getInstance(application).parsePriceConversionResponse(bdeResponse?.response)
                    it.value = Event(priceConversionResponse)
                }
                return
            }
            "DownloadVideoFromURL" -> {
                // Posts true whatever the body holds, since the download itself is the result.
                val code = true
                bdeResponseLiveData.value = Event(code)
            }
            "project_details" -> {
                val dimensionsList = com.branerix.ln.requisition.helpers.XMLParser.getInstance(application).getProjectDetailsList(bdeResponse?.response)
                // Posts only to the reply's own target; a missing one drops the list.
                responseLiveData?.value = Event(dimensionsList)
            }
            "project" -> {
                responseLiveData?.let {
                    val dimensionsList = com.branerix.ln.requisition.helpers.XMLParser.getInstance(application).getProjectList(bdeResponse?.response)
                    it.value = Event(dimensionsList)
                }
            }
            "generalProject" -> {
                bdeResponse?.let {
                    responseLiveData?.let {
                        val dimensionsList = com.branerix.ln.requisition.helpers.XMLParser.getInstance(application).getGeneralProjectsList(bdeResponse.response)
                        it.value = Event(dimensionsList)
                    }
                }
            }
            "GetDimensionTypes" -> {
                val dimensionsList = com.branerix.ln.requisition.helpers.XMLParser.getInstance(application).parseListOfDimensionTypes(bdeResponse?.response)
                bdeResponseLiveData.value = Event(dimensionsList)
            }
            "GetDimensionListForEachDimension" -> {
                val dimensionsList = com.branerix.ln.requisition.helpers.XMLParser.getInstance(application).parseDimensionsListForGivenDimensionType(bdeResponse?.response)
                bdeResponseLiveData.value = Event(dimensionsList)
            }
            "GetGeneralLedgerCodesListRequest" -> {
                val glCodesList = com.branerix.ln.requisition.helpers.XMLParser.getInstance(application).parseGLCodes(bdeResponse?.response)
                bdeResponseLiveData.value = Event(glCodesList)
            }
            "GetDefaultLedgerAccount" -> {
                val ledgerAccount = com.branerix.ln.requisition.helpers.XMLParser.getInstance(application).parseDefaultLedgerAccount(bdeResponse?.response)
                bdeResponseLiveData.value = Event(ledgerAccount)
            }
            "change_requisition_line" -> {
                bdeResponse?.let {
                    responseLiveData?.let {
                        val responseLine = com.branerix.ln.requisition.helpers.XMLParser.getInstance(application).parseChangeRequisitionLine(bdeResponse.response)
                        it.value = Event(responseLine)
                    }
                }
                return
            }
            "currency" -> {
                responseLiveData?.let {
                    val currencyList = com.branerix.ln.requisition.helpers.XMLParser.getInstance(application).parseCurrency(bdeResponse?.response)
                    it.value = Event(currencyList)
                }
            }
            "item_v3" -> {
                bdeResponse?.let {

                    val item = com.branerix.ln.requisition.helpers.XMLParser.getInstance(application).parseItemV3Response(bdeResponse.response)
                    bdeResponseLiveData.value = Event(item)
                }
            }
            else -> {
                // Unlisted types read the target's current Event and peek its content without
                // consuming it. Only Boolean content is answered with a new Event(true); any other
                // content gets nothing posted.
                val isBoolean = (bdeResponseLiveData.value as Event<Boolean>).peekContent() is Boolean
                if(isBoolean) {
                    bdeResponseLiveData.value = Event(true)
                }
            }
        }
        // Reached only by branches that do not return early.
        networkCallEnded()
    }

    /**
     * Only clears the indicator; nothing is posted, so observers of the target receive no value.
     */
    override fun onServerNotTrusted(
        bdeRequest: BDERequest?,
        bdeResponse: BDEResponse?,
        x509Certificate: X509Certificate?
    ) {
        networkCallEnded()
    }

    /**
     * Also only clears the indicator.
     */
    override fun onCertAllow(
        bdeRequest: BDERequest?,
        bdeResponse: BDEResponse?,
        x509Certificate: X509Certificate?
    ) {
        networkCallEnded()
    }

    /***
     * This is a callback will come when the response is null
     */
    override fun onNullResponse(bdeRequest: BDERequest?, bdeResponse: BDEResponse?) {
        // Clears the indicator first, then answers only uploads. It posts the code, or 0 when the
        // response is null, to the field, which is the latest call's target.
        networkCallEnded()
        when(bdeRequest?.requestType) {
            "uploadAttachments" -> {
                val code = bdeResponse?.code ?: 0
                bdeResponseLiveData.value = Event(code)
            }
        }
    }

    /**
     * Clears the indicator and posts nothing.
     */
    override fun onAuthorizationFailed(bdeRequest: BDERequest?, bdeResponse: BDEResponse?) {
        networkCallEnded()
    }

    /***
     * This is a callback will come when the response is an error
     */
    override fun onErrorCallback(bdeRequest: BDERequest?, bdeResponse: BDEResponse?) {
        // Clears the indicator before dispatching by type; unlisted types and unmatched codes end
        // here.
        networkCallEnded()

        when(bdeRequest?.requestType) {
            "uploadAttachments" -> {
                val code = bdeResponse?.code ?: 0
                // Example: a failed upload with code 413 posts Event(413), and a missing response
                // posts Event(0).
                bdeResponseLiveData.value = Event(code)
            }
            "downloadAttachments" -> {
                bdeResponse?.let {
                    // Inside these branches bdeRequest is non-null, since its type matched through
                    // the safe call, so it can be passed to onError.
                    if(it.code == 403) {
                        callback?.onError(bdeRequest)
                    }
                }
            }
            "item_catalog" -> {
                bdeResponse?.let {
                    if(it.code == 500) {
                        callback?.onError(bdeRequest)
                    }
                }
            }
        }
    }

    /**
     * Replaces any earlier listener; only one is held at a time.
     */
    fun setErrorCallBack(errorCallBack : ErrorCallBack) {
        callback = errorCallBack
    }

    // The same callback as a property, for callers that assign it. Its setter takes another JVM
    // name than setErrorCallBack.
    var errorCallBack: ErrorCallBack? get() = callback; @JvmName("errorCallBackTo") set(value) { callback = value }

    /**
     * Receives the request whose failure matched one of the listed codes.
     */
    interface ErrorCallBack {
        fun onError(bdeRequest: BDERequest);
    }

    /**
     * Clears the flag directly and sets the bitmap only when the code is 200 and a bitmap arrived.
     * Any other code or a null bitmap leaves the view unchanged.
     */
    override fun onImageLoaded(bitmap: Bitmap?, bdeResponse: BDEResponse?) {
        (application as BaseApplication).networkCallStarted.value = false

        bdeResponse?.let {
            if(it.code == 200) {
                bitmap?.let {
                    imageView.setImageBitmap(it)
                }
            }
        }
    }

    /**
     * Clears the flag only; the view keeps whatever image it had.
     */
    override fun onImageLoadFailure() {
        (application as BaseApplication).networkCallStarted.value = false
    }
}
