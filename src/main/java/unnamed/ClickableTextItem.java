/*
 * Binds ExamGroupItem rows to an ItemList1Binding. inflateBinding creates the row view,
 * attachListeners wires whichever callbacks are present, and bindData writes the item name into
 * tv1. The callbacks live in mutable fields that release clears, so a holder whose listeners are
 * attached after release gets none.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Row delegate that shows a name (an exam group's, a week's) and forwards taps and long presses to optional
 * callbacks. Either callback may be null.
 */
public final class ClickableTextItem<T> implements ItemDelegate<ItemList1Binding, ExamGroupItem<T>> {

   public Function1<? super ExamGroupItem<T>, Unit> onClick;
   public Function1<? super ExamGroupItem<T>, Unit> onLongClick;

   public ClickableTextItem(Function1<? super ExamGroupItem<T>, Unit> onClick,
      Function1<? super ExamGroupItem<T>, Unit> onLongClick) {
      super();
      this.onClick = onClick;
      this.onLongClick = onLongClick;
   }

   public int getViewType() {
      // Fixed view type 14 marks rows handled by this delegate.
      return 14;
   }

   public void release() {
      this.onClick = (Function1)null;
      this.onLongClick = (Function1)null;
   }

   public void attachListeners(ItemList1Binding binding, DelegateViewHolder<ItemList1Binding, ExamGroupItem<T>> holder) {
      Intrinsics.checkNotNullParameter(binding, "binding");
      Intrinsics.checkNotNullParameter(holder, "holder");
      // The field is copied into a local, so the lambda keeps the callback it saw here. A later
      // release nulls the field but does not detach a listener already set.
      Function1<? super ExamGroupItem<T>, Unit> clickCallback = this.onClick;
      if (clickCallback != null) {
         // holder.getModel() is read at tap time, not at attach time, so a recycled holder reports
         // the item it currently shows.
         binding.getRoot().setOnClickListener(view -> clickCallback.invoke(holder.getModel()));
      }

      Function1<? super ExamGroupItem<T>, Unit> longClickCallback = this.onLongClick;
      if (longClickCallback != null) {
         binding.getRoot().setOnLongClickListener(view -> {
            longClickCallback.invoke(holder.getModel());
            // Returning true consumes the long press, so no ordinary click fires after it.
            return true;
         });
      }

   }

   public void bindData(ItemList1Binding binding, ExamGroupItem<T> data) {
      Intrinsics.checkNotNullParameter(binding, "binding");
      Intrinsics.checkNotNullParameter(data, "data");
      binding.tv1.setText((CharSequence)data.getName());
   }

   public ItemList1Binding inflateBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      ItemList1Binding binding = ItemList1Binding.inflate(inflater, parent, attachToParent);
      Intrinsics.checkNotNullExpressionValue(binding, "ItemList1Binding.inflate…, parent, attachToParent)");
      return binding;
   }

}
