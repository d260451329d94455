/*
 * Checks what the server settings screens refuse, each driven through ServerSettingsScreens: a
 * server file missing its "ti" key, a QR code whose "cn" is another client, an http URL and a
 * connection test against a stopped back end. setUp installs the device, switches InjectorUtils to
 * testing and restarts ReplacementBackend; tearDown undoes those and closes the database.
 * storedServers reads the server table directly, so a refusal is also checked to have stored
 * nothing.
 */
package com.branerix.ln.requisition.ui.serversettings

import android.content.DialogInterface
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.branerix.android.commonui.serversettings.R
import com.branerix.ln.requisition.host.HostScreen
import com.branerix.ln.requisition.utils.InjectorUtils
import com.branerix.stubs.backend.ReplacementBackend
import com.google.android.material.textfield.TextInputLayout
import io.fotoapparat.Fotoapparat
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import com.branerix.ln.requisition.R as AppR

/**
 * What the server settings screens refuse, as a user meets it: a server file without a required
 * key, a server QR code made for another app, an http URL typed in, and a server that does not
 * answer the connection test.
 */
@RunWith(RobolectricTestRunner::class)
class ServerSettingsErrorsTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Lazy, so the helper is only built at first use inside a test, after setUp has run.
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
        // Clears the system property used by the scanning tests so it does not carry into the next
        // test.
        System.clearProperty(Fotoapparat.FRAME_IMAGE_PROPERTY)
        ReplacementBackend.stop()
        // The database is closed after each test.
        InjectorUtils.provideAppDatabase(app).close()
        InjectorUtils.testing = false
    }

    /**
     * runBlocking waits for the DAO's list so the test can compare it directly.
     */
    private fun storedServers() = runBlocking { InjectorUtils.provideAppDatabase(app).serverDAO().getAllServerList() }

    @Test
    fun aServerFileWithoutATenantIsRefused() {
        screens.openFromTheSplash()

        // The file is the server text with its "ti" key removed.
        screens.importFile(screens.serverText("No tenant") { remove("ti") })
        // The refusal is shown as an alert dialog whose message is checked below.
        screens.settle { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.cui_servers_import_file_no_data),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // Dismissing the dialog returns to the main settings fragment without a detail screen.
        screens.settleOn("CUIServerSettingsMainFragment")
        // No server row was written.
        assertEquals(emptyList<Any>(), storedServers())
    }

    @Test
    fun aServerQRCodeForAnotherAppKeepsTheScannerOpen() {
        screens.openFromTheSplash()

        // The QR text carries a "cn" other than this app's, which the scanner must reject.
        val (scanner, _) = screens.startScanning(screens.serverText("Other app") { put("cn", "Expenses iOS") })
        val message = app.getString(AppR.string.cui_playground_server_settings_unexpected_qr_client_name_message)
        // Up to 30 s; searches every text under the scanner's window for the message.
        screens.settle(30_000) { HostScreen.describe(scanner.window.decorView).any { message in it } }

        // A rejected code leaves the scanner open for another try.
        assertFalse(scanner.isFinishing)
    }

    @Test
    fun anHttpURLIsNotSaved() {
        screens.openFromTheSplash()
        screens.clickPickerItem(R.id.cui_server_picker_enter_url)
        // The enter-URL picker item opens an empty detail screen.
        screens.settleOn("CUIServerSettingsDetailFragment")

        settings.findViewById<EditText>(R.id.server_name).setText("Plain server")
        settings.findViewById<EditText>(R.id.server_url).setText("http://localhost:8443/")
        HostScreen.idleUntil { true }
        // An http URL leaves the connection test disabled.
        assertFalse(settings.findViewById<Button>(R.id.test_connection_button).isEnabled)
        // Saving is tried anyway; the refusal shows as the URL field's error.
        screens.save()

        screens.settle { settings.findViewById<TextInputLayout>(R.id.server_url_wrapper).error != null }
        assertEquals(app.getString(R.string.cui_servers_security_protocol_not_allowed),
            settings.findViewById<TextInputLayout>(R.id.server_url_wrapper).error.toString())
        // No server row was written.
        assertEquals(emptyList<Any>(), storedServers())
    }

    @Test
    fun aServerThatDoesNotAnswerFailsTheConnectionTest() {
        screens.addServer("Replacement back end (localhost)")
        screens.openFromTheSplash()
        screens.openDetailOf(0)
        // Stopped after the detail is open, so the test button exists but nothing answers.
        ReplacementBackend.stop()

        settings.findViewById<Button>(R.id.test_connection_button).performClick()

        // Up to 30 s for the failed test to show its error.
        screens.settle(30_000) { settings.findViewById<View>(R.id.testing_error_text).isShown }
        assertEquals(app.getString(AppR.string.serverError), settings.findViewById<TextView>(R.id.testing_error_text).text.toString())
    }
}
