package unnamed;

import com.renmelor.timetableforstudents.app.u_activity.lesson.list.LessonListActivity;

/**
 * Hands the list item mapper to the activity.
 */
public final class LessonListAdapterBinder {
    /**
     * Replaces any mapper the activity already holds with the given one.
     */
    public static void bindAdapter(LessonListActivity activity, ListItemMapper mapper) {
        activity.uiMapper = mapper;
    }
}
