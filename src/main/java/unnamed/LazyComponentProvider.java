package unnamed;

import androidx.activity.ComponentActivity;

import java.util.HashSet;
import java.util.Set;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.EntryPoints;

/**
 * Keeps the ActivityRetainedComponent inside a ViewModel and caches it per provider after the first
 * lookup.
 */
public final class LazyComponentProvider implements ComponentProvider<ActivityRetainedComponent> {
    public final DefaultViewModelFactories viewModelProvider;
    public volatile ActivityRetainedComponent cachedComponent;
    public final Object lock = new Object();

    public LazyComponentProvider(
            ComponentActivity activity
    ) {
        viewModelProvider = new DefaultViewModelFactories(
                activity,
                new DefaultViewModelFactories.Factory() {
                    @Override
                    public <T extends ViewModelBase> T create(final Class<T> clazz) {
                        // Each factory invocation builds a new component from the application's
                        // entry point.
                        ActivityRetainedComponent component = EntryPoints.get(
                                activity.getApplication(),
                                ComponentEntryPoint.class
                        ).getComponent().build();
                        return (T) new ComponentHolderViewModel(component);
                    }
                }
        );
    }

    public final ActivityRetainedComponent createComponent() {
        return viewModelProvider.get(ComponentHolderViewModel.class).getComponent();
    }

    @Override
    public ActivityRetainedComponent getComponent() {
        // Double-checked locking. The volatile field publishes the reference to other threads, and
        // the lock runs createComponent at most once per provider.
        if (cachedComponent == null) {
            synchronized (lock) {
                if (cachedComponent == null) {
                    cachedComponent = createComponent();
                }
            }
        }
        return cachedComponent;
    }

    public static final class ComponentHolderViewModel extends ViewModelBase {
        public final ActivityRetainedComponent component;

        public ComponentHolderViewModel(final ActivityRetainedComponent component) {
            this.component = component;
        }

        @Override
        public void onCleared() {
            super.onCleared();
            ((ListenerSet) EntryPoints.get(
                    component,
                    ListenerSetEntryPoint.class
            ).getListenerSet()).dispatchClear();
        }

        public ActivityRetainedComponent getComponent() {
            return component;
        }
    }

    public interface ListenerSetEntryPoint {
        ActivityRetainedLifecycle getListenerSet();
    }

    public interface ComponentEntryPoint {
        ReceiverComponentBuilder getComponent();
    }


    public static final class ListenerSet implements ActivityRetainedLifecycle {
        public final Set<ActivityRetainedLifecycle.Listener> listeners;

        public ListenerSet() {
            this.listeners = new HashSet<>();
        }

        public void dispatchClear() {
            // The cleaner runs before the listeners. HashSet iteration order is unspecified, and
            // duplicate listeners collapse to one.
            ReferenceCleaner.clear();
            for (final ActivityRetainedLifecycle.Listener listener : listeners) {
                listener.onClear();
            }
        }
    }
}
