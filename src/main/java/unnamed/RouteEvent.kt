/*
 * Fills any hour or minute missing from the string with the clock's value and shows a
 * TimePickerDialog that hands the pick to the listener.
 */
package unnamed

import android.app.TimePickerDialog
import android.text.format.DateFormat
import androidx.fragment.app.FragmentActivity
import java.util.Calendar

/** Shows the system time picker, starting at initialTime ("H:mm") or at the current time. */
class RouteEvent(
    val initialTime: String?,
    val onTimeSelected: TimePickerDialog.OnTimeSetListener
) : AbstractBase() {

    fun navigate(activity: FragmentActivity) {
        // Non-numbers are dropped, which shifts the later parts: "x:30" gives [30], so 30 becomes
        // the hour.
        val parts = initialTime?.split(":")?.mapNotNull { it.trim().toIntOrNull() }
        val now = Calendar.getInstance()
        val hour = parts?.getOrNull(0) ?: now.get(Calendar.HOUR_OF_DAY)
        val minute = parts?.getOrNull(1) ?: now.get(Calendar.MINUTE)
        TimePickerDialog(activity, onTimeSelected, hour, minute, DateFormat.is24HourFormat(activity)).show()
    }
}
