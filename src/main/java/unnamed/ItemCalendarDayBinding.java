/*
 * Binds the item_calendar_day layout, whose one required child is the tv_day text view. inflate
 * builds the view detached, adds it to the parent only when asked and passes the root to bind,
 * which finds tv_day and casts the root to CoordinatorLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBinding;

import com.renmelor.timetableforstudents.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemCalendarDayBinding implements ViewBinding {

    public final CoordinatorLayout rootView;

    public final MaterialTextView tvDay;

    public ItemCalendarDayBinding(CoordinatorLayout rootView, MaterialTextView tvDay) {
        this.rootView = rootView;
        this.tvDay = tvDay;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static ItemCalendarDayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null or addView throws.
        View view = inflater.inflate(R.layout.item_calendar_day, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemCalendarDayBinding bind(View rootView) {
        int id = R.id.tv_day;
        MaterialTextView tvDay = rootView.findViewById(id);
        // A missing tv_day turns its int ID into a resource name for the NullPointerException
        // message.
        if (tvDay == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ItemCalendarDayBinding((CoordinatorLayout) rootView, tvDay);
    }
}
