package unnamed

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/** Gives the content uri, through the app's file provider, of a file in the app's folders. */
class AppFileProvider(private val context: Context) {
    fun getUri(file: File): Uri = FileProvider.getUriForFile(context, NAME, file)

    companion object {
        /** The authority of the provider declared in the manifest. */
        const val NAME = "com.renmelor.timetableforstudents.fileprovider"
    }
}
