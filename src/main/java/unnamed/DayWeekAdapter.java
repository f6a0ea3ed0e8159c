/*
 * Binds a row of day-of-week cells: each child view of the root stands for one day, with dayList
 * giving its label and the lazily loaded week order giving its day number. bind must run first,
 * because it pulls ThemeHelper, DrawableHelper and WeekHelper from the Hilt entry point into
 * fields that bindItem and the lazy day list read. bindItem then outlines and recolours each
 * TextView whose day number is in the model's selected list. The click listeners set in bind
 * report the holder's current model together with the tapped cell's day number.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;
import dagger.hilt.android.EntryPointAccessors;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public final class DayWeekAdapter implements ItemDelegate<ItemDayWeek7Binding, DayWeek7UiModel> {

    public final List<String> dayList;
    public Function2<? super DayWeek7UiModel, ? super Integer, Unit> onDayClick;

    // Day numbers in display order, resolved once the week helper is injected
    public final Lazy selectedDays = LazyKt.lazy(new Function0<List<Integer>>() {
        @Override
        public List<Integer> invoke() {
            return weekHelper.getWeekDays();
        }
    });

    public ThemeHelper themeHelper;

    public DrawableHelper drawableHelper;

    public WeekHelper weekHelper;

    public DayWeekAdapter(List<String> dayList,
            Function2<? super DayWeek7UiModel, ? super Integer, Unit> onDayClick) {
        this.dayList = dayList;
        this.onDayClick = onDayClick;
    }

    @Override
    public int getViewType() {
        return 7;
    }

    @Override
    public void release() {
        // Dropping the callback means later bind calls attach no click listeners, while listeners
        // already attached keep the callback they captured.
        this.onDayClick = null;
    }

    @Override
    public void bind(ItemDayWeek7Binding binding, final DelegateViewHolder<ItemDayWeek7Binding, DayWeek7UiModel> holder) {
        LinearLayout root = binding.getRoot();
        Context context = root.getContext();
        Object accessor = EntryPointAccessors.fromApplication(context, DayWeekEntryPoint.class);
        DayWeekEntryPoint entryPoint = (DayWeekEntryPoint) accessor;
        this.themeHelper = entryPoint.getThemeHelper();
        this.drawableHelper = entryPoint.getDrawableHelper();
        this.weekHelper = entryPoint.getWeekHelper();
        // The callback is copied to a local so each listener keeps the value in effect at bind
        // time; when it is null no listeners are set at all.
        final Function2<? super DayWeek7UiModel, ? super Integer, Unit> onClick = this.onDayClick;
        if (onClick != null) {
            ViewGroup group = binding.getRoot();
            int i = 0;

            for (int childCount = group.getChildCount(); i < childCount; ++i) {
                final int index = i;
                View child = group.getChildAt(i);
                child.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // Child index i maps to entry i of the week order, so with an order of [2,
                        // 3, 4, 5, 6, 7, 1] a tap on the first cell reports day 2.
                        onClick.invoke(holder.getModel(), getSelectedDays().get(index));
                    }
                });
            }

        }
    }

    @Override
    public void bindItem(ItemDayWeek7Binding binding, DayWeek7UiModel data) {
        ViewGroup group = binding.getRoot();
        int i = 0;

        for (int childCount = group.getChildCount(); i < childCount; ++i) {
            View child = group.getChildAt(i);
            if (child instanceof TextView) {
                // Cell i is lit when the model's selected list holds the day number at position i
                // of the week order, so both that order and dayList need an entry for every
                // TextView child.
                boolean enabled = data.getSelectedList().contains(this.getSelectedDays().get(i));
                Drawable background;
                if (enabled) {
                    ThemeHelper theme = this.themeHelper;
                    LinearLayout root = binding.getRoot();
                    Context context = root.getContext();
                    int tint = theme.getTextColor(context);
                    DrawableHelper drawables = this.drawableHelper;
                    // Selected cells get an outline tinted with the normal text colour, while
                    // unselected cells have their background cleared to null.
                    background = drawables.createOutlined(context, tint, 2);
                } else {
                    background = null;
                }

                int textColor;
                if (enabled) {
                    ThemeHelper theme = this.themeHelper;
                    textColor = theme.getSelectedTextColor(binding.getRoot().getContext());
                } else {
                    ThemeHelper theme = this.themeHelper;
                    textColor = theme.getTextColor(binding.getRoot().getContext());
                }

                TextView textView = (TextView) child;
                // Background, colour and text are set on every pass, so a reused cell never keeps
                // the state of an earlier model.
                textView.setBackground(background);
                textView.setTextColor(textColor);
                textView.setText(this.dayList.get(i));
            }
        }

    }

    @Override
    public ItemDayWeek7Binding inflateBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        ItemDayWeek7Binding binding = ItemDayWeek7Binding.inflate(inflater, parent, attachToParent);
        return binding;
    }

    public final List<Integer> getSelectedDays() {
        return (List) this.selectedDays.getValue();
    }

    public interface DayWeekEntryPoint {
        ThemeHelper getThemeHelper();

        DrawableHelper getDrawableHelper();

        WeekHelper getWeekHelper();
    }
}
