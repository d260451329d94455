/*
 * Shows a bottom sheet listing the ways to add a server and routes each pick. Scanning a QR code
 * goes through a delegate built from the navigation arguments. Entering a URL or importing a file
 * first closes the sheet, then navigates with the main fragment's directions. getConfiguration
 * leaves out the URL option when the configuration in the arguments does not support basic
 * servers. The lazy property keeps one delegate per sheet, and that delegate both starts the scan
 * and receives the permission and activity results forwarded here.
 */
package com.branerix.android.commonui.serversettings

import android.content.Intent
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.branerix.android.commonui.core.uicomponents.CUIBottomSheetPicker
import com.branerix.android.commonui.core.utilities.CUICustomContext

/**
 * UI to pick adding new server.
 */
class CUIServerSettingsAddServerPicker : CUIBottomSheetPicker() {

    private val args: CUIServerSettingsAddServerPickerArgs by navArgs()

    /**
     * Lazy because it needs the arguments and the activity, which are only available once the
     * fragment is attached; it is created on first access.
     */
    private val mScanQRCodeDelegate: CUIServerSettingsScanQRCodeDelegate by lazy {
        CUIServerSettingsScanQRCodeDelegate(
            args.serverSettingsConfiguration,
            CUICustomContext(this),
            requireActivity()
        )
    }

    /**
     * The list order sets the display order: QR code, then URL when it is allowed, then file
     * import.
     */
    override fun getConfiguration(): BottomSheetPickerConfiguration {

        val itemQRCode =
            BottomSheetPickerItem(
                R.id.cui_server_picker_qr_code,
                R.string.cui_servers_server_picker_qr_code,
                R.drawable.ic_photo_camera_black_24dp
            )

        val itemEnterUrl =
            BottomSheetPickerItem(
                R.id.cui_server_picker_enter_url,
                R.string.cui_servers_server_picker_enter_url,
                R.drawable.ic_create_black_24dp
            )

        val itemImportFile =
            BottomSheetPickerItem(
                R.id.cui_server_picker_import_file,
                R.string.cui_servers_server_picker_import_file,
                R.drawable.ic_file_upload_black_24dp
            )

        // If basic servers are not supported, leave out the entering URL option
        return if (args.serverSettingsConfiguration.supportsBasicServers) {
            BottomSheetPickerConfiguration(
                R.string.cui_servers_server_picker_title,
                listOf(itemQRCode, itemEnterUrl, itemImportFile)
            )
        } else {
            BottomSheetPickerConfiguration(
                R.string.cui_servers_server_picker_title,
                listOf(itemQRCode, itemImportFile)
            )
        }

    }

    /**
     * An id that matches none of the three items is ignored.
     */
    override fun onItemClicked(id: Int) {

        if (id == R.id.cui_server_picker_qr_code) {
            mScanQRCodeDelegate.scanQRCode()
        } else if (id == R.id.cui_server_picker_enter_url) {
            enterURL()
        } else if (id == R.id.cui_server_picker_import_file) {
            importFile()
        }
    }

    private fun enterURL() {
        val navController = findNavController()
        // Pops the sheet first so the current destination is the main fragment, whose directions
        // are used next; the configuration from this sheet's arguments is passed on.
        navController.navigateUp()
        navController.navigate(
            CUIServerSettingsMainFragmentDirections.actionCUIServerSettingsMainFragmentToCUIServerSettingsDetailFragment(
                null,
                true,
                args.serverSettingsConfiguration
            )
        )
    }

    private fun importFile() {
        val navController = findNavController()
        // Same order as in enterURL: close the sheet, then navigate from the main fragment.
        navController.navigateUp()
        navController.navigate(
            CUIServerSettingsMainFragmentDirections.actionCUIServerSettingsMainFragmentToCUIServerSettingsImportFileFragment()
        )
    }

    @SuppressWarnings("kotlin:S3776")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Every permission result is forwarded unfiltered, with its request code, to the delegate
        // that asked for it.
        mScanQRCodeDelegate.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    @SuppressWarnings("kotlin:S1871")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results with any other request code go to the default handling.
        when (requestCode) {
            // Request code of the QR code scan
            CUIServerSettingsScanQRCodeDelegate.QR_CODE_REQUEST_CODE -> {
                onQRResultReceived(requestCode, resultCode, data)
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun onQRResultReceived(requestCode: Int, resultCode: Int, data: Intent?) {

        val navController = findNavController()
        // Closes the sheet before the delegate handles the scan result, so the controller it
        // receives is positioned on the destination below the sheet.
        navController.navigateUp()

        mScanQRCodeDelegate.onActivityResult(requestCode, resultCode, data, requireActivity(), navController)
    }

}
