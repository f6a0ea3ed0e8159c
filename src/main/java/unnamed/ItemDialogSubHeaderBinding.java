/*
 * Binds the item_dialog_sub_header layout, whose root is itself a MaterialTextView, so no child
 * lookup is needed: inflate builds the view, and bind only checks for null and casts the root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renmelor.timetableforstudents.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemDialogSubHeaderBinding implements ViewBinding {
    @NonNull
    public final MaterialTextView rootView;

    public ItemDialogSubHeaderBinding(@NonNull MaterialTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public MaterialTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialogSubHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the view by hand when attachToParent is true, so bind gets
        // the text view itself; parent must then be non-null.
        View root = inflater.inflate(R.layout.item_dialog_sub_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogSubHeaderBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a MaterialTextView throws ClassCastException here.
        return new ItemDialogSubHeaderBinding((MaterialTextView) rootView);
    }
}
