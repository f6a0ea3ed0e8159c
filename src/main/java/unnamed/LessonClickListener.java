package unnamed;

import android.view.View;

/**
 * Looks up the holder's current model on each click instead of holding a model captured at attach
 * time.
 */
public final class LessonClickListener implements View.OnClickListener {
  public final wc1 onItemClick;
  public final DelegateViewHolder holder;

  public LessonClickListener(wc1 onItemClick, LessonItemBinding binding, DelegateViewHolder holder) {
    this.onItemClick = onItemClick;
    this.holder = holder;
  }

  @Override
  public final void onClick(View it) {
    this.onItemClick.o(this.holder.getModel());
  }
}
