/*
 * View binding for a layout whose root is itself an AppCompatImageView, so rootView and ivImage
 * hold the same object.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

import com.renmelor.timetableforstudents.R;

public final class ItemImageBinding implements ViewBinding {
   public final AppCompatImageView rootView;
   public final AppCompatImageView ivImage;

   public ItemImageBinding(AppCompatImageView rootView, AppCompatImageView ivImage) {
      this.rootView = rootView;
      this.ivImage = ivImage;
   }

   @Override
   public AppCompatImageView getRoot() {
      return this.rootView;
   }

   public static ItemImageBinding bind(View rootView) {
      // A null root throws a NullPointerException naming rootView; a root of any other view type
      // fails the cast below with ClassCastException.
      if (rootView == null) {
         throw new NullPointerException("rootView");
      } else {
         // The root view is the image view itself
         AppCompatImageView imageView = (AppCompatImageView)rootView;
         return new ItemImageBinding(imageView, imageView);
      }
   }

   public static ItemImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflates without attaching so parent only supplies layout params, then adds the view
      // itself when attachToParent is true.
      View root = inflater.inflate(R.layout.item_image, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }
}
