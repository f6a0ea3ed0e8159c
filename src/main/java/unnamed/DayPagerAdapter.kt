package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.renmelor.timetableforstudents.app.u_activity.main.fragments.timetable.fragments.day.fragments.TimetableDayItemFragmentVM

/**
 * A page per day of the week, titled with the day's short name. Each page gets its position as the
 * state of its view model (argument "TimetableDayItemFragmentVM").
 */
class DayPagerAdapter(fragmentManager: FragmentManager, private val dayHelper: DayProvider) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = dayHelper.getDayNumbers().size

    override fun getItem(position: Int): Fragment = TimetableDayItemFragment().apply {
        arguments = bundleOf("TimetableDayItemFragmentVM" to TimetableDayItemFragmentVM.State(position))
    }

    override fun getPageTitle(position: Int): CharSequence = dayHelper.getDayName(position)
}
