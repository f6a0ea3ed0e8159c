package com.renmelor.timetableforstudents.app.u_activity.settings.theme;

import android.os.Bundle;

import com.renmelor.timetableforstudents.app.u_base.activity.BaseActivity;

import unnamed.ThemeActivityInjector;
import unnamed.ViewModelBase;
import unnamed.cm;
import unnamed.e91;
import unnamed.g91;
import unnamed.hf;
import unnamed.o81;
import unnamed.r81;

/**
 * Base for ThemeActivity. It holds one component manager per activity and injects members once,
 * before the base onCreate runs.
 */
public abstract class Hilt_ThemeActivity<VB extends cm, VM extends ViewModelBase> extends BaseActivity<VB, VM> implements e91 {
    public volatile r81 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Double-checked creation. The volatile read skips the lock once the manager is set, and the
     * lock ensures only one manager is ever created, even if two threads call this first at the
     * same time.
     */
    public final r81 componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    };

    public r81 createComponentManager() {
        return new r81(this);
    }

    public void inject() {
        // The flag is set before injecting, so any later call, including the one from onCreate,
        // does nothing.
        if (!injected) {
            injected = true;
            ThemeActivityInjector injector = (ThemeActivityInjector) e();
            g91.a(this);
            injector.injectThemeActivity((ThemeActivity) this);
        }
    }

    @Override
    public final Object e() {
        return componentManager().e();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection must come before super.onCreate so members such as uiMapper are filled before
        // the base class starts its own setup.
        inject();
        super.onCreate(savedInstanceState);
    }

    @Override
    public hf.b getDefaultViewModelProviderFactory() {
        return o81.a(this);
    }
}
