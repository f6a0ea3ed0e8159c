/*
 * Zero-argument function that always returns the fragment it was built with, usable as an owner
 * producer for lazily created ViewModels.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentSelfProvider extends Lambda<Fragment> implements Function0<Fragment> {
    public FragmentSelfProvider(Fragment f) {
        super(0);
        this.f = f;
    }

    @Override
    public final Fragment invoke() {
        return this.f;
    }

    private final Fragment f;

}
