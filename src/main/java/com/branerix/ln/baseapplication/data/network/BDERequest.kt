package com.branerix.ln.baseapplication.data.network

import androidx.lifecycle.MutableLiveData

// TODO this should be reviewed once the team starts working on BDE
/**
 * An object containing all the data necessary to effectuate a request. The BDEListener implementor is responsible for
 * building this object and executing the call through the NetworkAdapter
 */
class BDERequest {

    /* An object that may be used to pass extra information from the executing method to the client */
    var bdeRequestData: Any? = null

    // request URL
    @JvmField
    var requestURL: String? = null

    /* The request method (e.g. GET, POST etc.) */
    @JvmField
    var requestMethod: String = METHOD_POST

    /* The Content-Type value that we will set in the request */
    @JvmField
    var requestContentType: String = "text/xml"

    /* The Accept value that we will set in the request */
    @JvmField
    var acceptContentType: String = "text/xml"

    /* The body of the request */
    @JvmField
    var requestBody: String? = null

    /* If set to true, the error response will be automatically shown as an alert dialog */
    var showError = true

    /* If this request should be executed even if we're Offline */
    @JvmField
    var isOfflineRequest: Boolean = false

    /* in case we need to send any extra String data, it will be kept here */
    var inputData: Array<String>? = null

    /* a type of this request that can be used by the response handler */
    @JvmField
    var requestType: String? = null

    /* The callback notified when we have a successful response */
    var successCallback: SuccessCallback? = null

    /* The callback notified when we have an error response */
    var errorCallback: ErrorCallback? = null

    /* The LiveData object to update with the response; may be null, thus a null check is needed */
    var bdeResponseLiveData: MutableLiveData<Any>? = null

    companion object {
        //request types
        const val REQUEST_INITIAL = "initial_request"
        /**
         * These are values for requestType. Each must stay a distinct string so that a response
         * handler can tell the requests apart.
         */
        const val REQUEST_ORIGINS = "origins_request"
        const val REQUEST_WORKCENTERS = "workcenter_request"
        const val REQUEST_SITES = "sites_request"
        const val REQUEST_WAREHOUSES = "warehouse_request"
        const val REQUEST_INSPECTION_ORDERS = "orders_request"

        // TODO maybe move this to a more "http oriented" class
        const val JSON_CONTENT = "application/json"
        const val TEXT_CONTENT = "text/plain"
        const val UPLOAD_ATTACHMENTS = "uploadAttachments"
        const val DOWNLOAD_ATTACHMENTS = "downloadAttachments"
        /**
         * This is the default for requestMethod. The two content-type fields default to "text/xml"
         * instead, not to JSON_CONTENT or TEXT_CONTENT.
         */
        const val METHOD_POST = "POST"
        const val METHOD_GET = "GET"
    }

}
