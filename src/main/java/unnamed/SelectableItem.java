package unnamed;

import android.content.Context;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Selectable item within an ItemGroup. canSelect and canDeselect decide whether a change is
 * allowed. restoreState takes the Parcelable returned by saveState.
 */
public interface SelectableItem {
    void initialize(@NonNull Context context, @Nullable ItemGroup data);

    boolean canSelect(@NonNull ItemGroup data, @NonNull GroupItem settings);

    boolean canDeselect(@NonNull ItemGroup data, @NonNull GroupItem settings);

    interface SelectionListener {
        void onSelectionChanged(@NonNull ItemGroup item, boolean selected);

        boolean onItemChecked(@NonNull ItemGroup item);
    }

    void setListener(SelectionListener listener);

    int getId();

    void setSelected(@NonNull ItemGroup data, boolean selected);

    void setExpanded(boolean expanded);

    Parcelable saveState();

    void restoreState(Parcelable data);

    boolean handleCheck(@NonNull SubGroup settings);

    boolean isActive();
}
