/*
 * Holds typed references to the views of the lesson-edit layout, whose root is a
 * CoordinatorLayout. inflate builds the hierarchy, optionally adds it to a parent, and passes the
 * root to bind. bind looks up each required child by id, wraps the nested header through
 * ItemHeaderBinding, and builds the holder. A lookup that returns null makes bind throw a
 * NullPointerException naming the resource of the first id not found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.renmelor.timetableforstudents.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityLessonEditBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnColor;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ItemHeaderBinding itemHeader;

  @NonNull
  public final AppCompatImageView ivColor;

  @NonNull
  public final TextInputLayout tilLesson;

  @NonNull
  public final TextView tvReset;

  public ActivityLessonEditBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnColor, @NonNull FloatingActionButton fab,
      @NonNull ItemHeaderBinding itemHeader, @NonNull AppCompatImageView ivColor,
      @NonNull TextInputLayout tilLesson, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.btnColor = btnColor;
    this.fab = fab;
    this.itemHeader = itemHeader;
    this.ivColor = ivColor;
    this.tilLesson = tilLesson;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLessonEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLessonEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_lesson_edit, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLessonEditBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found. Success returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.btn_color;
      MaterialButton btnColor = rootView.findViewById(id);
      if (btnColor == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.item_header;
      View itemHeader = rootView.findViewById(id);
      if (itemHeader == null) {
        break missingId;
      }
      ItemHeaderBinding binditemHeader = ItemHeaderBinding.bind(itemHeader);

      id = R.id.iv_color;
      AppCompatImageView ivColor = rootView.findViewById(id);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.til_lesson;
      TextInputLayout tilLesson = rootView.findViewById(id);
      if (tilLesson == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; any other root type throws
      // ClassCastException.
      return new ActivityLessonEditBinding((CoordinatorLayout) rootView, btnColor, fab,
          binditemHeader, ivColor, tilLesson, tvReset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
