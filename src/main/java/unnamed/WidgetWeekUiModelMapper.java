package unnamed;

import java.util.List;

public interface WidgetWeekUiModelMapper extends ListMapper<List<? extends Pair<? extends List<? extends TimetableFullData>, ? extends DayModel.DayPosition>>, List<? extends ScheduleItemWeekUI>> {
    /**
     * Set before each map call; WeekWidgetViewsFactory does this with the widget's week index.
     */
    void setWeekIndex(int position /* index of week*/);
}
