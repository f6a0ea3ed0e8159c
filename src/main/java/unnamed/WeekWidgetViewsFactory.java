/*
 * Feeds the list of a week timetable widget. On each data change it reads this widget's selected
 * week and week offset and loads the day pages from the repository. It then maps the pages to
 * schedule rows and hands them to the delegating base, which has header, sub-header and subject
 * delegates. For rows built from a timetable entry and a day, fillItemIntent puts a detail-screen
 * state into the click fill-in intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.renmelor.timetableforstudents.app.u_activity.timetable.detail.TimetableDetailActivityVM;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class WeekWidgetViewsFactory extends DelegatingRemoteViewsFactory<ScheduleItem> {
    public final WidgetWeekUiModelMapper weekUiModelMapper;
    public final WeekIndexWidgetHelper weekIndexHelper;
    public final TimetableRepository timetableRepository;
    public final int appWidgetId;

    public WeekWidgetViewsFactory(Context context, int appWidgetId, ThemeHelper themeHelper, DrawableHelper drawableHelper, TimeFormatter timeFormatterHelper, StringFormatter stringFormatter, WeekIndexWidgetHelper weekIndexHelper, TimetableRepository timetableRepository, WidgetWeekUiModelMapper widgetWeekUiModelMapper) {
        super(context, CollectionsKt.listOf(new RemoteViewsItem<?>[]{
                new HeaderRemoteViewsFactory(themeHelper),
                new SubHeaderRemoteViewsFactory(themeHelper),
                new WidgetSubjectDelegate<>(themeHelper, drawableHelper, timeFormatterHelper, stringFormatter)
        }));
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(themeHelper, "themeHelper");
        Intrinsics.checkNotNullParameter(drawableHelper, "drawableHelper");
        Intrinsics.checkNotNullParameter(timeFormatterHelper, "timeFormatterHelper");
        Intrinsics.checkNotNullParameter(stringFormatter, "stringFormatter");
        Intrinsics.checkNotNullParameter(weekIndexHelper, "weekIndexWidgetHelper");
        Intrinsics.checkNotNullParameter(timetableRepository, "timetableRepository");
        Intrinsics.checkNotNullParameter(widgetWeekUiModelMapper, "widgetWeekUiModelMapper");
        this.appWidgetId = appWidgetId;
        this.weekIndexHelper = weekIndexHelper;
        this.timetableRepository = timetableRepository;
        this.weekUiModelMapper = widgetWeekUiModelMapper;
    }


    @Override
    public void fillItemIntent(ScheduleItem data, Intent fillInIntent) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(fillInIntent, "intent");
        // Only widget items whose payload is a Pair of a TimetableFullData and a DayPosition get
        // content; any other row leaves the fill-in intent unchanged, so a tap on it carries no
        // detail state.
        if (data instanceof TimetableWidgetItem) {
            final Object content = ((TimetableWidgetItem) data).getPayload();
            if (content instanceof Pair) {
                final Object model = ((Pair) content).getFirst();
                final Object day = ((Pair) content).getSecond();
                if (model instanceof TimetableFullData && day instanceof TimetableHelper.DayPosition) {
                    TimetableFullData model2 = (TimetableFullData) model;
                    // Detail state carries the timetable id, the day's date and whether the
                    // class, held on a day of the week, can be cancelled on that date.
                    DayWeekRefNullData dayWeek = model2.getDayWeek();
                    WidgetExtensionsKt.putWidgetContent(fillInIntent, new TimetableDetailActivityVM.State(model2.getId(), ((TimetableHelper.DayPosition) day).getDate(), dayWeek != null && dayWeek.getId() != null));
                }
            }
        }
    }

    @Override
    public void onDataSetChanged() {
        // The selected week and the offset are both looked up by this widget's id, so each widget
        // instance keeps its own week.
        final int weekIndex = weekIndexHelper.getSelectedWeek(appWidgetId);
        final List<Pair<List<TimetableFullData>, TimetableHelper.DayPosition>> data = timetableRepository.getDayPages(weekIndexHelper.getWeekOffset(appWidgetId));

        // The mapper gets the index of the week the query was made for, and gets it before
        // mapping, so the rows match the loaded week.
        weekUiModelMapper.setWeekIndex(weekIndex);
        // Replaces the base's items with the freshly mapped list on every data change.
        setItems((List) weekUiModelMapper.map(data));
    }

}
