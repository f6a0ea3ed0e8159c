/*
 * Converts LessonData into a LessonEntity by copying id, name and color in that order; a null
 * argument fails the Intrinsics check before anything is read.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.renmelor.timetableforstudents.d_core.db.entity.LessonEntity;
import com.renmelor.timetableforstudents.d_core.db.model.LessonData;

public final class LessonMapper2 implements LessonDataToLessonEntityMapper {

    @Override
    public LessonEntity map(LessonData from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return new LessonEntity(
                from.getId(),
                from.getName(),
                from.getColor()
        );
    }

}
