/*
 * Wraps activity_color_display_priority, whose whole layout is a single RecyclerView. That list is
 * both the only field and the root that getRoot returns.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renmelor.timetableforstudents.R;

/** Binding for activity_color_display_priority: the list of colour sources. */
public final class ActivityColorDisplayPriorityBinding implements ViewBinding {
    public final RecyclerView rv;

    public ActivityColorDisplayPriorityBinding(RecyclerView rv) {
        this.rv = rv;
    }

    @Override
    public RecyclerView getRoot() {
        return rv;
    }

    public static ActivityColorDisplayPriorityBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_color_display_priority, null, false);
        // The cast requires the layout's top element to be the RecyclerView itself, with no
        // container around it.
        return new ActivityColorDisplayPriorityBinding((RecyclerView) root);
    }
}
