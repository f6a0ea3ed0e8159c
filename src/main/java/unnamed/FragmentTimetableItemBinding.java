/*
 * Inflates fragment_timetable_item and binds its FrameLayout root, the RecyclerView rv and the
 * empty-state text tvEmpty. inflate delegates to bind after optionally adding the root to the
 * parent, which must then be non-null; bind can also wrap a view inflated elsewhere.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renmelor.timetableforstudents.R;

/**
 * Binding for fragment_timetable_item, the list of the week view and of each day page: the list
 * and its empty label.
 */
public final class FragmentTimetableItemBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final RecyclerView rv;
    public final TextView tvEmpty;

    public FragmentTimetableItemBinding(FrameLayout rootView, RecyclerView rv, TextView tvEmpty) {
        this.rootView = rootView;
        this.rv = rv;
        this.tvEmpty = tvEmpty;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentTimetableItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_timetable_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTimetableItemBinding bind(View rootView) {
        // The root must be a FrameLayout; the two children are found by id anywhere below it.
        return new FragmentTimetableItemBinding((FrameLayout) rootView,
                rootView.findViewById(R.id.rv), rootView.findViewById(R.id.tv_empty));
    }
}
