package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renmelor.timetableforstudents.R;

/**
 * Binding for activity_list_base, shared by the list screens: the list, its empty label and the
 * add button. The screens read each view under several names; the names are kept as aliases.
 */
public final class ActivityListBaseBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final RecyclerView rv, recyclerView;
    public final TextView tvEmpty, emptyView;
    public final FloatingActionButton fab, btnAdd, addButton, fabAdd;

    public ActivityListBaseBinding(FrameLayout rootView, RecyclerView rv, TextView tvEmpty, FloatingActionButton fab) {
        this.rootView = rootView;
        this.rv = this.recyclerView = rv;
        this.tvEmpty = this.emptyView = tvEmpty;
        this.fab = this.btnAdd = this.addButton = this.fabAdd = fab;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityListBaseBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_list_base, null, false));
    }

    public static ActivityListBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_list_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityListBaseBinding bind(View rootView) {
        RecyclerView rv = rootView.findViewById(R.id.rv);
        TextView tvEmpty = rootView.findViewById(R.id.tv_empty);
        FloatingActionButton fab = rootView.findViewById(R.id.fab);
        if (rv == null || tvEmpty == null || fab == null) {
            int id = rv == null ? R.id.rv : tvEmpty == null ? R.id.tv_empty : R.id.fab;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new ActivityListBaseBinding((FrameLayout) rootView, rv, tvEmpty, fab);
    }
}
