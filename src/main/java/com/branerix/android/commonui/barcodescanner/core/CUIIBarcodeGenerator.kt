package com.branerix.android.commonui.barcodescanner.core

import android.app.Application
import android.graphics.Bitmap
import android.util.Size
import com.branerix.android.commonui.barcodescanner.core.utils.CUIResult

/**
 * Draws barcodes as bitmaps of the given size.
 */
interface CUIIBarcodeGenerator {
    fun generateBarcode(appContext: Application, content: String, format: CUIBarcodeFormat, size: Size): CUIResult<Bitmap>

    fun generateBarcode(appContext: Application, content: String, format: CUIBarcodeFormat, config: CUIBarcodeGeneratorConfiguration, size: Size): CUIResult<Bitmap>
}
