package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.renmelor.timetableforstudents.app.u_dialog.appinputdialog.AppInputDialogVM

/** Shows the input dialog with [state]; the dialog's action comes back to the view model waiting on it. */
class ShowDialogEvent(val state: AppInputDialogVM.State) : ShowFragmentEvent<AppInputDialogVM.InputDialogAction>() {
    override fun show(activity: FragmentActivity) {
        AppInputDialogFragment().apply { arguments = bundleOf("AppInputDialogVM" to state) }
            .show(activity.supportFragmentManager, state.tag)
    }
}
