/*
 * Wraps a row whose layout root is a RadioButton, which serves as both the single field and the
 * binding's root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.viewbinding.ViewBinding;

import com.renmelor.timetableforstudents.R;

/** Binding for item_theme_mode: one theme mode as a radio button. */
public final class ItemThemeModeBinding implements ViewBinding {
    public final RadioButton rbMode;

    public ItemThemeModeBinding(RadioButton rbMode) {
        this.rbMode = rbMode;
    }

    @Override
    public RadioButton getRoot() {
        return rbMode;
    }

    public static ItemThemeModeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_theme_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast throws ClassCastException if the layout's root is not a RadioButton; no other
        // view is looked up.
        return new ItemThemeModeBinding((RadioButton) root);
    }
}
