package unnamed;

/**
 * Object graph built from one AppModule. A getter that checks a slot returns a single instance per
 * AppComponent, created on first use. A getter without a slot, such as schedulingInteractor() or
 * taskRunner(), builds a new object on every call. Two AppComponent objects never share cached
 * instances.
 */
public final class AppComponent extends CompositeCallbacks {

    /**
     * This is an inner class, so it can only be created through an existing AppComponent. Every
     * build() returns a new ActivityComponent, and nothing is cached here.
     */
    public final class ActivityComponentBuilder implements ReceiverComponentBuilder {
        public ActivityComponentBuilder() {}

        @Override
        public ReceiverComponent build() {
            return new ActivityComponent();
        }
    }

    /**
     * A Builder can be reused. Each build() call makes a separate AppComponent with its own
     * unfilled slots, and all of them share the same AppModule.
     */
    public static final class Builder {
        public AppModule appModule;

        public Builder() {}

        /**
         * The module is passed to l91.b before it is stored. If this is called more than once, the
         * last value set wins.
         */
        public Builder setAppModule(AppModule appModule) {
            l91.b(appModule);
            this.appModule = appModule;
            return this;
        }

        /**
         * l91.a receives the stored module, which may never have been set, before the component is
         * constructed.
         */
        public CompositeCallbacks build() {
            l91.a(appModule, AppModule.class);
            return new AppComponent(appModule);
        }
    }

    // Lazily created scoped instances; a k91 value marks a slot that has not been filled yet.
    public volatile Object scopedBinding1 = new k91();
    public volatile Object scopedBinding2 = new k91();
    public volatile Object scopedBinding3 = new k91();
    public volatile Object scopedBinding4 = new k91();
    public volatile Object scopedBinding5 = new k91();
    public volatile Object entryMapper = new k91();
    public volatile Object scopedBinding6 = new k91();
    public volatile Object scopedBinding7 = new k91();
    public volatile Object scopedBinding8 = new k91();
    public volatile Object scopedBinding9 = new k91();
    public volatile Object scopedBinding10 = new k91();
    public volatile Object scopedBinding11 = new k91();
    public volatile Object scopedBinding12 = new k91();
    public volatile Object scopedBinding13 = new k91();
    public volatile Object scopedBinding14 = new k91();
    public volatile Object scopedBinding15 = new k91();
    public volatile Object itemMapper = new k91();
    public volatile Object scopedBinding16 = new k91();
    public volatile Object scopedBinding17 = new k91();
    public volatile Object scopedBinding18 = new k91();
    public volatile Object scopedBinding19 = new k91();
    public volatile Object scopedBinding20 = new k91();
    public volatile Object scopedBinding21 = new k91();
    public volatile Object scopedBinding22 = new k91();
    public volatile Object scopedBinding23 = new k91();
    public volatile Object scopedBinding24 = new k91();
    public volatile Object scopedBinding25 = new k91();
    public volatile Object scopedBinding26 = new k91();
    public volatile Object scopedBinding27 = new k91();
    public volatile Object scopedBinding28 = new k91();
    public volatile Object scopedBinding29 = new k91();
    public volatile Object scopedBinding30 = new k91();
    public volatile Object scopedBinding31 = new k91();
    public volatile Object scopedBinding32 = new k91();
    public volatile Object scopedBinding33 = new k91();
    public volatile Object scopedBinding34 = new k91();
    public volatile Object scopedBinding35 = new k91();
    public volatile Object scopedBinding36 = new k91();
    public volatile Object scopedBinding37 = new k91();
    public volatile Object scopedBinding38 = new k91();
    public volatile Object scopedBinding39 = new k91();
    public volatile Object appController = new k91();
    public volatile Object scopedBinding40 = new k91();
    public volatile Object scopedBinding41 = new k91();
    public volatile Object scopedBinding42 = new k91();
    public volatile Object scopedBinding43 = new k91();
    public volatile Object scopedBinding44 = new k91();
    public volatile Object scopedBinding45 = new k91();
    public volatile Object scopedBinding46 = new k91();
    public volatile Object scopedBinding47 = new k91();
    public volatile Object scopedBinding48 = new k91();
    public volatile Object scopedBinding49 = new k91();
    public volatile Object scopedBinding50 = new k91();
    public volatile Object scopedBinding51 = new k91();
    public volatile Object scopedBinding52 = new k91();
    public volatile Object scopedBinding53 = new k91();
    public volatile Object scopedBinding54 = new k91();
    public volatile Object dateFormatter = new k91();
    public volatile Object valueFormatter = new k91();
    public volatile Object scopedBinding55 = new k91();
    public volatile Object scopedBinding56 = new k91();
    public volatile Object scopedBinding57 = new k91();
    public volatile Object scopedBinding58 = new k91();
    public volatile Object scopedBinding59 = new k91();
    public volatile Object taskScheduler = new k91();
    public volatile Object scopedBinding60 = new k91();
    public volatile Object scopedBinding61 = new k91();
    public volatile Object scopedBinding62 = new k91();
    public volatile Object scopedBinding63 = new k91();
    public volatile Object scopedBinding64 = new k91();
    public volatile Object scopedBinding65 = new k91();
    public volatile Object scopedBinding66 = new k91();
    public volatile Object scopedBinding67 = new k91();
    public volatile Object scopedBinding68 = new k91();
    public volatile Object scopedBinding69 = new k91();
    public volatile Object scopedBinding70 = new k91();
    public volatile Object scopedBinding71 = new k91();
    public volatile Object scopedBinding72 = new k91();
    public volatile Object scopedBinding73 = new k91();
    public volatile Object scopedBinding74 = new k91();
    public volatile Object scopedBinding75 = new k91();
    public volatile Object resourceProvider = new k91();
    public volatile Object scopedBinding76 = new k91();
    public volatile Object scopedBinding77 = new k91();
    public volatile Object scopedBinding78 = new k91();
    public volatile Object scopedBinding79 = new k91();
    public volatile Object preferenceStore = new k91();
    public volatile Object scopedBinding80 = new k91();
    public volatile Object scopedBinding81 = new k91();
    public volatile Object localStore = new k91();
    public volatile Object scopedBinding82 = new k91();
    public volatile Object platformGateway = new k91();
    public volatile Object scopedBinding83 = new k91();
    public volatile Object scopedBinding84 = new k91();
    public volatile Object statusProvider = new k91();
    public volatile Object scopedBinding85 = new k91();
    public volatile Object scopedBinding86 = new k91();
    public volatile Object settingsStore = new k91();
    public volatile Object scopedBinding87 = new k91();
    public volatile Object scopedBinding88 = new k91();
    public volatile Object scopedBinding89 = new k91();
    public volatile Object scopedBinding90 = new k91();
    public volatile Object scopedBinding91 = new k91();
    public volatile Object scopedBinding92 = new k91();
    public volatile Object scopedBinding93 = new k91();
    public volatile Object scopedBinding94 = new k91();
    public volatile Object scopedBinding95 = new k91();
    public volatile Object scopedBinding96 = new k91();
    public volatile Object scopedBinding97 = new k91();
    public volatile Object scopedBinding98 = new k91();
    public volatile Object scopedBinding99 = new k91();
    public volatile Object recordRepository = new k91();
    public volatile Object recordInteractor = new k91();
    public volatile Object scopedBinding100 = new k91();
    public volatile Object scopedBinding101 = new k91();
    public volatile Object scopedBinding102 = new k91();
    public volatile Object scopedBinding103 = new k91();
    public volatile Object scopedBinding104 = new k91();
    public volatile Object scopedBinding105 = new k91();
    public volatile Object scopedBinding106 = new k91();
    public volatile Object scopedBinding107 = new k91();
    public volatile Object appDao = new k91();
    public volatile Object scopedBinding108 = new k91();
    public volatile Object scopedBinding109 = new k91();
    public volatile Object scopedBinding110 = new k91();
    public volatile Object scopedBinding111 = new k91();
    public volatile Object recordMapper = new k91();
    public volatile Object scopedBinding112 = new k91();
    public volatile Object scopedBinding113 = new k91();
    public volatile Object scopedBinding114 = new k91();
    public volatile Object scopedBinding115 = new k91();
    public volatile Object scopedBinding116 = new k91();
    public volatile Object scopedBinding117 = new k91();
    public volatile Object scopedBinding118 = new k91();
    public volatile Object scopedBinding119 = new k91();
    public volatile Object scopedBinding120 = new k91();
    public volatile Object scopedBinding121 = new k91();
    public volatile Object itemRepository = new k91();
    public volatile Object scopedBinding122 = new k91();
    public volatile Object scopedBinding123 = new k91();
    public volatile Object entryRepository = new k91();
    public volatile Object scopedBinding124 = new k91();
    public volatile Object scopedBinding125 = new k91();
    public volatile Object scopedBinding126 = new k91();
    public volatile Object scopedBinding127 = new k91();
    public volatile Object scopedBinding128 = new k91();
    public volatile Object scopedBinding129 = new k91();
    public volatile Object scopedBinding130 = new k91();
    public volatile Object scopedBinding131 = new k91();
    public volatile Object scopedBinding132 = new k91();
    public volatile Object scopedBinding133 = new k91();
    public volatile Object scopedBinding134 = new k91();
    public volatile Object scopedBinding135 = new k91();
    public volatile Object scopedBinding136 = new k91();
    public volatile Object syncManager = new k91();
    public volatile Object scopedBinding137 = new k91();
    public volatile Object scopedBinding138 = new k91();
    public volatile Object scopedBinding139 = new k91();
    public volatile Object scopedBinding140 = new k91();
    public volatile Object scopedBinding141 = new k91();
    public volatile Object scopedBinding142 = new k91();
    public volatile Object entryInteractor = new k91();
    public volatile Object scopedBinding143 = new k91();
    public volatile Object scopedBinding144 = new k91();
    public volatile Object scopedBinding145 = new k91();
    public volatile Object scopedBinding146 = new k91();
    public volatile Object scopedBinding147 = new k91();
    public volatile Object scopedBinding148 = new k91();
    public volatile Object scopedBinding149 = new k91();
    public volatile Object itemInteractor = new k91();
    public volatile Object scopedBinding150 = new k91();
    public volatile Object scopedBinding151 = new k91();
    public volatile Object scopedBinding152 = new k91();
    public volatile Object scopedBinding153 = new k91();
    public volatile Object scopedBinding154 = new k91();
    public volatile Object scopedBinding155 = new k91();
    public volatile Object scopedBinding156 = new k91();
    public volatile Object scopedBinding157 = new k91();
    public volatile Object scopedBinding158 = new k91();
    public volatile Object scopedBinding159 = new k91();
    public volatile Object scopedBinding160 = new k91();
    public volatile Object scopedBinding161 = new k91();
    public volatile Object scopedBinding162 = new k91();
    public volatile Object scopedBinding163 = new k91();
    /**
     * Fixed for the component's lifetime. Each create method reads it again, so every
     * context-based instance comes from this same module.
     */
    public final AppModule appModule;

    /**
     * Only stores the module and fills no slot, so creating the component does no other work until
     * a getter is called.
     */
    public AppComponent(AppModule appModule) {
        this.appModule = appModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The first read is unlocked so that, once the slot holds a LocalStore, later calls skip
     * locking entirely. The lock is the placeholder object itself. Each slot was given its own
     * placeholder, so filling one slot never blocks another.
     */
    public final LocalStore localStore() {
        Object instance = localStore;
        if (instance instanceof k91) {
            synchronized (instance) {
                // Read again under the lock because another thread may have filled the slot
                // between the first read and entering the block. Without this second check, two
                // instances could be created and one caller would keep a different object.
                Object current = localStore;
                if (current instanceof k91) {
                    current = createLocalStore();
                    // i91.b gets the placeholder and the new instance before the slot is
                    // overwritten. The volatile write on the next line is what makes the finished
                    // object visible to the unlocked first read in other threads.
                    i91.b(localStore, current);
                    localStore = current;
                }
                // Whether this thread built the instance or found it already built, the caller
                // gets the value now in the slot.
                instance = current;
            }
        }
        return (LocalStore) instance;
    }

    /**
     * Same locked pattern as localStore(). createEntryRepository() runs while this slot's lock is
     * held, so any slotted dependency it resolves takes its own lock nested inside this one.
     */
    public final EntryRepository entryRepository() {
        Object instance = entryRepository;
        if (instance instanceof k91) {
            synchronized (instance) {
                Object current = entryRepository;
                if (current instanceof k91) {
                    current = createEntryRepository();
                    i91.b(entryRepository, current);
                    entryRepository = current;
                }
                instance = current;
            }
        }
        return (EntryRepository) instance;
    }

    /**
     * Same locked pattern. The record source, cache and dispatchers are resolved while this slot
     * is locked.
     */
    public final RecordRepository recordRepository() {
        Object instance = recordRepository;
        if (instance instanceof k91) {
            synchronized (instance) {
                Object current = recordRepository;
                if (current instanceof k91) {
                    current = createRecordRepository();
                    i91.b(recordRepository, current);
                    recordRepository = current;
                }
                instance = current;
            }
        }
        return (RecordRepository) instance;
    }

    /**
     * No slot, so each call builds a new SchedulingInteractor. Its repository, error handler and
     * logger still come from their own getters.
     */
    public final SchedulingInteractor schedulingInteractor() {
        return new SchedulingInteractor(schedulingRepository(), errorHandler(), logger());
    }

    /**
     * Same locked pattern. Item dependencies are resolved while this slot is locked.
     */
    public final ItemRepository itemRepository() {
        Object instance = itemRepository;
        if (instance instanceof k91) {
            synchronized (instance) {
                Object current = itemRepository;
                if (current instanceof k91) {
                    current = createItemRepository();
                    i91.b(itemRepository, current);
                    itemRepository = current;
                }
                instance = current;
            }
        }
        return (ItemRepository) instance;
    }

    /**
     * Calling a create method directly bypasses the slot. It yields an extra instance that the
     * getter will never return.
     */
    public final LocalStoreImpl createLocalStore() {
        return new LocalStoreImpl(ContextProvider.provideContext(appModule));
    }

    /**
     * All three repositories and SyncManagerImpl take dispatchers() from the same getter.
     */
    public final EntryRepositoryImpl createEntryRepository() {
        return new EntryRepositoryImpl(entryLocalSource(), entryCache(), dispatchers());
    }

    public final RecordRepositoryImpl createRecordRepository() {
        return new RecordRepositoryImpl(recordLocalSource(), recordCache(), dispatchers());
    }

    /**
     * Same locked pattern. clock() is resolved while this slot is locked.
     */
    public final PlatformGateway platformGateway() {
        Object instance = platformGateway;
        if (instance instanceof k91) {
            synchronized (instance) {
                Object current = platformGateway;
                if (current instanceof k91) {
                    current = createPlatformGateway();
                    i91.b(platformGateway, current);
                    platformGateway = current;
                }
                instance = current;
            }
        }
        return (PlatformGateway) instance;
    }

    public final ItemRepositoryImpl createItemRepository() {
        return new ItemRepositoryImpl(itemLocalSource(), itemCache(), dispatchers());
    }

    /**
     * EntryMapperImpl takes no arguments, so nothing else is resolved under this lock.
     */
    public final EntryMapper entryMapper() {
        Object instance = entryMapper;
        if (instance instanceof k91) {
            synchronized (instance) {
                Object current = entryMapper;
                if (current instanceof k91) {
                    current = new EntryMapperImpl();
                    i91.b(entryMapper, current);
                    entryMapper = current;
                }
                instance = current;
            }
        }
        return (EntryMapper) instance;
    }

    /**
     * RecordMapperImpl takes no arguments, so this lock is never nested with another.
     */
    public final RecordMapper recordMapper() {
        Object instance = recordMapper;
        if (instance instanceof k91) {
            synchronized (instance) {
                Object current = recordMapper;
                if (current instanceof k91) {
                    current = new RecordMapperImpl();
                    i91.b(recordMapper, current);
                    recordMapper = current;
                }
                instance = current;
            }
        }
        return (RecordMapper) instance;
    }

    /**
     * Same locked pattern. Construction only needs the context from appModule.
     */
    public final PreferenceStore preferenceStore() {
        Object instance = preferenceStore;
        if (instance instanceof k91) {
            synchronized (instance) {
                Object current = preferenceStore;
                if (current instanceof k91) {
                    current = createPreferenceStore();
                    i91.b(preferenceStore, current);
                    preferenceStore = current;
                }
                instance = current;
            }
        }
        return (PreferenceStore) instance;
    }

    public final PlatformGatewayImpl createPlatformGateway() {
        return new PlatformGatewayImpl(ContextProvider.provideContext(appModule), clock());
    }

    /**
     * Same locked pattern as preferenceStore(), with a separate slot, so the two stores are
     * distinct objects.
     */
    public final SettingsStore settingsStore() {
        Object instance = settingsStore;
        if (instance instanceof k91) {
            synchronized (instance) {
                Object current = settingsStore;
                if (current instanceof k91) {
                    current = createSettingsStore();
                    i91.b(settingsStore, current);
                    settingsStore = current;
                }
                instance = current;
            }
        }
        return (SettingsStore) instance;
    }

    /**
     * Same locked pattern. statusSource() is resolved while this slot is locked.
     */
    public final StatusProvider statusProvider() {
        Object instance = statusProvider;
        if (instance instanceof k91) {
            synchronized (instance) {
                Object current = statusProvider;
                if (current instanceof k91) {
                    current = createStatusProvider();
                    i91.b(statusProvider, current);
                    statusProvider = current;
                }
                instance = current;
            }
        }
        return (StatusProvider) instance;
    }

    /**
     * Same locked pattern. Construction only needs the context from appModule.
     */
    public final ResourceProvider resourceProvider() {
        Object instance = resourceProvider;
        if (instance instanceof k91) {
            synchronized (instance) {
                Object current = resourceProvider;
                if (current instanceof k91) {
                    current = createResourceProvider();
                    i91.b(resourceProvider, current);
                    resourceProvider = current;
                }
                instance = current;
            }
        }
        return (ResourceProvider) instance;
    }

    public final PreferenceStoreImpl createPreferenceStore() {
        return new PreferenceStoreImpl(ContextProvider.provideContext(appModule));
    }

    /**
     * A new TaskRunner is built on every call, but every one of them receives the single instance
     * held in the taskScheduler slot.
     */
    public final TaskRunner taskRunner() {
        return new TaskRunner(ContextProvider.provideContext(appModule), taskQueue(), taskScheduler());
    }

    public final SettingsStoreImpl createSettingsStore() {
        return new SettingsStoreImpl(ContextProvider.provideContext(appModule));
    }

    public final StatusProviderImpl createStatusProvider() {
        return new StatusProviderImpl(statusSource());
    }

    public final ResourceProviderImpl createResourceProvider() {
        return new ResourceProviderImpl(ContextProvider.provideContext(appModule));
    }

    /**
     * While this slot is locked, createRecordInteractor() calls recordRepository(), which may take
     * that slot's lock. Along this path the two locks are always taken in that order: interactor
     * first, repository second.
     */
    public final RecordInteractor recordInteractor() {
        Object instance = recordInteractor;
        if (instance instanceof k91) {
            synchronized (instance) {
                Object current = recordInteractor;
                if (current instanceof k91) {
                    current = createRecordInteractor();
                    i91.b(recordInteractor, current);
                    recordInteractor = current;
                }
                instance = current;
            }
        }
        return (RecordInteractor) instance;
    }

    /**
     * Same locked pattern. taskQueue() is resolved while this slot is locked.
     */
    public final TaskScheduler taskScheduler() {
        Object instance = taskScheduler;
        if (instance instanceof k91) {
            synchronized (instance) {
                Object current = taskScheduler;
                if (current instanceof k91) {
                    current = createTaskScheduler();
                    i91.b(taskScheduler, current);
                    taskScheduler = current;
                }
                instance = current;
            }
        }
        return (TaskScheduler) instance;
    }

    /**
     * ItemMapperImpl takes no arguments, so nothing else is resolved under this lock.
     */
    public final ItemMapper itemMapper() {
        Object instance = itemMapper;
        if (instance instanceof k91) {
            synchronized (instance) {
                Object current = itemMapper;
                if (current instanceof k91) {
                    current = new ItemMapperImpl();
                    i91.b(itemMapper, current);
                    itemMapper = current;
                }
                instance = current;
            }
        }
        return (ItemMapper) instance;
    }

    /**
     * ValueFormatterImpl takes no arguments, so nothing else is resolved under this lock.
     */
    public final ValueFormatter valueFormatter() {
        Object instance = valueFormatter;
        if (instance instanceof k91) {
            synchronized (instance) {
                Object current = valueFormatter;
                if (current instanceof k91) {
                    current = new ValueFormatterImpl();
                    i91.b(valueFormatter, current);
                    valueFormatter = current;
                }
                instance = current;
            }
        }
        return (ValueFormatter) instance;
    }

    /**
     * Holding this slot's lock, creation calls entryRepository(), so that repository slot is
     * locked inside this one.
     */
    public final EntryInteractor entryInteractor() {
        Object instance = entryInteractor;
        if (instance instanceof k91) {
            synchronized (instance) {
                Object current = entryInteractor;
                if (current instanceof k91) {
                    current = createEntryInteractor();
                    i91.b(entryInteractor, current);
                    entryInteractor = current;
                }
                instance = current;
            }
        }
        return (EntryInteractor) instance;
    }

    /**
     * The repository passed here is the shared one from its slot, not a fresh
     * RecordRepositoryImpl.
     */
    public final RecordInteractorImpl createRecordInteractor() {
        return new RecordInteractorImpl(recordRepository(), errorHandler(), logger());
    }

    public final TaskSchedulerImpl createTaskScheduler() {
        return new TaskSchedulerImpl(ContextProvider.provideContext(appModule), taskQueue());
    }

    /**
     * Holding this slot's lock, creation calls itemRepository(), so that repository slot is locked
     * inside this one.
     */
    public final ItemInteractor itemInteractor() {
        Object instance = itemInteractor;
        if (instance instanceof k91) {
            synchronized (instance) {
                Object current = itemInteractor;
                if (current instanceof k91) {
                    current = createItemInteractor();
                    i91.b(itemInteractor, current);
                    itemInteractor = current;
                }
                instance = current;
            }
        }
        return (ItemInteractor) instance;
    }

    /**
     * Same locked pattern. Five dependencies are resolved under this lock in the order of the
     * constructor arguments.
     */
    public final SyncManager syncManager() {
        Object instance = syncManager;
        if (instance instanceof k91) {
            synchronized (instance) {
                Object current = syncManager;
                if (current instanceof k91) {
                    current = createSyncManager();
                    i91.b(syncManager, current);
                    syncManager = current;
                }
                instance = current;
            }
        }
        return (SyncManager) instance;
    }

    /**
     * Unlike the record and item interactors, this one receives only its repository.
     */
    public final EntryInteractorImpl createEntryInteractor() {
        return new EntryInteractorImpl(entryRepository());
    }

    /**
     * Same locked pattern. Ten dependencies are resolved while this slot is locked, so a slow or
     * blocking dependency delays every thread waiting for the controller.
     */
    public final AppController appController() {
        Object instance = appController;
        if (instance instanceof k91) {
            synchronized (instance) {
                Object current = appController;
                if (current instanceof k91) {
                    current = createAppController();
                    i91.b(appController, current);
                    appController = current;
                }
                instance = current;
            }
        }
        return (AppController) instance;
    }

    /**
     * DateFormatterImpl takes no arguments, so nothing else is resolved under this lock.
     */
    public final DateFormatter dateFormatter() {
        Object instance = dateFormatter;
        if (instance instanceof k91) {
            synchronized (instance) {
                Object current = dateFormatter;
                if (current instanceof k91) {
                    current = new DateFormatterImpl();
                    i91.b(dateFormatter, current);
                    dateFormatter = current;
                }
                instance = current;
            }
        }
        return (DateFormatter) instance;
    }

    /**
     * The repository passed here is the shared one from its slot, so every path to ItemInteractor
     * uses the same ItemRepository.
     */
    public final ItemInteractorImpl createItemInteractor() {
        return new ItemInteractorImpl(itemRepository(), errorHandler(), logger());
    }

    public final SyncManagerImpl createSyncManager() {
        return new SyncManagerImpl(ContextProvider.provideContext(appModule), syncLocalSource(), syncCache(), syncSettings(), dispatchers());
    }

    /**
     * Whatever DatabaseModule.provideAppDao returns is stored. A null result would be returned on
     * every later call without another attempt, because null is not a k91.
     */
    public final AppDao appDao() {
        Object instance = appDao;
        if (instance instanceof k91) {
            synchronized (instance) {
                Object current = appDao;
                if (current instanceof k91) {
                    // appDatabase() is resolved while this slot is locked.
                    current = DatabaseModule.provideAppDao(appDatabase());
                    i91.b(appDao, current);
                    appDao = current;
                }
                instance = current;
            }
        }
        return (AppDao) instance;
    }

    /**
     * Java evaluates the arguments left to right, so the dependencies are created in the listed
     * order, all under the appController lock.
     */
    public final AppControllerImpl createAppController() {
        return new AppControllerImpl(ContextProvider.provideContext(appModule), widgetRenderer(), appPreferences(), timeProvider(), notificationScheduler(), alarmScheduler(), reminderStore(), updateNotifier(), themeProvider(), languageProvider());
    }
}
