/*
 * Resolves a playable Uri for one attachment as soon as the view model is created. The init block
 * resets the success flag, then calls playVideo. For a remote attachment, playVideo builds a file
 * name from the url and searches the app's files directory for it. If the file is found, its path
 * goes to loadVideo; if not, a download is launched that reports through the same success
 * LiveData. Local attachments post their stored uri straight away. Any exception is printed and
 * swallowed.
 */
package com.branerix.ln.requisition.ui.attachments

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.branerix.ln.baseapplication.utilities.Utils
import com.branerix.ln.requisition.Event
import com.branerix.ln.requisition.data.models.Attachment
import com.branerix.ln.requisition.data.repository.NetworkRepository
import kotlinx.coroutines.launch
import java.io.File

class VideoViewModel(var applicationContext: Application, var attachment: Attachment?) : AndroidViewModel(applicationContext) {
    private val _onVideoLoadSuccess = MutableLiveData<Any?>()
    /**
     * Exposes the backing object through a cast, so observers and the repository share one
     * LiveData instance.
     */
    val onVideoLoadSuccess: LiveData<Event<Boolean>>
        get() = _onVideoLoadSuccess as MutableLiveData<Event<Boolean>>

    private val _loadVideo = MutableLiveData<Any?>()
    val loadVideo: LiveData<Event<Uri>>
        get() = _loadVideo as MutableLiveData<Event<Uri>>

    var networkRepository: NetworkRepository

    init {
        networkRepository = NetworkRepository(applicationContext)
        Utils.trackLogThread("VideoViewModel OnCreateView Called")
        // Set before playVideo runs, so observers first see a not-yet-loaded state even when a
        // download follows.
        _onVideoLoadSuccess.value = Event(false)
        playVideo()
    }

    fun playVideo() {
        Utils.trackLogThread("playVideo method called")
        try {
            // A null attachment also fails this test and takes the local branch.
            if (attachment?.isLocal == false) {
                val fileName = Utils.generateUUIDFromString(attachment?.url ?: "") + ".mp4"
                var uri: Uri? = null
                var isDownloaded = false
                // Reuse a previously downloaded copy if one exists
                val dir: File = applicationContext.filesDir
                if (dir.exists()) {
                    for (file: File? in dir.listFiles()) {
                        // The name match ignores case, so a file whose name differs only in letter
                        // case counts as the cached copy.
                        if (file!!.getName().equals(fileName, ignoreCase = true)) {
                            uri = Uri.parse(file.getAbsolutePath())
                            isDownloaded = true
                            break
                        }
                    }
                }
                if (!isDownloaded) {
                    viewModelScope.launch {
                        // Null url or PID values are sent as empty strings; the repository
                        // receives the success LiveData to update when the download ends.
                        networkRepository.downLoadVideo("DownloadVideoFromURL", fileName, _onVideoLoadSuccess, *arrayOf(attachment?.url ?: "",
                            attachment?.PID ?: ""))
                    }
                } else {
                    _loadVideo.value = Event(uri)
                }
            } else {
                // Calling toString on a null uri gives the text "null", so this value is never
                // null here.
                val uriString: String? = attachment?.uri.toString()
                val uri: Uri = Uri.parse(uriString ?: "")
                _loadVideo.value = Event(uri)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
