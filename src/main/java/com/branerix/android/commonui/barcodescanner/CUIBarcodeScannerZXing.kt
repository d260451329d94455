/*
 * Decodes barcodes with ZXing from two kinds of input: still images reached through a Uri, a file
 * or a stream factory, and NV21 camera frames. Image requests run in a coroutine on the IO
 * dispatcher, where CUIImageUtils.processImage produces a bitmap that is turned into a binarized
 * luminance source and passed to the single or multiple decoder chosen by the configuration.
 * Camera frames are queued on a dedicated background thread instead. Hints and single readers for
 * each source are built once at construction, while overridden hints and the multi-barcode reader
 * are made per call. Each result reaches the listener on the main thread, wrapped in a CUIEvent.
 */
package com.branerix.android.commonui.barcodescanner

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.multi.ByQuadrantReader
import com.google.zxing.multi.GenericMultipleBarcodeReader
import com.google.zxing.multi.MultipleBarcodeReader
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ZXING wrapper class
 */
internal class CUIBarcodeScannerZXing(internal val configuration: CUIBarcodeScannerConfiguration): CUIIBarcodeScanner {
    /**
     * Hints are derived once per source from the constructor's configuration, so later decodes
     * reuse these maps unless a pure-barcode override asks for a rebuilt set.
     */
    private val barcodeReaderHintsCamera = toZXingHintFormat(configuration, CUIBarcodeSource.CAMERA)
    private val barcodeReaderHintsBitmap = toZXingHintFormat(configuration, CUIBarcodeSource.BITMAP)

    /**
     * Each reader gets its hints once here, so decodeWithState in decodeSingle can run without
     * passing hints again.
     */
    private val singleBarcodeReaderCamera = MultiFormatReader().also { it.setHints(barcodeReaderHintsCamera) }
    private val singleBarcodeReaderBitmap = MultiFormatReader().also { it.setHints(barcodeReaderHintsBitmap) }

    /**
     * The custom getter builds a new reader chain on every access, so each decodeMultiple call
     * gets its own instance; its inner MultiFormatReader receives hints through the decodeMultiple
     * argument rather than setHints.
     */
    private val multiBarcodeReader: MultipleBarcodeReader get() = GenericMultipleBarcodeReader(ByQuadrantReader(MultiFormatReader()))

    internal val uiHandler = Handler(Looper.getMainLooper())
    /**
     * The thread is started at construction and its looper runs posted camera-frame jobs one at a
     * time, in the order they were posted.
     */
    private val backgroundHandler = HandlerThread("ZXing scanner background thread").also { it.start() }.looper.let { Handler(it) }

    override fun decodeBarcode(applicationContext: Context, configuration: CUIImageProcessorConfiguration, dataUri: Uri, listener: (event: CUIEvent<CUIAsynchronousResultKt<CUIBarcodeDecodingResult>>) -> Unit) {
        // Wrapping the stream opening in a lambda defers it until processImage invokes the
        // generator.
        decodeBarcode(applicationContext, configuration, { BufferedInputStream(applicationContext.contentResolver.openInputStream(dataUri)) }, listener)
    }

    override fun decodeBarcode(applicationContext: Context, configuration: CUIImageProcessorConfiguration, file: File, listener: (event: CUIEvent<CUIAsynchronousResultKt<CUIBarcodeDecodingResult>>) -> Unit) {
        decodeBarcode(applicationContext, configuration, { file.inputStream().buffered() }, listener)
    }

    override fun decodeBarcode(applicationContext: Context, configuration: CUIImageProcessorConfiguration, inputStreamGenerator: () -> BufferedInputStream, listener: (event: CUIEvent<CUIAsynchronousResultKt<CUIBarcodeDecodingResult>>) -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            // Both references are called with three arguments, so the nullable third parameter
            // must be supplied explicitly; null keeps the source's normal hints.
            val decoder: (BinaryBitmap, CUIBarcodeSource, Boolean?) -> CUIAsynchronousResultKt<CUIBarcodeDecodingResult> = when (this@CUIBarcodeScannerZXing.configuration.scanMultipleBarcodes) {
                true -> ::decodeMultiple
                false -> ::decodeSingle
            }

            // The returned value carries either a bitmap in result or a failure in error; the
            // branches below rely on exactly one being usable.
            val processImageResult = CUIImageUtils.processImage(applicationContext, configuration, inputStreamGenerator)
            var returnValue: CUIAsynchronousResultKt<CUIBarcodeDecodingResult>

            processImageResult.result?.let { bitmap ->
                // convert the bitmap to a zxing binary bitmap using a hybrid binarizer
                val intArray = IntArray(bitmap.width * bitmap.height)

                // copy pixel data to the array
                bitmap.getPixels(intArray, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
                val source = RGBLuminanceSource(bitmap.width, bitmap.height, intArray)
                val binaryBitmap = BinaryBitmap(HybridBinarizer(source))

                // attempt to decode the bitmap
                returnValue = decoder(binaryBitmap, CUIBarcodeSource.BITMAP, null)

                // if no codes were found and the scanner configuration allows for it,
                // place the image in a new image with a 200 pixel white border and try again
                if (returnValue.result.let { it != null && it.detectedBarcodes == null } && this@CUIBarcodeScannerZXing.configuration.tryHarder) {
                    // The retry runs only when the first pass succeeded but found nothing (result
                    // present, detectedBarcodes null); an error result skips it. A 640x480 image
                    // becomes 1040x880, filled with white before the pixels are copied in.
                    val newWidth = bitmap.width + 400
                    val newHeight = bitmap.height + 400
                    val intArrayExpanded = IntArray(newWidth * newHeight) { Color.WHITE }

                    // The offset newWidth*200+200 puts the original's top-left pixel at row 200,
                    // column 200; with newWidth 1040 that is index 208200, leaving a 200-pixel
                    // white margin on every side.
                    bitmap.getPixels(intArrayExpanded, (newWidth * 200) + 200, newWidth, 0, 0, bitmap.width, bitmap.height)
                    val expandedSource = RGBLuminanceSource(newWidth, newHeight, intArrayExpanded)
                    val expandedBinaryBitmap = BinaryBitmap(HybridBinarizer(expandedSource))

                    // attempt to decode the expanded bitmap, treating it as not a "pure barcode"
                    returnValue = decoder(expandedBinaryBitmap, CUIBarcodeSource.BITMAP, false)
                }

                // Recycling is safe at this point because both luminance sources hold their own
                // copied pixel arrays, not the bitmap.
                bitmap.recycle()
            } ?: run {
                // bitmap couldn't be created so return the error
                returnValue = CUIAsynchronousResultKt(processImageResult.error!!)
            }

            // call the listener on the main thread
            withContext(Dispatchers.Main) { listener(CUIEvent(returnValue)) }
        }
    }

    override fun decodeBarcode(applicationContext: Context, frame: CUINV21Frame, listener: (event: CUIEvent<CUIAsynchronousResultKt<CUIBarcodeDecodingResult>>) -> Unit) {
        backgroundHandler.post {
            // The frame is rotated only when the configuration includes 1D formats; otherwise it
            // is decoded in its given orientation.
            val frameToDecode = when (configuration.contains1DFormats) {
                true -> frame.maybeRotateFrame()
                false -> frame
            }
            // set up the appropriate zxing source
            val binaryBitmap = BinaryBitmap(HybridBinarizer(PlanarYUVLuminanceSource(frameToDecode.image, frameToDecode.size.width, frameToDecode.size.height, 0, 0, frameToDecode.size.width, frameToDecode.size.height, false)))

            // do the barcode decoding
            val returnValue = when (configuration.scanMultipleBarcodes) {
                // Camera decodes pass no override, so they use the cached camera hints and reader
                // and never get the bordered retry used for images.
                true -> decodeMultiple(binaryBitmap, CUIBarcodeSource.CAMERA)
                false -> decodeSingle(binaryBitmap, CUIBarcodeSource.CAMERA)
            }

            // call the listener on the UI thread
            uiHandler.post { listener(CUIEvent(returnValue)) }
        }
    }

    internal fun decodeSingle(binaryBitmap: BinaryBitmap,
                              source: CUIBarcodeSource,
                              overridePureBarcode: Boolean? = null): CUIAsynchronousResultKt<CUIBarcodeDecodingResult> {
        // A NotFoundException with a message becomes an error result, while one without a message
        // becomes a success holding null barcodes, which is the only case that triggers the
        // bordered retry in the image path.
        val returnValue = try {
            // With no override, the cached reader for the source is reused; with one, a fresh
            // reader is built so the cached reader's hints stay unchanged.
            val singleReader = when (overridePureBarcode) {
                null -> getSingleReader(source)
                else -> MultiFormatReader().also { reader -> reader.setHints(getOverriddenHints(source, overridePureBarcode)) }
            }

            val barcodes = singleReader.decodeWithState(binaryBitmap).toCUIBarcodeResults()

            CUIAsynchronousResultKt(CUIBarcodeDecodingResult(barcodes, source))
        } catch (e: NotFoundException) {
            // the scanner couldn't find the barcode.  Use the zxing exception message if available otherwise just
            // pass back a null result
            e.localizedMessage?.let { CUIAsynchronousResultKt<CUIBarcodeDecodingResult>(it) } ?: CUIAsynchronousResultKt(CUIBarcodeDecodingResult(null, source))
        }

        return returnValue
    }

    internal fun decodeMultiple(binaryBitmap: BinaryBitmap,
                                source: CUIBarcodeSource,
                                overridePureBarcode: Boolean? = null): CUIAsynchronousResultKt<CUIBarcodeDecodingResult> {
        // When the multi reader throws NotFoundException, decoding falls back to decodeSingle with
        // the same source and override, so callers get the single-decode result shape.
        val returnValue = try {
            val barcodeHints = when (overridePureBarcode) {
                null -> getHints(source)
                else -> getOverriddenHints(source, overridePureBarcode)
            }

            // decode all barcodes in the image
            CUIAsynchronousResultKt(CUIBarcodeDecodingResult(multiBarcodeReader.decodeMultiple(binaryBitmap, barcodeHints)?.toCUIBarcodeResults(), source))
        } catch (e: NotFoundException) {
            decodeSingle(binaryBitmap, source, overridePureBarcode)
        }

        return returnValue
    }

    /**
     * Only the pure-barcode flag for the given source is replaced in a copy of the configuration;
     * every other setting carries over into the rebuilt hint map.
     */
    private fun getOverriddenHints(source: CUIBarcodeSource, overridePureBarcode: Boolean): Map<DecodeHintType, *> {
        val modifiedConfig = when (source) {
            CUIBarcodeSource.CAMERA -> configuration.copy(pureBarcodeCamera = overridePureBarcode)
            CUIBarcodeSource.BITMAP -> configuration.copy(pureBarcodeBitmap = overridePureBarcode)
        }

        return toZXingHintFormat(modifiedConfig, source)
    }

    /**
     * Picks the prebuilt reader whose hints match the source, avoiding a new MultiFormatReader on
     * every unoverridden decode.
     */
    private fun getSingleReader(source: CUIBarcodeSource): MultiFormatReader = when(source) { CUIBarcodeSource.CAMERA -> singleBarcodeReaderCamera; CUIBarcodeSource.BITMAP -> singleBarcodeReaderBitmap }

    private fun getHints(source: CUIBarcodeSource) = when(source) { CUIBarcodeSource.CAMERA -> barcodeReaderHintsCamera; CUIBarcodeSource.BITMAP -> barcodeReaderHintsBitmap }
}
