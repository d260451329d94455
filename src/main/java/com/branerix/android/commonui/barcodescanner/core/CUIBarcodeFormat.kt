package com.branerix.android.commonui.barcodescanner.core

import androidx.annotation.StringRes

/**
 * Barcode formats (the ZXing ones). readableName is a string resource naming the format in
 * messages, null where the generic "barcode" is used; formatIn2D tells 2D from 1D formats.
 */
enum class CUIBarcodeFormat(@StringRes val readableName: Int? = null, val formatIn2D: Boolean = false) {
    AZTEC(formatIn2D = true),
    CODABAR,
    CODE_39,
    CODE_93,
    CODE_128,
    DATA_MATRIX(formatIn2D = true),
    EAN_8,
    EAN_13,
    ITF,
    MAXICODE(formatIn2D = true),
    PDF_417(formatIn2D = true),
    QR_CODE(formatIn2D = true),
    RSS_14,
    RSS_EXPANDED,
    UPC_A,
    UPC_E,
    UPC_EAN_EXTENSION,
    UNKNOWN_FORMAT
}
