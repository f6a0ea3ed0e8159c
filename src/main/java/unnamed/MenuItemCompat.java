/*
 * Applies menu item attributes across platform versions. An item implementing SupportMenuItem
 * receives the call through that interface. Any other item receives the framework call only on API
 * 26 and above, and on older versions that call does nothing. setActionProvider differs: it never
 * changes a non-support item, and instead logs a warning and returns the item as is.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.os.Build;
import android.util.Log;
import android.view.MenuItem;
import androidx.core.internal.view.SupportMenuItem;
import androidx.core.view.ActionProvider;

/**
 * Helper for accessing features in {@link MenuItem}.
 */
public final class MenuItemCompat {
    /**
     * The returned item comes from setSupportActionProvider for a support item; otherwise it is
     * the unchanged argument.
     */
    public static MenuItem setActionProvider(MenuItem item, ActionProvider provider) {
        if (item instanceof SupportMenuItem) {
            return ((SupportMenuItem) item).setSupportActionProvider(provider);
        }
        Log.w("MenuItemCompat", "setActionProvider: item does not implement SupportMenuItem; ignoring");
        return item;
    }

    public static void setAlphabeticShortcut(MenuItem item, char c, int i) {
        if (item instanceof SupportMenuItem) {
            ((SupportMenuItem) item).setAlphabeticShortcut(c, i);
        } else if (Build.VERSION.SDK_INT >= 26) {
            item.setAlphabeticShortcut(c, i);
        }
    }

    public static void setContentDescription(MenuItem item, CharSequence charSequence) {
        if (item instanceof SupportMenuItem) {
            ((SupportMenuItem) item).setContentDescription(charSequence);
        } else if (Build.VERSION.SDK_INT >= 26) {
            item.setContentDescription(charSequence);
        }
    }

    /**
     * Below API 26, a non-support item silently keeps its current tint, with no warning as in
     * setActionProvider.
     */
    public static void setIconTintList(MenuItem item, ColorStateList tintList) {
        if (item instanceof SupportMenuItem) {
            ((SupportMenuItem) item).setIconTintList(tintList);
        } else if (Build.VERSION.SDK_INT >= 26) {
            item.setIconTintList(tintList);
        }
    }

    public static void setIconTintMode(MenuItem item, PorterDuff.Mode mode) {
        if (item instanceof SupportMenuItem) {
            ((SupportMenuItem) item).setIconTintMode(mode);
        } else if (Build.VERSION.SDK_INT >= 26) {
            item.setIconTintMode(mode);
        }
    }

    public static void setNumericShortcut(MenuItem item, char c, int i) {
        if (item instanceof SupportMenuItem) {
            ((SupportMenuItem) item).setNumericShortcut(c, i);
        } else if (Build.VERSION.SDK_INT >= 26) {
            item.setNumericShortcut(c, i);
        }
    }

    public static void setTooltipText(MenuItem item, CharSequence charSequence) {
        if (item instanceof SupportMenuItem) {
            ((SupportMenuItem) item).setTooltipText(charSequence);
        } else if (Build.VERSION.SDK_INT >= 26) {
            item.setTooltipText(charSequence);
        }
    }
}
