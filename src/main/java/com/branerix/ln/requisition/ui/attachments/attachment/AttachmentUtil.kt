/*
 * Turns a picked or captured file into a filled-in Attachment. Images and videos are copied into
 * the app's private files directory, while other content is referenced in place through its URI.
 * Each generate method fills the given Attachment with its path, name, size, URI, local flag, kind
 * and MIME type, and returns nothing, so callers read the results from that object. Exceptions are
 * caught and printed inside each method, so a failure can leave the attachment unfilled or only
 * partly filled instead of propagating. Captured images are decoded, turned upright from their
 * EXIF orientation by rotateImage, and re-encoded as JPEG at a quality taken from SharedPrefs.
 */
package com.branerix.ln.requisition.ui.attachments.attachment

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import com.branerix.ln.baseapplication.data.sharedpreferences.SharedPrefs
import com.branerix.ln.baseapplication.utilities.Utils
import com.branerix.ln.requisition.data.models.Attachment
import java.io.BufferedInputStream
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

class AttachmentUtil(private val mContext: Context) {

    /**
     * Builds the output file name from the URI's last segment and the attachment's current
     * fileType, which is read here before the MIME type is replaced at the end. The incoming
     * stream is read to the end but not closed, so closing it stays with the caller.
     */
    fun generateImagePreview(
        inputStream: InputStream,
        attachment: Attachment,
        uri: Uri,
        isCaptured: Boolean
    ) {
        Utils.trackLogThread("generateImagePreview method Called.")
        try {
            val outImage = File(
                mContext.filesDir,
                Utils.checkImageFileName(uri.lastPathSegment, attachment.fileType)
            )
            val out: OutputStream

            // Picked images are copied byte for byte in 5 KiB chunks until read returns -1; only
            // captured images are decoded and re-encoded.
            if (!isCaptured) {
                out = FileOutputStream(outImage)
                val buf = ByteArray(5 * 1024)
                var len: Int = inputStream.read(buf)
                while (len != -1) {
                    out.write(buf, 0, len)
                    len = inputStream.read(buf)
                }
                out.flush()
                out.close()
            }
            else {
                // The whole capture is held in memory once, so the same bytes can feed both the
                // bitmap decoder and ExifInterface without reading the stream twice.
                val bytes = inputStream.readBytes()
                var bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                val ei = ExifInterface(ByteArrayInputStream(bytes))
                val orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED)
                // Only the three plain rotation tags are handled; mirrored, undefined or normal
                // orientations keep the decoded bitmap as it is.
                when (orientation) {

                    ExifInterface.ORIENTATION_ROTATE_90 -> bitmap = rotateImage(bitmap, 90f)

                    ExifInterface.ORIENTATION_ROTATE_180 -> bitmap = rotateImage(bitmap, 180f)

                    ExifInterface.ORIENTATION_ROTATE_270 -> bitmap = rotateImage(bitmap, 270f)

                }
                out = FileOutputStream(outImage)
                // JPEG quality follows the user's selected quality setting
                if (SharedPrefs.getInstance(mContext).qualityPosition == 0)
                    // Position 0 maps to JPEG quality 10, 1 to 40 and 2 to 100; in this branch the
                    // output is written only as JPEG, whatever the source format was.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 10, out)
                else if (SharedPrefs.getInstance(mContext).qualityPosition == 1)
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 40, out)
                else if (SharedPrefs.getInstance(mContext).qualityPosition == 2)
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                out.flush()
                out.close()

            }
            // The size is the available() count of a freshly opened stream on the written file,
            // passed through Utils.getFileSize and then narrowed to Int.
            val ips = FileInputStream(outImage)
            attachment.setFileSize(Utils.getFileSize(ips.available().toLong()).toInt())
            ips.close()
            attachment.setImagePath(outImage.absolutePath)
            attachment.setFileName(outImage.name)
            attachment.setUri(Uri.fromFile(outImage))
            attachment.setLocal(true)
            attachment.setAttachmentType("image")
            if (uri.scheme == ContentResolver.SCHEME_CONTENT)
                attachment.setFileType(mContext.contentResolver.getType(uri))
            else
                attachment.setFileType(
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                        MimeTypeMap.getFileExtensionFromUrl(uri.toString()).lowercase()
                    )
                )
            Utils.trackLogThread(" image preview " + attachment.getFileName() + attachment.getFileSize() + attachment.getFileType())
        }
        catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Copies the video only when no file of that name exists yet, so a repeated pick reuses the
     * earlier copy. It then fills the attachment from that file, with a thumbnail from
     * Utils.getFrameFromVideoLocal.
     */
    fun generateVideoPreview(ips: InputStream?, attachment: Attachment, uri: Uri) {
        var partial: File? = null
        try {
            Utils.trackLogThread("generateVideoPreview method called.")
            val outVideo = File(mContext.filesDir, Utils.checkVideoFileName(uri.lastPathSegment,attachment.fileType))
            if (!outVideo.exists()) {
                outVideo.createNewFile()
                // Marked before copying so that an exception mid-copy deletes the half-written
                // file; otherwise the exists() check would later treat it as a finished copy.
                partial = outVideo
                val `is`: BufferedInputStream = BufferedInputStream(ips, 5 * 1024)
                val buf = ByteArray(5 * 1024)
                var len: Int = `is`.read(buf)
                val out = FileOutputStream(outVideo)
                while (len != -1) {
                    out.write(buf, 0, len)
                    len = `is`.read(buf)
                }
                out.flush()
                out.close()
                // Cleared after a full copy so the catch block deletes only an interrupted file,
                // never a completed or pre-existing one.
                partial = null
            }
            val thumbnail = Utils.getFrameFromVideoLocal(outVideo.absolutePath)
            attachment.setLocal(true)
            attachment.setAttachmentType("video")
            attachment.setImagePath(outVideo.absolutePath)
            attachment.setVideoThumbnail(thumbnail)
            attachment.setFileName(outVideo.name)
            // Unlike the image path, the size here comes from File.length().
            attachment.setFileSize(Utils.getFileSize(outVideo.length()).toInt())
            attachment.setUri(Uri.fromFile(outVideo))
            if (uri.scheme == ContentResolver.SCHEME_CONTENT)
                attachment.setFileType(mContext.contentResolver.getType(uri))
            else
                attachment.setFileType(
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                        MimeTypeMap.getFileExtensionFromUrl(uri.toString()).lowercase()
                    )
                )
            Utils.trackLogThread(" video preview " + attachment.getFileName() + " " + attachment.getFileSize() + attachment.getFileType())
        }
        catch (e:Exception){
            partial?.delete()
            e.printStackTrace()
        }
    }

    /**
     * Leaves the content where it is: the attachment keeps the original URI, and a persistable
     * read grant is taken so it can be opened later. The fields are set before the grant, so if
     * the grant throws (for instance, because the URI came without a persistable permission), they
     * keep their values and only the error is printed.
     */
    fun generateUnknownPreview(ips: InputStream, attachment: Attachment, uri: Uri) {
        try {
            Utils.trackLogThread("generateUnknownPreview method Called")
            attachment.setLocal(true)
            attachment.setAttachmentType("unknown")
            attachment.setFileSize(Utils.getFileSize(contentSize(ips, uri)).toInt())
            attachment.setFileName(Utils.getFileNameFromURI(uri, mContext.contentResolver))
            attachment.setFileType(mContext.contentResolver.getType(uri))
            attachment.setUri(uri)
            mContext.contentResolver.takePersistableUriPermission(
                uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
            Utils.trackLogThread(" unkonown preview " + attachment.getFileName() + " " + attachment.getFileSize() + attachment.getFileType())
        }
        catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Prefers the provider's SIZE column. It falls back to the stream's available() count when the
     * query gives no cursor, the column is absent, there is no row or the value is null. The
     * return inside use exits the function, and use still closes the cursor.
     */
    private fun contentSize(ips: InputStream, uri: Uri): Long {
        mContext.contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use { c ->
            val i = c.getColumnIndex(OpenableColumns.SIZE)
            if (i >= 0 && c.moveToFirst() && !c.isNull(i)) return c.getLong(i)
        }
        return ips.available().toLong()
    }

    /**
     * Builds a rotated copy with filtering on; e.g. 90 degrees turns a 4000×3000 bitmap into
     * 3000×4000. If createBitmap throws, the unrotated source is returned.
     */
    private fun rotateImage(source: Bitmap, angle: Float): Bitmap {
        var inbitmap : Bitmap = source
        try {
            Utils.trackLogThread("roatate Image method Called")
            val matrix = Matrix()
            matrix.postRotate(angle)
            inbitmap = Bitmap.createBitmap(
                source, 0, 0, source.width, source.height,
                matrix, true
            )

        }
        catch (e:Exception){
            e.printStackTrace()
        }
        return inbitmap
    }

    companion object {
        private var allOriginsSize: Int = 0
    }
}
