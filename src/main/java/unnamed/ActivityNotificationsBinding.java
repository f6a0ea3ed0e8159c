/*
 * Holds the views of the notifications screen layout. inflate inflates the layout without
 * attaching it through the inflater, then hands the root to bind. bind looks up each required
 * child by id in a fixed order and throws a NullPointerException that names the first id it cannot
 * find. The divider and header sub-layouts are wrapped in their own bindings. The dividers and the
 * two label text views are checked for presence but not kept as fields.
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

public final class ActivityNotificationsBinding implements ViewBinding {
  /**
   * Comes from a cast in bind, so the layout root must be a CoordinatorLayout or bind throws
   * ClassCastException.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout clHomeworkForToday;

  @NonNull
  public final ConstraintLayout clNextLesson;

  /**
   * Built by ItemHeaderBinding.bind on the included header view found by id.
   */
  @NonNull
  public final ItemHeaderBinding itemHeader;

  @NonNull
  public final SwitchMaterial swHomeworkForToday;

  @NonNull
  public final SwitchMaterial swNextLesson;

  @NonNull
  public final MaterialTextView tvHomeworkForTodayValue;

  @NonNull
  public final MaterialTextView tvNextLessonValue;

  /**
   * Receives every view bind verified but stores only eight of them; the two dividers and the two
   * label text views are accepted and dropped.
   */
  public ActivityNotificationsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout clHomeworkForToday, @NonNull ConstraintLayout clNextLesson,
      @NonNull DividerBinding homeworkDivider, @NonNull DividerBinding nextLessonDivider,
      @NonNull ItemHeaderBinding itemHeader, @NonNull SwitchMaterial swHomeworkForToday,
      @NonNull SwitchMaterial swNextLesson, @NonNull MaterialTextView tvHomeworkForToday,
      @NonNull MaterialTextView tvHomeworkForTodayValue,
      @NonNull MaterialTextView tvNextLesson, @NonNull MaterialTextView tvNextLessonValue) {
    this.rootView = rootView;
    this.clHomeworkForToday = clHomeworkForToday;
    this.clNextLesson = clNextLesson;
    this.itemHeader = itemHeader;
    this.swHomeworkForToday = swHomeworkForToday;
    this.swNextLesson = swNextLesson;
    this.tvHomeworkForTodayValue = tvHomeworkForTodayValue;
    this.tvNextLessonValue = tvNextLessonValue;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the layout root are not applied by LayoutInflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false and added afterwards, so the binding's root is the
    // inflated view itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_notifications, parent, false);
    // attachToParent true with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View rootView) {
    // Each lookup assigns id before searching, so a break leaves id holding the missing view's id.
    // Example: if cl_next_lesson is absent, id equals R.id.cl_next_lesson when the block exits,
    // and the message names it.
    int id;
    // Any break skips the return and falls through to the throw below; the normal path returns
    // from inside the block.
    missingId: {
      id = R.id.cl_homework_for_today;
      ConstraintLayout clHomeworkForToday = rootView.findViewById(id);
      if (clHomeworkForToday == null) {
        break missingId;
      }

      id = R.id.cl_next_lesson;
      ConstraintLayout clNextLesson = rootView.findViewById(id);
      if (clNextLesson == null) {
        break missingId;
      }

      id = R.id.item_divider_homework;
      View homeworkDividerView = rootView.findViewById(id);
      if (homeworkDividerView == null) {
        break missingId;
      }
      // Sub-layouts are bound as soon as they are found, before later lookups can fail.
      DividerBinding homeworkDivider = DividerBinding.bind(homeworkDividerView);

      id = R.id.item_divider_next_class;
      View nextLessonDividerView = rootView.findViewById(id);
      if (nextLessonDividerView == null) {
        break missingId;
      }
      DividerBinding nextLessonDivider = DividerBinding.bind(nextLessonDividerView);

      id = R.id.item_header;
      View itemHeaderView = rootView.findViewById(id);
      if (itemHeaderView == null) {
        break missingId;
      }
      ItemHeaderBinding itemHeader = ItemHeaderBinding.bind(itemHeaderView);

      id = R.id.sw_homework_for_today_enable;
      SwitchMaterial swHomeworkForToday = rootView.findViewById(id);
      if (swHomeworkForToday == null) {
        break missingId;
      }

      id = R.id.sw_next_lesson_enabled;
      SwitchMaterial swNextLesson = rootView.findViewById(id);
      if (swNextLesson == null) {
        break missingId;
      }

      id = R.id.tv_homework_for_today;
      MaterialTextView tvHomeworkForToday = rootView.findViewById(id);
      if (tvHomeworkForToday == null) {
        break missingId;
      }

      id = R.id.tv_homework_for_today_value;
      MaterialTextView tvHomeworkForTodayValue = rootView.findViewById(id);
      if (tvHomeworkForTodayValue == null) {
        break missingId;
      }

      id = R.id.tv_next_lesson;
      MaterialTextView tvNextLesson = rootView.findViewById(id);
      if (tvNextLesson == null) {
        break missingId;
      }

      id = R.id.tv_next_lesson_value;
      MaterialTextView tvNextLessonValue = rootView.findViewById(id);
      if (tvNextLessonValue == null) {
        break missingId;
      }

      return new ActivityNotificationsBinding((CoordinatorLayout) rootView, clHomeworkForToday,
          clNextLesson, homeworkDivider, nextLessonDivider, itemHeader, swHomeworkForToday,
          swNextLesson, tvHomeworkForToday, tvHomeworkForTodayValue, tvNextLesson,
          tvNextLessonValue);
    }
    // getResourceName gives the package:type/entry form of the id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
