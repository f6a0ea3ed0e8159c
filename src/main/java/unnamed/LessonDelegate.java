package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Adapter delegate for a lesson row: a name, a colour swatch and an icon shown only for unused
 * lessons.
 */
public final class LessonDelegate<T> implements ItemDelegate<LessonItemBinding, ListItemWithIconUiModel<T>> {
  public wc1<? super ListItemWithIconUiModel<T>, da1> onItemClick;
  public DrawableHelper drawableHelper;
  public ThemeHelper themeHelper;

  public LessonDelegate(wc1<? super ListItemWithIconUiModel<T>, da1> onItemClick) {
    this.onItemClick = onItemClick;
  }

  @Override
  public int getViewType() {
    return 15;
  }

  /**
   * Listeners already attached keep their own reference. Only later attachListeners calls skip the
   * click listener.
   */
  @Override
  public void release() {
    onItemClick = null;
  }

  @Override
  public void attachListeners(LessonItemBinding binding,
      DelegateViewHolder<LessonItemBinding, ListItemWithIconUiModel<T>> holder) {
    ud1.e(binding, "binding");
    ud1.e(holder, "holder");
    ViewGroup root = binding.a();
    ud1.d(root, "binding.root");
    Context context = root.getContext();
    // Both helpers come from the entry point here. bindData depends on them, so it must not run
    // before attachListeners.
    Object object = y71.a(context, LessonEntryPoint.class);
    ud1.d(object, "EntryPointAccessors.from…temContainer::class.java)");
    LessonEntryPoint entryPoint = (LessonEntryPoint) object;
    themeHelper = entryPoint.getThemeHelper();
    drawableHelper = entryPoint.getDrawableHelper();
    wc1<? super ListItemWithIconUiModel<T>, da1> clickLister = onItemClick;
    if (clickLister != null) {
      binding.a().setOnClickListener(new LessonClickListener(clickLister, binding, holder));
    }
  }

  @Override
  public void bindData(LessonItemBinding binding, ListItemWithIconUiModel<T> data) {
    int color;
    ud1.e(binding, "binding");
    ud1.e(data, "data");
    // A lesson without its own colour falls back to the theme's default colour.
    Number lessonColor = data.getColor();
    if (lessonColor != null) {
      color = themeHelper.getItemColor(binding.a().getContext(), lessonColor.intValue());
    } else {
      color = themeHelper.getDefaultColor(binding.a().getContext());
    }
    Drawable drawable = drawableHelper.getDrawable(color);

    TextView nameView = binding.tvName;
    ud1.d(nameView, "binding.tvName");
    nameView.setText(data.getName());
    View unusedIcon = binding.ivUnused;
    ud1.d(unusedIcon, "binding.ivUnused");
    // 0 is View.VISIBLE and 8 is View.GONE, so a used lesson's icon takes no space.
    unusedIcon.setVisibility(data.isUnused() ? 0 : 8);
    binding.ivColor.setImageDrawable(drawable);
  }

  @Override
  @NonNull
  public LessonItemBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    ud1.e(inflater, "inflater");
    LessonItemBinding inflate = LessonItemBinding.inflate(inflater, parent, attachToParent);
    ud1.d(inflate, "ItemLessonBinding.inflat…, parent, attachToParent)");
    return inflate;
  }

  public interface LessonEntryPoint {
    @NonNull
    ThemeHelper getThemeHelper();

    @NonNull
    DrawableHelper getDrawableHelper();
  }
}
