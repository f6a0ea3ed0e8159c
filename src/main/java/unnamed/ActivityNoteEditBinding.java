/*
 * Binds activity_note_edit in its constructor. It looks up each child in field order and throws at
 * the first absent ID, so every looked-up child in a built binding is non-null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.renmelor.timetableforstudents.R;

/** Binding for activity_note_edit: a note's subject, text, date and times, with save and delete. */
public final class ActivityNoteEditBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final ItemHeaderBinding toolbar;
    public final TextInputLayout tilSubject, tilNote;
    public final Button btnDate, btnTimeStart, btnTimeEnd, btnPickTime, btnDelete;
    public final ImageButton fab;

    /**
     * The root cast runs before any lookup, so a root that is not a CoordinatorLayout fails with
     * ClassCastException even when children are also missing.
     */
    public ActivityNoteEditBinding(View root) {
        this.rootView = (CoordinatorLayout) root;
        this.toolbar = ItemHeaderBinding.bind(find(root, R.id.toolbar));
        this.tilSubject = find(root, R.id.til_subject);
        this.tilNote = find(root, R.id.til_note);
        this.btnDate = find(root, R.id.btn_date);
        this.btnTimeStart = find(root, R.id.btn_time_start);
        this.btnTimeEnd = find(root, R.id.btn_time_end);
        this.btnPickTime = find(root, R.id.btn_pick_time);
        this.btnDelete = find(root, R.id.btn_delete);
        this.fab = find(root, R.id.fab);
    }

    /**
     * The generic return lets each field assignment pick its type; a mismatched widget throws
     * ClassCastException at that assignment.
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

    public static ActivityNoteEditBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root carries no parent layout params and is not
        // attached.
        return new ActivityNoteEditBinding(inflater.inflate(R.layout.activity_note_edit, null, false));
    }
}
