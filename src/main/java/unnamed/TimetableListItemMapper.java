/*
 * Builds the subject list. The list starts with one header row titled with the localised subjects
 * string and flagged true, followed by one icon row per lesson in input order. Each row carries
 * the lesson itself as its payload and a flag derived from the lesson's six related counts.
 */
package unnamed;

import android.content.Context;

import com.renmelor.timetableforstudents.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TimetableListItemMapper implements ListItemMapper {

    public final Context context;

    public TimetableListItemMapper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public List<ListItem> map(List<LessonListItem> from) {
        Intrinsics.checkNotNullParameter(from, "from");
        List<ListItem> list = new ArrayList<>();
        String string = context.getString(R.string.subjects);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.subjects)");
        list.add(new DateHeaderItem(string, true));
        // Pre-sized to the input size, or to 10 if the input size is not known.
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(from, 10));
        for (LessonListItem lesson : from) {
            boolean disable = true;
            // If every count is zero, disable becomes false; if any count is above zero, it stays
            // true. Example: a lesson with 2 homework entries keeps disable true.
            if (!(lesson.getTimetableCount() > 0 || lesson.getHomeworkCount() > 0 || lesson.getExamCount() > 0
                    || lesson.getNoteCount() > 0 || lesson.getGradeStatisticCount() > 0 || lesson.getAttendCount() > 0)) {
                disable = false;
            }
            // The fourth argument is !disable, so it is true only for a lesson whose counts are
            // all zero.
            destination.add(new ListItemWithIconUiModel<>(lesson.getId(), lesson.getName(), lesson.getColor(), !disable, lesson));
        }
        list.addAll((Collection) destination);
        return list;
    }

}
