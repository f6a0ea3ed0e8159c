package unnamed

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity

/** An alert dialog with a title, a message or a list to choose from, and up to three buttons. */
class DialogEvent(
    val title: TextRes? = null,
    val message: TextRes? = null,
    val positiveButton: Button? = null,
    val negativeButton: Button? = null,
    val neutralButton: Button? = null,
    val choice: Choice? = null
) : AbstractBase() {

    /** A button; a null onClick just closes the dialog. */
    class Button(val text: TextRes, val onClick: ((DialogInterface, Int) -> Unit)? = null)

    /** The options listed in the dialog; onClick gets the index of the chosen one. */
    class Choice(val options: List<TextRes>, val onClick: (DialogInterface, Int) -> Unit)

    fun show(activity: FragmentActivity) {
        val builder = AlertDialog.Builder(activity)
        title?.let { builder.setTitle(it.resolve(activity)) }
        message?.let { builder.setMessage(it.resolve(activity)) }
        choice?.let { choice ->
            builder.setItems(choice.options.map { it.resolve(activity) }.toTypedArray()) { dialog, which ->
                choice.onClick(dialog, which)
            }
        }
        positiveButton?.let { builder.setPositiveButton(it.text.resolve(activity), it.listener()) }
        negativeButton?.let { builder.setNegativeButton(it.text.resolve(activity), it.listener()) }
        neutralButton?.let { builder.setNeutralButton(it.text.resolve(activity), it.listener()) }
        builder.show()
    }

    private fun Button.listener() = onClick?.let { onClick ->
        DialogInterface.OnClickListener { dialog, which -> onClick(dialog, which) }
    }
}
