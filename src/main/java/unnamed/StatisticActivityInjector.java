package unnamed;

import com.renmelor.timetableforstudents.app.u_activity.settings.statistic.StatisticActivity;

/** Injects the grade statistic settings screen. */
public interface StatisticActivityInjector {
    void injectStatisticActivity(StatisticActivity activity);
}
