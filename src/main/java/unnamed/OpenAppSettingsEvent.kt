package unnamed

import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity

/** Asks the user for the permissions; the answer comes back through onRequestPermissionsResult. */
class OpenAppSettingsEvent(val permissions: Array<String>, val requestCode: Int) : AbstractBase() {
    fun launch(activity: FragmentActivity) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode)
    }
}
