package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.renmelor.timetableforstudents.app.u_dialog.appdaycustomweek.AppDayCustomWeekPickerVM

/** Shows the day/custom-week picker with [state]; its action comes back to the view model waiting on it. */
class PickerRequest(val state: AppDayCustomWeekPickerVM.State) : ShowFragmentEvent<AppDayCustomWeekPickerVM.Action>() {
    override fun show(activity: FragmentActivity) {
        // The picker closes itself through a DismissDialogEvent of its state's tag.
        AppDayCustomWeekPickerFragment().apply { arguments = bundleOf("AppDayCustomWeekPickerVM" to state.copy(tag = TAG)) }
            .show(activity.supportFragmentManager, TAG)
    }

    companion object {
        const val TAG = "AppDayCustomWeekPicker"
    }
}
