/*
 * Holds one fragment set at construction and returns that same instance from every d() call.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentProvider extends vd1<Fragment> implements lc1<Fragment> {

    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment d() {
        return this.fragment;
    }
}
