/*
 * Turns the teacher list into the rows of its screen, and each row keeps the source TeacherItem as
 * its data next to the fields copied from it.
 */
package unnamed;

import android.content.Context;

import com.renmelor.timetableforstudents.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/** Builds a header followed by one row per teacher, marking the teachers nothing uses. */
public final class TeacherItemFactory implements TeacherUiMapper {
    public final Context context;

    public TeacherItemFactory(Context context) {
        // Fails at once on a null context, just as a Kotlin caller's non-null parameter would.
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public List<ListItem> map(List<TeacherItem> from) {
        Intrinsics.checkNotNullParameter(from, "from");
        List<ListItem> list = new ArrayList<>();
        // The header is added even for an empty list, so the result always holds at least one row.
        list.add(new DateHeaderItem(context.getString(R.string.teachers), true));
        for (TeacherItem it : from) {
            // The item is passed again as the last argument, besides its copied fields, and
            // isUnused supplies the row's mark.
            list.add(new TeacherUiModel<>(it.getId(), it.getName(), it.getPhone(), it.getEmail(), it.getDescription(),
                    it.isUnused(), it));
        }
        return list;
    }
}
