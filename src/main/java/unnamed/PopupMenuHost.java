/*
 * Lets an implementer show a popup menu anchored to a view with one item per string in a
 * collection; DefaultImpls holds the shared bodies, each taking the host as $this and reading its
 * context through getContext. showPopupMenuImpl builds the PopupMenu, adds items with IDs 0, 1, 2
 * in iteration order, sets the listener and shows it. The mask overload supplies gravity 0 when
 * bit 4 is set, and createAdapter and resolveColor also draw on the host's context.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.PopupMenu;

import java.util.Collection;

public interface PopupMenuHost {

    /**
     * Shows a popup menu.
     *
     * @param above view the menu is anchored to
     * @param items items for this menu
     * @param gravity gravity of this popup; 0 when omitted
     * @param listener click listener
     */
    void showPopupMenu(
            View above,
            Collection<? extends CharSequence> items,
            int gravity,
            PopupMenu.OnMenuItemClickListener listener);


    Context getContext();

    final class DefaultImpls {

        public static void showPopupMenu(
                PopupMenuHost $this,
                View above,
                Collection<? extends CharSequence> items,
                int gravity,
                PopupMenu.OnMenuItemClickListener listener,
                int mask,
                Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showPopupMenu");
            } else if ((mask & 4) != 0) {
                gravity = 0;
            }

            $this.showPopupMenu(above, items, gravity, listener);
        }

        public static ArrayAdapter<String> createAdapter(PopupMenuHost $this) {
            return new ArrayAdapter(
                    $this.getContext(),
                    android.R.layout.simple_list_item_1
            );
        }

        public static int resolveColor(PopupMenuHost $this, int attr) {
            // attr goes straight to ContextCompat.getColor, so it must be a color resource ID
            // rather than a theme attribute.
            return ContextCompat.getColor($this.getContext(), attr);
        }

        public static void showPopupMenuImpl(
                PopupMenuHost $this,
                View above,
                Collection<? extends CharSequence> items,
                int gravity,
                PopupMenu.OnMenuItemClickListener listener
        ) {
            Intrinsics.checkNotNullParameter(above, "above");
            Intrinsics.checkNotNullParameter(items, "items");

            PopupMenu menu;
            // The gravity-taking PopupMenu constructor exists from API 19; older devices use the
            // two-argument one and ignore gravity.
            if (Build.VERSION.SDK_INT >= 19) {
                menu = new PopupMenu($this.getContext(), above, gravity);
            } else {
                menu = new PopupMenu($this.getContext(), above);
            }

            int index = 0;
            for (CharSequence item : items) {
                // The item's position becomes its menu item ID, so the listener can map a click
                // back to the collection order; e.g. the third item gets ID 2.
                int it = index;
                index++;
                // Goes negative only after index wraps past Integer.MAX_VALUE items.
                if (it < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                menu.getMenu().add(0, it, 0, item);
            }

            menu.setOnMenuItemClickListener(listener);
            menu.show();
        }
    }
}
