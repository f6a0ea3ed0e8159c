/*
 * Holds only the inflated root; inflate builds it and adds it to the parent when asked.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.renmelor.timetableforstudents.R;

/** Binding for item_day_week_7: a row of seven day labels. */
public final class ItemDayWeek7Binding implements ViewBinding {
    public final LinearLayout rootView;

    public ItemDayWeek7Binding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemDayWeek7Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added by hand when asked; the cast needs the
        // layout's root to be a LinearLayout.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.item_day_week_7, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return new ItemDayWeek7Binding(root);
    }
}
