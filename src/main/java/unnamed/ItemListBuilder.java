/*
 * Builds the rows for a list screen of types: a single header titled with the types string
 * resource, followed by one icon row per model in input order. Each row carries the model's id,
 * name and colour, the model itself, and a flag marking it unused when it has no timetable entries
 * and no homework. An empty input yields a list holding only the header.
 */
package unnamed;

import android.content.Context;

import com.renmelor.timetableforstudents.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ItemListBuilder implements ListUiMapper {

    public final Context context;

    public ItemListBuilder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        this.context = context;
    }

    @Override
    public List<ListItem> map(List<TimetableModel> from) {
        Intrinsics.checkNotNullParameter(from, "from");
        List<ListItem> list = new ArrayList<>();

        String allTypes = context.getString(R.string.types);
        Intrinsics.checkNotNullExpressionValue(allTypes, "context.getString(R.string.types)");
        // The second argument is passed as true for the only header in the list.
        DateHeaderItem dateHeaderItem = new DateHeaderItem(allTypes, true);
        list.add(dateHeaderItem);

        // Sized to the input's element count when it is a Collection, otherwise to a default of
        // 10.
        Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(from, 10));
        for (TimetableModel typeItem : from) {
            // True only when both counts are zero; timetable 0 and homework 2 gives false.
            boolean unused = typeItem.getTimetableCount() == 0 && typeItem.getHomeworkCount() == 0;
            long id = typeItem.getId();
            String name = typeItem.getName();
            Integer icon = typeItem.getColor();
            collection.add(new ListItemWithIconUiModel<>(id, name, icon, unused, typeItem));
        }
        list.addAll((Collection) collection);

        return list;
    }

}
