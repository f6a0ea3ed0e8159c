/*
 * Arity-zero Function0 that returns the fragment it was built with; ColorPickerDialogFragment
 * passes it to its view-model store provider.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
