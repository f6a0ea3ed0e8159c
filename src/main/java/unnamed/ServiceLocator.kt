package unnamed

import android.content.Context
import androidx.core.content.ContextCompat

object ServiceLocator {
    /** PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for the app. */
    fun checkPermission(context: Context, permission: String): Int =
        ContextCompat.checkSelfPermission(context, permission)
}
