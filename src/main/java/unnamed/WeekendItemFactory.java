/*
 * Builds the weekend list: a header row first, then one two-line item for each weekend, in input
 * order. The first line is the weekend's name. The second is a single formatted date, or a
 * formatted range when start and end differ. Each item uses the weekend id and keeps the entry as
 * data.
 */
package unnamed;

import android.content.Context;

import com.renmelor.timetableforstudents.R;
import com.renmelor.timetableforstudents.d_core.db.model.WeekendData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class WeekendItemFactory implements WeekendUiMapper {

    public final Context context;
    public final TimeFormatter timeFormatterHelper;

    @Override
    public List<ListItem> map(List<WeekendData> from) {
        Intrinsics.checkNotNullParameter(from, "from");
        List<ListItem> newList = new ArrayList<>();
        String header = this.context.getString(R.string.weekend);
        Intrinsics.checkNotNullExpressionValue(header, "context.getString(R.string.weekend)");
        newList.add(new DateHeaderItem(header, true));
        Collection items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(from, 10));

        for (WeekendData it : from) {
            // Both dates are formatted up front, even though a single-day weekend uses only the
            // start.
            String dateText = this.timeFormatterHelper.formatDateDayMonthYear(it.getDateStart());
            String dateEnd = this.timeFormatterHelper.formatDateDayMonthYear(it.getDateEnd());
            // Start and end are compared with null-safe equals, not as formatted text. Equal dates
            // show one date; otherwise the format resource receives the formatted start and end.
            if (!Intrinsics.areEqual(it.getDateStart(), it.getDateEnd())) {
                dateText = this.context.getString(R.string.from_date_to_date_format, dateText, dateEnd);
                Intrinsics.checkNotNullExpressionValue(dateText, "context.getString(R.stri\u2026rmat, startDate, endDate)");
            }
            long id = it.getId();
            String name = it.getName();
            items.add(new TwoLineItem<>(id, name, dateText, it));
        }

        // An empty input still yields the header row.
        newList.addAll(items);
        return newList;
    }

    public WeekendItemFactory(Context context, TimeFormatter timeFormatterHelper) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(timeFormatterHelper, "timeFormatterHelper");
        this.context = context;
        this.timeFormatterHelper = timeFormatterHelper;
    }
}
