/*
 * Renders selectable text rows in a delegate-driven list. bindData sets the text and shows the
 * trailing icon only for a selected model. attachListeners wires a root click that passes the
 * holder's current model to the stored callback. After release clears the callback, holders
 * attached later get no listener, while listeners set earlier keep their own captured reference.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SelectableItemDelegate<T> implements ItemDelegate<ItemList1WithInUseIconBinding, SelectableUiModel<T>> {

  /**
   * May be null; if it is null at attach time, no click listener is set at all.
   */
  public Function1<? super SelectableUiModel<T>, Unit> onItemClick;

  public SelectableItemDelegate(Function1<? super SelectableUiModel<T>, Unit> onItemClick) {
    this.onItemClick = onItemClick;
  }

  @Override
  public int getViewType() {
    return 16;
  }

  @Override
  public void release() {
    this.onItemClick = null;
  }

  @Override
  public void attachListeners(ItemList1WithInUseIconBinding binding, final DelegateViewHolder<ItemList1WithInUseIconBinding, SelectableUiModel<T>> holder) {
    Intrinsics.checkNotNullParameter(binding, "binding");
    Intrinsics.checkNotNullParameter(holder, "holder");
    final Function1<? super SelectableUiModel<T>, Unit> listener = this.onItemClick;
    if (listener != null) {
      // The model is looked up on each click, so this listener stays correct after the holder is
      // rebound to another item.
      binding.getRoot().setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View it) {
          // Retrieve the model at the exact moment the listener is invoked
          SelectableUiModel<T> model = holder.getModel();
          listener.invoke(model);
        }
      });
    }
  }

  @Override
  public void bindData(ItemList1WithInUseIconBinding binding, SelectableUiModel<T> data) {
    Intrinsics.checkNotNullParameter(binding, "binding");
    Intrinsics.checkNotNullParameter(data, "data");
    TextView tv = binding.tv;
    Intrinsics.checkNotNullExpressionValue(tv, "binding.tv");
    tv.setText(data.getText());

    // The icon is handled only as a View, since only its visibility changes.
    View iv = binding.iv;
    Intrinsics.checkNotNullExpressionValue(iv, "binding.iv");
    // Unselected rows give up the icon's space.
    iv.setVisibility((data.isSelected() ? View.VISIBLE : View.GONE));
  }

  @Override
  public ItemList1WithInUseIconBinding inflateBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    ItemList1WithInUseIconBinding inflate = ItemList1WithInUseIconBinding.inflate(inflater, parent, attachToParent);
    Intrinsics.checkNotNullExpressionValue(inflate, "ItemList1WithInUseIconBi…, parent, attachToParent)");
    return inflate;
  }
}
