package com.branerix.android.commonui.core.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.branerix.android.commonui.core.databinding.CuiRowItemBinding

/**
 * A settings row (cui_row_item): label, descriptions, and a check box or switch.
 */
class CUIRowItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    private val binding: CuiRowItemBinding

    init {
        orientation = VERTICAL
        binding = CuiRowItemBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setChecked(checked: Boolean) {
        binding.settingItemCheckbox.isChecked = checked
        binding.settingItemSwitch.isChecked = checked
    }
}
