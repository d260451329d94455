/*
 * Holds one NV21 camera frame and can turn its luminance data upright; equality and hashing
 * compare pixel bytes by content.
 */
package com.branerix.android.commonui.barcodescanner.core

import android.util.Size
import java.util.Arrays

data class CUINV21Frame(
  val size: Size,
  val image: ByteArray,
  val rotation: Int,
) {
  /**
   * Returns a copy rotated by the frame's rotation when it is 90 or 270, otherwise this frame
   */
  fun maybeRotateFrame() = when (rotation) {
    90 -> {
      // Only the first width*height bytes (the luminance plane) are copied. Input row x, column y
      // lands at row width-1-y, column x.
      val yuv = ByteArray(size.width * size.height)
      var i = 0
      for (x in 0 until size.height) {
        for (y in 0 until size.width) {
          yuv[size.height * (size.width - y - 1) + x] = image[i++]
        }
      }
      // Rotation 0 makes a second call return this copy unchanged.
      CUINV21Frame(Size(size.height, size.width), yuv, 0)
    }
    270 -> {
      val yuv = ByteArray(size.width * size.height)
      var i = 0
      for (x in 0 until size.height) {
        for (y in 0 until size.width) {
          // Input row x, column y lands at row y, column height-1-x; in a 4x2 frame, byte 0 goes
          // to index 1.
          yuv[size.height * y + size.height - x - 1] = image[i++]
        }
      }
      CUINV21Frame(Size(size.height, size.width), yuv, 0)
    }
    else -> this
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as CUINV21Frame

    if (size != other.size) return false
    if (!Arrays.equals(image, other.image)) return false
    return rotation == other.rotation
  }

  override fun hashCode(): Int {
    var result = size.hashCode()
    result = 31 * result + Arrays.hashCode(image)
    result = 31 * result + rotation
    return result
  }
}
