/*
 * Gets a GradeDao for the given AppDB from DaoProvider3's shared instance, runs it through
 * Assertions.checkNotNull, and returns it.
 */
package unnamed;

import com.renmelor.timetableforstudents.d_core.db.AppDB;

public final class DaoProvider implements Provider {
  public static GradeDao provideDao(AppDB appDataBase) {
    GradeDao provideScheduleDao = DaoProvider3.instance.provideScheduleDao(appDataBase);
    Assertions.checkNotNull(provideScheduleDao);
    return provideScheduleDao;
  }
}
