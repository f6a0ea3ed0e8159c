/*
 * List item carrying an id and a list of selected integers, with value-based equality, hashing and
 * text form so list diffing can compare two instances by content.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DayWeek7UiModel implements ListItem {
    public final long id;
    @NotNull
    public final List<Integer> selectedList;

    @Override
    public Object getItemId() {
        // The long id is boxed to a Long to serve as the item's identity for the list.
        return this.id;
    }

    @Override
    public int getViewType() {
        // Fixed view type 7 selects the row layout this item is drawn with.
        return 7;
    }

    public DayWeek7UiModel(long id, @NotNull List<Integer> selectedList) {
        Intrinsics.checkNotNullParameter(selectedList, "selectedList");
        this.id = id;
        this.selectedList = selectedList;
    }

    @NotNull
    @Override
    public String toString() {
        return "DayWeek7UiModel(id=" + this.id + ", selectedList=" + this.selectedList + ")";
    }

    @Override
    public int hashCode() {
        // Hash is 31 times the id's hash plus the list's hash; for example id 0 with an empty list
        // gives 0 * 31 + 1 = 1.
        int result = Long.hashCode(this.id) * 31;
        List<Integer> selectedList = this.selectedList;
        return result + (selectedList != null ? selectedList.hashCode() : 0);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this != o) {
            if (o instanceof DayWeek7UiModel) {
                DayWeek7UiModel other = (DayWeek7UiModel) o;
                // Two items are equal only when both the id and the list contents match; a
                // different subclass or null returns false.
                if (this.id == other.id && Intrinsics.areEqual(this.selectedList, other.selectedList)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final long getId() {
        return this.id;
    }

    @NotNull
    public final List<Integer> getSelectedList() {
        return this.selectedList;
    }
}
