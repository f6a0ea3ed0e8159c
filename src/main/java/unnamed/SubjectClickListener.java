/*
 * Calls the stored callback with the holder's model on each click; the model is read when the
 * click happens, not when the listener is built.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class SubjectClickListener implements View.OnClickListener
{
   public final Function1 $clickAction;
   public final DelegateViewHolder $holder;
   
   public SubjectClickListener(final Function1 $clickAction, final ItemSubjectHideBinding $this_apply,
         final DelegateViewHolder $holder)
   {
      this.$clickAction = $clickAction;
      this.$holder = $holder;
   }
   
   @Override
   public final void onClick(final View it)
   {
      this.$clickAction.invoke(this.$holder.getModel());
   }
}
