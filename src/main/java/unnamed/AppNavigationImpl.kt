/*
 * Routes navigation requests out as events on one LiveData stream and suspends until the matching
 * result arrives back. Camera loads, dialogs and activity launches all go through publish, which
 * feeds the results stream that observeResults exposes. After publishing, each suspending execute
 * call waits on a single receive from a helper channel, or on the first matching item of an
 * activity-result flow, and then passes the outcome to the caller's handler. A load whose
 * permissions are missing first publishes a settings request and waits for the permission reply
 * before it launches anything.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.channels.consume
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.first
import com.renmelor.timetableforstudents.app.u_base.result.ActivityResultEvent
import com.renmelor.timetableforstudents.app.u_base.result.CameraResult
import com.renmelor.timetableforstudents.app.u_base.result.PermissionResultHelper

class AppNavigationImpl(
    private val context: Context,
    private val onActivityResultHelper: ActivityResultEvent,
    private val onDialogResultHelper: DialogResultHelper,
    private val onPermissionResultHelper: PermissionResultHelper
) : ResultRouter {

    /**
     * One stream carries every outgoing event, whether a plugin, a dialog, an activity event or a
     * permission outcome.
     */
    private val results = MutableLiveData<Event<AbstractBase>>()
    override fun observeResults(): LiveData<Event<AbstractBase>> {
        return results
    }

    private fun publish(model: AbstractBase) {
        EventUtilsKt.setEventThreadSave(results, model)
    }

    override suspend fun <T> executeLoad(plugin: CameraPlugin<T>, handler: suspend (ActivityOutcome<T>)->Unit) {
        // The plugin launches straight away only when every listed permission is already granted;
        // one missing permission sends the flow to the request branch.
        if (plugin.permissions.all { permission ->
                ServiceLocator.checkPermission(
                    context,
                    permission = permission
                ) == PackageManager.PERMISSION_GRANTED
            }) {
            publish(plugin)
            getActivityResult(plugin, handler)
        } else {
            publish(OpenAppSettingsEvent(plugin.permissions, plugin.rationale))
            // This suspends until the permission helper delivers one result, and consume cancels
            // that channel afterwards, so each request gets a fresh source.
            val result: PermissionResult =
                onPermissionResultHelper.createSource().consume { receive() }
            val grantResults = result.grantResults

            // An empty grantResults (an interrupted request) counts as denied.
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                publish(plugin)
                getActivityResult(plugin, handler)
            } else {
                val permissionDesc = plugin.permissionDesc
                publish(
                    PermissionResult2(
                    permissionDesc,
                    result.permissions,
                    grantResults
                )
                )
            }
        }

    }


    override suspend fun <T> executeSave(event: ShowFragmentEvent<T>, handler: suspend (T)->Unit) {

        publish(event)
        // The dialog reply is cast unchecked to T, so a reply of another type fails only where the
        // handler uses it.
        val result = onDialogResultHelper.createSource().consume { receive() } as T
        handler(result)
    }

    override suspend fun <T> executeFlow(event: ActivityEvent<T>, handler: suspend (ActivityOutcome<T>)->Unit) {
        publish(event)
        getActivityResult(event, handler)
    }

    override fun dispatch(model: AbstractBase) {
        publish(model)
    }



    private suspend fun <T> getActivityResult(event: ActivityEvent<T>, handler: suspend (ActivityOutcome<T>)->Unit) {

        // Only the result of the request this event made: other screens' results pass it by.
        val source = event.createRoute(onActivityResultHelper).consumeAsFlow().first { it.requestCode == event.requestCode }

        // For example, resultCode 0 parses the intent, 3 pairs onActivityResult's value with the
        // request code, -1 goes to onNewIntent, and -2 gives null, so the handler is never called.
        val type = when {
            source.resultCode == 0 -> ActivityOutcome.Parsed(event.parseResult(source.intent))
            source.resultCode >= 1 -> ActivityOutcome.WithRequestCode(event.onActivityResult(source.requestCode, source.intent),
                source.requestCode)
            source.resultCode == -1 -> ActivityOutcome.NewIntent(event.onNewIntent(source.intent))
            else -> null
        }

        if (type != null) {
            handler(type)
        }

    }
}
