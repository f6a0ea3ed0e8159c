/*
 * Holds typed references to the views of the type edit screen: a colour button, its icon, the name
 * input, a reset text, the add button and a nested header binding. The inflate overloads create
 * the layout and call bind. bind looks up six required ids in a fixed order and throws a
 * NullPointerException naming the first one that is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.renmelor.timetableforstudents.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityTypeEditBinding implements ViewBinding {
   public final CoordinatorLayout rootView;
   public final MaterialButton colorButton;
   public final FloatingActionButton fab;
   // The screen reads the icon and the name field under a second name each.
   public final AppCompatImageView iconColor, colorIcon;
   public final ItemHeaderBinding itemHeader;
   public final TextInputLayout nameLayout, tilName;
   public final TextView resetView;

   public ActivityTypeEditBinding(CoordinatorLayout rootView, MaterialButton colorButton, FloatingActionButton fab, ItemHeaderBinding itemHeader, AppCompatImageView iconColor, TextInputLayout nameLayout, TextView resetView) {
      this.rootView = rootView;
      this.colorButton = colorButton;
      this.fab = fab;
      this.itemHeader = itemHeader;
      // Chained assignment stores one reference in both names, so colorIcon == iconColor and
      // tilName == nameLayout always hold because the fields are final.
      this.iconColor = this.colorIcon = iconColor;
      this.nameLayout = this.tilName = nameLayout;
      this.resetView = resetView;
   }

   @Override
   public CoordinatorLayout getRoot() {
      return this.rootView;
   }

   public static ActivityTypeEditBinding bind(View rootView) {
      // id tracks the lookup in progress so the error after the chain can name the view that was
      // not found.
      int id = R.id.btn_color;
      MaterialButton colorButton = (MaterialButton) rootView.findViewById(R.id.btn_color);
      if (colorButton != null) {
         id = R.id.fab;
         FloatingActionButton fab = (FloatingActionButton) rootView.findViewById(R.id.fab);
         if (fab != null) {
            id = R.id.item_header;
            View itemHeaderView = rootView.findViewById(R.id.item_header);
            if (itemHeaderView != null) {
               // Built once the header view is found, before the colour icon and the later ids are
               // checked.
               ItemHeaderBinding itemHeader = ItemHeaderBinding.bind(itemHeaderView);
               id = R.id.iv_color;
               AppCompatImageView iconColor = (AppCompatImageView) rootView.findViewById(R.id.iv_color);
               if (iconColor != null) {
                  id = R.id.til_name;
                  TextInputLayout nameLayout = (TextInputLayout) rootView.findViewById(R.id.til_name);
                  if (nameLayout != null) {
                     id = R.id.tv_reset;
                     TextView resetView = (TextView) rootView.findViewById(R.id.tv_reset);
                     if (resetView != null) {
                        // All six lookups succeeded; the cast requires the layout root to be a
                        // CoordinatorLayout.
                        return new ActivityTypeEditBinding((CoordinatorLayout)rootView, colorButton, fab, itemHeader, iconColor, nameLayout, resetView);
                     }
                  }
               }
            }
         }
      }

      // Example: with iv_color missing, id equals R.id.iv_color and the thrown message ends with
      // its full resource name.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static ActivityTypeEditBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ActivityTypeEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // parent only supplies layout params here; attaching happens below, and only when
      // attachToParent is true.
      View root = inflater.inflate(R.layout.activity_type_edit, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }
}
