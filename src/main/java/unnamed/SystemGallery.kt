/*
 * Opens the system image picker and turns the picked image into a CapturedImage. execute first
 * pulls three dependencies from the Hilt singleton component through GalleryEntryPoint. It then
 * starts an ACTION_PICK activity with request code 3, and reports a missing picker app to the
 * error list. The picked Uri comes back through onNewIntent, which hands it to
 * imageFileInteractor.createImage under a timestamped JPEG name and wraps the resulting file's
 * Uri.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import com.renmelor.timetableforstudents.app.u_base.result.ActivityResultEvent
import com.renmelor.timetableforstudents.app.u_base.result.CameraResult
import kotlinx.coroutines.channels.ReceiveChannel
import dagger.hilt.components.SingletonComponent

class SystemGallery : ActivityEvent<CapturedImage?>() {
    lateinit var timeFormatterHelper: TimeFormatter
    lateinit var imageFileInteractor: ImageFileInteractor
    lateinit var systemEventManager: ListStore<AppError>

    override val requestCode: Int
        get() = 3

    override fun createRoute(event: ActivityResultEvent): ReceiveChannel<CameraResult> {
        return event.results()
    }

    override suspend fun parseResult(data: Intent?): CapturedImage? {
        return null
    }

    override suspend fun onActivityResult(resultCode: Int, data: Intent?): CapturedImage? {
        return null
    }

    override suspend fun onNewIntent(data: Intent?): CapturedImage? {
        // Returns null when there is no intent, when the intent has no data Uri, or when
        // createImage returns null.
        if (data == null) return null
        val uri = data.data ?: return null
        // If formatTimestamp returns X, the file name is JPEG_X.jpg.
        val fileName = "JPEG_" + timeFormatterHelper.formatTimestamp() + ".jpg"
        val result = imageFileInteractor.createImage(uri, fileName)
        return if (result != null) {
            val croppedImageUri = Uri.fromFile(result) ?: return null
            // The created file is wrapped as a file-scheme Uri, with 0 as CapturedImage's first
            // argument.
            CapturedImage(0, croppedImageUri)
        } else
            null
    }

    /**
     * These lateinit fields are filled only here, so onNewIntent must not run before execute.
     */
    override fun execute(activity: FragmentActivity) {
        // EntryPointAccessors reads the bindings from the application's singleton component, and
        // each execute call reassigns all three fields.
        val entryPoint = EntryPointAccessors.fromApplication(
            activity.applicationContext,
            GalleryEntryPoint::class.java
        )
        timeFormatterHelper = entryPoint.getTimeFormatterHelper()
        imageFileInteractor = entryPoint.getImageFileInteractor()
        systemEventManager = entryPoint.getSystemEventManager()
        try {
            val i = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).apply {
                type = "image/*"
            }
            activity.startActivityForResult(i, requestCode)
        } catch (e: ActivityNotFoundException) {
            systemEventManager.addItem(GenericAppError(e))
        }
    }

    /**
     * Exposes singleton bindings that execute looks up at runtime, since this class receives no
     * constructor injection.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface GalleryEntryPoint {
        fun getTimeFormatterHelper(): TimeFormatter
        fun getSystemEventManager(): ListStore<AppError>
        fun getImageFileInteractor(): ImageFileInteractor
    }
}
