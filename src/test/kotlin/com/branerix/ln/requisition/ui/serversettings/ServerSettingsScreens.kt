package com.branerix.ln.requisition.ui.serversettings

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.PopupMenu
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.branerix.android.commonui.serversettings.R
import com.branerix.ln.baseapplication.utilities.InjectorUtils as BaseInjectorUtils
import com.branerix.ln.requisition.host.HostScreen
import com.branerix.ln.requisition.ui.splash.SplashActivity
import com.branerix.ln.requisition.utils.InjectorUtils
import com.branerix.stubs.backend.ReplacementBackend
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import io.fotoapparat.Fotoapparat
import java.awt.image.BufferedImage
import java.io.File
import java.nio.file.Files
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import com.branerix.ln.baseapplication.R as BaseR

/**
 * The server settings screens as a user reaches them: the splash's gear, the list, the add picker,
 * the document picker's answer, the camera stand-in's scan, the detail's Save.
 */
class ServerSettingsScreens(private val app: Application) {

    lateinit var splash: SplashActivity
    lateinit var settings: ServerSettingsActivity

    /** The splash from the launcher, its settings gear tapped, and the server settings it starts. */
    fun openFromTheSplash() {
        splash = HostScreen.launch(app).get() as SplashActivity
        splash.findViewById<View>(BaseR.id.splash_settings_button).performClick()
        val started = shadowOf(splash).nextStartedActivityForResult
        assertEquals(ServerSettingsActivity::class.java.name, started.intent.component!!.className)
        settings = Robolectric.buildActivity(ServerSettingsActivity::class.java, started.intent).setup().get()
        settle { currentFragment().javaClass.simpleName == "CUIServerSettingsMainFragment" }
    }

    /** A server file's text: the example server file (with the back end's port) under [name]. */
    fun serverText(name: String, change: JSONObject.() -> Unit = {}) =
        JSONObject(ReplacementBackend.exampleServer()).put("serverName", name).apply(change).toString()

    /** Stores a server as the app's DAO does after an import. */
    fun addServer(name: String) {
        val server = BaseInjectorUtils.provideQRCodeProcessor()
            .createServerFromQRCode(serverText(name), "Requisition", null, null, false, false, true, true, 0)!!
        runBlocking { assertTrue(InjectorUtils.provideAppDatabase(app).serverDAO().addServer(server)) }
    }

    /** Add button, then "Import file"; the document picker answers with [text] as the file [fileName]. */
    fun importFile(text: String, fileName: String = "example.ionapi") {
        val file = File(Files.createTempDirectory("server").toFile(), fileName).apply { writeText(text); deleteOnExit() }
        importDocument(Uri.fromFile(file))
    }

    /** Add button, then "Import file"; the document picker answers with [document]. */
    fun importDocument(document: Uri) {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        clickPickerItem(R.id.cui_server_picker_import_file)
        val pick = shadowOf(settings).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(settings).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(document))
    }

    /**
     * Add button, then "Scan QR code": the scan screen is started with the camera stand-in showing
     * a QR code of [text]; returns the scan screen and the intent that started it.
     */
    fun startScanning(text: String): Pair<ServerSettingsScanQRCodeActivity, Intent> {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        System.setProperty(Fotoapparat.FRAME_IMAGE_PROPERTY, qrCodeImage(text).path)
        clickPickerItem(R.id.cui_server_picker_qr_code)
        val scan = shadowOf(settings).nextStartedActivityForResult
        return Robolectric.buildActivity(ServerSettingsScanQRCodeActivity::class.java, scan.intent).setup().get() to scan.intent
    }

    fun qrCodeImage(text: String): File {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 600, 600)
        val image = BufferedImage(600, 600, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 600) for (y in 0 until 600) image.setRGB(x, y, if (matrix.get(x, y)) 0 else 0xFFFFFF)
        return File.createTempFile("server", ".png").apply { deleteOnExit(); ImageIO.write(image, "png", this) }
    }

    /** Runs the screens until [done] holds; says what the screen shows when it does not. */
    fun settle(timeoutMillis: Long = 10_000, done: () -> Boolean) = try {
        HostScreen.idleUntil(timeoutMillis, done)
    } catch (e: IllegalStateException) {
        val stored = runBlocking { InjectorUtils.provideAppDatabase(app).serverDAO().getAllServerList() }.map { it.name }
        val dialog = ShadowDialog.getLatestDialog()
        throw AssertionError("stored $stored; ${currentFragment().javaClass.simpleName} shows " +
            "${HostScreen.describe(settings.window.decorView)}" +
            (dialog?.let { " and a dialog ${HostScreen.describe(it.window!!.decorView)}" } ?: ""), e)
    }

    fun currentFragment(): Fragment =
        (settings.supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment).childFragmentManager.fragments.last()

    fun settleOn(fragmentName: String) = settle { currentFragment().javaClass.simpleName == fragmentName }

    /** Taps the add button, then the picker's item. */
    fun clickPickerItem(id: Int) {
        settings.findViewById<View>(R.id.add_server).performClick()
        settle { currentFragment() is DialogFragment }
        (currentFragment() as DialogFragment).dialog!!.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The detail screen's Save in its toolbar. */
    fun save() {
        settings.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.save, 0)
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun serverList(): RecyclerView = settings.findViewById(R.id.server_list)

    fun serverRow(position: Int): View {
        val list = serverList()
        settle { list.adapter!!.itemCount > position }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        settle { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun listedServerNames(): List<String> {
        val list = settings.findViewById<RecyclerView?>(R.id.server_list) ?: return emptyList()
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()
        return (0 until list.adapter!!.itemCount).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.server_name).text.toString()
        }
    }

    /** The row's context menu (details, share, delete). */
    fun contextMenuOf(position: Int): PopupMenu {
        serverRow(position).findViewById<View>(R.id.context_menu_icon).performClick()
        return ShadowPopupMenu.getLatestPopupMenu()
    }

    /** The selection's action mode (share, delete, select all) that the list started. */
    fun actionMode(): android.view.ActionMode {
        shadowOf(Looper.getMainLooper()).idle()
        val field = currentFragment().javaClass.getDeclaredField("actionMode").apply { isAccessible = true }
        return checkNotNull(field.get(currentFragment()) as android.view.ActionMode?) { "No action mode" }
    }

    fun openDetailOf(position: Int) {
        contextMenuOf(position).menu.performIdentifierAction(R.id.server_details, 0)
        settleOn("CUIServerSettingsDetailFragment")
    }
}
