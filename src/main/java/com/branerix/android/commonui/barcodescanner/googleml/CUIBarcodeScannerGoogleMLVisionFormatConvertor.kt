/*
 * Converts between this library's barcode types and ML Kit's: a scanner configuration's wanted
 * formats become `BarcodeScannerOptions`, and a list of detected ML Kit barcodes becomes one
 * decoding result. Format mapping runs in both directions through two matching `when` tables, and
 * anything either table does not list falls to the unknown value of the other side. Each detected
 * barcode carries over its raw text, corner points and format.
 */
package com.branerix.android.commonui.barcodescanner.googleml

import android.graphics.PointF

import com.google.mlkit.vision.barcode.Barcode
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.branerix.android.commonui.barcodescanner.core.CUIBarcode
import com.branerix.android.commonui.barcodescanner.core.CUIBarcodeDecodingResult
import com.branerix.android.commonui.barcodescanner.core.CUIBarcodeFormat
import com.branerix.android.commonui.barcodescanner.core.CUIBarcodeScannerConfiguration
import com.branerix.android.commonui.barcodescanner.core.CUIBarcodeSource

/**
 * With null or empty `possibleFormats`, no format is set, so the builder keeps its default format
 * setting.
 */
internal fun CUIBarcodeScannerConfiguration.toGoogleMLVisionFormat(): BarcodeScannerOptions {
    val formats = possibleFormats?.toGoogleMLVisionFormat()

    val builder = BarcodeScannerOptions.Builder()
    if (formats != null && formats.isNotEmpty()) {
        // `setBarcodeFormats` takes one format plus a vararg for the rest, so the list is split.
        // For example, [QR, EAN_13, UPC_A] passes QR first and then [EAN_13, UPC_A] spread as the
        // vararg.
        if (formats.size > 1) {
            builder.setBarcodeFormats(
                formats[0],
                *formats.subList(1, formats.size).toIntArray()
            )
        } else {
            builder.setBarcodeFormats(formats[0])
        }
    }

    return builder.build()
}

private fun List<CUIBarcodeFormat>.toGoogleMLVisionFormat(): List<Int> {
    return this.map { it.toGoogleMLVisionFormat() }
}

private fun CUIBarcodeFormat.toGoogleMLVisionFormat() : Int {
    return when(this) {
        CUIBarcodeFormat.CODE_128 -> Barcode.FORMAT_CODE_128
        CUIBarcodeFormat.CODE_39 -> Barcode.FORMAT_CODE_39
        CUIBarcodeFormat.CODE_93 -> Barcode.FORMAT_CODE_93
        CUIBarcodeFormat.CODABAR -> Barcode.FORMAT_CODABAR
        CUIBarcodeFormat.EAN_13 -> Barcode.FORMAT_EAN_13
        CUIBarcodeFormat.EAN_8 -> Barcode.FORMAT_EAN_8
        CUIBarcodeFormat.ITF -> Barcode.FORMAT_ITF
        CUIBarcodeFormat.QR_CODE -> Barcode.FORMAT_QR_CODE
        CUIBarcodeFormat.UPC_A -> Barcode.FORMAT_UPC_A
        CUIBarcodeFormat.UPC_E -> Barcode.FORMAT_UPC_E
        CUIBarcodeFormat.PDF_417 -> Barcode.FORMAT_PDF417
        CUIBarcodeFormat.AZTEC -> Barcode.FORMAT_AZTEC
        CUIBarcodeFormat.DATA_MATRIX -> Barcode.FORMAT_DATA_MATRIX
        else -> Barcode.FORMAT_UNKNOWN
    }
}

/**
 * This is the inverse of the table above. ML Kit format codes with no match here become
 * `UNKNOWN_FORMAT`.
 */
private fun toCUIBarcodeFormat(format: Int): CUIBarcodeFormat {
    return when(format) {
        Barcode.FORMAT_CODE_128 -> CUIBarcodeFormat.CODE_128
        Barcode.FORMAT_CODE_39 -> CUIBarcodeFormat.CODE_39
        Barcode.FORMAT_CODE_93 -> CUIBarcodeFormat.CODE_93
        Barcode.FORMAT_CODABAR -> CUIBarcodeFormat.CODABAR
        Barcode.FORMAT_EAN_13 -> CUIBarcodeFormat.EAN_13
        Barcode.FORMAT_EAN_8 -> CUIBarcodeFormat.EAN_8
        Barcode.FORMAT_ITF -> CUIBarcodeFormat.ITF
        Barcode.FORMAT_QR_CODE -> CUIBarcodeFormat.QR_CODE
        Barcode.FORMAT_UPC_A -> CUIBarcodeFormat.UPC_A
        Barcode.FORMAT_UPC_E -> CUIBarcodeFormat.UPC_E
        Barcode.FORMAT_PDF417 -> CUIBarcodeFormat.PDF_417
        Barcode.FORMAT_AZTEC -> CUIBarcodeFormat.AZTEC
        Barcode.FORMAT_DATA_MATRIX -> CUIBarcodeFormat.DATA_MATRIX
        else -> CUIBarcodeFormat.UNKNOWN_FORMAT
    }
}

fun List<Barcode>.toCUIBarcodeResult(source: CUIBarcodeSource): CUIBarcodeDecodingResult {
    // An empty detection list yields a null barcode array rather than an empty one, so callers can
    // tell "nothing found" apart by null.
    val barcodes = if (this.size == 0) null else this.map { it.toCUIBarcode() }.toTypedArray()
    return CUIBarcodeDecodingResult(barcodes, source)
}

private fun Barcode.toCUIBarcode(): CUIBarcode{
    // A missing raw value becomes an empty string, and missing corner points become an empty
    // array. The integer `Point` coordinates are widened to float `PointF`.
    val rawValue = rawValue ?: ""
    val cornerPoints = cornerPoints?.toList()?.map { PointF(it.x.toFloat(), it.y.toFloat()) }?.toTypedArray() ?: arrayOf()
    val format = toCUIBarcodeFormat(format)
    return CUIBarcode(rawValue, cornerPoints, format)
}
