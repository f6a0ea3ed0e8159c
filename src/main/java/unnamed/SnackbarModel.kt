/*
 * Carries a message, a duration and an optional action. show resolves the texts against the view's
 * context, builds the snackbar, attaches the button only when an action is set, and then displays
 * it.
 */
package unnamed

import android.view.View
import com.google.android.material.snackbar.Snackbar

/** A message shown as a snackbar, with an optional action button. */
class SnackbarModel(
    val message: TextRes,
    val duration: Int = Snackbar.LENGTH_LONG,
    val action: Action? = null
) : AbstractBase() {

    class Action(val text: TextRes, val onClick: () -> Unit)

    fun show(view: View) {
        val snackbar = Snackbar.make(view, message.resolve(view.context), duration)
        action?.let { action ->
            snackbar.setAction(action.text.resolve(view.context)) { action.onClick() }
        }
        snackbar.show()
    }
}
