/*
 * Turns servers into 512x512 QR code PNG files in a "share/qr_codes" folder under the app cache,
 * and deletes those files once they are a day old. generateQRCodesForServers runs on the IO
 * dispatcher, creates the folder if needed, then asks the injected barcode generator for a bitmap
 * for each server with a QR string and writes it to a new temp file. On the first failure it
 * deletes every file written so far in that call and returns a result holding a localized error
 * text. The cleanup and the writer both call getTempDir, so they work on the same folder.
 */
package com.branerix.android.commonui.serversettings.sharing

import android.app.Application
import android.graphics.Bitmap
import android.util.Size
import com.branerix.android.commonui.barcodescanner.core.CUIBarcodeFormat
import com.branerix.android.commonui.barcodescanner.core.utils.CUIResult
import com.branerix.android.commonui.serversettings.R
import com.branerix.android.commonui.serversettings.data.CUIIServer
import com.branerix.android.commonui.serversettings.utilities.CUIServerSettingsInjectorUtils
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.GregorianCalendar
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

class CUIServerQRBackgroundGenerator(private val appContext: Application) {
    companion object {
        private val COMPRESS_FORMAT = Bitmap.CompressFormat.PNG
        const val MIME_TYPE = "image/png"

        /**
         * Equals 86,400,000 ms, which fits in an Int and is widened to Long when compared with
         * file times.
         */
        private const val ONE_DAY_MILLIS = 1000 * 60 * 60 * 24

        fun getTempDir(appContext: Application): File {
            val cacheDir = appContext.cacheDir
            val sharePath = File(cacheDir, "share")
            return File(sharePath, "qr_codes")
        }

        fun deleteOldSharedQRCodes(appContext: Application) {
            // Runs the cleanup on a new thread so the caller does not wait for the listing and
            // deletes; no result comes back.
            Thread { deleteOldSharedQRCodesOnCurrentThread(appContext) }.start()
        }

        fun deleteOldSharedQRCodesOnCurrentThread(appContext: Application) {
            val sharedFilesDir = getTempDir(appContext)
            val now = GregorianCalendar.getInstance().timeInMillis
    
            // listFiles gives null when the folder does not exist, so nothing happens then; a file
            // written 25 hours ago has an age of 90,000,000 ms and is deleted.
            sharedFilesDir.listFiles()?.forEach { file ->
                if (now - file.lastModified() >= ONE_DAY_MILLIS) {
                    file.delete()
                }
            }
        }
    }

    suspend fun generateQRCodesForServers(vararg params: CUIIServer): CUIResult<List<File>> = withContext(Dispatchers.IO) {
        val qrCodeGenerator = CUIServerSettingsInjectorUtils.provideBarcodeGenerator()
        val qrCodesDir = getTempDir(appContext)

        // No dir creation allowed means exit
        if (!qrCodesDir.exists() && !qrCodesDir.mkdirs()) {
            // Passing null leaves only the generic localized error text.
            return@withContext createErrorResult(null)
        }

        val qrCodeFiles = mutableListOf<File>()
        for (server in params) {
            // Lets cancellation of the calling coroutine stop the loop between servers.
            yield()
            val serverString = server.QRCodeString
            // Servers without a QR string are skipped, so the list can be shorter than params or
            // empty.
            if (serverString != null) {
                val (qrCode, error) = qrCodeGenerator.generateBarcode(
                    appContext,
                    serverString,
                    CUIBarcodeFormat.QR_CODE,
                    Size(512, 512)
                )

                if (qrCode == null) {
                    cleanupAfterFailure(qrCodeFiles)
                    return@withContext createErrorResult(error)
                }

                try {
                    // createTempFile rejects prefixes shorter than three characters, so short IDs
                    // are replaced by a random UUID; it also appends random digits, so two servers
                    // with the same ID still get separate files.
                    val fileName = if (server.ID.count() < 3) UUID.randomUUID().toString() else server.ID
                    val file = File.createTempFile(fileName, ".png", qrCodesDir)
                    // The file is added before writing so that a failed write is also deleted by
                    // cleanupAfterFailure.
                    qrCodeFiles.add(file)
                    // use closes the stream even when compress throws; the quality value does not
                    // matter for lossless PNG.
                    BufferedOutputStream(FileOutputStream(file)).use { stream ->
                        qrCode.compress(COMPRESS_FORMAT, 100, stream)
                    }
                } catch (exception: IllegalArgumentException) {
                    cleanupAfterFailure(qrCodeFiles)
                    return@withContext createErrorResult(exception)
                } catch (exception: IOException) {
                    cleanupAfterFailure(qrCodeFiles)
                    return@withContext createErrorResult(exception)
                } catch (exception: SecurityException) {
                    cleanupAfterFailure(qrCodeFiles)
                    return@withContext createErrorResult(exception)
                }
            }
        }

        return@withContext CUIResult(qrCodeFiles)
    }

    /**
     * A null localizedMessage also leaves only the generic error text.
     */
    private fun createErrorResult(exception: Exception): CUIResult<List<File>> {
        return createErrorResult(exception.localizedMessage)
    }
    
    /**
     * For example, the generic text plus "disk full" gives "<generic>\ndisk full".
     */
    private fun createErrorResult(errorMessage: String?): CUIResult<List<File>> {
        var error = appContext.getString(R.string.cui_servers_share_server_error)
        if (!errorMessage.isNullOrEmpty()) {
            error += "\n$errorMessage"
        }
        return CUIResult(error)
    }
    
    private fun cleanupAfterFailure(qrCodeFiles: List<File>) {
        qrCodeFiles.forEach { it.delete() }
    }
}
