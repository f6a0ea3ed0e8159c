package unnamed;

import android.app.Application;

import androidx.fragment.app.Fragment;

import java.util.Map;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ViewModelFactoryProvider implements Provider {
    /**
     * The fragment, application and map go unchanged to ViewModelFactoryCreator.create. The result
     * passes through Preconditions.checkNotNull before it is returned.
     */
    public static ViewModelFactories.ViewModelFactoriesBuilder createViewModelFactory(Fragment fragment, Application application, Map<String, Provider<ViewModelMetadata<? extends ResourceStore>>> metadataMap) {
        ViewModelFactories.ViewModelFactoriesBuilder viewModelFactoryCreator = ViewModelFactoryCreator.create(fragment, application, metadataMap);
        Preconditions.checkNotNull(viewModelFactoryCreator);
        return viewModelFactoryCreator;
    }
}
