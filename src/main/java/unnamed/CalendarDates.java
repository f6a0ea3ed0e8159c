/*
 * Declares date helpers for the current date and time, filling a Calendar, mapping a date to an
 * index and building or offsetting dates. DefaultImpls lets callers use getCurrentDate with its
 * default offset.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;

public interface CalendarDates {
    Date getCurrentDate(int offset);

    long getCurrentMillis();

    void fillCalendar(Calendar calendar);

    int toIndex(Date date);

    Date createDate(int year, int month, int day);

    Date getDateOffset(final int offset);

    final class DefaultImpls {
        // Bit 0 of the mask selects the default offset of 0
        public static Date getCurrentDate$default(CalendarDates dates, int offset, int mask, Object handler) {
            // A non-null handler marks a super call with defaults, which this path rejects by
            // throwing.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCurrentDate");
            }
            // Example: mask 1 with offset 5 asks for offset 0, while mask 0 passes 5 through.
            return dates.getCurrentDate((mask & 1) != 0 ? 0 : offset);
        }
    }
}
