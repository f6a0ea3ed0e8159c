/*
 * Renders two-line list rows for TwoLineItem values of any payload type. inflateBinding creates
 * the ItemList2Binding, bind attaches a ListItemClickListener when a callback is present, and
 * bindData writes the title and subtitle. release drops the callback, so later bind calls attach
 * no listener.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ListItemDelegate<T> implements ItemDelegate<ItemList2Binding, TwoLineItem<T>> {
    /**
     * Nullable; read on every bind and cleared by release.
     */
    public Function1<? super TwoLineItem<T>, Unit> onItemClick;

    @Override
    public int getViewType() {
        // Fixed type id returned for every row this delegate produces.
        return 17;
    }

    @Override
    public void release() {
        this.onItemClick = null;
    }

    @Override
    public void bind(ItemList2Binding binding, DelegateViewHolder<ItemList2Binding, TwoLineItem<T>> viewHolder) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        final Function1<? super TwoLineItem<T>, Unit> listener = this.onItemClick;
        // Without a callback, any click listener the root already has is left in place.
        if (listener != null) {
            binding.getRoot().setOnClickListener(new ListItemClickListener(listener, binding, viewHolder));
        }
    }

    @Override
    public void bindData(ItemList2Binding binding, TwoLineItem<T> data) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(data, "data");
        final TextView tv1 = binding.tv1;
        Intrinsics.checkNotNullExpressionValue(tv1, "binding.tv1");
        tv1.setText(data.getTitle());
        final View tv2 = binding.tv2;
        Intrinsics.checkNotNullExpressionValue(tv2, "binding.tv2");

        // Read once for the visibility decision; for example, a null subtitle gives 0 in the check
        // below and so GONE.
        final String subtitle = data.getSubtitle();
        // The second line is shown only when there is a subtitle
        tv2.setVisibility((subtitle != null ? 1 : 0) == 0 ? View.GONE : View.VISIBLE);
        // tv3 is the same view as tv2. Its text is set even when hidden, so a null subtitle leaves
        // an empty TextView that is GONE.
        final TextView tv3 = binding.tv2;
        Intrinsics.checkNotNullExpressionValue(tv3, "binding.tv2");
        tv3.setText(data.getSubtitle());
    }

    @Override
    public ItemList2Binding inflateBinding(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final ItemList2Binding inflate = ItemList2Binding.inflate(inflater, viewGroup, attachToParent);
        Intrinsics.checkNotNullExpressionValue(inflate, "ItemList2Binding.inflate\u2026, parent, attachToParent)");
        return inflate;
    }

    /**
     * Passing null makes rows non-clickable through this delegate.
     */
    public ListItemDelegate(Function1<? super TwoLineItem<T>, Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }
}
