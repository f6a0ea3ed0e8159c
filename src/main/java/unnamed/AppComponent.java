/*
 * Builds the app's object graph over one ApplicationContextModule and keeps each shared object in
 * its own volatile slot. A slot is filled on first request, using double-checked locking on that
 * slot's MemoizedSentinel. Getters call each other, so one request builds its whole chain: a
 * repository asks for its interactor, the interactor asks for its DAO, and the DAO creates AppDB.
 * Inner components narrow the scope: a retained one holds a ResultRouter per activity, an activity
 * one injects screens, fragments and views, a view-model one builds view models by class name, and
 * a service one fills the widget list services.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import android.view.View;
import com.renmelor.timetableforstudents.app.u_view.AppFloatingTextView;
import com.renmelor.timetableforstudents.app.u_view.FloatingConstraintLayout;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.net.Uri;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.renmelor.timetableforstudents.App;
import com.renmelor.timetableforstudents.app.u_activity.attend.edit.AttendEditActivity;
import com.renmelor.timetableforstudents.app.u_activity.attend.edit.AttendEditActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.attend.list.AttendListActivity;
import com.renmelor.timetableforstudents.app.u_activity.attend.list.AttendListActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.exam.list.ExamListActivity;
import com.renmelor.timetableforstudents.app.u_activity.exam.list.ExamListActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.grade_statistic.list.GradeStatisticListActivity;
import com.renmelor.timetableforstudents.app.u_activity.main.fragments.statistic.StatisticFragmentVM;
import com.renmelor.timetableforstudents.app.u_activity.main.fragments.statistic.fragments.attend.AttendStatisticFragmentVM;
import com.renmelor.timetableforstudents.app.u_activity.main.fragments.statistic.fragments.exam.ExamStatisticFragmentVM;
import com.renmelor.timetableforstudents.app.u_activity.main.fragments.statistic.fragments.grade.GradeStatisticFragmentVM;
import com.renmelor.timetableforstudents.app.u_activity.grade_statistic.list.GradeStatisticListActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.grade.edit.GradeEditActivity;
import com.renmelor.timetableforstudents.app.u_activity.grade.edit.GradeEditActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.grade.list.GradeListActivity;
import com.renmelor.timetableforstudents.app.u_activity.grade.list.GradeListActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.time.edit.TimeEditActivity;
import com.renmelor.timetableforstudents.app.u_activity.time.edit.TimeEditActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.time.list.TimeListActivity;
import com.renmelor.timetableforstudents.app.u_activity.time.list.TimeListActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.exam.edit.ExamEditActivity;
import com.renmelor.timetableforstudents.app.u_activity.exam.edit.ExamEditActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.exam_group.edit.ExamGroupEditActivity;
import com.renmelor.timetableforstudents.app.u_activity.grade_statistic.edit.GradeStatisticEditActivity;
import com.renmelor.timetableforstudents.app.u_activity.grade_statistic.edit.GradeStatisticEditActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.exam_group.edit.ExamGroupEditActivityVM;
import com.renmelor.timetableforstudents.a_service.broadcast_receiver.AppBroadcastReceiver;
import com.renmelor.timetableforstudents.a_service.widget.day_timetable_widget.DayTimetableProvider;
import com.renmelor.timetableforstudents.a_service.widget.day_timetable_widget.DayTimetableRemoteViewService;
import com.renmelor.timetableforstudents.a_service.widget.week_timetable_widget.WeekTimetableProvider;
import com.renmelor.timetableforstudents.a_service.widget.week_timetable_widget.WeekTimetableRemoteViewService;
import com.renmelor.timetableforstudents.a_service.broadcast_receiver.LocalBroadcastReceiver;
import com.renmelor.timetableforstudents.d_core.db.AppDB;
import com.renmelor.timetableforstudents.d_interactor.try_catch.AppTryCatchHelper;
import com.renmelor.timetableforstudents.app.u_activity.main.MainActivity;
import com.renmelor.timetableforstudents.app.u_activity.homework.detail.HomeworkDetailActivity;
import com.renmelor.timetableforstudents.app.u_activity.homework.detail.HomeworkDetailActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.homework.edit.HomeworkEditActivity;
import com.renmelor.timetableforstudents.app.u_activity.homework.edit.HomeworkEditActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.homework.edit_images.HomeworkEditImagesActivity;
import com.renmelor.timetableforstudents.app.u_activity.homework.edit_images.HomeworkEditImagesActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.homework.list.HomeworkListActivity;
import com.renmelor.timetableforstudents.app.u_activity.homework.list.HomeworkListActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.main.fragments.homework.HomeworkFragmentVM;
import com.renmelor.timetableforstudents.app.u_activity.main.MainActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.main.fragments.settings.SettingsFragmentVM;
import com.renmelor.timetableforstudents.app.u_activity.main.fragments.lists.ListsFragmentVM;
import com.renmelor.timetableforstudents.app.u_activity.main.fragments.timetable.TimetableFragmentVM;
import com.renmelor.timetableforstudents.app.u_activity.main.fragments.timetable.fragments.day.TimetableDayFragmentVM;
import com.renmelor.timetableforstudents.app.u_activity.main.fragments.timetable.fragments.day.fragments.TimetableDayItemFragmentVM;
import com.renmelor.timetableforstudents.app.u_activity.main.fragments.timetable.fragments.week.TimetableWeekFragmentVM;
import com.renmelor.timetableforstudents.app.u_activity.timetable.class_list.TimetableClassListActivity;
import com.renmelor.timetableforstudents.app.u_activity.timetable.class_list.TimetableClassListActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.timetable.list.TimetableListActivity;
import com.renmelor.timetableforstudents.app.u_activity.timetable.list.TimetableListActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.settings.about_app.AboutAppActivity;
import com.renmelor.timetableforstudents.app.u_activity.settings.about_app.AboutAppActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.settings.color_display_priority.ColorDisplayPriorityActivity;
import com.renmelor.timetableforstudents.app.u_activity.settings.color_display_priority.ColorDisplayPriorityActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.settings.help.HelpActivity;
import com.renmelor.timetableforstudents.app.u_activity.settings.timetable_settings.TimetableSettingsActivity;
import com.renmelor.timetableforstudents.app.u_activity.settings.timetable_settings.TimetableSettingsActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.settings.theme.ThemeActivity;
import com.renmelor.timetableforstudents.app.u_activity.settings.theme.ThemeActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.settings.theme_detail.ThemeDetailActivity;
import com.renmelor.timetableforstudents.app.u_activity.settings.theme_detail.ThemeDetailActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.settings.weeks_names.WeeksNamesActivity;
import com.renmelor.timetableforstudents.app.u_activity.settings.weeks_names.WeeksNamesActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.settings.help.HelpActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.settings.notifications.NotificationsActivity;
import com.renmelor.timetableforstudents.app.u_activity.settings.notifications.NotificationsActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.settings.statistic.StatisticActivity;
import com.renmelor.timetableforstudents.app.u_dialog.appinputdialog.AppInputDialogVM;
import com.renmelor.timetableforstudents.app.u_dialog.appcolor.AppColorPickerVM;
import com.renmelor.timetableforstudents.app.u_dialog.appdayweek.AppDayWeekPickerVM;
import com.renmelor.timetableforstudents.app.u_dialog.applessondate.AppLessonDatePickerVM;
import com.renmelor.timetableforstudents.app.u_dialog.appdaycustomweek.AppDayCustomWeekPickerVM;
import com.renmelor.timetableforstudents.app.u_activity.timetable.detail.TimetableDetailActivity;
import com.renmelor.timetableforstudents.app.u_activity.timetable.detail.TimetableDetailActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.timetable.edit.TimetableEditActivity;
import com.renmelor.timetableforstudents.app.u_activity.timetable.edit.TimetableEditActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.timetable.edit_custom_week.TimetableEditCustomWeekActivity;
import com.renmelor.timetableforstudents.app.u_activity.timetable.edit_custom_week.TimetableEditCustomWeekActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.settings.statistic.StatisticActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.settings.widgets.WidgetsActivity;
import com.renmelor.timetableforstudents.app.u_activity.settings.widgets.WidgetsActivityVM;
import com.renmelor.timetableforstudents.app.u_base.activity.BaseActivity;
import com.renmelor.timetableforstudents.app.u_activity.settings.data.DataActivity;
import com.renmelor.timetableforstudents.app.u_activity.note.edit.NoteEditActivity;
import com.renmelor.timetableforstudents.app.u_activity.note.edit.NoteEditActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.note.lesson_list.NoteLessonListActivity;
import com.renmelor.timetableforstudents.app.u_activity.note.lesson_list.NoteLessonListActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.note.list.NoteListActivity;
import com.renmelor.timetableforstudents.app.u_activity.note.list.NoteListActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.weekend.edit.WeekendEditActivity;
import com.renmelor.timetableforstudents.app.u_activity.room.edit.RoomEditActivity;
import com.renmelor.timetableforstudents.app.u_activity.room.edit.RoomEditActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.room.list.RoomListActivity;
import com.renmelor.timetableforstudents.app.u_activity.room.list.RoomListActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.teacher.edit.TeacherEditActivity;
import com.renmelor.timetableforstudents.app.u_activity.teacher.edit.TeacherEditActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.teacher.list.TeacherListActivity;
import com.renmelor.timetableforstudents.app.u_activity.teacher.list.TeacherListActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.lesson.edit.LessonEditActivity;
import com.renmelor.timetableforstudents.app.u_activity.lesson.edit.LessonEditActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.lesson.list.LessonListActivity;
import com.renmelor.timetableforstudents.app.u_activity.lesson.list.LessonListActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.type.edit.TypeEditActivity;
import com.renmelor.timetableforstudents.app.u_activity.type.edit.TypeEditActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.type.list.TypeListActivity;
import com.renmelor.timetableforstudents.app.u_activity.type.list.TypeListActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.weekend.edit.WeekendEditActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.weekend.list.WeekendListActivity;
import com.renmelor.timetableforstudents.app.u_activity.weekend.list.WeekendListActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.settings.data.DataActivityVM;
import com.renmelor.timetableforstudents.b_base.helper.AppDataHelper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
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
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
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
     * Collects the one module the graph needs before any AppComponent exists. The rule lives in
     * one place: build refuses to run without a module, so no getter can later pass a null module
     * to provideContext.
     */
    public static final class Builder {
        /**
         * Stays null until setAppModule runs. Being public, it can also be assigned directly,
         * which skips the null check in setAppModule. The requirement check in build still rejects
         * a null value however it got there.
         */
        public ApplicationContextModule appModule;

        public Builder() {}

        /**
         * The module is checked for null before it is stored. If this is called more than once, the
         * last value set wins.
         */
        public Builder setAppModule(ApplicationContextModule appModule) {
            // Dagger's checkNotNull throws NullPointerException for null. A bad argument therefore
            // fails at the call site, not later inside the first getter that needs a Context.
            Preconditions.checkNotNull(appModule);
            this.appModule = appModule;
            // Returns the same builder, so the call chains straight into build().
            return this;
        }

        /**
         * The stored module, which may never have been set, is checked before the component is
         * constructed.
         */
        public CompositeCallbacks build() {
            // Throws IllegalStateException naming ApplicationContextModule while the field is
            // still null, which is the only state build rejects.
            Preconditions.checkBuilderRequirement(appModule, ApplicationContextModule.class);
            // Each call constructs a new component with every slot still holding its placeholder.
            // Two builds over the same module get separate AppDB objects, preferences objects and
            // managers, even though they wrap the same module object.
            return new AppComponent(appModule);
        }
    }

    // Lazily created scoped instances; a MemoizedSentinel value marks a slot that has not been filled yet.
    public volatile Object appWidgetUpdateManager = new MemoizedSentinel();

    /** Every context-based instance comes from this same module. */
    public final ApplicationContextModule appModule;

    /**
     * Only stores the module; nothing else is built here. Creating the component is cheap, and
     * each slot is paid for by the first getter that reaches it.
     */
    public AppComponent(ApplicationContextModule appModule) {
        this.appModule = appModule;
    }

    /**
     * Static entry to the builder; the same as calling new Builder() directly.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Implements the inherited hook for the application object by delegating to injectApp, whose
     * typed return lets direct callers keep using the injected App.
     */
    @Override
    public void inject(App app) {
        injectApp(app);
    }

    /**
     * Assigning the widget update manager builds it at once if its slot is empty. That build also
     * creates the widget preference interactor, both widget index interactors, their DAOs and the
     * AppDB, so injecting App creates the database object.
     */
    public final App injectApp(App app) {
        app.appWidgetUpdateManager = getAppWidgetUpdateManager();
        // Returns the same App instance it received, now with its field set.
        return app;
    }

    /**
     * The first read is unlocked so that, once the slot holds its instance, later calls skip
     * locking entirely. The lock is the placeholder object itself. Each slot was given its own
     * placeholder, so filling one slot never blocks another.
     */
    public final AppWidgetUpdateManager getAppWidgetUpdateManager() {
        Object instance = appWidgetUpdateManager;
        // Fast path: once filled, the slot holds the real object, and the method returns without
        // taking any lock. Only the first callers, while the slot still holds its placeholder, go
        // further.
        if (instance instanceof MemoizedSentinel) {
            // Threads that all saw the placeholder queue on it here. The first one in builds the
            // object, and the rest find it when they re-read the slot.
            synchronized (instance) {
                // Re-read under the lock, because another thread may have stored the instance
                // between the unlocked read and getting the lock. Building a second object there
                // would give two callers different managers from one component.
                Object current = appWidgetUpdateManager;
                if (current instanceof MemoizedSentinel) {
                    // Construction calls three other getters, and each may lock its own slot while
                    // this lock is held. None of them may call back into this getter: the lock is
                    // reentrant, so the same thread would get in, build a second manager, and the
                    // check below would fire.
                    current = new AppWidgetUpdateManagerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(appModule),
                            getWidgetPrefInteractor(), getWidgetDayIndexInteractor(), getWidgetWeekIndexInteractor());
                    // Dagger's reentrantCheck throws IllegalStateException when the slot was
                    // filled with a different object while this one was being built. That can
                    // happen only when construction re-entered this getter on the same thread. If
                    // the slot still holds the placeholder, the check passes and the new object is
                    // stored.
                    DoubleCheck.reentrantCheck(appWidgetUpdateManager, current);
                    // The volatile write publishes the finished object. Threads on the unlocked
                    // fast path then see it fully constructed, not half-built.
                    appWidgetUpdateManager = current;
                }
                // Whichever branch ran, instance now holds the object in the slot: the one just
                // built, or the one another thread stored first.
                instance = current;
            }
        }
        // The slot is typed Object so that it can also hold the placeholder, and this cast
        // restores the real type.
        return (AppWidgetUpdateManager) instance;
    }

    // Database and data layer
    // One AppDB per component, opened on first use; each DAO slot holds the DAO that AppDB made.
    public volatile Object database = new MemoizedSentinel();
    public volatile Object attendDao = new MemoizedSentinel();
    public volatile Object dateDao = new MemoizedSentinel();
    public volatile Object dayWeekDao = new MemoizedSentinel();
    public volatile Object examDao = new MemoizedSentinel();
    public volatile Object examGroupDao = new MemoizedSentinel();
    public volatile Object gradeDao = new MemoizedSentinel();
    public volatile Object gradeStatisticDao = new MemoizedSentinel();
    public volatile Object homeworkDao = new MemoizedSentinel();
    public volatile Object imageDao = new MemoizedSentinel();
    public volatile Object lessonDao = new MemoizedSentinel();
    public volatile Object noteDao = new MemoizedSentinel();
    public volatile Object roomDao = new MemoizedSentinel();
    public volatile Object teacherDao = new MemoizedSentinel();
    public volatile Object timeDao = new MemoizedSentinel();
    public volatile Object timetableDao = new MemoizedSentinel();
    public volatile Object typeDao = new MemoizedSentinel();
    public volatile Object weekendDao = new MemoizedSentinel();
    public volatile Object widgetDayIndexDao = new MemoizedSentinel();
    public volatile Object widgetWeekIndexDao = new MemoizedSentinel();
    // Errors the interactors catch, the interactors over the DAOs and the repositories over them.
    public volatile Object appTryCatchHelper = new MemoizedSentinel();
    /**
     * Interactor slots. Each interactor, once built, wraps one cached DAO and the shared
     * AppTryCatchHelper, and is then handed to every repository, view model and manager that asks
     * for it.
     */
    public volatile Object attendInteractor = new MemoizedSentinel();
    public volatile Object dateInteractor = new MemoizedSentinel();
    public volatile Object dayWeekInteractor = new MemoizedSentinel();
    public volatile Object examInteractor = new MemoizedSentinel();
    public volatile Object examGroupInteractor = new MemoizedSentinel();
    public volatile Object gradeInteractor = new MemoizedSentinel();
    public volatile Object homeworkInteractor = new MemoizedSentinel();
    public volatile Object imageInteractor = new MemoizedSentinel();
    public volatile Object lessonInteractor = new MemoizedSentinel();
    public volatile Object noteInteractor = new MemoizedSentinel();
    public volatile Object roomInteractor = new MemoizedSentinel();
    public volatile Object teacherInteractor = new MemoizedSentinel();
    public volatile Object timeInteractor = new MemoizedSentinel();
    public volatile Object timetableInteractor = new MemoizedSentinel();
    public volatile Object typeInteractor = new MemoizedSentinel();
    public volatile Object weekendInteractor = new MemoizedSentinel();
    public volatile Object widgetDayIndexInteractor = new MemoizedSentinel();
    public volatile Object widgetWeekIndexInteractor = new MemoizedSentinel();
    /**
     * Repository slots. Each repository here is built over one cached interactor plus some of the
     * app-wide managers. None keeps its own copy of them, so a manager reached from two
     * repositories is one object.
     */
    public volatile Object attendRepository = new MemoizedSentinel();
    public volatile Object noteRepository = new MemoizedSentinel();
    public volatile Object weekRepository = new MemoizedSentinel();
    public volatile Object dateRepository = new MemoizedSentinel();
    public volatile Object homeworkRepository = new MemoizedSentinel();
    public volatile Object lessonRepository = new MemoizedSentinel();
    public volatile Object teacherRepository = new MemoizedSentinel();
    public volatile Object weekendRepository = new MemoizedSentinel();
    public volatile Object roomLessonRepository = new MemoizedSentinel();
    public volatile Object timetableRepository = new MemoizedSentinel();
    /**
     * File helper slots: the string transformer and file storage built once are shared by both
     * file interactors below.
     */
    public volatile Object stringTransformer = new MemoizedSentinel();
    public volatile Object fileStorage = new MemoizedSentinel();
    public volatile Object databaseFileInteractor = new MemoizedSentinel();
    public volatile Object imageFileInteractor = new MemoizedSentinel();

    /**
     * Creates the one AppDB from the application context through its companion factory. Every DAO
     * getter calls this first, so the first DAO requested creates the database object. The request
     * may come directly or through an interactor, a repository or a manager. Example: a first
     * getNoteRepository call goes repository, then note interactor, then note DAO, then here.
     */
    public final AppDB getDatabase() {
        Object instance = database;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = database;
                if (current instanceof MemoizedSentinel) {
                    // Built with the application context rather than an activity's, so the
                    // database object is not tied to any screen's lifetime.
                    current = AppDB.companion.create(ApplicationContextModule_ProvideContextFactory.provideContext(appModule));
                    DoubleCheck.reentrantCheck(database, current);
                    database = current;
                }
                instance = current;
            }
        }
        return (AppDB) instance;
    }

    /**
     * Takes the attend DAO from the cached AppDB once and keeps that object; later calls never go
     * back to AppDB. In this class only getAttendInteractor asks for it.
     */
    public final AttendDao getAttendDao() {
        Object instance = attendDao;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = attendDao;
                if (current instanceof MemoizedSentinel) {
                    current = getDatabase().attendDao();
                    DoubleCheck.reentrantCheck(attendDao, current);
                    attendDao = current;
                }
                instance = current;
            }
        }
        return (AttendDao) instance;
    }

    /**
     * Date DAO, taken once from AppDB; its only consumer here is getDateInteractor.
     */
    public final DateDao getDateDao() {
        Object instance = dateDao;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = dateDao;
                if (current instanceof MemoizedSentinel) {
                    current = getDatabase().dateDao();
                    DoubleCheck.reentrantCheck(dateDao, current);
                    dateDao = current;
                }
                instance = current;
            }
        }
        return (DateDao) instance;
    }

    /**
     * Day-of-week DAO, taken once from AppDB for getDayWeekInteractor.
     */
    public final DayWeekDao getDayWeekDao() {
        Object instance = dayWeekDao;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = dayWeekDao;
                if (current instanceof MemoizedSentinel) {
                    current = getDatabase().dayWeekDao();
                    DoubleCheck.reentrantCheck(dayWeekDao, current);
                    dayWeekDao = current;
                }
                instance = current;
            }
        }
        return (DayWeekDao) instance;
    }

    /**
     * Exam DAO, taken once from AppDB; getExamInteractor is the only getter here that reads it.
     */
    public final ExamDao getExamDao() {
        Object instance = examDao;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = examDao;
                if (current instanceof MemoizedSentinel) {
                    current = getDatabase().examDao();
                    DoubleCheck.reentrantCheck(examDao, current);
                    examDao = current;
                }
                instance = current;
            }
        }
        return (ExamDao) instance;
    }

    /**
     * Exam group DAO for getExamGroupInteractor, taken once from AppDB.
     */
    public final ExamGroupDao getExamGroupDao() {
        Object instance = examGroupDao;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = examGroupDao;
                if (current instanceof MemoizedSentinel) {
                    current = getDatabase().examGroupDao();
                    DoubleCheck.reentrantCheck(examGroupDao, current);
                    examGroupDao = current;
                }
                instance = current;
            }
        }
        return (ExamGroupDao) instance;
    }

    /**
     * Grade DAO, taken once from AppDB and wrapped by getGradeInteractor.
     */
    public final GradeDao getGradeDao() {
        Object instance = gradeDao;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = gradeDao;
                if (current instanceof MemoizedSentinel) {
                    current = getDatabase().gradeDao();
                    DoubleCheck.reentrantCheck(gradeDao, current);
                    gradeDao = current;
                }
                instance = current;
            }
        }
        return (GradeDao) instance;
    }

    /**
     * Grade statistic DAO, returned as GradeStatisticDao2. Unlike the other DAOs it has no
     * interactor here. getGradeStatisticRepository and getAppDataHelper both take this object
     * directly, so no try-catch helper sits between them and the DAO.
     */
    public final GradeStatisticDao2 getGradeStatisticDao() {
        Object instance = gradeStatisticDao;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = gradeStatisticDao;
                if (current instanceof MemoizedSentinel) {
                    current = getDatabase().gradeStatisticDao();
                    DoubleCheck.reentrantCheck(gradeStatisticDao, current);
                    gradeStatisticDao = current;
                }
                instance = current;
            }
        }
        return (GradeStatisticDao2) instance;
    }

    /**
     * Homework DAO. Besides getHomeworkInteractor, getAppDataHelper takes it directly, so the
     * backup helper and the interactor hold the same object.
     */
    public final HomeworkDao getHomeworkDao() {
        Object instance = homeworkDao;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = homeworkDao;
                if (current instanceof MemoizedSentinel) {
                    current = getDatabase().homeworkDao();
                    DoubleCheck.reentrantCheck(homeworkDao, current);
                    homeworkDao = current;
                }
                instance = current;
            }
        }
        return (HomeworkDao) instance;
    }

    /**
     * Image DAO, taken once from AppDB for getImageInteractor.
     */
    public final ImageDao getImageDao() {
        Object instance = imageDao;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = imageDao;
                if (current instanceof MemoizedSentinel) {
                    current = getDatabase().imageDao();
                    DoubleCheck.reentrantCheck(imageDao, current);
                    imageDao = current;
                }
                instance = current;
            }
        }
        return (ImageDao) instance;
    }

    /**
     * Lesson DAO, taken once from AppDB for getLessonInteractor.
     */
    public final LessonDao getLessonDao() {
        Object instance = lessonDao;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = lessonDao;
                if (current instanceof MemoizedSentinel) {
                    current = getDatabase().lessonDao();
                    DoubleCheck.reentrantCheck(lessonDao, current);
                    lessonDao = current;
                }
                instance = current;
            }
        }
        return (LessonDao) instance;
    }

    /**
     * Note DAO, taken once from AppDB for getNoteInteractor.
     */
    public final NoteDao getNoteDao() {
        Object instance = noteDao;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = noteDao;
                if (current instanceof MemoizedSentinel) {
                    current = getDatabase().noteDao();
                    DoubleCheck.reentrantCheck(noteDao, current);
                    noteDao = current;
                }
                instance = current;
            }
        }
        return (NoteDao) instance;
    }

    /**
     * Room DAO for getRoomInteractor. The repository typed RoomDataDao sits on that interactor,
     * not on this DAO.
     */
    public final RoomDao getRoomDao() {
        Object instance = roomDao;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = roomDao;
                if (current instanceof MemoizedSentinel) {
                    current = getDatabase().roomDao();
                    DoubleCheck.reentrantCheck(roomDao, current);
                    roomDao = current;
                }
                instance = current;
            }
        }
        return (RoomDao) instance;
    }

    /**
     * Teacher DAO, taken once from AppDB for getTeacherInteractor.
     */
    public final TeacherDao getTeacherDao() {
        Object instance = teacherDao;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = teacherDao;
                if (current instanceof MemoizedSentinel) {
                    current = getDatabase().teacherDao();
                    DoubleCheck.reentrantCheck(teacherDao, current);
                    teacherDao = current;
                }
                instance = current;
            }
        }
        return (TeacherDao) instance;
    }

    /**
     * Lesson time DAO, taken once from AppDB for getTimeInteractor.
     */
    public final TimeDao getTimeDao() {
        Object instance = timeDao;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = timeDao;
                if (current instanceof MemoizedSentinel) {
                    current = getDatabase().timeDao();
                    DoubleCheck.reentrantCheck(timeDao, current);
                    timeDao = current;
                }
                instance = current;
            }
        }
        return (TimeDao) instance;
    }

    /**
     * Timetable DAO for getTimetableInteractor. That interactor in turn feeds the timetable
     * repository, the backup helper and two alarm-driven managers.
     */
    public final TimetableDao getTimetableDao() {
        Object instance = timetableDao;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = timetableDao;
                if (current instanceof MemoizedSentinel) {
                    current = getDatabase().timetableDao();
                    DoubleCheck.reentrantCheck(timetableDao, current);
                    timetableDao = current;
                }
                instance = current;
            }
        }
        return (TimetableDao) instance;
    }

    /**
     * Type DAO. getTypeInteractor wraps it, and createHomeworkEditActivityVm also takes it
     * directly, bypassing the interactor.
     */
    public final TypeDao getTypeDao() {
        Object instance = typeDao;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = typeDao;
                if (current instanceof MemoizedSentinel) {
                    current = getDatabase().typeDao();
                    DoubleCheck.reentrantCheck(typeDao, current);
                    typeDao = current;
                }
                instance = current;
            }
        }
        return (TypeDao) instance;
    }

    /**
     * Weekend DAO, taken once from AppDB for getWeekendInteractor.
     */
    public final WeekendDao getWeekendDao() {
        Object instance = weekendDao;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = weekendDao;
                if (current instanceof MemoizedSentinel) {
                    current = getDatabase().weekendDao();
                    DoubleCheck.reentrantCheck(weekendDao, current);
                    weekendDao = current;
                }
                instance = current;
            }
        }
        return (WeekendDao) instance;
    }

    /**
     * Widget day-index DAO for getWidgetDayIndexInteractor. The widget update manager needs that
     * interactor, so building the manager reaches AppDB through here.
     */
    public final WidgetDayIndexDao getWidgetDayIndexDao() {
        Object instance = widgetDayIndexDao;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = widgetDayIndexDao;
                if (current instanceof MemoizedSentinel) {
                    current = getDatabase().widgetDayIndexDao();
                    DoubleCheck.reentrantCheck(widgetDayIndexDao, current);
                    widgetDayIndexDao = current;
                }
                instance = current;
            }
        }
        return (WidgetDayIndexDao) instance;
    }

    /**
     * Widget week-index DAO for getWidgetWeekIndexInteractor; it is also on the widget update
     * manager's path to AppDB.
     */
    public final WidgetWeekIndexDao getWidgetWeekIndexDao() {
        Object instance = widgetWeekIndexDao;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = widgetWeekIndexDao;
                if (current instanceof MemoizedSentinel) {
                    current = getDatabase().widgetWeekIndexDao();
                    DoubleCheck.reentrantCheck(widgetWeekIndexDao, current);
                    widgetWeekIndexDao = current;
                }
                instance = current;
            }
        }
        return (WidgetWeekIndexDao) instance;
    }

    /**
     * One helper for the whole data layer: every interactor and both file interactors receive this
     * object. It is built around the same error list that injectBaseActivityMembers gives each
     * screen. It needs no database, so it can exist before AppDB does.
     */
    public final AppTryCatchHelper getAppTryCatchHelper() {
        Object instance = appTryCatchHelper;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = appTryCatchHelper;
                if (current instanceof MemoizedSentinel) {
                    // The two catchers are created once here and live as long as the helper;
                    // getSystemEventManager may build the error list first if its slot is still
                    // empty.
                    current = new AppTryCatchHelper(getSystemEventManager(), new AppErrorCatcher(), new FileErrorCatcher());
                    DoubleCheck.reentrantCheck(appTryCatchHelper, current);
                    appTryCatchHelper = current;
                }
                instance = current;
            }
        }
        return (AppTryCatchHelper) instance;
    }

    /**
     * Attend interactor: the cached attend DAO, a mapper created once for it, and the shared
     * try-catch helper. The attend repository and the backup helper both get this same object.
     */
    public final AttendInteractor getAttendInteractor() {
        Object instance = attendInteractor;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = attendInteractor;
                if (current instanceof MemoizedSentinel) {
                    current = new AttendInteractorImpl(getAttendDao(), new AttendDataToAttendEntityMapperImpl(), getAppTryCatchHelper());
                    DoubleCheck.reentrantCheck(attendInteractor, current);
                    attendInteractor = current;
                }
                instance = current;
            }
        }
        return (AttendInteractor) instance;
    }

    /**
     * Date interactor over the date DAO, with its own DateDataMapper made once. The date
     * repository and the backup helper share it.
     */
    public final DateInteractor getDateInteractor() {
        Object instance = dateInteractor;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = dateInteractor;
                if (current instanceof MemoizedSentinel) {
                    current = new DateInteractorImpl(getDateDao(), new DateDataMapper(), getAppTryCatchHelper());
                    DoubleCheck.reentrantCheck(dateInteractor, current);
                    dateInteractor = current;
                }
                instance = current;
            }
        }
        return (DateInteractor) instance;
    }

    /**
     * Day-of-week interactor. Besides its repository and the backup helper, three timetable view
     * models take it directly: week, day item and list.
     */
    public final DayWeekInteractor getDayWeekInteractor() {
        Object instance = dayWeekInteractor;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = dayWeekInteractor;
                if (current instanceof MemoizedSentinel) {
                    current = new DayWeekInteractorImpl(getDayWeekDao(), new DayWeekDataToDayWeekEntityMapperImpl(), getAppTryCatchHelper());
                    DoubleCheck.reentrantCheck(dayWeekInteractor, current);
                    dayWeekInteractor = current;
                }
                instance = current;
            }
        }
        return (DayWeekInteractor) instance;
    }

    /**
     * Builds an ExamDbInteractorImpl with two mappers created once. Exams have no repository here:
     * the exam edit and exam list view models and the backup helper all take this object directly.
     */
    public final ExamInteractor getExamInteractor() {
        Object instance = examInteractor;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = examInteractor;
                if (current instanceof MemoizedSentinel) {
                    current = new ExamDbInteractorImpl(getExamDao(), new ExamDataMapperImpl(), new ExamFullWithNullToExamFullMapperImpl(), getAppTryCatchHelper());
                    DoubleCheck.reentrantCheck(examInteractor, current);
                    examInteractor = current;
                }
                instance = current;
            }
        }
        return (ExamInteractor) instance;
    }

    /**
     * Exam group interactor with an ExamGroupConverterImpl. View models reach it only through
     * getExamGroupRepository, while the backup helper takes it directly.
     */
    public final ExamGroupInteractor getExamGroupInteractor() {
        Object instance = examGroupInteractor;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = examGroupInteractor;
                if (current instanceof MemoizedSentinel) {
                    current = new ExamGroupInteractorImpl(getExamGroupDao(), new ExamGroupConverterImpl(), getAppTryCatchHelper());
                    DoubleCheck.reentrantCheck(examGroupInteractor, current);
                    examGroupInteractor = current;
                }
                instance = current;
            }
        }
        return (ExamGroupInteractor) instance;
    }

    /**
     * The slot typed GradeInteractor is filled with a GradeRepositoryImpl over the grade DAO. It
     * is the one grade object in the graph: the backup helper and four view models (exam edit,
     * grade statistic edit, grade list, grade edit) all receive it.
     */
    public final GradeInteractor getGradeInteractor() {
        Object instance = gradeInteractor;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = gradeInteractor;
                if (current instanceof MemoizedSentinel) {
                    current = new GradeRepositoryImpl(getGradeDao(), new GradeMapper(), getAppTryCatchHelper());
                    DoubleCheck.reentrantCheck(gradeInteractor, current);
                    gradeInteractor = current;
                }
                instance = current;
            }
        }
        return (GradeInteractor) instance;
    }

    /**
     * Homework interactor. The homework repository, the backup helper and the homework-for-today
     * notification manager share it, so the manager reads through the same object the repository
     * wraps.
     */
    public final HomeworkInteractor getHomeworkInteractor() {
        Object instance = homeworkInteractor;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = homeworkInteractor;
                if (current instanceof MemoizedSentinel) {
                    current = new HomeworkInteractorImpl(getHomeworkDao(), new HomeworkDataToHomeworkEntityMapperImpl(), getAppTryCatchHelper());
                    DoubleCheck.reentrantCheck(homeworkInteractor, current);
                    homeworkInteractor = current;
                }
                instance = current;
            }
        }
        return (HomeworkInteractor) instance;
    }

    /**
     * Image interactor. Its constructor takes the try-catch helper third, between the two mappers,
     * unlike the other interactors here; keep that order when changing it. The homework detail and
     * edit view models and the backup helper share it.
     */
    public final ImageInteractor getImageInteractor() {
        Object instance = imageInteractor;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = imageInteractor;
                if (current instanceof MemoizedSentinel) {
                    current = new ImageInteractorImpl(getImageDao(), new ImageDataMapper5(), getAppTryCatchHelper(), new ImageDataMapper4());
                    DoubleCheck.reentrantCheck(imageInteractor, current);
                    imageInteractor = current;
                }
                instance = current;
            }
        }
        return (ImageInteractor) instance;
    }

    /**
     * Lesson interactor with a LessonMapper2 made once. The lesson repository, the backup helper
     * and the note edit view model use it.
     */
    public final LessonInteractor getLessonInteractor() {
        Object instance = lessonInteractor;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = lessonInteractor;
                if (current instanceof MemoizedSentinel) {
                    current = new LessonInteractorImpl(getLessonDao(), new LessonMapper2(), getAppTryCatchHelper());
                    DoubleCheck.reentrantCheck(lessonInteractor, current);
                    lessonInteractor = current;
                }
                instance = current;
            }
        }
        return (LessonInteractor) instance;
    }

    /**
     * Note interactor. View models reach it only through getNoteRepository; the backup helper
     * takes it directly.
     */
    public final NoteInteractor getNoteInteractor() {
        Object instance = noteInteractor;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = noteInteractor;
                if (current instanceof MemoizedSentinel) {
                    current = new NoteInteractorImpl(getNoteDao(), new NoteDataToNoteEntityMapperImpl(), getAppTryCatchHelper());
                    DoubleCheck.reentrantCheck(noteInteractor, current);
                    noteInteractor = current;
                }
                instance = current;
            }
        }
        return (NoteInteractor) instance;
    }

    /**
     * Room interactor. The room repository (typed RoomDataDao) and the backup helper hold it.
     */
    public final RoomInteractor getRoomInteractor() {
        Object instance = roomInteractor;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = roomInteractor;
                if (current instanceof MemoizedSentinel) {
                    current = new RoomInteractorImpl(getRoomDao(), new RoomDataToRoomEntityMapperImpl(), getAppTryCatchHelper());
                    DoubleCheck.reentrantCheck(roomInteractor, current);
                    roomInteractor = current;
                }
                instance = current;
            }
        }
        return (RoomInteractor) instance;
    }

    /**
     * Teacher interactor, wrapped by the teacher repository and also read by the backup helper.
     */
    public final TeacherInteractor getTeacherInteractor() {
        Object instance = teacherInteractor;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = teacherInteractor;
                if (current instanceof MemoizedSentinel) {
                    current = new TeacherInteractorImpl(getTeacherDao(), new TeacherDataMapperImpl(), getAppTryCatchHelper());
                    DoubleCheck.reentrantCheck(teacherInteractor, current);
                    teacherInteractor = current;
                }
                instance = current;
            }
        }
        return (TeacherInteractor) instance;
    }

    /**
     * Builds a TimeDataInteractor over the lesson time DAO. The time repository wraps it, while
     * the note edit view model and the backup helper take it directly.
     */
    public final TimeInteractor getTimeInteractor() {
        Object instance = timeInteractor;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = timeInteractor;
                if (current instanceof MemoizedSentinel) {
                    current = new TimeDataInteractor(getTimeDao(), new TimeDataMapper(), getAppTryCatchHelper());
                    DoubleCheck.reentrantCheck(timeInteractor, current);
                    timeInteractor = current;
                }
                instance = current;
            }
        }
        return (TimeInteractor) instance;
    }

    /**
     * Timetable interactor with four mappers plus the helper. It feeds the timetable repository,
     * the backup helper, and the next-lesson and mute managers. Those managers therefore share the
     * very object that sits under the screens' timetable repository.
     */
    public final TimetableInteractor getTimetableInteractor() {
        Object instance = timetableInteractor;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = timetableInteractor;
                if (current instanceof MemoizedSentinel) {
                    // The NullableLessonDataMapper receives three identity lambdas, so teacher,
                    // room and type values pass through it unchanged.
                    current = new TimetableInteractorImpl(getTimetableDao(), new TimetableMapper(), new TimetableFullNullableMapperImpl(), new NullableLessonDataMapper(teacher -> teacher, room -> room, type -> type), new TimetableFullUnionMapperImpl(), getAppTryCatchHelper());
                    DoubleCheck.reentrantCheck(timetableInteractor, current);
                    timetableInteractor = current;
                }
                instance = current;
            }
        }
        return (TimetableInteractor) instance;
    }

    /**
     * Type interactor. No type repository exists here, so the type list, type edit and timetable
     * edit view models take it directly, along with the backup helper.
     */
    public final TypeInteractor getTypeInteractor() {
        Object instance = typeInteractor;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = typeInteractor;
                if (current instanceof MemoizedSentinel) {
                    current = new TypeInteractorImpl(getTypeDao(), new TypeMapper(), getAppTryCatchHelper());
                    DoubleCheck.reentrantCheck(typeInteractor, current);
                    typeInteractor = current;
                }
                instance = current;
            }
        }
        return (TypeInteractor) instance;
    }

    /**
     * Weekend interactor. Besides its repository and the backup helper, all three alarm-driven
     * managers read it: next-lesson, homework-for-today and mute.
     */
    public final WeekendInteractor getWeekendInteractor() {
        Object instance = weekendInteractor;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = weekendInteractor;
                if (current instanceof MemoizedSentinel) {
                    current = new WeekendInteractorImpl(getWeekendDao(), new WeekendDataToWeekendEntityMapper(), getAppTryCatchHelper());
                    DoubleCheck.reentrantCheck(weekendInteractor, current);
                    weekendInteractor = current;
                }
                instance = current;
            }
        }
        return (WeekendInteractor) instance;
    }

    /**
     * Widget day-index interactor. It is built as part of the widget update manager and reused by
     * getWidgetRepository, so both hold one object.
     */
    public final WidgetDayIndexInteractor getWidgetDayIndexInteractor() {
        Object instance = widgetDayIndexInteractor;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = widgetDayIndexInteractor;
                if (current instanceof MemoizedSentinel) {
                    current = new WidgetDayIndexDbInteractorImpl(getWidgetDayIndexDao(), new DayIndexDataToWidgetDayIndexEntityMapperImpl(), getAppTryCatchHelper());
                    DoubleCheck.reentrantCheck(widgetDayIndexInteractor, current);
                    widgetDayIndexInteractor = current;
                }
                instance = current;
            }
        }
        return (WidgetDayIndexInteractor) instance;
    }

    /**
     * Widget week-index interactor. It is also a dependency of the widget update manager and is
     * reused by getWeekRepository.
     */
    public final WidgetWeekIndexInteractor getWidgetWeekIndexInteractor() {
        Object instance = widgetWeekIndexInteractor;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = widgetWeekIndexInteractor;
                if (current instanceof MemoizedSentinel) {
                    current = new WidgetWeekIndexInteractorImpl(getWidgetWeekIndexDao(), new WidgetWeekIndexDataToWidgetWeekIndexEntityMapperImpl(), getAppTryCatchHelper());
                    DoubleCheck.reentrantCheck(widgetWeekIndexInteractor, current);
                    widgetWeekIndexInteractor = current;
                }
                instance = current;
            }
        }
        return (WidgetWeekIndexInteractor) instance;
    }

    /**
     * Attend repository over the attend interactor and the app-wide widget update manager. The
     * attendance screens, the attendance statistic page, and the timetable week, day-item and
     * detail view models all share it.
     */
    public final AttendRepository getAttendRepository() {
        Object instance = attendRepository;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = attendRepository;
                if (current instanceof MemoizedSentinel) {
                    current = new AttendRepositoryImpl(getAttendInteractor(), getAppWidgetUpdateManager());
                    DoubleCheck.reentrantCheck(attendRepository, current);
                    attendRepository = current;
                }
                instance = current;
            }
        }
        return (AttendRepository) instance;
    }

    /**
     * Note repository with the widget update manager. The note screens and the timetable week,
     * day-item and detail view models share it.
     */
    public final NoteRepository getNoteRepository() {
        Object instance = noteRepository;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = noteRepository;
                if (current instanceof MemoizedSentinel) {
                    current = new NoteRepositoryImpl(getNoteInteractor(), getAppWidgetUpdateManager());
                    DoubleCheck.reentrantCheck(noteRepository, current);
                    noteRepository = current;
                }
                instance = current;
            }
        }
        return (NoteRepository) instance;
    }

    /**
     * The slot named weekRepository holds a WidgetWeekIndexRepoImpl over the widget week-index
     * interactor and the widget update manager. getWeekIndexWidgetHelper is its consumer here.
     */
    public final WeekRepository getWeekRepository() {
        Object instance = weekRepository;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = weekRepository;
                if (current instanceof MemoizedSentinel) {
                    current = new WidgetWeekIndexRepoImpl(getWidgetWeekIndexInteractor(), getAppWidgetUpdateManager());
                    DoubleCheck.reentrantCheck(weekRepository, current);
                    weekRepository = current;
                }
                instance = current;
            }
        }
        return (WeekRepository) instance;
    }

    /**
     * Date repository over the date interactor, the widget manager, the mute manager and the
     * next-lesson manager. The first build builds far more than dates. For example: date DAO and
     * AppDB, the widget update manager, AppPreferences, the alarm manager, the calendar, week and
     * timetable helpers, the time formatter, and the timetable and weekend interactors.
     */
    public final DateRepository getDateRepository() {
        Object instance = dateRepository;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = dateRepository;
                if (current instanceof MemoizedSentinel) {
                    current = new DateRepositoryImpl(getDateInteractor(), getAppWidgetUpdateManager(), getMuteDuringLessonManager(), getNextLessonNotificationManager());
                    DoubleCheck.reentrantCheck(dateRepository, current);
                    dateRepository = current;
                }
                instance = current;
            }
        }
        return (DateRepository) instance;
    }

    /**
     * Homework repository with the homework-for-today manager and the widget update manager. Every
     * homework view model and the timetable detail view model share it.
     */
    public final HomeworkRepository getHomeworkRepository() {
        Object instance = homeworkRepository;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = homeworkRepository;
                if (current instanceof MemoizedSentinel) {
                    current = new HomeworkRepositoryImpl(getHomeworkInteractor(), getHomeworkForTodayNotificationManager(), getAppWidgetUpdateManager());
                    DoubleCheck.reentrantCheck(homeworkRepository, current);
                    homeworkRepository = current;
                }
                instance = current;
            }
        }
        return (HomeworkRepository) instance;
    }

    /**
     * Lesson repository with the next-lesson manager and the widget update manager. The lesson
     * screens, the homework edit and timetable edit view models, and the exam, grade statistic and
     * attendance editors share it.
     */
    public final LessonRepository getLessonRepository() {
        Object instance = lessonRepository;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = lessonRepository;
                if (current instanceof MemoizedSentinel) {
                    current = new LessonRepositoryImpl(getLessonInteractor(), getNextLessonNotificationManager(), getAppWidgetUpdateManager());
                    DoubleCheck.reentrantCheck(lessonRepository, current);
                    lessonRepository = current;
                }
                instance = current;
            }
        }
        return (LessonRepository) instance;
    }

    /**
     * Teacher repository with the same two managers. The teacher screens and the exam and
     * timetable editors share it.
     */
    public final TeacherRepository getTeacherRepository() {
        Object instance = teacherRepository;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = teacherRepository;
                if (current instanceof MemoizedSentinel) {
                    current = new TeacherRepositoryImpl(getTeacherInteractor(), getNextLessonNotificationManager(), getAppWidgetUpdateManager());
                    DoubleCheck.reentrantCheck(teacherRepository, current);
                    teacherRepository = current;
                }
                instance = current;
            }
        }
        return (TeacherRepository) instance;
    }

    /**
     * Weekend repository over the weekend interactor and the mute, homework-for-today and
     * next-lesson managers. Unlike its neighbours here, it gets no widget update manager.
     */
    public final WeekendRepository getWeekendRepository() {
        Object instance = weekendRepository;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = weekendRepository;
                if (current instanceof MemoizedSentinel) {
                    current = new WeekendRepositoryImpl(getWeekendInteractor(), getMuteDuringLessonManager(), getHomeworkForTodayNotificationManager(), getNextLessonNotificationManager());
                    DoubleCheck.reentrantCheck(weekendRepository, current);
                    weekendRepository = current;
                }
                instance = current;
            }
        }
        return (WeekendRepository) instance;
    }

    /**
     * Returns the room repository under the RoomDataDao type: a RoomLessonRepository over the room
     * interactor with the next-lesson and widget managers. The room screens and the exam and
     * timetable editors share it.
     */
    public final RoomDataDao getRoomLessonRepository() {
        Object instance = roomLessonRepository;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = roomLessonRepository;
                if (current instanceof MemoizedSentinel) {
                    current = new RoomLessonRepository(getRoomInteractor(), getNextLessonNotificationManager(), getAppWidgetUpdateManager());
                    DoubleCheck.reentrantCheck(roomLessonRepository, current);
                    roomLessonRepository = current;
                }
                instance = current;
            }
        }
        return (RoomDataDao) instance;
    }

    /**
     * Timetable repository, the widest one built here. It takes the interactor; the widget, mute
     * and next-lesson managers; the timetable, week and calendar helpers; and the preference
     * interactor. Most timetable view models and both widget list services hold this one object.
     */
    public final TimetableRepository getTimetableRepository() {
        Object instance = timetableRepository;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = timetableRepository;
                if (current instanceof MemoizedSentinel) {
                    current = new TimetableRepositoryImpl(getTimetableInteractor(), getAppWidgetUpdateManager(), getMuteDuringLessonManager(), getNextLessonNotificationManager(),
                            getTimetableHelper(), getWeekHelper(), getCalendarHelper(), getAppPrefInteractor());
                    DoubleCheck.reentrantCheck(timetableRepository, current);
                    timetableRepository = current;
                }
                instance = current;
            }
        }
        return (TimetableRepository) instance;
    }

    /**
     * String transformer over the application context, shared by the two file interactors.
     */
    public final StringTransformer getStringTransformer() {
        Object instance = stringTransformer;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = stringTransformer;
                if (current instanceof MemoizedSentinel) {
                    current = new StringTransformerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(appModule));
                    DoubleCheck.reentrantCheck(stringTransformer, current);
                    stringTransformer = current;
                }
                instance = current;
            }
        }
        return (StringTransformer) instance;
    }

    /**
     * File storage over the application context, shared by the two file interactors.
     */
    public final FileStorage getFileStorage() {
        Object instance = fileStorage;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = fileStorage;
                if (current instanceof MemoizedSentinel) {
                    current = new FileStorageImpl(ApplicationContextModule_ProvideContextFactory.provideContext(appModule));
                    DoubleCheck.reentrantCheck(fileStorage, current);
                    fileStorage = current;
                }
                instance = current;
            }
        }
        return (FileStorage) instance;
    }

    /**
     * Builds a DatabaseFileInteractorImpl, typed here as UriFileResolver, with a
     * ZipFileManagerImpl made once. The backup helper and the data screen's view model receive
     * this same object.
     */
    public final UriFileResolver getDatabaseFileInteractor() {
        Object instance = databaseFileInteractor;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = databaseFileInteractor;
                if (current instanceof MemoizedSentinel) {
                    current = new DatabaseFileInteractorImpl(ApplicationContextModule_ProvideContextFactory.provideContext(appModule), getStringTransformer(), getFileStorage(), new ZipFileManagerImpl(), getAppTryCatchHelper());
                    DoubleCheck.reentrantCheck(databaseFileInteractor, current);
                    databaseFileInteractor = current;
                }
                instance = current;
            }
        }
        return (UriFileResolver) instance;
    }

    /**
     * Image file interactor. It gets the same context, string transformer, file storage and
     * try-catch helper as the database one, but no zip manager.
     */
    public final ImageFileInteractor getImageFileInteractor() {
        Object instance = imageFileInteractor;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = imageFileInteractor;
                if (current instanceof MemoizedSentinel) {
                    current = new ImageFileInteractorImpl(ApplicationContextModule_ProvideContextFactory.provideContext(appModule), getStringTransformer(), getFileStorage(), getAppTryCatchHelper());
                    DoubleCheck.reentrantCheck(imageFileInteractor, current);
                    imageFileInteractor = current;
                }
                instance = current;
            }
        }
        return (ImageFileInteractor) instance;
    }

    // Backup of the app's data
    public volatile Object appDataHelper = new MemoizedSentinel();

    /**
     * Backup helper built over every interactor except the two widget-index ones. It also takes
     * the homework and grade statistic DAOs directly, a Gson from backupGson, the database file
     * interactor and the widget update manager. Its first build therefore creates AppDB and nearly
     * the whole data layer.
     */
    public final AppDataHelper getAppDataHelper() {
        Object instance = appDataHelper;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = appDataHelper;
                if (current instanceof MemoizedSentinel) {
                    // backupGson makes a new Gson at this point, and the helper keeps that one
                    // Gson for its lifetime.
                    current = new AppDataHelperImpl(getTimetableInteractor(), getAttendInteractor(), getNoteInteractor(),
                            getHomeworkInteractor(), getHomeworkDao(), getGradeStatisticDao(), getExamInteractor(),
                            getWeekendInteractor(), getLessonInteractor(), getTeacherInteractor(), getRoomInteractor(),
                            getTypeInteractor(), getTimeInteractor(), getGradeInteractor(), getExamGroupInteractor(),
                            getDayWeekInteractor(), getDateInteractor(), getImageInteractor(), backupGson(),
                            getDatabaseFileInteractor(), getAppWidgetUpdateManager());
                    DoubleCheck.reentrantCheck(appDataHelper, current);
                    appDataHelper = current;
                }
                instance = current;
            }
        }
        return (AppDataHelper) instance;
    }

    /**
     * Gson can't make a Uri (a homework image's) from its fields: it is written as its text and read
     * from the text, or from the uriString field of a file that holds its fields.
     */
    public static Gson backupGson() {
        // Registered for the Uri hierarchy rather than the exact type, because Uri is abstract and
        // real values are subclasses, which an exact-type adapter would not match. Each
        // registration handles one direction only. For the missing direction, Gson's tree adapter
        // falls through to the next matching adapter, so together the two cover writing and
        // reading.
        return new GsonBuilder().registerTypeHierarchyAdapter(Uri.class, new JsonSerializer<Uri>() {
            @Override
            public JsonElement serialize(Uri uri, Type type, JsonSerializationContext context) {
                // Written as the Uri's string form, so the JSON holds a plain string. Reading
                // takes that string, or an object's uriString member. An object without that
                // member makes get return null, and the read fails with NullPointerException.
                return new JsonPrimitive(uri.toString());
            }
        }).registerTypeHierarchyAdapter(Uri.class, (JsonDeserializer<Uri>) (json, type, context) ->
                Uri.parse(json.isJsonObject() ? json.getAsJsonObject().get("uriString").getAsString() : json.getAsString())).create();
    }

    /**
     * Not cached: a new AppFileProvider over the application context on each call, so each
     * DataActivityVM that is built gets its own.
     */
    public final AppFileProvider getAppFileProvider() {
        return new AppFileProvider(ApplicationContextModule_ProvideContextFactory.provideContext(appModule));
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

    /**
     * Theme preferences over the application context and the widget update manager. The first call
     * therefore builds that manager and, through it, AppDB. The main activity, the theme screens,
     * both widget providers and the theme helper share it.
     */
    public final ThemePrefInteractor getThemePrefInteractor() {
        Object instance = themePrefInteractor;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = themePrefInteractor;
                if (current instanceof MemoizedSentinel) {
                    current = new ThemePrefInteractor(ApplicationContextModule_ProvideContextFactory.provideContext(appModule),
                            getAppWidgetUpdateManager());
                    DoubleCheck.reentrantCheck(themePrefInteractor, current);
                    themePrefInteractor = current;
                }
                instance = current;
            }
        }
        return (ThemePrefInteractor) instance;
    }

    /**
     * Theme helper over the theme preferences. Every screen, floating view, color picker, widget
     * provider and widget list service gets this same object.
     */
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
                    // Needs nothing else, so building it never triggers another slot. The
                    // try-catch helper depends on it, not the other way round.
                    current = new SystemEventManager();
                    DoubleCheck.reentrantCheck(systemEventManager, current);
                    systemEventManager = current;
                }
                instance = current;
            }
        }
        return (ListStore<AppError>) instance;
    }

    /**
     * One mapper for all screens, handed out by injectBaseActivityMembers.
     */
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

    /**
     * App-wide activity-result helper. The same object goes to each screen and into every
     * ResultRouter, across all retained components.
     */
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

    /**
     * App-wide permission-result helper, shared in the same way as the activity-result one.
     */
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

    /**
     * App-wide dialog-result helper. Each ResultRouter, the input dialog's view model and all
     * picker view models get this one object.
     */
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

    /**
     * Takes no seed value; a retained component needs nothing beyond its enclosing AppComponent.
     */
    public final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
        @Override
        public ActivityRetainedComponent build() {
            // An inner-class instance: it holds a reference to this AppComponent, so its getters
            // reach the app-wide slots directly.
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
        /**
         * Per retained component: a new ActivityRetainedCImpl starts with this slot empty and
         * builds its own router on first use.
         */
        public volatile Object resultRouter = new MemoizedSentinel();
        /**
         * Lifecycle slot, filled in the same way with Hilt's lifecycle object.
         */
        public volatile Object lifecycle = new MemoizedSentinel();

        /**
         * Router over the application context and the three app-wide result helpers. The router
         * belongs to this retained component, but the helpers it wraps are the same objects for
         * every component.
         */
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

        /**
         * Made once per retained component by Hilt's lifecycle factory. Hilt fetches it through
         * the lifecycle entry point interface this class implements.
         */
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

        /**
         * A new builder on each call. Every ActivityCImpl it builds is an inner instance of this
         * retained component, so they all share its router.
         */
        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityCBuilder();
        }

        /**
         * Holds the activity until build; it is required, like the module in the outer builder.
         */
        public final class ActivityCBuilder implements ActivityComponentBuilder {
            public Activity activity;

            @Override
            public ActivityCBuilder activity(Activity activity) {
                // checkNotNull throws NullPointerException for null, so build only has to reject
                // the never-set case.
                this.activity = Preconditions.checkNotNull(activity);
                return this;
            }

            @Override
            public ActivityComponent build() {
                // Throws IllegalStateException naming Activity if activity(...) was never called.
                Preconditions.checkBuilderRequirement(activity, Activity.class);
                // A new component per build. The activity component keeps no slots of its own, so
                // everything it hands out is app-wide, retained, or made fresh inside an inject
                // method.
                return new ActivityCImpl(activity);
            }
        }

        /** Injects an activity and makes the factory its view models are created by. */
        public final class ActivityCImpl implements ActivityComponent, GeneratedComponent,
                DefaultViewModelFactories.ActivityEntryPoint, MainActivityComponent,
                WidgetsActivity_GeneratedInjector, HelpNavigator, AboutAppActivityInjector,
                StatisticActivityInjector, NotificationsNavigator, DefaultViewModelFactories.FragmentEntryPoint,
                FragmentComponentManager.FragmentComponentBuilderEntryPoint, DataNavigator,
                ViewComponentManager.ViewComponentBuilderEntryPoint,
                HomeworkDetailActivity_GeneratedInjector, HomeworkEditActivityComponent, EditImagesComponent, ListComponent,
                WeekendListInjector, WeekendEditInjector, NoteLessonListActivity_GeneratedInjector,
                NoteListActivity_GeneratedInjector, NoteEditActivity_GeneratedInjector,
                ExamGroupEditActivity_GeneratedInjector, ExamEditActivity_GeneratedInjector, GradeStatisticEditInjector,
                AttendEditActivity_GeneratedInjector, AttendListInjector, TimetableListEntryPoint,
                RoomListActivityInjector, RoomEditActivityInjector, TeacherListActivityComponent, TeacherEditActivityInjector,
                TimeListInjector, TimeEditActivityComponent,
                TimetableClassListInjector,
                ExamListActivity_GeneratedInjector, GradeStatisticListActivity_GeneratedInjector, GradeListNavigator, GradeEditNavigator,
                ColorDisplayPriorityActivityInjector, WeeksNamesActivity_GeneratedInjector, ThemeActivityInjector, ThemeDetailInjector, TimetableSettingsInjector,
                TimetableEditCustomWeekListener, TimetableEditEntryPoint, TimetableDetailInjector,
                LessonListInjector, LessonEditNavigator, TypeListActivityEntryPoint, TypeEditActivityEntryPoint {

            // The activity this component injects. Fragment injection reads it as well: the
            // fragments' HomeworkUiMapper, DayOfWeekAdapter and GradeHelper are built over this
            // activity, not over the fragment.
            public final Activity activity;

            public ActivityCImpl(Activity activity) {
                this.activity = activity;
            }

            /** The names of the view models the graph creates (the keys of getHiltViewModelMap). */
            public final Set<String> getViewModelKeys() {
                // A new set on every call, wrapped read-only at the end, so the factory cannot
                // change the set it was given.
                Set<String> keys = new HashSet<>();
                // Literal names must equal the class's binary name exactly. Unlike the
                // class.getName() entries in the group lists, they do not follow a rename or a
                // package move. A name that stops matching sends that view model to Hilt's
                // delegate factory instead of this graph.
                keys.add("com.renmelor.timetableforstudents.app.u_activity.main.MainActivityVM");
                keys.add("com.renmelor.timetableforstudents.app.u_activity.main.fragments.settings.SettingsFragmentVM");
                keys.add("com.renmelor.timetableforstudents.app.u_activity.main.fragments.lists.ListsFragmentVM"); // Lists tab
                // The group lists are static fields declared at the end of the class. Static
                // fields are set when the class is initialized, before any instance can call this.
                keys.addAll(SETTINGS_VIEW_MODELS);
                keys.add("com.renmelor.timetableforstudents.app.u_activity.settings.data.DataActivityVM");
                // Homework screens
                keys.add("com.renmelor.timetableforstudents.app.u_activity.main.fragments.homework.HomeworkFragmentVM");
                keys.add("com.renmelor.timetableforstudents.app.u_activity.homework.detail.HomeworkDetailActivityVM");
                keys.add("com.renmelor.timetableforstudents.app.u_activity.homework.edit.HomeworkEditActivityVM");
                keys.add("com.renmelor.timetableforstudents.app.u_activity.homework.edit_images.HomeworkEditImagesActivityVM");
                keys.add("com.renmelor.timetableforstudents.app.u_activity.homework.list.HomeworkListActivityVM");
                keys.addAll(LISTS_VIEW_MODELS);
                keys.addAll(STATISTIC_VIEW_MODELS);
                keys.addAll(TIMETABLE_VIEW_MODELS);
                keys.addAll(REFERENCE_VIEW_MODELS);
                keys.addAll(TIME_GRADE_VIEW_MODELS);
                keys.addAll(TIMETABLE_EDIT_VIEW_MODELS);
                // The same names, one each, are the keys getHiltViewModelMap puts. A name in this
                // set without a map entry makes Hilt's factory throw when that view model is first
                // requested.
                return Collections.unmodifiableSet(keys);
            }

            @Override
            public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
                // The cast to Application requires the module's context to be the Application
                // object; any other Context would throw ClassCastException here. The key set is
                // rebuilt on each call, and each call brings a fresh ViewModelCBuilder bound to
                // this retained component.
                return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                        (Application) ApplicationContextModule_ProvideContextFactory.provideContext(appModule),
                        getViewModelKeys(), new ViewModelCBuilder());
            }

            /** The base members of every screen; a new UiManager for each activity. */
            public final void injectBaseActivityMembers(BaseActivity<?, ?> activity) {
                // The parameter shadows this component's activity field, so every assignment here
                // targets the argument. The theme helper, the error list and the event mapper are
                // app-wide and shared by all screens.
                activity.themeHelper = getThemeHelper();
                activity.systemEventManager = getSystemEventManager();
                activity.systemEventMapper = getSystemEventMapper();
                activity.activityUiEventHandler = new AppNotifyUiManager();
                // Resolves to the enclosing retained component's router, the same one that
                // component's view models get through ViewModelCImpl.
                activity.appNavigation = getResultRouter();
                // These are the same helpers the router was built with, so the activity and its
                // router act on one object for each kind of result.
                activity.onActivityResultHelper = getActivityResultEvent();
                activity.onPermissionResultHelper = getPermissionResultHelper();
            }

            @Override
            public void injectMainActivity(MainActivity activity) {
                // Main activity gets only the base members; its view model takes just the theme
                // preferences.
                injectBaseActivityMembers(activity);
            }

            // Settings and themes

            @Override
            public void inject(WidgetsActivity activity) {
                // Base members only. The widgets screen's logic lives in WidgetsActivityVM, which
                // is built with the widget preference interactor.
                injectBaseActivityMembers(activity);
            }

            @Override
            public void openHelp(HelpActivity activity) {
                // Help screen: base members only, and its view model gets nothing but its
                // SavedStateHandle.
                injectBaseActivityMembers(activity);
            }

            @Override
            public void injectAboutAppActivity(AboutAppActivity activity) {
                // About screen: base members; its view model adds a ClipboardCopier over the
                // application context.
                injectBaseActivityMembers(activity);
            }

            @Override
            public void injectStatisticActivity(StatisticActivity activity) {
                // Statistic settings: base members; its view model reads the app preference
                // interactor.
                injectBaseActivityMembers(activity);
            }

            @Override
            public void injectActivity(NotificationsActivity activity) {
                // Notifications settings: base members; its view model gets the preference
                // interactor and the time formatter.
                injectBaseActivityMembers(activity);
            }

            @Override
            public void injectColorDisplayPriorityActivity(ColorDisplayPriorityActivity activity) {
                injectBaseActivityMembers(activity);
                // Assigned after the base members: a new ColorPriorityItemFactory for each
                // injection, holding this activity.
                activity.uiMapper = new ColorPriorityItemFactory(activity);
            }

            @Override
            public void inject(WeeksNamesActivity activity) {
                // Week names screen: base members; its view model takes the preference interactor
                // and the string formatter.
                injectBaseActivityMembers(activity);
            }

            @Override
            public void injectTimetableSettingsActivity(TimetableSettingsActivity activity) {
                // Timetable settings screen: base members only; its view model is the widest in
                // the settings group.
                injectBaseActivityMembers(activity);
            }

            @Override
            public void injectThemeActivity(ThemeActivity activity) {
                injectBaseActivityMembers(activity);
                // A new ThemeItemsBuilder per injection, over the activity and the shared theme
                // preferences, the same object ThemeActivityVM receives.
                activity.uiMapper = new ThemeItemsBuilder(activity, getThemePrefInteractor());
            }

            @Override
            public void injectThemeDetailActivity(ThemeDetailActivity activity) {
                injectBaseActivityMembers(activity);
                // A new ColorPickerItemMapper over the activity and the same theme preferences
                // that ThemeDetailActivityVM receives.
                activity.uiMapper = new ColorPickerItemMapper(activity, getThemePrefInteractor());
            }

            // Homework screens
            @Override
            public void injectHomeworkDetailActivity(HomeworkDetailActivity activity) {
                injectBaseActivityMembers(activity);
                // Homework detail gets a fresh ImageDataMapper3, which takes no context.
                activity.uiMapper = new ImageDataMapper3();
            }

            @Override
            public void injectHomeworkEditActivity(HomeworkEditActivity activity) {
                // Homework edit: base members only; the heavy graph sits in its view model.
                injectBaseActivityMembers(activity);
            }

            @Override
            public void inject(HomeworkEditImagesActivity activity) {
                injectBaseActivityMembers(activity);
                // The image list is set through HomeworkEditImagesBinder rather than by field
                // assignment. The provider is new per injection and holds the activity.
                HomeworkEditImagesBinder.setImages(activity, new ImageListProvider(activity));
            }

            @Override
            public void inject(HomeworkListActivity activity) {
                injectBaseActivityMembers(activity);
                // The lambda defers the lookup: the title is read from the view model each time
                // the mapper calls it, not at injection.
                activity.uiMapper = new HomeworkUiMapper(activity, () -> activity.getViewModel().getTitle());
            }

            // Fragments: each fragment's component is made from its activity's.

            @Override
            public FragmentComponentBuilder fragmentComponentBuilder() {
                // A new builder on each call. Each FragmentCImpl is an inner instance of this
                // activity component, so it sees this component's activity field.
                return new FragmentCBuilder();
            }

            public final class FragmentCBuilder implements FragmentComponentBuilder {
                public Fragment fragment;

                @Override
                public FragmentCBuilder fragment(Fragment fragment) {
                    // Null fails at once with NullPointerException.
                    this.fragment = Preconditions.checkNotNull(fragment);
                    return this;
                }

                @Override
                public FragmentComponent build() {
                    // Throws IllegalStateException naming Fragment if fragment(...) was never set.
                    Preconditions.checkBuilderRequirement(fragment, Fragment.class);
                    return new FragmentCImpl(fragment);
                }
            }

            /**
             * Injects a fragment and makes the factory of its view models, the same as its
             * activity's.
             */
            public final class FragmentCImpl implements FragmentComponent, GeneratedComponent,
                    DefaultViewModelFactories.FragmentEntryPoint, FragmentInjector {
                /**
                 * Stored from the builder. injectFragment works on its own argument, not on this
                 * field.
                 */
                public final Fragment fragment;

                public FragmentCImpl(Fragment fragment) {
                    this.fragment = fragment;
                }

                @Override
                public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
                    // The same factory as the activity's: the same key set, and a
                    // ViewModelCBuilder bound to the same retained component. A fragment's view
                    // models therefore share the activity's ResultRouter.
                    return ActivityCImpl.this.getHiltInternalFactoryFactory();
                }

                /** Each fragment that asks for members gets them here, by its class. */
                @Override
                public void injectFragment(Fragment fragment) {
                    // These are separate if statements, not else-if, so every check runs. A class
                    // matching two checks would get both fields, and a fragment matching none is
                    // left untouched without error. The argument shadows the field of the same
                    // name.
                    if (fragment instanceof HomeworkFragment) {
                        ((HomeworkFragment) fragment).uiMapper = new HomeworkUiMapper(activity);
                    }
                    // Timetable tab
                    if (fragment instanceof TimetableWeekFragment) {
                        ((TimetableWeekFragment) fragment).uiMapper = new TimetableListBuilder(getStringFormatter(), getTimeFormatter(), getWeekHelper(), new ColorPriorityHelper(getAppPreferences()));
                    }
                    // This DayOfWeekAdapter gets the activity as its context, while
                    // TimetableFragmentVM builds its own adapter over the application context.
                    if (fragment instanceof TimetableDayFragment) {
                        ((TimetableDayFragment) fragment).dayHelper = new DayOfWeekAdapter(activity, getWeekHelper());
                    }
                    // Each ColorPriorityHelper is new, but all of them read the shared
                    // AppPreferences.
                    if (fragment instanceof TimetableDayItemFragment) {
                        ((TimetableDayItemFragment) fragment).uiMapper = new LessonListBuilder(getTimeFormatter(), getWeekHelper(), new ColorPriorityHelper(getAppPreferences()));
                    }

                    // Statistics: the grades page of the Statistic tab
                    if (fragment instanceof GradeStatisticFragment) {
                        ((GradeStatisticFragment) fragment).uiMapper = new LessonGroupMapper(new GradeHelper(activity, getAppPrefInteractor()));
                    }
                }
            }

            // Views: the floating views of the homework rows and tab take the app's helpers.

            @Override
            public ViewComponentBuilder viewComponentBuilder() {
                // A new builder on each call; floating views inside this activity are injected
                // through it.
                return new ViewCBuilder();
            }

            public final class ViewCBuilder implements ViewComponentBuilder {
                public View view;

                @Override
                public ViewCBuilder view(View view) {
                    // Null fails at once with NullPointerException.
                    this.view = Preconditions.checkNotNull(view);
                    return this;
                }

                @Override
                public ViewComponent build() {
                    // Throws IllegalStateException naming View if view(...) was never called.
                    Preconditions.checkBuilderRequirement(view, View.class);
                    // ViewCImpl takes no view. The builder's view is only checked, and each inject
                    // method below receives its target as an argument.
                    return new ViewCImpl();
                }
            }

            // View injections use only app-wide helpers, so every floating view shares them with
            // the screens and the widget services.
            public final class ViewCImpl implements ViewComponent, GeneratedComponent,
                    AppFloatingTextViewInjector, FloatingConstraintLayoutInjector {
                @Override
                public void injectAppFloatingTextView(AppFloatingTextView view) {
                    // Set through the view's own setters, one per helper.
                    view.setDrawableHelper(getDrawableHelper());
                    view.setThemeHelper(getThemeHelper());
                }

                @Override
                public void injectFloatingConstraintLayout(FloatingConstraintLayout layout) {
                    // The layout's helpers are set through FloatingConstraintLayoutAccessor
                    // instead of through methods on the layout.
                    FloatingConstraintLayoutAccessor.setDrawableHelper(layout, getDrawableHelper());
                    FloatingConstraintLayoutAccessor.setThemeHelper(layout, getThemeHelper());
                }
            }

            @Override
            public void injectActivity(DataActivity activity) {
                // Data screen: base members. Its view model receives the backup helper and the
                // database file interactor, which between them build most of the data layer.
                injectBaseActivityMembers(activity);
            }

            // Weekends and notes

            @Override
            public void injectActivity(WeekendListActivity activity) {
                injectBaseActivityMembers(activity);
                // Weekend list gets a new WeekendItemFactory over this activity and the shared
                // time formatter.
                activity.uiMapper = new WeekendItemFactory(activity, getTimeFormatter());
            }

            @Override
            public void injectActivity(WeekendEditActivity activity) {
                // Weekend edit: base members only; its view model takes the weekend repository.
                injectBaseActivityMembers(activity);
            }

            @Override
            public void injectNoteLessonListActivity(NoteLessonListActivity activity) {
                injectBaseActivityMembers(activity);
                // A new NoteItemFactory over this activity.
                activity.uiMapper = new NoteItemFactory(activity);
            }

            @Override
            public void injectNoteListActivity(NoteListActivity activity) {
                injectBaseActivityMembers(activity);
                // A new NoteListMapper over this activity and the shared time formatter.
                activity.uiMapper = new NoteListMapper(activity, getTimeFormatter());
            }

            @Override
            public void injectNoteEditActivity(NoteEditActivity activity) {
                // Note edit: base members only. Its view model reads lessons and times through the
                // interactors directly.
                injectBaseActivityMembers(activity);
            }

            // Statistics: attendance, exams and grade entries

            @Override
            public void injectActivity(ExamGroupEditActivity activity) {
                // Exam group edit: base members only.
                injectBaseActivityMembers(activity);
            }

            @Override
            public void inject(ExamEditActivity activity) {
                // Exam edit: base members only; ExamEditActivityVM holds the wide graph.
                injectBaseActivityMembers(activity);
            }

            @Override
            public void inject(GradeStatisticEditActivity activity) {
                // Grade statistic edit: base members only.
                injectBaseActivityMembers(activity);
            }

            @Override
            public void injectAttendEditActivity(AttendEditActivity activity) {
                // Attendance edit: base members only.
                injectBaseActivityMembers(activity);
            }

            @Override
            public void inject(TimetableListActivity activity) {
                injectBaseActivityMembers(activity);
                // This mapper takes no activity: only the shared time formatter and a new
                // ColorPriorityHelper over AppPreferences.
                activity.uiMapper = new ScheduleItemMapper(getTimeFormatter(), new ColorPriorityHelper(getAppPreferences()));
            }

            @Override
            public void inject(TimetableClassListActivity activity) {
                injectBaseActivityMembers(activity);
                // A new ClassListUiMapper over this activity.
                activity.uiMapper = new ClassListUiMapper(activity);
            }

            @Override
            public void injectActivity(AttendListActivity activity) {
                injectBaseActivityMembers(activity);
                // A new AttendItemFactory over this activity and the shared time formatter.
                activity.uiMapper = new AttendItemFactory(activity, getTimeFormatter());
            }

            // Reference lists: subjects, teachers, rooms and types

            @Override
            public void inject(RoomListActivity activity) {
                injectBaseActivityMembers(activity);
                // A new RoomListBuilder over this activity.
                activity.uiMapper = new RoomListBuilder(activity);
            }

            @Override
            public void inject(RoomEditActivity activity) {
                // Room edit: base members only.
                injectBaseActivityMembers(activity);
            }

            // Timetable: a class's detail, its editor, its custom week list and their pickers

            @Override
            public void onEditCustomWeekReady(TimetableEditCustomWeekActivity activity) {
                // Custom week editor: base members only; the week helper reaches it through its
                // view model.
                injectBaseActivityMembers(activity);
            }

            @Override
            public void inject(TeacherListActivity activity) {
                injectBaseActivityMembers(activity);
                // A new TeacherItemFactory over this activity.
                activity.uiMapper = new TeacherItemFactory(activity);
            }

            @Override
            public void injectTeacherEditActivity(TeacherEditActivity activity) {
                // Teacher edit: base members only.
                injectBaseActivityMembers(activity);
            }

            @Override
            public void attachToLessonList(LessonListActivity activity) {
                injectBaseActivityMembers(activity);
                // The adapter is attached through LessonListAdapterBinder, with a new
                // TimetableListItemMapper over this activity.
                LessonListAdapterBinder.bindAdapter(activity, new TimetableListItemMapper(activity));
            }

            @Override
            public void openLessonEdit(LessonEditActivity activity) {
                // Lesson edit: base members only.
                injectBaseActivityMembers(activity);
            }

            @Override
            public void inject(TypeListActivity activity) {
                injectBaseActivityMembers(activity);
                // A new ItemListBuilder over this activity.
                activity.uiMapper = new ItemListBuilder(activity);
            }

            @Override
            public void inject(TypeEditActivity activity) {
                // Type edit: base members only.
                injectBaseActivityMembers(activity);
            }

            public void inject(TimetableEditActivity activity) {
                // Timetable edit: base members only; TimetableEditActivityVM carries its many
                // repositories.
                injectBaseActivityMembers(activity);
            }

            @Override
            public void injectActivity(ExamListActivity activity) {
                injectBaseActivityMembers(activity);
                // This screen's mapper field is named examFullDataToUiModelMapper, not uiMapper.
                // It gets a new ExamListMapper over this activity and the time formatter.
                activity.examFullDataToUiModelMapper = new ExamListMapper(activity, getTimeFormatter());
            }

            @Override
            public void injectGradeStatisticListActivity(GradeStatisticListActivity activity) {
                injectBaseActivityMembers(activity);
                // GradeHelper is built over this activity here and over the application context in
                // createTimetableDetailActivityVm. Both read the same preference interactor.
                activity.uiMapper = new GradeListBuilder(activity, getTimeFormatter(), new GradeHelper(activity, getAppPrefInteractor()));
            }

            // Lesson times and grade values

            @Override
            public void inject(TimeListActivity activity) {
                injectBaseActivityMembers(activity);
                // A new TimeListUiMapper over this activity and the time formatter.
                activity.uiMapper = new TimeListUiMapper(activity, getTimeFormatter());
            }

            @Override
            public void inject(TimeEditActivity activity) {
                // Lesson time edit: base members only.
                injectBaseActivityMembers(activity);
            }

            @Override
            public void openGradeList(GradeListActivity activity) {
                injectBaseActivityMembers(activity);
                // The mapper goes in through GradeListInjector rather than a field assignment; it
                // is new per injection, over this activity.
                GradeListInjector.injectGradeList(activity, new GradeListUiMapper(activity));
            }

            @Override
            public void inject(GradeEditActivity activity) {
                // Grade edit: base members only.
                injectBaseActivityMembers(activity);
            }

            public void injectActivity(TimetableDetailActivity activity) {
                // Timetable detail: base members only. Its view model reads the timetable,
                // homework, attendance, date, note, day-week and grade statistic repositories.
                injectBaseActivityMembers(activity);
            }
        }

        /**
         * Collects the SavedStateHandle that Hilt hands over for one view model creation.
         */
        public final class ViewModelCBuilder implements ViewModelComponentBuilder {
            public SavedStateHandle savedStateHandle;

            @Override
            public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
                // Null fails at once with NullPointerException.
                this.savedStateHandle = Preconditions.checkNotNull(handle);
                return this;
            }

            @Override
            public ViewModelComponent build() {
                // Throws IllegalStateException naming SavedStateHandle if it was never set.
                Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
                // A new view-model component per build, inner to this retained component, so its
                // create methods reach the retained router and the app-wide slots.
                return new ViewModelCImpl(savedStateHandle);
            }
        }

        /** Creates the view models, each with the SavedStateHandle of its screen. */
        public final class ViewModelCImpl implements ViewModelComponent, GeneratedComponent,
                HiltViewModelFactory.ViewModelFactoriesEntryPoint {
            /**
             * Every create method in this component passes this same handle. View models built
             * from separate components get separate handles.
             */
            public final SavedStateHandle handle;

            public ViewModelCImpl(SavedStateHandle handle) {
                this.handle = handle;
            }

            public final MainActivityVM createMainActivityVm() {
                // Besides the handle, only the theme preferences, whose first build also creates
                // the widget update manager.
                return new MainActivityVM(handle, getThemePrefInteractor());
            }

            public final SettingsFragmentVM createSettingsFragmentVm() {
                // Settings tab view model gets only the handle and the retained router.
                return new SettingsFragmentVM(handle, getResultRouter());
            }

            // Lists tab
            public final ListsFragmentVM createListsFragmentVm() {
                // Lists tab view model: handle and router only.
                return new ListsFragmentVM(handle, getResultRouter());
            }

            // Homework screens
            public final HomeworkFragmentVM createHomeworkFragmentVm() {
                // CalendarDatesImpl is new for each view model, but it wraps the one app-wide
                // calendar provider, so it shares the clock with the formatters and helpers.
                return new HomeworkFragmentVM(handle, new CalendarDatesImpl(getCalendarProvider()), getHomeworkRepository(), getResultRouter());
            }

            public final HomeworkDetailActivityVM createHomeworkDetailActivityVm() {
                // getTimeFormatterHelper returns the same cached formatter as getTimeFormatter.
                return new HomeworkDetailActivityVM(handle, getTimeFormatterHelper(), getHomeworkRepository(), getImageInteractor(), getResultRouter());
            }

            public final HomeworkEditActivityVM createHomeworkEditActivityVm() {
                // The widest homework view model. It pulls in the timetable repository with its
                // managers and helpers, and takes the type DAO directly rather than an interactor.
                // ImageDataMapper2 and NotEmptyValidator are new per view model.
                return new HomeworkEditActivityVM(handle, getCalendarHelper(), getTimeFormatterHelper(), getLessonRepository(),
                        getImageInteractor(), getHomeworkRepository(), new ImageDataMapper2(), getResultRouter(),
                        new NotEmptyValidator(), getTimetableRepository(), getTypeDao());
            }

            public final HomeworkEditImagesActivityVM createHomeworkEditImagesActivityVm() {
                // Image editing needs only the handle and the router.
                return new HomeworkEditImagesActivityVM(handle, getResultRouter());
            }

            public final HomeworkListActivityVM createHomeworkListActivityVm() {
                // Homework list: handle, repository and router.
                return new HomeworkListActivityVM(handle, getHomeworkRepository(), getResultRouter());
            }

            public final DataActivityVM createDataActivityVm() {
                // Gets the backup helper and the same database file interactor that helper holds,
                // plus a fresh AppFileProvider.
                return new DataActivityVM(handle, getAppDataHelper(), getDatabaseFileInteractor(), getAppFileProvider(), getResultRouter());
            }

            @Override
            public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
                // A new map on each call. The method references capture this component, so every
                // provider uses this component's handle.
                Map<String, Provider<ViewModel>> map = new java.util.HashMap<>();
                // Literal key, which must equal the string getViewModelKeys adds for the same
                // class.
                map.put("com.renmelor.timetableforstudents.app.u_activity.main.MainActivityVM", this::createMainActivityVm);
                map.put("com.renmelor.timetableforstudents.app.u_activity.main.fragments.settings.SettingsFragmentVM", this::createSettingsFragmentVm);
                map.put("com.renmelor.timetableforstudents.app.u_activity.main.fragments.lists.ListsFragmentVM", this::createListsFragmentVm); // Lists tab
                // Homework screens
                map.put("com.renmelor.timetableforstudents.app.u_activity.main.fragments.homework.HomeworkFragmentVM", this::createHomeworkFragmentVm);
                map.put("com.renmelor.timetableforstudents.app.u_activity.homework.detail.HomeworkDetailActivityVM", this::createHomeworkDetailActivityVm);
                map.put("com.renmelor.timetableforstudents.app.u_activity.homework.edit.HomeworkEditActivityVM", this::createHomeworkEditActivityVm);
                map.put("com.renmelor.timetableforstudents.app.u_activity.homework.edit_images.HomeworkEditImagesActivityVM", this::createHomeworkEditImagesActivityVm);
                map.put("com.renmelor.timetableforstudents.app.u_activity.homework.list.HomeworkListActivityVM", this::createHomeworkListActivityVm);
                // No name repeats across the groups or the literal entries, so no put replaces
                // another.
                putSettingsViewModels(map);
                map.put("com.renmelor.timetableforstudents.app.u_activity.settings.data.DataActivityVM", this::createDataActivityVm);
                putListsViewModels(map);
                putStatisticViewModels(map);
                putTimetableViewModels(map);
                putReferenceViewModels(map);
                putTimeGradeViewModels(map);
                putTimetableEditViewModels(map);
                // Read-only view. Each provider call makes a new view model; keeping one per
                // screen is left to the ViewModelStore that asked.
                return Collections.unmodifiableMap(map);
            }

            // Settings and themes

            public final WidgetsActivityVM createWidgetsActivityVm() {
                // Widget settings view model: the widget preference interactor, the same object
                // the widget update manager holds.
                return new WidgetsActivityVM(handle, getWidgetPrefInteractor());
            }

            public final HelpActivityVM createHelpActivityVm() {
                // Needs nothing beyond its handle.
                return new HelpActivityVM(handle);
            }

            public final AboutAppActivityVM createAboutAppActivityVm() {
                // ClipboardCopier is new per view model and made over the application context.
                return new AboutAppActivityVM(handle, new ClipboardCopier(
                        ApplicationContextModule_ProvideContextFactory.provideContext(appModule)), getResultRouter());
            }

            public final StatisticActivityVM createStatisticActivityVm() {
                // Preference interactor and router.
                return new StatisticActivityVM(handle, getAppPrefInteractor(), getResultRouter());
            }

            public final NotificationsActivityVM createNotificationsActivityVm() {
                // Preference interactor, the shared time formatter, and the router.
                return new NotificationsActivityVM(handle, getAppPrefInteractor(), getTimeFormatter(), getResultRouter());
            }

            public final AppInputDialogVM createAppInputDialogVm() {
                // No router: the input dialog reports through the app-wide dialog-result helper.
                return new AppInputDialogVM(handle, getDialogResultHelper());
            }

            public final ColorDisplayPriorityActivityVM createColorDisplayPriorityActivityVm() {
                // Preference interactor and router.
                return new ColorDisplayPriorityActivityVM(handle, getAppPrefInteractor(), getResultRouter());
            }

            public final TimetableSettingsActivityVM createTimetableSettingsActivityVm() {
                // The context is fetched once into a local for PolicyHelper.
                // TimetableDisplayConverter and PolicyHelper are new per view model; the rest come
                // from cached slots.
                android.content.Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appModule);
                return new TimetableSettingsActivityVM(handle, getAppPrefInteractor(), getTimetablePrefInteractor(), new TimetableDisplayConverter(),
                        getStringFormatter(), getCalendarHelper(), getWeekHelper(), getTimeFormatterHelper(),
                        new PolicyHelper(context), getResultRouter());
            }

            public final ThemeActivityVM createThemeActivityVm() {
                // Theme preferences, theme helper, widget update manager and router.
                return new ThemeActivityVM(handle, getThemePrefInteractor(), getThemeHelper(), getAppWidgetUpdateManager(), getResultRouter());
            }

            public final ThemeDetailActivityVM createThemeDetailActivityVm() {
                // No router here; IdConverter is new per view model.
                return new ThemeDetailActivityVM(handle, getThemePrefInteractor(), new IdConverter(), getAppWidgetUpdateManager());
            }

            public final WeeksNamesActivityVM createWeeksNamesActivityVm() {
                // Preferences, string formatter and router.
                return new WeeksNamesActivityVM(handle, getAppPrefInteractor(),
                        getStringFormatter(), getResultRouter());
            }

            /** The view models of the settings and theme screens, under the names of SETTINGS_VIEW_MODELS. */
            public final void putSettingsViewModels(Map<String, Provider<ViewModel>> map) {
                // Keys come from class.getName(), so they follow renames. SETTINGS_VIEW_MODELS
                // must name the same classes, or the factory will not route those view models
                // here.
                map.put(WidgetsActivityVM.class.getName(), this::createWidgetsActivityVm);
                map.put(HelpActivityVM.class.getName(), this::createHelpActivityVm);
                map.put(AboutAppActivityVM.class.getName(), this::createAboutAppActivityVm);
                map.put(StatisticActivityVM.class.getName(), this::createStatisticActivityVm);
                map.put(NotificationsActivityVM.class.getName(), this::createNotificationsActivityVm);
                map.put(AppInputDialogVM.class.getName(), this::createAppInputDialogVm);
                map.put(ColorDisplayPriorityActivityVM.class.getName(), this::createColorDisplayPriorityActivityVm);
                map.put(WeeksNamesActivityVM.class.getName(), this::createWeeksNamesActivityVm);
                map.put(TimetableSettingsActivityVM.class.getName(), this::createTimetableSettingsActivityVm);
                map.put(ThemeActivityVM.class.getName(), this::createThemeActivityVm);
                map.put(ThemeDetailActivityVM.class.getName(), this::createThemeDetailActivityVm);
            }

            // Weekends and notes

            public final WeekendListActivityVM createWeekendListActivityVm() {
                // Weekend list: repository and router.
                return new WeekendListActivityVM(handle, getWeekendRepository(), getResultRouter());
            }

            public final WeekendEditActivityVM createWeekendEditActivityVm() {
                // The validator and CalendarDatesImpl are new per view model; the calendar
                // provider they wrap is app-wide.
                return new WeekendEditActivityVM(handle, getWeekendRepository(), getTimeFormatter(),
                        new CalendarDatesImpl(getCalendarProvider()), new NotEmptyValidator(), getResultRouter());
            }

            public final NoteLessonListActivityVM createNoteLessonListActivityVm() {
                // Note lesson list: the shared note repository and the router.
                return new NoteLessonListActivityVM(handle, getNoteRepository(), getResultRouter());
            }

            public final NoteListActivityVM createNoteListActivityVm() {
                // Note list: the same note repository.
                return new NoteListActivityVM(handle, getNoteRepository(), getResultRouter());
            }

            public final NoteEditActivityVM createNoteEditActivityVm() {
                // Reads lessons and lesson times through the interactors directly, while notes go
                // through the repository.
                return new NoteEditActivityVM(handle, getNoteRepository(), getLessonInteractor(), getTimeInteractor(),
                        getTimeFormatter(), new CalendarDatesImpl(getCalendarProvider()), getResultRouter(),
                        new NotEmptyValidator());
            }

            /** The view models of the lists' screens, under the names of LISTS_VIEW_MODELS. */
            public final void putListsViewModels(Map<String, Provider<ViewModel>> map) {
                map.put(WeekendListActivityVM.class.getName(), this::createWeekendListActivityVm);
                map.put(WeekendEditActivityVM.class.getName(), this::createWeekendEditActivityVm);
                map.put(NoteLessonListActivityVM.class.getName(), this::createNoteLessonListActivityVm);
                map.put(NoteListActivityVM.class.getName(), this::createNoteListActivityVm);
                map.put(NoteEditActivityVM.class.getName(), this::createNoteEditActivityVm);
            }

            // Statistics: attendance, exams and grade entries

            public final ExamGroupEditActivityVM createExamGroupEditActivityVm() {
                // Exam groups go through the repository, with a new validator.
                return new ExamGroupEditActivityVM(handle, getExamGroupRepository(), getResultRouter(), new NotEmptyValidator());
            }

            public final ExamEditActivityVM createExamEditActivityVm() {
                // Exams come straight from the interactor; groups, lessons, teachers and rooms
                // come through repositories, and grades through the grade interactor. Two
                // validators are new per view model.
                return new ExamEditActivityVM(handle, getExamInteractor(), getExamGroupRepository(), getLessonRepository(),
                        getTeacherRepository(), getRoomLessonRepository(), getGradeInteractor(), getTimeFormatter(),
                        getCalendarHelper(), new NumberRangeValidator(), new NotEmptyValidator(), getResultRouter());
            }

            public final GradeStatisticEditActivityVM createGradeStatisticEditActivityVm() {
                // Three validators are new per view model. Grade statistics go through
                // getGradeStatisticRepository, which sits directly on its DAO.
                return new GradeStatisticEditActivityVM(handle, getLessonRepository(), getGradeInteractor(), getGradeStatisticRepository(),
                        getTimeFormatter(), getCalendarHelper(), new NumberRangeValidator(), new GradeWeightValidator(),
                        new NotEmptyValidator(), getResultRouter());
            }

            public final AttendEditActivityVM createAttendEditActivityVm() {
                // Lesson times go through the time repository, which wraps the same time
                // interactor that NoteEditActivityVM takes directly.
                return new AttendEditActivityVM(handle, getAttendRepository(), getLessonRepository(), getTimeRepository(),
                        getTimeFormatter(), new NotEmptyValidator(), getCalendarHelper(), getAppPrefInteractor(), getResultRouter());
            }

            public final AttendListActivityVM createAttendListActivityVm() {
                // Attendance list: repository and router.
                return new AttendListActivityVM(handle, getAttendRepository(), getResultRouter());
            }

            public final ExamListActivityVM createExamListActivityVm() {
                // Exam list reads the exam interactor directly.
                return new ExamListActivityVM(handle, getExamInteractor(), getResultRouter());
            }

            public final GradeStatisticListActivityVM createGradeStatisticListActivityVm() {
                // Grade statistic list goes through its repository.
                return new GradeStatisticListActivityVM(handle, getGradeStatisticRepository(), getResultRouter());
            }

            public final StatisticFragmentVM createStatisticFragmentVm() {
                // Statistic tab container: handle and router only.
                return new StatisticFragmentVM(handle, getResultRouter());
            }

            public final AttendStatisticFragmentVM createAttendStatisticFragmentVm() {
                // The attendance page shares the attend repository with the attendance screens.
                return new AttendStatisticFragmentVM(handle, getAttendRepository(), getResultRouter());
            }

            public final ExamStatisticFragmentVM createExamStatisticFragmentVm() {
                // The exam page reads exam groups, not the exam interactor.
                return new ExamStatisticFragmentVM(handle, getExamGroupRepository(), getResultRouter());
            }

            public final GradeStatisticFragmentVM createGradeStatisticFragmentVm() {
                // Grade page: the grade statistic repository and the preference interactor.
                return new GradeStatisticFragmentVM(handle, getGradeStatisticRepository(), getAppPrefInteractor(), getResultRouter());
            }

            /** The view models of the statistic screens, under the names of STATISTIC_VIEW_MODELS. */
            public final void putStatisticViewModels(Map<String, Provider<ViewModel>> map) {
                map.put(ExamGroupEditActivityVM.class.getName(), this::createExamGroupEditActivityVm);
                map.put(ExamEditActivityVM.class.getName(), this::createExamEditActivityVm);
                map.put(GradeStatisticEditActivityVM.class.getName(), this::createGradeStatisticEditActivityVm);
                map.put(AttendEditActivityVM.class.getName(), this::createAttendEditActivityVm);
                map.put(AttendListActivityVM.class.getName(), this::createAttendListActivityVm);
                map.put(ExamListActivityVM.class.getName(), this::createExamListActivityVm);
                map.put(GradeStatisticListActivityVM.class.getName(), this::createGradeStatisticListActivityVm);
                map.put(StatisticFragmentVM.class.getName(), this::createStatisticFragmentVm);
                map.put(AttendStatisticFragmentVM.class.getName(), this::createAttendStatisticFragmentVm);
                map.put(ExamStatisticFragmentVM.class.getName(), this::createExamStatisticFragmentVm);
                map.put(GradeStatisticFragmentVM.class.getName(), this::createGradeStatisticFragmentVm);
            }

            // Timetable tab and the lists of classes

            public final TimetableFragmentVM createTimetableFragmentVm() {
                // getSignalSource appears twice, and both arguments are the one cached
                // RefreshSignal, which NewDayManager and AppBroadcastReceiver also hold. The
                // DayOfWeekAdapter here is new and built over the application context.
                return new TimetableFragmentVM(handle, getWeekHelper(), getAppPrefInteractor(), getTimetablePrefInteractor(),
                        getTimetableRepository(), getCalendarHelper(), getStringFormatter(), getResultRouter(), getSignalSource(),
                        new DayOfWeekAdapter(ApplicationContextModule_ProvideContextFactory.provideContext(appModule), getWeekHelper()),
                        getSignalSource());
            }

            public final TimetableWeekFragmentVM createTimetableWeekFragmentVm() {
                // The week and day-item view models get the same collaborators; the three mappers
                // are new for each view model.
                return new TimetableWeekFragmentVM(handle, getTimetableRepository(), getDateRepository(), getDayWeekInteractor(),
                        getNoteRepository(), getAttendRepository(), new DateMapper(),
                        new DayWeekRefDataToDayWeekDataMapper(), new TimetableDataMapperImpl(), getResultRouter());
            }

            public final TimetableDayFragmentVM createTimetableDayFragmentVm() {
                // The day container needs only the week helper.
                return new TimetableDayFragmentVM(handle, getWeekHelper());
            }

            public final TimetableDayItemFragmentVM createTimetableDayItemFragmentVm() {
                // Same argument list as the week fragment's view model.
                return new TimetableDayItemFragmentVM(handle, getTimetableRepository(), getDateRepository(), getDayWeekInteractor(),
                        getNoteRepository(), getAttendRepository(), new DateMapper(),
                        new DayWeekRefDataToDayWeekDataMapper(), new TimetableDataMapperImpl(), getResultRouter());
            }

            public final TimetableListActivityVM createTimetableListActivityVm() {
                // Like the week view model, minus the note and attend repositories.
                return new TimetableListActivityVM(handle, getTimetableRepository(), getDateRepository(), getDayWeekInteractor(),
                        new DateMapper(), new DayWeekRefDataToDayWeekDataMapper(), new TimetableDataMapperImpl(),
                        getResultRouter());
            }

            public final TimetableClassListActivityVM createTimetableClassListActivityVm() {
                // Class list: timetable repository and router.
                return new TimetableClassListActivityVM(handle, getTimetableRepository(), getResultRouter());
            }

            /** The view models of the timetable's screens, under the names of TIMETABLE_VIEW_MODELS. */
            public final void putTimetableViewModels(Map<String, Provider<ViewModel>> map) {
                map.put(TimetableFragmentVM.class.getName(), this::createTimetableFragmentVm);
                map.put(TimetableWeekFragmentVM.class.getName(), this::createTimetableWeekFragmentVm);
                map.put(TimetableDayFragmentVM.class.getName(), this::createTimetableDayFragmentVm);
                map.put(TimetableDayItemFragmentVM.class.getName(), this::createTimetableDayItemFragmentVm);
                map.put(TimetableListActivityVM.class.getName(), this::createTimetableListActivityVm);
                map.put(TimetableClassListActivityVM.class.getName(), this::createTimetableClassListActivityVm);
            }

            // Reference lists: subjects, teachers, rooms and types

            public final RoomListActivityVM createRoomListActivityVm() {
                // Room list reads the repository typed RoomDataDao.
                return new RoomListActivityVM(handle, getRoomLessonRepository(), getResultRouter());
            }

            public final RoomEditActivityVM createRoomEditActivityVm() {
                // Room edit: the same repository, with a new validator.
                return new RoomEditActivityVM(handle, getRoomLessonRepository(), getResultRouter(), new NotEmptyValidator());
            }

            public final TeacherListActivityVM createTeacherListActivityVm() {
                // Teacher list: repository and router.
                return new TeacherListActivityVM(handle, getTeacherRepository(), getResultRouter());
            }

            public final TeacherEditActivityVM createTeacherEditActivityVm() {
                // EmailValidator appears only here; both validators are new per view model.
                return new TeacherEditActivityVM(handle, getTeacherRepository(), new EmailValidator(), new NotEmptyValidator(),
                        getResultRouter());
            }

            public final LessonListActivityVM createLessonListActivityVm() {
                // Lesson list: repository and router.
                return new LessonListActivityVM(handle, getLessonRepository(), getResultRouter());
            }

            public final LessonEditActivityVM createLessonEditActivityVm() {
                // Lesson edit also takes the shared drawable helper.
                return new LessonEditActivityVM(handle, getLessonRepository(), getDrawableHelper(), getResultRouter(),
                        new NotEmptyValidator());
            }

            public final TypeListActivityVM createTypeListActivityVm() {
                // Types have no repository here, so the list and edit view models use the
                // interactor directly.
                return new TypeListActivityVM(handle, getTypeInteractor(), getResultRouter());
            }

            public final TypeEditActivityVM createTypeEditActivityVm() {
                // Type edit: interactor, drawable helper and a new validator.
                return new TypeEditActivityVM(handle, getTypeInteractor(), getDrawableHelper(), getResultRouter(),
                        new NotEmptyValidator());
            }

            /** The view models of the reference lists, under the names of REFERENCE_VIEW_MODELS. */
            public final void putReferenceViewModels(Map<String, Provider<ViewModel>> map) {
                map.put(RoomListActivityVM.class.getName(), this::createRoomListActivityVm);
                map.put(RoomEditActivityVM.class.getName(), this::createRoomEditActivityVm);
                map.put(TeacherListActivityVM.class.getName(), this::createTeacherListActivityVm);
                map.put(TeacherEditActivityVM.class.getName(), this::createTeacherEditActivityVm);
                map.put(LessonListActivityVM.class.getName(), this::createLessonListActivityVm);
                map.put(LessonEditActivityVM.class.getName(), this::createLessonEditActivityVm);
                map.put(TypeListActivityVM.class.getName(), this::createTypeListActivityVm);
                map.put(TypeEditActivityVM.class.getName(), this::createTypeEditActivityVm);
            }

            // Lesson times and grade values

            public final TimeListActivityVM createTimeListActivityVm() {
                // Lesson time list goes through the time repository.
                return new TimeListActivityVM(handle, getTimeRepository(), getResultRouter());
            }

            public final TimeEditActivityVM createTimeEditActivityVm() {
                // Time edit: preferences, repository and the time formatter.
                return new TimeEditActivityVM(handle, getAppPrefInteractor(), getTimeRepository(), getTimeFormatter(), getResultRouter());
            }

            public final GradeListActivityVM createGradeListActivityVm() {
                // Grade value list goes through the grade interactor.
                return new GradeListActivityVM(handle, getGradeInteractor(), getResultRouter());
            }

            public final GradeEditActivityVM createGradeEditActivityVm() {
                // Grade edit: two new validators per view model.
                return new GradeEditActivityVM(handle, getGradeInteractor(), new NumberRangeValidator(), new NotEmptyValidator(), getResultRouter());
            }

            /** The view models of the lesson time and grade value screens, under the names of TIME_GRADE_VIEW_MODELS. */
            public final void putTimeGradeViewModels(Map<String, Provider<ViewModel>> map) {
                map.put(TimeListActivityVM.class.getName(), this::createTimeListActivityVm);
                map.put(TimeEditActivityVM.class.getName(), this::createTimeEditActivityVm);
                map.put(GradeListActivityVM.class.getName(), this::createGradeListActivityVm);
                map.put(GradeEditActivityVM.class.getName(), this::createGradeEditActivityVm);
            }

            // Timetable: a class's detail, its editor, its custom week list and their pickers

            public final AppColorPickerVM createAppColorPickerVm() {
                // Color picker: theme helper and the dialog-result helper, with no router.
                return new AppColorPickerVM(handle, getThemeHelper(), getDialogResultHelper());
            }

            public final AppDayCustomWeekPickerVM createAppDayCustomWeekPickerVm() {
                // Custom-week day picker: week helper, dialog-result helper and router.
                return new AppDayCustomWeekPickerVM(handle, getWeekHelper(), getDialogResultHelper(), getResultRouter());
            }

            public final TimetableEditCustomWeekActivityVM createTimetableEditCustomWeekActivityVm() {
                // Custom week editor: week helper and router.
                return new TimetableEditCustomWeekActivityVM(handle, getWeekHelper(), getResultRouter());
            }

            public final AppDayWeekPickerVM createAppDayWeekPickerVm() {
                // The day-week picker also takes the string formatter.
                return new AppDayWeekPickerVM(handle, getWeekHelper(), getStringFormatter(), getDialogResultHelper(), getResultRouter());
            }

            public final AppLessonDatePickerVM createAppLessonDatePickerVm() {
                // Lesson date picker: week and calendar helpers, time formatter, dialog-result
                // helper and router.
                return new AppLessonDatePickerVM(handle, getWeekHelper(), getCalendarHelper(), getTimeFormatter(), getDialogResultHelper(), getResultRouter());
            }

            public final TimetableEditActivityVM createTimetableEditActivityVm() {
                // The widest view model in this class. It takes preferences, the drawable helper,
                // the formatter, the calendar helper and a new validator. It also gets
                // repositories for day-weeks, dates, the timetable, lessons, teachers, rooms and
                // times, plus the type interactor.
                return new TimetableEditActivityVM(handle, getAppPrefInteractor(), getDrawableHelper(), getTimeFormatter(),
                        getCalendarHelper(), new NotEmptyValidator(), getDayWeekRepository(), getDateRepository(),
                        getTimetableRepository(), getLessonRepository(), getTeacherRepository(), getRoomLessonRepository(),
                        getTypeInteractor(), getTimeRepository(), getResultRouter());
            }

            public final TimetableDetailActivityVM createTimetableDetailActivityVm() {
                // GradeHelper is new per view model and built over the application context, while
                // the grade fragment and the grade list screen build theirs over their activity.
                return new TimetableDetailActivityVM(handle, getTimeFormatter(), new GradeHelper(ApplicationContextModule_ProvideContextFactory.provideContext(appModule), getAppPrefInteractor()), getDrawableHelper(),
                        getCalendarHelper(), getTimetableRepository(), getHomeworkRepository(), getAttendRepository(),
                        getDateRepository(), getNoteRepository(), getDayWeekRepository(), getGradeStatisticRepository(),
                        getResultRouter());
            }

            /** The view models of the class screens and pickers, under the names of TIMETABLE_EDIT_VIEW_MODELS. */
            public final void putTimetableEditViewModels(Map<String, Provider<ViewModel>> map) {
                map.put(TimetableDetailActivityVM.class.getName(), this::createTimetableDetailActivityVm);
                map.put(TimetableEditActivityVM.class.getName(), this::createTimetableEditActivityVm);
                map.put(AppDayWeekPickerVM.class.getName(), this::createAppDayWeekPickerVm);
                map.put(AppLessonDatePickerVM.class.getName(), this::createAppLessonDatePickerVm);
                map.put(AppColorPickerVM.class.getName(), this::createAppColorPickerVm);
                map.put(AppDayCustomWeekPickerVM.class.getName(), this::createAppDayCustomWeekPickerVm);
                map.put(TimetableEditCustomWeekActivityVM.class.getName(), this::createTimetableEditCustomWeekActivityVm);
            }
        }
    }

    // Timetable tab and the lists of classes

    /** The names of the timetable screens' view models (keys of getHiltViewModelMap). */
    public static final List<String> TIMETABLE_VIEW_MODELS = Arrays.asList(
            TimetableFragmentVM.class.getName(), TimetableWeekFragmentVM.class.getName(),
            TimetableDayFragmentVM.class.getName(), TimetableDayItemFragmentVM.class.getName(),
            TimetableListActivityVM.class.getName(), TimetableClassListActivityVM.class.getName());

    /**
     * Slot for the Timetable tab's settings object, typed UiContract.
     */
    public volatile Object timetablePrefInteractor = new MemoizedSentinel();
    public volatile Object stringFormatter = new MemoizedSentinel();
    public volatile Object drawableHelper = new MemoizedSentinel();

    /** The Timetable tab's own settings (display, what a new class gets), in the main preference file. */
    public final UiContract getTimetablePrefInteractor() {
        Object instance = timetablePrefInteractor;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = timetablePrefInteractor;
                if (current instanceof MemoizedSentinel) {
                    // Reads the main preference file through the SharedPreferencesProvider
                    // singleton; the widget preferences and AppPreferences read the same file.
                    current = new UiContractImpl(SharedPreferencesProvider.instance.getMainPreferences(
                            ApplicationContextModule_ProvideContextFactory.provideContext(appModule)));
                    DoubleCheck.reentrantCheck(timetablePrefInteractor, current);
                    timetablePrefInteractor = current;
                }
                instance = current;
            }
        }
        return (UiContract) instance;
    }

    /**
     * Overrides the inherited accessor. It builds a LabelProvider over the preference interactor,
     * timetable helper and week helper. Its first call therefore also builds the notification and
     * mute managers behind the preference interactor, and AppDB through them.
     */
    @Override
    public final StringFormatter getStringFormatter() {
        Object instance = stringFormatter;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = stringFormatter;
                if (current instanceof MemoizedSentinel) {
                    current = new StringFormatter(ApplicationContextModule_ProvideContextFactory.provideContext(appModule),
                            new LabelProvider(ApplicationContextModule_ProvideContextFactory.provideContext(appModule),
                                    getAppPrefInteractor(), getTimetableHelper(), getWeekHelper()));
                    DoubleCheck.reentrantCheck(stringFormatter, current);
                    stringFormatter = current;
                }
                instance = current;
            }
        }
        return (StringFormatter) instance;
    }

    /**
     * Drawable helper over the application context, shared by the floating views, the edit view
     * models and both widget list services.
     */
    @Override
    public final DrawableHelper getDrawableHelper() {
        Object instance = drawableHelper;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = drawableHelper;
                if (current instanceof MemoizedSentinel) {
                    current = new DrawableHelper(ApplicationContextModule_ProvideContextFactory.provideContext(appModule));
                    DoubleCheck.reentrantCheck(drawableHelper, current);
                    drawableHelper = current;
                }
                instance = current;
            }
        }
        return (DrawableHelper) instance;
    }

    // Weekends and notes

    /** The names of the lists' screens' view models (keys of getHiltViewModelMap). */
    public static final List<String> LISTS_VIEW_MODELS = Arrays.asList(
            WeekendListActivityVM.class.getName(), WeekendEditActivityVM.class.getName(),
            NoteLessonListActivityVM.class.getName(), NoteListActivityVM.class.getName(), NoteEditActivityVM.class.getName());

    // Reference lists: subjects, teachers, rooms and types

    /** The names of the reference lists' view models (keys of getHiltViewModelMap). */
    public static final List<String> REFERENCE_VIEW_MODELS = Arrays.asList(
            RoomListActivityVM.class.getName(), RoomEditActivityVM.class.getName(),
            TeacherListActivityVM.class.getName(), TeacherEditActivityVM.class.getName(),
            LessonListActivityVM.class.getName(), LessonEditActivityVM.class.getName(),
            TypeListActivityVM.class.getName(), TypeEditActivityVM.class.getName());

    // Statistics: attendance, exams and grade entries

    /** The names of the statistic screens' view models (keys of getHiltViewModelMap). */
    public static final List<String> STATISTIC_VIEW_MODELS = Arrays.asList(
            ExamGroupEditActivityVM.class.getName(), ExamEditActivityVM.class.getName(),
            GradeStatisticEditActivityVM.class.getName(), AttendEditActivityVM.class.getName(),
            AttendListActivityVM.class.getName(), ExamListActivityVM.class.getName(),
            GradeStatisticListActivityVM.class.getName(), StatisticFragmentVM.class.getName(),
            AttendStatisticFragmentVM.class.getName(), ExamStatisticFragmentVM.class.getName(),
            GradeStatisticFragmentVM.class.getName());

    // Lesson times and grade values

    /** The names of the lesson time and grade value screens' view models (keys of getHiltViewModelMap). */
    public static final List<String> TIME_GRADE_VIEW_MODELS = Arrays.asList(
            TimeListActivityVM.class.getName(), TimeEditActivityVM.class.getName(),
            GradeListActivityVM.class.getName(), GradeEditActivityVM.class.getName());

    // Timetable: a class's detail, its editor, its custom week list and their pickers

    /** The names of the class screens' and pickers' view models (keys of getHiltViewModelMap). */
    public static final List<String> TIMETABLE_EDIT_VIEW_MODELS = Arrays.asList(
            AppColorPickerVM.class.getName(), AppDayCustomWeekPickerVM.class.getName(),
            AppDayWeekPickerVM.class.getName(), AppLessonDatePickerVM.class.getName(),
            TimetableEditCustomWeekActivityVM.class.getName(), TimetableEditActivityVM.class.getName(),
            TimetableDetailActivityVM.class.getName());

    public volatile Object dayWeekRepository = new MemoizedSentinel();

    /**
     * DayWeekRepository over the day-week interactor, the preference interactor and the widget
     * update manager. Only the timetable edit and detail view models take it here.
     */
    public final DayWeekRepository getDayWeekRepository() {
        Object instance = dayWeekRepository;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = dayWeekRepository;
                if (current instanceof MemoizedSentinel) {
                    current = new DayWeekRepository(getDayWeekInteractor(), getAppPrefInteractor(), getAppWidgetUpdateManager());
                    DoubleCheck.reentrantCheck(dayWeekRepository, current);
                    dayWeekRepository = current;
                }
                instance = current;
            }
        }
        return (DayWeekRepository) instance;
    }

    public volatile Object timeRepository = new MemoizedSentinel();

    /**
     * Time repository over the time interactor alone, with no managers. The attendance edit, time
     * list, time edit and timetable edit view models share it.
     */
    public final TimeRepository getTimeRepository() {
        Object instance = timeRepository;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = timeRepository;
                if (current instanceof MemoizedSentinel) {
                    current = new TimeRepositoryImpl(getTimeInteractor());
                    DoubleCheck.reentrantCheck(timeRepository, current);
                    timeRepository = current;
                }
                instance = current;
            }
        }
        return (TimeRepository) instance;
    }

    public volatile Object examGroupRepository = new MemoizedSentinel();

    /**
     * Exam group repository over its interactor alone.
     */
    public final ExamGroupRepository getExamGroupRepository() {
        Object instance = examGroupRepository;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = examGroupRepository;
                if (current instanceof MemoizedSentinel) {
                    current = new ExamGroupRepositoryImpl(getExamGroupInteractor());
                    DoubleCheck.reentrantCheck(examGroupRepository, current);
                    examGroupRepository = current;
                }
                instance = current;
            }
        }
        return (ExamGroupRepository) instance;
    }

    public volatile Object gradeStatisticRepository = new MemoizedSentinel();

    /**
     * Built directly on the grade statistic DAO, with no interactor or try-catch helper between,
     * plus the widget update manager. It is returned as GradeStatisticDao.
     */
    public final GradeStatisticDao getGradeStatisticRepository() {
        Object instance = gradeStatisticRepository;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = gradeStatisticRepository;
                if (current instanceof MemoizedSentinel) {
                    current = new GradeStatisticRepositoryImpl(getGradeStatisticDao(), getAppWidgetUpdateManager());
                    DoubleCheck.reentrantCheck(gradeStatisticRepository, current);
                    gradeStatisticRepository = current;
                }
                instance = current;
            }
        }
        return (GradeStatisticDao) instance;
    }

    // Settings and themes

    /** The names of the settings and theme screens' view models (keys of getHiltViewModelMap). */
    public static final List<String> SETTINGS_VIEW_MODELS = Arrays.asList(
            WidgetsActivityVM.class.getName(), HelpActivityVM.class.getName(), AboutAppActivityVM.class.getName(),
            StatisticActivityVM.class.getName(), NotificationsActivityVM.class.getName(), AppInputDialogVM.class.getName(),
            ColorDisplayPriorityActivityVM.class.getName(), WeeksNamesActivityVM.class.getName(),
            ThemeActivityVM.class.getName(), ThemeDetailActivityVM.class.getName(), TimetableSettingsActivityVM.class.getName());

    public volatile Object widgetPrefInteractor = new MemoizedSentinel();

    /**
     * Widget preferences wrap a ResetWidgetPreferences made once over the main preference file; no
     * database is needed. The widget update manager and WidgetsActivityVM get this same object.
     */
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
    public volatile Object appPrefInteractor = new MemoizedSentinel();

    /** The stored settings, in the main preference file. */
    public final AppPreferences getAppPreferences() {
        // Settings object over the main preference file, with three converters made once; no
        // database is involved. The week and timetable helpers, the three alarm-driven managers
        // and every ColorPriorityHelper read this one object.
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

    /**
     * SettingsRepositoryImpl over AppPreferences and the next-lesson, homework-for-today and mute
     * managers. Those managers read the timetable, weekend and homework interactors, so the first
     * call creates AppDB.
     */
    public final AppPrefInteractor getAppPrefInteractor() {
        Object instance = appPrefInteractor;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = appPrefInteractor;
                if (current instanceof MemoizedSentinel) {
                    current = new SettingsRepositoryImpl(getAppPreferences(), getNextLessonNotificationManager(), getHomeworkForTodayNotificationManager(),
                            getMuteDuringLessonManager());
                    DoubleCheck.reentrantCheck(appPrefInteractor, current);
                    appPrefInteractor = current;
                }
                instance = current;
            }
        }
        return (AppPrefInteractor) instance;
    }

    public volatile Object timeFormatter = new MemoizedSentinel();

    /** The time formatter under the name the camera and gallery entry points ask for. */
    @Override
    public final TimeFormatter getTimeFormatterHelper() {
        // No slot of its own: both names hand out the instance held in timeFormatter.
        return getTimeFormatter();
    }

    /**
     * Formatter over the application context and the app-wide calendar provider.
     */
    public final TimeFormatter getTimeFormatter() {
        Object instance = timeFormatter;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = timeFormatter;
                if (current instanceof MemoizedSentinel) {
                    current = new TimeFormatterHelperImpl(ApplicationContextModule_ProvideContextFactory.provideContext(appModule),
                            getCalendarProvider());
                    DoubleCheck.reentrantCheck(timeFormatter, current);
                    timeFormatter = current;
                }
                instance = current;
            }
        }
        return (TimeFormatter) instance;
    }

    // Background: the helpers of the timetable's days and weeks, the app's alarms and the managers
    // they start (reminders, muting during lessons).
    public volatile Object calendarProvider = new MemoizedSentinel();
    public volatile Object weekHelper = new MemoizedSentinel();
    public volatile Object calendarHelper = new MemoizedSentinel();
    public volatile Object timetableHelper = new MemoizedSentinel();
    public volatile Object appAlarmManager = new MemoizedSentinel();
    public volatile Object nextLessonNotificationManager = new MemoizedSentinel();
    public volatile Object homeworkForTodayNotificationManager = new MemoizedSentinel();
    public volatile Object muteDuringLessonManager = new MemoizedSentinel();

    /** The one clock every helper below reads. */
    public final CalendarProvider getCalendarProvider() {
        Object instance = calendarProvider;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = calendarProvider;
                if (current instanceof MemoizedSentinel) {
                    // AppCalendarProvider takes no arguments, so filling this slot never triggers
                    // another one.
                    current = new AppCalendarProvider();
                    DoubleCheck.reentrantCheck(calendarProvider, current);
                    calendarProvider = current;
                }
                instance = current;
            }
        }
        return (CalendarProvider) instance;
    }

    /**
     * WeekCalculator over the clock and AppPreferences, not the preference interactor. Building it
     * therefore creates neither the managers nor AppDB.
     */
    public final WeekHelper getWeekHelper() {
        Object instance = weekHelper;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = weekHelper;
                if (current instanceof MemoizedSentinel) {
                    current = new WeekCalculator(getCalendarProvider(), getAppPreferences());
                    DoubleCheck.reentrantCheck(weekHelper, current);
                    weekHelper = current;
                }
                instance = current;
            }
        }
        return (WeekHelper) instance;
    }

    /**
     * Calendar helper over the clock alone.
     */
    public final CalendarHelper getCalendarHelper() {
        Object instance = calendarHelper;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = calendarHelper;
                if (current instanceof MemoizedSentinel) {
                    current = new CalendarHelperImpl(getCalendarProvider());
                    DoubleCheck.reentrantCheck(calendarHelper, current);
                    calendarHelper = current;
                }
                instance = current;
            }
        }
        return (CalendarHelper) instance;
    }

    /**
     * Timetable helper over the week helper, the calendar helper and AppPreferences; like them, it
     * needs no database.
     */
    public final TimetableHelper getTimetableHelper() {
        Object instance = timetableHelper;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = timetableHelper;
                if (current instanceof MemoizedSentinel) {
                    current = new TimetableHelper(getWeekHelper(), getCalendarHelper(), getAppPreferences());
                    DoubleCheck.reentrantCheck(timetableHelper, current);
                    timetableHelper = current;
                }
                instance = current;
            }
        }
        return (TimetableHelper) instance;
    }

    /**
     * Alarm manager over the application context and the clock. The three notification and mute
     * managers and NewDayManager share it.
     */
    public final AppAlarmManager getAppAlarmManager() {
        Object instance = appAlarmManager;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = appAlarmManager;
                if (current instanceof MemoizedSentinel) {
                    current = new AppAlarmManagerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(appModule), getCalendarProvider());
                    DoubleCheck.reentrantCheck(appAlarmManager, current);
                    appAlarmManager = current;
                }
                instance = current;
            }
        }
        return (AppAlarmManager) instance;
    }

    /**
     * Next-lesson manager. It takes the context, AppPreferences, the alarm manager, the calendar
     * and week helpers, the time formatter, the timetable and weekend interactors, and the
     * timetable helper. Building it creates AppDB.
     */
    public final NextLessonNotificationManager getNextLessonNotificationManager() {
        Object instance = nextLessonNotificationManager;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = nextLessonNotificationManager;
                if (current instanceof MemoizedSentinel) {
                    current = new LessonNotificationManagerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(appModule), getAppPreferences(),
                            getAppAlarmManager(), getCalendarHelper(), getWeekHelper(), getTimeFormatter(), getTimetableInteractor(),
                            getWeekendInteractor(), getTimetableHelper());
                    DoubleCheck.reentrantCheck(nextLessonNotificationManager, current);
                    nextLessonNotificationManager = current;
                }
                instance = current;
            }
        }
        return (NextLessonNotificationManager) instance;
    }

    /**
     * Homework-for-today manager. It has a similar shape, with the homework interactor in place of
     * the timetable one and without the week and timetable helpers.
     */
    public final HomeworkForTodayNotificationManager getHomeworkForTodayNotificationManager() {
        Object instance = homeworkForTodayNotificationManager;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = homeworkForTodayNotificationManager;
                if (current instanceof MemoizedSentinel) {
                    current = new HomeworkForTodayNotificationManagerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(appModule), getAppPreferences(),
                            getCalendarHelper(), getTimeFormatter(), getAppAlarmManager(), getHomeworkInteractor(), getWeekendInteractor());
                    DoubleCheck.reentrantCheck(homeworkForTodayNotificationManager, current);
                    homeworkForTodayNotificationManager = current;
                }
                instance = current;
            }
        }
        return (HomeworkForTodayNotificationManager) instance;
    }

    /**
     * Mute manager: the next-lesson manager's dependencies plus a PolicyChecker made once over the
     * application context.
     */
    public final MuteDuringLessonManager getMuteDuringLessonManager() {
        Object instance = muteDuringLessonManager;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = muteDuringLessonManager;
                if (current instanceof MemoizedSentinel) {
                    current = new MuteDuringLessonManagerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(appModule), getAppPreferences(),
                            getAppAlarmManager(), getCalendarHelper(), getWeekHelper(), getTimeFormatter(), getTimetableInteractor(),
                            getWeekendInteractor(), getTimetableHelper(), new PolicyChecker(ApplicationContextModule_ProvideContextFactory.provideContext(appModule)));
                    DoubleCheck.reentrantCheck(muteDuringLessonManager, current);
                    muteDuringLessonManager = current;
                }
                instance = current;
            }
        }
        return (MuteDuringLessonManager) instance;
    }
    public volatile Object signalSource = new MemoizedSentinel();
    public volatile Object newDayManager = new MemoizedSentinel();
    public volatile Object updateAllManager = new MemoizedSentinel();

    /**
     * RefreshSignal needs nothing else. The same object goes to NewDayManager,
     * AppBroadcastReceiver and TimetableFragmentVM.
     */
    public final SignalSource getSignalSource() {
        Object instance = signalSource;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = signalSource;
                if (current instanceof MemoizedSentinel) {
                    current = new RefreshSignal();
                    DoubleCheck.reentrantCheck(signalSource, current);
                    signalSource = current;
                }
                instance = current;
            }
        }
        return (SignalSource) instance;
    }

    /**
     * New-day manager over the context, the calendar helper, the alarm manager and the signal
     * source; in this class only UpdateAllManager reaches it.
     */
    public final NewDayManager getNewDayManager() {
        Object instance = newDayManager;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = newDayManager;
                if (current instanceof MemoizedSentinel) {
                    current = new NewDayManagerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(appModule), getCalendarHelper(), getAppAlarmManager(),
                            getSignalSource());
                    DoubleCheck.reentrantCheck(newDayManager, current);
                    newDayManager = current;
                }
                instance = current;
            }
        }
        return (NewDayManager) instance;
    }

    /**
     * Gathers the widget update manager, the three alarm-driven managers and the new-day manager.
     * Both broadcast receivers get this one object.
     */
    public final UpdateAllManager getUpdateAllManager() {
        Object instance = updateAllManager;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = updateAllManager;
                if (current instanceof MemoizedSentinel) {
                    current = new UpdateAllManagerImpl(getAppWidgetUpdateManager(), getNextLessonNotificationManager(),
                            getHomeworkForTodayNotificationManager(), getMuteDuringLessonManager(), getNewDayManager());
                    DoubleCheck.reentrantCheck(updateAllManager, current);
                    updateAllManager = current;
                }
                instance = current;
            }
        }
        return (UpdateAllManager) instance;
    }

    /** The receivers get no constructor injection: their Hilt_ bases hand them here on their first broadcast. */
    @Override
    public void inject(AppBroadcastReceiver appBroadcastReceiver) {
        // Fields are set through the injector's static methods. The update-all manager built here
        // brings up AppDB and every alarm-driven manager.
        AppBroadcastReceiverInjector.injectSettings(appBroadcastReceiver, getUpdateAllManager());
        AppBroadcastReceiverInjector.injectAlarmScheduler(appBroadcastReceiver, getSignalSource());
    }

    @Override
    public void onBroadcastReceived(LocalBroadcastReceiver localBroadcastReceiver) {
        // Direct assignments of the same managers that UpdateAllManager wraps, so the receiver and
        // that manager act on identical objects.
        localBroadcastReceiver.muteDuringLessonManager = getMuteDuringLessonManager();
        localBroadcastReceiver.nextLessonNotificationManager = getNextLessonNotificationManager();
        localBroadcastReceiver.homeworkForTodayNotificationManager = getHomeworkForTodayNotificationManager();
        localBroadcastReceiver.updateAllManager = getUpdateAllManager();
    }

    // Widgets: the day and week widgets' providers and the services that fill their lists
    public volatile Object widgetRepository = new MemoizedSentinel();
    public volatile Object dayIndexHelper = new MemoizedSentinel();
    public volatile Object weekIndexWidgetHelper = new MemoizedSentinel();

    /**
     * The slot named widgetRepository holds a WidgetDayIndexRepoImpl over the day-index interactor
     * and the widget update manager.
     */
    public final WidgetRepository getWidgetRepository() {
        Object instance = widgetRepository;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = widgetRepository;
                if (current instanceof MemoizedSentinel) {
                    current = new WidgetDayIndexRepoImpl(getWidgetDayIndexInteractor(), getAppWidgetUpdateManager());
                    DoubleCheck.reentrantCheck(widgetRepository, current);
                    widgetRepository = current;
                }
                instance = current;
            }
        }
        return (WidgetRepository) instance;
    }

    /**
     * Day-index helper over the week helper and that repository; the day widget provider and its
     * list service share it.
     */
    public final DayIndexHelper getDayIndexHelper() {
        Object instance = dayIndexHelper;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = dayIndexHelper;
                if (current instanceof MemoizedSentinel) {
                    current = new DayIndexWidgetHelperImpl(getWeekHelper(), getWidgetRepository());
                    DoubleCheck.reentrantCheck(dayIndexHelper, current);
                    dayIndexHelper = current;
                }
                instance = current;
            }
        }
        return (DayIndexHelper) instance;
    }

    /**
     * Week-index helper over AppPreferences, the week helper and the week-index repository; the
     * week widget provider and its list service share it.
     */
    public final WeekIndexWidgetHelper getWeekIndexWidgetHelper() {
        Object instance = weekIndexWidgetHelper;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = weekIndexWidgetHelper;
                if (current instanceof MemoizedSentinel) {
                    current = new WeekIndexWidgetHelperImpl(getAppPreferences(), getWeekHelper(), getWeekRepository());
                    DoubleCheck.reentrantCheck(weekIndexWidgetHelper, current);
                    weekIndexWidgetHelper = current;
                }
                instance = current;
            }
        }
        return (WeekIndexWidgetHelper) instance;
    }

    /** Opens the actions the widgets hand it from the application context, in a new task. */
    public final ResultListener getBackgroundAppNavigator() {
        // Not cached: each call makes a new lambda, so each provider injection gets its own
        // navigator.
        return action -> action.launch(ApplicationContextModule_ProvideContextFactory.provideContext(appModule));
    }

    /** The widget providers get no constructor injection: their Hilt_ bases hand them here on their first broadcast. */
    @Override
    public void inject(DayTimetableProvider provider) {
        // Every field goes through DayTimetableProviderInjector's static setters, while the week
        // provider below is assigned directly instead.
        DayTimetableProviderInjector.injectThemeHelper(provider, getThemeHelper());
        DayTimetableProviderInjector.injectDayIndexWidgetHelper(provider, getDayIndexHelper());
        DayTimetableProviderInjector.injectTimeFormatterHelper(provider, getTimeFormatter());
        DayTimetableProviderInjector.injectTimetableHelper(provider, getTimetableHelper());
        DayTimetableProviderInjector.injectWeekHelper(provider, getWeekHelper());
        DayTimetableProviderInjector.injectThemePrefInteractor(provider, getThemePrefInteractor());
        DayTimetableProviderInjector.injectBackgroundAppNavigator(provider, getBackgroundAppNavigator());
    }

    @Override
    public void inject(WeekTimetableProvider provider) {
        // Direct field assignments. The theme helper, string formatter and week-index helper are
        // the same objects the week list service gets.
        provider.themePrefInteractor = getThemePrefInteractor();
        provider.backgroundAppNavigator = getBackgroundAppNavigator();
        provider.stringFormatter = getStringFormatter();
        provider.themeHelper = getThemeHelper();
        provider.weekIndexWidgetHelper = getWeekIndexWidgetHelper();
    }

    /** Each service gets its own component, built when the service is created. */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        // A new builder on each call.
        return new ServiceCBuilder();
    }

    public final class ServiceCBuilder implements ServiceComponentBuilder {
        public Service service;

        @Override
        public ServiceCBuilder service(Service service) {
            // Null fails at once with NullPointerException.
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        @Override
        public ServiceComponent build() {
            // Throws IllegalStateException naming Service if service(...) was never called.
            Preconditions.checkBuilderRequirement(service, Service.class);
            // ServiceCImpl keeps no service; each inject method below takes its target as an
            // argument.
            return new ServiceCImpl();
        }
    }

    /** Injects the widgets' list services; the list mappers are made for each service. */
    public final class ServiceCImpl implements ServiceComponent, GeneratedComponent,
            DayTimetableRemoteViewService_GeneratedInjector, RemoteViewServiceComponent {

        @Override
        public void inject(DayTimetableRemoteViewService service) {
            // Fills the day widget's list service. Every field except the mapper comes from an
            // app-wide slot.
            service.themeHelper = getThemeHelper();
            service.drawableHelper = getDrawableHelper();
            service.timeFormatterHelper = getTimeFormatter();
            service.stringFormatter = getStringFormatter();
            service.dayIndexWidgetHelper = getDayIndexHelper();
            service.timetableRepository = getTimetableRepository();
            // The mapper is new per injection; its ColorPriorityHelper reads the shared
            // AppPreferences.
            service.widgetDayTimetableUiModelMapper = new LessonItemMapper(new ColorPriorityHelper(getAppPreferences()));
        }

        @Override
        public void inject(WeekTimetableRemoteViewService service) {
            // Same shape as the day service, with the week-index helper in place of the day-index
            // one.
            service.themeHelper = getThemeHelper();
            service.drawableHelper = getDrawableHelper();
            service.timeFormatterHelper = getTimeFormatter();
            service.stringFormatter = getStringFormatter();
            service.weekIndexWidgetHelper = getWeekIndexWidgetHelper();
            service.timetableRepository = getTimetableRepository();
            // This TimetableItemMapper takes the same four kinds of argument as the
            // TimetableListBuilder given to the week fragment.
            service.widgetWeekUiModelMapper = new TimetableItemMapper(getStringFormatter(), getTimeFormatter(), getWeekHelper(),
                    new ColorPriorityHelper(getAppPreferences()));
        }
    }
}
