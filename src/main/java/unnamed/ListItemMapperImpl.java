package unnamed;

import android.content.Context;

import com.renmelor.timetableforstudents.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/** Builds a header followed by one row per subject: its colour, its name and whether it is unused. */
public final class ListItemMapperImpl implements ListItemMapper {
    public final Context context;

    public ListItemMapperImpl(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public List<ListItem> map(List<LessonListItem> from) {
        Intrinsics.checkNotNullParameter(from, "from");
        List<ListItem> list = new ArrayList<>();
        list.add(new DateHeaderItem(context.getString(R.string.subjects), true));
        for (LessonListItem it : from) {
            list.add(new ListItemWithIconUiModel<>(it.getId(), it.getName(), it.getColor(), it.isNotUsed(), it));
        }
        return list;
    }
}
