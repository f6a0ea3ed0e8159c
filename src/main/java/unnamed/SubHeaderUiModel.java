/*
 * List item for a sub-header row with an id, a display name and a selected flag, compared by
 * value. An int constructor stores a row index as a negative id and getIndex turns that id back
 * into the index, so both must keep the same mapping; a Kotlin default-argument constructor fills
 * in selected.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SubHeaderUiModel implements ListItem {
    public final long id;
    @NotNull
    public final String name;
    public final boolean selected;

    @Override
    public Object getItemId() {
        // The long id is boxed to a Long as the item's identity.
        return this.id;
    }

    @Override
    public int getViewType() {
        // View type 23 picks the sub-header row layout.
        return 23;
    }

    public SubHeaderUiModel(long id, @NotNull String name, boolean selected) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.selected = selected;
    }

    @NotNull
    @Override
    public String toString() {
        return "SubHeaderUiModel(id=" + this.id + ", name=" + this.name + ", selected=" + this.selected + ")";
    }

    @Override
    public int hashCode() {
        // Hash folds id, name and selected with factor 31; selected adds 1 when true and 0 when
        // false.
        int result = Long.hashCode(this.id) * 31;
        String name = this.name;
        result = (result + (name != null ? name.hashCode() : 0)) * 31;
        boolean selected = this.selected;
        return result + (selected ? 1 : 0);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this != o) {
            if (o instanceof SubHeaderUiModel) {
                SubHeaderUiModel other = (SubHeaderUiModel) o;
                // Equal only when id, name and selected all match.
                if (this.id == other.id && Intrinsics.areEqual(this.name, other.name) && this.selected == other.selected) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    // Inverse of the id mapping used by the int constructor.
    public final int getIndex() {
        // Worked example: index 4 was stored as id -5, and -(-5) - 1 gives back 4; index 0
        // round-trips through id -1.
        return (int) (-this.id - 1L);
    }

    public SubHeaderUiModel(int index, @NotNull String name, boolean selected) {
        // Index 0, 1, 2 become ids -1, -2, -3, so these ids are always negative for non-negative
        // indices.
        this(- ((long)(index + 1)), name, selected);
    }

    // Kotlin default-argument constructor: "selected" falls back to false.
    public SubHeaderUiModel(int index, String name, boolean selected, int mask, DefaultConstructorMarker marker) {
        // Bit 4 of the mask marks the third argument as omitted; a mask of 4 therefore gives false
        // whatever was passed.
        this(index, name, (mask & 4) != 0 ? false : selected);
    }
}
