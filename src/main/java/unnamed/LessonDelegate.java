/*
 * Adapter delegate for lesson rows, view type 15, showing a name, a colour swatch and an unused
 * marker. attachListeners pulls ThemeHelper and DrawableHelper from the application's Hilt entry
 * point and, while a callback is set, makes the row clickable. bindData needs both helpers, so
 * attachListeners must have run first: both fields are null until then. The swatch colour comes
 * from the item's own colour when present, otherwise from the theme default, and is wrapped in a
 * new drawable on each bind.
 */
package unnamed;

import dagger.hilt.android.EntryPointAccessors;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LessonDelegate<T> implements ItemDelegate<LessonItemBinding, ListItemWithIconUiModel<T>> {
  public Function1<? super ListItemWithIconUiModel<T>, Unit> onItemClick;
  public DrawableHelper drawableHelper;
  public ThemeHelper themeHelper;

  public LessonDelegate(Function1<? super ListItemWithIconUiModel<T>, Unit> onItemClick) {
    this.onItemClick = onItemClick;
  }

  @Override
  public int getViewType() {
    return 15;
  }

  @Override
  public void release() {
    // Only later attachListeners calls see the null; rows already attached keep the listener they
    // were given.
    onItemClick = null;
  }

  @Override
  public void attachListeners(LessonItemBinding binding,
      DelegateViewHolder<LessonItemBinding, ListItemWithIconUiModel<T>> holder) {
    Intrinsics.checkNotNullParameter(binding, "binding");
    Intrinsics.checkNotNullParameter(holder, "holder");
    View root = binding.getRoot();
    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
    Context context = root.getContext();
    Object object = EntryPointAccessors.fromApplication(context, LessonEntryPoint.class);
    Intrinsics.checkNotNullExpressionValue(object, "EntryPointAccessors.from…temContainer::class.java)");
    LessonEntryPoint entryPoint = (LessonEntryPoint) object;
    // Both helpers are reassigned on each attach and shared by every row this delegate binds.
    themeHelper = entryPoint.getThemeHelper();
    drawableHelper = entryPoint.getDrawableHelper();
    Function1<? super ListItemWithIconUiModel<T>, Unit> clickLister = onItemClick;
    // After release this is skipped, so newly attached rows get no click listener from this
    // delegate.
    if (clickLister != null) {
      binding.getRoot().setOnClickListener(new LessonClickListener(clickLister, binding, holder));
    }
  }

  @Override
  public void bindData(LessonItemBinding binding, ListItemWithIconUiModel<T> data) {
    int color;
    Intrinsics.checkNotNullParameter(binding, "binding");
    Intrinsics.checkNotNullParameter(data, "data");
    // A boxed Number that may be null; a present value is unboxed to int before the theme maps it
    // to a display colour.
    Number lessonColor = data.getColor();
    if (lessonColor != null) {
      color = themeHelper.getItemColor(binding.getRoot().getContext(), lessonColor.intValue());
    } else {
      // Without an item colour, every such lesson shows the same theme default.
      color = themeHelper.getDefaultColor(binding.getRoot().getContext());
    }
    // A fresh drawable per bind, built from the colour resolved above.
    Drawable drawable = drawableHelper.createColorDrawable(color);

    TextView nameView = binding.tvName;
    Intrinsics.checkNotNullExpressionValue(nameView, "binding.tvName");
    nameView.setText(data.getName());
    View unusedIcon = binding.ivUnused;
    Intrinsics.checkNotNullExpressionValue(unusedIcon, "binding.ivUnused");
    // A used lesson's icon takes no space.
    unusedIcon.setVisibility(data.isUnused() ? View.VISIBLE : View.GONE);
    binding.ivColor.setImageDrawable(drawable);
  }

  @Override
  @NonNull
  public LessonItemBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    LessonItemBinding inflate = LessonItemBinding.inflate(inflater, parent, attachToParent);
    Intrinsics.checkNotNullExpressionValue(inflate, "ItemLessonBinding.inflat…, parent, attachToParent)");
    return inflate;
  }

  public interface LessonEntryPoint {
    @NonNull
    ThemeHelper getThemeHelper();

    @NonNull
    DrawableHelper getDrawableHelper();
  }
}
