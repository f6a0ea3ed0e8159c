/*
 * Turns an ordered list of colour-priority types into list rows: a header row first, then one
 * table row for each entry, in input order. Each row shows a label from string resources and its
 * 1-based position. The row keeps a Triple of the 0-based index, the label and the type as its
 * data. The three labels are read through lazies that the constructor builds over the context, so
 * each string is fetched only on first use and then reused.
 */
package unnamed;

import android.content.Context;

import com.renmelor.timetableforstudents.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ColorPriorityItemFactory implements TimetableItemMapper2 {

    public final Lazy timetableLabelLazy;
    public final Lazy subjectLabelLazy;
    public final Lazy typeLabelLazy;
    public final Context context;

    public final String getTimetableLabel() {
        return (String) this.timetableLabelLazy.getValue();
    }

    public final String getSubjectLabel() {
        return (String) this.subjectLabelLazy.getValue();
    }

    public final String getTypeLabel() {
        return (String) this.typeLabelLazy.getValue();
    }

    @Override
    public List<ListItem> map(List<? extends TimetableItemType> from) {
        Intrinsics.checkNotNullParameter(from, "from");
        List<ListItem> newList = new ArrayList<>();
        String header = this.context.getString(R.string.color_display_priority);
        Intrinsics.checkNotNullExpressionValue(header, "context.getString(R.string.color_display_priority)");
        newList.add(new DateHeaderItem(header, true));
        // From is a List, so the capacity is its size; 10 is used only for a non-collection
        // Iterable.
        Collection items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(from, 10));
        Iterator<? extends TimetableItemType> iterator = from.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            TimetableItemType colorPriority = iterator.next();
            // The position shown is 1-based, so the third entry (index 2) shows "3".
            int position = index + 1;
            // Index turns negative only after int overflow, and throwIndexOverflow throws in that
            // case, so the throw null after it is never reached.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            String typeText;
            switch (colorPriority) {
                case TIMETABLE:
                    typeText = this.getTimetableLabel();
                    break;
                case LESSON:
                    typeText = this.getSubjectLabel();
                    break;
                case TYPE:
                    typeText = this.getTypeLabel();
                    break;
                // Only reached by a type constant not listed above.
                default:
                    throw new NoWhenBranchMatchedException();
            }

            Intrinsics.checkNotNullExpressionValue(typeText, "when (colorPriority) {\n \u2026-> typeText\n            }");
            Integer boxedIndex = index;
            Triple data = new Triple<>(boxedIndex, typeText, colorPriority);
            String positionText = String.valueOf(position);
            // The row id is the 0-based index, while the visible text is the 1-based position.
            items.add(new TableRowItem<>(index, typeText, positionText, data));
            index = position;
        }

        // The header always comes first, so an empty input gives a list holding only the header.
        newList.addAll(items);
        return newList;
    }

    public ColorPriorityItemFactory(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // Each lazy reads the string resource the first time its getter is called.
        this.timetableLabelLazy = LazyFactory.createLazy(new Function0<String>() {
            @Override
            public String invoke() {
                return ColorPriorityItemFactory.this.context.getString(R.string.timetable);
            }
        });
        this.subjectLabelLazy = LazyFactory.createLazy(new Function0<String>() {
            @Override
            public String invoke() {
                return ColorPriorityItemFactory.this.context.getString(R.string.subject);
            }
        });
        this.typeLabelLazy = LazyFactory.createLazy(new Function0<String>() {
            @Override
            public String invoke() {
                return ColorPriorityItemFactory.this.context.getString(R.string.type);
            }
        });
    }
}
