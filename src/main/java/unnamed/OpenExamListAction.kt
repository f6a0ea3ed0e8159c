package unnamed

import android.content.Context
import android.content.Intent
import com.renmelor.timetableforstudents.app.u_activity.exam.list.ExamListActivity
import com.renmelor.timetableforstudents.app.u_activity.exam.list.ExamListActivityVM

/** Opens the exams of a group, subject, teacher, room or grade; the state travels as "ExamListActivityVM". */
open class OpenExamListAction(val argument: ExamListActivityVM.State) : Action() {

    override fun navigate(context: Context) {
        val intent = Intent(context, ExamListActivity::class.java)
        intent.putExtra("ExamListActivityVM", argument)
        createLauncher(context).applyFlags(intent)
        context.startActivity(intent)
    }
}

/** The same, under the name the room list gives it. */
class ExamListAction(argument: ExamListActivityVM.State) : OpenExamListAction(argument)

/** The same, under the name the teacher list gives it. */
class OpenExams(argument: ExamListActivityVM.State) : OpenExamListAction(argument)
