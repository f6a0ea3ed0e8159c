/*
 * A MenuBuilder for a bottom navigation bar that caps the menu at five items, marks each added
 * item as exclusively checkable and refuses sub-menus.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

public final class BottomNavigationMenu extends MenuBuilder {

    public BottomNavigationMenu(Context context) {
        super(context);
    }

    @Override
    public MenuItem addInternal(int groupId, int itemId, int order, CharSequence title) {
        // With five items already present, adding a sixth gives 5 + 1 = 6 > 5 and throws before
        // anything is added.
        if (size() + 1 > 5) {
            throw new IllegalArgumentException("Maximum number of items supported by BottomNavigationView is 5. Limit can be checked with BottomNavigationView#getMaxItemCount()");
        }
        // Pauses change notifications so the add and the checkable change are reported together
        // once dispatching resumes.
        stopDispatchingItemsChanged();
        MenuItem item = super.addInternal(groupId, itemId, order, title);
        if (item instanceof MenuItemImpl) {
            ((MenuItemImpl) item).setExclusiveCheckable(true);
        }
        startDispatchingItemsChanged();
        return item;
    }

    @Override
    public SubMenu addSubMenu(int groupId, int itemId, int order, CharSequence title) {
        // Any attempt to add a sub-menu throws, whatever the arguments.
        throw new UnsupportedOperationException("BottomNavigationView does not support submenus");
    }
}
