package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Adapter delegate that draws one calendar day cell and forwards clicks on it.
 */
public final class DayDelegate implements ItemDelegate<ItemCalendarDayBinding, CalendarDayUiModel> {
  public wc1<? super CalendarDayUiModel, da1> onItemClick;
  public ThemeHelper themeHelper;

  public DayDelegate(wc1<? super CalendarDayUiModel, da1> onItemClick) {
    this.onItemClick = onItemClick;
  }

  @Override
  public int getViewType() {
    return 2;
  }

  /**
   * Only listeners attached after this call are skipped. A listener already attached keeps its own
   * reference to the callback.
   */
  @Override
  public void release() {
    onItemClick = null;
  }

  @Override
  public void attachListeners(ItemCalendarDayBinding binding,
      DelegateViewHolder<ItemCalendarDayBinding, CalendarDayUiModel> holder) {
    ud1.e(binding, "binding");
    ud1.e(holder, "holder");
    ViewGroup root = binding.a();
    ud1.d(root, "binding.root");
    Context context = root.getContext();
    // themeHelper is set here, so attachListeners must run before bindData, or bindData hits a
    // null themeHelper.
    Object object = y71.a(context, ThemeEntryPoint.class);
    ud1.d(object, "EntryPointAccessors.from…temContainer::class.java)");
    ThemeEntryPoint entryPoint = (ThemeEntryPoint) object;
    themeHelper = entryPoint.getThemeHelper();
    // The field is read once so the null check and the use see the same value.
    wc1<? super CalendarDayUiModel, da1> clickLister = onItemClick;
    if (clickLister != null) {
      binding.a().setOnClickListener(new DayClickListener(clickLister, binding, holder));
    }
  }

  @Override
  public void bindData(ItemCalendarDayBinding binding, CalendarDayUiModel data) {
    int dayColor;
    ud1.e(binding, "binding");
    ud1.e(data, "data");
    // Only the current date gets the accent colour. All other days use the default text colour.
    if(data.isCurrentDate()) {
      dayColor = themeHelper.getAccentColor(binding.a().getContext());
    } else {
      dayColor = themeHelper.getDefaultTextColor();
    }

    binding.tvDay.setText(data.getDay());
    binding.tvDay.setTextColor(dayColor);
    // Reset on every bind so a recycled cell drops any background set earlier.
    binding.tvDay.setBackground(null);
  }

  @Override
  @NonNull
  public ItemCalendarDayBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    ud1.e(inflater, "inflater");
    ItemCalendarDayBinding inflate = ItemCalendarDayBinding.inflate(inflater, parent, attachToParent);
    ud1.d(inflate, "ItemCalendarDayBinding.i…, parent, attachToParent)");
    return inflate;
  }

  public interface ThemeEntryPoint {
    @NonNull
    ThemeHelper getThemeHelper();
  }
}
