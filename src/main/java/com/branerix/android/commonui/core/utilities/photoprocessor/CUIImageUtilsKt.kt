@file:JvmName("CUIImageUtilsKt")

package com.branerix.android.commonui.core.utilities.photoprocessor

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.util.Size

import kotlin.math.roundToInt

/**
 * createBitmap returns a new bitmap sized for the rotated bounds, so 90 and 270 degrees swap width
 * and height. The receiver is left untouched.
 */
fun Bitmap.rotate(rotation : Int) : Bitmap {
    val matrix = Matrix()
    matrix.postRotate(rotation.toFloat())
    return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
}

/**
 * A negative scale mirrors the image, and createBitmap shifts the result back into positive
 * coordinates.
 */
fun Bitmap.flip(horizontal : Boolean, vertical : Boolean) : Bitmap {
    val matrix = Matrix()
    matrix.preScale(if (horizontal) -1f else 1f, if (vertical) -1f else 1f)
    return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
}

/**
 * Scales this size to cover targetSize: one side matches exactly and the other is at least as
 * large. Sizes not larger on both sides come back unchanged. Example: 4000x3000 with a 1920x1080
 * target gives 1920x1440.
 */
fun Size.modifyTargetSizeForCenterCrop(targetSize: Size) : Size {

    if (width > targetSize.width && height > targetSize.height) {
        return if (width.toFloat() / height > targetSize.width.toFloat() / targetSize.height) {
            // object will be positioned to fit height.
            Size((width * (targetSize.height.toFloat() / height)).roundToInt(), targetSize.height)
        } else {
            // object will be positioned to fit width.
            Size(targetSize.width, (height * (targetSize.width.toFloat() / width)).roundToInt())
        }
    } else {
        return this
    }
}

/**
 * Returns the centered rect of this size that has the aspect ratio of the given targetSize.
 */
fun Size.findCenterCropRectForTargetSizeRatio(targetSize: Size) : Rect {

    val w : Float
    val h : Float
    val x : Float
    val y : Float

    // A source wider than the target ratio is trimmed left and right. Otherwise it is trimmed top
    // and bottom.
    if (width.toFloat() / height > targetSize.width.toFloat() / targetSize.height) {

        // object will be positioned to fit height.

        h = height.toFloat()
        w = (height.toFloat() / targetSize.height) * targetSize.width
        x = (width - w) / 2
        y = (height - h) / 2

    } else {

        // object will be positioned to fit width, finds the position for height.

        w = width.toFloat()
        h = (width.toFloat() / targetSize.width) * targetSize.height
        x = (width - w) / 2
        y = (height - h) / 2
    }

    // Example: 4000x3000 with a 1920x1080 target gives w=4000, h=2250, y=375, so Rect(0, 375,
    // 4000, 2625).
    return Rect(x.roundToInt(), y.roundToInt(), (x + w).roundToInt(), (y + h).roundToInt())
}
