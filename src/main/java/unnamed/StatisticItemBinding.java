/*
 * Wraps an inflated layout. The constructor casts the root to FrameLayout and looks up the list
 * and the empty label by id, throwing at once if either is absent. inflate creates the view and
 * builds the binding.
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

/** Binding for fragment_statistic_item, a page of the Statistic tab: its list and empty label. */
public final class StatisticItemBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final RecyclerView rv;
    public final TextView tvEmpty;

    public StatisticItemBinding(View root) {
        this.rootView = (FrameLayout) root;
        this.rv = root.findViewById(R.id.rv);
        this.tvEmpty = root.findViewById(R.id.tv_empty);
        if (rv == null || tvEmpty == null) {
            // The message names the first missing id, checking rv before tv_empty.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(rv == null ? R.id.rv : R.id.tv_empty)));
        }
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static StatisticItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached so the parent's layout params apply without adding it; it
        // is added by hand only when attachToParent asks for it.
        View root = inflater.inflate(R.layout.fragment_statistic_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new StatisticItemBinding(root);
    }
}
