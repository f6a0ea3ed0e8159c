/*
 * Binds the activity_statistic layout to typed fields: inflate builds the tree detached, adds it
 * to the parent only when asked and passes the root to bind. bind looks up each required child by
 * ID, binds the nested header through ItemHeaderBinding.bind and casts the root to
 * CoordinatorLayout. The first lookup that returns null ends in a NullPointerException naming that
 * resource.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.renmelor.timetableforstudents.R;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityStatisticBinding implements ViewBinding {

    public final CoordinatorLayout rootView;

    public final ConstraintLayout clGradeType;

    public final ItemHeaderBinding itemHeader;

    public final MaterialTextView tvGradeTypeValue;

    public ActivityStatisticBinding(CoordinatorLayout rootView, ConstraintLayout clGradeType, ItemHeaderBinding itemHeader, MaterialTextView tvGradeType, MaterialTextView tvGradeTypeValue) {
        this.rootView = rootView;
        this.clGradeType = clGradeType;
        this.itemHeader = itemHeader;
        this.tvGradeTypeValue = tvGradeTypeValue;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static ActivityStatisticBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityStatisticBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating detached and adding afterwards keeps the inflated root as bind's input; with
        // attachToParent true, parent must be non-null.
        View view = inflater.inflate(R.layout.activity_statistic, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityStatisticBinding bind(View rootView) {
        int id;
        // A failed lookup breaks out with id still holding the ID just tried, so the message names
        // the first missing view, e.g. R.id.item_header when the header is absent.
        missingId: {
            id = R.id.cl_grade_type;
            ConstraintLayout clGradeType = rootView.findViewById(id);
            if (clGradeType == null) {
                break missingId;
            }

            id = R.id.item_header;
            View itemHeader = rootView.findViewById(id);
            if (itemHeader == null) {
                break missingId;
            }
            // The header is bound before the later lookups, so errors from its own bind surface
            // first.
            ItemHeaderBinding itemHeaderBinding = ItemHeaderBinding.bind(itemHeader);

            id = R.id.tv_grade_type;
            MaterialTextView tvGradeType = rootView.findViewById(id);
            if (tvGradeType == null) {
                break missingId;
            }

            id = R.id.tv_grade_type_value;
            MaterialTextView tvGradeTypeValue = rootView.findViewById(id);
            if (tvGradeTypeValue == null) {
                break missingId;
            }

            return new ActivityStatisticBinding((CoordinatorLayout) rootView, clGradeType, itemHeaderBinding, tvGradeType, tvGradeTypeValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
