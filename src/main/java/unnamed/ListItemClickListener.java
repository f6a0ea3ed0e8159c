package unnamed;

import android.view.View;

/**
 * Reads the model on each tap, so the report follows whatever the holder holds now.
 */
public final class ListItemClickListener implements View.OnClickListener {
    public final wc1 listener;
    public final DelegateViewHolder holder;

    @Override
    public final void onClick(View view) {
        this.listener.o(this.holder.getModel());
    }

    public ListItemClickListener(wc1 listener, ItemList2Binding binding, DelegateViewHolder holder) {
        this.listener = listener;
        this.holder = holder;
    }
}
