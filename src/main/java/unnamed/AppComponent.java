package unnamed;

import com.renmelor.timetableforstudents.App;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

/**
 * Object graph built from one AppModule. A getter that checks a slot returns a single instance per
 * AppComponent, created on first use. Two AppComponent objects never share cached instances.
 */
public final class AppComponent extends CompositeCallbacks {

    /**
     * A Builder can be reused. Each build() call makes a separate AppComponent with its own
     * unfilled slots, and all of them share the same AppModule.
     */
    public static final class Builder {
        public ApplicationContextModule appModule;

        public Builder() {}

        /**
         * The module is checked for null before it is stored. If this is called more than once, the
         * last value set wins.
         */
        public Builder setAppModule(ApplicationContextModule appModule) {
            Preconditions.checkNotNull(appModule);
            this.appModule = appModule;
            return this;
        }

        /**
         * The stored module, which may never have been set, is checked before the component is
         * constructed.
         */
        public CompositeCallbacks build() {
            Preconditions.checkBuilderRequirement(appModule, ApplicationContextModule.class);
            return new AppComponent(appModule);
        }
    }

    // Lazily created scoped instances; a MemoizedSentinel value marks a slot that has not been filled yet.
    public volatile Object appWidgetUpdateManager = new MemoizedSentinel();

    /** Every context-based instance comes from this same module. */
    public final ApplicationContextModule appModule;

    /**
     * Only stores the module and fills no slot, so creating the component does no other work until
     * a getter is called.
     */
    public AppComponent(ApplicationContextModule appModule) {
        this.appModule = appModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(App app) {
        injectApp(app);
    }

    public final App injectApp(App app) {
        app.appWidgetUpdateManager = getAppWidgetUpdateManager();
        return app;
    }

    /**
     * The first read is unlocked so that, once the slot holds its instance, later calls skip
     * locking entirely. The lock is the placeholder object itself. Each slot was given its own
     * placeholder, so filling one slot never blocks another.
     */
    public final AppWidgetUpdateManager getAppWidgetUpdateManager() {
        Object instance = appWidgetUpdateManager;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = appWidgetUpdateManager;
                if (current instanceof MemoizedSentinel) {
                    current = new AppWidgetUpdateManagerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(appModule));
                    DoubleCheck.reentrantCheck(appWidgetUpdateManager, current);
                    appWidgetUpdateManager = current;
                }
                instance = current;
            }
        }
        return (AppWidgetUpdateManager) instance;
    }
}
