/*
 * Formats and parses dates and clock times for display, using the default locale and a
 * CalendarProvider for the current moment. Clock times travel as zero-padded "HH:mm" text:
 * parseTime turns them into Dates, formatTime re-renders those in the device's time format, and
 * splitTime feeds millisUntil. When a time can't be read, formatTime returns its input and
 * parseHourAndMinute falls back to the current hour and minute. Each pattern gets a new
 * SimpleDateFormat per call.
 */
package unnamed;

import kotlin.Pair;
import kotlin.text.StringsKt;

import android.content.Context;
import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class TimeFormatterHelperImpl implements TimeFormatter {
    public final CalendarProvider calendarInstance;
    public final DateFormat timeFormat;

    private static final String DATE_DAY_NAME_AND_DATE = "EEEE, dd";
    private static final String DATE_DAY_M_Y = "dd MMMM yyyy";
    private static final String DATE_NUMBER = "dd.MM.yyyy";
    private static final String DATE_TIMESTAMP = "yyyyMMdd_HHmmss";
    private static final String DATE_DATE = ", dd";
    private static final String DATE_SIMPLE = "dd MMMM yyyy";
    private static final String DATE_FULL = "EEEE, dd MMMM yyyy";
    private static final String DATE_YEAR = "yyyy";
    private static final String DATE_HOUR_MINUTE = "HH:mm";

    public TimeFormatterHelperImpl(Context context, CalendarProvider calendarInstance) {
        this.calendarInstance = calendarInstance;
        // Follows the user's 12- or 24-hour setting from the context; formatTime relies on it.
        timeFormat = android.text.format.DateFormat.getTimeFormat(context);
    }

        // A calendar set to now (no date given).
    public String currentTime() {
        final Calendar calendar = calendarInstance.get(null);
        final int hour = calendar.get(Calendar.HOUR_OF_DAY);
        final int minute = calendar.get(Calendar.MINUTE);

        // Example: 9:05 gives padTwoDigits(9) "09" and padTwoDigits(5) "05", so "09:05".
        return padTwoDigits(hour) + ':' + padTwoDigits(minute);
    }

    @Override
    public String formatDateSimple(Date date) {
        return getFormat(DATE_SIMPLE).format(date);
    }

    @Override
    public String formatDateFull(Date date) {
        String s = getFormat(DATE_FULL).format(date);
        // Capitalize uppercases only the first character, so a lowercase day name such as "monday,
        // ..." becomes "Monday, ...".
        return StringsKt.capitalize(s, Locale.ROOT);
    }

    @Override
    public String formatDateDayMonthYear(Date date) {
        String s = getFormat(DATE_DAY_M_Y).format(date);
        return StringsKt.capitalize(s, Locale.ROOT);
    }

    @Override
    public String formatTime(String time) {
        final Date parsedTime = parseTime(time);
        // An unparsable time is shown unchanged instead of failing.
        if (parsedTime == null) return time;

        String formatted = timeFormat.format(parsedTime);
        return formatted == null ? time:formatted;
    }

    @Override
    public boolean isNowBetween(String start, String end) {
        Calendar now = calendarInstance.get(null);
        final int hour = now.get(Calendar.HOUR_OF_DAY);
        final int minute = now.get(Calendar.MINUTE);

        final String nowData = formatHourAndMinute(hour, minute);


        // Lexicographic comparison matches clock order only for zero-padded "HH:mm" strings; both
        // bounds are exclusive. Example: now 10:15 with "09:00" and "10:45" gives true, but now
        // exactly "09:00" gives false.
        return nowData.compareTo(start) > 0 && nowData.compareTo(end) < 0;
    }

    @Override
    public String formatTimestamp() {
        // Example output shape: four-digit year, month, day, underscore, then hours, minutes,
        // seconds, all zero-padded.
        return getFormat(DATE_TIMESTAMP).format(
                calendarInstance.get(null).getTime());
    }

    @Override
    public String formatTimeRange(String start, String end) {
        String startFormatted = formatTime(start);
        String endFormatted = formatTime(end);
        return joinTimeRange(startFormatted, endFormatted);
    }

    @Override
    public Pair<Integer, Integer> parseHourAndMinute(String time) {
        try {
            // A null time means the current hour and minute.
            if (time == null) return currentHourAndMinute();

            final Date date = parseTime(time);

            if (date == null) {
                Log.e("TimeFormatterHelperImpl", "Can't get HourAndMinute from " + time + " because formatted date is null");
                return currentHourAndMinute();
            }

            final Calendar calendar = calendarInstance.get(date);

            final int hour = calendar.get(Calendar.HOUR_OF_DAY);
            final int minute = calendar.get(Calendar.MINUTE);
            return new Pair<>(hour, minute);
        } catch (Exception e) {
            Log.e("TimeFormatterHelperImpl", "Can't get HourAndMinute from " + time + " : " + e.getMessage());
            return currentHourAndMinute();
        }
    }

    @Override
    public String formatDayOfMonth(Date date) {
        // The pattern begins with a literal comma and space, so day 7 gives ", 07".
        return getFormat(DATE_DATE).format(date);
    }

    @Override
    public String formatDateNumber(Date date) {
        return getFormat(DATE_NUMBER).format(date);
    }

    @Override
    public String formatHourAndMinute(int hour, int minute) {
        return joinTime(padTwoDigits(hour), padTwoDigits(minute));
    }

    @Override
    public long millisUntil(String time) {
        Calendar now = calendarInstance.get(null);
        final long nowMilliseconds = now.getTimeInMillis();


        Pair<String, String> timePair = splitTime(time);

        final String hour = timePair.component1();
        final String minute = timePair.component2();

        // Moves today's calendar to the given hour and minute with zeroed seconds and millis, so
        // the result is negative once that time has passed today. Example: now 10:00:30 and
        // "09:00" gives about -3,630,000 ms.
        now.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hour));
        now.set(Calendar.MINUTE, Integer.parseInt(minute));
        now.set(Calendar.SECOND, 0);
        now.set(Calendar.MILLISECOND, 0);

        final long timeMilliseconds = now.getTimeInMillis();

        return timeMilliseconds - nowMilliseconds;
    }

    @Override
    public String formatYear(Date date) {
        Calendar calendar = calendarInstance.get(date);
        final Date time = calendar.getTime();
        return getFormat(DATE_YEAR).format(time);
    }

    @Override
    public String formatDayName(Date date) {
        return getFormat(DATE_DAY_NAME_AND_DATE).format(date);
    }

    public final String padTwoDigits(int digit) {
        return (digit < 10 ? "0" : "") + digit;
    }

    public final Pair<Integer, Integer> currentHourAndMinute() {
        final Calendar calendar = calendarInstance.get(null);

        final int hour = calendar.get(Calendar.HOUR_OF_DAY);
        final int minute = calendar.get(Calendar.MINUTE);

        return new Pair<>(hour, minute);
    }

    public final SimpleDateFormat getFormat(String pattern) {
        // A fresh SimpleDateFormat per call means no formatter instance is shared between threads;
        // month and day names follow the default locale.
        return new SimpleDateFormat(pattern, Locale.getDefault());
    }

    public final String joinTime(String hour, String minute) {
        return hour + ':' + minute;
    }

    public final String joinTimeRange(String start, String end) {
        return start + " - " + end;
    }

    public final Pair<String, String> splitTime(String time) {
        // A limit of 0 means no limit. A string without a colon yields one element, so get(1)
        // below throws IndexOutOfBoundsException.
        List<String> timeStrPair = StringsKt.split(time, new String[]{":"}, false, 0);

        String hour = timeStrPair.get(0);
        String minute = timeStrPair.get(1);

        return new Pair<>(hour, minute);
    }

    public final Date parseTime(String time) {
        final SimpleDateFormat timeFormat = getFormat(DATE_HOUR_MINUTE);

        Date date;
        try {
            // SimpleDateFormat is lenient by default, so out-of-range fields such as "25:00" roll
            // over instead of failing.
            date = timeFormat.parse(time);
        } catch (ParseException e) {
            Log.e("TimeFormatterHelperImpl", "Не удалось получить дату из строки : error " + e + " time " + time);
            date = null;
        }
        return date;
    }
}
