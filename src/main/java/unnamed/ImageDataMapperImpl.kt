package unnamed

import com.renmelor.timetableforstudents.d_core.db.model.ImageData

/** A stored image as the editor holds it: its id and its file's uri. */
class ImageDataMapperImpl : ImageDataMapper {
    override fun map(from: ImageData): CapturedImage = CapturedImage(from.id, from.uri)
}
