/*
 * Renders a barcode as a Bitmap: the content is encoded with ZXing's QRCodeWriter into a bit
 * matrix, and each cell is painted as a bar color or a background color. Both public overloads go
 * through one private routine. The only difference is whether a configuration supplies encode
 * hints and colors. WriterException and IllegalArgumentException from encoding or bitmap creation
 * become an error result, not a thrown exception. That result carries a localized message built
 * from string resources.
 */
package com.branerix.android.commonui.barcodescanner

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.util.Size

import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.branerix.android.commonui.barcodescanner.core.CUIBarcodeFormat
import com.branerix.android.commonui.barcodescanner.core.CUIBarcodeGeneratorConfiguration
import com.branerix.android.commonui.barcodescanner.core.CUIIBarcodeGenerator
import com.branerix.android.commonui.barcodescanner.core.utils.CUIResult

class CUIBarcodeGeneratorZXing : CUIIBarcodeGenerator {
	override fun generateBarcode(
		appContext: Application,
		content: String,
		format: CUIBarcodeFormat,
		size: Size,
	): CUIResult<Bitmap> = generateBarcodeInternal(appContext, content, format, config = null, size)

	override fun generateBarcode(
		appContext: Application,
		content: String,
		format: CUIBarcodeFormat,
		config: CUIBarcodeGeneratorConfiguration,
		size: Size,
	): CUIResult<Bitmap> = generateBarcodeInternal(appContext, content, format, config, size)

	private fun generateBarcodeInternal(
		appContext: Application,
		content: String,
		format: CUIBarcodeFormat,
		config: CUIBarcodeGeneratorConfiguration?,
		size: Size,
	): CUIResult<Bitmap> {
		return try {
			// The matrix is requested at the full bitmap size, so each matrix cell maps to exactly
			// one pixel below. Hints are null when no configuration is given.
			val qrCodeMatrix = QRCodeWriter().encode(
				content,
				format.toZXingFormat(),
				size.width,
				size.height,
				config?.toZXingHintFormat()
			)
			// With no configuration, or with null colors, the result is black bars on a white
			// background.
			val pixelOn = config?.barcodeColor ?: Color.BLACK
			val pixelOff = config?.backgroundColor ?: Color.WHITE
			val image = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888)
			// Pixels are set one at a time, so a 200x200 size means 40,000 setPixel calls.
			for (x in 0 until size.width) {
				for (y in 0 until size.height) {
					image.setPixel(x, y, if (qrCodeMatrix.get(x, y)) pixelOn else pixelOff)
				}
			}
			CUIResult(image)
		} catch (e: WriterException) {
			createErrorResult(format, e, appContext)
		} catch (e: IllegalArgumentException) {
			createErrorResult(format, e, appContext)
		}
	}

	private fun createErrorResult(
		format: CUIBarcodeFormat,
		e: Exception,
		appContext: Application,
	): CUIResult<Bitmap> {
		// When the format has no readable name, the generic barcode name fills the message slot.
		var errorMessage = appContext.getString(
			R.string.cui_barcode_specific_generator_error,
			appContext.getString(format.readableName ?: R.string.cui_barcode)
		)
		// The exception's localized message, if any, is appended on its own line.
		e.localizedMessage?.let {
			errorMessage += "\n$it"
		}
		return CUIResult(errorMessage)
	}
}
