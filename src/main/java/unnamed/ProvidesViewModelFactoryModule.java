package unnamed;

import android.app.Activity;
import android.app.Application;

import java.util.Map;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;
import javax.inject.Provider;
import androidx.hilt.lifecycle.ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory;

/**
 * Returns the factory ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory.a builds from the activity, application and string-keyed assisted
 * factories.
 */
public final class ProvidesViewModelFactoryModule implements Provider {
    public static ViewModelProvider.Factory createViewModelFactory(Activity activity, Application application, Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
        ViewModelProvider.Factory factory = ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory.a(activity, application, viewModelFactories);
        Preconditions.d(factory);
        return (ViewModelProvider.Factory) factory;
    }
}
