package unnamed

import android.content.Context
import android.widget.Toast

/** A short message shown as a toast. */
class ShowMessageCommand(val message: TextRes, val duration: Int = Toast.LENGTH_SHORT) : AbstractBase() {
    fun show(context: Context) {
        Toast.makeText(context, message.resolve(context), duration).show()
    }
}
