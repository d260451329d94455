/*
 * Settings that CUIImageUtils.processImage reads to size, orient and crop a decoded image.
 */
package com.branerix.android.commonui.core.utilities.photoprocessor

import android.util.Size

/**
 * A null targetSize skips downsampling and cropping; a null flexibleSides falls back to
 * !minimumSize.
 */
data class CUIImageProcessorConfiguration(
    val targetSize : Size? = Size(1920, 1080),
    val minimumSize : Boolean = false,
    val flexibleSides : Boolean? = null,
    val croppingSetting : CUIPhotoProcessorCroppingSetting = CUIPhotoProcessorCroppingSetting.NONE
)
