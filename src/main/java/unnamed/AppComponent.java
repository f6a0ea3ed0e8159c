package unnamed;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.renmelor.timetableforstudents.App;
import com.renmelor.timetableforstudents.app.u_activity.main.MainActivity;
import com.renmelor.timetableforstudents.app.u_activity.main.MainActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.settings.about_app.AboutAppActivity;
import com.renmelor.timetableforstudents.app.u_activity.settings.about_app.AboutAppActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.settings.help.HelpActivity;
import com.renmelor.timetableforstudents.app.u_activity.settings.help.HelpActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.settings.notifications.NotificationsActivity;
import com.renmelor.timetableforstudents.app.u_activity.settings.notifications.NotificationsActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.settings.statistic.StatisticActivity;
import com.renmelor.timetableforstudents.app.u_dialog.appinputdialog.AppInputDialogVM;
import com.renmelor.timetableforstudents.app.u_activity.settings.statistic.StatisticActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.settings.widgets.WidgetsActivity;
import com.renmelor.timetableforstudents.app.u_activity.settings.widgets.WidgetsActivityVM;
import com.renmelor.timetableforstudents.app.u_base.activity.BaseActivity;
import com.renmelor.timetableforstudents.app.u_base.result.ActivityResultEvent;
import com.renmelor.timetableforstudents.app.u_base.result.PermissionResultHelper;
import com.renmelor.timetableforstudents.app.u_base.system.SystemEventMapper;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import dagger.hilt.internal.GeneratedComponent;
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

    // Activities, fragments and view models

    // Singleton slots of the screens' shared helpers, filled on first use like the slots above.
    public volatile Object themePrefInteractor = new MemoizedSentinel();
    public volatile Object themeHelper = new MemoizedSentinel();
    public volatile Object systemEventManager = new MemoizedSentinel();
    public volatile Object systemEventMapper = new MemoizedSentinel();
    public volatile Object activityResultEvent = new MemoizedSentinel();
    public volatile Object permissionResultHelper = new MemoizedSentinel();
    public volatile Object dialogResultHelper = new MemoizedSentinel();

    public final ThemePrefInteractor getThemePrefInteractor() {
        Object instance = themePrefInteractor;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = themePrefInteractor;
                if (current instanceof MemoizedSentinel) {
                    current = new ThemePrefInteractor(ApplicationContextModule_ProvideContextFactory.provideContext(appModule));
                    DoubleCheck.reentrantCheck(themePrefInteractor, current);
                    themePrefInteractor = current;
                }
                instance = current;
            }
        }
        return (ThemePrefInteractor) instance;
    }

    public final ThemeHelper getThemeHelper() {
        Object instance = themeHelper;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = themeHelper;
                if (current instanceof MemoizedSentinel) {
                    current = new ThemeHelper(ApplicationContextModule_ProvideContextFactory.provideContext(appModule), getThemePrefInteractor());
                    DoubleCheck.reentrantCheck(themeHelper, current);
                    themeHelper = current;
                }
                instance = current;
            }
        }
        return (ThemeHelper) instance;
    }

    /** The app's errors, reported by the data layer and shown by the screen on top. */
    public final ListStore<AppError> getSystemEventManager() {
        Object instance = systemEventManager;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = systemEventManager;
                if (current instanceof MemoizedSentinel) {
                    current = new SystemEventManager();
                    DoubleCheck.reentrantCheck(systemEventManager, current);
                    systemEventManager = current;
                }
                instance = current;
            }
        }
        return (ListStore<AppError>) instance;
    }

    public final SystemEventMapper getSystemEventMapper() {
        Object instance = systemEventMapper;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = systemEventMapper;
                if (current instanceof MemoizedSentinel) {
                    current = new SystemEventMapper();
                    DoubleCheck.reentrantCheck(systemEventMapper, current);
                    systemEventMapper = current;
                }
                instance = current;
            }
        }
        return (SystemEventMapper) instance;
    }

    public final ActivityResultEvent getActivityResultEvent() {
        Object instance = activityResultEvent;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = activityResultEvent;
                if (current instanceof MemoizedSentinel) {
                    current = new ActivityResultEvent();
                    DoubleCheck.reentrantCheck(activityResultEvent, current);
                    activityResultEvent = current;
                }
                instance = current;
            }
        }
        return (ActivityResultEvent) instance;
    }

    public final PermissionResultHelper getPermissionResultHelper() {
        Object instance = permissionResultHelper;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = permissionResultHelper;
                if (current instanceof MemoizedSentinel) {
                    current = new PermissionResultHelper();
                    DoubleCheck.reentrantCheck(permissionResultHelper, current);
                    permissionResultHelper = current;
                }
                instance = current;
            }
        }
        return (PermissionResultHelper) instance;
    }

    public final DialogResultHelper getDialogResultHelper() {
        Object instance = dialogResultHelper;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = dialogResultHelper;
                if (current instanceof MemoizedSentinel) {
                    current = new DialogResultHelper();
                    DoubleCheck.reentrantCheck(dialogResultHelper, current);
                    dialogResultHelper = current;
                }
                instance = current;
            }
        }
        return (DialogResultHelper) instance;
    }

    /** Each call gives a new retained component; Hilt keeps one per activity across recreations. */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedCBuilder();
    }

    public final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
        @Override
        public ActivityRetainedComponent build() {
            return new ActivityRetainedCImpl();
        }
    }

    /**
     * Lives as long as an activity's view models, so the activity and its view models share the
     * one ResultRouter: what a view model dispatches, the activity (also a recreated one) shows.
     */
    public final class ActivityRetainedCImpl implements ActivityRetainedComponent, GeneratedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
        public volatile Object resultRouter = new MemoizedSentinel();
        public volatile Object lifecycle = new MemoizedSentinel();

        public final ResultRouter getResultRouter() {
            Object instance = resultRouter;
            if (instance instanceof MemoizedSentinel) {
                synchronized (instance) {
                    Object current = resultRouter;
                    if (current instanceof MemoizedSentinel) {
                        current = new AppNavigationImpl(ApplicationContextModule_ProvideContextFactory.provideContext(appModule),
                                getActivityResultEvent(), getDialogResultHelper(), getPermissionResultHelper());
                        DoubleCheck.reentrantCheck(resultRouter, current);
                        resultRouter = current;
                    }
                    instance = current;
                }
            }
            return (ResultRouter) instance;
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            Object instance = lifecycle;
            if (instance instanceof MemoizedSentinel) {
                synchronized (instance) {
                    Object current = lifecycle;
                    if (current instanceof MemoizedSentinel) {
                        current = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
                        DoubleCheck.reentrantCheck(lifecycle, current);
                        lifecycle = current;
                    }
                    instance = current;
                }
            }
            return (ActivityRetainedLifecycle) instance;
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityCBuilder();
        }

        public final class ActivityCBuilder implements ActivityComponentBuilder {
            public Activity activity;

            @Override
            public ActivityCBuilder activity(Activity activity) {
                this.activity = Preconditions.checkNotNull(activity);
                return this;
            }

            @Override
            public ActivityComponent build() {
                Preconditions.checkBuilderRequirement(activity, Activity.class);
                return new ActivityCImpl(activity);
            }
        }

        /** Injects an activity and makes the factory its view models are created by. */
        public final class ActivityCImpl implements ActivityComponent, GeneratedComponent,
                DefaultViewModelFactories.ActivityEntryPoint, MainActivityComponent,
                WidgetsActivity_GeneratedInjector, HelpNavigator, AboutAppActivityInjector,
                StatisticActivityInjector, NotificationsNavigator, DefaultViewModelFactories.FragmentEntryPoint {
            public final Activity activity;

            public ActivityCImpl(Activity activity) {
                this.activity = activity;
            }

            /** The names of the view models the graph creates (the keys of getHiltViewModelMap). */
            public final Set<String> getViewModelKeys() {
                Set<String> keys = new HashSet<>();
                keys.add("com.renmelor.timetableforstudents.app.u_activity.main.MainActivityVM");
                keys.addAll(SETTINGS_VIEW_MODELS);
                return Collections.unmodifiableSet(keys);
            }

            @Override
            public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
                return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                        (Application) ApplicationContextModule_ProvideContextFactory.provideContext(appModule),
                        getViewModelKeys(), new ViewModelCBuilder());
            }

            /** The base members of every screen; a new UiManager for each activity. */
            public final void injectBaseActivityMembers(BaseActivity<?, ?> activity) {
                activity.themeHelper = getThemeHelper();
                activity.systemEventManager = getSystemEventManager();
                activity.systemEventMapper = getSystemEventMapper();
                activity.activityUiEventHandler = new AppNotifyUiManager();
                activity.appNavigation = getResultRouter();
                activity.onActivityResultHelper = getActivityResultEvent();
                activity.onPermissionResultHelper = getPermissionResultHelper();
            }

            @Override
            public void injectMainActivity(MainActivity activity) {
                injectBaseActivityMembers(activity);
            }

            // Settings and themes

            @Override
            public void inject(WidgetsActivity activity) {
                injectBaseActivityMembers(activity);
            }

            @Override
            public void openHelp(HelpActivity activity) {
                injectBaseActivityMembers(activity);
            }

            @Override
            public void injectAboutAppActivity(AboutAppActivity activity) {
                injectBaseActivityMembers(activity);
            }

            @Override
            public void injectStatisticActivity(StatisticActivity activity) {
                injectBaseActivityMembers(activity);
            }

            @Override
            public void injectActivity(NotificationsActivity activity) {
                injectBaseActivityMembers(activity);
            }
        }

        public final class ViewModelCBuilder implements ViewModelComponentBuilder {
            public SavedStateHandle savedStateHandle;

            @Override
            public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
                this.savedStateHandle = Preconditions.checkNotNull(handle);
                return this;
            }

            @Override
            public ViewModelComponent build() {
                Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
                return new ViewModelCImpl(savedStateHandle);
            }
        }

        /** Creates the view models, each with the SavedStateHandle of its screen. */
        public final class ViewModelCImpl implements ViewModelComponent, GeneratedComponent,
                HiltViewModelFactory.ViewModelFactoriesEntryPoint {
            public final SavedStateHandle handle;

            public ViewModelCImpl(SavedStateHandle handle) {
                this.handle = handle;
            }

            public final MainActivityVM createMainActivityVm() {
                return new MainActivityVM(handle, getThemePrefInteractor());
            }

            @Override
            public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
                Map<String, Provider<ViewModel>> map = new java.util.HashMap<>();
                map.put("com.renmelor.timetableforstudents.app.u_activity.main.MainActivityVM", this::createMainActivityVm);
                putSettingsViewModels(map);
                return Collections.unmodifiableMap(map);
            }

            // Settings and themes

            public final WidgetsActivityVM createWidgetsActivityVm() {
                return new WidgetsActivityVM(handle, getWidgetPrefInteractor());
            }

            public final HelpActivityVM createHelpActivityVm() {
                return new HelpActivityVM(handle);
            }

            public final AboutAppActivityVM createAboutAppActivityVm() {
                return new AboutAppActivityVM(handle, new ClipboardCopier(
                        ApplicationContextModule_ProvideContextFactory.provideContext(appModule)), getResultRouter());
            }

            public final StatisticActivityVM createStatisticActivityVm() {
                return new StatisticActivityVM(handle, getAppPrefInteractor(), getResultRouter());
            }

            public final NotificationsActivityVM createNotificationsActivityVm() {
                return new NotificationsActivityVM(handle, getAppPrefInteractor(), getTimeFormatter(), getResultRouter());
            }

            public final AppInputDialogVM createAppInputDialogVm() {
                return new AppInputDialogVM(handle, getDialogResultHelper());
            }

            /** The view models of the settings and theme screens, under the names of SETTINGS_VIEW_MODELS. */
            public final void putSettingsViewModels(Map<String, Provider<ViewModel>> map) {
                map.put(WidgetsActivityVM.class.getName(), this::createWidgetsActivityVm);
                map.put(HelpActivityVM.class.getName(), this::createHelpActivityVm);
                map.put(AboutAppActivityVM.class.getName(), this::createAboutAppActivityVm);
                map.put(StatisticActivityVM.class.getName(), this::createStatisticActivityVm);
                map.put(NotificationsActivityVM.class.getName(), this::createNotificationsActivityVm);
                map.put(AppInputDialogVM.class.getName(), this::createAppInputDialogVm);
            }
        }
    }

    // Settings and themes

    /** The names of the settings and theme screens' view models (keys of getHiltViewModelMap). */
    public static final List<String> SETTINGS_VIEW_MODELS = Arrays.asList(
            WidgetsActivityVM.class.getName(), HelpActivityVM.class.getName(), AboutAppActivityVM.class.getName(),
            StatisticActivityVM.class.getName(), NotificationsActivityVM.class.getName(), AppInputDialogVM.class.getName());

    public volatile Object widgetPrefInteractor = new MemoizedSentinel();

    public final WidgetPrefInteractor getWidgetPrefInteractor() {
        Object instance = widgetPrefInteractor;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = widgetPrefInteractor;
                if (current instanceof MemoizedSentinel) {
                    current = new WidgetPrefInteractor(new ResetWidgetPreferences(SharedPreferencesProvider.instance
                            .getMainPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(appModule))));
                    DoubleCheck.reentrantCheck(widgetPrefInteractor, current);
                    widgetPrefInteractor = current;
                }
                instance = current;
            }
        }
        return (WidgetPrefInteractor) instance;
    }

    public volatile Object appPreferences = new MemoizedSentinel();
    public volatile Object settingsAlarms = new MemoizedSentinel();
    public volatile Object appPrefInteractor = new MemoizedSentinel();

    /** The stored settings, in the main preference file. */
    public final AppPreferences getAppPreferences() {
        Object instance = appPreferences;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = appPreferences;
                if (current instanceof MemoizedSentinel) {
                    current = new TimetableSettings(SharedPreferencesProvider.instance.getMainPreferences(
                            ApplicationContextModule_ProvideContextFactory.provideContext(appModule)),
                            new WeekNameConverter(), new ColorPriorityConverter(), new GradeStatisticTypeConverter());
                    DoubleCheck.reentrantCheck(appPreferences, current);
                    appPreferences = current;
                }
                instance = current;
            }
        }
        return (AppPreferences) instance;
    }

    public final SettingsAlarms getSettingsAlarms() {
        Object instance = settingsAlarms;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = settingsAlarms;
                if (current instanceof MemoizedSentinel) {
                    current = new SettingsAlarms(ApplicationContextModule_ProvideContextFactory.provideContext(appModule),
                            getAppPreferences());
                    DoubleCheck.reentrantCheck(settingsAlarms, current);
                    settingsAlarms = current;
                }
                instance = current;
            }
        }
        return (SettingsAlarms) instance;
    }

    public final AppPrefInteractor getAppPrefInteractor() {
        Object instance = appPrefInteractor;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = appPrefInteractor;
                if (current instanceof MemoizedSentinel) {
                    SettingsAlarms alarms = getSettingsAlarms();
                    current = new SettingsRepositoryImpl(getAppPreferences(), alarms.getNextLesson(), alarms.getHomework(),
                            alarms.getMute());
                    DoubleCheck.reentrantCheck(appPrefInteractor, current);
                    appPrefInteractor = current;
                }
                instance = current;
            }
        }
        return (AppPrefInteractor) instance;
    }

    public volatile Object timeFormatter = new MemoizedSentinel();

    public final TimeFormatter getTimeFormatter() {
        Object instance = timeFormatter;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = timeFormatter;
                if (current instanceof MemoizedSentinel) {
                    current = new TimeFormatterHelperImpl(ApplicationContextModule_ProvideContextFactory.provideContext(appModule),
                            new AppCalendarProvider());
                    DoubleCheck.reentrantCheck(timeFormatter, current);
                    timeFormatter = current;
                }
                instance = current;
            }
        }
        return (TimeFormatter) instance;
    }
}
