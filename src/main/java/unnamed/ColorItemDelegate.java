/*
 * List-item delegate for colour swatches: it inflates ItemColorBinding, attaches a click listener
 * once per holder in bind, and paints each swatch in bindContent. bind must run before
 * bindContent, because bind fetches the DrawableHelper through the Hilt application entry point,
 * and bindContent throws an uninitialized-property error while that field is still null. After
 * release the callback is gone, so holders bound later get no click listener.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import dagger.hilt.android.EntryPointAccessors;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

public final class ColorItemDelegate implements ItemDelegate<ItemColorBinding, ColorUiModel> {
    /**
     * Reassigned on every bind from the application component and shared by all holders this
     * delegate serves.
     */
    public DrawableHelper drawableHelper;
    public Function1<? super ColorUiModel, Unit> onItemClick;

    public ColorItemDelegate(Function1<? super ColorUiModel, Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public int getViewType() {
        // Fixed view-type id 6 that tags rows produced by this delegate.
        return 6;
    }

    @Override
    public void release() {
        // Drops the callback from the delegate; listeners already attached to views keep their own
        // reference to it.
        this.onItemClick = null;
    }

    @Override
    public void bind(ItemColorBinding binding, DelegateViewHolder<ItemColorBinding, ColorUiModel> holder) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(holder, "holder");
        ViewGroup root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        Context context = root.getContext();
        Object entryPoint = EntryPointAccessors.fromApplication(context, ColorItemEntryPoint.class);
        Intrinsics.checkNotNullExpressionValue(entryPoint, "EntryPointAccessors.from…temContainer::class.java)");
        this.drawableHelper = ((ColorItemEntryPoint) entryPoint).getDrawableHelper();
        // Copied to a local so the null check and the listener see the same value; once released,
        // no listener is set.
        Function1<? super ColorUiModel, Unit> listener = this.onItemClick;
        if (listener != null) {
            binding.getRoot().setOnClickListener(new ColorItemClickListener(listener, binding, holder));
        }
    }

    @Override
    public void bindContent(ItemColorBinding binding, ColorUiModel data) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(data, "data");
        ImageView ivColor = binding.ivColor;
        Intrinsics.checkNotNullExpressionValue(ivColor, "binding.ivColor");
        Drawable drawable;
        // Selected swatches get a drawable from createSelectedDrawable, built with the view's
        // context and the extra argument 2; unselected ones get a plain colour drawable.
        if (data.isSelected()) {
            DrawableHelper helper = this.drawableHelper;
            if (helper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("drawableHelper");
                throw null;
            }
            ViewGroup root = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            Context context = root.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
            drawable = helper.createSelectedDrawable(context, data.getColor(), 2);
        } else {
            DrawableHelper helper2 = this.drawableHelper;
            if (helper2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("drawableHelper");
                throw null;
            }
            drawable = helper2.createColorDrawable(data.getColor());
        }
        // Replaces the background a recycled view may still show from its previous item.
        ivColor.setBackground(drawable);
    }

    @Override
    public ItemColorBinding inflateBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ItemColorBinding binding = ItemColorBinding.inflate(inflater, parent, attachToParent);
        Intrinsics.checkNotNullExpressionValue(binding, "ItemColorBinding.inflate…, parent, attachToParent)");
        return binding;
    }

    /**
     * Hilt entry point through which bind obtains the DrawableHelper from the application
     * component.
     */
    public static interface ColorItemEntryPoint {
        public abstract DrawableHelper getDrawableHelper();
    }
}
