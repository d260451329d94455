/*
 * Data-binding adapters that turn layout attributes into view changes. They show or hide a view
 * with a slide offset chosen by its position, rotate a view, mark hints as mandatory, write any
 * value as text, set an image from its string form and move the cursor to the end. Each adapter
 * runs when its bound value changes, and setText is the shared null-to-empty conversion behind
 * both getToString adapters.
 */
package com.branerix.ln.requisition.utils

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.branerix.ln.requisition.R

@BindingAdapter("customVisibility", "addAnimation")
fun View.setVisibility(isVisible: Boolean, itemPosition: Int) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
    if (isVisible) {
        // Only positions 1 to 3 slide upward, each by its own dimension over 100 ms, so items fan
        // out to different heights; any other position just toggles visibility.
        when (itemPosition) {
            1 -> {
                this.animate().translationY(-resources.getDimension(R.dimen.standard_25)).duration = 100
            }
            2 -> {
                this.animate().translationY(-resources.getDimension(R.dimen.standard_75)).duration = 100
            }
            3 -> {
                this.animate().translationY(-resources.getDimension(R.dimen.standard_200)).duration = 100
            }
        }
    } else {
        if (itemPosition == 1 || itemPosition == 2
            || itemPosition == 3
        ) {
            // Hiding returns those same three positions to zero offset, so the next show starts
            // from rest.
            this.animate().translationY(0f)
        }
    }
}

@BindingAdapter("addRotation")
fun View.setRotation(isVisible: Boolean) {
    if (isVisible) {
        this.animate().rotation(180f)
    } else {
        this.animate().rotation(0f)
    }
}

/**
 * Binding adapter to set the red color and asterisk sign for all the mandatory fields
 */
@BindingAdapter("label")
fun TextInputLayout.setHint(label: String) {
    val builder = SpannableStringBuilder()
    builder.append(label)
    // start marks where the appended " *" begins, so only the space and asterisk are coloured red,
    // not the label itself.
    val start = builder.length
    builder.append(" *")
    builder.setSpan(ForegroundColorSpan(Color.RED), start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    hint = SpannedString(builder)
}

@BindingAdapter("getToString")
fun <T> TextInputEditText.getToString(item: T?) {
    setText(item.setText())
}

@BindingAdapter("getToString")
fun <T> TextView.getToString(item: T?) {
    text = item.setText()
}

/**
 * Null becomes an empty string rather than the text "null"; any other value uses its own toString.
 */
fun <T> T?.setText(): String {
    return if (this != null) {
        this.toString()
    } else {
        ""
    }
}

/**
 * Binding adapter to set the image decoded from its string form, or a placeholder when empty
 */
@BindingAdapter("setImage")
fun ImageView.setImage(liveData: LiveData<String?>) {
    if (liveData.value.isNullOrEmpty()) {
        setImageResource(R.drawable.ic_gallery)
    } else {
        setImageBitmap(Utils.getBitMapImageFromString(liveData.value!!))
    }
}

@SuppressLint("CheckResult")
@BindingAdapter("selection")
fun TextInputEditText.setSelection(item: Int) {
    this.setSelection(this.text?.length ?: 0)
}
