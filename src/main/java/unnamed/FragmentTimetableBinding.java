/*
 * Inflates fragment_timetable and holds its LinearLayout root, the date picker and edit image
 * buttons, the container for the week or day display and the week text. inflate builds the view
 * without attaching it and adds it to the parent only when attachToParent is true, so parent must
 * then be non-null. bind then looks up each view by id under the root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.renmelor.timetableforstudents.R;

/**
 * Binding for fragment_timetable: the week label, the date and edit buttons, and the container of
 * the week or day view.
 */
public final class FragmentTimetableBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageButton datePickerButton;
    public final ImageButton editButton;
    public final FragmentContainerView timetableDisplayContainer;
    public final TextView tvWeek;

    public FragmentTimetableBinding(LinearLayout rootView, ImageButton datePickerButton, ImageButton editButton,
                                    FragmentContainerView timetableDisplayContainer, TextView tvWeek) {
        this.rootView = rootView;
        this.datePickerButton = datePickerButton;
        this.editButton = editButton;
        this.timetableDisplayContainer = timetableDisplayContainer;
        this.tvWeek = tvWeek;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentTimetableBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_timetable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also usable on a view inflated elsewhere; the root must be a LinearLayout or the cast throws
     * ClassCastException, and findViewById searches the root and all its descendants.
     */
    public static FragmentTimetableBinding bind(View rootView) {
        return new FragmentTimetableBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.date_picker_button),
                rootView.findViewById(R.id.edit_button),
                rootView.findViewById(R.id.timetable_display_container),
                rootView.findViewById(R.id.tv_week));
    }
}
