/*
 * Turns a LessonNullData into a TimetableItem. The id, colour, dates, lesson and time are copied
 * as they are. The teacher, room and type are each passed through their own mapper only when
 * present, and are otherwise left null. The mappers are injected, so what each does to its part
 * depends on the instance passed in.
 */
package unnamed;

import com.renmelor.timetableforstudents.d_core.db.model.LessonData;
import com.renmelor.timetableforstudents.d_core.db.model.RoomData;
import com.renmelor.timetableforstudents.d_core.db.model.TeacherData;
import com.renmelor.timetableforstudents.d_core.db.model.TimeData;
import com.renmelor.timetableforstudents.d_core.db.model.TypeData;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class NullableLessonDataMapper implements LessonDataMapper {
    public final NullTeacherDataMapper teacherMapper;
    public final NullRoomDataMapper roomMapper;
    public final NullTypeDataMapper typeMapper;

    public NullableLessonDataMapper(
            NullTeacherDataMapper teacherNullDataToTeacherDataMapper,
            NullRoomDataMapper roomNullDataToRoomDataMapper,
            NullTypeDataMapper typeNullDataToTypeDataMapper
    ) {
        Intrinsics.checkNotNullParameter(teacherNullDataToTeacherDataMapper, "teacherNullDataToTeacherDataMapper");
        Intrinsics.checkNotNullParameter(roomNullDataToRoomDataMapper, "roomNullDataToRoomDataMapper");
        Intrinsics.checkNotNullParameter(typeNullDataToTypeDataMapper, "typeNullDataToTypeDataMapper");
        this.teacherMapper = teacherNullDataToTeacherDataMapper;
        this.roomMapper = roomNullDataToRoomDataMapper;
        this.typeMapper = typeNullDataToTypeDataMapper;
    }

    @Override
    public TimetableItem toLessonData(LessonNullData from) {
        Intrinsics.checkNotNullParameter(from, "from");
        long _id = from.getId();
        Integer color = from.getColor();
        Date dateStart = from.getDateStart();
        Date dateEnd = from.getDateEnd();
        LessonData lesson = from.getLesson();
        TeacherData teacher = null;
        TeacherData teacher2 = from.getTeacher();
        if (teacher2 != null) {
            // Mappers are only called with non-null input, so they never see null from here.
            teacher = teacherMapper.map(teacher2);
        }
        RoomData room = null;
        RoomData room2 = from.getRoom();
        if (room2 != null) {
            room = roomMapper.map(room2);
        }
        TypeData type = null;
        TypeData type2 = from.getType();
        if (type2 != null) {
            type = typeMapper.map(type2);
        }
        TimeData time = from.getTime();
        // Arguments are positional and must match TimetableItem's constructor order: id, colour,
        // start, end, lesson, teacher, room, type, time.
        return new TimetableItem(_id, color, dateStart, dateEnd, lesson, teacher, room, type, time);
    }

}
