/*
 * Builds the note list: a header row first, then one lesson item for each input entry, in input
 * order. Each item uses the lesson id and name, shows the note count, and keeps the entry as data.
 */
package unnamed;

import android.content.Context;

import com.renmelor.timetableforstudents.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class NoteItemFactory implements NoteLessonListUiMapper {

    public final Context context;

    @Override
    public List<ListItem> map(List<LessonNoteCount> from) {
        Intrinsics.checkNotNullParameter(from, "from");
        List<ListItem> newList = new ArrayList<>();
        String header = this.context.getString(R.string.note_list);
        Intrinsics.checkNotNullExpressionValue(header, "context.getString(R.string.note_list)");
        newList.add(new DateHeaderItem(header, true));
        Collection items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(from, 10));

        for (LessonNoteCount it : from) {
            String countText;
            // Counts above 99 are capped for display: 99 shows "99", and 150 shows "+99".
            if (it.getNoteCount() > 99) {
                countText = "+99";
            } else {
                countText = String.valueOf(it.getNoteCount());
            }

            long id = it.getLessonId();
            String name = it.getLessonName();
            items.add(new LessonItem<>(id, name, countText, it));
        }

        // An empty input still yields the header row.
        newList.addAll(items);
        return newList;
    }

    public NoteItemFactory(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
