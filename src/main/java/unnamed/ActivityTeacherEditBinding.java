/*
 * Binds activity_teacher_edit: the constructor finds the header, four text inputs, cancel button
 * and fab in order, and throws at the first absent ID.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.renmelor.timetableforstudents.R;

/** Binding for activity_teacher_edit: a teacher's name, phone, e-mail and description, with save and cancel. */
public final class ActivityTeacherEditBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final ItemHeaderBinding toolbar;
    public final TextInputLayout tilName, tilPhone, tilEmail, tilDesc;
    /**
     * Found under R.id.btn_cancel; the field name differs from the ID.
     */
    public final Button cancelButton;
    public final FloatingActionButton fab;

    public ActivityTeacherEditBinding(View root) {
        // Cast before lookups, so a root other than CoordinatorLayout fails with
        // ClassCastException first.
        this.rootView = (CoordinatorLayout) root;
        // Lookup order decides which ID is reported: with both til_phone and til_desc missing, the
        // message names til_phone.
        this.toolbar = ItemHeaderBinding.bind(find(root, R.id.toolbar));
        this.tilName = find(root, R.id.til_name);
        this.tilPhone = find(root, R.id.til_phone);
        this.tilEmail = find(root, R.id.til_email);
        this.tilDesc = find(root, R.id.til_desc);
        this.cancelButton = find(root, R.id.btn_cancel);
        this.fab = find(root, R.id.fab);
    }

    /**
     * getResourceName puts the ID's resource name into the message instead of its number.
     */
    private static <V extends View> V find(View root, int id) {
        V view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static ActivityTeacherEditBinding inflate(LayoutInflater inflater) {
        return new ActivityTeacherEditBinding(inflater.inflate(R.layout.activity_teacher_edit, null, false));
    }
}
