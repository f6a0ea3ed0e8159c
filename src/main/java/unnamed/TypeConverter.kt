package unnamed

import android.net.Uri

/**
 * Room type converter for the image uri column, stored as text.
 */
class TypeConverter {
    fun fromUri(uri: Uri?): String? = uri?.toString()

    fun toUri(value: String?): Uri? = value?.let { Uri.parse(it) }
}
