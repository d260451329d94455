/*
 * Static helpers that parse and format dates with SimpleDateFormat, shift dates between the
 * default zone and UTC, and convert decimal hour values to hour-minute text and back. A new
 * formatter is built on every call. Most parse failures are logged and turned into "" or null,
 * while an empty target pattern throws an Exception.
 */
package com.branerix.ln.baseapplication.utilities;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateUtils {
    public static final String DATE_FORMAT_1 = "MM/dd/yyyy  HH:mm:ss";
    public static final String DATE_FORMAT_10 = "dd/MM";
    public static final String DATE_FORMAT_11 = "dd";
    public static final String DATE_FORMAT_12 = "dd/MM/yyyy  hh:mm a";
    public static final String DATE_FORMAT_2 = "MM/dd/yyyy  hh:mm:ss";
    public static final String DATE_FORMAT_3 = "yyyy-MM-dd";
    public static final String DATE_FORMAT_4 = "MM/dd/yyyy";
    public static final String DATE_FORMAT_5 = "yyyy/MM/dd";
    public static final String DATE_FORMAT_6 = "dd/MM/yy";
    public static final String DATE_FORMAT_7 = "EEE MMM dd, yyyy";
    public static final String DATE_FORMAT_8 = "hh:mm a";
    public static final String DATE_FORMAT_9 = "yyyy-MM-dd'T'HH:mm:ss";
    public static final String GET_UTC = "UTC";

    private DateUtils() {

    }

    /**
     * Reads yyyy-MM-dd and returns the same day as dd/MM/yy, both in the default zone. Any
     * failure, including null input, yields "".
     */
    public static String getPeriodText(String timePeriod) {

        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT_3);
        try {
            Date date = dateFormat.parse(timePeriod);
            return new SimpleDateFormat(DATE_FORMAT_6).format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Parses the input as UTC and formats it in the default zone, because the output formatter
     * keeps its default zone. An empty target pattern throws. A parse failure returns "", but an
     * invalid pattern's IllegalArgumentException is not caught and propagates.
     */
    public static String getDateFormat(String a_date, String a_inputFormat, String a_requiredFormat) throws Exception {

        if (TextUtils.isEmpty(a_requiredFormat)) {
            throw new Exception("Date conversion failed. Unknown required format " + a_requiredFormat);
        }

        try {
            SimpleDateFormat inputDateFormat = new SimpleDateFormat(a_inputFormat);
            inputDateFormat.setTimeZone(TimeZone.getTimeZone(GET_UTC));

            Date date = inputDateFormat.parse(a_date);
            inputDateFormat.setTimeZone(TimeZone.getDefault());
            SimpleDateFormat requiredFormat = new SimpleDateFormat(a_requiredFormat);
            return requiredFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Same conversion as the three-argument overload, with the input fixed to yyyy-MM-dd read as
     * UTC midnight and written in the default zone.
     */
    public static String getDateFormat(String a_date, String a_requiredFormat) throws Exception {

        if (TextUtils.isEmpty(a_requiredFormat)) {
            throw new Exception("Date conversion failed. Unknown required format " + a_requiredFormat);
        }

        try {
            SimpleDateFormat inputDateFormat = new SimpleDateFormat(DATE_FORMAT_3);
            inputDateFormat.setTimeZone(TimeZone.getTimeZone(GET_UTC));

            Date date = inputDateFormat.parse(a_date);
            inputDateFormat.setTimeZone(TimeZone.getDefault());
            SimpleDateFormat requiredFormat = new SimpleDateFormat(a_requiredFormat);
            return requiredFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Formats the given instant in UTC. Any formatting failure returns "" instead of throwing;
     * only an empty pattern throws.
     */
    public static String getDateFormat(Date a_date, String a_requiredFormat) throws Exception {

        if (TextUtils.isEmpty(a_requiredFormat)) {
            throw new Exception("Date conversion failed. Unknown required format " + a_requiredFormat);
        }

        try {
            SimpleDateFormat requiredFormat = new SimpleDateFormat(a_requiredFormat);
            requiredFormat.setTimeZone(TimeZone.getTimeZone(GET_UTC));
            return requiredFormat.format(a_date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getUTCFormattedString(Date userDate, String formatStr) throws Exception {
        if (TextUtils.isEmpty(formatStr)) {
            throw new Exception("Date conversion failed. Unknown required format " +
                    formatStr);
        }

        Date date = userDate;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone(GET_UTC));
        long currentMillis = calendar.getTimeInMillis();
        date.setTime(currentMillis);
        SimpleDateFormat simpleDateFormat =
                new SimpleDateFormat(formatStr);
        return simpleDateFormat.format(date);
    }

    /**
     * Mutates the passed Date and returns that same instance, so callers holding the original
     * reference see the shift. For example, a_hours of -2 moves it two hours back.
     */
    public static Date addHours(Date a_date, int a_hours) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(a_date);

        cal.add(Calendar.HOUR_OF_DAY, a_hours);

        a_date.setTime(cal.getTimeInMillis());

        return a_date;
    }

    /**
     * Uses the locale's default short date-time pattern, so the input must follow that pattern.
     * Seconds are not part of it. Returns null on a parse failure.
     */
    public static Date getDate(String a_dateString) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        try {
            return dateFormat.parse(a_dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Date getDate(String a_dateString, String inputFormat) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(inputFormat);
        try {
            return dateFormat.parse(a_dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Writes the instant as UTC wall-clock text, then parses that text in the default zone. The
     * Date that comes back is shifted by the zone offset and loses its seconds through the short
     * default pattern.
     */
    public static Date convertLocalToUTC(Date sourceDate) {

        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.setTimeZone(TimeZone.getTimeZone(GET_UTC));
        String current = formatter.format(sourceDate);

        return getDate(current);
    }

    /**
     * Adds the default zone's offset taken at the current moment, not at sourceDate. A date across
     * a daylight-saving change from now is therefore shifted by today's offset.
     */
    public static Date convertUTCToLocal(Date sourceDate) {
        Date currDate = new Date();
        long milliseconds = sourceDate.getTime() + (TimeZone.getDefault().getOffset(currDate.getTime()));
        Date newDate = new Date(milliseconds);
        return newDate;
    }

    public static String changeDateFormat(Date sourceDate, String requiredFormat) {
        SimpleDateFormat formatter = new SimpleDateFormat(requiredFormat);

        String current = formatter.format(sourceDate);

        return current;
    }

    public static String getCurrentDateTime() {
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT_1);
        String dateTime = format.format(date);
        return dateTime;
    }

    /**
     * Splits the decimal text of the double. The whole part becomes hours, zero-padded below 10,
     * and the fraction times 60 becomes unpadded minutes. For example, 1.5 gives "01:30" and 12.25
     * gives "12:15". Zero or negative input gives "0.0".
     */
    public static String getHoursOrMinutesFromLN(double lnHours) {
        if (lnHours <= 0) {
            return "0.0";
        }
        String result = lnHours + "";
        if (result.contains(".")) {
            String[] split = result.split("\\.");
            int hours = Integer.parseInt(split[0]);
            int minutes = (int) (Float.parseFloat("0." + split[1]) * 60f);
            if (hours < 10) {
                result = "0" + hours + ":" + minutes;
            } else {
                result = hours + ":" + minutes;
            }
        }
        return result;
    }

    /**
     * Divides by 60 and keeps two decimals in the default locale, so 90 gives "1.50" (or "1,50" in
     * comma locales). Zero or negative input gives "0.0".
     */
    public static String convertMinutesToLNHours(int minutes) {
        if (minutes <= 0) {
            return "0.0";
        }
        return String.format("%.2f", minutes / 60f);
    }
    public static String getTimeFormatFromDate(Date date, String requiredFormat) {
        return new SimpleDateFormat(requiredFormat).format(date);
    }

    /**
     * Returns whole hours and the remaining minutes, neither wrapped nor padded. A 90-minute gap
     * gives "1:30" and a 26-hour gap gives "26:0"; a negative gap yields negative parts.
     */
    public static String getPlannedDurationFormat(Date startDate, Date endDate) {
        long diff = endDate.getTime() - startDate.getTime();
        long seconds = diff / 1000 % 60;
        long minutes = diff / (60 * 1000) % 60;
        long hours = diff / (60 * 60 * 1000);
        long days = diff / (24 * 60 * 60 * 1000);
        return hours + ":" + minutes;
    }
    /**
     * Formats milliseconds as HH:mm:ss in GMT, so a duration shows directly. For example,
     * 3,661,000 gives "01:01:01". Durations of 24 hours or more wrap around.
     */
    public static String getDateFromMillis(long dateInMillis) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        String dateFormat = format.format(dateInMillis);
        return dateFormat;
    }

}
