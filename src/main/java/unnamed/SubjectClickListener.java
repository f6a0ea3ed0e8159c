package unnamed;

import android.view.View;

/**
 * Calls the click action with the holder's model as read at click time.
 */
public final class SubjectClickListener implements View.OnClickListener
{
   public final wc1 $clickAction;
   public final DelegateViewHolder $holder;
   
   public SubjectClickListener(final wc1 $clickAction, final ItemSubjectHideBinding $this_apply,
         final DelegateViewHolder $holder)
   {
      this.$clickAction = $clickAction;
      this.$holder = $holder;
   }
   
   @Override
   public final void onClick(final View it)
   {
      this.$clickAction.o(this.$holder.getModel());
   }
}
