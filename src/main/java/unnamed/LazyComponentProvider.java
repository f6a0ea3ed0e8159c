/*
 * Gives an activity one RetainedComponent, built from the application's component builder and held
 * inside a ComponentHolderViewModel. getComponent builds it on first use with double-checked
 * locking and afterwards returns the cached reference. When the holder view model is cleared, it
 * fetches the component's listener registry, runs ReferenceCleaner.clear() and then calls onClear
 * on every registered listener.
 */
package unnamed;

import androidx.activity.ComponentActivity;

import java.util.HashSet;
import java.util.Set;

public final class LazyComponentProvider implements ComponentProvider<RetainedComponent> {
    public final ViewModelFactories viewModelProvider;
    /**
     * volatile makes a component written inside the lock visible to threads that read it in the
     * unlocked first check.
     */
    public volatile RetainedComponent cachedComponent;
    public final Object lock = new Object();

    public LazyComponentProvider(
            ComponentActivity activity
    ) {
        viewModelProvider = new ViewModelFactories(
                activity,
                new ViewModelFactories.Factory() {
                    @Override
                    public <T extends ViewModelBase> T create(final Class<T> clazz) {
                        // Runs whenever a new ComponentHolderViewModel must be created; each run
                        // builds a fresh component from the application's entry point.
                        RetainedComponent component = EntryPoints.get(
                                activity.getApplication(),
                                ComponentEntryPoint.class
                        ).getComponent().build();
                        return (T) new ComponentHolderViewModel(component);
                    }
                }
        );
    }

    public final RetainedComponent createComponent() {
        return viewModelProvider.get(ComponentHolderViewModel.class).getComponent();
    }

    @Override
    public RetainedComponent getComponent() {
        // The second null check inside the lock stops two threads that both saw null from each
        // building a component.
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
        public final RetainedComponent component;

        public ComponentHolderViewModel(final RetainedComponent component) {
            this.component = component;
        }

        @Override
        public void onCleared() {
            // After the base cleanup, the component's registry must be a ListenerSet for the cast
            // below to succeed; any other ListenerRegistry throws ClassCastException.
            super.onCleared();
            ((ListenerSet) EntryPoints.get(
                    component,
                    ListenerSetEntryPoint.class
            ).getListenerSet()).dispatchClear();
        }

        public RetainedComponent getComponent() {
            return component;
        }
    }

    public interface ListenerSetEntryPoint {
        ListenerRegistry getListenerSet();
    }

    public interface ComponentEntryPoint {
        ReceiverComponentBuilder getComponent();
    }


    public static final class ListenerSet implements ListenerRegistry {
        public final Set<ListenerRegistry.Listener> listeners;

        public ListenerSet() {
            // Being a HashSet, it keeps each listener once and calls onClear in no fixed order.
            this.listeners = new HashSet<>();
        }

        public void dispatchClear() {
            // ReferenceCleaner.clear() runs before any listener is told.
            ReferenceCleaner.clear();
            for (final ListenerRegistry.Listener listener : listeners) {
                listener.onClear();
            }
        }
    }
}
