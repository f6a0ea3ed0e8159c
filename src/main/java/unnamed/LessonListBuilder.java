/*
 * Turns timetable data grouped by day into the flat item list shown for one day. buildLessons
 * picks the group whose DayPosition day equals currentDay and emits one SubHeaderUiModel for its
 * date. It then emits one item per lesson, choosing a compact LessonHeaderItem or a detailed
 * LessonItemWithDetails for each. currentWeek starts at WeekHelper's current week and currentDay
 * at zero, so callers set the day, and the week when browsing, before building; both decide
 * whether the header and the top lesson are marked current.
 */
package unnamed;

import com.renmelor.timetableforstudents.d_core.db.model.AttendData;
import com.renmelor.timetableforstudents.d_core.db.model.NoteData;
import com.renmelor.timetableforstudents.d_core.db.model.RoomData;
import com.renmelor.timetableforstudents.d_core.db.model.TeacherData;
import com.renmelor.timetableforstudents.d_core.db.model.TypeData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class LessonListBuilder implements LessonListBuilderContract {
    public final TimeFormatter timeFormatter;
    public final WeekHelper weekHelper;
    public final ColorPriorityHelper colorPriorityHelper;
    public int currentDay;
    public int currentWeek;

    @Override
    public void setCurrentWeek(int currentWeek) {
        this.currentWeek = currentWeek;
    }

    @Override
    public void setCurrentDay(int currentDay) {
        this.currentDay = currentDay;
    }

    public int getCurrentDay() {
        return this.currentDay;
    }

    public int getCurrentWeek() {
        return this.currentWeek;
    }

    @Override
    public List<ListItem> buildLessons(
            List<? extends Pair<? extends List<TimetableFullData>, TimetableHelper.DayPosition>> from) {
        List<ListItem> result = new ArrayList<>();
        Pair<? extends List<TimetableFullData>, TimetableHelper.DayPosition> pair = null;
        for (Pair<? extends List<TimetableFullData>, TimetableHelper.DayPosition> element : from) {
            // Only the first group with a matching day is used; any later group for the same day
            // is ignored.
            if (element.getSecond().getDay() == this.getCurrentDay()) {
                pair = element;
                break;
            }
        }

        // When no group matches, or the matching group has no lessons, the result stays empty,
        // with no header.
        if (pair != null && !pair.getFirst().isEmpty()) {
            String header = this.timeFormatter.formatDateFull(pair.getSecond().getDate());
            // The header is current only when both the shown day and the shown week equal
            // WeekHelper's current ones; for example, day 3 of week 2 is current only if today is
            // day 3 and the current week is 2.
            boolean current = this.weekHelper.getCurrentDay() == pair.getSecond().getDay()
                    && this.getCurrentWeek() == this.weekHelper.getCurrentWeek();
            int day = pair.getSecond().getDay();
            result.add(new SubHeaderUiModel(day, header, current));
            List<TimetableFullData> lessons = pair.getFirst();
            // collectionSizeOrDefault returns the list's size for a collection, so the buffer is
            // sized to the lesson count.
            Collection<ListItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lessons, 10));
            for (TimetableFullData lesson : lessons) {
                ListItem item;
                // Lessons bound to both a day of week and a date are shown as plain headers
                if (lesson.getDayWeek().getId() != null && lesson.getDate().getId() != null) {
                    // These compact items carry the lesson name, type and time slot but no
                    // teacher, room, colour or attendance, and each keeps the lesson paired with
                    // its DayPosition.
                    long id = lesson.getId();
                    String name = lesson.getLesson().getName();
                    TypeData type = lesson.getType();
                    String typeName = type != null ? type.getName() : null;
                    String start = lesson.getTime().getStart();
                    String end = lesson.getTime().getEnd();
                    Integer number = lesson.getTime().getNumber();
                    item = new LessonHeaderItem<>(id, name, typeName, start, end, number,
                            new Pair<>(lesson, pair.getSecond()));
                } else {
                    Integer priorityColor = this.colorPriorityHelper.getPriorityColor(lesson);
                    // A lesson is the top lesson only on the current day and only while the clock
                    // lies between its start and end times.
                    boolean isTopLesson = current
                            && this.timeFormatter.isNowBetween(lesson.getTime().getStart(), lesson.getTime().getEnd());
                    long id = lesson.getId();
                    String name = lesson.getLesson().getName();
                    TypeData type = lesson.getType();
                    String typeName = type != null ? type.getName() : null;
                    TeacherData teacher = lesson.getTeacher();
                    String teacherName = teacher != null ? teacher.getName() : null;
                    RoomData room = lesson.getRoom();
                    String roomName = room != null ? room.getName() : null;
                    int homeworkCount = lesson.getHomeworkCount();
                    String start = lesson.getTime().getStart();
                    String end = lesson.getTime().getEnd();
                    Integer number = lesson.getTime().getNumber();
                    DateRefNullData date = lesson.getDate();
                    Long dateId = date != null ? date.getId() : null;
                    DayWeekRefNullData dayWeek = lesson.getDayWeek();
                    Long dayWeekId = dayWeek != null ? dayWeek.getId() : null;
                    AttendData attend = lesson.getAttend();
                    // Attendance, note, date and day-of-week references may be absent, in which
                    // case their values are passed as null.
                    Long attendId = attend != null ? Long.valueOf(attend.getId()) : null;
                    NoteData note = lesson.getNote();
                    String noteText = note != null ? note.getText() : null;
                    item = new LessonItemWithDetails<>(id, priorityColor, start, end, number, name, typeName,
                            teacherName, roomName, homeworkCount, dateId, dayWeekId, attendId, noteText,
                            isTopLesson, new Pair<>(lesson, pair.getSecond()));
                }
                items.add(item);
            }
            // The final list therefore holds the header followed by the lessons in their input
            // order, so n lessons give n + 1 items.
            result.addAll(items);
        }
        return result;
    }

    public LessonListBuilder(TimeFormatter timeFormatterHelper, WeekHelper weekHelper, ColorPriorityHelper colorPriorityHelper) {
        this.timeFormatter = timeFormatterHelper;
        this.weekHelper = weekHelper;
        this.colorPriorityHelper = colorPriorityHelper;
        this.currentWeek = weekHelper.getCurrentWeek();
    }
}
