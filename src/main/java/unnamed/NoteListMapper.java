/*
 * Maps notes into display rows under one header, whose title comes from two mutable fields. The
 * header uses the filter query if one is set, otherwise the selected time slot's range, otherwise
 * the note_list string. Each note then becomes a two-line row in input order.
 */
package unnamed;

import android.content.Context;

import com.renmelor.timetableforstudents.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class NoteListMapper implements ItemListLoader {

    /**
     * Holds the query given to setFilterQuery. Null means no filter is active.
     */
    @Nullable
    public String title;
    public final Context context;
    public final TimeFormatter timeFormatterHelper;

    public NoteListMapper(@NotNull Context context, @NotNull TimeFormatter timeFormatterHelper) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(timeFormatterHelper, "timeFormatterHelper");
        this.context = context;
        this.timeFormatterHelper = timeFormatterHelper;
    }

    @Nullable
    public String getTitle() {
        return this.title;
    }

    @Override
    public void setFilterQuery(@Nullable String query) {
        this.title = query;
    }

    @Nullable
    public TimeSlot selectedGroup;

    @Nullable
    public TimeSlot getSelectedGroup() {
        return this.selectedGroup;
    }

    @NotNull
    @Override
    public List<ListItem> map(@NotNull List<? extends NoteFullData> from) {
        Intrinsics.checkNotNullParameter(from, "from");

        List<ListItem> items = new ArrayList<>();

        String headerTitle = null;

        TimeSlot groupId = this.getSelectedGroup();

        if (groupId != null) {
            headerTitle = this.timeFormatterHelper.formatTimeRange(groupId.getStart(), groupId.getEnd());
        }

        String headerFilterTitle = getTitle();

        // The query takes precedence over the slot range. For example, slot 8:00 to 9:30 with
        // query "math" gives the header "math".
        if (headerFilterTitle != null) {
            headerTitle = headerFilterTitle;
        }

        if (headerTitle == null) {

            headerTitle = context.getString(R.string.note_list);
            Intrinsics.checkNotNullExpressionValue(headerTitle, "context.getString(R.string.note_list)");
        }

        // The header is added even when there are no notes, so the result always has at least one
        // item.
        items.add(new DateHeaderItem(headerTitle, true));

        Iterable notes = (Iterable) from;
        // Presized to the note count. Kotlin's helper falls back to 10 only when the iterable is
        // not a Collection.
        Collection<TwoLineItem<NoteFullData>> list = new ArrayList(CollectionsKt.collectionSizeOrDefault(notes, 10));

        Iterator iterator = notes.iterator();

        while (iterator.hasNext()) {
            Object s = iterator.next();
            NoteFullData it = (NoteFullData) s;

            String title = timeFormatterHelper.formatDateDayMonthYear(it.getDate());
            long id = it.getId();

            String text = it.getText();

            // The note text is the first line and its formatted date is the second, matching
            // TwoLineItem's argument order.
            TwoLineItem<NoteFullData> item = new TwoLineItem<>(id, text, title, it);

            list.add(item);
        }
        items.addAll(list);
        return items;
    }
}
