package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renmelor.timetableforstudents.R;

/**
 * Shows calendar days as view type 4 and reports taps to onItemClick.
 */
public final class DayHeaderDelegate implements ItemDelegate<ItemCalendarDayBinding, CalendarDayModel> {
    public wc1<? super CalendarDayModel, da1> onItemClick;

    public ThemeHelper themeHelper;

    @Override
    public int getViewType() {
        return 4;
    }

    /**
     * Drops the listener so it is no longer held. Rows bound afterwards get no click handler.
     */
    @Override
    public void release() {
        this.onItemClick = null;
    }

    @Override
    public void bind(ItemCalendarDayBinding itemCalendarDayBinding, DelegateViewHolder<ItemCalendarDayBinding, CalendarDayModel> viewHolder) {
        ud1.e(itemCalendarDayBinding, "binding");
        ud1.e(viewHolder, "holder");
        final ViewGroup root = itemCalendarDayBinding.a();
        ud1.d(root, "binding.root");
        // The theme helper is fetched from the view's context during bind. bindData therefore
        // needs bind to have run first.
        final Object entryPoint = y71.a(root.getContext(), DayHeaderDelegate.ThemeHelperEntryPoint.class);
        ud1.d(entryPoint, "EntryPointAccessors.from\u2026temContainer::class.java)");
        this.themeHelper = ((DayHeaderDelegate.ThemeHelperEntryPoint)entryPoint).getThemeHelper();
        final wc1<? super CalendarDayModel, da1> listener = this.onItemClick;
        if (listener != null) {
            // The click listener reads the holder's model at tap time, so a recycled row reports
            // its current day.
            itemCalendarDayBinding.a().setOnClickListener(new DayClickListener(listener, itemCalendarDayBinding, viewHolder));
        }
    }

    @Override
    public void bindData(ItemCalendarDayBinding itemCalendarDayBinding, CalendarDayModel itemModel) {
        ud1.e(itemCalendarDayBinding, "binding");
        ud1.e(itemModel, "data");
        final TextView tvDay = itemCalendarDayBinding.tvDay;
        ud1.d(tvDay, "binding.tvDay");
        tvDay.setText(itemModel.getDay());
        itemCalendarDayBinding.tvDay.setBackgroundResource(R.drawable.background_date_solid);
        TextView textView = itemCalendarDayBinding.tvDay;
        ThemeHelper themeHelper = this.themeHelper;
        if (themeHelper != null) {
            textView.setTextColor(themeHelper.getTextColor());
        } else {
            // Reached when bindData runs before bind has set themeHelper.
            ud1.q("themeHelper");
            throw null;
        }
    }

    @Override
    public ItemCalendarDayBinding inflateBinding(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        ud1.e(inflater, "inflater");
        final ItemCalendarDayBinding inflate = ItemCalendarDayBinding.inflate(inflater, viewGroup, attachToParent);
        ud1.d(inflate, "ItemCalendarDayBinding.i\u2026, parent, attachToParent)");
        return inflate;
    }

    public DayHeaderDelegate(wc1<? super CalendarDayModel, da1> onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface ThemeHelperEntryPoint {
        ThemeHelper getThemeHelper();
    }
}
