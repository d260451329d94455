package com.branerix.ln.requisition.data.models

import android.graphics.Bitmap
import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A document attached to a requisition or a line. A local one (isLocal) was picked or recorded on
 * the device and is not uploaded yet: it has a uri, an imagePath for images and videos, and its
 * base64 content once an upload starts. A remote one comes from the document store with its PID
 * and url. fileSize is in MB. attachmentType is "image", "video" or "unknown".
 */
@Parcelize
data class Attachment(
    var fileName: String? = "",
    var fileType: String? = "",
    var fileSize: Int = 0,
    var url: String? = "",
    var PID: String? = "",
    var base64: String? = "",
    var uri: Uri? = null,
    var isLocal: Boolean = false,
    var imagePath: String? = "",
    var attachmentType: String? = "",
    var videoThumbnail: Bitmap? = null
) : Parcelable {

    // Java-style accessors, for callers that use them. The JVM names differ from the property
    // accessors so the two do not clash.
    @JvmName("fileNameOf") fun getFileName(): String? = fileName
    @JvmName("fileTypeOf") fun getFileType(): String? = fileType
    @JvmName("fileSizeOf") fun getFileSize(): Int = fileSize
    @JvmName("fileNameTo") fun setFileName(fileName: String?) { this.fileName = fileName }
    @JvmName("fileTypeTo") fun setFileType(fileType: String?) { this.fileType = fileType }
    @JvmName("fileSizeTo") fun setFileSize(fileSize: Int) { this.fileSize = fileSize }
    @JvmName("uriTo") fun setUri(uri: Uri?) { this.uri = uri }
    @JvmName("localTo") fun setLocal(isLocal: Boolean) { this.isLocal = isLocal }
    @JvmName("imagePathTo") fun setImagePath(imagePath: String?) { this.imagePath = imagePath }
    @JvmName("attachmentTypeTo") fun setAttachmentType(attachmentType: String?) { this.attachmentType = attachmentType }
    @JvmName("videoThumbnailTo") fun setVideoThumbnail(videoThumbnail: Bitmap?) { this.videoThumbnail = videoThumbnail }
}
