/*
 * Calls the stored callback with the holder's model on a long click and returns true, which marks
 * the event consumed so Android does not also deliver a click.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class SubjectLongClickListener implements View.OnLongClickListener
{
   public final Function1 $clickAction;
   public final DelegateViewHolder $holder;
   
   public SubjectLongClickListener(final Function1 $clickAction, final ItemSubjectHideBinding $this_apply,
         final DelegateViewHolder $holder)
   {
      this.$clickAction = $clickAction;
      this.$holder = $holder;
   }
   
   @Override
   public final boolean onLongClick(final View it)
   {
      this.$clickAction.invoke(this.$holder.getModel());
      return true;
   }
}
