package com.branerix.ln.requisition.ui.attachments

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.branerix.ln.baseapplication.ui.base.BaseActivity
import com.branerix.ln.baseapplication.ui.views.BADialogFragment
import com.branerix.ln.baseapplication.utilities.Utils
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.data.models.Attachment
import com.branerix.ln.requisition.ui.attachments.attachment.AttachmentFragment
import com.branerix.ln.requisition.ui.attachments.attachment.AttachmentFragmentArgs
import com.branerix.ln.requisition.host.HostScreen
import java.io.File
import java.io.RandomAccessFile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The file picker of the attachments screen: the size limit (one file over 50 MB, or files that
 * together pass 50 MB, are refused with the app's message) and the type detection (the MIME type
 * the provider reports makes an image, video or other-file attachment). The picker is another app;
 * here it answers with a content URI of a provider of the run, as a document picker would.
 */
@RunWith(RobolectricTestRunner::class)
class AttachmentPickRulesTest {

    /** The screen's host; the screen casts its activity to BaseActivity. */
    class HostActivity : BaseActivity()

    /** Files offered by the "document picker": the path's last segment names a file of [dir]. */
    class PickedFiles : ContentProvider() {
        override fun onCreate() = true
        override fun getType(uri: Uri): String? = types[uri.lastPathSegment]
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File(dir, uri.lastPathSegment!!), ParcelFileDescriptor.MODE_READ_ONLY)
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply {
                addRow(arrayOf<Any>(uri.lastPathSegment!!, File(dir, uri.lastPathSegment!!).length()))
            }
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0

        companion object {
            const val AUTHORITY = "com.branerix.test.pickedfiles"
            lateinit var dir: File
            val types = HashMap<String, String>()
        }
    }

    private lateinit var activity: HostActivity
    private lateinit var fragment: AttachmentFragment

    @Before
    fun openTheScreen() {
        // The device's key store, which the app's storage uses (the stand-in of the run).
        HostScreen.installDevice()
        // The running total of the size limit is static; a device starts each run with it at 0.
        Utils.resetFileSize()
        AttachmentsList.getInstance(RuntimeEnvironment.getApplication()).clearLineAttachments()
        PickedFiles.dir = File(RuntimeEnvironment.getApplication().cacheDir, "picker").apply { mkdirs() }
        Robolectric.setupContentProvider(PickedFiles::class.java, PickedFiles.AUTHORITY)

        activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        fragment = AttachmentFragment()
        fragment.arguments = AttachmentFragmentArgs.Builder()
            .setAttachmentType("InforRequisition")
            .setNewOrDetail("AttachmentsFromDetailsScreen")
            .setRequisitionID("REQ000123")
            .build().toBundle()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Offers a file of [megabytes] (sparse, so nothing large is written) as [name] with [mimeType]. */
    private fun offer(name: String, mimeType: String, megabytes: Long = 0, bytes: ByteArray? = null): Uri {
        val file = File(PickedFiles.dir, name)
        if (bytes != null) file.writeBytes(bytes) else RandomAccessFile(file, "rw").use { it.setLength(megabytes * 1024 * 1024) }
        PickedFiles.types[name] = mimeType
        return Uri.parse("content://${PickedFiles.AUTHORITY}/$name")
    }

    /** Taps the attach icon and answers the document picker with [uri]. */
    private fun pick(uri: Uri) {
        fragment.binding.attachmentsFilePicker.performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, started.intent.action)
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(uri))
        idle()
    }

    private fun shownAlert(): String? {
        val dialog = activity.supportFragmentManager.findFragmentByTag("fragment_alert") as DialogFragment? ?: return null
        val message = dialog.arguments?.getString(BADialogFragment.MESSAGE)
        // OK closes it, as the user would.
        (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        return message
    }

    private val attachments: List<Attachment> get() = fragment.viewModel.attachmentList.value!!

    @Test
    fun aFileOverFiftyMegabytesIsRefusedWithTheAppsMessage() {
        pick(offer("survey.pdf", "application/pdf", megabytes = 51))

        assertEquals(activity.getString(R.string.checkFileSize), shownAlert())
        assertTrue(attachments.isEmpty())
    }

    @Test
    fun filesTogetherOverFiftyMegabytesAreRefusedAndTheRefusedOneIsNotCounted() {
        pick(offer("drawing.pdf", "application/pdf", megabytes = 40))
        assertNull(shownAlert())
        assertEquals(1, attachments.size)

        pick(offer("specification.pdf", "application/pdf", megabytes = 20))
        assertEquals(activity.getString(R.string.checkFileSize), shownAlert())
        assertEquals(1, attachments.size)

        // The refused 20 MB were taken off the total again: 10 MB more still fit.
        pick(offer("quote.pdf", "application/pdf", megabytes = 10))
        assertNull(shownAlert())
        assertEquals(2, attachments.size)
    }

    @Test
    fun theReportedMimeTypeMakesAnImageVideoOrOtherFileAttachment() {
        pick(offer("photo.png", "image/png", bytes = byteArrayOf(1, 2, 3, 4)))
        pick(offer("clip.mp4", "video/mp4", bytes = byteArrayOf(5, 6, 7)))
        pick(offer("offer.pdf", "application/pdf", bytes = byteArrayOf(8, 9)))
        assertNull(shownAlert())

        val (image, video, other) = attachments
        assertEquals(listOf("image", "video", "unknown"), attachments.map { it.attachmentType })
        assertEquals(listOf("image/png", "video/mp4", "application/pdf"), attachments.map { it.fileType })
        assertTrue(attachments.all { it.isLocal })
        // Images and videos are copied into the app's files; another file keeps the picker's URI.
        val filesDir = RuntimeEnvironment.getApplication().filesDir
        assertEquals(File(filesDir, "photo.png"), File(image.imagePath!!))
        assertTrue(File(filesDir, "photo.png").readBytes().contentEquals(byteArrayOf(1, 2, 3, 4)))
        assertEquals(File(filesDir, "clip.mp4"), File(video.imagePath!!))
        assertEquals("offer.pdf", other.fileName)
        assertEquals("content://${PickedFiles.AUTHORITY}/offer.pdf", other.uri.toString())
        // Local items are what the upload menu waits for.
        assertTrue(fragment.viewModel.isUploadButtonVisible())
    }

    @Test
    fun aRecordedVideoOverFiftyMegabytesIsRefusedAndItsFileDeleted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        fragment.binding.attachmentsCamera.performClick()
        idle()
        // "Record video" of the camera dialog.
        val choice = activity.supportFragmentManager.findFragmentByTag("fragment_alert") as DialogFragment
        (choice.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // The camera app writes 51 MB to the file the app named, then answers RESULT_OK.
        val started = shadowOf(activity).nextStartedActivityForResult
        val output = started.intent.getParcelableExtra<Uri>(android.provider.MediaStore.EXTRA_OUTPUT)!!
        val recorded = File(RuntimeEnvironment.getApplication().filesDir, output.lastPathSegment!!)
        RandomAccessFile(recorded, "rw").use { it.setLength(51L * 1024 * 1024) }
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null)
        idle()

        assertEquals(activity.getString(R.string.checkFileSize), shownAlert())
        assertTrue(attachments.isEmpty())
        assertTrue(!recorded.exists())
    }

    @Test
    fun sizesAreCountedInWholeMegabytesAndTheLimitIsFiftyInAll() {
        assertEquals(0L, Utils.getFileSize(1024L * 1024 - 1))
        assertEquals(1L, Utils.getFileSize(1_572_864L))
        assertEquals(50L, Utils.getFileSize(50L * 1024 * 1024))
        assertEquals(false, Utils.isLimitExceeded(50))
        assertEquals(true, Utils.isLimitExceeded(1))
        // A deleted or refused file is taken off the total.
        Utils.calculateSize(1)
        assertEquals(false, Utils.isLimitExceeded(0))
    }
}
