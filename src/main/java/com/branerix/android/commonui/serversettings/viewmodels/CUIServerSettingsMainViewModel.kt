/*
 * Drives a server-settings screen by exposing repository state and derived UI flags as LiveData
 * for a view to observe. Most flags are MediatorLiveData that re-evaluate a helper
 * (isAddingServersAllowed, cancelButtonVisibility, shouldShowEmptyMessage) whenever action mode,
 * the server list, the repository's add permission or the sign-in state changes. User actions such
 * as selecting, deleting, undoing, reordering and sharing servers are forwarded to the repository
 * or QR generator inside viewModelScope coroutines. Sign-in progress arrives as one-shot CUIEvent
 * values, and signingIn reads them with peekData so the event itself is not consumed.
 */
package com.branerix.android.commonui.serversettings.viewmodels

import android.app.Application
import android.util.Log
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.branerix.android.commonui.barcodescanner.core.utils.CUIResult
import com.branerix.android.commonui.core.utilities.CUIAsynchronousData
import com.branerix.android.commonui.core.utilities.CUIAsynchronousResult
import com.branerix.android.commonui.core.utilities.CUIEvent
import com.branerix.android.commonui.serversettings.data.CUIIServer
import com.branerix.android.commonui.serversettings.data.CUIIServerSettingsDelegate
import com.branerix.android.commonui.serversettings.data.CUIIServerSettingsRepository
import com.branerix.android.commonui.serversettings.sharing.CUIIServerSettingsSharingViewModelDelegate
import com.branerix.android.commonui.serversettings.sharing.CUIServerQRBackgroundGenerator
import com.branerix.android.commonui.serversettings.utilities.canBeDeleted
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CUIServerSettingsMainViewModel(application: Application,
    private val serverSettingsRepository: CUIIServerSettingsRepository) : ViewModel(),
    CUIIServerSettingsSharingViewModelDelegate {

    /**
     * Plain holder rather than LiveData, so setting it notifies no observer; it only keeps the
     * value for as long as the ViewModel lives.
     */
    var serverWithOpenedContextMenu: CUIIServer? = null

    private var qrBackgroundGeneratorJob: Job? = null
    /**
     * Built on first use, so no QR generator exists until the first share request.
     */
    private val qrBackgroundGenerator by lazy { CUIServerQRBackgroundGenerator(application) }

    private val isAddingServersAllowedAccordingToRepo = serverSettingsRepository.isAddingServersAllowed()
    private val _addingServersAllowed = MediatorLiveData<Boolean?>()
    val addingServersAllowed = _addingServersAllowed as LiveData<Boolean?>

    private val _actionModeEnabled = MutableLiveData<Boolean?>()
    val actionModeEnabled = _actionModeEnabled as LiveData<Boolean?>

    val servers = serverSettingsRepository.getServers()

    val serversAreEmpty = MediatorLiveData<Boolean>().apply {
        addSource(servers, {
            // A null list counts as empty here too, unlike shouldShowEmptyMessage, which answers
            // false while the list is still null.
            value = (it as List<CUIIServer?>?).isNullOrEmpty()
        })
    }

    private val _shouldShowEmptyMessage = MediatorLiveData<Boolean>()
    val shouldShowEmptyMessage = _shouldShowEmptyMessage as LiveData<Boolean>

    private val _sharedQRCodes = MutableLiveData<CUIEvent<CUIResult<List<File>>>?>()
    override val sharedQRCodes = _sharedQRCodes as LiveData<CUIEvent<CUIResult<List<File>>>?>

    private val _signInProcess = MutableLiveData<CUIEvent<CUIAsynchronousData<Boolean>>?>()
    val signInProcess = _signInProcess as LiveData<CUIEvent<CUIAsynchronousData<Boolean>>?>
    private val _signingIn = MediatorLiveData<Boolean>()
    val signingIn = _signingIn as LiveData<Boolean>

    private val _continueButtonVisibility = MediatorLiveData<Int>()
    val continueButtonVisibility = _continueButtonVisibility as LiveData<Int>

    private val _cancelButtonVisibility = MediatorLiveData<Int>()
    val cancelButtonVisibility = _cancelButtonVisibility as LiveData<Int>

    init {
        // Gives signInProcess a starting value; signingIn maps null to false.
        _signInProcess.value = null
        _actionModeEnabled.value = false

        _addingServersAllowed.addSource(actionModeEnabled, {
            _addingServersAllowed.value = isAddingServersAllowed()
        })

        _addingServersAllowed.addSource(isAddingServersAllowedAccordingToRepo, {
            _addingServersAllowed.value = isAddingServersAllowed()
        })

        _shouldShowEmptyMessage.addSource(servers, {
            _shouldShowEmptyMessage.value = shouldShowEmptyMessage()
        })

        _signingIn.addSource(signInProcess, {
            val result = it?.peekData()

            // Signing in means a result exists but carries no data yet; once data arrives, as with
            // the cancel result, this becomes false.
            _signingIn.value = result != null && result.data == null
        })

        _continueButtonVisibility.addSource(actionModeEnabled, {
            // Only an explicit true hides the button, so a null action-mode value leaves it
            // VISIBLE.
            _continueButtonVisibility.value = if (it == true) View.GONE else View.VISIBLE
        })

        _cancelButtonVisibility.addSource(signingIn, {
            _cancelButtonVisibility.value = cancelButtonVisibility()
        })

        _cancelButtonVisibility.addSource(actionModeEnabled, {
            _cancelButtonVisibility.value = cancelButtonVisibility()
        })

        // Runs once per ViewModel, after every source is wired, to finalise deletions flagged
        // earlier.
        completeDeletingServers()
    }

    internal fun shouldShowEmptyMessage(): Boolean {
        // Null list yields false, so the empty message waits until the list has actually loaded.
        return servers.value?.isEmpty() ?: false
    }

    internal fun isAddingServersAllowed(): Boolean {
        // Null counts as permissive on both sides: repo null and action mode false gives true,
        // repo false gives false regardless.
        return isAddingServersAllowedAccordingToRepo.value != false &&
            actionModeEnabled.value != true
    }

    internal fun cancelButtonVisibility(): Int {
        // Order matters: action mode wins over signing in, so both true gives GONE; neither gives
        // INVISIBLE, which keeps the button's layout space.
        return when {
            actionModeEnabled.value == true -> View.GONE
            signingIn.value == true -> View.VISIBLE
            else -> View.INVISIBLE
        }
    }

    fun serverSelected(server: CUIIServer) {
        viewModelScope.launch {
            serverSettingsRepository.selectServer(server)
        }
    }

    fun deleteServers(vararg servers: CUIIServer) {
        viewModelScope.launch {
            // Only servers passing canBeDeleted are flagged; passing three with one protected logs
            // the warning and flags two.
            val deletableServers = servers.filter({ it.canBeDeleted() })

            if (servers.size > deletableServers.size) {
                Log.w("CUI Server Settings", "Tried deleting a server which is not allowed to be deleted.")
            }

            serverSettingsRepository.flagServersForDeletion(deletableServers.toTypedArray())
        }
    }

    /**
     * The original index lets the repository put the server back at its former position.
     */
    fun undoServerDeletion(server: CUIIServer, originalIndex: Int) {
        viewModelScope.launch {
            serverSettingsRepository.undoServerDeletion(server, originalIndex)
        }
    }

    fun undoServerDeletions(vararg serversWithIndices: Pair<CUIIServer, Int>) {
        viewModelScope.launch {
            serverSettingsRepository.undoServerDeletions(arrayOf(*serversWithIndices))
        }
    }

    fun shareServers(vararg selectedItems: CUIIServer) {
        // Cancelling the previous job stops an older, slower generation from overwriting the newer
        // result.
        qrBackgroundGeneratorJob?.cancel()

        qrBackgroundGeneratorJob = viewModelScope.launch {
            // Wrapped in CUIEvent so the share result is handled once, even after the observer
            // re-subscribes.
            _sharedQRCodes.value = CUIEvent(qrBackgroundGenerator.generateQRCodesForServers(*selectedItems))
        }
    }

    override fun onCleared() {
        super.onCleared()

        // Stops any in-flight QR generation and drops the reference.
        qrBackgroundGeneratorJob?.cancel()
        qrBackgroundGeneratorJob = null
    }

    fun moveItem(server: CUIIServer, from: Int, to: Int) {
        viewModelScope.launch {
            serverSettingsRepository.reorderServer(server, from, to)
        }
    }

    fun userCancelledSharingServers() {
        // peekData reads the files without consuming the event.
        val files = sharedQRCodes.value?.peekData()?.data

        if (files != null) {
            // Deletion runs on its own thread to keep file I/O off the caller's thread; clearing
            // the value afterwards makes a second cancel a no-op.
            DeleteFilesThread(files).start()
            _sharedQRCodes.value = null
        }
    }

    fun signInProcessStarted(delegate: CUIIServerSettingsDelegate) {
        delegate.performTaskWhenContinueClicked {
            // postValue lets the delegate's callback run on any thread.
            _signInProcess.postValue(CUIEvent(it))
        }
    }

    fun signInProcessCancelled() {
        // A completed result with data false ends signingIn and, outside action mode, makes the
        // cancel button INVISIBLE.
        _signInProcess.value = CUIEvent(CUIAsynchronousData(CUIAsynchronousResult(false)))
    }

    fun setActionModeEnabled(enabled: Boolean?) {
        // Skipping equal values avoids re-running the mediators that depend on action mode.
        if (_actionModeEnabled.value != enabled) {
            _actionModeEnabled.value = enabled
        }
    }

    private fun completeDeletingServers() {
        // Start a new coroutine and make sure any servers flagged for deletion will be deleted for real.
        viewModelScope.launch {
            serverSettingsRepository.completeDeletingServers()
        }
    }

    /**
     * Finalises deletion only for the given servers, unlike the private overload, which passes no
     * servers to the repository.
     */
    fun completeDeletingServers(vararg server: CUIIServer) {
        // Start a new coroutine and make sure any servers flagged for deletion will be deleted for real.
        viewModelScope.launch {
            serverSettingsRepository.completeDeletingServers(arrayOf(*server))
        }
    }

    /**
     * Worker thread that handles deletion of old QRCodes when appropriate.
     */
    class DeleteFilesThread(private val files: List<File>): Thread() {
        /**
         * Each File.delete result is discarded, so a file that cannot be removed does not stop the
         * loop.
         */
        override fun run() {
            files.forEach {
                it.delete()
            }
        }
    }
}
