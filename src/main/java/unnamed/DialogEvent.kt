package unnamed

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity

/** An alert dialog with a title, a message or a list to choose from, and up to three buttons. */
class DialogEvent @JvmOverloads constructor(
    val title: TextRes? = null,
    val message: TextRes? = null,
    val positiveButton: Button? = null,
    val negativeButton: Button? = null,
    val neutralButton: Button? = null,
    val choice: Choice? = null,
    val multiChoice: MultiChoice? = null
) : AbstractBase() {

    /** A button; a null onClick just closes the dialog. */
    class Button(val label: TextRes, val onClick: ((DialogInterface, Int) -> Unit)? = null)

    /** The options listed in the dialog; onClick gets the index of the chosen one. */
    class Choice(val options: List<TextRes>, val onClick: (DialogInterface, Int) -> Unit)

    /** The options listed with checkboxes; onToggle gets the index of the toggled one and its state. */
    class MultiChoice(
        val options: List<TextRes>,
        val checked: BooleanArray,
        val onToggle: (DialogInterface, Int, Boolean) -> Unit
    )

    fun show(activity: FragmentActivity) {
        val builder = AlertDialog.Builder(activity)
        title?.let { builder.setTitle(it.resolve(activity)) }
        message?.let { builder.setMessage(it.resolve(activity)) }
        choice?.let { choice ->
            builder.setItems(choice.options.map { it.resolve(activity) }.toTypedArray()) { dialog, which ->
                choice.onClick(dialog, which)
            }
        }
        multiChoice?.let { multiChoice ->
            builder.setMultiChoiceItems(multiChoice.options.map { it.resolve(activity) }.toTypedArray(),
                multiChoice.checked) { dialog, which, isChecked -> multiChoice.onToggle(dialog, which, isChecked) }
        }
        positiveButton?.let { builder.setPositiveButton(it.label.resolve(activity), it.listener()) }
        negativeButton?.let { builder.setNegativeButton(it.label.resolve(activity), it.listener()) }
        neutralButton?.let { builder.setNeutralButton(it.label.resolve(activity), it.listener()) }
        builder.show()
    }

    private fun Button.listener() = onClick?.let { onClick ->
        DialogInterface.OnClickListener { dialog, which -> onClick(dialog, which) }
    }
}
