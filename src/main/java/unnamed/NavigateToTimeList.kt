/*
 * Starts TimeListActivity with an EmptyState attached: navigate builds an explicit intent, lets
 * the launcher from createLauncher apply its flags, then starts it.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.renmelor.timetableforstudents.app.u_activity.time.list.TimeListActivity
import com.renmelor.timetableforstudents.app.u_activity.time.list.TimeListActivityVM

/** Opens the lesson times (TimeListActivity); the state travels as "TimeListActivityVM". */
class NavigateToTimeList(val state: TimeListActivityVM.EmptyState) : Action() {

    override fun navigate(context: Context) {
        val intent = Intent(context, TimeListActivity::class.java)
        // Kotlin's non-null parameter type means this extra is always set.
        intent.putExtra("TimeListActivityVM", state)
        createLauncher(context).applyFlags(intent)
        context.startActivity(intent)
    }
}
