/*
 * Launches the device camera app to take a photo into a file this app provides, then turns the
 * saved file into a CapturedImage. execute must run first: it pulls TimeFormatter and
 * ImageFileInteractor from the Hilt entry point and calls startCamera. startCamera creates the
 * target file, records its path in photoPath and starts the capture with request code 2. The
 * result is handled in onNewIntent, which reads photoPath back, while onActivityResult and
 * parseResult always return null.
 */
package unnamed

import android.Manifest
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.Intent
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.fragment.app.FragmentActivity
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.app.u_base.result.ActivityResultEvent
import com.renmelor.timetableforstudents.app.u_base.result.CameraResult
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.channels.ReceiveChannel
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@SuppressLint("QueryPermissionsNeeded")
class SystemCamera():CameraPlugin<CapturedImage?>() {

    /**
     * Only the camera permission is requested, and the same string resource serves as both the
     * description and the rationale.
     */
    override val permissions : Array<String> = arrayOf(Manifest.permission.CAMERA)
    override val permissionDesc: TextRes = TextRes.ResText(R.string.allow_permissions_to_use_camera)
    override val rationale: Int = R.string.allow_permissions_to_use_camera

    /**
     * Written by photoFile when the file is created and read by onNewIntent; it stays empty until a
     * capture has started.
     */
    private var photoPath: String = ""
    /**
     * Both lateinit fields are set only in execute, so onNewIntent before execute throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var timeFormatterHelper: TimeFormatter
    private lateinit var imageFileInteractor: ImageFileInteractor

    override val requestCode: Int
        get() = 2

    override fun createRoute(event: ActivityResultEvent): ReceiveChannel<CameraResult> =
        event.results()

    override suspend fun onActivityResult(resultCode: Int, data: Intent?): CapturedImage? {
        return null
    }

    override suspend fun onNewIntent(data: Intent?): CapturedImage? {
        // If createImage yields null the capture yields null; otherwise the result gets 0L as its
        // id and a URI built from the returned file.
        return imageFileInteractor.createImage(File(photoPath))?.let {
            CapturedImage(0L, it.toUri())
        }
    }

    override suspend fun parseResult(data: Intent?): CapturedImage? {
        return null
    }

    override fun execute(activity: FragmentActivity) {
        val entryPoint = EntryPointAccessors.fromApplication(activity.applicationContext, CameraEntryPoint::class.java)
        timeFormatterHelper = entryPoint.getTimeFormatterHelper()
        imageFileInteractor = entryPoint.getImageFileInteractor()
        startCamera(activity)
    }

    /**
     * Each read creates a new file and overwrites photoPath, so it is read once per capture. It
     * returns null and leaves photoPath as it was when createImageFile fails.
     */
    private val photoFile: File?
        get() {
            val timestamp = timeFormatterHelper.formatTimestamp()
            val image: File = imageFileInteractor.createImageFile(timestamp) ?: return null
            photoPath = image.absolutePath
            return image
        }

    private fun startCamera(activity: FragmentActivity) {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // When no activity can handle the capture intent, nothing is launched and no file is
        // created.
        if (takePictureIntent.resolveActivity(activity.packageManager) != null) {

            GlobalScope.launch {
                photoFile?.also {

                    val photoUri= FileProvider.getUriForFile(
                        activity,
                        AppFileProvider.NAME,
                        it
                    )

                    // The URI is set as clipData as well as EXTRA_OUTPUT so that the write grant
                    // flag below applies to it, which lets the camera app write the photo into the
                    // file.
                    takePictureIntent.clipData = ClipData.newUri(
                        activity.contentResolver,
                        "cache_image_uri",
                        photoUri
                    )

                    takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)

                    activity.startActivityForResult(takePictureIntent, requestCode)
                }
            }
        }
    }

    interface CameraEntryPoint {
        fun getTimeFormatterHelper(): TimeFormatter
        fun getImageFileInteractor(): ImageFileInteractor
    }
}
