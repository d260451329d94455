/*
 * Walks the server settings flows that the splash's gear opens, driven through
 * ServerSettingsScreens. Servers are added by file, QR image document, scan result, typed URL, or
 * with addServer before the screen opens, and each test checks the listed names and, for
 * reordering, the database. Results of activities started for a result are handed back with
 * shadowOf(...).receiveResult, since Robolectric does not deliver them itself. setUp restarts
 * ReplacementBackend and sets InjectorUtils.testing; tearDown clears the frame image property,
 * stops the back end, closes the database and resets the flag.
 */
package com.branerix.ln.requisition.ui.serversettings

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import androidx.core.content.FileProvider
import com.branerix.android.commonui.progressbars.CUIButtonWithProgressBar
import com.branerix.android.commonui.serversettings.R
import com.branerix.android.commonui.serversettings.adapters.CUIServerSettingsItemTouchHelperCallback
import com.branerix.ln.requisition.host.HostScreen
import com.branerix.ln.requisition.ui.getstarted.GetStartedActivity
import com.branerix.ln.requisition.ui.getstarted.GetStartedRememberLoginActivity
import com.branerix.ln.requisition.ui.main.MainActivity
import com.branerix.ln.requisition.utils.InjectorUtils
import com.branerix.stubs.backend.ReplacementBackend
import io.fotoapparat.Fotoapparat
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import com.branerix.ln.baseapplication.R as BaseR

/**
 * Server settings as the splash's settings gear opens them: the list, importing the example
 * server file or a QR image, the detail with its connection test and QR code, adding a server by scanning its QR
 * code with the camera stand-in or by its URL, sharing as a QR image, deleting with undo (one or a
 * selection), dragging to reorder, and Continue back to the splash, which starts the sign-in.
 */
@RunWith(RobolectricTestRunner::class)
class ServerSettingsJourneyTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Lazy, so the helper is built at first use inside a test, after setUp.
     */
    private val screens by lazy { ServerSettingsScreens(app) }
    /**
     * A getter, so each access reads the settings activity the helper currently holds.
     */
    private val settings get() = screens.settings

    @Before
    fun setUp() {
        HostScreen.installDevice()
        InjectorUtils.testing = true
        // Stopped first so a back end left running is replaced by a fresh one.
        ReplacementBackend.stop()
        ReplacementBackend.start(0)
    }

    @After
    fun tearDown() {
        // Clears the system property set for scanning so it does not reach the next test.
        System.clearProperty(Fotoapparat.FRAME_IMAGE_PROPERTY)
        ReplacementBackend.stop()
        InjectorUtils.provideAppDatabase(app).close()
        InjectorUtils.testing = false
    }

    @Test
    fun theGearOpensAnEmptyServerList() {
        screens.openFromTheSplash()

        // No servers stored, so the list is empty and the empty message is shown.
        assertEquals(0, screens.serverList().adapter!!.itemCount)
        assertTrue(settings.findViewById<View>(R.id.empty_message).isShown)
    }

    @Test
    fun theExampleServerFileIsImportedIntoTheList() {
        screens.openFromTheSplash()

        screens.importFile(ReplacementBackend.exampleServer())
        // An imported file opens the detail screen; the server is listed only after saving it.
        screens.settleOn("CUIServerSettingsDetailFragment")
        screens.save()

        screens.settle { screens.listedServerNames() == listOf("Replacement back end (localhost)") }
    }

    @Test
    fun theDetailTestsTheConnectionAndShowsTheQRCode() {
        screens.addServer("Replacement back end (localhost)")
        screens.openFromTheSplash()
        screens.openDetailOf(0)

        settings.findViewById<Button>(R.id.test_connection_button).performClick()
        // Up to 30 s for the running back end to answer the connection test.
        screens.settle(30_000) { settings.findViewById<View>(R.id.testing_success_text).isShown }
        // The detail also draws the server's QR code.
        screens.settle { settings.findViewById<ImageView>(R.id.qr_code).drawable != null }
    }

    @Test
    fun aServerQRCodeImageIsImportedIntoTheList() {
        screens.openFromTheSplash()
        // A picture in the app's files, offered as a document picker does: a content Uri with its type.
        val image = screens.qrCodeImage(screens.serverText("From a picture")).copyTo(File(app.filesDir, "server.png"))
        // FileProvider builds a content Uri with the "<package>.provider" authority; getUriForFile
        // throws IllegalArgumentException if the file is not under a path that provider shares.
        screens.importDocument(FileProvider.getUriForFile(app, "${app.packageName}.provider", image))

        screens.settleOn("CUIServerSettingsDetailFragment")
        screens.save()
        screens.settle { screens.listedServerNames() == listOf("From a picture") }
    }

    @Test
    fun aScannedQRCodeAddsASecondServer() {
        screens.addServer("Replacement back end (localhost)")
        screens.openFromTheSplash()

        // The scan screen reads the QR code from the camera stand-in's frames and finishes.
        val (scanner, scanIntent) = screens.startScanning(screens.serverText("Second server"))
        // Up to 30 s for the scanner to read a frame and finish.
        HostScreen.idleUntil(30_000) { scanner.isFinishing }
        val scanned = shadowOf(scanner)
        assertEquals(Activity.RESULT_OK, scanned.resultCode)
        // Robolectric does not deliver the result, so it is handed to the settings activity with
        // the intent that started the scan.
        shadowOf(settings).receiveResult(scanIntent, scanned.resultCode, scanned.resultIntent)
        screens.settleOn("CUIServerSettingsDetailFragment")
        screens.save()

        // The scanned server is appended after the one already stored.
        screens.settle { screens.listedServerNames() == listOf("Replacement back end (localhost)", "Second server") }
    }

    @Test
    fun aServerIsSharedAsAQRImageThroughTheChooser() {
        screens.addServer("Replacement back end (localhost)")
        screens.openFromTheSplash()

        // Share is chosen from the context menu of the first row.
        screens.contextMenuOf(0).menu.performIdentifierAction(R.id.server_share, 0)
        // The started activities so far include the server settings themselves, started by the splash.
        var chooser: Intent? = null
        screens.settle(30_000) {
            // generateSequence drains started activities until none is left; firstOrNull keeps the
            // first chooser.
            chooser = generateSequence { shadowOf(settings).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }
            chooser != null
        }
        val share = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("image/png", share.type)
        val image = share.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        // The shared Uri must open through the content resolver and hold at least one byte.
        assertTrue(app.contentResolver.openInputStream(image)!!.use { it.readBytes() }.isNotEmpty())
    }

    @Test
    fun aServerAddedByItsURLIsListed() {
        screens.openFromTheSplash()
        screens.clickPickerItem(R.id.cui_server_picker_enter_url)
        screens.settleOn("CUIServerSettingsDetailFragment")

        settings.findViewById<EditText>(R.id.server_name).setText("Typed server")
        // baseUrl() is the back end's own address.
        settings.findViewById<EditText>(R.id.server_url).setText(ReplacementBackend.baseUrl())
        screens.save()

        screens.settle { screens.listedServerNames() == listOf("Typed server") }
    }

    @Test
    fun aDeletedServerComesBackWithUndo() {
        screens.addServer("First server")
        screens.addServer("Second server")
        screens.openFromTheSplash()

        // Delete from the context menu of the second row.
        screens.contextMenuOf(1).menu.performIdentifierAction(R.id.server_delete, 0)
        screens.settle { screens.listedServerNames() == listOf("First server") }
        // The snackbar's undo action puts the deleted server back.
        settings.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()

        // Undo restores the row in its former place, after "First server".
        screens.settle { screens.listedServerNames() == listOf("First server", "Second server") }
    }

    @Test
    fun serversSelectedByLongTapAreDeletedTogetherAndComeBackInTheirPlaces() {
        listOf("A", "B", "C").forEach { screens.addServer(it) }
        screens.openFromTheSplash()

        // A long tap starts the selection (action mode); a tap then adds to it.
        (screens.serverRow(0).findViewById<View>(R.id.server_name).parent as View).performLongClick()
        (screens.serverRow(2).findViewById<View>(R.id.server_name).parent as View).performClick()
        // Deletes every selected row at once: A and C here.
        screens.actionMode().menu.performIdentifierAction(R.id.server_delete, 0)
        screens.settle { screens.listedServerNames() == listOf("B") }
        settings.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()

        // Undo puts A and C back around B in their old places.
        screens.settle { screens.listedServerNames() == listOf("A", "B", "C") }
    }

    @Test
    fun aServerDraggedDownKeepsItsNewPlace() {
        listOf("A", "B", "C").forEach { screens.addServer(it) }
        screens.openFromTheSplash()

        // What the list's ItemTouchHelper calls while A's drag handle is dragged past B and C.
        val list = screens.serverList()
        // The callback is built directly over the current fragment, as its Delegate, to call
        // onMove and clearView without a real drag.
        val drag = CUIServerSettingsItemTouchHelperCallback(
            screens.currentFragment() as CUIServerSettingsItemTouchHelperCallback.Delegate, settings)
        val dragged = list.findViewHolderForAdapterPosition(0)!!
        for (target in 1..2) {
            screens.serverRow(target)
            // Each onMove moves A one place: to position 1 past B, then to 2 past C.
            assertTrue(drag.onMove(list, dragged, list.findViewHolderForAdapterPosition(target)!!))
            screens.settle { dragged.bindingAdapterPosition == target }
        }
        // clearView ends the drag; only after it is the new order expected in the database.
        drag.clearView(list, dragged)

        // B, C, A in the database as well as on screen.
        screens.settle { runBlocking { InjectorUtils.provideAppDatabase(app).serverDAO().getAllServerList() }.map { it.name } == listOf("B", "C", "A") }
        assertEquals(listOf("B", "C", "A"), screens.listedServerNames())
    }

    @Test
    fun continueWithASelectedServerEnablesLoginOnTheSplash() {
        screens.addServer("First server")
        screens.addServer("Second server")
        screens.openFromTheSplash()

        (screens.serverRow(1).findViewById<View>(R.id.server_name).parent as View).performClick()
        // Tapping the row selects it, shown by its checked mark.
        screens.settle { screens.serverRow(1).findViewById<View>(R.id.checked).isShown }
        settings.findViewById<CUIButtonWithProgressBar>(R.id.cui_frame_first_button).button.performClick()
        // Continue finishes the settings activity with a result.
        screens.settle { settings.isFinishing }

        val result = shadowOf(settings)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        val splash = screens.splash
        // The result is handed to the splash with an intent for ServerSettingsActivity, as
        // Robolectric does not deliver it.
        shadowOf(splash).receiveResult(Intent(splash, ServerSettingsActivity::class.java), result.resultCode, result.resultIntent)
        HostScreen.idleUntil { splash.selectedServer?.serverName == "Second server" }
        // With a server selected the splash enables its login button.
        assertTrue(splash.findViewById<Button>(BaseR.id.splash_login_button).isEnabled)
        // RESULT_OK also starts the sign-in (the stand-in signs in at once): onboarding or main follows
        // (which one depends on the stored user, and main may follow after its 2 s delay).
        val next = setOf(GetStartedActivity::class.java.name, GetStartedRememberLoginActivity::class.java.name, MainActivity::class.java.name)
        val started = mutableListOf<String?>()
        HostScreen.idleUntil {
            // Each pass moves the main looper on 100 ms, so a delayed start such as main's 2 s is
            // reached over repeated passes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Collects the class names of all activities the splash has started so far; started
            // keeps them across passes.
            generateSequence { shadowOf(splash).nextStartedActivity }.mapTo(started) { it.component?.className }
            started.any { it in next }
        }
    }
}
