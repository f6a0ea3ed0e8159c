/*
 * Inflates fragment_statistic and holds its CoordinatorLayout root with the tab layout, view pager
 * and floating action button found by id. Unlike a plain findViewById lookup, find throws a
 * NullPointerException naming the resource when an id is absent, so every field is set once
 * construction succeeds.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.renmelor.timetableforstudents.R;

/** Binding for fragment_statistic: the page tabs, the pager and the add button. */
public final class FragmentStatisticBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final FloatingActionButton button;

    public FragmentStatisticBinding(View root) {
        this.rootView = (CoordinatorLayout) root;
        this.tabLayout = find(root, R.id.tab_layout);
        this.viewPager = find(root, R.id.view_pager);
        this.button = find(root, R.id.button);
    }

    private static <V extends View> V find(View root, int id) {
        V view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static FragmentStatisticBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached returns the layout's own root, which the constructor casts to
        // CoordinatorLayout; passing true would return the parent instead. When attachToParent is
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_statistic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentStatisticBinding(root);
    }
}
