/*
 * Converts an ImageDataWithUriNull into ImageData, returning null when its uri is null and
 * otherwise copying id, uri and homework id.
 */
package unnamed;

import com.renmelor.timetableforstudents.d_core.db.model.ImageData;
import com.renmelor.timetableforstudents.d_core.db.model.ImageDataWithUriNull;

public final class ImageDataMapper4 implements ImageDataWithUriNullToImageDataMapper {

    @Override
    public ImageData map(ImageDataWithUriNull from) {
        if (from.getUri() == null) return null;

        return new ImageData(from.getId(), from.getUri(), from.getHomeworkId());
    }
}
