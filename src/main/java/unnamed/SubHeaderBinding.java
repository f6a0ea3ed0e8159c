/*
 * Binds the sub-header layout, whose single required child is the text view tv_sub_header. inflate
 * builds R.layout.item_sub_header unattached, adds it to a parent only when asked, and then binds
 * it; bind throws a NullPointerException naming tv_sub_header if it is absent, and casts the root
 * to ConstraintLayout.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renmelor.timetableforstudents.R;
import com.google.android.material.textview.MaterialTextView;

public final class SubHeaderBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final MaterialTextView subHeaderText;

    public SubHeaderBinding(ConstraintLayout rootView,
                             MaterialTextView subHeaderText) {
        this.rootView = rootView;
        this.subHeaderText = subHeaderText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SubHeaderBinding inflate(LayoutInflater inflater,
                                           ViewGroup parent, boolean attachToParent) {
        // Added by hand below rather than through inflate, so bind receives the layout root
        // itself; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_sub_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SubHeaderBinding bind(View rootView) {
        MaterialTextView subHeaderText = rootView.findViewById(R.id.tv_sub_header);
        if (subHeaderText == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_sub_header);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new SubHeaderBinding((ConstraintLayout) rootView, subHeaderText);
    }
}
