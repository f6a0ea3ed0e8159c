package unnamed;

import com.renmelor.timetableforstudents.app.u_activity.settings.notifications.NotificationsActivity;

/** Injects the notification settings screen. */
public interface NotificationsNavigator {
    void injectActivity(NotificationsActivity activity);
}
