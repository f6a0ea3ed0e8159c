/*
 * Builds the app's dependency graph and hands each Android entry point (services, activities,
 * fragments, custom views) the objects it needs. A static Builder takes the module a91, and the
 * resulting AppComponent keeps many volatile Object fields, each set to its own new k91 at
 * construction. Non-static inner classes nest beneath it: ActivityRetainedComponent holds the
 * activity builder and ActivityComponentImpl, which in turn holds the view component and the
 * fragment builder. Each of these reaches its enclosing instances through the qualified this, so
 * every child built from one AppComponent reads that same instance's fields and methods. Each
 * activity members method sets seven base dependencies in a fixed order, and some then add one
 * screen-specific dependency; the activity component also gathers the view-model keys and factory
 * passed to p81.b.
 */
package unnamed;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import com.renmelor.timetableforstudents.app.u_activity.attend.edit.AttendEditActivity;
import com.renmelor.timetableforstudents.app.u_activity.attend.list.AttendListActivity;
import com.renmelor.timetableforstudents.app.u_activity.exam.edit.ExamEditActivity;
import com.renmelor.timetableforstudents.app.u_activity.exam_group.edit.ExamGroupEditActivity;
import com.renmelor.timetableforstudents.app.u_activity.grade.edit.GradeEditActivity;
import com.renmelor.timetableforstudents.app.u_activity.grade.list.GradeListActivity;
import com.renmelor.timetableforstudents.app.u_activity.grade_statistic.list.GradeStatisticListActivity;
import com.renmelor.timetableforstudents.app.u_activity.lesson.edit.LessonEditActivity;
import com.renmelor.timetableforstudents.app.u_activity.main.MainActivity;
import com.renmelor.timetableforstudents.app.u_activity.note.edit.NoteEditActivity;
import com.renmelor.timetableforstudents.app.u_activity.note.lesson_list.NoteLessonListActivity;
import com.renmelor.timetableforstudents.app.u_activity.note.list.NoteListActivity;
import com.renmelor.timetableforstudents.app.u_activity.room.list.RoomListActivity;
import com.renmelor.timetableforstudents.app.u_activity.settings.about_app.AboutAppActivity;
import com.renmelor.timetableforstudents.app.u_activity.settings.color_display_priority.ColorDisplayPriorityActivity;
import com.renmelor.timetableforstudents.app.u_activity.settings.data.DataActivity;
import com.renmelor.timetableforstudents.app.u_activity.settings.theme.ThemeActivity;
import com.renmelor.timetableforstudents.app.u_activity.settings.theme_detail.ThemeDetailActivity;
import com.renmelor.timetableforstudents.app.u_activity.settings.timetable_settings.TimetableSettingsActivity;
import com.renmelor.timetableforstudents.app.u_activity.settings.weeks_names.WeeksNamesActivity;
import com.renmelor.timetableforstudents.app.u_activity.settings.widgets.WidgetsActivity;
import com.renmelor.timetableforstudents.app.u_activity.teacher.edit.TeacherEditActivity;
import com.renmelor.timetableforstudents.app.u_activity.teacher.list.TeacherListActivity;
import com.renmelor.timetableforstudents.app.u_activity.time.edit.TimeEditActivity;
import com.renmelor.timetableforstudents.app.u_activity.time.list.TimeListActivity;
import com.renmelor.timetableforstudents.app.u_activity.timetable.class_list.TimetableClassListActivity;
import com.renmelor.timetableforstudents.app.u_activity.timetable.detail.TimetableDetailActivity;
import com.renmelor.timetableforstudents.app.u_activity.timetable.edit.TimetableEditActivity;
import com.renmelor.timetableforstudents.app.u_activity.timetable.edit_custom_week.TimetableEditCustomWeekActivity;
import com.renmelor.timetableforstudents.app.u_activity.timetable.list.TimetableListActivity;
import com.renmelor.timetableforstudents.app.u_activity.type.edit.TypeEditActivity;
import com.renmelor.timetableforstudents.app.u_activity.type.list.TypeListActivity;
import com.renmelor.timetableforstudents.app.u_activity.weekend.edit.WeekendEditActivity;
import com.renmelor.timetableforstudents.app.u_activity.weekend.list.WeekendListActivity;
import com.renmelor.timetableforstudents.app.u_view.AppFloatingTextView;
import com.renmelor.timetableforstudents.app.u_view.FloatingConstraintLayout;

import java.util.Collections;
import java.util.Set;

/**
 * Root of the graph: it owns the module and the shared fields. Every child class below is
 * non-static, so each child instance is tied to exactly one AppComponent and reaches it through
 * AppComponent.this.
 */
public final class AppComponent extends CompositeCallbacks {
      // Holders for scoped instances; each starts empty and is filled on first use.
      public volatile Object cachedProviderE = new k91();
      /**
       * Like its neighbours, this field is declared volatile, so a value one thread writes is seen
       * by later reads on any other thread. Each field gets its own k91 object, so no two fields
       * start out holding the same instance.
       */
      public volatile Object cachedProviderF = new k91();
      public volatile Object cachedProviderG = new k91();
      public volatile Object cachedInstance06 = new k91();
      public volatile Object cachedProviderCapitalE = new k91();
      public volatile Object cachedProviderCapitalF = new k91();
      public volatile Object cachedProviderCapitalG = new k91();
      public volatile Object cachedProviderCapitalH = new k91();
      public volatile Object alarmStore = new k91();
      public volatile Object cachedProviderCapitalJ = new k91();
      public volatile Object cachedProviderCapitalK = new k91();
      public volatile Object cachedInstance10 = new k91();
      public volatile Object cachedInstance11 = new k91();
      public volatile Object cachedInstance12 = new k91();
      public volatile Object binder = new k91();
      public volatile Object cachedInstance14 = new k91();
      public volatile Object cachedInstance15 = new k91();
      public volatile Object cachedProviderR = new k91();
      public volatile Object cachedInstance17 = new k91();
      public volatile Object cachedInstance18 = new k91();
      public volatile Object cachedProviderCapitalU = new k91();
      public volatile Object cachedProviderCapitalV = new k91();
      public volatile Object cachedProviderCapitalX = new k91();
      public volatile Object cachedProviderCapitalY = new k91();
      public volatile Object cachedInstance19 = new k91();
      public volatile Object cachedProviderF0 = new k91();
      public volatile Object cachedProviderH0 = new k91();
      public volatile Object cachedProviderI0 = new k91();
      public volatile Object appCache = new k91();
      public volatile Object cachedProviderS0 = new k91();
      public volatile Object cachedProviderU0 = new k91();
      public volatile Object cachedProviderV0 = new k91();
      public volatile Object cachedProviderY0 = new k91();
      public volatile Object cachedInstance34 = new k91();
      public volatile Object cachedInstance35 = new k91();
      public volatile Object cachedProviderC0 = new k91();
      public volatile Object cachedProviderD0 = new k91();
      public volatile Object cachedProviderE0 = new k91();
      public volatile Object cachedInstance36 = new k91();
      public volatile Object cachedInstance37 = new k91();
      public volatile Object cachedInstance38 = new k91();
      public volatile Object cachedInstance39 = new k91();
      public volatile Object cachedInstance40 = new k91();
      public volatile Object cachedInstance41 = new k91();
      public volatile Object cachedInstance42 = new k91();
      public volatile Object cachedInstance43 = new k91();
      public volatile Object cachedInstance44 = new k91();
      public volatile Object cachedInstance45 = new k91();
      public volatile Object cachedInstance46 = new k91();
      public volatile Object cachedInstance47 = new k91();
      public volatile Object authHelper = new k91();
      public volatile Object cachedInstance49 = new k91();
      public volatile Object appDataHelper = new k91();
      /**
       * Final and set only by the private constructor, so one component keeps the same module for
       * its whole life.
       */
      public final a91 appModule;

      /**
       * Private, so within this class Builder.build() is the only path that creates a component,
       * and it runs only after appModule and a91.class have been passed to l91.a.
       */
      private AppComponent(a91 appModule) {
        this.appModule = appModule;
      }

      /**
       * Collects a Service and turns it into a ServiceComponent2. Each builder keeps its own
       * service field and is created from inside one AppComponent instance.
       */
      public final class ServiceBuilder implements k81 {
        /**
         * Null until b(...) or bindService(...) stores a value; a() reads the field as it stands
         * at that moment.
         */
        public Service service;

        public ServiceBuilder() {}

        /**
         * Interface-facing setter: forwards to bindService and returns this builder typed as k81,
         * so the calls can be chained.
         */
        @Override
        public k81 b(Service service) {
          bindService(service);
          return this;
        }

        /**
         * The stored service and Service.class go to l91.a before construction. Each call then
         * wraps the same stored service in a separate new ServiceComponent2.
         */
        @Override
        public ServiceComponent a() {
          l91.a(service, Service.class);
          return new ServiceComponent2(service);
        }

        /**
         * Passes the service to l91.b before the assignment, so if that call throws, the field
         * keeps its previous value.
         */
        public ServiceBuilder bindService(Service service) {
          l91.b(service);
          this.service = service;
          return this;
        }
      }

      /**
       * Each call to a() returns a fresh ActivityRetainedComponent with its own activityComponent
       * field. All of those components still share this AppComponent's fields.
       */
      public final class ActivityComponentBuilder implements i81 {
        public ActivityComponentBuilder() {}

        /**
         * The declared return type is ReceiverComponent, the base class that
         * ActivityRetainedComponent extends.
         */
        @Override
        public ReceiverComponent a() {
          return new ActivityRetainedComponent();
        }
      }

      /**
       * Static because it has to run before any AppComponent exists; it only gathers the module
       * and then creates the component.
       */
      public static final class Builder {
        public a91 appModule;

        public Builder() {}

        /**
         * Sends the module through l91.b, then stores it. Calling this again replaces the earlier
         * module.
         */
        public Builder appModule(a91 appModule) {
          l91.b(appModule);
          this.appModule = appModule;
          return this;
        }

        /**
         * Passes the stored module and a91.class to l91.a before constructing, so appModule(...)
         * is expected to come first. The component is returned typed as its CompositeCallbacks
         * base.
         */
        public CompositeCallbacks build() {
          l91.a(appModule, a91.class);
          return new AppComponent(appModule);
        }
      }

      /**
       * Middle level of the nesting. Its builders and ActivityComponentImpl reach it through
       * ActivityRetainedComponent.this, so every activity injected under one instance gets its
       * retained dependency from that instance.
       */
      public final class ActivityRetainedComponent extends ReceiverComponent {
        /**
         * Belongs to this retained component alone: each ActivityRetainedComponent gets its own
         * k91 object here, unlike the AppComponent fields that all of its children share.
         */
        public volatile Object activityComponent = new k91();

        /**
         * Builds a ViewModelComponentImpl from a bf value. ActivityComponentImpl.a() passes a new
         * instance of this builder to p81.b.
         */
        public final class ViewModelCBuilder implements m81 {
          /**
           * Null until b(...) or bindSavedStateHandle(...) stores a value.
           */
          public bf savedStateHandle;

          public ViewModelCBuilder() {}

          /**
           * Forwards to bindSavedStateHandle and returns this builder as m81, so the calls can be
           * chained.
           */
          @Override
          public m81 b(bf savedStateHandle) {
            bindSavedStateHandle(savedStateHandle);
            return this;
          }

          /**
           * The stored bf and bf.class go to l91.a before construction, so b(...) is expected to
           * run first. Each call makes a new ViewModelComponentImpl around the same stored value.
           */
          @Override
          public ViewModelComponent a() {
            l91.a(savedStateHandle, bf.class);
            return new ViewModelComponentImpl(savedStateHandle);
          }

          /**
           * l91.b runs before the assignment, so a call that throws leaves any earlier value in
           * place.
           */
          public ViewModelCBuilder bindSavedStateHandle(bf savedStateHandle) {
            l91.b(savedStateHandle);
            this.savedStateHandle = savedStateHandle;
            return this;
          }
        }

        /**
         * Collects an Activity for ActivityComponentImpl, using the same steps as the other
         * builders: b(...) stores the value and a() builds from it.
         */
        public final class ActivityBuilder implements h81 {
          public Activity activity;

          public ActivityBuilder() {}

          /**
           * Forwards to bindActivity and returns this builder as h81, so the calls can be chained.
           */
          @Override
          public h81 b(Activity activity) {
            bindActivity(activity);
            return this;
          }

          /**
           * Sends the activity through l91.b, then stores it, so a throwing call leaves the field
           * unchanged.
           */
          public ActivityBuilder bindActivity(Activity activity) {
            l91.b(activity);
            this.activity = activity;
            return this;
          }

          /**
           * Passes the stored activity and Activity.class to l91.a, then creates a separate
           * ActivityComponentImpl on each call.
           */
          @Override
          public ActivityComponent a() {
            l91.a(activity, Activity.class);
            return new ActivityComponentImpl(activity);
          }
        }

        /**
         * One instance per Activity. Its members methods fill an activity's injected members and
         * the overriding inject methods call them. It also supplies the view-model keys and
         * factories, and a() and U() hand these parts to the wider system.
         */
        public final class ActivityComponentImpl extends ActivityComponent {
          /**
           * Fixed at construction; defaultViewModelFactory passes it to rd.b as the first
           * argument.
           */
          public final Activity activity;

          public ActivityComponentImpl(Activity activity) {
            this.activity = activity;
          }

          /**
           * Injects the two custom view types. Both paths set the same two dependencies in the
           * same order, the view dependency first and the common dependency second.
           */
          public final class ViewComponentImpl extends ViewComponent {
            public ViewComponentImpl(View view) {}

            /**
             * Forwards to the members method and drops its return value, because the caller
             * already holds the layout.
             */
            @Override
            public void injectFloatingConstraintLayout(FloatingConstraintLayout layout) {
              injectFloatingConstraintLayoutMembers(layout);
            }

            /**
             * Same forwarding as the layout case, for AppFloatingTextView.
             */
            @Override
            public void injectAppFloatingTextView(AppFloatingTextView view) {
              injectAppFloatingTextViewMembers(view);
            }

            /**
             * Both values come from methods of the outer AppComponent rather than from the
             * activity, and the method returns the same view it was given.
             */
            public final AppFloatingTextView injectAppFloatingTextViewMembers(AppFloatingTextView view) {
              AppFloatingTextViewInjector.injectViewDependency(view, AppComponent.this.viewDependency());
              AppFloatingTextViewInjector.injectCommonDependency(view, AppComponent.this.commonDependency());
              return view;
            }

            /**
             * Same two steps as the text-view path, through FloatingConstraintLayoutInjector, and
             * it returns the layout it was given.
             */
            public final FloatingConstraintLayout injectFloatingConstraintLayoutMembers(FloatingConstraintLayout layout) {
              FloatingConstraintLayoutInjector.injectViewDependency(layout, AppComponent.this.viewDependency());
              FloatingConstraintLayoutInjector.injectCommonDependency(layout, AppComponent.this.commonDependency());
              return layout;
            }
          }

          /**
           * Collects a Fragment and builds a FragmentComponentImpl. U() hands out a new builder on
           * each call, so builders never share a stored fragment.
           */
          public final class FragmentComponentBuilder implements j81 {
            public Fragment fragment;

            public FragmentComponentBuilder() {}

            /**
             * Forwards to bindFragment and returns this builder as j81, so the calls can be
             * chained.
             */
            @Override
            public j81 b(Fragment fragment) {
              bindFragment(fragment);
              return this;
            }

            /**
             * The stored fragment and Fragment.class go to l91.a, and each call then creates a
             * separate FragmentComponentImpl.
             */
            @Override
            public FragmentComponentContract a() {
              l91.a(fragment, Fragment.class);
              return new FragmentComponentImpl(fragment);
            }

            /**
             * l91.b runs on the fragment before the assignment, so a throwing call leaves the
             * field unchanged.
             */
            public FragmentComponentBuilder bindFragment(Fragment fragment) {
              l91.b(fragment);
              this.fragment = fragment;
              return this;
            }
          }

          /**
           * Runs the seven base steps that every members method here repeats (common, activity,
           * shared, unscoped, retained, singleton, global), then a screen-specific
           * ThemeDetailActivityInjector step, and returns the same activity. Keeping the base
           * steps identical and in this order means every screen is set up the same way before its
           * own step runs.
           */
          public final ThemeDetailActivity injectThemeDetailActivityMembers(ThemeDetailActivity activity) {
            BaseActivityInjector.injectCommonDependency(activity, AppComponent.this.commonDependency());
            BaseActivityInjector.injectActivityDependency(activity, AppComponent.this.activityDependency());
            // The shared, singleton and global values come from static helpers that take the
            // component as an argument, while the common and activity values come from instance
            // methods. Both kinds read the same outer AppComponent.
            BaseActivityInjector.injectSharedActivityDependency(activity, AppComponent.sharedActivityDependency(AppComponent.this));
            // A new UnscopedDependency is created on every injection, so no two activities receive
            // the same instance.
            BaseActivityInjector.injectUnscopedDependency(activity, new UnscopedDependency());
            // ActivityRetainedComponent.this is the retained component that encloses this
            // ActivityComponentImpl, so the value passed here follows whichever retained instance
            // this component was made under.
            BaseActivityInjector.injectRetainedDependency(activity, ActivityRetainedComponent.retainedDependency(ActivityRetainedComponent.this));
            BaseActivityInjector.injectSingletonActivityDependency(activity, AppComponent.singletonActivityDependency(AppComponent.this));
            BaseActivityInjector.injectGlobalActivityDependency(activity, AppComponent.globalActivityDependency(AppComponent.this));
            // The screen-specific step runs last, after all seven base values are in place.
            ThemeDetailActivityInjector.inject(activity, AppComponent.themeDetailDependency(AppComponent.this));
            return activity;
          }

          /**
           * Forwards to injectNoteLessonListActivityMembers; the returned activity is dropped
           * because the caller already holds it.
           */
          @Override
          public void injectNoteLessonListActivity(NoteLessonListActivity activity) {
            injectNoteLessonListActivityMembers(activity);
          }

          /**
           * Seven base steps only. Unlike TimeListActivity, this screen gets no extra injector
           * call.
           */
          public final TimeEditActivity injectTimeEditActivityMembers(TimeEditActivity activity) {
            BaseActivityInjector.injectCommonDependency(activity, AppComponent.this.commonDependency());
            BaseActivityInjector.injectActivityDependency(activity, AppComponent.this.activityDependency());
            BaseActivityInjector.injectSharedActivityDependency(activity, AppComponent.sharedActivityDependency(AppComponent.this));
            BaseActivityInjector.injectUnscopedDependency(activity, new UnscopedDependency());
            BaseActivityInjector.injectRetainedDependency(activity, ActivityRetainedComponent.retainedDependency(ActivityRetainedComponent.this));
            BaseActivityInjector.injectSingletonActivityDependency(activity, AppComponent.singletonActivityDependency(AppComponent.this));
            BaseActivityInjector.injectGlobalActivityDependency(activity, AppComponent.globalActivityDependency(AppComponent.this));
            return activity;
          }

          /**
           * Forwards to injectTeacherListActivityMembers and ignores the returned reference.
           */
          @Override
          public void injectTeacherListActivity(TeacherListActivity activity) {
            injectTeacherListActivityMembers(activity);
          }

          /**
           * Seven base steps, then TimeListActivityInjector with timeListDependency. As everywhere
           * here, the base steps come first and the screen's extra step comes last.
           */
          public final TimeListActivity injectTimeListActivityMembers(TimeListActivity activity) {
            BaseActivityInjector.injectCommonDependency(activity, AppComponent.this.commonDependency());
            BaseActivityInjector.injectActivityDependency(activity, AppComponent.this.activityDependency());
            BaseActivityInjector.injectSharedActivityDependency(activity, AppComponent.sharedActivityDependency(AppComponent.this));
            BaseActivityInjector.injectUnscopedDependency(activity, new UnscopedDependency());
            BaseActivityInjector.injectRetainedDependency(activity, ActivityRetainedComponent.retainedDependency(ActivityRetainedComponent.this));
            BaseActivityInjector.injectSingletonActivityDependency(activity, AppComponent.singletonActivityDependency(AppComponent.this));
            BaseActivityInjector.injectGlobalActivityDependency(activity, AppComponent.globalActivityDependency(AppComponent.this));
            TimeListActivityInjector.inject(activity, AppComponent.timeListDependency(AppComponent.this));
            return activity;
          }

          /**
           * Forwards to injectGradeListActivityMembers and drops its result.
           */
          @Override
          public void injectGradeListActivity(GradeListActivity activity) {
            injectGradeListActivityMembers(activity);
          }

          /**
           * Base steps followed by TimetableClassListActivityInjector, which receives
           * timetableClassListDependency from the outer component.
           */
          public final TimetableClassListActivity injectTimetableClassListActivityMembers(TimetableClassListActivity activity) {
            BaseActivityInjector.injectCommonDependency(activity, AppComponent.this.commonDependency());
            BaseActivityInjector.injectActivityDependency(activity, AppComponent.this.activityDependency());
            BaseActivityInjector.injectSharedActivityDependency(activity, AppComponent.sharedActivityDependency(AppComponent.this));
            BaseActivityInjector.injectUnscopedDependency(activity, new UnscopedDependency());
            BaseActivityInjector.injectRetainedDependency(activity, ActivityRetainedComponent.retainedDependency(ActivityRetainedComponent.this));
            BaseActivityInjector.injectSingletonActivityDependency(activity, AppComponent.singletonActivityDependency(AppComponent.this));
            BaseActivityInjector.injectGlobalActivityDependency(activity, AppComponent.globalActivityDependency(AppComponent.this));
            TimetableClassListActivityInjector.inject(activity, AppComponent.timetableClassListDependency(AppComponent.this));
            return activity;
          }

          /**
           * Forwards to injectTeacherEditActivityMembers and drops its result.
           */
          @Override
          public void injectTeacherEditActivity(TeacherEditActivity activity) {
            injectTeacherEditActivityMembers(activity);
          }

          /**
           * Seven base steps and no screen-specific step, the same set as TimetableEditActivity.
           */
          public final TimetableDetailActivity injectTimetableDetailActivityMembers(TimetableDetailActivity activity) {
            BaseActivityInjector.injectCommonDependency(activity, AppComponent.this.commonDependency());
            BaseActivityInjector.injectActivityDependency(activity, AppComponent.this.activityDependency());
            BaseActivityInjector.injectSharedActivityDependency(activity, AppComponent.sharedActivityDependency(AppComponent.this));
            BaseActivityInjector.injectUnscopedDependency(activity, new UnscopedDependency());
            BaseActivityInjector.injectRetainedDependency(activity, ActivityRetainedComponent.retainedDependency(ActivityRetainedComponent.this));
            BaseActivityInjector.injectSingletonActivityDependency(activity, AppComponent.singletonActivityDependency(AppComponent.this));
            BaseActivityInjector.injectGlobalActivityDependency(activity, AppComponent.globalActivityDependency(AppComponent.this));
            return activity;
          }

          /**
           * Forwards to the TypeList members method, which adds TypeListActivityInjector after the
           * base steps.
           */
          @Override
          public void injectTypeListActivity(TypeListActivity activity) {
            injectTypeListActivityMembers(activity);
          }

          /**
           * Base steps only; the custom-week edit screen below gets the identical set.
           */
          public final TimetableEditActivity injectTimetableEditActivityMembers(TimetableEditActivity activity) {
            BaseActivityInjector.injectCommonDependency(activity, AppComponent.this.commonDependency());
            BaseActivityInjector.injectActivityDependency(activity, AppComponent.this.activityDependency());
            BaseActivityInjector.injectSharedActivityDependency(activity, AppComponent.sharedActivityDependency(AppComponent.this));
            BaseActivityInjector.injectUnscopedDependency(activity, new UnscopedDependency());
            BaseActivityInjector.injectRetainedDependency(activity, ActivityRetainedComponent.retainedDependency(ActivityRetainedComponent.this));
            BaseActivityInjector.injectSingletonActivityDependency(activity, AppComponent.singletonActivityDependency(AppComponent.this));
            BaseActivityInjector.injectGlobalActivityDependency(activity, AppComponent.globalActivityDependency(AppComponent.this));
            return activity;
          }

          /**
           * Forwards to the ExamGroupEdit members method, which sets the seven base values and
           * nothing else.
           */
          @Override
          public void injectExamGroupEditActivity(ExamGroupEditActivity activity) {
            injectExamGroupEditActivityMembers(activity);
          }

          /**
           * Seven base steps with no additional injector.
           */
          public final TimetableEditCustomWeekActivity injectTimetableEditCustomWeekActivityMembers(TimetableEditCustomWeekActivity activity) {
            BaseActivityInjector.injectCommonDependency(activity, AppComponent.this.commonDependency());
            BaseActivityInjector.injectActivityDependency(activity, AppComponent.this.activityDependency());
            BaseActivityInjector.injectSharedActivityDependency(activity, AppComponent.sharedActivityDependency(AppComponent.this));
            BaseActivityInjector.injectUnscopedDependency(activity, new UnscopedDependency());
            BaseActivityInjector.injectRetainedDependency(activity, ActivityRetainedComponent.retainedDependency(ActivityRetainedComponent.this));
            BaseActivityInjector.injectSingletonActivityDependency(activity, AppComponent.singletonActivityDependency(AppComponent.this));
            BaseActivityInjector.injectGlobalActivityDependency(activity, AppComponent.globalActivityDependency(AppComponent.this));
            return activity;
          }

          /**
           * Forwards to injectGradeEditActivityMembers and drops its result.
           */
          @Override
          public void injectGradeEditActivity(GradeEditActivity activity) {
            injectGradeEditActivityMembers(activity);
          }

          /**
           * Base steps, then TimetableListActivityInjector with timetableListDependency taken from
           * the outer component.
           */
          public final TimetableListActivity injectTimetableListActivityMembers(TimetableListActivity activity) {
            BaseActivityInjector.injectCommonDependency(activity, AppComponent.this.commonDependency());
            BaseActivityInjector.injectActivityDependency(activity, AppComponent.this.activityDependency());
            BaseActivityInjector.injectSharedActivityDependency(activity, AppComponent.sharedActivityDependency(AppComponent.this));
            BaseActivityInjector.injectUnscopedDependency(activity, new UnscopedDependency());
            BaseActivityInjector.injectRetainedDependency(activity, ActivityRetainedComponent.retainedDependency(ActivityRetainedComponent.this));
            BaseActivityInjector.injectSingletonActivityDependency(activity, AppComponent.singletonActivityDependency(AppComponent.this));
            BaseActivityInjector.injectGlobalActivityDependency(activity, AppComponent.globalActivityDependency(AppComponent.this));
            TimetableListActivityInjector.inject(activity, AppComponent.timetableListDependency(AppComponent.this));
            return activity;
          }

          /**
           * Forwards to the AboutApp members method, which sets only the base values.
           */
          @Override
          public void injectAboutAppActivity(AboutAppActivity activity) {
            injectAboutAppActivityMembers(activity);
          }

          /**
           * Seven base steps only; no screen-specific dependency is injected for this settings
           * screen.
           */
          public final TimetableSettingsActivity injectTimetableSettingsActivityMembers(TimetableSettingsActivity activity) {
            BaseActivityInjector.injectCommonDependency(activity, AppComponent.this.commonDependency());
            BaseActivityInjector.injectActivityDependency(activity, AppComponent.this.activityDependency());
            BaseActivityInjector.injectSharedActivityDependency(activity, AppComponent.sharedActivityDependency(AppComponent.this));
            BaseActivityInjector.injectUnscopedDependency(activity, new UnscopedDependency());
            BaseActivityInjector.injectRetainedDependency(activity, ActivityRetainedComponent.retainedDependency(ActivityRetainedComponent.this));
            BaseActivityInjector.injectSingletonActivityDependency(activity, AppComponent.singletonActivityDependency(AppComponent.this));
            BaseActivityInjector.injectGlobalActivityDependency(activity, AppComponent.globalActivityDependency(AppComponent.this));
            return activity;
          }

          /**
           * Forwards to injectThemeActivityMembers and drops its result.
           */
          @Override
          public void injectThemeActivity(ThemeActivity activity) {
            injectThemeActivityMembers(activity);
          }

          /**
           * Base steps only. The list screen for the same kind of data adds an extra injector, but
           * this edit screen does not.
           */
          public final TypeEditActivity injectTypeEditActivityMembers(TypeEditActivity activity) {
            BaseActivityInjector.injectCommonDependency(activity, AppComponent.this.commonDependency());
            BaseActivityInjector.injectActivityDependency(activity, AppComponent.this.activityDependency());
            BaseActivityInjector.injectSharedActivityDependency(activity, AppComponent.sharedActivityDependency(AppComponent.this));
            BaseActivityInjector.injectUnscopedDependency(activity, new UnscopedDependency());
            BaseActivityInjector.injectRetainedDependency(activity, ActivityRetainedComponent.retainedDependency(ActivityRetainedComponent.this));
            BaseActivityInjector.injectSingletonActivityDependency(activity, AppComponent.singletonActivityDependency(AppComponent.this));
            BaseActivityInjector.injectGlobalActivityDependency(activity, AppComponent.globalActivityDependency(AppComponent.this));
            return activity;
          }

          /**
           * Forwards to the TimetableSettings members method above.
           */
          @Override
          public void injectTimetableSettingsActivity(TimetableSettingsActivity activity) {
            injectTimetableSettingsActivityMembers(activity);
          }

          /**
           * Base steps, then TypeListActivityInjector with typeListDependency.
           */
          public final TypeListActivity injectTypeListActivityMembers(TypeListActivity activity) {
            BaseActivityInjector.injectCommonDependency(activity, AppComponent.this.commonDependency());
            BaseActivityInjector.injectActivityDependency(activity, AppComponent.this.activityDependency());
            BaseActivityInjector.injectSharedActivityDependency(activity, AppComponent.sharedActivityDependency(AppComponent.this));
            BaseActivityInjector.injectUnscopedDependency(activity, new UnscopedDependency());
            BaseActivityInjector.injectRetainedDependency(activity, ActivityRetainedComponent.retainedDependency(ActivityRetainedComponent.this));
            BaseActivityInjector.injectSingletonActivityDependency(activity, AppComponent.singletonActivityDependency(AppComponent.this));
            BaseActivityInjector.injectGlobalActivityDependency(activity, AppComponent.globalActivityDependency(AppComponent.this));
            TypeListActivityInjector.inject(activity, AppComponent.typeListDependency(AppComponent.this));
            return activity;
          }

          /**
           * Forwards to the Widgets members method, which sets the base values only.
           */
          @Override
          public void injectWidgetsActivity(WidgetsActivity activity) {
            injectWidgetsActivityMembers(activity);
          }

          /**
           * Seven base steps and no extra injector, unlike the weekend list screen.
           */
          public final WeekendEditActivity injectWeekendEditActivityMembers(WeekendEditActivity activity) {
            BaseActivityInjector.injectCommonDependency(activity, AppComponent.this.commonDependency());
            BaseActivityInjector.injectActivityDependency(activity, AppComponent.this.activityDependency());
            BaseActivityInjector.injectSharedActivityDependency(activity, AppComponent.sharedActivityDependency(AppComponent.this));
            BaseActivityInjector.injectUnscopedDependency(activity, new UnscopedDependency());
            BaseActivityInjector.injectRetainedDependency(activity, ActivityRetainedComponent.retainedDependency(ActivityRetainedComponent.this));
            BaseActivityInjector.injectSingletonActivityDependency(activity, AppComponent.singletonActivityDependency(AppComponent.this));
            BaseActivityInjector.injectGlobalActivityDependency(activity, AppComponent.globalActivityDependency(AppComponent.this));
            return activity;
          }

          /**
           * Forwards to injectMainActivityMembers and drops its result.
           */
          @Override
          public void injectMainActivity(MainActivity activity) {
            injectMainActivityMembers(activity);
          }

          /**
           * Base steps, then WeekendListActivityInjector with weekendListDependency from the outer
           * component.
           */
          public final WeekendListActivity injectWeekendListActivityMembers(WeekendListActivity activity) {
            BaseActivityInjector.injectCommonDependency(activity, AppComponent.this.commonDependency());
            BaseActivityInjector.injectActivityDependency(activity, AppComponent.this.activityDependency());
            BaseActivityInjector.injectSharedActivityDependency(activity, AppComponent.sharedActivityDependency(AppComponent.this));
            BaseActivityInjector.injectUnscopedDependency(activity, new UnscopedDependency());
            BaseActivityInjector.injectRetainedDependency(activity, ActivityRetainedComponent.retainedDependency(ActivityRetainedComponent.this));
            BaseActivityInjector.injectSingletonActivityDependency(activity, AppComponent.singletonActivityDependency(AppComponent.this));
            BaseActivityInjector.injectGlobalActivityDependency(activity, AppComponent.globalActivityDependency(AppComponent.this));
            WeekendListActivityInjector.inject(activity, AppComponent.weekendListDependency(AppComponent.this));
            return activity;
          }

          /**
           * Forwards to the TypeEdit members method, which sets the base values only.
           */
          @Override
          public void injectTypeEditActivity(TypeEditActivity activity) {
            injectTypeEditActivityMembers(activity);
          }

          /**
           * Seven base steps only.
           */
          public final WeeksNamesActivity injectWeeksNamesActivityMembers(WeeksNamesActivity activity) {
            BaseActivityInjector.injectCommonDependency(activity, AppComponent.this.commonDependency());
            BaseActivityInjector.injectActivityDependency(activity, AppComponent.this.activityDependency());
            BaseActivityInjector.injectSharedActivityDependency(activity, AppComponent.sharedActivityDependency(AppComponent.this));
            BaseActivityInjector.injectUnscopedDependency(activity, new UnscopedDependency());
            BaseActivityInjector.injectRetainedDependency(activity, ActivityRetainedComponent.retainedDependency(ActivityRetainedComponent.this));
            BaseActivityInjector.injectSingletonActivityDependency(activity, AppComponent.singletonActivityDependency(AppComponent.this));
            BaseActivityInjector.injectGlobalActivityDependency(activity, AppComponent.globalActivityDependency(AppComponent.this));
            return activity;
          }

          /**
           * Forwards to injectRoomListActivityMembers and drops its result.
           */
          @Override
          public void injectRoomListActivity(RoomListActivity activity) {
            injectRoomListActivityMembers(activity);
          }

          /**
           * Base steps only; nothing specific to this screen is injected.
           */
          public final WidgetsActivity injectWidgetsActivityMembers(WidgetsActivity activity) {
            BaseActivityInjector.injectCommonDependency(activity, AppComponent.this.commonDependency());
            BaseActivityInjector.injectActivityDependency(activity, AppComponent.this.activityDependency());
            BaseActivityInjector.injectSharedActivityDependency(activity, AppComponent.sharedActivityDependency(AppComponent.this));
            BaseActivityInjector.injectUnscopedDependency(activity, new UnscopedDependency());
            BaseActivityInjector.injectRetainedDependency(activity, ActivityRetainedComponent.retainedDependency(ActivityRetainedComponent.this));
            BaseActivityInjector.injectSingletonActivityDependency(activity, AppComponent.singletonActivityDependency(AppComponent.this));
            BaseActivityInjector.injectGlobalActivityDependency(activity, AppComponent.globalActivityDependency(AppComponent.this));
            return activity;
          }

          /**
           * Forwards to the TimeEdit members method above.
           */
          @Override
          public void injectTimeEditActivity(TimeEditActivity activity) {
            injectTimeEditActivityMembers(activity);
          }

          // Keys of all view models this activity's factory may create.
          public final Set<String> viewModelKeys() {
            // The 61 passed here equals the number of a(...) calls that follow, from l30 down to
            // u40, so keep this count in step whenever a key line is added or removed.
            m91 keys = m91.c(61);
            keys.a(l30.b());
            keys.a(y60.b());
            keys.a(d70.b());
            keys.a(i70.b());
            keys.a(n70.b());
            keys.a(s70.b());
            keys.a(by.b());
            keys.a(ey.b());
            keys.a(e10.b());
            keys.a(o30.b());
            keys.a(t30.b());
            keys.a(iy.b());
            keys.a(py.b());
            keys.a(ly.b());
            keys.a(k10.b());
            keys.a(sy.b());
            keys.a(vy.b());
            keys.a(zy.b());
            keys.a(q10.b());
            keys.a(cz.b());
            keys.a(w30.b());
            keys.a(gz.b());
            keys.a(kz.b());
            keys.a(nz.b());
            keys.a(j00.b());
            keys.a(rz.b());
            keys.a(vz.b());
            keys.a(yz.b());
            keys.a(p00.b());
            keys.a(d00.b());
            keys.a(t20.b());
            keys.a(w20.b());
            keys.a(a30.b());
            keys.a(z30.b());
            keys.a(e30.b());
            keys.a(h30.b());
            keys.a(u00.b());
            keys.a(d40.b());
            keys.a(z00.b());
            keys.a(x40.b());
            keys.a(a50.b());
            keys.a(g40.b());
            keys.a(k40.b());
            keys.a(e50.b());
            keys.a(h50.b());
            keys.a(l50.b());
            keys.a(c20.b());
            keys.a(j20.b());
            keys.a(p50.b());
            keys.a(s50.b());
            keys.a(v50.b());
            keys.a(x10.b());
            keys.a(y50.b());
            keys.a(o40.b());
            keys.a(p20.b());
            keys.a(c60.b());
            keys.a(f60.b());
            keys.a(j60.b());
            keys.a(m60.b());
            keys.a(r40.b());
            keys.a(u40.b());
            // Returns whatever keys.b() produces from the collected entries; a() passes that Set
            // to p81.b.
            return keys.b();
          }

          /**
           * Forwards to injectGradeStatisticListActivityMembers and drops its result.
           */
          @Override
          public void injectGradeStatisticListActivity(GradeStatisticListActivity activity) {
            injectGradeStatisticListActivityMembers(activity);
          }

          /**
           * Combines the stored activity, the value b91.b derives from the module returned by
           * appModuleOf, and an empty map into one hf.b through rd.b. The map being empty means no
           * extra entries are supplied.
           */
          public final hf.b defaultViewModelFactory() {
            return rd.b(activity, b91.b(AppComponent.appModuleOf(AppComponent.this)), Collections.emptyMap());
          }

          /**
           * Each call returns a new FragmentComponentBuilder, so one fragment's binding never
           * leaks into another's builder.
           */
          @Override
          public j81 U() {
            return new FragmentComponentBuilder();
          }

          /**
           * Forwards to injectNoteListActivityMembers and drops its result.
           */
          @Override
          public void injectNoteListActivity(NoteListActivity activity) {
            injectNoteListActivityMembers(activity);
          }

          /**
           * Wraps the single default factory in an immutable one-element set. It is rebuilt on
           * every call, so each call also creates a new factory through defaultViewModelFactory.
           */
          public final Set<hf.b> defaultViewModelFactories() {
            return Collections.singleton(defaultViewModelFactory());
          }

          /**
           * Seven base steps only.
           */
          public final AboutAppActivity injectAboutAppActivityMembers(AboutAppActivity activity) {
            BaseActivityInjector.injectCommonDependency(activity, AppComponent.this.commonDependency());
            BaseActivityInjector.injectActivityDependency(activity, AppComponent.this.activityDependency());
            BaseActivityInjector.injectSharedActivityDependency(activity, AppComponent.sharedActivityDependency(AppComponent.this));
            BaseActivityInjector.injectUnscopedDependency(activity, new UnscopedDependency());
            BaseActivityInjector.injectRetainedDependency(activity, ActivityRetainedComponent.retainedDependency(ActivityRetainedComponent.this));
            BaseActivityInjector.injectSingletonActivityDependency(activity, AppComponent.singletonActivityDependency(AppComponent.this));
            BaseActivityInjector.injectGlobalActivityDependency(activity, AppComponent.globalActivityDependency(AppComponent.this));
            return activity;
          }

          /**
           * Assembles the activity's view-model setup by passing five arguments to p81.b: b91.b of
           * the module, the key set, a new ViewModelCBuilder, the one-element factory set and an
           * empty set. Each call rebuilds the keys and the factory set from scratch.
           */
          @Override
          public o81.c a() {
            return p81.b(b91.b(AppComponent.appModuleOf(AppComponent.this)), viewModelKeys(), new ViewModelCBuilder(), defaultViewModelFactories(), Collections.emptySet());
          }

          /**
           * Base steps only. The attendance list screen adds its own injector, but this edit
           * screen does not.
           */
          public final AttendEditActivity injectAttendEditActivityMembers(AttendEditActivity activity) {
            BaseActivityInjector.injectCommonDependency(activity, AppComponent.this.commonDependency());
            BaseActivityInjector.injectActivityDependency(activity, AppComponent.this.activityDependency());
            BaseActivityInjector.injectSharedActivityDependency(activity, AppComponent.sharedActivityDependency(AppComponent.this));
            BaseActivityInjector.injectUnscopedDependency(activity, new UnscopedDependency());
            BaseActivityInjector.injectRetainedDependency(activity, ActivityRetainedComponent.retainedDependency(ActivityRetainedComponent.this));
            BaseActivityInjector.injectSingletonActivityDependency(activity, AppComponent.singletonActivityDependency(AppComponent.this));
            BaseActivityInjector.injectGlobalActivityDependency(activity, AppComponent.globalActivityDependency(AppComponent.this));
            return activity;
          }

          /**
           * Forwards to injectLessonEditActivityMembers and drops its result.
           */
          @Override
          public void injectLessonEditActivity(LessonEditActivity activity) {
            injectLessonEditActivityMembers(activity);
          }

          /**
           * Base steps, then AttendListActivityInjector with attendListDependency.
           */
          public final AttendListActivity injectAttendListActivityMembers(AttendListActivity activity) {
            BaseActivityInjector.injectCommonDependency(activity, AppComponent.this.commonDependency());
            BaseActivityInjector.injectActivityDependency(activity, AppComponent.this.activityDependency());
            BaseActivityInjector.injectSharedActivityDependency(activity, AppComponent.sharedActivityDependency(AppComponent.this));
            BaseActivityInjector.injectUnscopedDependency(activity, new UnscopedDependency());
            BaseActivityInjector.injectRetainedDependency(activity, ActivityRetainedComponent.retainedDependency(ActivityRetainedComponent.this));
            BaseActivityInjector.injectSingletonActivityDependency(activity, AppComponent.singletonActivityDependency(AppComponent.this));
            BaseActivityInjector.injectGlobalActivityDependency(activity, AppComponent.globalActivityDependency(AppComponent.this));
            AttendListActivityInjector.inject(activity, AppComponent.attendListDependency(AppComponent.this));
            return activity;
          }

          /**
           * Forwards to the TimetableEdit members method, which sets the base values only.
           */
          @Override
          public void injectTimetableEditActivity(TimetableEditActivity activity) {
            injectTimetableEditActivityMembers(activity);
          }

          /**
           * Base steps, then ColorDisplayPriorityActivityInjector with
           * colorDisplayPriorityDependency, which makes it one of the few settings screens here
           * with an extra step.
           */
          public final ColorDisplayPriorityActivity injectColorDisplayPriorityActivityMembers(ColorDisplayPriorityActivity activity) {
            BaseActivityInjector.injectCommonDependency(activity, AppComponent.this.commonDependency());
            BaseActivityInjector.injectActivityDependency(activity, AppComponent.this.activityDependency());
            BaseActivityInjector.injectSharedActivityDependency(activity, AppComponent.sharedActivityDependency(AppComponent.this));
            BaseActivityInjector.injectUnscopedDependency(activity, new UnscopedDependency());
            BaseActivityInjector.injectRetainedDependency(activity, ActivityRetainedComponent.retainedDependency(ActivityRetainedComponent.this));
            BaseActivityInjector.injectSingletonActivityDependency(activity, AppComponent.singletonActivityDependency(AppComponent.this));
            BaseActivityInjector.injectGlobalActivityDependency(activity, AppComponent.globalActivityDependency(AppComponent.this));
            ColorDisplayPriorityActivityInjector.inject(activity, AppComponent.colorDisplayPriorityDependency(AppComponent.this));
            return activity;
          }

          /**
           * Forwards to the WeekendList members method, which adds its own injector after the base
           * steps.
           */
          @Override
          public void injectWeekendListActivity(WeekendListActivity activity) {
            injectWeekendListActivityMembers(activity);
          }

          /**
           * Seven base steps only.
           */
          public final DataActivity injectDataActivityMembers(DataActivity activity) {
            BaseActivityInjector.injectCommonDependency(activity, AppComponent.this.commonDependency());
            BaseActivityInjector.injectActivityDependency(activity, AppComponent.this.activityDependency());
            BaseActivityInjector.injectSharedActivityDependency(activity, AppComponent.sharedActivityDependency(AppComponent.this));
            BaseActivityInjector.injectUnscopedDependency(activity, new UnscopedDependency());
            BaseActivityInjector.injectRetainedDependency(activity, ActivityRetainedComponent.retainedDependency(ActivityRetainedComponent.this));
            BaseActivityInjector.injectSingletonActivityDependency(activity, AppComponent.singletonActivityDependency(AppComponent.this));
            BaseActivityInjector.injectGlobalActivityDependency(activity, AppComponent.globalActivityDependency(AppComponent.this));
            return activity;
          }

          /**
           * Forwards to injectNoteEditActivityMembers and drops its result.
           */
          @Override
          public void injectNoteEditActivity(NoteEditActivity activity) {
            injectNoteEditActivityMembers(activity);
          }

          /**
           * Base steps only, like the exam group edit screen below.
           */
          public final ExamEditActivity injectExamEditActivityMembers(ExamEditActivity activity) {
            BaseActivityInjector.injectCommonDependency(activity, AppComponent.this.commonDependency());
            BaseActivityInjector.injectActivityDependency(activity, AppComponent.this.activityDependency());
            BaseActivityInjector.injectSharedActivityDependency(activity, AppComponent.sharedActivityDependency(AppComponent.this));
            BaseActivityInjector.injectUnscopedDependency(activity, new UnscopedDependency());
            BaseActivityInjector.injectRetainedDependency(activity, ActivityRetainedComponent.retainedDependency(ActivityRetainedComponent.this));
            BaseActivityInjector.injectSingletonActivityDependency(activity, AppComponent.singletonActivityDependency(AppComponent.this));
            BaseActivityInjector.injectGlobalActivityDependency(activity, AppComponent.globalActivityDependency(AppComponent.this));
            return activity;
          }

          /**
           * Forwards to the WeekendEdit members method, which sets the base values only.
           */
          @Override
          public void injectWeekendEditActivity(WeekendEditActivity activity) {
            injectWeekendEditActivityMembers(activity);
          }

          /**
           * Seven base steps and no screen-specific injector.
           */
          public final ExamGroupEditActivity injectExamGroupEditActivityMembers(ExamGroupEditActivity activity) {
            BaseActivityInjector.injectCommonDependency(activity, AppComponent.this.commonDependency());
            BaseActivityInjector.injectActivityDependency(activity, AppComponent.this.activityDependency());
            BaseActivityInjector.injectSharedActivityDependency(activity, AppComponent.sharedActivityDependency(AppComponent.this));
            BaseActivityInjector.injectUnscopedDependency(activity, new UnscopedDependency());
            BaseActivityInjector.injectRetainedDependency(activity, ActivityRetainedComponent.retainedDependency(ActivityRetainedComponent.this));
            BaseActivityInjector.injectSingletonActivityDependency(activity, AppComponent.singletonActivityDependency(AppComponent.this));
            BaseActivityInjector.injectGlobalActivityDependency(activity, AppComponent.globalActivityDependency(AppComponent.this));
            return activity;
          }
        }
      }
}
