/*
 * Decodes barcodes with the ML Kit scanner from four kinds of input: a content URI, a file, a
 * stream generator and an NV21 camera frame. One detector, built from the scanner configuration,
 * serves every call. The file overload delegates to the stream overload, which builds a bitmap on
 * the IO dispatcher and then detects on the main thread. Every path reports through the listener,
 * wrapping either a converted result or an error message in an event.
 */
package com.branerix.android.commonui.barcodescanner.googleml

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.net.Uri

import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import com.branerix.android.commonui.barcodescanner.core.CUIBarcodeDecodingResult
import com.branerix.android.commonui.barcodescanner.core.CUIBarcodeScannerConfiguration
import com.branerix.android.commonui.barcodescanner.core.CUIBarcodeSource
import com.branerix.android.commonui.barcodescanner.core.CUIIBarcodeScanner
import com.branerix.android.commonui.barcodescanner.core.CUINV21Frame
import com.branerix.android.commonui.core.utilities.CUIAsynchronousResultKt
import com.branerix.android.commonui.core.utilities.CUIEvent
import com.branerix.android.commonui.core.utilities.photoprocessor.CUIImageProcessorConfiguration
import com.branerix.android.commonui.core.utilities.photoprocessor.CUIImageUtils

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class CUIBarcodeScannerGoogleMLVision(configuration: CUIBarcodeScannerConfiguration) :
    CUIIBarcodeScanner {
    /**
     * Created once per instance and reused by every decode overload, so its formats are fixed at
     * construction.
     */
    private val barcodeDetector: BarcodeScanner =
        BarcodeScanning.getClient(configuration.toGoogleMLVisionFormat())

    override fun decodeBarcode(
        applicationContext: Context,
        configuration: CUIImageProcessorConfiguration,
        dataUri: Uri,
        listener: (CUIEvent<CUIAsynchronousResultKt<CUIBarcodeDecodingResult>>) -> Unit
    ) {
        // Only the synchronous image load is guarded here; detection failures arrive later through
        // the failure listener.
        try {
            // Reading the URI can throw IOException, which is reported as a bitmap error rather
            // than a barcode error.
            val inputImage = InputImage.fromFilePath(applicationContext, dataUri)
            // Detection runs asynchronously; the success callback hands the listener the converted
            // result, tagged as a BITMAP source.
            barcodeDetector.process(inputImage)
                .addOnSuccessListener { barcodes ->
                    val result = barcodes.toCUIBarcodeResult(CUIBarcodeSource.BITMAP)

                    val asyncResult =
                        CUIAsynchronousResultKt(result)
                    listener(CUIEvent(asyncResult))
                }
                .addOnFailureListener {
                    showBarcodeError(listener, it, applicationContext)
                }
        } catch (e: IOException) {
            showBitmapError(listener, e, applicationContext)
        }
    }

    /**
     * Prefers the exception's own localized message; when it is null, a generic unknown-error
     * string naming the barcode scanner is used.
     */
    private fun showBarcodeError(
        listener: (CUIEvent<CUIAsynchronousResultKt<CUIBarcodeDecodingResult>>) -> Unit,
        e: Exception,
        applicationContext: Context
    ) {
        val error = e.localizedMessage ?: applicationContext.getString(
            R.string.cui_core_general_unknown_error_specific_component,
            applicationContext.getString(R.string.cui_barcode_scanner)
        )

        val asyncResult = CUIAsynchronousResultKt<CUIBarcodeDecodingResult>(error)
        listener(CUIEvent(asyncResult))
    }

    private fun showBitmapError(
        listener: (CUIEvent<CUIAsynchronousResultKt<CUIBarcodeDecodingResult>>) -> Unit,
        e: Exception,
        applicationContext: Context
    ) {
        // Same fallback rule as showBarcodeError, but with the bitmap decoding message for image
        // loading failures.
        val error = e.localizedMessage ?: applicationContext.getString(R.string.cui_core_bitmap_decoding_error)

        val asyncResult = CUIAsynchronousResultKt<CUIBarcodeDecodingResult>(error)

        listener(CUIEvent(asyncResult))
    }

    override fun decodeBarcode(
        applicationContext: Context,
        configuration: CUIImageProcessorConfiguration,
        file: File,
        listener: (CUIEvent<CUIAsynchronousResultKt<CUIBarcodeDecodingResult>>) -> Unit
    ) {
        // The stream is opened inside the lambda, so every call of the generator opens a new
        // FileInputStream on the file.
        this.decodeBarcode(applicationContext, configuration, {
            val fis: InputStream = FileInputStream(file)
            if (fis is BufferedInputStream) {
                fis
            } else {
                // Wraps the file stream in an 8192-byte buffer to meet the generator's
                // BufferedInputStream return type.
                BufferedInputStream(fis, 8192)
            }
        }, listener)
    }

    override fun decodeBarcode(
        applicationContext: Context,
        configuration: CUIImageProcessorConfiguration,
        inputStreamGenerator: () -> BufferedInputStream,
        listener: (CUIEvent<CUIAsynchronousResultKt<CUIBarcodeDecodingResult>>) -> Unit
    ) {
        // Image processing runs on the IO dispatcher, so reading and decoding the bitmap stay off
        // the main thread.
        GlobalScope.launch(Dispatchers.IO) {
            var imageResult: CUIAsynchronousResultKt<Bitmap> =
                CUIImageUtils.processImage(applicationContext, configuration, inputStreamGenerator)
            // Switches back to the main thread before detection, so the listener is called there
            // on both the success and the error branches.
            withContext(Dispatchers.Main) {
                val bitmap = imageResult.result
                if (bitmap != null) {
                    val inputImage = InputImage.fromBitmap(bitmap, 0)

                    barcodeDetector.process(inputImage)
                        .addOnSuccessListener { barcodes ->
                            val result = barcodes.toCUIBarcodeResult(CUIBarcodeSource.BITMAP)

                            val asyncResult =
                                CUIAsynchronousResultKt(result)
                            listener(CUIEvent(asyncResult))
                        }
                        .addOnFailureListener {
                            showBarcodeError(listener, it, applicationContext)
                        }
                } else {
                    // A null bitmap is taken to mean processImage returned an error message, which
                    // is forwarded unchanged.
                    val error = imageResult.error!!
                    val asyncResult =
                        CUIAsynchronousResultKt<CUIBarcodeDecodingResult>(error)
                    listener(CUIEvent(asyncResult))
                }
            }
        }
    }

    /**
     * The raw NV21 bytes go straight to the detector with the frame's size and rotation, and the
     * results are tagged as CAMERA.
     */
    override fun decodeBarcode(
        applicationContext: Context,
        frame: CUINV21Frame,
        listener: (CUIEvent<CUIAsynchronousResultKt<CUIBarcodeDecodingResult>>) -> Unit
    ) {
        barcodeDetector.process(
            InputImage.fromByteArray(
                frame.image,
                frame.size.width,
                frame.size.height,
                frame.rotation.toGoogleMLRotation(),
                ImageFormat.NV21
            )
        )
            .addOnSuccessListener { barcodes ->
                val result = barcodes.toCUIBarcodeResult(CUIBarcodeSource.CAMERA)

                val asyncResult =
                    CUIAsynchronousResultKt(result)
                listener(CUIEvent(asyncResult))
            }
            .addOnFailureListener {
                showBarcodeError(listener, it, applicationContext)
            }
    }

    /**
     * Keeps only the rotations ML Kit accepts; any other value, for example 45 or -90, becomes 0.
     */
    private fun Int.toGoogleMLRotation(): Int {
        return when (this) {
            90 -> 90
            180 -> 180
            270 -> 270
            else -> 0
        }
    }
}
