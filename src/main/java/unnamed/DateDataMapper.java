/*
 * Copies a DateData's id, date and timetable id into a new DateEntity, after a Kotlin check that
 * rejects a null argument.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.renmelor.timetableforstudents.d_core.db.entity.DateEntity;
import com.renmelor.timetableforstudents.d_core.db.model.DateData;

public final class DateDataMapper implements DateDataToDateEntityMapper {
    @Override
    public DateEntity map(DateData from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return new DateEntity(from.getId(), from.getDate(), from.getTimetableId());
    }
}
