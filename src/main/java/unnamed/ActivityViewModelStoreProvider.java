/*
 * Returns the ViewModelStore of the activity hosting the wrapped fragment, so ViewModels created
 * through it live in the activity's store rather than the fragment's.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

public final class ActivityViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public ActivityViewModelStoreProvider(Fragment f) {
        super(0);
        this.f = f;
    }

    @Override
    public final ViewModelStore invoke() {
        // requireActivity throws when the fragment is detached, so invoke must run only while it
        // is attached.
        ComponentActivity activity = f.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        ViewModelStore store = activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "requireActivity().viewModelStore");
        return store;
    }

    private final Fragment f;

}
