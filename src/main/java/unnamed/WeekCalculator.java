/*
 * Gives weekday order, day-name string resource ids and timetable week numbers. Calendar instances
 * come from a CalendarProvider, and AppPreferences supplies a start date for counting, the number
 * of weeks in the rotation and a week shift. getWeekOfStart turns a Calendar into a one-based week
 * count, counting from the start date when one is set and using week of year otherwise.
 * normalizeWeekIndex folds that count into a zero-based slot of the rotation. The label methods
 * rotate Sunday-first arrays so they begin at the calendar's first day of the week.
 */
package unnamed;

import com.renmelor.timetableforstudents.R;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.IntSpreadBuilder;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class WeekCalculator implements WeekHelper {
   public final CalendarProvider calendar;
   public final AppPreferences appPref;

    public WeekCalculator(final CalendarProvider calendarInstance,final AppPreferences appPref) {
        Intrinsics.checkNotNullParameter(calendarInstance,"calendarInstance");
        Intrinsics.checkNotNullParameter(appPref,"appPref");
        this.calendar = calendarInstance;
        this.appPref = appPref;
    }

    @Override
    public List<Integer> getWeekDays() {
        List<Integer> mutableList = new ArrayList<>();
        // Days use Calendar numbering: Sunday is 1 and Saturday is 7.
        int firstDayOfWeek = this.getCalendar().get(null).getFirstDayOfWeek();
        IntRange range;
        // Example: Monday first (2) takes the default branch, adding 2..7 and then 1 until 2,
        // giving [2,3,4,5,6,7,1]. Saturday first gives [7,1,2,3,4,5,6].
        switch(firstDayOfWeek) {
            case 1:
                range = new IntRange(1, 7);
                break;
            case 7:
                mutableList.add(7);
                range = new IntRange(1, 6);
                break;
            default:
                CollectionsKt.addAll(mutableList, new IntRange(firstDayOfWeek, 7));
                range = RangesKt.until(1, firstDayOfWeek);
        }

        CollectionsKt.addAll(mutableList, range);
        return mutableList;
    }

    @Override
    public int[] getShortDayLabels() {
        // rotate the labels so that the week starts with the calendar's first day of the week
        int shift = this.getCalendar().get(null).getFirstDayOfWeek() - 1;
        int[] labels = this.getShortDayNameIds();
        // Example: Monday first gives shift 1, so takeLast(6) yields Monday to Saturday and
        // take(1) appends Sunday.
        int[] currDayLabels = CollectionsKt.toIntArray(ArraysKt.takeLast(labels, 7 - shift));
        int[] nextDayLabels = CollectionsKt.toIntArray(ArraysKt.take(labels, shift));
        IntSpreadBuilder builder = new IntSpreadBuilder(2);
        builder.addSpread(currDayLabels);
        builder.addSpread(nextDayLabels);
        return builder.toArray();
    }

    @Override
    public int[] getDayLabels() {
        // Same rotation as getShortDayLabels, applied to the full day names.
        int shift = this.getCalendar().get(null).getFirstDayOfWeek() - 1;
        int[] labels = this.getFullDayNameIds();
        int[] currDayLabels = CollectionsKt.toIntArray(ArraysKt.takeLast(labels, 7 - shift));
        int[] nextDayLabels = CollectionsKt.toIntArray(ArraysKt.take(labels, shift));
        IntSpreadBuilder builder = new IntSpreadBuilder(2);
        builder.addSpread(currDayLabels);
        builder.addSpread(nextDayLabels);
        return builder.toArray();

    }


    @Override
    public int shiftWeekNumber(int shiftBy) {
        Calendar shiftCalendar = this.getCalendar().get(null);
        int amount = shiftBy;
        // A negative shiftBy moves back by that many weeks.
        shiftCalendar.add(Calendar.WEEK_OF_YEAR, amount);
        // Returns the raw week count and does not fold it into the rotation.
        return this.getWeekOfStart(shiftCalendar);
    }


    @Override
    public boolean isFirstDayOfWeek() {
        return this.getCurrentDay() == this.getCalendar().get(null).getFirstDayOfWeek();
    }

    @Override
    public int getWeekIndex(Calendar calendar) {
        Intrinsics.checkNotNullParameter(calendar, "calendar");
        // Example: with 2 weeks in the rotation, counts 1, 2 and 3 give slots 0, 1 and 0.
        return this.normalizeWeekIndex(this.getWeekOfStart(calendar));
    }

    @Override
    public CalendarProvider getCalendar() {
        return this.calendar;
    }

    public final int[] getFullDayNameIds() {
        return new int[]{R.string.sunday, R.string.monday, R.string.tuesday, R.string.wednesday, R.string.thursday, R.string.friday, R.string.saturday}; //Full names
    }

    public final int[] getShortDayNameIds() {
        return new int[]{R.string.sunday_short, R.string.monday_short, R.string.tuesday_short, R.string.wednesday_short, R.string.thursday_short, R.string.friday_short, R.string.saturday_short};//Short names
    }

    public final int getWeekOfStart(Calendar currentCalendar) {
        int weekIdx;
        if (this.appPref.getStartWeekCountDate() != null) {
            int year = currentCalendar.get(Calendar.YEAR);
            Calendar startDateCalendar = this.getCalendar().get(this.appPref.getStartWeekCountDate());
            // Moving the start date into the current year makes both WEEK_OF_YEAR values
            // comparable; for example, start week 40 and current week 45 give 1 + 5 = 6.
            startDateCalendar.set(Calendar.YEAR, year);
            int currentWeek = currentCalendar.get(Calendar.WEEK_OF_YEAR);
            int startWeek = startDateCalendar.get(Calendar.WEEK_OF_YEAR);
            if (currentWeek > startWeek) {
                weekIdx = 1 + (currentWeek - startWeek);
            } else if (currentWeek < startWeek) {
                // A current week earlier in the year than the start week means counting began in
                // the previous year, so that year's week total is used.
                startDateCalendar.add(Calendar.YEAR, -1);
                int startWeekInPrevYear = startDateCalendar.get(Calendar.WEEK_OF_YEAR);
                // Uses the number of weeks in the previous year; e.g. start 40, current 5, 53 weeks
                // gives 1 + 18 = 19.
                weekIdx = 1 + (startDateCalendar.getActualMaximum(Calendar.WEEK_OF_YEAR) - startWeekInPrevYear + currentWeek);
            } else {
                // The start week itself counts as week 1.
                weekIdx = 1;
            }
        } else {
            // With no start date set, the count is simply the calendar's week of year.
            weekIdx = currentCalendar.get(Calendar.WEEK_OF_YEAR);
        }
        return weekIdx;
    }

    @Override
    public int getWeekNumber(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        return this.getWeekOfStart(this.getCalendar().get(date));
    }

    public final int normalizeWeekIndex(int i) {
        // A zero or negative remainder maps to the last slot. For example, with 2 weeks, i = 4
        // gives remainder 0, then 2, then 1. A rotation length of 0 makes the modulo throw
        // ArithmeticException.
        int index = i % this.appPref.getNumberOfWeeks();
        if (index <= 0) {
            index = this.appPref.getNumberOfWeeks();
        }
        return index - 1;
    }

    @Override
    public int getDayOfWeek(Calendar calendar) {
        Intrinsics.checkNotNullParameter(calendar, "calendar");
        // Returns the raw Calendar day number whatever the first day of the week is.
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    @Override
    public int getAbsoluteWeekIndex(Calendar calendar) {
        Intrinsics.checkNotNullParameter(calendar, "calendar");
        // The stored shift is added before folding; for example, count 5 plus shift 1 with 2 weeks
        // gives 6 % 2 = 0, then 2, then slot 1.
        return this.normalizeWeekIndex(this.getWeekOfStart(calendar) + this.appPref.getCurrentWeekShift());
    }

}
