package unnamed

import android.content.Context
import android.content.Intent
import com.renmelor.timetableforstudents.app.u_activity.grade_statistic.list.GradeStatisticListActivity
import com.renmelor.timetableforstudents.app.u_activity.grade_statistic.list.GradeStatisticListActivityVM

/** Opens the grade entries of a subject or a grade value; the state travels as "GradeStatisticListActivityVM". */
open class OpenGradeStatisticListAction(val state: GradeStatisticListActivityVM.State) : Action() {

    override fun navigate(context: Context) {
        val intent = Intent(context, GradeStatisticListActivity::class.java)
        intent.putExtra("GradeStatisticListActivityVM", state)
        createLauncher(context).applyFlags(intent)
        context.startActivity(intent)
    }
}

/** The same, under the name a class's detail gives it. */
class GradeStatisticListRoute(state: GradeStatisticListActivityVM.State) : OpenGradeStatisticListAction(state)
