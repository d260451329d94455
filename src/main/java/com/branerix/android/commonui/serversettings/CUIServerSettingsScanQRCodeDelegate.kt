/*
 * Runs the QR-code scan that creates a server entry. scanQRCode hands off to
 * CUIBarcodeScannerActivityCore, which either requests a permission or starts the scanner
 * activity. The host must forward its permission and activity results, with their request codes,
 * to onRequestPermissionsResult and onActivityResult. A granted permission restarts the scan. A
 * successful scan is turned into a server by the injected delegate, and the app then navigates
 * from the main fragment to the detail fragment.
 */
package com.branerix.android.commonui.serversettings

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import com.branerix.android.commonui.barcodescanner.core.CUIBarcodeDecodingResult
import com.branerix.android.commonui.barcodescanner.core.CUIBarcodeFormat
import com.branerix.android.commonui.barcodescanner.core.CUIBarcodeScannerActivityCore
import com.branerix.android.commonui.barcodescanner.core.CUIBarcodeScannerConfiguration
import com.branerix.android.commonui.core.utilities.CUICustomContext
import com.branerix.android.commonui.serversettings.data.CUIServerSettingsConfiguration
import com.branerix.android.commonui.serversettings.utilities.CUIServerSettingsInjectorUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class CUIServerSettingsScanQRCodeDelegate(
    internal val serverSettingsConfiguration: CUIServerSettingsConfiguration,
    private val customContext: CUICustomContext,
    private val lifecycleOwner: LifecycleOwner? = null
) {
    /**
     * The outcome returns asynchronously, as request code 426 for the permission prompt or 425 for
     * the scanner result.
     */
    fun scanQRCode() {
        CUIBarcodeScannerActivityCore.askForPermissionOrLaunchBarcodeScannerActivity(
            customContext,
            serverSettingsConfiguration.scanQRCodeActivityClass,
            PERMISSION_REQUEST_CODE,
            createBarcodeScannerConfiguration(),
            QR_CODE_REQUEST_CODE
        )
    }

    fun onRequestPermissionsResult(
        requestCode: Int,
        @Suppress("UNUSED_PARAMETER") permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            PERMISSION_REQUEST_CODE -> {
                // Only the first grant result is checked, and an empty array (an interrupted
                // request) counts as a refusal.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Permission granted
                    scanQRCode()
                } else {
                    // User refused permission. Can't use the scan feature. Inform the user.
                    CUIBarcodeScannerActivityCore.onUserRefusedPermissions(
                        customContext,
                        createBarcodeScannerConfiguration()
                    )
                }
            }
        }
    }

    fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        activity: Activity,
        navController: NavController
    ) {
        when (requestCode) {
            QR_CODE_REQUEST_CODE -> {
                // A cancelled scan or a missing intent is ignored silently, with no message to the
                // user.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // See if the data contains a CUIBarcodeDecodingResult
                    val decodingResult = data.getParcelableExtra<CUIBarcodeDecodingResult?>("Results")

                    // If the intent has no "Results" parcelable, nothing happens.
                    decodingResult?.let {
                        val delegate = CUIServerSettingsInjectorUtils.provideServerSettingsDelegate(activity)

                        // The explicit owner takes priority, then the context's owner. GlobalScope
                        // is the last fallback, so in that case the work outlives any screen.
                        val scope = lifecycleOwner?.lifecycleScope ?: customContext.lifecycleOwner?.lifecycleScope ?: GlobalScope

                        scope.launch {
                            val server = delegate.createServerFromQRCode(it, data)

                            // Navigation must run on the main thread. A lifecycleScope launch
                            // already runs there, but a GlobalScope launch does not, so the switch
                            // covers both cases.
                            withContext(Dispatchers.Main) {
                                navController.navigate(
                                    CUIServerSettingsMainFragmentDirections.actionCUIServerSettingsMainFragmentToCUIServerSettingsDetailFragment(
                                        server, true, serverSettingsConfiguration
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The scanner is limited to QR codes. The same configuration is rebuilt for launching and for
     * the refusal notice, so both honour the flag-secure setting.
     */
    private fun createBarcodeScannerConfiguration(): CUIBarcodeScannerConfiguration {
        return CUIBarcodeScannerConfiguration(
            possibleFormats = listOf(CUIBarcodeFormat.QR_CODE),
            enableFlagSecure = serverSettingsConfiguration.shouldEnableFlagSecure
        )
    }

    companion object {
        /**
         * This value must stay distinct from PERMISSION_REQUEST_CODE, because the two callbacks
         * tell results apart only by request code.
         */
        const val QR_CODE_REQUEST_CODE = 425
        private const val PERMISSION_REQUEST_CODE = 426
    }
}
