/*
 * Forwards each click to the listener's o method with the holder's model as read at click time;
 * the binding argument is not stored.
 */
package unnamed;

import android.view.View;

public final class DayClickListener implements View.OnClickListener {
    public final wc1 listener;
    public final DelegateViewHolder holder;

    @Override
    public final void onClick(View view) {
        this.listener.o(this.holder.getModel());
    }

    public DayClickListener(wc1 listener, ItemCalendarDayBinding itemCalendarDayBinding, DelegateViewHolder holder) {
        this.listener = listener;
        this.holder = holder;
    }
}
