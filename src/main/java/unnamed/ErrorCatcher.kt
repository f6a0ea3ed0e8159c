package unnamed

import android.database.SQLException
import java.io.FileNotFoundException
import java.io.IOException

/** Maps an exception it recognises to an AppError; null for any other. */
interface ErrorCatcher {
    fun catchError(e: Exception): AppError?
}

/** Database failures (a broken constraint, a locked or unreadable file). */
class AppErrorCatcher : ErrorCatcher {
    override fun catchError(e: Exception): AppError? = if (e is SQLException) GenericAppError(e) else null
}

/** File failures, as met in backups and homework images. */
class FileErrorCatcher : ErrorCatcher {
    override fun catchError(e: Exception): AppError? = when (e) {
        is FileNotFoundException -> LoadError.FileNotFoundError(e)
        is IOException -> LoadError.IoFailure(e)
        else -> null
    }
}
