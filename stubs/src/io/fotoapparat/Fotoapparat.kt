// Stand-in for io.fotoapparat (the Fotoapparat camera library), which is not served; only the members this app calls.
// The "camera" is a device: this one delivers preview frames made from an image file that the run chooses with the
// system property fotoapparat.frame.image (a PNG or JPEG path). Without that property no frames arrive.
package io.fotoapparat

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import io.fotoapparat.capability.Capabilities
import io.fotoapparat.configuration.CameraConfiguration
import io.fotoapparat.parameter.Flash
import io.fotoapparat.parameter.Resolution
import io.fotoapparat.parameter.ScaleType
import io.fotoapparat.preview.Frame
import io.fotoapparat.result.PendingResult
import io.fotoapparat.selector.LensPositionSelector
import io.fotoapparat.view.CameraView
import io.fotoapparat.view.FocusView
import java.io.File
import javax.imageio.ImageIO

class Fotoapparat(
    context: Context,
    view: CameraView,
    focusView: FocusView? = null,
    lensPosition: LensPositionSelector,
    scaleType: ScaleType = ScaleType.CenterCrop,
    cameraConfiguration: CameraConfiguration = CameraConfiguration()
) {
    private var configuration = cameraConfiguration
    private val handler = Handler(Looper.getMainLooper())
    private var frame: Frame? = null
    private var started = false

    // Frames go to the frame processor on the main looper, one every FRAME_INTERVAL_MS while started.
    private val deliverFrame = object : Runnable {
        override fun run() {
            if (!started) return
            frame?.let { configuration.frameProcessor?.invoke(it) }
            handler.postDelayed(this, FRAME_INTERVAL_MS)
        }
    }

    fun start() {
        if (started) return
        started = true
        frame = loadFrame()
        handler.post(deliverFrame)
    }

    fun stop() {
        started = false
        handler.removeCallbacks(deliverFrame)
    }

    fun updateConfiguration(newConfiguration: CameraConfiguration) {
        configuration = newConfiguration
    }

    fun getCapabilities(): PendingResult<Capabilities> = PendingResult(Capabilities(setOf(Flash.Off, Flash.Torch)))

    companion object {
        const val FRAME_IMAGE_PROPERTY = "fotoapparat.frame.image"
        private const val FRAME_INTERVAL_MS = 200L

        /**
         * Reads the chosen image and turns it into an NV21 frame: the luminance plane from the pixels, neutral chroma.
         */
        internal fun loadFrame(): Frame? {
            val path = System.getProperty(FRAME_IMAGE_PROPERTY) ?: return null
            val image = try { ImageIO.read(File(path)) } catch (e: Exception) { null }
            if (image == null) {
                Log.w("Fotoapparat", "Cannot read frame image $path")
                return null
            }
            val width = image.width
            val height = image.height
            val nv21 = ByteArray(width * height * 3 / 2) { 128.toByte() }
            for (y in 0 until height) {
                for (x in 0 until width) {
                    val rgb = image.getRGB(x, y)
                    val luminance = (299 * (rgb shr 16 and 0xFF) + 587 * (rgb shr 8 and 0xFF) + 114 * (rgb and 0xFF)) / 1000
                    nv21[y * width + x] = luminance.toByte()
                }
            }
            return Frame(Resolution(width, height), nv21, 0)
        }
    }
}
