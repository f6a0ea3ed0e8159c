/*
 * Provides file helpers for backups. One turns a folder name into a folder path inside the app
 * cache, creating the folder first. Another writes, checks, copies and moves files, and can copy
 * from a content URI. The third packs a single file into a zip with one entry named after that
 * file. It can also read every entry of a zip back as a map from name to bytes.
 */
package unnamed

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream

/** Turns a folder name into the path of that folder in the app's cache, ending with a separator. */
interface StringTransformer {
    fun transform(name: String): String
}

class StringTransformerImpl(private val context: Context) : StringTransformer {
    /**
     * mkdirs creates any missing folders and leaves existing ones alone. The trailing separator
     * lets callers append a file name directly, as in cacheDir + "/backup/" + "data.db".
     */
    override fun transform(name: String): String =
        File(context.cacheDir, name).apply { mkdirs() }.absolutePath + File.separator
}

class FileStorageImpl(private val context: Context) : FileStorage {
    override fun resolve(relative: String) = File(relative)

    override fun write(file: File, bytes: ByteArray) = file.writeBytes(bytes)

    override fun exists(file: File) = file.exists()

    /**
     * The resolver may return no stream for the URI. In that case the elvis operator yields false
     * and no output file is opened.
     */
    override fun copyFrom(uri: Uri, file: File): Boolean =
        context.contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { input.copyTo(it) }
            // This is the last expression of the use block, so it becomes the result after both
            // streams have been closed.
            true
        } ?: false

    override fun move(source: File, dest: File) {
        // copyTo throws if the copy fails, so the source is deleted only after a full copy.
        // overwrite = true replaces any existing dest file.
        source.copyTo(dest, overwrite = true)
        source.delete()
    }
}

/** Zip files of named entries; an entry is named after the file it was packed from. */
interface ZipFileManager {
    fun compress(source: File, zip: File): File

    fun writeEntry(source: File, target: FileDescriptor)

    fun readEntries(source: FileDescriptor): Map<String, ByteArray>
}

class ZipFileManagerImpl : ZipFileManager {
    override fun compress(source: File, zip: File): File {
        FileOutputStream(zip).use { pack(source, it) }
        return zip
    }

    override fun writeEntry(source: File, target: FileDescriptor) = FileOutputStream(target).use { pack(source, it) }

    /**
     * generateSequence ends at the first null from nextEntry. readBytes reads only up to the end
     * of the current entry. If two entries share a name, associate keeps the last one.
     */
    override fun readEntries(source: FileDescriptor): Map<String, ByteArray> =
        ZipInputStream(FileInputStream(source)).use { zip ->
            generateSequence { zip.nextEntry }.associate { it.name to zip.readBytes() }
        }

    /**
     * Closing the ZipOutputStream through use writes the zip's central directory; without it the
     * archive cannot be read. Closing it also closes out.
     */
    private fun pack(source: File, out: OutputStream) = ZipOutputStream(out).use { zip ->
        zip.putNextEntry(ZipEntry(source.name))
        source.inputStream().use { it.copyTo(zip) }
        zip.closeEntry()
    }
}
