package unnamed

import android.content.Context
import android.content.Intent
import com.renmelor.timetableforstudents.app.u_activity.grade.edit.GradeEditActivity
import com.renmelor.timetableforstudents.app.u_activity.grade.edit.GradeEditActivityVM

/** Opens GradeEditActivity for a new or a stored grade value; the state travels as "GradeEditActivityVM". */
class GradeEditAction(val state: GradeEditActivityVM.State) : Action() {

    override fun navigate(context: Context) {
        val intent = Intent(context, GradeEditActivity::class.java)
        intent.putExtra("GradeEditActivityVM", state)
        createLauncher(context).applyFlags(intent)
        context.startActivity(intent)
    }
}
