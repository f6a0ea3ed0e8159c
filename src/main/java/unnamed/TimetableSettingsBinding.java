/*
 * View binding for the timetable settings screen, whose root is a CoordinatorLayout. inflate
 * creates the layout, and bind looks up every required child in a fixed order, wrapping included
 * layouts in their own bindings as soon as each is found. The first child that cannot be found
 * ends the labelled block, and its resource name goes into a NullPointerException, so a binding is
 * either complete or not created at all. Of the views found, the fields keep the row containers,
 * the two switches, the value texts, the header binding and the two subheader bindings.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.renmelor.timetableforstudents.R;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

public final class TimetableSettingsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Containers for the settings rows, each a required ConstraintLayout found by id in bind.
   */
  @NonNull
  public final ConstraintLayout clCurrent;

  @NonNull
  public final ConstraintLayout clDoNotDisturb;

  @NonNull
  public final ConstraintLayout clDuration;

  @NonNull
  public final ConstraintLayout clNames;

  @NonNull
  public final ConstraintLayout clNumber;

  @NonNull
  public final ConstraintLayout clOpenByDefault;

  @NonNull
  public final ConstraintLayout clPriority;

  @NonNull
  public final ConstraintLayout clTimetableDisplay;

  @NonNull
  public final ConstraintLayout clWeekStartDate;

  /**
   * Binding of the included header layout, built by ItemHeaderBinding.bind once its view is found.
   */
  @NonNull
  public final ItemHeaderBinding itemHeader;

  /**
   * Binding of one included subheader layout; weekSubHeader holds the other, and both come from
   * SubHeaderBinding.bind.
   */
  @NonNull
  public final SubHeaderBinding subjectSubHeader;

  /**
   * The two switches; bind fails if either is absent or is not a SwitchMaterial.
   */
  @NonNull
  public final SwitchMaterial swDoNotDisturb;

  @NonNull
  public final SwitchMaterial swShowNumber;

  /**
   * Value text views, one per settings row; the matching label views are looked up in bind but not
   * kept as fields.
   */
  @NonNull
  public final MaterialTextView tvCurrentValue;

  @NonNull
  public final MaterialTextView tvDurationValue;

  @NonNull
  public final MaterialTextView tvModeValue;

  @NonNull
  public final MaterialTextView tvNamesValue;

  @NonNull
  public final MaterialTextView tvNumberValue;

  @NonNull
  public final MaterialTextView tvOpenByDefaultValue;

  @NonNull
  public final MaterialTextView tvPriorityValue;

  @NonNull
  public final MaterialTextView tvTimetableDisplayValue;

  @NonNull
  public final MaterialTextView tvWeekStartDateValue;

  /**
   * The second subheader binding, from the last lookup in bind.
   */
  @NonNull
  public final SubHeaderBinding weekSubHeader;

  /**
   * Receives every view and nested binding that bind finds, in lookup order, but assigns only the
   * ones that have fields.
   */
  public TimetableSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout clCurrent, @NonNull ConstraintLayout clDoNotDisturb,
      @NonNull ConstraintLayout clDuration, @NonNull ConstraintLayout clNames,
      @NonNull ConstraintLayout clNumber, @NonNull ConstraintLayout clOpenByDefault,
      @NonNull ConstraintLayout clPriority, @NonNull ConstraintLayout clTimetableDisplay,
      @NonNull ConstraintLayout clWeekStartDate, @NonNull DividerBinding itemDivider,
      @NonNull ItemHeaderBinding itemHeader, @NonNull SubHeaderBinding subjectSubHeader,
      @NonNull SwitchMaterial swDoNotDisturb, @NonNull SwitchMaterial swShowNumber,
      @NonNull MaterialTextView tvCurrent, @NonNull MaterialTextView tvCurrentValue,
      @NonNull MaterialTextView tvDuration, @NonNull MaterialTextView tvDurationValue,
      @NonNull MaterialTextView tvMode, @NonNull MaterialTextView tvModeValue,
      @NonNull MaterialTextView tvNames, @NonNull MaterialTextView tvNamesValue,
      @NonNull MaterialTextView tvNumber, @NonNull MaterialTextView tvNumberValue,
      @NonNull MaterialTextView tvOpenByDefault, @NonNull MaterialTextView tvOpenByDefaultValue,
      @NonNull MaterialTextView tvPriority, @NonNull MaterialTextView tvPriorityValue,
      @NonNull MaterialTextView tvTimetableDisplay,
      @NonNull MaterialTextView tvTimetableDisplayValue,
      @NonNull MaterialTextView tvWeekStartDate, @NonNull MaterialTextView tvWeekStartDateValue,
      @NonNull SubHeaderBinding weekSubHeader) {
    this.rootView = rootView;
    this.clCurrent = clCurrent;
    this.clDoNotDisturb = clDoNotDisturb;
    this.clDuration = clDuration;
    this.clNames = clNames;
    this.clNumber = clNumber;
    this.clOpenByDefault = clOpenByDefault;
    this.clPriority = clPriority;
    this.clTimetableDisplay = clTimetableDisplay;
    this.clWeekStartDate = clWeekStartDate;
    this.itemHeader = itemHeader;
    this.subjectSubHeader = subjectSubHeader;
    this.swDoNotDisturb = swDoNotDisturb;
    this.swShowNumber = swShowNumber;
    this.tvCurrentValue = tvCurrentValue;
    this.tvDurationValue = tvDurationValue;
    this.tvModeValue = tvModeValue;
    this.tvNamesValue = tvNamesValue;
    this.tvNumberValue = tvNumberValue;
    this.tvOpenByDefaultValue = tvOpenByDefaultValue;
    this.tvPriorityValue = tvPriorityValue;
    this.tvTimetableDisplayValue = tvTimetableDisplayValue;
    this.tvWeekStartDateValue = tvWeekStartDateValue;
    this.weekSubHeader = weekSubHeader;
  }

  /**
   * Exposes the CoordinatorLayout root for the ViewBinding interface.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root to a
   * hierarchy itself.
   */
  @NonNull
  public static TimetableSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimetableSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so the call returns the layout root that bind casts;
    // attaching, when asked, happens separately below.
    View root = inflater.inflate(R.layout.activity_timetable_settings, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimetableSettingsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      // First lookup; this order decides which view is reported when several are missing.
      id = R.id.cl_current;
      ConstraintLayout clCurrent = rootView.findViewById(id);
      if (clCurrent == null) {
        break missingId;
      }

      // Each step sets id first, then searches, then breaks out on null, so id always names the
      // view being looked up.
      id = R.id.cl_do_not_disturb;
      ConstraintLayout clDoNotDisturb = rootView.findViewById(id);
      if (clDoNotDisturb == null) {
        break missingId;
      }

      id = R.id.cl_duration;
      ConstraintLayout clDuration = rootView.findViewById(id);
      if (clDuration == null) {
        break missingId;
      }

      id = R.id.cl_names;
      ConstraintLayout clNames = rootView.findViewById(id);
      if (clNames == null) {
        break missingId;
      }

      id = R.id.cl_number;
      ConstraintLayout clNumber = rootView.findViewById(id);
      if (clNumber == null) {
        break missingId;
      }

      id = R.id.cl_open_by_default;
      ConstraintLayout clOpenByDefault = rootView.findViewById(id);
      if (clOpenByDefault == null) {
        break missingId;
      }

      id = R.id.cl_priority;
      ConstraintLayout clPriority = rootView.findViewById(id);
      if (clPriority == null) {
        break missingId;
      }

      id = R.id.cl_timetable_display;
      ConstraintLayout clTimetableDisplay = rootView.findViewById(id);
      if (clTimetableDisplay == null) {
        break missingId;
      }

      id = R.id.cl_week_start_date;
      ConstraintLayout clWeekStartDate = rootView.findViewById(id);
      if (clWeekStartDate == null) {
        break missingId;
      }

      // Included layouts are first found as plain Views and checked for null, then wrapped by
      // their own binding class.
      id = R.id.item_divider;
      View itemDivider = rootView.findViewById(id);
      if (itemDivider == null) {
        break missingId;
      }
      // Built only after the null check, so the nested bind never receives a null view.
      DividerBinding binditemDivider = DividerBinding.bind(itemDivider);

      id = R.id.item_header;
      View itemHeader = rootView.findViewById(id);
      if (itemHeader == null) {
        break missingId;
      }
      // An exception from a nested bind is not caught here and leaves this method unchanged.
      ItemHeaderBinding binditemHeader = ItemHeaderBinding.bind(itemHeader);

      id = R.id.subject_sub_header;
      View subjectSubHeader = rootView.findViewById(id);
      if (subjectSubHeader == null) {
        break missingId;
      }
      // The subject subheader is wrapped by the same binding class as the week subheader looked up
      // at the end.
      SubHeaderBinding bindsubjectSubHeader = SubHeaderBinding.bind(subjectSubHeader);

      // The generic findViewById casts at the assignment, so a view of another type under this id
      // throws ClassCastException instead of breaking out.
      id = R.id.sw_do_not_disturb;
      SwitchMaterial swDoNotDisturb = rootView.findViewById(id);
      if (swDoNotDisturb == null) {
        break missingId;
      }

      id = R.id.sw_show_number;
      SwitchMaterial swShowNumber = rootView.findViewById(id);
      if (swShowNumber == null) {
        break missingId;
      }

      // Label and value text views come in pairs, one pair per row; both must be present even
      // though only the value is stored.
      id = R.id.tv_current;
      MaterialTextView tvCurrent = rootView.findViewById(id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_current_value;
      MaterialTextView tvCurrentValue = rootView.findViewById(id);
      if (tvCurrentValue == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      MaterialTextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_duration_value;
      MaterialTextView tvDurationValue = rootView.findViewById(id);
      if (tvDurationValue == null) {
        break missingId;
      }

      // The mode pair belongs to no row container of its own among the fields above, but both of
      // its views are still required.
      id = R.id.tv_mode;
      MaterialTextView tvMode = rootView.findViewById(id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_mode_value;
      MaterialTextView tvModeValue = rootView.findViewById(id);
      if (tvModeValue == null) {
        break missingId;
      }

      id = R.id.tv_names;
      MaterialTextView tvNames = rootView.findViewById(id);
      if (tvNames == null) {
        break missingId;
      }

      id = R.id.tv_names_value;
      MaterialTextView tvNamesValue = rootView.findViewById(id);
      if (tvNamesValue == null) {
        break missingId;
      }

      id = R.id.tv_number;
      MaterialTextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_number_value;
      MaterialTextView tvNumberValue = rootView.findViewById(id);
      if (tvNumberValue == null) {
        break missingId;
      }

      id = R.id.tv_open_by_default;
      MaterialTextView tvOpenByDefault = rootView.findViewById(id);
      if (tvOpenByDefault == null) {
        break missingId;
      }

      id = R.id.tv_open_by_default_value;
      MaterialTextView tvOpenByDefaultValue = rootView.findViewById(id);
      if (tvOpenByDefaultValue == null) {
        break missingId;
      }

      id = R.id.tv_priority;
      MaterialTextView tvPriority = rootView.findViewById(id);
      if (tvPriority == null) {
        break missingId;
      }

      id = R.id.tv_priority_value;
      MaterialTextView tvPriorityValue = rootView.findViewById(id);
      if (tvPriorityValue == null) {
        break missingId;
      }

      // The timetable display pair matches the clTimetableDisplay container looked up earlier.
      id = R.id.tv_timetable_display;
      MaterialTextView tvTimetableDisplay = rootView.findViewById(id);
      if (tvTimetableDisplay == null) {
        break missingId;
      }

      id = R.id.tv_timetable_display_value;
      MaterialTextView tvTimetableDisplayValue = rootView.findViewById(id);
      if (tvTimetableDisplayValue == null) {
        break missingId;
      }

      id = R.id.tv_week_start_date;
      MaterialTextView tvWeekStartDate = rootView.findViewById(id);
      if (tvWeekStartDate == null) {
        break missingId;
      }

      id = R.id.tv_week_start_date_value;
      MaterialTextView tvWeekStartDateValue = rootView.findViewById(id);
      if (tvWeekStartDateValue == null) {
        break missingId;
      }

      // Last lookup; if it succeeds every required view exists.
      id = R.id.week_sub_header;
      View weekSubHeader = rootView.findViewById(id);
      if (weekSubHeader == null) {
        break missingId;
      }
      SubHeaderBinding bindweekSubHeader = SubHeaderBinding.bind(weekSubHeader);

      // The root is cast to CoordinatorLayout, so a layout with another root type fails here with
      // ClassCastException rather than the missing-view exception.
      return new TimetableSettingsBinding((CoordinatorLayout) rootView, clCurrent, clDoNotDisturb,
          clDuration, clNames, clNumber, clOpenByDefault, clPriority, clTimetableDisplay,
          clWeekStartDate, binditemDivider, binditemHeader, bindsubjectSubHeader, swDoNotDisturb,
          swShowNumber, tvCurrent, tvCurrentValue, tvDuration, tvDurationValue, tvMode, tvModeValue,
          tvNames, tvNamesValue, tvNumber, tvNumberValue, tvOpenByDefault, tvOpenByDefaultValue,
          tvPriority, tvPriorityValue, tvTimetableDisplay, tvTimetableDisplayValue,
          tvWeekStartDate, tvWeekStartDateValue, bindweekSubHeader);
    }
    // id holds the failed lookup's id; getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
