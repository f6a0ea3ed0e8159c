package unnamed;

import androidx.lifecycle.LiveData;

import com.renmelor.timetableforstudents.d_core.db.model.DayWeekData;

import java.util.List;

/**
 * Methods taking a Continuation are suspend functions; their Object result is either the value or
 * the coroutine suspension marker.
 */
public interface DayWeekDao {

    Object getDayWeeksOnce(long timetableId, Continuation<? super List<DayWeekData>> continuation);

    LiveData<List<DayWeekData>> observeDayWeeksByTimetable(long timetableId);

    Object getDayWeeks(long timetableId, Continuation<? super List<DayWeekData>> continuation);

    Object replaceDayWeeks(long timetableId, List<DayWeekData> dayWeeks, Continuation<? super List<Long>> continuation);

    LiveData<List<DayWeekData>> observeDayWeeks(long timetableId);

    Object insertAll(DayWeekData[] typeData, Continuation<? super List<Long>> continuation);

    Object updateAll(DayWeekData[] typeData, Continuation<? super Integer> continuation);
}
