package unnamed;

import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

/**
 * A fragment that shows the view of a date selector in the given theme and forwards the
 * selection changes to the registered listeners.
 */
public final class MaterialCalendarFragment<S> extends PickerFragment<S> {

    public int themeResId;

    public DateSelector<S> dateSelector;

    public CalendarConstraints calendarConstraints;

    /**
     * Returns a new instance of this fragment with the provided parameters stored in its arguments.
     *
     * @param dateSelector        the selector whose view is shown
     * @param themeResId          the style resource to style the fragment with
     * @param calendarConstraints the constraints passed on to the selector
     * @param <T>                 the selection type
     * @return a new fragment
     */
    public static <T> MaterialCalendarFragment<T> newInstance(
        DateSelector<T> dateSelector,
        @StyleRes int themeResId,
        CalendarConstraints calendarConstraints) {
        // Parameters go into the arguments so they survive when the fragment manager re-creates
        // the fragment with the no-argument constructor.
        MaterialCalendarFragment<T> materialCalendar = new MaterialCalendarFragment<>();
        Bundle args = new Bundle();
        args.putInt("THEME_RES_ID_KEY", themeResId);
        args.putParcelable("DATE_SELECTOR_KEY", dateSelector);
        args.putParcelable("CALENDAR_CONSTRAINTS_KEY", calendarConstraints);
        materialCalendar.setArguments(args);
        return materialCalendar;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys match newInstance, so onCreate can read from either bundle.
        outState.putInt("THEME_RES_ID_KEY", themeResId);
        outState.putParcelable("DATE_SELECTOR_KEY", dateSelector);
        outState.putParcelable("CALENDAR_CONSTRAINTS_KEY", calendarConstraints);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state takes priority over the arguments because it holds the current fields. The
        // fragment must be created through newInstance, or both bundles can be null here.
        if (savedInstanceState == null) {
            savedInstanceState = getArguments();
        }

        // A missing theme key reads as 0.
        themeResId = savedInstanceState.getInt("THEME_RES_ID_KEY");
        dateSelector = savedInstanceState.getParcelable("DATE_SELECTOR_KEY");
        calendarConstraints = savedInstanceState.getParcelable("CALENDAR_CONSTRAINTS_KEY");
    }

    @Nullable
    @Override
    public View onCreateView(
        LayoutInflater layoutInflater,
        @Nullable ViewGroup viewGroup,
        Bundle bundle) {
        // Wrapping the inflater in the theme styles the selector view with themeResId without
        // changing the activity's theme.
        ContextThemeWrapper contextThemeWrapper =
            new ContextThemeWrapper(getContext(), themeResId);
        LayoutInflater themedInflater = layoutInflater.cloneInContext(contextThemeWrapper);

        return dateSelector
            .createView(
                themedInflater,
                viewGroup,
                bundle,
                calendarConstraints,
                new OnSelectionChangedListener<S>() {
                    // Each selection is forwarded to every listener in
                    // onSelectionChangedListeners, in iteration order.
                    @Override
                    public void onSelect(S selection) {
                        for (OnSelectionChangedListener<S> onSelectionChangedListener :
                            onSelectionChangedListeners) {
                            onSelectionChangedListener.onSelect(selection);
                        }
                    }
                });
    }
}
