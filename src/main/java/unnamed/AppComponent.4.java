/*
 * Builds and caches the application's object graph. Each getter checks its slot, fills it on first
 * use from a create method or a provider call, and then returns the same object. Create methods
 * build a new object on every call and fetch their collaborators through getters, so one first
 * request spreads down the chain and fills each slot it passes. For example,
 * getWidgetWeekUiModelMapper leads to getLabelHelper, then getTimetableHelper, then getWeekHelper.
 * The module given to the constructor supplies the Android context wherever a creator needs one.
 * Two nested builders produce service and receiver components, and the bind methods pass app,
 * widget and receiver objects to inject methods.
 */
package unnamed;
import android.app.Service;
import android.content.SharedPreferences;

import com.renmelor.timetableforstudents.App;
import com.renmelor.timetableforstudents.a_service.broadcast_receiver.AppBroadcastReceiver;
import com.renmelor.timetableforstudents.a_service.broadcast_receiver.LocalBroadcastReceiver;
import com.renmelor.timetableforstudents.a_service.widget.day_timetable_widget.DayTimetableProvider;
import com.renmelor.timetableforstudents.a_service.widget.week_timetable_widget.WeekTimetableProvider;

/**
 * Dependency graph of the application. Each scoped instance lives in a slot that starts out
 * holding a sentinel; its getter creates the instance once, under the slot's lock.
 */
public final class AppComponent extends CompositeCallbacks {

    /**
     * Slots are typed Object so one field can hold the sentinel before first use and the real
     * instance afterwards. Volatile lets a getter's unlocked first read see a fully built instance
     * written by another thread. Each slot gets its own new sentinel, so each getter locks a
     * separate monitor.
     */
    public volatile Object secondaryPreferences = new UninitializedSentinel();

    /**
     * Backs getWidgetPrefInteractor, not a timetable source; any rename must keep the read,
     * re-read, check and write in that getter on this same field.
     */
    public volatile Object weekTimetableSource = new UninitializedSentinel();

    /**
     * Backs getSharedPreferences and is filled from PreferencesProvider; getSecondaryPreferences
     * uses the separate secondaryPreferences slot, so the two SharedPreferences objects are cached
     * independently.
     */
    public volatile Object preferences = new UninitializedSentinel();

    public volatile Object componentCache = new UninitializedSentinel();

    public volatile Object validator = new UninitializedSentinel();

    public volatile Object dispatcher = new UninitializedSentinel();

    public volatile Object cacheStore = new UninitializedSentinel();

    public volatile Object keyStore = new UninitializedSentinel();

    public volatile Object resourceCache = new UninitializedSentinel();

    public volatile Object settingsCache = new UninitializedSentinel();

    public volatile Object stateHolder = new UninitializedSentinel();

    public volatile Object serviceHolder = new UninitializedSentinel();

    public volatile Object contextHolder = new UninitializedSentinel();

    public volatile Object nullRoomDataMapper = new UninitializedSentinel();

    /**
     * Backs getRoomDataMapper.
     */
    public volatile Object roomDataMapperCache = new UninitializedSentinel();

    /**
     * Backs getTimetableFullNullableMapper, despite its name.
     */
    public volatile Object dayTimetableSource = new UninitializedSentinel();

    public volatile Object lessonDataMapper = new UninitializedSentinel();

    /**
     * Backs getTimetableFullUnionMapper.
     */
    public volatile Object timetableFullUnionMapperCache = new UninitializedSentinel();

    public volatile Object timetableInteractor = new UninitializedSentinel();

    public volatile Object timetableHelper = new UninitializedSentinel();

    /**
     * Filled through TimetableDaoProvider.getTimetableDao and read back as an ImageDao.
     */
    public volatile Object imageDao = new UninitializedSentinel();

    public volatile Object imageDataConverter = new UninitializedSentinel();

    public volatile Object widgetWeekIndexDao = new UninitializedSentinel();

    public volatile Object widgetWeekIndexMapper = new UninitializedSentinel();

    public volatile Object statisticsDao = new UninitializedSentinel();

    public volatile Object weekRepository = new UninitializedSentinel();

    /**
     * Holds the object from createTimetableHelperStore, returned as a WeekHelper.
     */
    public volatile Object weekHelper = new UninitializedSentinel();

    /**
     * Holds the LabelProvider built by createLabelProvider, returned as a LabelHelper.
     */
    public volatile Object labelHelper = new UninitializedSentinel();

    public volatile Object filterRepository = new UninitializedSentinel();

    public volatile Object headerItemMapper = new UninitializedSentinel();

    /**
     * Holds the RoomListBuilder from createRoomListBuilder, returned as a GroupsUiMapper.
     */
    public volatile Object groupsUiMapper = new UninitializedSentinel();

    public volatile Object appDataHelper = new UninitializedSentinel();

    public volatile Object scheduleUiMapper = new UninitializedSentinel();

    public volatile Object filterCache = new UninitializedSentinel();

    public volatile Object subjectItemMapper = new UninitializedSentinel();

    public volatile Object listItemMapper = new UninitializedSentinel();

    public volatile Object configHolder = new UninitializedSentinel();

    public volatile Object contextHelper = new UninitializedSentinel();

    public volatile Object attendDao = new UninitializedSentinel();

    public volatile Object attendDataToAttendEntityMapper = new UninitializedSentinel();

    public volatile Object attendInteractor = new UninitializedSentinel();

    public volatile Object attendRepository = new UninitializedSentinel();

    public volatile Object configReader = new UninitializedSentinel();

    public volatile Object updateRegistry = new UninitializedSentinel();

    public volatile Object eventDispatcher = new UninitializedSentinel();

    public volatile Object providerSet = new UninitializedSentinel();

    public volatile Object providerSetFactory = new UninitializedSentinel();

    public volatile Object messageStore = new UninitializedSentinel();

    public volatile Object sessionStore = new UninitializedSentinel();

    public volatile Object appStore = new UninitializedSentinel();

    public volatile Object fileStore = new UninitializedSentinel();

    public volatile Object taskDispatcher = new UninitializedSentinel();

    public volatile Object eventQueue = new UninitializedSentinel();

    public volatile Object requestCache = new UninitializedSentinel();

    public volatile Object cacheManager = new UninitializedSentinel();

    public volatile Object queueCache = new UninitializedSentinel();

    public volatile Object objectPool = new UninitializedSentinel();

    public volatile Object examEntityMapper = new UninitializedSentinel();

    public volatile Object examInteractor = new UninitializedSentinel();

    public volatile Object dataCache = new UninitializedSentinel();

    public volatile Object examGroupDao = new UninitializedSentinel();

    public volatile Object examGroupConverter = new UninitializedSentinel();

    public volatile Object examGroupInteractor = new UninitializedSentinel();

    public volatile Object imageDataToImageEntityMapper = new UninitializedSentinel();

    public volatile Object imageInteractor = new UninitializedSentinel();

    public volatile Object itemStore = new UninitializedSentinel();

    public volatile Object lookupCache = new UninitializedSentinel();

    public volatile Object pathResolver = new UninitializedSentinel();

    public volatile Object examGroupRepository = new UninitializedSentinel();

    public volatile Object entryCache = new UninitializedSentinel();

    public volatile Object lessonRepository = new UninitializedSentinel();

    public volatile Object pageCache = new UninitializedSentinel();

    public volatile Object pageCacheFactory = new UninitializedSentinel();

    public volatile Object dayTimetableStore = new UninitializedSentinel();

    public volatile Object widgetRegistry = new UninitializedSentinel();

    public volatile Object imageStorageRepository = new UninitializedSentinel();

    public volatile Object widgetSet = new UninitializedSentinel();

    public volatile Object detailItemMapper = new UninitializedSentinel();

    public volatile Object alarmCache = new UninitializedSentinel();

    public volatile Object alarmStore = new UninitializedSentinel();

    public volatile Object tagStore = new UninitializedSentinel();

    public volatile Object tagStoreFactory = new UninitializedSentinel();

    public volatile Object recordCache = new UninitializedSentinel();

    /**
     * Holds the TimetableItemMapper from createTimetableItemMapper.
     */
    public volatile Object widgetWeekUiModelMapper = new UninitializedSentinel();

    /**
     * Read each time a creator needs a context: ContextProvider.provideContext receives this
     * module on every call, and no context is stored in this class.
     */
    public final AppModule appModule;

    /**
     * Stores only the module and fills no slot, so nothing is built until a getter is first
     * called.
     */
    public AppComponent(AppModule appModule) {
        this.appModule = appModule;
    }

    /**
     * Collects one Service and turns it into a ServiceSubcomponent. As a non-static inner class it
     * keeps a reference to this component. Callers bind a service before build; binding again
     * replaces the stored service, and every build creates a new subcomponent.
     */
    public final class ServiceBuilder implements ServiceComponentBuilder {
        /**
         * Null until setService runs; build reads it as it stands.
         */
        public Service service;

        public ServiceBuilder() {}

        /**
         * Goes through setService so the null check applies here too, then returns this builder
         * for chaining.
         */
        @Override
        public ServiceComponentBuilder bindService(Service service) {
            setService(service);
            return this;
        }

        @Override
        public ServiceComponent2 build() {
            // The field is handed to the requirement check together with Service.class before the
            // subcomponent is created, so calling build without a prior bind sends a null value
            // through that check.
            Checks.checkBuilderRequirement(service, Service.class);
            return new ServiceSubcomponent(service);
        }

        public ServiceBuilder setService(Service service) {
            // The check runs before the assignment, so if it rejects the argument, the previously
            // stored service stays in place.
            Checks.checkNotNull(service);
            this.service = service;
            return this;
        }
    }

    /**
     * Needs no input: build returns a new ActivityRetainedComponent on each call, and this is the
     * builder that getReceiverComponentBuilder hands out.
     */
    public final class ActivityComponentBuilder implements ReceiverComponentBuilder {
        public ActivityComponentBuilder() {}

        @Override
        public ReceiverComponent build() {
            return new ActivityRetainedComponent();
        }
    }

    /**
     * The first read takes no lock, so once the slot is filled every later call returns straight
     * away. The lock is the slot's own sentinel, not this component, so first calls on different
     * slots do not block each other.
     */
    public final ExamEntityMapper getExamEntityMapper() {
        Object instance = examEntityMapper;
        if (instance instanceof UninitializedSentinel) {
            // Locking the sentinel read from the slot gives each slot its own monitor; a thread
            // that arrives after the slot is filled never reaches this block.
            synchronized(instance) {
                instance = examEntityMapper;
                // Re-read under the lock: two threads can both see the sentinel above. Without
                // this second test, the thread that enters second would build another mapper and
                // overwrite the first.
                if (instance instanceof UninitializedSentinel) {
                    instance = createExamEntityMapper();
                    // The check receives the slot's current contents and the new instance before
                    // the write. Java monitors are reentrant, so if building the instance led back
                    // into this getter on the same thread, the inner call would pass the lock and
                    // also find the sentinel. This is the point where both values are seen
                    // together.
                    ScopeChecks.checkReentrant(examEntityMapper, instance);
                    // This volatile write publishes the finished mapper; later unlocked reads see
                    // it and skip the lock.
                    examEntityMapper = instance;
                }
            }
        }
        // The cast applies to the local, which now holds either the value read from the slot or
        // the one just built.
        return (ExamEntityMapper) instance;
    }

    /**
     * Builds a new interactor on every call; it is not cached. Its six collaborators are fetched
     * in argument order. getImageDao and getImageDataConverter return slot instances, so every
     * interactor built here shares one DAO and one converter.
     */
    public final ImageStorageInteractorImpl createImageStorageInteractor() {
        return new ImageStorageInteractorImpl(
            getAlarmStore(),
            getImageDao(),
            getImageFileStorage(),
            getTaskQueue(),
            getProcessor(),
            getImageDataConverter()
        );
    }

    /**
     * Not scoped: each call returns a new interactor around the handler, room mapper and processor
     * returned by their getters.
     */
    public final RoomInteractorImpl createRoomInteractorImpl() {
        return new RoomInteractorImpl(
            getHandler(),
            getRoomDataToRoomEntityMapper(),
            getProcessor()
        );
    }

    /**
     * Same first-use fill as getExamEntityMapper, but on the dayTimetableSource slot. Its first
     * call also fills nullRoomDataMapper and roomDataMapperCache through the create method's
     * getter calls, while this slot's lock is held.
     */
    public final TimetableFullNullableMapper getTimetableFullNullableMapper() {
        Object instance = dayTimetableSource;
        if (instance instanceof UninitializedSentinel) {
            synchronized(instance) {
                instance = dayTimetableSource;
                if (instance instanceof UninitializedSentinel) {
                    instance = createTimetableFullNullableMapper();
                    ScopeChecks.checkReentrant(dayTimetableSource, instance);
                    dayTimetableSource = instance;
                }
            }
        }
        return (TimetableFullNullableMapper) instance;
    }

    /**
     * Cached in weekTimetableSource; createWidgetUpdater calls this getter, so every updater built
     * there shares one interactor.
     */
    public final WidgetPrefInteractor getWidgetPrefInteractor() {
        Object instance = weekTimetableSource;
        if (instance instanceof UninitializedSentinel) {
            synchronized(instance) {
                instance = weekTimetableSource;
                if (instance instanceof UninitializedSentinel) {
                    instance = createWidgetPrefInteractor();
                    ScopeChecks.checkReentrant(weekTimetableSource, instance);
                    weekTimetableSource = instance;
                }
            }
        }
        return (WidgetPrefInteractor) instance;
    }

    /**
     * The first call holds this slot's lock while the nested getters take the timetableHelper and
     * weekHelper locks, so locks are taken in dependency order. A creation path that came back to
     * this getter would re-enter the reentrant monitor instead of waiting.
     */
    @Override
    public LabelHelper getLabelHelper() {
        Object instance = labelHelper;
        if (instance instanceof UninitializedSentinel) {
            synchronized(instance) {
                instance = labelHelper;
                if (instance instanceof UninitializedSentinel) {
                    instance = createLabelProvider();
                    ScopeChecks.checkReentrant(labelHelper, instance);
                    labelHelper = instance;
                }
            }
        }
        return (LabelHelper) instance;
    }

    /**
     * Not scoped; each call builds a new updater. It gets the module context directly and shares
     * the cached WidgetPrefInteractor, StatisticsDao and WeekHelper with every other user of those
     * getters.
     */
    public final WidgetUpdateManagerImpl createWidgetUpdater() {
        return new WidgetUpdateManagerImpl(
            ContextProvider.provideContext(appModule),
            getWidgetPrefInteractor(),
            getFormatter(),
            getScheduler(),
            getStatisticsDao(),
            getWeekHelper()
        );
    }

    /**
     * getExamEntityMapper calls this under its lock; a direct call yields an extra mapper that is
     * not stored in the slot. The NullRoomDataMapper passed in is the shared slot instance.
     */
    public final ExamEntityMapperImpl createExamEntityMapper() {
        return new ExamEntityMapperImpl(getSubjectDataMapper(), getNullRoomDataMapper(), getExamTypeMapper());
    }

    /**
     * Filled from createImageStorageRepository, whose interactor, binder and widget update manager
     * are all requested while this lock is held.
     */
    public final ImageStorageRepository getImageStorageRepository() {
        Object instance = imageStorageRepository;
        if (instance instanceof UninitializedSentinel) {
            synchronized(instance) {
                instance = imageStorageRepository;
                if (instance instanceof UninitializedSentinel) {
                    instance = createImageStorageRepository();
                    ScopeChecks.checkReentrant(imageStorageRepository, instance);
                    imageStorageRepository = instance;
                }
            }
        }
        return (ImageStorageRepository) instance;
    }

    /**
     * The stored object is a RoomListBuilder made from the module context, so every caller
     * receives that one builder.
     */
    public final GroupsUiMapper getGroupsUiMapper() {
        Object instance = groupsUiMapper;
        if (instance instanceof UninitializedSentinel) {
            synchronized(instance) {
                instance = groupsUiMapper;
                if (instance instanceof UninitializedSentinel) {
                    instance = createRoomListBuilder();
                    ScopeChecks.checkReentrant(groupsUiMapper, instance);
                    groupsUiMapper = instance;
                }
            }
        }
        return (GroupsUiMapper) instance;
    }

    /**
     * Takes seven collaborators in this order. The null-room and room mappers come from their
     * slots and are shared with the other mappers that use them.
     */
    public final TimetableFullNullableMapperImpl createTimetableFullNullableMapper() {
        return new TimetableFullNullableMapperImpl(
            getSubjectDataMapper(),
            getNullRoomDataMapper(),
            getTeacherDataMapper(),
            getRecorder(),
            getLessonTypeMapper(),
            getRoomDataMapper(),
            getPageLoader()
        );
    }

    /**
     * Needs only the notifier; getWidgetPrefInteractor calls it once under its lock.
     */
    public final WidgetPrefInteractorImpl createWidgetPrefInteractor() {
        return new WidgetPrefInteractorImpl(getNotifier());
    }

    /**
     * Forwards the same provider object to injectDayTimetableProvider and does nothing else.
     */
    @Override
    public void bindDayTimetableProvider(DayTimetableProvider provider) {
        injectDayTimetableProvider(provider);
    }

    /**
     * On the first call, both getDatabase and AttendDaoProvider.provideAttendDao run inside this
     * slot's lock; later calls return the stored DAO without touching the database getter.
     */
    public final AttendDao getAttendDao() {
        Object instance = attendDao;
        if (instance instanceof UninitializedSentinel) {
            synchronized(instance) {
                instance = attendDao;
                if (instance instanceof UninitializedSentinel) {
                    instance = AttendDaoProvider.provideAttendDao(getDatabase());
                    ScopeChecks.checkReentrant(attendDao, instance);
                    attendDao = instance;
                }
            }
        }
        return (AttendDao) instance;
    }

    /**
     * Same pattern as getAttendDao: the DAO comes from ExamGroupDaoProvider with the database and
     * is then reused.
     */
    public final ExamGroupDao getExamGroupDao() {
        Object instance = examGroupDao;
        if (instance instanceof UninitializedSentinel) {
            synchronized(instance) {
                instance = examGroupDao;
                if (instance instanceof UninitializedSentinel) {
                    instance = ExamGroupDaoProvider.provideExamGroupDao(getDatabase());
                    ScopeChecks.checkReentrant(examGroupDao, instance);
                    examGroupDao = instance;
                }
            }
        }
        return (ExamGroupDao) instance;
    }

    /**
     * Each call builds a new repository. getImageStorageRepository is the caller that keeps one
     * instance.
     */
    public final ImageStorageRepositoryImpl createImageStorageRepository() {
        return new ImageStorageRepositoryImpl(getImageStorageInteractor(), getBinder(), getAppWidgetUpdateManager());
    }

    /**
     * Captures the module context at construction; getGroupsUiMapper stores the result.
     */
    public final RoomListBuilder createRoomListBuilder() {
        return new RoomListBuilder(ContextProvider.provideContext(appModule));
    }

    /**
     * Has no dependencies: the slot simply caches one TimetableFullUnionMapperImpl, built on first
     * use.
     */
    public final TimetableFullUnionMapper getTimetableFullUnionMapper() {
        Object instance = timetableFullUnionMapperCache;
        if (instance instanceof UninitializedSentinel) {
            synchronized(instance) {
                instance = timetableFullUnionMapperCache;
                if (instance instanceof UninitializedSentinel) {
                    instance = new TimetableFullUnionMapperImpl();
                    ScopeChecks.checkReentrant(timetableFullUnionMapperCache, instance);
                    timetableFullUnionMapperCache = instance;
                }
            }
        }
        return (TimetableFullUnionMapper) instance;
    }

    /**
     * Reached through createStatisticsDao, so the first StatisticsDao fill also fills this slot.
     */
    public final WidgetWeekIndexDao getWidgetWeekIndexDao() {
        Object instance = widgetWeekIndexDao;
        if (instance instanceof UninitializedSentinel) {
            synchronized(instance) {
                instance = widgetWeekIndexDao;
                if (instance instanceof UninitializedSentinel) {
                    instance = WidgetWeekIndexDaoProvider.provideWidgetWeekIndexDao(getDatabase());
                    ScopeChecks.checkReentrant(widgetWeekIndexDao, instance);
                    widgetWeekIndexDao = instance;
                }
            }
        }
        return (WidgetWeekIndexDao) instance;
    }

    /**
     * Forwards the app object to injectApp.
     */
    @Override
    public void bindApp(App app) {
        injectApp(app);
    }

    /**
     * Caches one mapper with no dependencies; getAttendInteractor's first fill passes it in.
     */
    public final AttendDataToAttendEntityMapper getAttendDataToAttendEntityMapper() {
        Object instance = attendDataToAttendEntityMapper;
        if (instance instanceof UninitializedSentinel) {
            synchronized(instance) {
                instance = attendDataToAttendEntityMapper;
                if (instance instanceof UninitializedSentinel) {
                    instance = new AttendDataToAttendEntityMapperImpl();
                    ScopeChecks.checkReentrant(attendDataToAttendEntityMapper, instance);
                    attendDataToAttendEntityMapper = instance;
                }
            }
        }
        return (AttendDataToAttendEntityMapper) instance;
    }

    public final ExamGroupConverter getExamGroupConverter() {
        Object instance = examGroupConverter;
        if (instance instanceof UninitializedSentinel) {
            synchronized(instance) {
                instance = examGroupConverter;
                if (instance instanceof UninitializedSentinel) {
                    instance = new ExamGroupConverterImpl();
                    ScopeChecks.checkReentrant(examGroupConverter, instance);
                    examGroupConverter = instance;
                }
            }
        }
        return (ExamGroupConverter) instance;
    }

    /**
     * The provider's result is cast to ImageDao on return, so anything else stored in this slot
     * would fail with a ClassCastException here, not at fill time.
     */
    public final ImageDao getImageDao() {
        Object instance = imageDao;
        if (instance instanceof UninitializedSentinel) {
            synchronized(instance) {
                instance = imageDao;
                if (instance instanceof UninitializedSentinel) {
                    instance = TimetableDaoProvider.getTimetableDao(getDatabase());
                    ScopeChecks.checkReentrant(imageDao, instance);
                    imageDao = instance;
                }
            }
        }
        return (ImageDao) instance;
    }

    /**
     * Shared by createExamEntityMapper, createTimetableFullNullableMapper and
     * createNullableLessonDataMapper, so all three mappers hold the same instance.
     */
    public final NullRoomDataMapper getNullRoomDataMapper() {
        Object instance = nullRoomDataMapper;
        if (instance instanceof UninitializedSentinel) {
            synchronized(instance) {
                instance = nullRoomDataMapper;
                if (instance instanceof UninitializedSentinel) {
                    instance = new NullRoomDataMapperImpl();
                    ScopeChecks.checkReentrant(nullRoomDataMapper, instance);
                    nullRoomDataMapper = instance;
                }
            }
        }
        return (NullRoomDataMapper) instance;
    }

    /**
     * Fill order on first use: dispatcher, then week helper, then week settings, each taken
     * through its own getter while this slot is locked.
     */
    public final TimetableHelper getTimetableHelper() {
        Object instance = timetableHelper;
        if (instance instanceof UninitializedSentinel) {
            synchronized(instance) {
                instance = timetableHelper;
                if (instance instanceof UninitializedSentinel) {
                    instance = createTimetableHelperImpl();
                    ScopeChecks.checkReentrant(timetableHelper, instance);
                    timetableHelper = instance;
                }
            }
        }
        return (TimetableHelper) instance;
    }

    /**
     * Passed to createStatisticsDao together with the index DAO and the processor.
     */
    public final WidgetWeekIndexMapper getWidgetWeekIndexMapper() {
        Object instance = widgetWeekIndexMapper;
        if (instance instanceof UninitializedSentinel) {
            synchronized(instance) {
                instance = widgetWeekIndexMapper;
                if (instance instanceof UninitializedSentinel) {
                    instance = new WidgetWeekIndexMapperImpl();
                    ScopeChecks.checkReentrant(widgetWeekIndexMapper, instance);
                    widgetWeekIndexMapper = instance;
                }
            }
        }
        return (WidgetWeekIndexMapper) instance;
    }

    /**
     * Returns a new builder per call, so services bound by different callers never share builder
     * state.
     */
    @Override
    public ServiceComponentBuilder getServiceComponentBuilder() {
        return new ServiceBuilder();
    }

    /**
     * Not scoped; each formatter is built from the module context and the time formatter helper.
     */
    public final TimeTextFormatter createTimeTextFormatter() {
        return new TimeTextFormatter(ContextProvider.provideContext(appModule), getTimeFormatterHelper());
    }

    public final ListItemMapper getListItemMapper() {
        Object instance = listItemMapper;
        if (instance instanceof UninitializedSentinel) {
            synchronized(instance) {
                instance = listItemMapper;
                if (instance instanceof UninitializedSentinel) {
                    instance = new ListItemMapperImpl();
                    ScopeChecks.checkReentrant(listItemMapper, instance);
                    listItemMapper = instance;
                }
            }
        }
        return (ListItemMapper) instance;
    }

    public final ImageDataToImageEntityMapper getImageDataToImageEntityMapper() {
        Object instance = imageDataToImageEntityMapper;
        if (instance instanceof UninitializedSentinel) {
            synchronized(instance) {
                instance = imageDataToImageEntityMapper;
                if (instance instanceof UninitializedSentinel) {
                    instance = new ImageDataToImageEntityMapperImpl();
                    ScopeChecks.checkReentrant(imageDataToImageEntityMapper, instance);
                    imageDataToImageEntityMapper = instance;
                }
            }
        }
        return (ImageDataToImageEntityMapper) instance;
    }

    /**
     * Filled from createRoomLessonRepository; it shares the widget update manager with the other
     * repositories that ask for it.
     */
    public final LessonRepository getLessonRepository() {
        Object instance = lessonRepository;
        if (instance instanceof UninitializedSentinel) {
            synchronized(instance) {
                instance = lessonRepository;
                if (instance instanceof UninitializedSentinel) {
                    instance = createRoomLessonRepository();
                    ScopeChecks.checkReentrant(lessonRepository, instance);
                    lessonRepository = instance;
                }
            }
        }
        return (LessonRepository) instance;
    }

    /**
     * Reached from getTimetableHelper; its call to getWeekHelper is what first fills the
     * weekHelper slot in the label chain.
     */
    public final TimetableHelperImpl createTimetableHelperImpl() {
        return new TimetableHelperImpl(
            getDispatcher(),
            getWeekHelper(),
            getWeekSettings()
        );
    }

    /**
     * Shared between createWidgetUpdater and createWidgetWeekIndexRepoImpl. Its first fill also
     * pulls in the widget week index DAO and mapper slots.
     */
    public final StatisticsDao getStatisticsDao() {
        Object instance = statisticsDao;
        if (instance instanceof UninitializedSentinel) {
            synchronized(instance) {
                instance = statisticsDao;
                if (instance instanceof UninitializedSentinel) {
                    instance = createStatisticsDao();
                    ScopeChecks.checkReentrant(statisticsDao, instance);
                    statisticsDao = instance;
                }
            }
        }
        return (StatisticsDao) instance;
    }

    /**
     * Overrides the inherited accessor but keeps the same per-slot fill, backed by
     * createTimetableHelperStore.
     */
    @Override
    public WeekHelper getWeekHelper() {
        Object instance = weekHelper;
        if (instance instanceof UninitializedSentinel) {
            synchronized(instance) {
                instance = weekHelper;
                if (instance instanceof UninitializedSentinel) {
                    instance = createTimetableHelperStore();
                    ScopeChecks.checkReentrant(weekHelper, instance);
                    weekHelper = instance;
                }
            }
        }
        return (WeekHelper) instance;
    }

    /**
     * The first fill builds the interactor from the attend DAO, its mapper and the processor, in
     * that order.
     */
    public final AttendInteractor getAttendInteractor() {
        Object instance = attendInteractor;
        if (instance instanceof UninitializedSentinel) {
            synchronized(instance) {
                instance = attendInteractor;
                if (instance instanceof UninitializedSentinel) {
                    instance = createAttendInteractorImpl();
                    ScopeChecks.checkReentrant(attendInteractor, instance);
                    attendInteractor = instance;
                }
            }
        }
        return (AttendInteractor) instance;
    }

    /**
     * Same pattern, with the exam group DAO, the converter and the processor.
     */
    public final ExamGroupInteractor getExamGroupInteractor() {
        Object instance = examGroupInteractor;
        if (instance instanceof UninitializedSentinel) {
            synchronized(instance) {
                instance = examGroupInteractor;
                if (instance instanceof UninitializedSentinel) {
                    instance = createExamGroupInteractorImpl();
                    ScopeChecks.checkReentrant(examGroupInteractor, instance);
                    examGroupInteractor = instance;
                }
            }
        }
        return (ExamGroupInteractor) instance;
    }

    public final DetailItemMapper getDetailItemMapper() {
        Object instance = detailItemMapper;
        if (instance instanceof UninitializedSentinel) {
            synchronized(instance) {
                instance = detailItemMapper;
                if (instance instanceof UninitializedSentinel) {
                    instance = new DetailItemMapperImpl();
                    ScopeChecks.checkReentrant(detailItemMapper, instance);
                    detailItemMapper = instance;
                }
            }
        }
        return (DetailItemMapper) instance;
    }

    /**
     * Each call builds a new repository; getLessonRepository keeps one.
     */
    public final RoomLessonRepository createRoomLessonRepository() {
        return new RoomLessonRepository(
            getWatcher(),
            getRenderer(),
            getAppWidgetUpdateManager()
        );
    }

    /**
     * Filled from createTimetableInteractorImpl, which fills several mapper slots on the way.
     */
    public final TimetableInteractor getTimetableInteractor() {
        Object instance = timetableInteractor;
        if (instance instanceof UninitializedSentinel) {
            synchronized(instance) {
                instance = timetableInteractor;
                if (instance instanceof UninitializedSentinel) {
                    instance = createTimetableInteractorImpl();
                    ScopeChecks.checkReentrant(timetableInteractor, instance);
                    timetableInteractor = instance;
                }
            }
        }
        return (TimetableInteractor) instance;
    }

    /**
     * Called only from getStatisticsDao here, under that slot's lock.
     */
    public final StatisticsDaoImpl createStatisticsDao() {
        return new StatisticsDaoImpl(
            getWidgetWeekIndexDao(),
            getWidgetWeekIndexMapper(),
            getProcessor()
        );
    }

    /**
     * Forwards the receiver to injectLocalBroadcastReceiver.
     */
    @Override
    public void bindLocalBroadcastReceiver(LocalBroadcastReceiver localBroadcastReceiver) {
        injectLocalBroadcastReceiver(localBroadcastReceiver);
    }

    /**
     * Called only from getAttendInteractor here; a direct call creates an interactor that is not
     * cached.
     */
    public final AttendInteractorImpl createAttendInteractorImpl() {
        return new AttendInteractorImpl(
            getAttendDao(),
            getAttendDataToAttendEntityMapper(),
            getProcessor()
        );
    }

    /**
     * Called only from getExamGroupInteractor here.
     */
    public final ExamGroupInteractorImpl createExamGroupInteractorImpl() {
        return new ExamGroupInteractorImpl(
            getExamGroupDao(),
            getExamGroupConverter(),
            getProcessor()
        );
    }

    public final HeaderItemMapper getHeaderItemMapper() {
        Object instance = headerItemMapper;
        if (instance instanceof UninitializedSentinel) {
            synchronized(instance) {
                instance = headerItemMapper;
                if (instance instanceof UninitializedSentinel) {
                    instance = new HeaderItemMapperImpl();
                    ScopeChecks.checkReentrant(headerItemMapper, instance);
                    headerItemMapper = instance;
                }
            }
        }
        return (HeaderItemMapper) instance;
    }

    /**
     * Both the context lookup and the preferences provider run only on the first call; later calls
     * return the stored SharedPreferences object.
     */
    public final SharedPreferences getSharedPreferences() {
        Object instance = preferences;
        if (instance instanceof UninitializedSentinel) {
            synchronized(instance) {
                instance = preferences;
                if (instance instanceof UninitializedSentinel) {
                    instance = PreferencesProvider.providePreferences(ContextProvider.provideContext(appModule));
                    ScopeChecks.checkReentrant(preferences, instance);
                    preferences = instance;
                }
            }
        }
        return (SharedPreferences) instance;
    }

    /**
     * On the first call, its arguments fill the nullable mapper, lesson data mapper and union
     * mapper slots in argument order. Each fill takes its own lock while the timetableInteractor
     * slot's lock is held.
     */
    public final TimetableInteractorImpl createTimetableInteractorImpl() {
        return new TimetableInteractorImpl(
            getHasher(),
            getTracker(),
            getTimetableFullNullableMapper(),
            getLessonDataMapper(),
            getTimetableFullUnionMapper(),
            getProcessor()
        );
    }

    /**
     * Filled from createWidgetWeekIndexRepoImpl, so the repository uses the same StatisticsDao as
     * the widget updaters.
     */
    public final WeekRepository getWeekRepository() {
        Object instance = weekRepository;
        if (instance instanceof UninitializedSentinel) {
            synchronized(instance) {
                instance = weekRepository;
                if (instance instanceof UninitializedSentinel) {
                    instance = createWidgetWeekIndexRepoImpl();
                    ScopeChecks.checkReentrant(weekRepository, instance);
                    weekRepository = instance;
                }
            }
        }
        return (WeekRepository) instance;
    }

    /**
     * Exposes the helper through the TimeFormatter type; whatever getTimeFormatterHelper returns
     * is passed back unchanged.
     */
    @Override
    public TimeFormatter getTimeFormatter() {
        return getTimeFormatterHelper();
    }

    public final SubjectItemMapper getSubjectItemMapper() {
        Object instance = subjectItemMapper;
        if (instance instanceof UninitializedSentinel) {
            synchronized(instance) {
                instance = subjectItemMapper;
                if (instance instanceof UninitializedSentinel) {
                    instance = new SubjectItemMapperImpl();
                    ScopeChecks.checkReentrant(subjectItemMapper, instance);
                    subjectItemMapper = instance;
                }
            }
        }
        return (SubjectItemMapper) instance;
    }

    /**
     * Built around the cached ExamGroupInteractor, so the repository and any direct interactor
     * users share one interactor.
     */
    public final ExamGroupRepository getExamGroupRepository() {
        Object instance = examGroupRepository;
        if (instance instanceof UninitializedSentinel) {
            synchronized(instance) {
                instance = examGroupRepository;
                if (instance instanceof UninitializedSentinel) {
                    instance = createExamGroupRepository();
                    ScopeChecks.checkReentrant(examGroupRepository, instance);
                    examGroupRepository = instance;
                }
            }
        }
        return (ExamGroupRepository) instance;
    }

    public final ImageDataConverter getImageDataConverter() {
        Object instance = imageDataConverter;
        if (instance instanceof UninitializedSentinel) {
            synchronized(instance) {
                instance = imageDataConverter;
                if (instance instanceof UninitializedSentinel) {
                    instance = new ImageDataConverterImpl();
                    ScopeChecks.checkReentrant(imageDataConverter, instance);
                    imageDataConverter = instance;
                }
            }
        }
        return (ImageDataConverter) instance;
    }

    /**
     * Used by getLabelHelper. Its getTimetableHelper call fills weekHelper first, so the
     * getWeekHelper argument that follows returns the instance already cached.
     */
    public final LabelProvider createLabelProvider() {
        return new LabelProvider(
            ContextProvider.provideContext(appModule),
            getDispatcher(),
            getTimetableHelper(),
            getWeekHelper()
        );
    }

    /**
     * Filled from createScheduleItemMapper, which combines the time formatter helper and the day
     * formatter.
     */
    public final ScheduleUiMapper getScheduleUiMapper() {
        Object instance = scheduleUiMapper;
        if (instance instanceof UninitializedSentinel) {
            synchronized(instance) {
                instance = scheduleUiMapper;
                if (instance instanceof UninitializedSentinel) {
                    instance = createScheduleItemMapper();
                    ScopeChecks.checkReentrant(scheduleUiMapper, instance);
                    scheduleUiMapper = instance;
                }
            }
        }
        return (ScheduleUiMapper) instance;
    }

    /**
     * Called from getWeekRepository under its lock.
     */
    public final WidgetWeekIndexRepoImpl createWidgetWeekIndexRepoImpl() {
        return new WidgetWeekIndexRepoImpl(
            getStatisticsDao(),
            getAppWidgetUpdateManager()
        );
    }

    /**
     * Forwards the provider to injectWeekTimetableProvider.
     */
    @Override
    public void bindWeekTimetableProvider(WeekTimetableProvider weekTimetableProvider) {
        injectWeekTimetableProvider(weekTimetableProvider);
    }

    public final RoomDataMapper getRoomDataMapper() {
        Object instance = roomDataMapperCache;
        if (instance instanceof UninitializedSentinel) {
            synchronized(instance) {
                instance = roomDataMapperCache;
                if (instance instanceof UninitializedSentinel) {
                    instance = new RoomDataMapperImpl();
                    ScopeChecks.checkReentrant(roomDataMapperCache, instance);
                    roomDataMapperCache = instance;
                }
            }
        }
        return (RoomDataMapper) instance;
    }

    /**
     * Called only from getExamGroupRepository here.
     */
    public final ExamGroupRepositoryImpl createExamGroupRepository() {
        return new ExamGroupRepositoryImpl(getExamGroupInteractor());
    }

    /**
     * Not scoped: each call builds a new file interactor from the module context, file helper,
     * file storage and processor.
     */
    public final ImageFileInteractorImpl createImageFileInteractorImpl() {
        return new ImageFileInteractorImpl(
            ContextProvider.provideContext(appModule),
            getFileHelper(),
            getImageFileStorage(),
            getProcessor()
        );
    }

    /**
     * Filled from createFilterRepository with the event filter and filter provider.
     */
    public final FilterRepository getFilterRepository() {
        Object instance = filterRepository;
        if (instance instanceof UninitializedSentinel) {
            synchronized(instance) {
                instance = filterRepository;
                if (instance instanceof UninitializedSentinel) {
                    instance = createFilterRepository();
                    ScopeChecks.checkReentrant(filterRepository, instance);
                    filterRepository = instance;
                }
            }
        }
        return (FilterRepository) instance;
    }

    public final ScheduleItemMapper createScheduleItemMapper() {
        return new ScheduleItemMapper(
            getTimeFormatterHelper(),
            getDayFormatter()
        );
    }

    /**
     * The first call shows the nested fill: it holds this lock, then getLabelHelper locks
     * labelHelper, then timetableHelper, and getWeekHelper fills weekHelper at the bottom. Back in
     * createTimetableItemMapper, getWeekHelper returns that same cached object.
     */
    public final WidgetWeekUiModelMapper getWidgetWeekUiModelMapper() {
        Object instance = widgetWeekUiModelMapper;
        if (instance instanceof UninitializedSentinel) {
            synchronized(instance) {
                instance = widgetWeekUiModelMapper;
                if (instance instanceof UninitializedSentinel) {
                    instance = createTimetableItemMapper();
                    ScopeChecks.checkReentrant(widgetWeekUiModelMapper, instance);
                    widgetWeekUiModelMapper = instance;
                }
            }
        }
        return (WidgetWeekUiModelMapper) instance;
    }

    /**
     * Forwards the receiver to injectAppBroadcastReceiver.
     */
    @Override
    public void bindAppBroadcastReceiver(AppBroadcastReceiver appBroadcastReceiver) {
        injectAppBroadcastReceiver(appBroadcastReceiver);
    }

    public final AttendRepository getAttendRepository() {
        Object instance = attendRepository;
        if (instance instanceof UninitializedSentinel) {
            synchronized(instance) {
                instance = attendRepository;
                if (instance instanceof UninitializedSentinel) {
                    instance = createAttendRepositoryImpl();
                    ScopeChecks.checkReentrant(attendRepository, instance);
                    attendRepository = instance;
                }
            }
        }
        return (AttendRepository) instance;
    }

    /**
     * Filled from createExamDbInteractorImpl, whose mapper argument comes from the
     * examEntityMapper slot.
     */
    public final ExamInteractor getExamInteractor() {
        Object instance = examInteractor;
        if (instance instanceof UninitializedSentinel) {
            synchronized(instance) {
                instance = examInteractor;
                if (instance instanceof UninitializedSentinel) {
                    instance = createExamDbInteractorImpl();
                    ScopeChecks.checkReentrant(examInteractor, instance);
                    examInteractor = instance;
                }
            }
        }
        return (ExamInteractor) instance;
    }

    public final ImageInteractor getImageInteractor() {
        Object instance = imageInteractor;
        if (instance instanceof UninitializedSentinel) {
            synchronized(instance) {
                instance = imageInteractor;
                if (instance instanceof UninitializedSentinel) {
                    instance = createImageInteractorImpl();
                    ScopeChecks.checkReentrant(imageInteractor, instance);
                    imageInteractor = instance;
                }
            }
        }
        return (ImageInteractor) instance;
    }

    public final FilterRepositoryImpl createFilterRepository() {
        return new FilterRepositoryImpl(getEventFilter(), getFilterProvider());
    }

    public final LessonDataMapper getLessonDataMapper() {
        Object instance = lessonDataMapper;
        if (instance instanceof UninitializedSentinel) {
            synchronized(instance) {
                instance = lessonDataMapper;
                if (instance instanceof UninitializedSentinel) {
                    instance = createNullableLessonDataMapper();
                    ScopeChecks.checkReentrant(lessonDataMapper, instance);
                    lessonDataMapper = instance;
                }
            }
        }
        return (LessonDataMapper) instance;
    }

    /**
     * Argument order matters for the first fill. getLabelHelper comes first and fills the
     * weekHelper slot on its way, so the later getWeekHelper call is a plain cached read.
     */
    public final TimetableItemMapper createTimetableItemMapper() {
        return new TimetableItemMapper(
            getLabelHelper(),
            getTimeFormatterHelper(),
            getWeekHelper(),
            getDayFormatter()
        );
    }

    /**
     * Returns a new ActivityComponentBuilder on every call.
     */
    @Override
    public ReceiverComponentBuilder getReceiverComponentBuilder() {
        return new ActivityComponentBuilder();
    }

    public final AttendRepositoryImpl createAttendRepositoryImpl() {
        return new AttendRepositoryImpl(
            getAttendInteractor(),
            getAppWidgetUpdateManager()
        );
    }

    /**
     * Each call creates a new interactor; getExamInteractor stores the one built first.
     */
    public final ExamDbInteractorImpl createExamDbInteractorImpl() {
        return new ExamDbInteractorImpl(
            getCodec(),
            getPool(),
            getExamEntityMapper(),
            getProcessor()
        );
    }

    /**
     * Shares the image DAO and the image data converter slots with createImageStorageInteractor.
     */
    public final ImageInteractorImpl createImageInteractorImpl() {
        return new ImageInteractorImpl(
            getImageDao(),
            getImageDataToImageEntityMapper(),
            getProcessor(),
            getImageDataConverter()
        );
    }

    public final ContextHelper getContextHelper() {
        Object instance = contextHelper;
        if (instance instanceof UninitializedSentinel) {
            synchronized(instance) {
                instance = contextHelper;
                if (instance instanceof UninitializedSentinel) {
                    instance = createContextHelper();
                    ScopeChecks.checkReentrant(contextHelper, instance);
                    contextHelper = instance;
                }
            }
        }
        return (ContextHelper) instance;
    }

    /**
     * Shares the subject, null-room and teacher mappers with createTimetableFullNullableMapper;
     * only the null-room mapper here comes from a slot shown in this class.
     */
    public final NullableLessonDataMapper createNullableLessonDataMapper() {
        return new NullableLessonDataMapper(
            getSubjectDataMapper(),
            getNullRoomDataMapper(),
            getTeacherDataMapper()
        );
    }

    /**
     * Separate from getSharedPreferences: it is filled by SecondaryPreferencesProvider and cached
     * in its own slot, so the two getters never return each other's object.
     */
    public final SharedPreferences getSecondaryPreferences() {
        Object instance = secondaryPreferences;
        if (instance instanceof UninitializedSentinel) {
            synchronized(instance) {
                instance = secondaryPreferences;
                if (instance instanceof UninitializedSentinel) {
                    instance = SecondaryPreferencesProvider.providePreferences(ContextProvider.provideContext(appModule));
                    ScopeChecks.checkReentrant(secondaryPreferences, instance);
                    secondaryPreferences = instance;
                }
            }
        }
        return (SharedPreferences) instance;
    }

}
