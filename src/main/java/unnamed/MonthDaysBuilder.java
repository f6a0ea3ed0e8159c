/*
 * Builds the cell list for a month calendar grid. mapLessons starts with placeholder cells for the
 * weekday offset, then walks each day of the month on one reused Calendar, and buildDay marks each
 * day by whether it has a dated entry, a lesson on its weekday and absolute week, or is the
 * current date. The result pairs each cell with its grid position as its id.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class MonthDaysBuilder implements LessonMapper {
    @NotNull
    public final WeekHelper weekHelper;
    @NotNull
    public final CalendarDates calendarHelper;

    @NotNull
    @Override
    public List<ListItem> mapLessons(@NotNull Date date, @NotNull List<LessonData2> dayWeekDataList, @NotNull List<? extends Date> dateData) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(dayWeekDataList, "dayWeekDataList");
        Intrinsics.checkNotNullParameter(dateData, "dateData");
        // A Calendar for the given date comes from the helper; this single instance is mutated for
        // every day below.
        Calendar calendarInstance = this.weekHelper.getCalendar().get(date);
        int dayWeekIndex = this.weekHelper.getDayOfWeek(calendarInstance);
        // skipDays is the position of that date's weekday in the helper's weekday order; if it
        // sits at position 2, two placeholder cells come first.
        int skipDays = this.weekHelper.getWeekDays().indexOf(dayWeekIndex);
        // Leading placeholders for the weekdays before the 1st, then one cell per day of the month
        Iterable days = RangesKt.until(0, calendarInstance.getActualMaximum(Calendar.DAY_OF_MONTH) + skipDays);
        // Capacity is the range size: for a 30-day month with skipDays 2 the range is 0 until 32,
        // so 32 cells.
        ArrayList<ListItem> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(days, 10));
        Iterator dayIndex = days.iterator();

        while (dayIndex.hasNext()) {
            int dayMonthIndex = ((IntIterator) dayIndex).nextInt();
            ListItem item;
            // With skipDays 2, indices 0 and 1 become empty cells; index 2 gives day 2 - 2 + 1 = 1
            // and index 31 gives day 30.
            if (dayMonthIndex < skipDays) {
                item = new CalendarEmptyDayUiModel(dayMonthIndex);
            } else {
                int dayOfMonth = dayMonthIndex - skipDays + 1;
                // The same Calendar is reused, so each cell's
                // date is read from it right after setting.
                calendarInstance.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // The helper receives the calendar before the day cell is built, so buildDay reads
                // the state after that call.
                this.calendarHelper.fillCalendar(calendarInstance);
                // The grid index becomes the item id and the day number its label.
                item = this.buildDay(dayMonthIndex, dayOfMonth, calendarInstance, dayWeekDataList, dateData);
            }
            destination.add(item);
        }
        return destination;
    }

    @NotNull
    public final ListItem buildDay(long id, int dayMonthIndex, Calendar calendarInstance, List<LessonData2> dayWeekDataList, List<? extends Date> dateData) {
        Date time = calendarInstance.getTime();
        // isCurrentWeek is true only when this day's time equals the helper's current date
        // exactly, as Date equality compares milliseconds.
        boolean isCurrentWeek = Intrinsics.areEqual(time, CalendarDates.DefaultImpls.getCurrentDate$default(this.calendarHelper, 0, 1, null));
        boolean isDateTask = false;
        Iterator<? extends Date> dates = dateData.iterator();

        while (dates.hasNext()) {
            Date it = dates.next();
            // A day counts as dated when any entry in dateData equals its exact time; the scan
            // stops at the first match.
            if (Intrinsics.areEqual(it, calendarInstance.getTime())) {
                isDateTask = true;
                break;
            }
        }

        int dayWeekIndex = this.weekHelper.getDayOfWeek(calendarInstance);
        int dayWeekWeek = this.weekHelper.getAbsoluteWeekIndex(calendarInstance);
        boolean hasTask = false;
        Iterator<LessonData2> lessons = dayWeekDataList.iterator();

        while (lessons.hasNext()) {
            LessonData2 it = lessons.next();
            // A lesson matches only when both its day and its week equal this day's weekday and
            // absolute week index.
            if (it.getDay() == dayWeekIndex && it.getWeek() == dayWeekWeek) {
                hasTask = true;
                break;
            }
        }

        ListItem item;
        // Both flags pick the combined cell; the dated cell types take no current-week flag, so
        // that highlight shows only on lesson-only or plain days.
        if (isDateTask && hasTask) {
            item = new CalendarDayDateLessonUiModel(id, String.valueOf(dayMonthIndex), calendarInstance.getTime());
        } else if (isDateTask) {
            item = new CalendarDayDateUiModel(id, String.valueOf(dayMonthIndex), calendarInstance.getTime());
        } else if (hasTask) {
            item = new CalendarDayLessonUiModel(id, String.valueOf(dayMonthIndex), isCurrentWeek, calendarInstance.getTime());
        } else {
            item = new CalendarDayUiModel(id, String.valueOf(dayMonthIndex), isCurrentWeek, calendarInstance.getTime());
        }

        return item;
    }

    public MonthDaysBuilder(@NotNull WeekHelper weekHelper, @NotNull CalendarDates calendarHelper) {
        Intrinsics.checkNotNullParameter(weekHelper, "weekHelper");
        Intrinsics.checkNotNullParameter(calendarHelper, "calendarHelper");
        this.weekHelper = weekHelper;
        this.calendarHelper = calendarHelper;
    }
}
