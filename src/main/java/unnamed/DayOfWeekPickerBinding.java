/*
 * Holds the views of the day-of-week picker dialog. inflate builds
 * R.layout.dialog_day_of_week_picker, adds it to a parent only if asked, and passes the root to
 * bind, which looks up the list (rv) and the header text (tv_header). A missing view stops bind
 * with a NullPointerException naming that ID, and the root must be a ConstraintLayout for the
 * final cast to succeed.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.renmelor.timetableforstudents.R;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBinding;

public final class DayOfWeekPickerBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final RecyclerView recyclerView;

    public final MaterialTextView headerText;

    public DayOfWeekPickerBinding(ConstraintLayout rootView,
                                   RecyclerView recyclerView, MaterialTextView headerText) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.headerText = headerText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DayOfWeekPickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DayOfWeekPickerBinding inflate(LayoutInflater inflater,
                                                 ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand below, so bind gets the dialog root; a null parent
        // with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.dialog_day_of_week_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DayOfWeekPickerBinding bind(View rootView) {
        int id;
        // Breaking from this labelled block lands on the error, with id still holding the ID whose
        // lookup failed.
        missingId:
        {
            id = R.id.rv;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_header;
            MaterialTextView headerText = rootView.findViewById(id);
            if (headerText == null) {
                break missingId;
            }

            // Reached only when both lookups returned a view.
            return new DayOfWeekPickerBinding((ConstraintLayout) rootView, recyclerView, headerText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
