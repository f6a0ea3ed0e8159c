package unnamed

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/**
 * Gives other apps (the camera, a viewer, a share target) a content uri for a file of the app,
 * through the manifest's file provider of authority NAME; res/xml/file_paths names the folders.
 */
class AppFileProvider(private val context: Context) {

    fun getUri(file: File): Uri = FileProvider.getUriForFile(context, NAME, file)

    companion object {
        const val NAME = "com.renmelor.timetableforstudents.fileprovider"
    }
}
