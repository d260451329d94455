package com.branerix.android.commonui.barcodescanner.core

/**
 * Where a decoded image came from: a camera frame or a bitmap (a picked image or a file).
 */
enum class CUIBarcodeSource {
    CAMERA,
    BITMAP
}
