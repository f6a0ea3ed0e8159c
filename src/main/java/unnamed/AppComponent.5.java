/*
 * Builds and hands out the application's shared objects and wires them into the App, broadcast
 * receivers, widget providers and remote-view services. Each get method reads its volatile slot,
 * and while that slot still holds a k91 it locks on that object, checks again, builds the value,
 * and stores it. Later calls return the stored object without locking. Create methods build fresh
 * objects from other getters, so one first call can start a chain of dependent builds. Nested
 * builders produce service and activity-retained components that draw from this component's
 * instances, and Builder creates the component from an a91 module.
 */
package unnamed;

import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;

import com.renmelor.timetableforstudents.App;
import com.renmelor.timetableforstudents.a_service.broadcast_receiver.AppBroadcastReceiver;
import com.renmelor.timetableforstudents.a_service.broadcast_receiver.LocalBroadcastReceiver;
import com.renmelor.timetableforstudents.a_service.widget.day_timetable_widget.DayTimetableProvider;
import com.renmelor.timetableforstudents.a_service.widget.day_timetable_widget.DayTimetableRemoteViewService;
import com.renmelor.timetableforstudents.a_service.widget.week_timetable_widget.WeekTimetableProvider;
import com.renmelor.timetableforstudents.a_service.widget.week_timetable_widget.WeekTimetableRemoteViewService;
import com.renmelor.timetableforstudents.app.u_activity.homework.list.HomeworkListActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.lesson.edit.LessonEditActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.lesson.list.LessonListActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.main.MainActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.main.fragments.lists.ListsFragmentVM;
import com.renmelor.timetableforstudents.app.u_activity.note.edit.NoteEditActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.note.lesson_list.NoteLessonListActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.note.list.NoteListActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.room.edit.RoomEditActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.settings.notifications.NotificationsActivityVM;

// Application-wide dependency graph. Scoped instances are created lazily: each slot starts
// out holding a sentinel and is filled once under double-checked locking.
public final class AppComponent extends CompositeCallbacks {
  /**
   * Each slot below gets its own new k91, so every getter locks a different object and slots never
   * block each other; a slot still holding its k91 has not been built yet.
   */
  public volatile Object secondaryPreferences = new k91();

  public volatile Object registry = new k91();

  public volatile Object tracker = new k91();

  public volatile Object resolver = new k91();

  public volatile Object keyStore = new k91();

  public volatile Object calendarDates = new k91();

  public volatile Object nullTeacherDataMapper = new k91();

  public volatile Object notifier = new k91();

  public volatile Object monitor = new k91();

  public volatile Object loader = new k91();

  public volatile Object buffer = new k91();

  public volatile Object dataSource = new k91();

  public volatile Object processor = new k91();

  public volatile Object scheduler = new k91();

  public volatile Object repositoryFactory2 = new k91();

  public volatile Object observer = new k91();

  public volatile Object inspector = new k91();

  public volatile Object converter = new k91();

  public volatile Object aggregator = new k91();

  public volatile Object alarmStore = new k91();

  public volatile Object coordinator = new k91();

  public volatile Object fileStorage = new k91();

  public volatile Object distributor = new k91();

  public volatile Object signalSource = new k91();

  public volatile Object archive = new k91();

  public volatile Object appCache = new k91();

  public volatile Object catalog = new k91();

  public volatile Object stringTransformer = new k91();

  public volatile Object navigationHelper = new k91();

  public volatile Object ledger = new k91();

  public volatile Object appSettingsRepository = new k91();

  public volatile Object resourceLoader = new k91();

  public volatile Object journal = new k91();

  public volatile Object lessonMapper = new k91();

  public volatile Object inventory = new k91();

  public volatile Object manifest = new k91();

  public volatile Object configLoader = new k91();

  public volatile Object createWidgetUpdater = new k91();

  public volatile Object configReader = new k91();

  public volatile Object getProviderSet = new k91();

  public volatile Object createProviderSet = new k91();

  public volatile Object notEmptyValidator = new k91();

  public volatile Object createFileStore = new k91();

  public volatile Object dispatcher2 = new k91();

  public volatile Object gateway = new k91();

  public volatile Object bridge = new k91();

  public volatile Object cacheManager = new k91();

  public volatile Object codec = new k91();

  public volatile Object pool2 = new k91();

  public volatile Object adapter = new k91();

  public volatile Object pageCache = new k91();

  public volatile Object broker = new k91();

  public volatile Object repositoryFactory = new k91();

  public volatile Object eventBus = new k91();

  public volatile Object teacherInteractor = new k91();

  public volatile Object handler = new k91();

  public volatile Object typeDao = new k91();

  public volatile Object typeDataToTypeEntityMapper = new k91();

  public volatile Object recordDao = new k91();

  public volatile Object gradeDataToEntityMapper = new k91();

  public volatile Object courier = new k91();

  public volatile Object taskQueue = new k91();

  public volatile Object relay = new k91();

  public volatile Object pool = new k91();

  public volatile Object teacherRepository = new k91();

  public volatile Object createWidgetSet = new k91();

  public volatile Object createAlarmStore = new k91();

  public volatile Object getTagStore = new k91();

  public volatile Object linker = new k91();

  public volatile Object router = new k91();

  public volatile Object executor = new k91();

  public volatile Object queueCache = new k91();

  public volatile Object collector = new k91();

  public volatile Object pipeline = new k91();

  public volatile Object sharedPreferences = new k91();

  public volatile Object scanner = new k91();

  public volatile Object settingsRepository = new k91();

  public volatile Object uiContract = new k91();

  /**
   * Set once by the constructor and passed to c91.b whenever a constructor here needs something
   * from the module.
   */
  public final a91 appModule;

  /**
   * Private, so instances come from inside AppComponent; in this code that is Builder.build.
   */
  private AppComponent(a91 appModule) {
    this.appModule = appModule;
  }

  /**
   * Caches one AppCache from createAppCache and returns it as a VisibleResultListener; both the
   * day and week widget providers are given this same object.
   */
  public final VisibleResultListener getAppCache() {
    // Reading the volatile slot once into a local keeps the fast path to a single volatile read
    // when the slot is already filled.
    Object localInstance = this.appCache;
    // The lock is taken on the k91 object currently in the slot, which is per slot rather than on
    // the component.
    if (localInstance instanceof k91) {
      synchronized (localInstance) {
        // Read again under the lock because another thread may have filled the slot while this one
        // waited; skipping this check could build a second AppCache and give callers different
        // instances.
        localInstance = this.appCache;
        if (localInstance instanceof k91) {
          // If creation throws, the slot keeps its k91 and the next call tries again.
          localInstance = createAppCache();
          i91.b(this.appCache, localInstance);
          // The slot is written only after the object is fully built, and the field is volatile,
          // so any thread that reads a non-k91 value gets a finished object.
          this.appCache = localInstance;
        }
      }
    }
    return (VisibleResultListener) localInstance;
  }

  /**
   * Uses the slot named pool; the cached value is a NetworkClientImpl wrapping
   * getExamInteractor().
   */
  public final NetworkClient getNetworkClient() {
    Object localInstance = this.pool;
    if (localInstance instanceof k91) {
      synchronized (localInstance) {
        localInstance = this.pool;
        if (localInstance instanceof k91) {
          localInstance = createNetworkClient();
          i91.b(this.pool, localInstance);
          this.pool = localInstance;
        }
      }
    }
    return (NetworkClient) localInstance;
  }

  /**
   * Uses the createWidgetSet slot to cache a SyncSchedulerImpl built over getCalendarStore().
   */
  public final SyncScheduler getSyncScheduler() {
    Object localInstance = this.createWidgetSet;
    if (localInstance instanceof k91) {
      synchronized (localInstance) {
        localInstance = this.createWidgetSet;
        if (localInstance instanceof k91) {
          localInstance = createSyncScheduler();
          i91.b(this.createWidgetSet, localInstance);
          this.createWidgetSet = localInstance;
        }
      }
    }
    return (SyncScheduler) localInstance;
  }

  /**
   * Not cached: every call wraps c91.b(appModule) in a new ContextHelper, so two calls never
   * return the same object.
   */
  public final ContextHelper getContextHelper() {
    return new ContextHelper(c91.b(appModule));
  }

  /**
   * The first call runs createSettingsRepository while holding this slot's lock, and that call
   * takes the SharedPreferences and validator slot locks. Locks are therefore nested in dependency
   * order.
   */
  public final SettingsRepository getSettingsRepository() {
    Object localInstance = this.settingsRepository;
    if (localInstance instanceof k91) {
      synchronized (localInstance) {
        localInstance = this.settingsRepository;
        if (localInstance instanceof k91) {
          localInstance = createSettingsRepository();
          i91.b(this.settingsRepository, localInstance);
          this.settingsRepository = localInstance;
        }
      }
    }
    return (SettingsRepository) localInstance;
  }

  /**
   * TaskQueueImpl needs no dependencies, so the slot is filled directly without a create method.
   */
  public final TaskQueue getTaskQueue() {
    Object localInstance = this.taskQueue;
    if (localInstance instanceof k91) {
      synchronized (localInstance) {
        localInstance = this.taskQueue;
        if (localInstance instanceof k91) {
          localInstance = new TaskQueueImpl();
          i91.b(this.taskQueue, localInstance);
          this.taskQueue = localInstance;
        }
      }
    }
    return (TaskQueue) localInstance;
  }

  /**
   * Unscoped: every call makes a new AppCache. Only getAppCache keeps a single shared one, so
   * callers that need the shared instance must use the getter.
   */
  public final AppCache createAppCache() {
    return new AppCache(c91.b(appModule));
  }

  /**
   * Each call builds a new client around whatever getExamInteractor() returns.
   */
  public final NetworkClientImpl createNetworkClient() {
    return new NetworkClientImpl(getExamInteractor());
  }

  /**
   * Each call builds a new scheduler; the cached copy lives in the createWidgetSet slot through
   * getSyncScheduler.
   */
  public final SyncSchedulerImpl createSyncScheduler() {
    return new SyncSchedulerImpl(getCalendarStore());
  }

  /**
   * The cached object is a RefreshSignal kept in the signalSource slot and returned as
   * SignalSource. AppBroadcastReceiver receives it as its alarm scheduler.
   */
  public final SignalSource getLogger() {
    Object localInstance = this.signalSource;
    if (localInstance instanceof k91) {
      synchronized (localInstance) {
        localInstance = this.signalSource;
        if (localInstance instanceof k91) {
          localInstance = new RefreshSignal();
          i91.b(this.signalSource, localInstance);
          this.signalSource = localInstance;
        }
      }
    }
    return (SignalSource) localInstance;
  }

  /**
   * Argument order is preferences first, then validator; both come from their own getters.
   */
  public final SettingsRepositoryImpl createSettingsRepository() {
    return new SettingsRepositoryImpl(getSharedPreferences(), getValidator());
  }

  /**
   * Caches a FileErrorCatcherImpl in the dataSource slot; the implementation takes no constructor
   * arguments.
   */
  public final FileErrorCatcher getDataSource() {
    Object localInstance = this.dataSource;
    if (localInstance instanceof k91) {
      synchronized (localInstance) {
        localInstance = this.dataSource;
        if (localInstance instanceof k91) {
          localInstance = new FileErrorCatcherImpl();
          i91.b(this.dataSource, localInstance);
          this.dataSource = localInstance;
        }
      }
    }
    return (FileErrorCatcher) localInstance;
  }

  /**
   * Sets the App's paths from getTransport() and returns the same App so the call can be chained.
   */
  public final App injectApp(App app) {
    App_MembersInjector.injectPaths(app, getTransport());
    return app;
  }

  /**
   * Returns a TeacherDao, not a factory, cached in the repositoryFactory slot. It is obtained from
   * getDatabase(), so the first call can also build the database. createTeacherInteractor consumes
   * it.
   */
  public final TeacherDao getRepositoryFactory() {
    Object localInstance = this.repositoryFactory;
    if (localInstance instanceof k91) {
      synchronized (localInstance) {
        localInstance = this.repositoryFactory;
        if (localInstance instanceof k91) {
          localInstance = TeacherDaoProvider_ProvideTeacherDaoFactory.provideTeacherDao(getDatabase());
          i91.b(this.repositoryFactory, localInstance);
          this.repositoryFactory = localInstance;
        }
      }
    }
    return (TeacherDao) localInstance;
  }

  /**
   * Obtains preferences through SharedPreferencesModule_GetPreferencesFactory from
   * c91.b(appModule). Once cached, every settings repository built here reads the same preferences
   * object.
   */
  public final SharedPreferences getSharedPreferences() {
    Object localInstance = this.sharedPreferences;
    if (localInstance instanceof k91) {
      synchronized (localInstance) {
        localInstance = this.sharedPreferences;
        if (localInstance instanceof k91) {
          localInstance = SharedPreferencesModule_GetPreferencesFactory.getPreferences(c91.b(appModule));
          i91.b(this.sharedPreferences, localInstance);
          this.sharedPreferences = localInstance;
        }
      }
    }
    return (SharedPreferences) localInstance;
  }

  /**
   * Caches the StringTransformerImpl from createStringTransformer in the stringTransformer slot.
   */
  public final StringTransformer getStringTransformer() {
    Object localInstance = this.stringTransformer;
    if (localInstance instanceof k91) {
      synchronized (localInstance) {
        localInstance = this.stringTransformer;
        if (localInstance instanceof k91) {
          localInstance = createStringTransformer();
          i91.b(this.stringTransformer, localInstance);
          this.stringTransformer = localInstance;
        }
      }
    }
    return (StringTransformer) localInstance;
  }

  /**
   * Caches a NavigationHelperImpl, which takes no constructor arguments.
   */
  public final NavigationHelper getNavigationHelper() {
    Object localInstance = this.navigationHelper;
    if (localInstance instanceof k91) {
      synchronized (localInstance) {
        localInstance = this.navigationHelper;
        if (localInstance instanceof k91) {
          localInstance = new NavigationHelperImpl();
          i91.b(this.navigationHelper, localInstance);
          this.navigationHelper = localInstance;
        }
      }
    }
    return (NavigationHelper) localInstance;
  }

  /**
   * Injects two members: settings from getScheduleRepository() and the alarm scheduler from
   * getLogger(). The same receiver is returned for chaining.
   */
  public final AppBroadcastReceiver injectAppBroadcastReceiver(
      AppBroadcastReceiver receiver) {
    AppBroadcastReceiver_MembersInjector.injectSettings(receiver, getScheduleRepository());
    AppBroadcastReceiver_MembersInjector.injectAlarmScheduler(receiver, getLogger());
    return receiver;
  }

  /**
   * Returns a TeacherDataMapper cached in the eventBus slot. createTeacherInteractor passes it as
   * its second argument.
   */
  public final TeacherDataMapper getEventBus() {
    Object localInstance = this.eventBus;
    if (localInstance instanceof k91) {
      synchronized (localInstance) {
        localInstance = this.eventBus;
        if (localInstance instanceof k91) {
          localInstance = new TeacherDataMapperImpl();
          i91.b(this.eventBus, localInstance);
          this.eventBus = localInstance;
        }
      }
    }
    return (TeacherDataMapper) localInstance;
  }

  /**
   * Caches a UiContractImpl, which in turn forces getSettingsRepository and that repository's own
   * dependencies to be built on first use.
   */
  public final UiContract getUiContract() {
    Object localInstance = this.uiContract;
    if (localInstance instanceof k91) {
      synchronized (localInstance) {
        localInstance = this.uiContract;
        if (localInstance instanceof k91) {
          localInstance = createUiContract();
          i91.b(this.uiContract, localInstance);
          this.uiContract = localInstance;
        }
      }
    }
    return (UiContract) localInstance;
  }

  /**
   * Unscoped builder; getStringTransformer is the caching path.
   */
  public final StringTransformerImpl createStringTransformer() {
    return new StringTransformerImpl(c91.b(appModule));
  }

  /**
   * Caches the FileStorageImpl produced by createFileStorage.
   */
  public final FileStorage getFileStorage() {
    Object localInstance = this.fileStorage;
    if (localInstance instanceof k91) {
      synchronized (localInstance) {
        localInstance = this.fileStorage;
        if (localInstance instanceof k91) {
          localInstance = createFileStorage();
          i91.b(this.fileStorage, localInstance);
          this.fileStorage = localInstance;
        }
      }
    }
    return (FileStorage) localInstance;
  }

  /**
   * Injects seven members. The timetable helper comes from getBootReceiverHelper(), and the result
   * listener is the shared AppCache. The provider passed in is returned.
   */
  public final DayTimetableProvider injectDayTimetableProvider(
      DayTimetableProvider provider) {
    DayTimetableProvider_MembersInjector.injectWeekHelper(provider, getWeekHelper());
    DayTimetableProvider_MembersInjector.injectDayIndexHelper(provider, getDayIndexHelper());
    DayTimetableProvider_MembersInjector.injectTimetableHelper(provider, getBootReceiverHelper());
    DayTimetableProvider_MembersInjector.injectTimeFormatter(provider, getTimeFormatterHelper());
    DayTimetableProvider_MembersInjector.injectSchedulerQueue(provider, getSchedulerQueue());
    DayTimetableProvider_MembersInjector.injectThemeHelper(provider, getThemeHelper());
    DayTimetableProvider_MembersInjector.injectVisibleResultListener(provider, getAppCache());
    return provider;
  }

  /**
   * Caches a TeacherDbInteractor. Building it pulls the teacher DAO, which needs the database,
   * plus the data mapper and processor.
   */
  public final TeacherInteractor getTeacherInteractor() {
    Object localInstance = this.teacherInteractor;
    if (localInstance instanceof k91) {
      synchronized (localInstance) {
        localInstance = this.teacherInteractor;
        if (localInstance instanceof k91) {
          localInstance = createTeacherInteractor();
          i91.b(this.teacherInteractor, localInstance);
          this.teacherInteractor = localInstance;
        }
      }
    }
    return (TeacherInteractor) localInstance;
  }

  /**
   * Unscoped; each call creates a new contract over the shared settings repository.
   */
  public final UiContractImpl createUiContract() {
    return new UiContractImpl(getSettingsRepository());
  }

  /**
   * The cached value is a MonthDaysBuilder returned by createLessonMapper and typed as
   * LessonMapper.
   */
  public final LessonMapper getLessonMapper() {
    Object localInstance = this.lessonMapper;
    if (localInstance instanceof k91) {
      synchronized (localInstance) {
        localInstance = this.lessonMapper;
        if (localInstance instanceof k91) {
          localInstance = createLessonMapper();
          i91.b(this.lessonMapper, localInstance);
          this.lessonMapper = localInstance;
        }
      }
    }
    return (LessonMapper) localInstance;
  }

  /**
   * Unscoped builder for the file storage implementation; getFileStorage keeps the shared one.
   */
  public final FileStorageImpl createFileStorage() {
    return new FileStorageImpl(c91.b(appModule));
  }

  /**
   * Injects four members. The next-lesson notification manager comes from getRenderer() and the
   * homework notification manager from getBinder(). The same receiver is returned.
   */
  public final LocalBroadcastReceiver injectLocalBroadcastReceiver(
      LocalBroadcastReceiver receiver) {
    LocalBroadcastReceiver_MembersInjector.injectSettings(receiver, getScheduleRepository());
    LocalBroadcastReceiver_MembersInjector.injectMuteDuringLessonManager(receiver, getMuteDuringLessonManager());
    LocalBroadcastReceiver_MembersInjector.injectNextLessonNotificationManager(receiver, getRenderer());
    LocalBroadcastReceiver_MembersInjector.injectHomeworkForTodayNotificationManager(receiver, getBinder());
    return receiver;
  }

  /**
   * Arguments are passed in the order DAO, mapper, processor; each comes from its own cached
   * getter.
   */
  public final TeacherDbInteractor createTeacherInteractor() {
    return new TeacherDbInteractor(getRepositoryFactory(), getEventBus(), getProcessor());
  }

  /**
   * Cached in the createAlarmStore slot. Its create method pulls eight dependencies, so the first
   * call can build much of the graph while holding this slot's lock.
   */
  public final TimetableRepository getTimetableRepositoryInstance() {
    Object localInstance = this.createAlarmStore;
    if (localInstance instanceof k91) {
      synchronized (localInstance) {
        localInstance = this.createAlarmStore;
        if (localInstance instanceof k91) {
          localInstance = createTimetableRepository();
          i91.b(this.createAlarmStore, localInstance);
          this.createAlarmStore = localInstance;
        }
      }
    }
    return (TimetableRepository) localInstance;
  }

  /**
   * Combines the week helper with the cached CalendarDates, which in turn depends on the calendar
   * provider.
   */
  public final MonthDaysBuilder createLessonMapper() {
    return new MonthDaysBuilder(getWeekHelper(), getCalendarDates());
  }

  /**
   * Gets the RecordDao from getDatabase() through RecordDaoProvider_ProvideRecordDaoFactory and
   * keeps that one instance.
   */
  public final RecordDao getRecordDao() {
    Object localInstance = this.recordDao;
    if (localInstance instanceof k91) {
      synchronized (localInstance) {
        localInstance = this.recordDao;
        if (localInstance instanceof k91) {
          localInstance = RecordDaoProvider_ProvideRecordDaoFactory.provideRecordDao(getDatabase());
          i91.b(this.recordDao, localInstance);
          this.recordDao = localInstance;
        }
      }
    }
    return (RecordDao) localInstance;
  }

  /**
   * Injects five members. The week index helper comes from getExportManager(), and the result
   * listener is the same AppCache given to the day provider.
   */
  public final WeekTimetableProvider injectWeekTimetableProvider(
      WeekTimetableProvider provider) {
    WeekTimetableProvider_MembersInjector.injectWeekIndexWidgetHelper(provider, getExportManager());
    WeekTimetableProvider_MembersInjector.injectStringFormatter(provider, getStringFormatter());
    WeekTimetableProvider_MembersInjector.injectSchedulerQueue(provider, getSchedulerQueue());
    WeekTimetableProvider_MembersInjector.injectThemeHelper(provider, getThemeHelper());
    WeekTimetableProvider_MembersInjector.injectVisibleResultListener(provider, getAppCache());
    return provider;
  }

  /**
   * Caches the ResourceLoaderImpl from createResourceLoader.
   */
  public final ResourceLoader getResourceLoader() {
    Object localInstance = this.resourceLoader;
    if (localInstance instanceof k91) {
      synchronized (localInstance) {
        localInstance = this.resourceLoader;
        if (localInstance instanceof k91) {
          localInstance = createResourceLoader();
          i91.b(this.resourceLoader, localInstance);
          this.resourceLoader = localInstance;
        }
      }
    }
    return (ResourceLoader) localInstance;
  }

  /**
   * Each of the eight arguments comes from its own getter, so the repository shares the transport,
   * notification and calendar objects that other parts of this component receive.
   */
  public final TimetableRepositoryImpl createTimetableRepository() {
    return new TimetableRepositoryImpl(getTimetableInteractor(), getTransport(), getMuteDuringLessonManager(), getRenderer(), getBootReceiverHelper(), getWeekHelper(), getCalendarDates(), getFormatter());
  }

  /**
   * Cached once here and shared by createLessonMapper and createTimetableRepository.
   */
  public final CalendarDates getCalendarDates() {
    Object localInstance = this.calendarDates;
    if (localInstance instanceof k91) {
      synchronized (localInstance) {
        localInstance = this.calendarDates;
        if (localInstance instanceof k91) {
          localInstance = createCalendarDates();
          i91.b(this.calendarDates, localInstance);
          this.calendarDates = localInstance;
        }
      }
    }
    return (CalendarDates) localInstance;
  }

  /**
   * Caches a GradeMapper, which takes no constructor arguments.
   */
  public final GradeDataToEntityMapper getGradeDataToEntityMapper() {
    Object localInstance = this.gradeDataToEntityMapper;
    if (localInstance instanceof k91) {
      synchronized (localInstance) {
        localInstance = this.gradeDataToEntityMapper;
        if (localInstance instanceof k91) {
          localInstance = new GradeMapper();
          i91.b(this.gradeDataToEntityMapper, localInstance);
          this.gradeDataToEntityMapper = localInstance;
        }
      }
    }
    return (GradeDataToEntityMapper) localInstance;
  }

  /**
   * Gets the validator from a static factory method with no arguments and keeps the first result.
   */
  public final NotEmptyValidator getNotEmptyValidator() {
    Object localInstance = this.notEmptyValidator;
    if (localInstance instanceof k91) {
      synchronized (localInstance) {
        localInstance = this.notEmptyValidator;
        if (localInstance instanceof k91) {
          localInstance = NotEmptyValidatorFactory_ProvideNotEmptyValidatorFactory.provideNotEmptyValidator();
          i91.b(this.notEmptyValidator, localInstance);
          this.notEmptyValidator = localInstance;
        }
      }
    }
    return (NotEmptyValidator) localInstance;
  }

  /**
   * Unscoped builder; getResourceLoader is the caching path.
   */
  public final ResourceLoaderImpl createResourceLoader() {
    return new ResourceLoaderImpl(c91.b(appModule));
  }

  /**
   * Not cached anywhere in this class: every call returns a new formatter built from the string,
   * time, week and color-priority helpers.
   */
  public final LessonFormatter createLessonFormatter() {
    return new LessonFormatter(getStringFormatter(), getTimeFormatterHelper(), getWeekHelper(), getColorPriorityHelper());
  }

  /**
   * Builds the dates object over the cached CalendarProvider, so getCalendarDates first fills the
   * keyStore slot if it is empty.
   */
  public final CalendarDatesImpl createCalendarDates() {
    return new CalendarDatesImpl(getCalendarProvider());
  }

  /**
   * Caches the AppSettingsRepositoryImpl from createAppSettingsRepository.
   */
  public final AppSettingsRepository getAppSettingsRepository() {
    Object localInstance = this.appSettingsRepository;
    if (localInstance instanceof k91) {
      synchronized (localInstance) {
        localInstance = this.appSettingsRepository;
        if (localInstance instanceof k91) {
          localInstance = createAppSettingsRepository();
          i91.b(this.appSettingsRepository, localInstance);
          this.appSettingsRepository = localInstance;
        }
      }
    }
    return (AppSettingsRepository) localInstance;
  }

  /**
   * Uses the createWidgetUpdater slot to hold a LessonDao obtained from getDatabase() through
   * DaoProvider_ProvideDaoFactory.
   */
  public final LessonDao getLessonDao() {
    Object localInstance = this.createWidgetUpdater;
    if (localInstance instanceof k91) {
      synchronized (localInstance) {
        localInstance = this.createWidgetUpdater;
        if (localInstance instanceof k91) {
          localInstance = DaoProvider_ProvideDaoFactory.provideDao(getDatabase());
          i91.b(this.createWidgetUpdater, localInstance);
          this.createWidgetUpdater = localInstance;
        }
      }
    }
    return (LessonDao) localInstance;
  }

  /**
   * Caches a NullTeacherDataMapperImpl, which takes no constructor arguments.
   */
  public final NullTeacherDataMapper getNullTeacherDataMapper() {
    Object localInstance = this.nullTeacherDataMapper;
    if (localInstance instanceof k91) {
      synchronized (localInstance) {
        localInstance = this.nullTeacherDataMapper;
        if (localInstance instanceof k91) {
          localInstance = new NullTeacherDataMapperImpl();
          i91.b(this.nullTeacherDataMapper, localInstance);
          this.nullTeacherDataMapper = localInstance;
        }
      }
    }
    return (NullTeacherDataMapper) localInstance;
  }

  /**
   * Gets the TypeDao from getDatabase() through TypeDaoProvider_ProvideTypeDaoFactory and keeps
   * that one instance.
   */
  public final TypeDao getTypeDao() {
    Object localInstance = this.typeDao;
    if (localInstance instanceof k91) {
      synchronized (localInstance) {
        localInstance = this.typeDao;
        if (localInstance instanceof k91) {
          localInstance = TypeDaoProvider_ProvideTypeDaoFactory.provideTypeDao(getDatabase());
          i91.b(this.typeDao, localInstance);
          this.typeDao = localInstance;
        }
      }
    }
    return (TypeDao) localInstance;
  }

  /**
   * Uses the keyStore slot to hold a CalendarProviderImpl; createCalendarDates depends on it.
   */
  public final CalendarProvider getCalendarProvider() {
    Object localInstance = this.keyStore;
    if (localInstance instanceof k91) {
      synchronized (localInstance) {
        localInstance = this.keyStore;
        if (localInstance instanceof k91) {
          localInstance = new CalendarProviderImpl();
          i91.b(this.keyStore, localInstance);
          this.keyStore = localInstance;
        }
      }
    }
    return (CalendarProvider) localInstance;
  }

  /**
   * Takes module content through c91.b and the preferences from getAppPreferences().
   */
  public final AppSettingsRepositoryImpl createAppSettingsRepository() {
    return new AppSettingsRepositoryImpl(c91.b(appModule), getAppPreferences());
  }

  /**
   * Uses the configReader slot to hold a LessonDataMapperImpl.
   */
  public final LessonDataMapper getLessonDataMapper() {
    Object localInstance = this.configReader;
    if (localInstance instanceof k91) {
      synchronized (localInstance) {
        localInstance = this.configReader;
        if (localInstance instanceof k91) {
          localInstance = new LessonDataMapperImpl();
          i91.b(this.configReader, localInstance);
          this.configReader = localInstance;
        }
      }
    }
    return (LessonDataMapper) localInstance;
  }

  /**
   * Caches whatever createTeacherRepository returns, typed as TeacherRepository.
   */
  public final TeacherRepository getTeacherRepository() {
    Object localInstance = this.teacherRepository;
    if (localInstance instanceof k91) {
      synchronized (localInstance) {
        localInstance = this.teacherRepository;
        if (localInstance instanceof k91) {
          localInstance = createTeacherRepository();
          i91.b(this.teacherRepository, localInstance);
          this.teacherRepository = localInstance;
        }
      }
    }
    return (TeacherRepository) localInstance;
  }

  /**
   * Caches a TypeMapper as the TypeDataToTypeEntityMapper.
   */
  public final TypeDataToTypeEntityMapper getTypeDataToTypeEntityMapper() {
    Object localInstance = this.typeDataToTypeEntityMapper;
    if (localInstance instanceof k91) {
      synchronized (localInstance) {
        localInstance = this.typeDataToTypeEntityMapper;
        if (localInstance instanceof k91) {
          localInstance = new TypeMapper();
          i91.b(this.typeDataToTypeEntityMapper, localInstance);
          this.typeDataToTypeEntityMapper = localInstance;
        }
      }
    }
    return (TypeDataToTypeEntityMapper) localInstance;
  }

  /**
   * Holds the Service to bind. It is an inner class, so each builder belongs to one AppComponent.
   */
  public final class ServiceBuilder implements k81 {
    public Service service;

    public ServiceBuilder() {}

    @Override
    public k81 b(Service service) {
      bindService(service);
      return this;
    }

    @Override
    public AppServiceComponent a() {
      l91.a(service, Service.class);
      return new ServiceSubcomponent(service);
    }

    /**
     * Stores the service after passing it to l91.b and returns this builder for chaining.
     */
    public ServiceBuilder bindService(Service service) {
      l91.b(service);
      this.service = service;
      return this;
    }
  }

  /**
   * Keeps no state of its own. Every injected value is read from the enclosing AppComponent, so
   * all services share that component's cached objects.
   */
  public final class ServiceSubcomponent extends AppServiceComponent {
    /**
     * The service argument is not stored.
     */
    public ServiceSubcomponent(Service service) {}

    /**
     * Discards the returned service; the interface method is void.
     */
    @Override
    public void injectWeekTimetableRemoteViewService(
        WeekTimetableRemoteViewService service) {
      injectWeekTimetableRemoteViewService2(service);
    }

    /**
     * Discards the returned service; the interface method is void.
     */
    @Override
    public void injectDayTimetableRemoteViewService(
        DayTimetableRemoteViewService service) {
      injectDayTimetableRemoteViewService3(service);
    }

    /**
     * Injects seven members. Three come through static accessors that take the enclosing component
     * and four come from its instance getters. The timetable repository accessor is the same one
     * the week service uses.
     */
    public final DayTimetableRemoteViewService injectDayTimetableRemoteViewService3(
        DayTimetableRemoteViewService service) {
      DayTimetableRemoteViewService_MembersInjector.injectDayIndexHelper(service, AppComponent.accessDayIndexHelper(AppComponent.this));
      DayTimetableRemoteViewService_MembersInjector.injectTimetableRepository(service, AppComponent.getTimetableRepository(AppComponent.this));
      DayTimetableRemoteViewService_MembersInjector.injectLoadResultMapper(service, AppComponent.getLoadResultMapper(AppComponent.this));
      DayTimetableRemoteViewService_MembersInjector.injectThemeHelper(service, AppComponent.this.getThemeHelper());
      DayTimetableRemoteViewService_MembersInjector.injectDrawableHelper(service, AppComponent.this.getDrawableHelper());
      DayTimetableRemoteViewService_MembersInjector.injectTimeFormatter(service, AppComponent.this.getTimeFormatterHelper());
      DayTimetableRemoteViewService_MembersInjector.injectStringFormatter(service, AppComponent.this.getStringFormatter());
      return service;
    }

    /**
     * Mirrors the day-service injection, but takes a week index helper and a week UI model mapper
     * in place of the day index helper and load result mapper.
     */
    public final WeekTimetableRemoteViewService injectWeekTimetableRemoteViewService2(
        WeekTimetableRemoteViewService service) {
      WeekTimetableRemoteViewService_MembersInjector.injectWeekIndexWidgetHelper(service, AppComponent.getWeekIndexWidgetHelper(AppComponent.this));
      WeekTimetableRemoteViewService_MembersInjector.injectTimetableRepository(service, AppComponent.getTimetableRepository(AppComponent.this));
      WeekTimetableRemoteViewService_MembersInjector.injectWidgetWeekUiModelMapper(service, AppComponent.getWidgetWeekUiModelMapper(AppComponent.this));
      WeekTimetableRemoteViewService_MembersInjector.injectThemeHelper(service, AppComponent.this.getThemeHelper());
      WeekTimetableRemoteViewService_MembersInjector.injectDrawableHelper(service, AppComponent.this.getDrawableHelper());
      WeekTimetableRemoteViewService_MembersInjector.injectTimeFormatter(service, AppComponent.this.getTimeFormatterHelper());
      WeekTimetableRemoteViewService_MembersInjector.injectStringFormatter(service, AppComponent.this.getStringFormatter());
      return service;
    }
  }

  /**
   * Each call to a() returns a new ActivityRetainedComponent, and each one gets its own
   * result-router and activity-component slots.
   */
  public final class ActivityComponentBuilder implements i81 {
    public ActivityComponentBuilder() {}

    @Override
    public AppActivityRetainedComponent a() {
      return new ActivityRetainedComponent();
    }
  }

  /**
   * Uses the same slot-and-lock scheme as the outer component, but its slots belong to this
   * instance and not to the whole app.
   */
  public final class ActivityRetainedComponent extends AppActivityRetainedComponent {
    public volatile Object activityComponent = new k91();

    public volatile Object resultRouter = new k91();

    public ActivityRetainedComponent() {}

    /**
     * Static accessor that just forwards to the instance getter.
     */
    public static ResultRouter accessResultRouter(ActivityRetainedComponent component) {
      return component.getResultRouter();
    }

    /**
     * Returns a new ActivityBuilder on every call.
     */
    @Override
    public h81 a() {
      return new ActivityBuilder();
    }

    /**
     * Returns this retained component's cached object cast to x71; it is filled on the first call.
     */
    @Override
    public x71 b() {
      return (x71) obtainActivityComponent();
    }

    /**
     * Caches one ResultRouterImpl per retained component by using the double-checked lock on this
     * instance's resultRouter slot.
     */
    public final ResultRouter getResultRouter() {
      Object localInstance = this.resultRouter;
      if (localInstance instanceof k91) {
        synchronized (localInstance) {
          localInstance = this.resultRouter;
          if (localInstance instanceof k91) {
            localInstance = createResultRouter();
            i91.b(this.resultRouter, localInstance);
            this.resultRouter = localInstance;
          }
        }
      }
      return (ResultRouter) localInstance;
    }

    /**
     * Draws its four arguments from the enclosing AppComponent through static accessors: module
     * content through c91.b, the activity result event, the activity result helper and the dialog
     * result helper.
     */
    public final ResultRouterImpl createResultRouter() {
      return new ResultRouterImpl(c91.b(AppComponent.getAppModule(AppComponent.this)), AppComponent.getActivityResultEvent(AppComponent.this), AppComponent.getActivityResultHelper(AppComponent.this), AppComponent.getDialogResultHelper(AppComponent.this));
    }

    /**
     * Follows the same check, lock and recheck steps as the other getters; the stored value is
     * whatever t81.b() returns, typed only as Object.
     */
    public final Object obtainActivityComponent() {
      Object localInstance = this.activityComponent;
      if (localInstance instanceof k91) {
        synchronized (localInstance) {
          localInstance = this.activityComponent;
          if (localInstance instanceof k91) {
            localInstance = t81.b();
            i91.b(this.activityComponent, localInstance);
            this.activityComponent = localInstance;
          }
        }
      }
      return localInstance;
    }

    /**
     * Holds the Activity to bind; b and bind both store it and return the builder.
     */
    public final class ActivityBuilder implements h81 {
      public Activity activity;

      public ActivityBuilder() {}

      @Override
      public h81 b(Activity activity) {
        bind(activity);
        return this;
      }

      public ActivityBuilder bind(Activity activity) {
        l91.b(activity);
        this.activity = activity;
        return this;
      }

      @Override
      public ActivityComponentImpl a() {
        l91.a(activity, Activity.class);
        return new ActivityComponentImpl(activity);
      }
    }

    /**
     * The ten provider fields have no initializers, so each one stays null until something assigns
     * it.
     */
    public final class ViewModelComponent extends ViewModelComponentBase {
      public volatile n91<HomeworkListActivityVM> homeworkListActivityVMProvider;

      public volatile n91<LessonEditActivityVM> lessonEditActivityVMProvider;

      public volatile n91<LessonListActivityVM> lessonListActivityVMProvider;

      public volatile n91<ListsFragmentVM> listsFragmentVMProvider;

      public volatile n91<MainActivityVM> mainActivityVMProvider;

      public volatile n91<NoteEditActivityVM> noteEditActivityVMProvider;

      public volatile n91<NoteLessonListActivityVM> noteLessonListActivityVMProvider;

      public volatile n91<NoteListActivityVM> noteListActivityVMProvider;

      public volatile n91<NotificationsActivityVM> notificationsActivityVMProvider;

      public volatile n91<RoomEditActivityVM> roomEditActivityVMProvider;
    }
  }

  /**
   * Collects the a91 module before the component is built.
   */
  public static final class Builder {
    public a91 appModule;

    public Builder() {
    }

    /**
     * Passes the module to l91.b before storing it, and returns this builder for chaining.
     */
    public Builder setAppModule(a91 appModule) {
      l91.b(appModule);
      this.appModule = appModule;
      return this;
    }

    /**
     * Each call creates a separate AppComponent, so two builds give two graphs whose cached
     * instances are not shared; the result is typed as CompositeCallbacks.
     */
    public CompositeCallbacks build() {
      l91.a(appModule, a91.class);
      return new AppComponent(appModule);
    }
  }
}
