/*
 * A list delegate for two-column table rows. It writes the row's left and right text into the
 * bound views. It attaches click and long-click handlers to the row root, and each handler passes
 * the holder's current model to its callback. release nulls both callbacks.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TwoColumnItemDelegate<T> implements ItemDelegate<ItemTable2Binding, TableRowItem<T>> {
    public Function1<? super TableRowItem<T>, Unit> onItemClick;
    public Function1<? super TableRowItem<T>, Unit> onItemLongClick;

    public TwoColumnItemDelegate(
            Function1<? super TableRowItem<T>, Unit> onItemClick,
            Function1<? super TableRowItem<T>, Unit> onItemLongClick
    ) {
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
    }

    @Override
    public int getViewType() {
        return 26;
    }

    @Override
    public void release() {
        // Only affects later attachListeners calls; handlers already attached keep the callbacks
        // they captured.
        this.onItemClick = null;
        this.onItemLongClick = null;
    }

    @Override
    public void attachListeners(ItemTable2Binding binding, DelegateViewHolder<ItemTable2Binding, TableRowItem<T>> holder) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(holder, "holder");
        final Function1<? super TableRowItem<T>, Unit> callback = onItemClick;
        if (callback != null) {
            binding.getRoot().setOnClickListener(new ItemClickListener(callback, binding, holder));
        }
        final Function1<? super TableRowItem<T>, Unit> callback2 = onItemLongClick;
        if (callback2 != null) {
            binding.getRoot().setOnLongClickListener(new ItemLongClickListener(callback2, binding, holder));
        }
    }

    @Override
    public void bindData(ItemTable2Binding binding, TableRowItem<T> data) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(data, "data");
        TextView textView = binding.tvLeft;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvLeft");
        textView.setText(data.getLeftText());
        TextView textView2 = binding.tvRight;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvRight");
        textView2.setText(data.getRightText());
    }

    @Override
    public ItemTable2Binding inflateBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ItemTable2Binding it = ItemTable2Binding.inflate(inflater, parent, attachToParent);
        // The string only labels the null check's error message.
        Intrinsics.checkNotNullExpressionValue(it, "ItemTable2Binding.inflat\u2026, parent, attachToParent)");
        return it;
    }
}
