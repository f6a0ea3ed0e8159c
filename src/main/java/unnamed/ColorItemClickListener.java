/*
 * Click listener that reads the holder's model only when a click happens and passes it to the
 * stored callback, so a recycled holder reports the item it currently shows.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.view.View;

public final class ColorItemClickListener implements View.OnClickListener {
    public final DelegateViewHolder $holder;
    public final Function1 $onItemClick;

    public ColorItemClickListener(Function1 function1, ItemColorBinding itemColorBinding, DelegateViewHolder delegateViewHolder) {
        this.$onItemClick = function1;
        this.$holder = delegateViewHolder;
    }

    @Override
    public final void onClick(View view) {
        this.$onItemClick.invoke(this.$holder.getModel());
    }
}
