/*
 * Supplies the three Statistic pages to a view pager, creating a new fragment for each requested
 * position and returning the title that was passed in for it.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.renmelor.timetableforstudents.app.u_activity.main.fragments.statistic.fragments.attend.AttendStatisticFragment;
import com.renmelor.timetableforstudents.app.u_activity.main.fragments.statistic.fragments.exam.ExamStatisticFragment;

/**
 * The Statistic tab's pages in the order the tab's button reads them: grades (0), attendance (1)
 * and exams (2).
 */
public final class StatisticPagerAdapter extends FragmentPagerAdapter {
    public final String[] titles;

    public StatisticPagerAdapter(FragmentManager fragmentManager, String gradesText, String attendanceText, String examsText) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen reaches the resumed
        // state; the pages beside it stop at started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // The array's length is the page count, so the titles and the branches of getItem must
        // stay in step.
        this.titles = new String[]{gradesText, attendanceText, examsText};
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new GradeStatisticFragment();
            case 1:
                return new AttendStatisticFragment();
            // Any position other than 0 or 1 gets the exams page, whereas getPageTitle indexes the
            // array and throws for a position past 2.
            default:
                return new ExamStatisticFragment();
        }
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
