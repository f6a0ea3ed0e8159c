package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmelor.timetableforstudents.R;

/**
 * View binding for item_sub_header: one sub-header line of a list or screen.
 */
public final class ItemSubHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView tvSubHeader;

    public ItemSubHeaderBinding(@NonNull ConstraintLayout root, @NonNull TextView tvSubHeader) {
        this.root = root;
        this.tvSubHeader = tvSubHeader;
    }

    @NonNull
    public static ItemSubHeaderBinding bind(@NonNull View view) {
        int id = R.id.tv_sub_header;
        TextView tvSubHeader = view.findViewById(id);
        if (tvSubHeader != null) {
            return new ItemSubHeaderBinding((ConstraintLayout) view, tvSubHeader);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemSubHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_sub_header, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
