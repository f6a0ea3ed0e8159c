/*
 * Zero-argument callback whose provide() looks up the ComponentActivity from the held fragment's
 * t1() at each call and returns its r() result as a ViewModelFactoriesBuilder, keeping no cached
 * value.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

public final class TimetableFactoryProvider extends LambdaBase<ViewModelFactories.ViewModelFactoriesBuilder> implements Callback<ViewModelFactories.ViewModelFactoriesBuilder> {
    public final Fragment fragment;

    public TimetableFactoryProvider(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModelFactories.ViewModelFactoriesBuilder provide() {
        ComponentActivity requireActivity = fragment.t1();
        return requireActivity.r();
    }
}
