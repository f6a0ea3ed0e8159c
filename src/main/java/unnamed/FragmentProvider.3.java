/*
 * Zero-argument callback that returns the fragment given at construction, acting as the store
 * owner for ViewModelStoreProvider.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentProvider extends LambdaBase<Fragment> implements Callback<Fragment> {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment call() {
        return fragment;
    }

}
