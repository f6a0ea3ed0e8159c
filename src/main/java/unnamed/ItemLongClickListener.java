/*
 * A long-click handler that passes the holder's current model to a callback.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final Function1 clickListener;
    public final DelegateViewHolder holder;

    /**
     * binding is accepted but not stored.
     */
    public ItemLongClickListener(Function1 callback, ItemTable2Binding binding, DelegateViewHolder delegateViewHolder) {
        this.clickListener = callback;
        this.holder = delegateViewHolder;
    }

    @Override
    public final boolean onLongClick(View it) {
        this.clickListener.invoke(this.holder.getModel());
        // Returning true marks the long press consumed, so Android does not also deliver a click
        // for it.
        return true;
    }
}
