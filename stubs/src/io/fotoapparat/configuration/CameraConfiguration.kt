// Stand-in for io.fotoapparat (the Fotoapparat camera library), which is not served; only the members this app calls.
package io.fotoapparat.configuration

import io.fotoapparat.preview.FrameProcessor
import io.fotoapparat.selector.FlashSelector
import io.fotoapparat.selector.off

data class CameraConfiguration(
    val flashMode: FlashSelector = off(),
    val frameProcessor: FrameProcessor? = null
)
