/*
 * View binding for the three-line list item with an extra field: inflate builds
 * R.layout.item_list_3_with_extra, and bind looks up tv_1, tv_2, tv_3 and tv_extra in that order.
 * Every child is required, and the first missing one aborts bind with a NullPointerException that
 * names it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.renmelor.timetableforstudents.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemList3WithExtraBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialTextView tv1;
    public final MaterialTextView tv2;
    public final MaterialTextView tv3;
    public final MaterialTextView tvExtra;

    public ItemList3WithExtraBinding(ConstraintLayout rootView, MaterialTextView tv1, MaterialTextView tv2,
                                     MaterialTextView tv3, MaterialTextView tvExtra) {
        this.rootView = rootView;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tvExtra = tvExtra;
    }

    public static ItemList3WithExtraBinding bind(View view) {
        // id tracks the view being looked up, so if tv_2 is missing the nested checks fall through
        // with id equal to R.id.tv_2, and the message names tv_2.
        int id = R.id.tv_1;
        MaterialTextView tv1 = view.findViewById(R.id.tv_1);
        if (tv1 != null) {
            id = R.id.tv_2;
            MaterialTextView tv2 = view.findViewById(R.id.tv_2);
            if (tv2 != null) {
                id = R.id.tv_3;
                MaterialTextView tv3 = view.findViewById(R.id.tv_3);
                if (tv3 != null) {
                    id = R.id.tv_extra;
                    MaterialTextView tvExtra = view.findViewById(R.id.tv_extra);
                    if (tvExtra != null) {
                        // The passed view is cast to ConstraintLayout, so the layout's root must
                        // be one.
                        return new ItemList3WithExtraBinding(
                                (ConstraintLayout) view,
                                tv1,
                                tv2,
                                tv3,
                                tvExtra);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ItemList3WithExtraBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the new root comes back rather than the parent; it is
        // added to parent only when attachToParent is true, and parent must then be non-null.
        View view = inflater.inflate(R.layout.item_list_3_with_extra, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
