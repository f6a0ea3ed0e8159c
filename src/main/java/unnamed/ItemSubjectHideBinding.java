/*
 * View binding for the hidden-subject row: a ConstraintLayout root holding a subject text view and
 * a color view. bind looks up both children and throws naming the first one missing; inflate
 * creates the row detached, attaches it only on request, then binds it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renmelor.timetableforstudents.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemSubjectHideBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialTextView tvSubject;

    @NonNull
    public final View viewColor;

    public ItemSubjectHideBinding(@NonNull ConstraintLayout constraintLayout, @NonNull MaterialTextView materialTextView, @NonNull View view) {
        this.root = constraintLayout;
        this.tvSubject = materialTextView;
        this.viewColor = view;
    }

    @NonNull
    public static ItemSubjectHideBinding bind(@NonNull View view) {
        // i tracks the id being looked up so the exception can report which view was missing.
        int i = R.id.tv_subject;
        MaterialTextView materialTextView = (MaterialTextView) view.findViewById(R.id.tv_subject);
        if (materialTextView != null) {
            i = R.id.view_color;
            View findViewById = view.findViewById(R.id.view_color);
            if (findViewById != null) {
                // The root passed to bind must itself be a ConstraintLayout or this cast throws.
                return new ItemSubjectHideBinding((ConstraintLayout) view, materialTextView, findViewById);
            }
        }
        // Reached when either lookup returned null; the resource name of i goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemSubjectHideBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates detached so bind receives the row root; true with a null viewGroup throws
        // NullPointerException at addView.
        View inflate = layoutInflater.inflate(R.layout.item_subject_hide, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
