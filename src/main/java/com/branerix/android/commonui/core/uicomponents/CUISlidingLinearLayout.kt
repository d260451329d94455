package com.branerix.android.commonui.core.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Root of a screen that slides in and out with the cui_slide_* animators (they animate translationX).
 */
class CUISlidingLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr)
