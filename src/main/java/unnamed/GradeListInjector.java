/*
 * Sets the uiMapper field of a grade list activity to the given mapper.
 */
package unnamed;

import com.renmelor.timetableforstudents.app.u_activity.grade.list.GradeListActivity;

/**
 * @see GradeListActivity
 */
public final class GradeListInjector {

    public static void injectGradeList(GradeListActivity activity, GradeListUiMapper uiMapper) {
        activity.uiMapper = uiMapper;
    }
}
