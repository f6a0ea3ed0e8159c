package unnamed;

import com.renmelor.timetableforstudents.d_core.db.entity.ImageEntity;
import com.renmelor.timetableforstudents.d_core.db.model.ImageDataWithUriNull;

import java.util.List;

/**
 * Two queries are limited to one databaseId; findAllImagesWithUri is not limited. Results arrive
 * through continuation.
 */
public interface ImageDao extends BatchDao<ImageEntity> {

    Object findImagesWithUri(long databaseId, ib1<? super List<ImageDataWithUriNull>> continuation);

    Object countImagesByEntity(long databaseId, ib1<? super Integer> continuation);

    Object findAllImagesWithUri(ib1<? super List<ImageDataWithUriNull>> continuation);
}
