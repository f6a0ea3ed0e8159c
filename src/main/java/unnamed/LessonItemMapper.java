/*
 * Maps timetable entries into schedule rows, keeping the input order. Each kept entry gives one
 * row carrying its colour priority, time slot, lesson name and optional type, teacher and room
 * names. The row also carries a payload pairing the entry with the day position it was loaded for.
 * Entries that have both a day-of-week id and a date id are skipped.
 */
package unnamed;

import com.renmelor.timetableforstudents.d_core.db.model.RoomData;
import com.renmelor.timetableforstudents.d_core.db.model.TeacherData;
import com.renmelor.timetableforstudents.d_core.db.model.TypeData;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class LessonItemMapper implements LoadResultMapper {
    public final ColorPriorityHelper colorPriorityHelper;

    public LessonItemMapper(@NotNull ColorPriorityHelper colorPriorityHelper) {
        Intrinsics.checkNotNullParameter(colorPriorityHelper, "colorPriorityHelper");
        this.colorPriorityHelper = colorPriorityHelper;
    }

    @NotNull
    @Override
    public List<ScheduleItem> map(@NotNull Pair<List<TimetableFullData>, TimetableHelper.DayPosition> from) {
        Intrinsics.checkNotNullParameter(from, "from");
        List<TimetableFullData> timetables = from.getFirst();

        List<ScheduleItem> destination = new ArrayList<>();

        for (TimetableFullData timetable : timetables) {
            // Entries that have both a day of the week and a date are left out
            DayWeekRefNullData dayWeek = timetable.getDayWeek();
            // The ids come from optional joins, so a present reference may still hold a null id.
            if ((dayWeek != null ? dayWeek.getId() : null) != null) {
                // The date is checked only when a day-of-week id exists. For example, day-of-week
                // id 3 with a null date id is kept, while both set is skipped.
                DateRefNullData date = timetable.getDate();
                if ((date != null ? date.getId() : null) != null) {
                    continue;
                }
            }

            // The priority comes from the helper as a nullable Integer and is stored on the row
            // unchanged.
            Integer priority = this.colorPriorityHelper.getPriorityColor(timetable);
            long id = timetable.getId();
            // The lesson and time are dereferenced without checks, while type, teacher and room
            // become null names when absent.
            String lessonId = timetable.getLesson().getName();

            TypeData type = timetable.getType();
            String typeId = type != null ? type.getName() : null;

            TeacherData teacher = timetable.getTeacher();
            String teacherName = teacher != null ? teacher.getName() : null;

            RoomData room = timetable.getRoom();
            String leftSubtitle = room != null ? room.getName() : null;

            String start = timetable.getTime().getStart();
            String end = timetable.getTime().getEnd();
            Integer how = timetable.getTime().getNumber();

            // Every row shares the same day position from the input pair.
            Pair<TimetableFullData, TimetableHelper.DayPosition> payload = new Pair<>(timetable, from.getSecond());
            ScheduleItem item = new TimetableWidgetItem<>(id, priority, start, end, how, lessonId, typeId, teacherName, leftSubtitle, payload);
            destination.add(item);
        }
        return destination;
    }
}
