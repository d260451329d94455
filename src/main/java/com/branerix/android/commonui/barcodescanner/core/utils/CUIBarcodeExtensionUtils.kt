/*
 * Resolves a label for the scanner from its configured formats, falling back to a generic barcode
 * string.
 */
package com.branerix.android.commonui.barcodescanner.core.utils

import android.content.Context

import com.branerix.android.commonui.barcodescanner.core.CUIBarcodeScannerConfiguration
import com.branerix.android.commonui.barcodescanner.core.R

internal fun CUIBarcodeScannerConfiguration.getBarcodeName(context: Context): String {
    possibleFormats?.let {
        // Only exactly one format yields its name; zero or several fall back.
        val barcodeName = if (it.size == 1) it[0].readableName else null
        if (barcodeName != null) {
            return context.getString(barcodeName)
        }
    }

    return context.getString(R.string.cui_barcode)
}
