/*
 * Adapter delegate for rows that show up to three lines of text plus an extra value, for list
 * items carrying any payload type T. bind attaches a click listener to the row root once per
 * holder while the callback is still set; bindContent fills in the texts each time an item is
 * shown. The second and third lines hide when their text is null, so a row shrinks to the content
 * it has.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class ItemList3Delegate<T> implements ItemDelegate<ItemList3WithExtraBinding, ListItemWithExtra<T>> {
    public Function1<? super ListItemWithExtra<T>, Unit> onItemClick;

    public ItemList3Delegate(Function1<? super ListItemWithExtra<T>, Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public int getViewType() {
        // Fixed view-type id 21 that tags rows produced by this delegate.
        return 21;
    }

    @Override
    public void release() {
        // Clears the callback; rows bound afterwards get no click listener, while listeners
        // already set keep their own reference.
        this.onItemClick = null;
    }

    @Override
    public void bind(ItemList3WithExtraBinding binding, DelegateViewHolder<ItemList3WithExtraBinding, ListItemWithExtra<T>> holder) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Function1<? super ListItemWithExtra<T>, Unit> listener = this.onItemClick;
        if (listener != null) {
            binding.getRoot().setOnClickListener(new ItemList3ClickListener(listener, binding, holder));
        }
    }

    @Override
    public void bindContent(ItemList3WithExtraBinding binding, ListItemWithExtra<T> data) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(data, "data");
        TextView tv1 = binding.tv1;
        Intrinsics.checkNotNullExpressionValue(tv1, "binding.tv1");
        tv1.setText(data.getText1());
        View tv2Container = binding.tv2;
        Intrinsics.checkNotNullExpressionValue(tv2Container, "binding.tv2");
        // GONE rather than INVISIBLE, so a null line takes no space; the text is still set
        // afterwards, and a null value clears any text left over from a recycled row.
        tv2Container.setVisibility(data.getText2() != null ? View.VISIBLE : View.GONE);
        TextView tv2 = binding.tv2;
        Intrinsics.checkNotNullExpressionValue(tv2, "binding.tv2");
        tv2.setText(data.getText2());
        View tv3Container = binding.tv3;
        Intrinsics.checkNotNullExpressionValue(tv3Container, "binding.tv3");
        tv3Container.setVisibility(data.getText3() != null ? View.VISIBLE : View.GONE);
        TextView tv3 = binding.tv3;
        Intrinsics.checkNotNullExpressionValue(tv3, "binding.tv3");
        tv3.setText(data.getText3());
        TextView tvExtra = binding.tvExtra;
        Intrinsics.checkNotNullExpressionValue(tvExtra, "binding.tvExtra");
        // The extra text has no visibility rule and is always shown.
        tvExtra.setText(data.getExtra());
    }

    @Override
    public ItemList3WithExtraBinding inflateBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ItemList3WithExtraBinding binding = ItemList3WithExtraBinding.inflate(inflater, parent, attachToParent);
        Intrinsics.checkNotNullExpressionValue(binding, "ItemList3WithExtraBindin…, parent, attachToParent)");
        return binding;
    }
}
