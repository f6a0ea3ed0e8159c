/*
 * Binds activity_theme, whose layout root is itself the RecyclerView, so no child lookup is
 * needed.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renmelor.timetableforstudents.R;

/** Binding for activity_theme: the list of theme modes and colour variants. */
public final class ActivityThemeBinding implements ViewBinding {
    public final RecyclerView rv;

    public ActivityThemeBinding(RecyclerView rv) {
        this.rv = rv;
    }

    @Override
    public RecyclerView getRoot() {
        return rv;
    }

    public static ActivityThemeBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_theme, null, false);
        // The cast throws ClassCastException if the layout root is not a RecyclerView; there are
        // no checks for missing views.
        return new ActivityThemeBinding((RecyclerView) root);
    }
}
