package unnamed;

import android.content.Context;

import com.renmelor.timetableforstudents.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a header followed by one row per grade value, with "not used" below the values no grade
 * entry or exam refers to.
 */
public final class GradeListUiMapper implements ListMapper<List<GradeListItem>, List<ListItem>> {

    public final Context context;

    public GradeListUiMapper(Context context) {
        this.context = context;
    }

    @Override
    public List<ListItem> map(List<GradeListItem> from) {
        List<ListItem> newList = new ArrayList<>();
        newList.add(new DateHeaderItem(context.getString(R.string.grade_values), true));
        for (GradeListItem it : from) {
            newList.add(new TwoLineItem<>(it.getId(), it.getValue(), it.isDeletable() ? context.getString(R.string.not_used) : null, it));
        }
        return newList;
    }
}
