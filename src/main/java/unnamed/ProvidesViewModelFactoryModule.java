/*
 * Builds a ViewModelProvider.Factory by handing the activity, application and map of
 * assisted-factory providers to pd.a, then passes the result through
 * Preconditions.checkNotNullFromProvides before returning it.
 */
package unnamed;

import dagger.internal.Preconditions;

import android.app.Activity;
import android.app.Application;

import java.util.Map;

public final class ProvidesViewModelFactoryModule implements Provider {
    public static ViewModelProvider.Factory createViewModelFactory(Activity activity, Application application, Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
        ViewModelProvider.Factory factory = pd.a(activity, application, viewModelFactories);
        Preconditions.checkNotNullFromProvides(factory);
        return (ViewModelProvider.Factory) factory;
    }
}
