package unnamed;

import com.renmelor.timetableforstudents.d_core.db.model.ImageData;

/**
 * Binds ImageData and CapturedImage through the Mapper contract.
 */
public interface ImageDataMapper extends Mapper<ImageData, CapturedImage> {
}
