/*
 * Converts between the app's timestamp text in STANDARD_TIME_FORMAT and display forms, and opens
 * date and time pickers seeded from such text. Pickers report choices through the nested listener
 * interfaces: the time picker as an HH:mm string, the date picker as year, zero-based month and
 * day. The formatters return null or an empty string for empty or unparseable input, while
 * getDateFromString and compareWithCurrentDate let a ParseException escape. Formats built without
 * a locale follow the device default.
 */
package com.branerix.ln.requisition.utils

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Class for dialog and current date methods
 */
class DateUtils {

    fun getTimePickerDialog(
        context: Context,
        timeString: String?,
        timePickerClickListener: TimePickerClickListener
    ) {
        val locale=Locale.ENGLISH
        // Seeds the picker with the current time, formatted in English as HH:mm and split into
        // hour and minute; a parseable timeString then replaces it.
        val calendar = SimpleDateFormat(TIME_FORMAT_HOURS_MINUTES,locale).format(Calendar.getInstance().time)
        var time = calendar.split(":")
        if (formatTimeToStandard(timeString).contains(":")) {
            // formatTimeToStandard gives HH:mm:ss, so the split yields three parts and only the
            // first two are read.
            time = formatTimeToStandard(timeString).split(":")
        }
        val timePickerDialog = TimePickerDialog.OnTimeSetListener { _, hour, minute ->
            val formattedTime = "$hour:$minute"
            timePickerClickListener.onTimeSelected(
                SimpleDateFormat(TIME_FORMAT_HOURS_MINUTES).format(
                    SimpleDateFormat(TIME_FORMAT_HOURS_MINUTES).parse(
                        formattedTime
                    )!!
                )
            )
        }
        val hours = time[0].toInt()
        val minutes = time[1].toInt()
        // The last argument false shows the picker in 12-hour mode, though the reported value
        // stays in 24-hour form.
        TimePickerDialog(context, timePickerDialog, hours, minutes, false).show()
    }

    /**
     * Show date picker dialog
     */
    fun getDatePickerDialog(
        context: Context,
        dateString: String?,
        datePickerClickListener: DatePickerClickListener,
        setMinDate: Boolean = false,
        isFromLineDetails: Boolean = false,
        requestedDate: String? = ""
    ) {
        val calendar = Calendar.getInstance()
        // Only strings containing T are read. The part before T is split on hyphens into year,
        // month and day, and the month drops by one because Calendar counts months from zero, so
        // "03" becomes 2. Other input leaves today as the initial date.
        if (!dateString.isNullOrEmpty() && dateString.contains("T")) {
            val splitDateTime = dateString.split("T")
            val splitDate = splitDateTime[0].split("-")
            val year = splitDate[0].toInt()
            val month = (splitDate[1].toInt() - 1)
            val day = splitDate[2].toInt()
            calendar.set(year, month, day)
        }
        val datePickerDialog = DatePickerDialog(
            context, DatePickerDialog.OnDateSetListener
            { _, year, month, dayofMonth ->
                datePickerClickListener.onDateSelected(year, month, dayofMonth)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DATE)
        )
        if (setMinDate) {
            // The minimum sits one second before now, so today remains pickable.
            datePickerDialog.datePicker.minDate = System.currentTimeMillis() - 1000
            if (isFromLineDetails) {
                // For line details, the requested date replaces that floor; requestedDate must
                // then be non-null and parse in STANDARD_TIME_FORMAT, or this call throws.
                datePickerDialog.datePicker.minDate = DateUtils().getDateFromString(requestedDate!!)!!.time
            }
        }
        datePickerDialog.show()
    }

    fun getDateFromString(date: String): Date? {
        val simpleDateFormat = SimpleDateFormat(STANDARD_TIME_FORMAT)
        return simpleDateFormat.parse(date)
    }

    fun getDateFormat(inputDate: String?): String? {
        if (!inputDate.isNullOrEmpty()) {
            val outputFormatter = SimpleDateFormat(STANDARD_TIME_FORMAT)
            var date: Date? = null
            return try {
                date = outputFormatter.parse(inputDate)
                // Reformats STANDARD_TIME_FORMAT text as MM/dd/yyyy; any parse failure is printed
                // and yields null.
                SimpleDateFormat(MONTH_DAY_YEAR_FORMAT).format(date)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        return null
    }

    fun getTimeFormat(inputDate: String?): String {
        if (!inputDate.isNullOrEmpty()) {
            val outputFormatter = SimpleDateFormat(STANDARD_TIME_FORMAT)
            var date: Date? = null
            try {
                date = outputFormatter.parse(inputDate)
            } catch (e: ParseException) {
                e.printStackTrace()
                return ""
            }
            // Keeps only hours and minutes in 24-hour form; unparseable input gives an empty
            // string.
            return SimpleDateFormat(TIME_FORMAT_HOURS_MINUTES).format(date)
        }
        return ""
    }

    fun formatTimeToStandard(inputDate: String?): String {
        if (!inputDate.isNullOrEmpty()) {
            val outputFormatter = SimpleDateFormat(TIME_FORMAT_HOURS_MINUTES)
            var date: Date? = null
            try {
                date = outputFormatter.parse(inputDate)
            } catch (e: ParseException) {
                e.printStackTrace()
                return ""
            }
            // Parses HH:mm and writes HH:mm:ss, so "9:05" becomes "09:05:00"; failure gives an
            // empty string.
            return SimpleDateFormat(TIME_FORMAT_HOURS_MINUTES_SECONDS, Locale.ENGLISH).format(date)
        }
        return ""
    }


    fun getDateTimeFormat(inputDate: String?): String? {
        var date: Date? = null
        if (!inputDate.isNullOrEmpty()) {
            val outputFormatter = SimpleDateFormat(STANDARD_TIME_FORMAT)
            try {
                date = outputFormatter.parse(inputDate)
            } catch (e: ParseException) {
                e.printStackTrace()
                return null
            }
            // DATE_FORMAT_12 puts two spaces between the date and the time.
            return SimpleDateFormat(DATE_FORMAT_12).format(date)
        }
        return null
    }

    fun compareWithCurrentDate(inputString: String): String {
        val dateFormat = SimpleDateFormat(STANDARD_TIME_FORMAT)
        // Non-empty text that does not match STANDARD_TIME_FORMAT throws ParseException here.
        val convertedDate: Date? = if (inputString.isNotEmpty()) {
            dateFormat.parse(inputString)
        } else {
            null
        }
        val currentDate = Calendar.getInstance().time
        var date = inputString
        // Empty input becomes the current time.
        if (inputString.isEmpty()) {
            date = dateFormat.format(currentDate)
        } else {
            if (convertedDate != null) {
                // compareTo returns -1 only for an earlier date, so past times are raised to now
                // while equal or later ones keep the input text.
                if (convertedDate.compareTo(currentDate) == -1) {
                    date = dateFormat.format(currentDate)
                }
            }
        }
        return date
    }

    /**
     * interface for getting the selected Date
     */
    interface DatePickerClickListener {
        fun onDateSelected(year: Int, month: Int, dayofMonth: Int)
    }


    /**
     * interface for getting the selected time
     */
    interface TimePickerClickListener {
        fun onTimeSelected(time: String)
    }

    /**
     * Patterns shared by the formatters; STANDARD_TIME_FORMAT is the stored shape, with a literal
     * T between date and time.
     */
    companion object {
        const val YEAR_MONTH_DATE_FORMAT = "yyyy-MM-dd"
        const val MONTH_DAY_YEAR_FORMAT = "MM/dd/yyyy"
        const val STANDARD_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
        const val TIME_FORMAT_AM_PM = "hh:mm a"
        const val TIME_FORMAT_HOURS_MINUTES = "HH:mm"
        const val TIME_FORMAT_HOURS_MINUTES_SECONDS = "HH:mm:ss"
        const val DATE_FORMAT_12 = "MM/dd/yyyy  HH:mm"
    }

    // Property forms of getCurrentDate and getCurrentTime, for callers that read them as properties.
    val currentDate: String @JvmName("currentDateProperty") get() = getCurrentDate()
    val currentTime: String @JvmName("currentTimeProperty") get() = getCurrentTime()

    fun getCurrentDate():String{
        val calendar = Calendar.getInstance()
        // Produces the current time in the same shape that getDateFromString and
        // compareWithCurrentDate parse.
        return SimpleDateFormat(STANDARD_TIME_FORMAT).format(calendar.time)

    }
    fun getCurrentTime():String{
        val calendar = Calendar.getInstance()
        return SimpleDateFormat(TIME_FORMAT_HOURS_MINUTES).format(calendar.time)

    }
}
