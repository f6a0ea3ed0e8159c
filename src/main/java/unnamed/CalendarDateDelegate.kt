/*
 * Draws a picked date in the month grid and reports taps on it. For each cell the adapter asks for
 * a binding, attaches listeners and binds data. Clicks are wired only while a callback is held.
 * Binding sets the day number with the theme's text colour on a solid background tinted with the
 * selected colour. release drops the callback.
 */
package unnamed

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.renmelor.timetableforstudents.R
import dagger.hilt.android.EntryPointAccessors

/**
 * Shows a picked date of the month grid (view type 5) on the day mark in the accent colour; a tap
 * reports the day.
 */
class CalendarDateDelegate(private var onItemClick: ((CalendarDayModel) -> Unit)?) :
    ItemDelegate<ItemCalendarDayBinding, CalendarDayModel> {

    /**
     * Both CalendarDayDateUiModel and CalendarDayDateLessonUiModel report view type 5, so either
     * kind of picked date is drawn here.
     */
    override fun getViewType(): Int = 5

    override fun release() {
        onItemClick = null
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): ItemCalendarDayBinding =
        ItemCalendarDayBinding.inflate(inflater, parent, attachToParent)

    override fun attachListeners(binding: ItemCalendarDayBinding, holder: DelegateViewHolder<ItemCalendarDayBinding, CalendarDayModel>) {
        // The callback is captured when listeners are attached. Holders attached after release get
        // no click listener, while those attached earlier keep the captured callback.
        val click = onItemClick ?: return
        // holder.model is read when the tap happens, so a recycled holder reports the day it
        // currently shows.
        binding.root.setOnClickListener { click(holder.model) }
    }

    override fun bindData(binding: ItemCalendarDayBinding, data: CalendarDayModel) {
        val context = binding.root.context
        // The delegate itself is not injected, so it fetches the theme helper from the application
        // graph through DayDelegate's entry point on every bind.
        val themeHelper = EntryPointAccessors.fromApplication(context, DayDelegate.ThemeEntryPoint::class.java).getThemeHelper()
        binding.tvDay.text = data.day
        binding.tvDay.setTextColor(themeHelper.getTextColor(context))
        binding.tvDay.setBackgroundResource(R.drawable.background_date_solid)
        // Tinting recolours the solid date drawable with the selected colour, which marks this
        // cell as picked.
        ViewCompat.setBackgroundTintList(binding.tvDay, ColorStateList.valueOf(themeHelper.getSelectedTextColor(context)))
    }
}
