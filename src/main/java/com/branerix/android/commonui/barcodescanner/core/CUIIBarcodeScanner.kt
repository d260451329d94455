package com.branerix.android.commonui.barcodescanner.core

import android.content.Context
import android.net.Uri
import com.branerix.android.commonui.core.utilities.CUIAsynchronousResultKt
import com.branerix.android.commonui.core.utilities.CUIEvent
import com.branerix.android.commonui.core.utilities.photoprocessor.CUIImageProcessorConfiguration
import java.io.BufferedInputStream
import java.io.File

/**
 * Decodes barcodes from images. The listener gets the decoding result, or an error.
 */
interface CUIIBarcodeScanner {
    fun decodeBarcode(applicationContext: Context, configuration: CUIImageProcessorConfiguration, dataUri: Uri, listener: (event: CUIEvent<CUIAsynchronousResultKt<CUIBarcodeDecodingResult>>) -> Unit)

    fun decodeBarcode(applicationContext: Context, configuration: CUIImageProcessorConfiguration, file: File, listener: (event: CUIEvent<CUIAsynchronousResultKt<CUIBarcodeDecodingResult>>) -> Unit)

    fun decodeBarcode(applicationContext: Context, configuration: CUIImageProcessorConfiguration, inputStreamGenerator: () -> BufferedInputStream, listener: (event: CUIEvent<CUIAsynchronousResultKt<CUIBarcodeDecodingResult>>) -> Unit)

    fun decodeBarcode(applicationContext: Context, frame: CUINV21Frame, listener: (event: CUIEvent<CUIAsynchronousResultKt<CUIBarcodeDecodingResult>>) -> Unit)
}
