/*
 * Builds the application's shared objects on first request and then returns the same instance from
 * every later getter call: DAOs, mappers, repositories, interactors, state holders, theme and
 * notification helpers. Each cached object has a volatile field and a getter. A getter finds its
 * field still holding a placeholder and then calls a create method, a module provider or a plain
 * constructor. Those in turn call further getters, so one request pulls in the whole chain of
 * dependencies beneath it. The only outside input is the AppContextModule given to the
 * constructor, from which every Android context is fetched. Create methods without a matching
 * field, such as createBackupExporter, return a fresh object on each call.
 */
package unnamed;

import android.content.SharedPreferences;
import com.renmelor.timetableforstudents.b_base.helper.AppDataHelper;
import com.renmelor.timetableforstudents.d_core.db.AppDB;

// Ленивая инициализация с двойной проверкой: пока экземпляр не создан,
// поле хранит заглушку UninitializedSentinel, на которой и синхронизируется создание.
public final class AppComponent extends BaseAppComponent {
    /**
     * Each field starts with its own UninitializedSentinel instance, so every dependency has a
     * distinct lock object. A getter replaces the sentinel with the real instance once. volatile
     * lets the unlocked first read in a getter see a fully constructed object that another thread
     * published.
     */
    public volatile Object logger = new UninitializedSentinel();
    public volatile Object validator = new UninitializedSentinel();
    /**
     * Filled by getCacheStore with the AuthHelper that createAuthHelper builds, read back as a
     * CacheStore.
     */
    public volatile Object cacheStore = new UninitializedSentinel();
    public volatile Object appSettings = new UninitializedSentinel();
    /**
     * The AppDB read by every DAO getter in this class, so all DAOs obtained here come from one
     * database object.
     */
    public volatile Object database = new UninitializedSentinel();
    public volatile Object timeMapper = new UninitializedSentinel();
    public volatile Object examMapper = new UninitializedSentinel();
    public volatile Object weekendDao = new UninitializedSentinel();
    public volatile Object weekendMapper = new UninitializedSentinel();
    public volatile Object weekendRepository = new UninitializedSentinel();
    /**
     * One LessonNotificationManager, cached here, is handed to the schedule updater, the building
     * and weekend interactors and the app data helper when each of them is first built.
     */
    public volatile Object lessonNotificationManager = new UninitializedSentinel();
    public volatile Object homeworkDao = new UninitializedSentinel();
    public volatile Object clock = new UninitializedSentinel();
    public volatile Object newDayManager = new UninitializedSentinel();
    public volatile Object scheduleUpdater = new UninitializedSentinel();
    public volatile Object scheduleStateHolder = new UninitializedSentinel();
    /**
     * Filled by getPrefs; ThemeSettings receives this same object through createSettingsStore.
     */
    public volatile Object sharedPreferences = new UninitializedSentinel();
    /**
     * Holds the ThemeSettings built by createSettingsStore, returned as a ThemeStore by
     * getSettingsStore.
     */
    public volatile Object themeStore = new UninitializedSentinel();
    public volatile Object themeApplier = new UninitializedSentinel();
    public volatile Object mainStateHolder = new UninitializedSentinel();
    public volatile Object contextHelper = new UninitializedSentinel();
    public volatile Object themeController = new UninitializedSentinel();
    public volatile Object reminderNotifier = new UninitializedSentinel();
    public volatile Object reminderManager = new UninitializedSentinel();
    public volatile Object notificationScheduler = new UninitializedSentinel();
    public volatile Object widgetUpdater = new UninitializedSentinel();
    public volatile Object timeFormatter = new UninitializedSentinel();
    public volatile Object languageHelper = new UninitializedSentinel();
    public volatile Object backupImporter = new UninitializedSentinel();
    public volatile Object bellDao = new UninitializedSentinel();
    public volatile Object bellMapper = new UninitializedSentinel();
    public volatile Object bellRepository = new UninitializedSentinel();
    public volatile Object dateRepository = new UninitializedSentinel();
    public volatile Object examRepository = new UninitializedSentinel();
    public volatile Object subjectDao = new UninitializedSentinel();
    public volatile Object subjectMapper = new UninitializedSentinel();
    public volatile Object subjectRepository = new UninitializedSentinel();
    public volatile Object gradeRepository = new UninitializedSentinel();
    public volatile Object noteDao = new UninitializedSentinel();
    public volatile Object noteMapper = new UninitializedSentinel();
    public volatile Object noteRepository = new UninitializedSentinel();
    public volatile Object groupMapper = new UninitializedSentinel();
    public volatile Object groupRepository = new UninitializedSentinel();
    public volatile Object lessonDao = new UninitializedSentinel();
    public volatile Object lessonMapper = new UninitializedSentinel();
    public volatile Object lessonRepository = new UninitializedSentinel();
    public volatile Object lessonTimeDao = new UninitializedSentinel();
    public volatile Object lessonTimeMapper = new UninitializedSentinel();
    public volatile Object lessonTimeRepository = new UninitializedSentinel();
    public volatile Object roomDao = new UninitializedSentinel();
    public volatile Object roomMapper = new UninitializedSentinel();
    public volatile Object roomRepository = new UninitializedSentinel();
    public volatile Object semesterDao = new UninitializedSentinel();
    public volatile Object semesterMapper = new UninitializedSentinel();
    public volatile Object semesterRepository = new UninitializedSentinel();
    public volatile Object classroomDao = new UninitializedSentinel();
    public volatile Object classroomMapper = new UninitializedSentinel();
    public volatile Object classroomRepository = new UninitializedSentinel();
    public volatile Object buildingDao = new UninitializedSentinel();
    public volatile Object buildingMapper = new UninitializedSentinel();
    public volatile Object buildingRepository = new UninitializedSentinel();
    public volatile Object teacherRepository = new UninitializedSentinel();
    public volatile Object jsonConverter = new UninitializedSentinel();
    public volatile Object appDataHelper = new UninitializedSentinel();
    public volatile Object typeRepository = new UninitializedSentinel();
    public volatile Object appRouter = new UninitializedSentinel();
    public volatile Object groupInteractor = new UninitializedSentinel();
    public volatile Object navigatorHolder = new UninitializedSentinel();
    public volatile Object homeworkRepository = new UninitializedSentinel();
    public volatile Object weekSettings = new UninitializedSentinel();
    public volatile Object buildingInteractor = new UninitializedSentinel();
    public volatile Object dateMapper = new UninitializedSentinel();
    public volatile Object schedulerProvider = new UninitializedSentinel();
    public volatile Object weekendInteractor = new UninitializedSentinel();
    /**
     * Used only as the argument to ContextProvider.provideContext whenever a create step needs a
     * context. The result is not stored in this class, so each such step asks for the context
     * again.
     */
    public final AppContextModule appModule;

    /**
     * Stores the module and builds nothing. Every dependency is created lazily by the first getter
     * call that needs it.
     */
    public AppComponent(AppContextModule appModule) {
        this.appModule = appModule;
    }

    /**
     * A non-static inner class, so each builder holds a reference to the AppComponent instance
     * that created it.
     */
    public final class ReceiverBuilder implements ReceiverComponentBuilder {
        public ReceiverBuilder() {
        }

        @Override
        public ReceiverComponent build() {
            // Returns a new ReceiverComponentImpl on every call; the builder keeps no state and
            // caches nothing.
            return new ReceiverComponentImpl();
        }
    }

    /**
     * Returns the single ThemeStore, which is the ThemeSettings from createSettingsStore. The same
     * steps repeat in every getter below: read the field once, lock only while it still holds its
     * sentinel, check again inside the lock, create, then publish.
     */
    public final ThemeStore getSettingsStore() {
        // Reads the volatile field into a local once, so the test and the returned value refer to
        // the same object even if another thread writes the field in between.
        Object local = this.themeStore;
        // Once the store exists this test is false, and the method returns without taking any
        // lock.
        if (local instanceof UninitializedSentinel) {
            // Locks the sentinel just read rather than the component, so threads building
            // different dependencies don't block one another. The field only moves from its
            // sentinel to a real object, so every thread that sees the sentinel locks that same
            // object.
            synchronized (local) {
                // Re-reads inside the lock. Suppose thread A creates the store while thread B
                // waits on the lock; B then sees A's object here and skips creation, so only one
                // ThemeSettings gets built.
                local = this.themeStore;
                if (local instanceof UninitializedSentinel) {
                    // Runs while holding this field's lock. createSettingsStore calls getPrefs,
                    // which may take the sharedPreferences sentinel's lock, so locks nest in the
                    // order dependencies are requested.
                    local = createSettingsStore();
                    // Receives the sentinel the field still holds and the new instance, before the
                    // field is overwritten.
                    InstanceCache.set(this.themeStore, local);
                    // The volatile write comes last. No thread sees the field change before
                    // creation and the InstanceCache call have finished.
                    this.themeStore = local;
                }
            }
        }
        return (ThemeStore) local;
    }

    /**
     * On the first call this builds ScheduleUpdaterImpl from five collaborators, resolved left to
     * right. getNewDayManager runs first and builds its own time formatter, cache store and clock.
     * The reminder manager, notification scheduler, lesson notification manager and widget updater
     * follow. Later calls return the same object without locking.
     */
    public final ScheduleUpdater getScheduleUpdater() {
        Object local = this.scheduleUpdater;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.scheduleUpdater;
                if (local instanceof UninitializedSentinel) {
                    // The scheduleUpdater lock stays held for the whole chain, including the
                    // nested newDayManager lock and the locks that chain takes in turn.
                    local = createScheduleUpdater();
                    InstanceCache.set(this.scheduleUpdater, local);
                    this.scheduleUpdater = local;
                }
            }
        }
        return (ScheduleUpdater) local;
    }

    /**
     * The first DAO request also creates the database through getDatabase while holding the
     * buildingDao lock. Every DAO getter here takes this route, so they share one AppDB.
     */
    public final BuildingDao getBuildingDao() {
        Object local = this.buildingDao;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.buildingDao;
                if (local instanceof UninitializedSentinel) {
                    local = BuildingDaoModule.provideBuildingDao(getDatabase());
                    InstanceCache.set(this.buildingDao, local);
                    this.buildingDao = local;
                }
            }
        }
        return (BuildingDao) local;
    }

    /**
     * Mappers take no arguments, so creation is a plain constructor call under the lock.
     */
    public final GroupMapper getGroupMapper() {
        Object local = this.groupMapper;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.groupMapper;
                if (local instanceof UninitializedSentinel) {
                    local = new GroupMapperImpl();
                    InstanceCache.set(this.groupMapper, local);
                    this.groupMapper = local;
                }
            }
        }
        return (GroupMapper) local;
    }

    /**
     * Cached so the schedule updater and any other caller share a single NewDayManagerImpl.
     */
    public final NewDayManager getNewDayManager() {
        Object local = this.newDayManager;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.newDayManager;
                if (local instanceof UninitializedSentinel) {
                    local = createNewDayManager();
                    InstanceCache.set(this.newDayManager, local);
                    this.newDayManager = local;
                }
            }
        }
        return (NewDayManager) local;
    }

    /**
     * Each call constructs a new ThemeSettings from preferences, theme resolver and resource
     * provider. A direct call yields an object separate from the one getSettingsStore caches.
     */
    public final ThemeSettings createSettingsStore() {
        return new ThemeSettings(getPrefs(), getThemeResolver(), getResourceProvider());
    }

    /**
     * Java evaluates these arguments left to right, so on first use the new-day manager is built
     * before the reminder manager, and the widget updater last.
     */
    public final ScheduleUpdaterImpl createScheduleUpdater() {
        return new ScheduleUpdaterImpl(getNewDayManager(), getReminderManager(), getNotificationScheduler(),
                getLessonNotificationManager(), getWidgetUpdater());
    }

    /**
     * Same lazy pattern as getGroupMapper: a no-argument constructor, cached for all building
     * repositories built here.
     */
    public final BuildingMapper getBuildingMapper() {
        Object local = this.buildingMapper;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.buildingMapper;
                if (local instanceof UninitializedSentinel) {
                    local = new BuildingMapperImpl();
                    InstanceCache.set(this.buildingMapper, local);
                    this.buildingMapper = local;
                }
            }
        }
        return (BuildingMapper) local;
    }

    /**
     * Not cached. Each call builds a new exporter from the context, app settings and backup
     * interactor; only those dependencies are shared.
     */
    public final BackupExporter createBackupExporter() {
        return new BackupExporter(ContextProvider.provideContext(appModule), getAppSettings(), getBackupInteractor());
    }

    /**
     * The cache store passed here is the AuthHelper held by getCacheStore, and the clock is the
     * shared ClockImpl.
     */
    public final NewDayManagerImpl createNewDayManager() {
        return new NewDayManagerImpl(ContextProvider.provideContext(appModule), getTimeFormatter(), getCacheStore(),
                getClock());
    }

    /**
     * PreferencesProvider derives the SharedPreferences from the module's context once. Caching it
     * means ThemeSettings and any other caller read and write the same object.
     */
    public final SharedPreferences getPrefs() {
        Object local = this.sharedPreferences;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.sharedPreferences;
                if (local instanceof UninitializedSentinel) {
                    // Takes only the context, so this getter never calls another getter and holds
                    // no nested lock.
                    local = PreferencesProvider.getSharedPreferences(ContextProvider.provideContext(appModule));
                    InstanceCache.set(this.sharedPreferences, local);
                    this.sharedPreferences = local;
                }
            }
        }
        return (SharedPreferences) local;
    }

    /**
     * Each call returns a new WeekCalculator; the week settings and dispatcher it receives come
     * from their own getters.
     */
    public final WeekCalculator createWeekCalculator() {
        return new WeekCalculator(getWeekSettings(), getDispatcher());
    }

    /**
     * First use runs createBuildingRepository under this lock, which in turn builds the building
     * DAO, the database if needed, and the building mapper.
     */
    public final BuildingRepository getBuildingRepository() {
        Object local = this.buildingRepository;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.buildingRepository;
                if (local instanceof UninitializedSentinel) {
                    local = createBuildingRepository();
                    InstanceCache.set(this.buildingRepository, local);
                    this.buildingRepository = local;
                }
            }
        }
        return (BuildingRepository) local;
    }

    /**
     * Shared by getGroupInteractor and createAppDataHelper, so both work with one
     * GroupRepositoryImpl.
     */
    public final GroupRepository getGroupRepository() {
        Object local = this.groupRepository;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.groupRepository;
                if (local instanceof UninitializedSentinel) {
                    local = createGroupRepository();
                    InstanceCache.set(this.groupRepository, local);
                    this.groupRepository = local;
                }
            }
        }
        return (GroupRepository) local;
    }

    /**
     * ClockImpl takes no arguments; the single instance is passed to NewDayManagerImpl.
     */
    public final Clock getClock() {
        Object local = this.clock;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.clock;
                if (local instanceof UninitializedSentinel) {
                    local = new ClockImpl();
                    InstanceCache.set(this.clock, local);
                    this.clock = local;
                }
            }
        }
        return (Clock) local;
    }

    /**
     * Cached so the theme controller and any other caller share one ThemeApplierImpl and the
     * single settings store inside it.
     */
    public final ThemeApplier getThemeApplier() {
        Object local = this.themeApplier;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.themeApplier;
                if (local instanceof UninitializedSentinel) {
                    local = createThemeApplier();
                    InstanceCache.set(this.themeApplier, local);
                    this.themeApplier = local;
                }
            }
        }
        return (ThemeApplier) local;
    }

    /**
     * First use builds MainStateHolderImpl from the dispatcher, week helper and today interactor
     * while holding this field's lock.
     */
    public final MainStateHolder getMainStateHolder() {
        Object local = this.mainStateHolder;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.mainStateHolder;
                if (local instanceof UninitializedSentinel) {
                    local = createMainStateHolder();
                    InstanceCache.set(this.mainStateHolder, local);
                    this.mainStateHolder = local;
                }
            }
        }
        return (MainStateHolder) local;
    }

    /**
     * Arguments resolve in order DAO, mapper, scheduler provider, so the first call reaches
     * getDatabase through getBuildingDao before any mapper exists. The group, note, weekend and
     * subject repositories below are built the same way.
     */
    public final BuildingRepositoryImpl createBuildingRepository() {
        return new BuildingRepositoryImpl(getBuildingDao(), getBuildingMapper(), getSchedulerProvider());
    }

    /**
     * getGroupDao is resolved first here, before the group mapper and the scheduler provider.
     */
    public final GroupRepositoryImpl createGroupRepository() {
        return new GroupRepositoryImpl(getGroupDao(), getGroupMapper(), getSchedulerProvider());
    }

    /**
     * Every consumer built through this class gets this one instance after the first call.
     */
    public final LessonNotificationManager getLessonNotificationManager() {
        Object local = this.lessonNotificationManager;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.lessonNotificationManager;
                if (local instanceof UninitializedSentinel) {
                    local = createLessonNotificationManager();
                    InstanceCache.set(this.lessonNotificationManager, local);
                    this.lessonNotificationManager = local;
                }
            }
        }
        return (LessonNotificationManager) local;
    }

    /**
     * Called under the themeApplier lock. getSettingsStore then nests the themeStore lock, and
     * getPrefs may nest the sharedPreferences lock inside that.
     */
    public final ThemeApplierImpl createThemeApplier() {
        return new ThemeApplierImpl(getSettingsStore(), getWidgetUpdater());
    }

    /**
     * Each call builds a new holder; getMainStateHolder is the path that keeps one.
     */
    public final MainStateHolderImpl createMainStateHolder() {
        return new MainStateHolderImpl(getDispatcher(), getWeekHelper(), getTodayInteractor());
    }

    /**
     * Plain constructor, cached like the other mappers.
     */
    public final DateMapper getDateMapper() {
        Object local = this.dateMapper;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.dateMapper;
                if (local instanceof UninitializedSentinel) {
                    local = new DateMapperImpl();
                    InstanceCache.set(this.dateMapper, local);
                    this.dateMapper = local;
                }
            }
        }
        return (DateMapper) local;
    }

    /**
     * Creation resolves getGroupRepository, which may build the group DAO, group mapper and
     * database under nested locks.
     */
    public final GroupInteractor getGroupInteractor() {
        Object local = this.groupInteractor;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.groupInteractor;
                if (local instanceof UninitializedSentinel) {
                    local = createGroupInteractor();
                    InstanceCache.set(this.groupInteractor, local);
                    this.groupInteractor = local;
                }
            }
        }
        return (GroupInteractor) local;
    }

    /**
     * Nine dependencies, fetched in the order listed, with the context taken fresh from the
     * module. The teacher and weekend repositories and the notification settings come from their
     * own getters.
     */
    public final LessonNotificationManagerImpl createLessonNotificationManager() {
        return new LessonNotificationManagerImpl(ContextProvider.provideContext(appModule), getDispatcher(),
                getCacheStore(), getTimeFormatter(), getWeekHelper(), getAppSettings(), getTeacherRepository(),
                getWeekendRepository(), getNotificationSettings());
    }

    /**
     * Worked chain on a cold start: getThemeController locks its sentinel and
     * createThemeController calls getThemeApplier. That leads to createThemeApplier, then
     * getSettingsStore, createSettingsStore and finally getPrefs, so up to four field locks are
     * held at once.
     */
    public final ThemeController getThemeController() {
        Object local = this.themeController;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.themeController;
                if (local instanceof UninitializedSentinel) {
                    local = createThemeController();
                    InstanceCache.set(this.themeController, local);
                    this.themeController = local;
                }
            }
        }
        return (ThemeController) local;
    }

    /**
     * LoggerImpl has no dependencies; the single instance is created on first request.
     */
    public final Logger getLogger() {
        Object local = this.logger;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.logger;
                if (local instanceof UninitializedSentinel) {
                    local = new LoggerImpl();
                    InstanceCache.set(this.logger, local);
                    this.logger = local;
                }
            }
        }
        return (Logger) local;
    }

    /**
     * TimeMapperImpl has no dependencies and is cached like the other mappers.
     */
    public final TimeMapper getTimeMapper() {
        Object local = this.timeMapper;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.timeMapper;
                if (local instanceof UninitializedSentinel) {
                    local = new TimeMapperImpl();
                    InstanceCache.set(this.timeMapper, local);
                    this.timeMapper = local;
                }
            }
        }
        return (TimeMapper) local;
    }

    /**
     * GroupInteractorImpl needs only the group repository.
     */
    public final GroupInteractorImpl createGroupInteractor() {
        return new GroupInteractorImpl(getGroupRepository());
    }

    /**
     * Resolves the database first, then asks NoteDaoModule for the DAO from it.
     */
    public final NoteDao getNoteDao() {
        Object local = this.noteDao;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.noteDao;
                if (local instanceof UninitializedSentinel) {
                    local = NoteDaoModule.provideNoteDao(getDatabase());
                    InstanceCache.set(this.noteDao, local);
                    this.noteDao = local;
                }
            }
        }
        return (NoteDao) local;
    }

    /**
     * Needs a context and the cached theme applier; the applier is built first if absent.
     */
    public final ThemeControllerImpl createThemeController() {
        return new ThemeControllerImpl(ContextProvider.provideContext(appModule), getThemeApplier());
    }

    /**
     * Built from the shared database, like every DAO getter in this class.
     */
    public final WeekendDao getWeekendDao() {
        Object local = this.weekendDao;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.weekendDao;
                if (local instanceof UninitializedSentinel) {
                    local = WeekendDaoModule.provideWeekendDao(getDatabase());
                    InstanceCache.set(this.weekendDao, local);
                    this.weekendDao = local;
                }
            }
        }
        return (WeekendDao) local;
    }

    /**
     * First use builds the building repository, widget updater, reminder manager and lesson
     * notification manager in that order.
     */
    public final BuildingInteractor getBuildingInteractor() {
        Object local = this.buildingInteractor;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.buildingInteractor;
                if (local instanceof UninitializedSentinel) {
                    local = createBuildingInteractor();
                    InstanceCache.set(this.buildingInteractor, local);
                    this.buildingInteractor = local;
                }
            }
        }
        return (BuildingInteractor) local;
    }

    /**
     * ValidatorImpl takes no arguments.
     */
    public final Validator getValidator() {
        Object local = this.validator;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.validator;
                if (local instanceof UninitializedSentinel) {
                    local = new ValidatorImpl();
                    InstanceCache.set(this.validator, local);
                    this.validator = local;
                }
            }
        }
        return (Validator) local;
    }

    /**
     * No-argument mapper, cached for the note repository.
     */
    public final NoteMapper getNoteMapper() {
        Object local = this.noteMapper;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.noteMapper;
                if (local instanceof UninitializedSentinel) {
                    local = new NoteMapperImpl();
                    InstanceCache.set(this.noteMapper, local);
                    this.noteMapper = local;
                }
            }
        }
        return (NoteMapper) local;
    }

    /**
     * Same route as the other DAO getters: database first, then SubjectDaoModule.
     */
    public final SubjectDao getSubjectDao() {
        Object local = this.subjectDao;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.subjectDao;
                if (local instanceof UninitializedSentinel) {
                    local = SubjectDaoModule.provideSubjectDao(getDatabase());
                    InstanceCache.set(this.subjectDao, local);
                    this.subjectDao = local;
                }
            }
        }
        return (SubjectDao) local;
    }

    /**
     * No-argument mapper, cached for the weekend repository.
     */
    public final WeekendMapper getWeekendMapper() {
        Object local = this.weekendMapper;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.weekendMapper;
                if (local instanceof UninitializedSentinel) {
                    local = new WeekendMapperImpl();
                    InstanceCache.set(this.weekendMapper, local);
                    this.weekendMapper = local;
                }
            }
        }
        return (WeekendMapper) local;
    }

    /**
     * Each call builds a new interactor; getBuildingInteractor keeps the shared one.
     */
    public final BuildingInteractorImpl createBuildingInteractor() {
        return new BuildingInteractorImpl(getBuildingRepository(), getWidgetUpdater(), getReminderManager(),
                getLessonNotificationManager());
    }

    /**
     * Caches one BackupImporterImpl; its backup interactor comes from getBackupInteractor.
     */
    public final BackupImporter getBackupImporter() {
        Object local = this.backupImporter;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.backupImporter;
                if (local instanceof UninitializedSentinel) {
                    local = createBackupImporter();
                    InstanceCache.set(this.backupImporter, local);
                    this.backupImporter = local;
                }
            }
        }
        return (BackupImporter) local;
    }

    /**
     * First use builds the note DAO, and the database if needed, inside this lock.
     */
    public final NoteRepository getNoteRepository() {
        Object local = this.noteRepository;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.noteRepository;
                if (local instanceof UninitializedSentinel) {
                    local = createNoteRepository();
                    InstanceCache.set(this.noteRepository, local);
                    this.noteRepository = local;
                }
            }
        }
        return (NoteRepository) local;
    }

    /**
     * No-argument mapper, cached for the subject repository.
     */
    public final SubjectMapper getSubjectMapper() {
        Object local = this.subjectMapper;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.subjectMapper;
                if (local instanceof UninitializedSentinel) {
                    local = new SubjectMapperImpl();
                    InstanceCache.set(this.subjectMapper, local);
                    this.subjectMapper = local;
                }
            }
        }
        return (SubjectMapper) local;
    }

    /**
     * Shared by the lesson notification manager, the weekend interactor and the app data helper,
     * so all three work with one WeekendRepositoryImpl.
     */
    public final WeekendRepository getWeekendRepository() {
        Object local = this.weekendRepository;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.weekendRepository;
                if (local instanceof UninitializedSentinel) {
                    local = createWeekendRepository();
                    InstanceCache.set(this.weekendRepository, local);
                    this.weekendRepository = local;
                }
            }
        }
        return (WeekendRepository) local;
    }

    /**
     * The object cached here is whatever createAuthHelper returns, cast to CacheStore on return.
     */
    public final CacheStore getCacheStore() {
        Object local = this.cacheStore;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.cacheStore;
                if (local instanceof UninitializedSentinel) {
                    // createAuthHelper builds a new AuthHelper from the context on each call; this
                    // getter is what keeps a single one.
                    local = createAuthHelper();
                    InstanceCache.set(this.cacheStore, local);
                    this.cacheStore = local;
                }
            }
        }
        return (CacheStore) local;
    }

    /**
     * First use builds ScheduleStateHolderImpl from the week helper and schedule interactor.
     */
    public final ScheduleStateHolder getScheduleStateHolder() {
        Object local = this.scheduleStateHolder;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.scheduleStateHolder;
                if (local instanceof UninitializedSentinel) {
                    local = createScheduleStateHolder();
                    InstanceCache.set(this.scheduleStateHolder, local);
                    this.scheduleStateHolder = local;
                }
            }
        }
        return (ScheduleStateHolder) local;
    }

    /**
     * Each call wraps the current backup interactor in a new importer.
     */
    public final BackupImporterImpl createBackupImporter() {
        return new BackupImporterImpl(getBackupInteractor());
    }

    /**
     * DAO, mapper and scheduler provider, resolved in that order like the building repository.
     */
    public final NoteRepositoryImpl createNoteRepository() {
        return new NoteRepositoryImpl(getNoteDao(), getNoteMapper(), getSchedulerProvider());
    }

    /**
     * Not cached; a new WeekNotifier is built from the context and week settings on every call.
     */
    public final WeekNotifier createWeekNotifier() {
        return new WeekNotifier(ContextProvider.provideContext(appModule), getWeekSettings());
    }

    /**
     * Same three-part construction as the other repositories, with weekend DAO and mapper.
     */
    public final WeekendRepositoryImpl createWeekendRepository() {
        return new WeekendRepositoryImpl(getWeekendDao(), getWeekendMapper(), getSchedulerProvider());
    }

    /**
     * Each call creates a separate AuthHelper. Only the instance stored by getCacheStore is
     * shared.
     */
    public final AuthHelper createAuthHelper() {
        return new AuthHelper(ContextProvider.provideContext(appModule));
    }

    /**
     * Each call builds a new holder; getScheduleStateHolder caches one.
     */
    public final ScheduleStateHolderImpl createScheduleStateHolder() {
        return new ScheduleStateHolderImpl(getWeekHelper(), getScheduleInteractor());
    }

    /**
     * NavigationRouterModule.provideRouter takes no arguments, so the router depends on neither
     * the context nor any other getter.
     */
    public final AppRouter getAppRouter() {
        Object local = this.appRouter;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.appRouter;
                if (local instanceof UninitializedSentinel) {
                    local = NavigationRouterModule.provideRouter();
                    InstanceCache.set(this.appRouter, local);
                    this.appRouter = local;
                }
            }
        }
        return (AppRouter) local;
    }

    /**
     * Caches one ContextHelperImpl built from the module's context.
     */
    public final ContextHelper getContextHelper() {
        Object local = this.contextHelper;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.contextHelper;
                if (local instanceof UninitializedSentinel) {
                    local = createContextHelper();
                    InstanceCache.set(this.contextHelper, local);
                    this.contextHelper = local;
                }
            }
        }
        return (ContextHelper) local;
    }

    /**
     * Shared by the app data helper and any other caller through this getter.
     */
    public final SubjectRepository getSubjectRepository() {
        Object local = this.subjectRepository;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.subjectRepository;
                if (local instanceof UninitializedSentinel) {
                    local = createSubjectRepository();
                    InstanceCache.set(this.subjectRepository, local);
                    this.subjectRepository = local;
                }
            }
        }
        return (SubjectRepository) local;
    }

    /**
     * Caches one LanguageHelperImpl; it receives the context and app settings when first built.
     */
    public final LanguageHelper getLanguageHelper() {
        Object local = this.languageHelper;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.languageHelper;
                if (local instanceof UninitializedSentinel) {
                    local = createLanguageHelper();
                    InstanceCache.set(this.languageHelper, local);
                    this.languageHelper = local;
                }
            }
        }
        return (LanguageHelper) local;
    }

    /**
     * Root of every DAO chain. On the first DAO request this lock nests inside that DAO's lock; on
     * later requests the unlocked read returns the existing AppDB.
     */
    public final AppDB getDatabase() {
        Object local = this.database;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.database;
                if (local instanceof UninitializedSentinel) {
                    local = DatabaseModule.provideDatabase(ContextProvider.provideContext(appModule));
                    InstanceCache.set(this.database, local);
                    this.database = local;
                }
            }
        }
        return (AppDB) local;
    }

    /**
     * Database first, then ClassroomDaoModule, cached for the classroom repository.
     */
    public final ClassroomDao getClassroomDao() {
        Object local = this.classroomDao;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.classroomDao;
                if (local instanceof UninitializedSentinel) {
                    local = ClassroomDaoModule.provideClassroomDao(getDatabase());
                    InstanceCache.set(this.classroomDao, local);
                    this.classroomDao = local;
                }
            }
        }
        return (ClassroomDao) local;
    }

    /**
     * Provided with no arguments, like the router, and held in its own field with its own lock.
     */
    public final AppNavigatorHolder getNavigatorHolder() {
        Object local = this.navigatorHolder;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.navigatorHolder;
                if (local instanceof UninitializedSentinel) {
                    local = NavigatorHolderModule.provideNavigatorHolder();
                    InstanceCache.set(this.navigatorHolder, local);
                    this.navigatorHolder = local;
                }
            }
        }
        return (AppNavigatorHolder) local;
    }

    /**
     * Each call builds a new helper from the context; getContextHelper keeps the shared one.
     */
    public final ContextHelperImpl createContextHelper() {
        return new ContextHelperImpl(ContextProvider.provideContext(appModule));
    }

    /**
     * Subject DAO, mapper and scheduler provider, resolved in that order.
     */
    public final SubjectRepositoryImpl createSubjectRepository() {
        return new SubjectRepositoryImpl(getSubjectDao(), getSubjectMapper(), getSchedulerProvider());
    }

    /**
     * Each call builds a new helper; getLanguageHelper keeps the shared one.
     */
    public final LanguageHelperImpl createLanguageHelper() {
        return new LanguageHelperImpl(ContextProvider.provideContext(appModule), getAppSettings());
    }

    /**
     * The first call holds this lock while createAppDataHelper resolves its 23 dependencies, most
     * of them repositories that open the database along the way.
     */
    public final AppDataHelper getAppDataHelper() {
        Object local = this.appDataHelper;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.appDataHelper;
                if (local instanceof UninitializedSentinel) {
                    local = createAppDataHelper();
                    InstanceCache.set(this.appDataHelper, local);
                    this.appDataHelper = local;
                }
            }
        }
        return (AppDataHelper) local;
    }

    /**
     * No-argument mapper, cached for the classroom repository.
     */
    public final ClassroomMapper getClassroomMapper() {
        Object local = this.classroomMapper;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.classroomMapper;
                if (local instanceof UninitializedSentinel) {
                    local = new ClassroomMapperImpl();
                    InstanceCache.set(this.classroomMapper, local);
                    this.classroomMapper = local;
                }
            }
        }
        return (ClassroomMapper) local;
    }

    /**
     * SerializationModule supplies the converter with no arguments; the one instance is passed to
     * the app data helper.
     */
    public final JsonConverter getJsonConverter() {
        Object local = this.jsonConverter;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.jsonConverter;
                if (local instanceof UninitializedSentinel) {
                    local = SerializationModule.provideJsonConverter();
                    InstanceCache.set(this.jsonConverter, local);
                    this.jsonConverter = local;
                }
            }
        }
        return (JsonConverter) local;
    }

    /**
     * Not cached; every call builds a new WidgetRenderer from the context and app settings.
     */
    public final WidgetRenderer createWidgetRenderer() {
        return new WidgetRenderer(ContextProvider.provideContext(appModule), getAppSettings());
    }

    /**
     * Caches one ReminderNotifierImpl, created from the context and app settings.
     */
    public final ReminderNotifier getReminderNotifier() {
        Object local = this.reminderNotifier;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.reminderNotifier;
                if (local instanceof UninitializedSentinel) {
                    local = createReminderNotifier();
                    InstanceCache.set(this.reminderNotifier, local);
                    this.reminderNotifier = local;
                }
            }
        }
        return (ReminderNotifier) local;
    }

    /**
     * First use builds the weekend repository, reminder manager, notification scheduler and lesson
     * notification manager in that order.
     */
    public final WeekendInteractor getWeekendInteractor() {
        Object local = this.weekendInteractor;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.weekendInteractor;
                if (local instanceof UninitializedSentinel) {
                    local = createWeekendInteractor();
                    InstanceCache.set(this.weekendInteractor, local);
                    this.weekendInteractor = local;
                }
            }
        }
        return (WeekendInteractor) local;
    }

    /**
     * Twenty-three arguments, evaluated left to right: seventeen repositories from teacher to
     * lesson, then the JSON converter, URI file resolver, widget updater, notification scheduler,
     * reminder manager and lesson notification manager. On a cold start the teacher repository is
     * therefore built first.
     */
    public final AppDataHelperImpl createAppDataHelper() {
        return new AppDataHelperImpl(getTeacherRepository(), getBellRepository(), getNoteRepository(),
                getHomeworkRepository(), getGroupRepository(), getExamRepository(), getWeekendRepository(),
                getLessonTimeRepository(), getSemesterRepository(), getRoomRepository(), getTypeRepository(),
                getSubjectRepository(), getGradeRepository(), getDateRepository(), getClassroomRepository(),
                getBuildingRepository(), getLessonRepository(), getJsonConverter(), getUriFileResolver(),
                getWidgetUpdater(), getNotificationScheduler(), getReminderManager(), getLessonNotificationManager());
    }

    /**
     * Caches one ClassroomRepository built by createClassroomRepository; the app data helper
     * receives it.
     */
    public final ClassroomRepository getClassroomRepository() {
        Object local = this.classroomRepository;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.classroomRepository;
                if (local instanceof UninitializedSentinel) {
                    local = createClassroomRepository();
                    InstanceCache.set(this.classroomRepository, local);
                    this.classroomRepository = local;
                }
            }
        }
        return (ClassroomRepository) local;
    }

    /**
     * Database first, then HomeworkDaoModule, cached like the other DAOs.
     */
    public final HomeworkDao getHomeworkDao() {
        Object local = this.homeworkDao;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.homeworkDao;
                if (local instanceof UninitializedSentinel) {
                    local = HomeworkDaoModule.provideHomeworkDao(getDatabase());
                    InstanceCache.set(this.homeworkDao, local);
                    this.homeworkDao = local;
                }
            }
        }
        return (HomeworkDao) local;
    }

    /**
     * ExamMapperImpl has no dependencies and is created once.
     */
    public final ExamMapper getExamMapper() {
        Object local = this.examMapper;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.examMapper;
                if (local instanceof UninitializedSentinel) {
                    local = new ExamMapperImpl();
                    InstanceCache.set(this.examMapper, local);
                    this.examMapper = local;
                }
            }
        }
        return (ExamMapper) local;
    }

    /**
     * Each call creates a new notifier; getReminderNotifier caches one.
     */
    public final ReminderNotifierImpl createReminderNotifier() {
        return new ReminderNotifierImpl(ContextProvider.provideContext(appModule), getAppSettings());
    }

    /**
     * Each call builds a new interactor around the shared weekend repository and the shared lesson
     * notification manager; getWeekendInteractor keeps one.
     */
    public final WeekendInteractorImpl createWeekendInteractor() {
        return new WeekendInteractorImpl(getWeekendRepository(), getReminderManager(), getNotificationScheduler(),
                getLessonNotificationManager());
    }
}
