package unnamed

import android.content.DialogInterface
import android.text.format.DateFormat
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.app.u_dialog.applessondate.AppLessonDatePickerVM
import java.util.Calendar
import java.util.Date

/**
 * A month of days to pick the dates a class runs on: the arrows turn the month, a tap picks or
 * unpicks a day (picked days are drawn on the accent colour, the days of the class's day/week list
 * on the day mark). OK sends the picked dates, clear asks to clear them, cancel sends nothing.
 */
class AppLessonDatePickerFragment : BaseDialogFragment<DialogDatePickerBinding, AppLessonDatePickerVM>() {

    private val viewModelLazy = createViewModelLazy(AppLessonDatePickerVM::class, { viewModelStore })

    override fun getViewModel() = viewModelLazy.value

    private val adapter by lazy {
        val pick: (CalendarDayModel) -> Unit = { getViewModel().toggleDate(it.date) }
        RecyclerAdapter<ViewBinding, ListItem>(DayDelegate { day ->
            getViewModel().toggleDate(day.date)
            Unit
        }, CalendarDayDelegate(), DayHeaderDelegate(pick), CalendarDateDelegate(pick))
    }

    private val monthDays by lazy {
        MonthDaysBuilder(getViewModel().weekHelper, CalendarDatesImpl(getViewModel().weekHelper.getCalendar()))
    }

    override fun createBinding(): DialogDatePickerBinding = DialogDatePickerBinding.inflate(layoutInflater)

    override fun buildDialog(builder: AlertDialog.Builder) {
        builder.setPositiveButton(android.R.string.ok) { _, _ -> getViewModel().sendValue() }
        builder.setNegativeButton(android.R.string.cancel, null)
        builder.setNeutralButton(R.string.clear) { _, _ -> getViewModel().sendClear() }
    }

    override fun bindView(binding: DialogDatePickerBinding) {
        val weekHelper = getViewModel().weekHelper
        binding.tvHeader.setText(R.string.select_dates)
        val labels = weekHelper.getShortDayLabels()
        listOf(binding.tv1, binding.tv2, binding.tv3, binding.tv4, binding.tv5, binding.tv6, binding.tv7)
            .forEachIndexed { index, view -> view.setText(labels[index]) }
        binding.ivLeft.setOnClickListener { getViewModel().previousMonth() }
        binding.ivRight.setOnClickListener { getViewModel().nextMonth() }
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 7)
        binding.recyclerView.adapter = adapter
        getViewModel().date.observe(this) { month ->
            binding.tvDate.text = DateFormat.format("LLLL yyyy", month)
            showMonth(month)
        }
        getViewModel().dates.observe(this) { showMonth(getViewModel().currentDate) }
    }

    /** The month's grid from its first day: the state's day/week list marks the days the class runs on. */
    private fun showMonth(month: Date) {
        val first = getViewModel().weekHelper.getCalendar().get(month).apply { set(Calendar.DAY_OF_MONTH, 1) }.time
        adapter.submitList(monthDays.mapLessons(first, getViewModel().dayWeekList, getViewModel().currentDates))
    }

    override fun onDismiss(dialog: DialogInterface) {
        getViewModel().sendDismiss()
        super.onDismiss(dialog)
    }
}
