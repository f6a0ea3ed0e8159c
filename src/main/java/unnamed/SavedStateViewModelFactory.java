/*
 * Creates view models that receive a SavedStateHandle. The constructor captures the owner's
 * saved-state registry and lifecycle. The keyed create builds a SavedStateHandleController from
 * those and the default arguments, passes the controller's handle to the subclass's
 * createHandleViewModel, and stores the controller on the result. The class-only create uses the
 * canonical class name as the key.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandleController;
import androidx.savedstate.SavedStateRegistry;

public abstract class SavedStateViewModelFactory extends ViewModelProvider.KeyedFactory {

    public final SavedStateRegistry savedStateRegistry;
    public final Lifecycle lifecycle;
    public final Bundle defaultArgs;

    public SavedStateViewModelFactory(SavedStateRegistryOwner owner, Bundle defaultArgs) {
        this.savedStateRegistry = owner.getSavedStateRegistry();
        this.lifecycle = owner.getLifecycle();
        this.defaultArgs = defaultArgs;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        String canonicalName = modelClass.getCanonicalName();
        // getCanonicalName returns null for local and anonymous classes, so they have no usable
        // key and are rejected here.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        return create(canonicalName, modelClass);
    }

    public abstract <T extends ViewModel> T createHandleViewModel(
            String key, Class<T> modelClass, SavedStateHandle handle);

    @Override
    public void b(ViewModel viewModel) {
        // Passes the same registry and lifecycle that create uses, so both paths work on one saved
        // state.
        SavedStateHandleController.h(viewModel, savedStateRegistry, lifecycle);
    }

    @Override
    public final <T extends ViewModel> T create(String key,
                                                Class<T> modelClass) {
        SavedStateHandleController controller = SavedStateHandleController.j(
                savedStateRegistry, lifecycle, key, defaultArgs);
        T viewModel = createHandleViewModel(key, modelClass, controller.k());
        // The controller is stored under a fixed tag only after createHandleViewModel returns, so
        // the subclass never sees it attached.
        viewModel.g("androidx.lifecycle.savedstate.vm.tag",
                controller);
        return viewModel;
    }
}
