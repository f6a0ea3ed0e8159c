/*
 * Wraps a divider view that is already inflated; bind does no lookup.
 */
package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** Binding for item_divider: a line between two rows. */
public final class DividerBinding implements ViewBinding {
    public final View rootView;

    public DividerBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Any View is accepted as the root, with no check of its layout.
     */
    public static DividerBinding bind(View rootView) {
        return new DividerBinding(rootView);
    }
}
