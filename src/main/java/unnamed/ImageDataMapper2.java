/*
 * Copies the id and uri of a stored ImageData into a new CapturedImage.
 */
package unnamed;

import com.renmelor.timetableforstudents.d_core.db.model.ImageData;

public final class ImageDataMapper2 implements ImageDataMapper {

    @Override
    public CapturedImage map(ImageData from) {
        return new CapturedImage(from.getId(), from.getUri());
    }
}
