/*
 * Finds each view of the class-editor layout once, when the binding is built, and keeps it in a
 * typed field. The nested Toolbar does the same for the header's title and back button, searching
 * the same root. inflate builds the root from activity_timetable_edit with no parent and wraps it.
 * A field's declared type must match its view, and an id missing from the layout makes
 * construction fail at that field.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.textfield.TextInputLayout
import com.renmelor.timetableforstudents.R

/** Binding for activity_timetable_edit, the class editor. */
class ActivityTimetableEditBinding(private val root: View) : ViewBinding {
    /** The header: the screen's title and its back button. */
    class Toolbar(root: View) {
        /**
         * Both are looked up from the screen's root, not from a header view: findViewById takes
         * the first match in the whole tree.
         */
        val title: TextView = root.findViewById(R.id.tv_title)
        val back: View = root.findViewById(R.id.btn_back)
    }

    val toolbar = Toolbar(root)
    val tilSubject: TextInputLayout = root.findViewById(R.id.til_subject)
    val tilTeacher: TextInputLayout = root.findViewById(R.id.til_teacher)
    val tilRoom: TextInputLayout = root.findViewById(R.id.til_room)
    val tilType: TextInputLayout = root.findViewById(R.id.til_type)
    val icon: ImageView = root.findViewById(R.id.icon)
    val btnColor: View = root.findViewById(R.id.btn_color)
    val btnTimeStart: Button = root.findViewById(R.id.btn_time_start)
    val btnTimeEnd: Button = root.findViewById(R.id.btn_time_end)
    val btnMore: View = root.findViewById(R.id.btn_more)
    val btnDayWeek: Button = root.findViewById(R.id.btn_day_week)
    val btnDate: Button = root.findViewById(R.id.btn_date)
    val btnDayWeekCustom: Button = root.findViewById(R.id.btn_day_week_custom)
    val btnClearDays: View = root.findViewById(R.id.btn_clear_days)
    val btnDateStart: Button = root.findViewById(R.id.btn_date_start)
    val btnDateEnd: Button = root.findViewById(R.id.btn_date_end)
    val btnClearDate: View = root.findViewById(R.id.btn_clear_date)
    val viewDivider: View = root.findViewById(R.id.view_divider)
    val fclCreate: View = root.findViewById(R.id.fcl_create)
    val fclEdit: View = root.findViewById(R.id.fcl_edit)
    val fab: View = root.findViewById(R.id.fab)
    val btnEnableFab: View = root.findViewById(R.id.btn_enable_fab)

    /**
     * Returns the view passed to the constructor, the inflated layout inside which every field was
     * found.
     */
    override fun getRoot() = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            ActivityTimetableEditBinding(inflater.inflate(R.layout.activity_timetable_edit, null, false))
    }
}
