/*
 * Binds a row with two text views and a delete icon under a LinearLayout root. The only way to
 * build it here is inflate, which creates the row, attaches it when asked and looks up the three
 * children.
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

/** Binding for item_list_delete: a name, a count and a delete button. */
public final class ItemListDeleteBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tv1;
    public final TextView tv2;
    public final ImageView ivDelete;

    public ItemListDeleteBinding(LinearLayout rootView, TextView tv1, TextView tv2, ImageView ivDelete) {
        this.rootView = rootView;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.ivDelete = ivDelete;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemListDeleteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_list_delete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // No presence check runs here: each field takes exactly what findViewById returns for its
        // id, null included, and the root cast throws if the root is not a LinearLayout.
        return new ItemListDeleteBinding((LinearLayout) root, root.findViewById(R.id.tv_1), root.findViewById(R.id.tv_2),
                root.findViewById(R.id.iv_delete));
    }
}
