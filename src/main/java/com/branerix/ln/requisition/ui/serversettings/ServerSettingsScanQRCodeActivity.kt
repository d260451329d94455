/*
 * Validates a scanned QR code for the server settings flow. The first detected barcode's text is
 * turned into a server by the QR code processor and checked by validateServer. On success the
 * server is put into the result intent under RESULT_SERVER_KEY, where ServerSettingsActivity reads
 * it. Failures are reported through the supplied message callback as error tooltips that use
 * DURATION.
 */
package com.branerix.ln.requisition.ui.serversettings

import android.content.Intent
import com.branerix.android.commonui.barcodescanner.core.CUIBarcodeDecodingResult
import com.branerix.android.commonui.serversettings.CUIServerSettingsScanQRCodeActivity
import com.branerix.android.commonui.serversettings.data.defaultdata.CUIIServerQRCodeProcessor
import com.branerix.android.commonui.tooltip.CUITooltipConfig
import com.branerix.ln.baseapplication.utilities.InjectorUtils
import com.branerix.ln.requisition.R

class ServerSettingsScanQRCodeActivity : CUIServerSettingsScanQRCodeActivity() {

    private val qrCodeProcessor: CUIIServerQRCodeProcessor = InjectorUtils.provideQRCodeProcessor()

    override fun validateServerQRCode(
        result: CUIBarcodeDecodingResult,
        resultIntent: Intent,
        messageCallback: (CUITooltipConfig.Type, String, Int?, Int?) -> Unit
    ): Boolean {
        var success = false
        // When detectedBarcodes is null, nothing runs and false is returned with no message; an
        // empty list makes barcodes[0] throw, and the catch turns that into the general error.
        result.detectedBarcodes?.let { barcodes ->
            try {
                val server = qrCodeProcessor.createServerFromQRCode(
                    plainText = barcodes[0].text,
                    defaultName = getString(R.string.app_name),
                )
                if (server != null) {
                    // isQRCode = true marks this as a scan; a non-null result is error text, which
                    // is shown and leaves the intent without a server.
                    val error = ServerSettingsUtils.validateServer(context = this, isQRCode = true, server)

                    if (error == null) {
                        resultIntent.putExtra(RESULT_SERVER_KEY, server)
                        success = true
                    } else {
                        messageCallback(CUITooltipConfig.Type.ERROR, error, null, DURATION)
                    }

                } else {
                    showGeneralError(messageCallback)
                }
            } catch (e: Exception) {
                // Any exception from parsing or validation ends in the same unexpected QR code
                // message.
                showGeneralError(messageCallback)
            }
        }
        return success
    }

    private fun showGeneralError(messageCallback: (CUITooltipConfig.Type, String, Int?, Int?) -> Unit) {
        messageCallback(
            CUITooltipConfig.Type.ERROR,
            getString(R.string.cui_playground_server_settings_unexpected_qr_code),
            null,
            DURATION
        )
    }

    companion object {
        /**
         * Passed as the last argument of every error message in this class.
         */
        private const val DURATION = 3000

        /**
         * This must equal the extras key that ServerSettingsActivity.createServerFromQRCode reads,
         * or that read fails on its non-null assertion.
         */
        const val RESULT_SERVER_KEY = "Playground server"
    }
}
