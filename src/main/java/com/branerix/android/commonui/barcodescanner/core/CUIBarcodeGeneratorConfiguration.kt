package com.branerix.android.commonui.barcodescanner.core

import androidx.annotation.ColorInt

/**
 * How a generated barcode looks: the colour of its modules, the background colour, the character
 * set of the content and the quiet-zone margin. Null values keep the generator's defaults.
 */
data class CUIBarcodeGeneratorConfiguration(
    @ColorInt val barcodeColor: Int? = null,
    @ColorInt val backgroundColor: Int? = null,
    val charset: String? = null,
    val margin: Int? = null
)
