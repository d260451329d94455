package com.branerix.android.commonui.core.uicomponents

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.branerix.android.commonui.core.model.CUIScaleAndOffset
import kotlin.math.roundToInt

/**
 * An image view that reports how its drawable is scaled and where its drawn area starts, so that
 * views laid over the image (a device frame) can follow it.
 */
class CUIOffsetImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr) {

    private val scaleAndOffsetInternal = MutableLiveData(CUIScaleAndOffset())
    val scaleAndOffsetData: LiveData<CUIScaleAndOffset> = scaleAndOffsetInternal

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val drawable = drawable ?: return
        if (drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) return
        val values = FloatArray(9)
        imageMatrix.getValues(values)
        val scaleAndOffset = CUIScaleAndOffset(
            values[Matrix.MSCALE_X],
            values[Matrix.MTRANS_X].roundToInt() + paddingLeft,
            values[Matrix.MTRANS_Y].roundToInt() + paddingTop
        )
        if (scaleAndOffset != scaleAndOffsetInternal.value) {
            scaleAndOffsetInternal.value = scaleAndOffset
        }
    }
}
