/*
 * Contract for an item tied to a MenuBuilder that can be selected, expanded, checked and saved.
 * initialize gets a context and an optional menu, and a SelectionListener is supplied through
 * setListener.
 */
package unnamed;

import android.content.Context;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.SubMenuBuilder;

/**
 * Selectable item within a MenuBuilder. canSelect and canDeselect decide whether a change is
 * allowed. restoreState takes the Parcelable returned by saveState.
 */
public interface SelectableItem {
    /**
     * The menu may be null here, unlike the other methods that take a MenuBuilder, which require
     * one.
     */
    void initialize(@NonNull Context context, @Nullable MenuBuilder data);

    boolean canSelect(@NonNull MenuBuilder data, @NonNull MenuItemImpl settings);

    boolean canDeselect(@NonNull MenuBuilder data, @NonNull MenuItemImpl settings);

    /**
     * Listener set through setListener; each callback receives the menu the change concerns.
     */
    interface SelectionListener {
        void onSelectionChanged(@NonNull MenuBuilder item, boolean selected);

        boolean onItemChecked(@NonNull MenuBuilder item);
    }

    void setListener(SelectionListener listener);

    int getId();

    void setSelected(@NonNull MenuBuilder data, boolean selected);

    void setExpanded(boolean expanded);

    Parcelable saveState();

    void restoreState(Parcelable data);

    /**
     * Takes a submenu rather than the item's own MenuBuilder.
     */
    boolean handleCheck(@NonNull SubMenuBuilder settings);

    boolean isActive();
}
