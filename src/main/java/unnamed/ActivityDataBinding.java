/*
 * Gives typed access to the data screen's header and its four row containers. inflate builds the
 * layout and hands it to bind. bind looks up each required child by id and builds the binding only
 * when all of them are present; otherwise it throws, naming the first missing id. getRoot returns
 * the outer LinearLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renmelor.timetableforstudents.R;

/**
 * View binding for activity_data: the header and the save, load, share and delete rows.
 */
public final class ActivityDataBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ItemHeaderBinding itemHeader;

    @NonNull
    public final ConstraintLayout clSave;

    @NonNull
    public final ConstraintLayout clGetFile;

    @NonNull
    public final ConstraintLayout clShare;

    @NonNull
    public final ConstraintLayout clDelete;

    public ActivityDataBinding(@NonNull LinearLayout root, @NonNull ItemHeaderBinding itemHeader, @NonNull ConstraintLayout clSave,
                               @NonNull ConstraintLayout clGetFile, @NonNull ConstraintLayout clShare, @NonNull ConstraintLayout clDelete) {
        this.root = root;
        this.itemHeader = itemHeader;
        this.clSave = clSave;
        this.clGetFile = clGetFile;
        this.clShare = clShare;
        this.clDelete = clDelete;
    }

    @NonNull
    public static ActivityDataBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so on failure it still holds the id that was not
        // found. The nested ifs stop at the first null.
        int id = R.id.item_header;
        View itemHeader = view.findViewById(id);
        if (itemHeader != null) {
            id = R.id.cl_save;
            ConstraintLayout clSave = view.findViewById(id);
            if (clSave != null) {
                id = R.id.cl_get_file;
                ConstraintLayout clGetFile = view.findViewById(id);
                if (clGetFile != null) {
                    id = R.id.cl_share;
                    ConstraintLayout clShare = view.findViewById(id);
                    if (clShare != null) {
                        id = R.id.cl_delete;
                        ConstraintLayout clDelete = view.findViewById(id);
                        if (clDelete != null) {
                            // All five children were found. The view itself is cast to
                            // LinearLayout, so bind must be given the layout's root, not one of
                            // its children.
                            return new ActivityDataBinding((LinearLayout) view, ItemHeaderBinding.bind(itemHeader), clSave, clGetFile, clShare, clDelete);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if cl_share is absent, id equals
        // R.id.cl_share and that resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityDataBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityDataBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The view is always inflated with attach false. A non-null viewGroup still supplies the
        // layout params, and the view is added at most once, by the explicit addView below.
        View inflate = layoutInflater.inflate(R.layout.activity_data, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null, since addView is called on it.
        if (attachToParent) {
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
