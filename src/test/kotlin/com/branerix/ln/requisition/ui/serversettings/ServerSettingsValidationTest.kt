/*
 * Checks under Robolectric, with a plain Application, how server data becomes a kept server. Each
 * test parses the example file, or a copy changed by exampleWith, through CUIServerQRCodeProcessor
 * and then judges the result with ServerSettingsUtils, reading null from validateServer as
 * accepted and a message string as refused. The boolean given to validateServer picks the wording:
 * true gives the QR code message, false the file one. The URL check needs no server at all, only a
 * configuration built from the scan activity class.
 */
package com.branerix.ln.requisition.ui.serversettings

import android.app.Application
import com.branerix.android.commonui.serversettings.CUIServerSettingsScanQRCodeActivity
import com.branerix.android.commonui.serversettings.data.CUIServerSettingsConfiguration
import com.branerix.android.commonui.serversettings.data.defaultdata.CUIIServerQRCodeProcessor
import com.branerix.android.commonui.serversettings.data.defaultdata.CUIServerQRCodeProcessor
import com.branerix.android.commonui.serversettings.utilities.CUIServerSettingsValidationUtils
import com.branerix.ln.requisition.R
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import com.branerix.android.commonui.serversettings.R as ServersR

/** The checks a server file, a server QR code and a typed URL go through before a server is kept. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServerSettingsValidationTest {

    /**
     * A getter, so each test reads the application Robolectric created for that test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val processor: CUIIServerQRCodeProcessor = CUIServerQRCodeProcessor
    /**
     * Read relative to the working directory when the instance is built; JUnit builds one instance
     * per test, so no test sees another's changes.
     */
    private val exampleFile = File("stubs/servers/example.ionapi").readText()

    /**
     * Parses the example, applies change and serialises it again; exampleWith { remove("ti") }
     * gives the file minus its "ti" key.
     */
    private fun exampleWith(change: JSONObject.() -> Unit) = JSONObject(exampleFile).apply(change).toString()

    @Test
    fun theExampleServerFileIsAcceptedFromAFileAndAQRCode() {
        val server = processor.createServerFromQRCode(exampleFile, "Requisition")!!
        assertEquals("https://localhost:8443/", server.URL)
        assertNull(ServerSettingsUtils.validateServer(app, false, server))
        assertNull(ServerSettingsUtils.validateServer(app, true, server))
        assertNotNull(ServerSettingsUtils.parseJSONServerData(exampleFile))
    }

    @Test
    fun aFileWithoutARequiredKeyGivesNoServer() {
        assertNull(processor.createServerFromQRCode(exampleWith { remove("ti") }, "Requisition"))
        // The app's own parser of stored servers also needs "ru" and "v".
        assertNull(ServerSettingsUtils.parseJSONServerData(exampleWith { remove("ru") }))
    }

    @Test
    fun aQRCodeForAnotherClientIsRejected() {
        // Only "cn" differs, so the processor still returns a server; the refusal comes later,
        // from validateServer.
        val server = processor.createServerFromQRCode(exampleWith { put("cn", "Expenses iOS") }, "Requisition")!!
        assertEquals(app.getString(R.string.cui_playground_server_settings_unexpected_qr_client_name_message),
            ServerSettingsUtils.validateServer(app, true, server))
        assertEquals(app.getString(R.string.cui_playground_server_settings_unexpected_file_client_name_message),
            ServerSettingsUtils.validateServer(app, false, server))
    }

    @Test
    fun anHttpURLIsRefusedWhenHttpsIsRequired() {
        val configuration = CUIServerSettingsConfiguration(CUIServerSettingsScanQRCodeActivity::class.java)
        assertEquals(app.getString(ServersR.string.cui_servers_security_protocol_not_allowed),
            CUIServerSettingsValidationUtils.validateServerURL("http://localhost:8443/", app, configuration))
        assertNull(CUIServerSettingsValidationUtils.validateServerURL("https://localhost:8443/", app, configuration))
    }
}
