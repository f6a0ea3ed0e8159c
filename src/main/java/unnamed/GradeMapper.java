/*
 * Converts GradeData into a GradeEntity by copying its id and value; a null input fails the Kotlin
 * null check before anything is copied.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.renmelor.timetableforstudents.d_core.db.entity.GradeEntity;
import com.renmelor.timetableforstudents.d_core.db.model.GradeData;

public final class GradeMapper implements GradeDataToEntityMapper {
    @Override
    public GradeEntity map(GradeData from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return new GradeEntity(from.getId(), from.getValue());
    }
}
