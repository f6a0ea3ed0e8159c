/*
 * Connects the app's screens, views, fragments and services to shared objects through a chain of
 * nested components: an application object built from an a91 value, retained components beneath
 * it, one activity component per Activity, and fragment and view components beneath each activity.
 * Each level is an inner class of the one above it, so it reaches the enclosing level's values
 * through AppComponent.this or ActivityRetainedCImpl.this rather than through parameters. Every
 * builder stores its one input, checks it in build(), and only then constructs the matching
 * implementation. Injection methods pass values one at a time to static injector helpers and
 * return the object they were given.
 */
package unnamed;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import com.renmelor.timetableforstudents.app.u_activity.attend.edit.AttendEditActivity;
import com.renmelor.timetableforstudents.app.u_activity.exam.edit.ExamEditActivity;
import com.renmelor.timetableforstudents.app.u_activity.exam.list.ExamListActivity;
import com.renmelor.timetableforstudents.app.u_activity.grade.edit.GradeEditActivity;
import com.renmelor.timetableforstudents.app.u_activity.grade.list.GradeListActivity;
import com.renmelor.timetableforstudents.app.u_activity.grade_statistic.edit.GradeStatisticEditActivity;
import com.renmelor.timetableforstudents.app.u_activity.grade_statistic.list.GradeStatisticListActivity;
import com.renmelor.timetableforstudents.app.u_activity.homework.detail.HomeworkDetailActivity;
import com.renmelor.timetableforstudents.app.u_activity.homework.edit.HomeworkEditActivity;
import com.renmelor.timetableforstudents.app.u_activity.homework.edit_images.HomeworkEditImagesActivity;
import com.renmelor.timetableforstudents.app.u_activity.homework.list.HomeworkListActivity;
import com.renmelor.timetableforstudents.app.u_activity.lesson.edit.LessonEditActivity;
import com.renmelor.timetableforstudents.app.u_activity.lesson.list.LessonListActivity;
import com.renmelor.timetableforstudents.app.u_activity.main.MainActivity;
import com.renmelor.timetableforstudents.app.u_activity.note.edit.NoteEditActivity;
import com.renmelor.timetableforstudents.app.u_activity.note.lesson_list.NoteLessonListActivity;
import com.renmelor.timetableforstudents.app.u_activity.note.list.NoteListActivity;
import com.renmelor.timetableforstudents.app.u_activity.room.edit.RoomEditActivity;
import com.renmelor.timetableforstudents.app.u_activity.room.list.RoomListActivity;
import com.renmelor.timetableforstudents.app.u_activity.settings.color_display_priority.ColorDisplayPriorityActivity;
import com.renmelor.timetableforstudents.app.u_activity.settings.data.DataActivity;
import com.renmelor.timetableforstudents.app.u_activity.settings.help.HelpActivity;
import com.renmelor.timetableforstudents.app.u_activity.settings.notifications.NotificationsActivity;
import com.renmelor.timetableforstudents.app.u_activity.settings.statistic.StatisticActivity;
import com.renmelor.timetableforstudents.app.u_activity.settings.weeks_names.WeeksNamesActivity;
import com.renmelor.timetableforstudents.app.u_activity.time.list.TimeListActivity;
import com.renmelor.timetableforstudents.app.u_activity.timetable.class_list.TimetableClassListActivity;
import com.renmelor.timetableforstudents.app.u_activity.timetable.detail.TimetableDetailActivity;
import com.renmelor.timetableforstudents.app.u_activity.timetable.edit_custom_week.TimetableEditCustomWeekActivity;
import com.renmelor.timetableforstudents.app.u_activity.timetable.list.TimetableListActivity;
import com.renmelor.timetableforstudents.app.u_view.AppFloatingTextView;
import com.renmelor.timetableforstudents.app.u_view.FloatingConstraintLayout;

import java.util.Collections;
import java.util.Set;

/**
 * Root of the nesting. Every inner component and builder below holds an implicit reference to one
 * AppComponent instance. As a result, all activities, fragments and views built under it draw
 * their app-wide values from that single instance.
 */
public final class AppComponent extends ApplicationC {
  // Lazily created singletons; each holds a sentinel until its instance is first requested.
  public volatile Object firstSingleton = new MemoizedSentinel();
  /**
   * The fields are volatile, so a value that one thread writes into a holder is visible to any
   * thread that reads it afterwards. Their initializers run before the constructor body, so each
   * new AppComponent allocates 66 separate sentinel objects, one per holder.
   */
  public volatile Object secondSingleton = new MemoizedSentinel();
  public volatile Object thirdSingleton = new MemoizedSentinel();
  public volatile Object fourthSingleton = new MemoizedSentinel();
  public volatile Object fifthSingleton = new MemoizedSentinel();
  public volatile Object sixthSingleton = new MemoizedSentinel();
  public volatile Object seventhSingleton = new MemoizedSentinel();
  public volatile Object eighthSingleton = new MemoizedSentinel();
  public volatile Object ninthSingleton = new MemoizedSentinel();
  public volatile Object tenthSingleton = new MemoizedSentinel();
  public volatile Object eleventhSingleton = new MemoizedSentinel();
  public volatile Object twelfthSingleton = new MemoizedSentinel();
  public volatile Object thirteenthSingleton = new MemoizedSentinel();
  public volatile Object fourteenthSingleton = new MemoizedSentinel();
  public volatile Object fifteenthSingleton = new MemoizedSentinel();
  public volatile Object sixteenthSingleton = new MemoizedSentinel();
  public volatile Object seventeenthSingleton = new MemoizedSentinel();
  public volatile Object eighteenthSingleton = new MemoizedSentinel();
  public volatile Object nineteenthSingleton = new MemoizedSentinel();
  public volatile Object twentiethSingleton = new MemoizedSentinel();
  public volatile Object twentyFirstSingleton = new MemoizedSentinel();
  public volatile Object twentySecondSingleton = new MemoizedSentinel();
  public volatile Object twentyThirdSingleton = new MemoizedSentinel();
  public volatile Object twentyFourthSingleton = new MemoizedSentinel();
  public volatile Object twentyFifthSingleton = new MemoizedSentinel();
  public volatile Object twentySixthSingleton = new MemoizedSentinel();
  public volatile Object twentySeventhSingleton = new MemoizedSentinel();
  public volatile Object twentyEighthSingleton = new MemoizedSentinel();
  public volatile Object twentyNinthSingleton = new MemoizedSentinel();
  public volatile Object thirtiethSingleton = new MemoizedSentinel();
  public volatile Object thirtyFirstSingleton = new MemoizedSentinel();
  public volatile Object thirtySecondSingleton = new MemoizedSentinel();
  public volatile Object thirtyThirdSingleton = new MemoizedSentinel();
  public volatile Object thirtyFourthSingleton = new MemoizedSentinel();
  public volatile Object thirtyFifthSingleton = new MemoizedSentinel();
  public volatile Object thirtySixthSingleton = new MemoizedSentinel();
  public volatile Object thirtySeventhSingleton = new MemoizedSentinel();
  public volatile Object thirtyEighthSingleton = new MemoizedSentinel();
  public volatile Object thirtyNinthSingleton = new MemoizedSentinel();
  public volatile Object fortiethSingleton = new MemoizedSentinel();
  public volatile Object fortyFirstSingleton = new MemoizedSentinel();
  public volatile Object fortySecondSingleton = new MemoizedSentinel();
  public volatile Object fortyThirdSingleton = new MemoizedSentinel();
  public volatile Object fortyFourthSingleton = new MemoizedSentinel();
  public volatile Object fortyFifthSingleton = new MemoizedSentinel();
  public volatile Object fortySixthSingleton = new MemoizedSentinel();
  public volatile Object fortySeventhSingleton = new MemoizedSentinel();
  public volatile Object fortyEighthSingleton = new MemoizedSentinel();
  public volatile Object fortyNinthSingleton = new MemoizedSentinel();
  public volatile Object fiftiethSingleton = new MemoizedSentinel();
  public volatile Object fiftyFirstSingleton = new MemoizedSentinel();
  public volatile Object fiftySecondSingleton = new MemoizedSentinel();
  public volatile Object fiftyThirdSingleton = new MemoizedSentinel();
  public volatile Object fiftyFourthSingleton = new MemoizedSentinel();
  public volatile Object fiftyFifthSingleton = new MemoizedSentinel();
  public volatile Object fiftySixthSingleton = new MemoizedSentinel();
  public volatile Object fiftySeventhSingleton = new MemoizedSentinel();
  public volatile Object fiftyEighthSingleton = new MemoizedSentinel();
  public volatile Object fiftyNinthSingleton = new MemoizedSentinel();
  public volatile Object sixtiethSingleton = new MemoizedSentinel();
  public volatile Object sixtyFirstSingleton = new MemoizedSentinel();
  public volatile Object sixtySecondSingleton = new MemoizedSentinel();
  public volatile Object sixtyThirdSingleton = new MemoizedSentinel();
  public volatile Object sixtyFourthSingleton = new MemoizedSentinel();
  public volatile Object sixtyFifthSingleton = new MemoizedSentinel();
  public volatile Object sixtySixthSingleton = new MemoizedSentinel();
  /**
   * The field is final, so it is assigned once in the constructor and never replaced.
   * FragmentCImpl hands it to b91.b, through getApplicationContextModule, when it builds both its
   * factories.
   */
  public final a91 applicationContextModule;

  /**
   * The constructor does no checking of its own. The null check and the presence check on this
   * argument happen in Builder before this constructor is called on that path.
   */
  public AppComponent(a91 applicationContextModule) {
    this.applicationContextModule = applicationContextModule;
  }

  /**
   * Builds service components. Because it is an inner class, each builder is created through an
   * existing AppComponent and stays tied to that instance.
   */
  public final class ServiceCBuilder implements ServiceComponentBuilder {
    /**
     * Null until service(...) or withService(...) is called. A later call overwrites the earlier
     * value, so the last service set is the one build() uses.
     */
    public Service service;

    public ServiceCBuilder() {}

    @Override
    public ServiceComponentBuilder service(Service service) {
      withService(service);
      return this;
    }

    @Override
    public ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(service);
    }

    /**
     * This setter has the concrete type. It runs Preconditions.checkNotNull on the argument before
     * assigning it, so the field is only written after that check has passed.
     */
    public ServiceCBuilder withService(Service service) {
      Preconditions.checkNotNull(service);
      this.service = service;
      return this;
    }
  }

  /**
   * The retained level sits between the application and each activity. It carries one state holder
   * of its own and the builders for activity components, and it reads application values through
   * AppComponent.this.
   */
  public final class ActivityRetainedCImpl extends ActivityRetainedC {
    /**
     * There is one holder per ActivityRetainedCImpl, and it starts as a sentinel. Every activity
     * component built under this instance passes ActivityRetainedCImpl.this to getRetainedState,
     * so all those activities go through this same enclosing instance. A different retained
     * instance brings its own holder.
     */
    public volatile Object retainedState = new MemoizedSentinel();

    /**
     * One per activity. Its injection methods combine values taken from AppComponent.this,
     * retained state looked up through the enclosing retained component, and a new
     * ActivityDelegate created on each call.
     */
    public final class ActivityCImpl extends ActivityC {
      /**
       * The activity given to ActivityCBuilder.build(). The activity injection methods receive
       * their target as a parameter and do not read this field.
       */
      public final Activity activity;

      public ActivityCImpl(Activity activity) {
        this.activity = activity;
      }

      /**
       * The interface-facing inject methods only forward to the matching Members method and drop
       * its return value. The Members variants return their argument, so they can also serve where
       * the injected object is needed as a result.
       */
      @Override
      public void injectLessonListActivity(LessonListActivity activity) {
        injectLessonListActivityMembers(activity);
      }

      /**
       * Runs the seven steps shared by every activity injection, always in the same order:
       * preferences, data manager, shared state, a new ActivityDelegate, retained state,
       * controller and message handler. Only after those does it add this screen's own provider.
       */
      public final ExamListActivity injectExamListActivityMembers(ExamListActivity activity) {
        BaseActivityInjector.injectAppPreferences(activity, AppComponent.this.appPreferences());
        BaseActivityInjector.injectDataManager(activity, AppComponent.this.dataManager());
        // Shared state comes from a static AppComponent accessor that is handed AppComponent.this,
        // whereas preferences and the data manager come from instance methods. Both styles read
        // from the same application component.
        BaseActivityInjector.injectSharedState(activity, AppComponent.getSharedState(AppComponent.this));
        // The expression new ActivityDelegate() is evaluated on every call. As a result, no two
        // injections share a delegate, even when they run under the same retained component.
        BaseActivityInjector.injectActivityDelegate(activity, new ActivityDelegate());
        // Retained state is looked up through ActivityRetainedCImpl.this, the retained component
        // that encloses this activity component. This is why an ActivityCImpl can only be created
        // from an ActivityRetainedCImpl instance.
        BaseActivityInjector.injectRetainedState(activity, ActivityRetainedCImpl.getRetainedState(ActivityRetainedCImpl.this));
        BaseActivityInjector.injectAppController(activity, AppComponent.getAppController(AppComponent.this));
        BaseActivityInjector.injectMessageHandler(activity, AppComponent.getMessageHandler(AppComponent.this));
        // Ten of the twenty activity Members methods add a screen-specific provider after the
        // seven shared values: the exam, grade, grade statistic, homework, lesson, note-lesson,
        // note and room lists, plus homework detail and homework image editing. Here the provider
        // is taken from getExamListProvider on the application component.
        ExamListActivityInjector.injectProvider(activity, AppComponent.getExamListProvider(AppComponent.this));
        return activity;
      }

      @Override
      public void injectTimetableDetailActivity(TimetableDetailActivity activity) {
        injectTimetableDetailActivityMembers(activity);
      }

      /**
       * This method gets only the seven shared values and no screen-specific provider, like the
       * other edit screens in this class.
       */
      public final GradeEditActivity injectGradeEditActivityMembers(GradeEditActivity activity) {
        BaseActivityInjector.injectAppPreferences(activity, AppComponent.this.appPreferences());
        BaseActivityInjector.injectDataManager(activity, AppComponent.this.dataManager());
        BaseActivityInjector.injectSharedState(activity, AppComponent.getSharedState(AppComponent.this));
        BaseActivityInjector.injectActivityDelegate(activity, new ActivityDelegate());
        BaseActivityInjector.injectRetainedState(activity, ActivityRetainedCImpl.getRetainedState(ActivityRetainedCImpl.this));
        BaseActivityInjector.injectAppController(activity, AppComponent.getAppController(AppComponent.this));
        BaseActivityInjector.injectMessageHandler(activity, AppComponent.getMessageHandler(AppComponent.this));
        return activity;
      }

      @Override
      public void injectRoomEditActivity(RoomEditActivity activity) {
        injectRoomEditActivityMembers(activity);
      }

      /**
       * Runs the same seven shared steps. GradeListActivityInjector then receives the provider
       * from getGradeListProvider, as the last assignment.
       */
      public final GradeListActivity injectGradeListActivityMembers(GradeListActivity activity) {
        BaseActivityInjector.injectAppPreferences(activity, AppComponent.this.appPreferences());
        BaseActivityInjector.injectDataManager(activity, AppComponent.this.dataManager());
        BaseActivityInjector.injectSharedState(activity, AppComponent.getSharedState(AppComponent.this));
        BaseActivityInjector.injectActivityDelegate(activity, new ActivityDelegate());
        BaseActivityInjector.injectRetainedState(activity, ActivityRetainedCImpl.getRetainedState(ActivityRetainedCImpl.this));
        BaseActivityInjector.injectAppController(activity, AppComponent.getAppController(AppComponent.this));
        BaseActivityInjector.injectMessageHandler(activity, AppComponent.getMessageHandler(AppComponent.this));
        GradeListActivityInjector.injectProvider(activity, AppComponent.getGradeListProvider(AppComponent.this));
        return activity;
      }

      @Override
      public void injectTimetableClassListActivity(TimetableClassListActivity activity) {
        injectTimetableClassListActivityMembers(activity);
      }

      /**
       * The body matches the grade edit injection step for step; only the parameter type differs.
       * No common helper exists, so a change to the shared steps has to be repeated in each
       * Members method.
       */
      public final GradeStatisticEditActivity injectGradeStatisticEditActivityMembers(GradeStatisticEditActivity activity) {
        BaseActivityInjector.injectAppPreferences(activity, AppComponent.this.appPreferences());
        BaseActivityInjector.injectDataManager(activity, AppComponent.this.dataManager());
        BaseActivityInjector.injectSharedState(activity, AppComponent.getSharedState(AppComponent.this));
        BaseActivityInjector.injectActivityDelegate(activity, new ActivityDelegate());
        BaseActivityInjector.injectRetainedState(activity, ActivityRetainedCImpl.getRetainedState(ActivityRetainedCImpl.this));
        BaseActivityInjector.injectAppController(activity, AppComponent.getAppController(AppComponent.this));
        BaseActivityInjector.injectMessageHandler(activity, AppComponent.getMessageHandler(AppComponent.this));
        return activity;
      }

      @Override
      public void injectExamEditActivity(ExamEditActivity activity) {
        injectExamEditActivityMembers(activity);
      }

      /**
       * After the shared values, the provider comes from getGradeStatisticListProvider. The edit
       * counterpart above receives no provider.
       */
      public final GradeStatisticListActivity injectGradeStatisticListActivityMembers(GradeStatisticListActivity activity) {
        BaseActivityInjector.injectAppPreferences(activity, AppComponent.this.appPreferences());
        BaseActivityInjector.injectDataManager(activity, AppComponent.this.dataManager());
        BaseActivityInjector.injectSharedState(activity, AppComponent.getSharedState(AppComponent.this));
        BaseActivityInjector.injectActivityDelegate(activity, new ActivityDelegate());
        BaseActivityInjector.injectRetainedState(activity, ActivityRetainedCImpl.getRetainedState(ActivityRetainedCImpl.this));
        BaseActivityInjector.injectAppController(activity, AppComponent.getAppController(AppComponent.this));
        BaseActivityInjector.injectMessageHandler(activity, AppComponent.getMessageHandler(AppComponent.this));
        GradeStatisticListActivityInjector.injectProvider(activity, AppComponent.getGradeStatisticListProvider(AppComponent.this));
        return activity;
      }

      @Override
      public void injectHomeworkEditActivity(HomeworkEditActivity activity) {
        injectHomeworkEditActivityMembers(activity);
      }

      /**
       * Injects the base values only: the seven shared values and nothing screen-specific.
       */
      public final HelpActivity injectHelpActivityMembers(HelpActivity activity) {
        BaseActivityInjector.injectAppPreferences(activity, AppComponent.this.appPreferences());
        BaseActivityInjector.injectDataManager(activity, AppComponent.this.dataManager());
        BaseActivityInjector.injectSharedState(activity, AppComponent.getSharedState(AppComponent.this));
        BaseActivityInjector.injectActivityDelegate(activity, new ActivityDelegate());
        BaseActivityInjector.injectRetainedState(activity, ActivityRetainedCImpl.getRetainedState(ActivityRetainedCImpl.this));
        BaseActivityInjector.injectAppController(activity, AppComponent.getAppController(AppComponent.this));
        BaseActivityInjector.injectMessageHandler(activity, AppComponent.getMessageHandler(AppComponent.this));
        return activity;
      }

      @Override
      public void injectDataActivity(DataActivity activity) {
        injectDataActivityMembers(activity);
      }

      /**
       * Unlike the homework edit screen, this detail screen also gets a provider, here from
       * getHomeworkDetailProvider, set after the shared values.
       */
      public final HomeworkDetailActivity injectHomeworkDetailActivityMembers(HomeworkDetailActivity activity) {
        BaseActivityInjector.injectAppPreferences(activity, AppComponent.this.appPreferences());
        BaseActivityInjector.injectDataManager(activity, AppComponent.this.dataManager());
        BaseActivityInjector.injectSharedState(activity, AppComponent.getSharedState(AppComponent.this));
        BaseActivityInjector.injectActivityDelegate(activity, new ActivityDelegate());
        BaseActivityInjector.injectRetainedState(activity, ActivityRetainedCImpl.getRetainedState(ActivityRetainedCImpl.this));
        BaseActivityInjector.injectAppController(activity, AppComponent.getAppController(AppComponent.this));
        BaseActivityInjector.injectMessageHandler(activity, AppComponent.getMessageHandler(AppComponent.this));
        HomeworkDetailActivityInjector.injectProvider(activity, AppComponent.getHomeworkDetailProvider(AppComponent.this));
        return activity;
      }

      @Override
      public void injectColorDisplayPriorityActivity(ColorDisplayPriorityActivity activity) {
        injectColorDisplayPriorityActivityMembers(activity);
      }

      /**
       * Injects the base values only. Homework image editing is a separate screen, and its own
       * method adds a provider.
       */
      public final HomeworkEditActivity injectHomeworkEditActivityMembers(HomeworkEditActivity activity) {
        BaseActivityInjector.injectAppPreferences(activity, AppComponent.this.appPreferences());
        BaseActivityInjector.injectDataManager(activity, AppComponent.this.dataManager());
        BaseActivityInjector.injectSharedState(activity, AppComponent.getSharedState(AppComponent.this));
        BaseActivityInjector.injectActivityDelegate(activity, new ActivityDelegate());
        BaseActivityInjector.injectRetainedState(activity, ActivityRetainedCImpl.getRetainedState(ActivityRetainedCImpl.this));
        BaseActivityInjector.injectAppController(activity, AppComponent.getAppController(AppComponent.this));
        BaseActivityInjector.injectMessageHandler(activity, AppComponent.getMessageHandler(AppComponent.this));
        return activity;
      }

      @Override
      public void injectHomeworkListActivity(HomeworkListActivity activity) {
        injectHomeworkListActivityMembers(activity);
      }

      /**
       * The provider comes from getHomeworkEditImagesProvider and is assigned after the retained
       * state, controller and message handler are in place.
       */
      public final HomeworkEditImagesActivity injectHomeworkEditImagesActivityMembers(HomeworkEditImagesActivity activity) {
        BaseActivityInjector.injectAppPreferences(activity, AppComponent.this.appPreferences());
        BaseActivityInjector.injectDataManager(activity, AppComponent.this.dataManager());
        BaseActivityInjector.injectSharedState(activity, AppComponent.getSharedState(AppComponent.this));
        BaseActivityInjector.injectActivityDelegate(activity, new ActivityDelegate());
        BaseActivityInjector.injectRetainedState(activity, ActivityRetainedCImpl.getRetainedState(ActivityRetainedCImpl.this));
        BaseActivityInjector.injectAppController(activity, AppComponent.getAppController(AppComponent.this));
        BaseActivityInjector.injectMessageHandler(activity, AppComponent.getMessageHandler(AppComponent.this));
        HomeworkEditImagesActivityInjector.injectProvider(activity, AppComponent.getHomeworkEditImagesProvider(AppComponent.this));
        return activity;
      }

      @Override
      public void injectHelpActivity(HelpActivity activity) {
        injectHelpActivityMembers(activity);
      }

      /**
       * The seven shared values, then a provider from getHomeworkListProvider, passed through
       * HomeworkListActivityInjector.
       */
      public final HomeworkListActivity injectHomeworkListActivityMembers(HomeworkListActivity activity) {
        BaseActivityInjector.injectAppPreferences(activity, AppComponent.this.appPreferences());
        BaseActivityInjector.injectDataManager(activity, AppComponent.this.dataManager());
        BaseActivityInjector.injectSharedState(activity, AppComponent.getSharedState(AppComponent.this));
        BaseActivityInjector.injectActivityDelegate(activity, new ActivityDelegate());
        BaseActivityInjector.injectRetainedState(activity, ActivityRetainedCImpl.getRetainedState(ActivityRetainedCImpl.this));
        BaseActivityInjector.injectAppController(activity, AppComponent.getAppController(AppComponent.this));
        BaseActivityInjector.injectMessageHandler(activity, AppComponent.getMessageHandler(AppComponent.this));
        HomeworkListActivityInjector.injectProvider(activity, AppComponent.getHomeworkListProvider(AppComponent.this));
        return activity;
      }

      @Override
      public void injectTimeListActivity(TimeListActivity activity) {
        injectTimeListActivityMembers(activity);
      }

      /**
       * Injects the base values only, matching the other edit screens.
       */
      public final LessonEditActivity injectLessonEditActivityMembers(LessonEditActivity activity) {
        BaseActivityInjector.injectAppPreferences(activity, AppComponent.this.appPreferences());
        BaseActivityInjector.injectDataManager(activity, AppComponent.this.dataManager());
        BaseActivityInjector.injectSharedState(activity, AppComponent.getSharedState(AppComponent.this));
        BaseActivityInjector.injectActivityDelegate(activity, new ActivityDelegate());
        BaseActivityInjector.injectRetainedState(activity, ActivityRetainedCImpl.getRetainedState(ActivityRetainedCImpl.this));
        BaseActivityInjector.injectAppController(activity, AppComponent.getAppController(AppComponent.this));
        BaseActivityInjector.injectMessageHandler(activity, AppComponent.getMessageHandler(AppComponent.this));
        return activity;
      }

      @Override
      public void injectNotificationsActivity(NotificationsActivity activity) {
        injectNotificationsActivityMembers(activity);
      }

      /**
       * Reached from injectLessonListActivity. After the shared values, LessonListActivityInjector
       * receives the provider from getLessonListProvider.
       */
      public final LessonListActivity injectLessonListActivityMembers(LessonListActivity activity) {
        BaseActivityInjector.injectAppPreferences(activity, AppComponent.this.appPreferences());
        BaseActivityInjector.injectDataManager(activity, AppComponent.this.dataManager());
        BaseActivityInjector.injectSharedState(activity, AppComponent.getSharedState(AppComponent.this));
        BaseActivityInjector.injectActivityDelegate(activity, new ActivityDelegate());
        BaseActivityInjector.injectRetainedState(activity, ActivityRetainedCImpl.getRetainedState(ActivityRetainedCImpl.this));
        BaseActivityInjector.injectAppController(activity, AppComponent.getAppController(AppComponent.this));
        BaseActivityInjector.injectMessageHandler(activity, AppComponent.getMessageHandler(AppComponent.this));
        LessonListActivityInjector.injectProvider(activity, AppComponent.getLessonListProvider(AppComponent.this));
        return activity;
      }

      @Override
      public void injectWeeksNamesActivity(WeeksNamesActivity activity) {
        injectWeeksNamesActivityMembers(activity);
      }

      /**
       * The main screen gets only the seven shared values, with no screen-specific provider.
       */
      public final MainActivity injectMainActivityMembers(MainActivity activity) {
        BaseActivityInjector.injectAppPreferences(activity, AppComponent.this.appPreferences());
        BaseActivityInjector.injectDataManager(activity, AppComponent.this.dataManager());
        BaseActivityInjector.injectSharedState(activity, AppComponent.getSharedState(AppComponent.this));
        BaseActivityInjector.injectActivityDelegate(activity, new ActivityDelegate());
        BaseActivityInjector.injectRetainedState(activity, ActivityRetainedCImpl.getRetainedState(ActivityRetainedCImpl.this));
        BaseActivityInjector.injectAppController(activity, AppComponent.getAppController(AppComponent.this));
        BaseActivityInjector.injectMessageHandler(activity, AppComponent.getMessageHandler(AppComponent.this));
        return activity;
      }

      @Override
      public void injectGradeStatisticEditActivity(GradeStatisticEditActivity activity) {
        injectGradeStatisticEditActivityMembers(activity);
      }

      /**
       * Injects the base values only. Compare the two note list screens below, which each add a
       * provider.
       */
      public final NoteEditActivity injectNoteEditActivityMembers(NoteEditActivity activity) {
        BaseActivityInjector.injectAppPreferences(activity, AppComponent.this.appPreferences());
        BaseActivityInjector.injectDataManager(activity, AppComponent.this.dataManager());
        BaseActivityInjector.injectSharedState(activity, AppComponent.getSharedState(AppComponent.this));
        BaseActivityInjector.injectActivityDelegate(activity, new ActivityDelegate());
        BaseActivityInjector.injectRetainedState(activity, ActivityRetainedCImpl.getRetainedState(ActivityRetainedCImpl.this));
        BaseActivityInjector.injectAppController(activity, AppComponent.getAppController(AppComponent.this));
        BaseActivityInjector.injectMessageHandler(activity, AppComponent.getMessageHandler(AppComponent.this));
        return activity;
      }

      @Override
      public void injectTimetableListActivity(TimetableListActivity activity) {
        injectTimetableListActivityMembers(activity);
      }

      /**
       * The provider comes from getNoteLessonListProvider. It is set through its own injector
       * class, separate from the one for the note list.
       */
      public final NoteLessonListActivity injectNoteLessonListActivityMembers(NoteLessonListActivity activity) {
        BaseActivityInjector.injectAppPreferences(activity, AppComponent.this.appPreferences());
        BaseActivityInjector.injectDataManager(activity, AppComponent.this.dataManager());
        BaseActivityInjector.injectSharedState(activity, AppComponent.getSharedState(AppComponent.this));
        BaseActivityInjector.injectActivityDelegate(activity, new ActivityDelegate());
        BaseActivityInjector.injectRetainedState(activity, ActivityRetainedCImpl.getRetainedState(ActivityRetainedCImpl.this));
        BaseActivityInjector.injectAppController(activity, AppComponent.getAppController(AppComponent.this));
        BaseActivityInjector.injectMessageHandler(activity, AppComponent.getMessageHandler(AppComponent.this));
        NoteLessonListActivityInjector.injectProvider(activity, AppComponent.getNoteLessonListProvider(AppComponent.this));
        return activity;
      }

      @Override
      public void injectHomeworkEditImagesActivity(HomeworkEditImagesActivity activity) {
        injectHomeworkEditImagesActivityMembers(activity);
      }

      /**
       * The seven shared values, then NoteListActivityInjector receives the provider from
       * getNoteListProvider.
       */
      public final NoteListActivity injectNoteListActivityMembers(NoteListActivity activity) {
        BaseActivityInjector.injectAppPreferences(activity, AppComponent.this.appPreferences());
        BaseActivityInjector.injectDataManager(activity, AppComponent.this.dataManager());
        BaseActivityInjector.injectSharedState(activity, AppComponent.getSharedState(AppComponent.this));
        BaseActivityInjector.injectActivityDelegate(activity, new ActivityDelegate());
        BaseActivityInjector.injectRetainedState(activity, ActivityRetainedCImpl.getRetainedState(ActivityRetainedCImpl.this));
        BaseActivityInjector.injectAppController(activity, AppComponent.getAppController(AppComponent.this));
        BaseActivityInjector.injectMessageHandler(activity, AppComponent.getMessageHandler(AppComponent.this));
        NoteListActivityInjector.injectProvider(activity, AppComponent.getNoteListProvider(AppComponent.this));
        return activity;
      }

      @Override
      public void injectAttendEditActivity(AttendEditActivity activity) {
        injectAttendEditActivityMembers(activity);
      }

      /**
       * Injects the base values only: the seven shared values.
       */
      public final NotificationsActivity injectNotificationsActivityMembers(NotificationsActivity activity) {
        BaseActivityInjector.injectAppPreferences(activity, AppComponent.this.appPreferences());
        BaseActivityInjector.injectDataManager(activity, AppComponent.this.dataManager());
        BaseActivityInjector.injectSharedState(activity, AppComponent.getSharedState(AppComponent.this));
        BaseActivityInjector.injectActivityDelegate(activity, new ActivityDelegate());
        BaseActivityInjector.injectRetainedState(activity, ActivityRetainedCImpl.getRetainedState(ActivityRetainedCImpl.this));
        BaseActivityInjector.injectAppController(activity, AppComponent.getAppController(AppComponent.this));
        BaseActivityInjector.injectMessageHandler(activity, AppComponent.getMessageHandler(AppComponent.this));
        return activity;
      }

      @Override
      public void injectTimetableEditCustomWeekActivity(TimetableEditCustomWeekActivity activity) {
        injectTimetableEditCustomWeekActivityMembers(activity);
      }

      /**
       * Injects the base values only. Its list counterpart below adds a provider.
       */
      public final RoomEditActivity injectRoomEditActivityMembers(RoomEditActivity activity) {
        BaseActivityInjector.injectAppPreferences(activity, AppComponent.this.appPreferences());
        BaseActivityInjector.injectDataManager(activity, AppComponent.this.dataManager());
        BaseActivityInjector.injectSharedState(activity, AppComponent.getSharedState(AppComponent.this));
        BaseActivityInjector.injectActivityDelegate(activity, new ActivityDelegate());
        BaseActivityInjector.injectRetainedState(activity, ActivityRetainedCImpl.getRetainedState(ActivityRetainedCImpl.this));
        BaseActivityInjector.injectAppController(activity, AppComponent.getAppController(AppComponent.this));
        BaseActivityInjector.injectMessageHandler(activity, AppComponent.getMessageHandler(AppComponent.this));
        return activity;
      }

      @Override
      public void injectHomeworkDetailActivity(HomeworkDetailActivity activity) {
        injectHomeworkDetailActivityMembers(activity);
      }

      /**
       * The shared values, then a provider from getRoomListProvider as the last step.
       */
      public final RoomListActivity injectRoomListActivityMembers(RoomListActivity activity) {
        BaseActivityInjector.injectAppPreferences(activity, AppComponent.this.appPreferences());
        BaseActivityInjector.injectDataManager(activity, AppComponent.this.dataManager());
        BaseActivityInjector.injectSharedState(activity, AppComponent.getSharedState(AppComponent.this));
        BaseActivityInjector.injectActivityDelegate(activity, new ActivityDelegate());
        BaseActivityInjector.injectRetainedState(activity, ActivityRetainedCImpl.getRetainedState(ActivityRetainedCImpl.this));
        BaseActivityInjector.injectAppController(activity, AppComponent.getAppController(AppComponent.this));
        BaseActivityInjector.injectMessageHandler(activity, AppComponent.getMessageHandler(AppComponent.this));
        RoomListActivityInjector.injectProvider(activity, AppComponent.getRoomListProvider(AppComponent.this));
        return activity;
      }

      @Override
      public void injectStatisticActivity(StatisticActivity activity) {
        injectStatisticActivityMembers(activity);
      }

      /**
       * Reached from injectStatisticActivity. It gets only the seven shared values.
       */
      public final StatisticActivity injectStatisticActivityMembers(StatisticActivity activity) {
        BaseActivityInjector.injectAppPreferences(activity, AppComponent.this.appPreferences());
        BaseActivityInjector.injectDataManager(activity, AppComponent.this.dataManager());
        BaseActivityInjector.injectSharedState(activity, AppComponent.getSharedState(AppComponent.this));
        BaseActivityInjector.injectActivityDelegate(activity, new ActivityDelegate());
        BaseActivityInjector.injectRetainedState(activity, ActivityRetainedCImpl.getRetainedState(ActivityRetainedCImpl.this));
        BaseActivityInjector.injectAppController(activity, AppComponent.getAppController(AppComponent.this));
        BaseActivityInjector.injectMessageHandler(activity, AppComponent.getMessageHandler(AppComponent.this));
        return activity;
      }

      /**
       * View-level component under one activity. Its two injections read only application-level
       * values: nothing from the activity, and nothing from the retained level.
       */
      public final class ViewCImpl extends ViewC {
        /**
         * The view argument is accepted, so the builder's checked value has somewhere to go, but
         * it is not kept.
         */
        public ViewCImpl(View view) {}

        @Override
        public void injectFloatingConstraintLayout(FloatingConstraintLayout layout) {
          injectFloatingConstraintLayoutMembers(layout);
        }

        @Override
        public void injectAppFloatingTextView(AppFloatingTextView view) {
          injectAppFloatingTextViewMembers(view);
        }

        /**
         * The style manager is assigned before preferences, and both come from AppComponent.this.
         * Every floating text view under the same application component therefore receives values
         * from the same source.
         */
        public final AppFloatingTextView injectAppFloatingTextViewMembers(AppFloatingTextView view) {
          AppFloatingTextViewInjector.injectStyleManager(view, AppComponent.this.styleManager());
          AppFloatingTextViewInjector.injectAppPreferences(view, AppComponent.this.appPreferences());
          return view;
        }

        /**
         * Injects the same two values in the same order as the floating text view. The methods are
         * kept separate because each injector helper is typed to its own view class.
         */
        public final FloatingConstraintLayout injectFloatingConstraintLayoutMembers(FloatingConstraintLayout layout) {
          FloatingConstraintLayoutInjector.injectStyleManager(layout, AppComponent.this.styleManager());
          FloatingConstraintLayoutInjector.injectAppPreferences(layout, AppComponent.this.appPreferences());
          return layout;
        }
      }

      /**
       * An inner class of ActivityCImpl, so each builder and the ViewCImpl it builds are tied to
       * one activity component. FragmentCImpl.a() also creates a new one on each call.
       */
      public final class ViewCBuilder implements ViewComponentBuilder {
        /**
         * Null until view(...) or withView(...) is called. The last value set is the one used.
         */
        public View view;

        public ViewCBuilder() {}

        @Override
        public ViewComponentBuilder view(View view) {
          withView(view);
          return this;
        }

        @Override
        public ViewC build() {
          // A builder whose view was never set still holds null when this check runs. Each
          // successful call builds a new ViewCImpl.
          Preconditions.checkBuilderRequirement(view, View.class);
          return new ViewCImpl(view);
        }

        public ViewCBuilder withView(View view) {
          // The check runs before assignment, so the field only ever receives a checked value.
          Preconditions.checkNotNull(view);
          this.view = view;
          return this;
        }
      }

      /**
       * Per-fragment component. It supplies the fragment factory and the view-model wiring,
       * injects providers into some fragment types, and leaves the other fragment types' inject
       * methods empty.
       */
      public final class FragmentCImpl extends FragmentC {
        /**
         * Read by fragmentFactory(), which passes it to sd.b as the first argument.
         */
        public final Fragment fragment;

        public FragmentCImpl(Fragment fragment) {
          this.fragment = fragment;
        }

        /**
         * Fragments get a single provider and none of the seven shared values that activities
         * receive. This one's provider comes from getRecordsProvider.
         */
        public final RecordsFragment injectRecordsFragmentMembers(RecordsFragment fragment) {
          RecordsFragmentInjector.injectProvider(fragment, AppComponent.getRecordsProvider(AppComponent.this));
          return fragment;
        }

        /**
         * Builds a new value on every call from three inputs: this component's fragment, the b91.b
         * result on the application's a91 value, and an empty map. Collections.emptyMap returns
         * that map as an immutable instance.
         */
        public final hf.b fragmentFactory() {
          return sd.b(fragment, b91.b(AppComponent.getApplicationContextModule(AppComponent.this)), Collections.emptyMap());
        }

        // Factory through which the fragment's view models are created.
        @Override
        public o81.c a() {
          // Passes p81.b five things: the same b91.b result used by fragmentFactory(); the
          // enclosing activity component's key set and activity factory set, read through
          // ActivityCImpl.this; a new ViewCBuilder bound to that activity component; and a
          // one-element set holding a freshly built fragment factory.
          return p81.b(b91.b(AppComponent.getApplicationContextModule(AppComponent.this)),
              ActivityCImpl.getKeySet(ActivityCImpl.this), new ViewCBuilder(),
              ActivityCImpl.getActivityFactorySet(ActivityCImpl.this), fragmentFactorySet());
        }

        @Override
        public void injectRecordsFragment(RecordsFragment fragment) {
          injectRecordsFragmentMembers(fragment);
        }

        /**
         * This fragment type receives nothing from the component. The same holds for every other
         * empty inject method in this class.
         */
        @Override
        public void injectDetailsFragment(DetailsFragment fragment) {}

        @Override
        public void injectOptionsFragment(OptionsFragment fragment) {}

        @Override
        public void injectSummaryFragment(SummaryFragment fragment) {}

        @Override
        public void injectEntriesFragment(EntriesFragment fragment) {
          injectEntriesFragmentMembers(fragment);
        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
          return new ViewWithFragmentCBuilder();
        }

        @Override
        public void injectPreviewFragment(PreviewFragment fragment) {}

        @Override
        public void injectInputFragment(InputFragment fragment) {}

        @Override
        public void injectPagerFragment(PagerFragment fragment) {
          injectPagerFragmentMembers(fragment);
        }

        @Override
        public void injectPickerFragment(PickerFragment fragment) {}

        @Override
        public void injectMessageFragment(MessageFragment fragment) {}

        @Override
        public void injectSelectionFragment(SelectionFragment fragment) {
          injectSelectionFragmentMembers(fragment);
        }

        @Override
        public void injectOverviewFragment(OverviewFragment fragment) {
          injectOverviewFragmentMembers(fragment);
        }

        @Override
        public void injectPageFragment(PageFragment fragment) {
          injectPageFragmentMembers(fragment);
        }

        @Override
        public void injectInfoFragment(InfoFragment fragment) {}

        @Override
        public void injectItemsFragment(ItemsFragment fragment) {
          injectItemsFragmentMembers(fragment);
        }

        @Override
        public void injectSectionFragment(SectionFragment fragment) {
          injectSectionFragmentMembers(fragment);
        }

        /**
         * Wraps the result of a new fragmentFactory() call in Collections.singleton, an immutable
         * one-element set. Each call to a() therefore receives a set holding a newly built
         * factory, not a cached one.
         */
        public final Set<hf.b> fragmentFactorySet() {
          return Collections.singleton(fragmentFactory());
        }

        /**
         * Sets the provider from getSelectionProvider and returns the same fragment so calls can
         * be chained.
         */
        public final SelectionFragment injectSelectionFragmentMembers(SelectionFragment fragment) {
          SelectionFragmentInjector.injectProvider(fragment, AppComponent.getSelectionProvider(AppComponent.this));
          return fragment;
        }

        /**
         * Sets the provider from getSectionProvider. Like the other fragment Members methods, it
         * touches exactly one field.
         */
        public final SectionFragment injectSectionFragmentMembers(SectionFragment fragment) {
          SectionFragmentInjector.injectProvider(fragment, AppComponent.getSectionProvider(AppComponent.this));
          return fragment;
        }

        /**
         * Sets the provider from getPagerProvider on the fragment passed in, then returns that
         * fragment.
         */
        public final PagerFragment injectPagerFragmentMembers(PagerFragment fragment) {
          PagerFragmentInjector.injectProvider(fragment, AppComponent.getPagerProvider(AppComponent.this));
          return fragment;
        }

        /**
         * Sets the provider from getPageProvider through PageFragmentInjector.
         */
        public final PageFragment injectPageFragmentMembers(PageFragment fragment) {
          PageFragmentInjector.injectProvider(fragment, AppComponent.getPageProvider(AppComponent.this));
          return fragment;
        }

        /**
         * Sets the provider from getOverviewProvider through OverviewFragmentInjector.
         */
        public final OverviewFragment injectOverviewFragmentMembers(OverviewFragment fragment) {
          OverviewFragmentInjector.injectProvider(fragment, AppComponent.getOverviewProvider(AppComponent.this));
          return fragment;
        }

        /**
         * Sets the provider from getItemsProvider through ItemsFragmentInjector.
         */
        public final ItemsFragment injectItemsFragmentMembers(ItemsFragment fragment) {
          ItemsFragmentInjector.injectProvider(fragment, AppComponent.getItemsProvider(AppComponent.this));
          return fragment;
        }

        /**
         * Sets the provider from getEntriesProvider through EntriesFragmentInjector.
         */
        public final EntriesFragment injectEntriesFragmentMembers(EntriesFragment fragment) {
          EntriesFragmentInjector.injectProvider(fragment, AppComponent.getEntriesProvider(AppComponent.this));
          return fragment;
        }

        /**
         * This class has no members of its own. Creating it only requires that the builder was
         * given a view.
         */
        public final class ViewWithFragmentCImpl extends ViewWithFragmentC {
          public ViewWithFragmentCImpl(View view) {}
        }

        /**
         * Inner to FragmentCImpl and created only by viewWithFragmentComponentBuilder() here, so
         * each instance belongs to one fragment component.
         */
        public final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {
          public View view;

          public ViewWithFragmentCBuilder() {}

          @Override
          public ViewWithFragmentComponentBuilder view(View view) {
            withView(view);
            return this;
          }

          @Override
          public ViewWithFragmentC build() {
            // If no view was ever set, the field is still null when it reaches
            // checkBuilderRequirement. A new ViewWithFragmentCImpl is built on each call.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(view);
          }

          public ViewWithFragmentCBuilder withView(View view) {
            // The check runs before assignment, matching the other builders' setters.
            Preconditions.checkNotNull(view);
            this.view = view;
            return this;
          }
        }
      }

      /**
       * Inner to ActivityCImpl, so the FragmentCImpl it builds reads that activity component's key
       * set and activity factory set in a().
       */
      public final class FragmentCBuilder implements FragmentComponentBuilder {
        /**
         * Null until fragment(...) or withFragment(...) is called. The last value set is used by
         * build().
         */
        public Fragment fragment;

        public FragmentCBuilder() {}

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
          withFragment(fragment);
          return this;
        }

        @Override
        public FragmentC build() {
          // The stored fragment, null if never set, is checked here. Only then is a new
          // FragmentCImpl constructed around it.
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCImpl(fragment);
        }

        public FragmentCBuilder withFragment(Fragment fragment) {
          // Checks the argument before storing it, just as the service, view and activity setters
          // do.
          Preconditions.checkNotNull(fragment);
          this.fragment = fragment;
          return this;
        }
      }
    }

    /**
     * Inner to ActivityRetainedCImpl, so every ActivityCImpl it builds gets its retained state
     * through that retained instance.
     */
    public final class ActivityCBuilder implements ActivityComponentBuilder {
      /**
       * Null until activity(...) or withActivity(...) is called. A later call replaces the earlier
       * value.
       */
      public Activity activity;

      public ActivityCBuilder() {}

      @Override
      public ActivityComponentBuilder activity(Activity activity) {
        withActivity(activity);
        return this;
      }

      public ActivityCBuilder withActivity(Activity activity) {
        // The argument is checked before assignment, so the field is written only with a value
        // that has passed the check.
        Preconditions.checkNotNull(activity);
        this.activity = activity;
        return this;
      }

      @Override
      public ActivityC build() {
        // The field is null here if no activity was ever set. Each successful call returns a new
        // ActivityCImpl, even for the same Activity.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(activity);
      }
    }
  }

  /**
   * Takes no input, so it has nothing to check. It is inner to AppComponent, so what it builds
   * reads application values from that instance.
   */
  public final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public ActivityRetainedCBuilder() {}

    @Override
    public ActivityRetainedC build() {
      // Each call creates a new retained component with its own sentinel holder. Activities built
      // under different retained instances therefore go through different holders.
      return new ActivityRetainedCImpl();
    }
  }

  /**
   * The only nested type here that is static, so it can be created before any AppComponent exists.
   * It is the entry point from which every other component is eventually reached.
   */
  public static final class Builder {
    /**
     * Null until applicationContextModule(...) is called. A later call replaces it.
     */
    public a91 applicationContextModule;

    public Builder() {}

    public Builder applicationContextModule(a91 applicationContextModule) {
      // Checks the argument before storing it. A value that fails the check never reaches the
      // constructor through this builder.
      Preconditions.checkNotNull(applicationContextModule);
      this.applicationContextModule = applicationContextModule;
      return this;
    }

    public ApplicationC build() {
      // If the setter was never called, the field is still null when checked here. The result is
      // exposed as ApplicationC, so callers see only that type, not the inner builders.
      Preconditions.checkBuilderRequirement(applicationContextModule, a91.class);
      return new AppComponent(applicationContextModule);
    }
  }
}
