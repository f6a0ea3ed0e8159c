/*
 * Holds typed references to the views of the attendance editor layout so screen code can reach
 * them without repeated lookups. Either inflate overload builds the layout and hands the root to
 * bind. bind finds each required child by id, binds the nested header through
 * ItemHeaderBinding.bind, and passes the results to the constructor. If any id is missing, bind
 * throws a NullPointerException naming the first one it could not find, so a layout change that
 * drops or renames one of these ids surfaces when the binding is created.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.renmelor.timetableforstudents.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityAttendEditorBinding implements ViewBinding {
   public final CoordinatorLayout rootView;
   public final FloatingActionButton addFab;
   public final MaterialButton dateButton;
   public final MaterialButton endTimeButton;
   /**
    * Binding for the included header layout, built from the view with id item_header rather than
    * stored as a plain view reference.
    */
   public final ItemHeaderBinding itemHeader;
   public final TextView resetView;
   public final MaterialButton startTimeButton;
   public final TextInputLayout subjectLayout;
   public final AppCompatImageView timeButton;

   // The date and time icons are looked up but not kept as fields
   public ActivityAttendEditorBinding(CoordinatorLayout rootView, MaterialButton dateButton, AppCompatImageView timeButton, MaterialButton endTimeButton, MaterialButton startTimeButton, FloatingActionButton addFab, ItemHeaderBinding itemHeader, AppCompatImageView iconDate, AppCompatImageView iconTime, TextInputLayout subjectLayout, TextView resetView) {
      this.rootView = rootView;
      this.dateButton = dateButton;
      this.timeButton = timeButton;
      this.endTimeButton = endTimeButton;
      this.startTimeButton = startTimeButton;
      this.addFab = addFab;
      this.itemHeader = itemHeader;
      this.subjectLayout = subjectLayout;
      this.resetView = resetView;
   }

   @Override
   public CoordinatorLayout getRoot() {
      return this.rootView;
   }

   public static ActivityAttendEditorBinding bind(View rootView) {
      // id always holds the id about to be looked up, so after any failed check it names the
      // missing view for the exception below.
      int id = R.id.btn_date;
      MaterialButton dateButton = (MaterialButton) rootView.findViewById(R.id.btn_date);
      if (dateButton != null) {
         id = R.id.btn_time;
         AppCompatImageView timeButton = (AppCompatImageView) rootView.findViewById(R.id.btn_time);
         if (timeButton != null) {
            id = R.id.btn_time_end;
            MaterialButton endTimeButton = (MaterialButton) rootView.findViewById(R.id.btn_time_end);
            if (endTimeButton != null) {
               id = R.id.btn_time_start;
               MaterialButton startTimeButton = (MaterialButton) rootView.findViewById(R.id.btn_time_start);
               if (startTimeButton != null) {
                  id = R.id.fab;
                  FloatingActionButton addFab = (FloatingActionButton) rootView.findViewById(R.id.fab);
                  if (addFab != null) {
                     id = R.id.item_header;
                     View itemHeaderView = rootView.findViewById(R.id.item_header);
                     if (itemHeaderView != null) {
                        // Resolved as soon as the header view is found, ahead of the remaining
                        // lookups for the icons, subject field and reset text.
                        ItemHeaderBinding itemHeader = ItemHeaderBinding.bind(itemHeaderView);
                        id = R.id.iv_date;
                        AppCompatImageView iconDate = (AppCompatImageView) rootView.findViewById(R.id.iv_date);
                        if (iconDate != null) {
                           id = R.id.iv_time;
                           AppCompatImageView iconTime = (AppCompatImageView) rootView.findViewById(R.id.iv_time);
                           if (iconTime != null) {
                              id = R.id.til_subject;
                              TextInputLayout subjectLayout = (TextInputLayout) rootView.findViewById(R.id.til_subject);
                              if (subjectLayout != null) {
                                 id = R.id.tv_reset;
                                 TextView resetView = (TextView) rootView.findViewById(R.id.tv_reset);
                                 if (resetView != null) {
                                    // Reached only when all ten lookups succeeded; the layout root
                                    // must be a CoordinatorLayout or this cast throws
                                    // ClassCastException.
                                    return new ActivityAttendEditorBinding((CoordinatorLayout)rootView, dateButton, timeButton, endTimeButton, startTimeButton, addFab, itemHeader, iconDate, iconTime, subjectLayout, resetView);
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Every null lookup falls through to here; for example, if tv_reset is absent, id is
      // R.id.tv_reset and the message ends with that resource's full package:type/entry name.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static ActivityAttendEditorBinding inflate(LayoutInflater inflater) {
      // Creates the layout with no parent, so it is neither attached nor given parent-specific
      // layout params.
      return inflate(inflater, null, false);
   }

   public static ActivityAttendEditorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Passing false means parent only supplies layout params for root; attaching happens
      // manually below when asked, and bind runs in either case.
      View root = inflater.inflate(R.layout.activity_attend_editor, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }
}
