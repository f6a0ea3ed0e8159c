package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.renmelor.timetableforstudents.app.u_dialog.appdayweek.AppDayWeekPickerVM

/** Shows the days-of-week picker with [state]; its action comes back to the view model waiting on it. */
class AppDayWeekPickerAction(val state: AppDayWeekPickerVM.State) : ShowFragmentEvent<AppDayWeekPickerVM.DayWeekPickerAction>() {
    override fun show(activity: FragmentActivity) {
        // The picker closes itself through a DismissDialogEvent of its state's tag.
        DayOfWeekPickerDialog().apply { arguments = bundleOf("AppDayWeekPickerVM" to state.copy(tag = TAG)) }
            .show(activity.supportFragmentManager, TAG)
    }

    companion object {
        const val TAG = "AppDayWeekPicker"
    }
}
