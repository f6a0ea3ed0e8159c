package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renmelor.timetableforstudents.R;

/**
 * View binding for item_header: the back button and title at the top of a screen.
 */
public final class ItemHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvTitle;

    public ItemHeaderBinding(@NonNull LinearLayout root, @NonNull ImageView ivBack, @NonNull TextView tvTitle) {
        this.root = root;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemHeaderBinding bind(@NonNull View view) {
        int id = R.id.iv_back;
        ImageView ivBack = view.findViewById(id);
        if (ivBack != null) {
            id = R.id.tv_title;
            TextView tvTitle = view.findViewById(id);
            if (tvTitle != null) {
                return new ItemHeaderBinding((LinearLayout) view, ivBack, tvTitle);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
