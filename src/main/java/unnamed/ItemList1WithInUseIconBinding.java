/*
 * Binds a row holding a text view and an icon under a LinearLayout root. inflate builds the row
 * and hands it to bind, which looks up both children and builds no binding unless both are found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.renmelor.timetableforstudents.R;

/** Binding for item_list_1_with_in_use_icon: a row's text with the icon shown while it is in use. */
public final class ItemList1WithInUseIconBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tv;
    public final ImageView iv;

    public ItemList1WithInUseIconBinding(LinearLayout rootView, TextView tv, ImageView iv) {
        this.rootView = rootView;
        this.tv = tv;
        this.iv = iv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemList1WithInUseIconBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_list_1_with_in_use_icon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemList1WithInUseIconBinding bind(View rootView) {
        TextView tv = rootView.findViewById(R.id.tv);
        ImageView iv = rootView.findViewById(R.id.iv);
        if (tv == null || iv == null) {
            // When both views are missing the message names tv, since it is checked first;
            // getResourceName turns the id into a readable resource name instead of a bare number.
            int id = tv == null ? R.id.tv : R.id.iv;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root must be a LinearLayout, or the cast throws ClassCastException.
        return new ItemList1WithInUseIconBinding((LinearLayout) rootView, tv, iv);
    }
}
