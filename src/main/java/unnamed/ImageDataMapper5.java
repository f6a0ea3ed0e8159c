/*
 * Copies an ImageData's id, uri and homework id into a new ImageEntity, after a Kotlin check that
 * rejects a null argument.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.renmelor.timetableforstudents.d_core.db.entity.ImageEntity;
import com.renmelor.timetableforstudents.d_core.db.model.ImageData;

public final class ImageDataMapper5 implements ImageDataToImageEntityMapper {
    @Override
    public ImageEntity map(ImageData from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return new ImageEntity(from.getId(), from.getUri(), from.getHomeworkId());
    }
}
