/*
 * Binds activity_grade_statistic_edit: a header, four text inputs, a date button and a floating
 * action button. bind looks up all seven children from an ID array and throws on the first one
 * absent. inflate creates the tree, unattached by default, and then calls bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.renmelor.timetableforstudents.R;

public final class ActivityGradeStatisticEditBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout root;
    @NonNull
    public final ItemHeaderBinding itemHeader;
    @NonNull
    public final TextInputLayout tilValue, tilWeight, tilSubject, tilDesc;
    @NonNull
    public final Button btnDate;
    @NonNull
    public final FloatingActionButton fab;

    public ActivityGradeStatisticEditBinding(@NonNull CoordinatorLayout root, @NonNull ItemHeaderBinding itemHeader,
                                             @NonNull TextInputLayout tilValue, @NonNull TextInputLayout tilWeight,
                                             @NonNull TextInputLayout tilSubject, @NonNull TextInputLayout tilDesc,
                                             @NonNull Button btnDate, @NonNull FloatingActionButton fab) {
        this.root = root;
        this.itemHeader = itemHeader;
        this.tilValue = tilValue;
        this.tilWeight = tilWeight;
        this.tilSubject = tilSubject;
        this.tilDesc = tilDesc;
        this.btnDate = btnDate;
        this.fab = fab;
    }

    @NonNull
    public static ActivityGradeStatisticEditBinding bind(@NonNull View view) {
        // The array order fixes the indexes read below: 0 is the header, 1 to 4 are value, weight,
        // subject and description, 5 is the date button and 6 the fab. Reordering it without
        // changing the constructor call mismatches the casts.
        int[] ids = {R.id.item_header, R.id.til_value, R.id.til_weight, R.id.til_subject, R.id.til_desc, R.id.btn_date, R.id.fab};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = view.findViewById(ids[i]);
            if (views[i] == null) {
                // The check runs inside the loop, so if til_weight and btn_date are both missing,
                // only til_weight at index 2 is reported.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // Each cast throws ClassCastException if the view with that ID has a different type, and
        // the root cast requires a CoordinatorLayout.
        return new ActivityGradeStatisticEditBinding((CoordinatorLayout) view, ItemHeaderBinding.bind(views[0]),
                (TextInputLayout) views[1], (TextInputLayout) views[2], (TextInputLayout) views[3], (TextInputLayout) views[4],
                (Button) views[5], (FloatingActionButton) views[6]);
    }

    @NonNull
    public static ActivityGradeStatisticEditBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityGradeStatisticEditBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup with false lets the inflater use its layout params without attaching;
        // attachment happens below only on request.
        View inflate = layoutInflater.inflate(R.layout.activity_grade_statistic_edit, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
