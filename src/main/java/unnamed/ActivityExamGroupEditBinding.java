/*
 * Gives typed access to the children of the activity_exam_group_edit layout: a header binding, a
 * text input and two image buttons. inflate builds the view tree and passes its root to bind. bind
 * finds each child by ID in a fixed order, and either returns a binding that holds all of them or
 * throws naming the first ID it could not find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.renmelor.timetableforstudents.R;

public final class ActivityExamGroupEditBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ItemHeaderBinding userActionBar;

    @NonNull
    public final TextInputLayout tilName;

    @NonNull
    public final ImageButton fab;

    @NonNull
    public final ImageButton delFab;

    public ActivityExamGroupEditBinding(@NonNull LinearLayout root, @NonNull ItemHeaderBinding userActionBar,
                                        @NonNull TextInputLayout tilName, @NonNull ImageButton fab, @NonNull ImageButton delFab) {
        this.root = root;
        this.userActionBar = userActionBar;
        this.tilName = tilName;
        this.fab = fab;
        this.delFab = delFab;
    }

    @NonNull
    public static ActivityExamGroupEditBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so when a search fails it still holds that view's
        // ID for the message at the end.
        int id = R.id.user_action_bar;
        View userActionBar = view.findViewById(id);
        if (userActionBar != null) {
            id = R.id.til_name;
            TextInputLayout tilName = view.findViewById(id);
            if (tilName != null) {
                id = R.id.fab;
                ImageButton fab = view.findViewById(id);
                if (fab != null) {
                    id = R.id.del_fab;
                    ImageButton delFab = view.findViewById(id);
                    if (delFab != null) {
                        // Reached only when all four lookups succeed; the cast throws
                        // ClassCastException if the layout root is not a LinearLayout.
                        return new ActivityExamGroupEditBinding((LinearLayout) view, ItemHeaderBinding.bind(userActionBar), tilName, fab, delFab);
                    }
                }
            }
        }
        // Reached when any lookup returns null. For example, if til_name is missing, id still
        // holds R.id.til_name and the later lookups never run.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityExamGroupEditBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityExamGroupEditBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_exam_group_edit, viewGroup, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null viewGroup.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
