/*
 * Binds activity_room_edit by looking up the header, name field, cancel button and fab in the
 * constructor. A missing child throws a NullPointerException that names the first absent ID.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.renmelor.timetableforstudents.R;

/** Binding for activity_room_edit: a room's name, with save and cancel. */
public final class ActivityRoomEditBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final ItemHeaderBinding toolbar;
    public final TextInputLayout tilName;
    public final Button btnCancel;
    public final FloatingActionButton fab;

    public ActivityRoomEditBinding(View root) {
        // The cast comes first, so a root of another type fails before any child is searched.
        this.rootView = (CoordinatorLayout) root;
        this.toolbar = ItemHeaderBinding.bind(find(root, R.id.toolbar));
        this.tilName = find(root, R.id.til_name);
        this.btnCancel = find(root, R.id.btn_cancel);
        this.fab = find(root, R.id.fab);
    }

    /**
     * Returns the view typed by the caller's target field; a wrong widget type throws
     * ClassCastException in the constructor.
     */
    private static <V extends View> V find(View root, int id) {
        V view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static ActivityRoomEditBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given a container's layout
        // params.
        return new ActivityRoomEditBinding(inflater.inflate(R.layout.activity_room_edit, null, false));
    }
}
