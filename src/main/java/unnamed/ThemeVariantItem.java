/*
 * List delegate for theme variants. Each row shows a swatch drawable, the variant's name on a
 * radio button, and whether that variant is selected; a tap passes the row's inner model to
 * onClick. attachListeners fetches the DrawableHelper from a Hilt entry point, so it must run
 * before bindData. If bindData runs first, it throws an uninitialized-property error. The helper
 * is kept in one field of the delegate and shared by every row.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import dagger.hilt.android.EntryPointAccessors;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeVariantItem<Model> implements ItemDelegate<ItemThemeVariantBinding, ThemeVariantListItem<Model>> {

   public final Function1<Model, Unit> onClick;

   /**
    * Set in attachListeners rather than in the constructor, because the entry point needs a
    * Context, which is taken from the row view.
    */
   public DrawableHelper drawableHelper;

   public ThemeVariantItem(Function1<? super Model, Unit> onClick) {
      super();
      Intrinsics.checkNotNullParameter(onClick, "onClick");
      this.onClick = (Function1)onClick;
   }

   public int getViewType() {
      // Fixed view type 29 marks rows handled by this delegate.
      return 29;
   }

   /**
    * There is nothing to clear here: onClick is final and the helper stays cached.
    */
   public void release() {
   }

   public void attachListeners(ItemThemeVariantBinding binding, final DelegateViewHolder<ItemThemeVariantBinding, ThemeVariantListItem<Model>> holder) {
      Intrinsics.checkNotNullParameter(binding, "binding");
      Intrinsics.checkNotNullParameter(holder, "holder");

      Object entryPoint = EntryPointAccessors.fromApplication(binding.getRoot().getContext(), ThemeVariantItem.DrawableHelperProvider.class);
      Intrinsics.checkNotNullExpressionValue(entryPoint, "EntryPointAccessors.from…temContainer::class.java)");
      // Every attachListeners call replaces this shared field, which ends up holding the helper
      // from the latest call.
      this.drawableHelper = ((ThemeVariantItem.DrawableHelperProvider)entryPoint).getDrawableHelper();
      binding.getRoot().setOnClickListener(new View.OnClickListener() {
         public final void onClick(View view) {
            Function1 callback = ThemeVariantItem.this.onClick;
            // The model is read at tap time, so a recycled holder passes its current item. The
            // list-item wrapper is unwrapped, so onClick receives the Model itself.
            Object model = ((ThemeVariantListItem)holder.getModel()).getModel();
            callback.invoke(model);
         }
      });
   }

   public void bindData(ItemThemeVariantBinding binding, ThemeVariantListItem<Model> data) {
      Intrinsics.checkNotNullParameter(binding, "binding");
      Intrinsics.checkNotNullParameter(data, "data");

      // The resource ID is resolved against the view's context before the drawable is loaded.
      // The variant's colour resource, shown as its swatch.
      int imageResId = data.getResId();
      if (this.drawableHelper != null) {
         Drawable drawable = drawableHelper.getDrawable(imageResId);
         binding.ivVariant.setImageDrawable(drawable);
         RadioButton radioButton = binding.rbVariant;
         Intrinsics.checkNotNullExpressionValue(radioButton, "binding.rbVariant");
         radioButton.setText((CharSequence)data.getName());
         radioButton = binding.rbVariant;
         Intrinsics.checkNotNullExpressionValue(radioButton, "binding.rbVariant");
         radioButton.setChecked(data.isSelected());
      } else {
         // Reached when bindData runs before any attachListeners call. It throws, so nothing in
         // the row is bound.
         Intrinsics.throwUninitializedPropertyAccessException("drawableHelper");
      }

   }

   public ItemThemeVariantBinding inflateBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      ItemThemeVariantBinding binding = ItemThemeVariantBinding.inflate(inflater, parent, attachToParent);
      Intrinsics.checkNotNullExpressionValue(binding, "ItemThemeVariantBinding.…, parent, attachToParent)");
      return binding;
   }

   public interface DrawableHelperProvider {
      DrawableHelper getDrawableHelper();
   }
}
