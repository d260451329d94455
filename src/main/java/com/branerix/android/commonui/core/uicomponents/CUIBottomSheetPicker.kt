/*
 * A base fragment for a bottom-sheet menu of icon-and-text rows. A subclass provides the
 * configuration: a title, the items and an optional theme overlay. It also handles a tap, which
 * reports the tapped item's id. onCreateDialog builds the content once from that configuration,
 * with one inflated TextView per item whose view id is the item id. It then opens the sheet fully
 * expanded. When the dialog is shown, its width is fixed from a dimension resource.
 */
package com.branerix.android.commonui.core.uicomponents

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.branerix.android.commonui.core.R
import com.branerix.android.commonui.core.databinding.CuiBottomSheetPickerBinding

abstract class CUIBottomSheetPicker : BottomSheetDialogFragment() {

    abstract fun getConfiguration(): BottomSheetPickerConfiguration
    abstract fun onItemClicked(@IdRes id: Int)

    /**
     * The private primary constructor can only be reached through the two public ones. Each of
     * those sets either the literal title or the resource id and leaves the other null. getTitle
     * relies on this when it uses !!.
     */
    class BottomSheetPickerConfiguration private constructor(
        private val title: String?,
        @StringRes private val titleRes: Int?,
        val items: List<BottomSheetPickerItem>,
        @StyleRes val customTheme: Int?
    ) {
        constructor(
            title: String,
            items: List<BottomSheetPickerItem>,
            @StyleRes customTheme: Int? = null
        ) : this(title, null, items, customTheme)

        constructor(
            @StringRes titleRes: Int,
            items: List<BottomSheetPickerItem>,
            @StyleRes customTheme: Int? = null
        ) : this(null, titleRes, items, customTheme)

        fun getTitle(context: Context): String {
            return title ?: context.getString(titleRes!!)
        }
    }

    /**
     * Likewise, every item holds either a literal text and drawable or two resource ids, never a
     * mix. The getters resolve whichever pair is present.
     */
    class BottomSheetPickerItem private constructor(
        @IdRes val id: Int,
        private val text: String?,
        private val drawable: Drawable?,
        @StringRes private val textRes: Int?,
        @DrawableRes private val drawableRes: Int?
    ) {
        constructor(id: Int, text: String, drawable: Drawable) : this(id, text, drawable, null, null)

        constructor(id: Int, @StringRes textRes: Int, @DrawableRes drawableRes: Int) :
            this(id, null, null, textRes, drawableRes)

        fun getText(context: Context): String {
            return text ?: context.getString(textRes!!)
        }

        fun getDrawable(context: Context): Drawable {
            return drawable ?: context.getDrawable(drawableRes!!)!!
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val configuration = getConfiguration()
        // The theme overlay wraps the activity, so titles, icons and row layouts are inflated and
        // resolved with the custom theme. Without an overlay, the activity itself is used.
        val context = configuration.customTheme?.let { ContextThemeWrapper(activity, it) }
            ?: requireActivity()

        val inflater = LayoutInflater.from(context)
        val binding =
            CuiBottomSheetPickerBinding.inflate(inflater, null, false)

        val itemContainer = binding.bottomSheetItemsContainer
        val titleView = binding.bottomSheetPickerTitle

        titleView.text = configuration.getTitle(context)

        for (item in configuration.items) {
            val itemView = inflater.inflate(
                R.layout.cui_bottom_sheet_picker_item,
                itemContainer,
                false
            ) as TextView

            itemView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                item.getDrawable(context),
                null,
                null,
                null
            )
            itemView.text = item.getText(context)
            // The row's view id is the item id, so the click listener can return view.id to
            // onItemClicked without keeping a reference to the item.
            itemView.id = item.id

            itemView.setOnClickListener { view ->
                onItemClicked(view.id)
            }
            itemContainer.addView(itemView)
        }

        dialog.setContentView(binding.root)

        // The root only has a parent after setContentView. That parent is the sheet container
        // BottomSheetBehavior works on, so these lines must stay after the content is set.
        val parent = binding.root.parent as View
        val behavior = BottomSheetBehavior.from(parent)
        // With skipCollapsed set and the state set to expanded, the sheet opens at full height and
        // skips the collapsed state when it is dragged down.
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        dialog.setOnShowListener {
            // resources can be read only while the fragment is attached. A show that happens after
            // it is detached is therefore ignored.
            if (!isAdded) {
                return@setOnShowListener
            }
            val width = resources.getDimension(R.dimen.cui_bottom_sheet_picker_width)
            // A width of 0 leaves the window's default size alone. Any other value fixes the
            // window to that width and to full height.
            if (width != 0f) {
                dialog.window?.setLayout(width.toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }

        return dialog
    }
}
