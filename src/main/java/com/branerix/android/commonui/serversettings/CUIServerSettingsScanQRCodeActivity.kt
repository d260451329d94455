package com.branerix.android.commonui.serversettings

import android.content.Intent
import android.os.Parcelable
import com.branerix.android.commonui.barcodescanner.core.CUIBarcodeDecodingResult
import com.branerix.android.commonui.barcodescanner.googleml.CUIBarcodeScannerActivityGoogleML
import com.branerix.android.commonui.tooltip.CUITooltipConfig

abstract class CUIServerSettingsScanQRCodeActivity : CUIBarcodeScannerActivityGoogleML() {

  /**
   * The cancelled result is set while the activity is being constructed, so leaving before a valid
   * scan reports RESULT_CANCELED. Because the intent is shared, extras the validator puts on it
   * are still delivered.
   */
  private val resultIntent = Intent().also {
    setResult(RESULT_CANCELED, it)
  }

  /**
   * This is final, so subclasses accept or reject scans only through validateServerQRCode.
   */
  final override fun onBarcodesDetected(
    result: CUIBarcodeDecodingResult,
    messageCallback: ((uiType: CUITooltipConfig.Type,
                       message: String?,
                       position: Int?, time: Int?) -> Unit)
  ): Boolean {
    if (validateServerQRCode(result, resultIntent, messageCallback)) {
      resultIntent.also { intent ->
        intent.putExtra(RESULTS_EXTRA, result as Parcelable)
        setResult(RESULT_OK, intent)
        finish()
      }
      // The return value tells the scanner whether to keep going, and false stops it.
      return false // No need to keep scanning
    }
    return true // Keep scanning
  }

  /**
   * Validate a scanned QR code
   *
   * If this returns true then the scanner activity will finish with a result code of RESULT_OK
   * along with the results in the given intent. If the implementation for this method has some reason
   * as to why the results of the scan should not be accepted, then the user can be notified
   * using the callback parameter
   *
   * @param[result] The value of the decoded barcode
   * @param[resultIntent] The intent that will be set with the result object
   * @param[messageCallback] Callback with which to notify the user of the results if invalid
   * @return True to finish the scanning activity, false to prevent
   */
  abstract fun validateServerQRCode(result: CUIBarcodeDecodingResult,
                                        resultIntent: Intent,
                                        messageCallback: ((uiType: CUITooltipConfig.Type,
                                                    message: String,
                                                    position: Int?,
                                                    time: Int?) -> Unit)): Boolean

  companion object {
    /**
     * Key for the result extra added to the activity result intent containing the decoded
     * barcode result
     */
    const val RESULTS_EXTRA = "Results"
  }
}
