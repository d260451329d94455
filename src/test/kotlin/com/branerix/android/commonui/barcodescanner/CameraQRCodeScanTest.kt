/*
 * The first test encodes the text of an example server file as a 400×400 QR image, points the
 * Fotoapparat frame-image system property at that file, and runs the camera under Robolectric to
 * collect frames. The first collected frame is passed as an NV21 frame to the Google ML scanner,
 * which must return exactly that text as a QR code. The second test writes a 3840×2160 JPEG tagged
 * with exif rotation 90 and checks the processed bitmap's size. tearDown clears the property after
 * each test.
 */
package com.branerix.android.commonui.barcodescanner

import android.app.Application
import android.os.Looper
import android.util.Size
import androidx.exifinterface.media.ExifInterface
import com.branerix.android.commonui.barcodescanner.core.CUIBarcodeDecodingResult
import com.branerix.android.commonui.barcodescanner.core.CUIBarcodeFormat
import com.branerix.android.commonui.barcodescanner.core.CUIBarcodeScannerConfiguration
import com.branerix.android.commonui.barcodescanner.core.CUINV21Frame
import com.branerix.android.commonui.barcodescanner.googleml.CUIBarcodeScannerGoogleMLVision
import com.branerix.android.commonui.core.utilities.photoprocessor.CUIImageProcessorConfiguration
import com.branerix.android.commonui.core.utilities.photoprocessor.CUIImageUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import io.fotoapparat.Fotoapparat
import io.fotoapparat.configuration.CameraConfiguration
import io.fotoapparat.preview.Frame
import io.fotoapparat.selector.back
import io.fotoapparat.selector.firstAvailable
import io.fotoapparat.view.CameraView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** A QR code image chosen for the camera stand-in reaches the app's scanner as a frame and is decoded. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CameraQRCodeScanTest {

    @After
    fun tearDown() {
        // Clears the property set during the test, so an injected image does not reach later tests
        // in the same JVM.
        System.clearProperty(Fotoapparat.FRAME_IMAGE_PROPERTY)
    }

    @Test
    fun aQRCodeInTheCameraFrameIsDecoded() {
        val app = RuntimeEnvironment.getApplication()
        val text = File("stubs/servers/example.ionapi").readText()
        // In the resulting matrix, get(x, y) is true for a dark module.
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400)
        val image = BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB)
        // Dark modules become black (0) and light ones white (0xFFFFFF), covering all 400×400
        // pixels.
        for (x in 0 until 400) for (y in 0 until 400) image.setRGB(x, y, if (matrix.get(x, y)) 0 else 0xFFFFFF)
        val file = File.createTempFile("qrcode", ".png").apply { deleteOnExit() }
        ImageIO.write(image, "png", file)
        // The camera reads its frame image from this path while the property is set.
        System.setProperty(Fotoapparat.FRAME_IMAGE_PROPERTY, file.path)

        val frames = mutableListOf<Frame>()
        val camera = Fotoapparat(app, CameraView(app), null, firstAvailable(back()),
            cameraConfiguration = CameraConfiguration(frameProcessor = { frames += it }))
        camera.start()
        // Runs the tasks queued on the paused main looper before the camera is stopped; frames is
        // read only after this.
        shadowOf(Looper.getMainLooper()).idle()
        camera.stop()

        // first() throws if the camera delivered no frame.
        val frame = frames.first()
        var result: CUIBarcodeDecodingResult? = null
        // The frame's width, height, image bytes and rotation are passed unchanged into the
        // scanner's frame type.
        CUIBarcodeScannerGoogleMLVision(CUIBarcodeScannerConfiguration())
            .decodeBarcode(app, CUINV21Frame(Size(frame.size.width, frame.size.height), frame.image, frame.rotation)) {
                // The assertions below read result right after decodeBarcode returns, so they rely
                // on this callback having run by then.
                result = it.getDataIfNotHandled()?.result
            }
        // single() requires exactly one detected barcode.
        val barcode = result!!.detectedBarcodes!!.single()
        assertEquals(text, barcode.text)
        assertEquals(CUIBarcodeFormat.QR_CODE, barcode.format)
    }

    /** A picture stored sideways (exif 90°) is scaled by its own sides to the default target, then turned upright. */
    @Test
    fun aPictureStoredSidewaysIsScaledByItsOwnSidesAndTurnedUpright() {
        val file = File.createTempFile("picture", ".jpg").apply { deleteOnExit() }
        // Stored landscape: 3840 wide, 2160 high.
        ImageIO.write(BufferedImage(3840, 2160, BufferedImage.TYPE_INT_RGB), "jpg", file)
        // Only the orientation tag changes; the pixels stay landscape.
        ExifInterface(file).apply { setAttribute(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_ROTATE_90.toString()) }.saveAttributes()
        val bitmap = CUIImageUtils.processFile(RuntimeEnvironment.getApplication(), file, CUIImageProcessorConfiguration()).result!!
        // 3840×2160 is halved by its own sides to 1920×1080, then turned 90° to 1080×1920.
        assertEquals(Size(1080, 1920), Size(bitmap.width, bitmap.height))
    }
}
