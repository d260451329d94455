/*
 * A pair of two-way data-binding converters between an Int model value and a field's text, using
 * the view's locale number format with grouping turned off. intToString and stringToInt name each
 * other as inverses.
 */
package com.branerix.ln.requisition.utils

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.InverseMethod
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException

/**
 * Class to convert the values of integer to string and string to integer
 */
class Converter {
    @InverseMethod("stringToInt")
    fun intToString(view: EditText, oldValue: Int, value: Int): String {
        val numberFormat = getNumberFormat(view)
        try {
            // If the typed text already parses to the model value, it is returned as typed, so
            // "007" stays "007" rather than becoming "7". Otherwise, including unparseable text,
            // the value is freshly formatted.
            val parsed = numberFormat.parse(view.text.toString()).toInt()
            if (parsed == value) {
                return view.text.toString()
            }
        } catch (e: ParseException) {
            return numberFormat.format(value)
        }
        return numberFormat.format(value)
    }

    @InverseMethod("intToString")
    fun stringToInt(view: TextView, oldValue: Int, value: String): Int {
        val numberFormat = getNumberFormat(view)
        var result = oldValue
        try {
            // Unparseable text keeps oldValue and puts an error message on the view.
            result = numberFormat.parse(value).toInt()
        } catch (e: ParseException) {
            view.error = "Improper number format"
        }
        return result
    }

    private fun getNumberFormat(view: View): NumberFormat {
        val numberInstance = NumberFormat.getNumberInstance(view.resources.configuration.locale)
        if (numberInstance is DecimalFormat) {
            // Without grouping, 1234 is written "1234" rather than "1,234".
            numberInstance.isGroupingUsed = false
        }
        return numberInstance
    }
}
