package com.renmelor.timetableforstudents.app.u_activity.settings.notifications;

import com.renmelor.timetableforstudents.app.u_base.viewmodel.BaseViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.UncheckedCasts;

import android.os.Bundle;

import com.renmelor.timetableforstudents.app.u_base.activity.BaseActivity;

import unnamed.NotificationsNavigator;

/**
 * Base class that injects the notifications activity through the generated component before the
 * base onCreate.
 */
public abstract class Hilt_NotificationsActivity<VB extends ViewBinding, VM extends BaseViewModel<?>> extends BaseActivity<VB, VM> implements GeneratedComponentManager {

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
        // The first read avoids locking after creation. The second read, under the lock, prevents
        // two managers. Volatile guarantees the written manager is visible.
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
        // Injection must stay ahead of super.onCreate so that members are ready before any base
        // onCreate logic uses them.
        inject();
        super.onCreate(savedInstanceState);
    }

    /** This should only be called once in {@link #onCreate}. */
    public void inject() {
        // The flag is neither volatile nor locked, so calls must come from one thread. Repeat
        // calls do nothing.
        if (!injected) {
            injected = true;
            ((NotificationsNavigator) generatedComponent()).injectActivity(
                    UncheckedCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // This override is what ActivityFactoryProvider returns. It is Hilt's factory, which
        // passes injected arguments to view model constructors.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
