package com.branerix.android.commonui.core.model

/**
 * How much a frame's content is scaled, and by how many pixels its drawn area is offset from the
 * view's top left corner.
 */
data class CUIScaleAndOffset(val scale: Float = 1.0f, val offsetX: Int = 0, val offsetY: Int = 0)
