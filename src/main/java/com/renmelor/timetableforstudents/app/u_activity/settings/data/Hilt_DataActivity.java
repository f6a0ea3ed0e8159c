package com.renmelor.timetableforstudents.app.u_activity.settings.data;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.renmelor.timetableforstudents.app.u_base.activity.BaseActivity;
import com.renmelor.timetableforstudents.app.u_base.viewmodel.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.DataNavigator;
import unnamed.UncheckedCasts;

/**
 * Base class that injects the activity through the generated component before the base onCreate
 * runs.
 */
public abstract class Hilt_DataActivity<VB extends ViewBinding, VM extends BaseViewModel<?>> extends BaseActivity<VB, VM> implements GeneratedComponentManager<Object> {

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
        // Double-checked locking. The volatile field lets the unlocked read see a fully built
        // manager. The lock stops two threads from each creating one.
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
        // Injection runs before super.onCreate, so injected members are set before any base
        // onCreate code reads them.
        inject();
        super.onCreate(savedInstanceState);
    }

    /** This should only be called once in {@link #onCreate}. */
    public void inject() {
        // injected is neither volatile nor locked, so this guard relies on calls arriving on one
        // thread. A repeated call does nothing.
        if (!injected) {
            injected = true;
            ((DataNavigator) generatedComponent()).injectActivity(
                    UncheckedCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ActivityFactoryProvider reaches this Hilt factory through this override. The factory
        // lets view models receive injected constructor arguments.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
