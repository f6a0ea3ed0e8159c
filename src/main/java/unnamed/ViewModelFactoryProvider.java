/*
 * Exposes a static factory that builds a ViewModelFactoriesBuilder for a fragment, from its
 * application and a map of view-model metadata providers.
 */
package unnamed;

import android.app.Application;

import androidx.fragment.app.Fragment;

import java.util.Map;

public final class ViewModelFactoryProvider implements Provider {
    /**
     * Delegates to ViewModelFactoryCreator.create and passes the result through
     * Assertions.checkNotNull before returning it, so callers get only a builder that passed that
     * check.
     */
    public static ViewModelFactories.ViewModelFactoriesBuilder createViewModelFactory(Fragment fragment, Application application, Map<String, Provider<ViewModelMetadata<? extends ResourceStore>>> metadataMap) {
        ViewModelFactories.ViewModelFactoriesBuilder viewModelFactoryCreator = ViewModelFactoryCreator.create(fragment, application, metadataMap);
        Assertions.checkNotNull(viewModelFactoryCreator);
        return viewModelFactoryCreator;
    }
}
