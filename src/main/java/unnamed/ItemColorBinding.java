/*
 * View binding for the item_color layout. inflate creates the view tree, optionally adds it to the
 * parent, and hands it to bind. bind finds the iv_color image view and wraps it together with the
 * root, which must be a CoordinatorLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;

import com.renmelor.timetableforstudents.R;

public final class ItemColorBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final AppCompatImageView ivColor;

  public ItemColorBinding(CoordinatorLayout rootView, AppCompatImageView ivColor) {
    this.rootView = rootView;
    this.ivColor = ivColor;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ItemColorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout params; attachment happens
    // explicitly below, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemColorBinding bind(View rootView) {
    int id;
    // A found view returns early from inside the labeled block; a missing one breaks out to the
    // error path, which names the missing resource id.
    missingId: {
      id = R.id.iv_color;
      AppCompatImageView ivColor = rootView.findViewById(id);
      if (ivColor == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout.
      return new ItemColorBinding((CoordinatorLayout) rootView, ivColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
