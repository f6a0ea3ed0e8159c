/*
 * Binds a row of an image and a radio button under a LinearLayout root. inflate is the only way to
 * build it here: it creates the row, attaches it when asked and looks up both children.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.viewbinding.ViewBinding;

import com.renmelor.timetableforstudents.R;

/** Binding for item_theme_variant: a colour swatch and the variant's name as a radio button. */
public final class ItemThemeVariantBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivVariant;
    public final RadioButton rbVariant;

    public ItemThemeVariantBinding(LinearLayout rootView, ImageView ivVariant, RadioButton rbVariant) {
        this.rootView = rootView;
        this.ivVariant = ivVariant;
        this.rbVariant = rbVariant;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemThemeVariantBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_theme_variant, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The children come straight from findViewById with no presence check, so the fields take
        // whatever it returns for iv_variant and rb_variant.
        return new ItemThemeVariantBinding((LinearLayout) root, root.findViewById(R.id.iv_variant), root.findViewById(R.id.rb_variant));
    }
}
