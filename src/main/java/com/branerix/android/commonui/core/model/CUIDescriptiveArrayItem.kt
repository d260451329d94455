/*
 * Holds a short and a long description, shows only the short one as its string form, and counts
 * two items as equal when both descriptions match.
 */
package com.branerix.android.commonui.core.model

/**
 * A descriptive array item that provides a short and a long description.
 *
 */
open class CUIDescriptiveArrayItem(val shortDescription: String, val longDescription: String) {

    override fun toString(): String {
        return shortDescription

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rather than using "is" keeps a subclass instance from ever equalling
        // a plain item with the same descriptions.
        if (javaClass != other?.javaClass) return false

        other as CUIDescriptiveArrayItem

        if (shortDescription != other.shortDescription) return false
        if (longDescription != other.longDescription) return false

        return true
    }

    override fun hashCode(): Int {
        var result = shortDescription.hashCode()
        result = 31 * result + longDescription.hashCode()
        return result
    }
}
