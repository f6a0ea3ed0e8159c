/*
 * Hilt base for the grade statistics list screen: it creates the activity's dependency component
 * once, injects the concrete activity's @Inject fields at the start of onCreate, and wraps the
 * default view-model factory so view models come from Hilt. getComponentManager builds the
 * component holder lazily and generatedComponent asks it for the component. inject casts that
 * component to the generated injector and hands it the activity. Injection runs before
 * super.onCreate, so the fields are already set when BaseActivity's onCreate runs.
 */
package com.renmelor.timetableforstudents.app.u_activity.grade_statistic.list;

import android.os.Bundle;

import com.renmelor.timetableforstudents.app.u_base.activity.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import com.renmelor.timetableforstudents.app.u_base.viewmodel.BaseViewModel;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.GradeStatisticListActivity_GeneratedInjector;
import unnamed.UncheckedCasts;
import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_GradeStatisticListActivity<VB extends ViewBinding, VM extends BaseViewModel<?>> extends
        BaseActivity<VB, VM> implements GeneratedComponentManager<Object> {
    // Generated component holder.
    public volatile ActivityComponentManager componentManager;

    // Lock used to protect access to the generated component holder.
    public final Object componentManagerLock = new Object();

    /**
     * Set before the injector is called, so a second call to inject does nothing.
     */
    public boolean injected = false;

    /**
     * Returns the generated component holder for this Activity type, creating it on first access.
     */
    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the unlocked check skips the lock once the holder exists, the
        // locked check stops two threads from both creating one, and the volatile field makes the
        // finished holder visible to other threads.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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
        if (!injected) {
            injected = true;
            GradeStatisticListActivity_GeneratedInjector component =
                    (GradeStatisticListActivity_GeneratedInjector) generatedComponent();
            GradeStatisticListActivity gradeStatisticListActivity = UncheckedCasts.unsafeCast(this);
            component.injectGradeStatisticListActivity(gradeStatisticListActivity);
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        inject();
        super.onCreate(savedInstanceState);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
