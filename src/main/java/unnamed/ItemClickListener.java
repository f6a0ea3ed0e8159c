/*
 * A click handler that passes the holder's current model to a callback.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ItemClickListener implements View.OnClickListener {
    public final Function1 clickListener;
    public final DelegateViewHolder holder;

    /**
     * binding is accepted but not stored.
     */
    public ItemClickListener(Function1 callback, ItemTable2Binding binding, DelegateViewHolder delegateViewHolder) {
        this.clickListener = callback;
        this.holder = delegateViewHolder;
    }

    @Override
    public final void onClick(View v) {
        // The model is read at click time, so a recycled holder reports the item bound at that
        // moment.
        this.clickListener.invoke(this.holder.getModel());
    }
}
