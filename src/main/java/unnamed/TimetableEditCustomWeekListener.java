/*
 * Single-method callback that receives a TimetableEditCustomWeekActivity; implementers choose what
 * to do with it.
 */
package unnamed;

import com.renmelor.timetableforstudents.app.u_activity.timetable.edit_custom_week.TimetableEditCustomWeekActivity;

public interface TimetableEditCustomWeekListener {
    void onEditCustomWeekReady(TimetableEditCustomWeekActivity activity);
}
