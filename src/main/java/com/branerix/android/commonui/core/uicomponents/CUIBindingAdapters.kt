/*
 * Binding adapters that let layout XML drive view state. Most of them map a Boolean or nullable
 * value onto a single view property: visibility, image, background, typeface, listeners or the
 * error on a TextInputLayout. bindScaleAndOffset is the largest: it uses a CUIScaleAndOffset to
 * set the view's scale and pivot, then rebuilds its margins. bindTextWatcher keeps one watcher per
 * EditText in a weak map, so that rebinding replaces the old watcher rather than adding another.
 */
package com.branerix.android.commonui.core.uicomponents

import android.graphics.Bitmap
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.google.android.material.textfield.TextInputLayout
import com.branerix.android.commonui.core.model.CUIScaleAndOffset
import com.branerix.android.commonui.core.utilities.CUIUtils
import java.util.WeakHashMap
import kotlin.math.roundToInt

@BindingAdapter("isGone")
fun bindIsGone(view: View, isGone: Boolean) {
    view.visibility = if (isGone) View.GONE else View.VISIBLE
}

@BindingAdapter("isInvisible")
fun bindIsInvisible(view: View, isInvisible: Boolean) {
    view.visibility = if (isInvisible) View.INVISIBLE else View.VISIBLE
}

@BindingAdapter("isNotGone")
fun bindIsNotGone(view: View, isNotGone: Boolean) {
    view.visibility = if (isNotGone) View.VISIBLE else View.GONE
}

@BindingAdapter("isNotInvisible")
fun bindIsNotInvisible(view: View, isNotInvisible: Boolean) {
    view.visibility = if (isNotInvisible) View.VISIBLE else View.INVISIBLE
}

@BindingAdapter(
    "scaleAndOffset",
    "topMargin",
    "bottomMargin",
    "startMargin",
    "endMargin",
    "leftMargin",
    "rightMargin",
    "pivotX",
    "pivotY",
    "scaleMargin",
    "scaleSize",
    "offset",
    requireAll = false
)
/**
 * Every attribute is optional. A null scaleMargin, scaleSize or offset counts as true, because
 * each check is "!= false". Margins that are not supplied become 0, so any margin already set on
 * the view is overwritten.
 */
fun bindScaleAndOffset(
    view: View,
    scaleAndOffset: CUIScaleAndOffset?,
    topMargin: Float?,
    bottomMargin: Float?,
    startMargin: Float?,
    endMargin: Float?,
    leftMargin: Float?,
    rightMargin: Float?,
    pivotX: Float?,
    pivotY: Float?,
    scaleMargin: Boolean?,
    scaleSize: Boolean?,
    offset: Boolean?
) {
    val scaleAndOffset = scaleAndOffset ?: CUIScaleAndOffset()
    val layoutParams = view.layoutParams

    if (pivotX != null && pivotX != view.pivotX) {
        view.pivotX = pivotX
    }

    if (pivotY != null && pivotY != view.pivotY) {
        view.pivotY = pivotY
    }

    val size = if (scaleSize != false) {
        scaleAndOffset.scale
    } else {
        1.0f
    }
    // Only scaleX is compared, but both axes are set together, so scaleY follows scaleX whenever
    // this adapter writes them.
    if (view.scaleX != size) {
        view.scaleX = size
        view.scaleY = size
    }

    // This returns after the pivot and scale have already been applied. A view whose parent gives
    // it no margin params keeps its scale change but gets no margins.
    if (layoutParams !is ViewGroup.MarginLayoutParams) return

    val scale = if (scaleMargin != false) {
        scaleAndOffset.scale
    } else {
        1.0f
    }
    val newStart: Float?
    val newEnd: Float?
    if (CUIUtils.isLeftToRight(view.context)) {
        newStart = startMargin ?: leftMargin
        newEnd = endMargin ?: rightMargin
    } else {
        newStart = endMargin ?: leftMargin
        newEnd = startMargin ?: rightMargin
    }

    val offsetValue = offset != false

    // Only the top and left margins get the offset. For example, topMargin 8, scale 1.5 and
    // offsetY 4 give 8 * 1.5 + 4 = 16.
    val newTop = ((topMargin ?: 0.0f) * scale + (if (offsetValue) scaleAndOffset.offsetY else 0)).roundToInt()
    val newBottom = ((bottomMargin ?: 0.0f) * scale).roundToInt()
    val newLeft = ((newStart ?: 0.0f) * scale + (if (offsetValue) scaleAndOffset.offsetX else 0)).roundToInt()
    val newRight = ((newEnd ?: 0.0f) * scale).roundToInt()

    if (newTop != layoutParams.topMargin ||
        newBottom != layoutParams.bottomMargin ||
        newLeft != layoutParams.leftMargin ||
        newRight != layoutParams.rightMargin
    ) {
        layoutParams.topMargin = newTop
        layoutParams.bottomMargin = newBottom
        layoutParams.leftMargin = newLeft
        layoutParams.rightMargin = newRight
        // The params are assigned back only when a margin changed. Reassigning them asks for a new
        // layout, so this skips needless layout passes on repeated binds.
        view.layoutParams = layoutParams
    }
}

/**
 * The map is weakly keyed on the EditText, so an entry does not keep a discarded view alive.
 */
private val boundTextWatchers = WeakHashMap<EditText, TextWatcher>()

@BindingAdapter("textWatcher")
fun bindTextWatcher(view: EditText, watcher: TextWatcher?) {
    // A null watcher changes nothing, and any watcher already attached stays in place.
    watcher?.let {
        // The previous watcher is removed first, so rebinding never leaves two watchers firing on
        // the same text.
        boundTextWatchers.remove(view)?.let { old -> view.removeTextChangedListener(old) }
        view.addTextChangedListener(it)
        boundTextWatchers[view] = it
    }
}

@BindingAdapter("bitmap")
fun setBitmap(
    view: ImageView,
    src: Bitmap?
) {
    view.setImageBitmap(src)
}

@BindingAdapter("bitmapOrGone")
fun setBitmapOrGone(
    view: ImageView,
    src: Bitmap?
) {
    view.setImageBitmap(src)
    if (src == null) {
        view.visibility = View.GONE
    } else {
        view.visibility = View.VISIBLE
    }
}

@BindingAdapter("onLongClick")
fun bindOnLongClick(view: android.view.View, listener: View.OnLongClickListener?) {
    view.setOnLongClickListener(listener)
}

@BindingAdapter("attrBackground")
fun bindAttrBackground(view: android.view.View, attr: Int) {
    // An attr value of 0 clears the background. Any other value is looked up in the theme and
    // applied as a solid color.
    if (attr == 0) {
        view.background = null
    } else {
        val context = view.context
        val background = CUIUtils.getColorFromTheme(context, attr)
        view.setBackgroundColor(background)
    }
}

@BindingAdapter("textStyle")
fun bindTextStyle(view: TextView, style: Int) {
    // Passing a null typeface makes TextView use the default font in the given style.
    view.setTypeface(null, style)
}

@BindingAdapter("rowChecked")
fun setRowChecked(view: CUIRowItem, checked: Boolean) {
    view.setChecked(checked)
}

@BindingAdapter("rowEnabled")
fun setRowEnabled(view: CUIRowItem, enabled: Boolean) {
    view.setEnabled(enabled)
}

@BindingAdapter("onDoneAction")
fun bindOnDoneAction(view: TextView, action: Runnable) {
    // The listener returns true only for the Done action, which consumes it. Other actions return
    // false and keep their default handling.
    view.setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            action.run()
            true
        } else {
            false
        }
    }
}

@BindingAdapter("hidingError")
fun bindHidingError(view: TextInputLayout, error: String?) {
    view.error = error

    // Setting the error to null alone would still reserve space for it. Turning the error off as
    // well lets the layout collapse that space.
    if( null == error ) {
        view.isErrorEnabled = false
    }
}

@BindingAdapter("error")
fun bindError(view: TextInputLayout, error: String?) {
    view.error = error
}
