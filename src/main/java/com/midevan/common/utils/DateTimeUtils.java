/*
 * Converts between millisecond timestamps and date text using SimpleDateFormat in the default
 * locale and time zone. A new formatter is built on each call. Null inputs give an empty string,
 * an empty list or 0 rather than throwing. The pattern-based formatters all go through formatTime,
 * and two helpers delegate to TimeExtKt.
 */
package com.midevan.common.utils;

import com.midevan.nbgys.tools.utils.ext.TimeExtKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DateTimeUtils {

    /** Formats a millisecond time with the pattern; a null time gives "". */
    public static String formatTime(String pattern, Long ms) {
        // SimpleDateFormat is not thread-safe, so building one per call avoids sharing it across
        // threads. With pattern "yyyy-MM-dd" and 0, a UTC time zone gives "1970-01-01".
        return ms == null ? "" : new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(ms));
    }

    public static String formatDateTime(Long ms) {
        return formatTime("yyyy-MM-dd HH:mm", ms);
    }

    public static String longToStr(Long ms) {
        return formatTime("yyyy-MM-dd", ms);
    }

    public static String longToStr2(Long ms) {
        return formatTime("yyyy-MM-dd HH:mm:ss", ms);
    }

    public static String longToStr3(Long ms) {
        return formatTime("yyyy-MM-dd HH:mm", ms);
    }

    public static String dateToStr(Date date) {
        return date == null ? "" : formatTime("yyyy-MM-dd", date.getTime());
    }

    /** The current time as "HH:mm". */
    public static String getHHmm() {
        return formatTime("HH:mm", System.currentTimeMillis());
    }

    /** Parses text (surrounding blanks ignored) with the pattern; null or unparsable text gives 0. */
    public static long strToLong(String pattern, String text) {
        if (text == null) return 0L;
        try {
            // SimpleDateFormat is lenient by default, so an out-of-range month rolls over into the
            // next year instead of failing.
            Date d = new SimpleDateFormat(pattern, Locale.getDefault()).parse(text.trim());
            return d == null ? 0L : d.getTime();
        } catch (Exception e) {
            return 0L;
        }
    }

    /** Every day from start to end, both included, as "yyyy-MM-dd". */
    public static List<String> getDays(Long start, Long end) {
        List<String> days = new ArrayList<>();
        if (start == null || end == null) return days;
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(start);
        // Starting from local midnight of the start day makes each step land on a day boundary, so
        // a start late in the evening still lists that day.
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        // end is compared against midnights, so the end day is included whenever end is at or
        // after its own midnight. For example, day 1 at 10:00 to day 3 at 08:00 gives three
        // entries, and an end before the start gives an empty list.
        while (c.getTimeInMillis() <= end) {
            days.add(f.format(c.getTime()));
            // Adding a calendar day, rather than 86,400,000 ms, keeps each step at midnight across
            // daylight-saving changes.
            c.add(Calendar.DATE, 1);
        }
        return days;
    }

    public static int getDayCount(Long start, Long end) {
        return TimeExtKt.getDayCount(start, end);
    }

    public static String formatTimeByMS(Long ms) {
        return TimeExtKt.formatTimeByMS(ms == null ? 0L : ms);
    }
}
