/*
 * Binds the views of the homework detail screen to typed fields, so callers reach them without
 * their own lookups. inflate builds R.layout.activity_homework_detail, adds it to a parent only
 * when asked, and passes the root to bind. bind finds each required child by ID and wraps the two
 * nested header subtrees in their own binding classes before building the instance. If any
 * required view is absent, bind throws a NullPointerException naming that resource, so a layout
 * edit that drops or renames one of these IDs fails at bind time.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.renmelor.timetableforstudents.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityHomeworkDetailBinding implements ViewBinding {
    /**
     * Root of the inflated layout; bind casts the passed view to CoordinatorLayout, so the
     * layout's top element must be one.
     */
    public final CoordinatorLayout rootView;

    public final FloatingActionButton fab;

    /**
     * Nested binding built by ItemHeaderBinding.bind from the subtree with ID layout_header.
     */
    public final ItemHeaderBinding layoutHeader;

    /**
     * Nested binding over the layout_sub_header subtree; SubHeaderBinding.bind throws if that
     * subtree lacks tv_sub_header.
     */
    public final SubHeaderBinding layoutSubHeader;

    public final RecyclerView rvImages;

    public final SwitchMaterial switchDone;

    public final MaterialTextView tvDesc;

    public final MaterialTextView tvName;

    public final MaterialTextView tvSubject;

    public ActivityHomeworkDetailBinding(CoordinatorLayout rootView, FloatingActionButton fab,
                                  ItemHeaderBinding layoutHeader,
                                  SubHeaderBinding layoutSubHeader,
                                  RecyclerView rvImages, SwitchMaterial switchDone,
                                  MaterialTextView tvDesc, MaterialTextView tvName,
                                  MaterialTextView tvSubject) {
        this.rootView = rootView;
        this.fab = fab;
        this.layoutHeader = layoutHeader;
        this.layoutSubHeader = layoutSubHeader;
        this.rvImages = rvImages;
        this.switchDone = switchDone;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.tvSubject = tvSubject;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static ActivityHomeworkDetailBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToParent false gives a detached view with no layout params from
        // a parent.
        return inflate(inflater, null, false);
    }

    public static ActivityHomeworkDetailBinding inflate(LayoutInflater inflater,
                                                ViewGroup parent, boolean attachToParent) {
        // Inflates unattached even when the caller asks to attach, then adds the view itself
        // below, so bind always receives the layout root rather than the parent.
        View root = inflater.inflate(R.layout.activity_homework_detail, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call fails.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityHomeworkDetailBinding bind(View rootView) {
        // id always holds the ID currently being looked up, so after a break it names the view
        // that was missing.
        int id;
        // Each failed lookup breaks out of this labelled block, skipping the constructor and
        // falling through to the error after it.
        missingId:
        {
            id = R.id.fab;
            FloatingActionButton fab = rootView.findViewById(id);
            if (fab == null) {
                break missingId;
            }

            id = R.id.layout_header;
            View layout_headerAV = rootView.findViewById(id);
            if (layout_headerAV == null) {
                break missingId;
            }
            ItemHeaderBinding layoutHeader = ItemHeaderBinding.bind(layout_headerAV);

            id = R.id.layout_sub_header;
            View layout_sub_headerAV = rootView.findViewById(id);
            if (layout_sub_headerAV == null) {
                break missingId;
            }
            SubHeaderBinding layoutSubHeader = SubHeaderBinding.bind(layout_sub_headerAV);

            id = R.id.rv_images;
            RecyclerView rvImages = rootView.findViewById(id);
            if (rvImages == null) {
                break missingId;
            }

            id = R.id.switch_done;
            SwitchMaterial switchDone = rootView.findViewById(id);
            if (switchDone == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            MaterialTextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_name;
            MaterialTextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_subject;
            MaterialTextView tvSubject = rootView.findViewById(id);
            if (tvSubject == null) {
                break missingId;
            }

            return new ActivityHomeworkDetailBinding((CoordinatorLayout) rootView, fab, layoutHeader,
                    layoutSubHeader, rvImages, switchDone, tvDesc, tvName, tvSubject);
        }
        // getResourceName turns the numeric ID into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
