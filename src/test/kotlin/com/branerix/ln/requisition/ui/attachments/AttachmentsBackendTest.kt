/*
 * Drives the attachments screen of requisition RQ1000001, and of its first line, from the app's
 * start against the back end of the signed-in session. It checks both what the screen shows and
 * what the back end's document store holds. Navigation helpers open the requisition and its
 * attachments. pick and capture answer the screen's document-picker and camera intents with files
 * written here, and upload fires the menu action and waits for the screen to close. After an
 * upload the shared AttachmentsList is polled until the downloaded list has the expected size, and
 * search asks the store directly.
 */
package com.branerix.ln.requisition.ui.attachments

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.View.MeasureSpec
import android.view.Window
import android.widget.ImageView
import android.widget.VideoView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.branerix.ln.baseapplication.ui.views.BADialogFragment
import com.branerix.ln.baseapplication.utilities.Utils
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.host.HostScreen
import com.branerix.ln.requisition.host.MainScreen
import com.branerix.ln.requisition.host.SignedInSession
import com.branerix.ln.requisition.ui.attachments.attachment.AttachmentFragment
import com.branerix.ln.requisition.ui.main.MainActivity
import com.branerix.stubs.backend.ReplacementBackend
import com.google.android.material.tabs.TabLayout
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.RandomAccessFile
import java.net.URL
import javax.imageio.ImageIO
import javax.net.ssl.HttpsURLConnection
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

/**
 * Attachments of a saved requisition (RQ1000001) and of its line, from the app's start against the
 * replacement back end: My requisitions → the requisition → the attachments text of the header (or
 * of the line) → AttachmentFragment. The document picker and the camera app are other programs;
 * here they answer the app's intents as those apps would (a content URI of a provider of the run;
 * the output file named by the app's FileProvider URI written, then RESULT_OK).
 */
@RunWith(RobolectricTestRunner::class)
class AttachmentsBackendTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var activity: MainActivity
    /**
     * navHost, nav and shown are getters, so they always read the current activity; shown is the
     * last fragment added to the nav host's child manager, the screen on top.
     */
    private val navHost get() = activity.supportFragmentManager.findFragmentById(R.id.myNavHostFragment) as NavHostFragment
    private val nav get() = navHost.navController
    private val shown: Fragment get() = navHost.childFragmentManager.fragments.last()

    @Before
    fun setUp() {
        SignedInSession.begin(app)
        // The running total of the size limit goes back to zero, so sizes counted in an earlier
        // test don't push this one over the limit.
        Utils.resetFileSize()
        // Reuses the provider of AttachmentPickRulesTest, registered under its authority, so the
        // content URIs built by offer resolve to files in the picker cache directory.
        AttachmentPickRulesTest.PickedFiles.dir = File(app.cacheDir, "picker").apply { mkdirs() }
        Robolectric.setupContentProvider(AttachmentPickRulesTest.PickedFiles::class.java, AttachmentPickRulesTest.PickedFiles.AUTHORITY)
        // The camera asks for CAMERA.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    }

    @After
    fun tearDown() = SignedInSession.end(app)

    @Test
    fun aPickedImageAndACapturedPhotoArePreviewedUploadedAndDownloadedAgain() {
        var screen = openHeaderAttachments()
        pick(screen, offer("photo.png", "image/png", png()))
        val photo = capture(screen, image = true, bytes = jpeg())
        // The list keeps the order of adding: the picked PNG first, then the camera's JPEG.
        assertEquals(listOf("image", "image"), screen.viewModel.attachmentList.value!!.map { it.attachmentType })
        assertEquals(listOf("image/png", "image/jpeg"), screen.viewModel.attachmentList.value!!.map { it.fileType })

        upload()
        // The store is searched by entity type and requisition id; its answer must name both files
        // in quotes, and the answer is the failure message when it doesn't.
        val stored = search("""/MDS_GenericDocument[@MDS_EntityType="InforRequisition" AND @MDS_id1="RQ1000001"]""")
        assertTrue(stored, stored.contains("\"photo.png\"") && stored.contains("\"${photo.name}\""))

        // Back on the header, the list is downloaded again; the attachments screen shows it.
        HostScreen.idleUntil(30_000) { AttachmentsList.getInstance(app).attachmentsList.size == 2 }
        screen = openAttachmentsOf(R.id.tvAttachmentText)
        val remote = screen.viewModel.attachmentList.value!!
        assertEquals(setOf("photo.png", photo.name), remote.map { it.fileName }.toSet())
        // Downloaded items are not local and carry a non-empty PID and URL; !! throws if either is
        // null.
        assertTrue(remote.none { it.isLocal } && remote.all { it.PID!!.isNotEmpty() && it.url!!.isNotEmpty() })

        // Tapping a downloaded image opens the preview, which fetches it from the document store.
        screen.binding.attachmentsViewPager.setCurrentItem(remote.indexOfFirst { it.fileName == "photo.png" }, false)
        clickPage(screen)
        HostScreen.idleUntil { nav.currentDestination?.id == R.id.attachmentPreviewFragment }
        assertEquals("photo.png", AttachmentPreviewFragmentArgs.fromBundle(shown.requireArguments()).attachment!!.fileName)
        val preview = shown.requireView().findViewById<ImageView>(R.id.attachmentsPreview_imageView)
        // The image view gets a drawable only after the fetch from the store, hence the longer
        // wait.
        HostScreen.idleUntil(30_000) { preview.drawable != null }
        preview.performClick()
        HostScreen.idleUntil { nav.currentDestination?.id == R.id.attachmentFragment }
    }

    @Test
    fun aCapturedVideoIsPlayedFromItsFileAndAfterUploadFromTheDownload() {
        var screen = openHeaderAttachments()
        val bytes = byteArrayOf(0, 0, 0, 24, 'f'.code.toByte(), 't'.code.toByte(), 'y'.code.toByte(), 'p'.code.toByte())
        val video = capture(screen, image = false, bytes = bytes)
        assertEquals("video/mp4", screen.viewModel.attachmentList.value!!.single().fileType)

        // Before upload the player gets the URI of the recorded file itself.
        assertEquals(Uri.fromFile(video), playedUri(screen))
        upload()
        HostScreen.idleUntil(30_000) { AttachmentsList.getInstance(app).attachmentsList.size == 1 }
        screen = openAttachmentsOf(R.id.tvAttachmentText)
        val remote = screen.viewModel.attachmentList.value!!.single()
        assertFalse(remote.isLocal)
        // Under Robolectric the VideoView cannot decode; the player is handed the downloaded copy.
        val played = File(playedUri(screen).path!!)
        // Both sides are made canonical so the same directory reached through different paths
        // still compares equal; the bytes show the download is the uploaded content.
        assertEquals(app.filesDir.canonicalFile, played.parentFile!!.canonicalFile)
        assertTrue(played.readBytes().contentEquals(bytes))
    }

    @Test
    fun aPdfIsOpenedInAnotherAppThroughTheChooser() {
        val screen = openHeaderAttachments()
        val pdf = offer("offer.pdf", "application/pdf", "%PDF-1.4".toByteArray())
        pick(screen, pdf)

        // A PDF page starts no screen of the app. It starts a chooser around a VIEW intent for the
        // picker's URI, with the MIME type and the read-permission flag, so the chosen app can
        // open a content URI it doesn't own.
        clickPage(screen)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val view = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(pdf, view.data)
        assertEquals("application/pdf", view.type)
        assertTrue(view.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }

    @Test
    fun aLocalAttachmentDeletedBeforeUploadIsNotUploaded() {
        val screen = openHeaderAttachments()
        pick(screen, offer("kept.png", "image/png", png()))
        pick(screen, offer("dropped.png", "image/png", png()))

        // The last one added is shown; delete takes it off.
        screen.binding.attachmentsDelete.performClick()
        // Delete removes the shown page, which after the second pick is dropped.png.
        HostScreen.idleUntil { screen.viewModel.attachmentList.value!!.size == 1 }
        assertEquals("kept.png", screen.viewModel.attachmentList.value!!.single().fileName)

        upload()
        // The search uses only the requisition id, so dropped.png would show up under any entity
        // type.
        val stored = search("""/MDS_GenericDocument[@MDS_id1="RQ1000001"]""")
        assertTrue(stored, stored.contains("\"kept.png\""))
        assertFalse(stored, stored.contains("dropped.png"))
    }

    @Test
    fun aFileOverTheSizeLimitIsRefusedWithTheAppsMessage() {
        val screen = openHeaderAttachments()
        pick(screen, offer("scan.pdf", "application/pdf", megabytes = 51))

        // The alert is checked through its MESSAGE argument and left open; the cast throws if no
        // fragment has that tag.
        val alert = activity.supportFragmentManager.findFragmentByTag("fragment_alert") as DialogFragment
        assertEquals(activity.getString(R.string.checkFileSize), alert.requireArguments().getString(BADialogFragment.MESSAGE))
        assertTrue(screen.viewModel.attachmentList.value!!.isEmpty())
    }

    @Test
    fun aLineAttachmentIsUploadedForTheLineAndDownloadedAgain() {
        openRequisition()
        // The lines tab, then the first line.
        activity.findViewById<TabLayout>(R.id.tabLayout_requsitions).getTabAt(1)!!.select()
        // The pager is measured and laid out inside each poll so the page holding the lines list
        // gets created; the wait ends once that list exists.
        val tabs = activity.findViewById<View>(R.id.viewpager_requisitions)
        HostScreen.idleUntil {
            tabs.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1800, MeasureSpec.EXACTLY))
            tabs.layout(0, 0, 1080, 1800)
            activity.findViewById<RecyclerView>(R.id.rvListRequisitionLines) != null
        }
        val lines = activity.findViewById<RecyclerView>(R.id.rvListRequisitionLines)
        // The rows come from the back end; the list then gets its own layout so child 0 exists for
        // the tap.
        HostScreen.idleUntil(30_000) { (lines.adapter?.itemCount ?: 0) > 0 }
        lines.measure(0, 0)
        lines.layout(0, 0, 1080, 1920)
        HostScreen.idleUntil { lines.childCount > 0 }
        lines.getChildAt(0).performClick()
        HostScreen.idleUntil { nav.currentDestination?.id == R.id.requisitionLinesViewPagerFragment }
        HostScreen.idleUntil(30_000) { activity.findViewById<View>(R.id.tvAttachmentText) != null && !loading() }

        var screen = openAttachmentsOf(R.id.tvAttachmentText)
        val args = com.branerix.ln.requisition.ui.attachments.attachment.AttachmentFragmentArgs.fromBundle(screen.requireArguments())
        // Opened from a line, the screen's arguments carry the line's entity type and line id, and
        // the store search below uses both.
        assertEquals("InforRequisitionLine", args.attachmentType)
        pick(screen, offer("line.png", "image/png", png()))
        // From a line, the upload closes back to the line pager, not the header.
        upload(R.id.requisitionLinesViewPagerFragment)

        val stored = search("""/MDS_GenericDocument[@MDS_EntityType="InforRequisitionLine" AND @MDS_id1="RQ1000001" AND @MDS_id2="${args.requisitionLineID}"]""")
        assertTrue(stored, stored.contains("\"line.png\""))
        HostScreen.idleUntil(30_000) { AttachmentsList.getInstance(app).requisitionLineAttachmentsList.size == 1 }
        screen = openAttachmentsOf(R.id.tvAttachmentText)
        assertEquals("line.png", screen.viewModel.attachmentList.value!!.single().fileName)
        assertFalse(screen.viewModel.attachmentList.value!!.single().isLocal)
    }

    // ---- the run's steps ----

    private fun loading() = (app as com.branerix.ln.baseapplication.BaseApplication).networkCallStarted.value == true

    /** Main screen as after sign-in, then RQ1000001 from My requisitions. */
    private fun openRequisition() {
        activity = MainScreen.start(app)
        val list = activity.findViewById<RecyclerView>(R.id.rvListRequisitions)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        // Rows exist only after measure and layout. The row to tap is the one whose described text
        // contains RQ1000001, and first throws if no created row has it.
        HostScreen.idleUntil { list.childCount > 0 }
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { row -> HostScreen.describe(row).any { it.contains("RQ1000001") } }.performClick()
        HostScreen.idleUntil { nav.currentDestination?.id == R.id.requisitionViewPagerFragment }
        // The screen is ready once its attachments text exists and no network call is running, so
        // its data has loaded before a test taps anything.
        HostScreen.idleUntil(30_000) { activity.findViewById<View>(R.id.tvAttachmentText) != null && !loading() }
    }

    private fun openHeaderAttachments(): AttachmentFragment {
        openRequisition()
        return openAttachmentsOf(R.id.tvAttachmentText)
    }

    /** Taps the attachments text of the header or line screen. */
    private fun openAttachmentsOf(viewId: Int): AttachmentFragment {
        // The wait checks both the destination and the fragment on top, since the destination
        // changes before the new fragment is added.
        activity.findViewById<View>(viewId).performClick()
        HostScreen.idleUntil { nav.currentDestination?.id == R.id.attachmentFragment && shown is AttachmentFragment }
        return shown as AttachmentFragment
    }

    /** Taps the attach icon; the document picker answers with [uri]. */
    private fun pick(screen: AttachmentFragment, uri: Uri) {
        screen.binding.attachmentsFilePicker.performClick()
        // The tap must start ACTION_OPEN_DOCUMENT for a result; the result intent's data is the
        // offered URI, as a document picker returns it.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, started.intent.action)
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(uri))
        HostScreen.idleUntil { true }
    }

    /**
     * Taps the camera, chooses capture image or record video, and answers as the camera app:
     * writes [bytes] to the file the FileProvider URI of EXTRA_OUTPUT names, then RESULT_OK.
     */
    private fun capture(screen: AttachmentFragment, image: Boolean, bytes: ByteArray): File {
        screen.binding.attachmentsCamera.performClick()
        HostScreen.idleUntil { activity.supportFragmentManager.findFragmentByTag("fragment_alert") != null }
        val dialog = (activity.supportFragmentManager.findFragmentByTag("fragment_alert") as DialogFragment).dialog as AlertDialog
        // In the camera dialog the negative button captures an image and the positive one records
        // a video.
        dialog.getButton(if (image) DialogInterface.BUTTON_NEGATIVE else DialogInterface.BUTTON_POSITIVE).performClick()
        HostScreen.idleUntil { true }
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(if (image) MediaStore.ACTION_IMAGE_CAPTURE else MediaStore.ACTION_VIDEO_CAPTURE, started.intent.action)
        val output = started.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The output URI must come from the app's own FileProvider; its last segment names the
        // file in filesDir that the camera would write.
        assertEquals("com.branerix.ln.requisition.provider", output.authority)
        val file = File(app.filesDir, output.lastPathSegment!!)
        file.writeBytes(bytes)
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null)
        // RESULT_OK carries no data, so the screen reads the file it named; the wait ends once an
        // attachment with that file name is listed.
        HostScreen.idleUntil { screen.viewModel.attachmentList.value!!.any { it.fileName == file.name } }
        return file
    }

    /** Taps the page the pager shows. */
    private fun clickPage(screen: AttachmentFragment, ready: () -> Boolean = { true }) {
        val pager = screen.binding.attachmentsViewPager
        // The pager gets an exact size so its pages are created; its child 0 is the RecyclerView
        // that holds the pages.
        pager.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1500, MeasureSpec.EXACTLY))
        pager.layout(0, 0, 1080, 1500)
        val pages = pager.getChildAt(0) as RecyclerView
        // First waits for the holder of the current page, then for up to 30_000 until ready holds,
        // so callers can hold back the tap until the page has what it needs.
        HostScreen.idleUntil { pages.findViewHolderForAdapterPosition(pager.currentItem) != null }
        HostScreen.idleUntil(30_000, ready)
        pages.findViewHolderForAdapterPosition(pager.currentItem)!!.itemView.performClick()
        HostScreen.idleUntil { true }
    }

    /** Taps the video page; the player screen gets the URI it plays; back to the attachments. */
    private fun playedUri(screen: AttachmentFragment): Uri {
        // Tapped once the page shows its thumbnail (a remote video is downloaded for it first).
        clickPage(screen) { screen.viewModel.loadVideo.value != null }
        // Both checks must hold before the cast. The player then has to hand the same URI to its
        // VideoView, whose shadow records it.
        HostScreen.idleUntil { nav.currentDestination?.id == R.id.videoFragment && shown is VideoFragment }
        val player = shown as VideoFragment
        HostScreen.idleUntil(30_000) { player.viewModel.loadVideo.value != null }
        val uri = player.viewModel.loadVideo.value!!.peekContent()
        assertEquals(uri.toString(), shadowOf(player.requireView().findViewById<VideoView>(R.id.videoView)).videoURIString)
        // Popping the back stack returns to the attachments screen so the test can go on with it.
        nav.popBackStack()
        HostScreen.idleUntil { nav.currentDestination?.id == R.id.attachmentFragment }
        return uri
    }

    /** The upload action of the menu; the screen closes when the back end has answered. */
    private fun upload(returnsTo: Int = R.id.requisitionViewPagerFragment) {
        // Fires the upload item of the menu directly. returnsTo is the destination the screen goes
        // back to once the back end has answered: the header pager, unless a line is uploaded.
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, RoboMenuItem(R.id.action_attachments_upload))
        HostScreen.idleUntil(30_000) { nav.currentDestination?.id == returnsTo }
    }

    /** The replacement back end's document search, as a client of the store would ask it. */
    private fun search(query: String): String {
        // \$offset and \$limit escape Kotlin's string templates. The query goes as a text/plain
        // POST body with a bearer token, and any status other than 200 fails the test.
        val connection = URL(ReplacementBackend.baseUrl() + "EXAMPLE_TST/IDM/api/items/search?\$offset=0&\$limit=20")
            .openConnection() as HttpsURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Authorization", "Bearer test-access-token")
        connection.setRequestProperty("Content-Type", "text/plain")
        connection.outputStream.use { it.write(query.toByteArray()) }
        assertEquals(200, connection.responseCode)
        return connection.inputStream.use { String(it.readBytes()) }
    }

    // ---- files the other apps hand over ----

    private fun offer(name: String, mimeType: String, bytes: ByteArray? = null, megabytes: Long = 0): Uri {
        val file = File(AttachmentPickRulesTest.PickedFiles.dir, name)
        // Without bytes, the file gets its size from setLength in whole megabytes: 51 gives
        // 53,477,376 bytes. The MIME type is stored for the provider's getType.
        if (bytes != null) file.writeBytes(bytes) else RandomAccessFile(file, "rw").use { it.setLength(megabytes * 1024 * 1024) }
        AttachmentPickRulesTest.PickedFiles.types[name] = mimeType
        return Uri.parse("content://${AttachmentPickRulesTest.PickedFiles.AUTHORITY}/$name")
    }

    private fun png() = encoded("png")
    private fun jpeg() = encoded("jpg")

    private fun encoded(format: String): ByteArray {
        val out = ByteArrayOutputStream()
        // An 8 by 6 RGB image encoded by ImageIO, so the screen gets real image bytes in the named
        // format.
        ImageIO.write(BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), format, out)
        return out.toByteArray()
    }
}
