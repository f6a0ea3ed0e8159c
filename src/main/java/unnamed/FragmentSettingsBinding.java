/*
 * Holds typed references to the settings screen's views: a nested header and eight
 * MaterialTextView entries under a CoordinatorLayout root. The static inflate overloads create the
 * hierarchy and delegate to bind. bind finds each child by id in a fixed order, binds the header
 * as its own ItemHeaderBinding, and constructs the holder. The first missing id stops the lookups
 * and is reported by resource name in a NullPointerException.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.renmelor.timetableforstudents.R;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ItemHeaderBinding itemHeader;

  @NonNull
  public final MaterialTextView tvAboutApp;

  @NonNull
  public final MaterialTextView tvData;

  @NonNull
  public final MaterialTextView tvGuide;

  @NonNull
  public final MaterialTextView tvNotifications;

  @NonNull
  public final MaterialTextView tvStat;

  @NonNull
  public final MaterialTextView tvTheme;

  @NonNull
  public final MaterialTextView tvTimetable;

  @NonNull
  public final MaterialTextView tvWidgets;

  public FragmentSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ItemHeaderBinding itemHeader, @NonNull MaterialTextView tvAboutApp,
      @NonNull MaterialTextView tvData, @NonNull MaterialTextView tvGuide,
      @NonNull MaterialTextView tvNotifications, @NonNull MaterialTextView tvStat,
      @NonNull MaterialTextView tvTheme, @NonNull MaterialTextView tvTimetable,
      @NonNull MaterialTextView tvWidgets) {
    this.rootView = rootView;
    this.itemHeader = itemHeader;
    this.tvAboutApp = tvAboutApp;
    this.tvData = tvData;
    this.tvGuide = tvGuide;
    this.tvNotifications = tvNotifications;
    this.tvStat = tvStat;
    this.tvTheme = tvTheme;
    this.tvTimetable = tvTimetable;
    this.tvWidgets = tvWidgets;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value the inflated layout itself. With attachToParent
    // true it is added to the parent afterwards, and that parent must then not be null.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block leaves id set to the view that failed, for the message after
    // the block. When all nine lookups succeed the block returns and that code never runs.
    missingId: {
      id = R.id.item_header;
      View itemHeader = rootView.findViewById(id);
      if (itemHeader == null) {
        break missingId;
      }
      // Binding the header here, before the remaining lookups, means any failure inside
      // ItemHeaderBinding.bind surfaces ahead of a missing text view.
      ItemHeaderBinding binditemHeader = ItemHeaderBinding.bind(itemHeader);

      id = R.id.tvAboutApp;
      MaterialTextView tvAboutApp = rootView.findViewById(id);
      if (tvAboutApp == null) {
        break missingId;
      }

      id = R.id.tvData;
      MaterialTextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tvGuide;
      MaterialTextView tvGuide = rootView.findViewById(id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tvNotifications;
      MaterialTextView tvNotifications = rootView.findViewById(id);
      if (tvNotifications == null) {
        break missingId;
      }

      id = R.id.tvStat;
      MaterialTextView tvStat = rootView.findViewById(id);
      if (tvStat == null) {
        break missingId;
      }

      id = R.id.tvTheme;
      MaterialTextView tvTheme = rootView.findViewById(id);
      if (tvTheme == null) {
        break missingId;
      }

      id = R.id.tvTimetable;
      MaterialTextView tvTimetable = rootView.findViewById(id);
      if (tvTimetable == null) {
        break missingId;
      }

      id = R.id.tvWidgets;
      MaterialTextView tvWidgets = rootView.findViewById(id);
      if (tvWidgets == null) {
        break missingId;
      }

      // Casting the root assumes the settings layout's top element is a CoordinatorLayout.
      return new FragmentSettingsBinding((CoordinatorLayout) rootView, binditemHeader, tvAboutApp,
          tvData, tvGuide, tvNotifications, tvStat, tvTheme, tvTimetable, tvWidgets);
    }
    // getResourceName gives the readable package:type/entry form of the numeric id for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
