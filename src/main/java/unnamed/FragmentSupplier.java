/*
 * Zero-argument callback holding one Fragment fixed at construction; provide() does no work and
 * returns that same instance on every call.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentSupplier extends LambdaBase<Fragment> implements Callback<Fragment> {
    public final Fragment fragment;

    public FragmentSupplier(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment provide() {
        return fragment;
    }
}
