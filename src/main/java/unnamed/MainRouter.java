package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;

import com.renmelor.timetableforstudents.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows the main screen's tabs in its fragment container: each tab's fragment is added once and the
 * chosen one is shown, the others hidden. The tabs are keyed by their bottom navigation item id;
 * the timetable tab is the initial one.
 */
public final class MainRouter extends TabFragmentSwitcher {
    // The five tabs, in the bottom navigation's order.
    public final Map<Integer, Fragment> tabs = new LinkedHashMap<>();

    public MainRouter(FragmentManager fragmentManager, FragmentContainerView fragmentContainer) {
        super(fragmentManager, fragmentContainer.getId());
        tabs.put(R.id.navigation_timetable, new TimetableFragment());
        tabs.put(R.id.navigation_homework, new HomeworkFragment());
        tabs.put(R.id.navigation_statistic, new StatisticFragment());
        tabs.put(R.id.navigation_lists, new ListsFragment());
        tabs.put(R.id.navigation_settings, new SettingsFragment());
    }

    @Override
    public List<Fragment> getFragments() {
        return new ArrayList<>(tabs.values());
    }

    @Override
    public Fragment getInitialFragment() {
        return tabs.get(R.id.navigation_timetable);
    }

    public final void initialize() {
        initFragments();
    }

    public final void navigateTo(int itemId) {
        Fragment fragment = tabs.get(itemId);
        if (fragment != null) {
            showFragment(fragment);
        }
    }
}
