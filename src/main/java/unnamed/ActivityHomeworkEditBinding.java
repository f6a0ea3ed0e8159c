/*
 * Binds activity_homework_edit by looking up eleven children in one ID array and passing them,
 * cast to their widget types, to the constructor. Lookup stops at the first absent ID with a
 * NullPointerException naming it. inflate creates the tree, attaches it to parent only when asked,
 * and then calls bind on the inflated root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.renmelor.timetableforstudents.R;

/**
 * View binding for activity_homework_edit: the header, the name, subject, type and description
 * fields, the done switch, the date, next-lesson-date and images buttons, save and the fab.
 */
public final class ActivityHomeworkEditBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout root;
    @NonNull
    public final ItemHeaderBinding header;
    @NonNull
    public final TextInputLayout tilName;
    @NonNull
    public final TextInputLayout tilSubject;
    @NonNull
    public final TextInputLayout tilSubjectType;
    @NonNull
    public final TextInputLayout tilDesc;
    /**
     * Typed as CompoundButton, so any checkable button at sw_done satisfies the cast in bind.
     */
    @NonNull
    public final CompoundButton swDone;
    @NonNull
    public final Button btnDate;
    @NonNull
    public final Button btnNextLessonDate;
    @NonNull
    public final Button btnAddImages;
    @NonNull
    public final Button btnSave;
    @NonNull
    public final ImageButton fab;

    public ActivityHomeworkEditBinding(@NonNull CoordinatorLayout root, @NonNull ItemHeaderBinding header,
            @NonNull TextInputLayout tilName, @NonNull TextInputLayout tilSubject,
            @NonNull TextInputLayout tilSubjectType, @NonNull TextInputLayout tilDesc,
            @NonNull CompoundButton swDone, @NonNull Button btnDate, @NonNull Button btnNextLessonDate,
            @NonNull Button btnAddImages, @NonNull Button btnSave, @NonNull ImageButton fab) {
        this.root = root;
        this.header = header;
        this.tilName = tilName;
        this.tilSubject = tilSubject;
        this.tilSubjectType = tilSubjectType;
        this.tilDesc = tilDesc;
        this.swDone = swDone;
        this.btnDate = btnDate;
        this.btnNextLessonDate = btnNextLessonDate;
        this.btnAddImages = btnAddImages;
        this.btnSave = btnSave;
        this.fab = fab;
    }

    @NonNull
    public static ActivityHomeworkEditBinding bind(@NonNull View view) {
        // Indexes in this array match the views array used by the constructor call: 0 is the
        // header, 1 to 4 the text inputs, 5 the done switch, 6 to 9 the buttons and 10 the fab.
        int[] ids = {R.id.header, R.id.til_name, R.id.til_subject, R.id.til_subject_type, R.id.til_desc,
                R.id.sw_done, R.id.btn_date, R.id.btn_next_lesson_date, R.id.btn_add_images, R.id.btn_save, R.id.fab};
        View[] views = new View[ids.length];
        // Every ID is searched before anything is cast, so a missing view is reported as a
        // NullPointerException even if an earlier view also has the wrong type.
        for (int i = 0; i < ids.length; i++) {
            views[i] = view.findViewById(ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // views[0] is passed whole to ItemHeaderBinding.bind; the root cast needs the layout root
        // to be a CoordinatorLayout.
        return new ActivityHomeworkEditBinding((CoordinatorLayout) view, ItemHeaderBinding.bind(views[0]),
                (TextInputLayout) views[1], (TextInputLayout) views[2], (TextInputLayout) views[3],
                (TextInputLayout) views[4], (CompoundButton) views[5], (Button) views[6], (Button) views[7],
                (Button) views[8], (Button) views[9], (ImageButton) views[10]);
    }

    @NonNull
    public static ActivityHomeworkEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeworkEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while false keeps the inflater from attaching, so the
        // root is added at most once, below.
        View root = inflater.inflate(R.layout.activity_homework_edit, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return this.root;
    }
}
