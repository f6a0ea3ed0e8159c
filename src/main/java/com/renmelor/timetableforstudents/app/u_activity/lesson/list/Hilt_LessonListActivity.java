package com.renmelor.timetableforstudents.app.u_activity.lesson.list;

import android.os.Bundle;

import com.renmelor.timetableforstudents.app.u_base.activity.BaseActivity;

import unnamed.ActivityComponentManager;
import unnamed.ActivityFactoryHelper;
import unnamed.BackPressViewModel;
import unnamed.GeneratedComponentManager;
import unnamed.LessonListInjector;
import unnamed.UncheckedCasts;
import unnamed.ViewBinding;
import unnamed.ViewModelFactories;

/**
 * APT-сгенерированный код
 */
public abstract class Hilt_LessonListActivity<VB extends ViewBinding, VM extends BackPressViewModel> extends BaseActivity<VB, VM> implements GeneratedComponentManager {
    /**
     * Volatile, so the manager created under componentLock is seen in full by threads that read it
     * without locking.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * Creates the manager at most once. The second null check inside the lock keeps racing threads
     * from replacing it.
     */
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Dependencies are injected before super.onCreate, so they exist when the base class
        // begins creating the screen.
        inject();
        super.onCreate(savedInstanceState);
    }

    public void inject() {
        // Guarded by the flag, so the component attaches to this activity only once even if
        // inject() is called again.
        if (!injected) {
            injected = true;
            ((LessonListInjector) generatedComponent()).attachToLessonList(UncheckedCasts.<LessonListActivity>unsafeCast(this));
        }
    }

    @Override
    public ViewModelFactories.ViewModelFactoriesBuilder getDefaultViewModelProviderFactory() {
        return ActivityFactoryHelper.create(this);
    }
}
