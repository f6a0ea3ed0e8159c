/*
 * Wraps a single-line text row whose layout root is itself the TextView, so the one field doubles
 * as the root returned by getRoot.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.renmelor.timetableforstudents.R;

/** Binding for item_list_1: a row with one line of text. */
public final class ItemList1Binding implements ViewBinding {
    public final TextView tv1;

    public ItemList1Binding(TextView tv1) {
        this.tv1 = tv1;
    }

    @Override
    public TextView getRoot() {
        return tv1;
    }

    public static ItemList1Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_list_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // No child lookup is needed; the cast throws ClassCastException if the layout's root is
        // not a TextView.
        return new ItemList1Binding((TextView) root);
    }
}
