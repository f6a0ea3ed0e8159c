/*
 * Looks up the three required child views of the list screen once and keeps them in final fields,
 * so callers reach them without repeated findViewById. inflate builds the layout and passes its
 * root to bind. bind checks each child in turn and fails with the resource name of the first one
 * it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renmelor.timetableforstudents.R;

/**
 * View binding for activity_list_base: a list screen's list, its empty text and its add button.
 */
public final class ListBaseBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout root;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvEmpty;
    @NonNull
    public final View btnAdd;

    public ListBaseBinding(@NonNull CoordinatorLayout root, @NonNull RecyclerView rv, @NonNull TextView tvEmpty, @NonNull View btnAdd) {
        this.root = root;
        this.rv = rv;
        this.tvEmpty = tvEmpty;
        this.btnAdd = btnAdd;
    }

    @NonNull
    public static ListBaseBinding bind(@NonNull View view) {
        // id always holds the id currently being looked up, so when a lookup fails the exception
        // below names exactly that view.
        int id = R.id.rv;
        RecyclerView rv = view.findViewById(id);
        if (rv != null) {
            id = R.id.tv_empty;
            TextView tvEmpty = view.findViewById(id);
            if (tvEmpty != null) {
                id = R.id.btn_add;
                View btnAdd = view.findViewById(id);
                if (btnAdd != null) {
                    // The cast expects the layout's root to be a CoordinatorLayout; any other root
                    // view makes bind throw ClassCastException.
                    return new ListBaseBinding((CoordinatorLayout) view, rv, tvEmpty, btnAdd);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ListBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with false and added by hand, so the returned view is the layout's own root
        // rather than the parent; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_list_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return this.root;
    }
}
