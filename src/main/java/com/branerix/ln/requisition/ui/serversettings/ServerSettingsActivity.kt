/*
 * Runs the requisition app's server settings screen on top of the common UI base activity and
 * hands it the repository from a lazily created view model. New servers come from two sources. A
 * scanned QR code arrives in the intent extras written by ServerSettingsScanQRCodeActivity, while
 * imported file text goes through the QR code processor and validateServer. Test connection sends
 * a GET to the server URL and reports success only when the JSON reply holds a non-empty
 * versionNumber; every other outcome reports the same serverError text. Finishing sign-in returns
 * RESULT_OK to the caller.
 */
package com.branerix.ln.requisition.ui.serversettings

import android.app.Activity
import android.content.Intent
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.branerix.android.commonui.barcodescanner.core.CUIBarcodeDecodingResult
import com.branerix.android.commonui.core.utilities.CUIAsynchronousData
import com.branerix.android.commonui.core.utilities.CUIAsynchronousResult
import com.branerix.android.commonui.core.utilities.CUIBaseViewModelFactory
import com.branerix.android.commonui.serversettings.CUIServerSettingsActivity
import com.branerix.android.commonui.serversettings.data.CUIIServer
import com.branerix.android.commonui.serversettings.data.CUIIServerSettingsRepository
import com.branerix.android.commonui.serversettings.data.CUIServerData
import com.branerix.android.commonui.serversettings.data.CUIServerSettingsConfiguration
import com.branerix.android.commonui.serversettings.data.defaultdata.CUIDefaultServer
import com.branerix.ln.baseapplication.BaseApplication
import com.branerix.ln.baseapplication.data.network.BDERequest
import com.branerix.ln.baseapplication.data.network.BDEResponse
import com.branerix.ln.baseapplication.data.network.NetworkAdapter
import com.branerix.ln.baseapplication.data.network.OnNetworkResponseCallbacks
import com.branerix.ln.baseapplication.data.storage.IStorage
import com.branerix.ln.baseapplication.utilities.InjectorUtils
import com.branerix.ln.baseapplication.utilities.Utils.trackLogThread
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.utils.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.json.JSONException
import org.json.JSONObject
import java.security.cert.X509Certificate

class ServerSettingsActivity : CUIServerSettingsActivity(), CoroutineScope by CoroutineScope(Dispatchers.Default) {

    /**
     * The view model is created on first access through a factory so that it can receive the
     * application; ViewModelProvider keeps the same instance for this activity across
     * configuration changes.
     */
    private val viewModel: ServerSettingsViewModel by lazy {
        Utils.trackLogThread("ServerSettingsActivity called")
        val viewModelFactory = CUIBaseViewModelFactory {
            ServerSettingsViewModel(application)
        }
        ViewModelProvider(this, viewModelFactory).get(ServerSettingsViewModel::class.java)
    }
    /**
     * The cast throws unless applicationContext is a BaseApplication.
     */
    private val storage: IStorage by lazy {
        (applicationContext as BaseApplication).storage
    }

    private var testConnectionJob: Job? = null

    /**
     * Each read goes through the view model, so the base class always sees the repository that the
     * view model holds.
     */
    override val serverRepository: CUIIServerSettingsRepository get() {
        return viewModel.serverSettingsRepository
    }

    /**
     * Cancels a pending test job, if any, and drops the reference to it.
     */
    private fun cancelConnectionTesting() {
        testConnectionJob?.cancel()
        testConnectionJob = null
    }

    override suspend fun createServerFromQRCode(
        result: CUIBarcodeDecodingResult,
        data: Intent
    ): CUIIServer {
        // Both non-null assertions throw if the intent has no extras or no parcel under this key,
        // which is the value that the scan activity writes as RESULT_SERVER_KEY.
        val server = data.extras!!.getParcelable<CUIDefaultServer>("Playground server")!!
        // This is true only when the repository holds no servers yet, so the first scanned server
        // becomes the selected one; for example, a count of 0 gives selected = true and a count of
        // 2 gives false.
        val defaultName = viewModel.serverSettingsRepository.getNumberOfServers() == 0
        return server.copy(
            selected = defaultName
        )
    }
    /**
     * Returns null when the processor builds no server from the text, an error result carrying the
     * validation message when validation fails, and a success result otherwise.
     */
    override suspend fun createServerFromFile(file: String): CUIAsynchronousResult<CUIIServer>? {
        val qrCodeProcessor = InjectorUtils.provideQRCodeProcessor()
        val appName = getString(R.string.app_name)
        val isFirstServer = viewModel.serverSettingsRepository.getNumberOfServers() == 0
        val server = qrCodeProcessor.createServerFromQRCode(
            plainText = file, defaultName = appName,
            isFirstServer = isFirstServer
        )
        if (server != null) {
            // isQRCode = false marks this as a file import; a non-null return is the error text to
            // show.
            val error = ServerSettingsUtils.validateServer(context = this, isQRCode = false, server)
            return if (error != null) {
                CUIAsynchronousResult.createErrorResult(error)
            } else {
                CUIAsynchronousResult.createSuccessfulResult(server)
            }
        }
        return null
    }

    /**
     * The configuration is rebuilt on each access, so the current secure display setting in
     * storage is read every time the base class asks for it.
     */
    override val serverSettingsConfiguration: CUIServerSettingsConfiguration get() {
        return CUIServerSettingsConfiguration(
            scanQRCodeActivityClass = ServerSettingsScanQRCodeActivity::class.java,
            shouldEnableFlagSecure = storage.isSecureDisplayEnabled
        )
    }

    override fun continueSignInProcess(
    ) {
        // Tells the launching screen that sign-in may continue, then closes this one.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onCreateServerListOptionsMenu(menu: Menu, inflater: MenuInflater) {
    }

    override fun onServerListOptionsItemSelected(item: MenuItem): Boolean {
        // Only the debug item is handled: it shows a short snackbar on the container view and
        // consumes the event, while any other item returns false.
        if (item.itemId == R.id.server_settings_debug_item) {
            val snackbar = Snackbar.make(
                findViewById<View>(R.id.container),
                R.string.cui_playground_server_settings_custom_action_clicked,
                Snackbar.LENGTH_SHORT
            )
            snackbar.show()
            return true
        }
        return false
    }

    /**
     * Each path below ends in exactly one call to callback: a null server fails at once without a
     * network call, and after the request only a JSON reply with a non-empty versionNumber yields
     * success(true).
     */
    override fun testConnectionOfServerWithModifications(
        server: CUIIServer?,
        modifications: CUIServerData,
        callback: (CUIAsynchronousData<Boolean>) -> Unit
    ) {
        if (server != null) {
            // A fresh adapter bound to this activity is built for each test.
            var networkAdapter: NetworkAdapter = NetworkAdapter(this)

            // The stored server URL is used unchanged as the request target.
            val bdeTestConnectionRequest = getTestConnectionRequest(server.URL)
            networkAdapter.apiRequest(bdeTestConnectionRequest, object : OnNetworkResponseCallbacks {
                override fun onSuccess(bdeRequest: BDERequest?, bdeResponse: BDEResponse?, responseLiveData: MutableLiveData<Any>?) {
                    if (bdeResponse != null) {
                        trackLogThread("Test connection response")
                        val response = bdeResponse.response
                        val jsonObject: JSONObject
                        var versionNumber = ""
                        try {
                            jsonObject = JSONObject(response)
                            // getString throws JSONException when the key is missing, and so does
                            // JSONObject for a body that is not JSON; both land in the catch and
                            // report serverError. For example, {"versionNumber":"10.5"} gives
                            // success and {"versionNumber":""} gives an error.
                            versionNumber = jsonObject.getString("versionNumber")
                            if (versionNumber.isNotEmpty())
                                callback(
                                    CUIAsynchronousData(
                                        CUIAsynchronousResult.createSuccessfulResult(
                                            true
                                        )
                                    )
                                )
                            else
                                callback(CUIAsynchronousData(CUIAsynchronousResult.createErrorResult(getString(R.string.serverError))))
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            callback(
                                CUIAsynchronousData(
                                    CUIAsynchronousResult.createErrorResult(
                                        getString(R.string.serverError)
                                    )
                                )
                            )
                        } 
                    } else {
                        callback(CUIAsynchronousData(CUIAsynchronousResult.createErrorResult(getString(R.string.serverError))))
                    }
                }

                // The untrusted-certificate and cert-allow callbacks report the generic
                // serverError, as do the null, authorization and error callbacks below, so every
                // failure shows the same message.
                override fun onServerNotTrusted(bdeRequest: BDERequest?, bdeResponse: BDEResponse?, x509Certificate: X509Certificate?) {
                    callback(CUIAsynchronousData(CUIAsynchronousResult.createErrorResult(getString(R.string.serverError))))
                }

                override fun onCertAllow(bdeRequest: BDERequest?, bdeResponse: BDEResponse?, x509Certificate: X509Certificate?) {
                    callback(CUIAsynchronousData(CUIAsynchronousResult.createErrorResult(getString(R.string.serverError))))
                }

                override fun onNullResponse(bdeRequest: BDERequest?, bdeResponse: BDEResponse?) {
                    callback(CUIAsynchronousData(CUIAsynchronousResult.createErrorResult(getString(R.string.serverError))))
                }

                override fun onAuthorizationFailed(bdeRequest: BDERequest?, bdeResponse: BDEResponse?) {
                    callback(CUIAsynchronousData(CUIAsynchronousResult.createErrorResult(getString(R.string.serverError))))
                }

                override fun onErrorCallback(bdeRequest: BDERequest?, bdeResponse: BDEResponse?) {
                    callback(CUIAsynchronousData(CUIAsynchronousResult.createErrorResult(getString(R.string.serverError))))
                }
            },  null)
        } else {
            // With no server there is nothing to test, so the call fails without any network
            // request.
            callback(CUIAsynchronousData(CUIAsynchronousResult.createErrorResult(getString(R.string.serverError))))
        }
    }

    /**
     * Builds a GET request of type "TestConnection" aimed at the given URL, which may be null.
     */
    private fun getTestConnectionRequest(urlIonGateway: String?): BDERequest {
        val request = BDERequest()
        request.requestType = "TestConnection"
        request.requestURL = urlIonGateway
        request.requestMethod = "GET"
        trackLogThread("Get Test connection request")
        return request
    }

    override fun clearData(server: CUIIServer) {

    }
}
