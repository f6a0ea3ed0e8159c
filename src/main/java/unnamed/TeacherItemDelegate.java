/*
 * Adapter delegate for teacher rows, with view type 27. It inflates ItemTeacherBinding and binds
 * the name, email, phone and description. Email, phone and description are each hidden when null.
 * The iv view is shown only when isNotUse is true. The click listener passes the holder's current
 * model to onItemClick, and release clears that callback.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TeacherItemDelegate<T> implements ItemDelegate<ItemTeacherBinding, TeacherUiModel<T>> {

    /**
     * Nullable: release sets it to null, after which no new click listeners are attached.
     */
    public Function1<? super TeacherUiModel<T>, Unit> onItemClick;

    public TeacherItemDelegate(Function1<? super TeacherUiModel<T>, Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public int getViewType() {
        return 27;
    }

    @Override
    public void release() {
        this.onItemClick = null;
    }

    @Override
    public void attachClickListener(ItemTeacherBinding binding, DelegateViewHolder<ItemTeacherBinding, TeacherUiModel<T>> holder) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The callback is captured at attach time, so a listener already set keeps using it even
        // after release.
        final Function1<? super TeacherUiModel<T>, Unit> listener = this.onItemClick;
        if (listener != null) {
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // The model is read from the holder at click time, so a reused holder reports
                    // the row it currently shows.
                    listener.invoke(holder.getModel());
                }
            });
        }

    }

    @Override
    public void bindData(ItemTeacherBinding binding, TeacherUiModel<T> data) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(data, "data");
        TextView textView = binding.tvName;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvName");
        textView.setText(data.getName());
        textView = binding.tvEmail;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvEmail");
        textView.setText(data.getEmail());
        textView = binding.tvEmail;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvEmail");
        String email = data.getEmail();
        boolean visible = email != null;
        // Only null hides the view; an empty string stays
        // visible.
        textView.setVisibility(visible ? View.VISIBLE : View.GONE);
        textView = binding.tvPhone;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvPhone");
        // Phone and description below follow the same rule as email: only null hides the view.
        textView.setText(data.getPhone());
        textView = binding.tvPhone;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvPhone");
        visible = data.getPhone() != null;
        textView.setVisibility(visible ? View.VISIBLE : View.GONE);
        textView = binding.tvDesc;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvDesc");
        textView.setText(data.getDescription());
        textView = binding.tvDesc;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvDesc");
        visible = data.getDescription() != null;
        textView.setVisibility(visible ? View.VISIBLE : View.GONE);
        View imageView = binding.iv;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.iv");
        // The iv view is shown only when the teacher is marked by isNotUse.
        imageView.setVisibility(data.isNotUse() ? View.VISIBLE : View.GONE);
    }

    @Override
    public ItemTeacherBinding inflateBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ItemTeacherBinding binding = ItemTeacherBinding.inflate(inflater, parent, attachToParent);
        Intrinsics.checkNotNullExpressionValue(binding, "ItemTeacherBinding.infla\u2026, parent, attachToParent)");
        return binding;
    }
}
