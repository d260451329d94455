/*
 * Helper functions for a requisition app, with no state of their own. They cover moving numbers
 * between the device locale's format and a fixed English decimal string, mapping workflow status
 * codes to labels and background colours, decoding Base64 images, padding company ids, switching
 * Crashlytics collection, and deleting local attachment copies. The number helpers work in pairs:
 * updateLocaleToStandardObject turns user input into an English "%.4f" string by converting Arabic
 * digits and swapping getLocalSeparator for getDefaultSeparator, and updateLocaleUI formats such a
 * string back in the default locale; the Spinner variants do the same with two decimals.
 * checkWorkFlowStatus builds the Status whose id setBackGroundStatusColor reads.
 */
package com.branerix.ln.requisition.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.GradientDrawable
import android.util.Base64
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.branerix.ln.baseapplication.utilities.InjectorUtils
import com.branerix.ln.baseapplication.utilities.Utils.resetFileSize
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.data.models.Attachment
import com.branerix.ln.requisition.data.models.Status
import java.io.File
import java.text.DecimalFormat
import java.util.Locale

object Utils {

    // Re-posts the current value so that observers are notified again
    fun <T> MutableLiveData<T>.forceRefresh() {
        // Assigning the value to itself makes LiveData dispatch again to active observers even
        // though nothing changed; as with any setValue, this must run on the main thread.
        this.value = this.value
    }

    fun getBitMapImageFromString(imageString: String?): Bitmap? {
        var bitMapImage: Bitmap? = null
        // Any exception raised while decoding is caught, so malformed Base64 or bytes
        // BitmapFactory cannot decode yield a null result rather than a crash.
        try {
            val encodeByte = Base64.decode(imageString, Base64.DEFAULT)
            val bitMapDecoded = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.size)

            // The bitmap is scaled to its own width and height, so its dimensions stay the same.
            bitMapImage = Bitmap.createScaledBitmap(
                bitMapDecoded,
                bitMapDecoded.width,
                bitMapDecoded.height,
                false
            )
        } catch (e: Exception) {
            e.message
        }
        return bitMapImage
    }

    fun getCompany(companyID: String?): String? {
        var companyID = companyID
        // Null and empty ids are returned unchanged. A trimmed id shorter than four characters
        // that does not start with "0" is left-padded to four: "7" becomes "0007", "42" becomes
        // "0042" and "123" becomes "0123", while "07" stays "07". A blank id such as "  " trims to
        // length 0, which falls to the else branch and becomes "0".
        if (!companyID.isNullOrEmpty()) {
            companyID = companyID.trim()
            if (companyID.length < 4 && !companyID.startsWith("0")) {
                when (companyID.length) {
                    1 -> companyID = "000$companyID"
                    2 -> companyID = "00$companyID"
                    else -> companyID = "0$companyID"
                }
            }
        }

        return companyID
    }


    /*
     * If the user has disabled analytics, the unsent crash reports are deleted
     * before crash collection is enabled.
     */
    fun enableCrashlytics(context: Context) {
        val storage = InjectorUtils.provideStorage(context)
        // The `!!` requires the stored analytics flag to already hold a value; an unset LiveData
        // throws NullPointerException here.
        val analyticsState = storage.isAnalyticsEnabled().value!!
        if (!analyticsState) {
            FirebaseCrashlytics.getInstance().deleteUnsentReports()
        }
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
    }

    fun disableCrashlytics() {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(false)
    }

    /**
     * @param attachmentList the attachments whose local copies are deleted from the app's files directory
     */
    fun deleteTempFiles(attachmentList: List<Attachment>, context: Context) {

        try {
            resetFileSize()
            // Only attachments marked isLocal are touched. Each is resolved by fileName under
            // context.filesDir, and the boolean result of delete() is logged. An exception stops
            // the loop, so later attachments are not deleted.
            for (attachment in attachmentList) {
                if (attachment.isLocal) {
                    trackLogThread("AttActivity" + File(
                        context.filesDir,
                        attachment.fileName
                    ).delete() + " ")
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun getTotalAttachmentsCount(list: List<Attachment>?): Int {
        var result = 0
        if (list != null) {
            try {
                for (i in list) {
                    // Counts the entries whose eighth data-class component is true; a null list
                    // gives 0.
                    if (i.component8()) {
                        result++
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return result

    }

    fun trackLogThread(msg: String) {
        // The log tag is taken from the frame at index 3 of the current thread's stack trace.
        // Which method that names depends on how many calls lie between the caller and this
        // function.
        val ste = Thread.currentThread().stackTrace

        Log.d(
            ste[3].className + " - " + ste[3].methodName + " - " + ste[3].lineNumber,
            msg
        )
    }

    fun checkWorkFlowStatus(code: String, application: Context): Status {
        // Codes "1" to "8" get their own label. Any other code, including "", keeps its id but
        // gets the notApplicable label.
        return when (code) {
            "1" -> Status(code, application.getString(R.string.draft))
            "2" -> Status(code, application.getString(R.string.draftRevision))
            "3" -> Status(code, application.getString(R.string.pendingApproval))
            "4" -> Status(code, application.getString(R.string.recallingApproval))
            "5" -> Status(code, application.getString(R.string.rejected))
            "6" -> Status(code, application.getString(R.string.approvalReceived))
            "7" -> Status(code, application.getString(R.string.approved))
            "8" -> Status(code, application.getString(R.string.notStarted))
            else -> Status(code, application.getString(R.string.notApplicable))
        }
    }
    fun updateLocaleUI(value : String) : String {
        return try {
            if(value.isEmpty()) return ""
            val numDouble = value.toDouble()
            String.format(Locale.getDefault(),
                "%.4f", numDouble
            )
        } catch ( nfe: NumberFormatException) {
            ""
        }

    }

    fun updateLocaleToStandardObject(userInput: String): String {
         // In an Arabic locale, Arabic-Indic digits are converted first. Then the locale's decimal
         // separator is replaced with '.': in German, "3,5" becomes "3.5" and then "3.5000".
         // Grouping separators are not removed, so "1.234,5" becomes "1.234.5", fails to parse and
         // returns "0.0000".
         val tempObjectValueUI= if(Locale.getDefault().language=="ar" && userInput.isNotEmpty()) arabicToDecimal(userInput) else {
            userInput
        }
        return if (tempObjectValueUI.isNotEmpty()) {
            try {
                val numDoubleValue = tempObjectValueUI.replace(getLocalSeparator(), getDefaultSeparator())
                    .toDouble()
                String.format(
                    Locale.ENGLISH,
                    "%.4f", numDoubleValue
                )
            } catch (nfe: NumberFormatException) {
                "0.0000"
            }
        } else ""
    }

    // Converts Arabic-Indic and Extended Arabic-Indic digits to ASCII digits
    private fun arabicToDecimal(number: String): String {
        val chars = CharArray(number.length)
        for (i in 0 until number.length) {
            val ch = number[i]
            // Each digit is shifted to ASCII by its offset from the block start. For example,
            // U+0663 gives 0x0663 - 0x0660 + 0x30 = '3', and U+06F5 gives '5'. Other characters
            // are copied as they are, so the length never changes.
            if (ch.code in 0x0660..0x0669)
            {
                chars[i] = ch.code.minus(0x0660).plus(0x0030).toChar()
            } else if (ch.code in 0x06F0..0x06F9)
            {
                chars[i] = ch.code.minus(0x06F0).plus(0x0030).toChar()
            } else
            {
                chars[i] = ch
            }
        }
        return String(chars)
    }

    fun updateLocaleUISpinner(value : String) : String {
        return try {
            // Same as updateLocaleUI but with two decimals: "2.5" becomes "2.50" in an English
            // locale.
            if(value.isEmpty()) return ""
            val numDouble = value.toDouble()
            String.format(Locale.getDefault(),
                "%.2f", numDouble
            )
        } catch ( nfe: NumberFormatException) {
            ""
        }

    }

    fun updateLocaleToStandardObjectSpinner(userInput: String): String {
        // Mirrors updateLocaleToStandardObject with two decimals; unparsable input gives "0.00".
        val tempObjectValueUI= if(Locale.getDefault().language=="ar" && userInput.isNotEmpty()) arabicToDecimal(userInput) else {
            userInput
        }
        return if (tempObjectValueUI.isNotEmpty()) {
            try {
                val numDoubleValue = tempObjectValueUI.replace(getLocalSeparator(), getDefaultSeparator())
                    .toDouble()
                String.format(
                    Locale.ENGLISH,
                    "%.2f", numDoubleValue
                )
            } catch (nfe: NumberFormatException) {
                "0.00"
            }
        } else ""
    }

    fun isNumeric(strNum: String): Boolean {
        // Accepts an optional leading minus, ASCII digits and an optional fraction with at least
        // one digit. "1.", ".5", "+1" and "1e3" are rejected.
        return strNum.matches("-?\\d+(\\.\\d+)?".toRegex())
    }

    fun parseDoubleValueToFourDecimalsPlaces(nodeValue: String): String {
        // Invalid text throws NumberFormatException to the caller. Because the format uses the
        // default locale, the separator is locale-specific. A minus sign gets a following space:
        // "-2.5" becomes "- 2.5000".
        val numberDouble = nodeValue.toDouble()
        var displayValue = String.format("%.4f", numberDouble)
        if (displayValue.contains("-")) displayValue = displayValue.replace("-", "- ")
        return displayValue
    }

    fun getLocalSeparator(): String {
        // The cast assumes the locale's NumberFormat is a DecimalFormat; otherwise it throws
        // ClassCastException.
        return (DecimalFormat.getInstance(Locale.getDefault()) as DecimalFormat).decimalFormatSymbols.decimalSeparator.toString()
    }

    fun getDefaultSeparator(): String {
        return (DecimalFormat.getInstance(Locale.ENGLISH) as DecimalFormat).decimalFormatSymbols.decimalSeparator.toString()
    }

    /**
     * Sets the background colour of [view] according to the id of [status].
     */
    fun setBackGroundStatusColor(status: Status, view: View, application: Context) {
        // Both text ids and numeric workflow codes are matched, and "" counts as created. The
        // view's background must be a GradientDrawable or the cast throws. Ids that match no
        // branch leave the colour unchanged.
        when (status.id) {
            "approved", "6", "7" -> (view.background as GradientDrawable).setColor(
                ContextCompat.getColor(
                    application,
                    R.color.approved
                )
            )
            "created", "1", "2", "8","" -> (view.background as GradientDrawable).setColor(
                ContextCompat.getColor(
                    application,
                    R.color.created
                )
            )
            "submitted", "3" -> (view.background as GradientDrawable).setColor(
                ContextCompat.getColor(
                    application,
                    R.color.pendingApproval
                )
            )
            "converted", "4" -> (view.background as GradientDrawable).setColor(
                ContextCompat.getColor(
                    application,
                    R.color.processed
                )
            )
            "rejected", "5" -> (view.background as GradientDrawable).setColor(
                ContextCompat.getColor(
                    application,
                    R.color.rejected
                )
            )
            "canceled" ->
                (view.background as GradientDrawable).setColor(
                    ContextCompat.getColor(
                        application,
                        R.color.canceled
                    )
                )
            "in.process" -> (view.background as GradientDrawable).setColor(
                ContextCompat.getColor(
                    application,
                    R.color.inProcess
                )
            )
            "modified" -> (view.background as GradientDrawable).setColor(
                ContextCompat.getColor(
                    application,
                    R.color.modified
                )
            )
        }
    }
}
