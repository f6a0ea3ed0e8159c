package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import unnamed.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

class SystemGallery : ActivityEvent<ImageEntity2>() {
    lateinit var timeFormatterHelper: TimeFormatter
    lateinit var imageFileInteractor: ImageFileInteractor
    lateinit var systemEventManager: ListStore

    override fun requestCode(): Int {
        return 3
    }

    override fun createRoute(result: ActivityResultEvent): ElementSource<CameraResult?> {
        return result.results()
    }

    override suspend fun parseResult(data: Intent?): ImageEntity2? {
        return null
    }

    override suspend fun onActivityResult(resultCode: Int, data: Intent?): ImageEntity2? {
        return null
    }

    /**
     * Null when there is no intent, no picked URI, or the copy fails. Otherwise the result points
     * at the saved local file.
     */
    override suspend fun resultOk(intent: Intent?): ImageEntity2? {
        if (intent == null) return null
        val uri = intent.data ?: return null
        val fileName = "JPEG_" + timeFormatterHelper.currentTimestamp() + ".jpg"
        val result = imageFileInteractor.saveToFile(uri, fileName)
        return if (result != null) {
            val croppedImageUri = Uri.fromFile(result) ?: return null
            ImageEntity2(0, imageUrl = croppedImageUri)
        } else
            null
    }

    /**
     * These lateinit fields are filled only here, so resultOk must not run before execute.
     */
    override fun execute(activity: FragmentActivity) {
        val entryPoint = EntryPointAccessors.fromApplication(
            activity.applicationContext,
            GalleryEntryPoint::class.java
        )
        timeFormatterHelper = entryPoint.getTimeFormatterHelper()
        imageFileInteractor = entryPoint.getImageFileInteractor()
        systemEventManager = entryPoint.getSystemEventManager()
        // Without an app that handles the pick intent, the error is reported to the list store
        // instead of propagating.
        try {
            val i = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).apply {
                type = "image/*"
            }
            activity.startActivityForResult(i, requestCode())
        } catch (e: ActivityNotFoundException) {
            systemEventManager.addItem(GenericAppError(e))
        }
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface GalleryEntryPoint {
        fun getTimeFormatterHelper(): TimeFormatter
        fun getSystemEventManager(): ListStore
        fun getImageFileInteractor(): ImageFileInteractor
    }
}
