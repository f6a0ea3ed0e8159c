package com.renmelor.timetableforstudents.app.u_activity.teacher.list;

import android.os.Bundle;

import com.renmelor.timetableforstudents.app.u_base.activity.BaseActivity;

import unnamed.ActivityComponentManager;
import unnamed.ActivityFactories;
import unnamed.BaseViewModel;
import unnamed.GeneratedComponentManager;
import unnamed.TeacherListActivityComponent;
import unnamed.UncheckedCasts;
import unnamed.ViewBinding;
import unnamed.ViewModelFactories;

/**
 * Base for the teacher list screen that injects its dependencies before any of the base activity's
 * setup runs.
 */
public abstract class Hilt_TeacherListActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection must come before super.onCreate so injected fields such as uiMapper are
        // already set when base-class setup runs.
        inject();
        super.onCreate(savedInstanceState);
    }

    @Override
    public ViewModelFactories.ViewModelFactoriesBuilder getDefaultViewModelProviderFactory() {
        return ActivityFactories.createBuilder(this);
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking on a volatile field yields one component manager even if the
        // first calls race.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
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

    public void inject() {
        // The flag is set before injecting, so repeated calls do nothing and a failed injection is
        // not retried.
        if (!injected) {
            injected = true;
            ((TeacherListActivityComponent)(generatedComponent())).inject(
            UncheckedCasts.<TeacherListActivity>unsafeCast(this));
        }
    }
}
