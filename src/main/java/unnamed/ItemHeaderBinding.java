/*
 * Gives typed access to a header row's root, back icon and title text, built either by inflating
 * the layout or by wrapping an existing view. Both paths end in bind, which checks that both child
 * views exist before any binding is created.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renmelor.timetableforstudents.R;

/** Binding for item_header: a screen's title with its back button. */
public final class ItemHeaderBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView ivBack;
    public final TextView tvHeader;

    public ItemHeaderBinding(ConstraintLayout rootView, ImageView ivBack, TextView tvHeader) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvHeader = tvHeader;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than the parent,
        // so bind can look up children on it; attaching is done by hand below and then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemHeaderBinding bind(View rootView) {
        ImageView ivBack = rootView.findViewById(R.id.iv_back);
        TextView tvHeader = rootView.findViewById(R.id.tv_header);
        if (ivBack == null || tvHeader == null) {
            int id = ivBack == null ? R.id.iv_back : R.id.tv_header;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new ItemHeaderBinding((ConstraintLayout) rootView, ivBack, tvHeader);
    }
}
