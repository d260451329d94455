// Stand-in for io.fotoapparat (the Fotoapparat camera library), which is not served; only the members this app calls.
package io.fotoapparat.preview

import io.fotoapparat.parameter.Resolution

/**
 * A preview frame: image holds NV21 bytes of size.width x size.height; rotation is in degrees.
 */
class Frame(val size: Resolution, val image: ByteArray, val rotation: Int)

typealias FrameProcessor = (frame: Frame) -> Unit
