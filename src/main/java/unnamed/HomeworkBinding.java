/*
 * Holds typed references to the views of the fragment_homework layout. inflate builds the view
 * tree without attaching it, attaches it by hand when asked, and passes the root to bind. bind
 * looks up every required id and fails with that id's resource name on the first one absent. The
 * cl_fab container and the divider are checked for presence but not kept as fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.renmelor.timetableforstudents.R;
import com.renmelor.timetableforstudents.app.u_view.FloatingConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

public final class HomeworkBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialTextView tvEmpty;

  @NonNull
  public final MaterialTextView tvQuery;

  public HomeworkBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingConstraintLayout clFab, @NonNull FloatingActionButton fab,
      @NonNull AppCompatImageView ivMore, @NonNull RecyclerView recyclerView,
      @NonNull MaterialTextView tvEmpty, @NonNull MaterialTextView tvQuery,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.fab = fab;
    this.ivMore = ivMore;
    this.recyclerView = recyclerView;
    this.tvEmpty = tvEmpty;
    this.tvQuery = tvQuery;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the inflated root itself rather than the parent,
    // which is what bind needs as its rootView.
    View root = inflater.inflate(R.layout.fragment_homework, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeworkBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a break leaves this block, id names
    // exactly the view that was not found.
    missingId: {
      id = R.id.cl_fab;
      FloatingConstraintLayout clFab = rootView.findViewById(id);
      if (clFab == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      MaterialTextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_query;
      MaterialTextView tvQuery = rootView.findViewById(id);
      if (tvQuery == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so a layout whose top element is another type
      // throws ClassCastException here.
      return new HomeworkBinding((CoordinatorLayout) rootView, clFab, fab, ivMore, recyclerView,
          tvEmpty, tvQuery, viewDivider);
    }
    // For example, if only iv_more is absent, id still holds R.id.iv_more and the message ends
    // with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
