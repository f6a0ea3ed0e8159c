package unnamed

import com.renmelor.timetableforstudents.d_core.db.model.ImageData

/** The images of homework as list rows, in the order given. */
class ImageUiMapper : ListMapper<List<CapturedImage>, List<ListItem>> {
    override fun map(input: List<CapturedImage>): List<ListItem> = input.map { ImageUiModel(it.id, it.uri) }
}

/** A stored image as a list row. */
class ImageDataUiMapperImpl : ImageDataUiMapper {
    override fun map(input: ImageData): ListItem = ImageUiModel(input.id, input.uri)
}
