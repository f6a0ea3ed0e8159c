/*
 * View binding for the homework row layout: inflate creates the layout, and bind collects its six
 * required child views into final fields. The lookups run in a fixed order inside a labelled
 * block. The first child that is not found breaks out, and the resource name of its id goes into a
 * NullPointerException, so a layout missing any of these views fails at bind time rather than on
 * first use. The root is cast to ConstraintLayout, so the layout's root must be one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renmelor.timetableforstudents.R;
import com.renmelor.timetableforstudents.app.u_view.AppFloatingTextView;

import androidx.viewbinding.ViewBinding;
import com.google.android.material.textview.MaterialTextView;

public final class HomeworkItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView homeworkIcon;

  @NonNull
  public final MaterialTextView descriptionView;

  @NonNull
  public final AppFloatingTextView imageCount;

  @NonNull
  public final MaterialTextView nameView;

  @NonNull
  public final MaterialTextView statusView;

  @NonNull
  public final MaterialTextView subjectView;

  public HomeworkItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView homeworkIcon, @NonNull MaterialTextView descriptionView,
      @NonNull AppFloatingTextView imageCount, @NonNull MaterialTextView nameView,
      @NonNull MaterialTextView statusView, @NonNull MaterialTextView subjectView) {
    this.rootView = rootView;
    this.homeworkIcon = homeworkIcon;
    this.descriptionView = descriptionView;
    this.imageCount = imageCount;
    this.nameView = nameView;
    this.statusView = statusView;
    this.subjectView = subjectView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so inflate returns the layout root rather than the parent;
    // attaching is then done by hand, and bind always receives the root.
    View root = inflater.inflate(R.layout.item_homework, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeworkItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      id = R.id.iv_homework;
      AppCompatImageView homeworkIcon = rootView.findViewById(id);
      if (homeworkIcon == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      MaterialTextView descriptionView = rootView.findViewById(id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.tv_image_count;
      AppFloatingTextView imageCount = rootView.findViewById(id);
      if (imageCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MaterialTextView nameView = rootView.findViewById(id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.tv_status;
      MaterialTextView statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      MaterialTextView subjectView = rootView.findViewById(id);
      if (subjectView == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view.
      return new HomeworkItemBinding((ConstraintLayout) rootView, homeworkIcon, descriptionView,
          imageCount, nameView, statusView, subjectView);
    }
    // id still holds the id of the lookup that failed, because each step assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
