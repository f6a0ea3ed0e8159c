package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/** A page per day of the week from the DayProvider, titled with the day's short name. */
class DayPagerAdapter(fragmentManager: FragmentManager, private val dayHelper: DayProvider) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = dayHelper.getCount()

    override fun getItem(position: Int): Fragment = dayHelper.getItem(position)

    override fun getPageTitle(position: Int): CharSequence = dayHelper.getDayName(position)
}
