/*
 * Defines the hooks a server settings screen calls into, backed by the supplied repository:
 * connection testing, clearing data, continuing sign-in, building servers from a file or a scanned
 * QR code, and options-menu handling. Default bodies report success at once and add an MDM
 * deletion note only when deletion is blocked. They also allow a move only onto an editable
 * position or a null target. The companion forwards the clean-up of already shared QR code bitmaps
 * to the background generator, either on a background thread or on the caller's thread.
 */
package com.branerix.android.commonui.serversettings.data

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import com.branerix.android.commonui.barcodescanner.CUIBarcodeScannerZXing
import com.branerix.android.commonui.barcodescanner.core.CUIBarcodeDecodingResult
import com.branerix.android.commonui.barcodescanner.core.CUIBarcodeScannerConfiguration
import com.branerix.android.commonui.barcodescanner.core.CUIIBarcodeScanner
import com.branerix.android.commonui.core.utilities.CUIAsynchronousData
import com.branerix.android.commonui.core.utilities.CUIAsynchronousResult
import com.branerix.android.commonui.serversettings.R
import com.branerix.android.commonui.serversettings.sharing.CUIServerQRBackgroundGenerator

interface CUIIServerSettingsDelegate {

    val serverRepository: CUIIServerSettingsRepository

    fun testConnectionOfServerWithModifications(
            server: CUIIServer?, modifications: CUIServerData,
            callback: (CUIAsynchronousData<Boolean>) -> Unit
    )

    fun clearData(server: CUIIServer)

    fun continueSignInProcess()

    /**
     * By default the callback runs synchronously with a successful true result, so the caller
     * proceeds without extra work; override it to run a check before continuing.
     */
    fun performTaskWhenContinueClicked(callback: (CUIAsynchronousData<Boolean>) -> Unit) {
        callback.invoke(CUIAsynchronousData(CUIAsynchronousResult(true)))
    }

    /**
     * The default ignores the selected IDs: the MDM note is returned only when canBeDeleted is
     * false, and null means no note is shown.
     */
    fun getNoteForSelectedServers(context: Context, selectedServerIds: Set<String>, canBeDeleted: Boolean): String? {
        return if (!canBeDeleted)
            context.getString(R.string.cui_servers_mdm_server_deletion_note)
        else
            null
    }

    /**
     * The default ignores the moved server and both positions: a null target or an editable target
     * server is accepted, so only an MDM server at the target blocks the move.
     */
    fun serverCanBeMovedToPosition(movedServer: CUIIServer, targetPositionServer: CUIIServer?, movedServerPosition: Int,
                                   targetPosition: Int): Boolean {
        return targetPositionServer == null || targetPositionServer.isEditable
    }

    fun onCreateServerListOptionsMenu(menu: Menu, inflater: MenuInflater) {

    }

    fun onServerListOptionsItemSelected(item: MenuItem): Boolean = false

    val userDelegate: CUIIServerSettingsUserDelegate? get() = null

    val serverSettingsConfiguration: CUIServerSettingsConfiguration

    suspend fun createServerFromFile(result: String): CUIAsynchronousResult<CUIIServer>?

    suspend fun createServerFromQRCode(result: CUIBarcodeDecodingResult, data: Intent): CUIIServer

    /**
     * Each read builds a new ZXing scanner with a default configuration, so nothing is cached
     * between reads.
     */
    val qrCodeScanner: CUIIBarcodeScanner
        get() = CUIBarcodeScannerZXing(CUIBarcodeScannerConfiguration())

    companion object {

        /**
         * Delete QR Code Bitmaps corresponding to the shared server configurations
         * which have already been shared.
         *
         * This operation occurs on a background thread.
         * @param appContext The application context
         */
        fun deleteOldSharedQRCodes(appContext: Application) {
            CUIServerQRBackgroundGenerator.deleteOldSharedQRCodes(appContext)
        }

        /**
         * Delete QR Code Bitmaps corresponding to the shared server configurations
         * which have already been shared.
         *
         * This operation occurs on the calling thread.
         * @param appContext The application context
         */
        fun deleteOldSharedQRCodesOnCurrentThread(appContext: Application) {
            CUIServerQRBackgroundGenerator.deleteOldSharedQRCodesOnCurrentThread(appContext)
        }
    }

}
