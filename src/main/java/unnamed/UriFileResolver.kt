package unnamed

import android.net.Uri
import java.io.File

/**
 * The backup file: the app's data as JSON, packed in a zip as "timetable_data.json".
 */
interface UriFileResolver {
    /** Packs content into the zip in the cache and returns that file. */
    suspend fun copyToFile(content: String): File?

    /** Writes content, packed, to the document at uri; false if it cannot be opened. */
    fun isValidMimeType(uri: Uri, content: String): Boolean?

    /** The JSON packed in the zip at uri, or null. */
    fun getFileName(uri: Uri): String?
}
