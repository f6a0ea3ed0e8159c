/*
 * Moves timetable JSON text into and out of zip archives by way of a temporary JSON file.
 * copyToFile writes the text to that file and compresses it into the zip path. isValidMimeType
 * writes it into a Uri opened for writing. getFileName reads a Uri's zip entries and returns the
 * "timetable_data.json" entry as text. Every call runs inside an AppTryCatchHelper wrapper.
 */
package unnamed

import android.content.Context
import com.renmelor.timetableforstudents.d_interactor.try_catch.AppTryCatchHelper
import android.net.Uri
import java.io.File
import java.nio.charset.Charset

class DatabaseFileInteractorImpl(
    private val context: Context,
    cacheFileManager: StringTransformer,
    private val fileManager: FileStorage,
    private val zipFileManager: ZipFileManager,
    private val appTryCatchHelper: AppTryCatchHelper,
) : UriFileResolver {


    /**
     * Both paths start from the same transformed "db" prefix, so the temporary JSON file and the
     * zip file share a location.
     */
    private val jsonFilePath = cacheFileManager.transform("db") + "timetable_data.json"
    private val zipFilePath = cacheFileManager.transform("db") + "timetable_data.zip"

    override suspend fun copyToFile(content: String): File? = appTryCatchHelper.get {
        val json = fileManager.resolve(jsonFilePath)
        val zip = fileManager.resolve(zipFilePath)
        try {
            fileManager.write(json, content.toByteArray())

            zipFileManager.compress(json, zip)
        } finally {
            // Deleting in finally removes the temporary JSON file whether compression succeeds or
            // throws.
            json.delete()
        }
    }

    override fun isValidMimeType(uri: Uri, content: String): Boolean? = appTryCatchHelper.safeCall {
        // A null descriptor returns false without writing anything.
        val fd = context.contentResolver.openFileDescriptor(uri, "w")
            ?: return@safeCall false

        fd.use {
            val json = fileManager.resolve(jsonFilePath)
            try {
                fileManager.write(json, content.toByteArray())

                zipFileManager.writeEntry(json, it.fileDescriptor)
            } finally {
                json.delete()
            }
        }
        true
    }

    override fun getFileName(uri: Uri): String? = appTryCatchHelper.safeCall {
        // The result is null if the Uri cannot be opened or has no "timetable_data.json" entry.
        // The bytes are decoded with the platform default charset.
        context.contentResolver.openFileDescriptor(uri, "r")
            ?.use { zipFileManager.readEntries(it.fileDescriptor)["timetable_data.json"] }
            ?.let { String(it, Charset.defaultCharset()) }
    }

}
