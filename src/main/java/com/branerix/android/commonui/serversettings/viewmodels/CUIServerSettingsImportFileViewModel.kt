package com.branerix.android.commonui.serversettings.viewmodels

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.branerix.android.commonui.barcodescanner.core.CUIIBarcodeScanner
import com.branerix.android.commonui.core.utilities.CUIAsynchronousResult
import com.branerix.android.commonui.core.utilities.getFileName
import com.branerix.android.commonui.core.utilities.photoprocessor.CUIImageProcessorConfiguration
import com.branerix.android.commonui.serversettings.R
import java.io.StringWriter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

/**
 * An [AndroidViewModel] implementation that can import a server's settings from either a QR code (image file)
 * or a text file.
 */
class CUIServerSettingsImportFileViewModel(application: Application, private val textFileSizeLimitBytes: Long, private val customTextFileExtensions: Array<String>?) : AndroidViewModel(application) {
    private val _result = MutableLiveData<CUIAsynchronousResult<String>>()
    val result: LiveData<CUIAsynchronousResult<String>>
        get() = _result

    var state = State.NONE

    /**
     * Process the [Uri] of the file that the user selected for server import.
     * @param dataUri The URI of the file to process.
     * @param qrCodeScannerFactory A factory that returns the [CUIIBarcodeScanner] that should be
     * used to process the file, if it turns out to be a QR code.
     *
     * The file can be anything. Only text files, images containing a QR code and files with one
     * of the custom text file extensions are processed.
     */
    fun processDataUri(dataUri: Uri, qrCodeScannerFactory: () -> CUIIBarcodeScanner) {
        // Set synchronously before the coroutine starts, so a view recreated right after this call
        // already sees PROCESSING_RESULT. Nothing in this class moves the state on once the result
        // is posted.
        state = State.PROCESSING_RESULT
        viewModelScope.launch {
            val appContext = getApplication<Application>()
            withContext(Dispatchers.Default) {
                try {
                    // Get its mime type.
                    val contentResolver = appContext.contentResolver
                    val fileType = contentResolver.getType(dataUri)
                    when {
                        fileType == null -> {
                            // This _might_ be one of the custom extensions.
                            checkForCustomExtension(dataUri)
                        }

                        // Accept text files and QR codes, which are just images.
                        fileType.indexOf("text") != -1 -> readTextFile(dataUri)
                        // Matching is by substring, so "text/plain" or "image/png" both qualify. A
                        // type containing both words takes the text branch, which is checked
                        // first.
                        fileType.indexOf("image") != -1 -> decodeQRCode(dataUri, qrCodeScannerFactory())

                        // Otherwise it can only be one of the custom extensions.
                        else -> checkForCustomExtension(dataUri)
                    }
                } catch (ex: Exception) {
                    // postValue is required because this runs on Dispatchers.Default, not the main
                    // thread.
                    _result.postValue(CUIAsynchronousResult.createErrorResult(ex.localizedMessage ?: appContext.getString(R.string.cui_servers_unknown_error)))
                }
            }
        }
    }

    /**
     * Check if this is one of the custom extensions the client wishes to accept.
     */
    private suspend fun checkForCustomExtension(dataUri: Uri) {
        val appContext = getApplication<Application>()
        val contentResolver = appContext.contentResolver
        val filename = dataUri.getFileName(contentResolver)

        // An unknown filename still goes through readTextFile, so the size limit applies to it.
        if (filename == null || containsCustomExtension(filename)) {
            // If we can't determine the filename, it may still have one of the custom
            // extensions, so we simply _try_ to read it as a text file.
            readTextFile(dataUri)
        } else {
            incorrectFormat()
        }
    }

    /**
     * Check if the filename's extension is one of the custom extensions the client wishes to support.
     */
    private fun containsCustomExtension(filename: String) =
        customTextFileExtensions?.any { it == filename.getNameExtension() } ?: false

    /**
     * Inform listeners that the imported file was in an incorrect format.
     */
    private fun incorrectFormat() {
        _result.postValue(CUIAsynchronousResult.createErrorResult(getApplication<Application>().getString(R.string.cui_servers_import_file_incorrect_format)))
    }

    /**
     * Decode the QR code.
     * @param dataUri The image file containing the QR code to decode.
     * @param barcodeScanner The barcode scanner to decode barcodes with.
     */
    private fun decodeQRCode(dataUri: Uri, barcodeScanner: CUIIBarcodeScanner) {
        val appContext = getApplication<Application>()
        barcodeScanner.decodeBarcode(appContext, CUIImageProcessorConfiguration(), dataUri) { event ->
            event.getDataIfNotHandled()?.let { result ->
                val detectedBarcodes = result.result?.detectedBarcodes
                if (!detectedBarcodes.isNullOrEmpty()) {
                    // Only the first detected barcode is used; any others in the image are
                    // ignored.
                    _result.postValue(CUIAsynchronousResult.createSuccessfulResult(detectedBarcodes[0].text))
                } else {
                    // The scanner's own error takes precedence; the generic no-data message is
                    // used only when there is none.
                    val message = result.error ?: appContext.getString(R.string.cui_servers_import_file_no_data)
                    _result.postValue(CUIAsynchronousResult.createErrorResult(message))
                }
            }
        }
    }

    /**
     * Get the extension of the filename, without the dot, or null if it has none.
     */
    private fun String?.getNameExtension(): String? {
        if (this != null) {
            val index = lastIndexOf('.')
            if (index != -1) {
                // Takes only what follows the last dot: "servers.cfg" gives "cfg", "a.tar.gz"
                // gives "gz", and "name." gives an empty string.
                return substring(index + 1)
            }
        }
        return null
    }

    /**
     * Read the text file specified by [dataUri].
     */
    private suspend fun readTextFile(dataUri: Uri) = withContext(Dispatchers.IO) {
        val appContext = getApplication<Application>()
        val contentResolver = appContext.contentResolver
        // Limit the size of the file before reading it.
        val fileSize = contentResolver.openFileDescriptor(dataUri, "r")?.use {
            it.statSize
        }

        // A null size (no descriptor) skips this check, and so does a negative size, since it is
        // never greater than a non-negative limit; the limit is then applied while reading. The
        // limit is in bytes, matched against statSize, not characters.
        val result: CUIAsynchronousResult<String> = if (fileSize != null && fileSize > textFileSizeLimitBytes) {
            CUIAsynchronousResult.createErrorResult(appContext.getString(R.string.cui_servers_import_file_too_large))
        } else {
            try {
                // We have a stream.  Try to read the text out of it. Assume it is encoded as UTF-8.
                contentResolver.openInputStream(dataUri)?.reader().use { reader ->
                    if (reader == null) {
                        CUIAsynchronousResult.createErrorResult(appContext.getString(R.string.cui_core_general_error_opening_file))
                    } else {
                        val writer = StringWriter()
                        val buffer = CharArray(DEFAULT_BUFFER_SIZE)
                        var charsCopied = 0L
                        var read = reader.read(buffer)
                        while (read >= 0 && charsCopied <= textFileSizeLimitBytes) {
                            // Give cancellation a chance between chunks.
                            yield()
                            writer.write(buffer, 0, read)
                            charsCopied += read
                            read = reader.read(buffer)
                        }
                        if (charsCopied > textFileSizeLimitBytes) {
                            CUIAsynchronousResult.createErrorResult(appContext.getString(R.string.cui_servers_import_file_too_large))
                        } else {
                            CUIAsynchronousResult.createSuccessfulResult(writer.toString())
                        }
                    }
                }
            } catch (ex: Exception) {
                // The file didn't open.
                CUIAsynchronousResult.createErrorResult(ex.localizedMessage ?: appContext.getString(R.string.cui_core_general_error_opening_file))
            }
        }
        _result.postValue(result)
    }

    /**
     * Reset the state when the view is created while an alert dialog was shown.
     */
    fun onCreateView() {
        // Only the alert-dialog state is dropped on view recreation. Permission, settings, picking
        // and processing states survive it.
        if (state == State.ALERT_DIALOG_SHOWN) {
            // Reset to the initial state.
            state = State.NONE
        }
    }

    enum class State {
        /**
         * Initial state where picker has yet to be launched.
         */
        NONE,

        /**
         * A dialog to let the user choose from the different options has been shown.
         */
        ALERT_DIALOG_SHOWN,

        /**
         * A system permission dialog has been shown.  This may or may not be related to the file picker
         * or the barcode scanner.
         */
        SYSTEM_PERMISSION_DIALOG_SHOWN,

        /**
         * A system settings dialog has been shown.  This may or may not be related to the file picker
         * or the barcode scanner.
         */
        SYSTEM_SETTINGS_DIALOG_SHOWN,

        /**
         * A result from the file picker or the barcode scanner is being processed.
         */
        PROCESSING_RESULT,

        /**
         * A file is being picked.  We are ultimately waiting for a result from the file picker.
         */
        PICKING_FILE,
    }
}
