/*
 * Places image files for the app: it creates JPEG temp files in a cache images folder, and it
 * produces final images in the external pictures directory by copying from a content Uri or by
 * moving an existing file. Each interactor method runs inside the app's try/catch helper, and the
 * copy and move steps go through the injected file storage.
 */
package unnamed

import android.content.Context
import com.renmelor.timetableforstudents.d_interactor.try_catch.AppTryCatchHelper
import android.net.Uri
import android.os.Environment
import java.io.File

internal class ImageFileInteractorImpl(
    context: Context,
    cacheFileManager: StringTransformer,
    private val fileManager: FileStorage,
    private val appTryCatchHelper: AppTryCatchHelper
) : ImageFileInteractor {

    /**
     * The folder is created while the object is built, before any temp file is requested; mkdir
     * creates only the last directory, so its parent must already exist.
     */
    private val imagesPath = cacheFileManager.transform("images").ensureExist()
    private val imagesDir = File(imagesPath)
    /**
     * The trailing separator lets a bare name be appended, so "a.jpg" becomes a path inside the
     * pictures directory.
     */
    private val picturesPath = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath + File.separator

    fun String.ensureExist() = apply {
        val file = File(this)
        if (!file.exists())
            file.mkdir()
    }

    /**
     * The temp file name is "JPEG_" plus the timestamp, then digits generated by createTempFile,
     * then ".jpg".
     */
    override fun createImageFile(timeStamp: String) = appTryCatchHelper.safeCall {
        File.createTempFile(
            "JPEG_$timeStamp", ".jpg",
            imagesDir
        )
    }

    override suspend fun createImage(uri: Uri, name: String) = appTryCatchHelper.get {
        //define new image file
        val imageFile = fileManager.resolve(picturesPath + name)
        //copies uri to the file
        fileManager.copyFrom(uri, imageFile)
        // return
        imageFile
    }

    /**
     * The moved image keeps its original name, and the returned file is the copy in the pictures
     * directory.
     */
    override suspend fun createImage(image: File) = appTryCatchHelper.get {
        val destFile = fileManager.resolve(picturesPath + image.name)
        //moves image to the another place
        fileManager.move(image, destFile)
        //deletes image
        image.delete()
        // return new image
        destFile
    }
}
