package unnamed

import android.content.Context
import android.content.Intent
import com.renmelor.timetableforstudents.app.u_activity.time.edit.TimeEditActivity
import com.renmelor.timetableforstudents.app.u_activity.time.edit.TimeEditActivityVM

/** Opens TimeEditActivity for a new or a stored lesson time; the state travels as "TimeEditActivityVM". */
class OpenTimeEditAction(val state: TimeEditActivityVM.State) : Action() {

    override fun navigate(context: Context) {
        val intent = Intent(context, TimeEditActivity::class.java)
        intent.putExtra("TimeEditActivityVM", state)
        createLauncher(context).applyFlags(intent)
        context.startActivity(intent)
    }
}
