package unnamed

import android.content.DialogInterface
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.createViewModelLazy
import androidx.viewbinding.ViewBinding
import com.google.android.material.textfield.TextInputLayout
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.app.u_dialog.appdaycustomweek.AppDayCustomWeekPickerVM

/**
 * The days of one custom week of a class and the week's number. OK saves when the view model finds
 * them valid (it closes the dialog then), delete removes the week, cancel sends nothing.
 */
class AppDayCustomWeekPickerFragment :
    BaseDialogFragment<AppDayCustomWeekPickerFragment.Binding, AppDayCustomWeekPickerVM>() {

    private val viewModelLazy = createViewModelLazy(AppDayCustomWeekPickerVM::class, { viewModelStore })

    override fun getViewModel() = viewModelLazy.value

    /** dialog_day_custom_week: a row of day boxes and the week number field. */
    class Binding(private val root: LinearLayout) : ViewBinding {
        val llDays: LinearLayout = root.findViewById(R.id.ll_days)
        val tilWeek: TextInputLayout = root.findViewById(R.id.til_week)
        override fun getRoot() = root
    }

    override fun createBinding() =
        Binding(LayoutInflater.from(requireContext()).inflate(R.layout.dialog_day_custom_week, null) as LinearLayout)

    override fun buildDialog(builder: AlertDialog.Builder) {
        builder.setTitle(R.string.days_and_weeks)
        builder.setPositiveButton(android.R.string.ok, null)
        builder.setNegativeButton(android.R.string.cancel, null)
        if (getViewModel().state.id != 0L) builder.setNeutralButton(R.string.delete) { _, _ -> getViewModel().deleteValue() }
    }

    override fun configureDialog(dialog: AlertDialog) {
        // OK leaves the dialog open: the view model closes it once the week is valid.
        dialog.setOnShowListener {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener { getViewModel().setValue() }
        }
    }

    override fun bindView(binding: Binding) {
        val labels = getViewModel().weekHelper.getShortDayLabels()
        getViewModel().weekHelper.getWeekDays().forEachIndexed { index, day ->
            binding.llDays.addView(CheckBox(requireContext()).apply {
                text = getString(labels[index])
                isChecked = day in getViewModel().dayList
                setOnClickListener { getViewModel().toggleDay(day) }
            })
        }
        binding.tilWeek.editText?.setText(getViewModel().state.week)
        binding.tilWeek.editText?.doAfterTextChanged { getViewModel().setWeek(it?.toString().orEmpty()) }
    }

    override fun onDismiss(dialog: DialogInterface) {
        getViewModel().sendDismiss()
        super.onDismiss(dialog)
    }
}
