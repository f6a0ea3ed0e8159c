/*
 * Wires the app's object graph out of three nested components. The outer AppComponent keeps the
 * module it was built with and a set of lazily filled shared objects. The
 * ActivityRetainedComponent nested in it hands out activity builders, and the
 * ActivityViewModelComponent nested further builds screen view models. Setup runs
 * Builder.setAppModule, then build, then ReceiverComponentBuilder.a for a retained component, then
 * ActivityBuilder.bind and a for an activity component. The view-model component's a() maps fully
 * qualified view model class names to providers, and each create method builds a fresh view model
 * from the shared handle plus dependencies fetched through the enclosing components.
 */
package unnamed;

import android.app.Activity;
import com.renmelor.timetableforstudents.app.u_activity.homework.detail.HomeworkDetailActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.homework.edit.HomeworkEditActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.homework.edit_images.HomeworkEditImagesActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.homework.list.HomeworkListActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.lesson.edit.LessonEditActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.lesson.list.LessonListActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.main.fragments.homework.HomeworkFragmentVM;
import com.renmelor.timetableforstudents.app.u_activity.main.fragments.timetable.TimetableFragmentVM;
import com.renmelor.timetableforstudents.app.u_activity.main.fragments.timetable.fragments.day.fragments.TimetableDayItemFragmentVM;
import com.renmelor.timetableforstudents.app.u_activity.main.fragments.timetable.fragments.week.TimetableWeekFragmentVM;
import com.renmelor.timetableforstudents.app.u_activity.settings.about_app.AboutAppActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.settings.timetable_settings.TimetableSettingsActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.timetable.detail.TimetableDetailActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.timetable.edit.TimetableEditActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.timetable.edit_custom_week.TimetableEditCustomWeekActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.timetable.list.TimetableListActivityVM;
import com.renmelor.timetableforstudents.app.u_dialog.appcolor.AppColorPickerVM;
import java.util.Map;

/**
 * Extends CompositeCallbacks, which is also the return type of Builder.build, so callers of the
 * builder see only that supertype. ReceiverComponentBuilder and ActivityRetainedComponent are
 * inner, not static, classes. Each instance of them is therefore tied to one AppComponent and
 * reaches its shared fields and getters through AppComponent.this.
 */
public final class AppComponent extends CompositeCallbacks {
    // Lazily created singletons; each holds the sentinel until first use.
    public volatile Object dayTimetableSource = new k91();
    public volatile Object lazyProvider02 = new k91();
    public volatile Object lazyProvider03 = new k91();
    public volatile Object cachedProviderCapitalX = new k91();
    public volatile Object cachedProviderCapitalY = new k91();
    public volatile Object cachedInstance19 = new k91();
    public volatile Object alarmScheduler = new k91();
    public volatile Object cachedInstance20 = new k91();
    public volatile Object cachedInstance21 = new k91();
    public volatile Object buffer = new k91();
    public volatile Object broadcaster = new k91();
    public volatile Object cachedInstance26 = new k91();
    public volatile Object cachedInstance27 = new k91();
    public volatile Object cachedInstance28 = new k91();
    public volatile Object cachedInstance30 = new k91();
    public volatile Object config = new k91();
    public volatile Object lazyProvider17 = new k91();
    public volatile Object cachedProviderU0 = new k91();
    public volatile Object cachedProviderV0 = new k91();
    public volatile Object factory = new k91();
    public volatile Object cachedInstance32 = new k91();
    public volatile Object cachedProviderY0 = new k91();
    public volatile Object cachedInstance33 = new k91();
    public volatile Object cachedInstance35 = new k91();
    public volatile Object cachedProviderC0 = new k91();
    public volatile Object cachedProviderD0 = new k91();
    public volatile Object cachedProviderE0 = new k91();
    public volatile Object cachedInstance36 = new k91();
    public volatile Object cachedInstance37 = new k91();
    public volatile Object cachedInstance38 = new k91();
    public volatile Object cachedInstance39 = new k91();
    public volatile Object cachedInstance40 = new k91();
    public volatile Object cachedInstance42 = new k91();
    public volatile Object cachedInstance44 = new k91();
    public volatile Object cachedInstance46 = new k91();
    public volatile Object authHelper = new k91();
    public volatile Object appDataHelper = new k91();
    public volatile Object cachedInstance52 = new k91();
    public volatile Object filterCache = new k91();
    public volatile Object cryptoHelper = new k91();
    public volatile Object lazyProvider41 = new k91();
    public volatile Object lazyProvider42 = new k91();
    public volatile Object lazyProvider43 = new k91();
    public volatile Object lazyProvider44 = new k91();
    public volatile Object lazyProvider45 = new k91();
    public volatile Object configLoader = new k91();
    public volatile Object configReader = new k91();
    public volatile Object eventDispatcher = new k91();
    public volatile Object createProviderSet = new k91();
    public volatile Object getSessionStore = new k91();
    public volatile Object createFileStore = new k91();
    public volatile Object lazyProvider52 = new k91();
    public volatile Object lazyProvider53 = new k91();
    public volatile Object codec = new k91();
    public volatile Object lazyProvider55 = new k91();
    public volatile Object lazyProvider56 = new k91();
    public volatile Object eventBus = new k91();
    public volatile Object handler = new k91();
    public volatile Object cachedInstance55 = new k91();
    public volatile Object cachedInstance57 = new k91();
    public volatile Object cachedInstance59 = new k91();
    public volatile Object cachedInstance61 = new k91();
    public volatile Object cachedInstance63 = new k91();
    public volatile Object cachedInstance65 = new k91();
    public volatile Object cachedInstance67 = new k91();
    public volatile Object cachedInstance69 = new k91();
    public volatile Object cachedInstance71 = new k91();
    public volatile Object lazyProvider68 = new k91();
    public volatile Object lazyProvider69 = new k91();
    public volatile Object lazyProvider70 = new k91();
    public volatile Object pathResolver = new k91();
    public volatile Object pool = new k91();
    public volatile Object lazyProvider73 = new k91();
    public volatile Object getPageCache = new k91();
    public volatile Object getDayTimetableStore = new k91();
    public volatile Object getLogStore = new k91();
    public volatile Object createWidgetSet = new k91();
    public volatile Object createAlarmStore = new k91();
    public volatile Object createTagStore = new k91();
    public volatile Object lazyProvider80 = new k91();
    public volatile Object lazyProvider81 = new k91();
    public volatile Object collector = new k91();
    public volatile Object lazyProvider83 = new k91();
    public volatile Object lazyProvider84 = new k91();
    public volatile Object session = new k91();
    /**
     * Final, and set once by the private constructor from the value passed to Builder.build, so
     * one AppComponent works with a single module for its whole life.
     */
    public final a91 appModule;

    /**
     * Private, so Builder.build is the only place outside this class that can produce an
     * AppComponent. That forces the module to go through setAppModule and the check in build
     * first.
     */
    private AppComponent(a91 appModuleParam) {
        appModule = appModuleParam;
    }

    /**
     * Declared inner so that every retained component it creates belongs to the AppComponent the
     * builder was obtained from. Creating one needs an existing AppComponent instance.
     */
    public final class ReceiverComponentBuilder implements i81 {
        public ReceiverComponentBuilder() {}

        @Override
        public ReceiverComponent a() {
            // Returns a new retained component on every call, with no caching here. Two calls give
            // two separate components, each with its own activityComponent slot and its own
            // view-model providers.
            return new ActivityRetainedComponent();
        }
    }

    /**
     * Static, so it can be created before any AppComponent exists. It holds the module between
     * setAppModule and build.
     */
    public static final class Builder {
        /**
         * Stays null until setAppModule runs, so build is handed null if the setter was skipped.
         */
        public a91 appModule;

        public Builder() {}

        /**
         * Returns this so the setter chains straight into build. Calling it again replaces the
         * module stored by the earlier call.
         */
        public Builder setAppModule(a91 appModuleParam) {
            // The argument goes to l91.b before it is stored, so whatever l91.b does with a bad
            // value happens at the call site, not later at build time.
            l91.b(appModuleParam);
            appModule = appModuleParam;
            return this;
        }

        /**
         * Gives l91.a the stored module and the class a91, then constructs the component. Every
         * component built from one Builder shares the same module object, because build does not
         * clear or copy the field.
         */
        public CompositeCallbacks build() {
            l91.a(appModule, a91.class);
            // A new AppComponent on each call, so calling build twice yields two independent sets
            // of lazily filled shared objects.
            return new AppComponent(appModule);
        }
    }

    /**
     * Inner class of AppComponent whose own nested classes reach both AppComponent.this and
     * ActivityRetainedComponent.this. That is how the view-model create methods mix app-wide
     * dependencies with provideRetainedHelper results.
     */
    public final class ActivityRetainedComponent extends ReceiverComponent {
        /**
         * Starts at the same k91 sentinel used by the outer fields, so it follows the same
         * first-use pattern but is scoped to this retained component rather than to the app.
         */
        public volatile Object activityComponent = new k91();

        /**
         * Inner to the retained component, so every activity component it produces is tied to one
         * retained component and, through it, to one AppComponent.
         */
        public final class ActivityBuilder implements h81 {
            /**
             * Null until bind or b runs, and a checks it together with Activity.class before using
             * it.
             */
            public Activity activity;

            public ActivityBuilder() {}

            @Override
            public h81 b(Activity activity) {
                // Only delegates to bind and returns this, so the interface method and the
                // concrete setter store the activity through the same path, l91.b included.
                bind(activity);
                return this;
            }

            /**
             * Passes the activity to l91.b first, then stores it. A second call overwrites the
             * first activity, so only the last one bound reaches a.
             */
            public ActivityBuilder bind(Activity activity1) {
                l91.b(activity1);
                activity = activity1;
                return this;
            }

            @Override
            public ActivityComponent a() {
                // Order matters here: the activity must already be stored by bind or b, because a
                // hands this field to l91.a and then to the new ActivityComponentImpl. Each call
                // builds a new activity component around whatever activity is stored at that
                // moment.
                l91.a(activity, Activity.class);
                return new ActivityComponentImpl(activity);
            }
        }

        /**
         * Holds one lazily created provider per view model type named in its fields, plus the
         * handle that every create method shown passes as the first constructor argument.
         */
        public final class ActivityViewModelComponent extends ViewModelComponent {
            /**
             * Null until its getter first runs; the getter then stores the SwitchingProvider it
             * made, and later calls return that same provider.
             */
            public volatile n91<TimetableDayItemFragmentVM> timetableDayItemFragmentVMProvider;
            public volatile n91<TimetableDetailActivityVM> timetableDetailActivityVMProvider;
            public volatile n91<TimetableEditActivityVM> timetableEditActivityVMProvider;
            public volatile n91<TimetableEditCustomWeekActivityVM> timetableEditCustomWeekActivityVMProvider;
            public volatile n91<TimetableFragmentVM> timetableFragmentVMProvider;
            public volatile n91<AboutAppActivityVM> aboutAppActivityVMProvider;
            public volatile n91<TimetableListActivityVM> timetableListActivityVMProvider;
            public volatile n91<TimetableWeekFragmentVM> timetableWeekFragmentVMProvider;
            public volatile n91<HomeworkDetailActivityVM> homeworkDetailActivityVMProvider;
            public volatile n91<HomeworkEditActivityVM> homeworkEditActivityVMProvider;
            public volatile n91<HomeworkEditImagesActivityVM> homeworkEditImagesActivityVMProvider;
            public volatile n91<HomeworkFragmentVM> homeworkFragmentVMProvider;
            /**
             * Same lazy-provider role as the fields above; it is read and written only by
             * getHomeworkListActivityVMProvider, even though its name differs from the others.
             */
            public volatile n91<HomeworkListActivityVM> homeworkListViewModel;
            /**
             * Read and written only by getLessonEditActivityVMProvider, following the same
             * null-then-store pattern as the other provider fields.
             */
            public volatile n91<LessonEditActivityVM> lessonEditViewModel;
            /**
             * Fixed at construction and shared by every view model this component creates. Two
             * view models built by the same component therefore receive the same handle object.
             */
            public final bf handle;

            /**
             * The handle is the only state supplied from outside. Every dependency other than the
             * handle is pulled through the two enclosing instances when a create method runs.
             */
            public ActivityViewModelComponent(bf handleParam) {
                handle = handleParam;
            }

            // Maps each view model's class name to its provider.
            @Override
            public Map<String, n91<ef>> a() {
                // The 61 given to j91.b equals the number of c calls below, one per view model
                // entry, from AboutAppActivityVM through WidgetsActivityVM. Adding or removing an
                // entry makes the two disagree unless this number is changed with it.
                j91 builder = j91.b(61);
                // Keys are string literals, not derived from the classes. Moving or renaming a
                // view model class leaves its key unchanged, and the map then no longer carries
                // that class's real name.
                builder.c("com.renmelor.timetableforstudents.app.u_activity.settings.about_app.AboutAppActivityVM",
                        getAboutAppActivityVMProvider());
                builder.c("com.renmelor.timetableforstudents.app.u_dialog.appcolor.AppColorPickerVM",
                        getAppColorPickerVmProvider());
                builder.c("com.renmelor.timetableforstudents.app.u_dialog.appdaycustomweek.AppDayCustomWeekPickerVM",
                        getAppDayCustomWeekPickerVmProvider());
                builder.c("com.renmelor.timetableforstudents.app.u_dialog.appdayweek.AppDayWeekPickerVM",
                        getAppDayWeekPickerVmProvider());
                builder.c("com.renmelor.timetableforstudents.app.u_dialog.appinputdialog.AppInputDialogVM",
                        getAppInputDialogVmProvider());
                builder.c("com.renmelor.timetableforstudents.app.u_dialog.applessondate.AppLessonDatePickerVM",
                        getAppLessonDatePickerVmProvider());
                builder.c("com.renmelor.timetableforstudents.app.u_activity.attend.edit.AttendEditActivityVM",
                        getAttendEditActivityVmProvider());
                builder.c("com.renmelor.timetableforstudents.app.u_activity.attend.list.AttendListActivityVM",
                        getAttendListActivityVmProvider());
                builder.c("com.renmelor.timetableforstudents.app.u_activity.main.fragments.statistic.fragments.attend.AttendStatisticFragmentVM",
                        getAttendStatisticFragmentVmProvider());
                builder.c("com.renmelor.timetableforstudents.app.u_activity.settings.color_display_priority.ColorDisplayPriorityActivityVM",
                        getColorDisplayPriorityActivityVmProvider());
                builder.c("com.renmelor.timetableforstudents.app.u_activity.settings.data.DataActivityVM",
                        getDataActivityVmProvider());
                builder.c("com.renmelor.timetableforstudents.app.u_activity.exam.edit.ExamEditActivityVM",
                        getExamEditActivityVmProvider());
                builder.c("com.renmelor.timetableforstudents.app.u_activity.exam_group.edit.ExamGroupEditActivityVM",
                        getExamGroupEditActivityVmProvider());
                builder.c("com.renmelor.timetableforstudents.app.u_activity.exam.list.ExamListActivityVM",
                        getExamListActivityVmProvider());
                builder.c("com.renmelor.timetableforstudents.app.u_activity.main.fragments.statistic.fragments.exam.ExamStatisticFragmentVM",
                        getExamStatisticFragmentVmProvider());
                builder.c("com.renmelor.timetableforstudents.app.u_activity.grade.edit.GradeEditActivityVM",
                        getGradeEditActivityVmProvider());
                builder.c("com.renmelor.timetableforstudents.app.u_activity.grade.list.GradeListActivityVM",
                        getGradeListActivityVmProvider());
                builder.c("com.renmelor.timetableforstudents.app.u_activity.grade_statistic.edit.GradeStatisticEditActivityVM",
                        getGradeStatisticEditActivityVmProvider());
                builder.c("com.renmelor.timetableforstudents.app.u_activity.main.fragments.statistic.fragments.grade.GradeStatisticFragmentVM",
                        getGradeStatisticFragmentVmProvider());
                builder.c("com.renmelor.timetableforstudents.app.u_activity.grade_statistic.list.GradeStatisticListActivityVM",
                        getGradeStatisticListActivityVmProvider());
                builder.c("com.renmelor.timetableforstudents.app.u_activity.settings.help.HelpActivityVM",
                        getHelpActivityVmProvider());
                builder.c("com.renmelor.timetableforstudents.app.u_activity.homework.detail.HomeworkDetailActivityVM",
                        getHomeworkDetailActivityVMProvider());
                builder.c("com.renmelor.timetableforstudents.app.u_activity.homework.edit.HomeworkEditActivityVM",
                        getHomeworkEditActivityVMProvider());
                builder.c("com.renmelor.timetableforstudents.app.u_activity.homework.edit_images.HomeworkEditImagesActivityVM",
                        getHomeworkEditImagesActivityVMProvider());
                builder.c("com.renmelor.timetableforstudents.app.u_activity.main.fragments.homework.HomeworkFragmentVM",
                        getHomeworkFragmentVMProvider());
                builder.c("com.renmelor.timetableforstudents.app.u_activity.homework.list.HomeworkListActivityVM",
                        getHomeworkListActivityVMProvider());
                builder.c("com.renmelor.timetableforstudents.app.u_activity.lesson.edit.LessonEditActivityVM",
                        getLessonEditActivityVMProvider());
                builder.c("com.renmelor.timetableforstudents.app.u_activity.lesson.list.LessonListActivityVM",
                        getLessonListActivityVmProvider());
                builder.c("com.renmelor.timetableforstudents.app.u_activity.main.fragments.lists.ListsFragmentVM",
                        getListsFragmentVmProvider());
                builder.c("com.renmelor.timetableforstudents.app.u_activity.main.MainActivityVM",
                        getMainActivityVmProvider());
                builder.c("com.renmelor.timetableforstudents.app.u_activity.note.edit.NoteEditActivityVM",
                        getNoteEditActivityVmProvider());
                builder.c("com.renmelor.timetableforstudents.app.u_activity.note.lesson_list.NoteLessonListActivityVM",
                        getNoteLessonListActivityVmProvider());
                builder.c("com.renmelor.timetableforstudents.app.u_activity.note.list.NoteListActivityVM",
                        getNoteListActivityVmProvider());
                builder.c("com.renmelor.timetableforstudents.app.u_activity.settings.notifications.NotificationsActivityVM",
                        getNotificationsActivityVmProvider());
                builder.c("com.renmelor.timetableforstudents.app.u_activity.room.edit.RoomEditActivityVM",
                        getRoomEditActivityVmProvider());
                builder.c("com.renmelor.timetableforstudents.app.u_activity.room.list.RoomListActivityVM",
                        getRoomListActivityVmProvider());
                builder.c("com.renmelor.timetableforstudents.app.u_activity.main.fragments.settings.SettingsFragmentVM",
                        getSettingsFragmentVmProvider());
                builder.c("com.renmelor.timetableforstudents.app.u_activity.settings.statistic.StatisticActivityVM",
                        getStatisticActivityVmProvider());
                builder.c("com.renmelor.timetableforstudents.app.u_activity.main.fragments.statistic.StatisticFragmentVM",
                        getStatisticFragmentVmProvider());
                builder.c("com.renmelor.timetableforstudents.app.u_activity.teacher.edit.TeacherEditActivityVM",
                        getTeacherEditActivityVmProvider());
                builder.c("com.renmelor.timetableforstudents.app.u_activity.teacher.list.TeacherListActivityVM",
                        getTeacherListActivityVmProvider());
                builder.c("com.renmelor.timetableforstudents.app.u_activity.settings.theme.ThemeActivityVM",
                        getThemeActivityVmProvider());
                builder.c("com.renmelor.timetableforstudents.app.u_activity.settings.theme_detail.ThemeDetailActivityVM",
                        getThemeDetailActivityVmProvider());
                builder.c("com.renmelor.timetableforstudents.app.u_activity.time.edit.TimeEditActivityVM",
                        getTimeEditActivityVmProvider());
                builder.c("com.renmelor.timetableforstudents.app.u_activity.time.list.TimeListActivityVM",
                        getTimeListActivityVmProvider());
                builder.c("com.renmelor.timetableforstudents.app.u_activity.timetable.class_list.TimetableClassListActivityVM",
                        getTimetableClassListActivityVmProvider());
                builder.c("com.renmelor.timetableforstudents.app.u_activity.main.fragments.timetable.fragments.day.TimetableDayFragmentVM",
                        getTimetableDayFragmentVmProvider());
                builder.c("com.renmelor.timetableforstudents.app.u_activity.main.fragments.timetable.fragments.day.fragments.TimetableDayItemFragmentVM",
                        getTimetableDayItemFragmentVMProvider());
                builder.c("com.renmelor.timetableforstudents.app.u_activity.timetable.detail.TimetableDetailActivityVM",
                        getTimetableDetailActivityVMProvider());
                builder.c("com.renmelor.timetableforstudents.app.u_activity.timetable.edit.TimetableEditActivityVM",
                        getTimetableEditActivityVMProvider());
                builder.c("com.renmelor.timetableforstudents.app.u_activity.timetable.edit_custom_week.TimetableEditCustomWeekActivityVM",
                        getTimetableEditCustomWeekActivityVMProvider());
                builder.c("com.renmelor.timetableforstudents.app.u_activity.main.fragments.timetable.TimetableFragmentVM",
                        getTimetableFragmentVMProvider());
                builder.c("com.renmelor.timetableforstudents.app.u_activity.timetable.list.TimetableListActivityVM",
                        getTimetableListActivityVMProvider());
                builder.c("com.renmelor.timetableforstudents.app.u_activity.settings.timetable_settings.TimetableSettingsActivityVM",
                        getTimetableSettingsActivityVmProvider());
                builder.c("com.renmelor.timetableforstudents.app.u_activity.main.fragments.timetable.fragments.week.TimetableWeekFragmentVM",
                        getTimetableWeekFragmentVmProvider());
                builder.c("com.renmelor.timetableforstudents.app.u_activity.type.edit.TypeEditActivityVM",
                        getTypeEditActivityVmProvider());
                builder.c("com.renmelor.timetableforstudents.app.u_activity.type.list.TypeListActivityVM",
                        getTypeListActivityVmProvider());
                builder.c("com.renmelor.timetableforstudents.app.u_activity.weekend.edit.WeekendEditActivityVM",
                        getWeekendEditActivityVmProvider());
                builder.c("com.renmelor.timetableforstudents.app.u_activity.weekend.list.WeekendListActivityVM",
                        getWeekendListActivityVmProvider());
                builder.c("com.renmelor.timetableforstudents.app.u_activity.settings.weeks_names.WeeksNamesActivityVM",
                        getWeeksNamesActivityVmProvider());
                builder.c("com.renmelor.timetableforstudents.app.u_activity.settings.widgets.WidgetsActivityVM",
                        getWidgetsActivityVmProvider());
                // Each call builds a new map, but the provider getters cache their results, so
                // repeated calls put the same provider objects into fresh maps.
                return builder.a();
            }

            /**
             * Builds a new instance on each call from the handle, the time formatter, the homework
             * repository and the retained helper. Nothing here caches the view model itself; only
             * the provider wrapping it is cached.
             */
            public final HomeworkDetailActivityVM createHomeworkDetailActivityVM() {
                return new HomeworkDetailActivityVM(handle, AppComponent.this.getITimeFormatterHelper(),
                        AppComponent.getHomeworkRepository(AppComponent.this),
                        ActivityRetainedComponent.provideRetainedHelper(ActivityRetainedComponent.this));
            }

            /**
             * Pulls nine dependencies through AppComponent and one through the retained component.
             * The argument order must match the TimetableDayItemFragmentVM constructor, because
             * several arguments are repositories that sit side by side.
             */
            public final TimetableDayItemFragmentVM createTimetableDayItemFragmentVM() {
                return new TimetableDayItemFragmentVM(handle, AppComponent.getTimetableRepository(AppComponent.this),
                        AppComponent.getTimeRepository(AppComponent.this), AppComponent.getRoomRepository(AppComponent.this),
                        AppComponent.getTeacherRepository(AppComponent.this), AppComponent.getDateTimeHelper(AppComponent.this),
                        AppComponent.getTypeRepository(AppComponent.this), AppComponent.getWeekendRepository(AppComponent.this),
                        AppComponent.getWeekNameRepository(AppComponent.this),
                        ActivityRetainedComponent.provideRetainedHelper(ActivityRetainedComponent.this));
            }

            /**
             * Needs only the theme helper and the retained helper besides the handle, making it
             * one of the lightest view models built here.
             */
            public final AboutAppActivityVM createAboutAppActivityVM() {
                return new AboutAppActivityVM(handle, AppComponent.getThemeHelper(AppComponent.this),
                        ActivityRetainedComponent.provideRetainedHelper(ActivityRetainedComponent.this));
            }

            /**
             * Reads the volatile field once into a local so the null test and the return use the
             * same reference. The first call creates the provider and stores it, and later calls
             * return the stored one.
             */
            public final n91<HomeworkDetailActivityVM> getHomeworkDetailActivityVMProvider() {
                n91 localProvider = homeworkDetailActivityVMProvider;
                if (localProvider == null) {
                    // The number 21 is this view model's zero-based position in the map a()
                    // builds. Every getter shown follows that correspondence, with
                    // AboutAppActivityVM at 0 and TimetableListActivityVM at 52.
                    localProvider = new SwitchingProvider<>(21);
                    homeworkDetailActivityVMProvider = localProvider;
                }
                return localProvider;
            }

            /**
             * Same lazy pattern as the other getters: one volatile read, creation on null, then a
             * store.
             */
            public final n91<TimetableDayItemFragmentVM> getTimetableDayItemFragmentVMProvider() {
                n91 localProvider = timetableDayItemFragmentVMProvider;
                if (localProvider == null) {
                    // 47 is the zero-based index of TimetableDayItemFragmentVM in a(). It sits
                    // after TimetableDayFragmentVM at 46, so the numbers follow the map order, not
                    // the order of the fields.
                    localProvider = new SwitchingProvider<>(47);
                    timetableDayItemFragmentVMProvider = localProvider;
                }
                return localProvider;
            }

            /**
             * Reads the cached field once, creates the provider only when it is still null, and
             * hands back the local copy.
             */
            public final n91<AboutAppActivityVM> getAboutAppActivityVMProvider() {
                n91 localProvider = aboutAppActivityVMProvider;
                if (localProvider == null) {
                    // Index 0 because AboutAppActivityVM is the first entry a() puts into its map.
                    localProvider = new SwitchingProvider<>(0);
                    aboutAppActivityVMProvider = localProvider;
                }
                return localProvider;
            }

            /**
             * Takes eleven constructor arguments, mixing settings, repositories, file and image
             * helpers and the widget updater. Swapping two arguments of the same type would not be
             * caught here, so the order must track the HomeworkEditActivityVM constructor exactly.
             */
            public final HomeworkEditActivityVM createHomeworkEditActivityVM() {
                return new HomeworkEditActivityVM(handle, AppComponent.getAppSettings(AppComponent.this),
                        AppComponent.this.getITimeFormatterHelper(), AppComponent.getLessonRepository(AppComponent.this),
                        AppComponent.getFileStore(AppComponent.this), AppComponent.getHomeworkRepository(AppComponent.this),
                        AppComponent.getImageHelper(AppComponent.this),
                        ActivityRetainedComponent.provideRetainedHelper(ActivityRetainedComponent.this),
                        AppComponent.getColorRepository(AppComponent.this), AppComponent.getTimetableRepository(AppComponent.this),
                        AppComponent.getWidgetUpdater(AppComponent.this));
            }

            /**
             * Takes the widest set of dependencies shown, spanning formatting, drawable, settings,
             * date-time and six repositories. Every one is fetched anew from the enclosing
             * components on each call.
             */
            public final TimetableDetailActivityVM createTimetableDetailActivityVM() {
                return new TimetableDetailActivityVM(handle, AppComponent.this.getITimeFormatterHelper(),
                        AppComponent.getTimetableDetailHelper(AppComponent.this), AppComponent.this.getDrawableHelper(),
                        AppComponent.getAppSettings(AppComponent.this), AppComponent.getTimetableRepository(AppComponent.this),
                        AppComponent.getHomeworkRepository(AppComponent.this), AppComponent.getDateTimeHelper(AppComponent.this),
                        AppComponent.getTimeRepository(AppComponent.this), AppComponent.getTeacherRepository(AppComponent.this),
                        AppComponent.getRoomRepository(AppComponent.this), AppComponent.getNoteRepository(AppComponent.this),
                        ActivityRetainedComponent.provideRetainedHelper(ActivityRetainedComponent.this));
            }

            /**
             * Lazily builds and caches the HomeworkEditActivityVM provider in its volatile field.
             */
            public final n91<HomeworkEditActivityVM> getHomeworkEditActivityVMProvider() {
                n91 localProvider = homeworkEditActivityVMProvider;
                if (localProvider == null) {
                    // 22 is HomeworkEditActivityVM's position in a(), right after
                    // HomeworkDetailActivityVM at 21.
                    localProvider = new SwitchingProvider<>(22);
                    homeworkEditActivityVMProvider = localProvider;
                }
                return localProvider;
            }

            /**
             * Single volatile read, create on null, store, return; a later call returns the
             * provider made the first time.
             */
            public final n91<TimetableDetailActivityVM> getTimetableDetailActivityVMProvider() {
                n91 localProvider = timetableDetailActivityVMProvider;
                if (localProvider == null) {
                    // 48 is TimetableDetailActivityVM's position in a(), right after
                    // TimetableDayItemFragmentVM at 47.
                    localProvider = new SwitchingProvider<>(48);
                    timetableDetailActivityVMProvider = localProvider;
                }
                return localProvider;
            }

            /**
             * Needs nothing from AppComponent: only the handle and the retained helper are passed.
             */
            public final HomeworkEditImagesActivityVM createHomeworkEditImagesActivityVM() {
                return new HomeworkEditImagesActivityVM(handle,
                        ActivityRetainedComponent.provideRetainedHelper(ActivityRetainedComponent.this));
            }

            /**
             * Besides the handle and the retained helper, it draws fourteen dependencies from
             * AppComponent, including the validator, widget updater and lesson notifier. Their
             * order must follow the TimetableEditActivityVM constructor.
             */
            public final TimetableEditActivityVM createTimetableEditActivityVM() {
                return new TimetableEditActivityVM(handle, AppComponent.getIOptionsHelper(AppComponent.this),
                        AppComponent.this.getDrawableHelper(), AppComponent.this.getITimeFormatterHelper(),
                        AppComponent.getAppSettings(AppComponent.this), AppComponent.getColorRepository(AppComponent.this),
                        AppComponent.getRoomRepository(AppComponent.this), AppComponent.getTimeRepository(AppComponent.this),
                        AppComponent.getTimetableRepository(AppComponent.this), AppComponent.getLessonRepository(AppComponent.this),
                        AppComponent.getTimetableEditHelper(AppComponent.this), AppComponent.getTimetableValidator(AppComponent.this),
                        AppComponent.getWidgetUpdater(AppComponent.this), AppComponent.getLessonNotifier(AppComponent.this),
                        ActivityRetainedComponent.provideRetainedHelper(ActivityRetainedComponent.this));
            }

            /**
             * Creates the HomeworkEditImagesActivityVM provider on first call and returns the
             * stored one afterwards.
             */
            public final n91<HomeworkEditImagesActivityVM> getHomeworkEditImagesActivityVMProvider() {
                n91 localProvider = homeworkEditImagesActivityVMProvider;
                if (localProvider == null) {
                    // 23 is HomeworkEditImagesActivityVM's position in a(), following
                    // HomeworkEditActivityVM at 22.
                    localProvider = new SwitchingProvider<>(23);
                    homeworkEditImagesActivityVMProvider = localProvider;
                }
                return localProvider;
            }

            /**
             * Same lazy pattern, tied to timetableEditActivityVMProvider.
             */
            public final n91<TimetableEditActivityVM> getTimetableEditActivityVMProvider() {
                n91 localProvider = timetableEditActivityVMProvider;
                if (localProvider == null) {
                    // 49 is TimetableEditActivityVM's position in a(), following
                    // TimetableDetailActivityVM at 48.
                    localProvider = new SwitchingProvider<>(49);
                    timetableEditActivityVMProvider = localProvider;
                }
                return localProvider;
            }

            /**
             * Combines app settings and the homework repository with the handle and the retained
             * helper into a new fragment view model on each call.
             */
            public final HomeworkFragmentVM createHomeworkFragmentVM() {
                return new HomeworkFragmentVM(handle, AppComponent.getAppSettings(AppComponent.this),
                        AppComponent.getHomeworkRepository(AppComponent.this),
                        ActivityRetainedComponent.provideRetainedHelper(ActivityRetainedComponent.this));
            }

            /**
             * Gets the custom week helper through an instance getter on AppComponent rather than
             * one of the static getters that take AppComponent.this.
             */
            public final TimetableEditCustomWeekActivityVM createTimetableEditCustomWeekActivityVM() {
                return new TimetableEditCustomWeekActivityVM(handle, AppComponent.this.getCustomWeekHelper(),
                        ActivityRetainedComponent.provideRetainedHelper(ActivityRetainedComponent.this));
            }

            /**
             * Caches the HomeworkFragmentVM provider after the first call.
             */
            public final n91<HomeworkFragmentVM> getHomeworkFragmentVMProvider() {
                n91 localProvider = homeworkFragmentVMProvider;
                if (localProvider == null) {
                    // 24 is HomeworkFragmentVM's position in a(), following
                    // HomeworkEditImagesActivityVM at 23.
                    localProvider = new SwitchingProvider<>(24);
                    homeworkFragmentVMProvider = localProvider;
                }
                return localProvider;
            }

            /**
             * Creates the provider once and keeps it in timetableEditCustomWeekActivityVMProvider
             * for later calls.
             */
            public final n91<TimetableEditCustomWeekActivityVM> getTimetableEditCustomWeekActivityVMProvider() {
                n91 localProvider = timetableEditCustomWeekActivityVMProvider;
                if (localProvider == null) {
                    // 50 is TimetableEditCustomWeekActivityVM's position in a(), following
                    // TimetableEditActivityVM at 49.
                    localProvider = new SwitchingProvider<>(50);
                    timetableEditCustomWeekActivityVMProvider = localProvider;
                }
                return localProvider;
            }

            /**
             * Needs only the homework repository besides the handle and the retained helper.
             */
            public final HomeworkListActivityVM createHomeworkListActivityVM() {
                return new HomeworkListActivityVM(handle, AppComponent.getHomeworkRepository(AppComponent.this),
                        ActivityRetainedComponent.provideRetainedHelper(ActivityRetainedComponent.this));
            }

            /**
             * Combines the week counter, timetable settings and snack bar helpers with the
             * timetable repository. It is one of the few create methods that also pulls in view
             * utilities.
             */
            public final TimetableFragmentVM createTimetableFragmentVM() {
                return new TimetableFragmentVM(handle, AppComponent.this.getCustomWeekHelper(),
                        AppComponent.getIOptionsHelper(AppComponent.this), AppComponent.getWeekCounter(AppComponent.this),
                        AppComponent.getTimetableRepository(AppComponent.this), AppComponent.getAppSettings(AppComponent.this),
                        AppComponent.this.getTimetableSettingsHelper(),
                        ActivityRetainedComponent.provideRetainedHelper(ActivityRetainedComponent.this),
                        AppComponent.getSnackBarHelper(AppComponent.this), AppComponent.getISnackBarAction(AppComponent.this),
                        AppComponent.getIViewUtils(AppComponent.this));
            }

            /**
             * Stores into homeworkListViewModel, the one field whose name does not end in
             * Provider, but the logic matches the other getters.
             */
            public final n91<HomeworkListActivityVM> getHomeworkListActivityVMProvider() {
                n91 localProvider = homeworkListViewModel;
                if (localProvider == null) {
                    // 25 is HomeworkListActivityVM's position in a(), following HomeworkFragmentVM
                    // at 24.
                    localProvider = new SwitchingProvider<>(25);
                    homeworkListViewModel = localProvider;
                }
                return localProvider;
            }

            /**
             * Caches the TimetableFragmentVM provider on first use.
             */
            public final n91<TimetableFragmentVM> getTimetableFragmentVMProvider() {
                n91 localProvider = timetableFragmentVMProvider;
                if (localProvider == null) {
                    // 51 is TimetableFragmentVM's position in a(), following
                    // TimetableEditCustomWeekActivityVM at 50.
                    localProvider = new SwitchingProvider<>(51);
                    timetableFragmentVMProvider = localProvider;
                }
                return localProvider;
            }

            /**
             * Passes the retained helper third, before the color repository, so this constructor's
             * argument order differs from the methods that put the helper last.
             */
            public final LessonEditActivityVM createLessonEditActivityVM() {
                return new LessonEditActivityVM(handle, AppComponent.getLessonRepository(AppComponent.this),
                        AppComponent.this.getDrawableHelper(),
                        ActivityRetainedComponent.provideRetainedHelper(ActivityRetainedComponent.this),
                        AppComponent.getColorRepository(AppComponent.this));
            }

            /**
             * Uses the same six repositories as createTimetableDayItemFragmentVM, except the
             * teacher repository and the date-time helper.
             */
            public final TimetableListActivityVM createTimetableListActivityVM() {
                return new TimetableListActivityVM(handle, AppComponent.getTimetableRepository(AppComponent.this),
                        AppComponent.getTimeRepository(AppComponent.this), AppComponent.getRoomRepository(AppComponent.this),
                        AppComponent.getTypeRepository(AppComponent.this), AppComponent.getWeekendRepository(AppComponent.this),
                        AppComponent.getWeekNameRepository(AppComponent.this),
                        ActivityRetainedComponent.provideRetainedHelper(ActivityRetainedComponent.this));
            }

            /**
             * Stores into lessonEditViewModel; otherwise identical to the other lazy getters.
             */
            public final n91<LessonEditActivityVM> getLessonEditActivityVMProvider() {
                n91 localProvider = lessonEditViewModel;
                if (localProvider == null) {
                    // 26 is LessonEditActivityVM's position in a(), following
                    // HomeworkListActivityVM at 25.
                    localProvider = new SwitchingProvider<>(26);
                    lessonEditViewModel = localProvider;
                }
                return localProvider;
            }

            /**
             * Caches the TimetableListActivityVM provider after the first call.
             */
            public final n91<TimetableListActivityVM> getTimetableListActivityVMProvider() {
                n91 localProvider = timetableListActivityVMProvider;
                if (localProvider == null) {
                    // 52 is TimetableListActivityVM's position in a(), following
                    // TimetableFragmentVM at 51.
                    localProvider = new SwitchingProvider<>(52);
                    timetableListActivityVMProvider = localProvider;
                }
                return localProvider;
            }

            /**
             * The only create method shown that passes no retained helper: it builds the picker
             * from the handle, the theme and the color palette alone.
             */
            public final AppColorPickerVM createAppColorPickerVM() {
                return new AppColorPickerVM(handle, AppComponent.this.getITheme(),
                        AppComponent.getColorPalette(AppComponent.this));
            }

            /**
             * Needs only the lesson repository besides the handle and the retained helper.
             */
            public final LessonListActivityVM createLessonListActivityVM() {
                return new LessonListActivityVM(handle, AppComponent.getLessonRepository(AppComponent.this),
                        ActivityRetainedComponent.provideRetainedHelper(ActivityRetainedComponent.this));
            }

            /**
             * Draws the week counter, timetable settings store and helper, custom week helper,
             * time formatter and reminder helper from AppComponent, then adds the retained helper
             * last.
             */
            public final TimetableSettingsActivityVM createTimetableSettingsActivityVM() {
                return new TimetableSettingsActivityVM(handle, AppComponent.getIOptionsHelper(AppComponent.this),
                        AppComponent.getWeekCounter(AppComponent.this), AppComponent.getTimetableSettingsStore(AppComponent.this),
                        AppComponent.this.getTimetableSettingsHelper(), AppComponent.getAppSettings(AppComponent.this),
                        AppComponent.this.getCustomWeekHelper(), AppComponent.this.getITimeFormatterHelper(),
                        AppComponent.getReminderHelper(AppComponent.this),
                        ActivityRetainedComponent.provideRetainedHelper(ActivityRetainedComponent.this));
            }
        }
    }
}
