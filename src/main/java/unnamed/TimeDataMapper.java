/*
 * Copies a TimeData's id, start, end and number into a new TimeEntity; a null input is rejected by
 * checkNotNullParameter.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.renmelor.timetableforstudents.d_core.db.entity.TimeEntity;
import com.renmelor.timetableforstudents.d_core.db.model.TimeData;

public final class TimeDataMapper implements TimeDataEntityMapper {
    @Override
    public TimeEntity map(TimeData from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return new TimeEntity(from.getId(), from.getStart(), from.getEnd(), from.getNumber());
    }
}
