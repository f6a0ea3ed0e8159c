package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Shows two-line items as view type 17. Taps report the holder's current model.
 */
public final class ListItemDelegate<T> implements ItemDelegate<ItemList2Binding, TwoLineItem<T>> {
    public wc1<? super TwoLineItem<T>, da1> onItemClick;

    @Override
    public int getViewType() {
        return 17;
    }

    /**
     * Drops the listener; rows bound after release get no click handler.
     */
    @Override
    public void release() {
        this.onItemClick = null;
    }

    @Override
    public void bind(ItemList2Binding binding, DelegateViewHolder<ItemList2Binding, TwoLineItem<T>> viewHolder) {
        ud1.e(binding, "binding");
        ud1.e(viewHolder, "holder");
        final wc1<? super TwoLineItem<T>, da1> listener = this.onItemClick;
        if (listener != null) {
            binding.a().setOnClickListener(new ListItemClickListener(listener, binding, viewHolder));
        }
    }

    @Override
    public void bindData(ItemList2Binding binding, TwoLineItem<T> data) {
        ud1.e(binding, "binding");
        ud1.e(data, "data");
        final TextView tv1 = binding.tv1;
        ud1.d(tv1, "binding.tv1");
        tv1.setText(data.getTitle());
        final View tv2 = binding.tv2;
        ud1.d(tv2, "binding.tv2");

        final String subtitle = data.getSubtitle();
        // The second line is shown only when there is a subtitle
        tv2.setVisibility((subtitle != null ? 1 : 0) == 0 ? 8 : 0);
        final TextView tv3 = binding.tv2;
        ud1.d(tv3, "binding.tv2");
        // Set even when null, which clears text left over from a recycled row.
        tv3.setText(data.getSubtitle());
    }

    @Override
    public ItemList2Binding inflateBinding(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        ud1.e(inflater, "inflater");
        final ItemList2Binding inflate = ItemList2Binding.inflate(inflater, viewGroup, attachToParent);
        ud1.d(inflate, "ItemList2Binding.inflate\u2026, parent, attachToParent)");
        return inflate;
    }

    public ListItemDelegate(wc1<? super TwoLineItem<T>, da1> onItemClick) {
        this.onItemClick = onItemClick;
    }
}
