package com.renmelor.timetableforstudents.app.u_activity.settings.help;

import com.renmelor.timetableforstudents.app.u_base.viewmodel.BaseViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.UncheckedCasts;

import android.os.Bundle;

import com.renmelor.timetableforstudents.app.u_base.activity.BaseActivity;

import unnamed.HelpNavigator;

/**
 * Base class that injects the help activity through the generated component ahead of the base
 * onCreate.
 */
public abstract class Hilt_HelpActivity<VB extends ViewBinding, VM extends BaseViewModel<?>> extends BaseActivity<VB, VM> implements GeneratedComponentManager {

    /**
     * Component manager of this activity, created lazily in {@link #getComponentManager()}.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Lock used to guard access to {@link #componentManager}.
     */
    public final Object componentLock = new Object();
    /** A flag that guarantees that once injected, the Activity will be injected only once.  */
    public boolean injected = false;

    /**
     * Returns a new {@link ActivityComponentManager} for this activity.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Returns the component managing the state of the Hilt generated component associated with this
     * manager.
     */
    public final ActivityComponentManager getComponentManager() {
        // The unlocked check skips the lock once the manager exists. The locked recheck keeps
        // creation to a single instance. Volatile makes publication visible.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Injects the activity before the base {@code onCreate} runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This order is required: injection happens before super.onCreate, so base setup never
        // sees uninjected members.
        inject();
        super.onCreate(savedInstanceState);
    }

    /** This should only be called once in {@link #onCreate}. */
    public void inject() {
        // The unguarded flag assumes calls on a single thread. Any later call returns without
        // injecting again.
        if (!injected) {
            injected = true;
            ((HelpNavigator) generatedComponent()).openHelp(
                    UncheckedCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Overridden so that ActivityFactoryProvider receives the Hilt factory, which supplies
        // injected constructor arguments to view models.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
