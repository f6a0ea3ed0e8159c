/*
 * Holds an optional epoch-millisecond time and an optional time zone and turns them into a
 * Calendar. A null zone falls back to the default zone and a null time keeps the current moment,
 * so DEFAULT yields "now" in the default zone.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.Calendar;
import java.util.TimeZone;

public class CalendarOptions {

	public final Long timeInMillis;
	public final TimeZone timeZone;

	public static CalendarOptions getDefault() {
		return DEFAULT;
	}

	public CalendarOptions(Long timeInMillis, TimeZone timeZone) {
		this.timeInMillis = timeInMillis;
		this.timeZone = timeZone;
	}

	public static final CalendarOptions DEFAULT = new CalendarOptions(null, null);


	public Calendar toCalendar() {
		return toCalendar(timeZone);
	}


	public Calendar toCalendar(@Nullable TimeZone timeZone) {
		Calendar calendar = timeZone == null ? Calendar.getInstance() : Calendar.getInstance(timeZone);

		final Long time = timeInMillis;
		if (time != null) {
			calendar.setTimeInMillis(time);
		}
		return calendar;
	}

}
