/*
 * Serves as an application-wide object graph: it keeps one lazily filled slot per shared service
 * and hands each out through a getter. The create methods assemble fresh objects from other
 * getters. Callers get the graph from Builder, which must receive an AppModule before build; that
 * module is the only input and is used wherever a Context is needed. Because getters call one
 * another, the first request for a high-level service such as EntryRepository resolves its whole
 * dependency chain in one pass, caching each scoped piece along the way. Two inner builders
 * produce service-level and activity-level components.
 */
package unnamed;
import android.app.Service;

// Each scoped binding is created lazily once: its field starts as a sentinel, and the
// first caller replaces it under a lock held on that sentinel (double-checked locking).
public final class AppComponent extends CompositeCallbacks {
  /**
   * Every slot is typed Object because it holds either its sentinel or the built service, and
   * getters cast only after the sentinel test fails. Each field gets its own sentinel instance, so
   * each binding has a separate lock; building one service never blocks a thread that is building
   * an unrelated one. volatile lets the unlocked first read see a fully constructed object once
   * another thread has stored it.
   */
  public volatile Object flagStore = new UninitializedSentinel();

  public volatile Object anchorSlot = new UninitializedSentinel();

  public volatile Object beaconSlot = new UninitializedSentinel();

  /**
   * Filled by getSettingsManager. The content loader, update coordinator and sync scheduler all
   * receive this one instance, so they share its state.
   */
  public volatile Object settingsManager = new UninitializedSentinel();

  public volatile Object bridgeSlot = new UninitializedSentinel();

  /**
   * Filled from RecordDaoModule with getDatabase(). entryDao, itemDao and eventDao are filled the
   * same way, so all four DAOs come from whatever getDatabase returns.
   */
  public volatile Object recordDao = new UninitializedSentinel();

  public volatile Object selectionState = new UninitializedSentinel();

  public volatile Object clockSource = new UninitializedSentinel();

  /**
   * Holds one StateHolderImpl, which is also passed into the task runner when that is first built.
   */
  public volatile Object stateHolder = new UninitializedSentinel();

  /**
   * Built once from dispatchers, the state holder and the error reporter. The entry repository and
   * every StateSyncer receive this same runner.
   */
  public volatile Object taskRunner = new UninitializedSentinel();

  public volatile Object taskQueue = new UninitializedSentinel();

  public volatile Object permissionChecker = new UninitializedSentinel();

  public volatile Object updateCoordinator = new UninitializedSentinel();

  public volatile Object packageInspector = new UninitializedSentinel();

  public volatile Object syncScheduler = new UninitializedSentinel();

  public volatile Object entryDao = new UninitializedSentinel();

  public volatile Object entryMapper = new UninitializedSentinel();

  public volatile Object entryRepository = new UninitializedSentinel();

  /**
   * One instance shared by the record, item, content and entry loaders, since each of their create
   * methods asks getCalendarProvider.
   */
  public volatile Object calendarProvider = new UninitializedSentinel();

  public volatile Object entryLoader = new UninitializedSentinel();

  public volatile Object sessionState = new UninitializedSentinel();

  public volatile Object themeState = new UninitializedSentinel();

  public volatile Object appSettings = new UninitializedSentinel();

  public volatile Object eventLogger = new UninitializedSentinel();

  /**
   * Backs dispatchers(); both the task runner and the text renderer take it as input.
   */
  public volatile Object dispatcherProvider = new UninitializedSentinel();

  public volatile Object themeResolver = new UninitializedSentinel();

  public volatile Object textRenderer = new UninitializedSentinel();

  public volatile Object viewStyler = new UninitializedSentinel();

  public volatile Object layoutStyler = new UninitializedSentinel();

  public volatile Object textStyler = new UninitializedSentinel();

  public volatile Object shareHelper = new UninitializedSentinel();

  public volatile Object resourceReader = new UninitializedSentinel();

  public volatile Object launcherHelper = new UninitializedSentinel();

  public volatile Object canopySlot = new UninitializedSentinel();

  public volatile Object screenNavigator = new UninitializedSentinel();

  public volatile Object cellarSlot = new UninitializedSentinel();

  public volatile Object messagePresenter = new UninitializedSentinel();

  public volatile Object chamberSlot = new UninitializedSentinel();

  public volatile Object cradleSlot = new UninitializedSentinel();

  public volatile Object crateSlot = new UninitializedSentinel();

  public volatile Object depotSlot = new UninitializedSentinel();

  public volatile Object drawerSlot = new UninitializedSentinel();

  public volatile Object harborSlot = new UninitializedSentinel();

  public volatile Object hatchSlot = new UninitializedSentinel();

  public volatile Object hiveSlot = new UninitializedSentinel();

  public volatile Object keelSlot = new UninitializedSentinel();

  public volatile Object ledgerSlot = new UninitializedSentinel();

  public volatile Object lockerSlot = new UninitializedSentinel();

  public volatile Object itemLoader = new UninitializedSentinel();

  public volatile Object nestSlot = new UninitializedSentinel();

  public volatile Object nicheSlot = new UninitializedSentinel();

  public volatile Object itemDao = new UninitializedSentinel();

  public volatile Object filterState = new UninitializedSentinel();

  public volatile Object pantrySlot = new UninitializedSentinel();

  public volatile Object pocketSlot = new UninitializedSentinel();

  public volatile Object pouchSlot = new UninitializedSentinel();

  public volatile Object eventDao = new UninitializedSentinel();

  public volatile Object scrollState = new UninitializedSentinel();

  public volatile Object backupManager = new UninitializedSentinel();

  public volatile Object quiverSlot = new UninitializedSentinel();

  public volatile Object reservoirSlot = new UninitializedSentinel();

  public volatile Object shelfSlot = new UninitializedSentinel();

  public volatile Object siloSlot = new UninitializedSentinel();

  public volatile Object stashSlot = new UninitializedSentinel();

  public volatile Object troveSlot = new UninitializedSentinel();

  public volatile Object vaultSlot = new UninitializedSentinel();

  public volatile Object vesselSlot = new UninitializedSentinel();

  public volatile Object cabinetSlot = new UninitializedSentinel();

  public volatile Object assetLoader = new UninitializedSentinel();

  public volatile Object cupboardSlot = new UninitializedSentinel();

  public volatile Object hamperSlot = new UninitializedSentinel();

  public volatile Object basketSlot = new UninitializedSentinel();

  public volatile Object recordLoader = new UninitializedSentinel();

  public volatile Object serializer = new UninitializedSentinel();

  public volatile Object contentLoader = new UninitializedSentinel();

  public volatile Object colorPalette = new UninitializedSentinel();

  public volatile Object pagerState = new UninitializedSentinel();

  public volatile Object sortState = new UninitializedSentinel();

  public volatile Object usageTracker = new UninitializedSentinel();

  /**
   * The only constructor input. Create methods pass it to ContextProvider.provideContext whenever
   * an object needs a Context, so every such object gets the context this module supplies.
   */
  public final AppModule appModule;

  /**
   * Private, so in this class only Builder.build calls it, and only after checking appModule.
   */
  private AppComponent(AppModule appModule) {
    this.appModule = appModule;
  }

  /**
   * Non-static, so each builder holds a reference to the AppComponent that created it. The
   * expected order is bindService, then andBuild; skipping bindService leaves service unset for
   * the check in andBuild.
   */
  public final class ServiceComponentBuilder implements ServiceComponentCreator {
    public Service service;

    public ServiceComponentBuilder() {}

    @Override
    public ServiceComponentCreator bindService(Service service) {
      setService(service);
      return this;
    }

    @Override
    public ServiceComponent andBuild() {
      Assertions.requireSet(service, Service.class);
      return new ServiceComponentImpl(service);
    }

    public ServiceComponentBuilder setService(Service service) {
      // The argument goes through requireValue before assignment, so the field is only written
      // after that check has run.
      Assertions.requireValue(service);
      this.service = service;
      return this;
    }
  }

  /**
   * Takes no inputs, so andBuild needs no checks; every call returns a separate
   * ActivityComponentImpl.
   */
  public final class ActivityComponentBuilder implements ActivityComponentCreator {
    public ActivityComponentBuilder() {}

    @Override
    public ActivityComponent andBuild() {
      return new ActivityComponentImpl();
    }
  }

  /**
   * Static, so it can be created before any AppComponent exists.
   */
  public static final class Builder {
    public AppModule appModule;

    public Builder() {}

    public Builder appModule(AppModule appModule) {
      // Applies the same value check as setService before the module is kept.
      Assertions.requireValue(appModule);
      this.appModule = appModule;
      return this;
    }

    /**
     * Returns the graph typed as CompositeCallbacks. Callers holding that type reach it through
     * the supertype's methods, such as the overridden accessors below, unless they cast.
     */
    public CompositeCallbacks build() {
      // This checks the field, so appModule(...) must be called first. Calling appModule twice
      // simply keeps the later module.
      Assertions.requireSet(appModule, AppModule.class);
      // Each build makes a new graph with all slots back at their sentinels, so two builds share
      // no cached services.
      return new AppComponent(appModule);
    }
  }

  /**
   * This is the template for every getter below. The first read is unlocked, so once the slot is
   * filled a call costs one volatile read and a type test.
   */
  public final StateHolder getStateHolder() {
    Object localInstance = stateHolder;
    if (localInstance instanceof UninitializedSentinel) {
      // Locks the sentinel just read. A second thread arriving now blocks here and, once released,
      // rereads the field.
      synchronized (localInstance) {
        // Second read inside the lock: if another thread stored an instance while this one waited,
        // that instance is reused instead of building a duplicate.
        localInstance = stateHolder;
        if (localInstance instanceof UninitializedSentinel) {
          localInstance = new StateHolderImpl();
          // Java monitors are reentrant, so if building the instance led back into this same
          // getter on this thread, the inner call could already have filled the field. The check
          // is handed the field as it now stands, along with the new instance, before the store.
          SingletonChecks.reentrantCheck(stateHolder, localInstance);
          stateHolder = localInstance;
        }
      }
    }
    // On the fast path localInstance is the stored StateHolderImpl; on the slow path it is the
    // instance just stored. Either way every caller gets the same object.
    return (StateHolder) localInstance;
  }

  /**
   * Uncached: each call makes a new StateSyncer, but all of them share the one cached task runner.
   */
  public final StateSyncer createStateSyncer() {
    return new StateSyncer(getSyncSource(), getSyncTarget(), getTaskRunner());
  }

  public final TaskQueue getTaskQueue() {
    Object localInstance = taskQueue;
    if (localInstance instanceof UninitializedSentinel) {
      synchronized (localInstance) {
        localInstance = taskQueue;
        if (localInstance instanceof UninitializedSentinel) {
          localInstance = new TaskQueueImpl();
          SingletonChecks.reentrantCheck(taskQueue, localInstance);
          taskQueue = localInstance;
        }
      }
    }
    return (TaskQueue) localInstance;
  }

  public final RecordLoader getRecordLoader() {
    Object localInstance = recordLoader;
    if (localInstance instanceof UninitializedSentinel) {
      synchronized (localInstance) {
        localInstance = recordLoader;
        if (localInstance instanceof UninitializedSentinel) {
          // createRecordLoader runs while this slot's sentinel is locked, and it in turn takes the
          // calendarProvider lock inside getCalendarProvider. Locks therefore nest in dependency
          // order, outer service first.
          localInstance = createRecordLoader();
          SingletonChecks.reentrantCheck(recordLoader, localInstance);
          recordLoader = localInstance;
        }
      }
    }
    return (RecordLoader) localInstance;
  }

  public final ItemLoader getItemLoader() {
    Object localInstance = itemLoader;
    if (localInstance instanceof UninitializedSentinel) {
      synchronized (localInstance) {
        localInstance = itemLoader;
        if (localInstance instanceof UninitializedSentinel) {
          // The item loader's four inputs are resolved here, under this lock, the first time any
          // caller asks for it.
          localInstance = createItemLoader();
          SingletonChecks.reentrantCheck(itemLoader, localInstance);
          itemLoader = localInstance;
        }
      }
    }
    return (ItemLoader) localInstance;
  }

  public final EntryDao getEntryDao() {
    Object localInstance = entryDao;
    if (localInstance instanceof UninitializedSentinel) {
      synchronized (localInstance) {
        localInstance = entryDao;
        if (localInstance instanceof UninitializedSentinel) {
          // A static module provider, fed by getDatabase(), makes the DAO; this getter only caches
          // the result.
          localInstance = EntryDaoModule.provideEntryDao(getDatabase());
          SingletonChecks.reentrantCheck(entryDao, localInstance);
          entryDao = localInstance;
        }
      }
    }
    return (EntryDao) localInstance;
  }

  public final TextRenderer getTextRenderer() {
    Object localInstance = textRenderer;
    if (localInstance instanceof UninitializedSentinel) {
      synchronized (localInstance) {
        localInstance = textRenderer;
        if (localInstance instanceof UninitializedSentinel) {
          // createTextRenderer needs dispatchers(), so the dispatcher slot is filled first if it
          // is still empty, while this slot's lock is held.
          localInstance = createTextRenderer();
          SingletonChecks.reentrantCheck(textRenderer, localInstance);
          textRenderer = localInstance;
        }
      }
    }
    return (TextRenderer) localInstance;
  }

  public final ColorPalette getColorPalette() {
    Object localInstance = colorPalette;
    if (localInstance instanceof UninitializedSentinel) {
      synchronized (localInstance) {
        localInstance = colorPalette;
        if (localInstance instanceof UninitializedSentinel) {
          localInstance = new ColorPaletteImpl();
          SingletonChecks.reentrantCheck(colorPalette, localInstance);
          colorPalette = localInstance;
        }
      }
    }
    return (ColorPalette) localInstance;
  }

  public final ResourceReader getResourceReader() {
    Object localInstance = resourceReader;
    if (localInstance instanceof UninitializedSentinel) {
      synchronized (localInstance) {
        localInstance = resourceReader;
        if (localInstance instanceof UninitializedSentinel) {
          localInstance = createResourceReader();
          SingletonChecks.reentrantCheck(resourceReader, localInstance);
          resourceReader = localInstance;
        }
      }
    }
    return (ResourceReader) localInstance;
  }

  /**
   * Public and uncached: calling it directly returns a new RecordLoaderImpl each time, and the
   * recordLoader slot never sees it. Code that needs the shared instance must go through
   * getRecordLoader.
   */
  public final RecordLoaderImpl createRecordLoader() {
    return new RecordLoaderImpl(getRecordSource(), getCalendarProvider());
  }

  public final ItemLoaderImpl createItemLoader() {
    // Both this loader and the record loader call getCalendarProvider, so they get the same
    // provider instance.
    return new ItemLoaderImpl(getItemSource(), getScheduleSource(), getWeekSource(), getCalendarProvider());
  }

  public final EntryMapper getEntryMapper() {
    Object localInstance = entryMapper;
    if (localInstance instanceof UninitializedSentinel) {
      synchronized (localInstance) {
        localInstance = entryMapper;
        if (localInstance instanceof UninitializedSentinel) {
          localInstance = new EntryMapperImpl();
          SingletonChecks.reentrantCheck(entryMapper, localInstance);
          entryMapper = localInstance;
        }
      }
    }
    return (EntryMapper) localInstance;
  }

  /**
   * Only dependency is the dispatcher provider. The renderer is cached by getTextRenderer, so this
   * runs at most once through that path.
   */
  public final TextRendererImpl createTextRenderer() {
    return new TextRendererImpl(dispatchers());
  }

  public final ClockSource getClockSource() {
    Object localInstance = clockSource;
    if (localInstance instanceof UninitializedSentinel) {
      synchronized (localInstance) {
        localInstance = clockSource;
        if (localInstance instanceof UninitializedSentinel) {
          localInstance = new ClockSourceImpl();
          SingletonChecks.reentrantCheck(clockSource, localInstance);
          clockSource = localInstance;
        }
      }
    }
    return (ClockSource) localInstance;
  }

  public final ResourceReaderImpl createResourceReader() {
    // Takes only the module's context, with no other services from the graph.
    return new ResourceReaderImpl(ContextProvider.provideContext(appModule));
  }

  public final ViewStyler getViewStyler() {
    Object localInstance = viewStyler;
    if (localInstance instanceof UninitializedSentinel) {
      synchronized (localInstance) {
        localInstance = viewStyler;
        if (localInstance instanceof UninitializedSentinel) {
          localInstance = new ViewStylerImpl();
          SingletonChecks.reentrantCheck(viewStyler, localInstance);
          viewStyler = localInstance;
        }
      }
    }
    return (ViewStyler) localInstance;
  }

  public final ScreenNavigator getScreenNavigator() {
    Object localInstance = screenNavigator;
    if (localInstance instanceof UninitializedSentinel) {
      synchronized (localInstance) {
        localInstance = screenNavigator;
        if (localInstance instanceof UninitializedSentinel) {
          localInstance = createScreenNavigator();
          SingletonChecks.reentrantCheck(screenNavigator, localInstance);
          screenNavigator = localInstance;
        }
      }
    }
    return (ScreenNavigator) localInstance;
  }

  public final EntryRepository getEntryRepository() {
    Object localInstance = entryRepository;
    if (localInstance instanceof UninitializedSentinel) {
      synchronized (localInstance) {
        localInstance = entryRepository;
        if (localInstance instanceof UninitializedSentinel) {
          // Worked trace of a first call. getEntryRepository locks its sentinel, and
          // createEntryRepository then asks in order for getEntryDao (which calls getDatabase),
          // getEntryMapper (a plain EntryMapperImpl) and getTaskRunner. getTaskRunner in turn
          // resolves dispatchers(), getStateHolder() and getErrorReporter(). Each of those slots
          // is filled once, so a later getEntryLoader reuses this repository and its runner.
          localInstance = createEntryRepository();
          SingletonChecks.reentrantCheck(entryRepository, localInstance);
          entryRepository = localInstance;
        }
      }
    }
    return (EntryRepository) localInstance;
  }

  public final AssetLoader getAssetLoader() {
    Object localInstance = assetLoader;
    if (localInstance instanceof UninitializedSentinel) {
      synchronized (localInstance) {
        localInstance = assetLoader;
        if (localInstance instanceof UninitializedSentinel) {
          localInstance = createAssetLoader();
          SingletonChecks.reentrantCheck(assetLoader, localInstance);
          assetLoader = localInstance;
        }
      }
    }
    return (AssetLoader) localInstance;
  }

  public final ContentLoader getContentLoader() {
    Object localInstance = contentLoader;
    if (localInstance instanceof UninitializedSentinel) {
      synchronized (localInstance) {
        localInstance = contentLoader;
        if (localInstance instanceof UninitializedSentinel) {
          localInstance = createContentLoader();
          SingletonChecks.reentrantCheck(contentLoader, localInstance);
          contentLoader = localInstance;
        }
      }
    }
    return (ContentLoader) localInstance;
  }

  public final LauncherHelper getLauncherHelper() {
    Object localInstance = launcherHelper;
    if (localInstance instanceof UninitializedSentinel) {
      synchronized (localInstance) {
        localInstance = launcherHelper;
        if (localInstance instanceof UninitializedSentinel) {
          localInstance = createLauncherHelper();
          SingletonChecks.reentrantCheck(launcherHelper, localInstance);
          launcherHelper = localInstance;
        }
      }
    }
    return (LauncherHelper) localInstance;
  }

  public final LayoutStyler getLayoutStyler() {
    Object localInstance = layoutStyler;
    if (localInstance instanceof UninitializedSentinel) {
      synchronized (localInstance) {
        localInstance = layoutStyler;
        if (localInstance instanceof UninitializedSentinel) {
          localInstance = new LayoutStylerImpl();
          SingletonChecks.reentrantCheck(layoutStyler, localInstance);
          layoutStyler = localInstance;
        }
      }
    }
    return (LayoutStyler) localInstance;
  }

  public final ScreenNavigatorImpl createScreenNavigator() {
    // Combines the module's context with getAppConfig(); the result is cached by
    // getScreenNavigator.
    return new ScreenNavigatorImpl(ContextProvider.provideContext(appModule), getAppConfig());
  }

  public final EntryRepositoryImpl createEntryRepository() {
    // Java evaluates arguments left to right, so the DAO slot is filled before the mapper and the
    // task runner on a first call.
    return new EntryRepositoryImpl(getEntryDao(), getEntryMapper(), getTaskRunner());
  }

  public final AssetLoaderImpl createAssetLoader() {
    return new AssetLoaderImpl(ContextProvider.provideContext(appModule));
  }

  public final ContentLoaderImpl createContentLoader() {
    // Five inputs. The settings manager is built here if no earlier call has done so, which drags
    // in its four preference and state sources.
    return new ContentLoaderImpl(getContentSource(), getCalendarProvider(), getScheduleSource(), getWeekSource(), getSettingsManager());
  }

  public final LauncherHelperImpl createLauncherHelper() {
    // Reads appSettings() through the overridden accessor, so the launcher helper gets the same
    // settings instance as the share helper and the message presenter.
    return new LauncherHelperImpl(ContextProvider.provideContext(appModule), appSettings());
  }

  public final TextStyler getTextStyler() {
    Object localInstance = textStyler;
    if (localInstance instanceof UninitializedSentinel) {
      synchronized (localInstance) {
        localInstance = textStyler;
        if (localInstance instanceof UninitializedSentinel) {
          localInstance = new TextStylerImpl();
          SingletonChecks.reentrantCheck(textStyler, localInstance);
          textStyler = localInstance;
        }
      }
    }
    return (TextStyler) localInstance;
  }

  public final RecordDao getRecordDao() {
    Object localInstance = recordDao;
    if (localInstance instanceof UninitializedSentinel) {
      synchronized (localInstance) {
        localInstance = recordDao;
        if (localInstance instanceof UninitializedSentinel) {
          localInstance = RecordDaoModule.provideRecordDao(getDatabase());
          SingletonChecks.reentrantCheck(recordDao, localInstance);
          recordDao = localInstance;
        }
      }
    }
    return (RecordDao) localInstance;
  }

  public final EntryLoader getEntryLoader() {
    Object localInstance = entryLoader;
    if (localInstance instanceof UninitializedSentinel) {
      synchronized (localInstance) {
        localInstance = entryLoader;
        if (localInstance instanceof UninitializedSentinel) {
          localInstance = createEntryLoader();
          SingletonChecks.reentrantCheck(entryLoader, localInstance);
          entryLoader = localInstance;
        }
      }
    }
    return (EntryLoader) localInstance;
  }

  @Override
  public SessionState sessionState() {
    Object localInstance = sessionState;
    if (localInstance instanceof UninitializedSentinel) {
      synchronized (localInstance) {
        localInstance = sessionState;
        if (localInstance instanceof UninitializedSentinel) {
          localInstance = createSessionState();
          SingletonChecks.reentrantCheck(sessionState, localInstance);
          sessionState = localInstance;
        }
      }
    }
    return (SessionState) localInstance;
  }

  public final SettingsManager getSettingsManager() {
    Object localInstance = settingsManager;
    if (localInstance instanceof UninitializedSentinel) {
      synchronized (localInstance) {
        localInstance = settingsManager;
        if (localInstance instanceof UninitializedSentinel) {
          localInstance = createSettingsManager();
          SingletonChecks.reentrantCheck(settingsManager, localInstance);
          settingsManager = localInstance;
        }
      }
    }
    return (SettingsManager) localInstance;
  }

  public final Serializer getSerializer() {
    Object localInstance = serializer;
    if (localInstance instanceof UninitializedSentinel) {
      synchronized (localInstance) {
        localInstance = serializer;
        if (localInstance instanceof UninitializedSentinel) {
          // SerializerModule provides the serializer with no inputs from this graph, so its first
          // creation takes only this slot's lock.
          localInstance = SerializerModule.provideSerializer();
          SingletonChecks.reentrantCheck(serializer, localInstance);
          serializer = localInstance;
        }
      }
    }
    return (Serializer) localInstance;
  }

  public final UpdateCoordinator getUpdateCoordinator() {
    Object localInstance = updateCoordinator;
    if (localInstance instanceof UninitializedSentinel) {
      synchronized (localInstance) {
        localInstance = updateCoordinator;
        if (localInstance instanceof UninitializedSentinel) {
          localInstance = createUpdateCoordinator();
          SingletonChecks.reentrantCheck(updateCoordinator, localInstance);
          updateCoordinator = localInstance;
        }
      }
    }
    return (UpdateCoordinator) localInstance;
  }

  public final PackageInspector getPackageInspector() {
    Object localInstance = packageInspector;
    if (localInstance instanceof UninitializedSentinel) {
      synchronized (localInstance) {
        localInstance = packageInspector;
        if (localInstance instanceof UninitializedSentinel) {
          localInstance = createPackageInspector();
          SingletonChecks.reentrantCheck(packageInspector, localInstance);
          packageInspector = localInstance;
        }
      }
    }
    return (PackageInspector) localInstance;
  }

  public final SelectionState getSelectionState() {
    Object localInstance = selectionState;
    if (localInstance instanceof UninitializedSentinel) {
      synchronized (localInstance) {
        localInstance = selectionState;
        if (localInstance instanceof UninitializedSentinel) {
          localInstance = new SelectionStateImpl();
          SingletonChecks.reentrantCheck(selectionState, localInstance);
          selectionState = localInstance;
        }
      }
    }
    return (SelectionState) localInstance;
  }

  public final EntryLoaderImpl createEntryLoader() {
    // EntryLoaderImpl gets the cached repository, so entry loading and any direct repository users
    // share one EntryDao, mapper and task runner.
    return new EntryLoaderImpl(getEntryRepository(), getCalendarProvider());
  }

  @Override
  public ThemeState themeState() {
    Object localInstance = themeState;
    if (localInstance instanceof UninitializedSentinel) {
      synchronized (localInstance) {
        localInstance = themeState;
        if (localInstance instanceof UninitializedSentinel) {
          localInstance = new ThemeStateImpl();
          SingletonChecks.reentrantCheck(themeState, localInstance);
          themeState = localInstance;
        }
      }
    }
    return (ThemeState) localInstance;
  }

  public final SettingsManagerImpl createSettingsManager() {
    // Four preference and state sources. Because getSettingsManager caches this, one
    // SettingsManagerImpl serves content loading, update coordination and sync scheduling.
    return new SettingsManagerImpl(getDefaultPreferences(), getLocaleSettings(), getUserState(), getDisplaySettings());
  }

  public final ItemDao getItemDao() {
    Object localInstance = itemDao;
    if (localInstance instanceof UninitializedSentinel) {
      synchronized (localInstance) {
        localInstance = itemDao;
        if (localInstance instanceof UninitializedSentinel) {
          localInstance = ItemDaoModule.provideItemDao(getDatabase());
          SingletonChecks.reentrantCheck(itemDao, localInstance);
          itemDao = localInstance;
        }
      }
    }
    return (ItemDao) localInstance;
  }

  public final UpdateCoordinatorImpl createUpdateCoordinator() {
    // Seven inputs, including the cached settings manager, appSettings() and the cached permission
    // checker. getSyncScheduler depends on this coordinator, so building the scheduler first
    // builds the coordinator too.
    return new UpdateCoordinatorImpl(ContextProvider.provideContext(appModule), getSettingsManager(), getTimeFormatter(), appSettings(), getAlarmSettings(), getPermissionChecker(), getNotificationSettings());
  }

  public final PackageInspectorImpl createPackageInspector() {
    return new PackageInspectorImpl(ContextProvider.provideContext(appModule));
  }

  public final ContextRefresher createContextRefresher() {
    // Uncached: each call builds a fresh ContextRefresher from the module's context and
    // eventHub().
    return new ContextRefresher(ContextProvider.provideContext(appModule), eventHub());
  }

  public final UsageTracker getUsageTracker() {
    Object localInstance = usageTracker;
    if (localInstance instanceof UninitializedSentinel) {
      synchronized (localInstance) {
        localInstance = usageTracker;
        if (localInstance instanceof UninitializedSentinel) {
          localInstance = createUsageTracker();
          SingletonChecks.reentrantCheck(usageTracker, localInstance);
          usageTracker = localInstance;
        }
      }
    }
    return (UsageTracker) localInstance;
  }

  @Override
  public AppSettings appSettings() {
    Object localInstance = appSettings;
    if (localInstance instanceof UninitializedSentinel) {
      synchronized (localInstance) {
        localInstance = appSettings;
        if (localInstance instanceof UninitializedSentinel) {
          localInstance = createAppSettings();
          SingletonChecks.reentrantCheck(appSettings, localInstance);
          appSettings = localInstance;
        }
      }
    }
    return (AppSettings) localInstance;
  }

  public final SyncScheduler getSyncScheduler() {
    Object localInstance = syncScheduler;
    if (localInstance instanceof UninitializedSentinel) {
      synchronized (localInstance) {
        localInstance = syncScheduler;
        if (localInstance instanceof UninitializedSentinel) {
          localInstance = createSyncScheduler();
          SingletonChecks.reentrantCheck(syncScheduler, localInstance);
          syncScheduler = localInstance;
        }
      }
    }
    return (SyncScheduler) localInstance;
  }

  public final FilterState getFilterState() {
    Object localInstance = filterState;
    if (localInstance instanceof UninitializedSentinel) {
      synchronized (localInstance) {
        localInstance = filterState;
        if (localInstance instanceof UninitializedSentinel) {
          localInstance = new FilterStateImpl();
          SingletonChecks.reentrantCheck(filterState, localInstance);
          filterState = localInstance;
        }
      }
    }
    return (FilterState) localInstance;
  }

  public final MessagePresenter getMessagePresenter() {
    Object localInstance = messagePresenter;
    if (localInstance instanceof UninitializedSentinel) {
      synchronized (localInstance) {
        localInstance = messagePresenter;
        if (localInstance instanceof UninitializedSentinel) {
          localInstance = createMessagePresenter();
          SingletonChecks.reentrantCheck(messagePresenter, localInstance);
          messagePresenter = localInstance;
        }
      }
    }
    return (MessagePresenter) localInstance;
  }

  public final EventDao getEventDao() {
    Object localInstance = eventDao;
    if (localInstance instanceof UninitializedSentinel) {
      synchronized (localInstance) {
        localInstance = eventDao;
        if (localInstance instanceof UninitializedSentinel) {
          localInstance = EventDaoModule.provideEventDao(getDatabase());
          SingletonChecks.reentrantCheck(eventDao, localInstance);
          eventDao = localInstance;
        }
      }
    }
    return (EventDao) localInstance;
  }

  public final SnapshotBuilder createSnapshotBuilder() {
    // Uncached like createContextRefresher; each call combines the cached appSettings(),
    // eventHub() and getAppConfig() into a new SnapshotBuilder.
    return new SnapshotBuilder(appSettings(), eventHub(), getAppConfig());
  }

  public final UsageTrackerImpl createUsageTracker() {
    // Only input is getAppConfig(), and getUsageTracker caches the result.
    return new UsageTrackerImpl(getAppConfig());
  }

  @Override
  public DispatcherProvider dispatchers() {
    Object localInstance = dispatcherProvider;
    if (localInstance instanceof UninitializedSentinel) {
      synchronized (localInstance) {
        localInstance = dispatcherProvider;
        if (localInstance instanceof UninitializedSentinel) {
          localInstance = new DispatcherProviderImpl();
          SingletonChecks.reentrantCheck(dispatcherProvider, localInstance);
          dispatcherProvider = localInstance;
        }
      }
    }
    return (DispatcherProvider) localInstance;
  }

  public final SyncSchedulerImpl createSyncScheduler() {
    // Worked trace of a first getSyncScheduler. getSettingsManager fills settingsManager, then
    // getWeekSource runs, then getUpdateCoordinator fills updateCoordinator; that path calls
    // getSettingsManager again and now takes the fast path. getScheduleSource comes last.
    return new SyncSchedulerImpl(getSettingsManager(), getWeekSource(), getUpdateCoordinator(), getScheduleSource());
  }

  public final ShareHelper getShareHelper() {
    Object localInstance = shareHelper;
    if (localInstance instanceof UninitializedSentinel) {
      synchronized (localInstance) {
        localInstance = shareHelper;
        if (localInstance instanceof UninitializedSentinel) {
          localInstance = createShareHelper();
          SingletonChecks.reentrantCheck(shareHelper, localInstance);
          shareHelper = localInstance;
        }
      }
    }
    return (ShareHelper) localInstance;
  }

  public final MessagePresenterImpl createMessagePresenter() {
    // Like the share and launcher helpers, this gets the module's context plus appSettings().
    return new MessagePresenterImpl(ContextProvider.provideContext(appModule), appSettings());
  }

  public final ScrollState getScrollState() {
    Object localInstance = scrollState;
    if (localInstance instanceof UninitializedSentinel) {
      synchronized (localInstance) {
        localInstance = scrollState;
        if (localInstance instanceof UninitializedSentinel) {
          localInstance = new ScrollStateImpl();
          SingletonChecks.reentrantCheck(scrollState, localInstance);
          scrollState = localInstance;
        }
      }
    }
    return (ScrollState) localInstance;
  }

  public final SortState getSortState() {
    Object localInstance = sortState;
    if (localInstance instanceof UninitializedSentinel) {
      synchronized (localInstance) {
        localInstance = sortState;
        if (localInstance instanceof UninitializedSentinel) {
          localInstance = new SortStateImpl();
          SingletonChecks.reentrantCheck(sortState, localInstance);
          sortState = localInstance;
        }
      }
    }
    return (SortState) localInstance;
  }

  public final FlagStore getFlagStore() {
    Object localInstance = flagStore;
    if (localInstance instanceof UninitializedSentinel) {
      synchronized (localInstance) {
        localInstance = flagStore;
        if (localInstance instanceof UninitializedSentinel) {
          localInstance = createFlagStore();
          SingletonChecks.reentrantCheck(flagStore, localInstance);
          flagStore = localInstance;
        }
      }
    }
    return (FlagStore) localInstance;
  }

  @Override
  public EventLogger eventLogger() {
    Object localInstance = eventLogger;
    if (localInstance instanceof UninitializedSentinel) {
      synchronized (localInstance) {
        localInstance = eventLogger;
        if (localInstance instanceof UninitializedSentinel) {
          // LoggingModule supplies the logger with no arguments, so creating it takes only this
          // slot's lock.
          localInstance = LoggingModule.provideEventLogger();
          SingletonChecks.reentrantCheck(eventLogger, localInstance);
          eventLogger = localInstance;
        }
      }
    }
    return (EventLogger) localInstance;
  }

  public final TaskRunner getTaskRunner() {
    Object localInstance = taskRunner;
    if (localInstance instanceof UninitializedSentinel) {
      synchronized (localInstance) {
        localInstance = taskRunner;
        if (localInstance instanceof UninitializedSentinel) {
          // The three arguments resolve in order, each under its own sentinel lock while the task
          // runner's lock is held. This is the one getter here that nests the state holder and
          // dispatcher slots together.
          localInstance = TaskRunnerModule.provideTaskRunner(dispatchers(), getStateHolder(), getErrorReporter());
          SingletonChecks.reentrantCheck(taskRunner, localInstance);
          taskRunner = localInstance;
        }
      }
    }
    return (TaskRunner) localInstance;
  }

  public final ShareHelperImpl createShareHelper() {
    return new ShareHelperImpl(ContextProvider.provideContext(appModule), appSettings());
  }

  public final PermissionChecker getPermissionChecker() {
    Object localInstance = permissionChecker;
    if (localInstance instanceof UninitializedSentinel) {
      synchronized (localInstance) {
        localInstance = permissionChecker;
        if (localInstance instanceof UninitializedSentinel) {
          localInstance = createPermissionChecker();
          SingletonChecks.reentrantCheck(permissionChecker, localInstance);
          permissionChecker = localInstance;
        }
      }
    }
    return (PermissionChecker) localInstance;
  }

  public final BackupManager getBackupManager() {
    Object localInstance = backupManager;
    if (localInstance instanceof UninitializedSentinel) {
      synchronized (localInstance) {
        localInstance = backupManager;
        if (localInstance instanceof UninitializedSentinel) {
          // createBackupManager runs once under this lock, and later calls return the stored
          // instance.
          localInstance = createBackupManager();
          SingletonChecks.reentrantCheck(backupManager, localInstance);
          backupManager = localInstance;
        }
      }
    }
    return (BackupManager) localInstance;
  }

  public final PagerState getPagerState() {
    Object localInstance = pagerState;
    if (localInstance instanceof UninitializedSentinel) {
      synchronized (localInstance) {
        localInstance = pagerState;
        if (localInstance instanceof UninitializedSentinel) {
          localInstance = new PagerStateImpl();
          SingletonChecks.reentrantCheck(pagerState, localInstance);
          pagerState = localInstance;
        }
      }
    }
    return (PagerState) localInstance;
  }

  public final FlagStoreImpl createFlagStore() {
    // The flag store's only input is getFlagPreferences(), and getFlagStore caches the result.
    return new FlagStoreImpl(getFlagPreferences());
  }

  @Override
  public ThemeResolver themeResolver() {
    Object localInstance = themeResolver;
    if (localInstance instanceof UninitializedSentinel) {
      synchronized (localInstance) {
        localInstance = themeResolver;
        if (localInstance instanceof UninitializedSentinel) {
          // Overrides the supertype accessor; createThemeResolver runs at most once through this
          // path.
          localInstance = createThemeResolver();
          SingletonChecks.reentrantCheck(themeResolver, localInstance);
          themeResolver = localInstance;
        }
      }
    }
    return (ThemeResolver) localInstance;
  }

  public final CalendarProvider getCalendarProvider() {
    Object localInstance = calendarProvider;
    if (localInstance instanceof UninitializedSentinel) {
      synchronized (localInstance) {
        localInstance = calendarProvider;
        if (localInstance instanceof UninitializedSentinel) {
          // Runs under the calendarProvider lock, which the loader getters may already hold their
          // own locks around, so this slot is usually filled as a side effect of the first loader
          // request.
          localInstance = createCalendarProvider();
          SingletonChecks.reentrantCheck(calendarProvider, localInstance);
          calendarProvider = localInstance;
        }
      }
    }
    return (CalendarProvider) localInstance;
  }
}
