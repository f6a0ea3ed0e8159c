/*
 * Renders one calendar day cell in a delegate-based list. inflateBinding creates the
 * ItemCalendarDayBinding, bind wires the holder, and bindData fills in the day text, background
 * and text color. bind fetches a ThemeHelper through a Hilt entry point and stores it in a field
 * that bindData reads later, so bind must run before bindData. The click callback is optional, and
 * release clears it so later bind calls attach no listener.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renmelor.timetableforstudents.R;

import dagger.hilt.android.EntryPointAccessors;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DayHeaderDelegate implements ItemDelegate<ItemCalendarDayBinding, CalendarDayModel> {
    /**
     * Nullable; when it is null at bind time, the cell gets no click listener from this delegate.
     */
    public Function1<? super CalendarDayModel, Unit> onItemClick;

    /**
     * Null until the first bind; read by bindData for the text color.
     */
    public ThemeHelper themeHelper;

    @Override
    public int getViewType() {
        return 4;
    }

    @Override
    public void release() {
        this.onItemClick = null;
    }

    @Override
    public void bind(ItemCalendarDayBinding itemCalendarDayBinding, DelegateViewHolder<ItemCalendarDayBinding, CalendarDayModel> viewHolder) {
        Intrinsics.checkNotNullParameter(itemCalendarDayBinding, "binding");
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        final ViewGroup root = itemCalendarDayBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        // Looked up from the application through the context of the cell's root view, on every
        // bind.
        final Object entryPoint = EntryPointAccessors.fromApplication(root.getContext(), DayHeaderDelegate.ThemeHelperEntryPoint.class);
        Intrinsics.checkNotNullExpressionValue(entryPoint, "EntryPointAccessors.from\u2026temContainer::class.java)");
        this.themeHelper = ((DayHeaderDelegate.ThemeHelperEntryPoint)entryPoint).getThemeHelper();
        final Function1<? super CalendarDayModel, Unit> listener = this.onItemClick;
        // With no callback, any click listener already on the root is left as it was.
        if (listener != null) {
            itemCalendarDayBinding.getRoot().setOnClickListener(new DayClickListener(listener, itemCalendarDayBinding, viewHolder));
        }
    }

    @Override
    public void bindData(ItemCalendarDayBinding itemCalendarDayBinding, CalendarDayModel itemModel) {
        Intrinsics.checkNotNullParameter(itemCalendarDayBinding, "binding");
        Intrinsics.checkNotNullParameter(itemModel, "data");
        final TextView tvDay = itemCalendarDayBinding.tvDay;
        Intrinsics.checkNotNullExpressionValue(tvDay, "binding.tvDay");
        tvDay.setText(itemModel.getDay());
        // The solid date background is set on every bindData, so each cell gets the same style
        // whatever it showed before.
        itemCalendarDayBinding.tvDay.setBackgroundResource(R.drawable.background_date_solid);
        TextView textView = itemCalendarDayBinding.tvDay;
        ThemeHelper themeHelper = this.themeHelper;
        // If bindData runs before any bind, themeHelper is still null and Kotlin's
        // uninitialized-property exception is thrown instead of setting the color.
        if (themeHelper != null) {
            textView.setTextColor(themeHelper.getTextColor(textView.getContext()));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("themeHelper");
            // Never reached, because the call above always throws.
            throw null;
        }
    }

    @Override
    public ItemCalendarDayBinding inflateBinding(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final ItemCalendarDayBinding inflate = ItemCalendarDayBinding.inflate(inflater, viewGroup, attachToParent);
        Intrinsics.checkNotNullExpressionValue(inflate, "ItemCalendarDayBinding.i\u2026, parent, attachToParent)");
        return inflate;
    }

    /**
     * Passing null makes every cell non-clickable through this delegate.
     */
    public DayHeaderDelegate(Function1<? super CalendarDayModel, Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Hilt entry point used in bind to reach the ThemeHelper from code that is not injected
     * itself.
     */
    public interface ThemeHelperEntryPoint {
        ThemeHelper getThemeHelper();
    }
}
