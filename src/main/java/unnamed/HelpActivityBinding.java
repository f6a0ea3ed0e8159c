/*
 * View binding for the help activity layout: inflate builds the view tree from
 * R.layout.activity_help, and bind wraps its root together with the nested header. The header is
 * an included layout, so bind creates an ItemHeaderBinding from that child view instead of storing
 * a bare view.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.renmelor.timetableforstudents.R;

public final class HelpActivityBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final ItemHeaderBinding itemHeader;

    public HelpActivityBinding(CoordinatorLayout rootView, ItemHeaderBinding itemHeader) {
        this.rootView = rootView;
        this.itemHeader = itemHeader;
    }

    public static HelpActivityBinding bind(View view) {
        int id = R.id.item_header;
        View itemHeaderView = view.findViewById(R.id.item_header);
        if (itemHeaderView != null) {
            ItemHeaderBinding itemHeader = ItemHeaderBinding.bind(itemHeaderView);
            // The root must be a CoordinatorLayout because of this cast; a missing header view
            // skips this branch and reaches the throw below, which names item_header.
            return new HelpActivityBinding((CoordinatorLayout) view, itemHeader);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static HelpActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HelpActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes false so inflate returns the new root, then adds it to parent by hand when asked;
        // a null parent with attachToParent true throws.
        View view = inflater.inflate(R.layout.activity_help, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }
}
