/*
 * Holds the views of an inflated layout, each looked up once by id in the constructor so the
 * screen reaches them as fields; inflate builds the layout without a parent and wraps it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renmelor.timetableforstudents.R;

/** Binding for timetable_edit_custom_week: the list of weeks with its add, reset and save buttons. */
public final class TimetableEditCustomWeekBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View btnAdd;
    public final View btnReset;
    public final View btnSave;
    public final RecyclerView rv;
    public final TextView tvEmpty;

    /**
     * findViewById returns null for an id the layout lacks, which would leave that field null.
     */
    public TimetableEditCustomWeekBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.btnAdd = rootView.findViewById(R.id.btn_add);
        this.btnReset = rootView.findViewById(R.id.btn_reset);
        this.btnSave = rootView.findViewById(R.id.btn_save);
        this.rv = rootView.findViewById(R.id.rv);
        this.tvEmpty = rootView.findViewById(R.id.tv_empty);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static TimetableEditCustomWeekBinding inflate(LayoutInflater inflater) {
        // With no parent and no attach, the caller must put the root into a hierarchy itself; a
        // root other than a LinearLayout makes the cast throw.
        return new TimetableEditCustomWeekBinding((LinearLayout) inflater.inflate(R.layout.timetable_edit_custom_week, null, false));
    }
}
