package unnamed;

import java.util.Calendar;
import java.util.Date;

/**
 * The app's dates, from the calendars the provider gives: today's date with an offset in days,
 * dates picked in a date picker, and the day of the week of a date.
 */
public final class CalendarDatesImpl implements CalendarDates {
    public final CalendarProvider calendarProvider;

    public CalendarDatesImpl(CalendarProvider calendarProvider) {
        this.calendarProvider = calendarProvider;
    }

    /** The start of today, moved by offset days. */
    @Override
    public Date getCurrentDate(int offset) {
        Calendar calendar = calendarProvider.get(null);
        fillCalendar(calendar);
        calendar.add(Calendar.DAY_OF_YEAR, offset);
        return calendar.getTime();
    }

    @Override
    public long getCurrentMillis() {
        return calendarProvider.get(null).getTimeInMillis();
    }

    /** Sets the calendar to the start of its day. */
    @Override
    public void fillCalendar(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /** The day of the week of the date, Monday 0 to Sunday 6. */
    @Override
    public int toIndex(Date date) {
        return (calendarProvider.get(date).get(Calendar.DAY_OF_WEEK) + 5) % 7;
    }

    /** The start of the given day; the month is zero-based, as a date picker gives it. */
    @Override
    public Date createDate(int year, int month, int day) {
        Calendar calendar = calendarProvider.get(null);
        calendar.set(year, month, day);
        fillCalendar(calendar);
        return calendar.getTime();
    }

    /** The start of today, moved by offset days. */
    @Override
    public Date getDateOffset(int offset) {
        Calendar calendar = calendarProvider.get(null);
        fillCalendar(calendar);
        calendar.add(Calendar.DAY_OF_YEAR, offset);
        return calendar.getTime();
    }
}
