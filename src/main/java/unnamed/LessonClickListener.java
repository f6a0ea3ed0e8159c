/*
 * Forwards a click on a lesson row to the callback, passing the model the view holder holds when
 * the click happens, not when the listener was made.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.view.View;

public final class LessonClickListener implements View.OnClickListener {
  public final Function1 onItemClick;
  public final DelegateViewHolder holder;

  public LessonClickListener(Function1 onItemClick, LessonItemBinding binding, DelegateViewHolder holder) {
    this.onItemClick = onItemClick;
    this.holder = holder;
  }

  @Override
  public final void onClick(View it) {
    this.onItemClick.invoke(this.holder.getModel());
  }
}
