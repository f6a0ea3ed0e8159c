/*
 * Immutable list row for one theme mode choice: its label, whether it is checked, and the
 * ThemeMode it belongs to. It reports view type 28 and uses the text as item id, so two rows with
 * the same label count as the same item even when checked differs. equals and hashCode compare all
 * three fields. copy$default fills in, from the source, every field whose bit is set in mask
 * before calling copy.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ThemeModeUiModel implements ListItem {
    @NotNull
    public final String text;
    public final boolean checked;
    @NotNull
    public final ThemeMode parent;

    @Override
    public int getViewType() {
        return 28;
    }

    @NotNull
    public final String getText() {
        return this.text;
    }

    public final boolean isChecked() {
        return this.checked;
    }

    @NotNull
    public final ThemeMode getParent() {
        return this.parent;
    }

    @NotNull
    public final ThemeModeUiModel copy(@NotNull String text, boolean checked, @NotNull ThemeMode parent) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new ThemeModeUiModel(text, checked, parent);
    }

    /**
     * Bit 1 keeps text, bit 2 keeps checked and bit 4 keeps parent. For example, mask 5 keeps text
     * and parent and takes the checked value passed in. The marker argument is ignored.
     */
    public static ThemeModeUiModel copy$default(ThemeModeUiModel source, String text, boolean checked, ThemeMode parent, int mask, Object marker) {
        if ((mask & 1) != 0) {
            text = source.text;
        }

        if ((mask & 2) != 0) {
            checked = source.checked;
        }

        if ((mask & 4) != 0) {
            parent = source.parent;
        }

        return source.copy(text, checked, parent);
    }

    @Override
    @NotNull
    public String toString() {
        return "ThemeModeUiModel(text=" + this.text + ", isChecked=" + this.checked + ", parent=" + this.parent + ")";
    }

    @Override
    public int hashCode() {
        String text = this.text;
        int result = (text != null ? text.hashCode() : 0) * 31;
        boolean checked = this.checked;
        // The reassignment changes nothing; below, true counts as 1 and false as 0 in the hash.
        if (checked) {
            checked = true;
        }

        // With text hash h, checked true and parent hash p, the result is (h * 31 + 1) * 31 + p.
        result = (result + (checked ? 1 : 0)) * 31;
        ThemeMode parent = this.parent;
        return result + (parent != null ? parent.hashCode() : 0);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof ThemeModeUiModel) {
                ThemeModeUiModel that = (ThemeModeUiModel) other;
                if (Intrinsics.areEqual(this.text, that.text) && this.checked == that.checked && Intrinsics.areEqual(this.parent, that.parent)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @NotNull
    @Override
    public Object getItemId() {
        // Only the label identifies the row, so rows that differ only in checked or parent share
        // an item id.
        return text;
    }

    public ThemeModeUiModel(@NotNull String text, boolean checked, @NotNull ThemeMode parent) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(parent, "parent");
        this.text = text;
        this.checked = checked;
        this.parent = parent;
    }
}
