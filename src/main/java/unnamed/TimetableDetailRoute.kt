package unnamed

import android.content.Context
import android.content.Intent
import com.renmelor.timetableforstudents.app.u_activity.timetable.detail.TimetableDetailActivity
import com.renmelor.timetableforstudents.app.u_activity.timetable.detail.TimetableDetailActivityVM

/** Opens a class's detail on a date; the state travels as "TimetableDetailActivityVM". */
class TimetableDetailRoute(val state: TimetableDetailActivityVM.State) : Action() {

    override fun navigate(context: Context) {
        val intent = Intent(context, TimetableDetailActivity::class.java)
        intent.putExtra("TimetableDetailActivityVM", state)
        createLauncher(context).applyFlags(intent)
        context.startActivity(intent)
    }
}
