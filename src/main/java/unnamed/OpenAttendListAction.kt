package unnamed

import android.content.Context
import android.content.Intent
import com.renmelor.timetableforstudents.app.u_activity.attend.list.AttendListActivity
import com.renmelor.timetableforstudents.app.u_activity.attend.list.AttendListActivityVM

/** Opens AttendListActivity for a subject or a lesson time; the state travels as "AttendListActivityVM". */
class OpenAttendListAction(val state: AttendListActivityVM.State) : Action() {

    override fun navigate(context: Context) {
        val intent = Intent(context, AttendListActivity::class.java)
        intent.putExtra("AttendListActivityVM", state)
        createLauncher(context).applyFlags(intent)
        context.startActivity(intent)
    }
}
