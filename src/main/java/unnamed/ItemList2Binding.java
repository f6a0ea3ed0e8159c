/*
 * Binds a two-line row, a LinearLayout root with two text views, either by inflating the layout or
 * by wrapping an existing view. Every path goes through bind, which requires both text views to be
 * present.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.renmelor.timetableforstudents.R;

/** Binding for item_list_2: a row with a title and a second line. */
public final class ItemList2Binding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tv1;
    public final TextView tv2;

    public ItemList2Binding(LinearLayout rootView, TextView tv1, TextView tv2) {
        this.rootView = rootView;
        this.tv1 = tv1;
        this.tv2 = tv2;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemList2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for its layout parameters here; attaching happens below when
        // requested, and then parent must be non-null.
        View root = inflater.inflate(R.layout.item_list_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemList2Binding bind(View rootView) {
        TextView tv1 = rootView.findViewById(R.id.tv_1);
        TextView tv2 = rootView.findViewById(R.id.tv_2);
        if (tv1 == null || tv2 == null) {
            // If both views are missing, tv_1 is the one reported because it is tested first.
            int id = tv1 == null ? R.id.tv_1 : R.id.tv_2;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new ItemList2Binding((LinearLayout) rootView, tv1, tv2);
    }
}
