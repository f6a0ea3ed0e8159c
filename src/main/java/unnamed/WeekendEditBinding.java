/*
 * Holds typed references to the weekend edit screen's views. Both inflate overloads inflate the
 * layout unattached, add the root to the parent only when asked and pass it to bind. bind looks up
 * eight children by id in a fixed order: two date buttons, the action button, the nested header,
 * two date icons, the name field and the reset text. It fails with the resource name of the first
 * id it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.renmelor.timetableforstudents.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

public final class WeekendEditBinding implements ViewBinding{
    public final CoordinatorLayout root;

    public final MaterialButton btnDateEnd;

    public final MaterialButton btnDateStart;

    public final FloatingActionButton fab;

    /**
     * Binding for the included header, built by that header's own bind from the view found under
     * item_header.
     */
    public final ItemHeaderBinding itemHeader;

    public final TextInputLayout tilName;

    public final TextView tvReset;

    // The date icons are required views but are not kept as fields.
    public WeekendEditBinding(
        CoordinatorLayout root, 
        MaterialButton btnDateEnd, 
        MaterialButton btnDateStart, 
        FloatingActionButton fab, 
        ItemHeaderBinding itemHeader, 
        AppCompatImageView ivDateEnd, 
        AppCompatImageView ivDateStart, 
        TextInputLayout tilName, 
        TextView tvReset) {
        this.root = root;
        this.btnDateEnd = btnDateEnd;
        this.btnDateStart = btnDateStart;
        this.fab = fab;
        this.itemHeader = itemHeader;
        this.tilName = tilName;
        this.tvReset = tvReset;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }

    /**
     * Uses no parent and no attaching, so the root comes back unattached.
     */
    public static WeekendEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WeekendEditBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent) {

        // Inflating with attach false keeps the returned view the layout root. A true
        // attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_weekend_edit, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    
    /**
     * Binds the views of an inflated activity_weekend_edit layout.
     *
     * @throws NullPointerException if a required view is missing
     */
    public static WeekendEditBinding bind(View view) {
        int id;
        // Each lookup stores its id before searching, so a break leaves id holding the missing
        // view's id for the message below.
        missingId: {
        id = R.id.btn_date_end;
        MaterialButton btnDateEnd = view.findViewById(id);
        if (btnDateEnd == null) {
            break missingId;
        }

        id = R.id.btn_date_start;
        MaterialButton btnDateStart = view.findViewById(id);
        if (btnDateStart == null) {
            break missingId;
        }

        id = R.id.fab;
        FloatingActionButton fab = view.findViewById(id);
        if (fab == null) {
            break missingId;
        }

        id = R.id.item_header;
        View view3 = view.findViewById(id);
        if (view3 == null) {
            break missingId;
        }
        // The header is bound only after its view is found, and its own lookups run before the
        // date icons are checked.
        ItemHeaderBinding itemHeader = ItemHeaderBinding.bind(view3);

        id = R.id.iv_date_end;
        AppCompatImageView ivDateEnd = view.findViewById(id);
        if (ivDateEnd == null) {
            break missingId;
        }

        id = R.id.iv_date_start;
        AppCompatImageView ivDateStart = view.findViewById(id);
        if (ivDateStart == null) {
            break missingId;
        }

        id = R.id.til_name;
        TextInputLayout tilName = view.findViewById(id);
        if (tilName == null) {
            break missingId;
        }

        id = R.id.tv_reset;
        TextView tvReset = view.findViewById(id);
        if (tvReset == null) {
            break missingId;
        }

        // The root is cast to CoordinatorLayout, so the layout's root must be of that type or a
        // ClassCastException follows.
        return new WeekendEditBinding((CoordinatorLayout) view, btnDateEnd, btnDateStart, fab,
            itemHeader, ivDateEnd, ivDateStart, tilName, tvReset);

        }
        // getResourceName gives the readable name, of the form package:id/entry, for the failed
        // id.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
