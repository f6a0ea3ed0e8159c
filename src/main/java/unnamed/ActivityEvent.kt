package unnamed

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.renmelor.timetableforstudents.app.u_base.result.ActivityResultEvent
import com.renmelor.timetableforstudents.app.u_base.result.CameraResult
import kotlinx.coroutines.channels.ReceiveChannel
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Activity-bound event: execute starts the activity for a result, createRoute gives the results it
 * waits on, and the result callbacks turn the returned intent into a T.
 */
abstract class ActivityEvent<T>() : AbstractBase() {

    /**
     * Marker overload that only delegates to the no-argument constructor.
     */
    constructor(constructorMarker: DefaultConstructorMarker?) : this()

    abstract val requestCode: Int

    abstract suspend fun onActivityResult(resultCode: Int, data: Intent?): T

    abstract suspend fun onNewIntent(data: Intent?): T

    abstract suspend fun parseResult(data: Intent?): T

    abstract fun createRoute(event: ActivityResultEvent): ReceiveChannel<CameraResult>

    abstract fun execute(activity: FragmentActivity)
}
