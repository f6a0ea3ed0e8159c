/*
 * Data access contract for timetable rows. Methods that take a Continuation and return Object
 * follow the Kotlin suspend convention: each either returns its result or a suspension marker and
 * delivers the result later. The LiveData methods give observable queries keyed by category, date,
 * group, teacher or timetable id, or unkeyed.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import com.renmelor.timetableforstudents.d_core.db.model.TimetableData;

import java.util.Date;
import java.util.List;

public interface TimetableDao2 {

    Object insertTimetable(TimetableData timetableData, Continuation<? super Long> continuation);

    Object insertTimetables(TimetableData[] timetableDataList, Continuation<? super List<Long>> continuation);

    Object getLessonsForDay(long timetableUid, Date startDate, Continuation<? super List<TimetableDayWeekOrDate>> continuation);

    LiveData<List<TimetableItem>> observeByCategory(long categoryId);

    LiveData<List<TimetableItem>> observeByDate(long dateId);

    LiveData<List<TimetableItem>> observeByGroup(long groupId);

    LiveData<List<TimetableItem>> observeByTeacher(long teacherId);

    LiveData<List<TimetableItem>> observeByTimetable(long timetableId);

    LiveData<List<TimetableItem>> observeAll();

    Object getAllTimetables(Continuation<? super List<TimetableData>> continuation);

    Object clearAll(Continuation<? super Unit> continuation);

    Object deleteTimetable(long uid,  Continuation<? super Unit> continuation);

    /**
     * Takes the date before the timetable uid, the reverse of the argument order in
     * getLessonsForDay.
     */
    LiveData<TimetableDateInfo>
        getSchedulesForDate(Date startDate,
                long timetableUid);

    /**
     * Returns a FlowSource rather than LiveData; this method and the two load methods below share
     * the same four filter parameters.
     */
    FlowSource<List<TimetableFullData>>
    observeFilteredLessons(
            int groupId,
            int teacherId,
            Date startDate,
            List<Integer> entryUids);

    Object loadFilteredLessons(
            int groupId,
            int teacherId,
            Date startDate,
            List<Integer> entryUids,
            Continuation<? super List<TimetableNextLessonData>> continuation);

    Object loadFilteredEntries(
            int groupId,
            int teacherId,
            Date startDate,
            List<Integer>  entryUids,
            Continuation<? super List<TimetableMuteData>> continuation);


}
