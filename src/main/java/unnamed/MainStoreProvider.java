/*
 * Zero-argument callback that, on every provide() call, takes the ComponentActivity returned by
 * the held fragment's t1() and hands back that activity's l() result as the ViewModelStore.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

public final class MainStoreProvider extends LambdaBase<ViewModelStore> implements Callback<ViewModelStore> {
    public final Fragment fragment;

    public MainStoreProvider(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModelStore provide() {
        ComponentActivity requireActivity = fragment.t1();
        ViewModelStore viewModelStore = requireActivity.l();
        return viewModelStore;
    }
}
