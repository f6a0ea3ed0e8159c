/*
 * Wraps an already inflated divider row so list code can treat it as a ViewBinding; bind looks
 * nothing up and simply keeps the given view, which getRoot returns.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Binding for item_divider: a line with no views of its own. */
public final class ItemDividerBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    public ItemDividerBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDividerBinding bind(@NonNull View rootView) {
        return new ItemDividerBinding(rootView);
    }
}
