package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.renmelor.timetableforstudents.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for activity_homework_detail. After bind succeeds every field is non-null, and the
 * layout root must be a CoordinatorLayout.
 */
public final class HomeworkDetailBinding implements cm {
    public final CoordinatorLayout rootView;

    public final FloatingActionButton fab;

    public final ItemHeaderBinding headerBinding;

    public final SubHeaderBinding subHeaderBinding;

    public final RecyclerView imagesRecycler;

    public final SwitchMaterial doneSwitch;

    public final MaterialTextView descText;

    public final MaterialTextView nameText;

    public final MaterialTextView subjectText;

    public HomeworkDetailBinding(CoordinatorLayout rootView, FloatingActionButton fab,
                                  ItemHeaderBinding headerBinding,
                                  SubHeaderBinding subHeaderBinding,
                                  RecyclerView imagesRecycler, SwitchMaterial doneSwitch,
                                  MaterialTextView descText, MaterialTextView nameText,
                                  MaterialTextView subjectText) {
        this.rootView = rootView;
        this.fab = fab;
        this.headerBinding = headerBinding;
        this.subHeaderBinding = subHeaderBinding;
        this.imagesRecycler = imagesRecycler;
        this.doneSwitch = doneSwitch;
        this.descText = descText;
        this.nameText = nameText;
        this.subjectText = subjectText;
    }

    @Override
    public CoordinatorLayout a() {
        return rootView;
    }

    public static HomeworkDetailBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    public static HomeworkDetailBinding inflate(LayoutInflater inflater,
                                                ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding by hand still takes layout params from parent. bind also
        // receives the inflated root rather than parent.
        View root = inflater.inflate(R.layout.activity_homework_detail, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    public static HomeworkDetailBinding bind(View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so a break reports exactly the first
        // missing view.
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
            ItemHeaderBinding headerBinding = ItemHeaderBinding.bind(layout_headerAV);

            id = R.id.layout_sub_header;
            View layout_sub_headerAV = rootView.findViewById(id);
            if (layout_sub_headerAV == null) {
                break missingId;
            }
            // SubHeaderBinding.bind throws for its own missing child rather than breaking out
            // here.
            SubHeaderBinding subHeaderBinding = SubHeaderBinding.bind(layout_sub_headerAV);

            id = R.id.rv_images;
            RecyclerView imagesRecycler = rootView.findViewById(id);
            if (imagesRecycler == null) {
                break missingId;
            }

            id = R.id.switch_done;
            SwitchMaterial doneSwitch = rootView.findViewById(id);
            if (doneSwitch == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            MaterialTextView descText = rootView.findViewById(id);
            if (descText == null) {
                break missingId;
            }

            id = R.id.tv_name;
            MaterialTextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tv_subject;
            MaterialTextView subjectText = rootView.findViewById(id);
            if (subjectText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a CoordinatorLayout.
            return new HomeworkDetailBinding((CoordinatorLayout) rootView, fab, headerBinding,
                    subHeaderBinding, imagesRecycler, doneSwitch, descText, nameText, subjectText);
        }
        // Reached only through a break; getResourceName gives the package:type/entry form of the
        // ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
