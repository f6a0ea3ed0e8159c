/*
 * Supplies the rows of an app widget list showing one day's timetable. On each data refresh it
 * turns dayIndex into a day position with DayIndexHelper, loads that day's lessons and position
 * from the repository, maps the pair to items and hands them to the delegating base class. The
 * base class renders every row through its single WidgetSubjectDelegate. For each row,
 * fillItemIntent puts the detail screen's state into the fill-in intent when the row carries a
 * lesson-and-day payload.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.renmelor.timetableforstudents.app.u_activity.timetable.detail.TimetableDetailActivityVM;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DayTimetableWidgetFactory extends DelegatingRemoteViewsFactory<ScheduleItem> {

    public final int dayIndex;
    public final DayIndexHelper dayIndexHelper;
    public final TimetableRepository timetableRepository;

    public final LoadResultMapper uiModelMapper;

    public DayTimetableWidgetFactory(
            Context context,
            int dayOfWeek,
            ThemeHelper themeHelper,
            DrawableHelper drawableHelper,
            TimeFormatter timeFormatterHelper,
            StringFormatter stringFormatter,
            DayIndexHelper dayIndexWidgetHelper,
            TimetableRepository timetableRepository,
            LoadResultMapper widgetDayTimetableUiModelMapper
    ) {
        // Only one delegate is registered, so every row is rendered by WidgetSubjectDelegate.
        super(context, CollectionsKt.listOf(
                new WidgetSubjectDelegate<>(
                        themeHelper,
                        drawableHelper,
                        timeFormatterHelper,
                        stringFormatter
                )
        ));
        // Java requires the super call first, so a null context is only reported after the base
        // constructor has already received it.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(themeHelper, "themeHelper");
        Intrinsics.checkNotNullParameter(drawableHelper, "drawableHelper");
        Intrinsics.checkNotNullParameter(timeFormatterHelper, "timeFormatterHelper");
        Intrinsics.checkNotNullParameter(stringFormatter, "stringFormatter");
        Intrinsics.checkNotNullParameter(dayIndexWidgetHelper, "dayIndexWidgetHelper");
        Intrinsics.checkNotNullParameter(timetableRepository, "timetableRepository");
        Intrinsics.checkNotNullParameter(widgetDayTimetableUiModelMapper, "widgetDayTimetableUiModelMapper");
        // The widget id is kept and its day index resolved again on every refresh, so the shown
        // day can change between refreshes.
        this.dayIndex = dayOfWeek;
        this.dayIndexHelper = dayIndexWidgetHelper;
        this.timetableRepository = timetableRepository;
        this.uiModelMapper = widgetDayTimetableUiModelMapper;
    }

    @Override
    public void fillItemIntent(ScheduleItem data, Intent intent) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(intent, "intent");
        if (data instanceof TimetableWidgetItem) {
            TimetableWidgetItem item = (TimetableWidgetItem) data;
            if (item.getPayload() instanceof Pair) {
                Object first = ((Pair) item.getPayload()).getFirst();
                Object second = ((Pair) item.getPayload()).getSecond();
                if (first instanceof TimetableFullData && second instanceof TimetableHelper.DayPosition) {
                    // A class held on a day of the week can be cancelled on this date.
                    DayWeekRefNullData dayWeek = ((TimetableFullData) first).getDayWeek();
                    // The state carries the lesson id, the row's date and a flag that is true only
                    // when the lesson has a day-of-week reference with a non-null id.
                    WidgetExtensionsKt.putWidgetContent(intent, new TimetableDetailActivityVM.State(
                            ((TimetableFullData) first).getId(),
                            ((TimetableHelper.DayPosition) second).getDate(),
                            dayWeek != null && dayWeek.getId() != null
                    ));
                }
            }
        }
    }

    @Override
    public void onDataSetChanged() {
        // Lookup and mapping run synchronously on the calling thread. Then the whole item list is
        // replaced.
        int dayPosition = dayIndexHelper.getDayWeekDate(dayIndex);
        Pair<List<TimetableFullData>, TimetableHelper.DayPosition> result = timetableRepository.getDayListForWidget(dayPosition);
        // The raw List cast drops the mapper's element type, so the mapped elements must be
        // ScheduleItem instances for the delegate to render them.
        this.setItems((List) uiModelMapper.map(result));
    }
}
