/*
 * Sends an editor state out in an intent extra and reads a state back from the returned intent.
 * The result path and the new-intent path both go through parseResult.
 */
package unnamed

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.renmelor.timetableforstudents.app.u_activity.timetable.edit_custom_week.TimetableEditCustomWeekActivity
import com.renmelor.timetableforstudents.app.u_activity.timetable.edit_custom_week.TimetableEditCustomWeekActivityVM
import com.renmelor.timetableforstudents.app.u_base.result.ActivityResultEvent
import com.renmelor.timetableforstudents.app.u_base.result.CameraResult
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * Opens the custom day/week list of a class under "TimetableEditCustomWeekActivityVM"; the list
 * saved there comes back in the result under the same key.
 */
class TimetableEditCustomWeekRoute(val state: TimetableEditCustomWeekActivityVM.State) :
    ActivityEvent<TimetableEditCustomWeekActivityVM.State?>() {

    /**
     * The request code execute passes along with the intent.
     */
    override val requestCode = 7

    override suspend fun onActivityResult(resultCode: Int, data: Intent?) = parseResult(data)

    override suspend fun onNewIntent(data: Intent?) = parseResult(data)

    /**
     * Gives null when the intent is null or carries no extra under TAG, so callers must handle a
     * missing state.
     */
    override suspend fun parseResult(data: Intent?): TimetableEditCustomWeekActivityVM.State? =
        data?.getParcelableExtra(TimetableEditCustomWeekActivityVM.TAG)

    override fun createRoute(event: ActivityResultEvent): ReceiveChannel<CameraResult> = event.results()

    /**
     * Puts the state under TAG, the same key parseResult reads, so a reply must use that key as
     * well.
     */
    override fun execute(activity: FragmentActivity) {
        val intent = Intent(activity, TimetableEditCustomWeekActivity::class.java)
        intent.putExtra(TimetableEditCustomWeekActivityVM.TAG, state)
        ActivityLauncher(activity).launch(intent)
        activity.startActivityForResult(intent, requestCode)
    }
}
