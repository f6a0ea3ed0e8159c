/*
 * Holds the views of the about screen's layout as typed fields, so callers reach them without
 * their own id lookups. inflate builds the view tree once, finds each child by its id and passes
 * them all to the constructor. getRoot then returns the outer LinearLayout for use as the screen's
 * content.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.renmelor.timetableforstudents.R;

/** Binding for activity_about_app: the version, the contact address and the two link buttons. */
public final class ActivityAboutAppBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ItemHeaderBinding toolbar;
    public final TextView tvVersion;
    public final TextView tvEmail;
    public final Button btnAppLink;
    public final Button btnTelegram;

    public ActivityAboutAppBinding(LinearLayout rootView, ItemHeaderBinding toolbar, TextView tvVersion,
                                   TextView tvEmail, Button btnAppLink, Button btnTelegram) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tvVersion = tvVersion;
        this.tvEmail = tvEmail;
        this.btnAppLink = btnAppLink;
        this.btnTelegram = btnTelegram;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityAboutAppBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and is not attached, so the caller places the
        // returned root itself.
        View root = inflater.inflate(R.layout.activity_about_app, null, false);
        // The root is cast to LinearLayout, so the layout's top element must be one. The toolbar's
        // view is wrapped in its own binding.
        return new ActivityAboutAppBinding((LinearLayout) root, ItemHeaderBinding.bind(root.findViewById(R.id.toolbar)),
                root.findViewById(R.id.tv_version), root.findViewById(R.id.tv_email),
                root.findViewById(R.id.btn_app_link), root.findViewById(R.id.btn_telegram));
    }
}
