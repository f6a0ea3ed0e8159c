package unnamed;

import com.renmelor.timetableforstudents.App;
import com.renmelor.timetableforstudents.d_core.db.AppDB;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

/**
 * Object graph built from one AppModule. A getter that checks a slot returns a single instance per
 * AppComponent, created on first use. Two AppComponent objects never share cached instances.
 */
public final class AppComponent extends CompositeCallbacks {

    /**
     * A Builder can be reused. Each build() call makes a separate AppComponent with its own
     * unfilled slots, and all of them share the same AppModule.
     */
    public static final class Builder {
        public ApplicationContextModule appModule;

        public Builder() {}

        /**
         * The module is checked for null before it is stored. If this is called more than once, the
         * last value set wins.
         */
        public Builder setAppModule(ApplicationContextModule appModule) {
            Preconditions.checkNotNull(appModule);
            this.appModule = appModule;
            return this;
        }

        /**
         * The stored module, which may never have been set, is checked before the component is
         * constructed.
         */
        public CompositeCallbacks build() {
            Preconditions.checkBuilderRequirement(appModule, ApplicationContextModule.class);
            return new AppComponent(appModule);
        }
    }

    // Lazily created scoped instances; a MemoizedSentinel value marks a slot that has not been filled yet.
    public volatile Object appWidgetUpdateManager = new MemoizedSentinel();

    /** Every context-based instance comes from this same module. */
    public final ApplicationContextModule appModule;

    /**
     * Only stores the module and fills no slot, so creating the component does no other work until
     * a getter is called.
     */
    public AppComponent(ApplicationContextModule appModule) {
        this.appModule = appModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(App app) {
        injectApp(app);
    }

    public final App injectApp(App app) {
        app.appWidgetUpdateManager = getAppWidgetUpdateManager();
        return app;
    }

    /**
     * The first read is unlocked so that, once the slot holds its instance, later calls skip
     * locking entirely. The lock is the placeholder object itself. Each slot was given its own
     * placeholder, so filling one slot never blocks another.
     */
    public final AppWidgetUpdateManager getAppWidgetUpdateManager() {
        Object instance = appWidgetUpdateManager;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = appWidgetUpdateManager;
                if (current instanceof MemoizedSentinel) {
                    current = new AppWidgetUpdateManagerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(appModule));
                    DoubleCheck.reentrantCheck(appWidgetUpdateManager, current);
                    appWidgetUpdateManager = current;
                }
                instance = current;
            }
        }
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

    public final AppDB getDatabase() {
        Object instance = database;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = database;
                if (current instanceof MemoizedSentinel) {
                    current = AppDB.companion.create(ApplicationContextModule_ProvideContextFactory.provideContext(appModule));
                    DoubleCheck.reentrantCheck(database, current);
                    database = current;
                }
                instance = current;
            }
        }
        return (AppDB) instance;
    }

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
}
