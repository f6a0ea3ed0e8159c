package unnamed;

import android.content.Context;
import android.content.Intent;

import com.renmelor.timetableforstudents.app.u_activity.timetable.detail.TimetableDetailActivityVM;

import java.util.List;

/**
 * Widget list factory for one week of the timetable. Rows are drawn by the header, sub-header and
 * subject item factories handed to the superclass.
 */
public final class WeekWidgetViewsFactory extends DelegatingRemoteViewsFactory<ScheduleItemWeekUI> {
    public final WidgetWeekUiModelMapper weekUiModelMapper;
    public final WeekIndexWidgetHelper weekIndexHelper;
    public final TimetableRepository timetableRepository;
    public final int appWidgetId;

    public WeekWidgetViewsFactory(Context context, int appWidgetId, ThemeHelper themeHelper, DrawableHelper drawableHelper, TimeFormatter timeFormatterHelper, StringFormatter stringFormatter, WeekIndexWidgetHelper weekIndexHelper, TimetableRepository timetableRepository, WidgetWeekUiModelMapper widgetWeekUiModelMapper) {
        Intrinsics.e(context, "context");
        Intrinsics.e(themeHelper, "themeHelper");
        Intrinsics.e(drawableHelper, "drawableHelper");
        Intrinsics.e(timeFormatterHelper, "timeFormatterHelper");
        Intrinsics.e(stringFormatter, "stringFormatter");
        Intrinsics.e(weekIndexHelper, "weekIndexWidgetHelper");
        Intrinsics.e(timetableRepository, "timetableRepository");
        Intrinsics.e(widgetWeekUiModelMapper, "widgetWeekUiModelMapper");
        super(context, CollectionsKt.f(new WidgetItemFactory<?>[]{
                new HeaderRemoteViewsFactory(themeHelper),
                new SubHeaderRemoteViewsFactory(themeHelper),
                new WidgetSubjectItem<>(themeHelper, drawableHelper, timeFormatterHelper, stringFormatter)
        }));
        this.appWidgetId = appWidgetId;
        this.weekIndexHelper = weekIndexHelper;
        this.timetableRepository = timetableRepository;
        this.weekUiModelMapper = widgetWeekUiModelMapper;
    }


    @Override
    public void fillInIntent(ScheduleItemWeekUI data, Intent fillInIntent) {
        Intrinsics.e(data, "data");
        Intrinsics.e(fillInIntent, "intent");
        // Only week items whose content is a pair of TimetableFullData and DayPosition get detail
        // state. Any other row leaves the fill-in intent untouched.
        if (data instanceof TimetableWeekWidgetItem) {
            final Object content = ((TimetableWeekWidgetItem) data).getContent();
            if (content instanceof Pair) {
                final Object model = ((Pair) content).c();
                final Object day = ((Pair) content).d();
                if (model instanceof TimetableFullData && day instanceof DayModel.DayPosition) {
                    TimetableFullData model2 = (TimetableFullData) model;
                    // Detail state carries the timetable id, the day's position and the
                    // timetable's day of week.
                    WidgetExtensionsKt.putWidgetContent(fillInIntent, new TimetableDetailActivityVM.State(model2.getId(), ((DayModel.DayPosition) day).getPosition(), model2.getDayWeek()));
                }
            }
        }
    }

    @Override
    public void onDataSetChanged() {
        // The week index is looked up per widget id, so each widget instance can show its own
        // week.
        final int weekIndex = weekIndexHelper.getWeekIndex(appWidgetId);
        final List<Pair<List<TimetableFullData>, DayModel.DayPosition>> data = timetableRepository.getWeekTimetable(weekIndex);

        // The mapper gets the same index that was used for the query, and gets it before mapping,
        // so the rows match the loaded week.
        weekUiModelMapper.setWeekIndex(weekIndex);
        setItems((List) weekUiModelMapper.map(data));
    }

}
