/*
 * Starts GradeListActivity from the given context with the state in its extras, once the launcher
 * from createLauncher has set its flags on the intent.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.renmelor.timetableforstudents.app.u_activity.grade.list.GradeListActivity
import com.renmelor.timetableforstudents.app.u_activity.grade.list.GradeListActivityVM

/** Opens the grade values (GradeListActivity); the state travels as "GradeListActivityVM". */
class NavigateToGradeList(val state: GradeListActivityVM.State) : Action() {

    override fun navigate(context: Context) {
        val intent = Intent(context, GradeListActivity::class.java)
        intent.putExtra("GradeListActivityVM", state)
        // The flags are applied before startActivity so they take effect.
        createLauncher(context).applyFlags(intent)
        context.startActivity(intent)
    }
}
