/*
 * Holds shared constants for the requisition screens: file extensions, screen and source tags,
 * entity type names, fixed field lengths, text separators and the splash delay. It also has a
 * helper that builds a blank padding string from one of those lengths.
 */
package com.branerix.ln.requisition.utils

/**
 * Class for declaring all the appConstants to be used in project
 */
object AppConstants {
    const val EXTENSION_IMAGE_FILE: String = ".jpeg"
    const val EXTENSION_VIDEO_FILE: String = ".mp4"
    const val UPDATE_TEMPLATE_LIST: String = "UPDATE_TEMPLATE_LIST"

    const val NEW: String = "AttachmentsFromNewScreen"
    const val DETAILS_SCREEN: String = "AttachmentsFromDetailsScreen"
    const val ITEMS_SCREEN: String = "fromItemsDialog"
    const val REQUISITION_ENTITY_TYPE: String = "InforRequisition"
    const val REQUISITION_LINE_ENTITY_TYPE: String = "InforRequisitionLine"
    /**
     * LEDGER_ACCOUNT_LENGTH is a fixed length kept beside DIMENSION_LENGTH, but only
     * DIMENSION_LENGTH is read inside this object.
     */
    const val LEDGER_ACCOUNT_LENGTH: Int = 12
    const val DIMENSION_LENGTH: Int = 9
    const val OPEN_ARROW: String = " ("
    const val CLOSE_ARROW: String = ")"
    const val BACK_SLASH: String = " / "
    const val SINGLE_SPACE: String = " "
    const val SINGLE_SEPARATOR: String = " - "
    const val MINUS: String = "-"
    const val MINUS_WITH_SPACE: String = "- "
    const val ID_DESC_SEPARATOR = "  -  "
    const val FROM_CATALOGS = "fromCatalogs"
    const val FROM_CATEGORIES = "fromCategories"
    const val ITEM_FAB = "fabItem"
    const val ITEM_EDIT = "itemEdit"
    const val ITEM_DEC="dec"
    const val ITEM_INC="inc"

    fun getDimensionSpace(): String {
        var dimensionSpace = ""
        // Appends one space for each unit of DIMENSION_LENGTH, so with 9 the result is nine
        // spaces; a length of zero would give an empty string.
        for (i in 0 until DIMENSION_LENGTH) {
            dimensionSpace += SINGLE_SPACE
        }
        return dimensionSpace
    }

    // Property form of getDimensionSpace, for callers that read it as a property.
    val dimensionSpace: String @JvmName("dimensionSpaceProperty") get() = getDimensionSpace()

    const val SPLASH_DELAY = 2000L
}
