/*
 * View binding for the homework image editing screen. bind finds a RecyclerView, camera, gallery,
 * save and empty-state text views, and two dividers inside a CoordinatorLayout root, throwing with
 * the first missing view's resource name. inflate builds the layout from its resource, attaches it
 * to a parent only on request, and binds it.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.renmelor.timetableforstudents.R;
import com.google.android.material.textview.MaterialTextView;

public final class HomeworkEditImagesBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvCamera;

    @NonNull
    public final MaterialTextView tvEmpty;

    @NonNull
    public final TextView tvGallery;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final View viewDivider1;

    public HomeworkEditImagesBinding(@NonNull CoordinatorLayout coordinatorLayout,
                                     @NonNull RecyclerView recyclerView,
                                     @NonNull TextView textView,
                                     @NonNull MaterialTextView materialTextView,
                                     @NonNull TextView textView2,
                                     @NonNull TextView textView3,
                                     @NonNull View view,
                                     @NonNull View view2) {
        // The constructor takes eight views but keeps seven fields; the last View argument is not
        // assigned to any field.
        this.root = coordinatorLayout;
        this.rv = recyclerView;
        this.tvCamera = textView;
        this.tvEmpty = materialTextView;
        this.tvGallery = textView2;
        this.tvSave = textView3;
        this.viewDivider1 = view;
    }

    @NonNull
    public static HomeworkEditImagesBinding bind(@NonNull View view) {
        // id is updated before each lookup so the failure path reports which view was absent.
        int id = R.id.rv;
        // The result is assigned straight to the declared type; if the found view is not of that
        // type a ClassCastException follows.
        RecyclerView recyclerView =  view.findViewById(R.id.rv);
        if (recyclerView != null) {
            id = R.id.tv_camera;
            TextView textView =  view.findViewById(R.id.tv_camera);
            if (textView != null) {
                id = R.id.tv_empty;
                MaterialTextView materialTextView =  view.findViewById(R.id.tv_empty);
                if (materialTextView != null) {
                    id = R.id.tv_gallery;
                    TextView textView2 =  view.findViewById(R.id.tv_gallery);
                    if (textView2 != null) {
                        id = R.id.tv_save;
                        TextView textView3 =  view.findViewById(R.id.tv_save);
                        if (textView3 != null) {
                            id = R.id.view_divider_1;
                            View view2 =  view.findViewById(R.id.view_divider_1);
                            if (view2 != null) {
                                // view_divider_2 must be present for binding to succeed, even
                                // though no field holds it.
                                id = R.id.view_divider_2;
                                View view3 =  view.findViewById(R.id.view_divider_2);
                                if (view3 != null) {
                                    // The root passed in must itself be a CoordinatorLayout or the
                                    // cast throws.
                                    return new HomeworkEditImagesBinding((CoordinatorLayout) view, recyclerView,
                                            textView, materialTextView, textView2, textView3, view2, view3);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup; getResourceName turns the integer id into its readable
        // resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static HomeworkEditImagesBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so nothing is attached and layout params from a container are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeworkEditImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached so bind gets the layout root, not the parent.
        View root = inflater.inflate(R.layout.activity_homework_edit_images, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
