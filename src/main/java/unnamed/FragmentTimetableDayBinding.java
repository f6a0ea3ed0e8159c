/*
 * Holds the tab layout and view pager of the day timetable fragment. inflate inflates the layout
 * and passes the root to bind. bind finds the divider, tabs and pager in that order and throws a
 * NullPointerException naming the first missing id. The divider is checked and bound but not kept.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.renmelor.timetableforstudents.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentTimetableDayBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * itemDivider is accepted so bind can pass everything it verified, but it is not stored.
   */
  public FragmentTimetableDayBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ItemDividerBinding itemDivider, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimetableDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and added afterwards, so the root stays the inflated view;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_timetable_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimetableDayBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a missing view pager leaves id as R.id.view_pager and the
    // message names it.
    missingId: {
      id = R.id.item_divider;
      View itemDivider = rootView.findViewById(id);
      if (itemDivider == null) {
        break missingId;
      }
      ItemDividerBinding binditemDivider = ItemDividerBinding.bind(itemDivider);

      id = R.id.tabs;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout.
      return new FragmentTimetableDayBinding((CoordinatorLayout) rootView, binditemDivider,
          tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
