package com.branerix.android.commonui.barcodescanner.core

import android.content.Context
import java.io.Serializable

/**
 * contains1DFormats is computed once at construction; a null possibleFormats list counts as
 * needing 1D decoders.
 */
data class CUIBarcodeScannerConfiguration(

  /**
   * A list of expected CUIBarcodeFormat to decode.
   * Defaults to [CUIBarcodeFormat.QR_CODE]
   */
  val possibleFormats: List<CUIBarcodeFormat>? = listOf(CUIBarcodeFormat.QR_CODE),

  /**
   * If true the image is binarized at pure barcode level, otherwise on higher level
   * Defaults to true
   */
  val pureBarcodeBitmap: Boolean = true,

  /**
   * If true the image is binarized at pure barcode level, otherwise on higher level
   * Defaults to false
   */
  val pureBarcodeCamera: Boolean = false,

  /**
   * If true the decoder is allowed to spend more time to get a better result
   * Defaults to true
   */
  val tryHarder: Boolean = true,

  /**
   * Encoding used by the decoder.
   * Defaults to null
   */
  val characterSet: String? = null,

  /**
   * If true the decoder may decode multiple barcodes in a single image
   * Defaults to true
   */
  val scanMultipleBarcodes: Boolean = true,

  /**
   * If true flag secure is set to this activity to disallow screen capture.
   * This can be useful if you have sensitive data on the screen.
   * Defaults to true
   */
  val enableFlagSecure: Boolean = true,
) : Serializable {

  /**
   * Return true if list of decoders needs any 1D decoder or has no list of specific 2D decoders
   */
  val contains1DFormats: Boolean = possibleFormats?.any { !it.formatIn2D } ?: true

  /**
   * Return whether images from the given source are treated as pure barcodes
   */
  fun isPureBarcode(source: CUIBarcodeSource) = when (source) {
    CUIBarcodeSource.CAMERA -> pureBarcodeCamera
    CUIBarcodeSource.BITMAP -> pureBarcodeBitmap
  }

  /**
   * Only a list of exactly one format with a readable name gives a specific name. A null, empty or
   * multi-format list falls back to the generic barcode string.
   */
  fun getReadableFormatName(context: Context): String = context.getString(
    if (possibleFormats?.size == 1) possibleFormats[0].readableName ?: R.string.cui_barcode
    else R.string.cui_barcode,
  )
}
