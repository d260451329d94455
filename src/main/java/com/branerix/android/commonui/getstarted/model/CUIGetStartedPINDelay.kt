/*
 * A PIN delay option: a minute count plus the short and long texts passed to the parent item, with
 * equality covering both.
 */
package com.branerix.android.commonui.getstarted.model

import com.branerix.android.commonui.core.model.CUIDescriptiveArrayItem

class CUIGetStartedPINDelay(
    val delayInMinutes: Int,
    shortDescription: String,
    longDescription: String
) : CUIDescriptiveArrayItem(shortDescription, longDescription) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as CUIGetStartedPINDelay

        if (delayInMinutes != other.delayInMinutes) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the minutes into the parent hash, keeping it consistent with equals. For example,
        // a parent hash of 1 and 5 minutes give 31 * 1 + 5 = 36.
        var result = super.hashCode()
        result = 31 * result + delayInMinutes
        return result
    }
}
