/*
 * Holds the views of the dialog_app_input layout: the root FrameLayout and the TextInputLayout
 * found by the id til.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.renmelor.timetableforstudents.R;

/** Binding for dialog_app_input: the input dialog's text field. */
public final class DialogAppInputBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextInputLayout til;

    public DialogAppInputBinding(FrameLayout rootView, TextInputLayout til) {
        this.rootView = rootView;
        this.til = til;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static DialogAppInputBinding inflate(LayoutInflater inflater) {
        // With a null parent and no attach, the root is not added anywhere and its XML layout
        // params are not applied; the caller places it.
        View root = inflater.inflate(R.layout.dialog_app_input, null, false);
        return new DialogAppInputBinding((FrameLayout) root, root.findViewById(R.id.til));
    }
}
