/*
 * Looks up every view of the time edit layout once, at construction, and keeps them in final
 * fields. inflate builds the layout without a parent and wraps it, and any missing view fails
 * construction at once.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.renmelor.timetableforstudents.R;

/** Binding for activity_time_edit: header, lesson number, start and end buttons, save and delete. */
public final class ActivityTimeEditBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ItemHeaderBinding toolbar;
    public final TextInputLayout tilNumber;
    public final Button btnStart, btnEnd, btnDelete;
    public final ImageButton fab;

    public ActivityTimeEditBinding(View root) {
        // Throws ClassCastException unless the layout's root is a LinearLayout.
        this.rootView = (LinearLayout) root;
        // The header's own binding is built from the view with the id toolbar.
        this.toolbar = ItemHeaderBinding.bind(find(root, R.id.toolbar));
        this.tilNumber = find(root, R.id.til_number);
        this.btnStart = find(root, R.id.btn_start);
        this.btnEnd = find(root, R.id.btn_end);
        this.btnDelete = find(root, R.id.btn_delete);
        this.fab = find(root, R.id.fab);
    }

    private static <V extends View> V find(View root, int id) {
        V view = root.findViewById(id);
        // The message carries the resource name of the missing id, so a layout that drops a view
        // shows which one.
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityTimeEditBinding inflate(LayoutInflater inflater) {
        // With a null parent and attach set to false, the root is added nowhere and gets no parent
        // layout params.
        return new ActivityTimeEditBinding(inflater.inflate(R.layout.activity_time_edit, null, false));
    }
}
