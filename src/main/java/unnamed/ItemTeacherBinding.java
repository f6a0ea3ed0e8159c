/*
 * Binds a teacher row. The constructor itself casts the root to LinearLayout and fills the four
 * text fields and the icon through find, so inflate, bind and direct construction all go through
 * the same checks.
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

/** Binding for item_teacher: a teacher's name, phone, e-mail and description, with the unused icon. */
public final class ItemTeacherBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvName, tvPhone, tvEmail, tvDesc;
    public final ImageView iv;

    public ItemTeacherBinding(View root) {
        // The cast runs before any lookup, so a root of the wrong type fails with
        // ClassCastException before a missing child could be reported.
        this.rootView = (LinearLayout) root;
        this.tvName = find(root, R.id.tv_name);
        this.tvPhone = find(root, R.id.tv_phone);
        this.tvEmail = find(root, R.id.tv_email);
        this.tvDesc = find(root, R.id.tv_desc);
        this.iv = find(root, R.id.iv);
    }

    /**
     * Generic lookup whose view type is inferred from the field it is assigned to; a missing id
     * throws NullPointerException naming the resource, so construction stops at the first missing
     * view in constructor order.
     */
    private static <V extends View> V find(View root, int id) {
        V view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemTeacherBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_teacher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemTeacherBinding bind(View rootView) {
        return new ItemTeacherBinding(rootView);
    }
}
