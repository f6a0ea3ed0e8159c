/*
 * Supplies the calendar-day cell for a delegate-driven list. It inflates the cell's binding,
 * registers no listeners and hides the root view on every bind, so each cell takes its slot as
 * empty space. View type 3 identifies these cells among the list's item kinds.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarDayDelegate implements ItemDelegate<ItemCalendarDayBinding, CalendarDayItem> {
	@Override
	public int getViewType() {
		return 3;
	}

	@Override
	public void release() {
	}

	@Override
	public void attachListeners(ItemCalendarDayBinding binding, DelegateViewHolder<ItemCalendarDayBinding, CalendarDayItem> holder) {
		Intrinsics.checkNotNullParameter(binding, "binding");
		Intrinsics.checkNotNullParameter(holder, "holder");
	}

	@Override
	public void bindData(ItemCalendarDayBinding binding, CalendarDayItem data) {
		Intrinsics.checkNotNullParameter(binding, "binding");
		Intrinsics.checkNotNullParameter(data, "data");
		View root = binding.getRoot();
		Intrinsics.checkNotNullExpressionValue(root, "binding.root");
		// The cell keeps its space in the layout but shows nothing, whatever
		// the data holds.
		root.setVisibility(View.INVISIBLE);
	}

	@Override
	public ItemCalendarDayBinding inflateBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		ItemCalendarDayBinding inflate = ItemCalendarDayBinding.inflate(inflater, parent, attachToParent);
		Intrinsics.checkNotNullExpressionValue(inflate, "ItemCalendarDayBinding.i…, parent, attachToParent)");
		return inflate;
	}
}
