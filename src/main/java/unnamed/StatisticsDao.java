package unnamed;

import java.util.List;

/**
 * Each method returns Object and delivers its result type through the trailing cont parameter.
 */
public interface StatisticsDao {

    Object getWeekById(int id, ib1<? super WeekRecord> cont);

    Object insertWeeks(WeekRecord[] weeks, ib1<? super List<Long>> cont);

    Object updateWeeks(WeekRecord[] weeks, ib1<? super Integer> cont);

    Object deleteWeeksByIds(int[] ids, ib1<? super Integer> cont);

}
