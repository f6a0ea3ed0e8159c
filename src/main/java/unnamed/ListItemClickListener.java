/*
 * On each click, invokes the Function1 with the holder's model as read at that moment; the binding
 * argument is not kept.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ListItemClickListener implements View.OnClickListener {
    public final Function1 listener;
    public final DelegateViewHolder holder;

    @Override
    public final void onClick(View view) {
        this.listener.invoke(this.holder.getModel());
    }

    public ListItemClickListener(Function1 listener, ItemList2Binding binding, DelegateViewHolder holder) {
        this.listener = listener;
        this.holder = holder;
    }
}
