package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.renmelor.timetableforstudents.app.u_dialog.applessondate.AppLessonDatePickerVM

/** Shows the lesson-date calendar with [state]; its event comes back to the view model waiting on it. */
class AppLessonDateAction(val state: AppLessonDatePickerVM.State) : ShowFragmentEvent<AppLessonDatePickerVM.AppLessonDateEvent>() {
    override fun show(activity: FragmentActivity) {
        AppLessonDatePickerFragment().apply { arguments = bundleOf("AppLessonDatePickerVM" to state.copy(tag = TAG)) }
            .show(activity.supportFragmentManager, TAG)
    }

    companion object {
        const val TAG = "AppLessonDatePicker"
    }
}
