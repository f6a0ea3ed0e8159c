/*
 * The root of the inflated layout is itself the RecyclerView, so getRoot and rv are the same view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renmelor.timetableforstudents.R;

/** Binding for activity_weeks_names: the list of the weeks' names. */
public final class WeeksNamesBinding implements ViewBinding {
    public final RecyclerView rv;

    public WeeksNamesBinding(RecyclerView rv) {
        this.rv = rv;
    }

    @Override
    public RecyclerView getRoot() {
        return rv;
    }

    public static WeeksNamesBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached. The cast requires the layout's root to be a
        // RecyclerView; otherwise it throws ClassCastException.
        View root = inflater.inflate(R.layout.activity_weeks_names, null, false);
        return new WeeksNamesBinding((RecyclerView) root);
    }
}
