/*
 * Turns a student's attendance records into list rows. A list always begins with a localized
 * "attendance" header. After it comes one two-line row per record, in input order. The first line
 * of each row shows the record's date as day, month and year. The second line shows the lesson's
 * start and end times.
 */
package unnamed;

import android.content.Context;

import com.renmelor.timetableforstudents.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a header followed by one row per attendance record: its date, and its lesson time below.
 */
public final class AttendItemFactory implements ListMapper<List<AttendFullData>, List<ListItem>> {

    public final Context context;
    public final TimeFormatter timeFormatterHelper;

    public AttendItemFactory(Context context, TimeFormatter timeFormatterHelper) {
        this.context = context;
        this.timeFormatterHelper = timeFormatterHelper;
    }

    @Override
    public List<ListItem> map(List<AttendFullData> from) {
        List<ListItem> newList = new ArrayList<>();
        // The header is added before the loop, so an empty input still gives a one-item list; for
        // example, two records give three items.
        newList.add(new DateHeaderItem(context.getString(R.string.attendance), true));
        for (AttendFullData it : from) {
            // Each row reuses the record's id as its item id and carries the record itself, so a
            // click handler gets the full record back.
            newList.add(new TwoLineItem<>(it.getId(), timeFormatterHelper.formatDateDayMonthYear(it.getDate()),
                    timeFormatterHelper.formatTimeRange(it.getTimeStart(), it.getTimeEnd()), it));
        }
        return newList;
    }
}
