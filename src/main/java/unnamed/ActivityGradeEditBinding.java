/*
 * Finds the header, value field, cancel button and fab of activity_grade_edit in the constructor,
 * throwing at the first ID that is absent.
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

/** Binding for activity_grade_edit: header, grade value, cancel and save. */
public final class ActivityGradeEditBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ItemHeaderBinding toolbar;
    public final TextInputLayout tilValue;
    public final Button btnCancel;
    public final ImageButton fab;

    public ActivityGradeEditBinding(View root) {
        this.rootView = (LinearLayout) root;
        // The toolbar lookup runs first, so a layout missing several children reports toolbar
        // before the others; ItemHeaderBinding then binds the found view.
        this.toolbar = ItemHeaderBinding.bind(find(root, R.id.toolbar));
        this.tilValue = find(root, R.id.til_value);
        this.btnCancel = find(root, R.id.btn_cancel);
        this.fab = find(root, R.id.fab);
    }

    /**
     * V is inferred from the field being assigned, so a child of the wrong widget type fails with
     * ClassCastException at that assignment rather than here.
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

    public static ActivityGradeEditBinding inflate(LayoutInflater inflater) {
        return new ActivityGradeEditBinding(inflater.inflate(R.layout.activity_grade_edit, null, false));
    }
}
