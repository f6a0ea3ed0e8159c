/*
 * Holds typed references to the views of the item_subject layout. inflate creates the tree
 * unattached, adds it to the parent only when attachToParent is true, and hands the root to bind.
 * bind looks up twelve ids in a fixed order and throws a NullPointerException naming the first one
 * it cannot find. The ll container is required but not stored.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renmelor.timetableforstudents.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemSubjectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAttend;

  @NonNull
  public final AppCompatImageView ivHomework;

  @NonNull
  public final AppCompatImageView ivTemporary;

  @NonNull
  public final MaterialTextView tvHomeworkCount;

  @NonNull
  public final MaterialTextView tvNote;

  @NonNull
  public final MaterialTextView tvRoom;

  @NonNull
  public final MaterialTextView tvSubject;

  @NonNull
  public final MaterialTextView tvTeacher;

  @NonNull
  public final MaterialTextView tvTime;

  @NonNull
  public final View viewColor;

  @NonNull
  public final View viewNote;

  /**
   * The ll argument is accepted so bind can pass every view it checked, but only the other eleven
   * looked-up views become fields.
   */
  public ItemSubjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAttend, @NonNull AppCompatImageView ivHomework,
      @NonNull AppCompatImageView ivTemporary, @NonNull LinearLayout ll,
      @NonNull MaterialTextView tvHomeworkCount, @NonNull MaterialTextView tvNote,
      @NonNull MaterialTextView tvRoom, @NonNull MaterialTextView tvSubject,
      @NonNull MaterialTextView tvTeacher, @NonNull MaterialTextView tvTime, @NonNull View viewColor,
      @NonNull View viewNote) {
    this.rootView = rootView;
    this.ivAttend = ivAttend;
    this.ivHomework = ivHomework;
    this.ivTemporary = ivTemporary;
    this.tvHomeworkCount = tvHomeworkCount;
    this.tvNote = tvNote;
    this.tvRoom = tvRoom;
    this.tvSubject = tvSubject;
    this.tvTeacher = tvTeacher;
    this.tvTime = tvTime;
    this.viewColor = viewColor;
    this.viewNote = viewNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent works only with attachToParent false, since the true branch calls addView on the
   * parent.
   */
  @NonNull
  public static ItemSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the layout's own root, which is what bind
    // must receive; the manual addView then covers the attached case.
    View root = inflater.inflate(R.layout.item_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before every findViewById, leaving the block through break keeps the id of
    // the view that was missing.
    missingId: {
      id = R.id.iv_attend;
      AppCompatImageView ivAttend = rootView.findViewById(id);
      if (ivAttend == null) {
        break missingId;
      }

      id = R.id.iv_homework;
      AppCompatImageView ivHomework = rootView.findViewById(id);
      if (ivHomework == null) {
        break missingId;
      }

      id = R.id.iv_temporary;
      AppCompatImageView ivTemporary = rootView.findViewById(id);
      if (ivTemporary == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_homework_count;
      MaterialTextView tvHomeworkCount = rootView.findViewById(id);
      if (tvHomeworkCount == null) {
        break missingId;
      }

      id = R.id.tv_note;
      MaterialTextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_room;
      MaterialTextView tvRoom = rootView.findViewById(id);
      if (tvRoom == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      MaterialTextView tvSubject = rootView.findViewById(id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tv_teacher;
      MaterialTextView tvTeacher = rootView.findViewById(id);
      if (tvTeacher == null) {
        break missingId;
      }

      id = R.id.tv_time;
      MaterialTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_color;
      View viewColor = rootView.findViewById(id);
      if (viewColor == null) {
        break missingId;
      }

      id = R.id.view_note;
      View viewNote = rootView.findViewById(id);
      if (viewNote == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new ItemSubjectBinding((ConstraintLayout) rootView, ivAttend, ivHomework, ivTemporary,
          ll, tvHomeworkCount, tvNote, tvRoom, tvSubject, tvTeacher, tvTime, viewColor, viewNote);
    }
    // For instance, a layout lacking tv_room passes the first six checks, breaks at tv_room, and
    // the exception text ends with the resource name of R.id.tv_room.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
