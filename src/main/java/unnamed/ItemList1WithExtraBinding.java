/*
 * View binding for a list row with a main text and an extra text. inflate builds the
 * item_list_1_with_extra layout, and bind finds tv_1 and then tv_extra, throwing a
 * NullPointerException that names the first id not found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.renmelor.timetableforstudents.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemList1WithExtraBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind gets it by casting the given view to ConstraintLayout, which
     * throws ClassCastException for any other root type.
     */
    public final ConstraintLayout root;
    public final MaterialTextView tv1;
    public final MaterialTextView tvExtra;

    public ItemList1WithExtraBinding(final ConstraintLayout root, final MaterialTextView tv1, final MaterialTextView tvExtra) {
        this.root = root;
        this.tv1 = tv1;
        this.tvExtra = tvExtra;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static ItemList1WithExtraBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // Inflated unattached so the row itself is returned. It is added to viewGroup by hand only
        // when attachToParent is true, and viewGroup must then be non-null.
        final View inflate = layoutInflater.inflate(R.layout.item_list_1_with_extra, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemList1WithExtraBinding bind(final View view) {
        // Id of the view currently looked up; named in the exception when it is missing
        int id = R.id.tv_1;
        // Lookups run in order, so when both views are missing only tv_1 is reported.
        final MaterialTextView materialTextView = (MaterialTextView) view.findViewById(id);
        if (materialTextView != null) {
            id = R.id.tv_extra;
            final MaterialTextView materialTextView2 = (MaterialTextView) view.findViewById(id);
            if (materialTextView2 != null) {
                // Both children were found. For example, a row missing only tv_extra skips this
                // return, and the exception below names R.id.tv_extra.
                return new ItemList1WithExtraBinding((ConstraintLayout) view, materialTextView, materialTextView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
