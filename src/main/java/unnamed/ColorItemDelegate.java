package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Binds color swatches. drawableHelper is filled in bind, and bindContent depends on it.
 */
public final class ColorItemDelegate implements ItemDelegate<ItemColorBinding, ColorUiModel> {
    public DrawableHelper drawableHelper;
    public Function1<? super ColorUiModel, Unit> onItemClick;

    public ColorItemDelegate(Function1<? super ColorUiModel, Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public int getViewType() {
        return 6;
    }

    @Override
    public void release() {
        this.onItemClick = null;
    }

    @Override
    public void bind(ItemColorBinding binding, DelegateViewHolder<ItemColorBinding, ColorUiModel> holder) {
        Intrinsics.e(binding, "binding");
        Intrinsics.e(holder, "holder");
        ViewGroup root = binding.getRoot();
        Intrinsics.d(root, "binding.root");
        Context context = root.getContext();
        // Fetches the helper from the application entry point on every bind call.
        Object entryPoint = EntryPointAccessors.fromApplication(context, ColorItemEntryPoint.class);
        Intrinsics.d(entryPoint, "EntryPointAccessors.from…temContainer::class.java)");
        this.drawableHelper = ((ColorItemEntryPoint) entryPoint).getDrawableHelper();
        // Copied to a local so the null check and the use see the same value.
        Function1<? super ColorUiModel, Unit> listener = this.onItemClick;
        if (listener != null) {
            // The listener receives the holder, not the data, so a click reports whatever model
            // the holder has at that moment.
            binding.getRoot().setOnClickListener(new ColorItemClickListener(listener, binding, holder));
        }
    }

    @Override
    public void bindContent(ItemColorBinding binding, ColorUiModel data) {
        Intrinsics.e(binding, "binding");
        Intrinsics.e(data, "data");
        ImageView ivColor = binding.ivColor;
        Intrinsics.d(ivColor, "binding.ivColor");
        Drawable drawable;
        // Selected items get the selected-variant drawable built with the view context; others get
        // a plain color drawable.
        if (data.isSelected()) {
            DrawableHelper helper = this.drawableHelper;
            // bindContent relies on bind having run first. While drawableHelper is still null, it
            // does not go on to draw.
            if (helper == null) {
                Intrinsics.q("drawableHelper");
                throw null;
            }
            ViewGroup root = binding.getRoot();
            Intrinsics.d(root, "binding.root");
            Context context = root.getContext();
            Intrinsics.d(context, "binding.root.context");
            drawable = helper.createSelectedDrawable(context, data.getColor(), 2);
        } else {
            DrawableHelper helper2 = this.drawableHelper;
            if (helper2 == null) {
                Intrinsics.q("drawableHelper");
                throw null;
            }
            drawable = helper2.createColorDrawable(data.getColor());
        }
        // The drawable goes on the background of ivColor, not on its image.
        ivColor.setBackground(drawable);
    }

    @Override
    public ItemColorBinding inflateBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        Intrinsics.e(inflater, "inflater");
        ItemColorBinding binding = ItemColorBinding.inflate(inflater, parent, attachToParent);
        Intrinsics.d(binding, "ItemColorBinding.inflate…, parent, attachToParent)");
        return binding;
    }

    public static interface ColorItemEntryPoint {
        public abstract DrawableHelper getDrawableHelper();
    }
}
