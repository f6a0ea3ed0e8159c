/*
 * Adapter delegate for calendar day cells, view type 2. inflateBinding creates the cell binding.
 * attachListeners then fetches a ThemeHelper from the application's Hilt entry point and, while a
 * callback is still set, makes the cell clickable. bindData uses that helper to colour the day
 * text, so attachListeners must have run first: themeHelper is null until then. release drops the
 * callback, which only affects cells attached afterwards.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import dagger.hilt.android.EntryPointAccessors;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DayDelegate implements ItemDelegate<ItemCalendarDayBinding, CalendarDayUiModel> {
  public Function1<? super CalendarDayUiModel, Unit> onItemClick;
  public ThemeHelper themeHelper;

  public DayDelegate(Function1<? super CalendarDayUiModel, Unit> onItemClick) {
    this.onItemClick = onItemClick;
  }

  @Override
  public int getViewType() {
    // Identifies the rows this delegate inflates and binds.
    return 2;
  }

  @Override
  public void release() {
    // Listeners already set on cells keep their own reference to the callback; only later
    // attachListeners calls see null.
    onItemClick = null;
  }

  @Override
  public void attachListeners(ItemCalendarDayBinding binding,
      DelegateViewHolder<ItemCalendarDayBinding, CalendarDayUiModel> holder) {
    Intrinsics.checkNotNullParameter(binding, "binding");
    Intrinsics.checkNotNullParameter(holder, "holder");
    ViewGroup root = binding.getRoot();
    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
    Context context = root.getContext();
    // The entry point is resolved from the application component, reached through the root view's
    // context.
    Object object = EntryPointAccessors.fromApplication(context, ThemeEntryPoint.class);
    Intrinsics.checkNotNullExpressionValue(object, "EntryPointAccessors.from…temContainer::class.java)");
    ThemeEntryPoint entryPoint = (ThemeEntryPoint) object;
    // One field shared by every cell of this delegate, reassigned on each attach.
    themeHelper = entryPoint.getThemeHelper();
    Function1<? super CalendarDayUiModel, Unit> clickLister = onItemClick;
    // After release this is skipped, so newly attached cells get no click listener from this
    // delegate.
    if (clickLister != null) {
      binding.getRoot().setOnClickListener(new DayClickListener(clickLister, binding, holder));
    }
  }

  @Override
  public void bindData(ItemCalendarDayBinding binding, CalendarDayUiModel data) {
    int dayColor;
    Intrinsics.checkNotNullParameter(binding, "binding");
    Intrinsics.checkNotNullParameter(data, "data");
    // The current date gets the selected text colour; every other day gets the normal text colour.
    if(data.isCurrentDate()) {
      dayColor = themeHelper.getSelectedTextColor(binding.getRoot().getContext());
    } else {
      dayColor = themeHelper.getTextColor(binding.getRoot().getContext());
    }

    binding.tvDay.setText(data.getDay());
    binding.tvDay.setTextColor(dayColor);
    // Clearing the background on each bind leaves a recycled cell with no background from a
    // previous item.
    binding.tvDay.setBackground(null);
  }

  @Override
  @NonNull
  public ItemCalendarDayBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    ItemCalendarDayBinding inflate = ItemCalendarDayBinding.inflate(inflater, parent, attachToParent);
    Intrinsics.checkNotNullExpressionValue(inflate, "ItemCalendarDayBinding.i…, parent, attachToParent)");
    return inflate;
  }

  public interface ThemeEntryPoint {
    @NonNull
    ThemeHelper getThemeHelper();
  }
}
