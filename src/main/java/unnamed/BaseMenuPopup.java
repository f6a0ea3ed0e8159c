/*
 * Shared base for list-backed popup menus, with static helpers that measure item width and look
 * for visible icons, and click handling that turns a list click into a menu action. onItemClick
 * goes through unwrapAdapter to reach the MenuAdapter, then asks that adapter's menu to perform
 * the clicked item with this popup as presenter. The MenuPresenter methods get empty defaults, and
 * the positioning setters stay abstract. epicenterBounds is the only state kept here.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;
import androidx.appcompat.view.menu.MenuAdapter;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.ShowableListMenu;

/**
 * Base class for menu popups, implements key interfaces.
 */
public abstract class BaseMenuPopup implements ShowableListMenu, MenuPresenter, AdapterView.OnItemClickListener {
    /**
     * Null until setEpicenterBounds is called; the getter returns this same reference.
     */
    public Rect epicenterBounds;

    /**
     * Header-wrapped adapters are unwrapped before the cast. Any other adapter is cast directly,
     * so anything other than a MenuAdapter throws ClassCastException.
     */
    public static MenuAdapter unwrapAdapter(ListAdapter adapter) {
        if (adapter instanceof HeaderViewListAdapter) {
            return (MenuAdapter) ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        } else {
            return (MenuAdapter) adapter;
        }
    }

    /**
     * Returns the widest measured item, capped at maxAllowed, and 0 for an empty adapter; for
     * example, widths 40, 120, 80 with maxAllowed 100 stop at the second item and return 100,
     * while maxAllowed 200 gives 120.
     */
    public static int measureContentWidth(ListAdapter adapter, ViewGroup parent, Context context, int maxAllowed) {
        int width = 0;
        View itemView = null;
        int itemType = 0;
        // Unspecified specs let each item report its natural size, with no limit from a parent.
        final int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        final int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        final int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            final int positionType = adapter.getItemViewType(i);
            // A view is reused as convertView only while consecutive items share a view type; on a
            // type change it is dropped, so the adapter never gets a view of another type.
            if (positionType != itemType) {
                itemType = positionType;
                itemView = null;
            }

            // The FrameLayout is built at most once because parent is reassigned, and context must
            // be non-null when parent is null.
            if (parent == null) {
                parent = new FrameLayout(context);
            }

            itemView = adapter.getView(i, itemView, parent);
            itemView.measure(widthMeasureSpec, heightMeasureSpec);

            final int itemWidth = itemView.getMeasuredWidth();

            // Once any item reaches the cap, the rest are not measured.
            if (itemWidth >= maxAllowed) {
                return maxAllowed;
            } else if (itemWidth > width) {
                width = itemWidth;
            }
        }

        return width;
    }

    /**
     * Returns true at the first item that is both visible and has an icon; an empty menu gives
     * false.
     */
    public static boolean hasVisibleIcon(MenuBuilder menu) {
        for (int i = 0, count = menu.size(); i < count; i++) {
            MenuItem item = menu.getItem(i);
            if (item.isVisible() && item.getIcon() != null) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void initForMenu(Context context, MenuBuilder menu) {

    }

    @Override
    public int getId() {
        return 0;
    }

    @Override
    public boolean expandItemActionView(MenuBuilder menu, MenuItemImpl item) {
        return false;
    }

    @Override
    public boolean collapseItemActionView(MenuBuilder menu, MenuItemImpl item) {
        return false;
    }

    public abstract void setMenu(MenuBuilder menu);

    /**
     * Decides the flag passed in onItemClick: 0 while this returns true, 4 when a subclass returns
     * false.
     */
    public boolean shouldCloseOnItemClick() {
        return true;
    }

    @Override
    public void onItemClick(AdapterView<?> menu, View view, int position, long id) {
        ListAdapter adapter = (ListAdapter) menu.getAdapter();
        MenuAdapter menuAdapter = unwrapAdapter(adapter);
        // The item comes from the outer, possibly header-wrapped adapter, so position matches the
        // list's own rows; only the menu is taken from the unwrapped MenuAdapter.
        menuAdapter.getAdapterMenu().performItemAction((MenuItem) adapter.getItem(position), this, shouldCloseOnItemClick() ? 0 : 4);
    }

    public Rect getEpicenterBounds() {
        return this.epicenterBounds;
    }

    public abstract void setAnchorView(View anchor);

    public void setEpicenterBounds(Rect bounds) {
        this.epicenterBounds = bounds;
    }

    public abstract void setForceShowIcon(boolean z);

    public abstract void setGravity(int gravity);

    public abstract void setHorizontalOffset(int offset);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener listener);

    public abstract void setOverlapAnchor(boolean z);

    public abstract void setVerticalOffset(int offset);
}
