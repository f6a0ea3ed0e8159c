package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmelor.timetableforstudents.R;

/**
 * View binding for item_header: the back button and the title at the top of a screen or list.
 */
public final class ItemHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvHeader;

    public ItemHeaderBinding(@NonNull LinearLayout root, @NonNull ImageView ivBack, @NonNull TextView tvHeader) {
        this.root = root;
        this.ivBack = ivBack;
        this.tvHeader = tvHeader;
    }

    @NonNull
    public static ItemHeaderBinding bind(@NonNull View view) {
        int id = R.id.iv_back;
        ImageView ivBack = view.findViewById(id);
        if (ivBack != null) {
            id = R.id.tv_header;
            TextView tvHeader = view.findViewById(id);
            if (tvHeader != null) {
                return new ItemHeaderBinding((LinearLayout) view, ivBack, tvHeader);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_header, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
