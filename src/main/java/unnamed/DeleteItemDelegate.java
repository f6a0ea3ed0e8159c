/*
 * Binds a LessonItem row: its name and count go into two text views. A tap on the row calls
 * onClick, and a tap on the delete icon calls onDelete, each with the holder's current model.
 * release() drops both callbacks, so later taps do nothing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Shows a subject's row with its count and a delete button (view type 21). */
public final class DeleteItemDelegate<T> implements ItemDelegate<ItemListDeleteBinding, LessonItem<T>> {
    public Function1<? super LessonItem<T>, Unit> onDelete;
    public Function1<? super LessonItem<T>, Unit> onClick;

    public DeleteItemDelegate(Function1<? super LessonItem<T>, Unit> onDelete, Function1<? super LessonItem<T>, Unit> onClick) {
        this.onDelete = onDelete;
        this.onClick = onClick;
    }

    @Override
    public int getViewType() {
        return 21;
    }

    @Override
    public void release() {
        // The null checks in the listeners turn taps after this point into no-ops rather than
        // failures.
        onDelete = null;
        onClick = null;
    }

    /** The taps report the row the holder shows at the time of the tap. */
    @Override
    public void bind(ItemListDeleteBinding binding, DelegateViewHolder<ItemListDeleteBinding, LessonItem<T>> holder) {
        binding.getRoot().setOnClickListener(v -> {
            if (onClick != null) onClick.invoke(holder.getModel());
        });
        binding.ivDelete.setOnClickListener(v -> {
            if (onDelete != null) onDelete.invoke(holder.getModel());
        });
    }

    @Override
    public void bindData(ItemListDeleteBinding binding, LessonItem<T> data) {
        // Runs for each item shown, while the listeners set in bind stay as they are and read the
        // model only when tapped.
        binding.tv1.setText(data.getName());
        binding.tv2.setText(data.getCount());
    }

    @Override
    public ItemListDeleteBinding inflateBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ItemListDeleteBinding.inflate(inflater, parent, attachToParent);
    }
}
