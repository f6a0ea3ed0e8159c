/*
 * Fetches the lesson DAO for a database from the shared DaoProvider3 instance and passes it
 * through Assertions.checkNotNull before returning it.
 */
package unnamed;

import com.renmelor.timetableforstudents.d_core.db.AppDB;

public final class DaoProvider2 implements Provider {

    public static LessonDao provideDao(AppDB db) {
        DaoProvider3 instance = DaoProvider3.instance;
        LessonDao wd = instance.provideGroupDao(db);
        Assertions.checkNotNull(wd);
        return wd;
    }
}
