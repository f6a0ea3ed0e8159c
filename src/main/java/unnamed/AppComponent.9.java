/*
 * Wires the app's object graph as nested components. The root is built from an a91 module, a
 * retained component sits inside it, and per-activity and per-view-model components sit inside
 * that. Most components come from a small builder: its setter stores the input, and its a() or
 * build() hands that input to l91.a before constructing the component. View models are reached
 * through SwitchingProvider objects that map an integer id to one provide method; each getter
 * creates its provider once and keeps it in a volatile slot. Because the inner classes are
 * non-static, a view model's repositories come from the enclosing AppComponent and its result
 * router from the enclosing RetainedComponentImpl, so inner components depend on their outer
 * instances.
 */
package unnamed;

import android.app.Activity;
import android.app.Service;
import com.renmelor.timetableforstudents.app.u_activity.attend.edit.AttendEditActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.attend.list.AttendListActivity;
import com.renmelor.timetableforstudents.app.u_activity.attend.list.AttendListActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.exam.list.ExamListActivity;
import com.renmelor.timetableforstudents.app.u_activity.lesson.list.LessonListActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.main.MainActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.main.fragments.lists.ListsFragmentVM;
import com.renmelor.timetableforstudents.app.u_activity.main.fragments.timetable.TimetableFragmentVM;
import com.renmelor.timetableforstudents.app.u_activity.main.fragments.timetable.fragments.week.TimetableWeekFragmentVM;
import com.renmelor.timetableforstudents.app.u_activity.note.edit.NoteEditActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.note.lesson_list.NoteLessonListActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.note.list.NoteListActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.settings.about_app.AboutAppActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.settings.color_display_priority.ColorDisplayPriorityActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.settings.notifications.NotificationsActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.settings.theme.ThemeActivity;
import com.renmelor.timetableforstudents.app.u_activity.settings.theme_detail.ThemeDetailActivity;
import com.renmelor.timetableforstudents.app.u_activity.settings.timetable_settings.TimetableSettingsActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.settings.weeks_names.WeeksNamesActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.teacher.edit.TeacherEditActivity;
import com.renmelor.timetableforstudents.app.u_activity.teacher.list.TeacherListActivity;
import com.renmelor.timetableforstudents.app.u_activity.timetable.edit_custom_week.TimetableEditCustomWeekActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.timetable.list.TimetableListActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.type.edit.TypeEditActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.type.list.TypeListActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.weekend.edit.WeekendEditActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.weekend.list.WeekendListActivityVM;
import com.renmelor.timetableforstudents.app.u_dialog.appcolor.AppColorPickerVM;
import com.renmelor.timetableforstudents.app.u_dialog.appdaycustomweek.AppDayCustomWeekPickerVM;
import com.renmelor.timetableforstudents.app.u_dialog.appdayweek.AppDayWeekPickerVM;
import com.renmelor.timetableforstudents.app.u_dialog.appinputdialog.AppInputDialogVM;
import com.renmelor.timetableforstudents.app.u_dialog.applessondate.AppLessonDatePickerVM;
import java.util.Set;

/**
 * Root component. ServiceBuilder, RetainedComponentBuilder and RetainedComponentImpl are inner
 * classes, so each instance of them is tied to one AppComponent and reaches its dependencies
 * through AppComponent.this.
 */
public final class AppComponent extends CompositeCallbacks {
  /**
   * Each of these fields starts with its own new k91 object, so no two fields share an initial
   * value. Being volatile, any later write to a field is visible to every thread that reads it
   * afterwards.
   */
  public volatile Object notifier = new k91();
  public volatile Object settingsStore = new k91();
  public volatile Object weekTimetableSource = new k91();
  public volatile Object lessonSource = new k91();
  public volatile Object noteSource = new k91();
  public volatile Object validator = new k91();
  public volatile Object keyStore = new k91();
  public volatile Object attendSource = new k91();
  public volatile Object repositoryFactory2 = new k91();
  public volatile Object examSource = new k91();
  public volatile Object gradeSource = new k91();
  public volatile Object teacherSource = new k91();
  public volatile Object typeSource = new k91();
  public volatile Object weekendSource = new k91();
  public volatile Object alarmScheduler = new k91();
  public volatile Object database = new k91();
  public volatile Object appSettings = new k91();
  public volatile Object buffer = new k91();
  public volatile Object broadcaster = new k91();
  public volatile Object colorSource = new k91();
  public volatile Object customWeekSource = new k91();
  public volatile Object weekNamesSource = new k91();
  public volatile Object notificationSource = new k91();
  public volatile Object widgetSource = new k91();
  public volatile Object themeSource = new k91();
  public volatile Object config = new k91();
  public volatile Object dateFormatter = new k91();
  public volatile Object timeFormatter = new k91();
  public volatile Object resourceProvider = new k91();
  public volatile Object statisticSource = new k91();
  public volatile Object factory = new k91();
  public volatile Object timetableSource = new k91();
  public volatile Object scheduleSource = new k91();
  public volatile Object calendarSource = new k91();
  public volatile Object dialogSource = new k91();
  public volatile Object backupSource = new k91();
  public volatile Object migrationHelper = new k91();
  public volatile Object themeStore = new k91();
  public volatile Object eventMapper = new k91();
  public volatile Object getSessionStore = new k91();
  public volatile Object ap = new k91();
  public volatile Object createFileStore = new k91();
  public volatile Object dispatcher2 = new k91();
  public volatile Object uiEventHandler = new k91();
  public volatile Object systemEventManager = new k91();
  public volatile Object activityResultHelper = new k91();
  public volatile Object cacheManager = new k91();
  public volatile Object codec = new k91();
  public volatile Object pool2 = new k91();
  public volatile Object dialogStore = new k91();
  public volatile Object createAlarmStore = new k91();
  public volatile Object getTagStore = new k91();
  public volatile Object createTagStore = new k91();
  public volatile Object linker = new k91();
  public volatile Object appPreferences = new k91();
  public volatile Object executor = new k91();
  public volatile Object alarmManager = new k91();
  public volatile Object queueCache = new k91();
  public volatile Object collector = new k91();
  public volatile Object sharedPreferences = new k91();
  /**
   * Module handed in by Builder. Being final, it is fixed for the life of this component.
   */
  public final a91 appModule;

  /**
   * Private, so within this class instances come only from Builder.build(). The marker argument is
   * ignored, and build() passes null for it.
   */
  private AppComponent(a91 appModule, AccessMarker marker) {
    this.appModule = appModule;
  }

  /**
   * Collects the Service for a service-level component. Call b or service first, then a(), because
   * a() reads the stored field.
   */
  public final class ServiceBuilder implements ServiceBuilderBase {
    public Service service;

    public ServiceBuilder() {
    }

    public ServiceBuilder(AccessMarker marker) {
      this();
    }

    /**
     * Interface entry point: it goes through service() so the l91.b step also runs on this path,
     * then returns the builder typed as the interface.
     */
    @Override
    public ServiceBuilderBase b(Service service) {
      service(service);
      return this;
    }

    @Override
    public ServiceComponentBase a() {
      // Hands the stored service and its class token to l91.a before construction. If b or service
      // was never called, the field is still null at this point. The new ServiceComponentImpl gets
      // a null marker.
      l91.a(service, Service.class);
      return new ServiceComponentImpl(service, null);
    }

    /**
     * Passes the argument to l91.b, then stores it, replacing any earlier service. Returns this so
     * calls can be chained.
     */
    public ServiceBuilder service(Service service) {
      l91.b(service);
      this.service = service;
      return this;
    }
  }

  /**
   * Has no inputs to collect, so there is no setter.
   */
  public final class RetainedComponentBuilder implements ReceiverComponentBuilder {
    public RetainedComponentBuilder() {
    }

    public RetainedComponentBuilder(AccessMarker marker) {
      this();
    }

    @Override
    public ReceiverComponent a() {
      // Every call returns a fresh RetainedComponentImpl. A caller that needs one shared instance
      // must keep the result itself.
      return new RetainedComponentImpl(null);
    }
  }

  /**
   * Static, so it can run before any AppComponent exists; it is the path that reaches the private
   * constructor.
   */
  public static final class Builder {
    public a91 appModule;

    public Builder() {
    }

    public Builder(AccessMarker marker) {
      this();
    }

    /**
     * l91.b receives the module before it is stored. A second call replaces the module stored by
     * the first.
     */
    public Builder setAppModule(a91 appModule) {
      l91.b(appModule);
      this.appModule = appModule;
      return this;
    }

    /**
     * Reads appModule, so setAppModule must come first; otherwise l91.a receives null. The return
     * type is CompositeCallbacks, so callers see only that supertype of AppComponent.
     */
    public CompositeCallbacks build() {
      l91.a(appModule, a91.class);
      return new AppComponent(appModule, null);
    }
  }

  /**
   * Retained-level component. The activity builder, the view-model component and the fragment
   * builder below are inner to it, and their view models and injections get the result router
   * through resultRouterOf(RetainedComponentImpl.this), while repositories still come from
   * AppComponent.this.
   */
  public final class RetainedComponentImpl extends ReceiverComponent {
    /**
     * Starts with its own k91 object, like the root fields. Being volatile, any write to it is
     * visible across threads.
     */
    public volatile Object router = new k91();

    public RetainedComponentImpl() {
    }

    public RetainedComponentImpl(AccessMarker marker) {
      this();
    }

    /**
     * Same two-step pattern as ServiceBuilder: store the Activity with b or activity, then call
     * a().
     */
    public final class ActivityBuilder implements ActivityBuilderBase {
      public Activity activity;

      public ActivityBuilder() {
      }

      public ActivityBuilder(AccessMarker marker) {
        this();
      }

      /**
       * Routes through activity() so l91.b also sees values set through the interface, then
       * returns the builder typed as the interface.
       */
      @Override
      public ActivityBuilderBase b(Activity activity) {
        activity(activity);
        return this;
      }

      /**
       * Replaces any Activity stored earlier and returns this for chaining.
       */
      public ActivityBuilder activity(Activity activity) {
        l91.b(activity);
        this.activity = activity;
        return this;
      }

      @Override
      public ActivityComponentBase a() {
        // l91.a receives the stored activity and its class. The new ActivityComponentImpl gets a
        // null marker, which its two-argument constructor ignores.
        l91.a(activity, Activity.class);
        return new ActivityComponentImpl(activity, null);
      }
    }

    /**
     * View-model component bound to one bf handle. Every create method passes that same handle as
     * the first argument of the view model it builds, so all view models from one instance share
     * it.
     */
    public final class ActivityViewModelComponent extends ViewModelComponentBase {
      /**
       * Each slot starts null and holds a SwitchingProvider for one view model type once that
       * type's getter has run. The slots are volatile so a provider stored by one thread is
       * visible to others.
       */
      public volatile n91<LessonListActivityVM> lessonListActivityVmSlot;
      public volatile n91<ListsFragmentVM> listsFragmentViewModel;
      public volatile n91<MainActivityVM> mainActivityVmSlot;
      public volatile n91<NoteEditActivityVM> noteEditActivityVmSlot;
      public volatile n91<NoteLessonListActivityVM> noteLessonListActivityVmSlot;
      public volatile n91<TimetableEditCustomWeekActivityVM> timetableEditCustomWeekActivityVMProvider;
      public volatile n91<TimetableFragmentVM> timetableFragmentVMProvider;
      public volatile n91<AboutAppActivityVM> aboutAppActivityVMProvider;
      public volatile n91<TimetableListActivityVM> timetableListActivityVMProvider;
      public volatile n91<AppColorPickerVM> appColorPickerVmSlot;
      public volatile n91<TimetableSettingsActivityVM> timetableSettingsActivityVm;
      public volatile n91<AppDayCustomWeekPickerVM> appDayCustomWeekPickerVmSlot;
      public volatile n91<TimetableWeekFragmentVM> timetableWeekFragmentVMProvider;
      public volatile n91<AppDayWeekPickerVM> appDayWeekPickerVmSlot;
      public volatile n91<TypeEditActivityVM> typeEditActivityVm;
      public volatile n91<AppInputDialogVM> appInputDialogVmSlot;
      public volatile n91<TypeListActivityVM> typeListActivityVmSlot;
      public volatile n91<AppLessonDatePickerVM> appLessonDatePickerVmSlot;
      public volatile n91<WeekendEditActivityVM> weekendEditActivityVmSlot;
      public volatile n91<AttendEditActivityVM> attendEditActivityVmSlot;
      public volatile n91<ColorDisplayPriorityActivityVM> colorDisplayPriorityActivityVmSlot;
      /**
       * Handle supplied by ActivityRetainedFragmentBuilder.a().
       */
      public final bf handle;

      public ActivityViewModelComponent(bf handle, AccessMarker marker) {
        this.handle = handle;
      }

      /**
       * Lazy getter pattern shared by every get...Provider method here. It reads the slot; if the
       * slot is null, it creates a SwitchingProvider with this view model's id and stores it.
       * Example: the first call finds null, stores SwitchingProvider(1) and returns it; later
       * calls return that same object, whose a() takes case 1. There is no lock, so two threads
       * racing on the first call may each store one. Both carry the same id, so either resolves to
       * the same provide method.
       */
      public final n91<AppColorPickerVM> getAppColorPickerVmProvider() {
        // Reading the volatile slot once into a local keeps the null check and the returned value
        // on the same reference, even if another thread writes the slot in between.
        n91 provider = this.appColorPickerVmSlot;
        if (provider == null) {
          provider = new SwitchingProvider<>(1);
          this.appColorPickerVmSlot = provider;
        }
        return provider;
      }

      public final n91<LessonListActivityVM> getLessonListActivityVmProvider() {
        n91 provider = lessonListActivityVmSlot;
        if (provider == null) {
          // Id 27 must match case 27 in SwitchingProvider.a, which calls
          // provideLessonListActivityVm. If the two drift apart, a different view model comes back
          // through the unchecked cast.
          provider = new SwitchingProvider<>(27);
          lessonListActivityVmSlot = provider;
        }
        return provider;
      }

      public final n91<TimetableSettingsActivityVM> getTimetableSettingsActivityVmProvider() {
        n91 provider = this.timetableSettingsActivityVm;
        if (provider == null) {
          // Id 53 pairs with case 53, provideTimetableSettingsActivityVm.
          provider = new SwitchingProvider<>(53);
          this.timetableSettingsActivityVm = provider;
        }
        return provider;
      }

      /**
       * Builds a new view model on every call. The week repository, the dialog repository and the
       * result router are requested again each time; whether those calls hand back shared
       * instances is decided by the methods that supply them.
       */
      public final AppDayCustomWeekPickerVM createAppDayCustomWeekPickerVm() {
        return new AppDayCustomWeekPickerVM(handle, AppComponent.this.provideWeekRepository(),
            AppComponent.provideDialogRepository(AppComponent.this),
            RetainedComponentImpl.resultRouterOf(RetainedComponentImpl.this));
      }

      /**
       * Needs only the handle and the result router, with no repository.
       */
      public final ListsFragmentVM createListsFragmentVm() {
        return new ListsFragmentVM(handle, RetainedComponentImpl.resultRouterOf(RetainedComponentImpl.this));
      }

      /**
       * Takes the widest set of inputs among the create methods: eight objects from AppComponent,
       * then the result router. The arguments are positional, so their order must follow the
       * TimetableWeekFragmentVM constructor's parameter order.
       */
      public final TimetableWeekFragmentVM createTimetableWeekFragmentVm() {
        return new TimetableWeekFragmentVM(handle, AppComponent.provideTimetableRepository(AppComponent.this),
            AppComponent.provideExamRepository(AppComponent.this),
            AppComponent.provideGradeRepository(AppComponent.this),
            AppComponent.provideNoteRepository(AppComponent.this),
            AppComponent.provideAttendRepository(AppComponent.this),
            AppComponent.provideCustomWeekRepository(AppComponent.this),
            AppComponent.provideTimetableSettings(AppComponent.this),
            AppComponent.provideColorPriorityRepository(AppComponent.this),
            RetainedComponentImpl.resultRouterOf(RetainedComponentImpl.this));
      }

      /**
       * Id 2 pairs with case 2, which calls provideAppDayCustomWeekPickerVm.
       */
      public final n91<AppDayCustomWeekPickerVM> getAppDayCustomWeekPickerVmProvider() {
        n91 provider = this.appDayCustomWeekPickerVmSlot;
        if (provider == null) {
          provider = new SwitchingProvider<>(2);
          this.appDayCustomWeekPickerVmSlot = provider;
        }
        return provider;
      }

      public final n91<ListsFragmentVM> getListsFragmentVmProvider() {
        n91 provider = listsFragmentViewModel;
        if (provider == null) {
          provider = new SwitchingProvider<>(28);
          listsFragmentViewModel = provider;
        }
        return provider;
      }

      /**
       * Id 54 pairs with case 54, provideTimetableWeekFragmentVm.
       */
      public final n91<TimetableWeekFragmentVM> getTimetableWeekFragmentVMProvider() {
        n91 provider = this.timetableWeekFragmentVMProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(54);
          this.timetableWeekFragmentVMProvider = provider;
        }
        return provider;
      }

      /**
       * Same inputs as the custom-week picker plus the week-names repository, which is placed
       * second, right after the week repository.
       */
      public final AppDayWeekPickerVM createAppDayWeekPickerVm() {
        return new AppDayWeekPickerVM(handle, AppComponent.this.provideWeekRepository(),
            AppComponent.this.provideWeekNamesRepository(), AppComponent.provideDialogRepository(AppComponent.this),
            RetainedComponentImpl.resultRouterOf(RetainedComponentImpl.this));
      }

      /**
       * Built from the handle and the main repository only. Unlike most create methods here, it
       * receives no result router.
       */
      public final MainActivityVM createMainActivityVm() {
        return new MainActivityVM(handle, AppComponent.provideMainRepository(AppComponent.this));
      }

      /**
       * Edit view models receive the edit validator from AppComponent. Here it is passed last,
       * after the result router.
       */
      public final TypeEditActivityVM createTypeEditActivityVm() {
        return new TypeEditActivityVM(handle, AppComponent.provideTypeRepository(AppComponent.this),
            AppComponent.this.provideColorRepository(),
            RetainedComponentImpl.resultRouterOf(RetainedComponentImpl.this),
            AppComponent.provideEditValidator(AppComponent.this));
      }

      public final n91<AppDayWeekPickerVM> getAppDayWeekPickerVmProvider() {
        n91 provider = appDayWeekPickerVmSlot;
        if (provider == null) {
          provider = new SwitchingProvider<>(3);
          appDayWeekPickerVmSlot = provider;
        }
        return provider;
      }

      /**
       * Example: on a fresh component, getMainActivityVmProvider().a() stores
       * SwitchingProvider(29), then case 29 calls provideMainActivityVm. A second getter call
       * returns the stored provider without creating another.
       */
      public final n91<MainActivityVM> getMainActivityVmProvider() {
        n91 provider = mainActivityVmSlot;
        if (provider == null) {
          provider = new SwitchingProvider<>(29);
          mainActivityVmSlot = provider;
        }
        return provider;
      }

      public final n91<TypeEditActivityVM> getTypeEditActivityVmProvider() {
        n91 provider = this.typeEditActivityVm;
        if (provider == null) {
          provider = new SwitchingProvider<>(55);
          this.typeEditActivityVm = provider;
        }
        return provider;
      }

      /**
       * Smallest dependency set among the create methods: the handle plus the dialog repository.
       */
      public final AppInputDialogVM createAppInputDialogVm() {
        return new AppInputDialogVM(handle, AppComponent.provideDialogRepository(AppComponent.this));
      }

      /**
       * Eight dependencies after the handle. Here the result router comes before the validator,
       * while createAttendEditActivityVm passes the validator and formatter earlier and the router
       * last, so each order follows its own constructor.
       */
      public final NoteEditActivityVM createNoteEditActivityVm() {
        return new NoteEditActivityVM(handle, AppComponent.provideNoteRepository(AppComponent.this),
            AppComponent.provideSubjectRepository(AppComponent.this),
            AppComponent.provideTeacherRepository(AppComponent.this), AppComponent.this.provideLessonRepository(),
            AppComponent.provideSettingsRepository(AppComponent.this),
            AppComponent.provideDateFormatter(AppComponent.this),
            RetainedComponentImpl.resultRouterOf(RetainedComponentImpl.this),
            AppComponent.provideEditValidator(AppComponent.this));
      }

      /**
       * List view models such as this one take one repository and the result router, and no
       * validator.
       */
      public final TypeListActivityVM createTypeListActivityVm() {
        return new TypeListActivityVM(handle, AppComponent.provideTypeRepository(AppComponent.this),
            RetainedComponentImpl.resultRouterOf(RetainedComponentImpl.this));
      }

      public final n91<AppInputDialogVM> getAppInputDialogVmProvider() {
        n91 provider = appInputDialogVmSlot;
        if (provider == null) {
          provider = new SwitchingProvider<>(4);
          appInputDialogVmSlot = provider;
        }
        return provider;
      }

      public final n91<NoteEditActivityVM> getNoteEditActivityVmProvider() {
        n91 provider = noteEditActivityVmSlot;
        if (provider == null) {
          provider = new SwitchingProvider<>(30);
          noteEditActivityVmSlot = provider;
        }
        return provider;
      }

      public final n91<TypeListActivityVM> getTypeListActivityVmProvider() {
        n91 provider = this.typeListActivityVmSlot;
        if (provider == null) {
          provider = new SwitchingProvider<>(56);
          this.typeListActivityVmSlot = provider;
        }
        return provider;
      }

      /**
       * Five dependencies after the handle, passed in the constructor's order, with the result
       * router always in the last position.
       */
      public final AppLessonDatePickerVM createAppLessonDatePickerVm() {
        return new AppLessonDatePickerVM(handle, AppComponent.this.provideWeekRepository(),
            AppComponent.provideDateFormatter(AppComponent.this), AppComponent.this.provideLessonRepository(),
            AppComponent.provideDialogRepository(AppComponent.this),
            RetainedComponentImpl.resultRouterOf(RetainedComponentImpl.this));
      }

      public final NoteLessonListActivityVM createNoteLessonListActivityVm() {
        return new NoteLessonListActivityVM(handle, AppComponent.provideNoteRepository(AppComponent.this),
            RetainedComponentImpl.resultRouterOf(RetainedComponentImpl.this));
      }

      /**
       * Receives both the weekend and lesson repositories, plus the date formatter and the
       * validator, before the router.
       */
      public final WeekendEditActivityVM createWeekendEditActivityVm() {
        return new WeekendEditActivityVM(handle, AppComponent.provideWeekendRepository(AppComponent.this),
            AppComponent.this.provideLessonRepository(), AppComponent.provideDateFormatter(AppComponent.this),
            AppComponent.provideEditValidator(AppComponent.this),
            RetainedComponentImpl.resultRouterOf(RetainedComponentImpl.this));
      }

      /**
       * Id 5 pairs with case 5, provideAppLessonDatePickerVm.
       */
      public final n91<AppLessonDatePickerVM> getAppLessonDatePickerVmProvider() {
        n91 provider = this.appLessonDatePickerVmSlot;
        if (provider == null) {
          provider = new SwitchingProvider<>(5);
          this.appLessonDatePickerVmSlot = provider;
        }
        return provider;
      }

      public final n91<NoteLessonListActivityVM> getNoteLessonListActivityVmProvider() {
        n91 provider = noteLessonListActivityVmSlot;
        if (provider == null) {
          provider = new SwitchingProvider<>(31);
          noteLessonListActivityVmSlot = provider;
        }
        return provider;
      }

      /**
       * Id 57 pairs with case 57, provideWeekendEditActivityVm.
       */
      public final n91<WeekendEditActivityVM> getWeekendEditActivityVmProvider() {
        n91 provider = this.weekendEditActivityVmSlot;
        if (provider == null) {
          provider = new SwitchingProvider<>(57);
          this.weekendEditActivityVmSlot = provider;
        }
        return provider;
      }

      /**
       * Same repository set as the note editor but with the attend repository first. The validator
       * and date formatter come before the settings repository, and the router is last.
       */
      public final AttendEditActivityVM createAttendEditActivityVm() {
        return new AttendEditActivityVM(handle, AppComponent.provideAttendRepository(AppComponent.this),
            AppComponent.provideSubjectRepository(AppComponent.this),
            AppComponent.provideTeacherRepository(AppComponent.this), AppComponent.this.provideLessonRepository(),
            AppComponent.provideEditValidator(AppComponent.this),
            AppComponent.provideDateFormatter(AppComponent.this),
            AppComponent.provideSettingsRepository(AppComponent.this),
            RetainedComponentImpl.resultRouterOf(RetainedComponentImpl.this));
      }

      /**
       * Note list: the note repository and the router only, like the note lesson list above.
       */
      public final NoteListActivityVM createNoteListActivityVm() {
        return new NoteListActivityVM(handle, AppComponent.provideNoteRepository(AppComponent.this),
            RetainedComponentImpl.resultRouterOf(RetainedComponentImpl.this));
      }

      public final WeekendListActivityVM createWeekendListActivityVm() {
        return new WeekendListActivityVM(handle, AppComponent.provideWeekendRepository(AppComponent.this),
            RetainedComponentImpl.resultRouterOf(RetainedComponentImpl.this));
      }

      /**
       * Id 6 pairs with case 6, provideAttendEditActivityVm.
       */
      public final n91<AttendEditActivityVM> getAttendEditActivityVmProvider() {
        n91 provider = this.attendEditActivityVmSlot;
        if (provider == null) {
          provider = new SwitchingProvider<>(6);
          this.attendEditActivityVmSlot = provider;
        }
        return provider;
      }

      public final n91<NoteListActivityVM> getNoteListActivityVmProvider() {
        n91 provider = noteListViewModel;
        if (provider == null) {
          provider = new SwitchingProvider<>(32);
          noteListViewModel = provider;
        }
        return provider;
      }

      public final n91<WeekendListActivityVM> getWeekendListActivityVmProvider() {
        n91 provider = this.weekendListActivityVmSlot;
        if (provider == null) {
          provider = new SwitchingProvider<>(58);
          this.weekendListActivityVmSlot = provider;
        }
        return provider;
      }

      public final AttendListActivityVM createAttendListActivityVm() {
        return new AttendListActivityVM(handle, AppComponent.provideAttendRepository(AppComponent.this),
            RetainedComponentImpl.resultRouterOf(RetainedComponentImpl.this));
      }

      /**
       * Notifications and weeks-names screens both take the settings repository first, then one
       * more repository, then the router.
       */
      public final NotificationsActivityVM createNotificationsActivityVm() {
        return new NotificationsActivityVM(handle, AppComponent.provideSettingsRepository(AppComponent.this),
            AppComponent.this.provideLessonRepository(),
            RetainedComponentImpl.resultRouterOf(RetainedComponentImpl.this));
      }

      public final WeeksNamesActivityVM createWeeksNamesActivityVm() {
        return new WeeksNamesActivityVM(handle, AppComponent.provideSettingsRepository(AppComponent.this),
            AppComponent.this.provideWeekNamesRepository(),
            RetainedComponentImpl.resultRouterOf(RetainedComponentImpl.this));
      }

      /**
       * Id 7 pairs with case 7, provideAttendListActivityVm.
       */
      public final n91<AttendListActivityVM> getAttendListActivityVmProvider() {
        n91 provider = this.attendListActivityVmSlot;
        if (provider == null) {
          provider = new SwitchingProvider<>(7);
          this.attendListActivityVmSlot = provider;
        }
        return provider;
      }

      /**
       * Id 33 pairs with case 33, provideNotificationsActivityVm.
       */
      public final n91<NotificationsActivityVM> getNotificationsActivityVmProvider() {
        n91 provider = notificationsViewModel;
        if (provider == null) {
          provider = new SwitchingProvider<>(33);
          notificationsViewModel = provider;
        }
        return provider;
      }

      public final n91<WeeksNamesActivityVM> getWeeksNamesActivityVMProvider() {
        n91 provider = this.weeksNamesActivityVMProvider;
        if (provider == null) {
          // Id 59 pairs with case 59, provideWeeksNamesActivityVm.
          provider = new SwitchingProvider<>(59);
          this.weeksNamesActivityVMProvider = provider;
        }
        return provider;
      }

      // Lazily creates the view model registered under the given id.
      public final class SwitchingProvider<T> implements n91<T> {
        /**
         * Chooses the branch in a(). It is fixed at construction, so a given provider always
         * resolves to the same provide method.
         */
        public final int id;

        public SwitchingProvider(int id) {
          this.id = id;
        }

        /**
         * Dispatches on id to one static provide method of ActivityViewModelComponent, passing the
         * enclosing component so that method can reach its handle and slots. Nothing is kept
         * between calls: each a() runs the switch again, and whether the result is new or shared
         * depends on the provide method. The (T) cast is unchecked, so a wrong id would show up as
         * a ClassCastException where the caller uses the value.
         */
        @Override
        public T a() {
          switch (id) {
            case 0:
              return (T) ActivityViewModelComponent.provideAboutAppActivityVm(ActivityViewModelComponent.this);
            case 1:
              return (T) ActivityViewModelComponent.provideAppColorPickerVm(ActivityViewModelComponent.this);
            case 2:
              return (T) ActivityViewModelComponent.provideAppDayCustomWeekPickerVm(ActivityViewModelComponent.this);
            case 3:
              return (T) ActivityViewModelComponent.provideAppDayWeekPickerVm(ActivityViewModelComponent.this);
            case 4:
              return (T) ActivityViewModelComponent.provideAppInputDialogVm(ActivityViewModelComponent.this);
            case 5:
              return (T) ActivityViewModelComponent.provideAppLessonDatePickerVm(ActivityViewModelComponent.this);
            case 6:
              return (T) ActivityViewModelComponent.provideAttendEditActivityVm(ActivityViewModelComponent.this);
            case 7:
              return (T) ActivityViewModelComponent.provideAttendListActivityVm(ActivityViewModelComponent.this);
            case 8:
              return (T) ActivityViewModelComponent.provideAttendStatisticFragmentVm(ActivityViewModelComponent.this);
            case 9:
              return (T) ActivityViewModelComponent.provideViewModelForId9(ActivityViewModelComponent.this);
            case 10:
              return (T) ActivityViewModelComponent.provideViewModelForId10(ActivityViewModelComponent.this);
            case 11:
              return (T) ActivityViewModelComponent.provideExamEditActivityVm(ActivityViewModelComponent.this);
            case 12:
              return (T) ActivityViewModelComponent.provideViewModelForId12(ActivityViewModelComponent.this);
            case 13:
              return (T) ActivityViewModelComponent.provideViewModelForId13(ActivityViewModelComponent.this);
            case 14:
              return (T) ActivityViewModelComponent.provideViewModelForId14(ActivityViewModelComponent.this);
            case 15:
              return (T) ActivityViewModelComponent.provideViewModelForId15(ActivityViewModelComponent.this);
            case 16:
              return (T) ActivityViewModelComponent.provideViewModelForId16(ActivityViewModelComponent.this);
            case 17:
              return (T) ActivityViewModelComponent.provideViewModelForId17(ActivityViewModelComponent.this);
            case 18:
              return (T) ActivityViewModelComponent.provideGradeStatisticFragmentVm(ActivityViewModelComponent.this);
            case 19:
              return (T) ActivityViewModelComponent.provideViewModelForId19(ActivityViewModelComponent.this);
            case 20:
              return (T) ActivityViewModelComponent.provideViewModelForId20(ActivityViewModelComponent.this);
            case 21:
              return (T) ActivityViewModelComponent.provideViewModelForId21(ActivityViewModelComponent.this);
            case 22:
              return (T) ActivityViewModelComponent.provideViewModelForId22(ActivityViewModelComponent.this);
            case 23:
              return (T) ActivityViewModelComponent.provideViewModelForId23(ActivityViewModelComponent.this);
            case 24:
              return (T) ActivityViewModelComponent.provideViewModelForId24(ActivityViewModelComponent.this);
            case 25:
              return (T) ActivityViewModelComponent.provideViewModelForId25(ActivityViewModelComponent.this);
            case 26:
              return (T) ActivityViewModelComponent.provideViewModelForId26(ActivityViewModelComponent.this);
            case 27:
              return (T) ActivityViewModelComponent.provideLessonListActivityVm(ActivityViewModelComponent.this);
            case 28:
              return (T) ActivityViewModelComponent.provideListsFragmentVm(ActivityViewModelComponent.this);
            case 29:
              return (T) ActivityViewModelComponent.provideMainActivityVm(ActivityViewModelComponent.this);
            case 30:
              return (T) ActivityViewModelComponent.provideNoteEditActivityVm(ActivityViewModelComponent.this);
            case 31:
              return (T) ActivityViewModelComponent.provideNoteLessonListActivityVm(ActivityViewModelComponent.this);
            case 32:
              return (T) ActivityViewModelComponent.provideNoteListActivityVm(ActivityViewModelComponent.this);
            case 33:
              return (T) ActivityViewModelComponent.provideNotificationsActivityVm(ActivityViewModelComponent.this);
            case 34:
              return (T) ActivityViewModelComponent.provideViewModelForId34(ActivityViewModelComponent.this);
            case 35:
              return (T) ActivityViewModelComponent.provideViewModelForId35(ActivityViewModelComponent.this);
            case 36:
              return (T) ActivityViewModelComponent.provideViewModelForId36(ActivityViewModelComponent.this);
            case 37:
              return (T) ActivityViewModelComponent.provideViewModelForId37(ActivityViewModelComponent.this);
            case 38:
              return (T) ActivityViewModelComponent.provideViewModelForId38(ActivityViewModelComponent.this);
            case 39:
              return (T) ActivityViewModelComponent.provideViewModelForId39(ActivityViewModelComponent.this);
            case 40:
              return (T) ActivityViewModelComponent.provideViewModelForId40(ActivityViewModelComponent.this);
            case 41:
              return (T) ActivityViewModelComponent.provideViewModelForId41(ActivityViewModelComponent.this);
            case 42:
              return (T) ActivityViewModelComponent.provideViewModelForId42(ActivityViewModelComponent.this);
            case 43:
              return (T) ActivityViewModelComponent.provideViewModelForId43(ActivityViewModelComponent.this);
            case 44:
              return (T) ActivityViewModelComponent.provideViewModelForId44(ActivityViewModelComponent.this);
            case 45:
              return (T) ActivityViewModelComponent.provideViewModelForId45(ActivityViewModelComponent.this);
            case 46:
              return (T) ActivityViewModelComponent.provideViewModelForId46(ActivityViewModelComponent.this);
            case 47:
              return (T) ActivityViewModelComponent.provideViewModelForId47(ActivityViewModelComponent.this);
            case 48:
              return (T) ActivityViewModelComponent.provideViewModelForId48(ActivityViewModelComponent.this);
            case 49:
              return (T) ActivityViewModelComponent.provideViewModelForId49(ActivityViewModelComponent.this);
            case 50:
              return (T) ActivityViewModelComponent.provideTimetableEditCustomWeekActivityVm(ActivityViewModelComponent.this);
            case 51:
              return (T) ActivityViewModelComponent.provideTimetableFragmentVm(ActivityViewModelComponent.this);
            case 52:
              return (T) ActivityViewModelComponent.provideTimetableListActivityVm(ActivityViewModelComponent.this);
            case 53:
              return (T) ActivityViewModelComponent.provideTimetableSettingsActivityVm(ActivityViewModelComponent.this);
            case 54:
              return (T) ActivityViewModelComponent.provideTimetableWeekFragmentVm(ActivityViewModelComponent.this);
            case 55:
              return (T) ActivityViewModelComponent.provideTypeEditActivityVm(ActivityViewModelComponent.this);
            case 56:
              return (T) ActivityViewModelComponent.provideTypeListActivityVm(ActivityViewModelComponent.this);
            case 57:
              return (T) ActivityViewModelComponent.provideWeekendEditActivityVm(ActivityViewModelComponent.this);
            case 58:
              return (T) ActivityViewModelComponent.provideWeekendListActivityVm(ActivityViewModelComponent.this);
            case 59:
              return (T) ActivityViewModelComponent.provideWeeksNamesActivityVm(ActivityViewModelComponent.this);
            case 60:
              return (T) ActivityViewModelComponent.provideWidgetsActivityVm(ActivityViewModelComponent.this);
            // Any id outside 0 through 60 lands here and throws an AssertionError that carries the
            // id; for example, SwitchingProvider(61).a() fails this way.
            default:
              throw new AssertionError(id);
          }
        }
      }
    }

    /**
     * Collects the bf handle for an ActivityViewModelComponent. Call b or fragment, then a().
     */
    public final class ActivityRetainedFragmentBuilder implements FragmentBuilder {
      public bf fragment;

      public ActivityRetainedFragmentBuilder() {
      }

      public ActivityRetainedFragmentBuilder(AccessMarker marker) {
        this();
      }

      /**
       * Interface entry point. It goes through fragment() so l91.b runs, and returns the builder
       * typed as the interface.
       */
      @Override
      public FragmentBuilder b(bf handle) {
        fragment(handle);
        return this;
      }

      @Override
      public ViewModelComponentBase a() {
        // l91.a receives the stored handle and its class before the component is built with a null
        // marker.
        l91.a(fragment, bf.class);
        return new ActivityViewModelComponent(fragment, null);
      }

      /**
       * Replaces any handle stored earlier and returns this for chaining.
       */
      public ActivityRetainedFragmentBuilder fragment(bf handle) {
        l91.b(handle);
        fragment = handle;
        return this;
      }
    }

    /**
     * Activity-level component. Each inject...2 method fills members of the activity it receives
     * and returns that same object.
     */
    public final class ActivityComponentImpl extends ActivityComponentBase {
      public final Activity activity;

      public ActivityComponentImpl(Activity activity) {
        this.activity = activity;
      }

      /**
       * Ignores the marker and delegates to the one-argument constructor.
       */
      public ActivityComponentImpl(Activity activity, AccessMarker marker) {
        this(activity);
      }

      /**
       * Static accessors that let code outside an instance reach collectViewModelKeys and
       * collectKeys; each just forwards the call to the given component.
       */
      public static Set viewModelKeysOf(ActivityComponentImpl component) {
        return component.collectViewModelKeys();
      }

      public static Set keysOf(ActivityComponentImpl component) {
        return component.collectKeys();
      }

      /**
       * Interface entry points like this one return void and forward to the matching ...2 method,
       * which returns the activity.
       */
      @Override
      public void injectAttendListActivity(AttendListActivity activity) {
        injectAttendListActivity2(activity);
      }

      /**
       * Sets seven base members in a fixed order: theme helper, system event manager,
       * activity-result helper, a new AppNotifyUiManager, result router, UI event handler and
       * system event mapper. The notify manager is the only member constructed right here, so each
       * injected activity gets its own. The others come from AppComponent or from the retained
       * component.
       */
      public final TeacherEditActivity injectTeacherEditActivity2(TeacherEditActivity activity) {
        BaseActivityMembersInjector.injectThemeHelper(activity, AppComponent.this.provideThemeHelper());
        BaseActivityMembersInjector.injectSystemEventManager(activity, AppComponent.this.provideSystemEventManager());
        BaseActivityMembersInjector.injectOnActivityResultHelper(activity,
            AppComponent.provideOnActivityResultHelper(AppComponent.this));
        BaseActivityMembersInjector.injectAppNotifyUiManager(activity, new AppNotifyUiManager());
        BaseActivityMembersInjector.injectResultRouter(activity,
            RetainedComponentImpl.resultRouterOf(RetainedComponentImpl.this));
        BaseActivityMembersInjector.injectActivityUiEventHandler(activity,
            AppComponent.provideActivityUiEventHandler(AppComponent.this));
        BaseActivityMembersInjector.injectSystemEventMapper(activity,
            AppComponent.provideSystemEventMapper(AppComponent.this));
        return activity;
      }

      @Override
      public void injectThemeDetailActivity(ThemeDetailActivity activity) {
        injectThemeDetailActivity2(activity);
      }

      /**
       * Same seven base members as the teacher edit injection, in the same order, then the dialog
       * helper that TeacherListActivity needs on top of them.
       */
      public final TeacherListActivity injectTeacherListActivity2(TeacherListActivity activity) {
        BaseActivityMembersInjector.injectThemeHelper(activity, AppComponent.this.provideThemeHelper());
        BaseActivityMembersInjector.injectSystemEventManager(activity, AppComponent.this.provideSystemEventManager());
        BaseActivityMembersInjector.injectOnActivityResultHelper(activity,
            AppComponent.provideOnActivityResultHelper(AppComponent.this));
        BaseActivityMembersInjector.injectAppNotifyUiManager(activity, new AppNotifyUiManager());
        BaseActivityMembersInjector.injectResultRouter(activity,
            RetainedComponentImpl.resultRouterOf(RetainedComponentImpl.this));
        BaseActivityMembersInjector.injectActivityUiEventHandler(activity,
            AppComponent.provideActivityUiEventHandler(AppComponent.this));
        BaseActivityMembersInjector.injectSystemEventMapper(activity,
            AppComponent.provideSystemEventMapper(AppComponent.this));
        TeacherListMembersInjector.injectDialogHelper(activity, AppComponent.provideDialogHelper(AppComponent.this));
        return activity;
      }

      /**
       * Each call returns a new ActivityRetainedFragmentBuilder. That builder is inner to
       * RetainedComponentImpl, not to this activity component, so view-model components built from
       * it share the retained component's result router.
       */
      @Override
      public l81 C() {
        return new ActivityRetainedFragmentBuilder(null);
      }

      /**
       * Base members as in the other injections, then the app preferences from AppComponent, which
       * ThemeActivity needs in addition.
       */
      public final ThemeActivity injectThemeActivity2(ThemeActivity activity) {
        BaseActivityMembersInjector.injectThemeHelper(activity, AppComponent.this.provideThemeHelper());
        BaseActivityMembersInjector.injectSystemEventManager(activity, AppComponent.this.provideSystemEventManager());
        BaseActivityMembersInjector.injectOnActivityResultHelper(activity,
            AppComponent.provideOnActivityResultHelper(AppComponent.this));
        BaseActivityMembersInjector.injectAppNotifyUiManager(activity, new AppNotifyUiManager());
        BaseActivityMembersInjector.injectResultRouter(activity,
            RetainedComponentImpl.resultRouterOf(RetainedComponentImpl.this));
        BaseActivityMembersInjector.injectActivityUiEventHandler(activity,
            AppComponent.provideActivityUiEventHandler(AppComponent.this));
        BaseActivityMembersInjector.injectSystemEventMapper(activity,
            AppComponent.provideSystemEventMapper(AppComponent.this));
        ThemeActivityMembersInjector.injectAppPreferences(activity, AppComponent.provideAppPreferences(AppComponent.this));
        return activity;
      }

      @Override
      public void injectExamList(ExamListActivity activity) {
        // Forwards the ExamListActivity to injectExamListActivity2 and drops the returned
        // activity, since this entry point returns void.
        injectExamListActivity2(activity);
      }
    }
  }
}
