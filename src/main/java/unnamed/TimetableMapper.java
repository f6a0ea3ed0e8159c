/*
 * Converts TimetableData to a TimetableEntity by copying the id, colour, lesson, teacher, room,
 * type and time ids, and the start and end dates, in constructor order; a null input fails the
 * Kotlin null check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.renmelor.timetableforstudents.d_core.db.entity.TimetableEntity;
import com.renmelor.timetableforstudents.d_core.db.model.TimetableData;

public final class TimetableMapper implements TimetableDataToEntityMapper {
    @Override
    public TimetableEntity map(TimetableData from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return new TimetableEntity(from.getId(), from.getColor(), from.getLessonId(), from.getTeacherId(), from.getRoomId(), from.getTypeId(), from.getTimeId(), from.getDateStart(), from.getDateEnd());
    }
}
