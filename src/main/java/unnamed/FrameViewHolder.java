/*
 * RecyclerView view holder type that exposes a FrameLayout container through getContainer.
 */
package unnamed;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class FrameViewHolder extends RecyclerView.ViewHolder {
   public FrameLayout getContainer() {
      throw null;
   }

   protected FrameViewHolder() {
      super(null);
   }
}
