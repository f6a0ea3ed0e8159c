package unnamed

import android.net.Uri
import java.io.File

/**
 * The image files of homework: a camera shot lands in the cache first, and each image the
 * homework keeps is copied or moved into the app's pictures folder.
 */
interface ImageFileInteractor {

    fun createImageFile(timeStamp: String): File?

    suspend fun createImage(uri: Uri, name: String): File?

    suspend fun createImage(image: File): File?
}
