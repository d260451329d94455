/*
 * Maps between this library's barcode types and ZXing's. It builds the decode-hint map from a
 * scanner configuration and source, converts ZXing results into CUIBarcode objects, and translates
 * formats in both directions. A decoded Result becomes a CUIBarcode from its text, its points
 * converted to PointF, and its format mapped back. Formats without a listed case map to null going
 * into ZXing. The reverse map has a branch for every ZXing constant.
 */
package com.branerix.android.commonui.barcodescanner

import android.graphics.PointF

import com.google.zxing.BarcodeFormat
import com.google.zxing.DecodeHintType
import com.google.zxing.Result
import com.google.zxing.ResultPoint
import com.branerix.android.commonui.barcodescanner.core.CUIBarcode
import com.branerix.android.commonui.barcodescanner.core.CUIBarcodeFormat
import com.branerix.android.commonui.barcodescanner.core.CUIBarcodeScannerConfiguration
import com.branerix.android.commonui.barcodescanner.core.CUIBarcodeSource

/**
 * Each hint is added only when its option applies, so a default configuration can produce an empty
 * map. TRY_HARDER is absent, not false, when tryHarder is off.
 */
fun toZXingHintFormat(configuration: CUIBarcodeScannerConfiguration, source: CUIBarcodeSource): Map<DecodeHintType, *> = with(configuration) {
	mutableMapOf<DecodeHintType, Any>().also {
		// The converted list keeps the configured order and length.
		possibleFormats?.also { list ->
			it[DecodeHintType.POSSIBLE_FORMATS] = list.toZXingListOfFormats()
		}
		// PURE_BARCODE depends on the configuration's answer for this particular source, so hints
		// can differ between sources.
		if (isPureBarcode(source)) {
			it[DecodeHintType.PURE_BARCODE] = true
		}
		if (tryHarder) {
			it[DecodeHintType.TRY_HARDER] = true
		}
		characterSet?.also { value ->
			it[DecodeHintType.CHARACTER_SET] = value
		}
	} }

fun Result.toCUIBarcodeResult() =
	CUIBarcode(text, resultPoints.toCUILocations(), barcodeFormat.toCUIBarcodeFormat())

/**
 * Wraps a single result in a one-element array, giving the same shape as the multi-result
 * conversion.
 */
fun Result.toCUIBarcodeResults() = arrayOf(this.toCUIBarcodeResult())

/**
 * Output keeps input order and length; an empty input array gives an empty array.
 */
fun Array<out Result>.toCUIBarcodeResults() =
	Array(size) { this[it].toCUIBarcodeResult() }

private fun List<CUIBarcodeFormat>.toZXingListOfFormats() =
	map {
		it.toZXingFormat()
	}

/**
 * The result type is nullable; any CUIBarcodeFormat not listed here maps to null.
 */
fun CUIBarcodeFormat.toZXingFormat() =
	when (this) {
		CUIBarcodeFormat.AZTEC -> BarcodeFormat.AZTEC
		CUIBarcodeFormat.CODABAR -> BarcodeFormat.CODABAR
		CUIBarcodeFormat.CODE_39 -> BarcodeFormat.CODE_39
		CUIBarcodeFormat.CODE_93 -> BarcodeFormat.CODE_93
		CUIBarcodeFormat.CODE_128 -> BarcodeFormat.CODE_128
		CUIBarcodeFormat.DATA_MATRIX -> BarcodeFormat.DATA_MATRIX
		CUIBarcodeFormat.EAN_8 -> BarcodeFormat.EAN_8
		CUIBarcodeFormat.EAN_13 -> BarcodeFormat.EAN_13
		CUIBarcodeFormat.ITF -> BarcodeFormat.ITF
		CUIBarcodeFormat.MAXICODE -> BarcodeFormat.MAXICODE
		CUIBarcodeFormat.PDF_417 -> BarcodeFormat.PDF_417
		CUIBarcodeFormat.QR_CODE -> BarcodeFormat.QR_CODE
		CUIBarcodeFormat.RSS_14 -> BarcodeFormat.RSS_14
		CUIBarcodeFormat.RSS_EXPANDED -> BarcodeFormat.RSS_EXPANDED
		CUIBarcodeFormat.UPC_A -> BarcodeFormat.UPC_A
		CUIBarcodeFormat.UPC_E -> BarcodeFormat.UPC_E
		CUIBarcodeFormat.UPC_EAN_EXTENSION -> BarcodeFormat.UPC_EAN_EXTENSION
		else -> null
	}

/**
 * There is no else branch, so every ZXing BarcodeFormat constant needs a case here.
 */
private fun BarcodeFormat.toCUIBarcodeFormat() =
	when (this) {
		BarcodeFormat.AZTEC -> CUIBarcodeFormat.AZTEC
		BarcodeFormat.CODABAR -> CUIBarcodeFormat.CODABAR
		BarcodeFormat.CODE_39 -> CUIBarcodeFormat.CODE_39
		BarcodeFormat.CODE_93 -> CUIBarcodeFormat.CODE_93
		BarcodeFormat.CODE_128 -> CUIBarcodeFormat.CODE_128
		BarcodeFormat.DATA_MATRIX -> CUIBarcodeFormat.DATA_MATRIX
		BarcodeFormat.EAN_8 -> CUIBarcodeFormat.EAN_8
		BarcodeFormat.EAN_13 -> CUIBarcodeFormat.EAN_13
		BarcodeFormat.ITF -> CUIBarcodeFormat.ITF
		BarcodeFormat.MAXICODE -> CUIBarcodeFormat.MAXICODE
		BarcodeFormat.PDF_417 -> CUIBarcodeFormat.PDF_417
		BarcodeFormat.QR_CODE -> CUIBarcodeFormat.QR_CODE
		BarcodeFormat.RSS_14 -> CUIBarcodeFormat.RSS_14
		BarcodeFormat.RSS_EXPANDED -> CUIBarcodeFormat.RSS_EXPANDED
		BarcodeFormat.UPC_A -> CUIBarcodeFormat.UPC_A
		BarcodeFormat.UPC_E -> CUIBarcodeFormat.UPC_E
		BarcodeFormat.UPC_EAN_EXTENSION -> CUIBarcodeFormat.UPC_EAN_EXTENSION
	}

/**
 * Only x and y are copied, in the same order as ZXing's result points.
 */
private fun Array<out ResultPoint>.toCUILocations() =
	Array(size) { get(it).let { resultPoint -> PointF(resultPoint.x, resultPoint.y) } }
