/*
 * Holds the views of dialog_color_picker: the LinearLayout root, the RecyclerView rv and the
 * MaterialTextView title, each looked up by id after inflation.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.renmelor.timetableforstudents.R;

/** Binding for dialog_color_picker: a title over the grid of colours. */
public final class DialogColorPickerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView rv;
    public final MaterialTextView title;

    public DialogColorPickerBinding(LinearLayout rootView, RecyclerView rv, MaterialTextView title) {
        this.rootView = rootView;
        this.rv = rv;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogColorPickerBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root is left detached for the caller to place, and its
        // XML layout params are not applied.
        View root = inflater.inflate(R.layout.dialog_color_picker, null, false);
        // findViewById is generic, so each result takes the type of the constructor parameter it
        // is passed to.
        return new DialogColorPickerBinding((LinearLayout) root, root.findViewById(R.id.rv), root.findViewById(R.id.title));
    }
}
