/*
 * Formats epoch milliseconds as calendar text, parses such text back, converts between rates and
 * periods, and renders durations as clock strings. The shared SimpleDateFormat fields and the
 * MM-dd-yyyy helpers use the default time zone. deviceDateTimeString and uTCDateTimeString build a
 * fresh formatter on each call with an explicit zone. convertDateStringToLongUTC reads back the
 * pattern those two write, treating the text as UTC.
 */
package com.norvavel.cpp.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.Locale;
import java.util.Optional;

public class TimeConversionUtil {

    /**
     * The ROOT locale keeps digits and separators independent of device language, while the zone
     * is still the default one.
     */
    public static SimpleDateFormat mMonthFormat = new SimpleDateFormat("yyyy-MM", Locale.ROOT);
    public static SimpleDateFormat mDayFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.ROOT);
    public static SimpleDateFormat mDateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);

    public static String timeToMonth(long time) {
        return mMonthFormat.format(new Date(time));
    }

    public static String timeToDay(long time) {
        return mDayFormat.format(new Date(time));
    }

    public static String timeToDateTime(long time) {
        return mDateTimeFormat.format(new Date(time));
    }

    public static String deviceDateTimeString(long epochMilliUtc) {
        Instant instant = Instant.ofEpochMilli(epochMilliUtc);
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("MMM dd, yyyy, hh:mm:ss a", Locale.US)
                                .withZone(ZoneId.systemDefault());
        return formatter.format(instant);
    }

    public static String uTCDateTimeString(long epochMilliUtc) {
        Instant instant = Instant.ofEpochMilli(epochMilliUtc);
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("MMM dd, yyyy, hh:mm:ss a", Locale.US)
                .withZone(ZoneId.of("UTC"));
        return formatter.format(instant);
    }

    public static long convertDateStringToLongUTC(String stringUTCDate) {
        // Parsing throws DateTimeParseException on text that does not match. The result is pinned
        // to UTC, so text from deviceDateTimeString converts back to the same instant only when
        // the device zone is UTC.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("MMM dd, yyyy, hh:mm:ss a", Locale.ENGLISH);
        LocalDateTime localDate = LocalDateTime.parse(stringUTCDate, formatter);
        return localDate.atOffset(ZoneOffset.UTC).toInstant().toEpochMilli();
    }

    public static void testDate() {
        // string test
        String dateText = "10-15-2019";
        Date date = stringToDate(dateText);

        // date to string test
        dateToString(date);
    }


    /**
     * Rate is per second: 30 gives 1000/30 = 33.33, rounded to 33 ms.
     */
    public static int rateToPeriodMs(double rate) {
        final long millisecondsInTheSecond = 1000;

        return (int) Math.round(millisecondsInTheSecond / rate);
    }

    /**
     * Inverse of rateToPeriodMs but unrounded: 33 ms gives 1/0.033, about 30.3 per second, and a
     * period of 0 divides by zero and returns Infinity.
     */
    public static double periodMsToRate(int period) {
        return 1.0 / (period / 1000.0);
    }

    /**
     * Returns null rather than throwing when the text does not parse, after printing the stack
     * trace, so callers must check for null.
     */
    public static Date stringToDate(String text) {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd-yyyy");
        try {
            return format.parse(text);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String dateToString(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd-yyyy");
        return dateFormat.format(date);
    }

    public static String millisecondsToClockTime(long durationInMillis) {
        return millisecondsToClockTime(durationInMillis, null);
    }

    public static String millisecondsToClockTime(long durationInMillis, Boolean displayMilliseconds) {
        // display milliseconds (defaults to false)
        Boolean showMilliseconds = Optional.ofNullable(displayMilliseconds).orElse(false);

        // Each unit is taken modulo its range, so hours wrap at 24 and whole days are dropped.
        // 3,723,456 ms gives 456 ms, 3 s, 2 min and 1 h, shown as 01:02:03.
        long millis = durationInMillis % 1000;
        long second = (durationInMillis / 1000) % 60;
        long minute = (durationInMillis / (1000 * 60)) % 60;
        long hour = (durationInMillis / (1000 * 60 * 60)) % 24;

        // seconds are always zero-padded to two digits
        String result = String.format("%02d", second);
        if (showMilliseconds) {
            // Milliseconds are printed without padding, so 45 ms appears as .45.
            result += String.format(".%d", millis);
        }

        // Leading units appear only when non-zero: under a minute gives just the seconds, and once
        // hours are shown the minutes are always shown too, padded.
        if (hour > 0) {
            result = String.format("%02d:%02d:", hour, minute) + result;
        } else if (minute > 0) {
            result = String.format("%02d:", minute) + result;
        }
        return result;
    }

    /**
     * Same breakdown as millisecondsToClockTime but with unit letters and no padding: 3,723,456 ms
     * gives 1h 2m 3s and 62,000 ms gives 1m 2s.
     */
    public static String millisecondsToClockTime2(long durationInMillis) {
        long millis = durationInMillis % 1000;
        long second = (durationInMillis / 1000) % 60;
        long minute = (durationInMillis / (1000 * 60)) % 60;
        long hour = (durationInMillis / (1000 * 60 * 60)) % 24;

        String result = String.format("%ds", second);

        if (hour > 0) {
            result = String.format("%dh %dm ", hour, minute) + result;
        } else if (minute > 0) {
            result = String.format("%dm ", minute) + result;
        }
        return result;
    }
}
