/*
 * Turns time items into list rows, one header and then one two-line row per item, in input order.
 */
package unnamed;

import android.content.Context;

import com.renmelor.timetableforstudents.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a header followed by one row per lesson time: its number and time range, with "not used"
 * below when nothing refers to it.
 */
public final class TimeListUiMapper implements ListMapper<List<TimeDataItem>, List<ListItem>> {

    public final Context context;
    public final TimeFormatter timeFormatterHelper;

    public TimeListUiMapper(Context context, TimeFormatter timeFormatterHelper) {
        this.context = context;
        this.timeFormatterHelper = timeFormatterHelper;
    }

    @Override
    public List<ListItem> map(List<TimeDataItem> from) {
        List<ListItem> newList = new ArrayList<>();
        // The header comes first even for empty input, which then yields a one-row list.
        newList.add(new DateHeaderItem(context.getString(R.string.lesson_times), true));
        for (TimeDataItem it : from) {
            String range = timeFormatterHelper.formatTimeRange(it.getStart(), it.getEnd());
            // With number 2 the title is "2. " followed by the range; a null number leaves the
            // range alone.
            String title = it.getNumber() != null ? it.getNumber() + ". " + range : range;
            // Any non-zero count among the three marks the time as used and leaves the subtitle
            // null.
            boolean isUsed = it.getTimetableCount() != 0 || it.getAttendCount() != 0 || it.getNoteCount() != 0;
            newList.add(new TwoLineItem<>(it.getId(), title, isUsed ? null : context.getString(R.string.not_used), it));
        }
        return newList;
    }
}
