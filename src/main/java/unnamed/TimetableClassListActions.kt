package unnamed

import android.content.Context
import android.content.Intent
import com.renmelor.timetableforstudents.app.u_activity.timetable.class_list.TimetableClassListActivity
import com.renmelor.timetableforstudents.app.u_activity.timetable.class_list.TimetableClassListActivityVM

/**
 * Opens the classes of a subject, teacher, room, type or lesson time (all classes with no filter).
 * The state goes under the key "TimetableClassListActivityVM", which the screen's view model reads.
 */
open class OpenTimetableClassListAction(val state: TimetableClassListActivityVM.State) : Action() {
    override fun launch(context: Context) {
        val intent = Intent(context, TimetableClassListActivity::class.java)
        intent.putExtra("TimetableClassListActivityVM", state)
        createLauncher(context).launch(intent)
        context.startActivity(intent)
    }
}

/** The same, under the name the Lists tab gives it. */
class NavigateToTimetableClassList(state: TimetableClassListActivityVM.State) : OpenTimetableClassListAction(state)

/** The same, under the name the room list gives it. */
class TimetableClassListAction(state: TimetableClassListActivityVM.State) : OpenTimetableClassListAction(state)

/** The same, under the name the teacher list gives it. */
class OpenTimetableClasses(state: TimetableClassListActivityVM.State) : OpenTimetableClassListAction(state)

/** The same, under the name the type list gives it. */
class OpenClassList(state: TimetableClassListActivityVM.State) : OpenTimetableClassListAction(state)
