package com.branerix.android.commonui.serversettings.viewmodels

import android.app.Application
import android.graphics.Bitmap
import android.util.Size

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.branerix.android.commonui.barcodescanner.core.CUIBarcodeFormat
import com.branerix.android.commonui.barcodescanner.core.CUIBarcodeGeneratorConfiguration
import com.branerix.android.commonui.barcodescanner.core.utils.CUIResult
import com.branerix.android.commonui.core.utilities.CUIEvent
import com.branerix.android.commonui.core.utilities.getColorBackwardCompatible
import com.branerix.android.commonui.serversettings.CUIServerSettingsDetailFragmentArgs
import com.branerix.android.commonui.serversettings.R
import com.branerix.android.commonui.serversettings.data.CUIIServer
import com.branerix.android.commonui.serversettings.data.CUIIServerSettingsRepository
import com.branerix.android.commonui.serversettings.data.CUIServerData
import com.branerix.android.commonui.serversettings.sharing.CUIIServerSettingsSharingViewModelDelegate
import com.branerix.android.commonui.serversettings.sharing.CUIServerQRBackgroundGenerator
import com.branerix.android.commonui.serversettings.utilities.CUIServerSettingsInjectorUtils
import com.branerix.android.commonui.serversettings.utilities.CUIServerSettingsValidationUtils
import com.branerix.android.commonui.serversettings.utilities.CUITextWatcher
import com.branerix.android.commonui.serversettings.utilities.isBasicServer

import java.io.File

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 *  The ViewModel of [CUIServerSettingsDetailFragment].
 */
class CUIServerSettingsDetailViewModel internal constructor(application: Application,
                                                   val fragmentArgs: CUIServerSettingsDetailFragmentArgs,
                                                   private val repository: CUIIServerSettingsRepository
) : AndroidViewModel(application), CUIIServerSettingsSharingViewModelDelegate {
    /* Server data. */
    /**
     * The server data for current server.
     */
    val serverData: CUIServerData
    /**
     * The flag whether editing the Server URL field is enabled or not.
     * It is [true] if no server is given or if the server is an editable basic server.
     */
    val serverURLEnabled: Boolean

    /* Testing connection state. */
    /**
     * The current state of the test button.
     */
    val testingConnectionState: LiveData<CUITestingConnectionState>
    /**
     * The internal live data for the [testingConnectionState].
     * It is internal to keep the encapsulation of the ViewModel.
     */
    private val testingConnectionStateInternal: MutableLiveData<CUITestingConnectionState> = MutableLiveData(CUITestingConnectionState.READY)

    /* Validation. */
    /**
     * The current state of the error for the server name field.
     */
    val serverNameError: LiveData<String?>
    /**
     * The internal live data for the [serverNameError].
     * It is internal to keep the encapsulation of the ViewModel.
     */
    private val serverNameErrorInternal = MutableLiveData<String?>()
    /**
     * The current state of the error for the server URL field.
     */
    val serverURLError: LiveData<String?>
    /**
     * The internal live data for the [serverURLError].
     * It is internal to keep the encapsulation of the ViewModel.
     */
    private val serverURLErrorInternal = MutableLiveData<String?>()
    /**
     * The flag whether the test button is enabled or not.
     */
    val testButtonEnabled: LiveData<Boolean>
    /**
     * The internal live data for the [testButtonEnabled].
     * It is internal to keep the encapsulation of the ViewModel.
     */
    private val testButtonEnabledInternal: MutableLiveData<Boolean>
    /**
     * The tetsing connection error to be shown under the test button.
     */
    val testErrorMessage: LiveData<String?>
    /**
     * The internal live data for the [testErrorMessage].
     * It is internal to keep the encapsulation of the ViewModel.
     */
    private val testErrorMessageInternal = MutableLiveData<String?>()
    /**
     * The message to be shown on what odd happenned.
     */
    val snackbarError: LiveData<CUIEvent<String>>
    /**
     * The internal live data for the [snackbarError].
     * It is internal to keep the encapsulation of the ViewModel.
     */
    private val snackbarErrorInternal = MutableLiveData<CUIEvent<String>>()
    /* Saving data. */
    /**
     * The current state of the saving process.
     */
    val serverSavingState: LiveData<CUIEvent<SavingState>>
    /**
     * The internal live data for the [serverSavingState].
     * It is internal to keep the encapsulation of the ViewModel.
     */
    private val serverSavingStateInternal: MutableLiveData<CUIEvent<SavingState>> = MutableLiveData(CUIEvent(SavingState.IDLE))

    /* Text watching and callbackss. */
    /**
     * The [CUITextWatcher] for the Server URL field.
     */
    val urlTextWatcher = CUITextWatcher {
        // Every URL change re-evaluates the test button with the configured HTTPS requirement. Any
        // earlier URL error is cleared, because it may no longer apply.
        testButtonEnabledInternal.value = CUIServerSettingsValidationUtils.validateServerURL(it, fragmentArgs.serverSettingsConfiguration.requireHttps)
        serverURLErrorInternal.value = null
    }
    /**
     * The [CUITextWatcher] for the Server Name field.
     */
    val serverNameTextWatcher = CUITextWatcher {
        // Any edit clears the name error. It is shown again only on the next validation.
        serverNameErrorInternal.value = null
    }
    /**
     * The callback for the keyboard done button.
     */
    val onDoneAction = Runnable { validateAndMaybeSaveServer() }
    /* Helper properties. */
    private val qrBackgroundGenerator by lazy { CUIServerQRBackgroundGenerator(application) }

    /* QR code creation and sharing. */
    internal val sharedQRCodesInternal = MutableLiveData<CUIEvent<CUIResult<List<File>>>>()
    /**
     * The [sharedQRCodes] live data containing the paths of saved QR codes or an exception if the QR code generation has failed.
     */
    override val sharedQRCodes: LiveData<CUIEvent<CUIResult<List<File>>>>
        get() = sharedQRCodesInternal
    /**
     * This holds the latest sharing job, so a new share request can cancel an unfinished one.
     */
    private var qrJob: Job? = null

    init {
        serverData = if (fragmentArgs.server != null) {
            // If server is being edited - fill current data from that server
            CUIServerData(fragmentArgs.server.name, fragmentArgs.server.URL)
        } else {
            // If server is being added - start with an empty name and the https prefix
            CUIServerData("", "https://")
        }

        // The URL stays read-only for cloud servers and for basic servers that are not editable.
        // It is editable only when adding a server or editing an editable basic server.
        serverURLEnabled = fragmentArgs.server == null || (fragmentArgs.server.isBasicServer() && fragmentArgs.server.isEditable)
        testingConnectionState = testingConnectionStateInternal
        serverNameError = serverNameErrorInternal
        serverURLError = serverURLErrorInternal
        // The initial button state mirrors what urlTextWatcher would compute for an existing URL.
        // For a new server the button starts disabled until the URL is typed.
        testButtonEnabledInternal = MutableLiveData(
            if (fragmentArgs.server != null) {
                CUIServerSettingsValidationUtils.validateServerURL(fragmentArgs.server.URL, fragmentArgs.serverSettingsConfiguration.requireHttps)
            } else {
                false
            }
        )
        testButtonEnabled = testButtonEnabledInternal
        testErrorMessage = testErrorMessageInternal
        snackbarError = snackbarErrorInternal
        serverSavingState = serverSavingStateInternal
    }

    /**
     * Validates server data and optionally saves the server.
     * @param serverData the server data to validate and save.
     */
    fun validateAndMaybeSaveServer(serverData: CUIServerData = this.serverData) {
        // SAVING is posted synchronously, before the coroutine starts, so observers see it at
        // once. The coroutine always ends by posting SAVED or IDLE, so the state never stays at
        // SAVING after the checks return.
        serverSavingStateInternal.value = CUIEvent(SavingState.SAVING)
        // Run the server settings validation in a new coroutine context
        viewModelScope.launch {
            // The checks below short-circuit. The uniqueness check runs only if the field
            // validation passes, and the repository validation runs only if both earlier checks
            // pass.
            val currentServer = fragmentArgs.server
            // Check for empty fields
            // Validate the server fields
            val valid = CUIServerSettingsValidationUtils.validateServer(serverData, getApplication<Application>(), fragmentArgs.serverSettingsConfiguration, serverNameErrorInternal, serverURLErrorInternal) &&
                    // Validate server name uniqueness
                    validateServerNameUniqueness(serverData) &&
                    // Validate the server in the repository
                    repository.validateServer(currentServer, serverData, serverNameErrorInternal, serverURLErrorInternal)
            // Add or save the server if valid
            val overridenSaving =
                    if (valid) {
                        // The trailing slash is added only after validation, so every check sees
                        // the URL exactly as typed. When a slash is needed, the stored URL is the
                        // typed URL plus "/".
                        val newServerData = ensureDataEndsBySlash(serverData)
                        // A null server in the arguments means a basic server is being created. A
                        // non-null server is either edited or, when newServer is set, added as a
                        // cloud server.
                        if (currentServer == null) {
                            // Server is being added to list
                            addBasicServer(newServerData)
                        } else {
                            // If is being edited
                            if (!fragmentArgs.newServer) {
                                // A non-editable server is left untouched, yet the branch still
                                // yields true, so the flow finishes as SAVED.
                                if (currentServer.isEditable) {
                                    repository.updateServer(currentServer, newServerData)
                                }
                                // If it is not editable there is nothing happenning.
                                true
                            } else {
                                // Server is being added
                                addCloudServer(currentServer, newServerData)
                            }
                        }
                    // If not valid - disable saving
                    } else false
            // Report SAVED when the server has been saved, IDLE otherwise
            val allowSaving = if (overridenSaving) CUIEvent(SavingState.SAVED) else CUIEvent(SavingState.IDLE)
            // SAVED is posted only when the add or update branch returned true. Any failed check
            // or a blocked add posts IDLE instead.
            serverSavingStateInternal.value = allowSaving
        }
    }

    // Adds a trailing slash to the URL when it should end with one
    private fun ensureDataEndsBySlash(serverData: CUIServerData) : CUIServerData {
        // The rule for whether a slash is needed lives in shouldAddTrailingSlashToURL. The name is
        // copied unchanged into the new data.
        return if (CUIServerSettingsValidationUtils.shouldAddTrailingSlashToURL(serverData.url)) {
            CUIServerData(serverData.name, serverData.url + "/")
        } else {
            serverData
        }

    }

    /**
     * Validates if the current serer name is not already used anywhere.
     */
    private suspend fun validateServerNameUniqueness(serverData: CUIServerData) : Boolean {
        // The comparison with the current name is exact and case-sensitive. An unchanged name
        // skips the repository lookup, so editing a server never fails on its own name.
        val currentServer = fragmentArgs.server
        // Editing current server
        return if (currentServer != null && currentServer.name == serverData.name) {
            // Editing current server - not checking if the name is unique since the name have not been changed
            true
        } else {
            // The name is different - check it
            val isUnique = repository.isServerNameUnique(serverData.name)
            // The name error is set here because the repository only answers yes or no.
            return if (!isUnique) {
                // If not unique - show error
                serverNameErrorInternal.value = getString(R.string.cui_servers_server_name_not_unique_error)
                false
            } else {
                // If unique - ok, continue
                true
            }
        }
    }

    /**
     * Tries to add the cloud server in the [repository] with the given [serverData].
     * Also checks, whether the server can be added via the [checkServerCanBeAdded] method.
     * This should only be callled internally by validateAndMaybeSaveServer.
     * @param server the server as provided in the constructor.
     * @param serverData correct server data to be added.
     * @return true if the server has been added, false otherwise.
     */
    private  suspend fun addCloudServer (server: CUIIServer, serverData: CUIServerData) : Boolean {
        // When adding is not allowed, the repository is never called, and the snackbar error set
        // by checkServerCanBeAdded is the only effect.
        return if (checkServerCanBeAdded()) {
            repository.addCloudServer(server, serverData)
            true
        } else false
    }

    /**
     * Tries to add the basic server in the [repository] with the given [serverData].
     * Also checks, whether the server can be added via the [checkServerCanBeAdded] method.
     * This should only be callled internally by validateAndMaybeSaveServer.
     * @param serverData correct server data to be added.
     * @return true if the server has been added, false otherwise.
     */
    private suspend fun addBasicServer(serverData: CUIServerData) : Boolean {
        // The same gate as for cloud servers applies, so a blocked add posts IDLE and touches no
        // data.
        return if (checkServerCanBeAdded()) {
            repository.addBasicServer(serverData)
            true
        } else false
    }

    /**
     * Displays an error message indicating to the user that the server should not be added if
     * adding servers is currently not allowed by the application developer.
     * @return true if this is currently allowed, false if not.
     */
    private fun checkServerCanBeAdded() : Boolean {
        // Only an explicit false blocks adding. A null value, meaning the allowed flag has not
        // been published yet, is treated as allowed.
        return if (repository.isAddingServersAllowed().value != false) {
            // If the value is either true or unknown - allow adding
            true
        } else {
            // If the parameter is false - disable adding the server
            snackbarErrorInternal.value = CUIEvent(getString(R.string.cui_servers_error_adding_servers_not_allowed))
            false
        }
    }

    /**
     * Informs the testing connection that has started so the UI can be updated
     * according to the connection test state.
     */
    // UI callback to let the ViewModel know the testing connection process has started
    fun testingConnectionStarted() {
        // This is called by the UI when a test begins. onTestingResult moves the state on to
        // SUCCEEDED or FAILED, and testingConnectionReset moves it back to READY.
        testingConnectionStateInternal.value = CUITestingConnectionState.TESTING
    }

    /**
     * Informs the testing connection process has succeeded.
     */
    private fun testingConnectionSucceeded() {
        testingConnectionStateInternal.value = CUITestingConnectionState.SUCCEEDED
    }

    /**
     * Informs the testing connection process has failed.
     * @param errorMessage the error message from the connection testing.
     */
    private fun testingConnectionFailed(errorMessage: String) {
        testingConnectionStateInternal.value = CUITestingConnectionState.FAILED
        // An empty or whitespace-only message is replaced by the generic unknown-error text, so
        // the field under the button is never blank on failure.
        testErrorMessageInternal.value = errorMessage.ifBlank { getString(R.string.cui_servers_unknown_error) }
    }

    /**
     * Informs that the connection test process has been completed with given result.
     * @param error failure result or null for success result.
     */
    // UI callback, let ViewModel know that the testing has been finished with given result
    fun onTestingResult(error: String?) {
        // A null error means success. Any non-null string, even a blank one, counts as a failure.
        if (error == null) {
            // If connection succeded
            testingConnectionSucceeded()
        } else {
            // If testing has failed
            testingConnectionFailed(error)
        }
    }

    /**
     * Resets the testing connection state to the initial state.
     */
    // UI callback, resets the state of connection test
    fun testingConnectionReset() {
        // Only the state is reset here. testErrorMessage keeps the last failure text.
        testingConnectionStateInternal.value = CUITestingConnectionState.READY
    }

    /**
     * Gets the string with given ID from the resources.
     * @param id the identifier of the string in R.string file.
     * @return the corresponding string from the resources.
     */
    private fun getString(id: Int) : String {
        return getApplication<Application>().getString(id)
    }

    /**
     * Generates a QR bitmap from current fragment server is targeting.
     * @param width more or less the desired width of the resulting bitmap.
     * @param height more or less the desired height of the resulting bitmap.
     * @return the QR Bitmap or null if there is no server or it has no QR code string.
     */
    fun generateQRCode(width: Int, height: Int) : Bitmap? {
        // This returns null when there is no server or the server has no QR code string. Otherwise
        // it returns the generator's data, sized near the requested width and height.
        return fragmentArgs.server?.QRCodeString?.let { qrCodeString ->
            val barcodeGenerator = CUIServerSettingsInjectorUtils.provideBarcodeGenerator()
            // Generate using the barcode generator
            barcodeGenerator.generateBarcode(getApplication<Application>(), qrCodeString, CUIBarcodeFormat.QR_CODE, CUIBarcodeGeneratorConfiguration(
                barcodeColor = -16777216,
                backgroundColor = getApplication<Application>().resources.getColorBackwardCompatible(R.color.inforWindowBackgroundLight, null)),
                Size(width, height))
                .data
        }
    }

    /**
     * Generates the QR code of the current server and saves it to a file.
     * Paths to those files (or a potential failure) can be observed from the [sharedQRCodes] property.
     */
    fun shareServer() {
        // Without a server there is nothing to share, and no event is emitted.
        fragmentArgs.server?.let { server ->
            // Cancel previous sharing job if any
            qrJob?.cancel()
            // The job lives in viewModelScope, so it is cancelled when the ViewModel is cleared.
            // Only the last job that finishes posts to sharedQRCodes.
            qrJob = viewModelScope.launch {
                // Generate the QR for server
                sharedQRCodesInternal.value = CUIEvent(qrBackgroundGenerator.generateQRCodesForServers(server))
            }
        }
    }

    /**
     * Gets the success message to be shown in the case of testing connection succeeds.
     */
    fun getConnectionTestSuccessMessage() : CUIIServerSettingsRepository.ConnectionTestSuccessMessage {
        // The server is null when adding, and the repository receives it as is.
        return repository.getConnectionTestSuccessMessage(fragmentArgs.server)
    }

    /**
     * The enum for the current state of saving the server.
     */
    enum class SavingState {
        /**
         * When not saving anything.
         */
        IDLE,
        /**
         * When in progress of saving.
         */
        SAVING,
        /**
         * When the save has been just done.
         */
        SAVED
    }
}
