/*
 * Supplies the day pages of a timetable: getDays comes from WeekHelper.getWeekDays, labels from
 * WeekHelper.getShortDayLabels resolved through the context, and getItem makes a fresh
 * TimetableDayItemFragment per position. Each fragment receives a TimetableDayItemFragmentVM.State
 * carrying that position's day in its arguments. getDayName and getItem use the same position to
 * index the label array and the day list, so the label array needs at least getCount entries.
 */
package unnamed;

import android.content.Context;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import com.renmelor.timetableforstudents.app.u_activity.main.fragments.timetable.fragments.day.fragments.TimetableDayItemFragmentVM;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Provides a [TimetableDayItemFragment] per day.
 *
 * @param context used to get [String]-s for name of fragments form string resources
 */
public final class DayOfWeekAdapter implements DayProvider {

    /**
     * Weak handle to the context; the constructor reads it back once to fill context.
     */
    public final WeakReference<Context> contextRef;
    /**
     * Strong reference taken from contextRef at construction; getDayName resolves strings through
     * it.
     */
    public final Context context;

    public final WeekHelper weekHelper;

    public DayOfWeekAdapter(Context context, WeekHelper weekHelper) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(weekHelper, "weekHelper");
        this.weekHelper = weekHelper;
        this.contextRef = new WeakReference<Context>(context);
        Context referencedContext = contextRef.get();
        // The reference was created just above from a non-null parameter, so this get returns that
        // same context.
        Intrinsics.checkNotNull(referencedContext);
        Intrinsics.checkNotNullExpressionValue(referencedContext, "_context.get()!!");
        this.context = referencedContext;
    }

    @Override
    public List<Integer> getDays() {
        return weekHelper.getWeekDays();
    }

    @Override
    public String getDayName(int position) {
        // position indexes the label array; a position past its end throws
        // ArrayIndexOutOfBoundsException.
        String dayName = context.getString(getDayNameResIds()[position]);
        Intrinsics.checkNotNullExpressionValue(dayName, "context.getString(dayNameResId[position])");
        return dayName;
    }

    @Override
    public int[] getDayNameResIds() {
        return weekHelper.getShortDayLabels();
    }

    @Override
    public int getCount() {
        // getDays is called again on each use, so the count follows whatever WeekHelper returns at
        // that moment.
        return getDays().size();
    }

    @Override
    public Fragment getItem(int position) {
        TimetableDayItemFragment fragment = new TimetableDayItemFragment();
        TimetableDayItemFragmentVM.State state = new TimetableDayItemFragmentVM.State(getDays().get(position));
        // The fragment side has to read the state back under this same key.
        fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("TimetableDayItemFragmentVM", state)));
        return fragment;
    }

}
