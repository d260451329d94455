package com.branerix.android.commonui.core.utilities.photoprocessor

/**
 * Whether a processed photo keeps its whole area or is cropped around its centre to the target size.
 */
enum class CUIPhotoProcessorCroppingSetting {
    NONE,
    CROP_CENTER
}
