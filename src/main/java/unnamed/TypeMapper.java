/*
 * Converts TypeData into a TypeEntity by copying id, name and color in that order; a null argument
 * fails the Intrinsics check before anything is read.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.renmelor.timetableforstudents.d_core.db.entity.TypeEntity;
import com.renmelor.timetableforstudents.d_core.db.model.TypeData;

public final class TypeMapper implements TypeDataToTypeEntityMapper {

    @Override
    public TypeEntity map(TypeData from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return new TypeEntity(
                from.getId(),
                from.getName(),
                from.getColor()
        );
    }

}
