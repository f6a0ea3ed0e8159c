package unnamed

import android.content.Context
import android.content.Intent
import com.renmelor.timetableforstudents.app.u_activity.timetable.detail.TimetableDetailActivity
import com.renmelor.timetableforstudents.app.u_activity.timetable.detail.TimetableDetailActivityVM

/**
 * Opens a class's detail from outside the app's screens (a widget); with newTask the detail starts
 * in a task of its own.
 */
class OpenTimetableDetailAction(val state: TimetableDetailActivityVM.State, val newTask: Boolean) : Action() {

    override fun navigate(context: Context) {
        val intent = Intent(context, TimetableDetailActivity::class.java)
        intent.putExtra("TimetableDetailActivityVM", state)
        if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        createLauncher(context).applyFlags(intent)
        context.startActivity(intent)
    }
}
