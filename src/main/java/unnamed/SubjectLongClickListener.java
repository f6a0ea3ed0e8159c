package unnamed;

import android.view.View;

/**
 * Returns true after running the action, so the long click counts as consumed and no click follows
 * it.
 */
public final class SubjectLongClickListener implements View.OnLongClickListener
{
   public final wc1 $clickAction;
   public final DelegateViewHolder $holder;
   
   public SubjectLongClickListener(final wc1 $clickAction, final ItemSubjectHideBinding $this_apply,
         final DelegateViewHolder $holder)
   {
      this.$clickAction = $clickAction;
      this.$holder = $holder;
   }
   
   @Override
   public final boolean onLongClick(final View it)
   {
      this.$clickAction.o(this.$holder.getModel());
      return true;
   }
}
