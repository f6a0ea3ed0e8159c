/*
 * Keeps several fragments in one container and switches between them by hiding and showing rather
 * than replacing. initFragments must run first: it adds every fragment, hides all but the initial
 * one, and records the initial one as lastFragment. showFragment then hides lastFragment before
 * showing the new choice.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

import com.renmelor.timetableforstudents.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public abstract class TabFragmentSwitcher {
    @NotNull
    public final FragmentManager fragmentManager;
    public final int containerId;

    @NotNull
    public abstract List<Fragment> getFragments();

    @NotNull
    public abstract Fragment getInitialFragment();

    public Fragment lastFragment;

    public final void initFragments() {
        lastFragment = getInitialFragment();
        int index = 0;

        for (Fragment fragment : getFragments()) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            // The first fragment replaces whatever the container held and the rest are added on
            // top, each in its own committed transaction.
            if (index == 0) {
                ft.replace(containerId, fragment);
            } else {
                ft.add(containerId, fragment);
            }

            // getInitialFragment is called again for every fragment, so it must return an equal
            // instance each time, or the wrong fragments stay visible.
            if (!Intrinsics.areEqual(getInitialFragment(), fragment)) {
                ft.hide(fragment);
            }

            ft.commit();
            index++;
        }
    }

    public final void showFragment(@NotNull Fragment item) {
        Intrinsics.checkNotNullParameter(item, "item");
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.setCustomAnimations(R.anim.fade_enter, R.anim.fade_exit);
        // lastFragment is set by initFragments, so that call must come first; showing the current
        // fragment again hides and shows it in one transaction.
        ft.hide(lastFragment);
        lastFragment = item;
        ft.show(item);
        ft.commit();
    }

    public TabFragmentSwitcher(@NotNull FragmentManager fragmentManager, int containerId) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }
}
