/*
 * A list delegate for a header row. It sets the title and the back button's visibility from a
 * DateHeaderItem. It attaches a back-click handler only if a callback exists at attach time, and
 * that handler reads the field again on every click. release nulls the callback.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ItemHeaderDelegate implements ItemDelegate<ItemHeaderBinding, DateHeaderItem> {

    public Function0<Unit> backClickListener;

    public ItemHeaderDelegate(Function0<Unit> backClickListener) {
        this.backClickListener = backClickListener;
    }

    /**
     * Kotlin default-argument bridge: when bit 0 of i is set, the passed callback is ignored.
     * Example: i = 1 stores null, so attachListeners sets no back handler.
     */
    public ItemHeaderDelegate(Function0 callback, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : callback);
    }

    @Override
    public int getLayoutRes() {
        return 11;
    }

    @Override
    public void release() {
        this.backClickListener = null;
    }

    @Override
    public void attachListeners(ItemHeaderBinding binding, DelegateViewHolder<ItemHeaderBinding, DateHeaderItem> holder) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(holder, "holder");
        // If the callback is null when the row is attached, no handler is set, even if a callback
        // is set later.
        if (this.backClickListener != null) {
            binding.ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Read at click time, so nothing happens after release()
                    Function0<Unit> callback = ItemHeaderDelegate.this.backClickListener;
                    if (callback != null) {
                        callback.invoke();
                    }
                }
            });
        }
    }

    @Override
    public void bindData(ItemHeaderBinding binding, DateHeaderItem data) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(data, "data");
        View imageView = binding.ivBack;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivBack");
        // A hidden back button takes no space.
        imageView.setVisibility(!data.isBackVisible() ? View.GONE : View.VISIBLE);
        TextView textView = binding.tvHeader;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvHeader");
        textView.setText(data.getTitle());
    }

    @Override
    public ItemHeaderBinding inflateBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ItemHeaderBinding it = ItemHeaderBinding.inflate(inflater, parent, attachToParent);
        // The string only labels the null check's error message.
        Intrinsics.checkNotNullExpressionValue(it, "ItemHeaderBinding.inflat\u2026, parent, attachToParent)");
        return it;
    }
}
