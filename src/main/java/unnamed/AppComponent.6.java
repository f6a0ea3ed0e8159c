/*
 * Builds and wires the app's object graph, starting from a static Builder that takes an a91 module
 * and creates the root AppComponent. The root keeps many volatile Object slots for shared
 * instances, and each slot starts as its own new k91 object rather than null. Inner builders then
 * make narrower components: ServiceBuilder makes a ServiceSubcomponent for a Service, and
 * ActivityRetainedBuilder makes an ActivityRetainedComponent, inside which ActivityBuilder makes
 * an ActivityComponent for an Activity. ActivityViewModelComponent builds screen view models from
 * one bf handle plus dependencies it fetches through getters, and hands out SwitchingProvider
 * objects that it caches. Each builder's setter stores the value that its build or a() method
 * later passes to l91.a and then to the constructor.
 */
package unnamed;

import android.app.Activity;
import android.app.Service;
import com.renmelor.timetableforstudents.app.u_activity.attend.edit.AttendEditActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.attend.list.AttendListActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.exam.edit.ExamEditActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.exam.list.ExamListActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.exam_group.edit.ExamGroupEditActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.grade.edit.GradeEditActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.grade.list.GradeListActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.grade_statistic.edit.GradeStatisticEditActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.grade_statistic.list.GradeStatisticListActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.homework.detail.HomeworkDetailActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.homework.edit.HomeworkEditActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.homework.edit_images.HomeworkEditImagesActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.homework.list.HomeworkListActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.lesson.edit.LessonEditActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.lesson.list.LessonListActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.main.MainActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.main.fragments.homework.HomeworkFragmentVM;
import com.renmelor.timetableforstudents.app.u_activity.main.fragments.lists.ListsFragmentVM;
import com.renmelor.timetableforstudents.app.u_activity.main.fragments.settings.SettingsFragmentVM;
import com.renmelor.timetableforstudents.app.u_activity.main.fragments.statistic.StatisticFragmentVM;
import com.renmelor.timetableforstudents.app.u_activity.main.fragments.statistic.fragments.attend.AttendStatisticFragmentVM;
import com.renmelor.timetableforstudents.app.u_activity.main.fragments.statistic.fragments.exam.ExamStatisticFragmentVM;
import com.renmelor.timetableforstudents.app.u_activity.main.fragments.statistic.fragments.grade.GradeStatisticFragmentVM;
import com.renmelor.timetableforstudents.app.u_activity.main.fragments.timetable.TimetableFragmentVM;
import com.renmelor.timetableforstudents.app.u_activity.main.fragments.timetable.fragments.day.TimetableDayFragmentVM;
import com.renmelor.timetableforstudents.app.u_activity.main.fragments.timetable.fragments.day.fragments.TimetableDayItemFragmentVM;
import com.renmelor.timetableforstudents.app.u_activity.main.fragments.timetable.fragments.week.TimetableWeekFragmentVM;
import com.renmelor.timetableforstudents.app.u_activity.note.edit.NoteEditActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.note.lesson_list.NoteLessonListActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.note.list.NoteListActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.room.edit.RoomEditActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.room.list.RoomListActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.settings.about_app.AboutAppActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.settings.color_display_priority.ColorDisplayPriorityActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.settings.data.DataActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.settings.help.HelpActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.settings.notifications.NotificationsActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.settings.statistic.StatisticActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.settings.theme.ThemeActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.settings.theme_detail.ThemeDetailActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.settings.timetable_settings.TimetableSettingsActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.settings.weeks_names.WeeksNamesActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.settings.widgets.WidgetsActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.teacher.edit.TeacherEditActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.teacher.list.TeacherListActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.time.edit.TimeEditActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.time.list.TimeListActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.timetable.class_list.TimetableClassListActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.timetable.detail.TimetableDetailActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.timetable.edit.TimetableEditActivityVM;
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

/**
 * Root component; Builder.build returns it typed as CompositeCallbacks, so callers outside see it
 * through that supertype.
 */
public final class AppComponent extends CompositeCallbacks {

    // Holders for lazily created singletons; a sentinel marks a slot that is not set yet.
    public volatile Object notifier = new k91();

    public volatile Object weekTimetableSource = new k91();

    public volatile Object cachedInstance25 = new k91();

    public volatile Object cachedInstance26 = new k91();

    public volatile Object cachedInstance27 = new k91();

    public volatile Object validator = new k91();

    public volatile Object dispatcher = new k91();

    public volatile Object cacheStore = new k91();

    public volatile Object keyStore = new k91();

    public volatile Object cachedInstance01 = new k91();

    public volatile Object cachedInstance02 = new k91();

    public volatile Object cachedInstance03 = new k91();

    public volatile Object cachedInstance04 = new k91();

    public volatile Object cachedInstance05 = new k91();

    public volatile Object cachedInstance06 = new k91();

    public volatile Object cachedInstance07 = new k91();

    public volatile Object cachedInstance08 = new k91();

    public volatile Object cachedInstance09 = new k91();

    public volatile Object cachedInstance28 = new k91();

    public volatile Object pageLoader = new k91();

    public volatile Object dayTimetableSource = new k91();

    public volatile Object lazyProvider02 = new k91();

    public volatile Object cachedInstance29 = new k91();

    public volatile Object store = new k91();

    public volatile Object dataSource = new k91();

    public volatile Object processor = new k91();

    public volatile Object cachedInstance30 = new k91();

    public volatile Object repositoryFactory2 = new k91();

    public volatile Object cachedInstance31 = new k91();

    public volatile Object cachedInstance32 = new k91();

    public volatile Object cachedInstance33 = new k91();

    public volatile Object cachedInstance34 = new k91();

    public volatile Object alarmStore = new k91();

    public volatile Object cachedInstance35 = new k91();

    public volatile Object cachedInstance36 = new k91();

    public volatile Object cachedInstance10 = new k91();

    public volatile Object cachedInstance11 = new k91();

    public volatile Object cachedInstance12 = new k91();

    public volatile Object binder = new k91();

    public volatile Object cachedInstance14 = new k91();

    public volatile Object cachedInstance15 = new k91();

    public volatile Object cachedInstance37 = new k91();

    public volatile Object cachedInstance17 = new k91();

    public volatile Object cachedInstance18 = new k91();

    public volatile Object cachedInstance38 = new k91();

    public volatile Object cachedInstance39 = new k91();

    public volatile Object lazyProvider03 = new k91();

    public volatile Object cachedInstance40 = new k91();

    public volatile Object cachedInstance41 = new k91();

    public volatile Object cachedInstance19 = new k91();

    public volatile Object alarmScheduler = new k91();

    public volatile Object cachedInstance20 = new k91();

    public volatile Object cachedInstance21 = new k91();

    public volatile Object buffer = new k91();

    public volatile Object broadcaster = new k91();

    public volatile Object cachedInstance42 = new k91();

    public volatile Object cachedInstance22 = new k91();

    public volatile Object cachedInstance43 = new k91();

    public volatile Object cachedInstance44 = new k91();

    public volatile Object cachedInstance24 = new k91();

    public volatile Object cacheManager = new k91();

    public volatile Object pool2 = new k91();

    public volatile Object pageCache = new k91();

    public volatile Object repositoryFactory = new k91();

    public volatile Object cachedInstance45 = new k91();

    public volatile Object cachedInstance54 = new k91();

    public volatile Object cachedInstance56 = new k91();

    public volatile Object cachedInstance58 = new k91();

    public volatile Object cachedInstance60 = new k91();

    public volatile Object cachedInstance62 = new k91();

    public volatile Object cachedInstance64 = new k91();

    public volatile Object cachedInstance66 = new k91();

    public volatile Object cachedInstance68 = new k91();

    public volatile Object cachedInstance70 = new k91();

    public volatile Object cachedInstance46 = new k91();

    public volatile Object cachedInstance47 = new k91();

    public volatile Object lazyProvider70 = new k91();

    public volatile Object pool = new k91();

    public volatile Object cachedInstance48 = new k91();

    public volatile Object createPageCacheFactory = new k91();

    public volatile Object getWidgetRegistry = new k91();

    public volatile Object getWidgetSet = new k91();

    /**
     * Module supplied through Builder; final, so it is set once in the private constructor and
     * never replaced.
     */
    public final a91 appModule;

    /**
     * Private, so within this file only Builder.build can create a root component.
     */
    private AppComponent(a91 appModule) {
        this.appModule = appModule;
    }

    /**
     * Static nested, unlike the other builders, because it runs before any AppComponent exists and
     * so cannot be an inner instance of one.
     */
    public static final class Builder {
        public a91 appModule;

        public Builder() {}

        /**
         * Passes the module to l91.b before storing it, and returns this so calls chain, as in new
         * Builder().setAppModule(m).build().
         */
        public Builder setAppModule(a91 appModule) {
            l91.b(appModule);
            this.appModule = appModule;
            return this;
        }

        /**
         * Hands the stored module and a91.class to l91.a, then builds a fresh AppComponent; two
         * build calls give two roots with two separate sets of slots.
         */
        public CompositeCallbacks build() {
            l91.a(appModule, a91.class);
            return new AppComponent(appModule);
        }
    }

    /**
     * Inner class, so each ServiceBuilder keeps a reference to the AppComponent that created it.
     */
    public final class ServiceBuilder implements k81 {
        public Service service;

        public ServiceBuilder() {}

        @Override
        public k81 b(Service service) {
            setService(service);
            return this;
        }

        @Override
        public ServiceComponent2 a() {
            l91.a(service, Service.class);
            return new ServiceSubcomponent(service);
        }

        /**
         * Public setter that also serves b; it returns the concrete ServiceBuilder type so chained
         * calls keep the full type.
         */
        public ServiceBuilder setService(Service service) {
            l91.b(service);
            this.service = service;
            return this;
        }
    }

    /**
     * Holds no state, so a() can be called straight away without any setter.
     */
    public final class ActivityRetainedBuilder implements i81 {
        public ActivityRetainedBuilder() {}

        @Override
        public ReceiverComponent a() {
            return new ActivityRetainedComponent();
        }
    }

    /**
     * Inner to AppComponent, so each retained component reaches the root's shared slots through
     * its enclosing instance.
     */
    public final class ActivityRetainedComponent extends ReceiverComponent {

        /**
         * Starts as a new k91 object like the root's slots, but this slot belongs to one retained
         * component and lives only as long as that component.
         */
        public volatile Object activityComponent = new k91();

        /**
         * Inner to ActivityRetainedComponent, so every activity builder and the ActivityComponent
         * it makes are tied to one retained component.
         */
        public final class ActivityBuilder implements h81 {
            public Activity activity;

            public ActivityBuilder() {}

            @Override
            public h81 b(Activity activity) {
                setActivity(activity);
                return this;
            }

            public ActivityBuilder setActivity(Activity activity) {
                // Passes the activity to l91.b before storing it, the same step the service and
                // module setters take.
                l91.b(activity);
                this.activity = activity;
                return this;
            }

            @Override
            public ActivityComponentBase a() {
                l91.a(activity, Activity.class);
                return new ActivityComponent(activity);
            }
        }

        /**
         * Each createX method builds one view model, passing the shared handle first and then
         * dependencies fetched by getter calls. Each xProvider method lazily creates and caches a
         * SwitchingProvider for one view model type.
         */
        public final class ActivityViewModelComponent extends ViewModelComponent {

            /**
             * These provider slots have no initializer, so they start as null, and the provider
             * methods treat null as not yet created; the outer slots start as k91 objects instead.
             */
            public volatile n91<ListsFragmentVM> listsFragmentViewModel;

            public volatile n91<MainActivityVM> mainActivityVmSlot;

            public volatile n91<GradeListActivityVM> gradeListActivityVm;

            public volatile n91<GradeEditActivityVM> gradeEditActivityVm;

            public volatile n91<AttendListActivityVM> attendListActivityVmSlot;

            public volatile n91<AttendEditActivityVM> attendEditActivityVmSlot;

            public volatile n91<HomeworkFragmentVM> homeworkFragmentVMProvider;

            public volatile n91<HomeworkListActivityVM> homeworkListViewModel;

            public volatile n91<HomeworkDetailActivityVM> homeworkDetailActivityVMProvider;

            public volatile n91<HomeworkEditActivityVM> homeworkEditActivityVMProvider;

            public volatile n91<HomeworkEditImagesActivityVM> homeworkEditImagesActivityVMProvider;

            public volatile n91<LessonListActivityVM> lessonListActivityVmSlot;

            public volatile n91<LessonEditActivityVM> lessonEditViewModel;

            public volatile n91<NoteEditActivityVM> noteEditActivityVmSlot;

            public volatile n91<NoteListActivityVM> noteListViewModel;

            public volatile n91<NoteLessonListActivityVM> noteLessonListActivityVmSlot;

            public volatile n91<AppLessonDatePickerVM> appLessonDatePickerVmSlot;

            public volatile n91<TimetableFragmentVM> timetableFragmentVMProvider;

            public volatile n91<TimetableDayFragmentVM> timetableDayFragmentViewModel;

            public volatile n91<TimetableWeekFragmentVM> timetableWeekFragmentVMProvider;

            public volatile n91<TimetableDayItemFragmentVM> timetableDayItemFragmentVMProvider;

            public volatile n91<TimetableDetailActivityVM> timetableDetailActivityVMProvider;

            public volatile n91<TimetableSettingsActivityVM> timetableSettingsActivityVm;

            public volatile n91<TimetableListActivityVM> timetableListActivityVMProvider;

            public volatile n91<TimetableEditCustomWeekActivityVM> timetableEditCustomWeekActivityVMProvider;

            public volatile n91<AppDayCustomWeekPickerVM> appDayCustomWeekPickerVmSlot;

            public volatile n91<AppDayWeekPickerVM> appDayWeekPickerVmSlot;

            public volatile n91<TimetableClassListActivityVM> timetableClassListViewModel;

            public volatile n91<TimetableEditActivityVM> timetableEditActivityVMProvider;

            public volatile n91<WeekendListActivityVM> weekendListActivityVmSlot;

            public volatile n91<WeekendEditActivityVM> weekendEditActivityVmSlot;

            public volatile n91<SettingsFragmentVM> settingsFragmentVm;

            public volatile n91<WeeksNamesActivityVM> weeksNamesActivityVmSlot;

            public volatile n91<HelpActivityVM> helpActivityVm;

            public volatile n91<DataActivityVM> dataActivityVm;

            public volatile n91<TypeListActivityVM> typeListActivityVmSlot;

            public volatile n91<TypeEditActivityVM> typeEditActivityVm;

            public volatile n91<NotificationsActivityVM> notificationsViewModel;

            public volatile n91<ThemeActivityVM> themeActivityVm;

            public volatile n91<ThemeDetailActivityVM> themeDetailViewModel;

            public volatile n91<AboutAppActivityVM> aboutAppActivityVMProvider;

            public volatile n91<WidgetsActivityVM> widgetsActivityVm;

            public volatile n91<ColorDisplayPriorityActivityVM> colorDisplayPriorityActivityVmSlot;

            public volatile n91<AppInputDialogVM> appInputDialogVmSlot;

            public volatile n91<AppColorPickerVM> appColorPickerVmSlot;

            public volatile n91<StatisticFragmentVM> statisticFragmentVm;

            public volatile n91<ExamStatisticFragmentVM> examStatisticFragmentVm;

            public volatile n91<AttendStatisticFragmentVM> attendStatisticFragmentVm;

            public volatile n91<GradeStatisticFragmentVM> gradeStatisticFragmentVm;

            public volatile n91<StatisticActivityVM> statisticActivityVm;

            public volatile n91<ExamListActivityVM> examListActivityVm;

            public volatile n91<ExamEditActivityVM> examEditActivityVm;

            public volatile n91<ExamGroupEditActivityVM> examGroupEditActivityVm;

            public volatile n91<GradeStatisticListActivityVM> gradeStatisticListActivityVm;

            public volatile n91<GradeStatisticEditActivityVM> gradeStatisticEditActivityVm;

            public volatile n91<TimeListActivityVM> timeListActivityVm;

            public volatile n91<TimeEditActivityVM> timeEditActivityVm;

            public volatile n91<TeacherListActivityVM> teacherListActivityVm;

            public volatile n91<TeacherEditActivityVM> teacherEditActivityVm;

            public volatile n91<RoomListActivityVM> roomListViewModel;

            public volatile n91<RoomEditActivityVM> roomEditViewModel;

            /**
             * Passed as the first argument to every view model built here, so all view models from
             * one component share the same handle.
             */
            public final bf handle;

            /**
             * Only stores the handle; no view model or provider is created until the first create
             * or provider call.
             */
            public ActivityViewModelComponent(bf handle) {
                this.handle = handle;
            }

            /**
             * Builds a new DataActivityVM on each call from the handle, a data helper, the app
             * database, a database file interactor and the retained dependency, in that
             * constructor order.
             */
            public final DataActivityVM createDataActivityVm() {
                return new DataActivityVM(handle, getDataHelper(), getAppDatabase(), getDatabaseFileInteractor(), retainedDependency());
            }

            /**
             * Needs only the handle and widget preferences; unlike the other view models built
             * here, it takes no retainedDependency() argument.
             */
            public final WidgetsActivityVM createWidgetsActivityVm() {
                return new WidgetsActivityVM(handle, getWidgetPrefs());
            }

            // Creates the switching provider on first use and caches it.
            public final n91<WidgetsActivityVM> widgetsActivityVmProvider() {
                // Reads the volatile slot once into a local, so the null check, the store and the
                // return all use one reference instead of rereading a field another thread may
                // change.
                n91<WidgetsActivityVM> localWidgetsActivityVm = widgetsActivityVm;
                if (localWidgetsActivityVm == null) {
                    // The number passed is fixed per view model type: 60 here, while the other
                    // provider methods pass 9, 8, 35 and 34.
                    localWidgetsActivityVm = new SwitchingProvider<>(60);
                    // Stored before returning, so later calls skip creation and get this same
                    // provider object.
                    widgetsActivityVm = localWidgetsActivityVm;
                }
                return localWidgetsActivityVm;
            }

            /**
             * Built from the handle, the app preferences manager and the retained dependency; each
             * call returns a new instance, and caching happens only at the provider level.
             */
            public final ColorDisplayPriorityActivityVM createColorDisplayPriorityActivityVm() {
                return new ColorDisplayPriorityActivityVM(handle, provideAppPreferencesManager(), retainedDependency());
            }

            /**
             * Same lazy pattern as widgetsActivityVmProvider: the first call finds the slot null,
             * creates SwitchingProvider(9) and stores it, and a second call returns that stored
             * object.
             */
            public final n91<ColorDisplayPriorityActivityVM> colorDisplayPriorityActivityVmProvider() {
                n91<ColorDisplayPriorityActivityVM> localColorDisplayPriorityActivityVm = colorDisplayPriorityActivityVmSlot;
                if (localColorDisplayPriorityActivityVm == null) {
                    localColorDisplayPriorityActivityVm = new SwitchingProvider<>(9);
                    colorDisplayPriorityActivityVmSlot = localColorDisplayPriorityActivityVm;
                }
                return localColorDisplayPriorityActivityVm;
            }

            /**
             * Takes the repository from getAttendRepository() along with the handle and the
             * retained dependency, and returns a new view model on each call.
             */
            public final AttendStatisticFragmentVM createAttendStatisticFragmentVm() {
                return new AttendStatisticFragmentVM(handle, getAttendRepository(), retainedDependency());
            }

            /**
             * Caches SwitchingProvider(8) in attendStatisticFragmentVm; nothing here clears the
             * slot once it is set, so the same provider is reused for the life of this component.
             */
            public final n91<AttendStatisticFragmentVM> attendStatisticFragmentVmProvider() {
                n91<AttendStatisticFragmentVM> localAttendStatisticFragmentVm = attendStatisticFragmentVm;
                if (localAttendStatisticFragmentVm == null) {
                    localAttendStatisticFragmentVm = new SwitchingProvider<>(8);
                    attendStatisticFragmentVm = localAttendStatisticFragmentVm;
                }
                return localAttendStatisticFragmentVm;
            }

            /**
             * Calls getRoomRepository() just as createRoomEditActivityVm does, so the list and
             * edit view models are both built on whatever that getter returns.
             */
            public final RoomListActivityVM createRoomListActivityVm() {
                return new RoomListActivityVM(handle, getRoomRepository(), retainedDependency());
            }

            /**
             * Stores into roomListViewModel and uses 35; slot names do not follow the method
             * names, so a new provider method must be paired with its own field.
             */
            public final n91<RoomListActivityVM> roomListActivityVmProvider() {
                n91<RoomListActivityVM> localRoomListActivityVm = roomListViewModel;
                if (localRoomListActivityVm == null) {
                    localRoomListActivityVm = new SwitchingProvider<>(35);
                    roomListViewModel = localRoomListActivityVm;
                }
                return localRoomListActivityVm;
            }

            /**
             * Argument order follows the RoomEditActivityVM constructor: handle, room repository,
             * retained dependency, then getNameValidator(). It is the only view model here that
             * gets a name validator.
             */
            public final RoomEditActivityVM createRoomEditActivityVm() {
                return new RoomEditActivityVM(handle, getRoomRepository(), retainedDependency(), getNameValidator());
            }

            /**
             * Same check, create, store and return sequence as the other provider methods, using
             * the roomEditViewModel slot and the number 34.
             */
            public final n91<RoomEditActivityVM> roomEditActivityVmProvider() {
                n91<RoomEditActivityVM> localRoomEditActivityVm = roomEditViewModel;
                if (localRoomEditActivityVm == null) {
                    localRoomEditActivityVm = new SwitchingProvider<>(34);
                    roomEditViewModel = localRoomEditActivityVm;
                }
                return localRoomEditActivityVm;
            }

        }
    }
}
