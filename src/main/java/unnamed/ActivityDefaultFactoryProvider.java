/*
 * Supplies, on each call, the default ViewModel factory of the activity hosting the wrapped
 * fragment, for use as a lazy factory producer.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

public final class ActivityDefaultFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public ActivityDefaultFactoryProvider(Fragment f) {
        super(0);
        this.f = f;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // requireActivity throws when the fragment is not attached to an activity.
        ComponentActivity activity = f.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        return activity.getDefaultViewModelProviderFactory();
    }

    private final Fragment f;

}
