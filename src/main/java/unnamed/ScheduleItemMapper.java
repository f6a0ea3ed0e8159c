/*
 * Turns one day's timetable records into the list shown for that day. map formats the day
 * position's date into a leading DateHeaderItem, then converts each record in input order. A
 * record whose day-of-week and date references both carry ids becomes a LessonHeaderItem; any
 * other becomes a LessonItemWithDetails with color, teacher, room, homework, attendance and note
 * fields. Both item kinds keep the source record and the day position in a Pair.
 */
package unnamed;

import com.renmelor.timetableforstudents.d_core.db.model.AttendData;
import com.renmelor.timetableforstudents.d_core.db.model.NoteData;
import com.renmelor.timetableforstudents.d_core.db.model.RoomData;
import com.renmelor.timetableforstudents.d_core.db.model.TeacherData;
import com.renmelor.timetableforstudents.d_core.db.model.TypeData;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * TimetableFullData mapper to timetable items
 */
public final class ScheduleItemMapper implements TimetableListMapper {
    /**
     * Formats the date that heads the list.
     */
    public final TimeFormatter timeFormatterHelper;
    /**
     * Supplies the color for detailed lesson items.
     */
    public final ColorPriorityHelper colorPriorityHelper;

    public ScheduleItemMapper(@NotNull TimeFormatter timeFormatterHelper,
                              @NotNull ColorPriorityHelper colorPriorityHelper) {
        Intrinsics.checkNotNullParameter(timeFormatterHelper, "timeFormatterHelper");
        Intrinsics.checkNotNullParameter(colorPriorityHelper, "colorPriorityHelper");
        this.timeFormatterHelper = timeFormatterHelper;
        this.colorPriorityHelper = colorPriorityHelper;
    }

    @Override
    @NotNull
    public List<ListItem> map(@NotNull Pair<? extends List<? extends TimetableFullData>, ? extends TimetableHelper.DayPosition> from) {
        Intrinsics.checkNotNullParameter(from, "from");
        var result = new ArrayList<ListItem>();
        var date = timeFormatterHelper.formatDateFull((from.getSecond()).getDate());
        // The header is added first, so the result always has one more entry than the input; an
        // empty input gives a list holding only the header.
        result.add(new DateHeaderItem(date, true));

        Iterable iterable = from.getFirst();
        // collectionSizeOrDefault uses the input's size when it is a Collection and 10 otherwise;
        // it only sizes the buffer.
        Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (TimetableFullData it : (Iterable<TimetableFullData>) iterable) {
            // Lessons with both a day of week and a date become header items
            boolean hasDayWeekAndDate = false;
            final DayWeekRefNullData dayWeek = it.getDayWeek();
            // A null reference and a null id are treated alike. Example: dayWeek id 3 with date id
            // 7 gives a header item; dayWeek id 3 with a null date, or a null dayWeek, gives a
            // detailed item.
            if ((dayWeek != null ? dayWeek.getId() : null) != null) {
                final DateRefNullData lessonDate = it.getDate();
                hasDayWeekAndDate = (lessonDate != null ? lessonDate.getId() : null) != null;
            }
            Object invoke;
            if (hasDayWeekAndDate) {
                final TypeData type = it.getType();
                // getLesson() and getTime() are used without null checks, so every record must
                // carry both; only the type is optional here.
                invoke = new LessonHeaderItem<>(it.getId(),
                                                it.getLesson().getName(),
                                                type != null ? type.getName() : null,
                                                it.getTime().getStart(),
                                                it.getTime().getEnd(),
                                                it.getTime().getNumber(),
                                                new Pair<>(it, from.getSecond()));
            } else {
                // The helper picks the color from the whole record, and its boxed Integer result
                // is passed on unchanged.
                final Integer invoke2 = colorPriorityHelper.getPriorityColor(it);
                final long id = it.getId();
                final String name = it.getLesson().getName();
                final TypeData type = it.getType();
                final String typeName = type != null ? type.getName() : null;
                final TeacherData teacher = it.getTeacher();
                final String teacherName = teacher != null ? teacher.getName() : null;
                final RoomData room = it.getRoom();
                final String roomName = room != null ? room.getName() : null;
                final int homeworkCount = it.getHomeworkCount();
                final String start = it.getTime().getStart();
                final String end = it.getTime().getEnd();
                final Integer number = it.getTime().getNumber();
                final DateRefNullData lessonDate = it.getDate();
                // Each optional reference collapses to null when absent, so the detailed item
                // receives null instead of an id or name.
                final Long dateId = lessonDate != null ? lessonDate.getId() : null;
                final DayWeekRefNullData lessonDayWeek = it.getDayWeek();
                final Long dayWeekId = lessonDayWeek != null ? lessonDayWeek.getId() : null;
                final AttendData attend = it.getAttend();
                // The attendance id is boxed so that a missing attendance record can be passed as
                // null.
                final Long attendId = attend != null ? Long.valueOf(attend.getId()) : null;
                final NoteData note = it.getNote();
                final String noteText = note != null ? note.getText() : null;

                invoke = new LessonItemWithDetails<>(id,
                                                     invoke2,
                                                     start,
                                                     end,
                                                     number,
                                                     name,
                                                     typeName,
                                                     teacherName,
                                                     roomName,
                                                     homeworkCount,
                                                     dateId,
                                                     dayWeekId,
                                                     attendId,
                                                     noteText,
                                                     false,
                                                     new Pair<>(it, from.getSecond()));
            }
            // Items are appended in input order, and the whole batch is added to result after the
            // loop.
            collection.add(invoke);
        }
        result.addAll(collection);

        return result;
    }
}
