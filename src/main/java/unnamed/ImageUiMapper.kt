package unnamed

/** The images of homework as list rows (ImageListProvider: the "Images" header, then the images in order). */
interface ImageUiMapper {
    fun buildItems(from: List<CapturedImage>): List<ListItem>

    fun map(from: List<CapturedImage>): List<ListItem> = buildItems(from)
}
