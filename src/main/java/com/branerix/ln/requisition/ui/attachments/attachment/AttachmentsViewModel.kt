/*
 * Holds the state of an attachment viewer for either a requisition or a requisition line. It
 * copies its starting list from the AttachmentsList singleton and publishes button visibility, the
 * page counter and one-shot Event values as LiveData. updateUIScreen sets the base button state,
 * and updatePage then adjusts it for the page on screen. Uploading follows newOrDetails: from the
 * new screen, local attachments are written back into the singleton and the screen is closed; from
 * the details screen, each local file is Base64 encoded and sent through NetworkRepository, and
 * checkTotalCountAndUpdateUI counts results until the batch is complete. Remote previews are
 * downloaded into internal storage and opened through a FileProvider URI.
 */
package com.branerix.ln.requisition.ui.attachments.attachment

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.branerix.ln.baseapplication.BaseApplication
import com.branerix.ln.baseapplication.data.sharedpreferences.SharedPrefs
import com.branerix.ln.baseapplication.utilities.Utils
import com.branerix.ln.requisition.Event
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.data.models.Attachment
import com.branerix.ln.requisition.data.repository.BdeRepository
import com.branerix.ln.requisition.data.repository.BdeRequestType
import com.branerix.ln.requisition.data.repository.NetworkRepository
import com.branerix.ln.requisition.ui.attachments.AttachmentsList
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * attachmentType must be "InforRequisition" or "InforRequisitionLine" to select a singleton list
 * and an upload target; any other value leaves the list empty and uploads nothing. newOrDetails
 * picks the upload path in the same way, and requisitionLineID is sent only for line uploads, as
 * "" when null.
 */
class AttachmentsViewModel(
    var applicationContext: Application,
    var attachmentType: String,
    var newOrDetails: String,
    var requisitionID: String,
    var requisitionLineID: String?
) :
    AndroidViewModel(applicationContext) {

    private var _isCameraVisible = MutableLiveData<Boolean>()
    val isCameraVisible: LiveData<Boolean>
        get() = _isCameraVisible

    private var _isAttachIonVisible = MutableLiveData<Boolean>()
    val isAttachIonVisible: LiveData<Boolean>
        get() = _isAttachIonVisible

    private var _isDeleteIconVisible = MutableLiveData<Boolean>()
    val isDeleteIconVisible: LiveData<Boolean>
        get() = _isDeleteIconVisible

    private var _isSaveButtonVisible = MutableLiveData<Boolean>()
    val isSaveButtonVisible: LiveData<Boolean>
        get() = _isSaveButtonVisible

    private var _isPreviousButtonVisible = MutableLiveData<Boolean>()
    val isPreviousButtonVisible: LiveData<Boolean>
        get() = _isPreviousButtonVisible

    private var _isNextButtonVisible = MutableLiveData<Boolean>()
    val isNextButtonVisible: LiveData<Boolean>
        get() = _isNextButtonVisible

    private var _isAttachmentsCountVisible = MutableLiveData<Boolean>()
    val isAttachmentCountVisible: LiveData<Boolean>
        get() = _isAttachmentsCountVisible

    private var _attachmentsText = MutableLiveData<String>()
    val attachmentsText: LiveData<String>
        get() = _attachmentsText

    /**
     * The intent is wrapped in an Event so that an observer consumes it once, even after a
     * configuration change re-delivers the last value.
     */
    private var _clickOnUnknownPreview = MutableLiveData<Event<Intent>>()
    val clickOnUnknownPreview: LiveData<Event<Intent>>
        get() = _clickOnUnknownPreview

    /**
     * NetworkRepository gets LiveData targets such as _uploadResponse and _onVideoLoadSuccess and
     * reports its results into them, not through return values.
     */
    val networkRepository = NetworkRepository(applicationContext)

    /**
     * The value is set once in init and is never reassigned, so it is never null afterwards. add
     * and remove change the list in place without setValue, so observers of attachmentList are not
     * notified by those calls.
     */
    private var _attachmentsList = MutableLiveData<MutableList<Attachment>>()
    val attachmentList: LiveData<MutableList<Attachment>>
        get() = _attachmentsList

    private var _isEditingScreen = MutableLiveData<Boolean>()
    val isEditingScreen: LiveData<Boolean>
        get() = _isEditingScreen

    /**
     * Carries "" for a plain finish or a formatted failure message when some uploads in a batch
     * failed.
     */
    private var _finishScreenIfFromNew = MutableLiveData<Event<String>>()
    val finishScreenIfFromNew: LiveData<Event<String>>
        get() = _finishScreenIfFromNew

    private var _uploadResponse = MutableLiveData<Event<Int>>()
    val uploadResponse: LiveData<Event<Int>>
        get() = _uploadResponse

    private var _loadVideo = MutableLiveData<Event<Bitmap?>>()
    val loadVideo: LiveData<Event<Bitmap?>>
        get() = _loadVideo

    private var _onVideoLoadSuccess = MutableLiveData<Event<Boolean>>()
    val onVideoLoadSuccess: LiveData<Event<Boolean>>
        get() = _onVideoLoadSuccess

    /**
     * These are the counters for one details-screen upload batch. checkTotalCountAndUpdateUI
     * resets all three to 0 once currentCount reaches totalCount.
     */
    var totalCount: Int = 0
    var currentCount: Int = 0
    var failedCount: Int = 0

    var button: Buttons = Buttons.NO_BUTTON

    enum class Buttons {
        NO_BUTTON, PREVIOUS, NEXT, CAMERA, ATTACH_ICON, DELETE
    }

    /**
     * addAll copies the singleton's entries into a new list. Adding or removing here does not
     * change the singleton until onClickOnUploadButton writes the list back.
     */
    init {
        _attachmentsList.value = mutableListOf<Attachment>()
        if (attachmentType == "InforRequisition") {
            _attachmentsList.value?.addAll(AttachmentsList.getInstance(applicationContext).attachmentsList)
        } else if (attachmentType == "InforRequisitionLine") {
            _attachmentsList.value?.addAll(AttachmentsList.getInstance(applicationContext).requisitionLineAttachmentsList)
        }
        _isEditingScreen.value = false
    }

    /**
     * Resets all controls to their defaults. Camera and attach are always shown here, delete is
     * always hidden, and paging plus the counter appear only for two or more attachments. For
     * example, one attachment gives no next, previous or counter.
     */
    fun updateUIScreen() {
        _isNextButtonVisible.value = false
        _isPreviousButtonVisible.value = false
        _isAttachmentsCountVisible.value = false
        _isDeleteIconVisible.value = false
        _isCameraVisible.value = true
        _isAttachIonVisible.value = true

        if (_attachmentsList.value != null && _attachmentsList.value!!.isNotEmpty()) {
            if (_attachmentsList.value!!.size != 1) {
                _isNextButtonVisible.value = true
                _isPreviousButtonVisible.value = true
                _isAttachmentsCountVisible.value = true
            }
        } else {

            _isDeleteIconVisible.value = false
        }
    }

    fun updatePage(currentPosition: Int) {
        if (currentPosition != -1) {
            _attachmentsText.value = "${currentPosition + 1}/${_attachmentsList.value?.size ?: 0}"
            _isPreviousButtonVisible.value = true
            _isNextButtonVisible.value = true
            _isDeleteIconVisible.value = true
            _isAttachmentsCountVisible.value = true
            if (currentPosition == 0) {
                _isPreviousButtonVisible.value = false
            } else if (currentPosition == (_attachmentsList.value?.size ?: 0) - 1) {
                _isNextButtonVisible.value = false
            }
            if ((_attachmentsList.value?.size ?: 0) == 1) {
                _isPreviousButtonVisible.value = false
                _isNextButtonVisible.value = false
            }
            // The delete icon is shown only for local attachments, not for ones that already exist
            // remotely.
            _isDeleteIconVisible.value= _attachmentsList.value?.get(currentPosition)?.isLocal == true
        }
    }

    /**
     * Local attachments open straight from their own URI. Remote ones are first downloaded inside
     * a coroutine, and the intent is emitted only after the download succeeds.
     */
    fun clickOnUnKnownPreview(attachment: Attachment) {
        if (attachment.isLocal) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.type = attachment.fileType
            intent.setDataAndType(attachment.uri, attachment.fileType)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            _clickOnUnknownPreview.value = Event(intent)

        } else {
            // This starts as Uri.EMPTY and is replaced by the result of the try block. On any
            // failure the coroutine returns before an intent is built, so the empty value is never
            // sent.
            var fileUri = Uri.EMPTY
            viewModelScope.launch {
                // The request URL, method and content type come from BdeRepository, using the
                // attachment's url and PID, with "" substituted when either is null.
                val bdeRepository = BdeRepository(applicationContext)
                val bdeRequest = bdeRepository.getBdeRequest(
                    BdeRequestType.REQUEST_LOAD_UNKNOWN_PREVIEW_URL,
                    null,
                    attachment.url ?: "",
                    arrayOf(attachment.PID ?: "")
                )
                (applicationContext as BaseApplication).networkCallStarted.value = true
                // Download the file into internal storage and expose it through the file provider
                fileUri = try { withContext(Dispatchers.IO) {
                    // The target path goes through fileInDirectory, so a file name that resolves
                    // outside filesDir throws here and the catch below ends the preview.
                    val appInternalDir = applicationContext.filesDir
                    val file = fileInDirectory(appInternalDir, attachment.fileName)

                    val apiURL = URL(bdeRequest?.requestURL)
                    val outputStream = FileOutputStream(file)
                    var openedInput: InputStream? = null
                    var connection: HttpURLConnection? = null
                    // The streams and the connection are closed again in finally so they are
                    // released even when connecting or reading throws. Closing an already closed
                    // FileOutputStream has no effect.
                    try {
                    connection = apiURL.openConnection() as HttpURLConnection
                    connection.setRequestMethod(bdeRequest?.requestMethod)

                    connection.addRequestProperty(
                        "Content-Type",
                        bdeRequest?.requestContentType
                    )
                    connection.addRequestProperty(
                        "Authorization",
                        "Bearer ${SharedPrefs.getInstance(applicationContext).accessToken}"
                    )
                    val inputStream = connection.inputStream
                    openedInput = inputStream
                    // Copies in 4096-byte chunks until read returns -1 at the end of the stream.
                    val buffer = ByteArray(4096)

                    var bytesRead: Int
                    while ((inputStream.read(buffer).also { bytesRead = it }) > 0) {
                        outputStream.write(buffer, 0, bytesRead)
                    }
                    outputStream.flush()
                    outputStream.close()
                    inputStream.close()
                    } finally {
                        outputStream.close()
                        openedInput?.close()
                        connection?.disconnect()
                    }
                    Utils.checkLimitAndDeleteOldest(applicationContext)
                    (applicationContext as BaseApplication).networkCallStarted.postValue(false)

                    // getUriForFile throws IllegalArgumentException if the provider with this
                    // authority is not configured to cover the file's directory. That exception is
                    // caught below like a download failure.
                    FileProvider.getUriForFile(
                        applicationContext,
                        "com.branerix.ln.requisition.provider",
                        file
                    )
                } } catch (e: Exception) {
                    // Any failure here, whether a bad file name, a network or IO error, or a
                    // provider error, clears the progress flag on the main thread and shows
                    // nothing.
                    e.printStackTrace()
                    (applicationContext as BaseApplication).networkCallStarted.value = false
                    return@launch
                }
                // Execution is back on viewModelScope's main dispatcher here, so setValue is
                // allowed. FLAG_GRANT_READ_URI_PERMISSION lets the chosen viewer read the content
                // URI.
                val intent = Intent(Intent.ACTION_VIEW)
                intent.type = attachment.fileType
                intent.setDataAndType(fileUri, attachment.fileType)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                _clickOnUnknownPreview.value = Event(intent)
            }
        }
    }

    /**
     * Canonical paths collapse ".." and symlinks before the check, and the result must lie
     * strictly below base. For example, "../x" resolves next to filesDir, not under it, so it
     * throws. A null or empty name resolves to base itself, which fails the separator check and
     * also throws.
     */
    private fun fileInDirectory(directory: File, fileName: String?): File {
        val base = directory.canonicalFile
        val file = File(base, fileName ?: "").canonicalFile
        if (!file.path.startsWith(base.path + File.separator)) {
            throw IllegalArgumentException("Attachment file name resolves outside of ${base.path}")
        }
        return file
    }

    fun updateIsEditScreen(isEditingScreen: Boolean) {
        _isEditingScreen.value = isEditingScreen
    }

    /**
     * Appends in place and marks the screen as edited.
     */
    fun addAttachment(attachment: Attachment) {

        _attachmentsList.value?.add(attachment)
        _isEditingScreen.value = true
    }

    /**
     * Returns true as soon as one local attachment is found. The !! cannot fail, because init
     * always sets the list.
     */
    fun isUploadButtonVisible(): Boolean {
        if (_attachmentsList.value?.size!! > 0) {
            val attachmentList = _attachmentsList.value
            if (attachmentList != null) {
                for (attachment in attachmentList) {
                    if (attachment.isLocal) {
                        return true
                    }
                }
            }
        }

        return false
    }

    fun onClickOnUploadButton() {

        if (_attachmentsList.value != null) {
            Utils.trackLogThread(attachmentList.value?.size?.toString() ?: "0")
        }

        // From the new screen nothing is uploaded. The singleton list is cleared and refilled with
        // only the local attachments, so remote entries are dropped, and the screen is finished
        // with an empty message.
        if (newOrDetails.equals("AttachmentsFromNewScreen")) {
            if (attachmentType == "InforRequisition") {
                AttachmentsList.getInstance(applicationContext).attachmentsList.clear()
            } else if (attachmentType == "InforRequisitionLine") {
                AttachmentsList.getInstance(applicationContext).requisitionLineAttachmentsList.clear()
            }
            if (_attachmentsList.value != null) {
                for (attachment in _attachmentsList.value!!) {
                    if (attachment.isLocal) {
                        if (attachmentType == "InforRequisition") {
                            AttachmentsList.getInstance(applicationContext).attachmentsList.add(
                                attachment
                            )
                        } else if (attachmentType == "InforRequisitionLine") {
                            AttachmentsList.getInstance(applicationContext).requisitionLineAttachmentsList.add(
                                attachment
                            )
                        }
                    }
                }
                _finishScreenIfFromNew.value = Event("")

            }
        } else if (newOrDetails.equals("AttachmentsFromDetailsScreen")) {
            // The batch completes only when checkTotalCountAndUpdateUI has been called exactly
            // totalCount times. Every local attachment must therefore lead to one call, either
            // from a read failure below or from an upload response.
            totalCount = com.branerix.ln.requisition.utils.Utils.getTotalAttachmentsCount(_attachmentsList.value)
            if (_attachmentsList.value != null) {
                for (attachment in _attachmentsList.value!!) {
                    if (attachment.isLocal) {
                        // Reads the file's content through the ContentResolver and stores it as
                        // Base64 on the attachment, ready for the upload request.
                        try {
                            attachment.base64 =
                                Utils.getBase64String(attachment.uri?.let {
                                    applicationContext.contentResolver.openInputStream(
                                        it
                                    )
                                })
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // An attachment that cannot be read is counted as a failed upload.
                            checkTotalCountAndUpdateUI(-1)
                            continue
                        }
                        // Each upload runs in its own coroutine, so uploads run in parallel and
                        // their responses arrive through _uploadResponse in any order.
                        viewModelScope.launch {


                            if (attachmentType == "InforRequisition") {
                                networkRepository.uploadAttachments(
                                    "uploadAttachments",
                                    _uploadResponse,
                                    attachment,
                                    arrayOf(requisitionID)
                                )
                            } else if (attachmentType == "InforRequisitionLine") {
                                networkRepository.uploadAttachments(
                                    "uploadAttachments",
                                    _uploadResponse,
                                    attachment,
                                    arrayOf(requisitionID, requisitionLineID ?: "")
                                )
                            }
                        }

                    }
                }

            }


        }
    }

    /**
     * Any code other than 200 counts as a failure, including -1 for unreadable files. For example,
     * with totalCount 3 and responses 200, 500, 200, the third call brings currentCount to 3, so a
     * message formatted with 1 and 3 is emitted and the counters reset.
     */
    fun checkTotalCountAndUpdateUI(responseCode: Int) {
        Utils.trackLogThread("checkTotalCountAndUpdateUI metho called")
        if (responseCode != 200) {
            failedCount += 1
        }
        try {
            if (++currentCount == totalCount) {
                // Launched on viewModelScope so the flag is set on the main thread, whichever
                // thread delivered the response.
                viewModelScope.launch {
                    (applicationContext as BaseApplication).networkCallStarted.value = false
                }
                // The temp files for the whole list are deleted before the finish event is
                // emitted, whether the uploads succeeded or failed.
                com.branerix.ln.requisition.utils.Utils.deleteTempFiles(_attachmentsList.value ?: mutableListOf(), applicationContext)
                if (failedCount > 0) {
                    val message = String.format(
                        applicationContext.getString(R.string.attachments_Upload_Failure),
                        failedCount,
                        totalCount
                    )
                    _finishScreenIfFromNew.value = Event(message)
                } else {
                    _finishScreenIfFromNew.value = Event("")
                }
                currentCount = 0
                totalCount = 0
                failedCount = 0
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Removes the first element equal to attachment, in place.
     */
    fun deleteAttachment(attachment: Attachment) {
        _attachmentsList.value?.remove(attachment)
    }

    /**
     * A local video emits its stored thumbnail. A remote video first looks in filesDir, ignoring
     * case, for a file with the name derived from its URL. If one is found, a frame is emitted
     * through _loadVideo; if not, a download is started and its outcome is reported through
     * _onVideoLoadSuccess instead.
     */
    fun playVideo(attachment: Attachment) {
        Utils.trackLogThread("playVideo method called")
        try {
            if (!attachment.isLocal) {
                // The same name is used both for the cache lookup and for downLoadVideo, so a
                // completed download is found by this lookup on later calls.
                var fileName = Utils.generateUUIDFromString(attachment.url ?: "") + ".mp4"
                var videoLoaded = false
                var bitmap: Bitmap? = null
                val appInternalDir = applicationContext.filesDir

                if (appInternalDir.exists()) {
                    val files = appInternalDir.listFiles()
                    for (file in files) {
                        if (file.getName().equals(fileName, ignoreCase = true)) {
                            bitmap = Utils.getFrameFromVideoLocal(file.getAbsolutePath())
                            videoLoaded = true
                            break
                        }
                    }
                }
                if (!videoLoaded) {

                    viewModelScope.launch {
                        networkRepository.downLoadVideo(
                            "DownloadVideoFromURL",
                            fileName,
                            _onVideoLoadSuccess,
                            arrayOf(attachment.url ?: "", attachment.PID ?: "")
                        )
                    }
                } else {
                    _loadVideo.value = Event(bitmap)
                }

            } else {
                _loadVideo.value = Event(attachment.videoThumbnail)
            }
        } catch (e: java.lang.Exception) {
            // Any exception is only printed, so neither _loadVideo nor a download is triggered.
            e.printStackTrace()
        }
    }
}
